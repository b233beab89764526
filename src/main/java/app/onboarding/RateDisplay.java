/*
 * Draws currency rate rows and the rates section. drawRateItem lays out one clickable row with the
 * currency name, an optional sparkline, the price and the percent change. show builds a title from
 * the current live info and offline flag, then passes the list, the saved state and the same-day
 * session data to a header's content lambda. Both methods derive dirty bits from changed and the
 * composer's comparisons, skip their body when nothing changed, and then register a restart object
 * holding their arguments.
 */
package app.onboarding;

import G.F3;
import G.G3;
import G.x3;
import app.assistant.CurrencyRates;
import app.assistant.Intraday;
import app.assistant.Live;
import app.assistant.UpdateManager;
import app.common.CommonUtils;
import app.format.Formatter;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class RateDisplay {
    /**
     * The ten rate keys, in a fixed order.
     */
    public static final List CURRENCY_KEYS = W1.p_2.c0(new String[]{"dollar", "euro", "aed", "tether", "gold", "gold24", "coin", "bahar", "half", "quarter"});

    public static final void drawRateItem(final String key, final double price, final Double avgChange, final double[] chartData, J.q_2 composer, final int changed) {
        int dirty;
        composer.X(-11817774);
        // Each parameter has a slot of bits in changed. When the caller leaves a slot at zero, the
        // composer compares the value with the previous one: key sets 4 when changed and 2
        // otherwise, price 32 or 16, avgChange 256 or 128, chartData 2048 or 1024.
        if ((changed & 6) == 0) {
            dirty = (composer.g(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= (composer.c(price) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            dirty |= (composer.g(avgChange) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            dirty |= (composer.i(chartData) ? 2048 : 1024);
        }
        // 1170 is 2 + 16 + 128 + 1024, the unchanged marks of all four parameters, and bit 0 must
        // be clear; only then, with composer.C() true, does just composer.Q() run instead of the
        // body.
        if ((dirty & 1171) == 1170 && composer.C()) {
            composer.Q();
        } else {
            V.n_2 modifier = V.n_2.a;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            composer.V(1920082944);
            final boolean keyChanged = (dirty & 14) == 4;
            Object onClick = composer.L();
            // A new SettingsLookup for the key replaces the cached click action only when the key
            // changed or the slot holds the empty marker J.m_2.a; otherwise the cached object is
            // reused.
            if (keyChanged || onClick == J.m_2.a) {
                onClick = new SettingsLookup(key, 5);
                composer.f0(onClick);
            }
            Function0 function = (Function0) onClick;
            composer.q(false);
            V.q_2 rowModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.d(fillWidth, false, null, function, 7), 0.0F, 4, 1);
            V.h_2 verticalAlignment = V.b_2.n;
            s.c_2 arrangement = s.k_2.a;
            s.e0_2 rowPolicy = s.c0_2.a(new s.h_2(10), verticalAlignment, composer, 54);
            int rowKey = composer.P;
            J.r0_2 rowLocals = composer.n();
            V.q_2 rowMaterialized = V.a_2.d(composer, rowModifier);
            t0.o_2 nodeFactory = t0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            t0.i_2 setPolicy = t0.j_2.e;
            J.d_2.S(composer, rowPolicy, setPolicy);
            t0.i_2 setLocals = t0.j_2.d;
            J.d_2.S(composer, rowLocals, setLocals);
            t0.i_2 setKey = t0.j_2.f;
            // The key setter runs when composer.O is set or the stored value differs from rowKey;
            // the column below repeats this same sequence.
            if (composer.O || !j2.j_2.a(composer.L(), rowKey)) {
                k.s_2.v(rowKey, composer, rowKey, setKey);
            }
            t0.i_2 setModifier = t0.j_2.c;
            J.d_2.S(composer, rowMaterialized, setModifier);
            CurrencyRates currencyRates = CurrencyRates.INSTANCE;
            String name = CurrencyRates.toPersianName(key);
            V.q_2 nameModifier = k.s_2.C(modifier, 1.0F);
            J.Z0_2 localTypography = G3.a;
            x3.b(name, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((F3) composer.l(localTypography)).j, composer, 0, 0, 65532);
            composer.V(-1765142203);
            if (chartData != null) {
                // dirty >> 9 & 14 moves the chartData slot into the first-parameter slot, e.g. the
                // changed mark 2048 becomes 4; 384 is added to it. The sparkline is drawn only
                // when chartData is not null, coloured by pickChangeColor(avgChange).
                CommonUtils.Sparkline(chartData, CommonUtils.pickChangeColor(avgChange), androidx.compose.foundation.layout.c_2.k(modifier, 52, 22), composer, dirty >> 9 & 14 | 384);
            }
            composer.q(false);
            V.g_2 horizontalAlignment = V.b_2.r;
            s.v_2 columnPolicy = s.t_2.a(s.k_2.c, horizontalAlignment, composer, 48);
            int columnKey = composer.P;
            J.r0_2 columnLocals = composer.n();
            V.q_2 columnMaterialized = V.a_2.d(composer, modifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            J.d_2.S(composer, columnPolicy, setPolicy);
            J.d_2.S(composer, columnLocals, setLocals);
            if (composer.O || !j2.j_2.a(composer.L(), columnKey)) {
                k.s_2.v(columnKey, composer, columnKey, setKey);
            }
            J.d_2.S(composer, columnMaterialized, setModifier);
            Formatter formatter = Formatter.INSTANCE;
            String priceText = Formatter.formatNumber(price, 0);
            C0.i0_2 style = ((F3) composer.l(localTypography)).h;
            x3.b(priceText, null, 0L, 0L, null, H0.B_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65502);
            // dirty >> 6 & 14 moves the avgChange slot into the first slot, e.g. 256 becomes 4.
            CommonUtils.PercentChangeText(avgChange, null, composer, dirty >> 6 & 14);
            composer.q(true);
            composer.q(true);
        }
        // When composer.u() returns a scope, its d holds a SparklineInvoker with the same
        // arguments and the original changed value.
        final J.v0 scope = composer.u();
        if (scope != null) {
            scope.d = new SparklineInvoker(key, price, avgChange, chartData, changed);
        }
    }

    public static final void show(List list, J.q_2 composer, int changed) {
        int dirty;
        composer.X(-2081657622);
        if ((changed & 6) == 0) {
            // Only the list has a slot here: 4 means changed and 2 means unchanged.
            dirty = (composer.i(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Requires the unchanged mark with bit 0 clear.
        if ((dirty & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            UpdateManager updateManager = UpdateManager.INSTANCE;
            final Live live = UpdateManager.getInfo();
            Intraday sessionState = (Intraday) UpdateManager.sessionState.getValue();
            // Without live info the date is null and equals returns false, so session data is then
            // always dropped.
            if (sessionState != null) {
                String date = live != null ? live.date : null;
                // Only keep the session data when it belongs to the current day
                if (!sessionState.date.equals(date)) {
                    sessionState = null;
                }
            }
            Object[] inputs = new Object[0];
            composer.V(495315808);
            // The ActionRunner is created once, when the slot holds the empty marker, and the
            // cached one is reused on later passes.
            Object init = composer.L();
            if (init == J.m_2.a) {
                init = new ActionRunner(7);
                composer.f0(init);
            }
            Function0 function = (Function0) init;
            composer.q(false);
            final J.g0_2 savedState = (J.g0_2) a.a_2.N(inputs, null, function, composer, 3072, 6);
            String title;
            // With live info the title adds the formatted date, the localized time, and a suffix
            // while flagState holds true; without it only the fixed title is shown.
            if (live != null) {
                Formatter formatter = Formatter.INSTANCE;
                title = "نرخ امروز — " + Formatter.formatDate(live.date) + "، ساعت " + Formatter.localizeDigits(live.time)
                        + (((Boolean) UpdateManager.flagState.getValue()).booleanValue() ? " (آفلاین)" : "");
            } else {
                title = "نرخ امروز";
            }
            // The content lambda receives the live info, the list, the saved state and the
            // filtered session data.
            CommonUtils.SectionHeader(title, null, R.f_2.b(-1972497838, new ScreenContentLambda(live, list, savedState, sessionState), composer), composer, 384, 2);
        }
        final J.v0 scope = composer.u();
        if (scope != null) {
            // The restart object keeps the original changed value and the list.
            scope.d = new ComposeDispatcher(changed, 3, list);
        }
    }
}
