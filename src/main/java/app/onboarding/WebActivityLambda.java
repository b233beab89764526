/*
 * Callback bound to a WebActivity. switchId 0 finishes the activity and returns Unit. Any other
 * value returns the current value of the activity's progressState without changing anything.
 */
package app.onboarding;

import app.core.Unit;

import ir.jaltador.app.ui.WebActivity;

import kotlin.jvm.functions.Function0;

public final class WebActivityLambda implements Function0 {
    public final WebActivity activity;
    public final int switchId;

    public WebActivityLambda(WebActivity webActivity, int caseValue) {
        this.switchId = caseValue;
        this.activity = webActivity;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0: this.activity.finish();
                return Unit.INSTANCE;
            default:
                return this.activity.progressState.getValue();
        }
    }
}
