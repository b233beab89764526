/*
 * Emits an optional settings section from three arguments: a scope, a J.q_2 composer and a change
 * mask. If the mask's 0x11 bits equal 16 and composer.C() is true, it only calls composer.Q().
 * Otherwise it emits a row with a fixed string and a switch bound to enabledState. While
 * enabledState is true it adds a selector over items for firstValueState and a second selector
 * whose options leave out the current first choice. It also adds an arrow field shown only when
 * the second choice is non-empty, and fields for fixed cost and profit. Each callback object is
 * created only when composer.L() returns J.m_2.a.
 */
package app.alerts;

import G.x3;

import app.common.CommonUtils;

import app.onboarding.StateSetterLambda;

import app.ui.ColorUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class StandardsSection implements i2.c_2 {
    /**
     * Option strings for the first selector; the second selector's options are derived from them
     * again on every call.
     */
    public final List items;
    /**
     * Source for both OptionalValueMapper label functions; whenever composer.i(json) returns true,
     * the matching mapper is rebuilt with it.
     */
    public final JSONObject json;
    /**
     * Read twice per call: once for the switch's value and once to decide whether the rest of the
     * section is emitted.
     */
    public final J.g0_2 enabledState;
    public final J.g0_2 firstValueState;
    public final J.g0_2 secondValueState;
    public final J.g0_2 arrowState;
    public final J.g0_2 fixedCostState;
    public final J.g0_2 profitState;

    public StandardsSection(List items, JSONObject json, J.g0_2 enabledState, J.g0_2 firstValueState, J.g0_2 secondValueState, J.g0_2 arrowState, J.g0_2 fixedCostState, J.g0_2 profitState) {
        this.items = items;
        this.json = json;
        this.enabledState = enabledState;
        this.firstValueState = firstValueState;
        this.secondValueState = secondValueState;
        this.arrowState = arrowState;
        this.fixedCostState = fixedCostState;
        this.profitState = profitState;
    }

    @Override
    public final Object d(Object object, Object object2, Object object3) {
        s.w_2 scope = (s.w_2) object;
        J.q_2 composer = (J.q_2) object2;
        int changed = ((Number) object3).intValue();
        j2.j_2.e("$this$Section", scope);
        // Only exact equality with 16 takes the skip path: changed 16 or 48 qualifies when
        // composer.C() is true, while 17 (0x11 bits 17) and 0 always emit.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.Q();
        } else {
            V.h_2 horizontalAlignment = V.b_2.n;
            V.n_2 modifier = V.n_2.a;
            s.e0_2 measurePolicy = s.c0_2.a(s.k_2.a, horizontalAlignment, composer, 48);
            // Read before the node is opened so it can be compared with composer.L() below;
            // k.s_2.v is called only when composer.O is set or the two differ.
            int compoundKey = composer.P;
            J.r0_2 localMap = composer.n();
            V.q_2 materialized = V.a_2.d(composer, modifier);
            t0.k_2.b.getClass();
            t0.o_2 constructor = t0.j_2.b;
            // Row node: create or reuse, then apply measure policy, locals, key hash and modifier
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            J.d_2.S(composer, measurePolicy, t0.j_2.e);
            J.d_2.S(composer, localMap, t0.j_2.d);
            t0.i_2 setKeyHash = t0.j_2.f;
            if (composer.O || !j2.j_2.a(composer.L(), compoundKey)) {
                k.s_2.v(compoundKey, composer, compoundKey, setKeyHash);
            }
            J.d_2.S(composer, materialized, t0.j_2.c);
            // Fixed string given a modifier of k.s_2.C(modifier, 1.0F); the remaining arguments
            // are zero or null apart from the masks 6, 0 and 131068.
            x3.b("\u0641\u0631\u0645\u0648\u0644 \u067e\u06cc\u0634\u0631\u0641\u062a\u0647 (\u0645\u0639\u06cc\u0627\u0631 \u062f\u0648\u0645\u060c \u0647\u0632\u06cc\u0646\u0647\u0654 \u062b\u0627\u0628\u062a\u060c \u0633\u0648\u062f \u062b\u0627\u0628\u062a)",
                    k.s_2.C(modifier, 1.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                    0, 131068);
            J.g0_2 enabledState = this.enabledState;
            boolean enabled = (Boolean) enabledState.getValue();
            composer.V(-1080271103);
            Object toggleHandler = composer.L();
            J.a0_2 empty = J.m_2.a;
            // Built once as a StateSetterLambda of kind 29 over enabledState and passed to
            // composer.f0; later calls reuse whatever composer.L() returns.
            if (toggleHandler == empty) {
                toggleHandler = new StateSetterLambda(29, enabledState);
                composer.f0(toggleHandler);
            }
            Function1 onToggle = (Function1) toggleHandler;
            composer.q(false);
            // The mask 48 and 124 are passed unchanged, with enabled as the current value and
            // onToggle as the callback.
            androidx.compose.material3.a_2.a(enabled, onToggle, null, null, false, null, null, composer, 48, 124);
            composer.q(true);
            // Every field below, and every composer.V/q(false) pair inside, exists only while this
            // reads true.
            if ((Boolean) enabledState.getValue()) {
                J.g0_2 firstValueState = this.firstValueState;
                String firstValue = (String) firstValueState.getValue();
                composer.V(525806921);
                JSONObject json = this.json;
                // Unlike the setters, the labeler is rebuilt when json changes and not only when
                // nothing is stored, so a new json yields a new OptionalValueMapper of kind 0.
                boolean jsonChanged = composer.i(json);
                Object firstLabeler = composer.L();
                if (jsonChanged || firstLabeler == empty) {
                    firstLabeler = new OptionalValueMapper(json, 0);
                    composer.f0(firstLabeler);
                }
                Function1 firstLabel = (Function1) firstLabeler;
                Object firstSetter = B.r_2.y(composer, false, 525807744);
                if (firstSetter == empty) {
                    // StateSetter kinds 0 to 4 are each paired with a different holder: first
                    // value, second value, arrow, fixed cost and profit.
                    firstSetter = new StateSetter(0, firstValueState);
                    composer.f0(firstSetter);
                }
                Function1 onFirstChange = (Function1) firstSetter;
                composer.q(false);
                List items = this.items;
                // The first selector lists every item, with masks 24582 and 32 passed as given.
                CommonUtils.LabeledSelector("\u0645\u0639\u06cc\u0627\u0631 \u0627\u0635\u0644\u06cc", items, firstValue, firstLabel, onFirstChange,
                        null, composer, 24582, 32);
                // Second choice: an empty entry followed by every item except the first choice
                List emptyOption = ColorUtils.singletonList("");
                ArrayList others = new ArrayList<>();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // Every item equal to the current first choice is dropped, duplicates
                    // included; for items [a, b, c] with first choice b, the second selector
                    // offers the empty entry, then a and c.
                    if (!j2.j_2.a((String) item, (String) firstValueState.getValue())) {
                        others.add(item);
                    }
                }
                ArrayList secondOptions = W1.o_2.w0(emptyOption, others);
                J.g0_2 secondValueState = this.secondValueState;
                String secondValue = (String) secondValueState.getValue();
                composer.V(525811336);
                boolean jsonChangedAgain = composer.i(json);
                Object secondLabeler = composer.L();
                if (jsonChangedAgain || secondLabeler == empty) {
                    // Kind 1 mapper over the same json; it is rebuilt under the same condition as
                    // the first one.
                    secondLabeler = new OptionalValueMapper(json, 1);
                    composer.f0(secondLabeler);
                }
                Function1 secondLabel = (Function1) secondLabeler;
                Object secondSetter = B.r_2.y(composer, false, 525813121);
                if (secondSetter == empty) {
                    secondSetter = new StateSetter(1, secondValueState);
                    composer.f0(secondSetter);
                }
                Function1 onSecondChange = (Function1) secondSetter;
                composer.q(false);
                CommonUtils.LabeledSelector("\u0645\u0639\u06cc\u0627\u0631 \u062f\u0648\u0645", secondOptions, secondValue, secondLabel, onSecondChange, null,
                        composer, 24582, 32);
                // The composer.q(false) after the if runs whether or not the arrow field is
                // emitted, so this V call is followed by q(false) on both branches.
                composer.V(525814286);
                // The arrow field appears only when the second choice has at least one character;
                // a null in secondValueState would throw NullPointerException here.
                if (((String) secondValueState.getValue()).length() > 0) {
                    J.g0_2 arrowState = this.arrowState;
                    String arrowValue = (String) arrowState.getValue();
                    composer.V(525815680);
                    Object arrowSetter = composer.L();
                    if (arrowSetter == empty) {
                        arrowSetter = new StateSetter(2, arrowState);
                        composer.f0(arrowSetter);
                    }
                    Function1 onArrowChange = (Function1) arrowSetter;
                    composer.q(false);
                    CommonUtils.EditableField(arrowValue, onArrowChange, "\u0633\u0647\u0645 \u0645\u0639\u06cc\u0627\u0631 \u062f\u0648\u0645",
                            null, "\u066a", composer, 25008, 8);
                }
                composer.q(false);
                // Fixed cost and profit are emitted whenever the section is enabled, whatever the
                // second choice holds.
                J.g0_2 fixedCostState = this.fixedCostState;
                String fixedCost = (String) fixedCostState.getValue();
                composer.V(525818303);
                Object fixedCostSetter = composer.L();
                if (fixedCostSetter == empty) {
                    fixedCostSetter = new StateSetter(3, fixedCostState);
                    composer.f0(fixedCostSetter);
                }
                Function1 onFixedCostChange = (Function1) fixedCostSetter;
                composer.q(false);
                // Both value fields use mask 432 and a null fourth and fifth argument; only the
                // holder, setter and fixed string differ.
                CommonUtils.ValueInputField(fixedCost, onFixedCostChange,
                        "\u0647\u0632\u06cc\u0646\u0647\u0654 \u062b\u0627\u0628\u062a (\u0628\u0627 \u0646\u0631\u062e \u0628\u0627\u0644\u0627 \u0646\u0645\u06cc\u200c\u0631\u0648\u062f)",
                        null, null, composer, 432);
                J.g0_2 profitState = this.profitState;
                String profit = (String) profitState.getValue();
                composer.V(525821087);
                Object profitSetter = composer.L();
                if (profitSetter == empty) {
                    profitSetter = new StateSetter(4, profitState);
                    composer.f0(profitSetter);
                }
                Function1 onProfitChange = (Function1) profitSetter;
                composer.q(false);
                CommonUtils.ValueInputField(profit, onProfitChange, "\u0633\u0648\u062f \u062b\u0627\u0628\u062a", null, null, composer, 432);
            }
        }
        // Returned on both the skip path and the emit path.
        return V1.p_2.a;
    }
}
