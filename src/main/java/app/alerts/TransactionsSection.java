package app.alerts;

import G.f1_2;

import app.common.CommonUtils;
import app.format.Formatter;
import app.logic.RateHelpers;
import app.panel.OnboardingUi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class TransactionsSection implements i2.c_2 {

    public final int mode;

    /**
     * Typed Object but cast to Iterable in both branches; the constructor receives a List whose
     * entries are cast to JSONObject.
     */
    public final Object items;

    public TransactionsSection(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                s.w_2 section = (s.w_2) obj;
                J.q_2 composer = (J.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                j2.j_2.e("$this$Section", section);
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // Amounts come from optDouble, so an entry without amount contributes NaN,
                    // which then also makes the total NaN.
                    Iterable items = (Iterable) this.items;
                    ArrayList amounts = new ArrayList(W1.q_2.g0(items));
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        amounts.add(Double.valueOf(((JSONObject) it.next()).optDouble("amount")));
                    }
                    // Largest positive amount scales the chart; falls back to 1
                    Double maxAmount = W1.o_2.u0(amounts);
                    // A result that is not above 0 is dropped, NaN included since the comparison
                    // fails; for example a maximum of -2 becomes null, so scale falls back to 1.0.
                    if (maxAmount != null && !(maxAmount.doubleValue() > 0.0d)) {
                        maxAmount = null;
                    }
                    double scale = maxAmount != null ? maxAmount.doubleValue() : 1.0d;
                    V.q_2 chartModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 90);
                    composer.V(-2100224230);
                    // The draw handler is rebuilt when composer.i reports a different amounts list
                    // or composer.c a different scale, so the chart follows both.
                    boolean inputsChanged = composer.i(amounts) | composer.c(scale);
                    Object onDraw = composer.L();
                    if (inputsChanged || onDraw == J.m_2.a) {
                        onDraw = new BarChartDraw(amounts, scale);
                        composer.f0(onDraw);
                    }
                    composer.q(false);
                    OnboardingUi.Canvas(chartModifier, (Function1) onDraw, composer, 6);
                    Formatter formatter = Formatter.INSTANCE;
                    // The total adds every amount, negatives included; for example 100, 250 and
                    // -50 give 300.
                    double total = 0.0d;
                    for (Object amount : amounts) {
                        total += ((Number) amount).doubleValue();
                    }
                    String totalText = formatter.format(total);
                    Formatter maxFormatter = Formatter.INSTANCE;
                    // This uses the unfiltered u0 result, so the line can show a zero or negative
                    // maximum that the chart replaced with 1; a null result prints as 0.
                    Double maxDay = W1.o_2.u0(amounts);
                    RateHelpers.showTextLine("جمع ۳۰ روز: " + totalText + " · بیشترین روز: " + maxFormatter.format(maxDay != null ? maxDay.doubleValue() : 0.0d), composer, 0);
                }
                return V1.p_2.a;
            default:
                s.w_2 listSection = (s.w_2) obj;
                J.q_2 listComposer = (J.q_2) obj2;
                int listChanged = ((Number) obj3).intValue();
                j2.j_2.e("$this$Section", listSection);
                if ((listChanged & 17) == 16 && listComposer.C()) {
                    listComposer.Q();
                } else {
                    int index = 0;
                    for (Object entry : (Iterable) this.items) {
                        int nextIndex = index + 1;
                        // index turns negative only after int overflow, in which case W1.p_2.f0()
                        // is called and the loop ends by throwing.
                        if (index < 0) {
                            W1.p_2.f0();
                            throw null;
                        }
                        JSONObject transaction = (JSONObject) entry;
                        listComposer.V(-2100162173);
                        // A divider goes before every row except the first, so n rows get n - 1
                        // dividers.
                        if (index > 0) {
                            f1_2.e(null, 0.0f, ((G.e0_2) listComposer.l(G.g0_2.a)).B, listComposer, 0);
                        }
                        listComposer.q(false);
                        // optString gives an empty string for a missing title, so the row then
                        // shows only the amount.
                        String title = transaction.optString("title");
                        j2.j_2.d("optString(...)", title);
                        CommonUtils.labeledRow(title, Formatter.INSTANCE.format(transaction.optDouble("amount")), false, 0L, listComposer, 0, 12);
                        String date = RateHelpers.optNonEmptyString("at", transaction);
                        // at, order_id and track_id are each null when
                        // RateHelpers.optNonEmptyString returns null; order and track values get a
                        // fixed prefix and pass through Formatter.formatId.
                        String orderId = RateHelpers.optNonEmptyString("order_id", transaction);
                        String orderText = orderId != null ? "سفارش ".concat(Formatter.formatId(orderId)) : null;
                        String trackId = RateHelpers.optNonEmptyString("track_id", transaction);
                        RateHelpers.showTextLine(W1.o_2.r0(W1.n_2.s0(new String[]{date, orderText, trackId != null ? "رهگیری ".concat(Formatter.formatId(trackId)) : null}), " · ", null, null, null, 62), listComposer, 0);
                        index = nextIndex;
                    }
                }
                return V1.p_2.a;
        }
    }
}
