// Stand-in for Compose's CornerRadius getters (packed long: x high, y low) under the name
// geometry.CornerRadii.
package geometry;

public final class CornerRadii {
    private CornerRadii() {
    }

    public static float x(long radius) {
        return Offsets.x(radius);
    }

    public static float y(long radius) {
        return Offsets.y(radius);
    }
}
