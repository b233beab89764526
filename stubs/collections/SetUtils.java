// Stand-in for kotlin SetsKt helpers under the name collections.SetUtils; delegates to the real stdlib.
package collections;

public final class SetUtils {
    private SetUtils() {
    }

    /** minus (set - element). */
    public static <T> java.util.LinkedHashSet<T> minus(java.util.Set<T> items, T element) {
        java.util.LinkedHashSet<T> result = new java.util.LinkedHashSet<>(items);
        result.remove(element);
        return result;
    }
}

