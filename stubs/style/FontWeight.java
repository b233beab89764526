// Stand-in for Compose's FontWeight under the renamed name style.FontWeight (part of one FontWeight chain).
package style;

public class FontWeight extends font.FontWeight {
    public static final H0.B_2 normal = new H0.B_2(400);
    public static final H0.B_2 bold = new H0.B_2(700);

    protected FontWeight(int weight) {
        super(weight);
    }
}
