// Stand-in for androidx.work.impl.WorkDatabase (a Room database) on android.database.sqlite, with one table
// of work ids and schedule marks: c begins a transaction, p marks it successful, k ends it, b checks it is
// not the main thread, u is the WorkSpec dao.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

public class WorkDatabase {
    public final SQLiteDatabase db;
    private H1.q_2 workSpecDao;

    public WorkDatabase(SQLiteDatabase db) {
        this.db = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS work (id TEXT PRIMARY KEY, scheduled INTEGER NOT NULL DEFAULT 0)");
    }

    public void b() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void c() {
        b();
        db.beginTransaction();
    }

    public void p() {
        db.setTransactionSuccessful();
    }

    public void k() {
        db.endTransaction();
    }

    public synchronized H1.q_2 u() {
        if (workSpecDao == null) {
            workSpecDao = new H1.q_2(this);
        }
        return workSpecDao;
    }
}
