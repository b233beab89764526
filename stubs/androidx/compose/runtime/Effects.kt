// Stand-in for Compose's Kotlin-facing runtime functions (remember, key, mutableStateOf, LaunchedEffect,
// rememberCoroutineScope...). There is no Compose compiler plugin: they reach the composer of the pass
// from composehost.UiTree and key their slots by the caller's source line. Not Compose's own code.
package androidx.compose.runtime

import composehost.ComposerCore
import composehost.Effects
import composehost.FloatStateImpl
import composehost.IntStateImpl
import composehost.StateImpl
import composehost.UiTree
import kotlinx.coroutines.CoroutineScope

/** Runs block in a group keyed by the calling composable's source line (and how often it ran there). */
@PublishedApi
internal fun <T> atCallSite(block: (ComposerCore) -> T): T {
    val composer = UiTree.composer() as ComposerCore
    val site = Throwable().stackTrace.firstOrNull {
        !it.className.startsWith("androidx.compose.runtime.") && !it.className.startsWith("composehost.")
    }
    composer.startKeyedGroup(site?.let { "${it.className}:${it.lineNumber}" } ?: "?")
    try {
        return block(composer)
    } finally {
        composer.endGroup()
    }
}

/** Runs block in a group keyed by keys, so the slots inside follow the keys rather than the call's position. */
fun <T> key(vararg keys: Any?, block: () -> T): T {
    val composer = UiTree.composer() as ComposerCore
    composer.startKeyedGroup(keys.toList())
    try {
        return block()
    } finally {
        composer.endGroup()
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> remember(calculation: () -> T): T = atCallSite { Effects.remember(it, calculation) as T }

@Suppress("UNCHECKED_CAST")
fun <T> remember(key1: Any?, calculation: () -> T): T =
    atCallSite { Effects.remember(it, arrayOf(key1), calculation) as T }

fun <T> mutableStateOf(value: T, policy: Any? = null): MutableState<T> = StateImpl(value, policy)

fun mutableIntStateOf(value: Int): MutableIntState = IntStateImpl(value)

fun mutableFloatStateOf(value: Float): MutableFloatState = FloatStateImpl(value)

fun rememberCoroutineScope(): CoroutineScope = atCallSite { Effects.rememberScope(it).d }

@Suppress("FunctionName")
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    atCallSite { Effects.launched(it, arrayOf(key1), block as Function2<*, *, *>) }
}
