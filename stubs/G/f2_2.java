// Stand-in for Material 3 TextFieldDefaults colours under its obfuscated name G.f2_2 (c/2): the default
// text field colours of a scheme (containers surface, text onSurface, outline, primary accents).
package G;

public final class f2_2 {
    private f2_2() {
    }

    public static q3 c(e0_2 scheme, Object composer) {
        long text = scheme.q;
        long muted = scheme.s;
        long surface = scheme.p;
        long primary = scheme.a;
        long outline = scheme.A;
        long error = scheme.w;
        return new q3(text, text, muted, error, surface, surface, surface, surface, primary, error, surface,
                surface, primary, outline, muted, error, muted, muted, muted, error, muted, muted, muted, error,
                primary, muted, muted, error, muted, muted, muted, error, muted, muted, muted, error, muted, muted,
                muted, muted, muted, muted, muted);
    }
}
