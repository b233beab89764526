/*
 * Renders one of five three-argument composable bodies chosen by kind, each casting the shared
 * capture to its own type. Kind 0 draws a ChatAction label. Kind 1 shows one of three views
 * depending on a Me. Kind 2 shows the memory section and its buttons. Kind 3 draws an attachment
 * button label chosen by a MultipartPart. Any other kind draws a ticket summary from a JSONObject.
 * Every branch first checks its receiver with j2.j_2.e and returns early after composer.Q() when
 * the flag bits and composer.C() allow. Several branches emit a column node through the same
 * measure policy, density, key hash and modifier sequence before adding children.
 */
package app.onboarding;

import G.F3;
import G.G3;
import G.x3;

import app.assistant.AssistantChat;
import app.assistant.ChatAction;
import app.assistant.ChatState;
import app.assistant.Me;
import app.assistant.MultipartPart;
import app.assistant.UpdateManager;
import app.format.Formatter;
import app.logic.RateHelpers;
import app.lookup.LayoutKt;
import app.ui.screens.ComposeHelpers;
import util.HashUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

// Composable bodies; kind selects which one runs.
public final class TicketContentRenderer implements i2.c_2 {

    /**
     * Values 0 to 3 each pick their own branch. Every other value, negatives included, runs the
     * ticket-summary branch.
     */
    public final int kind;

    /**
     * Its type depends on kind: ChatAction, Me (may be null), x2.e_2 scope, MultipartPart (may be
     * null) or JSONObject. Each cast happens only where the value is used, so in kind 2 a wrong
     * type fails only when the user has a phone.
     */
    public final Object capture;

