// Stand-in for a Compose modifier element that carries no handler (scroll, insets padding,
// border...): a modifier whose one element is its short name.
package composeui;

import java.util.Collections;
import java.util.List;

public class Marker implements androidx.compose.ui.Modifier {
    private final List<Object> elements;

    public Marker(String name) {
        this.elements = Collections.singletonList(name);
    }

    @Override
    public List<Object> getElements() {
        return elements;
    }
}
