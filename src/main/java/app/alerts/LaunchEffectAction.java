package app.alerts;

import app.common.AlertHandler;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LaunchEffectAction implements Function0 {

    public final int mode;

    public final x2.e_2 scope;

    /** The alert handler for modes 0 and 1, the context for mode 2. */
    public final Object target;

    public final J.g0_2 state1;

    public final J.g0_2 state2;

    public final J.g0_2 state3;

    public final J.g0_2 state4;

    public final J.g0_2 state5;

    public final J.g0_2 state6;

    public final J.g0_2 state7;

    /** A further state for modes 0 and 1, a callback for mode 2. */
    public final Object extra;

    /**
     * mode must be 0 or 1 with this constructor; any other value sends invoke to the default
     * branch, whose casts to Context and Function1 would throw ClassCastException.
     */
    public LaunchEffectAction(x2.e_2 scope, AlertHandler alertHandler, J.g0_2 state1, J.g0_2 state2, J.g0_2 state3, J.g0_2 state4, J.g0_2 state5, J.g0_2 state6, J.g0_2 state7, J.g0_2 extra, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.target = alertHandler;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.extra = extra;
    }

    /**
     * Always sets mode 2, so invoke takes the default branch and casts target to Context and extra
     * to Function1.
     */
    public LaunchEffectAction(x2.e_2 scope, Context context, Function1 callback, J.g0_2 state1, J.g0_2 state2, J.g0_2 state3, J.g0_2 state4, J.g0_2 state5, J.g0_2 state6, J.g0_2 state7) {
        this.mode = 2;
        this.scope = scope;
        this.target = context;
        this.extra = callback;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Every branch calls s2.C_2.w with scope, two nulls, the new body and 3, then
                // returns V1.p_2.a right after that call.
                s2.C_2.w(this.scope, null, null, new ShelfProductsRefresher((AlertHandler) this.target, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, (J.g0_2) this.extra, null), 3);
                return V1.p_2.a;
            case 1:
                s2.C_2.w(this.scope, null, null, new ProductListReloader((AlertHandler) this.target, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, (J.g0_2) this.extra, null), 3);
                return V1.p_2.a;
            default:
                s2.C_2.w(this.scope, null, null, new TicketCreator((Context) this.target, (Function1) this.extra, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, null), 3);
                return V1.p_2.a;
        }
    }
}
