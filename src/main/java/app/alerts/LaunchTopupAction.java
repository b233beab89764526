package app.alerts;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class LaunchTopupAction implements Function0 {

    public final x2.e_2 scope;

    public final JSONObject item;

    public final Context context;

    public final Function2 onResult;

    public final J.g0_2 state1;

    public final J.g0_2 state2;

    public final J.g0_2 state3;

    public final J.g0_2 state4;

    public final J.g0_2 state5;

    public final J.g0_2 state6;

    public final J.g0_2 state7;

    public final J.g0_2 state8;

    public final J.g0_2 state9;

    public final J.g0_2 state10;

    public final J.g0_2 state11;

    public final J.g0_2 state12;

    public final J.g0_2 state13;

    public final J.g0_2 state14;

    public final J.g0_2 state15;

    public final J.g0_2 state16;

    /**
     * The states are forwarded by position and all share the J.g0_2 type, so swapping two at a
     * call site still compiles but gives ProductSaver a different holder in that slot.
     */
    public LaunchTopupAction(x2.e_2 scope, JSONObject item, Context context, Function2 onResult, J.g0_2 state1, J.g0_2 state2, J.g0_2 state3, J.g0_2 state4, J.g0_2 state5, J.g0_2 state6, J.g0_2 state7, J.g0_2 state8, J.g0_2 state9, J.g0_2 state10, J.g0_2 state11, J.g0_2 state12, J.g0_2 state13, J.g0_2 state14, J.g0_2 state15, J.g0_2 state16) {
        this.scope = scope;
        this.item = item;
        this.context = context;
        this.onResult = onResult;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
        this.state14 = state14;
        this.state15 = state15;
        this.state16 = state16;
    }

    @Override
    public final Object invoke() {
        // Each invoke builds and launches a new ProductSaver, so two calls give two bodies working
        // on the same item and the same state holders.
        s2.C_2.w(this.scope, null, null, new ProductSaver(this.item, this.context, this.onResult, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, null), 3);
        return V1.p_2.a;
    }
}
