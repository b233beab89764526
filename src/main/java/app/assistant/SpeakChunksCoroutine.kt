/*
 * Speaks a text by splitting it into chunks, synthesizing each on the IO dispatcher and playing
 * the files in order with MediaPlayer. The loop keeps the current chunk and the next two
 * synthesizing in a shared index-to-Deferred map, awaits the current one, then suspends until the
 * player completes, errors or is cancelled. A stop request, a missing file or a playback failure
 * cancels the scope's children. Finished or stopped speech returns true and failure returns false,
 * unless a missing file after an online failure hands the rest to offline speech.
 */
package app.assistant

import android.media.MediaPlayer
import android.media.PlaybackParams
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class SpeakChunksCoroutine(private val prefix: Pair<String, String>?, private val input:String) {
    private var chunks = emptyList<String>()

    private var prefetched = HashMap<Int, Deferred<File?>>()

    companion object{
        // Starts synthesis of one chunk unless the index is past the end or already has a job, so
        // repeated calls for the same index do nothing.
        fun prefetchChunk(chunks: List<String>,  prefetched: HashMap<Int, Deferred<File?>>,  activeWindowChunk: Pair<String, String>?, scope:CoroutineScope, index: Int) {
            if (index >= chunks.size || prefetched.containsKey(index)) return

            val text = chunks[index]
            // Only the first chunk can use the prefix's voice hint.
            val voiceHint = if (index == 0) {
                activeWindowChunk?.second
            } else {
                null
            }
            prefetched[index] = scope.async(Dispatchers.IO) {
                FetchTextCoroutine(text, voiceHint)()
            }
        }


    }

    suspend operator fun invoke(scope:CoroutineScope): Boolean {
        // A prefix counts only if it is nonblank and the trimmed input starts with its trimmed
        // first element; its second element becomes the voice hint.
        val activePrefix = prefix?.takeIf { prefixPair ->
            prefixPair.first.isNotBlank() &&
                input.trim().startsWith(prefixPair.first.trim())
        }

        chunks = if (activePrefix != null) {
            val activeChunks = StringReplacer.ch(activePrefix.first.trim())
            // For input "  Hi there" with prefix "Hi", the trimmed input is "Hi there" and
            // dropping 2 characters leaves " there".
            val remainder = input.trim().drop(activePrefix.first.trim().length)
            activeChunks + VoiceManager.splitIntoChunks(remainder)
        } else {
            VoiceManager.splitIntoChunks(input)
        }

        // Nothing to speak counts as success.
        if (chunks.isEmpty()) {
            return true
        }

        // Cleared before any prefetch starts, so a true left by an earlier call cannot trigger the
        // offline fallback below.
        VoiceManager.onlineSynthesisFailed = false
        prefetched = HashMap()
        VoiceManager.totalChunks = chunks.size

        for (index in chunks.indices) {
            // Keep the next chunks synthesizing while this one plays.
            prefetchChunk(
                chunks = chunks,
                prefetched = prefetched,
                activeWindowChunk = activePrefix,
                scope = scope,
                index = index
            )
            // With 5 chunks, jobs 0, 1 and 2 exist after the first pass; on the last chunk these
            // two calls fall past the end and do nothing.
            prefetchChunk(
                chunks = chunks,
                prefetched = prefetched,
                activeWindowChunk = activePrefix,
                scope = scope,
                index = index + 1
            )
            prefetchChunk(
                chunks = chunks,
                prefetched = prefetched,
                activeWindowChunk = activePrefix,
                scope = scope,
                index = index + 2
            )

            // getValue cannot miss here because the first prefetch call above made a job for this
            // index.
            val outputFile = prefetched.getValue(index).await()

            // Checked after the await so that a stop during synthesis skips playback and cancels
            // pending prefetches.
            if (VoiceManager.stopRequested) {
                scope.coroutineContext.cancelChildren()
                return true
            }

            if (outputFile == null) {
                scope.coroutineContext.cancelChildren()
                if (VoiceManager.isOfflineFallbackEnabled() && VoiceManager.onlineSynthesisFailed) {
                    AppAnalytics.recordUsage("tts:offline")
                    // With chunks A, B, C failing at index 1, offline speech gets spoken "A" and
                    // remaining "B C".
                    val remainingText = chunks.drop(index).joinToString(" ")
                    val spokenText = chunks.take(index).joinToString(" ")
                    return withContext(Dispatchers.IO) {
                        OfflineSpeakCoroutine(spokenText, remainingText)()
                    }
                }
                return false
            }

            val chunkPreview = chunks.drop(index + 1).joinToString(" ")
            // Suspends until the player completes, errors or is cancelled; the player and
            // continuation are stored in VoiceManager before preparing.
            val played = suspendCancellableCoroutine<Boolean> { continuation ->
                if (VoiceManager.stopRequested) {
                    continuation.resume(true)
                } else {
                    val player = MediaPlayer()
                    VoiceManager.currentPlayer = player
                    VoiceManager.playbackContinuation = continuation
                    try {
                        player.setAudioAttributes(VoiceManager.audioAttributes())
                        player.setDataSource(outputFile.path)
                        player.setOnCompletionListener {
                            // The isActive checks keep the listeners and the catch block from
                            // resuming the continuation twice.
                            if (continuation.isActive) continuation.resume(true)
                        }
                        player.setOnErrorListener { _, _, _ ->
                            outputFile.delete()
                            if (continuation.isActive) continuation.resume(false)
                            true
                        }
                        player.prepare()
                        VoiceManager.setPaused(false)
                        // Speed is the speech rate over the base rate, with the base floored at
                        // 0.5 and the result clamped to 0.8..1.6; rate 1.5 over base 1.0 gives
                        // 1.5, and rate 2.0 gives 1.6.
                        val speed = (VoiceManager.speechRate() / VoiceManager.baseSpeechRate.coerceAtLeast(0.5f)).coerceIn(0.8f, 1.6f)
                        if (speed != 1.0f) {
                            // A failure to set params is ignored, so playback goes on at normal
                            // speed.
                            runCatching {
                                player.playbackParams = PlaybackParams().setSpeed(speed).setPitch(1.0f)
                            }
                        }
                        player.start()
                        VoiceManager.updateChunkPreview(chunkPreview)
                        VoiceManager.onPlaybackStarted()
                    } catch (e: Exception) {
                        outputFile.delete()
                        runCatching { player.release() }
                        if (continuation.isActive) {
                            continuation.resume(false)
                        }
                    }
                    // Releases the player if the coroutine is cancelled during playback.
                    continuation.invokeOnCancellation { runCatching { player.release() } }
                }
            }

            // One failed chunk ends the whole utterance and cancels the prefetches still running.
            if (!played) {
                scope.coroutineContext.cancelChildren()
                return false
            }
        }

        return true
    }
}
