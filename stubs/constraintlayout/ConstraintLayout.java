/*
 * Stand-in for constraintlayout-compose's ConstraintLayout composable (not served here): a column
 * that lays out its children as ConstraintLayoutScope describes, with the scope kept across
 * recompositions.
 */
package constraintlayout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposerImpl;

import slots.EmptyMarker;

public final class ConstraintLayout {
    private ConstraintLayout() {
    }

    /** The layout's scope, the same one on every recomposition. */
    public static ConstraintLayoutScope rememberScope(ComposerImpl composer) {
        composer.startReplaceableGroup(-270254335);
        Object scope = composer.rememberedValue();
        if (scope == EmptyMarker.INSTANCE) {
            scope = new ConstraintLayoutScope();
            composer.updateRememberedValue(scope);
        }
        composer.endGroup(false);
        return (ConstraintLayoutScope) scope;
    }

    /** Emits the layout; content composes its children, which constrain themselves with the scope. */
    public static void layout(androidx.compose.ui.Modifier modifier, Function2 content, ComposerImpl composer) {
        ColumnKt.Column(modifier, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (scope, inner, changed) -> {
            content.invoke(ComposerImpl.of(inner), 0);
            return Unit.INSTANCE;
        }, composer.real, 0, 0);
    }
}