    public TicketContentRenderer(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        V.n_2 modifierCompanion = V.n_2.a;
        kotlin.Unit unit = V1.p_2.a;
        Object obj4 = this.capture;
        switch (this.kind) {
            case 0:
                s.f0_2 buttonScope = (s.f0_2) obj;
                J.q_2 composer = (J.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                j2.j_2.e("$this$FilledTonalButton", buttonScope);
                // (intValue & 17) == 16 needs bit 4 set and bit 0 clear. For example, 16 and 18
                // qualify and 17 does not; with composer.C() also true, the label is skipped.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                Formatter formatter = Formatter.INSTANCE;
                // r2.s_2.g0 swaps each comma in the label for the replacement character given in
                // the call, and the result then goes through Formatter.format.
                x3.b(Formatter.format(r2.s_2.g0(((ChatAction) obj4).label, ",", "\u066c")), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            case 1:
                s.w_2 columnScope = (s.w_2) obj;
                J.q_2 composer2 = (J.q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                j2.j_2.e("$this$Section", columnScope);
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.Q();
                    return unit;
                }
                Me me = (Me) obj4;
                // A null Me produces a column spaced by 8 holding the G.J2.a element and a fixed
                // text. This is the only path in the branch that builds its own column node.
                if (me == null) {
                    composer2.V(-27065345);
                    V.h_2 horizontalAlignment = V.b_2.n;
                    s.c_2 columnAlignment = s.k_2.a;
                    s.e0_2 measurePolicy = s.c0_2.a(new s.h_2(8), horizontalAlignment, composer2, 54);
                    int compositeKeyHash = composer2.P;
                    J.r0_2 density = composer2.n();
                    V.q_2 modifier = V.a_2.d(composer2, modifierCompanion);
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
                    t0.i_2 updater = t0.j_2.f;
                    if (composer2.O || !j2.j_2.a(composer2.L(), compositeKeyHash)) {
                        LayoutKt.updateCompositeKeyHash(compositeKeyHash, composer2, compositeKeyHash, updater);
                    }
                    J.d_2.S(composer2, modifier, t0.j_2.c);
                    G.J2.a(androidx.compose.foundation.layout.b_2.g(modifierCompanion, 4), 0L, 2, 0L, 0, composer2, 390, 26);
                    x3.b("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    // The two closing calls come in the reverse order of the composer.V and
                    // composer.Z calls that opened this block.
                    composer2.q(true);
                    composer2.q(false);
                    return unit;
                }
                // A Me with a phone shows PlansScreen with false, false, null, 0 and 7. Any other
                // non-null Me shows LoginScreen.
                if (me.hasPhone()) {
                    composer2.V(-1386337031);
                    ComposeHelpers.PlansScreen(false, false, null, composer2, 0, 7);
                    composer2.q(false);
                    return unit;
                }
                composer2.V(-1386337929);
                ComposeHelpers.LoginScreen(0, composer2);
                composer2.q(false);
                return unit;
            case 2:
                s.w_2 columnScope2 = (s.w_2) obj;
                J.q_2 composer3 = (J.q_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                j2.j_2.e("$this$Section", columnScope2);
                if ((intValue3 & 17) == 16 && composer3.C()) {
                    composer3.Q();
                    return unit;
                }
                J.Z0_2 typographyKey = G3.a;
                C0.i0_2 bodyStyle = ((F3) composer3.l(typographyKey)).l;
                x3.b("\u06af\u0641\u062a\u200c\u0648\u06af\u0648 \u0648 \u062d\u0627\u0641\u0638\u0647\u0654 \u062f\u0633\u062a\u06cc\u0627\u0631 \u0631\u0648\u06cc \u062d\u0633\u0627\u0628 \u0634\u0645\u0627 \u062f\u0631 \u0633\u0631\u0648\u0631 \u0645\u06cc\u200c\u0645\u0627\u0646\u062f (\u0647\u0645\u0627\u0646 \u062f\u0633\u062a\u06cc\u0627\u0631 \u067e\u0646\u0644 \u0633\u0627\u06cc\u062a). \u06a9\u0627\u0631\u062a\u200c\u0647\u0627\u06cc \u0627\u0628\u0632\u0627\u0631 \u0641\u0642\u0637 \u0631\u0648\u06cc \u0647\u0645\u06cc\u0646 \u06af\u0648\u0634\u06cc\u200c\u0627\u0646\u062f.", null, ((G.e0_2) composer3.l(G.g0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer3, 6, 0, 65530);
                AssistantChat assistantChat = AssistantChat.INSTANCE;
                // Memory entries come from the shared AssistantChat state. A null state or an
                // empty memory list leaves deviceWarnings null, so the heading and the bullet list
                // are skipped.
                ChatState chatState = AssistantChat.getChatState();
                ArrayList deviceWarnings;
                if (chatState == null || (deviceWarnings = chatState.memory).isEmpty()) {
                    deviceWarnings = null;
                }
                composer3.V(1126372718);
                if (deviceWarnings != null) {
                    x3.b("\u062f\u0633\u062a\u06cc\u0627\u0631 \u0627\u06cc\u0646\u200c\u0647\u0627 \u0631\u0627 \u0628\u0647 \u062e\u0627\u0637\u0631 \u062f\u0627\u0631\u062f:", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((F3) composer3.l(typographyKey)).m, composer3, 6, 0, 65534);
                    composer3.V(1126377230);
                    // W1.o_2.D0 is applied with 12 to the memory list before iterating. Each
                    // element is cast to String and drawn after a fixed bullet prefix.
                    Iterator it = W1.o_2.D0(12, deviceWarnings).iterator();
                    while (it.hasNext()) {
                        x3.b(HashUtils.withPrefix("\u2022 ", (String) it.next()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((F3) composer3.l(G3.a)).l, composer3, 0, 0, 65534);
                    }
                    composer3.q(false);
                }
                composer3.q(false);
                s.c_2 columnArrangement2 = s.k_2.a;
                // A second column, spaced by 8, holds the buttons; it is built after the warnings
                // so the text comes first.
                s.e0_2 measurePolicy2 = s.c0_2.a(new s.h_2(8), V.b_2.m, composer3, 6);
                int compositeKeyHash2 = composer3.P;
                J.r0_2 density2 = composer3.n();
                V.q_2 modifier2 = V.a_2.d(composer3, modifierCompanion);
                t0.k_2.b.getClass();
                t0.o_2 factory2 = t0.j_2.b;
                composer3.Z();
                if (composer3.O) {
                    composer3.m(factory2);
                } else {
                    composer3.i0();
                }
                J.d_2.S(composer3, measurePolicy2, t0.j_2.e);
                J.d_2.S(composer3, density2, t0.j_2.d);
                t0.i_2 updater2 = t0.j_2.f;
                if (composer3.O || !j2.j_2.a(composer3.L(), compositeKeyHash2)) {
                    LayoutKt.updateCompositeKeyHash(compositeKeyHash2, composer3, compositeKeyHash2, updater2);
                }
                J.d_2.S(composer3, modifier2, t0.j_2.c);
                composer3.V(-1558468355);
                UpdateManager updateManager2 = UpdateManager.INSTANCE;
                // The primary button appears only when UpdateManager.getUser() returns a user with
                // a phone. A null user, or one without a phone, shows only the secondary button.
                Me user = UpdateManager.getUser();
                J.a0_2 empty = J.m_2.a;
                if (user != null && user.hasPhone()) {
                    composer3.V(-1558466615);
                    x2.e_2 coroutineScope = (x2.e_2) obj4;
                    // The remembered LaunchCoroutineLambda of kind 1, which launches ResetSession,
                    // is rebuilt when composer.i reports a changed scope or the slot holds
                    // J.m_2.a. This keeps the button from launching on an earlier scope.
                    boolean changed = composer3.i(coroutineScope);
                    Object remembered = composer3.L();
                    if (changed || remembered == empty) {
                        remembered = new LaunchCoroutineLambda(coroutineScope, 1);
                        composer3.f0(remembered);
                    }
                    Function0 launchAction = (Function0) remembered;
                    composer3.q(false);
                    G.f1_2.h(launchAction, null, false, null, null, null, null, null, null, ButtonContents.primaryContent, composer3, 805306368, 510);
                }
                // The value from HashUtils.rememberSaved is compared with J.m_2.a. On a match, a
                // new ActionRunner(1) is built and stored with f0 so later passes reuse it.
                Object rememberedAction = HashUtils.rememberSaved(composer3, false, -1558463490);
                if (rememberedAction == empty) {
                    rememberedAction = new ActionRunner(1);
                    composer3.f0(rememberedAction);
                }
                Function0 runAction = (Function0) rememberedAction;
                composer3.q(false);
                G.f1_2.i(runAction, null, false, null, null, null, null, null, null, ButtonContents.secondaryContent, composer3, 805306374);
                composer3.q(true);
                return unit;
            case 3:
                s.f0_2 buttonScope2 = (s.f0_2) obj;
                J.q_2 composer4 = (J.q_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                j2.j_2.e("$this$OutlinedButton", buttonScope2);
                if ((intValue4 & 17) == 16 && composer4.C()) {
                    composer4.Q();
                    return unit;
                }
                // A null MultipartPart selects the first fixed label; any attached part selects
                // the second.
                x3.b((MultipartPart) obj4 == null ? "\u067e\u06cc\u0648\u0633\u062a \u0639\u06a9\u0633 \u06cc\u0627 PDF" : "\u0639\u0648\u0636 \u06a9\u0631\u062f\u0646 \u067e\u06cc\u0648\u0633\u062a", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                return unit;
            default:
                s.w_2 columnScope3 = (s.w_2) obj;
                J.q_2 composer5 = (J.q_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                j2.j_2.e("$this$Section", columnScope3);
                if ((intValue5 & 17) == 16 && composer5.C()) {
                    composer5.Q();
                    return unit;
                }
                JSONObject jSONObject = (JSONObject) obj4;
                // optString returns an empty string for a missing key, so a ticket without a
                // subject draws an empty title instead of throwing.
                String subject = jSONObject.optString("subject");
                j2.j_2.d("optString(...)", subject);
                x3.b(subject, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((F3) composer5.l(G3.a)).h, composer5, 0, 0, 65534);
                s.c_2 columnArrangement3 = s.k_2.a;
                s.e0_2 measurePolicy3 = s.c0_2.a(new s.h_2(6), V.b_2.n, composer5, 54);
                int compositeKeyHash3 = composer5.P;
                J.r0_2 density3 = composer5.n();
                V.q_2 modifier3 = V.a_2.d(composer5, modifierCompanion);
                t0.k_2.b.getClass();
                t0.o_2 factory3 = t0.j_2.b;
                composer5.Z();
                if (composer5.O) {
                    composer5.m(factory3);
                } else {
                    composer5.i0();
                }
                J.d_2.S(composer5, measurePolicy3, t0.j_2.e);
                J.d_2.S(composer5, density3, t0.j_2.d);
                t0.i_2 updater3 = t0.j_2.f;
                if (composer5.O || !j2.j_2.a(composer5.L(), compositeKeyHash3)) {
                    LayoutKt.updateCompositeKeyHash(compositeKeyHash3, composer5, compositeKeyHash3, updater3);
                }
                J.d_2.S(composer5, modifier3, t0.j_2.c);
                String statusName = jSONObject.optString("status_name");
                j2.j_2.d("optString(...)", statusName);
                String status = jSONObject.optString("status");
                j2.j_2.d("optString(...)", status);
                // The badge color follows status: "answered" gives colorDark, "closed" gives
                // colorBorder, and anything else, including a missing status, gives colorSurface.
                RateHelpers.showInfoBadge(statusName, status.equals("answered") ? AppColors.colorDark : status.equals("closed") ? AppColors.colorBorder : AppColors.colorSurface, composer5, 0);
                // A fixed marker is appended to the category name only when priority equals
                // "high". For example, priority "high" adds the suffix and "low" adds nothing; a
                // missing category leaves just the marker or an empty line.
                RateHelpers.showTextLine(jSONObject.optString("category_name") + (j2.j_2.a(jSONObject.optString("priority"), "high") ? " \u00b7 \u0641\u0648\u0631\u06cc" : ""), composer5, 0);
                composer5.q(true);
                return unit;
        }
    }
}
