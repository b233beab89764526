/*
 * Renders a section that compares the market prices of gold assets with a value derived from a
 * base price. When the amount is not positive, it shows a single notice. Otherwise it prints a
 * line naming the two rates, then walks a fixed list of gold pairs plus scaled gram weights and
 * looks up each asset's latest price in CurrencyRates. For each asset it emits an outer node
 * holding a row with the name and bubble percentage, followed by a market-versus-intrinsic line.
 * Assets with no rate, or with a non-positive price, produce no output.
 */
package app.onboarding;

import G.F3;
import G.G3;
import G.x3;
import app.assistant.CurrencyRates;
import app.format.Formatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GoldProfitSection implements i2.c_2 {
    /**
     * The base price that each asset weight multiplies; the branch at the top of d requires it to
     * be above zero.
     */
    public final double amount;
    /**
     * Used only in the explanatory text, passed to Formatter.formatNumber with 2; tomanRate is
     * passed with 0.
     */
    public final double dollarRate;
    public final double tomanRate;

    public GoldProfitSection(double amount, double dollarRate, double tomanRate) {
        this.amount = amount;
        this.dollarRate = dollarRate;
        this.tomanRate = tomanRate;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        s.w_2 columnScope = (s.w_2) scope;
        J.q_2 composer = (J.q_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        j2.j_2.e("$this$Section", columnScope);
        // When bit 0 of the changed value is clear and bit 4 is set, for example 16 since 16 & 17
        // == 16, and composer.C() is true, composer.Q() is called and nothing is emitted.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.Q();
            return V1.p_2.a;
        }
        double basePrice = this.amount;
        // Zero or negative, including an unset 0.0, shows a fixed notice inside its own V/q group.
        if (basePrice <= 0.0d) {
            composer.V(1739998111);
            x3.b("نرخ انس هنوز نرسیده است.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            composer.q(false);
        } else {
            composer.V(1740097466);
            StringBuilder sb = new StringBuilder("ارزش ذاتی از روی انس جهانی (");
            Formatter formatter = Formatter.INSTANCE;
            sb.append(Formatter.formatNumber(this.dollarRate, 2));
            sb.append(" دلار) و دلار (");
            sb.append(Formatter.formatNumber(this.tomanRate, 0));
            sb.append(" تومان) حساب می\u200cشود.");
            x3.b(sb.toString(), null, ((G.e0_2) composer.l(G.g0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((F3) composer.l(G3.a)).l, composer, 0, 0, 65530);
            // Fixed weights: 0.75 for gold and 1.0 for gold24.
            List assets = W1.p_2.c0(new V1.i_2[]{new V1.i_2("gold", Double.valueOf(0.75d)), new V1.i_2("gold24", Double.valueOf(1.0d))});
            Map map = CurrencyRates.gramWeights;
            // Every gram-weight entry is scaled by 0.9, so a weight of 8.0 becomes 7.2 before it
            // multiplies the base price.
            ArrayList arrayList = new ArrayList(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                arrayList.add(new V1.i_2((String) entry.getKey(), Double.valueOf(((Number) entry.getValue()).doubleValue() * 0.9d)));
            }
            // Iterates the pairs that W1.o_2.w0 builds from the fixed list and the scaled list;
            // field d holds the rate key and field e holds the weight.
            Iterator it = ((List) W1.o_2.w0(assets, arrayList)).iterator();
            while (it.hasNext()) {
                V1.i_2 asset = (V1.i_2) it.next();
                String key = (String) asset.d;
                double weight = ((Number) asset.e).doubleValue();
                V1.i_2 latestRate = CurrencyRates.latestRate(CurrencyRates.INSTANCE, key);
                if (latestRate != null) {
                    double marketPrice = ((Number) latestRate.e).doubleValue();
                    // A missing rate, or a price at or below zero, leaves this asset out entirely.
                    if (!(marketPrice <= 0.0d)) {
                        double intrinsicValue = basePrice * weight;
                        // Example: a base of 1000 and a weight of 0.75 give an intrinsic value of
                        // 750. A market price of 900 then yields (900 / 750 − 1) × 100 = 20, a 20
                        // percent bubble, while a price of 600 yields −20.
                        double bubblePercent = ((marketPrice / intrinsicValue) - 1) * 100;
                        V.n_2 boxScope = V.n_2.a;
                        // Outer node setup: the key is read from composer.P before Z runs. Then
                        // m(nodeFactory) or i0 runs depending on composer.O, and the policy,
                        // locals and modifier are applied through J.d_2.S with the t0.j_2
                        // updaters.
                        s.v_2 columnPolicy = s.t_2.a(s.k_2.c, V.b_2.p, composer, 0);
                        int columnKey = composer.P;
                        J.r0_2 columnLocals = composer.n();
                        V.q_2 columnModifier = V.a_2.d(composer, boxScope);
                        t0.k_2.b.getClass();
                        t0.o_2 nodeFactory = t0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        J.d_2.S(composer, columnPolicy, t0.j_2.e);
                        J.d_2.S(composer, columnLocals, t0.j_2.d);
                        t0.i_2 nodeUpdater = t0.j_2.f;
                        // k.s_2.v runs when composer.O is set or when the value from composer.L()
                        // differs from the captured key.
                        if (composer.O || !j2.j_2.a(composer.L(), Integer.valueOf(columnKey))) {
                            k.s_2.v(columnKey, composer, columnKey, nodeUpdater);
                        }
                        J.d_2.S(composer, columnModifier, t0.j_2.c);
                        // The inner node repeats the same sequence with its own key, reusing
                        // nodeFactory and nodeUpdater.
                        s.e0_2 rowPolicy = s.c0_2.a(s.k_2.a, V.b_2.n, composer, 48);
                        int rowKey = composer.P;
                        J.r0_2 rowLocals = composer.n();
                        V.q_2 rowModifier = V.a_2.d(composer, boxScope);
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        J.d_2.S(composer, rowPolicy, t0.j_2.e);
                        J.d_2.S(composer, rowLocals, t0.j_2.d);
                        if (composer.O || !j2.j_2.a(composer.L(), Integer.valueOf(rowKey))) {
                            k.s_2.v(rowKey, composer, rowKey, nodeUpdater);
                        }
                        J.d_2.S(composer, rowModifier, t0.j_2.c);
                        x3.b(CurrencyRates.toPersianName(key), k.s_2.C(boxScope, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((F3) composer.l(G3.a)).j, composer, 0, 0, 65532);
                        // A positive bubble, meaning the market price is above the intrinsic
                        // value, uses Dimens.negativeColor; zero or negative uses
                        // Dimens.positiveColor.
                        x3.b("حباب " + Formatter.formatPercent(bubblePercent), null, bubblePercent > 0.0d ? Dimens.negativeColor : Dimens.positiveColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((F3) composer.l(G3.a)).m, composer, 0, 0, 65530);
                        // Closes the inner node, so the market line below goes into the outer node
                        // only.
                        composer.q(true);
                        x3.b("بازار " + Formatter.formatNumber(marketPrice, 0) + " — ذاتی " + Formatter.formatNumber(intrinsicValue, 0), null, ((G.e0_2) composer.l(G.g0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((F3) composer.l(G3.a)).l, composer, 0, 0, 65530);
                        // Closes the outer node opened for this asset.
                        composer.q(true);
                    }
                }
            }
            // Ends the group opened with key 1740097466.
            composer.q(false);
        }
        return V1.p_2.a;
    }
}
