/*
 * Renders an amount field and a date picker backed by two state holders. It then shows the amount
 * scaled by each of four assets' price ratio since the chosen date. Each field's setter is a
 * StateSetterLambda cached in the composer and rebuilt only when its state changes. Results appear
 * only once UpdateManager has rates and the amount parses to a positive number; otherwise a
 * loading notice, or nothing, is shown.
 */
package app.onboarding;

import G.F3;
import G.G3;
import G.x3;
import app.assistant.CurrencyRates;
import app.assistant.PriceRatio;
import app.assistant.UpdateManager;
import app.common.CommonUtils;
import app.format.Formatter;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class PriceCardSection implements i2.c_2 {
    /**
     * Holds the amount as text; it is parsed with r2.r_2.a0 on each pass.
     */
    public final J.g0_2 amountState;
    /**
     * Holds the chosen date text, which is also the second argument of each getRatio lookup.
     */
    public final J.g0_2 dateState;
    /**
     * Passed unchanged to PersianDatePicker.
     */
    public final int flags;

    public PriceCardSection(J.g0_2 amountState, J.g0_2 dateState, int flags) {
        this.amountState = amountState;
        this.dateState = dateState;
        this.flags = flags;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        s.w_2 columnScope = (s.w_2) scope;
        J.q_2 composer = (J.q_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        j2.j_2.e("$this$Section", columnScope);
        // Same skip rule as in GoldProfitSection: when 16 & 17 == 16 holds and composer.C() is
        // true, d returns after composer.Q().
        if ((intValue & 17) == 16 && composer.C()) {
            composer.Q();
            return V1.p_2.a;
        }
        J.g0_2 mutableState = this.amountState;
        String amountText = (String) mutableState.getValue();
        composer.V(829690323);
        boolean changed = composer.g(mutableState);
        Object amountSetter = composer.L();
        J.a0_2 empty = J.m_2.a;
        // A new setter is built when composer.g reports a change or the slot still holds J.m_2.a,
        // and it is then stored with f0. Index 4 of StateSetterLambda stores the text as given.
        if (changed || amountSetter == empty) {
            amountSetter = new StateSetterLambda(4, mutableState);
            composer.f0(amountSetter);
        }
        composer.q(false);
        CommonUtils.ValueInputField(amountText, (Function1) amountSetter, "مبلغ", null, null, composer, 384);
        J.g0_2 mutableState2 = this.dateState;
        String dateText = (String) mutableState2.getValue();
        composer.V(829691921);
        boolean changed2 = composer.g(mutableState2);
        Object dateSetter = composer.L();
        if (changed2 || dateSetter == empty) {
            // Index 5 likewise stores the picked date text unchanged.
            dateSetter = new StateSetterLambda(5, mutableState2);
            composer.f0(dateSetter);
        }
        composer.q(false);
        CommonUtils.PersianDatePicker(dateText, (Function1) dateSetter, 1390, this.flags, composer, 384);
        Double amount = r2.r_2.a0((String) mutableState.getValue());
        UpdateManager updateManager = UpdateManager.instance;
        // Checked before the amount, so the loading notice shows even for a valid amount while
        // rates are absent.
        if (UpdateManager.getRates() == null) {
            composer.V(-49247428);
            x3.b("تاریخچه\u0654 نرخ\u200cها در حال دریافت است…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            composer.q(false);
        } else if (amount == null || !(amount.doubleValue() > 0.0d)) {
            composer.V(-48425122);
            composer.q(false);
        } else {
            composer.V(-49131457);
            G.f1_2.e(null, 0.0f, ((G.e0_2) composer.l(G.g0_2.a)).B, composer, 0);
            composer.V(829703780);
            // Only keys with a ratio for this date produce a row; found records whether any did.
            Iterator it = W1.p_2.c0(new String[]{"dollar", "euro", "gold", "coin"}).iterator();
            boolean found = false;
            while (it.hasNext()) {
                String key = (String) it.next();
                PriceRatio ratio = CurrencyRates.INSTANCE.getRatio(key, (String) this.dateState.getValue());
                if (ratio != null) {
                    // Example: an amount of 1000 with then = 50 and now = 200 shows 200 / 50 ×
                    // 1000 = 4000.
                    CommonUtils.ResultRow("بر پایه\u0654 ".concat(CurrencyRates.getLabel(key)), Formatter.INSTANCE.formatMoney(ratio.now / ratio.then * amount.doubleValue()), false, 0L, composer, 0, 12);
                    found = true;
                }
            }
            composer.q(false);
            // With at least one row, an explanatory sentence follows; with none, a notice is shown
            // in Dimens.negativeColor.
            if (found) {
                composer.V(-48703161);
                Formatter formatter = Formatter.INSTANCE;
                x3.b("یعنی " + formatter.formatMoney(amount.doubleValue()) + " در " + Formatter.formatDate((String) this.dateState.getValue()) + " هم\u200cارز\u0650 این مبلغ\u200cها امروز است. این عدد تورم رسمی نیست؛ قدرت خرید بر حساب دارایی\u200cهاست.", null, ((G.e0_2) composer.l(G.g0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((F3) composer.l(G3.a)).l, composer, 0, 0, 65530);
                composer.q(false);
            } else {
                composer.V(829710518);
                x3.b("برای این تاریخ نرخ نداریم.", null, Dimens.negativeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                composer.q(false);
            }
            // Ends the group opened with key -49131457.
            composer.q(false);
        }
        return V1.p_2.a;
    }
}
