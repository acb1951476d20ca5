// Kotlin's CollectionsKt under the obfuscated name the code calls: d = arrayListOf, S = first, t0 = toSet.
package B3;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() { }

    public static <T> ArrayList<T> d(T[] elements) { return CollectionsKt.arrayListOf(elements); }

    public static <T> T S(List<? extends T> list) { return CollectionsKt.first(list); }

    public static <T> Set<T> t0(Iterable<? extends T> iterable) { return CollectionsKt.toSet(iterable); }
}
