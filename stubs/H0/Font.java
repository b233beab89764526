// Stand-in for Compose's Font under the renamed name H0.Font: a weight of a font family (only recorded,
// nothing is rendered).
package H0;

public abstract class Font {
    public final androidx.compose.ui.text.font.FontWeight weight;

    protected Font(androidx.compose.ui.text.font.FontWeight weight) {
        this.weight = weight;
    }
}
