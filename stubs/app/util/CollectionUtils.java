// Stand-in for kotlin collections helpers under the name app.util.CollectionUtils; delegates to the real stdlib.
package app.util;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static void throwIndexOverflow() {
        W1.o_2.throwIndexOverflow();
    }
}

