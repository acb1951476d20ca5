// Kotlin's StringCompanionObject under the name the code reads.
package runtime;

import kotlin.jvm.internal.StringCompanionObject;

public final class StringCompanion {
    public static final StringCompanionObject INSTANCE = StringCompanionObject.INSTANCE;

    private StringCompanion() { }
}
