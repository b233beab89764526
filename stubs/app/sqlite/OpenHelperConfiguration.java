// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration under the name
// app.sqlite.OpenHelperConfiguration.
package app.sqlite;

import android.content.Context;

import app.database.DatabaseCallback;

/**
 * Unlike androidx, it carries no useNoBackupDirectory or allowDataLossOnRecovery flags.
 */
public final class OpenHelperConfiguration {
    public final Context context;
    public final String name;
    public final DatabaseCallback callback;

    public OpenHelperConfiguration(Context context, String name, DatabaseCallback callback) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
