// Stand-in for Material 3's theme composition locals (LocalTypography, LocalColorScheme, LocalShapes):
// the one key object behind every alias name, each giving the default value where nothing is provided.
package composehost.material;

import J.Z0_2;

public final class ThemeLocals {
    private ThemeLocals() {
    }

    public static final Z0_2<Object> TYPOGRAPHY = new Z0_2<>(() -> G.AppTypography.DEFAULT);
    public static final Z0_2<Object> COLORS = new Z0_2<>(() -> G.AppColorScheme.DEFAULT);
    public static final Z0_2<Object> SHAPES = new Z0_2<>(() -> G.AppShapes.DEFAULT);

    /** The value of key in the composition of composer (the key's default without one). */
    public static Object consume(Object composer, runtime.LocalKey<?> key) {
        if (composer instanceof composehost.ComposerCore) {
            return ((composehost.ComposerCore) composer).consume(key);
        }
        return key.defaultValue();
    }

    public static G.AppTypography typography(Object composer) {
        return (G.AppTypography) consume(composer, TYPOGRAPHY);
    }

    public static G.AppColorScheme colors(Object composer) {
        return (G.AppColorScheme) consume(composer, COLORS);
    }

    public static G.AppShapes shapes(Object composer) {
        return (G.AppShapes) consume(composer, SHAPES);
    }
}
