// Stand-in for Compose's TextStyle under the renamed name C0.TextStyle (one TextStyle chain), with the
// copy helper: a clear bit in mask takes the argument (0x1 color, 0x2 size, 0x4 weight, 0x20 family,
// 0x80 letter spacing, 0x20000 line height).
package C0;

import androidx.compose.ui.text.font.FontWeight;

public class TextStyle extends app.text.style.TextStyle {
    protected TextStyle(long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight);
    }

    public static i0_2 copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, Object unused1, Object unused2, int mask) {
        return new i0_2(
                (mask & 0x1) == 0 ? color : style.color,
                (mask & 0x2) == 0 ? fontSize : style.fontSize,
                (mask & 0x4) == 0 ? fontWeight : style.fontWeight,
                (mask & 0x20) == 0 ? fontFamily : style.fontFamily,
                (mask & 0x80) == 0 ? letterSpacing : style.letterSpacing,
                (mask & 0x20000) == 0 ? lineHeight : style.lineHeight);
    }
}
