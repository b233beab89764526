// Stand-in for Compose's TextStyle under the renamed name app.text.style.TextStyle (one TextStyle chain).
package app.text.style;

import androidx.compose.ui.text.font.FontWeight;

public class TextStyle extends typography.TextAppearance {
    protected TextStyle(long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight);
    }
}
