// Renamed Kotlin runtime checks (kotlin.jvm.internal.Intrinsics) under the obfuscated name the code calls.
package N3;

import kotlin.jvm.internal.Intrinsics;

public final class l_2 {
    private l_2() { }

    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void c(Object value) { Intrinsics.checkNotNull(value); }

    public static void e(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void f(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void t(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
}
