// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under its obfuscated name t1.k_2 (a runs an
// UPDATE/DELETE and returns the rows changed).
package t1;

import android.database.sqlite.SQLiteStatement;

public final class k_2 {
    public final SQLiteStatement statement;

    public k_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public int a() {
        return statement.executeUpdateDelete();
    }
}
