// The app's wake follow-up handler app.audio.AudioSession (missing from the first commit; also named
// app.media.AudioSession): CallGuard.callSource hands a recorded follow-up to VoiceAssistant.
package app.audio

import android.content.Context
import app.assistant.VoiceAssistant

/** Built as `new AudioSession(3, null, 2)`: the reference to VoiceAssistant.followUp (context, wav, continuation). */
open class AudioSession(arity: Int, receiver: Any?, flags: Int) {
    open suspend fun process(context: Context, wav: ByteArray) {
        VoiceAssistant.followUpTurn(context, wav)
    }
}
