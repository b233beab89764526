/*
 * Draws the subscription part of a section: first an optional highlighted notice, then content
 * chosen from the current user returned by UpdateManager.getMe(). A user with a phone sees
 * PlansScreen with the subscribed, expired and remaining-days values. A user without a phone sees
 * LoginScreen, and when there is no user at all G.J2.a is drawn. Each branch opens its own group
 * key, so switching branches does not mix up composer slots.
 */
package app.onboarding;

import G.x3;

import app.assistant.Me;
import app.assistant.UpdateManager;
import app.ui.screens.ComposeHelpers;

public final class SubscriptionStatusSection implements i2.c_2 {
    public final boolean $expired;
    public final Long $remainingDays;
    public final boolean $subscribed;
    public final String $trialNotice;

    public SubscriptionStatusSection(String trialNotice, boolean subscribed, boolean expired, Long remainingDays) {
        this.$trialNotice = trialNotice;
        this.$subscribed = subscribed;
        this.$expired = expired;
        this.$remainingDays = remainingDays;
    }

    @Override
    public final Object d(Object scope, Object composer, Object flags) {
        Boolean b;
        s.w_2 columnScope = (s.w_2) scope;
        J.q_2 Composable = (J.q_2) composer;
        int intValue = ((Number) flags).intValue();
        j2.j_2.e("$this$Section", columnScope);
        if ((intValue & 17) == 16 && Composable.C()) {
            Composable.Q();
            return V1.p_2.a;
        }
        String str = this.$trialNotice;
        // A null notice, or one that r2.k_2.s0 accepts, is set to null so that no text is drawn.
        if (str == null || r2.k_2.s0(str)) {
            str = null;
        }
        Composable.V(-19899927);
        if (str != null) {
            x3.b(str, null, Dimens.highlightColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Composable, 384, 0, 131066);
        }
        Composable.q(false);
        UpdateManager updateManager = UpdateManager.INSTANCE;
        Me me2 = UpdateManager.getMe();
        if (me2 != null) {
            b = me2.hasPhone();
        } else {
            b = null;
        }
        // hasPhone is compared with Boolean.TRUE and Boolean.FALSE, so the null case, with no
        // user, falls to the last branch.
        if (j2.j_2.a(b, Boolean.TRUE)) {
            Composable.V(-19896919);
            ComposeHelpers.PlansScreen(this.$subscribed, this.$expired, this.$remainingDays, Composable, 0, 0);
            Composable.q(false);
        } else if (j2.j_2.a(b, Boolean.FALSE)) {
            Composable.V(-19895061);
            ComposeHelpers.LoginScreen(0, Composable);
            Composable.q(false);
        } else if (b != null) {
            Composable.V(-19898302);
            Composable.q(false);
            throw new V1.d_2();
        } else {
            Composable.V(-19894127);
            G.J2.a(null, 0L, 2, 0L, 0, Composable, 384, 27);
            Composable.q(false);
        }
        return V1.p_2.a;
    }
}
