// Stand-in for Compose's PopupLayout under the name ui.dialog.DialogWrapper: holds the popup's
// dismiss handler and content; the stand-in composes the content into the "Dialog" node (R0.h_2).
package ui.dialog;

import android.view.View;
import java.util.UUID;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogWrapper {
    public Function0<?> onDismissRequest;
    public DialogPosition position;
    public String testTag;
    public final View composeView;
    public final Object density;
    public DialogState state;
    public final UUID id;
    /** The popup content, Function2(composer, changed). */
    public Function2<Object, Object, ?> content;

    public DialogWrapper(Function0<?> onDismissRequest, DialogPosition position, String testTag, View composeView,
            O0.b_2 density, DialogState state, UUID id) {
        this.onDismissRequest = onDismissRequest;
        this.position = position;
        this.testTag = testTag;
        this.composeView = composeView;
        this.density = density;
        this.state = state;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    public void setContent(Object parentScope, Object content) {
        this.content = (Function2<Object, Object, ?>) content;
    }
}
