/*
 * Adapts a two-argument call into VoiceOrb.ActionButton, forwarding the progress text, click
 * handler, modifier and text colour captured at construction. The first argument is cast to J.q_2
 * and passed on, and the second is only checked by its cast to Number.
 */
package app.onboarding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final String $progress;
    public final Function0 $onClick;
    public final V.q_2 $modifier;
    public final long $textColor;
    public final int $$changed;

    public ContentLambda(String progress, Function0 onClick, V.q_2 modifier, long textColor, int changed, int kind) {
        this.kind = kind;
        this.$progress = progress;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$textColor = textColor;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        kotlin.Unit unit = V1.p_2.a;
        switch (this.kind) {
            case 0: {
                J.q_2 composer2 = (J.q_2) composer;
                ((Number) changedFlags).intValue();
                // The low bit of the captured flags is set before J.d_2.W sees them, so 6 becomes
                // 7 and an odd value stays unchanged.
                int updatedFlags = J.d_2.W(this.$$changed | 1);
                V.q_2 modifier = this.$modifier;
                long textColor = this.$textColor;
                String progress = this.$progress;
                Function0 onClick = this.$onClick;
                VoiceOrb.ActionButton(progress, onClick, modifier, textColor, composer2, updatedFlags);
                return unit;
            }
            default: {
                J.q_2 composer2 = (J.q_2) composer;
                ((Number) changedFlags).intValue();
                int updatedFlags = J.d_2.W(this.$$changed | 1);
                V.q_2 modifier = this.$modifier;
                long textColor = this.$textColor;
                String progress = this.$progress;
                Function0 onClick = this.$onClick;
                VoiceOrb.ActionButton(progress, onClick, modifier, textColor, composer2, updatedFlags);
                return unit;
            }
        }
    }
}
