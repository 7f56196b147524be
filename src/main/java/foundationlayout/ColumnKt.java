package foundationlayout;

import androidx.compose.ui.Alignment;

import layout.MeasurePolicy;

import runtime.ComposerImpl;

/** A column's measure policy under a minified name: a stacks children from the top, at the start. */
public final class ColumnKt {
    private ColumnKt() {
    }

    public static MeasurePolicy a(ComposerImpl composer) {
        return new MeasurePolicy(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.a.real,
                Alignment.Companion.getStart(), composer.real, 0));
    }
}
