/*
 * Thread-local store that lazily builds a new Random for each thread.
 */
package app.random;

import java.util.Random;

public final class PerThreadRandomHolder extends ThreadLocal<Random> {

    @Override
    protected Random initialValue() {
        return new Random();
    }

    PerThreadRandomHolder() {
    }

}
