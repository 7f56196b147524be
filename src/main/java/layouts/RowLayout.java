package layouts;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

import measure.MeasureRule;

import runtime.ComposerImpl;

/** A row's measure policy: children side by side in the arrangement, centred across the row. */
public final class RowLayout {
    private RowLayout() {
    }

    public static MeasureRule measurePolicy(Arrangement.Horizontal arrangement, ComposerImpl composer) {
        return new MeasureRule(RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer.real, 0));
    }
}
