// Stand-in for Material 3 card tokens under the obfuscated name I.u_2: a = elevation (dp); b, d, e, f
// = colour tokens (role indexes for G.g0_2.c: outline, onSurface, onSurface, outline).
package I;

public final class u_2 {
    private u_2() {
    }

    public static final float a = 0f;
    public static final int b = 26;
    public static final int d = 16;
    public static final int e = 16;
    public static final int f = 26;
}
