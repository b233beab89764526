// The app's store under the name core.NerkhStore (missing from the first commit); it is UpdateManager.
package core

import android.content.Context
import android.content.SharedPreferences
import app.assistant.UpdateManager

object NerkhStore {
    val appContext: Context?
        get() = UpdateManager.appContext

    val prefs: SharedPreferences
        get() = UpdateManager.prefs
}
