// Stand-in for Compose's boxed Color (a packed color long as an object) under the name graphics.Color;
// c0.ColorValue and graphics.ColorValue extend it.
package graphics;

public class Color {
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return ColorValues.colorToString(value);
    }
}
