package node;

/** A layout node's setter under another minified name. */
public final class NodeUpdater extends NodeSetter {
    public NodeUpdater(kotlin.jvm.functions.Function2 real) {
        super(real);
    }
}
