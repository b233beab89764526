/*
 * Plays assistant replies aloud, either by fetching server-synthesized MP3 clips per text chunk
 * and playing them through MediaPlayer, or by streaming PCM from a local sherpa-onnx VITS engine
 * into an AudioTrack. speak first checks for calls and audio focus. playSpeech then splits the
 * text with splitIntoChunks and resolves each chunk through synthesizeSpeech, which uses a
 * SHA-1-keyed disk cache and shares one in-flight request per text, and it awaits playFile before
 * moving on. stopPlayback sets the volatile stopped flag and resumes the pending playback
 * continuation, which ends the chunk loop. The offline engine is loaded lazily and counted through
 * busyCount under lock, so a release requested during use waits until endOfflineUse;
 * downloadVoicePack fetches, resumes, verifies and unpacks the model archive into the directory
 * loadOfflineTts reads.
 */
package app.assistant

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import app.logging.Analytics
import app.settings.StartupAction
import app.voice.BluetoothMicManager
import app.voice.CallGuard
import com.k2fsa.sherpa.onnx.OfflineTts
import com.k2fsa.sherpa.onnx.OfflineTtsConfig
import com.k2fsa.sherpa.onnx.OfflineTtsModelConfig
import com.k2fsa.sherpa.onnx.OfflineTtsVitsModelConfig
import ir.jaltador.app.data.TtsCallback
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipInputStream
import kotlin.coroutines.resume
import org.json.JSONObject

typealias VoiceManager = TtsPlayer
typealias SpeechPlayer = TtsPlayer

object TtsPlayer {
    @JvmField val instance = this
    /**
     * Registered with every focus request on both API paths; only full or transient loss reacts,
     * so a may-duck loss leaves speech running.
     */
    private val focusListener = AudioFocusListener()
    /**
     * Holds the request built by requestAudioFocusGranted on API 26+, because abandoning focus
     * there takes that same request object; cleared once abandoned.
     */
    private var audioFocusRequest: AudioFocusRequest? = null

    /**
     * Called from playSpeech's finally block after every playback attempt. Any failure is
     * swallowed by runCatching, and a missing AudioManager returns early with audioFocusRequest
     * left as it was.
     */
    @JvmStatic fun abandonAudioFocus() {
        runCatching {
            val am = UpdateManager.context.getSystemService(AudioManager::class.java) ?: return
            if ((Build.VERSION.SDK_INT) >= Build.VERSION_CODES.O) {
                audioFocusRequest?.let { am.abandonAudioFocusRequest(it) }
            } else {
                @Suppress("DEPRECATION")
                am.abandonAudioFocus(focusListener)
            }
            audioFocusRequest = null
        }
    }

    /**
     * Usage switches to voice communication while BluetoothMicManager reports SCO active,
     * otherwise assistant usage; the same attributes feed focus requests, MediaPlayer and
     * AudioTrack.
     */
    fun buildAudioAttributes(): AudioAttributes {
        return AudioAttributes.Builder()
            .setUsage(if (BluetoothMicManager.scoActive) AudioAttributes.USAGE_VOICE_COMMUNICATION else AudioAttributes.USAGE_ASSISTANT)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()
    }

    /**
     * Asks the server to synthesize at most 6000 characters, then downloads the returned clip into
     * outFile. A 419 reply triggers one GET of /api/me and a single retry of the same POST.
     * Success needs an ok response whose url starts with /api/app/tts/; any other reply or any
     * thrown error yields null.
     */
    @JvmStatic fun fetchSpeechFile(outFile: File, text: String): File? {
        return try {
            var res = ApiClient.requestChecked("POST", "/api/app/tts", JSONObject().put("text", text.take(6000)), 100_000)
            if (res.code == 419) {
                runCatching { ApiClient.requestChecked("GET", "/api/me") }
                res = ApiClient.requestChecked("POST", "/api/app/tts", JSONObject().put("text", text.take(6000)), 100_000)
            }
            val json = res.json() ?: return null
            val urlPath = json.optString("url").takeIf {
                res.ok && it.startsWith("/api/app/tts/")
            } ?: return null
            // A missing speed defaults to 1.0, and a value outside 0.5..2.0 also falls back to 1.
            // playFile multiplies it with the user speed, e.g. 1.2 server × 1.15 user = 1.38.
            val serverSpeed = json.optDouble("speed", 1.0).toFloat()
            playbackSpeed = if (serverSpeed in 0.5f..2.0f) serverSpeed else 1.00f
            downloadTo(outFile, urlPath)
        } catch (e: Throwable) {
            // Only I/O errors are classified. The device counts as offline with no active network,
            // no capabilities or no INTERNET capability; a missing ConnectivityManager or a
            // failing check counts as online. DNS, refused, no-route and connect-phase timeouts
            // also set networkFailed, while read timeouts do not.
            if (e is IOException) {
                val offline = runCatching {
                    val cm = UpdateManager.context.getSystemService(ConnectivityManager::class.java) ?: return@runCatching false
                    val active = cm.activeNetwork ?: return@runCatching true
                    val caps = cm.getNetworkCapabilities(active) ?: return@runCatching true
                    !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }.getOrDefault(false)
                val unreachable = offline || e is UnknownHostException || e is ConnectException ||
                    e is NoRouteToHostException ||
                    (e is SocketTimeoutException && (e.message?.contains("connect", true) == true))
                if (unreachable) networkFailed = true
            }
            null
        }
    }

