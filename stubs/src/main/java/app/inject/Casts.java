// Hilt's UnsafeCasts under the name the code calls.
package app.inject;

import dagger.hilt.internal.UnsafeCasts;

public final class Casts {
    private Casts() { }

    public static <T> T unsafeCast(Object object) { return UnsafeCasts.unsafeCast(object); }
}
