// Stand-in for a Material 3 default background colour under the renamed name theme.ChipDefaults (packed
// white).
package theme;

public final class ChipDefaults {
    private ChipDefaults() {
    }

    public static final long background = graphics.ColorValues.pack(0xFFFFFFFF);
}
