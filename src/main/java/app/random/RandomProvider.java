package app.random;

import java.util.Random;

/**
 * A RandomSource backed by a java.util.Random that a subclass supplies.
 */
public abstract class RandomProvider extends RandomSource {

    public abstract Random getRandom();

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public int nextIntBounded(int bound) {
        return getRandom().nextInt(bound);
    }
}
