// Stand-in for kotlin MapsKt helpers under the name W1.A_2; delegates to the real stdlib.
package W1;

public final class A_2 {
    private A_2() {
    }

    /** A pair under any pair name (V1.i_2 and its chain) or the real kotlin.Pair. */
    private static void put(java.util.Map<Object, Object> map, Object pair) {
        if (pair instanceof kotlin.Pair) {
            map.put(((kotlin.Pair<?, ?>) pair).getFirst(), ((kotlin.Pair<?, ?>) pair).getSecond());
        } else {
            map.put(((basics.ValuePair) pair).first, ((basics.ValuePair) pair).second);
        }
    }

    /** mapCapacity. */
    public static int t0(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    /** mapOf(pair). */
    public static java.util.Map<Object, Object> u0(Object pair) {
        java.util.Map<Object, Object> map = new java.util.LinkedHashMap<>(2);
        put(map, pair);
        return java.util.Collections.unmodifiableMap(map);
    }

    /** mapOf(vararg pairs). */
    public static java.util.Map<Object, Object> v0(Object... pairs) {
        java.util.Map<Object, Object> map = new java.util.LinkedHashMap<>(t0(pairs.length));
        w0(map, pairs);
        return map;
    }

    /** putAll(pairs). */
    @SuppressWarnings("unchecked")
    public static void w0(java.util.Map<?, ?> map, Object[] pairs) {
        for (Object pair : pairs) {
            put((java.util.Map<Object, Object>) map, pair);
        }
    }
}

