// Stand-in for Compose's Arrangement object under the name layouts.Arrangements.
package layouts;

public final class Arrangements {
    public static final composeui.Arrange columnDefault = composeui.Arrange.TOP;
    public static final composeui.Arrange rowDefault = composeui.Arrange.START;
    public static final composeui.Arrange start = composeui.Arrange.START;
    public static final composeui.Arrange top = composeui.Arrange.TOP;
}
