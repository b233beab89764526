// Stand-in for Compose's FontWeight under the renamed name app.text.FontWeight (part of one FontWeight chain).
package app.text;

public class FontWeight extends style.FontWeight {
    public static final H0.B_2 STRONG = new H0.B_2(700);

    protected FontWeight(int weight) {
        super(weight);
    }
}
