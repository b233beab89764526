/*
 * App-widget provider for a rates widget. Enabling the widget records "widget" usage, and both
 * enabling and disabling reschedule updates through WidgetUpdater. The system's periodic update
 * and the custom WIDGET_REFRESH broadcast both redraw through RateHelpers.updateRatesWidget and
 * then call WidgetUpdater.refresh.
 */
package ir.jaltador.app.widget;

import app.assistant.AppAnalytics;

import app.widget.WidgetUpdater;

import W1.p_2;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import ir.jaltador.app.R;

import j2.j_2;

import java.util.List;

import app.logic.RateHelpers;

public final class RatesWidget extends AppWidgetProvider {
    /**
     * Index i of DEFAULT_KEYS pairs with LABEL_IDS[i], PRICE_IDS[i] and CHANGE_IDS[i]; all four must keep
     * the same length and order.
     */
    public static final List DEFAULT_KEYS = p_2.c0(new String[]{"dollar", "euro", "gold", "coin"});
    public static final int[] LABEL_IDS = {R.id.w_l0, R.id.w_l1, R.id.w_l2, R.id.w_l3};
    public static final int[] PRICE_IDS = {R.id.w_v0, R.id.w_v1, R.id.w_v2, R.id.w_v3};
    public static final int[] CHANGE_IDS = {R.id.w_i0, R.id.w_i1, R.id.w_i2, R.id.w_i3};

    @Override
    public void onEnabled(Context context) {
        j_2.e("context", context);
        AppAnalytics.INSTANCE.recordUsage("widget");
        WidgetUpdater.reschedule(context);
    }

    @Override
    public void onDisabled(Context context) {
        j_2.e("context", context);
        // Rescheduling again after the last widget is removed lets WidgetUpdater adjust to the
        // widget's absence.
        WidgetUpdater.reschedule(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        j_2.e("context", context);
        j_2.e("intent", intent);
        // Calling super first keeps the standard widget broadcasts routed to onUpdate, onEnabled
        // and onDisabled.
        super.onReceive(context, intent);
        if (j_2.a(intent.getAction(), "ir.jaltador.app.WIDGET_REFRESH")) {
            // The custom refresh passes true, while onUpdate passes false.
            RateHelpers.updateRatesWidget(context, true);
            WidgetUpdater.refresh(context);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] ids) {
        j_2.e("context", context);
        j_2.e("manager", appWidgetManager);
        j_2.e("ids", ids);
        // updateRatesWidget gets only the context, so the given ids are not used to pick widgets
        // here.
        RateHelpers.updateRatesWidget(context, false);
        WidgetUpdater.refresh(context);
    }
}
