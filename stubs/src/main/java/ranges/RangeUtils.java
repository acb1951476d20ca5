// Kotlin's RangesKt under the name the code calls: atLeast/atMost = coerceAtLeast/coerceAtMost.
package ranges;

import kotlin.ranges.RangesKt;

public final class RangeUtils {
    private RangeUtils() { }

    public static int atLeast(int minimum, int value) { return RangesKt.coerceAtLeast(value, minimum); }

    public static int atMost(int maximum, int value) { return RangesKt.coerceAtMost(value, maximum); }
}
