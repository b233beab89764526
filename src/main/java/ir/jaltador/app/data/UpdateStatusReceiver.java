/*
 * Receives package-installer status broadcasts and records each status code and message as an
 * analytics event. It then acts on the code. If user confirmation is pending, it opens the
 * installer's confirmation intent. On any other non-success status, it sets an UpdateInstaller
 * status message. It always flushes analytics before returning.
 */
package ir.jaltador.app.data;

import A.l_2;

import B.r_2;

import app.common.CommonUtils;

import app.assistant.UpdateInstaller;

import app.logging.Analytics;

import V1.i_2;

import W1.A_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import j2.j_2;

public final class UpdateStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        j_2.e("ctx", context);
        j_2.e("intent", intent);
        // A missing status defaults to 1, which is PackageInstaller.STATUS_FAILURE, so it reaches
        // the failure branch below.
        int intExtra = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
        Analytics analytics = Analytics.INSTANCE;
        Analytics.event$default(analytics, "update", r_2.z(intExtra, "status "), A_2.u0(new i_2("msg", intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE"))), 8);
        // -1 is STATUS_PENDING_USER_ACTION, meaning the system needs the user to confirm the
        // install.
        if (intExtra == -1) {
            Intent intent2 = Build.VERSION.SDK_INT >= 33 ? (Intent) l_2.u(intent) : intent.getParcelableExtra("android.intent.extra.INTENT");
            if (intent2 != null) {
                try {
                    // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                    // activity; a launch failure is caught so the flush below still runs.
                    context.startActivity(intent2.addFlags(268435456));
                } catch (Throwable th) {
                    CommonUtils.failureOf(th);
                }
            }
        } else if (intExtra != 0) {
            UpdateInstaller.setStatus("نصب خودکار انجام نشد؛ «نصب» را بزنید.");
        }
        analytics.flush();
    }
}
