// Hilt's UnsafeCasts under the name the code calls: fromActivity = unsafeCast.
package components;

import dagger.hilt.internal.UnsafeCasts;

public final class Injector {
    private Injector() { }

    public static <T> T fromActivity(Object object) { return UnsafeCasts.unsafeCast(object); }
}
