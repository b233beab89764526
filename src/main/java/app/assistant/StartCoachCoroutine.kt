package app.assistant

class StartCoachCoroutine(private val  name:String) {
    suspend operator fun invoke(): Any? {
        CoachSpeech.enabled.value = true

        return try {
            VoiceManager.speak("coach", name)
        } catch (e: Throwable) {
            Unit
        } finally {
            // Runs even when speak throws, so coach speech is not left enabled.
            CoachSpeech.enabled.value = false
        }
    }
}
