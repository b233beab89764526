// Stand-in for Material 3 ColorSchemeKt under its obfuscated name G.g0_2: a = LocalColorScheme,
// c = the colour of a token (a role index), b = contentColorFor.
package G;

public final class g0_2 {
    private g0_2() {
    }

    public static final J.Z0_2<Object> a = composehost.material.ThemeLocals.COLORS;

    public static long c(e0_2 scheme, int token) {
        return scheme.role(token % 36, 16L);
    }

    /** The content colour for a container colour of the current scheme (onX for X), 16 if none. */
    public static long b(long containerColor, Object composer) {
        e0_2 scheme = composehost.material.ThemeLocals.colors(composer);
        for (int index = 0; index < 36; index += 1) {
            if (scheme.role(index, 16L) == containerColor) {
                return scheme.role(onRole(index), 16L);
            }
        }
        return 16L;
    }

    private static int onRole(int index) {
        switch (index) {
            case 0: case 2: case 5: case 7: case 9: case 11: case 13: case 15: case 22: case 24:
                return index + 1;
            case 17:
                return 18;
            case 20:
                return 21;
            default:
                return 16;
        }
    }
}
