/*
 * Holds Compose's node constructor and setters, each wrapped once as a static field, for the node
 * emission code to pass to createNode and Updaters.set.
 */
package node;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node's constructor and setters (ComposeUiNode.Companion). */
public final class ComposeUiNodeCompanion {
    /**
     * This is the only NodeFactory here; the other fields are NodeUpdater setters that are applied
     * through the composer's apply.
     */
    public static final NodeFactory constructor = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final NodeUpdater setMeasurePolicy = new NodeUpdater(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeUpdater setCompositionLocals =
            new NodeUpdater(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeUpdater setCompositeKeyHash = new NodeUpdater(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeUpdater setModifier = new NodeUpdater(ComposeUiNode.Companion.getSetModifier());
}
