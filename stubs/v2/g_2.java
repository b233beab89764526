// Stand-in for kotlinx.coroutines.flow.FlowCollector under its obfuscated name v2.g_2 (c = emit).
package v2;

import coroutinehost.Coroutines;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface g_2 extends FlowCollector<Object> {
    Object c(Object value, Z1.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return c(value, Coroutines.continuation(continuation));
    }
}
