// Stand-in for kotlinx.coroutines.CoroutineScope under the name app.scope.CoroutineScopeType.
package app.scope;

public interface CoroutineScopeType extends kotlinx.coroutines.CoroutineScope {
}
