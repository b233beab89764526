// Stand-in for the app's notification-channel helper under the name channels.Channels:
// ensure creates the "wake" channel when it is missing (API 26+).
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.voice.NotificationChannels;

public final class Channels {
    private Channels() {
    }

    public static void ensure(Context context) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (NotificationChannels.getWakeChannel(manager) == null) {
            NotificationChannel channel = NotificationChannels.createWakeChannel();
            NotificationChannels.setWakeDescription(channel);
            manager.createNotificationChannel(channel);
        }
    }
}
