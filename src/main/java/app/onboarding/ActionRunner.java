package app.onboarding;

import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int kind;

    public ActionRunner(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = V1.p_2.a;
        // Each instance runs only the branch fixed by kind; any kind above 9 takes the default
        // branch.
        switch (this.kind) {
            case 0:
                return J.d_2.K(Boolean.FALSE, J.a0_2.i);
            case 1:
                {
                    app.assistant.AssistantChat.setItems((java.util.List) W1.w_2.d);
                    return unit;
                }
            case 2:
                return J.d_2.K(Boolean.FALSE, J.a0_2.i);
            case 3:
                return J.d_2.K("dollar", J.a0_2.i);
            case 4:
                return J.d_2.K("", J.a0_2.i);
            case 5:
                return J.d_2.K("", J.a0_2.i);
            case 6:
                return J.d_2.K(Boolean.FALSE, J.a0_2.i);
            case 7:
                return J.d_2.K(Boolean.FALSE, J.a0_2.i);
            case 8:
                {
                    O1.VoiceAssistant.d();
                    return unit;
                }
            case 9:
                {
                    // The shared job is read once and may be null; the field is cleared afterwards
                    // either way.
                    s2.r0_2 job = app.assistant.TtsPlayer.downloadJob;
                    if (job != null) {
                        job.a(null);
                    }
                    app.assistant.TtsPlayer.downloadJob = null;
                    app.assistant.TtsPlayer.setProgress(-1.0F);
                    return unit;
                }
            default:
                {
                    Object result;
                    try {
                        // Assigning a constant cannot throw, so the default branch always returns
                        // true.
                        result = Boolean.TRUE;
                    } catch (Throwable failure) {
                        result = H1.f_2.J(failure);
                    }
                    Boolean fallback = Boolean.FALSE;
                    // a failed result falls back to false
                    return (Boolean) (result instanceof V1.k_2 ? fallback : result);
                }
        }
    }
}
