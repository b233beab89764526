/*
 * Two fixed two-argument function objects, Plain and Alternate, which PreviewLambdas and
 * AltPreviewLambdas wrap. Both run the same code: they read the second argument as an int, call
 * composer.Q() only when its low two bits equal 2 and composer.C() is true, and return V1.p_2.a.
 */
package ui.dialog;

import kotlin.jvm.functions.Function2;

public final class ContentLambda extends j2.k_2 implements Function2 {
    public static final ContentLambda Plain;
    public static final ContentLambda Alternate;
    /**
     * Holds the variant number 0 or 1 despite its name; the real arity goes to the superclass.
     */
    public final int $arity;

    static {
        Plain = new ContentLambda(2, 0);
        Alternate = new ContentLambda(2, 1);
    }

    public ContentLambda(int arity, int variant) {
        super(arity);
        this.$arity = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Case 0 and the default case are identical, so Plain and Alternate behave the same.
        switch (this.$arity) {
            case 0:
                J.q_2 composer = (J.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                    break;
                }
                break;
            default:
                J.q_2 composer2 = (J.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                    break;
                }
                break;
        }
        return V1.p_2.a;
    }
}
