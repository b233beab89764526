/*
 * Holds an integer kind and one data object and, when invoked with a composer and a change-flag
 * number, picks one of four branches by kind. The data object's required type depends on the
 * branch: a ChatState for kind 0, an R.a_2 for kind 1, a Function0 for kind 2 and a JSONObject for
 * any other kind. Every branch first tests the change flags and may take the skip path through
 * composer.Q(), and every branch returns the same unit value.
 */
package app.settings;

import C0.i0_2;

import G.F3;
import G.G3;
import G.f1_2;
import G.x3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import u0.F0_2;

import app.alerts.ThemeKeys;

import app.onboarding.AppColors;

public final class DetailLambda implements Function2 {
    public final int kind;
    /**
     * Cast differently in each branch of invoke, so an object of the wrong type for the chosen
     * kind fails with ClassCastException.
     */
    public final Object data;

    public DetailLambda(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = V1.p_2.a;
        Object dataRef = this.data;
        switch (this.kind) {
            case 0: {
                J.q_2 composer = (J.q_2) composerArg;
                // The skip path needs bits 0–1 of the flag to equal 2 and composer.C() to return
                // true; a flag of 6 gives 6 & 3 = 2 and can skip, while 7 gives 3 and always
                // builds.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    app.format.Formatter formatter = app.format.Formatter.instance;
                    // The credit is formatted with 0 as the second argument, then placed between a
                    // leading prefix and the trailing Persian currency word.
                    String label = B.r_2.C("\ud83d\udc5b ", app.format.Formatter.formatAmount(((app.assistant.ChatState) dataRef).credit, 0), " تومان");
                    long surfaceColor = AppColors.colorSecondary;
                    i0_2 bodyStyle = ((F3) composer.l(G3.a)).n;
                    x3.b(label, androidx.compose.foundation.layout.b_2.h(V.n_2.a, 12, 6), surfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 432, 0, 65528);
                }
                return unit;
            }
            case 1: {
                J.q_2 composer = (J.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Content laid out right to left
                    J.d_2.a(F0_2.l.a(O0.k_2.Rtl), (R.a_2) dataRef, composer, 8);
                }
                return unit;
            }
            case 2: {
                J.q_2 composer = (J.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    R.a_2 darkKeyLambda = ThemeKeys.darkKey;
                    f1_2.i((Function0) dataRef, null, false, null, null, null, null, null, null, darkKeyLambda, composer, 805306368);
                }
                return unit;
            }
            // Every kind other than 0, 1 or 2 lands here, so the data must then be a JSONObject.
            default: {
                J.q_2 composer = (J.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    String body;
                    // optString returns an empty string rather than null when "body" is missing,
                    // so a message without a body still passes a non-null string on.
                    j2.j_2.d("optString(...)", body = ((JSONObject) dataRef).optString("body"));
                    x3.b(body, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
