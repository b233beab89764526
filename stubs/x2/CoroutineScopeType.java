// Stand-in for kotlinx.coroutines.CoroutineScope under the name x2.CoroutineScopeType.
package x2;

public interface CoroutineScopeType extends kotlinx.coroutines.CoroutineScope {
}
