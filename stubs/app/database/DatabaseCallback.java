// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.Callback under the name app.database.DatabaseCallback.
package app.database;

/**
 * Lacks androidx's onOpen, onDowngrade and onCorruption hooks.
 */
public abstract class DatabaseCallback {
    public final int version;

    protected DatabaseCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(t1.b_2 db);

    public abstract void onUpgrade(t1.b_2 db, int oldVersion, int newVersion);
}
