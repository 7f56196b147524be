package groups;

import node.NodeSetter;

import runtime.ComposerImpl;

/** Stores a node's compound key hash, once its caller found it new or changed. */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    public static void updateCompositeKeyHash(int hash, ComposerImpl composer, int value, NodeSetter setter) {
        composer.real.updateRememberedValue(hash);
        composer.real.apply(value, setter.real);
    }
}
