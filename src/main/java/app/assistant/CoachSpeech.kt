/*
 * Watches transcribed speech for price talk and, when it appears, uploads the audio clip and text
 * to the server and turns the reply into a daily-counted alert, a high-priority notification and a
 * spoken sentence. onSpeechInput filters each utterance through isPriceQuestion and
 * isPriceMention, both of which match the regexes against text prepared by normalizeText, then
 * launches requestCoachReply on the background scope. requestCoachReply maps error codes and the
 * reply into errorMessage, bumps the stored per-day count and posts a notification. It then either
 * plays server-made speech through playTtsAudio or hands the sentence to VoiceAssistant.speak.
 * Compose state holders carry results to the UI, while volatile flags gate triggers: pending
 * blocks new requests, lastTriggerTime spaces triggers and lastPriceTime widens the next question
 * check.
 */
package app.assistant

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NotificationCompat
import app.logging.Analytics
import app.format.Formatter
import app.voice.CallGuard
import ir.jaltador.app.MainActivity
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Sales coach: detects price talk in speech, asks the server for advice, then notifies and speaks it.
object CoachSpeech {
    /**
     * Exposes the object itself as a static field so Java callers can use it as a plain instance.
     */
    @JvmField val instance = this
    /**
     * Master switch, off by default; while false onSpeechInput ignores all speech.
     */
    @JvmField val enabled: MutableState<Boolean> = mutableStateOf(false)
    @JvmStatic fun isCoachEnabled(): Boolean = enabled.value
    @JvmStatic fun isEnabled() = isCoachEnabled()
    /**
     * Set from the stored per-day counter after each accepted reply; alertCount is the same state
     * object under another name, so both always agree.
     */
    val dayCounter: MutableIntState = mutableIntStateOf(0)
    @JvmField val alertCount = dayCounter
    /**
     * Holds both server error texts and the latest advice text, so the UI shows whichever was
     * written last; lastAlert is the same object.
     */
    val errorMessage: MutableState<String?> = mutableStateOf(null)
    @JvmField val lastAlert = errorMessage
    /**
     * When true, the default, advice is vibrated and played from server-made audio; when false it
     * goes to VoiceAssistant.speak.
     */
    val quietMode: MutableState<Boolean> = mutableStateOf(true)
    @JvmField val quietAlert = quietMode
    /**
     * SupervisorJob keeps one failed request from cancelling the scope for later ones; the IO
     * dispatcher suits the blocking network and file work.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @Volatile var playing = false
    @Volatile var lastTriggerTime = 0L
    /**
     * Set before a request is launched and cleared in its finally block; while set, new speech is
     * dropped.
     */
    @Volatile var pending = false
    /**
     * Stamped by isPriceMention; for 20 s afterwards isPriceQuestion accepts a number without a
     * money or duration word.
     */
    @Volatile var lastPriceTime = 0L

