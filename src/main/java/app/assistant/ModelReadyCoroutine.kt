package app.assistant

import android.widget.Toast
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Downloads the offline voice pack, then publishes the result and whether the
// model file is present; a toast confirms when the offline voice is ready.
suspend fun downloadOfflineVoice() {
    val status = withContext(Dispatchers.IO) {
        // Any failure becomes a fixed status message instead of propagating, so the state updates
        // below always run.
        runCatching { AppVoiceManager.downloadVoicePack() }
            .getOrElse { "دانلود ناتمام ماند؛ دوباره بزنید تا از همان\u200cجا ادامه دهد." }
    }
    AppVoiceManager.downloadProgress = -1f
    AppVoiceManager.downloadStatus.value = status
    // Checked on disk rather than trusting the download result.
    AppVoiceManager.modelInstalled = File(AppVoiceManager.voiceModelDir(), "model.onnx").exists()
    if (AppVoiceManager.isOfflineVoiceReady())
        Toast.makeText(UpdateManager.context, "صدای آفلاین آماده است.", Toast.LENGTH_LONG).show()
}

/** The coroutine form Java builds with `new ModelReadyCoroutine(..., null)` and launches: runs [downloadOfflineVoice]. */
class ModelReadyCoroutine(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        downloadOfflineVoice()
    }
}
