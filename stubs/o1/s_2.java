// Stand-in for androidx.room.SharedSQLiteStatement under its obfuscated name o1.s_2: a compiled statement
// handed out (a) and given back (d).
package o1;

import androidx.work.impl.WorkDatabase;

public final class s_2 {
    private final WorkDatabase database;
    private final String sql;

    public s_2(WorkDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    public t1.k_2 a() {
        database.b();
        return new t1.k_2(database.db.compileStatement(sql));
    }

    public void d(t1.k_2 statement) {
        statement.statement.close();
    }
}