    /**
     * Playback coroutines run on Main; SupervisorJob keeps one failed child from cancelling the
     * others.
     */
    @JvmField val ttsScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Network synthesis and prefetch run here, outside any caller's scope, so a shared fetch
     * outlives the cancellation of the caller that started it.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Maps chunk text to its pending fetch so concurrent requests for the same text share one
     * download; each fetch removes its own entry when it finishes.
     */
    @JvmField val inFlight = ConcurrentHashMap<String, Deferred<File?>>()

    private var speakJob: Job? = null
    @JvmField var releaseJob: s2.r0_2? = null
    /**
     * Guards busyCount and pendingRelease, which together decide when the offline engine may be
     * released.
     */
    @JvmField val lock = Any()
    /**
     * Number of ongoing offline engine uses; playSpeech increments it and endOfflineUse decrements
     * it, never below zero.
     */
    @JvmField var busyCount = 0
    /**
     * Set by requestStop while the engine is busy; the last endOfflineUse then releases it at once
     * instead of launching an idle release.
     */
    private var pendingRelease = false
    @JvmField var warmedUp = false
    /**
     * Continuation of the clip now playing; stopPlayback resumes it with true, which makes
     * speakChunks stop.
     */
    @JvmField var currentPlayback: CancellableContinuation<Boolean>? = null
    /**
     * Checked between reads in downloadVoicePack; once the job stored here is cancelled, the
     * download loop aborts.
     */
    @JvmField var downloadJob: coroutines.PlayerDisposable? = null

    /**
     * Marks pause points for the first chunk. Semicolons, colons, exclamation and question marks
     * (Latin and Arabic forms) always match, while a comma or period matches unless it has a
     * Latin, Persian or Arabic-Indic digit on both sides, so "1,000" and "3.5" are never split
     * points.
     */
    private val pauseSplitPattern = Regex(
        "[\u061B;:!?\u061F]" + "|" +
        "[\u060C,.](?![0-9\u06F0-\u06F9\u0660-\u0669])" + "|" +
        "(?<![0-9\u06F0-\u06F9\u0660-\u0669])[\u060C,.]"
    )
    /**
     * Each match is a run up to and including trailing terminators; newlines and . ! ? and the
     * Arabic question mark end a run, except a period between digits. E.g. "Price is 3.5. Next!"
     * gives "Price is 3.5." and " Next!".
     */
    private val sentencePattern = Regex("(?:[^.!?\u061F\\n]|(?<=[0-9\u06F0-\u06F9\u0660-\u0669])\\.(?=[0-9\u06F0-\u06F9\u0660-\u0669]))+[.!?\u061F]*")
    private var audioTrack: AudioTrack? = null
    /**
     * Written by stopPlayback from any thread and polled by the chunk loop, the synthesis callback
     * and the drain loop, hence volatile.
     */
    @JvmField @Volatile var stopped = false
    /**
     * Set by fetchSpeechFile when an I/O failure looks like missing connectivity rather than a
     * server error.
     */
    @JvmField @Volatile var networkFailed = false

    @JvmField val ttsEnabled = mutableStateOf(true)
    @JvmField val autoSpeakEnabled = mutableStateOf(false)
    /**
     * Server-supplied multiplier from the latest fetch; it affects later MediaPlayer clips only,
     * not local synthesis.
     */
    @JvmField @Volatile var playbackSpeed: Float = 1.00f
    val speaking = mutableStateOf(false)
    val loading = mutableStateOf(false)
    @JvmField val currentText = mutableStateOf<String?>(null)
    /**
     * Starts at -1, outside the 0..1 fraction that downloadVoicePack reports as bytes arrive.
     */
    @JvmField val downloadProgress = mutableStateOf(-1f)
    @JvmField val progress = downloadProgress
    @JvmField var mediaPlayer: MediaPlayer? = null
    /**
     * Default user rate of 1.15; setSpeed clamps it to 0.8..1.6 and persists it.
     */
    @JvmField val speed = mutableStateOf(1.15f)
    @JvmStatic fun getCurrentText() = currentText.value
    @JvmStatic fun isSpeaking() = speaking.value
    @JvmStatic fun setSpeaking(v: Boolean) { speaking.value = v }
    @JvmStatic fun isLoading() = loading.value
    @JvmStatic fun setLoading(v: Boolean) { loading.value = v }
    @JvmStatic fun setDownloadProgress(v: Float) { downloadProgress.value = v }
    @JvmStatic fun getSpeed() = speed.value

    @JvmField val pendingText = mutableStateOf<String?>(null) as J.MutableState<String?>
    @JvmStatic fun setPendingText(v: String?) { pendingText.value = v }
    /**
     * True when speak declined to play because of a call, an overlay or denied focus; cleared at
     * the start of every speak.
     */
    @JvmField @Volatile var interrupted = false
    /**
     * Id of the message last handed to speak, whether it played or was deferred.
     */
    val activeId = mutableStateOf<String?>(null)

