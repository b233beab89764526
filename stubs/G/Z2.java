// Stand-in for a Material 3 theme composition local under a renamed name (the one key object in
// composehost.material.ThemeLocals).
package G;

public final class Z2 {
    private Z2() {
    }

    public static final J.Z0_2<Object> a = composehost.material.ThemeLocals.SHAPES;
}
