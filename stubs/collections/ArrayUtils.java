// Stand-in for kotlin ArraysKt helpers under the name collections.ArrayUtils; delegates to the real stdlib.
package collections;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static double last(double[] items) {
        return kotlin.collections.ArraysKt.last(items);
    }

    public static double max(double[] items) {
        return kotlin.collections.ArraysKt.maxOrThrow(items);
    }

    public static double min(double[] items) {
        return kotlin.collections.ArraysKt.minOrThrow(items);
    }

    public static <T> T first(T[] items) {
        return kotlin.collections.ArraysKt.first(items);
    }

    /** toMutableList. */
    public static <T> java.util.ArrayList<T> toList(T[] items) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(items));
    }
}

