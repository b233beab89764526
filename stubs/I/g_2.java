// Stand-in for Material 3 elevation tokens under the obfuscated name I.g_2 (dp values).
package I;

public final class g_2 {
    private g_2() {
    }

    public static final float a = 1f;
    public static final float c = 1f;
    public static final float e = 1f;
    public static final float f = 1f;
    public static final float g = 3f;
    public static final float h = 1f;
}
