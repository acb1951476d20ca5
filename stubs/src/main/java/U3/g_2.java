// Kotlin's StringsKt under the obfuscated name the code calls: q = equals(String, String, ignoreCase).
package U3;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() { }

    public static boolean q(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
