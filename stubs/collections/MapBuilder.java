// Stand-in for kotlin MapsKt helpers under the name collections.MapBuilder; delegates to the real stdlib.
package collections;

public final class MapBuilder {
    private MapBuilder() {
    }

    public static int capacity(int expectedSize) {
        return W1.A_2.t0(expectedSize);
    }
}

