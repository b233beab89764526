// Stand-in for a Material 3 theme composition local under a renamed name (the one key object in
// composehost.material.ThemeLocals).
package app.ui.theme;

public final class LocalAppColors {
    private LocalAppColors() {
    }

    public static final J.Z0_2<Object> LOCAL = composehost.material.ThemeLocals.COLORS;
}
