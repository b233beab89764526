// Stand-in for Compose's AndroidCompositionLocals_androidKt (b = LocalContext, f = LocalView).
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;
import composeui.Locals;

public final class AndroidCompositionLocals_androidKt {
    public static final J.Z0_2<Context> b = Locals.CONTEXT;
    public static final J.Z0_2<View> f = Locals.VIEW;
}