    /**
     * Reports busy if CallGuard sees a call, if playbackGuard returns true, or if the audio mode
     * is in-call, in-communication, ringtone, or one further mode value on API 30+. Each failing
     * probe counts as not busy, and a missing AudioManager counts as normal mode.
     */
    @JvmStatic fun isCommunicationActive(): Boolean {
        val inCall = runCatching { CallGuard.isInCall() }.getOrDefault(false)
        if (inCall) return true
        val overlayOpen = runCatching { playbackGuard?.invoke() == true }.getOrDefault(false)
        if (overlayOpen) return true
        val mode = runCatching {
            UpdateManager.context.getSystemService(AudioManager::class.java)?.mode
        }.getOrNull() ?: AudioManager.MODE_NORMAL
        return mode == AudioManager.MODE_IN_CALL ||
            mode == AudioManager.MODE_IN_COMMUNICATION ||
            mode == AudioManager.MODE_RINGTONE ||
            ((Build.VERSION.SDK_INT) >= Build.VERSION_CODES.R && mode == 4)
    }

    /**
     * Splits every text into chunks, drops duplicates and chunks already cached (files over 1000
     * bytes), and fetches the rest with at most four requests at once. It returns only after every
     * fetch ends; a failed fetch simply leaves no cache file.
     */
    suspend fun prefetchChunks(texts: List<String>) {
        val chunks = texts.flatMap { splitIntoChunks(it) }.distinct()
            .filter { cacheFileFor(it).length() <= 1000L }
        if (chunks.isNotEmpty()) {
            val permits = Semaphore(4)
            coroutineScope {
                chunks.map { t ->
                    async { permits.withPermit { synthesizeSpeech(t, "prefetch-" + t.hashCode()) } }
                }.awaitAll()
            }
        }
    }

    /**
     * Runs the prefetch on the IO scope, so it is not tied to the caller's lifetime.
     */
    @JvmStatic fun startPrefetch(texts: List<String>) {
        ioScope.launch { prefetchChunks(texts) }
    }

    // LocalTTS integration
    private var offlineTts: OfflineTts? = null
    /**
     * Callback passed to speak; runPendingCallback clears it before invoking, so it runs at most
     * once per playback.
     */
    @Volatile private var onFinished: (() -> Unit)? = null
    @JvmField var generation = 0

    @JvmField val lastError = mutableStateOf<String?>(null)
    @JvmField val statusMessage = lastError

    /**
     * When it returns true, isCommunicationActive reports busy and speak defers the text.
     */
    @JvmField @Volatile var playbackGuard: StartupAction? = null
    /**
     * Invoked when speak defers text because audio is unavailable; its failures are swallowed.
     */
    @JvmField @Volatile var interruptHandler: StartupAction? = null

    /**
     * Ignored when TTS is off or the text is blank. reset cancels any earlier speak before
     * launching, so only one speakJob runs at a time.
     */
    @JvmStatic @JvmName("speak") fun startSpeaking(id: String, text: String) {
        if (ttsEnabled.value && text.isNotBlank()) {
            reset()
            speakJob = ttsScope.launch { speechFailureToast(text, id) }
        }
    }

    /**
     * Can be called repeatedly, including from the focus callback. stopped is set before the
     * players are touched so polling loops see it; the waiting playFile is resumed with true, and
     * any AudioTrack is only paused and flushed here, while speakLocal's finally stops and
     * releases it.
     */
    @JvmStatic fun stopPlayback() {
        stopped = true
        runCatching { mediaPlayer?.stop() }
        runCatching { mediaPlayer?.release() }
        mediaPlayer = null
        currentPlayback?.let { if (it.isActive) it.resume(true) }
        currentPlayback = null
        runCatching { audioTrack?.pause(); audioTrack?.flush() }
    }

    /**
     * Also cancels the running speak coroutine; playSpeech's finally block still runs, abandoning
     * focus and firing the callback.
     */
    @JvmStatic fun reset() {
        stopPlayback()
        speakJob?.cancel()
        speakJob = null
        currentText.value = null
        setSpeaking(false)
    }

    /**
     * Builds a spoken greeting from the latest rates in the fixed order dollar, euro, gold, coin,
     * skipping missing or non-positive rates and rounding the rest. E.g. a dollar rate of 58234.6
     * with the others missing gives one item with 58235. Returns null when no info is loaded or no
     * rate qualifies.
     */
    @JvmStatic @JvmName("getSampleText") fun buildPriceSummary(): String? {
        return UpdateManager.info?.let { data ->
            val items = listOf(
                "dollar" to "\u062F\u0644\u0627\u0631",
                "euro" to "\u06CC\u0648\u0631\u0648",
                "gold" to "\u0647\u0631 \u06af\u0631\u0645 \u0637\u0644\u0627\u06cc \u0647\u062c\u062f\u0647 \u0639\u06cc\u0627\u0631",
                "coin" to "\u0633\u06a9\u0647\u0654 \u0627\u0645\u0627\u0645\u06cc"
            )
            items.mapNotNull { (k, label) ->
                (data.rates[k] as? Number)?.toDouble()?.takeIf { it > 0.0 }?.let { "$label\u060C ${Math.round(it)} \u062A\u0648\u0645\u0627\u0646" }
            }.takeIf { it.isNotEmpty() }
                ?.joinToString(". ", prefix = "\u0633\u0644\u0627\u0645! \u0642\u06CC\u0645\u062A\u200C\u0647\u0627\u06CC \u0627\u0645\u0631\u0648\u0632\u0650 \u0646\u0631\u062E\u200C\u0633\u0646\u062C: ", postfix = ".")
        }
    }

