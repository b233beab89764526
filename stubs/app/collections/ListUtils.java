// Stand-in for kotlin collections helpers under the name app.collections.ListUtils; delegates to the real stdlib.
package app.collections;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> java.util.List<T> reversed(Iterable<T> items) {
        return kotlin.collections.CollectionsKt.reversed(items);
    }
}

