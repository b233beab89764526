/*
 * Coroutine body that checks AssistantChat.pickerRequests when run and, if its value is above
 * zero, launches the stored picker with AssistantScreensKt.acceptedMimeTypes. e builds a fresh
 * copy bound to a new continuation and stores the incoming scope in L$0. invoke calls e and then
 * runs g once with V1.p_2.a. g has no suspension point, so it finishes in one pass and returns
 * V1.p_2.a.
 */
package app.onboarding;

import app.assistant.AssistantChat;

import kotlin.jvm.functions.Function2;

public final class RefreshTicketCoroutine extends b2.i_2 implements Function2 {
    public Object L$0;
    public final d.j_2 $launchPicker;

    /**
     * The 2 passed to the superclass matches the two arguments invoke receives.
     */
    public RefreshTicketCoroutine(d.j_2 launchPicker, Z1.d_2 continuation) {
        super(2, continuation);
        this.$launchPicker = launchPicker;
    }

    @Override
    public final Z1.d_2 e(Z1.d_2 continuation, Object obj) {
        RefreshTicketCoroutine refreshTicketCoroutine = new RefreshTicketCoroutine(this.$launchPicker, continuation);
        refreshTicketCoroutine.L$0 = obj;
        return refreshTicketCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s2.A_2 scope = (s2.A_2) obj;
        // obj is the scope and obj2 the continuation; e declares them in the reverse order,
        // continuation first.
        RefreshTicketCoroutine refreshTicketCoroutine = (RefreshTicketCoroutine) e((Z1.d_2) obj2, scope);
        kotlin.Unit unit = V1.p_2.a;
        refreshTicketCoroutine.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object obj) {
        H1.f_2.p0(obj);
        // L$0 is set only in e, so g reads a scope only when the instance came from e or invoke.
        s2.A_2 coroutineScope = (s2.A_2) this.L$0;
        AssistantChat assistantChat = AssistantChat.INSTANCE;
        // Opens the attachment picker when a request is pending.
        if (((Number) AssistantChat.pickerRequests.getValue()).intValue() > 0) {
            d.j_2 launcher = this.$launchPicker;
            try {
                launcher.X(AssistantScreensKt.acceptedMimeTypes);
            } catch (Throwable th) {
                H1.f_2.J(th);
            }
        }
        return V1.p_2.a;
    }
}
