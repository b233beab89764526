/*
 * Deferred delete for one alert rule. Invoking it builds a deleter from the stored rule, context,
 * sheet and two state holders, then passes it with scope to s2.C_2.w. mode picks the deleter: 0
 * gives RateAlertDeleter, and any other value gives DeleteAlertAction. It returns the Unit value
 * either way.
 */
package app.alerts;

import app.common.AlertHandler;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class RuleLaunchAction implements Function0 {
    public final int mode;
    public final x2.e_2 scope;
    public final JSONObject rule;
    public final Context context;
    public final AlertHandler sheet;
    public final J.g0_2 stateA;
    public final J.g0_2 stateB;

    /**
     * mode comes last here. RuleActionCallback passes 0 for its rate-alert case and 1 for its
     * named-rule case.
     */
    public RuleLaunchAction(x2.e_2 scope, JSONObject rule, Context context, AlertHandler sheet, J.g0_2 stateA, J.g0_2 stateB, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.rule = rule;
        this.context = context;
        this.sheet = sheet;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                JSONObject ruleCopy = this.rule;
                AlertHandler sheetRef = this.sheet;
                J.g0_2 stateARef = this.stateA;
                J.g0_2 stateBRef = this.stateB;
                Context contextRef = this.context;
                RateAlertDeleter deleter = new RateAlertDeleter(ruleCopy, contextRef, sheetRef, stateARef, stateBRef, null);
                s2.C_2.w(this.scope, null, null, deleter, 3);
                return V1.p_2.a;
            default:
                JSONObject ruleCopy2 = this.rule;
                AlertHandler sheetRef2 = this.sheet;
                J.g0_2 stateARef2 = this.stateA;
                J.g0_2 stateBRef2 = this.stateB;
                Context contextRef2 = this.context;
                DeleteAlertAction deleter2 = new DeleteAlertAction(ruleCopy2, contextRef2, sheetRef2, stateARef2, stateBRef2, null);
                s2.C_2.w(this.scope, null, null, deleter2, 3);
                return V1.p_2.a;
        }
    }
}
