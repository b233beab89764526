// Stand-in for Material 3 Switch under its obfuscated name androidx.compose.material3.a_2 (a/10).
package androidx.compose.material3;

public final class a_2 {
    private a_2() {
    }

    public static void a(boolean checked, Object onCheckedChange, Object modifier, Object thumbContent,
            boolean enabled, Object colors, Object interactionSource, Object composer, int changed, int defaults) {
        composehost.material.Widgets.toggle("Switch", checked, onCheckedChange, modifier, (defaults & 16) != 0 || enabled);
    }
}
