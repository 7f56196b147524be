/*
 * Each run builds one Konfetti particle stream. It takes the shared colour list from
 * KonfettiHolder, which is built on its first use.
 */
package helpers;

import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

/** Streams confetti down from above the view's top edge for three seconds. */
public final class KonfettiRunnable implements Runnable {
    public final KonfettiView konfettiView;

    public KonfettiRunnable(KonfettiView konfettiView) {
        this.konfettiView = konfettiView;
    }

    @Override
    public void run() {
        // The emitter spans the view's width plus 50 pixels on each side at y -50, so pieces enter
        // from off-screen. streamFor emits 300 per second for 3000 ms.
        konfettiView.build()
                .addColors((List<Integer>) KonfettiHolder.holder.getValue())
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2000L)
                .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)
                .addSizes(new Size(12, 5f))
                .setPosition(-50f, konfettiView.getWidth() + 50f, -50f, -50f)
                .streamFor(300, 3000L);
    }
}
