/*
 * Wraps one Compose vertical arrangement, whose real value ColumnKt.a hands to
 * columnMeasurePolicy.
 */
package foundationlayout;

/** A column's arrangement (Compose's Arrangement.Vertical). */
public final class VerticalArrangement {
    public final androidx.compose.foundation.layout.Arrangement.Vertical real;

    public VerticalArrangement(androidx.compose.foundation.layout.Arrangement.Vertical real) {
        this.real = real;
    }
}
