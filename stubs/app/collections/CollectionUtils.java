// Stand-in for kotlin collections helpers under the name app.collections.CollectionUtils; delegates to the real stdlib.
package app.collections;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return W1.o_2.sizeOrDefault(items);
    }
}

