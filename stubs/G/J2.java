// Stand-in for Material 3 CircularProgressIndicator under its obfuscated name G.J2 (a/8).
package G;

public final class J2 {
    private J2() {
    }

    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Object composer, int changed, int defaults) {
        composehost.material.Widgets.leaf("Progress", modifier);
    }
}
