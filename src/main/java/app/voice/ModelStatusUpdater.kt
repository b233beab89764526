/*
 * Runs the model download through ModelStatusFetcher on the IO dispatcher, then records the
 * outcome in WakeManager. Progress is reset and the error text, or null, is stored. A status
 * message is then chosen.
 */
package app.voice

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelStatusUpdater(private val context: Context) {
    // پس از دانلود، وضعیت را به‌روز می‌کند و در صورت نیاز سرویس wake را راه می‌اندازد.
    suspend fun update() {
        val error = withContext(Dispatchers.IO) {
            ModelStatusFetcher(context).fetch()
        }
        WakeManager.setProgress(-1f)
        WakeManager.downloadError.value = error
        // An error takes priority over the install check. The wake service starts only when the
        // model is installed, wake is wanted and microphone permission is held.
        when {
            error != null -> WakeManager.setStatus(error)
            WakeManager.isModelInstalled(context) -> {
                WakeManager.setStatus("مدل آماده است.")
                if (WakeManager.readWakeWanted() && WakeManager.hasMicPermission(context)) {
                    WakeManager.startWakeService(context)
                }
            }
            else -> WakeManager.setStatus("")
        }
    }
}
