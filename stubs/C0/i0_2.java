// Stand-in for Compose's TextStyle under its obfuscated name C0.i0_2: the one concrete TextStyle class,
// an instance of every TextStyle name. 16 is the unspecified colour, 0 an unspecified text unit.
package C0;

import androidx.compose.ui.text.font.FontWeight;

public final class i0_2 extends text.TextStyle {
    public static final i0_2 Default = new i0_2();

    public i0_2() {
        this(16L, 0L, null, null, 0L, 0L);
    }

    public i0_2(long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight);
    }
}
