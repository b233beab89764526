// Stand-in for kotlin collections helpers under the name W1.CollectionUtils; delegates to the real stdlib.
package W1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> java.util.List<T> asList(T[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    /** listOf(a, b). */
    public static <T> java.util.List<T> listOf(T first, T second) {
        return W1.o_2.listOf(first, second);
    }
}

