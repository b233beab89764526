/*
 * Draws the result part of the price calculator inside a Compose column section: today's
 * replacement price, the rise over the purchase price, the rates on the purchase day and today
 * with their ratio, an optional market adjustment and one sell price for each profit margin. When
 * the rate's date differs from the date the user chose, it adds a note in brackets and a closing
 * notice. A final row holds a calculate button and a share button. Both callbacks are kept in
 * composer slots and rebuilt only when the states, purchase price, result or context they capture
 * change.
 */
package app.onboarding;

import G.F3;
import G.G3;
import G.x3;

import android.content.Context;

import java.util.ArrayList;

import app.assistant.CalcResult;
import app.assistant.CurrencyRates;
import app.assistant.PriceRatio;
import app.calc.CalculateAction;
import app.common.CommonUtils;
import app.format.Formatter;

import kotlin.jvm.functions.Function0;

public final class PriceDetailsSection implements i2.c_2 {
    public final Context $context;
    public final J.g0_2 $currentRateState;
    public final J.g0_2 $dateState;
    public final Double $increaseRate;
    public final CalcResult $priceData;
    public final double $marketAdjust;

    public PriceDetailsSection(CalcResult priceData, Double increaseRate, double marketAdjust, J.g0_2 currentRateState, J.g0_2 dateState, Context context) {
        this.$priceData = priceData;
        this.$increaseRate = increaseRate;
        this.$marketAdjust = marketAdjust;
        this.$currentRateState = currentRateState;
        this.$dateState = dateState;
        this.$context = context;
    }