    /**
     * Each alternative must be bordered by whitespace or the string edge, which is why
     * normalizeText pads the text with spaces at both ends.
     */
    val numberWordsPattern: Regex = Regex("(^|\\s)(\u06cc\u06a9|\u06cc\u0647|\u062f\u0648|\u0633\u0647|\u0686\u0647\u0627\u0631|\u0686\u0627\u0631|\u067e\u0646\u062c|\u067e\u0648\u0646\u062c|\u0634\u0634|\u0634\u06cc\u0634|\u0647\u0641\u062a|\u0647\u0634\u062a|\u0646\u0647|\u062f\u0647|\u06cc\u0627\u0632\u062f\u0647|\u062f\u0648\u0627\u0632\u062f\u0647|\u0633\u06cc\u0632\u062f\u0647|\u0686\u0647\u0627\u0631\u062f\u0647|\u067e\u0627\u0646\u0632\u062f\u0647|\u067e\u0648\u0646\u0632\u062f\u0647|\u0634\u0627\u0646\u0632\u062f\u0647|\u0634\u0648\u0646\u0632\u062f\u0647|\u0647\u0641\u062f\u0647|\u0647\u062c\u062f\u0647|\u0647\u06cc\u062c\u062f\u0647|\u0646\u0648\u0632\u062f\u0647|\u0628\u06cc\u0633\u062a|\u0633\u06cc|\u0686\u0647\u0644|\u067e\u0646\u062c\u0627\u0647|\u067e\u0646\u062c\u0627|\u0634\u0635\u062a|\u0634\u0633\u062a|\u0647\u0641\u062a\u0627\u062f|\u0647\u0634\u062a\u0627\u062f|\u0646\u0648\u062f|\u0635\u062f|\u06cc\u06a9\u0635\u062f|\u062f\u0648\u06cc\u0633\u062a|\u0633\u06cc\u0635\u062f|\u0686\u0647\u0627\u0631\u0635\u062f|\u0686\u0627\u0631\u0635\u062f|\u067e\u0627\u0646\u0635\u062f|\u067e\u0648\u0646\u0635\u062f|\u0634\u0634\u0635\u062f|\u0634\u06cc\u0634\u0635\u062f|\u0647\u0641\u062a\u0635\u062f|\u0647\u0634\u062a\u0635\u062f|\u0646\u0647\u0635\u062f|\u0647\u0632\u0627\u0631|\u0647\u0632\u0627\u0631\u0648|\u0635\u062f\u0648|\u062a\u0648\u0645\u0646|\u062a\u0648\u0645\u0627\u0646|\u062a\u0648\u0645\u0646\u0647|\u062a\u0648\u0645\u0627\u0646\u0647|\u062a\u0648\u0645\u0646\u0648|\u0645\u06cc\u0644\u06cc\u0648\u0646|\u0645\u0644\u06cc\u0648\u0646|\u0645\u06cc\u0644\u06cc\u0648\u0646\u0647|\u0645\u06cc\u0644\u06cc\u0627\u0631\u062f|\u062a\u0648\u0645\u0646\u06cc|\u0646\u06cc\u0645|\u0648\u0646\u06cc\u0645)(\\s|$)")
    val durationPattern: Regex = Regex("\u062a\u0648\u0645\u0627\u0646\u0647|\u0645\u06cc\u0644\u06cc\u0627\u0631\u062f|\u0645\u06cc\u062f\u0645\u0634|\u0641\u0631\u0648\u062e\u062a\u0645|\u06a9\u0627\u0631\u062a\u062e\u0648\u0627\u0646|\u06a9\u0627\u0631\u062a \u0628\u0647 \u06a9\u0627\u0631\u062a|\u062f\u0648\u0646\u0647 \u0627\u06cc|\u0639\u062f\u062f\u06cc|\u062c\u0641\u062a\u06cc|\u06a9\u06cc\u0644\u0648\u06cc\u06cc|\u0645\u062a\u0631\u06cc")
    val costPattern: Regex = Regex("\u0686\u0646\u0647|\u0686\u0646 \u0645\u06cc\u0634\u0647|\u0686\u0646 \u0645\u06cc \u0634\u0647|\u0686\u0646\u062f \u0645\u06cc\u062f\u06cc\u0646|\u0686\u0646\u062f \u0645\u06cc \u062f\u06cc\u0646|\u0686\u0646 \u062a\u0648\u0645\u0646|\u0642\u06cc\u0645\u062a\u0634\u0648|\u0642\u06cc\u0645\u062a \u062f\u0627\u0631\u0647|\u0686\u0642\u062f\u0647|\u0686\u0642\u062f \u0645\u06cc\u0634\u0647|\u0686\u0646\u062f \u062f\u0631\u0645\u06cc\u0627\u062f|\u0686\u0646\u062f \u062f\u0631 \u0645\u06cc\u0627\u062f|\u0622\u062e\u0631\u06cc\u0646 \u0642\u06cc\u0645\u062a|\u0627\u062e\u0631\u06cc\u0646 \u0642\u06cc\u0645\u062a")
    val moneyPattern: Regex = Regex("\u062a\u0648\u0645\u0646|\u062a\u0648\u0645\u0627\u0646|\u062a\u0648\u0645\u0646\u0647|\u062a\u0648\u0645\u0646\u06cc|\u0631\u06cc\u0627\u0644|\u0647\u0632\u0627\u0631|\u0645\u06cc\u0644\u06cc\u0648\u0646|\u0645\u0644\u06cc\u0648\u0646|\u0642\u06cc\u0645\u062a|\u0642\u06cc\u0645\u062a\u0634|\u0645\u06cc\u0634\u0647|\u0645\u06cc \u0634\u0647|\u0645\u06cc\u062f\u0645|\u0645\u06cc \u062f\u0645|\u0628\u062f\u0645|\u0645\u06cc\u0641\u0631\u0648\u0634\u0645|\u0645\u06cc \u0641\u0631\u0648\u0634\u0645|\u062d\u0633\u0627\u0628|\u0648\u0646\u06cc\u0645|\u0648 \u0646\u06cc\u0645|\u062a\u062e\u0641\u06cc\u0641|\u0646\u0642\u062f")
    val amountPattern: Regex = Regex("\u0686\u0646\u062f\u0647|\u0686\u0646\u062f \u0647|\u0686\u0646\u062f \u0645\u06cc\u0634\u0647|\u0686\u0646\u062f \u0645\u06cc \u0634\u0647|\u0686\u0646\u062f \u0645\u06cc\u062f\u06cc|\u0686\u0646\u062f \u0645\u06cc \u062f\u06cc|\u0686\u0646\u062f \u062a\u0648\u0645\u0646|\u0686\u0646\u062f \u062a\u0648\u0645\u0646\u0647|\u0642\u06cc\u0645\u062a\u0634|\u0642\u06cc\u0645\u062a \u0627\u06cc\u0646|\u0642\u06cc\u0645\u062a \u0627\u0648\u0646|\u0686\u0642\u062f\u0631\u0647|\u0686\u0642\u062f\u0631 \u0645\u06cc\u0634\u0647|\u0686\u0646\u062f \u062d\u0633\u0627\u0628|\u0622\u062e\u0631\u0634 \u0686\u0646\u062f|\u0627\u062e\u0631\u0634 \u0686\u0646\u062f")

