package hashing;

import node.NodeSetter;

import runtime.ComposerImpl;

/** Stores a node's compound key hash under another minified name. */
public final class KeyHashUpdater {
    private KeyHashUpdater() {
    }

    public static void apply(int hash, ComposerImpl composer, int value, NodeSetter setter) {
        groups.GroupHelpers.updateCompositeKeyHash(hash, composer, value, setter);
    }
}
