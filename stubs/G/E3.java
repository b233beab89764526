// Stand-in for a Material 3 outlined-card token under its obfuscated name G.E3: a = border width (dp).
package G;

public final class E3 {
    private E3() {
    }

    public static final float a = 1f;
}
