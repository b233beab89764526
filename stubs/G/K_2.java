// Stand-in for Material 3 ButtonElevation / CardElevation under its obfuscated name G.K_2 (dp values).
package G;

public final class K_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;

    public K_2(float a, float b, float c, float d, float e, float f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
