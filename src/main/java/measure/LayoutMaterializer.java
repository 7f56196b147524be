package measure;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import lambdas.LambdaHolder;

import node.ComposeUiNodeCompanion;

import resources.Updaters;

import runtime.ComposerImpl;

/**
 * The composable that sets a layout node's modifier (Compose's modifierMaterializerOf): it resolves
 * the modifier's composed parts and sets the result and the node's key hash.
 */
public final class LayoutMaterializer {
    private LayoutMaterializer() {
    }

    public static LambdaHolder materializerOf(androidx.compose.ui.Modifier modifier) {
        Function3<Object, Object, Object, Object> block = (updater, composerArg, changed) -> {
            ComposerImpl composer = ComposerImpl.of(composerArg);
            int hash = composer.real.getCompoundKeyHash();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer.real, modifier);
            composer.real.startReplaceableGroup(509942095);
            Updaters.set(composer, materialized, ComposeUiNodeCompanion.setModifier);
            Updaters.set(composer, hash, ComposeUiNodeCompanion.setCompositeKeyHash);
            composer.real.endReplaceableGroup();
            return Unit.INSTANCE;
        };
        return new LambdaHolder(-1586257396, block, true);
    }
}
