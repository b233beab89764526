// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper under the name app.sqlite.OpenHelper.
package app.sqlite;

public interface OpenHelper {
    t1.b_2 writable();
}