    /**
     * Blank text fires the callback and returns true at once. Otherwise the previous clip is
     * stopped, and playback starts only if no call or overlay is active and focus is granted. When
     * blocked, the text is parked in pendingText under activeId, the callback still fires,
     * interruptHandler is notified and false is returned.
     */
    suspend fun speak(tag: String, text: String, onFirstAudio: (() -> Unit)? = null, firstAudio: Pair<String, String>? = null): Boolean {
        val id = tag; val callback = onFirstAudio
        if (text.isBlank()) {
            callback?.invoke()
            return true
        }
        stopPlayback()
        interrupted = false
        if (!isCommunicationActive() && requestAudioFocusGranted()) {
            return playSpeech(id, text, callback, firstAudio)
        }
        interrupted = true
        Analytics.log("voice_interrupt", "in call before speaking")
        activeId.value = id
        setPendingText(text)
        callback?.invoke()
        runCatching { interruptHandler?.invoke() }
        return false
    }

    /**
     * Requests transient focus with the shared attributes and listener. Only an explicit
     * REQUEST_FAILED counts as denied; a delayed grant, a missing AudioManager or any exception
     * counts as granted.
     */
    private fun requestAudioFocusGranted(): Boolean {
        return runCatching {
            val am = UpdateManager.context.getSystemService(AudioManager::class.java) ?: return true
            val focusGranted = if ((Build.VERSION.SDK_INT) >= Build.VERSION_CODES.O) {
                val req = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAudioAttributes(buildAudioAttributes())
                    .setOnAudioFocusChangeListener(focusListener)
                    .build()
                audioFocusRequest?.let { am.abandonAudioFocusRequest(it) }
                audioFocusRequest = req
                am.requestAudioFocus(req)
            } else {
                @Suppress("DEPRECATION")
                am.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            }
            focusGranted != AudioManager.AUDIOFOCUS_REQUEST_FAILED
        }.getOrDefault(true)
    }

    /**
     * Marks this id as current, plays, and always cleans up in finally: its focus is abandoned and
     * its callback runs unless a later speak replaced them, and pendingText gets the text back if
     * activeId still matches. speaking is
     * cleared only if no later speak has taken over currentText in the meantime.
     */
    @JvmName("speakInternal") suspend fun playSpeech(id: String, text: String, callback: (() -> Unit)?, firstAudio: Pair<String, String>?): Boolean {
        val focusRequest = audioFocusRequest
        currentText.value = id
        setSpeaking(true)
        stopped = false
        runPendingCallback()
        onFinished = callback
        generation = 0
        activeId.value = id
        setPendingText(null)

        AppAnalytics.recordUsage("tts:play")

        try {
            // The local engine is used only for the offline-test id while loading is set.
            // busyCount is raised before use and lowered by endOfflineUse, so a release requested
            // during synthesis waits; errors yield false.
            return if (id == "offline-test" && isLoading()) {
                runCatching {
                    withContext(Dispatchers.IO) {
                        synchronized(lock) { busyCount++ }
                        try {
                            speakLocal(this, loadOfflineTts(), text, "", "")
                        } finally {
                            endOfflineUse()
                        }
                    }
                }.getOrDefault(false)
            } else {
                // A cancellation counts as success (true); any other failure gives false.
                runCatching { if (firstAudio != null) coroutineScope { SpeakChunksCoroutine(firstAudio, text)(this) } else speakChunks(null, text) }.fold(
                    onSuccess = { it },
                    onFailure = { e -> e is CancellationException }
                )
            }
        } finally {
            if (audioFocusRequest === focusRequest) abandonAudioFocus()
            if (onFinished === callback) runPendingCallback()
            if (activeId.value == id) setPendingText(text)
            if (getCurrentText() == id) {
                currentText.value = null
                setSpeaking(false)
            }
        }
    }

    /**
     * With taskRef, only the slice from first up to second is spoken; a negative end means the end
     * of the text, both bounds are clamped, and an empty slice falls back to the whole text. E.g.
     * for 50 characters, (10, -1) speaks characters 10..49 trimmed, while (60, 70) clamps to an
     * empty slice and speaks all 50. Returns true only when every chunk played to the end.
     */
    private suspend fun speakChunks(taskRef: Pair<Int, Int>?, text: String): Boolean = coroutineScope {
        val source = if (taskRef != null) {
            val start = taskRef.first.coerceIn(0, text.length)
            val end = (if (taskRef.second < 0) text.length else taskRef.second).coerceIn(start, text.length)
            if (end > start) text.substring(start, end).trim() else text
        } else {
            text
        }
        val chunks = splitIntoChunks(source)
        for ((index, chunk) in chunks.withIndex()) {
            if (stopped || !isActive) return@coroutineScope false
            // Each chunk is fetched just before it plays, so the next request starts only after
            // the previous clip ends, unless prefetch already cached it.
            val file = synthesizeSpeech(chunk, getCurrentText() ?: "") ?: return@coroutineScope false
            // The reply's card shows what is being spoken and what follows in place of its text.
            updateChunkPreview(chunks.drop(index).joinToString(" "))
            // playFile returns true on interruption or error; checking stopped also catches a stop
            // that raced with a normal completion.
            if (playFile(file) || stopped) return@coroutineScope false
        }
        true
    }

