// Stand-in for kotlinx.coroutines.CoroutineScope under the name scope.CoroutineScopeType.
package scope;

public interface CoroutineScopeType extends kotlinx.coroutines.CoroutineScope {
}
