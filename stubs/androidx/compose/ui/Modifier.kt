// Stand-in for Compose's Modifier: an immutable list of elements (handlers and markers) that the
// stand-in's nodes read. Not Compose's own class.
package androidx.compose.ui

interface Modifier {
    /** The elements in order; each is read by the node the modifier is applied to. */
    val elements: List<Any> get() = emptyList()

    infix fun then(other: Modifier): Modifier = when {
        other === Modifier || other.elements.isEmpty() -> this
        this === Modifier || elements.isEmpty() -> other
        else -> ModifierChain(elements + other.elements)
    }

    companion object : Modifier
}

/** A modifier with the given elements. */
class ModifierChain(override val elements: List<Any>) : Modifier
