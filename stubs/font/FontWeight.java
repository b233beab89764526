// Stand-in for Compose's FontWeight under the renamed name font.FontWeight (part of one FontWeight chain).
package font;

public class FontWeight extends H0.FontWeight {
    public static final H0.B_2 labelWeight = new H0.B_2(500);
    public static final H0.B_2 titleWeight = new H0.B_2(600);
    public static final H0.B_2 amountWeight = new H0.B_2(700);
    public static final H0.B_2 bold = new H0.B_2(700);

    protected FontWeight(int weight) {
        super(weight);
    }
}
