// App-own: the text preparation TtsModelLoader uses before the offline engine speaks.
package app.text

import app.assistant.VoiceAssistant

object SpeechText {
    /** TtsModelLoader reads this field but does not use its value. */
    @JvmField val items: List<String> = emptyList()

    /** The assistant's speech normalization: Arabic yeh/kaf to Persian, zero-width non-joiner to space, trimmed. */
    @JvmStatic fun normalizeInput(text: String): String = VoiceAssistant.normalize(text)
}
