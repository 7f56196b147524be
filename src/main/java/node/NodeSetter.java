package node;

/** Sets one property of a layout node (one of ComposeUiNode's setters). */
public class NodeSetter {
    public final kotlin.jvm.functions.Function2 real;

    public NodeSetter(kotlin.jvm.functions.Function2 real) {
        this.real = real;
    }
}
