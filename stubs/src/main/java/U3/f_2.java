// kotlin.text.Regex under the obfuscated name the code uses: b = replace(input, replacement).
package U3;

import kotlin.text.Regex;

public final class f_2 {
    private final Regex regex;

    public f_2(String pattern) {
        regex = new Regex(pattern);
    }

    public String b(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
