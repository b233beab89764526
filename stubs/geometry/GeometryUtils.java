// Stand-in for Compose's IntOffset(x, y) packing (and a not-null check) under the name
// geometry.GeometryUtils.
package geometry;

import android.content.Context;

import java.util.Objects;

public final class GeometryUtils {
    private GeometryUtils() {
    }

    public static long offsetOf(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    public static void checkContext(Context context) {
        Objects.requireNonNull(context, "context");
    }
}
