// Stand-in for androidx.core.app.NotificationCompat (Builder, BigTextStyle, PRIORITY_HIGH): builds a real
// android.app.Notification. notifications.NotificationBuilder is the same Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Builds a platform Notification through Notification.Builder and copies only the small icon,
 * title, text, content intent, priority, category, big text and flags. The many other setters of
 * NotificationCompat.Builder do not exist in this stub.
 */
public final class NotificationCompat {
    public static final int PRIORITY_HIGH = 1;

    private NotificationCompat() {
    }

    public static class Builder {
        private static final int MAX_TEXT_LENGTH = 5120;

        private final Context context;
        private final String channelId;
        /** Carries the small icon and the flags until build(). */
        public final Notification notification = new Notification();
        public CharSequence title;
        public CharSequence text;
        public PendingIntent contentIntent;
        private BigTextStyle style;
        private int priority;
        private String category;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public static CharSequence limit(CharSequence value) {
            if (value != null && value.length() > MAX_TEXT_LENGTH) {
                return value.subSequence(0, MAX_TEXT_LENGTH);
            }
            return value;
        }

        public Builder setSmallIcon(int icon) {
            notification.icon = icon;
            return this;
        }

        public Builder setContentTitle(CharSequence value) {
            title = limit(value);
            return this;
        }

        public Builder setContentText(CharSequence value) {
            text = limit(value);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            contentIntent = intent;
            return this;
        }

        public Builder setStyle(BigTextStyle value) {
            style = value;
            return this;
        }

        public Builder setPriority(int value) {
            priority = value;
            return this;
        }

        public Builder setCategory(String value) {
            category = value;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            if (autoCancel) {
                addFlag(Notification.FLAG_AUTO_CANCEL);
            } else {
                notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
            }
            return this;
        }

        public void addFlag(int flag) {
            notification.flags |= flag;
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setSmallIcon(notification.icon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setContentIntent(contentIntent)
                    .setPriority(priority)
                    .setCategory(category);
            if (style != null) {
                // Only the big text is carried over; unlike NotificationCompat.BigTextStyle, this
                // stub offers no big content title or summary text.
                builder.setStyle(new Notification.BigTextStyle().bigText(style.text));
            }
            Notification built = builder.build();
            built.flags |= notification.flags;
            return built;
        }
    }

    public static final class BigTextStyle {
        private CharSequence text;

        public BigTextStyle bigText(CharSequence value) {
            text = Builder.limit(value);
            return this;
        }
    }
}
