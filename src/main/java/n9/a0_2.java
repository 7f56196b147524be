package n9;

/** painterResource under another minified name (o). */
public final class a0_2 {
    private a0_2() {
    }

    public static painter.Painter o(int id, runtime.Composer composer) {
        return resources.Painters.painterResource(id, composer);
    }
}
