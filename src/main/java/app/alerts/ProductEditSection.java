/*
 * Three-argument content block that lays out the product edit form. It shows name and price text
 * fields, a row with the purchase date and price read from the product JSON, and editable quantity
 * and profit fields. Next comes a row holding the coefficient field beside a two-option direction
 * selector, then current and market price inputs and a closing hint line. Each field reads its
 * value from one of the eight constructor states and is handed a StateSetterLambda built over that
 * same state, with kinds 21 to 28 in order. Each setter is created only when the value read from
 * composer.L() is the empty sentinel, so later calls reuse the stored instance.
 */
package app.alerts;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import app.common.CommonUtils;
import app.format.Formatter;
import app.logic.RateHelpers;
import app.onboarding.StateSetterLambda;

public final class ProductEditSection implements i2.c_2 {
    /**
     * Only buy_date and buy_price are read from this JSON, and neither is written back.
     */
    public final JSONObject product;
    /**
     * directionState must hold a Boolean and the other seven states Strings, or the casts below
     * throw ClassCastException.
     */
    public final J.g0_2 nameState;
    public final J.g0_2 priceState;
    public final J.g0_2 quantityState;
    public final J.g0_2 profitState;
    public final J.g0_2 coefficientState;
    public final J.g0_2 directionState;
    public final J.g0_2 currentPriceState;
    public final J.g0_2 marketPriceState;

    public ProductEditSection(JSONObject jSONObject, J.g0_2 mutableState, J.g0_2 mutableState2, J.g0_2 mutableState3, J.g0_2 mutableState4, J.g0_2 mutableState5, J.g0_2 mutableState6, J.g0_2 mutableState7, J.g0_2 mutableState8) {
        this.product = jSONObject;
        this.nameState = mutableState;
        this.priceState = mutableState2;
        this.quantityState = mutableState3;
        this.profitState = mutableState4;
        this.coefficientState = mutableState5;
        this.directionState = mutableState6;
        this.currentPriceState = mutableState7;
        this.marketPriceState = mutableState8;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        s.w_2 columnScope = (s.w_2) obj;
        J.q_2 composer = (J.q_2) obj2;
        int chars = ((Number) obj3).intValue();
        j2.j_2.e("$this$Section", columnScope);
        // Layout is skipped, and composer.Q() runs instead, only when bit 16 is set, bit 1 is
        // clear and composer.C() is true. For example, chars 16 can skip, while chars 17 or 0
        // always lay out the form.
        if ((chars & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            String nameValue = (String) this.nameState.getValue();
            j2.j_2.d("access$ProductEdit$lambda$62(...)", nameValue);
            J.g0_2 mutableState = this.nameState;
            V.n_2 boxScope = V.n_2.a;
            FillElement modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            composer.V(525760232);
            Object objRememberedValue = composer.L();
            J.a0_2 empty = J.m_2.a;
            // The setter is built and passed to composer.f0 only when the lookup returns J.m_2.a.
            // The same check is repeated for every field below, so each state keeps one setter
            // instance across calls.
            if (objRememberedValue == empty) {
                objRememberedValue = new StateSetterLambda(21, mutableState);
                composer.f0(objRememberedValue);
            }
            composer.q(false);
            // Name field: the current name text, its setter, full width, and ProductKeys.profitKey
            // as the seventh argument; the remaining slots take false, null or zero.
            G.o2_2.a(
                    nameValue,
                    (Function1) objRememberedValue,
                    modifierFillMaxWidth,
                    false,
                    false,
                    null,
                    ProductKeys.profitKey,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    0,
                    0,
                    null,
                    null,
                    null,
                    composer,
                    1573296,
                    0,
                    0,
                    8388536);
            String priceValue = (String) this.priceState.getValue();
            j2.j_2.d("access$ProductEdit$lambda$65(...)", priceValue);
            J.g0_2 mutableState2 = this.priceState;
            composer.V(525764328);
            Object objRememberedValue2 = composer.L();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new StateSetterLambda(22, mutableState2);
                composer.f0(objRememberedValue2);
            }
            composer.q(false);
            // This differs from the name field call only in the seventh argument
            // (ProductKeys.coefficientKey), the eighteenth argument (true here, false above) and
            // the second flag word (12582912 instead of 0).
            G.o2_2.a(
                    priceValue,
                    (Function1) objRememberedValue2,
                    modifierFillMaxWidth,
                    false,
                    false,
                    null,
                    ProductKeys.coefficientKey,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    true,
                    0,
                    0,
                    null,
                    null,
                    null,
                    composer,
                    1573296,
                    12582912,
                    0,
                    8257464);
            Formatter formatter = Formatter.INSTANCE;
            JSONObject jSONObject = this.product;
            // org.json's opt methods do not throw on a missing key. A missing buy_date gives
            // formatDate an empty string, and a missing or non-numeric buy_price gives formatPrice
            // NaN.
            String string = jSONObject.optString("buy_date");
            j2.j_2.d("optString(...)", string);
            double dOptDouble = jSONObject.optDouble("buy_price");
            // The row label is the Persian prefix followed by the formatted date, passed to
            // LabeledValueRow together with the formatted price rather than to an editable field.
            StringBuilder sb = new StringBuilder("خرید در ");
            String formattedDate = Formatter.formatDate(string);
            sb.append(formattedDate);
            CommonUtils.LabeledValueRow(sb.toString(), formatter.formatPrice(dOptDouble), false, 0L, composer, 0, 12);

            J.g0_2 mutableState3 = this.quantityState;
            String quantityValue = (String) mutableState3.getValue();
            composer.V(525771901);
            Object objRememberedValue3 = composer.L();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new StateSetterLambda(23, mutableState3);
                composer.f0(objRememberedValue3);
            }
            composer.q(false);
            CommonUtils.EditableField(quantityValue, (Function1) objRememberedValue3, "تعداد", null, null, composer, 432, 24);

            J.g0_2 mutableState4 = this.profitState;
            String profitValue = (String) mutableState4.getValue();
            composer.V(525773664);
            Object objRememberedValue4 = composer.L();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = new StateSetterLambda(24, mutableState4);
                composer.f0(objRememberedValue4);
            }
            composer.q(false);
            // Profit passes "٪" as the fifth argument, as the coefficient field below does, while
            // quantity passes null there.
            CommonUtils.EditableField(profitValue, (Function1) objRememberedValue4, "درصد سود", null, "٪", composer, 25008, 8);

