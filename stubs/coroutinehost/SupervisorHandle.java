// A supervisor job (a child's failure does not cancel it or its other children) that is an
// instance of every job name.
package coroutinehost;

import kotlinx.coroutines.JobImpl;

public final class SupervisorHandle extends JobImpl implements AnyJob {
    public SupervisorHandle() {
        super(null);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
