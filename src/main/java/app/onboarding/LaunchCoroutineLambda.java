/*
 * Launches a Logout coroutine for kind 0, or a ResetSession coroutine for any other kind, on the
 * stored scope each time it is invoked. Both use the same s2.C_2.w call with two nulls and 3, and
 * each invocation builds a fresh coroutine constructed with 2 and a null continuation.
 */
package app.onboarding;

import kotlin.jvm.functions.Function0;

public final class LaunchCoroutineLambda implements Function0 {

    public final int kind;

    public final x2.e_2 scope;

    public LaunchCoroutineLambda(x2.e_2 scope, int kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Logout logout = new Logout(2, null);
                s2.C_2.w(this.scope, null, null, logout, 3);
                return V1.p_2.a;
            default:
                ResetSession resetSession = new ResetSession(2, null);
                s2.C_2.w(this.scope, null, null, resetSession, 3);
                return V1.p_2.a;
        }
    }
}
