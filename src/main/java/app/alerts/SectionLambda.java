/*
 * Stores a call to one of two screen functions so it can run later as a two-argument function,
 * with the first invoke argument cast to J.q_2. Kinds 0 and 1 call AlertScreens.AlertEditor with
 * the captured List, flag and Function0. Any other kind calls AssistantScreensKt.InputRow with the
 * flag, the captured String and a Function1. The shared value and function fields are cast by
 * kind, so the constructor used must fit the kind.
 */
package app.alerts;

import java.util.List;

import app.onboarding.AssistantScreensKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final boolean flag;
    public final kotlin.Function function;
    public final int changedBits;

    /**
     * Accepts any kind, but a kind other than 0 or 1 makes invoke cast the List to String and
     * throw ClassCastException.
     */
    public SectionLambda(List list, boolean flag, Function0 function, int changedBits, int kind) {
        this.kind = kind;
        this.value = list;
        this.flag = flag;
        this.function = function;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        J.q_2 composer = (J.q_2) object;
        Integer changed = (Integer) object2;
        switch (kind) {
            case 0: {
                changed.getClass();
                // changedBits gets bit 0 set first, so 6 becomes 7 before J.d_2.W.
                AlertScreens.AlertEditor((List) this.value, this.flag, (Function0) this.function, composer, J.d_2.W(this.changedBits | 1));
                return V1.p_2.a;
            }
            case 1: {
                changed.getClass();
                AlertScreens.AlertEditor((List) this.value, this.flag, (Function0) this.function, composer, J.d_2.W(this.changedBits | 1));
                return V1.p_2.a;
            }
            default: {
                changed.intValue();
                AssistantScreensKt.InputRow(this.flag, (String) this.value, (Function1) this.function, composer, J.d_2.W(this.changedBits | 1));
                return V1.p_2.a;
            }
        }
    }

    /**
     * Always sets kind 2, the only kind that reads value as a String and function as a Function1.
     */
    public SectionLambda(boolean flag, String text, Function1 function, int changedBits) {
        this.kind = 2;
        this.flag = flag;
        this.value = text;
        this.function = function;
        this.changedBits = changedBits;
    }
}
