// Stand-in for kotlin collections helpers under the name app.util.ListUtils; delegates to the real stdlib.
package app.util;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T first(java.util.List<T> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static <T> T last(java.util.List<T> items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    public static Float minOrNull(Iterable<Float> items) {
        return kotlin.collections.CollectionsKt.minOrNull(items);
    }
}

