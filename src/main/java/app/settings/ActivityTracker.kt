// The app's activity counter (app.settings.ActivityTracker, registered by NerkhApp): keeps
// UpdateManager.appInForeground true while any of the app's activities is started.
package app.settings

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.assistant.UpdateManager

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    private var started = 0

    override fun onActivityStarted(activity: Activity) {
        started++
        UpdateManager.appInForeground = true
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0) started--
        UpdateManager.appInForeground = started > 0
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
