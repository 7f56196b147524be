package composeui;

/** painterResource under a minified name (o). */
public final class PainterResourcesKt {
    private PainterResourcesKt() {
    }

    public static painter.Painter o(int id, runtime.Composer composer) {
        return resources.Painters.painterResource(id, composer);
    }
}
