/*
 * Four-argument item content for a list of product JSON objects. Given a scope and an index, it
 * takes items.get(index) and passes it with the shared product to OnboardingUi.productActions. The
 * action handed along is a SelectItemAction over that item, the listener and the state. The action
 * is rebuilt only when either reference changes or nothing has been stored yet.
 */
package app.alerts;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

import app.common.AlertHandler;
import app.panel.OnboardingUi;

public final class PurchaseRowContent extends j2.k_2 implements i2.d_2 {
    public final List items;
    public final JSONObject product;
    public final AlertHandler listener;
    public final J.g0_2 state;

    public PurchaseRowContent(List<JSONObject> list, JSONObject previousPurchaseDetailsScreenRoute, AlertHandler alertHandler, J.g0_2 mutableState) {
        super(4);
        this.items = list;
        this.product = previousPurchaseDetailsScreenRoute;
        this.listener = alertHandler;
        this.state = mutableState;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        t.d_2 changeable = (t.d_2) obj;
        int intValue = ((Number) obj2).intValue();
        J.q_2 composer = (J.q_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When bits 2 and 4 are both clear, 4 is ORed in if composer.g(changeable) is true,
        // otherwise 2. Bits 16 and 32 are filled the same way for the index through composer.e.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.g(changeable) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.e(intValue) ? 32 : 16;
        }
        // Mask 147 tests bits 1, 2, 16 and 128. For example, flags 146 with composer.C() true
        // skips through composer.Q(), while 148, which has 4 in place of 2, renders.
        if ((intValue2 & 147) == 146 && composer.C()) {
            composer.Q();
        } else {
            // The index must be within items, or List.get throws IndexOutOfBoundsException.
            JSONObject jSONObject = (JSONObject) this.items.get(intValue);
            composer.V(1097118425);
            composer.V(1282317464);
            boolean changedRef = composer.i(jSONObject);
            AlertHandler alertHandler = this.listener;
            boolean changedRef2 = changedRef | composer.i(alertHandler);
            Object remembered = composer.L();
            // A new SelectItemAction is built when either composer.i call returns true or the
            // stored value is the sentinel J.m_2.a.
            if (changedRef2 || remembered == J.m_2.a) {
                remembered = new SelectItemAction(jSONObject, alertHandler, this.state);
                composer.f0(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.q(false);
            OnboardingUi.productActions(jSONObject, this.product, function0, composer, 0);
            composer.q(false);
        }
        return V1.p_2.a;
    }
}
