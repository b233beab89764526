// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper under the name
// app.sqlite.framework.FrameworkOpenHelper: an android.database.sqlite.SQLiteOpenHelper driving the
// callback, the file in the no-backup directory when asked.
package app.sqlite.framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.database.DatabaseCallback;
import app.sqlite.OpenHelper;

import java.io.File;

public final class FrameworkOpenHelper extends SQLiteOpenHelper implements OpenHelper {
    private final DatabaseCallback callback;

    /**
     * allowDataLossOnRecovery is ignored, and a null name with useNoBackupDirectory throws in
     * File, where androidx opens in memory.
     */
    public FrameworkOpenHelper(Context context, String name, DatabaseCallback callback,
            boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        super(context, useNoBackupDirectory ? new File(context.getNoBackupFilesDir(), name).getPath() : name,
                null, callback.version);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new t1.b_2(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(new t1.b_2(db), oldVersion, newVersion);
    }

    @Override
    public t1.b_2 writable() {
        return new t1.b_2(getWritableDatabase());
    }
}
