// Stand-in for a Material 3 theme composition local under a renamed name (the one key object in
// composehost.material.ThemeLocals).
package material;

public final class LocalThemeColors {
    private LocalThemeColors() {
    }

    public static final J.Z0_2<Object> INSTANCE = composehost.material.ThemeLocals.COLORS;
}
