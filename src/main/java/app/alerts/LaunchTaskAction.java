/*
 * Zero-argument action that builds a task from the captured AlertHandler and two J.g0_2 holders
 * and passes it with the scope to s2.C_2.w. Kind 0 builds a PanelStatsLoader, kind 1 a ChatLoader
 * and any other kind an AlertListRefresher. All three take the same arguments in the same order.
 */
package app.alerts;

import app.common.AlertHandler;

import kotlin.jvm.functions.Function0;

public final class LaunchTaskAction implements Function0 {
    public final int kind;
    public final x2.e_2 scope;
    public final AlertHandler model;
    public final J.g0_2 firstState;
    public final J.g0_2 secondState;

    public LaunchTaskAction(x2.e_2 scope, AlertHandler alertHandler, J.g0_2 firstState, J.g0_2 secondState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.model = alertHandler;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PanelStatsLoader panelStatsLoader = new PanelStatsLoader(this.model, this.firstState, this.secondState, null);
                s2.C_2.w(this.scope, null, null, panelStatsLoader, 3);
                return V1.p_2.a;
            }
            case 1: {
                ChatLoader chatLoader = new ChatLoader(this.model, this.firstState, this.secondState, null);
                s2.C_2.w(this.scope, null, null, chatLoader, 3);
                return V1.p_2.a;
            }
            // Every kind other than 0 or 1 ends up here, so an unexpected kind still produces an
            // AlertListRefresher.
            default: {
                AlertListRefresher alertListRefresher = new AlertListRefresher(this.model, this.firstState, this.secondState, null);
                s2.C_2.w(this.scope, null, null, alertListRefresher, 3);
                return V1.p_2.a;
            }
        }
    }
}
