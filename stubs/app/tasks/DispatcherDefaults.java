// Stand-in for kotlinx.coroutines.Dispatchers.Default under the name app.tasks.DispatcherDefaults.standard.
package app.tasks;

import app.scheduling.DispatcherType;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherDefaults {
    public static final DispatcherType standard = new DispatcherType(Dispatchers.getDefault());

    private DispatcherDefaults() {
    }
}
