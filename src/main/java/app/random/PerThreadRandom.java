/*
 * Gives each thread its own Random, made on that thread's first request, so threads never share
 * one instance.
 */
package app.random;

import java.util.Random;

public final class PerThreadRandom extends RandomProvider {
    private final PerThreadRandomHolder randomHolder;

    {
        randomHolder = new PerThreadRandomHolder();
    }


    @Override
    public Random getRandom() {
        Object obj = randomHolder.get();
        return (Random) obj;
    }
}
