// Stand-in for androidx.activity.compose.rememberLauncherForActivityResult: registers with the current
// window's activity once (the same objects as the Java-facing path: d.a_2, d.b_2, d.j_2) and
// unregisters when the composable leaves.
package androidx.activity.compose

import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.util.UUID

@Composable
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): d.j_2 {
    val activity = composehost.Screen.activity() as? c.l_2
        ?: throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
    val holder = remember { d.a_2() }
    val latest = remember { arrayOfNulls<Any>(1) }
    latest[0] = onResult
    remember {
        J.J_2(d.b_2(holder, activity.l, UUID.randomUUID().toString(), contract, { latest[0] }))
    }
    return remember { d.j_2(holder) }
}
