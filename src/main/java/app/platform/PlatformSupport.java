package app.platform;

import app.random.PerThreadRandom;
import app.random.RandomSource;

/**
 * Platform defaults: the default random source is a per-thread java.util.Random.
 */
public final class PlatformSupport {

    public static final PlatformSupport instance = new PlatformSupport();

    public RandomSource defaultRandom() {
        return new PerThreadRandom();
    }
}
