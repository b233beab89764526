// Stand-in for kotlin MapsKt helpers under the name app.collections.MapBuilder; delegates to the real stdlib.
package app.collections;

public final class MapBuilder {
    private MapBuilder() {
    }

    public static java.util.Map<Object, Object> mapOf(Object... pairs) {
        return W1.A_2.v0(pairs);
    }

    public static java.util.Map<Object, Object> mapOfOne(Object pair) {
        return W1.A_2.u0(pair);
    }
}

