// Stand-in for Compose's WindowInsetsHolder (no insets here: the holder of the safe-drawing insets) under the name composeui.Insets.
package composeui;

public final class Insets {
    public static final Insets SAFE_DRAWING = new Insets();

    /** The safe-drawing insets, under the field names the callers read. */
    public final Insets f = this;
    public final Insets safeInsets = this;

    private Insets() {
    }

    public static Insets current(Object composer) {
        return SAFE_DRAWING;
    }
}
