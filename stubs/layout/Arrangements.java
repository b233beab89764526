// Stand-in for Compose's Arrangement object under the name layout.Arrangements.
package layout;

public final class Arrangements {
    public static final composeui.Arrange start = composeui.Arrange.START;
    public static final composeui.Arrange top = composeui.Arrange.TOP;
    public static final composeui.Arrange horizontal = composeui.Arrange.START;
    public static final composeui.Arrange vertical = composeui.Arrange.TOP;
    public static final composeui.Arrange center = composeui.Arrange.CENTER;
    public static final composeui.Arrange spaceBetween = composeui.Arrange.SPACE_BETWEEN;
}
