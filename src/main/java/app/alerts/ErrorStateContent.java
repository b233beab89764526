/*
 * Two-argument callback that picks what to render from kind. Kinds 0 and 1 render
 * AlertScreens.AlertProductSection with the long value and the Function1 held in content. Any
 * other kind renders RateHelpers.showInfoBadge with the String held in content and the long value.
 * The first argument is cast to the composer; the second is unboxed as an Integer but not
 * otherwise used.
 */
package app.alerts;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.logic.RateHelpers;

public final class ErrorStateContent implements Function2 {
    public final int kind;
    public final Object content;
    public final long value;
    public final int flags;

    /**
     * This constructor fixes kind at 2, so invoke always takes the default, showInfoBadge branch
     * for objects built here.
     */
    public ErrorStateContent(long j, int i, String str) {
        this.kind = 2;
        this.content = str;
        this.value = j;
        this.flags = i;
    }

    /**
     * kind comes from the caller; for 0 or 1, content must be a Function1 or the cast in invoke
     * throws ClassCastException.
     */
    public ErrorStateContent(long j, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.value = j;
        this.content = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        J.q_2 composer = (J.q_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // Every branch passes flags with bit 1 ORed in through J.d_2.W before handing it
                // on.
                int iUpdateChangedFlags = J.d_2.W(this.flags | 1);
                AlertScreens.AlertProductSection(this.value, (Function1) content, composer, iUpdateChangedFlags);

                return V1.p_2.a;
            case 1:

                int iUpdateChangedFlags2 = J.d_2.W(this.flags | 1);

                AlertScreens.AlertProductSection(this.value, (Function1) content, composer, iUpdateChangedFlags2);

                return V1.p_2.a;

            default:

                int iUpdateChangedFlags3 = J.d_2.W(this.flags | 1);

                RateHelpers.showInfoBadge((String) this.content, this.value, composer, iUpdateChangedFlags3);

                return V1.p_2.a;
        }
    }
}
