// Stand-in for Compose's AndroidView under the name androidx.compose.ui.viewinterop.a_2: a node
// "AndroidView" (the stand-in makes no views, so the factory is not called).
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;
import composeui.Layouts;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    public static void a(Function1<? super Context, ? extends View> factory, Object modifier,
            Function1<? super View, ?> update, Object composer, int changed) {
        Layouts.layout("AndroidView", modifier, null);
    }
}
