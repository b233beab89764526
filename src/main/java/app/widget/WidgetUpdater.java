// The app's widget and rate-refresh scheduler app.widget.WidgetUpdater (NerkhApp, AlertStore, RatesWidget,
// LiveDataFetcher).
package app.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.assistant.AlertStore;
import app.assistant.IntradayDataFetcher;
import app.assistant.LiveDataFetcher;
import app.assistant.RateAlertCheck;
import app.logic.RateHelpers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * While a rates widget is placed or a rate alert is active, an inexact 15-minute alarm sends the
 * widget's refresh broadcast; each refresh fetches /data/live.json (LiveDataFetcher) and
 * /data/intraday.json (IntradayDataFetcher), redraws the widgets and checks the on-phone rate alerts
 * (RateAlertCheck).
 */
public final class WidgetUpdater {
    private static final String WIDGET_CLASS = "ir.jaltador.app.widget.RatesWidget";
    private static final String REFRESH_ACTION = "ir.jaltador.app.WIDGET_REFRESH";
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private WidgetUpdater() {
    }

    /** At app start: redraws the widgets from the cached rates and sets or clears the schedule. */
    public static void update(Context context) {
        updateWidgets(context);
    }

    /** After the alerts change: redraws the widgets and sets or clears the schedule. */
    public static void updateWidgets(Context context) {
        RateHelpers.updateRatesWidget(context, false);
        reschedule(context);
    }

    /** Keeps the periodic refresh only while a widget is placed or an alert is active. */
    public static void reschedule(Context context) {
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        if (alarms == null) {
            return;
        }
        boolean wanted = isShown(context) || AlertStore.hasActiveAlerts();
        PendingIntent scheduled = refreshIntent(context, PendingIntent.FLAG_NO_CREATE);
        if (wanted) {
            if (scheduled == null) {
                alarms.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                        SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES,
                        AlarmManager.INTERVAL_FIFTEEN_MINUTES, refreshIntent(context, 0));
            }
        } else if (scheduled != null) {
            alarms.cancel(scheduled);
            scheduled.cancel();
        }
    }

    /**
     * Fetches the live rates and the intraday ranges in the background (the live fetcher's own 25 s
     * limit applies), then redraws the widgets and checks the alerts against the new rates.
     */
    public static void refresh(Context context) {
        Context app = context.getApplicationContext();
        worker.execute(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, cont) -> LiveDataFetcher.INSTANCE.fetch(Boolean.TRUE, false, (Continuation) cont));
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, cont) -> IntradayDataFetcher.INSTANCE.fetch((Continuation) cont));
            } catch (Throwable ignored) {
                // Offline or a bad answer: the fetcher has marked the rates offline; the widget keeps the cache.
            }
            main.post(() -> {
                RateHelpers.updateRatesWidget(app, false);
                RateAlertCheck.check(app);
            });
        });
    }

    /** True while at least one rates widget is placed on the home screen. */
    public static boolean isShown(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        return manager != null
                && manager.getAppWidgetIds(new ComponentName(context, WIDGET_CLASS)).length > 0;
    }

    private static PendingIntent refreshIntent(Context context, int flags) {
        Intent intent = new Intent(REFRESH_ACTION).setClassName(context, WIDGET_CLASS);
        return PendingIntent.getBroadcast(context, 0, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }
}
