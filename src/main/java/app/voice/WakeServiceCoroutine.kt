package app.voice

import ir.jaltador.app.wake.WakeService
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs the wake service's suspending loop. */
fun wakeServiceTask(service: WakeService): suspend CoroutineScope.() -> Unit = {
    service.runLoop()
}
