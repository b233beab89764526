// Stand-in for Compose's Alignment values: the one class behind every Alignment name (Java names
// and Kotlin androidx.compose.ui.Alignment with its Horizontal / Vertical types).
package composeui;

public final class Align implements androidx.compose.ui.Alignment, androidx.compose.ui.Alignment.Horizontal,
        androidx.compose.ui.Alignment.Vertical, V.h_2, V.g_2, ui.VerticalAlignment, ui.HorizontalAlignment,
        ui.VerticalAlign, ui.HorizontalAlign, ui.Alignment {
    public static final Align TOP_START = new Align("TopStart");
    public static final Align TOP_END = new Align("TopEnd");
    public static final Align CENTER = new Align("Center");
    public static final Align TOP = new Align("Top");
    public static final Align CENTER_VERTICALLY = new Align("CenterVertically");
    public static final Align START = new Align("Start");
    public static final Align CENTER_HORIZONTALLY = new Align("CenterHorizontally");

    private final String name;

    private Align(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
