// Stand-in for androidx.core.app.NotificationCompat.Builder under the name notifications.NotificationBuilder.
package notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class NotificationBuilder extends NotificationCompat.Builder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }
}