    // Resolves with true when playback was interrupted or failed.
    private suspend fun playFile(file: File): Boolean = suspendCancellableCoroutine { cont ->
        currentPlayback = cont
        // A fresh player is made per clip. Both listeners release it and clear mediaPlayer only if
        // it still points to this player, so a newer clip's player stays in place. They resume
        // only an active continuation, because stopPlayback may already have resumed it.
        val player = MediaPlayer()
        mediaPlayer = player
        try {
            player.setAudioAttributes(buildAudioAttributes())
            player.setDataSource(file.path)
            player.setOnCompletionListener {
                player.release()
                if (mediaPlayer === player) mediaPlayer = null
                if (cont.isActive) cont.resume(false)
            }
            player.setOnErrorListener { _, _, _ ->
                player.release()
                if (mediaPlayer === player) mediaPlayer = null
                if (cont.isActive) cont.resume(true)
                true
            }
            // prepare runs synchronously on the calling thread; any exception during setup resumes
            // with true, which ends the chunk loop.
            player.prepare()
            // Rate is the user speed clamped to 0.8..1.6 times the server multiplier, e.g. 1.15 ×
            // 1.0 = 1.15; params are set only when the product differs from 1.
            val rate = getSpeed().coerceIn(0.8f, 1.6f) * playbackSpeed
            if (rate != 1.0f) {
                player.playbackParams = PlaybackParams().setSpeed(rate)
            }
            player.start()
        } catch (e: Exception) {
            if (cont.isActive) cont.resume(true)
        }
    }

    /**
     * A cached file over 1000 bytes is returned at once with its mtime bumped, which keeps it
     * newest for the eviction in downloadTo. Otherwise a lazy fetch is offered to inFlight: the
     * caller that wins putIfAbsent starts it, and every caller awaits the stored deferred, so two
     * concurrent calls for one text make a single request. The entry is removed when the fetch
     * ends, so a failed text can be fetched again.
     */
    suspend fun synthesizeSpeech(text: String, key: String): File? {
        val cacheFile = cacheFileFor(text)
        if (cacheFile.length() > 1000L) { cacheFile.setLastModified(System.currentTimeMillis()); return cacheFile }
        val deferred = ioScope.async(start = CoroutineStart.LAZY) {
            try {
                fetchSpeechFile(cacheFile, text)
            } finally {
                inFlight.remove(text)
            }
        }
        var existing = inFlight.putIfAbsent(text, deferred)
        if (existing == null) {
            deferred.start()
            existing = deferred
        }
        // The losing lazy deferred was never started; cancelling it keeps it from lingering as a
        // child of ioScope.
        if (existing !== deferred) deferred.cancel()
        return existing.await()
    }

