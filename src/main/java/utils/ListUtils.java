package utils;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class ListUtils {

    /**
     * The element at index, or null when the index is null or out of range.
     */
    public static Object getOrNull(List list, Integer index) {
        return index == null ? null : CollectionsKt.getOrNull(list, index);
    }
}
