package random;

import kotlin.random.Random;

/** A Kotlin random generator that draws from the default one. */
public class RandomSource extends Random {
    @Override
    public int nextBits(int bitCount) {
        return Random.Default.nextBits(bitCount);
    }
}
