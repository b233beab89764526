// Stand-in for kotlin collections helpers under the name W1.p_2; delegates to the real stdlib.
package W1;

public final class p_2 {
    private p_2() {
    }

    @SafeVarargs
    public static <T> java.util.List<T> c0(T... items) {
        return W1.o_2.listOf(items);
    }

    public static void f0() {
        W1.o_2.throwIndexOverflow();
    }
}

