// androidx.core.util.Pair's factory under the obfuscated name the code calls.
package B;

import androidx.core.util.Pair;

public final class d_2 {
    private d_2() { }

    public static <F, S> Pair<F, S> a(F first, S second) { return Pair.create(first, second); }
}
