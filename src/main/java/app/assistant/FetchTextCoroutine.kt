/*
 * Returns whatever VoiceManager.getOrSynthesize gives for one text and optional voice.
 */
package app.assistant

import java.io.File

class FetchTextCoroutine(private val  text: String, private val  voice: String?) {
    suspend operator fun invoke(): File? = VoiceManager.getOrSynthesize(text, voice)
}
