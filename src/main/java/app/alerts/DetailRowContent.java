package app.alerts;

import app.panel.OnboardingUi;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Both modes make the same detailRow call. The incoming int is ignored, and the stored changed
 * value with bit 1 set is passed through J.d_2.W.
 */
public final class DetailRowContent implements Function2 {

    public final int mode;

    public final JSONObject data;

    public final String title;

    public final int changed;

    public DetailRowContent(JSONObject data, String title, int changed, int mode) {
        this.mode = mode;
        this.data = data;
        this.title = title;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        J.q_2 composer = (J.q_2) obj;
        ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                OnboardingUi.detailRow(this.data, this.title, composer, J.d_2.W(this.changed | 1));
                return V1.p_2.a;
            default:
                OnboardingUi.detailRow(this.data, this.title, composer, J.d_2.W(this.changed | 1));
                return V1.p_2.a;
        }
    }
}
