// Stand-in for Compose's BackHandler side effect under the renamed name material.CallbackEnabledEffect:
// sets the back callback's enabled flag (OnBackPressedCallback.setEnabled) after each composition.
package material

class CallbackEnabledEffect(private val callback: Any, private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        callback.javaClass.getMethod("setEnabled", Boolean::class.javaPrimitiveType).invoke(callback, enabled)
    }
}
