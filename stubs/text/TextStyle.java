// Stand-in for Compose's TextStyle under the renamed name text.TextStyle (one TextStyle chain).
package text;

import androidx.compose.ui.text.font.FontWeight;

public class TextStyle extends C0.TextStyle {
    protected TextStyle(long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight);
    }
}
