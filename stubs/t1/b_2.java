// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase under its obfuscated name t1.b_2 (j = query).
package t1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class b_2 {
    public final SQLiteDatabase db;

    public b_2(SQLiteDatabase db) {
        this.db = db;
    }

    public Cursor j(String sql) {
        return db.rawQuery(sql, null);
    }
}
