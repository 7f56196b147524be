package layout;

import composables.Wrapper;

/** How a layout node measures and places its children (Compose's MeasurePolicy). */
public class MeasurePolicy implements Wrapper {
    public final androidx.compose.ui.layout.MeasurePolicy real;

    public MeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        this.real = real;
    }

    @Override
    public final Object unwrap() {
        return real;
    }
}
