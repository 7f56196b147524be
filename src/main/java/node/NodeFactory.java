package node;

/** Makes a layout node (Compose's ComposeUiNode constructor). */
public final class NodeFactory {
    public final kotlin.jvm.functions.Function0 real;

    public NodeFactory(kotlin.jvm.functions.Function0 real) {
        this.real = real;
    }
}
