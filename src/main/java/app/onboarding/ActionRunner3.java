/*
 * A no-argument callback that runs one of five UI actions, chosen by kind and acting on three
 * captured objects. Each constructor fixes kind and stores its arguments in slots that invoke
 * reads back under its own local names, so which object plays which role depends on the
 * constructor used. The actions toggle or fill MutableState values, launch a coroutine, hand a
 * JSON item to an AlertHandler, or open a named document by downloading a PDF or showing a web
 * page. Every branch returns Unit.INSTANCE.
 */
package app.onboarding;

import android.content.Context;

import app.alerts.AlertScreens;
import app.alerts.RefreshAction;
import app.alerts.RubikaCodeRequest;

import app.assistant.CurrencyRates;

import app.common.AlertHandler;

import app.panel.OnboardingUi;

import app.ui.screens.ComposeHelpers;

import ir.jaltador.app.ui.WebActivity;

import J.MutableState;

import V1.IntPair;
import V1.Unit;

import r2.StringReplacer;

import s2.CoroutineBuilders;

import x2.CoroutineScopeType;

import j2.Intrinsics;

import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class ActionRunner3 implements Function0 {
    public final Object firstState;
    public final Object secondState;
    public final Object thirdState;
    public final int kind;

    /**
     * Used for kind 1: the first state is the boolean set to true, the second is the string that
     * may be filled in, and the third holds the key passed to CurrencyRates.latestRate.
     */
    public ActionRunner3(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 1;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    /**
     * Used for kinds 0, 3 and 4: the first argument goes to secondState and the third to
     * firstState, so inside invoke the local onOpenDetails is the first argument and the local
     * state is the third; any kind other than 0 to 3 reaches default.
     */
    public ActionRunner3(Object state, Object message, Object onOpenDetails, int i) {
        this.kind = i;
        this.secondState = state;
        this.thirdState = message;
        this.firstState = onOpenDetails;
    }

    /**
     * Used for kind 2: mutableState becomes the local state and mutableState2 the local message,
     * both handed to RubikaCodeRequest.
     */
    public ActionRunner3(CoroutineScopeType coroutineScopeType, MutableState mutableState, MutableState mutableState2) {
        this.kind = 2;
        this.secondState = coroutineScopeType;
        this.firstState = mutableState;
        this.thirdState = mutableState2;
    }

    @Override
    public final Object invoke() {
        Object state = this.firstState;
        Object message = this.thirdState;
        Object onOpenDetails = this.secondState;
        switch (this.kind) {
            // The callback receives the message before the boolean state is set to false.
            case 0:
                ((Function1) onOpenDetails).invoke(message);
                ((MutableState) state).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) state).setValue(Boolean.TRUE);
                // The string is filled only when empty, so a value already present is kept.
                if (((String) ((MutableState) onOpenDetails).getValue()).length() == 0) {
                    // The rate's second component is truncated toward zero to a whole-number
                    // string, e.g. 1234.9 becomes "1234"; with no rate the field is set to "" and
                    // a later invoke tries again.
                    IntPair rate = CurrencyRates.latestRate(CurrencyRates.INSTANCE, (String) ((MutableState) message).getValue());
                    ((MutableState) onOpenDetails).setValue(rate != null ? Long.valueOf((long) ((Number) rate.second).doubleValue()).toString() : "");
                }
                return Unit.INSTANCE;
            case 2:
                RubikaCodeRequest rubikaCodeRequest = new RubikaCodeRequest((MutableState) state, (MutableState) message, null);
                // Starts a new RubikaCodeRequest coroutine in the given scope; invoke returns
                // without waiting for it.
                CoroutineBuilders.launch((CoroutineScopeType) onOpenDetails, null, null, rubikaCodeRequest, 3);
                return Unit.INSTANCE;
            case 3:
                // optLong yields 0 when "id" is absent or not numeric, and that value is stored in
                // the state before the handler runs.
                Long id = ((JSONObject) onOpenDetails).optLong("id");
                Object screens = AlertScreens.INSTANCE;
                ((MutableState) state).setValue(id);
                // optString yields an empty string rather than null when "name" is missing; the
                // RefreshAction shares the same handler and state.
                String name = ((JSONObject) onOpenDetails).optString("name");
                Intrinsics.checkNotNullExpressionValue("optString(...)", name);
                ((AlertHandler) message).handle(name, new RefreshAction((AlertHandler) message, (MutableState) state, 1));
                return Unit.INSTANCE;
            default:
                // Locale.ROOT keeps the extension check independent of the device language, such
                // as Turkish dotted and dotless i.
                String nameSuffix = ((String) onOpenDetails).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", nameSuffix);
                if (StringReplacer.endsWith(nameSuffix, ".pdf")) {
                    // Each character that is not a letter, digit, dot, underscore or hyphen
                    // becomes an underscore, applied to the original-case name: "My Report
                    // (1).PDF" passes the check and is saved as "My_Report__1_.PDF".
                    Pattern nonFilenameCharPattern = Pattern.compile("[^\\p{L}\\p{N}._-]");
                    Intrinsics.checkNotNullExpressionValue("compile(...)", nonFilenameCharPattern);
                    String safeName = nonFilenameCharPattern.matcher((String) onOpenDetails).replaceAll("_");
                    Intrinsics.checkNotNullExpressionValue("replaceAll(...)", safeName);
                    ComposeHelpers.downloadFile((Context) message, (String) state, safeName, "application/pdf");
                } else {
                    int webActivityToken = WebActivity.STABILITY;
                    // The host comes from the system property jaltador.host with a built-in
                    // default, and the state string is appended with no separator added; the
                    // unmodified name is passed as the third argument.
                    OnboardingUi.openWebPage((Context) message, System.getProperty("jaltador.host", "https://app.example").concat((String) state), (String) onOpenDetails);
                }
                return Unit.INSTANCE;
        }
    }
}