    /**
     * Streams float PCM into a mono AudioTrack as the engine produces it. The buffer is at least
     * sampleRate*4 bytes, one second of mono float, e.g. 16000 Hz gives 64000 bytes. Blocking
     * writes pace generation to playback, and the callback returns 0 to stop the engine once
     * stopped is set or the scope's job is cancelled. The method then polls every 80 ms until the
     * play head reaches the samples written, so it returns only after the audio drains.
     */
    @JvmStatic @JvmName("playOffline") fun speakLocal(scope: CoroutineScope, engine: OfflineTts, text: String, id: String, key: String): Boolean {
        val sampleRate = engine.sampleRate()
        val minBuffer = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_FLOAT)
        val trackBuilder = AudioTrack.Builder()
            .setAudioAttributes(buildAudioAttributes())
            .setAudioFormat(
                AudioFormat.Builder()
                    .setEncoding(AudioFormat.ENCODING_PCM_FLOAT)
                    .setSampleRate(sampleRate)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                    .build()
            )
            .setBufferSizeInBytes(maxOf(minBuffer, sampleRate * 4))
            .setTransferMode(AudioTrack.MODE_STREAM)
        val track = trackBuilder.build()
        audioTrack = track
        // Speed here is the user setting alone, clamped to 0.8..1.6; the server multiplier is not
        // applied, and a failure to set params leaves normal speed.
        if (getSpeed() != 1.0f) {
            runCatching {
                track.playbackParams = PlaybackParams()
                    .setSpeed(getSpeed().coerceIn(0.8f, 1.6f)).setPitch(1.0f)
            }
        }
        var samplesWritten = 0L
        try {
            track.play()
            val playJob = scope.coroutineContext[Job]
            engine.generateWithCallback(text, 0, 1.0f, TtsCallback { samples: FloatArray ->
                if (stopped || playJob?.isActive == false) {
                    0
                } else {
                    track.write(samples, 0, samples.size, AudioTrack.WRITE_BLOCKING)
                    samplesWritten += samples.size
                    1
                }
            })
            while (!stopped && scope.isActive && track.playbackHeadPosition < samplesWritten) {
                Thread.sleep(80)
            }
        } catch (e: Exception) {
            return false
        } finally {
            runCatching { track.stop() }
            runCatching { track.release() }
            if (audioTrack === track) audioTrack = null
        }
        return true
    }

    /**
     * Loads the engine once and keeps it until releaseOfflineTts. It reads model.onnx, tokens.txt
     * and espeak-ng-data from getModelDir, uses between one and four threads depending on
     * available cores, and generates one sentence per step.
     */
    @JvmStatic fun loadOfflineTts(): OfflineTts {
        val cached = offlineTts
        if (cached != null) return cached
        Analytics.log("tts_offline_load", null)
        val modelDir = getModelDir().path
        val vits = OfflineTtsVitsModelConfig(model = "$modelDir/model.onnx", tokens = "$modelDir/tokens.txt", dataDir = "$modelDir/espeak-ng-data")
        val config = OfflineTtsConfig(
            model = OfflineTtsModelConfig(vits = vits, numThreads = kotlin.math.min(4, maxOf(1, Runtime.getRuntime().availableProcessors()))),
            maxNumSentences = 1
        )
        val engine = OfflineTts(config = config)
        offlineTts = engine
        return engine
    }

    /**
     * Fired from playSpeech's finally, so the callback runs whether playback finished, failed or
     * was stopped; errors it throws are swallowed.
     */
    @JvmStatic fun runPendingCallback() {
        onFinished?.let { callback ->
            onFinished = null
            runCatching { callback() }
        }
    }

    /**
     * Does nothing if no engine is loaded; otherwise it also cancels any launched idle-release job
     * before releasing.
     */
    fun releaseOfflineTts(why: String) {
        val engine = offlineTts ?: return
        offlineTts = null; releaseJob?.cancel(); releaseJob = null
        runCatching { engine.release() }
        Analytics.log("tts_offline_release", why)
    }

    /**
     * Lowers busyCount, clamped at zero. When the last user leaves, a deferred low-memory stop
     * releases the engine synchronously; otherwise an idle release is launched on the IO scope,
     * replacing any earlier one.
     */
    @JvmStatic @JvmName("endBusy") fun endOfflineUse() {
        synchronized(lock) {
            val count = (busyCount - 1).coerceAtLeast(0)
            busyCount = count
            if (count <= 0) {
                if (pendingRelease) {
                    pendingRelease = false
                    releaseOfflineTts("low memory (deferred)")
                } else {
                    releaseJob?.cancel()
                    releaseJob = launchJob(ioScope) { IdleLogCoroutine()() }
                }
            }
        }
    }

    /**
     * Works in two passes. First, sentences are whitespace-collapsed and packed greedily: the
     * first chunk holds up to 140 characters and later ones up to 350, the joining space not
     * counted, and a single longer sentence is never split. E.g. sentences of 100 and 60
     * characters give two chunks, since 160 > 140. Then the first chunk is cut into a shorter head
     * and a remainder.
     */
    fun splitIntoChunks(text: String): List<String> {
        val rawSentences = sentencePattern.findAll(text)
            .map { match -> match.value.replace(Regex("\\s+"), " ").trim() }
            .filter { it.isNotBlank() }
            .toList()
        val chunks = buildList {
            val text = StringBuilder()
            rawSentences.forEach { sentence ->
                val maxChunkLen = if (isEmpty()) 140 else 350
                if (text.isNotEmpty() && text.length + sentence.length > maxChunkLen) {
                    add(text.toString())
                    text.setLength(0)
                }
                if (text.isNotEmpty()) text.append(' ')
                text.append(sentence)
            }
            if (text.isNotEmpty()) add(text.toString())
        }
        if (chunks.isEmpty()) return chunks

        val first = chunks[0]
        // Only pause marks at index 20 or later are considered, so a very short opening phrase
        // never becomes the head.
        val punctuationIdx = pauseSplitPattern.findAll(first).map { it.range.first }.firstOrNull { it >= 20 } ?: -1
        // A mark before the last character and at index 90 or less ends the head, mark included;
        // e.g. a comma at index 45 gives a 46-character head. Without one, a chunk over 70
        // characters is cut at the last space at or before index 60 if that space sits at 20 or
        // later, and anything else stays whole.
        val head = when {
            punctuationIdx in 0..(first.length - 2) && punctuationIdx <= 90 -> first.substring(0, punctuationIdx + 1)
            first.length > 70 -> {
                val wordIdx = first.lastIndexOf(' ', 60).takeIf { it >= 20 }
                wordIdx?.let { first.substring(0, it) } ?: first
            }
            else -> first
        }.let {
            // A head still over 120 characters is cut again at the last space at or before index
            // 90, provided that space lies beyond index 30.
            if (it.length <= 120) it else {
                val wordIdx = it.lastIndexOf(' ', 90).takeIf { idx -> idx > 30 }
                wordIdx?.let { idx -> it.substring(0, idx) } ?: it
            }
        }

        val remainder = first.substring(head.length).trim()
        val firstChunk = listOf(head.trim())
        val rest = chunks.drop(1)
        // A remainder without any letter is dropped instead of becoming its own chunk.
        val afterHead = if (VoiceAssistant.normalize(remainder).any { it.isLetter() }) remainder else null
        // The order is head, then the remainder, then the packed chunks after the first; when no
        // cut happened the remainder is empty and the letter check drops it.
        val structured = firstChunk + listOfNotNull(afterHead) + rest
        return structured
    }

    /**
     * The name is the SHA-1 hex of the exact chunk text, so identical text always maps to one
     * file; the tts directory is created on every call.
     */
    fun cacheFileFor(text: String): File {
        val cacheDir = File(UpdateManager.context.cacheDir, "tts").apply { mkdirs() }
        val key = MessageDigest.getInstance("SHA-1").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
        return File(cacheDir, "$key.mp3")
    }

    /**
     * Relative paths are resolved against the app's fixed host. The body goes to a temp file
     * suffixed with the thread id, so concurrent downloads of one clip never share a partial file,
     * and it is renamed into place only if it holds at least 1000 bytes. If that fails but a valid
     * file already exists, that file is returned.
     */
    @JvmStatic fun downloadTo(outFile: File, urlPath: String): File? {
        val conn = URL(if (!urlPath.startsWith("http")) (System.getProperty("jaltador.host", "https://app.example") + urlPath) else urlPath).openConnection() as HttpURLConnection
        try {
            conn.connectTimeout = 15_000
            conn.readTimeout = 30_000
            conn.setRequestProperty("User-Agent", ApiClient.userAgent)
            if (conn.responseCode != 200) return null
            val tempFile = File(outFile.path + ".part" + Thread.currentThread().id)
            conn.inputStream.use { input ->
                tempFile.outputStream().use { output -> input.copyTo(output) }
            }
            if (tempFile.length() < 1000L || !tempFile.renameTo(outFile)) {
                tempFile.delete()
                return if (outFile.length() > 1000L) outFile else null
            }
        } finally {
            conn.disconnect()
        }

        // After each successful download the cache is trimmed to 40 MiB: files are walked newest
        // first, and every file from the point the running total passes the limit is deleted. E.g.
        // 30 MiB then 8 MiB are kept, and a following 5 MiB file is deleted.
        val cacheDir = File(UpdateManager.context.cacheDir, "tts")
        cacheDir.mkdirs()
        val maxSize = 40L * 1024 * 1024
        cacheDir.listFiles { f -> f.extension == "mp3" }?.sortedByDescending { it.lastModified() }?.let { files ->
            var total = 0L
            for (file in files) {
                total += file.length()
                if (total > maxSize) {
                    file.delete()
                }
            }
        }
        return outFile
    }

    /**
     * Speaks only non-user, non-error messages while TTS and auto-speak are on and the voice
     * assistant is idle; the id is "m" plus the message index.
     */
    @JvmStatic fun startAutoSpeak(msg: ChatMsg?) {
        if (ttsEnabled.value && autoSpeakEnabled.value && !VoiceAssistant.isBusy() && msg != null && msg.role != "user" && !msg.error) {
            startSpeaking("m${msg.index}", msg.text)
        }
    }

    /**
     * Final location of the unpacked model; downloadVoicePack replaces it as a whole.
     */
    @JvmStatic fun getModelDir(): File = File(UpdateManager.context.filesDir, "voice/mahtab-1")

    /**
     * An idle engine is released now; otherwise the release waits for the last endOfflineUse.
     */
    @JvmStatic fun requestStop(why: String) {
        synchronized(lock) {
            if (busyCount <= 0) {
                releaseOfflineTts(why)
                return
            }
            pendingRelease = true
        }
    }

    /**
     * Clamps before storing, e.g. 2.0 becomes 1.6, and persists the clamped value asynchronously.
     */
    @JvmStatic fun setSpeed(s: Float) {
        val v = s.coerceIn(0.8f, 1.6f)
        speed.value = v
        UpdateManager.prefs.edit().putFloat("voice_speed", getSpeed()).apply()
    }

    /**
     * Returns null on success or a user-facing message on failure. It checks free space against a
     * fixed threshold, downloads or resumes pack.zip.part, requires the exact expected size,
     * compares its MD5 with a fixed digest, unzips into a scratch directory, requires model.onnx,
     * and then moves that directory into the model location.
     */
    @JvmStatic suspend fun downloadVoicePack(): String? {
        val dir = File(UpdateManager.context.filesDir, "voice").also { it.mkdirs() }
        if (dir.usableSpace < 261_719_584L) {
            return "\u0641\u0636\u0627\u06cc \u062e\u0627\u0644\u06cc \u06af\u0648\u0634\u06cc \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a (\u062d\u062f\u0648\u062f \u06f2\u06f5\u06f0 \u0645\u06af\u0627\u0628\u0627\u06cc\u062a \u0644\u0627\u0632\u0645 \u0627\u0633\u062a)."
        }
        val partial = File(dir, "pack.zip.part")
        // A partial larger than the expected archive size is discarded; one that already matches
        // skips the network and goes straight to verification.
        if (partial.length() > 105_859_792L) partial.delete()
        if (partial.length() < 105_859_792L) {
            val conn = URL(System.getProperty("jaltador.host", "https://app.example") + "/downloads/voice/voice-mahtab-1.zip").openConnection() as HttpURLConnection
            try {
                conn.connectTimeout = 20_000
                conn.readTimeout = 60_000
                conn.setRequestProperty("User-Agent", ApiClient.userAgent)
                val resumeFrom = partial.length()
                // Resumes from the existing bytes. A 200 reply means the range was ignored, so the
                // file is overwritten from zero, while a 206 reply appends.
                if (resumeFrom > 0) conn.setRequestProperty("Range", "bytes=$resumeFrom-")
                val code = conn.responseCode
                val resuming = code == 206
                if (code != 200 && !resuming) return "\u062f\u0627\u0646\u0644\u0648\u062f \u0645\u0645\u06a9\u0646 \u0646\u0634\u062f ($code)."
                var received = (if (resuming) resumeFrom else 0L)
                FileOutputStream(partial, resuming).use { out ->
                    conn.inputStream.use { stream ->
                        val buf = ByteArray(64 * 1024)
                        while (true) {
                            // Checked before each 64 KiB read: cancelling downloadJob or the TTS
                            // scope aborts and keeps the partial file for a later resume.
                            if (!ttsScope.isActive || downloadJob?.isActive == false) return "\u0644\u063a\u0648 \u0634\u062f."
                            val n = stream.read(buf)
                            if (n < 0) break
                            out.write(buf, 0, n)
                            received += n
                            // Progress is posted to Main after every read as received over
                            // expected size, e.g. 52,929,896 bytes gives 0.5.
                            withContext(Dispatchers.Main) {
                                setDownloadProgress(received.toFloat() / 105_859_792L)
                            }
                        }
                    }
                }
            } finally { conn.disconnect() }
        }
        // A short file, from a stream that ended early, is kept so the next call resumes it.
        if (partial.length() != 105_859_792L) {
            return "\u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0627\u062a\u0645\u0627\u0645 \u0645\u0627\u0646\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0632\u0646\u06cc\u062f \u062a\u0627 \u0627\u0632 \u0647\u0645\u0627\u0646\u200c\u062c\u0627 \u0627\u062f\u0627\u0645\u0647 \u062f\u0647\u062f."
        }
        withContext(Dispatchers.Main, SetRateCoroutine(2, null) as suspend CoroutineScope.() -> Any?)
        val md5 = MessageDigest.getInstance("MD5")
        partial.inputStream().use { input ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                val bytes = input.read(buffer)
                if (bytes < 0) break
                md5.update(buffer, 0, bytes)
            }
        }
        val digest = md5.digest()
        val md5Str = digest.joinToString("") { "%02x".format(it) }
        // On a digest mismatch the partial is deleted, so the next attempt starts from zero.
        if (md5Str != "1704984fa84a7422b386500c53efb87f") {
            partial.delete()
            return "\u0641\u0627\u06cc\u0644 \u062f\u0627\u0646\u0644\u0648\u062f\u0634\u062f\u0647 \u0633\u0627\u0644\u0645 \u0646\u0628\u0648\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f."
        }
        val unpackDir = File(dir, "unpack")
        unpackDir.deleteRecursively(); unpackDir.mkdirs()
        ZipInputStream(partial.inputStream().buffered()).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val outFile = File(unpackDir, entry.name)
                // Entries whose resolved path falls outside unpackDir, such as names containing
                // .., are skipped.
                if (!outFile.canonicalPath.startsWith(unpackDir.canonicalPath + File.separator)) continue
                if (entry.isDirectory) {
                    outFile.mkdirs()
                } else {
                    outFile.parentFile?.mkdirs()
                    outFile.outputStream().use { out -> zip.copyTo(out) }
                }
            }
        }
        // The archive must hold model.onnx at its root; otherwise the unpacked files are discarded
        // while the verified zip stays.
        if (!File(unpackDir, "model.onnx").exists()) {
            unpackDir.deleteRecursively()
            return "\u0628\u0633\u062a\u0647\u0654 \u0635\u062f\u0627 \u0646\u0627\u0642\u0635 \u0628\u0648\u062f."
        }
        // Existing model files are removed first and the unpacked directory is renamed into place;
        // the zip is deleted only once that rename succeeds.
        getModelDir().deleteRecursively()
        getModelDir().parentFile?.mkdirs()
        if (!unpackDir.renameTo(getModelDir())) {
            unpackDir.deleteRecursively()
            return "\u0630\u062e\u06cc\u0631\u0647\u0654 \u0628\u0633\u062a\u0647\u0654 \u0635\u062f\u0627 \u0645\u0645\u06a9\u0646 \u0646\u0634\u062f."
        }
        partial.delete()
        return null
    }

    // The names the callers use for the members above (Java statics, settings screen, chunk player).
    @JvmStatic fun stop() = reset()
    @JvmStatic fun autoSpeak(msg: Any?) = startAutoSpeak(msg as? ChatMsg)
    @JvmStatic fun setProgress(v: Float) = setDownloadProgress(v)
    @JvmStatic fun setPendingSpeed(v: Float) = setDownloadProgress(v)
    @JvmStatic fun isInstalled() = isLoading()
    @JvmStatic fun modelDir() = getModelDir()
    @JvmStatic fun speechRate() = getSpeed()
    @JvmStatic fun voiceMode() = getCurrentText()
    @JvmStatic fun getPlayerState(): String? = lastError.value
    val playingId get() = activeId
    fun currentId() = getCurrentText()
    val stopRequested get() = stopped
    var onlineSynthesisFailed by ::networkFailed
    var totalChunks by ::generation
    var currentPlayer by ::mediaPlayer
    var playbackContinuation by ::currentPlayback
    /** Divides the user rate in SpeakChunksCoroutine, so the server multiplier applies as in playFile. */
    val baseSpeechRate get() = 1f / playbackSpeed
    fun audioAttributes() = buildAudioAttributes()
    fun isOfflineFallbackEnabled() = isLoading()
    fun setPaused(paused: Boolean) = setSpeaking(!paused)
    fun updateChunkPreview(rest: String) = setPendingText(rest.ifBlank { null })
    fun onPlaybackStarted() = runPendingCallback()

    /** A chunk's clip: the ready-made one at voice (a URL) when given, else the synthesized one. */
    suspend fun getOrSynthesize(text: String, voice: String?): File? {
        if (voice == null) return synthesizeSpeech(text, "")
        val cached = cacheFileFor(text)
        if (cached.length() > 1000L) return cached
        return withContext(Dispatchers.IO) { runCatching { downloadTo(cached, voice) }.getOrNull() ?: fetchSpeechFile(cached, text) }
    }

    /** Jobs the Java callers cancel are kept under the Job names they read. */
    @Suppress("UNCHECKED_CAST")
    private fun launchJob(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): coroutines.PlayerDisposable =
        coroutines.CoroutineBuilders.launch(scope, null, null, block as Function2<Any?, Any?, Any?>, 3)
}
