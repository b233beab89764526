/*
 * Renders the body of one of six screen sections, chosen by classId, as a callback that takes a
 * scope, a composer and a change-flags number and returns Unit. The constructors store up to three
 * captured values in first, second and third, in an order that differs per constructor, and each
 * branch casts them back to the types it expects. Every branch follows the same path. When the
 * change flags and the composer allow it, the branch skips. Otherwise it builds Function0 and
 * Function1 handlers, reuses them through the composer's slot values unless an input changed, and
 * passes them with fixed texts and formatted state or JSON values to rendering calls.
 */
package app.onboarding;

import G.F3;
import G.G3;
import G.x3;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.settings.ComposableScreens;
import app.format.Formatter;
import app.alerts.LabelContent;
import app.assistant.FirstAudioAction;
import app.assistant.Me;
import app.assistant.UpdateInfo;
import app.assistant.UpdateManager;
import app.logic.RateHelpers;
import app.ui.AppUtils;
import app.common.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Implements i2.c_2 through d, so one instance stands for one section body. classId is fixed at
 * construction and picks the switch branch on every call.
 */
public final class PriceSectionRenderer implements i2.c_2 {
    /**
     * Values 0 to 4 select their own branch. Any other value, including a negative one, reaches
     * the default branch, which reads third and first as JSONObject and second as String.
     */
    public final int classId;
    /**
     * The three captured values have no fixed type, and each branch casts them differently. For
     * example, first is a J.g0_2 in cases 0 and 1, a Me in case 2 and a JSONObject in the default
     * branch. A caller must pair each classId with the values its branch casts, or d throws
     * ClassCastException when it runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores obj in third, obj2 in second and obj3 in first, which is the reverse of the parameter
     * order. Callers of this form must place the values so that the chosen branch's casts succeed.
     */
    public PriceSectionRenderer(Object obj, Object obj2, Object obj3, int i) {
        this.classId = i;
        this.third = obj;
        this.second = obj2;
        this.first = obj3;
    }

