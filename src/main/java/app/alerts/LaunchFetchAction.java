/*
 * Zero-argument action whose two untyped argument slots are read according to kind. Kind 0 treats
 * them as a Context and a Function0 and builds a TicketCloser; any other kind treats them as two
 * J.g0_2 holders and builds a TicketPoller. Either task gets the captured id and is passed with
 * the scope to s2.C_2.w.
 */
package app.alerts;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class LaunchFetchAction implements Function0 {
    public final int kind;
    public final x2.e_2 scope;
    public final long id;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Argument types are not checked here; slots that do not match the kind fail with
     * ClassCastException only when invoke runs.
     */
    public LaunchFetchAction(x2.e_2 scope, long id, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.id = id;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.firstArg;
                Function0 onDone = (Function0) this.secondArg;
                TicketCloser ticketCloser = new TicketCloser(this.id, context, onDone, null);
                s2.C_2.w(this.scope, null, null, ticketCloser, 3);
                return V1.p_2.a;
            }
            default: {
                J.g0_2 firstState = (J.g0_2) this.firstArg;
                J.g0_2 secondState = (J.g0_2) this.secondArg;
                TicketPoller ticketPoller = new TicketPoller(this.id, firstState, secondState, null);
                s2.C_2.w(this.scope, null, null, ticketPoller, 3);
                return V1.p_2.a;
            }
        }
    }
}
