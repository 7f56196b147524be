package measure;

/** A measure policy under another minified name. */
public final class MeasureRule extends layout.MeasurePolicy {
    public MeasureRule(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
