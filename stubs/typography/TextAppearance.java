// Stand-in for Compose's TextStyle under the renamed name typography.TextAppearance: the top of the one
// TextStyle chain (C0.i0_2 is the concrete class). Colours and text units are packed longs.
package typography;

import java.util.Objects;

import androidx.compose.ui.text.font.FontWeight;

public class TextAppearance {
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final Object fontFamily;
    public final long letterSpacing;
    public final long lineHeight;

    protected TextAppearance(long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextAppearance)) {
            return false;
        }
        TextAppearance o = (TextAppearance) other;
        return color == o.color && fontSize == o.fontSize && Objects.equals(fontWeight, o.fontWeight)
                && Objects.equals(fontFamily, o.fontFamily) && letterSpacing == o.letterSpacing
                && lineHeight == o.lineHeight;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight);
    }
}
