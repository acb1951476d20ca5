// Kotlin's StringCompanionObject under the obfuscated name the code reads.
package N3;

import kotlin.jvm.internal.StringCompanionObject;

public final class z_2 {
    public static final StringCompanionObject a = StringCompanionObject.INSTANCE;

    private z_2() { }
}
