/*
 * Implements five one-argument callbacks, selected by kind, each working on the single target
 * captured at construction. Kind 0 forwards an int to a J.k0_2, kind 1 reads a string from a
 * JSONArray, kind 2 toggles the coach setting, kind 3 returns a captured WebView, and any other
 * kind maps a key to a display name.
 */
package app.onboarding;

import android.content.Context;
import android.webkit.WebView;

import app.assistant.AppAnalytics;
import app.assistant.CoachSpeech;
import app.assistant.UpdateManager;
import app.voice.WakeManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DispatchFunction1 implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchFunction1(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = V1.p_2.a;
        Object captured = this.target;
        switch (this.kind) {
            case 0:
                int selectedValue = ((Number) arg).intValue();
                List list = ChartScreens.timeRangeOptions;
                ((J.k0_2) captured).i(selectedValue);
                return unit;
            case 1:
                // org.json returns an empty string instead of throwing when the index is out of
                // range.
                return ((JSONArray) captured).optString(((Number) arg).intValue());
            case 2:
                Boolean flag = (Boolean) arg;
                boolean enabled = flag.booleanValue();
                // The new value is applied to CoachSpeech.enabled, saved under coach_on and
                // logged, and the wake service is started with the captured Context only when
                // WakeManager reports listening.
                CoachSpeech coachSpeech = CoachSpeech.INSTANCE;
                CoachSpeech.enabled.setValue(flag);
                UpdateManager.getPrefs().edit().putBoolean("coach_on", enabled).apply();
                AppAnalytics.INSTANCE.recordUsage(enabled ? "coach:on" : "coach:off");
                if (WakeManager.getListening()) {
                    WakeManager.startWakeService((Context) captured);
                }
                return unit;
            case 3:
                j2.j_2.e("it", (Context) arg);
                // The Context argument goes only to j2.j_2.e, and the same captured WebView comes
                // back on every call.
                return (WebView) captured;
            default:
                String key = (String) arg;
                // Takes the first JSONObject whose key field passes j2.j_2.a, so with duplicate
                // keys the earliest wins and no match returns the argument itself. A match without
                // a name field yields an empty string.
                Iterator it = ((ArrayList) captured).iterator();
                Object found = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (j2.j_2.a(((JSONObject) next).optString("key"), key)) {
                        found = next;
                        break;
                    }
                }
                JSONObject match = (JSONObject) found;
                if (match != null) {
                    String name = match.optString("name");
                    if (name != null) {
                        key = name;
                    }
                }
                j2.j_2.b(key);
                return key;
        }
    }
}
