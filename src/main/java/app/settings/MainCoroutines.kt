// App-own: the coroutines MainActivity and the main screen launch (J2, J4).
package app.settings

import android.app.Activity
import android.net.Uri
import app.assistant.AssistantChat
import app.assistant.IntradayDataFetcher
import app.assistant.LiveDataFetcher
import app.assistant.UpdateInstaller
import app.assistant.UpdateManager
import app.onboarding.importFile
import app.onboarding.nameFix
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** onCreate: refreshes the account, then applies a name fix the server asks for once the tour is done. */
class SettingsSyncCoroutine(private val activity: Activity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UpdateManager.fetchUser()
        nameFix(UpdateManager.getPrefs().getBoolean("tour_v2_done", false))
    }
}

/** Every onResume: live rates (the fetcher keeps its own backoff), the intraday ranges, the rate history (re-read after six hours) and the update check (reused within a minute), whose update installs without asking where the device allows it. */
class ResumeCoroutine(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LiveDataFetcher.fetch(null, false)
        IntradayDataFetcher.fetch()
        UpdateManager.loadRates(false)
        UpdateManager.fetchUpdate(false)
        UpdateInstaller.autoUpdate(UpdateManager.getContext())
    }
}

/** A file shared into the app (ACTION_SEND): imported like a picked file. */
class SharedIntentCoroutine(private val activity: Activity, private val uri: Uri, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        importFile(activity, uri)
    }
}

/** One-shot effect of the main screen: loads the chat session from the server. */
class EffectCoroutine(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AssistantChat.refreshSession()
    }
}
