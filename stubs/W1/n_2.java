// Stand-in for kotlin ArraysKt helpers under the name W1.n_2; delegates to the real stdlib.
package W1;

public final class n_2 {
    private n_2() {
    }

    /** copyOfRange. */
    public static <T> T[] p0(T[] items, int from, int to) {
        return java.util.Arrays.copyOfRange(items, from, to);
    }

    /** filterNotNull. */
    public static <T> java.util.List<T> s0(T[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }

    /** lastOrNull. */
    public static Double x0(double[] items) {
        return kotlin.collections.ArraysKt.lastOrNull(items);
    }
}

