/*
 * Holds resume state for AppAnalytics.sendCrashReport: g stores the value it receives in result,
 * sets the top bit of label and calls sendCrashReport with null and this object. Of its fields,
 * only result and label are written here.
 */
package app.assistant;

import android.content.Context;

import org.json.JSONObject;

public final class ConfigLoadContinuation extends b2.c_2 {
    public AppAnalytics step;
    public Context context;
    public JSONObject config;
    public String json;
    public JSONObject key;
    public Object result;
    public int label;
    public final AppAnalytics owner;

    public ConfigLoadContinuation(AppAnalytics appAnalytics, b2.c_2 continuation) {
        super(continuation);
        this.owner = appAnalytics;
    }

    @Override // b2.c_2
    public final Object g(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendCrashReport(null, this);
    }
}
