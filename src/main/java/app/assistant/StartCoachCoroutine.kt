/*
 * Keeps CoachSpeech.enabled true only while speaking the name in "coach" mode, resetting it even
 * on error.
 */
package app.assistant

class StartCoachCoroutine(private val  name:String) {
    suspend operator fun invoke(): Any? {
        CoachSpeech.enabled.value = true

        return try {
            VoiceManager.speak("coach", name)
        } finally {
            CoachSpeech.enabled.value = false
        }
    }
}
