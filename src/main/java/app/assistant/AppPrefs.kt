// The app's prefs under the name app.assistant.AppPrefs (missing from the first commit); the store is
// UpdateManager.
package app.assistant

import android.content.SharedPreferences

object AppPrefs {
    fun prefs(): SharedPreferences = UpdateManager.prefs
}
