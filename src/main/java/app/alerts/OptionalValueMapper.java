/*
 * Maps a string through OnboardingUi.resolveSeriesName using the held product JSON. Mode 0 passes
 * the string straight through; any other mode first returns a fixed Persian word for an empty
 * string.
 */
package app.alerts;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import app.panel.OnboardingUi;

public final class OptionalValueMapper implements Function1 {
    public final int mode;
    public final JSONObject product;

    public OptionalValueMapper(JSONObject jSONObject, int i) {
        this.mode = i;
        this.product = jSONObject;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        String it = (String) obj;
        switch (i) {
            case 0:
                return OnboardingUi.resolveSeriesName(it, this.product);
            default:
                j2.j_2.e("it", it);
                // An empty string returns "ندارد" without calling resolveSeriesName at all.
                return it.length() == 0 ? "ندارد" : OnboardingUi.resolveSeriesName(it, this.product);
        }
    }
}
