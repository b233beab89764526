// Stand-in for androidx.core.app.NotificationManagerCompat under the name notifications.NotificationSender.
package notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationSender {
    private final NotificationManager manager;

    /**
     * The real class has no public constructor and comes from
     * NotificationManagerCompat.from(context).
     */
    public NotificationSender(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void notify(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
