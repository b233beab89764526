package app.voice

import app.logging.Analytics
import com.k2fsa.sherpa.onnx.FeatureConfig
import com.k2fsa.sherpa.onnx.KeywordSpotter
import com.k2fsa.sherpa.onnx.KeywordSpotterConfig
import com.k2fsa.sherpa.onnx.OnlineModelConfig
import com.k2fsa.sherpa.onnx.OnlineStream
import com.k2fsa.sherpa.onnx.OnlineTransducerModelConfig
import org.json.JSONObject
import java.io.File

/**
 * Listens for the user-chosen wake keyword, fully offline.
 * Combines two recognizers fed from the same raw audio:
 *
 *  - Sherpa-onnx [KeywordSpotter]: scans the audio stream for phoneme
 *    spellings derived from the keyword.
 *  - Vosk: a full recognizer whose transcript is matched against the keyword.
 *    It is loaded on a background thread; audio is buffered while it loads.
 *
 * Either a spotter hit or a Vosk transcript match marks the utterance as detected.
 */
class WakeWordDetector(
    appFilesDir: File,
    val keyword: String,
) {
    var stream: OnlineStream? = null
    var attachment: Any? = null
    var keywordHeard = false

    /** Vosk recognizer; null until loaded and again after it is released. */
    @Volatile var recognizer: StreamRecognizer? = null
    /** A Vosk load is in flight on a background thread (buffer audio meanwhile). */
    @Volatile var loading = false
    /** When set, no further Vosk load is started. */
    @Volatile var loadBlocked = false
    /** Release the recognizer at the next idle check. */
    @Volatile var trimPending = false
    var bufferedSamples = 0

    /** Set while transcribing the current utterance; cleared by finishUtterance(). */
    var active = false
    var lastActivityMsTime = 0L

    val voskDir: File
    val hasModel: Boolean
    val pendingChunks: ArrayList<ShortArray>
    val spotter: KeywordSpotter?

    init {
        val parts = keyword.normalizePersianText().split(' ').filter { it.isNotBlank() }
        val keywords: List<String> = if (parts.isEmpty()) emptyList() else {
            // Spell every word as phonemes; null marks a slot where a vowel may be inserted.
            val phonemes = ArrayList<String?>()
            for (part in parts) {
                val spelled = ArrayList<String?>()
                for (i in part.indices) {
                    val ch = part[i]
                    val isLast = i == part.lastIndex
                    when (ch) {
                        '\u0639' -> {}
                        '\u06cc' -> spelled.add(
                            if (i > 0 && !endsWithVowel(spelled)) {
                                if (!isLast) {
                                    val next = part.getOrNull(i + 1)
                                    if (next == null || !persianLetterPhonemes.containsKey(next)) "" else ""
                                } else ""
                            } else ""
                        )
                        '\u0647' -> spelled.add(if (isLast && i > 0 && !endsWithVowel(spelled)) "" else "HH")
                        '\u0648' -> spelled.add(
                            if (i > 0 && !endsWithVowel(spelled)) {
                                if (!isLast) {
                                    val next = part.getOrNull(i + 1)
                                    if (next == null || !persianLetterPhonemes.containsKey(next)) "" else ""
                                } else ""
                            } else ""
                        )
                        '\u0621', '\u0624', '\u0626' -> {}
                        '\u0622', '\u0623', '\u0625', '\u0627' ->
                            spelled.add(if (i == 0 && ch == '\u0627') "" else "")
                        else -> {
                            val phoneme = persianLetterPhonemes[ch]
                            if (phoneme != null) {
                                if (spelled.isNotEmpty() && !endsWithVowel(spelled)) spelled.add(null)
                                spelled.add(phoneme)
                            }
                        }
                    }
                }
                phonemes.addAll(spelled)
            }
            val candidates = LinkedHashSet<String>()
            for (vowel in listOf<String?>(null, "", "", "")) {
                val filled = ArrayList<String>()
                for (p in phonemes) {
                    val v = p ?: vowel
                    if (v != null) filled.add(v)
                }
                if (filled.size >= 2) candidates.add(filled.joinToString(" "))
            }
            val plain = phonemes.filterNotNull()
            if (plain.size >= 3 && plain.last() == "") {
                candidates.add((plain.dropLast(1) + "").joinToString(" "))
            }
            candidates.take(4).map { it + "" }
        }

        voskDir = File(appFilesDir, "vosk")
        hasModel = keyword.normalizePersianText().isNotEmpty() &&
            StreamRecognizer.isAvailable && File(voskDir, "am/final.mdl").exists()
        pendingChunks = ArrayList()

        val spotterDir = File(appFilesDir, "kws")
        // The keyword file must be a real file on disk.
        val keywordsFile = File(appFilesDir, "keywords.txt")
        var kws: KeywordSpotter? = null
        if (keywords.isNotEmpty() && File(spotterDir, "encoder.onnx").exists()) kws = runCatching {
            keywordsFile.writeText(keywords.joinToString("\n") + "\n")

            val featConfig = FeatureConfig(sampleRate = 16000, featureDim = 80)
            val modelConfig = OnlineModelConfig(
                transducer = OnlineTransducerModelConfig(
                    encoder = spotterDir.path + "/encoder.onnx",
                    decoder = spotterDir.path + "/decoder.onnx",
                    joiner = spotterDir.path + "/joiner.onnx",
                ),
                tokens = spotterDir.path + "/tokens.txt",
                numThreads = 1,
                provider = "cpu",
            )
            val config = KeywordSpotterConfig(
                featConfig = featConfig,
                modelConfig = modelConfig,
                keywordsFile = keywordsFile.path,
                keywordsScore = 1.0f,
                keywordsThreshold = 0.15f,
                numTrailingBlanks = 1,
            )
            KeywordSpotter(config = config)
        }.getOrNull()
        spotter = kws
    }

    /** Start a fresh utterance. */
    fun reset() {
        keywordHeard = false
        active = true
        lastActivityMsTime = System.currentTimeMillis()
        trimPending = false
        stream?.release()
        stream = spotter?.let { runCatching { it.createStream() }.getOrNull() }
        pendingChunks.clear()
        bufferedSamples = 0
        recognizer?.let { r -> runCatching { r.resetMethod.invoke(r.instance) } }
        // Start loading the Vosk model in the background if it isn't loaded yet.
        if (hasModel && recognizer == null && !loading && !loadBlocked) {
            loading = true
            Thread({
                val loaded = runCatching { StreamRecognizer.create(voskDir) }.getOrNull()
                if (loaded == null) loadBlocked = true else recognizer = loaded
                loading = false
            }, "vosk-load").apply {
                isDaemon = true
                priority = 4
                start()
            }
        }
    }

    /** End-of-utterance segmentation: decide if this turn is the wake keyword. */
    fun finishUtterance(): RecognitionResult {
        val s = stream
        if (s != null) runCatching {
            // Flush the spotter with half a second of silence.
            s.acceptWaveform(FloatArray(8000), 16000)
            while (true) {
                val kws = spotter!!
                if (!kws.isReady(s)) break
                kws.decode(s)
                if (kws.getResult(s).keyword.isNotBlank()) {
                    keywordHeard = true
                    kws.reset(s)
                }
            }
        }
        // Wait briefly for an in-flight Vosk load, then hand it the buffered audio.
        val start = System.currentTimeMillis()
        while (loading && System.currentTimeMillis() - start < 4000L) Thread.sleep(40L)
        val rec = recognizer
        if (rec != null && pendingChunks.isNotEmpty()) {
            for (chunk in pendingChunks) rec.acceptWaveform(chunk, chunk.size)
        }
        pendingChunks.clear()
        bufferedSamples = 0
        active = false
        lastActivityMsTime = System.currentTimeMillis()
        val text = recognizer?.run {
            runCatching {
                val json = finalResultMethod.invoke(instance) as String
                JSONObject(json).optString("text")
            }.getOrDefault("")
        }.orEmpty()

        // Match the keyword against the first words of the transcript.
        val words = text.normalizePersianText().split(' ').filter { it.isNotBlank() }
        val target = keyword.normalizePersianText().replace(" ", "")
        val heard = words.take(4).joinToString("")
        val matched = target.isNotEmpty() && heard.contains(target)
        val rest = if (matched) text.normalizePersianText().replace(" ", "").removePrefix(target) else ""
        val detected = keywordHeard || matched
        return RecognitionResult(
            detected,
            matched && rest.length <= 2,
            text,
            when {
                matched -> "vosk"
                keywordHeard -> ""
                else -> ""
            },
        )
    }

    /** Feed live audio: stream it to Vosk if loaded, else buffer while it loads. */
    fun acceptAudio(buf: ShortArray, n: Int, idleTimeout: Int) {
        val kws = spotter
        val s = stream
        if (s != null && kws != null) {
            val f = FloatArray(n) { buf[it] / 32768f }
            s.acceptWaveform(f, 16000)
            while (kws.isReady(s)) {
                kws.decode(s)
                if (kws.getResult(s).keyword.isNotBlank()) {
                    if (idleTimeout < 3500) keywordHeard = true
                    kws.reset(s)
                }
            }
        }
        val rec = recognizer
        if (rec != null) {
            if (pendingChunks.isNotEmpty()) {
                for (chunk in pendingChunks) rec.acceptWaveform(chunk, chunk.size)
                pendingChunks.clear()
                bufferedSamples = 0
            }
            rec.acceptWaveform(buf, n)
        } else if (loading && bufferedSamples < 960000) {
            // Buffer at most 60 s of 16 kHz audio while the model loads.
            pendingChunks.add(buf.copyOf(n))
            bufferedSamples += n
        }
    }

    companion object {
        /** Releases the Vosk recognizer between utterances when a trim is pending or after 90 s idle. */
        @JvmStatic
        fun releaseIfIdle(detector: WakeWordDetector) {
            val now = System.currentTimeMillis()
            if (!detector.active) {
                val rec = detector.recognizer
                if (rec != null && (detector.trimPending || now - detector.lastActivityMsTime > 90000L)) {
                    detector.recognizer = null
                    rec.release()
                    Analytics.log(
                        "vosk",
                        "released",
                        mapOf(
                            "idle_s" to (now - detector.lastActivityMsTime) / 1000,
                            "trim" to detector.trimPending,
                        ),
                    )
                    detector.trimPending = false
                }
            }
        }
    }
}
