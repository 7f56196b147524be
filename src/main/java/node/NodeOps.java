package node;

/** The layout node's constructor and setters under other minified names. */
public final class NodeOps {
    public static final NodeFactory constructor = ComposeUiNodeCompanion.constructor;
    public static final NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
    public static final NodeSetter setLocals = ComposeUiNodeCompanion.setCompositionLocals;
    public static final NodeSetter setCompositeKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;

    private NodeOps() {
    }
}