    fun isPriceQuestion(speech: String): Boolean {
        // Splits two fixed joined spellings into separate words so each part can match its own
        // pattern.
        val s = normalizeText(speech).replace("هزارتومن", "هزار تومن").replace("هزارتومان", "هزار تومان")
        // Counts both ASCII digits and the Extended Arabic-Indic digits U+06F0 to U+06F9.
        val hasDigit = s.any { it in '0'..'9' || it in '۰'..'۹' }
        // Example: with lastPriceTime 5_000 ms ago, any text holding a digit passes because 5_000
        // < 20_000; at 25_000 ms ago it also needs moneyPattern or durationPattern.
        if ((hasDigit || s.contains(numberWordsPattern)) && (s.contains(moneyPattern) || s.contains(durationPattern) || (System.currentTimeMillis() - lastPriceTime < 20_000))) return true
        return false
    }

    /**
     * On a hit it stamps lastPriceTime, so this check has a side effect even when its result is
     * not used.
     */
    fun isPriceMention(speech: String): Boolean {
        val s = normalizeText(speech)
        val hit = s.contains(amountPattern) || s.contains(costPattern)
        if (hit) lastPriceTime = System.currentTimeMillis()
        return hit
    }

    // Unifies Arabic letter forms, turns zero-width non-joiners into spaces and pads with spaces for word matching.
    fun normalizeText(speech: String): String =
        " " + speech.replace('\u064a', '\u06cc').replace('\u0643', '\u06a9').replace('\u200c', ' ') + " "

    fun onSpeechInput(context: Context, wav: ByteArray, speech: String, speaker: String, conv: String, seq: Int, question: Boolean) {
        try {
            // Disabled coach, busy assistant or an already pending request each drop the utterance
            // before any matching.
            if (!isCoachEnabled() || VoiceAssistant.isBusy() || pending) return
            // isPriceMention runs only when isPriceQuestion is false, so only utterances that are
            // not already price questions refresh lastPriceTime.
            if (!isPriceQuestion(speech) && !isPriceMention(speech)) return
            val now = System.currentTimeMillis()
            // Example: a trigger 1_000 ms after the last one is dropped; one 3_000 ms after
            // proceeds and becomes the new reference.
            if (now - lastTriggerTime < 2500) return
            lastTriggerTime = now
            pending = true
            // The application context is kept because the coroutine can outlive a caller such as
            // an Activity.
            val appCtx = context.applicationContext
            scope.launch {
                try {
                    // now is passed as started, so the 6000 ms staleness limit counts from the
                    // trigger and includes upload and server time.
                    requestCoachReply(appCtx, wav, speech, now, speaker, conv, seq, question)
                } finally {
                    pending = false
                }
            }
        } catch (e: Throwable) { pending = false }
    }