    @Override
    public final Object d(Object scope, Object composer, Object flags) {
        s.w_2 columnScope = (s.w_2) scope;
        J.q_2 Composable = (J.q_2) composer;
        int intValue = ((Number) flags).intValue();
        j2.j_2.e("$this$Section", columnScope);
        // If the flags show no input changes and the composer allows skipping, it skips to the
        // group end and returns without emitting anything.
        if ((intValue & 17) == 16 && Composable.C()) {
            Composable.Q();
            return V1.p_2.a;
        }
        Formatter formatter = Formatter.INSTANCE;
        CalcResult priceData = this.$priceData;
        long j = priceData.cost;
        CommonUtils.LabeledValueRow("قیمت امروز (جایگزینی)", formatter.formatPrice(j), true, Dimens.highlightColor, Composable, 3462, 0);
        Double increaseRate = this.$increaseRate;
        // The purchase price is rounded to a whole value before being subtracted from today's
        // cost; for example, cost 1,500,000 and purchase 1,200,000.4 give 1,500,000 − 1,200,000 =
        // 300,000.
        CommonUtils.LabeledValueRow("افزایش نسبت به خرید", formatter.formatPrice(j - Math.round(increaseRate.doubleValue())), false, 0L, Composable, 6, 12);

        J.Z0_2 colorsLocal = G.g0_2.a;
        // Draws a divider between the price rows and the rate rows, using the theme's color B from
        // the colors local.
        G.f1_2.e(null, 0.0f, ((G.e0_2) Composable.l(colorsLocal)).B, Composable, 0);
        J.g0_2 currentRateState = this.$currentRateState;
        String rateLabel = CurrencyRates.getLabel((String) currentRateState.getValue());
        PriceRatio priceRatio = priceData.result;
        J.g0_2 mutableState = this.$dateState;
        String value = (String) mutableState.getValue();
        String thenDate = priceRatio.thenDate;
        // The purchase-day rate label gets the bracketed rate date only when that date differs
        // from the date the user chose, which shows when an earlier day's rate was used.
        String sb = "نرخ " + rateLabel + " روز خرید"
                + (!j2.j_2.a(thenDate, value) ? B.r_2.C(" (", Formatter.formatDate(thenDate), ")") : "");
        double then = priceRatio.then;
        CommonUtils.LabeledValueRow(sb, formatter.formatPrice(then), false, 0L, Composable, 0, 12);
        String todayLabel = B.r_2.C("نرخ ", CurrencyRates.getLabel((String) currentRateState.getValue()), " امروز");
        double now = priceRatio.now;
        CommonUtils.LabeledValueRow(todayLabel, formatter.formatPrice(now), false, 0L, Composable, 0, 12);
        // The multiplier is now divided by then, at 4 decimals; for example, then 50,000 and now
        // 60,000 give "× 1.2" formatted to 4 places.
        CommonUtils.LabeledValueRow("ضریب", "× ".concat(Formatter.formatDecimal(now / then, 4)), false, 0L, Composable, 6, 12);

        // The conditional row sits in its own group, closed by q(false), so slot positions stay
        // stable whether or not the row appears.
        Composable.V(2145653643);
        double marketAdjust = this.$marketAdjust;
        // A zero adjustment shows no row.
        if (marketAdjust != 0.0d) {
            CommonUtils.LabeledValueRow("تعدیل بازار", Formatter.formatPercent(marketAdjust), false, 0L, Composable, 6, 12);
        }
        Composable.q(false);
        G.f1_2.e(null, 0.0f, ((G.e0_2) Composable.l(colorsLocal)).B, Composable, 0);

        Composable.V(2145659102);
        // sells holds pairs of (profit percent, sell price), and each pair adds one row, such as a
        // 2-decimal percent label with its formatted price.
        ArrayList arrayList = (ArrayList) priceData.sells;
        int index = 0;
        int size = arrayList.size();
        while (index < size) {
            Object item = arrayList.get(index);
            index++;
            V1.i_2 pair = (V1.i_2) item;
            double doubleValue = ((Number) pair.d).doubleValue();
            long longValue = ((Number) pair.e).longValue();
            Formatter formatter2 = Formatter.INSTANCE;
            CommonUtils.LabeledValueRow(B.r_2.C("قیمت فروش با ", Formatter.formatDecimal(doubleValue, 2), "٪ سود"), formatter2.formatPrice(longValue), false, 0L, Composable, 0, 12);
        }
        Composable.q(false);

        Composable.V(2145663210);
        // The same date comparison as the rate label: a mismatch means the chosen day had no rate,
        // so the notice explains that the closest earlier day was used.
        if (!j2.j_2.a(thenDate, (String) mutableState.getValue())) {
            String notice = B.r_2.C("روز ", Formatter.formatDate((String) mutableState.getValue()), " بازار تعطیل بود؛ نرخ نزدیک\u200cترین روز پیش از آن به کار رفت.");
            C0.i0_2 textStyle = ((F3) Composable.l(G3.a)).l;
            x3.b(notice, null, ((G.e0_2) Composable.l(G.g0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, Composable, 0, 0, 65530);
        }
        Composable.q(false);

        // Row with the calculate and share buttons
        V.h_2 verticalAlignment = V.b_2.n;
        V.n_2 modifier = V.n_2.a;
        s.e0_2 measurePolicy = s.c0_2.a(s.k_2.a, verticalAlignment, Composable, 48);
        int compositeKeyHash = Composable.P;
        J.r0_2 localMap = Composable.n();
        V.q_2 materializedModifier = V.a_2.d(Composable, modifier);
        t0.k_2.b.getClass();
        t0.o_2 nodeFactory = t0.j_2.b;
        Composable.Z();
        // While inserting, the composer creates a new layout node from the factory; otherwise it
        // reuses the existing node.
        if (Composable.O) {
            Composable.m(nodeFactory);
        } else {
            Composable.i0();
        }
        J.d_2.S(Composable, measurePolicy, t0.j_2.e);
        J.d_2.S(Composable, localMap, t0.j_2.d);
        t0.i_2 setCompositeKeyHash = t0.j_2.f;
        // The composite key hash is written only on insertion or when the stored value differs
        // from the current one.
        if (Composable.O || !j2.j_2.a(Composable.L(), compositeKeyHash)) {
            k.s_2.v(compositeKeyHash, Composable, compositeKeyHash, setCompositeKeyHash);
        }
        J.d_2.S(Composable, materializedModifier, t0.j_2.c);
        Composable.V(1738305863);
        // The calculate callback is rebuilt when any of the four captured values changed, or on
        // first composition when the slot still holds the empty marker.
        boolean calcChanged = Composable.g(mutableState) | Composable.g(increaseRate) | Composable.g(currentRateState) | Composable.i(priceData);
        Object remembered = Composable.L();
        J.a0_2 empty = J.m_2.a;
        if (calcChanged || remembered == empty) {
            CalculateAction calculateAction = new CalculateAction(increaseRate, priceData, mutableState, currentRateState, 1);
            Composable.f0(calculateAction);
            remembered = calculateAction;
        }
        Function0 function0 = (Function0) remembered;
        Composable.q(false);
        VoiceOrb.ActionButton("calc", function0, null, 0L, Composable, 6);

        Composable.V(1738320389);
        boolean shareChanged = Composable.g(increaseRate) | Composable.g(mutableState) | Composable.i(priceData) | Composable.g(currentRateState);
        Context context = this.$context;
        // The share callback also captures the context, so a change of context alone rebuilds it
        // as well.
        boolean shareChanged2 = shareChanged | Composable.i(context);
        Object remembered2 = Composable.L();
        if (shareChanged2 || remembered2 == empty) {
            // Kind 0 of ActionCallback: the share action, given the purchase price, the result,
            // the date state and the rate state.
            ActionCallback actionCallback = new ActionCallback(context, increaseRate, priceData, mutableState, currentRateState);
            Composable.f0(actionCallback);
            remembered2 = actionCallback;
        }
        Function0 function02 = (Function0) remembered2;
        Composable.q(false);
        G.f1_2.h(function02, null, false, null, null, null, null, null, null, CardStyles.shareButtonContent, Composable, 805306368, 510);

        // q(true) closes the row node that was opened before the buttons.
        Composable.q(true);
        return V1.p_2.a;
    }
}
