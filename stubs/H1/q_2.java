// Stand-in for androidx.work.impl.model.WorkSpecDao under its obfuscated name H1.q_2: its database (a)
// and the statement that clears every schedule mark (m).
package H1;

import androidx.work.impl.WorkDatabase;

public final class q_2 {
    public final WorkDatabase a;
    public final o1.s_2 m;

    public q_2(WorkDatabase database) {
        this.a = database;
        this.m = new o1.s_2(database, "UPDATE work SET scheduled = 0");
    }
}
