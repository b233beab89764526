// Every name of Job in one type: AppCoroutine and SupervisorHandle implement it.
package coroutinehost;

public interface AnyJob extends app.tasks.JobHandle, coroutines.PlayerDisposable, s2.g0_2 {
}
