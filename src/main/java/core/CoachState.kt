// The sales coach's state under the name core.CoachState (missing from the first commit); it is CoachSpeech.
package core

import app.assistant.CoachSpeech

object CoachState {
    val enabled get() = CoachSpeech.enabled
    val quietMode get() = CoachSpeech.quietMode
    val dayCounter get() = CoachSpeech.dayCounter
}
