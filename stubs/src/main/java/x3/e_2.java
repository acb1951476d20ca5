// Hilt's UnsafeCasts under the obfuscated name the code calls: a = unsafeCast.
package x3;

import dagger.hilt.internal.UnsafeCasts;

public final class e_2 {
    private e_2() { }

    public static <T> T a(Object object) { return UnsafeCasts.unsafeCast(object); }
}
