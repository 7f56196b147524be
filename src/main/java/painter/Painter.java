package painter;

/** Something an Image draws (Compose's Painter). */
public final class Painter {
    public final androidx.compose.ui.graphics.painter.Painter real;

    public Painter(androidx.compose.ui.graphics.painter.Painter real) {
        this.real = real;
    }
}
