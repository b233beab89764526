// Stand-in for Compose's window-insets padding modifier element under the name layouts.ModifierFactory.
package layouts;

public final class ModifierFactory extends composeui.Marker {
    public ModifierFactory(int sides, int type) {
        super("insetsPadding");
    }
}
