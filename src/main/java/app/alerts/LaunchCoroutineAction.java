/*
 * Zero-argument action that builds one of two task objects from a captured context and state
 * holders, then passes it with the captured scope to s2.C_2.w. The constructor decides the branch:
 * the one taking an AlertHandler sets kind 1 and builds a TopUpRequestAction, and the one taking a
 * Function0 sets kind 0 and builds a RateAlertSubmitter. The model field holds whichever of the
 * two objects was passed, and invoke casts it back by kind.
 */
package app.alerts;

import android.content.Context;

import app.common.AlertHandler;

import kotlin.jvm.functions.Function0;

public final class LaunchCoroutineAction implements Function0 {
    public final int kind;
    public final x2.e_2 scope;
    public final Context context;
    public final J.g0_2 titleState;
    public final J.g0_2 subtitleState;
    public final J.g0_2 urlState;
    /**
     * Holds either the AlertHandler (kind 1) or the completion callback (kind 0); only kind tells
     * which, so the two fields must stay in step.
     */
    public final Object model;
    public final J.g0_2 dataState;
    public final J.g0_2 loadingState;
    public final J.g0_2 errorState;

    /**
     * Kind 1 constructor; alertHandler sits between urlState and dataState here, while the other
     * constructor takes its callback third, right after the context.
     */
    public LaunchCoroutineAction(x2.e_2 scope, Context context, J.g0_2 titleState, J.g0_2 subtitleState, J.g0_2 urlState, AlertHandler alertHandler, J.g0_2 dataState, J.g0_2 loadingState, J.g0_2 errorState) {
        this.kind = 1;
        this.scope = scope;
        this.context = context;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.urlState = urlState;
        this.model = alertHandler;
        this.dataState = dataState;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function0 onDone = (Function0) this.model;
                // Each invoke builds a new RateAlertSubmitter from the same holders and passes it
                // on, so calling the action twice hands two separate tasks to s2.C_2.w.
                RateAlertSubmitter rateAlertSubmitter = new RateAlertSubmitter(this.context, onDone, this.titleState, this.subtitleState, this.urlState, this.dataState, this.loadingState, this.errorState, null);
                s2.C_2.w(this.scope, null, null, rateAlertSubmitter, 3);
                return V1.p_2.a;
            }
            default: {
                AlertHandler alertHandler = (AlertHandler) this.model;
                TopUpRequestAction topUpRequestAction = new TopUpRequestAction(this.context, this.titleState, this.subtitleState, this.urlState, alertHandler, this.dataState, this.loadingState, this.errorState, null);
                s2.C_2.w(this.scope, null, null, topUpRequestAction, 3);
                return V1.p_2.a;
            }
        }
    }

    /**
     * Kind 0 constructor; the Function0 is stored in model and read back as Function0 in invoke.
     */
    public LaunchCoroutineAction(x2.e_2 scope, Context context, Function0 onDone, J.g0_2 titleState, J.g0_2 subtitleState, J.g0_2 urlState, J.g0_2 dataState, J.g0_2 loadingState, J.g0_2 errorState) {
        this.kind = 0;
        this.scope = scope;
        this.context = context;
        this.model = onDone;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.urlState = urlState;
        this.dataState = dataState;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }
}
