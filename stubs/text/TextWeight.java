// Stand-in for Compose's FontWeight under the renamed name text.TextWeight (part of one FontWeight chain).
package text;

public class TextWeight extends app.text.FontWeight {
    public static final H0.B_2 Bold = new H0.B_2(700);

    protected TextWeight(int weight) {
        super(weight);
    }
}
