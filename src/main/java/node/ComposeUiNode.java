package node;

/** The layout node type (ComposeUiNode); Companion holds its constructor and setters. */
public final class ComposeUiNode {
    public static final ComposeUiNodeCompanion Companion = new ComposeUiNodeCompanion();

    private ComposeUiNode() {
    }
}
