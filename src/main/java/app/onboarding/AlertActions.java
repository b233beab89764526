/*
 * Builds a no-argument callback that does one of three jobs, chosen by the constructor that made
 * it and kept in mode. Mode 0 saves a new Alert from three UI states and may ask for the
 * notification permission. Mode 1 launches ReadBookPages in a scope. Mode 2 shows a dialog for an
 * id read from a JSON object. The shared fields hold different types in each mode, and invoke
 * casts each field to what its constructor stored.
 */
package app.onboarding;

import android.content.Context;
import android.os.Build;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

import activity.PermissionRequester;
import app.alerts.ResetAndLaunchAction;
import app.assistant.Alert;
import app.assistant.AlertStore;
import app.assistant.AppAnalytics;
import app.assistant.LocalItem;
import app.common.AlertHandler;
import app.ui.screens.ComposeHelpers;
import collections.ListUtils;
import core.Unit;
import coroutines.CoroutineBuilders;
import app.format.Formatter;
import scopes.CoroutineScopeType;
import state.MutableState;

public final class AlertActions implements Function0 {
    public final int mode;
    /**
     * Holds the Context in modes 0 and 1, but the JSONObject whose id is read in mode 2.
     */
    public final Object context;
    /**
     * Holds the PermissionRequester in mode 0, the CoroutineScopeType to launch in for mode 1, and
     * the AlertHandler that shows the dialog in mode 2.
     */
    public final Object target;
    /**
     * In mode 2 this state receives the id as a Long, so there it does not hold text.
     */
    public final MutableState textState;
    public final MutableState switchState;
    public final MutableState rateState;
    /**
     * In mode 0 this is a MutableState set to false after saving; in mode 1 it is the LocalItem
     * handed to ReadBookPages; in mode 2 it is the scope handed to ResetAndLaunchAction.
     */
    public final Object payload;

    public AlertActions(Context context, PermissionRequester permissionRequester, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.mode = 0;
        this.context = context;
        this.target = permissionRequester;
        this.textState = mutableState;
        this.switchState = mutableState2;
        this.rateState = mutableState3;
        this.payload = mutableState4;
    }

    public AlertActions(CoroutineScopeType coroutineScopeType, Context context, LocalItem localItem, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.mode = 1;
        this.context = context;
        this.payload = localItem;
        this.target = coroutineScopeType;
        this.textState = mutableState;
        this.switchState = mutableState2;
        this.rateState = mutableState3;
    }

    public AlertActions(JSONObject jSONObject, AlertHandler alertHandler, MutableState mutableState, CoroutineScopeType coroutineScopeType, MutableState mutableState2, MutableState mutableState3) {
        this.mode = 2;
        this.context = jSONObject;
        this.target = alertHandler;
        this.textState = mutableState;
        this.payload = coroutineScopeType;
        this.switchState = mutableState2;
        this.rateState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The new alert is appended to the current stored list, and saveAlerts takes an
                // ArrayList, so the combined list from ListUtils.plus is cast to one.
                List alerts = AlertStore.getAlerts();
                long currentTimeMillis = System.currentTimeMillis();
                MutableState mutableState = this.textState;
                MutableState mutableState2 = this.switchState;
                MutableState mutableState3 = this.rateState;
                Object obj = this.context;
                // Double.parseDouble throws NumberFormatException for empty or non-numeric rate
                // text such as "" or "12a", so nothing is then saved, logged or cleared; "1500"
                // becomes 1500.0. The current time in milliseconds is the first Alert argument,
                // and the fixed true, 0L and 0.0 fill the rest.
                AlertStore.saveAlerts((Context) obj, (java.util.ArrayList) ListUtils.plus(alerts, new Alert(currentTimeMillis, (String) mutableState.getValue(), ((Boolean) mutableState2.getValue()).booleanValue(), Double.parseDouble((String) mutableState3.getValue()), true, 0L, 0.0d)));
                AppAnalytics.instance.recordUsage("alert_new");
                ((MutableState) this.payload).setValue(Boolean.FALSE);
                Object obj2 = this.target;
                Object obj3 = this.context;
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
                // skip the request. On newer ones a nonzero check result triggers it, after the
                // alert is already saved.
                if (Build.VERSION.SDK_INT >= 33 && ComposeHelpers.checkPostNotificationPermission((Context) obj3, "android.permission.POST_NOTIFICATIONS") != 0) {
                    ((PermissionRequester) obj2).requestPermission("android.permission.POST_NOTIFICATIONS");
                }
                return Unit.INSTANCE;
            case 1:
                // Only starts ReadBookPages in the given scope and returns without waiting for
                // it.
                CoroutineBuilders.launch((CoroutineScopeType) this.target, null, null, new ReadBookPages((Context) this.context, (LocalItem) this.payload, (J.g0_2) this.textState, (J.g0_2) this.switchState, (J.g0_2) this.rateState, null), 3);
                return Unit.INSTANCE;
            // Any mode other than 0 and 1 lands here, and only the JSONObject constructor sets
            // such a mode (2).
            default:
                // optLong yields 0 when "id" is missing or not numeric, so the dialog then shows
                // zero.
                long optLong = ((JSONObject) this.context).optLong("id");
                Long l = optLong;
                this.textState.setValue(l);
                AlertHandler alertHandler = (AlertHandler) this.target;
                Formatter formatter = Formatter.INSTANCE;
                // The title is the fixed prefix joined to the id after Formatter.toPersianDigits;
                // for id 42 that is the prefix followed by toPersianDigits("42"). The reset action
                // gets the same handler, scope and three states.
                alertHandler.showDialog("تیکت #".concat(Formatter.toPersianDigits(String.valueOf(optLong))), new ResetAndLaunchAction(alertHandler, (CoroutineScopeType) this.payload, (J.g0_2) this.textState, (J.g0_2) this.switchState, (J.g0_2) this.rateState, 1));
                return Unit.INSTANCE;
        }
    }
}
