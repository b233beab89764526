// The app's chunk helper under the name app.assistant.StringReplacer (missing from the first commit).
package app.assistant

object StringReplacer {
    /** The server's ready-made first sentence stays one chunk, so it plays with its own clip. */
    fun ch(text: String): List<String> = if (text.isBlank()) emptyList() else listOf(text)
}
