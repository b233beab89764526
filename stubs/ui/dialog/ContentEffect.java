// Stand-in for Compose's popup position-update LaunchedEffect under the name ui.dialog.ContentEffect
// (nothing to position in the stand-in).
package ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentEffect implements Function2<Object, Object, Object> {
    public ContentEffect(DialogWrapper wrapper, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
