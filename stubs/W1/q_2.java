// Stand-in for kotlin collections helpers under the name W1.q_2; delegates to the real stdlib.
package W1;

public final class q_2 {
    private q_2() {
    }

    public static int g0(Iterable<?> items) {
        return W1.o_2.sizeOrDefault(items);
    }
}

