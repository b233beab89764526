// Stand-in for androidx.work.impl.Schedulers.schedule under its obfuscated name z1.j_2: each scheduler
// (a Runnable here) runs once the database is written.
package z1;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class j_2 {
    private j_2() {
    }

    public static void b(Object configuration, WorkDatabase database, List<Object> schedulers) {
        if (schedulers == null) {
            return;
        }
        for (Object scheduler : schedulers) {
            if (scheduler instanceof Runnable) {
                ((Runnable) scheduler).run();
            }
        }
    }
}
