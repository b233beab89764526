/*
 * Zero-argument action that starts a refresh task over an AlertHandler and three J.g0_2 holders by
 * passing it with the captured scope to s2.C_2.w. Kinds 0 and 1 first set errorState to null and
 * call reset on the handler. They then build a PanelStatsRefresher or NotificationRefresher from
 * the handler, resultState and progressState. Any other kind skips both steps and gives all three
 * holders, errorState included, to RefreshAction2.
 */
package app.alerts;

import app.common.AlertHandler;

import kotlin.jvm.functions.Function0;

public final class ResetAndLaunchAction implements Function0 {
    public final int kind;
    public final AlertHandler model;
    public final x2.e_2 scope;
    public final J.g0_2 errorState;
    public final J.g0_2 resultState;
    public final J.g0_2 progressState;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Clearing the error and resetting the handler both happen before the task object
                // is built and handed off, and in this order.
                this.errorState.setValue(null);
                AlertHandler alertHandler = this.model;
                alertHandler.reset();
                PanelStatsRefresher panelStatsRefresher = new PanelStatsRefresher(alertHandler, this.resultState, this.progressState, null);
                s2.C_2.w(this.scope, null, null, panelStatsRefresher, 3);
                return V1.p_2.a;
            }
            case 1: {
                this.errorState.setValue(null);
                AlertHandler alertHandler = this.model;
                alertHandler.reset();
                NotificationRefresher notificationRefresher = new NotificationRefresher(alertHandler, this.resultState, this.progressState, null);
                s2.C_2.w(this.scope, null, null, notificationRefresher, 3);
                return V1.p_2.a;
            }
            default: {
                // No reset here: errorState is passed into RefreshAction2 instead of being cleared
                // first.
                RefreshAction2 refreshAction = new RefreshAction2(this.model, this.errorState, this.resultState, this.progressState, null);
                s2.C_2.w(this.scope, null, null, refreshAction, 3);
                return V1.p_2.a;
            }
        }
    }

    /**
     * Accepts any kind; values other than 0 and 1 take the RefreshAction2 branch just like the
     * other constructor.
     */
    public ResetAndLaunchAction(AlertHandler alertHandler, x2.e_2 scope, J.g0_2 errorState, J.g0_2 resultState, J.g0_2 progressState, int kind) {
        this.kind = kind;
        this.model = alertHandler;
        this.scope = scope;
        this.errorState = errorState;
        this.resultState = resultState;
        this.progressState = progressState;
    }

    /**
     * Always sets kind 2, and takes scope before the handler, which is the reverse of the other
     * constructor.
     */
    public ResetAndLaunchAction(x2.e_2 scope, AlertHandler alertHandler, J.g0_2 errorState, J.g0_2 resultState, J.g0_2 progressState) {
        this.kind = 2;
        this.scope = scope;
        this.model = alertHandler;
        this.errorState = errorState;
        this.resultState = resultState;
        this.progressState = progressState;
    }
}
