// Stand-in for kotlin SetsKt helpers under the name W1.B_2; delegates to the real stdlib.
package W1;

public final class B_2 {
    private B_2() {
    }

    /** setOf(vararg). */
    @SafeVarargs
    public static <T> java.util.Set<T> Y(T... items) {
        return kotlin.collections.SetsKt.setOf(items);
    }

    /** plus (set + element). */
    public static <T> java.util.Set<T> X(java.util.Set<T> items, T element) {
        return kotlin.collections.SetsKt.plus(items, element);
    }
}