            V.h_2 horizontal2 = V.b_2.n;
            s.c_2 topArrangement = s.k_2.a;
            s.e0_2 measurePolicy = s.c0_2.a(new s.h_2(8), horizontal2, composer, 54);
            int compositeKeyHash = composer.P;
            J.r0_2 density = composer.n();
            V.q_2 modifier = V.a_2.d(composer, boxScope);

            t0.k_2.b.getClass();
            t0.o_2 constructor = t0.j_2.b;
            // The block opened here is closed by composer.q(true) after the direction selector, so
            // the coefficient field and the selector are emitted between the two calls. Depending
            // on composer.O, either composer.m(constructor) or composer.i0() runs before the
            // measure policy, density and modifier are written through J.d_2.S.
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }

            J.d_2.S(composer, measurePolicy, t0.j_2.e);
            J.d_2.S(composer, density, t0.j_2.d);

            t0.i_2 compositeKeyHashSetter = t0.j_2.f;

            // The key hash is written again only when composer.O is true or the value from
            // composer.L() differs from compositeKeyHash.
            if (composer.O || !j2.j_2.a(composer.L(), compositeKeyHash)) {

                k.s_2.v(compositeKeyHash, composer, compositeKeyHash, compositeKeyHashSetter);
            }
            J.d_2.S(composer, modifier, t0.j_2.c);

            J.g0_2 mutableState5 = this.coefficientState;
            String coefficientValue = (String) mutableState5.getValue();
            // Both row members get a k.s_2.C modifier on the same scope: 1.0 for this field and
            // 0.6 for the selector.
            V.q_2 modifierWeight = k.s_2.C(boxScope, 1.0f);
            composer.V(-1080294372);
            Object objRememberedValue5 = composer.L();
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = new StateSetterLambda(25, mutableState5);
                composer.f0(objRememberedValue5);
            }
            composer.q(false);
            CommonUtils.EditableField(coefficientValue, (Function1) objRememberedValue5, "ضریب بازار (تعدیل)", modifierWeight, "٪", composer, 25008, 0);

            // The selector offers exactly two options, false then true. The selected option is the
            // Boolean from directionState, and LabelFormatter kind 0 supplies the word shown for
            // each option.
            List listOf = W1.p_2.c0(new Boolean[]{Boolean.FALSE, Boolean.TRUE});
            J.g0_2 mutableState6 = this.directionState;
            boolean directionValue = ((Boolean) mutableState6.getValue()).booleanValue();
            V.q_2 modifierWeight2 = k.s_2.C(boxScope, 0.6f);
            composer.V(-1080289841);
            Object objRememberedValue6 = composer.L();
            if (objRememberedValue6 == empty) {
                // The label formatter captures no state, so it is created once and stored, just
                // like the setters.
                objRememberedValue6 = new LabelFormatter(0);
                composer.f0(objRememberedValue6);
            }
            Function1 function1 = (Function1) objRememberedValue6;
            // The value returned by B.r_2.y serves as the lookup result for the direction setter
            // and is checked against the same empty sentinel.
            Object directionSetter = B.r_2.y(composer, false, -1080288801);
            if (directionSetter == empty) {
                directionSetter = new StateSetterLambda(26, mutableState6);
                composer.f0(directionSetter);
            }
            composer.q(false);

            CommonUtils.LabeledSelector("جهت", listOf, directionValue, function1, (Function1) directionSetter, modifierWeight2, composer, 27702, 0);

            // This closes the block opened at composer.Z(); any field added after this line lands
            // outside the row.
            composer.q(true);

            J.g0_2 mutableState7 = this.currentPriceState;
            String currentPriceValue = (String) mutableState7.getValue();
            composer.V(525788127);
            Object objRememberedValue7 = composer.L();
            if (objRememberedValue7 == empty) {
                objRememberedValue7 = new StateSetterLambda(27, mutableState7);
                composer.f0(objRememberedValue7);
            }
            composer.q(false);
            CommonUtils.ValueInputField(currentPriceValue, (Function1) objRememberedValue7, "قیمت فروش فعلی شما", null, null, composer, 432);

            J.g0_2 mutableState8 = this.marketPriceState;
            String marketPriceValue = (String) mutableState8.getValue();
            composer.V(525790336);
            Object objRememberedValue8 = composer.L();
            if (objRememberedValue8 == empty) {
                objRememberedValue8 = new StateSetterLambda(28, mutableState8);
                composer.f0(objRememberedValue8);
            }
            composer.q(false);

            // The market price input is labelled optional, so an empty value here is expected
            // input.
            CommonUtils.ValueInputField(
                    marketPriceValue,
                    (Function1) objRememberedValue8,
                    "قیمت واقعی امروز بازار (اختیاری)",
                    null,
                    null,
                    composer,
                    432);
            // The hint says that giving today's market price lets this item's market coefficient
            // be derived from it automatically.
            RateHelpers.showTextLine("اگر قیمت امروز بازار را بدهید، ضریب بازار همین کالا خودکار از آن حساب می\u200cشود.", composer, 6);
        }
        return V1.p_2.a;
    }
}
