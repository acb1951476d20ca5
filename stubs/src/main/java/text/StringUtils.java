// Kotlin's StringsKt, in the shape of the calls the code makes to its default-argument forms; hands on to StringsKt.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() { }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int defaults, Object marker) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults, Object marker) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }
}
