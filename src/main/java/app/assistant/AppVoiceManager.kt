// The app's offline-voice calls under the name app.assistant.AppVoiceManager (missing from the first
// commit); the player and its state are TtsPlayer.
package app.assistant

import java.io.File

object AppVoiceManager {
    var downloadProgress: Float
        get() = TtsPlayer.downloadProgress.value
        set(v) = TtsPlayer.setDownloadProgress(v)
    val downloadStatus get() = TtsPlayer.lastError
    var modelInstalled: Boolean
        get() = TtsPlayer.isLoading()
        set(v) = TtsPlayer.setLoading(v)
    val stopped: Boolean get() = TtsPlayer.stopped
    suspend fun downloadVoicePack(): String? = TtsPlayer.downloadVoicePack()
    fun isOfflineVoiceReady(): Boolean = TtsPlayer.isLoading()
    suspend fun speak(text: String, tag: String): Boolean = TtsPlayer.speak(tag, text)
    fun voiceModelDir(): File = TtsPlayer.getModelDir()
}
