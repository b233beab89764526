/*
 * Draws one button whose click handler is a MultiActionRunner built from the two captured actions
 * and whose content is the label wrapped in a ButtonContent; the handler is kept in the composer
 * and reused across invocations.
 */
package app.alerts;

import G.f1_2;

import app.onboarding.ButtonContent;
import app.onboarding.MultiActionRunner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButton implements Function2 {

    public final Function0 primaryAction;

    public final Function0 secondaryAction;

    public final String label;

    public ActionButton(Function0 primaryAction, Function0 secondaryAction, String label) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J.q_2 composer = (J.q_2) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two bits of changed equal 2 and composer.C() returns true, nothing is drawn
        // and only composer.Q() is called; any other value emits the button.
        if ((changed & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            composer.V(-1610278927);
            Function0 primaryAction = this.primaryAction;
            boolean primaryChanged = composer.g(primaryAction);
            Function0 secondaryAction = this.secondaryAction;
            boolean actionsChanged = primaryChanged | composer.g(secondaryAction);
            Object onClick = composer.L();
            // A new handler is built only when composer.g reports that either action differs, or
            // when composer.L() returns the J.m_2.a marker because nothing is stored yet;
            // otherwise the stored one is reused.
            if (actionsChanged || onClick == J.m_2.a) {
                onClick = new MultiActionRunner(primaryAction, 7, secondaryAction);
                composer.f0(onClick);
            }
            composer.q(false);
            f1_2.i((Function0) onClick, null, false, null, null, null, null, null, null, R.f_2.b(-1146520926, new ButtonContent(this.label, 4), composer), composer, 805306368);
        }
        return V1.p_2.a;
    }
}
