// Stand-in for Compose's FontFamily (a list of fonts) under the renamed name H0.FontFamily; only the
// fonts are recorded.
package H0;

import java.util.List;

public final class FontFamily {
    public final List<?> fonts;

    public FontFamily(List<?> fonts) {
        this.fonts = fonts;
    }

    @Override
    public String toString() {
        return "FontFamily" + fonts;
    }
}
