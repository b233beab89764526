// Stand-in for the text layout cache key that CommonUtils.getOrCreateTextLayout keeps (R8-merged class
// B.b_2): layout direction, resolved style, density and font resolver, and the one shared instance h.
package B;

public final class b_2 {
    public static b_2 h;

    public final O0.k_2 a;
    public final C0.i0_2 b;
    public final O0.c_2 c;
    public final H0.n_2 d;

    public b_2(O0.k_2 a, C0.i0_2 b, O0.c_2 c, H0.n_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
