// Stand-in for Compose's Arrangement object under the name app.ui.foundation.ArrangementKt.
package app.ui.foundation;

public final class ArrangementKt {
    public static final composeui.Arrange START = composeui.Arrange.START;
}
