/*
 * The constructor sets the Random, bounds of -1 and 1, and smoothing of 0.2; accumulator and
 * current start at 0, and the two boxed optional values start as null.
 */
package noise;

import java.util.Random;

public final class NoiseGenerator {
    public double accumulator;
    public Double optionalValue;
    public float current;
    public Float optionalCurrent;
    public final float maximum;
    public final float minimum;
    public final Random random;
    public final float smoothing;


    public NoiseGenerator(Random random) {
        this.random = random;
        this.minimum = -1.0f;
        this.maximum = 1.0f;
        this.smoothing = 0.2f;
    }
}
