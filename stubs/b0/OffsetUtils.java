// Stand-in for Compose's Offset getters under the name b0.OffsetUtils.
package b0;

import geometry.Offsets;

public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static float getX(long offset) {
        return Offsets.x(offset);
    }

    public static float getY(long offset) {
        return Offsets.y(offset);
    }
}
