// Stand-in for Compose's SpanStyle under the renamed name text.SpanStyle (only the weight is kept).
package text

import androidx.compose.ui.text.font.FontWeight

class SpanStyle(val fontWeight: FontWeight? = null)
