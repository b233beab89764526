// Stand-in for Compose's Arrangement object under the name layout.ArrangementKt.
package layout;

public final class ArrangementKt {
    public static final composeui.Arrange INSTANCE = composeui.Arrange.START;
    public static final composeui.Arrange defaultVertical = composeui.Arrange.TOP;
}
