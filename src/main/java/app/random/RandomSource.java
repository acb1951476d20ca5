/*
 * Abstract integer source with a platform-chosen default instance, fixed when the class loads. The
 * static companion is itself a RandomSource that forwards both methods to that default, so callers
 * can use RandomSource.companion without holding an instance.
 */
package app.random;

import app.platform.PlatformSupport;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public abstract class RandomSource {
    public static final Companion companion = new Companion(null);
    private static final RandomSource defaultInstance = PlatformSupport.instance.defaultRandom();

    public static final RandomSource getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Delegates every call to the platform's default instance.
     */
    public static final class Companion extends RandomSource implements Serializable {

        private Companion() {
        }

        @Override
        public int nextInt() {
            return RandomSource.getDefaultInstance().nextInt();
        }

        @Override
        public int nextIntBounded(int i) {
            return RandomSource.getDefaultInstance().nextIntBounded(i);
        }

        /**
         * The marker argument is ignored; this constructor only exposes the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public abstract int nextInt();

    public abstract int nextIntBounded(int i);
}
