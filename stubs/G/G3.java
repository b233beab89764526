// Stand-in for a Material 3 theme composition local under a renamed name (the one key object in
// composehost.material.ThemeLocals).
package G;

public final class G3 {
    private G3() {
    }

    public static final J.Z0_2<Object> a = composehost.material.ThemeLocals.TYPOGRAPHY;
}
