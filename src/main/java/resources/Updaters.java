package resources;

import composables.Wrapper;

import kotlin.jvm.internal.Intrinsics;

import node.NodeSetter;

import runtime.ComposerImpl;

/** Sets a property of the node being emitted (Compose's Updater.set). */
public final class Updaters {
    private Updaters() {
    }

    /** Sets value on the node while inserting it, or when value differs from the one set before. */
    public static void set(ComposerImpl composer, Object value, NodeSetter setter) {
        Object real = Wrapper.real(value);
        androidx.compose.runtime.Composer runtimeComposer = composer.real;
        if (runtimeComposer.getInserting() || !Intrinsics.areEqual(runtimeComposer.rememberedValue(), real)) {
            runtimeComposer.updateRememberedValue(real);
            runtimeComposer.apply(real, setter.real);
        }
    }
}
