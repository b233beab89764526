// Stand-in for a Material 3 chip default colour under the renamed name graphics.ChipDefaults (packed
// light grey).
package graphics;

public final class ChipDefaults {
    private ChipDefaults() {
    }

    public static final long defaultColor = graphics.ColorValues.pack(0xFFE0E0E0);
}
