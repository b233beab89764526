// Stand-in for kotlinx.coroutines.Job under the name coroutines.PlayerDisposable (cancel).
package coroutines;

public interface PlayerDisposable extends s2.r0_2 {
}
