/*
 * Keeps the current alert list in the shared alerts holder, in step with a JSON array stored under
 * the "alerts" preference. loadAlerts replaces the in-memory list from preferences. saveAlerts
 * publishes a new list, persists it and refreshes widgets. getAlerts and hasActiveAlerts read
 * whatever was last set, so the list reflects storage only after loadAlerts has run.
 */
package app.assistant;

import app.common.CommonUtils;
import app.logic.RateHelpers;
import app.widget.WidgetUpdater;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AlertStore {
    /**
     * Shared holder read by getAlerts and written by both loadAlerts and saveAlerts. getAlerts
     * casts its value to List.
     */
    public static final J.n0_2 alerts = J.d_2.K(W1.w_2.d, J.a0_2.i);

    public static List getAlerts() {
        return (List) alerts.getValue();
    }

    /**
     * Scans in list order and returns true at the first alert with active set. An empty list
     * returns false at once, and a list of only inactive alerts returns false when the iterator
     * runs out.
     */
    public static boolean hasActiveAlerts() {
        Object next;
        List list = getAlerts();
        if ((list instanceof Collection) && list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        do {
            if (it.hasNext()) {
                next = it.next();
            } else {
                return false;
            }
        } while (!((Alert) next).active);
        return true;
    }

    /**
     * Reads the stored string, or "[]" when it is null, and builds one Alert per index from 0 to
     * length minus 1. id, key, above and target are required. active defaults to true, firedAt to
     * 0 and firedValue to 0.0 when absent. Any exception, such as malformed text or a missing
     * required field, abandons the whole list rather than keeping the alerts parsed so far.
     */
    public static void loadAlerts(Context context) {
        Object objCreateFailure;
        j2.j_2.e("ctx", context);
        SharedPreferences prefs = UpdateManager.getPrefs();
        String string = prefs.getString("alerts", "[]");
        try {
            JSONArray jSONArray = new JSONArray(string != null ? string : "[]");
            o2.b_2 intRangeOf = RateHelpers.intRangeOf(0, jSONArray.length());
            ArrayList arrayList = new ArrayList(W1.q_2.g0(intRangeOf));
            Iterator it = intRangeOf.iterator();
            while (((o2.c_2) it).f) {
                int iNext = ((o2.c_2) it).a();
                JSONObject jSONObject = jSONArray.getJSONObject(iNext);
                j2.j_2.d("getJSONObject(...)", jSONObject);
                long j = jSONObject.getLong("id");
                String string2 = jSONObject.getString("key");
                j2.j_2.d("getString(...)", string2);
                arrayList.add(new Alert(j, string2, jSONObject.getBoolean("above"), jSONObject.getDouble("target"), jSONObject.optBoolean("active", true), jSONObject.optLong("firedAt"), jSONObject.optDouble("firedValue", 0.0d)));
            }
            objCreateFailure = arrayList;
        } catch (Throwable th) {
            objCreateFailure = CommonUtils.failureOf(th);
        }
        // The result of CommonUtils.failureOf is checked here, and when it is a V1.k_2, W1.w_2.d
        // is stored in place of the list.
        if (objCreateFailure instanceof V1.k_2) {
            objCreateFailure = W1.w_2.d;
        }
        alerts.setValue((List) objCreateFailure);
    }

    /**
     * The list is published in memory before serializing, so readers see it even if the write
     * fails. Each alert becomes one object with the same seven keys loadAlerts reads back. apply
     * writes the preferences asynchronously, widgets are updated afterwards, and any throwable is
     * rethrown unchanged.
     */
    public static void saveAlerts(Context context, ArrayList<Alert> arrayList) {
        try {
            j2.j_2.e("ctx", context);
            alerts.setValue(arrayList);
            JSONArray jSONArray = new JSONArray();
            for (Alert alert : arrayList) {
                jSONArray.put(new JSONObject().put("id", alert.id).put("key", alert.key).put("above", alert.above).put("target", alert.target).put("active", alert.active).put("firedAt", alert.firedAt).put("firedValue", alert.firedValue));
            }
            UpdateManager.getPrefs().edit().putString("alerts", jSONArray.toString()).apply();
            WidgetUpdater.updateWidgets(context);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
