// Stand-in for androidx.work.impl.background.systemjob.SystemJobScheduler's statics under its obfuscated
// name C1.g_2: i (log tag), f (this app's pending jobs), c (cancel one).
package C1;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public static final String i = "SystemJobScheduler";

    private g_2() {
    }

    public static ArrayList<JobInfo> f(Context context, JobScheduler scheduler) {
        List<JobInfo> jobs = scheduler.getAllPendingJobs();
        if (jobs == null) {
            return null;
        }
        ArrayList<JobInfo> own = new ArrayList<>();
        for (JobInfo job : jobs) {
            if (job.getService() != null && context.getPackageName().equals(job.getService().getPackageName())) {
                own.add(job);
            }
        }
        return own;
    }

    public static void c(JobScheduler scheduler, int id) {
        scheduler.cancel(id);
    }
}
