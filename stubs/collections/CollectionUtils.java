// Stand-in for kotlin collections helpers under the name collections.CollectionUtils (the callers of the other
// renamed CollectionUtils import it); delegates to the real stdlib.
package collections;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static void throwIndexOverflow() {
        W1.o_2.throwIndexOverflow();
    }

    @SafeVarargs
    public static <T> java.util.List<T> listOf(T... items) {
        return W1.o_2.listOf(items);
    }

    /** asList of an array. */
    public static <T> java.util.List<T> asList(T[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    /** The copy made for toMutableList. */
    public static <T> java.util.ArrayList<T> copyCollection(java.util.Collection<T> items) {
        return new java.util.ArrayList<>(items);
    }

    /** toList of an array. */
    public static <T> java.util.List<T> toList(T[] items) {
        return kotlin.collections.ArraysKt.toList(items);
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return W1.o_2.sizeOrDefault(items);
    }
}