    // Each classId renders the content of a different section.
    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        // These locals are shared by every branch. empty is the marker compared with each slot
        // value read through L(), so a handler is built on first composition while the slot still
        // holds it. unit is the value every branch returns.
        V.n_2 modifier = V.n_2.a;
        J.a0_2 empty = J.m_2.a;
        kotlin.Unit unit = V1.p_2.a;
        switch (this.classId) {
            case 0: {
                // Case 0 expects second to be the report String, third a Context and first a
                // J.g0_2. j2.j_2.e is called with the scope before anything else happens.
                s.w_2 section = (s.w_2) scope;
                J.q_2 composer2 = (J.q_2) composer;
                int changedFlags = ((Number) changed).intValue();
                j2.j_2.e("$this$Section", section);
                // The masked flags equal 16 only when bit 0x10 is set and bit 0x01 is clear.
                // Together with composer2.C() returning true, this leads to Q() and nothing else.
                // For example, flags 16 may skip, while 17 or 0 always run the body.
                if ((changedFlags & 0x11) == 16 && composer2.C()) {
                    composer2.Q();
                } else {
                    C0.i0_2 bodyStyle = ((F3) composer2.l(G3.a)).l;
                    // The fixed message goes to x3.b together with color s read from G.g0_2.a and
                    // text style l read from G3.a.
                    x3.b("\u0628\u0628\u062e\u0634\u06cc\u062f! \u0634\u0631\u062d \u062e\u0637\u0627 \u0631\u0648\u06cc \u0647\u0645\u06cc\u0646 \u06af\u0648\u0634\u06cc \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a. \u0628\u0627 \u00ab\u0627\u0631\u0633\u0627\u0644 \u06af\u0632\u0627\u0631\u0634\u00bb \u0622\u0646 \u0631\u0627 \u0628\u0631\u0627\u06cc \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0628\u0641\u0631\u0633\u062a\u06cc\u062f \u062a\u0627 \u0631\u0641\u0639 \u0634\u0648\u062f.",
                            null, ((G.e0_2) composer2.l(G.g0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, bodyStyle, composer2, 6, 0, 65530);
                    // From here to the S call with materialized, one node is set up. Its measure
                    // policy is built from s.h_2(8) and V.b_2.m. The node is created through
                    // m(constructor) when composer2.O is true; otherwise i0() is called instead.
                    s.e0_2 measurePolicy = s.c0_2.a(new s.h_2(8), V.b_2.m, composer2, 6);
                    int compoundKeyHash = composer2.P;
                    J.r0_2 density = composer2.n();
                    V.q_2 materialized = V.a_2.d(composer2, modifier);
                    t0.k_2.b.getClass();
                    t0.o_2 constructor = t0.j_2.b;
                    composer2.Z();
                    if (composer2.O) {
                        composer2.m(constructor);
                    } else {
                        composer2.i0();
                    }
                    J.d_2.S(composer2, measurePolicy, t0.j_2.e);
                    J.d_2.S(composer2, density, t0.j_2.d);
                    t0.i_2 setCompoundKeyHash = t0.j_2.f;
                    // The compound hash is written only when O is true or the value read from L()
                    // differs from compoundKeyHash. A freshly created node therefore always gets
                    // it, and an unchanged hash is not written again.
                    if (composer2.O || !j2.j_2.a(composer2.L(), compoundKeyHash)) {
                        k.s_2.v(compoundKeyHash, composer2, compoundKeyHash, setCompoundKeyHash);
                    }
                    J.d_2.S(composer2, materialized, t0.j_2.c);
                    composer2.V(1582236969);
                    // The first handler is keyed on both the report text and the context.
                    // composer2.g(report) and composer2.i(context) are joined with a
                    // non-short-circuit |, so both calls run every time. A new
                    // MultiActionRunner(report, 0, context) replaces the slot value when either
                    // call reports a change.
                    String report = (String) this.second;
                    boolean changed2 = composer2.g(report);
                    Context context = (Context) this.third;
                    boolean anyChanged = changed2 | composer2.i(context);
                    Object rememberedValue = composer2.L();
                    if (anyChanged || rememberedValue == empty) {
                        rememberedValue = new MultiActionRunner(report, 0, context);
                        composer2.f0(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer2.q(false);
                    G.f1_2.h(function0, null, false, null, null, null, null, null, null,
                            ComposableSingletons$SystemStatusScreenKt.sendReportContent, composer2, 805306368, 510);
                    // The second handler is MultiActionRunner with mode 1, the context, the state
                    // held in first and false. It is keyed only on the context, so a change of
                    // first alone keeps the earlier handler.
                    composer2.V(1582250077);
                    boolean changed3 = composer2.i(context);
                    Object rememberedValue2 = composer2.L();
                    if (changed3 || rememberedValue2 == empty) {
                        rememberedValue2 = new MultiActionRunner(1, context, (J.g0_2) this.first, false);
                        composer2.f0(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    composer2.q(false);
                    G.f1_2.i(function02, null, false, null, null, null, null, null, null,
                            ComposableSingletons$SystemStatusScreenKt.secondaryActionContent, composer2, 805306368);
                    // q(true) follows both handler calls made after the Z() above, closing that
                    // node after its contents.
                    composer2.q(true);
                }
                return unit;
            }
            case 1: {
                // Case 1 expects third to be a Context, second an x2.e_2 value and first a J.g0_2,
                // which matches the storage order of the second constructor.
                s.w_2 section2 = (s.w_2) scope;
                J.q_2 composer3 = (J.q_2) composer;
                int changedFlags = ((Number) changed).intValue();
                j2.j_2.e("$this$Section", section2);
                if ((changedFlags & 0x11) == 16 && composer3.C()) {
                    composer3.Q();
                } else {
                    // Shows a labeled row whose value is Formatter.formatVersion of a fixed
                    // literal. A fixed description text follows in the same body style as case 0.
                    CommonUtils.LabeledValueRow("\u0646\u0633\u062e\u0647", Formatter.formatVersion("1.15.1"), false, 0L, composer3, 6, 12);
                    C0.i0_2 bodyStyle2 = ((F3) composer3.l(G3.a)).l;
                    x3.b("\u0646\u0631\u062e\u200c\u0633\u0646\u062c: \u0645\u062d\u0627\u0633\u0628\u0647\u0654 \u0642\u06cc\u0645\u062a \u0631\u0648\u0632 \u06a9\u0627\u0644\u0627 \u0628\u0627 \u0646\u0631\u062e \u062f\u0644\u0627\u0631. \u0646\u0631\u062e\u200c\u0647\u0627 \u0646\u0631\u062e \u0628\u0627\u0632\u0627\u0631 \u0622\u0632\u0627\u062f \u062a\u0647\u0631\u0627\u0646\u200c\u0627\u0646\u062f \u0648 \u0647\u0631 \u062f\u0642\u06cc\u0642\u0647 \u0628\u0647\u200c\u0631\u0648\u0632 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.",
                            null, ((G.e0_2) composer3.l(G.g0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, bodyStyle2, composer3, 6, 0, 65530);
                    // updateState is read on each run. When it holds an UpdateInfo, G.f1_2.b gets
                    // an OpenUpdateUrlAction and shown becomes unit. When it is null, shown stays
                    // null and the branch below runs instead, so exactly one of the two calls
                    // happens per run.
                    UpdateInfo updateInfo = (UpdateInfo) UpdateManager.updateState.getValue();
                    composer3.V(1865376970);
                    Object shown;
                    if (updateInfo == null) {
                        shown = null;
                    } else {
                        composer3.V(-1562930335);
                        Context context = (Context) this.third;
                        // The update handler is rebuilt when either the context or the UpdateInfo
                        // value changes, so a new update value yields a handler bound to it.
                        boolean changed4 = composer3.i(context) | composer3.g(updateInfo);
                        Object rememberedValue3 = composer3.L();
                        if (changed4 || rememberedValue3 == empty) {
                            rememberedValue3 = new OpenUpdateUrlAction(context, updateInfo, 0);
                            composer3.f0(rememberedValue3);
                        }
                        Function0 function03 = (Function0) rememberedValue3;
                        composer3.q(false);
                        // The content slot comes from R.f_2.b with a fixed key and a
                        // ComposeSlotContent(updateInfo, 0) created on every run, so it always
                        // refers to the current info.
                        G.f1_2.b(function03, null, false, null, null, null, null, null, null,
                                R.f_2.b(-1368737031, new ComposeSlotContent(updateInfo, 0), composer3), composer3, 805306368, 510);
                        shown = unit;
                    }
                    composer3.q(false);
                    // This runs only without update info. The handler MultiActionRunner(value, 2,
                    // state) is keyed on the x2.e_2 value alone. Its content comes from
                    // ComposableScreens(2, state), which uses the same state from first.
                    if (shown == null) {
                        composer3.V(1865384712);
                        x2.e_2 coroutineScope = (x2.e_2) this.second;
                        boolean changed5 = composer3.i(coroutineScope);
                        Object rememberedValue4 = composer3.L();
                        J.g0_2 mutableState = (J.g0_2) this.first;
                        if (changed5 || rememberedValue4 == empty) {
                            rememberedValue4 = new MultiActionRunner(coroutineScope, 2, mutableState);
                            composer3.f0(rememberedValue4);
                        }
                        Function0 function04 = (Function0) rememberedValue4;
                        composer3.q(false);
                        G.f1_2.h(function04, null, false, null, null, null, null, null, null,
                                R.f_2.b(-1677801968, new ComposableScreens(2, mutableState), composer3), composer3, 805306368, 510);
                    }
                }
                return unit;
            }
            case 2: {
                // Case 2 expects third to be a Context, second a Function0 and first a Me. Its
                // test is the negation of the other branches' skip test, so the list is built when
                // skipping is not allowed, and otherwise Q() runs at the end.
                s.w_2 section3 = (s.w_2) scope;
                J.q_2 composer4 = (J.q_2) composer;
                int changedFlags = ((Number) changed).intValue();
                j2.j_2.e("$this$Section", section3);
                if ((changedFlags & 0x11) != 16 || !composer4.C()) {
                    composer4.V(-1519782623);
                    // Entries are V1.i_2 pairs of a label and a Function0, added to the builder in
                    // display order. There are five fixed entries, and a sixth is added only when
                    // the Me in first has isAdmin set. For example, a non-admin gets five rows and
                    // an admin gets six.
                    X1.b_2 builder = z1.u_2.z();
                    composer4.V(-1349198426);
                    Context context = (Context) this.third;
                    boolean changed6 = composer4.i(context);
                    Object rememberedValue5 = composer4.L();
                    if (changed6 || rememberedValue5 == empty) {
                        // NavigationAction receives the context and an index from 0 to 4, one per
                        // context-based entry. Each of them is keyed only on the context.
                        rememberedValue5 = new NavigationAction(context, 0);
                        composer4.f0(rememberedValue5);
                    }
                    Function0 function05 = (Function0) rememberedValue5;
                    composer4.q(false);
                    builder.add(new V1.i_2("\ud83d\udce6 \u06a9\u0627\u0644\u0627\u0647\u0627\u06cc \u0645\u0646",
                            function05));
                    composer4.V(-1349195104);
                    // The two entries that use openScreen wrap it in ActionRunner2 with modes 0
                    // and 1. Both are rebuilt only when openScreen itself changes, and each has
                    // its own V key, so their slot values stay separate.
                    Function0 openScreen = (Function0) this.second;
                    boolean changed7 = composer4.g(openScreen);
                    Object rememberedValue6 = composer4.L();
                    if (changed7 || rememberedValue6 == empty) {
                        rememberedValue6 = new ActionRunner2(openScreen, 0);
                        composer4.f0(rememberedValue6);
                    }
                    Function0 function06 = (Function0) rememberedValue6;
                    composer4.q(false);
                    builder.add(new V1.i_2("\ud83d\udccb \u0642\u06cc\u0645\u062a\u200c\u06af\u0630\u0627\u0631\u06cc \u06af\u0631\u0648\u0647\u06cc (\u0644\u06cc\u0633\u062a \u0642\u06cc\u0645\u062a \u06cc\u0627 \u0641\u0627\u06a9\u062a\u0648\u0631)",
                            function06));
                    composer4.V(-1349192187);
                    boolean changed8 = composer4.g(openScreen);
                    Object rememberedValue7 = composer4.L();
                    if (changed8 || rememberedValue7 == empty) {
                        rememberedValue7 = new ActionRunner2(openScreen, 1);
                        composer4.f0(rememberedValue7);
                    }
                    Function0 function07 = (Function0) rememberedValue7;
                    composer4.q(false);
                    builder.add(new V1.i_2("\ud83d\uded2 \u0642\u06cc\u0645\u062a \u0628\u0627\u0632\u0627\u0631 (\u062f\u06cc\u062c\u06cc\u200c\u06a9\u0627\u0644\u0627 \u0648 \u0628\u0627\u0633\u0644\u0627\u0645)",
                            function07));
                    composer4.V(-1349189500);
                    boolean changed9 = composer4.i(context);
                    Object rememberedValue8 = composer4.L();
                    if (changed9 || rememberedValue8 == empty) {
                        rememberedValue8 = new NavigationAction(context, 1);
                        composer4.f0(rememberedValue8);
                    }
                    Function0 function08 = (Function0) rememberedValue8;
                    composer4.q(false);
                    builder.add(new V1.i_2("\ud83d\udc5b \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0648 \u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627",
                            function08));
                    composer4.V(-1349186172);
                    boolean changed10 = composer4.i(context);
                    Object rememberedValue9 = composer4.L();
                    if (changed10 || rememberedValue9 == empty) {
                        rememberedValue9 = new NavigationAction(context, 2);
                        composer4.f0(rememberedValue9);
                    }
                    Function0 function09 = (Function0) rememberedValue9;
                    composer4.q(false);
                    builder.add(new V1.i_2("\ud83d\udd14 \u0627\u0637\u0644\u0627\u0639\u200c\u0631\u0633\u0627\u0646\u06cc \u0648 \u0647\u0634\u062f\u0627\u0631 \u0646\u0631\u062e (\u067e\u06cc\u0627\u0645\u06a9 \u0648 \u0631\u0648\u0628\u06cc\u06a9\u0627)",
                            function09));
                    composer4.V(-1349183643);
                    boolean changed11 = composer4.i(context);
                    Object rememberedValue10 = composer4.L();
                    if (changed11 || rememberedValue10 == empty) {
                        rememberedValue10 = new NavigationAction(context, 3);
                        composer4.f0(rememberedValue10);
                    }
                    Function0 function010 = (Function0) rememberedValue10;
                    composer4.q(false);
                    builder.add(new V1.i_2("\ud83d\udcac \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc (\u062a\u06cc\u06a9\u062a)",
                            function010));
                    composer4.V(-1519764436);
                    // The admin check runs on every build, so a change of isAdmin adds or drops
                    // the sixth entry on the next run.
                    if (((Me) this.first).isAdmin) {
                        composer4.V(-1349180329);
                        boolean changed12 = composer4.i(context);
                        Object rememberedValue11 = composer4.L();
                        if (changed12 || rememberedValue11 == empty) {
                            rememberedValue11 = new NavigationAction(context, 4);
                            composer4.f0(rememberedValue11);
                        }
                        Function0 function011 = (Function0) rememberedValue11;
                        composer4.q(false);
                        builder.add(new V1.i_2("\ud83d\udee0 \u0645\u062f\u06cc\u0631\u06cc\u062a \u0633\u0627\u06cc\u062a (\u0635\u0641\u062d\u0647\u0654 \u0648\u0628)",
                                function011));
                    }
                    composer4.q(false);
                    // The builder is passed to z1.u_2.n, and the result is walked with a list
                    // iterator. index counts entries from 0 and tells the loop which rows follow
                    // an earlier one.
                    X1.b_2 build = z1.u_2.n(builder);
                    composer4.q(false);
                    ListIterator it = build.listIterator(0);
                    int index = 0;
                    while (true) {
                        T.G_2 itemIterator = (T.G_2) it;
                        if (!itemIterator.hasNext()) {
                            return unit;
                        }
                        Object next = itemIterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            break;
                        }
                        V1.i_2 intPair = (V1.i_2) next;
                        String str = (String) intPair.d;
                        Function0 function012 = (Function0) intPair.e;
                        composer4.V(-1519758706);
                        // G.f1_2.e, with color B read from G.g0_2.a, is called before every row
                        // except the first. With six entries it therefore runs five times.
                        if (index > 0) {
                            G.f1_2.e(null, 0.0F, ((G.e0_2) composer4.l(G.g0_2.a)).B, composer4, 0);
                        }
                        composer4.q(false);
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        composer4.V(-1349172121);
                        // Each row's click handler wraps that entry's Function0 in ActionRunner2
                        // mode 2. It is keyed on the Function0, so a new entry action replaces the
                        // wrapper.
                        boolean changed13 = composer4.g(function012);
                        Object rememberedValue12 = composer4.L();
                        if (changed13 || rememberedValue12 == empty) {
                            rememberedValue12 = new ActionRunner2(function012, 2);
                            composer4.f0(rememberedValue12);
                        }
                        Function0 function013 = (Function0) rememberedValue12;
                        composer4.q(false);
                        // The row modifier starts from fillMaxWidth and adds the click handler
                        // through androidx.compose.foundation.a_2.d. It then goes through b_2.i
                        // with 12 among its arguments. The node itself is set up as in case 0,
                        // using s.k_2.a and V.b_2.m for its measure policy.
                        V.q_2 rowModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.d(fillMaxWidth,
                                false, null, function013, 7), 0.0F, 12, 1);
                        s.e0_2 rowMeasurePolicy = s.c0_2.a(s.k_2.a, V.b_2.m, composer4, 0);
                        int compoundKeyHash2 = composer4.P;
                        J.r0_2 density2 = composer4.n();
                        V.q_2 materialized2 = V.a_2.d(composer4, rowModifier);
                        t0.k_2.b.getClass();
                        t0.o_2 constructor2 = t0.j_2.b;
                        composer4.Z();
                        if (composer4.O) {
                            composer4.m(constructor2);
                        } else {
                            composer4.i0();
                        }
                        J.d_2.S(composer4, rowMeasurePolicy, t0.j_2.e);
                        J.d_2.S(composer4, density2, t0.j_2.d);
                        t0.i_2 nodeUpdater3 = t0.j_2.f;
                        if (composer4.O || !j2.j_2.a(composer4.L(), compoundKeyHash2)) {
                            k.s_2.v(compoundKeyHash2, composer4, compoundKeyHash2, nodeUpdater3);
                        }
                        J.d_2.S(composer4, materialized2, t0.j_2.c);
                        // Each row passes the entry label with k.s_2.C(modifier, 1.0F) in
                        // colorPrimary, then a fixed one-character text in colorError. q(true)
                        // closes the row node after both.
                        x3.b(str, k.s_2.C(modifier, 1.0F), AppColors.colorPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer4, 384, 0, 131064);
                        x3.b("\u2039", null, AppColors.colorError, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer4, 390, 0, 131066);
                        composer4.q(true);
                        index = nextIndex;
                    }
                    W1.p_2.f0();
                    throw null;
                }
                composer4.Q();
                return unit;
            }
            case 3: {
                // Case 3 comes from the third constructor. first holds the amount text, second the
                // source unit key and third the target unit key, all as J.g0_2 values read as
                // String.
                s.w_2 section4 = (s.w_2) scope;
                J.q_2 composer5 = (J.q_2) composer;
                int changedFlags = ((Number) changed).intValue();
                j2.j_2.e("$this$Section", section4);
                if ((changedFlags & 0x11) == 16 && composer5.C()) {
                    composer5.Q();
                } else {
                    J.g0_2 mutableState = (J.g0_2) this.first;
                    // The amount field's handler is StateSetter mode 26 on the amount state, keyed
                    // on that state. The two selectors below use modes 27 and 28 on their own
                    // states in the same way.
                    String str2 = (String) mutableState.getValue();
                    composer5.V(-852043819);
                    boolean changed14 = composer5.g(mutableState);
                    Object rememberedValue13 = composer5.L();
                    if (changed14 || rememberedValue13 == empty) {
                        rememberedValue13 = new app.alerts.StateSetter(26, mutableState);
                        composer5.f0(rememberedValue13);
                    }
                    Function1 function1 = (Function1) rememberedValue13;
                    composer5.q(false);
                    CommonUtils.EditableField(str2, function1, "\u0645\u0642\u062f\u0627\u0631", null, null, composer5, 384, 24);
                    J.g0_2 mutableState2 = (J.g0_2) this.second;
                    String str3 = (String) mutableState2.getValue();
                    composer5.V(-852041933);
                    boolean changed15 = composer5.g(mutableState2);
                    Object rememberedValue14 = composer5.L();
                    if (changed15 || rememberedValue14 == empty) {
                        rememberedValue14 = new app.alerts.StateSetter(27, mutableState2);
                        composer5.f0(rememberedValue14);
                    }
                    Function1 function12 = (Function1) rememberedValue14;
                    composer5.q(false);
                    CommonUtils.OptionSelector("\u0627\u0632", str3, function12, true, null, composer5, 3078, 16);
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    // Between the two selectors a full-width row node holds G.f1_2.h. Its handler
                    // is TicketStateActions(source, target, 1), keyed on both unit states with a
                    // non-short-circuit OR so both key checks run.
                    s.e0_2 rowMeasurePolicy = s.c0_2.a(s.k_2.e, V.b_2.m, composer5, 6);
                    int compoundKeyHash3 = composer5.P;
                    J.r0_2 density3 = composer5.n();
                    V.q_2 materialized3 = V.a_2.d(composer5, fillMaxWidth);
                    t0.k_2.b.getClass();
                    t0.o_2 constructor3 = t0.j_2.b;
                    composer5.Z();
                    if (composer5.O) {
                        composer5.m(constructor3);
                    } else {
                        composer5.i0();
                    }
                    J.d_2.S(composer5, rowMeasurePolicy, t0.j_2.e);
                    J.d_2.S(composer5, density3, t0.j_2.d);
                    t0.i_2 nodeUpdater6 = t0.j_2.f;
                    if (composer5.O || !j2.j_2.a(composer5.L(), compoundKeyHash3)) {
                        k.s_2.v(compoundKeyHash3, composer5, compoundKeyHash3, nodeUpdater6);
                    }
                    J.d_2.S(composer5, materialized3, t0.j_2.c);
                    composer5.V(2132429672);
                    boolean changed16 = composer5.g(mutableState2);
                    J.g0_2 mutableState3 = (J.g0_2) this.third;
                    boolean anyChanged = changed16 | composer5.g(mutableState3);
                    Object rememberedValue15 = composer5.L();
                    if (anyChanged || rememberedValue15 == empty) {
                        rememberedValue15 = new TicketStateActions(mutableState2, mutableState3, 1);
                        composer5.f0(rememberedValue15);
                    }
                    Function0 function014 = (Function0) rememberedValue15;
                    composer5.q(false);
                    G.f1_2.h(function014, null, false, null, null, null, null, null, null, StartupLambdas.lambda, composer5, 805306368, 510);
                    composer5.q(true);
                    String str4 = (String) mutableState3.getValue();
                    composer5.V(-852033839);
                    boolean changed17 = composer5.g(mutableState3);
                    Object rememberedValue16 = composer5.L();
                    if (changed17 || rememberedValue16 == empty) {
                        rememberedValue16 = new app.alerts.StateSetter(28, mutableState3);
                        composer5.f0(rememberedValue16);
                    }
                    Function1 function13 = (Function1) rememberedValue16;
                    composer5.q(false);
                    CommonUtils.OptionSelector("\u0628\u0647", str4, function13, true, null, composer5, 3078, 16);
                    // Conversion needs three non-null values and two different unit keys. The
                    // values are the Double from r2.r_2.a0 of the amount text and
                    // AppUtils.getPrice for each unit. The rate is source price divided by target
                    // price. For example, prices 50000 and 1000 give a rate of 50, so an amount of
                    // 2 converts to 100.
                    Double orNull = r2.r_2.a0((String) mutableState.getValue());
                    Double price = AppUtils.getPrice((String) mutableState2.getValue());
                    Double price2 = AppUtils.getPrice((String) mutableState3.getValue());
                    if (orNull != null && price != null && price2 != null
                            && !j2.j_2.a((String) mutableState2.getValue(), (String) mutableState3.getValue())) {
                        composer5.V(-643031207);
                        double doubleValue = price / price2;
                        G.f1_2.e(null, 0.0F, ((G.e0_2) composer5.l(G.g0_2.a)).B, composer5, 0);
                        String amountText = Formatter.formatPrice(orNull);
                        String fromSuffix = AppUtils.getUnitSuffix((String) mutableState2.getValue());
                        String convertedText = Formatter.formatPrice(orNull * doubleValue);
                        String toSuffix = AppUtils.getUnitSuffix((String) mutableState3.getValue());
                        // resultLine joins the amount, the source suffix, " = ", the converted
                        // amount and the target suffix. With amount 2 and rate 50, the numbers are
                        // formatPrice(2) and formatPrice(100).
                        String resultLine = B.r_2.E(new StringBuilder().append(amountText).append(" ").append(fromSuffix).append(" = ")
                                .append(convertedText), " ", toSuffix);
                        J.Z0_2 typography = G3.a;
                        C0.i0_2 titleStyle = ((F3) composer5.l(typography)).g;
                        H0.B_2 fontWeight = H0.B_2.k;
                        x3.b(resultLine, null, AppColors.colorSurface, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer5,
                                196992, 0, 65498);
                        String unitFrom = AppUtils.getUnitSuffix((String) mutableState2.getValue());
                        String rateText = Formatter.formatPrice(doubleValue);
                        String unitTo = AppUtils.getUnitSuffix((String) mutableState3.getValue());
                        // A second line joins a fixed prefix, the source suffix, " = ", the rate
                        // formatted by formatPrice and the target suffix, using style k from the
                        // same typography local.
                        x3.b(B.r_2.G("\u0647\u0631 \u06f1 ", unitFrom, " = ", rateText, " ").append(unitTo).toString(), null, 0L,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((F3) composer5.l(typography)).k,
                                composer5, 0, 0, 65534);
                        // The sample amounts depend on the source key. Exactly "toman" gives 1e5
                        // up to 1e9 in steps of ten; any other key gives 1 up to 10000. Each row
                        // pairs a sample with sample times rate, so 1e6 at a rate of 0.02 gives
                        // 20000.
                        for (Iterator it2 = (j2.j_2.a((String) mutableState2.getValue(), "toman")
                                ? W1.p_2.c0(new Double[]{Double.valueOf(100000.0), Double.valueOf(1E06),
                                Double.valueOf(1E07), Double.valueOf(1E08), Double.valueOf(1E09)})
                                : W1.p_2.c0(new Double[]{Double.valueOf(1.0), Double.valueOf(10.0),
                                Double.valueOf(100.0), Double.valueOf(1000.0), Double.valueOf(10000.0)})).iterator(); it2.hasNext();) {
                            Number number = (Number) it2.next();
                            double doubleValue2 = number.doubleValue();
                            CommonUtils.LabeledValueRow(B.r_2.J(Formatter.formatNumber(doubleValue2, 0), " ", AppUtils.getUnitSuffix((String) mutableState2.getValue())),
                                    B.r_2.J(Formatter.formatPrice(doubleValue2 * doubleValue), " ", AppUtils.getUnitSuffix((String) mutableState3.getValue())),
                                    false, 0L, composer5, 0, 12);
                        }
                        composer5.q(false);
                    } else if (j2.j_2.a((String) mutableState2.getValue(), (String) mutableState3.getValue())) {
                        composer5.V(-642326825);
                        x3.b("\u062f\u0648 \u0645\u0639\u06cc\u0627\u0631 \u06cc\u06a9\u06cc \u0627\u0633\u062a.",
                                null, ((G.e0_2) composer5.l(G.g0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer5, 6, 0, 131066);
                        composer5.q(false);
                    } else {
                        composer5.V(-642229764);
                        composer5.q(false);
                    }
                }
                return unit;
            }
            case 4: {
                s.w_2 section5 = (s.w_2) scope;
                J.q_2 composer6 = (J.q_2) composer;
                int changedFlags = ((Number) changed).intValue();
                j2.j_2.e("$this$Section", section5);
                if ((changedFlags & 0x11) == 16 && composer6.C()) {
                    composer6.Q();
                } else {
                    // Case 4 comes from the fourth constructor. first holds the query text state,
                    // second an Iterable of JSONObject items, and third a J.g0_2 whose value is a
                    // Set of ids.
                    J.g0_2 mutableState4 = (J.g0_2) this.first;
                    String str5 = (String) mutableState4.getValue();
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    composer6.V(615215539);
                    // The query handler, StateSetter mode 16, is built only while the slot still
                    // holds empty and is not keyed on the state. Later runs reuse that first
                    // instance.
                    Object rememberedValue17 = composer6.L();
                    if (rememberedValue17 == empty) {
                        rememberedValue17 = new app.alerts.StateSetter(16, mutableState4);
                        composer6.f0(rememberedValue17);
                    }
                    Function1 function1 = (Function1) rememberedValue17;
                    composer6.q(false);
                    G.o2_2.a(str5, function1, fillMaxWidth, false, false, null, LabelContent.ItemGroupLabel, null, null, null, null, null, null,
                            false, null, null, null, true, 0, 0, null, null, null, composer6, 1573296, 12582912, 0,
                            8257464);
                    // When r2.k_2.s0 of the query returns true, every item is kept. Otherwise an
                    // item is kept only when r2.k_2.k0 on its name, the query passed through K0,
                    // and false returns true. A missing name reads as an empty string through
                    // optString.
                    ArrayList arrayList = new ArrayList<>();
                    Iterator it3 = ((Iterable) this.second).iterator();
                    while (it3.hasNext()) {
                        Object next2 = it3.next();
                        JSONObject jSONObject = (JSONObject) next2;
                        if (!r2.k_2.s0((String) mutableState4.getValue())) {
                            String optString = jSONObject.optString("name");
                            j2.j_2.d("optString(...)", optString);
                            if (!r2.k_2.k0(optString, r2.k_2.K0((String) mutableState4.getValue()).toString(), false)) {
                                continue;
                            }
                        }
                        arrayList.add(next2);
                    }
                    composer6.V(615223716);
                    // Rows come from W1.o_2.C0(arrayList, 300). The footer below checks the full
                    // size of arrayList, not the size of this result.
                    for (JSONObject jSONObject2 : (List<JSONObject>) W1.o_2.C0(arrayList, 300)) {
                        // optLong gives 0 when the id is missing, so items without an id share the
                        // key 0 and the same selection entry.
                        long optLong = jSONObject2.optLong("id");
                        FillElement fillMaxWidth2 = androidx.compose.foundation.layout.c_2.a;
                        composer6.V(548886921);
                        // The row click handler FirstAudioAction and the toggle handler
                        // ChartOrToggleAction both take the id and the id-set state. Each is keyed
                        // on the id through composer6.f(optLong), so a row that shows a different
                        // id gets fresh handlers.
                        boolean changed18 = composer6.f(optLong);
                        Object rememberedValue18 = composer6.L();
                        J.g0_2 mutableState5 = (J.g0_2) this.third;
                        if (changed18 || rememberedValue18 == empty) {
                            rememberedValue18 = new FirstAudioAction(optLong, mutableState5);
                            composer6.f0(rememberedValue18);
                        }
                        Function0 function015 = (Function0) rememberedValue18;
                        composer6.q(false);
                        V.q_2 clickableModifier = androidx.compose.foundation.a_2.d(fillMaxWidth2, false, null, function015, 7);
                        V.h_2 centerVertically = V.b_2.n;
                        s.e0_2 rowMeasurePolicy = s.c0_2.a(s.k_2.a, centerVertically, composer6, 48);
                        int compoundKeyHash4 = composer6.P;
                        J.r0_2 density4 = composer6.n();
                        V.q_2 materialized4 = V.a_2.d(composer6, clickableModifier);
                        t0.k_2.b.getClass();
                        t0.o_2 constructor4 = t0.j_2.b;
                        composer6.Z();
                        if (composer6.O) {
                            composer6.m(constructor4);
                        } else {
                            composer6.i0();
                        }
                        t0.i_2 nodeUpdater7 = t0.j_2.e;
                        J.d_2.S(composer6, rowMeasurePolicy, nodeUpdater7);
                        t0.i_2 nodeUpdater8 = t0.j_2.d;
                        J.d_2.S(composer6, density4, nodeUpdater8);
                        t0.i_2 nodeUpdater9 = t0.j_2.f;
                        if (composer6.O || !j2.j_2.a(composer6.L(), compoundKeyHash4)) {
                            k.s_2.v(compoundKeyHash4, composer6, compoundKeyHash4, nodeUpdater9);
                        }
                        t0.i_2 nodeUpdater10 = t0.j_2.c;
                        J.d_2.S(composer6, materialized4, nodeUpdater10);
                        // The long id is boxed to Long before the lookup, so the set must hold
                        // Long values for a match.
                        boolean contains = ((Set) mutableState5.getValue()).contains(optLong);
                        composer6.V(-1366939781);
                        boolean changed19 = composer6.f(optLong);
                        Object rememberedValue19 = composer6.L();
                        if (changed19 || rememberedValue19 == empty) {
                            rememberedValue19 = new ChartOrToggleAction(optLong, mutableState5);
                            composer6.f0(rememberedValue19);
                        }
                        Function1 function12 = (Function1) rememberedValue19;
                        composer6.q(false);
                        G.U_2.a(contains, function12, null, false, null, null, composer6, 0);
                        V.q_2 weight2 = k.s_2.C(modifier, 1.0F);
                        // Inside the row, a column node with k.s_2.C(modifier, 1.0F) holds the
                        // name. A group line is added only when RateHelpers.optNonEmptyString
                        // returns a value. The column reuses constructor4 and the node updaters
                        // read for the row.
                        s.v_2 columnMeasurePolicy = s.t_2.a(s.k_2.c, V.b_2.p, composer6, 0);
                        int compoundKeyHash5 = composer6.P;
                        J.r0_2 density5 = composer6.n();
                        V.q_2 materialized5 = V.a_2.d(composer6, weight2);
                        composer6.Z();
                        if (composer6.O) {
                            composer6.m(constructor4);
                        } else {
                            composer6.i0();
                        }
                        J.d_2.S(composer6, columnMeasurePolicy, nodeUpdater7);
                        J.d_2.S(composer6, density5, nodeUpdater8);
                        if (composer6.O || !j2.j_2.a(composer6.L(), compoundKeyHash5)) {
                            k.s_2.v(compoundKeyHash5, composer6, compoundKeyHash5, nodeUpdater9);
                        }
                        J.d_2.S(composer6, materialized5, nodeUpdater10);
                        String optString2 = jSONObject2.optString("name");
                        j2.j_2.d("optString(...)", optString2);
                        x3.b(optString2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6,
                                0, 0, 131070);
                        String optNonEmptyString = RateHelpers.optNonEmptyString("group", jSONObject2);
                        composer6.V(-303190223);
                        if (optNonEmptyString != null) {
                            RateHelpers.showTextLine(optNonEmptyString, composer6, 0);
                        }
                        composer6.q(false);
                        // These two q(true) calls follow the column's and then the row's Z()
                        // calls, closing the inner node before the outer one.
                        composer6.q(true);
                        composer6.q(true);
                    }
                    composer6.q(false);
                    // When more than 300 items matched, a line shows the full match count from
                    // formatCount followed by a fixed suffix. For example, 450 matches shows 450,
                    // not 300.
                    if (arrayList.size() > 300) {
                        RateHelpers.showTextLine(Formatter.formatCount((long) arrayList.size(), 0)
                                .concat(" \u06a9\u0627\u0644\u0627\u061b \u0628\u0631\u0627\u06cc \u062f\u06cc\u062f\u0646 \u0628\u0642\u06cc\u0647 \u062c\u0633\u062a\u200c\u0648\u062c\u0648 \u06a9\u0646\u06cc\u062f."),
                                composer6, 0);
                    }
                }
                return unit;
            }
            default: {
                s.w_2 section6 = (s.w_2) scope;
                J.q_2 composer7 = (J.q_2) composer;
                int changedFlags = ((Number) changed).intValue();
                j2.j_2.e("$this$Section", section6);
                if ((changedFlags & 0x11) == 16 && composer7.C()) {
                    composer7.Q();
                } else {
                    // The default branch takes third as the root JSONObject, second as a String
                    // and first as a summary JSONObject. It serves every classId outside 0 to 4.
                    JSONObject jSONObject3 = (JSONObject) this.third;
                    JSONObject optJSONObject = jSONObject3.optJSONObject("dollar");
                    composer7.V(1933303244);
                    // The dollar line appears only when second is empty and the root has a
                    // "dollar" object. Its rate comes from optDouble, which gives NaN when the key
                    // is missing.
                    if (((String) this.second).length() == 0 && optJSONObject != null) {
                        RateHelpers.showTextLine("\u062f\u0644\u0627\u0631 \u0627\u0645\u0631\u0648\u0632: "
                                + Formatter.instance.formatAmount(optJSONObject.optDouble("rate")), composer7, 0);
                    }
                    composer7.q(false);
                    Formatter formatter4 = Formatter.instance;
                    JSONObject jSONObject4 = (JSONObject) this.first;
                    // The summary rows read count, buy, cost, sell and gap. Before formatting,
                    // missing keys give 0 through optLong and NaN through optDouble. The cost row
                    // passes true, and the sell row passes colorSurface as its color.
                    CommonUtils.LabeledValueRow("\u062a\u0639\u062f\u0627\u062f \u06a9\u0627\u0644\u0627\u06cc \u0642\u06cc\u0645\u062a\u200c\u062f\u0627\u0631",
                            Formatter.formatCount(jSONObject4.optLong("count"), 0), false, 0L, composer7, 6, 12);
                    CommonUtils.LabeledValueRow("\u062c\u0645\u0639 \u062e\u0631\u06cc\u062f", formatter4.formatAmount(jSONObject4.optDouble("buy")), false,
                            0L, composer7, 6, 12);
                    CommonUtils.LabeledValueRow("\u062c\u0645\u0639 \u062e\u0631\u06cc\u062f \u0628\u0647\u200c\u0631\u0648\u0632",
                            formatter4.formatAmount(jSONObject4.optDouble("cost")), true, 0L, composer7, 390, 8);
                    CommonUtils.LabeledValueRow("\u062c\u0645\u0639 \u0641\u0631\u0648\u0634 \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc",
                            formatter4.formatAmount(jSONObject4.optDouble("sell")), false, AppColors.colorSurface, composer7, 3078, 4);
                    // The gap value also picks its own row color through
                    // CommonUtils.pickChangeColor, so that color follows whatever that method
                    // derives from the number.
                    double optDouble = jSONObject4.optDouble("gap");
                    CommonUtils.LabeledValueRow("\u0641\u0627\u0635\u0644\u0647\u0654 \u062e\u0631\u06cc\u062f \u0628\u0647\u200c\u0631\u0648\u0632 \u0628\u0627 \u062e\u0631\u06cc\u062f",
                            formatter4.formatAmount(optDouble), false, CommonUtils.pickChangeColor(optDouble), composer7, 6, 4);
                    composer7.V(1933319262);
                    // The below row is added only for a count above 0. optInt gives 0 when the key
                    // is missing, so no row appears then.
                    if (jSONObject4.optInt("below") > 0) {
                        CommonUtils.LabeledValueRow("\u0632\u06cc\u0631 \u0642\u06cc\u0645\u062a \u062c\u0627\u06cc\u06af\u0632\u06cc\u0646\u06cc",
                                Formatter.formatCount(jSONObject4.optLong("below"), 0).concat(" \u06a9\u0627\u0644\u0627"), false,
                                AppColors.colorMuted, composer7, 3078, 4);
                    }
                    composer7.q(false);
                    // A plan line is added only when the root has a "plan" object. It joins fixed
                    // words with the plan's title and its formatted rows count.
                    JSONObject optJSONObject2 = jSONObject3.optJSONObject("plan");
                    if (optJSONObject2 != null) {
                        RateHelpers.showTextLine("\u067e\u0644\u0646 " + optJSONObject2.optString("title") + " \u00b7 \u0633\u0642\u0641 "
                                + Formatter.formatCount(optJSONObject2.optLong("rows"), 0) + " \u06a9\u0627\u0644\u0627", composer7, 0);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Stores obj in second, the Context in third and the state in first. Cases 0 and 1 read their
     * fields in this layout.
     */
    public PriceSectionRenderer(Object obj, Context context, J.g0_2 mutableState, int i) {
        this.classId = i;
        this.second = obj;
        this.third = context;
        this.first = mutableState;
    }

    /**
     * Always selects case 3 and keeps the parameter order: amount state, source unit state, target
     * unit state.
     */
    public PriceSectionRenderer(J.g0_2 mutableState, J.g0_2 mutableState2, J.g0_2 mutableState3) {
        this.classId = 3;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
    }

    /**
     * Always selects case 4. The list goes to second, the query state to first and the id-set
     * state to third.
     */
    public PriceSectionRenderer(List list, J.g0_2 mutableState, J.g0_2 mutableState2) {
        this.classId = 4;
        this.second = list;
        this.first = mutableState;
        this.third = mutableState2;
    }
}
