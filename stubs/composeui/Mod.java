// Stand-in for Compose's Modifier: the one class behind every Modifier name (the empty modifier
// and the Modifier.Companion names included), holding its elements in order.
package composeui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Mod implements V.n_2, ui.ModifierCompanion, ui.BaseModifier, ui.EmptyModifier, modifiers.EmptyModifier,
        app.ui.layout.EmptyModifier, ui.BoxScope {
    public static final Mod EMPTY = new Mod(Collections.emptyList());

    private final List<Object> elements;

    private Mod(List<Object> elements) {
        this.elements = elements;
    }

    @Override
    public List<Object> getElements() {
        return elements;
    }

    @Override
    public Mod then(androidx.compose.ui.Modifier other) {
        return of(this, other);
    }

    /** The given modifier (any Modifier name, or null for none) as this class. */
    public static Mod of(Object modifier) {
        if (modifier instanceof Mod) {
            return (Mod) modifier;
        }
        if (modifier instanceof androidx.compose.ui.Modifier) {
            List<Object> list = ((androidx.compose.ui.Modifier) modifier).getElements();
            return list.isEmpty() ? EMPTY : new Mod(list);
        }
        return EMPTY;
    }

    /** The first modifier followed by the second's elements. */
    public static Mod of(Object first, Object second) {
        List<Object> tail = of(second).elements;
        return tail.isEmpty() ? of(first) : with(first, tail);
    }

    /** The modifier followed by one more element. */
    public static Mod with(Object modifier, Object element) {
        return with(modifier, Collections.singletonList(element));
    }

    private static Mod with(Object modifier, List<Object> more) {
        List<Object> list = new ArrayList<>(of(modifier).elements);
        list.addAll(more);
        return new Mod(Collections.unmodifiableList(list));
    }

    @Override
    public String toString() {
        return "Modifier" + elements;
    }
}
