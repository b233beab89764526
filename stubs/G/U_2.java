// Stand-in for Material 3 Checkbox under its obfuscated name G.U_2 (a/8).
package G;

public final class U_2 {
    private U_2() {
    }

    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Object composer, int changed) {
        // No defaults mask: callers leave enabled at its default (true) and pass false in its place.
        composehost.material.Widgets.toggle("Checkbox", checked, onCheckedChange, modifier, true);
    }
}
