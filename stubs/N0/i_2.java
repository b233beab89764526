// Stand-in for Compose's TextAlign under its obfuscated name N0.i_2 (ctor(int)).
package N0;

public final class i_2 extends androidx.compose.ui.text.style.TextAlign {
    public i_2(int value) {
        super(value);
    }
}
