// Stand-in for Compose's RoundedCornerShape helpers under the renamed name shape.ShapeDefaults: INSTANCE
// is the fully rounded (50%) shape, rounded(dp) a shape with four equal dp corners.
package shape;

public final class ShapeDefaults {
    private ShapeDefaults() {
    }

    public static final ShapeSet INSTANCE = new ShapeSet(new x.c_2(50f), new x.c_2(50f), new x.c_2(50f),
            new x.c_2(50f));

    public static ShapeSet rounded(int dp) {
        x.c_2 corner = x.c_2.dp(dp);
        return new ShapeSet(corner, corner, corner, corner);
    }
}
