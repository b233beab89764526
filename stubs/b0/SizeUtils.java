// Stand-in for Compose's Size getters under the name b0.SizeUtils.
package b0;

import geometry.SizeMath;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static float getWidth(long size) {
        return SizeMath.width(size);
    }

    public static float getHeight(long size) {
        return SizeMath.height(size);
    }
}
