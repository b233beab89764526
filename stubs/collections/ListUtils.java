// Stand-in for kotlin collections helpers under the name collections.ListUtils (the callers of the other
// renamed ListUtils import it); delegates to the real stdlib.
package collections;

public final class ListUtils {
    private ListUtils() {
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return W1.o_2.r0(items, separator, prefix, postfix, transform, mask);
    }

    /** plus (collection + collection). */
    public static <T> java.util.List<T> concat(java.util.Collection<? extends T> first, Iterable<? extends T> second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }

    /** toMutableList (copy). */
    public static <T> java.util.List<T> copyOf(java.util.Collection<T> items) {
        return new java.util.ArrayList<>(items);
    }

    /** plus (collection + element). */
    public static <T> java.util.List<T> plus(java.util.Collection<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.plus(items, element);
    }

    public static <T> java.util.List<T> reversed(Iterable<T> items) {
        return kotlin.collections.CollectionsKt.reversed(items);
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
