// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.Factory under the name app.sqlite.OpenHelperFactory.
// The app's one implementation (CallbackAdapter) also serves as an activity-result callback (onResult)
// and an observer handle (dispose), so those are part of the type.
package app.sqlite;

public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfiguration configuration);

    void dispose();

    void onResult(Object result);
}
