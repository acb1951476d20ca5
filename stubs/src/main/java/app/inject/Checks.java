// Hilt's Preconditions under the name the code calls.
package app.inject;

import dagger.hilt.internal.Preconditions;

public final class Checks {
    private Checks() { }

    public static void checkState(boolean expression, String message) { Preconditions.checkState(expression, message); }
}
