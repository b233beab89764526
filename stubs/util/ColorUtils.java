// Stand-in for kotlin collections helpers under the name util.ColorUtils; delegates to the real stdlib.
package util;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static <T> java.util.List<T> singletonList(T item) {
        return java.util.Collections.singletonList(item);
    }
}

