// The always-on wake listener (missing from the first commit): a foreground service that records 16 kHz
// audio, spots the assistant's name and hands the utterance to the voice assistant or the sales coach.
package ir.jaltador.app.wake

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import app.logging.Analytics
import app.assistant.CoachSpeech
import app.assistant.VoiceAssistant
import app.notify.NotificationChannels
import app.voice.CallGuard
import app.voice.LowPassFilter
import app.voice.ParticipantRole
import app.voice.PcmChunk
import app.voice.RecognitionResult
import app.voice.SpeakerRole
import app.voice.VoiceDetector
import app.voice.Voiceprint
import app.voice.WakeFollowLogged
import app.voice.WakeFollowSetup
import app.voice.WakeManager
import app.voice.WakeWordDetector
import app.voice.wakeServiceTask
import core.NerkhStore
import ir.jaltador.app.MainActivity
import ir.jaltador.app.R
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WakeService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val mainHandler = Handler(Looper.getMainLooper())
    private var loop: Job? = null
    @Volatile private var stopped = false

    /** Open while listening; released whenever the assistant, a call or a follow-up needs the mic. */
    private var record: AudioRecord? = null
    private var detector: WakeWordDetector? = null
    @Volatile private var micTakenShown = false

    // Coach conversation: a new id after a minute without customer speech, seq counts its utterances.
    private var conv = ""
    private var seq = 0
    private var lastCustomerAt = 0L

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instanceCount++
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_STOP) {
            stopped = true
            loop?.cancel()
            WakeManager.listening.value = false
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            return START_NOT_STICKY
        }
        if (!goForeground()) {
            WakeManager.setStatus("شروع گوش دادن ممکن نشد؛ یک بار برنامه را باز کنید.")
            stopSelf()
            return START_NOT_STICKY
        }
        stopped = false
        if (loop?.isActive != true) loop = scope.launch(block = wakeServiceTask(this))
        return START_STICKY
    }

    override fun onDestroy() {
        instanceCount--
        stopped = true
        scope.cancel()
        // The IO side may still be reading or feeding the detector; release once the loop has ended.
        val release = Runnable {
            releaseRecorder()
            detector?.recognizer?.release()
            detector = null
        }
        loop?.takeIf { !it.isCompleted }?.invokeOnCompletion { mainHandler.post(release) } ?: release.run()
        WakeManager.listening.value = false
        super.onDestroy()
    }

    private fun goForeground(): Boolean = runCatching {
        NotificationChannels.ensureChannels(this)
        val notification = NotificationCompat.Builder(this, "wake")
            .setSmallIcon(R.drawable.ic_mic_alert)
            .setContentTitle("نرخ‌سنج گوش می‌دهد")
            .setContentText("نام دستیار را بگویید تا گفت‌وگو شروع شود.")
            .setContentIntent(openAppIntent())
            .build()
        // The manifest declares no foregroundServiceType, so the microphone type is tried first and
        // the plain form is the fallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            runCatching { startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE) }
                .getOrElse { startForeground(NOTIFICATION_ID, notification) }
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }.onFailure { Analytics.logError("wake.foreground", it) }.isSuccess

    private fun openAppIntent(): PendingIntent = PendingIntent.getActivity(
        this, 3, Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    /** Listens session after session until stopped; pauses while the assistant or a call has the mic. */
    suspend fun runLoop() {
        WakeManager.listening.value = true
        WakeManager.setStatus("در حال گوش دادن")
        try {
            while (coroutineContext.isActive && !stopped) {
                if (!WakeManager.hasMicPermission(this)) {
                    WakeManager.setStatus("اجازهٔ میکروفون داده نشده است.")
                    break
                }
                if (!WakeManager.isModelInstalled(this)) {
                    WakeManager.setStatus("مدل تشخیص نام نصب نیست.")
                    break
                }
                if (VoiceAssistant.isBusy() || CallGuard.isInCall()) {
                    releaseRecorder()
                    delay(500)
                    continue
                }
                if (VoiceAssistant.assistantName.isBlank()) {
                    WakeManager.setStatus("برای گوش دادن، اول برای دستیار نام بگذارید.")
                    delay(5000)
                    continue
                }
                runSession(VoiceAssistant.assistantName)
            }
        } finally {
            releaseRecorder()
            WakeManager.listening.value = false
        }
        if (!stopped) stopSelf()
    }

    /**
     * One utterance: record it with the VAD while the detector looks for [keyword] (null: the
     * assistant's current name), then hand it on. Returns the chunk that was handed on, or null.
     */
    suspend fun runSession(keyword: String?): Any? {
        val name = keyword ?: VoiceAssistant.assistantName
        // Building a detector writes the keywords file and loads the spotter, so it runs on IO.
        val kws = detector?.takeIf { it.keyword == name }
            ?: withContext(Dispatchers.IO) { WakeWordDetector(WakeManager.modelDir(this@WakeService), name) }.also { fresh ->
                detector?.recognizer?.release()
                detector = fresh
            }
        val heard = withContext(Dispatchers.IO) { capture(kws) } ?: return null
        val chunk = PcmChunk(heard.wav, true)
        if (heard.result.hit) {
            // VoiceAssistant records any follow-up itself, so the mic is released first.
            releaseRecorder()
            Analytics.log("wake", "hit", mapOf("by" to heard.result.by, "only_name" to heard.result.onlyName))
            WakeFollowSetup(this, chunk).invoke().onFailure { Analytics.logError("wake.assistant", it) }
            return chunk
        }
        val speaker = withContext(Dispatchers.IO) {
            runCatching { Voiceprint.instance.identify(heard.samples).first as SpeakerRole }.getOrDefault(SpeakerRole.Unknown)
        }
        // null: the owner spoke with the coach on; the server tells whether it was to the assistant.
        val role = CallGuard.classifySpeaker(speaker, false)
            ?: withContext(Dispatchers.IO) { CallGuard.routeUtterance(heard.result.heard, speaker) }
        if (role == ParticipantRole.Assistant) {
            val handler = CallGuard.callSource ?: return null
            releaseRecorder()
            WakeFollowLogged(handler, this, chunk).invoke()
            return chunk
        }
        if (!CoachSpeech.isCoachEnabled()) return null
        val now = System.currentTimeMillis()
        if (now - lastCustomerAt > 60_000L) {
            conv = UUID.randomUUID().toString()
            seq = 0
        }
        lastCustomerAt = now
        val text = heard.result.heard
        CoachSpeech.onSpeechInput(this, heard.wav, text, speaker.name.lowercase(), conv, ++seq, CallGuard.isPriceQuery(text))
        return chunk
    }

    private class Heard(val samples: ShortArray, val wav: ByteArray, val result: RecognitionResult)

    /**
     * Blocks until one utterance has ended. Null when the mic cannot be opened or must be given up
     * (stop, the assistant became busy, a call).
     */
    private suspend fun capture(kws: WakeWordDetector): Heard? {
        val rec = record ?: openRecorder()?.also { record = it } ?: run {
            withContext(Dispatchers.Main) { WakeManager.setStatus("میکروفون در دسترس نیست.") }
            delay(5000)
            return null
        }
        val vad = VoiceDetector(this)
        val filter = LowPassFilter()
        val frame = ShortArray(FRAME)
        val floats = FloatArray(FRAME)
        // The last 500 ms before speech starts.
        val preRoll = ShortArray(PRE_ROLL)
        var ringPos = 0
        var ringFull = false
        val pcm = ByteArrayOutputStream()
        var inSpeech = false
        var voicedMs = 0
        var speechMs = 0
        var silenceMs = 0
        var speechEndBytes = 0
        var zeroMs = 0
        try {
            while (coroutineContext.isActive && !stopped) {
                if (VoiceAssistant.isBusy() || CallGuard.isInCall()) return null
                val read = rec.read(frame, 0, FRAME)
                if (read <= 0) {
                    delay(20)
                    continue
                }
                if (read < FRAME) frame.fill(0, read, FRAME)
                // Android hands a silenced client zeros while another app holds the mic.
                if ((0 until read).all { frame[it] == 0.toShort() }) {
                    zeroMs += 32
                    if (zeroMs >= MIC_TAKEN_MS && !micTakenShown && isSilenced(rec)) micTaken()
                    continue
                }
                zeroMs = 0
                if (micTakenShown) micBack()
                filter.process(frame, floats)
                val probability = vad.speechProbability(floats)
                if (!inSpeech) {
                    for (i in 0 until read) {
                        preRoll[ringPos] = frame[i]
                        ringPos = (ringPos + 1) % PRE_ROLL
                        if (ringPos == 0) ringFull = true
                    }
                    voicedMs = if (probability > 0.5f) voicedMs + 32 else 0
                    // 192 ms of voiced frames start an utterance, with the pre-roll in front.
                    if (voicedMs >= 192) {
                        inSpeech = true
                        speechMs = voicedMs
                        silenceMs = 0
                        val head = if (ringFull) ShortArray(PRE_ROLL) { preRoll[(ringPos + it) % PRE_ROLL] }
                        else preRoll.copyOf(ringPos)
                        kws.reset()
                        kws.acceptAudio(head, head.size, 0)
                        writePcm(pcm, head, head.size)
                        speechEndBytes = pcm.size()
                        ringPos = 0
                        ringFull = false
                    }
                    continue
                }
                speechMs += 32
                kws.acceptAudio(frame, read, speechMs)
                writePcm(pcm, frame, read)
                if (probability > 0.35f) {
                    silenceMs = 0
                    speechEndBytes = pcm.size()
                } else {
                    silenceMs += 32
                }
                if (silenceMs >= END_SILENCE_MS || speechMs >= MAX_SPEECH_MS) break
            }
            if (!inSpeech || stopped || !coroutineContext.isActive) return null
        } finally {
            vad.release()
        }
        val result = kws.finishUtterance()
        WakeWordDetector.releaseIfIdle(kws)
        // 300 ms after the last voiced frame are kept; anything under a third of a second is dropped.
        val bytes = pcm.toByteArray()
        val end = minOf(speechEndBytes + 9600, bytes.size)
        if (end < 10666) return null
        val samples = ShortArray(end / 2)
        ByteBuffer.wrap(bytes, 0, end).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples)
        return Heard(samples, wavOf(bytes, end), result)
    }

    private fun openRecorder(): AudioRecord? {
        val min = AudioRecord.getMinBufferSize(RATE, CHANNEL_MONO, PCM_16)
        if (min <= 0) return null
        val rec = runCatching {
            AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, RATE, CHANNEL_MONO, PCM_16, maxOf(min, 16384))
        }.getOrNull() ?: return null
        if (rec.state != AudioRecord.STATE_INITIALIZED) {
            rec.release()
            return null
        }
        return runCatching { rec.startRecording(); rec }.getOrElse { rec.release(); null }
    }

    private fun releaseRecorder() {
        val rec = record ?: return
        record = null
        runCatching { rec.stop() }
        rec.release()
    }

    /** From API 29 the recorder says whether the system silenced it; before that, zeros alone tell. */
    private fun isSilenced(rec: AudioRecord): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || rec.activeRecordingConfiguration?.isClientSilenced == true

    /** Another app holds the mic: remember when (RateHelpers shows the help card) and post the help notice. */
    private fun micTaken() {
        micTakenShown = true
        val now = System.currentTimeMillis()
        mainHandler.post {
            WakeManager.lastMissedAt.value = now
            WakeManager.setStatus("برنامهٔ دیگری میکروفون را گرفته است.")
        }
        runCatching { NerkhStore.prefs.edit().putLong("mic_silent_at", now).apply() }
        runCatching {
            NotificationChannels.ensureChannels(this)
            val notification = NotificationCompat.Builder(this, "wake_help")
                .setSmallIcon(R.drawable.ic_mic_alert)
                .setContentTitle("میکروفون دست برنامهٔ دیگری است")
                .setContentText("تا وقتی برنامهٔ دیگری از میکروفون استفاده می‌کند، نرخ‌سنج نام را نمی‌شنود.")
                .setContentIntent(openAppIntent())
                .setAutoCancel(true)
                .build()
            getSystemService(NotificationManager::class.java)?.notify(HELP_NOTIFICATION_ID, notification)
        }
    }

    private fun micBack() {
        micTakenShown = false
        mainHandler.post { WakeManager.setStatus("در حال گوش دادن") }
        runCatching { getSystemService(NotificationManager::class.java)?.cancel(HELP_NOTIFICATION_ID) }
    }

    companion object {
        const val ACTION_STOP = "ir.jaltador.app.WAKE_STOP"
        private const val NOTIFICATION_ID = 7301
        private const val HELP_NOTIFICATION_ID = 7303
        private const val RATE = 16000
        private const val CHANNEL_MONO = 16
        private const val PCM_16 = 2
        // 512 samples are 32 ms at 16 kHz.
        private const val FRAME = 512
        private const val PRE_ROLL = 8000
        private const val END_SILENCE_MS = 1000
        private const val MAX_SPEECH_MS = 15_000
        private const val MIC_TAKEN_MS = 3000

        /** Live service objects. */
        @JvmField var instanceCount = 0

        private fun writePcm(out: ByteArrayOutputStream, samples: ShortArray, n: Int) {
            val buf = ByteBuffer.allocate(n * 2).order(ByteOrder.LITTLE_ENDIAN)
            for (i in 0 until n) buf.putShort(samples[i])
            out.write(buf.array(), 0, n * 2)
        }

        /** 44-byte header for 16 kHz mono 16-bit PCM, then the first [n] bytes of [pcm]. */
        private fun wavOf(pcm: ByteArray, n: Int): ByteArray {
            val h = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN)
            h.put("RIFF".toByteArray()).putInt(n + 36).put("WAVE".toByteArray())
            h.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(RATE).putInt(RATE * 2)
                .putShort(2).putShort(16)
            h.put("data".toByteArray()).putInt(n).put(pcm, 0, n)
            return h.array()
        }
    }
}
