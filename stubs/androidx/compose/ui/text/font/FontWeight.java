// Stand-in for androidx.compose.ui.text.font.FontWeight: the top of the one FontWeight chain that every
// FontWeight name (H0.B_2, H0.FontWeight, font.FontWeight, style.FontWeight...) extends.
package androidx.compose.ui.text.font;

public class FontWeight {
    public static final H0.B_2 Normal = new H0.B_2(400);
    public static final H0.B_2 Medium = new H0.B_2(500);
    public static final H0.B_2 SemiBold = new H0.B_2(600);
    public static final H0.B_2 Bold = new H0.B_2(700);

    public final int weight;

    protected FontWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(" + weight + ")";
    }
}
