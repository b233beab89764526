// Stand-in for kotlin ArraysKt helpers under the name W1.ArrayUtils; delegates to the real stdlib.
package W1;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> java.util.List<T> asList(T[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    public static double max(double[] items) {
        return kotlin.collections.ArraysKt.maxOrThrow(items);
    }

    public static double min(double[] items) {
        return kotlin.collections.ArraysKt.minOrThrow(items);
    }
}