    @JvmStatic suspend fun requestCoachReply(context: Context, wav: ByteArray, speech: String, started: Long, speaker: String, conv: String, seq: Int, question: Boolean) {
        AppAnalytics.recordUsage(if (question) "coach:ask" else "coach:sent")
        // Sends the first 300 characters of the text as a hint with the full WAV clip, question
        // encoded as 1 or 0, and 15_000 as the timeout.
        val rep = Api.postForm("assistant/overhear", mapOf("hint" to speech.take(300), "speaker" to speaker, "conv" to conv, "seq" to seq.toString(), "question" to if (question) "1" else "0"), MultipartPart("audio", "speech.wav", "audio/wav", wav), 15_000)
        val code = rep.code
        // Logs every outcome, errors included, with elapsed time and whether a non-blank say field
        // came back.
        Analytics.track("coach", null, System.currentTimeMillis() - started, mapOf("code" to code, "speaker" to speaker, "conv" to conv, "seq" to seq, "question" to question, "say" to rep.body.optString("say").isNotBlank(), "reason" to rep.body.optString("reason")))
        // 404, 401 and 402 each leave a fixed message in errorMessage, 402 preferring the server's
        // message, and stop; other failures return silently below.
        if (code == 404) { errorMessage.value = "\u062f\u0633\u062a\u06cc\u0627\u0631 \u0641\u0631\u0648\u0634 \u0647\u0646\u0648\u0632 \u0631\u0648\u06cc \u0633\u0631\u0648\u0631 \u0641\u0639\u0627\u0644 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a."; return }
        if (code == 401) { errorMessage.value = "\u0628\u0631\u0627\u06cc \u062f\u0633\u062a\u06cc\u0627\u0631 \u0641\u0631\u0648\u0634 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u0634\u0648\u06cc\u062f."; return }
        if (code == 402) { errorMessage.value = rep.message ?: "\u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a."; return }
        if (!rep.success) return
        // Warn only when the reply carries a message.
        val say = rep.body.optString("say").takeIf { it.isNotBlank() && it != "null" } ?: return
        // Drop replies that arrive too late.
        if (System.currentTimeMillis() - started > 6000) { AppAnalytics.recordUsage("coach:stale"); return }
        // Checked again because the assistant may have become busy during the request; then no
        // count, notification or speech happens.
        if (VoiceAssistant.isBusy()) return
        // Daily warning counter.
        val sp = AppPrefs.prefs()
        val today = Formatter.today()
        // True when the stored day equals today, so the count continues; otherwise it restarts.
        // Example: stored today with coach_n 3 gives 4, stored earlier gives 1.
        val newDay = sp.getString("coach_day", "") == today
        val count = (if (newDay) sp.getInt("coach_n", 0) else 0) + 1
        sp.edit().putString("coach_day", today).putInt("coach_n", count).apply()
        dayCounter.intValue = count

        errorMessage.value = say
        AppAnalytics.recordUsage("coach:warn")

        // High-priority notification.
        runCatching {
            val nm = context.getSystemService(NotificationManager::class.java)
            if (nm != null) {
                // Channels exist only from Android O; this one is created once with its sound
                // removed, so any audio comes from the speech step.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nm.getNotificationChannel("coach") == null) {
                    val channel = NotificationChannel("coach", "coach", NotificationManager.IMPORTANCE_HIGH)
                    channel.setSound(null, null)
                    nm.createNotificationChannel(channel)
                }
                // Tapping opens MainActivity; FLAG_UPDATE_CURRENT refreshes the PendingIntent for
                // request code 2 instead of adding another.
                val open = PendingIntent.getActivity(
                    context,
                    2,
                    Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                )
                // The fixed id means each new alert replaces the previous one instead of stacking.
                nm.notify(7302, NotificationCompat.Builder(context, "coach").apply {
                    setSmallIcon(2131034118)
                    setContentTitle("\u0642\u06cc\u0645\u062a \u067e\u0627\u06cc\u06cc\u0646 \u0627\u0633\u062a")
                    setContentText(say)
                    setStyle(NotificationCompat.BigTextStyle().bigText(say))
                    setPriority(NotificationCompat.PRIORITY_HIGH)
                    setCategory("recommendation")
                    setAutoCancel(true)
                    setContentIntent(open)
                }.build())
            }
        }

