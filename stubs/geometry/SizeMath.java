// Stand-in for Compose's Size getters (packed long: width high, height low) under the name
// geometry.SizeMath.
package geometry;

public final class SizeMath {
    private SizeMath() {
    }

    public static float width(long size) {
        return Offsets.x(size);
    }

    public static float height(long size) {
        return Offsets.y(size);
    }
}
