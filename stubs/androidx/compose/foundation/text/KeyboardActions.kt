// Stand-in for Compose foundation's KeyboardActions: a text field keeps onDone, Screen.done runs it.
package androidx.compose.foundation.text

interface KeyboardActionScope

class KeyboardActions(val onDone: (KeyboardActionScope.() -> Unit)? = null)
