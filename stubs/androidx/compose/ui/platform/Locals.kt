// Stand-in for Compose's LocalContext, LocalView and LocalLifecycleOwner for the Kotlin callers;
// the same keys the Java names hold. Not Compose's own code.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import composeui.Locals

val LocalContext: J.Z0_2<Context> = Locals.CONTEXT

val LocalView: J.Z0_2<View> = Locals.VIEW

val LocalLifecycleOwner: J.Z0_2<Any> = Locals.LIFECYCLE_OWNER
