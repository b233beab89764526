// Stand-in for Material 3's five-colour holder (container, content, disabled content, border, disabled
// border) under its obfuscated name G.D3.
package G;

public final class D3 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;

    public D3(long a, long b, long c, long d, long e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
