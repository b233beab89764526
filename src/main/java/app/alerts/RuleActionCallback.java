/*
 * Runs one of three deferred actions when invoked, picked by caseIndex, which is fixed by the
 * constructor used. Cases 0 and 1 set up a delete confirmation for a JSON rule: a title and a
 * RuleLaunchAction of mode 0 or 1 are wrapped in a V1.i_2 and stored into stateC. The default case
 * builds a RequestOtp from six state holders and passes it with scope to s2.C_2.w. Every branch
 * returns the Kotlin Unit value.
 */
package app.alerts;

import app.onboarding.RequestOtp;
import app.common.AlertHandler;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class RuleActionCallback implements Function0 {
    /**
     * Selects the branch in invoke. The constructor taking the rule first sets 1, the one taking
     * scope first sets 0, and the state-only constructor sets 2. Any value other than 0 or 1 falls
     * to the default branch.
     */
    public final int caseIndex;
    /**
     * payload, context and extra are typed Object because their meaning depends on caseIndex: a
     * rule, a Context and an AlertHandler for cases 0 and 1, but a boolean state, a J.k0_2 phone
     * state and a channels state for case 2.
     */
    public final Object payload;
    public final x2.e_2 scope;
    public final Object context;
    public final Object extra;
    public final J.g0_2 stateA;
    public final J.g0_2 stateB;
    public final J.g0_2 stateC;

    /**
     * The two JSONObject constructors differ only in argument order; putting the rule before scope
     * gives the named-rule case.
     */
    public RuleActionCallback(JSONObject payload, x2.e_2 scope, Context context, AlertHandler extra, J.g0_2 stateA, J.g0_2 stateB, J.g0_2 stateC) {
        this.caseIndex = 1;
        this.payload = payload;
        this.scope = scope;
        this.context = context;
        this.extra = extra;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object invoke() {
        J.g0_2 bottomSheet = this.stateC;
        kotlin.Unit unit = V1.p_2.a;
        Object extraValue = this.extra;
        Object contextObj = this.context;
        Object payloadObj = this.payload;
        switch (this.caseIndex) {
            case 0:
                x2.e_2 scopeR = this.scope;
                // These casts hold only for objects built by a constructor that sets caseIndex 0
                // or 1; a mismatched field type would throw ClassCastException here.
                JSONObject ruleR = (JSONObject) payloadObj;
                AlertHandler bottomSheetR = (AlertHandler) extraValue;
                J.g0_2 stateR = this.stateA;
                J.g0_2 loadingR = this.stateB;
                Context contextR = (Context) contextObj;
                RuleLaunchAction deleteAction = new RuleLaunchAction(scopeR, ruleR, contextR, bottomSheetR, stateR, loadingR, 0);
                V1.i_2 sheetData = new V1.i_2("این هشدار نرخ حذف شود؟", deleteAction);
                Object formA = FormComposables.INSTANCE;
                bottomSheet.setValue(sheetData);
                return unit;
            case 1:
                JSONObject rule = (JSONObject) payloadObj;
                // optString returns an empty string when the rule has no "name", so the title is
                // still built, with empty quotes.
                String sheetTitle = B.r_2.C("قاعدهٔ «", rule.optString("name"), "» حذف شود؟");
                x2.e_2 scopeR2 = this.scope;
                AlertHandler bottomSheetR2 = (AlertHandler) extraValue;
                J.g0_2 stateR2 = this.stateA;
                J.g0_2 loadingR2 = this.stateB;
                Context contextR2 = (Context) contextObj;
                // Mode 1 makes RuleLaunchAction use DeleteAlertAction instead of the
                // RateAlertDeleter used for case 0.
                RuleLaunchAction deleteAction2 = new RuleLaunchAction(scopeR2, rule, contextR2, bottomSheetR2, stateR2, loadingR2, 1);
                V1.i_2 sheetData2 = new V1.i_2(sheetTitle, deleteAction2);
                Object formA2 = FormComposables.INSTANCE;
                bottomSheet.setValue(sheetData2);
                return unit;
            default:
                J.g0_2 stateR3 = this.stateA;
                J.g0_2 bottomSheetR3 = this.stateC;
                // The Object fields are reread here as the states stored by the state-only
                // constructor.
                J.g0_2 boolState = (J.g0_2) payloadObj;
                J.k0_2 phoneState = (J.k0_2) contextObj;
                J.g0_2 channelsState = (J.g0_2) extraValue;
                J.g0_2 loadingR3 = this.stateB;
                RequestOtp otpRequest = new RequestOtp(stateR3, loadingR3, bottomSheetR3, boolState, phoneState, channelsState, null);
                s2.C_2.w(this.scope, null, null, otpRequest, 3);
                return unit;
        }
    }

    public RuleActionCallback(x2.e_2 scope, J.g0_2 stateA, J.g0_2 stateB, J.g0_2 stateC, J.g0_2 boolState, J.k0_2 phoneState, J.g0_2 channelsState) {
        this.caseIndex = 2;
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.payload = boolState;
        this.context = phoneState;
        this.extra = channelsState;
    }

    public RuleActionCallback(x2.e_2 scope, JSONObject rule, Context context, AlertHandler bottomSheet, J.g0_2 stateA, J.g0_2 stateB, J.g0_2 stateC) {
        this.caseIndex = 0;
        this.scope = scope;
        this.payload = rule;
        this.context = context;
        this.extra = bottomSheet;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }
}
