// Stand-in for Material 3 MaterialTheme(colorScheme, shapes, typography, content) under the renamed
// name G.ThemeProvider: provides the three theme locals around the content.
package G;

import composehost.material.ThemeLocals;

public final class ThemeProvider {
    private ThemeProvider() {
    }

    public static void ProvideTheme(AppColorScheme colorScheme, AppShapes shapes, AppTypography typography,
            Object content, Object composer, int changed) {
        composehost.Effects.provide(composer, new Object[] {ThemeLocals.COLORS.provides(colorScheme),
            ThemeLocals.SHAPES.provides(shapes), ThemeLocals.TYPOGRAPHY.provides(typography)}, content);
    }
}
