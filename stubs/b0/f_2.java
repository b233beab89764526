// Stand-in for Compose's Size getters under the obfuscated name b0.f_2 (d = width, b = height).
package b0;

import geometry.SizeMath;

public final class f_2 {
    private f_2() {
    }

    public static float d(long size) {
        return SizeMath.width(size);
    }

    public static float b(long size) {
        return SizeMath.height(size);
    }
}
