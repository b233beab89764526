/*
 * On boot completion or after the app package is replaced, shows the wake notification if
 * WakeManager reports that wake is wanted. Any other action is ignored.
 */
package ir.jaltador.app.wake;

import app.common.CommonUtils;

import app.voice.WakeManager;

import V1.k_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import j2.j_2;

import app.logic.RateHelpers;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Object failureOf;
        j_2.e("ctx", context);
        j_2.e("intent", intent);

        if (j_2.a(intent.getAction(), "android.intent.action.BOOT_COMPLETED") || j_2.a(intent.getAction(), "android.intent.action.MY_PACKAGE_REPLACED")) {
            try {
                failureOf = WakeManager.INSTANCE.readWakeWanted();
            } catch (Throwable th) {
                failureOf = CommonUtils.failureOf(th);
            }
            // A thrown read goes through CommonUtils.failureOf; a k_2 result is treated as false,
            // so it shows no notification.
            if (failureOf instanceof k_2) {
                failureOf = Boolean.FALSE;
            }
            if (((Boolean) failureOf).booleanValue()) {
                RateHelpers.showWakeNotification(context);
            }
        }
    }
}