        // During a call the notification still appears but nothing is spoken.
        if (CallGuard.isInCall()) return
        // Speak the core sentence only.
        val sentence = (say.split('.', '؛', '\n', '!').map { it.trim() }.firstOrNull { it.length >= 6 } ?: say).take(120)
        if (quietMode.value) {
            // playing is reset in finally even when playback throws; errors are logged, not
            // rethrown.
            playing = true
            try { playTtsAudio(context, sentence) } catch (e: Throwable) { Analytics.logError("coach.quiet", e) } finally { playing = false }
        } else {
            withContext(Dispatchers.Main) { VoiceAssistant.speak(sentence) }
        }
    }

    /**
     * Vibrates, asks the server to synthesize the text, downloads the audio and suspends until it
     * finishes; a failed step after the vibration returns without sound.
     */
    suspend fun playTtsAudio(context: Context, text: String) {
        runCatching {
            // From API 31 the default vibrator comes from VibratorManager; runCatching hides any
            // vibration failure.
            val vibrator: Vibrator? = if (Build.VERSION.SDK_INT >= 31) {
                context.getSystemService(VibratorManager::class.java)?.defaultVibrator
            } else {
                context.getSystemService(Vibrator::class.java)
            }
            if (Build.VERSION.SDK_INT >= 26 && vibrator != null) {
                // Starts at once, buzzes 120 ms, pauses 80 ms, buzzes 120 ms; -1 means no repeat.
                vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(0L, 120L, 80L, 120L), -1))
            }
        }
        val response = Api.request("POST", "/api/app/tts", JSONObject().put("text", text.take(400)), 20_000)
        val json = response.json() ?: return
        val path = json.optString("url")
        // Only a successful reply whose url starts with the TTS path is followed; that path is
        // appended to the host below.
        if (!response.isSuccess() || !path.startsWith("/api/app/tts/")) return
        // One fixed cache file is overwritten on each call.
        val file = File(context.cacheDir, "coach.mp3")
        // Host comes from a system property, with a built-in default when unset.
        val connection = URL(System.getProperty("jaltador.host", "https://server.example") + path).openConnection() as HttpURLConnection
        try {
            connection.setRequestProperty("User-Agent", Api.userAgent)
            connection.connectTimeout = 20_000
            connection.readTimeout = 20_000
            // A non-200 status plays nothing; the finally still disconnects.
            if (connection.responseCode != 200) return
            connection.inputStream.use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            }
        } finally {
            connection.disconnect()
        }
        // Resumes once when playback completes, fails or cannot start; the isActive checks stop a
        // second resume.
        suspendCancellableCoroutine<Unit> { cont ->
            val player = MediaPlayer()
            try {
                player.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                )
                player.setDataSource(file.path)
                // Plays at 35% of the stream volume on both channels.
                player.setVolume(0.35f, 0.35f)
                player.setOnCompletionListener { mp ->
                    runCatching { mp.release() }
                    if (cont.isActive) cont.resume(Unit)
                }
                player.setOnErrorListener { mp, _, _ ->
                    runCatching { mp.release() }
                    if (cont.isActive) cont.resume(Unit)
                    // Returning true marks the error handled, so the completion listener is not
                    // also called.
                    true
                }
                // prepare reads the local file synchronously before start.
                player.prepare()
                player.start()
            } catch (e: Exception) {
                runCatching { player.release() }
                if (cont.isActive) cont.resume(Unit)
            }
            // Cancelling the waiting coroutine releases the player, which stops playback.
            cont.invokeOnCancellation { runCatching { player.release() } }
        }
    }

}
