// Stand-in for Compose's AnnotatedString.Builder.MutableRange under the renamed name text.PendingRange:
// a style from start to an end set when it is popped (Int.MIN_VALUE while open).
package text

class PendingRange(val item: SpanStyle, val start: Int, var end: Int = Int.MIN_VALUE)
