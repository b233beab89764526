/*
 * Composable body that lays out a column holding a voice orb and, when enabled, one line of quota
 * text. invoke first emits a column node on a padded fill modifier. It then resolves an optional
 * clear action and passes it with orbAction to VoiceOrb.drawOrb. Last, it picks one of three quota
 * messages from chatState's credit, reserve and freeLeft. The clear action is a ToggleAction over
 * toggleState kept in the composer's remembered slot, so it is built once rather than on every
 * call. Every composer.V call here is followed on the same path by a composer.q(false).
 */
package app.onboarding;

import G.F3;
import G.G3;
import G.x3;

import androidx.compose.foundation.layout.FillElement;

import app.assistant.AssistantChat;
import app.assistant.ChatState;
import app.format.Formatter;
import app.lookup.LayoutKt;
import app.settings.ToggleAction;
import util.HashUtils;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuotaBannerContent implements Function2 {

    /**
     * Passed unchanged as the first argument to VoiceOrb.drawOrb.
     */
    public final Function0 orbAction;

    /**
     * Only its emptiness is read. A non-empty list always makes the clear action available.
     */
    public final List messages;

    /**
     * When false, the quota text is skipped entirely, whatever chatState holds.
     */
    public final boolean showQuota;

    public final ChatState chatState;

    /**
     * Read only when the remembered ToggleAction is first created. An action already stored in the
     * slot keeps the holder it was built with.
     */
    public final J.g0_2 toggleState;

    public QuotaBannerContent(Function0 orbAction, List messages, boolean showQuota, ChatState chatState, J.g0_2 toggleState) {
        this.orbAction = orbAction;
        this.messages = messages;
        this.showQuota = showQuota;
        this.chatState = chatState;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J.q_2 composer = (J.q_2) obj;
        // If the low two bits of the flag argument equal 2 and composer.C() returns true, only
        // composer.Q() runs and nothing is emitted. For example, flags 6 (binary 110) qualify;
        // flags 3 do not.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            // The fill modifier is wrapped with 0, 8, 0, 6 and 5. fillElement is reused later as
            // the base of the quota text modifier.
            V.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(fillElement, 0.0f, 8, 0.0f, 6, 5);
            s.v_2 measurePolicy = s.t_2.a(s.k_2.c, V.b_2.p, composer, 0);
            int compositeKeyHash = composer.P;
            J.r0_2 density = composer.n();
            V.q_2 modifier = V.a_2.d(composer, paddedModifier);
            t0.k_2.b.getClass();
            t0.o_2 constructor = t0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            J.d_2.S(composer, measurePolicy, t0.j_2.e);
            J.d_2.S(composer, density, t0.j_2.d);
            t0.i_2 updater = t0.j_2.f;
            // The key hash update runs when composer.O is true, or when j2.j_2.a reports that
            // composer.L() differs from compositeKeyHash.
            if (composer.O || !j2.j_2.a(composer.L(), compositeKeyHash)) {
                LayoutKt.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, updater);
            }
            J.d_2.S(composer, modifier, t0.j_2.c);
            composer.V(-193544078);
            Function0 clearAction;
            // No clear action when there is nothing to clear.
            resolveClear: {
                // clearAction is null only when the messages list and
                // AssistantChat.getChatLocals() are both empty. For example, no messages but one
                // chat local still yields the remembered action.
                if (this.messages.isEmpty()) {
                    AssistantChat assistantChat = AssistantChat.INSTANCE;
                    if (AssistantChat.getChatLocals().isEmpty()) {
                        clearAction = null;
                        break resolveClear;
                    }
                }
                composer.V(-193542477);
                Object remembered = composer.L();
                // A new ToggleAction of kind 6 is built and stored with f0 only when the slot
                // holds J.m_2.a. Later passes reuse the stored instance.
                if (remembered == J.m_2.a) {
                    remembered = new ToggleAction(6, this.toggleState);
                    composer.f0(remembered);
                }
                clearAction = (Function0) remembered;
                composer.q(false);
            }
            composer.q(false);
            // clearAction may be null here, and drawOrb receives it as is.
            VoiceOrb.drawOrb(this.orbAction, clearAction, composer, 0);
            composer.V(-193540246);
            if (this.showQuota) {
                ChatState chatState = this.chatState;
                // Quota text requires showQuota, a non-null state with named set, and a non-empty
                // name.
                if (chatState != null && chatState.named && chatState.name.length() > 0) {
                    long credit = chatState.credit;
                    String quotaText;
                    // When credit is at or above reserve, a fixed prefix is joined with the
                    // formatted credit. For example, credit 5000 with reserve 1000 shows the
                    // balance, while credit 500 falls through to the free-message count.
                    if (credit >= chatState.reserve) {
                        quotaText = HashUtils.withPrefix("\u0645\u0648\u062c\u0648\u062f\u06cc ", Formatter.INSTANCE.formatAmount(credit));
                    } else {
                        int freeLeft = chatState.freeLeft;
                        // A positive freeLeft is formatted and followed by a fixed suffix. Zero or
                        // a negative freeLeft shows a fixed message on its own.
                        if (freeLeft > 0) {
                            Formatter formatter = Formatter.INSTANCE;
                            quotaText = Formatter.format(String.valueOf(freeLeft))
                                    .concat(" \u067e\u06cc\u0627\u0645 \u0631\u0627\u06cc\u06af\u0627\u0646 \u0627\u0645\u0631\u0648\u0632 \u0628\u0627\u0642\u06cc \u0627\u0633\u062a");
                        } else {
                            quotaText = "\u067e\u06cc\u0627\u0645 \u0631\u0627\u06cc\u06af\u0627\u0646 \u0627\u0645\u0631\u0648\u0632 \u062a\u0645\u0627\u0645 \u0634\u062f\u061b \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0631\u0627 \u0634\u0627\u0631\u0698 \u06a9\u0646\u06cc\u062f";
                        }
                    }
                    // The text uses fillElement with 22 and 2, the color AppColors.colorBorder,
                    // N0.i_2(3), and style o from the F3 read through G3.a.
                    V.q_2 textModifier = androidx.compose.foundation.layout.b_2.h(fillElement, 22, 2);
                    C0.i0_2 textStyle = ((F3) composer.l(G3.a)).o;
                    x3.b(quotaText, textModifier, AppColors.colorBorder, 0L, null, null, null, 0L, null, new N0.i_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 432, 0, 65016);
                }
            }
            composer.q(false);
            composer.q(true);
        }
        return V1.p_2.a;
    }
}
