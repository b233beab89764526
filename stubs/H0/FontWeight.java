// Stand-in for Compose's FontWeight under the renamed name H0.FontWeight (part of one FontWeight chain).
package H0;

public class FontWeight extends androidx.compose.ui.text.font.FontWeight {
    public static final B_2 NORMAL = new B_2(400);
    public static final B_2 MEDIUM = new B_2(500);
    public static final B_2 SEMI_BOLD = new B_2(600);
    public static final B_2 BOLD = new B_2(700);

    protected FontWeight(int weight) {
        super(weight);
    }
}
