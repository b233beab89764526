// The app's enroll button action app.onboarding.EnrollAction (missing from the first commit; built by
// RateHelpers.voiceprintSection): fetches the speaker model, records three sentences and builds the
// voiceprint with VoiceprintEnrollment.
package app.onboarding

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.assistant.UtteranceRecorder
import app.voice.SpeakerModelDownloader
import app.voice.Voiceprint
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** stepState: -1 idle, 0..2 the sentence being read, 3 while the print is built. */
class EnrollAction(
    private val scope: CoroutineScope,
    private val message: MutableState<Any?>,
    private val context: Context,
    private val stepState: MutableIntState,
    private val enrolled: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            message.value = null
            if (!SpeakerModelDownloader().download()) {
                message.value = Voiceprint.status.value
                return@launch
            }
            val samples = ArrayList<ShortArray>()
            for (step in 0 until 3) {
                stepState.intValue = step
                @Suppress("UNCHECKED_CAST")
                val wav = withContext(Dispatchers.IO, UtteranceRecorder(2, null) as suspend CoroutineScope.() -> Any?) as ByteArray?
                // A 16 kHz mono WAV: the samples follow the 44-byte header.
                if (wav != null && wav.size > 44) {
                    val pcm = ShortArray((wav.size - 44) / 2)
                    ByteBuffer.wrap(wav, 44, pcm.size * 2).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(pcm)
                    samples.add(pcm)
                }
            }
            stepState.intValue = 3
            val ok = withContext(Dispatchers.Default) { VoiceprintEnrollment(samples, null).invokeSuspend(Unit) } == true
            enrolled.value = ok
            message.value = Voiceprint.status.value
            stepState.intValue = -1
        }
    }
}
