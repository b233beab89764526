// Stand-in for kotlin collections helpers under the name app.util.CollectionUtils2; delegates to the real stdlib.
package app.util;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static int sizeOf(Iterable<?> items) {
        return W1.o_2.sizeOrDefault(items);
    }
}

