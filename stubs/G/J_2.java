// Stand-in for Material 3 ButtonColors / CardColors under its obfuscated name G.J_2: container,
// content, disabled container, disabled content (packed colours).
package G;

public final class J_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public J_2(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
