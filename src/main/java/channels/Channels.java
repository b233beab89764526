// The app's notification-channel helper under the name channels.Channels: ensure creates the
// app's channels when missing (API 26+), through app.notify.NotificationChannels.
package channels;

import android.content.Context;
import android.os.Build;

import app.notify.NotificationChannels;

public final class Channels {
    private Channels() {
    }

    public static void ensure(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannels.ensureChannels(context);
        }
    }
}
