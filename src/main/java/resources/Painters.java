/*
 * Loads a drawable resource as a Compose painter through the runtime composer and wraps it in the
 * app's Painter.
 */
package resources;

import androidx.compose.ui.res.PainterResources_androidKt;

import painter.Painter;

/** Painters of the app's drawables (Compose's painterResource). */
public final class Painters {
    private Painters() {
    }

    public static Painter painterResource(int id, runtime.Composer composer) {
        return new Painter(PainterResources_androidKt.painterResource(id, composer.real(), 0));
    }
}
