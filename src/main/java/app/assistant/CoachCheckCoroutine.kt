/*
 * Sends one coach reply request built from the captured audio, transcript, elapsed seconds, mode
 * and mime type, logs any throwable under "coach.check" instead of rethrowing it, and always
 * clears CoachSpeech.pending afterwards.
 */
package app.assistant

import android.content.Context
import app.logging.Analytics

class CoachCheckCoroutine( private val context: Context?,  private val audio: ByteArray, private val transcript: String,  private val elapsedSec: Long, private val modeId: String,  private val mimeType: String, private val applyMoodFilter:Int, private val auto: Boolean){
    suspend operator fun invoke() {
        try {
            CoachSpeech.requestCoachReply(context!!, audio, transcript, elapsedSec, modeId, mimeType, applyMoodFilter, auto)
        } catch (t: Throwable) {
            Analytics.logError("coach.check", t)
        } finally {
            CoachSpeech.pending = false
        }
    }
}
