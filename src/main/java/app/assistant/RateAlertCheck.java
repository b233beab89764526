// The on-phone rate-alert check: after each live-rate refresh, every active alert whose target the rate
// has crossed is switched off with firedAt/firedValue set (the "رسید: v — time" status of the alerts card)
// and announced on the "alerts" notification channel NerkhApp creates.
package app.assistant;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.format.Formatter;
import app.notify.NotificationChannels;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RateAlertCheck {
    private RateAlertCheck() {
    }

    /** Compares the active alerts with the latest live rates; fired alerts are saved and notified. */
    public static void check(Context context) {
        // Returns at once until live rates exist and at least one alert is active, so the common
        // case builds no lists.
        Live live = UpdateManager.latestRates();
        if (live == null || !AlertStore.hasActiveAlerts()) {
            return;
        }
        Map<String, Double> rates = live.getPrices();
        List<?> alerts = AlertStore.getAlerts();
        ArrayList<Alert> updated = new ArrayList<>(alerts.size());
        List<Alert> fired = new ArrayList<>();
        long now = System.currentTimeMillis();
        // Every alert goes into updated, whether it fired or not, so the saved list keeps all
        // alerts in their order and only the fired ones change.
        for (Object item : alerts) {
            Alert alert = (Alert) item;
            Double rate = rates.get(alert.key);
            // An alert fires only when it is active and its rate is positive and has reached the
            // target in its direction. With a target of 60000, above fires at 60000 or more and
            // below fires at 60000 or less. A missing or zero rate never fires.
            boolean crossed = alert.active && rate != null && rate > 0.0
                    && (alert.above ? rate >= alert.target : rate <= alert.target);
            if (crossed) {
                // The copy is switched off and stamped with now and the crossing rate, so it
                // cannot fire again on the next refresh.
                alert = Alert.copy(alert, false, now, rate, 0);
                fired.add(alert);
            }
            updated.add(alert);
        }
        if (fired.isEmpty()) {
            return;
        }
        // Saving happens only when something fired, and before any notification is posted, so the
        // switched-off state is stored even if notifying stops early.
        AlertStore.saveAlerts(context, updated);
        for (Alert alert : fired) {
            notify(context, alert);
        }
    }

    private static void notify(Context context, Alert alert) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Posts nothing when the service is missing, or on API 33 and later when notifications are
        // disabled; the alert stays saved as fired either way.
        if (manager == null || (Build.VERSION.SDK_INT >= 33 && !manager.areNotificationsEnabled())) {
            return;
        }
        String title = CurrencyRates.getLabel(alert.key) + " "
                + (alert.above ? "\u0628\u0627\u0644\u0627\u062a\u0631 \u0627\u0632 " : "\u067e\u0627\u06cc\u06cc\u0646\u200c\u062a\u0631 \u0627\u0632 ")
                + Formatter.formatNumber(alert.target, 0);
        String text = "\u0631\u0633\u06cc\u062f: " + Formatter.formatNumber(alert.firedValue, 0);
        // A tap opens the app's launch intent. When the package has no launch intent, the
        // notification gets no content intent.
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Channels exist only from API 26, so older devices use the builder constructor without a
        // channel id.
        android.app.Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new android.app.Notification.Builder(context, NotificationChannels.ALERTS)
                : new android.app.Notification.Builder(context);
        builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        if (open != null) {
            // The alert id, cast to int, is both the request code and the notification id. Each
            // alert therefore gets its own notification, and a new firing of the same alert
            // replaces its old one.
            builder.setContentIntent(PendingIntent.getActivity(context, (int) alert.id, open, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify((int) alert.id, builder.build());
    }
}
