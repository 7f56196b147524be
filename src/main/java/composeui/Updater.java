package composeui;

import node.NodeSetter;

import runtime.ComposerImpl;

/** Compose's Updater under a minified name: r is set. */
public final class Updater {
    private Updater() {
    }

    public static void r(ComposerImpl composer, Object value, NodeSetter setter) {
        resources.Updaters.set(composer, value, setter);
    }
}
