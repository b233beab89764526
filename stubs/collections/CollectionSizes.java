// Stand-in for kotlin collections helpers under the name collections.CollectionSizes; delegates to the real stdlib.
package collections;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return W1.o_2.sizeOrDefault(items);
    }
}

