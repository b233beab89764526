// Stand-in for Compose's TextAlign under the renamed name textstyle.TextAlignment (ctor(int)).
package textstyle;

public final class TextAlignment extends androidx.compose.ui.text.style.TextAlign {
    public TextAlignment(int value) {
        super(value);
    }
}
