// The app's notification channels (app.notify.NotificationChannels, used by NerkhApp); built with the
// helpers in app.voice.NotificationChannels.
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import app.assistant.UpdateManager;

public final class NotificationChannels {
    /** The channel NerkhApp builds with create(): rate alerts and panel notices. */
    public static final String ALERTS = "alerts";

    private NotificationChannels() {
    }

    /** Creates the "wake" (listening service) and "wake_help" (mic taken by another app) channels once (API 26+). */
    public static void ensureChannels() {
        ensureChannels(UpdateManager.getContext());
    }

    public static void ensureChannels(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager == null) {
            return;
        }
        if (app.voice.NotificationChannels.getWakeChannel(manager) == null) {
            NotificationChannel wake = app.voice.NotificationChannels.createWakeChannel();
            app.voice.NotificationChannels.setWakeDescription(wake);
            app.voice.NotificationChannels.disableBadge(wake);
            manager.createNotificationChannel(wake);
        }
        if (app.voice.NotificationChannels.getHelpChannel(manager) == null) {
            NotificationChannel help = new NotificationChannel("wake_help",
                    "\u0631\u0627\u0647\u0646\u0645\u0627\u06cc \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646",
                    NotificationManager.IMPORTANCE_DEFAULT);
            app.voice.NotificationChannels.setMicDescription(help);
            manager.createNotificationChannel(help);
        }
    }

    /** A default-importance channel with the given user-visible name; the caller sets the description and registers it. */
    public static NotificationChannel create(String name) {
        return new NotificationChannel(ALERTS, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
