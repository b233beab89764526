// Stand-in for kotlin collections helpers under the name collections.CollectionUtils2; delegates to the real stdlib.
package collections;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items) {
        return W1.o_2.sizeOrDefault(items);
    }
}

