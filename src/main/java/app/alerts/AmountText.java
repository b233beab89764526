package app.alerts;

import G.F3;
import G.G3;
import G.x3;

import kotlin.jvm.functions.Function2;

public final class AmountText implements Function2 {

    public final String text;

    public final long color;

    /**
     * Color comes before text here, the reverse of the field order, so callers pass the long
     * first.
     */
    public AmountText(long color, String text) {
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J.q_2 composer = (J.q_2) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            C0.i0_2 textStyle = ((F3) composer.l(G3.a)).n;
            H0.B_2 fontWeight = H0.B_2.j;
            V.q_2 modifier = androidx.compose.foundation.layout.b_2.h(V.n_2.a, 8, 2);
            x3.b(this.text, modifier, this.color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196656, 0, 65496);
        }
        return V1.p_2.a;
    }
}
