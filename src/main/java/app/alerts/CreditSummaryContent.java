package app.alerts;

import G.F3;
import G.G3;
import G.f1_2;
import G.x3;

import app.common.AlertHandler;
import app.common.CommonUtils;
import app.format.Formatter;
import app.logic.RateHelpers;
import app.onboarding.NavigationAction;
import app.onboarding.AppColors;
import app.settings.ToggleAction;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class CreditSummaryContent implements i2.c_2 {

    public final JSONObject wallet;

    public final x2.e_2 scope;

    public final AlertHandler alertHandler;

    public final Context context;

    public final J.g0_2 showTopup;

    public final J.g0_2 amount;

    public final J.g0_2 loading;

    public final J.g0_2 state1;

    public final J.g0_2 state2;

    public final J.g0_2 state3;

    public CreditSummaryContent(JSONObject wallet, x2.e_2 scope, AlertHandler alertHandler, Context context, J.g0_2 showTopup, J.g0_2 amount, J.g0_2 loading, J.g0_2 state1, J.g0_2 state2, J.g0_2 state3) {
        this.wallet = wallet;
        this.scope = scope;
        this.alertHandler = alertHandler;
        this.context = context;
        this.showTopup = showTopup;
        this.amount = amount;
        this.loading = loading;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        s.w_2 section = (s.w_2) obj;
        J.q_2 composer = (J.q_2) obj2;
        int changed = ((Number) obj3).intValue();
        j2.j_2.e("$this$Section", section);
        // With changed masked by 17 equal to 16 and composer.C() true, nothing is drawn and only
        // composer.Q() runs.
        if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            x3.b("موجودی کیف پول", null, ((G.e0_2) composer.l(G.g0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            Formatter formatter = Formatter.INSTANCE;
            JSONObject wallet = this.wallet;
            // credit is read with optDouble, so a missing key gives NaN, which is passed to
            // Formatter unchanged.
            x3.b(formatter.format(wallet.optDouble("credit")), null, AppColors.colorPrimary, 0L, null, H0.B_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((F3) composer.l(G3.a)).f, composer, 196992, 0, 65498);
            // scan_estimate and sms_price also come from optDouble, so either shows NaN when
            // absent; the two fixed labels around them stay the same.
            RateHelpers.showTextLine("\u062e\u0648\u0627\u0646\u062f\u0646 \u0641\u0627\u06a9\u062a\u0648\u0631 \u062d\u062f\u0648\u062f " + formatter.format(wallet.optDouble("scan_estimate")) + " \u00b7 \u0647\u0631 \u067e\u06cc\u0627\u0645\u06a9 " + formatter.format(wallet.optDouble("sms_price")), composer, 0);
            // Row of action buttons, spaced by 8
            s.c_2 startArrangement = s.k_2.a;
            s.h_2 spacing = new s.h_2(8);
            V.n_2 modifier = V.n_2.a;
            s.e0_2 measurePolicy = s.c0_2.a(spacing, V.b_2.m, composer, 6);
            int compositeKey = composer.P;
            J.r0_2 locals = composer.n();
            V.q_2 materialized = V.a_2.d(composer, modifier);
            t0.o_2 nodeFactory = t0.j_2.b;
            // The row node is set up in a fixed order: composer.m with nodeFactory when composer.O
            // is true, else composer.i0, then measurePolicy and locals, then the composite key,
            // then materialized.
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            J.d_2.S(composer, measurePolicy, t0.j_2.e);
            J.d_2.S(composer, locals, t0.j_2.d);
            t0.i_2 setCompositeKey = t0.j_2.f;
            // The composite key is written only when composer.O is true or the value from
            // composer.L() differs from compositeKey.
            if (composer.O || !j2.j_2.a(composer.L(), compositeKey)) {
                k.s_2.v(compositeKey, composer, compositeKey, setCompositeKey);
            }
            J.d_2.S(composer, materialized, t0.j_2.c);
            composer.V(-1082289330);
            Object onToggle = composer.L();
            Object empty = J.m_2.a;
            // This handler depends on no checked input, so it is built once, when composer.L()
            // returns the empty marker, and stored with composer.f0.
            if (onToggle == empty) {
                onToggle = new ToggleAction(23, this.showTopup);
                composer.f0(onToggle);
            }
            composer.q(false);
            f1_2.b((Function0) onToggle, null, false, null, null, null, null, null, null, TabKeys.tabOneKey, composer, 805306374, 510);
            composer.V(-1082286228);
            Context context = this.context;
            boolean contextChanged = composer.i(context);
            Object onSecondary = composer.L();
            // Rebuilt when composer.i reports a different context, so a new context replaces the
            // one held by the previous NavigationAction.
            if (contextChanged || onSecondary == empty) {
                onSecondary = new NavigationAction(context, 10);
                composer.f0(onSecondary);
            }
            composer.q(false);
            f1_2.h((Function0) onSecondary, null, false, null, null, null, null, null, null, TabKeys.tabTwoKey, composer, 805306368, 510);
            // composer.q(true) pairs with composer.Z() above, so the topup fields below are
            // emitted outside the button row.
            composer.q(true);
            if (((Boolean) this.showTopup.getValue()).booleanValue()) {
                String amountText = (String) this.amount.getValue();
                composer.V(-2100290461);
                Object onAmountChange = composer.L();
                // The field's change callback is a StateSetter over amount, built once like the
                // toggle handler.
                if (onAmountChange == empty) {
                    onAmountChange = new StateSetter(13, this.amount);
                    composer.f0(onAmountChange);
                }
                composer.q(false);
                CommonUtils.textField(amountText, (Function1) onAmountChange, "مبلغ شارژ", null, null, composer, 432);
                // optLong yields 0 for a missing key, so the range hint is skipped when min_topup
                // is absent or not positive, while max_topup may still print as 0 if only it is
                // missing.
                long minTopup = wallet.optLong("min_topup");
                long maxTopup = wallet.optLong("max_topup");
                composer.V(-2100286297);
                if (minTopup > 0) {
                    RateHelpers.showTextLine("از " + formatter.format(minTopup) + " تا " + formatter.format(maxTopup), composer, 0);
                }
                composer.q(false);
                // Submit is enabled only when not loading and the entered amount is positive
                boolean enabled;
                if (!((Boolean) this.loading.getValue()).booleanValue()) {
                    Long parsedAmount = r2.s_2.j0((String) this.amount.getValue());
                    // A null from r2.s_2.j0 counts as 0 and keeps the button disabled; a result of
                    // 5000 while loading is false enables it.
                    enabled = (parsedAmount != null ? parsedAmount.longValue() : 0L) > 0;
                } else {
                    enabled = false;
                }
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                composer.V(-2100279217);
                boolean scopeChanged = composer.i(this.scope);
                AlertHandler alertHandler = this.alertHandler;
                // Only scope, alertHandler and context are checked; the state holders are captured
                // at whichever build last created the handler.
                boolean inputsChanged = scopeChanged | composer.i(alertHandler) | composer.i(context);
                Object onSubmit = composer.L();
                if (inputsChanged || onSubmit == empty) {
                    onSubmit = new LaunchCoroutineAction(this.scope, this.context, this.loading, this.amount, this.showTopup, alertHandler, this.state1, this.state2, this.state3);
                    composer.f0(onSubmit);
                }
                composer.q(false);
                f1_2.b((Function0) onSubmit, fillElement, enabled, null, null, null, null, null, null, TabKeys.tabThreeKey, composer, 805306416, 504);
            }
        }
        return V1.p_2.a;
    }
}
