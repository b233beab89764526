// Stand-in for kotlin collections helpers under the name W1.CollectionUtils2; delegates to the real stdlib.
package W1;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items) {
        return W1.o_2.sizeOrDefault(items);
    }

    public static int size(Iterable<?> items) {
        return W1.o_2.sizeOrDefault(items);
    }

    public static int sizeOf(Iterable<?> items) {
        return W1.o_2.sizeOrDefault(items);
    }
}

