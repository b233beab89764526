// Stand-in for a Material 3 theme composition local under a renamed name (the one key object in
// composehost.material.ThemeLocals).
package material;

public final class LocalAppShapes {
    private LocalAppShapes() {
    }

    public static final J.Z0_2<Object> key = composehost.material.ThemeLocals.SHAPES;
    public static final J.Z0_2<Object> local = composehost.material.ThemeLocals.SHAPES;
}
