// Stand-in for androidx.work.impl.utils.EnqueueRunnable under its obfuscated name I1.b_2: a (String) is its
// log tag; a(continuation) writes the continuation's work ids and tells whether any is new.
package I1;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class b_2 {
    public static final String a = "Enqueue";

    private b_2() {
    }

    public static boolean a(z1.o_2 continuation) {
        boolean added = false;
        for (z1.o_2 parent : continuation.parents) {
            added |= a(parent);
        }
        for (String id : continuation.e) {
            ContentValues row = new ContentValues();
            row.put("id", id);
            added |= continuation.a.d.db.insertWithOnConflict("work", null, row, SQLiteDatabase.CONFLICT_IGNORE) != -1;
        }
        return added;
    }
}
