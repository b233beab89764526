/*
 * Draws the input form of the price calculator inside a Compose column section: a short
 * explanation, a purchase-price field, a Persian date picker, a selector for the reference
 * standard and a row with profit and market-adjustment fields. Each control shows the current
 * value of its own state and writes edits back through a StateSetterFunction whose kind runs from
 * 0 to 4, one per field. Each setter is kept in a composer slot and rebuilt only when its state
 * object changes, so recomposition passes the same callback instance to the field.
 */
package app.onboarding;

import G.F3;
import G.G3;
import G.x3;

import app.common.CommonUtils;

import kotlin.jvm.functions.Function1;

public final class PriceSettingsSection implements i2.c_2 {
    public final J.g0_2 $marketAdjustState;
    /**
     * The purchase-price field uses $sellPriceState, while this state feeds the date picker.
     */
    public final J.g0_2 $marketPriceState;
    /**
     * $minLength and $maxLength go unchanged to PersianDatePicker as its third and fourth
     * arguments.
     */
    public final int $maxLength;
    public final int $minLength;
    public final J.g0_2 $profitPriceState;
    public final J.g0_2 $sellPriceState;
    public final J.g0_2 $standardPriceState;

    public PriceSettingsSection(J.g0_2 sellPriceState, J.g0_2 marketPriceState, int minLength, int maxLength, J.g0_2 standardPriceState, J.g0_2 profitPriceState, J.g0_2 marketAdjustState) {
        this.$sellPriceState = sellPriceState;
        this.$marketPriceState = marketPriceState;
        this.$minLength = minLength;
        this.$maxLength = maxLength;
        this.$standardPriceState = standardPriceState;
        this.$profitPriceState = profitPriceState;
        this.$marketAdjustState = marketAdjustState;
    }

    @Override
    public final Object d(Object scope, Object composer, Object flags) {
        s.w_2 columnScope = (s.w_2) scope;
        J.q_2 Composable = (J.q_2) composer;
        int intValue = ((Number) flags).intValue();
        j2.j_2.e("$this$Section", columnScope);
        if ((intValue & 17) == 16 && Composable.C()) {
            Composable.Q();
            return V1.p_2.a;
        }
        C0.i0_2 textStyle = ((F3) Composable.l(G3.a)).l;
        // The explanation says the purchase price and date are needed to work out what to sell at
        // today to buy the same item again.
        x3.b("قیمت خرید و تاریخ خرید را بدهید؛ قیمتی که امروز باید بفروشید تا با پولش همان کالا را دوباره بخرید حساب می\u200cشود.", null, ((G.e0_2) Composable.l(G.g0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, Composable, 6, 0, 65530);

        J.g0_2 mutableState = this.$sellPriceState;
        String value = (String) mutableState.getValue();
        Composable.V(2145589997);
        boolean stateChanged = Composable.g(mutableState);
        Object remembered = Composable.L();
        J.a0_2 Companion = J.m_2.a;
        // The setter is reused unless the state object changed or the slot still holds the empty
        // marker from first composition.
        if (stateChanged || remembered == Companion) {
            remembered = new StateSetterFunction(0, mutableState);
            Composable.f0(remembered);
        }
        Function1 function1 = (Function1) remembered;
        Composable.q(false);
        CommonUtils.PriceInputField(value, function1, "قیمت خرید", null, null, Composable, 384);

        J.g0_2 mutableState2 = this.$marketPriceState;
        String value2 = (String) mutableState2.getValue();
        Composable.V(2145591852);
        boolean stateChanged2 = Composable.g(mutableState2);
        Object remembered2 = Composable.L();
        if (stateChanged2 || remembered2 == Companion) {
            remembered2 = new StateSetterFunction(1, mutableState2);
            Composable.f0(remembered2);
        }
        Composable.q(false);
        // The date picker shows and updates $marketPriceState through setter kind 1.
        CommonUtils.PersianDatePicker(value2, (Function1) remembered2, this.$minLength, this.$maxLength, Composable, 0);

        J.g0_2 mutableState3 = this.$standardPriceState;
        String value3 = (String) mutableState3.getValue();
        Composable.V(2145594350);
        boolean stateChanged3 = Composable.g(mutableState3);
        Object remembered3 = Composable.L();
        if (stateChanged3 || remembered3 == Companion) {
            remembered3 = new StateSetterFunction(2, mutableState3);
            Composable.f0(remembered3);
        }
        Composable.q(false);
        // The selector, labeled as the reference standard, reads and writes $standardPriceState
        // through setter kind 2.
        CommonUtils.OptionSelector("معیار", value3, (Function1) remembered3, false, null, Composable, 6, 24);

        // Row holding the profit and market-adjustment fields
        s.c_2 arrangement = s.k_2.a;
        // Puts an 8-unit gap between the profit field and the adjustment field.
        s.h_2 spacing = new s.h_2(8);
        V.n_2 modifier = V.n_2.a;
        s.e0_2 measurePolicy = s.c0_2.a(spacing, V.b_2.m, Composable, 6);
        int compositeKeyHash = Composable.P;
        J.r0_2 localMap = Composable.n();
        V.q_2 materializedModifier = V.a_2.d(Composable, modifier);
        t0.k_2.b.getClass();
        t0.o_2 nodeFactory = t0.j_2.b;
        Composable.Z();
        // A new node is created on insertion; otherwise the existing one is reused.
        if (Composable.O) {
            Composable.m(nodeFactory);
        } else {
            Composable.i0();
        }
        J.d_2.S(Composable, measurePolicy, t0.j_2.e);
        J.d_2.S(Composable, localMap, t0.j_2.d);
        t0.i_2 setCompositeKeyHash = t0.j_2.f;
        if (Composable.O || !j2.j_2.a(Composable.L(), compositeKeyHash)) {
            k.s_2.v(compositeKeyHash, Composable, compositeKeyHash, setCompositeKeyHash);
        }
        J.d_2.S(Composable, materializedModifier, t0.j_2.c);

        J.g0_2 mutableState4 = this.$profitPriceState;
        String value4 = (String) mutableState4.getValue();
        Composable.V(1738225357);
        boolean stateChanged4 = Composable.g(mutableState4);
        Object remembered4 = Composable.L();
        if (stateChanged4 || remembered4 == Companion) {
            remembered4 = new StateSetterFunction(3, mutableState4);
            Composable.f0(remembered4);
        }
        Composable.q(false);
        // Profit is optional and is shown with a percent suffix.
        CommonUtils.ValueInputField(value4, (Function1) remembered4, "سود (اختیاری)", k.s_2.C(modifier, 1.0f), "٪", Composable, 24960, 0);

        J.g0_2 mutableState5 = this.$marketAdjustState;
        String value5 = (String) mutableState5.getValue();
        Composable.V(1738228330);
        boolean stateChanged5 = Composable.g(mutableState5);
        Object remembered5 = Composable.L();
        if (stateChanged5 || remembered5 == Companion) {
            remembered5 = new StateSetterFunction(4, mutableState5);
            Composable.f0(remembered5);
        }
        Composable.q(false);
        CommonUtils.ValueInputField(value5, (Function1) remembered5, "تعدیل بازار", k.s_2.C(modifier, 1.0f), "٪", Composable, 24960, 0);
        // q(true) closes the row node that holds the two fields.
        Composable.q(true);
        return V1.p_2.a;
    }
}
