// Stand-in for Compose's AnnotatedString.Builder under the renamed name text.AnnotatedBuilder: text plus
// span styles pushed and popped over it.
package text

class AnnotatedBuilder {
    val text: StringBuilder = StringBuilder()
    val spanStyles: MutableList<PendingRange> = ArrayList()
    val styleStack: MutableList<PendingRange> = ArrayList()

    /** Closes the styles from the top of the stack down to index at the current end of the text. */
    fun pop(index: Int) {
        while (styleStack.size > index) {
            styleStack.removeAt(styleStack.size - 1).end = text.length
        }
    }

    fun build(): AnnotatedText {
        val ranges = spanStyles.map { AnnotatedRange(it.item, it.start, if (it.end == Int.MIN_VALUE) text.length else it.end) }
        return AnnotatedText(text.toString(), ranges, null)
    }
}
