// Kotlin's CollectionsKt under the name the code calls; hands on to CollectionsKt.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() { }

    public static <T> ArrayList<T> arrayListOf(T[] elements) { return CollectionsKt.arrayListOf(elements); }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> Collection<T> toCollection(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
