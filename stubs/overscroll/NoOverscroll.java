// Stand-in for Compose's NoOpOverscrollEffect under the name overscroll.NoOverscroll.
package overscroll;

public final class NoOverscroll implements OverscrollEffect {
    public static final NoOverscroll instance = new NoOverscroll();

    @Override
    public androidx.compose.ui.Modifier effectModifier() {
        return composeui.Mod.EMPTY;
    }
}
