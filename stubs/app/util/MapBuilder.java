// Stand-in for kotlin MapsKt helpers under the name app.util.MapBuilder; delegates to the real stdlib.
package app.util;

public final class MapBuilder {
    private MapBuilder() {
    }

    public static java.util.Map<Object, Object> mapOf(Object... pairs) {
        return W1.A_2.v0(pairs);
    }
}

