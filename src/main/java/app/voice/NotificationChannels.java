/*
 * Static helpers around Android notification-channel, bitmap and autofill calls. The id "wake" is
 * shared by createWakeChannel and getWakeChannel, so both must keep the same string, while
 * "wake_help" is only looked up here.
 */
package app.voice;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.util.DisplayMetrics;

import u0.E;

public abstract class NotificationChannels {
   public static android.graphics.Bitmap createBitmap(int width, int height, android.graphics.Bitmap.Config config, boolean hasAlpha, android.graphics.ColorSpace colorSpace) {
      return android.graphics.Bitmap.createBitmap((DisplayMetrics) null, width, height, config, hasAlpha, colorSpace);
   }

   public static NotificationChannel getHelpChannel(NotificationManager manager) {
      // NotificationManager returns null when no channel with this id has been created yet.
      return manager.getNotificationChannel("wake_help");
   }

   public static NotificationChannel getWakeChannel(NotificationManager manager) {
      return manager.getNotificationChannel("wake");
   }

   public static void disableBadge(NotificationChannel channel) {
      channel.setShowBadge(false);
   }

   public static void makeImportantForAutofill(E view) {
      view.setImportantForAutofill(1);
   }

   public static NotificationChannel createWakeChannel() {
      // Importance 2 is NotificationManager.IMPORTANCE_LOW, so the notification shows without
      // sound.
      return new NotificationChannel("wake", "\u06af\u0648\u0634 \u062f\u0627\u062f\u0646 \u0646\u0631\u062e\u200c\u0633\u0646\u062c", 2);
   }

   public static void setWakeDescription(NotificationChannel channel) {
      channel.setDescription("\u0648\u0642\u062a\u06cc \u00ab\u0647\u0645\u06cc\u0634\u0647 \u06af\u0648\u0634 \u0628\u062f\u0647\u00bb \u0631\u0648\u0634\u0646 \u0627\u0633\u062a \u0627\u06cc\u0646 \u0627\u0639\u0644\u0627\u0646 \u062f\u06cc\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.");
   }

   /**
    * This setter and setWakeDescription each replace the whole description, so on one channel the
    * last call wins.
    */
   public static void setMicDescription(NotificationChannel channel) {
      channel.setDescription("\u0648\u0642\u062a\u06cc \u06af\u0648\u0634\u06cc \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u0631\u0627 \u062f\u0631 \u067e\u0633\u200c\u0632\u0645\u06cc\u0646\u0647 \u0627\u0632 \u0646\u0631\u062e\u200c\u0633\u0646\u062c \u0645\u06cc\u200c\u06af\u06cc\u0631\u062f.");
   }
}
