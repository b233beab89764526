// Stand-in for a Material 3 theme composition local under a renamed name (the one key object in
// composehost.material.ThemeLocals).
package material;

public final class TypographyKt {
    private TypographyKt() {
    }

    public static final J.Z0_2<Object> LocalTypography = composehost.material.ThemeLocals.TYPOGRAPHY;
}
