// Hilt's UnsafeCasts under the name the code calls: get = unsafeCast.
package injection;

import dagger.hilt.internal.UnsafeCasts;

public final class Injector {
    private Injector() { }

    public static <T> T get(Object object) { return UnsafeCasts.unsafeCast(object); }
}
