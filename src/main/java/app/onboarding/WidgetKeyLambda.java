/*
 * Provides callbacks that edit one position of a list from text input. Modes 0 and 1 replace an
 * entry of a T.z_2 list with a pair built from the input and the fixed label. The other mode
 * replaces a key in a state-held list, saves the comma-joined keys to preferences under
 * widget_keys, and then asks RateHelpers to refresh the rates widget.
 */
package app.onboarding;

import android.content.Context;

import ir.jaltador.app.widget.RatesWidget;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import app.assistant.UpdateManager;
import app.format.Formatter;
import app.logic.RateHelpers;

public final class WidgetKeyLambda implements Function1 {
    /**
     * Set to 0 or 1 through the first constructor; the second constructor fixes it at 2, which
     * takes the default branch.
     */
    public final int mode;
    /**
     * A T.z_2 list in modes 0 and 1, and a Context in mode 2; label is likewise a String or the
     * keys state.
     */
    public final Object target;
    public final int position;
    public final Object label;

    public WidgetKeyLambda(T.z_2 tierList, int position, String label, int mode) {
        this.mode = mode;
        this.target = tierList;
        this.position = position;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        kotlin.Unit unit = V1.p_2.a;
        Object target = this.target;
        int position = this.position;
        Object label = this.label;
        int mode = this.mode;
        String str = (String) value;
        switch (mode) {
            case 0:
                j2.j_2.e("it", str);
                // Mode 0 puts the J0 result for 20 first and the label second.
                V1.i_2 namedPair = new V1.i_2(r2.k_2.J0(20, str), (String) label);
                ((T.z_2) target).set(position, namedPair);
                return unit;
            case 1:
                j2.j_2.e("v", str);
                Formatter formatter = Formatter.INSTANCE;
                String normalized = Formatter.normalizeDigits(str);
                StringBuilder sb = new StringBuilder();
                int length = normalized.length();
                for (int i = 0; i < length; i++) {
                    char charAt = normalized.charAt(i);
                    // After normalizeDigits, keeps ASCII 0 to 9 (':' is the character after '9'),
                    // dot and minus. For example, 12.5kg becomes 12.5, which is stored second,
                    // after the label, via J0 with 6.
                    if (('0' <= charAt && charAt < ':') || charAt == '.' || charAt == '-') {
                        sb.append(charAt);
                    }
                }
                String filtered = sb.toString();
                j2.j_2.d("toString(...)", filtered);
                V1.i_2 valuePair = new V1.i_2((String) label, r2.k_2.J0(6, filtered));
                ((T.z_2) target).set(position, valuePair);
                return unit;
            default:
                j2.j_2.e("nk", str);
                J.g0_2 mutableState = (J.g0_2) label;
                // Edits a copy made by W1.o_2.H0 and writes it back, so the new key is already in
                // the state when it is read for saving.
                ArrayList keys = W1.o_2.H0((List) mutableState.getValue());
                keys.set(position, str);
                mutableState.setValue(keys);
                List list = RatesWidget.DEFAULT_KEYS;
                List savedKeys = (List) mutableState.getValue();
                Context context = (Context) target;
                j2.j_2.e("ctx", context);
                j2.j_2.e("keys", savedKeys);
                UpdateManager updateManager = UpdateManager.instance;
                // apply() writes the preference without waiting for the disk, and the widget
                // refresh follows the save.
                UpdateManager.getPrefs().edit().putString("widget_keys", W1.o_2.r0(savedKeys, ",", null, null, null, 62)).apply();
                RateHelpers.updateRatesWidget(context, false);
                return unit;
        }
    }

    public WidgetKeyLambda(Context context, J.g0_2 keysState, int position) {
        this.mode = 2;
        this.target = context;
        this.label = keysState;
        this.position = position;
    }
}
