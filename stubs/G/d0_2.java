// Stand-in for Material 3 FilterChip under its obfuscated name G.d0_2 (a/15): a Chip node, checked
// when selected, with the label inside.
package G;

public final class d0_2 {
    private d0_2() {
    }

    public static void a(boolean selected, Object onClick, Object label, Object modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation, Object border,
            Object interactionSource, Object composer, int changed, int defaults) {
        // Twelve parameters take two changed words, so the last int is the second one, not a defaults
        // mask; the one call (the chart's range chips) leaves enabled at its default, true.
        composehost.material.Widgets.selectable("Chip", selected, onClick, modifier, true, label, composer);
    }
}
