// Stand-in for Material 3 Shapes under the renamed name G.AppShapes: the one concrete Shapes class
// (ctor/5: corner sizes in dp, smallest first), an instance of every Shapes name.
package G;

public final class AppShapes extends Y2 {
    /** The shapes when none are provided (M3 defaults 4, 8, 12, 16, 28 dp). */
    public static final AppShapes DEFAULT = new AppShapes(4f, 8f, 12f, 16f, 28f);

    public AppShapes(float extraSmall, float small, float medium, float large, float extraLarge) {
        super(extraSmall, small, medium, large, extraLarge);
    }
}
