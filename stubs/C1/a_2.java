// Stand-in for androidx.work's API 34 JobScheduler namespace helper under its obfuscated name C1.a_2.
package C1;

import android.app.job.JobScheduler;
import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static JobScheduler b(Context context) {
        return context.getSystemService(JobScheduler.class).forNamespace("work");
    }
}
