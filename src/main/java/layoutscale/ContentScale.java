package layoutscale;

/** How an image scales into its bounds (Compose's ContentScale). */
public final class ContentScale {
    public final androidx.compose.ui.layout.ContentScale real;

    public ContentScale(androidx.compose.ui.layout.ContentScale real) {
        this.real = real;
    }
}
