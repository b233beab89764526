// Stand-in for Compose's rememberSaveable internals (SaveableStateRegistry, its local, the auto saver,
// the remembered holder and its update effect) under the names AppUtils.rememberSaveableValue uses.
// Nothing outlives the process here, so the registry restores nothing.
package saveable

import common.StateSaver

interface StateRegistry {
    fun consumeRestored(key: String): Any?
}

object SaveableLocals {
    @JvmField
    val registry: runtime.LocalKey<StateRegistry?> = runtime.LocalKey<StateRegistry?> { null }
}

object Savers {
    @JvmField
    val autoSaver: StateSaver = StateSaver({ value: Any? -> value }, { value: Any? -> value })
}

class SaveableHolder(
    var saver: StateSaver?, var registry: StateRegistry?, var key: String, var value: Any?, var inputs: Array<Any?>
)

/** After the pass: the holder takes the pass's saver, registry, key, value and inputs. */
class SaveableEffect(
    private val holder: SaveableHolder, private val saver: StateSaver?, private val registry: StateRegistry?,
    private val key: String, private val value: Any?, private val inputs: Array<Any?>
) : () -> Unit {
    override fun invoke() {
        holder.saver = saver
        holder.registry = registry
        holder.key = key
        holder.value = value
        holder.inputs = inputs
    }
}
