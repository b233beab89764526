/*
 * Supplies two bodies behind one d entry, chosen by which constructor ran: (J.g0_2, J.k0_2) sets
 * mode 0 and (J.k0_2, J.g0_2) sets mode 1. Mode 0 shows an option selector bound to the String in
 * the J.g0_2, then a scrolling column with one G.d0_2.a call per ChartScreens.timeRangeOptions
 * entry, marking the entry whose value equals the J.k0_2's h(). Mode 1 passes x3.b a text chosen
 * from that h() and the J.g0_2's Boolean.
 */
package app.onboarding;

import G.x3;

import app.common.CommonUtils;
import app.format.Formatter;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SectionContent implements i2.c_2 {
    public final int mode;
    public final J.g0_2 $selectedRange;
    public final J.k0_2 $userPinned;

    public SectionContent(J.g0_2 selectedRange, J.k0_2 userPinned) {
        this.mode = 0;
        this.$selectedRange = selectedRange;
        this.$userPinned = userPinned;
    }

    public SectionContent(J.k0_2 userPinned, J.g0_2 selectedRange) {
        this.mode = 1;
        this.$userPinned = userPinned;
        this.$selectedRange = selectedRange;
    }

    @Override
    public final Object d(Object scope, Object composer, Object changedFlags) {
        kotlin.Unit unit = V1.p_2.a;
        // The same J.g0_2 holds a String in mode 0 and a Boolean in mode 1, as the casts below
        // require; a mismatched holder throws ClassCastException.
        J.g0_2 mutableState = this.$selectedRange;
        final J.k0_2 composeStateList = this.$userPinned;
        switch (this.mode) {
            case 0:
                final s.w_2 Section = (s.w_2) scope;
                final J.q_2 composer2 = (J.q_2) composer;
                int sectionFlags = ((Number) changedFlags).intValue();
                j2.j_2.e("$this$Section", Section);
                // Drawing is skipped only when the masked flags equal exactly 16 and composer2.C()
                // is true: flags 16 give 16 and may go to Q(), while flags 17 or 0 give 17 or 0
                // and always draw.
                if ((sectionFlags & 17) != 16 || !composer2.C()) {
                    final String selected = (String) mutableState.getValue();

                    composer2.V(-1488142084);
                    boolean changed = composer2.g(mutableState);
                    Object remembered = composer2.L();
                    J.a0_2 AlertsFlowSource = J.m_2.a;
                    // A new StateSetterFunction is built only when the holder changed or the slot
                    // value equals J.m_2.a; otherwise the object from composer2.L() is reused.
                    if (changed || remembered == AlertsFlowSource) {
                        remembered = new StateSetterFunction(5, mutableState);
                        composer2.f0(remembered);
                    }
                    Function1 onSelected = (Function1) remembered;

                    composer2.q(false);
                    CommonUtils.OptionSelector("\u0646\u0645\u0648\u062f\u0627\u0631", (String) selected, (Function1) onSelected, false, null, composer2, 6, 24);

                    V.q_2 scrollModifier = CommonUtils.verticalScrollModifier(CommonUtils.rememberScrollStateHolder(composer2));

                    s.e0_2 measurePolicy = s.c0_2.a(new s.h_2(6), V.b_2.m, composer2, 6);

                    // composer2.P is read before the node is emitted and compared afterwards, so
                    // k.s_2.v runs on insert or when the stored value differs from this key.
                    int keyHash = composer2.P;
                    J.r0_2 localMap = composer2.n();
                    V.q_2 materializedModifier = V.a_2.d(composer2, scrollModifier);

                    t0.k_2.b.getClass();
                    t0.o_2 nodeFactory = t0.j_2.b;

                    // Emit the column layout node, creating it when inserting and reusing it otherwise
                    composer2.Z();
                    if (composer2.O) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.i0();
                    }

                    J.d_2.S(composer2, measurePolicy, t0.j_2.e);
                    J.d_2.S(composer2, localMap, t0.j_2.d);

                    t0.i_2 nodeUpdater = t0.j_2.f;
                    if (composer2.O || !j2.j_2.a(composer2.L(), Integer.valueOf(keyHash))) {
                        k.s_2.v(keyHash, composer2, keyHash, nodeUpdater);
                    }
                    J.d_2.S(composer2, materializedModifier, t0.j_2.c);

                    // One chip per time range option
                    composer2.V(202579702);
                    Iterator it = ChartScreens.timeRangeOptions.iterator();
                    while (it.hasNext()) {
                        V1.i_2 option = (V1.i_2) it.next();

                        // Each entry's d must be a Number and its e a String. Only the entry whose
                        // value equals composeStateList.h() gets true; with h() = 7, only an
                        // option valued 7 is selected.
                        final int optionValue = ((Number) option.d).intValue();
                        String optionLabel = (String) option.e;
                        boolean isSelected = composeStateList.h() == optionValue;

                        composer2.V(1765239356);
                        // The click lambda is rebuilt when the holder or this option's value
                        // changed, so each entry keeps a ProgressLambda bound to its own value.
                        boolean stateChanged = composer2.g(composeStateList) | composer2.e(optionValue);
                        Object nextSlot = composer2.L();

                        if (stateChanged || nextSlot == J.m_2.a) {
                            nextSlot = new ProgressLambda(optionValue, composeStateList, 0);
                            composer2.f0(nextSlot);
                        }
                        Function0 onClick = (Function0) nextSlot;

                        composer2.q(false);
                        R.a_2 label = R.f_2.b(-2117442666, new LabelTextLambda(optionLabel, 0), composer2);

                        G.d0_2.a(isSelected, onClick, label, null, false, null, null, null, null, null, null, null, composer2, 384, 0);
                    }
                    composer2.q(false);
                    composer2.q(true);
                    return unit;
                }
                composer2.Q();
                return unit;
            default:
                final s.f0_2 OutlinedButton = (s.f0_2) scope;
                J.q_2 composer3 = (J.q_2) composer;
                int buttonFlags = ((Number) changedFlags).intValue();
                j2.j_2.e("$this$OutlinedButton", OutlinedButton);
                if ((buttonFlags & 17) == 16 && composer3.C()) {
                    composer3.Q();
                } else {
                    // A positive h() wins and puts its digits, through Formatter.toLocalDigits,
                    // into the first label; a value of 30 becomes part of that text. At zero or
                    // below, the Boolean picks the second label when true and the third when
                    // false.
                    String buttonText = composeStateList.h() > 0 ? "\u0627\u0631\u0633\u0627\u0644 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0627 " + Formatter.toLocalDigits(String.valueOf(composeStateList.h())) + " \u062b\u0627\u0646\u06cc\u0647\u0654 \u062f\u06cc\u06af\u0631" : ((Boolean) mutableState.getValue()).booleanValue() ? "\u0627\u0631\u0633\u0627\u0644 \u062f\u0648\u0628\u0627\u0631\u0647\u0654 \u06a9\u062f" : "\u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u062f \u067e\u06cc\u0627\u0645\u06a9\u06cc";

                    x3.b(buttonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return unit;
        }
    }
}
