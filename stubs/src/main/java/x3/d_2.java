// Hilt's Preconditions under the obfuscated name the code calls: c = checkState.
package x3;

import dagger.hilt.internal.Preconditions;

public final class d_2 {
    private d_2() { }

    public static void c(boolean expression, String message) { Preconditions.checkState(expression, message); }
}
