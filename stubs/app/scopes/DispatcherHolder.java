// Stand-in for kotlinx.coroutines.Dispatchers.IO under the name app.scopes.DispatcherHolder.dispatcher.
package app.scopes;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    private DispatcherHolder() {
    }
}
