package node;

/** The layout node type under another minified name. */
public final class UiNode {
    public static final ComposeUiNodeCompanion COMPANION = ComposeUiNode.Companion;

    private UiNode() {
    }
}
