// Stand-in for kotlinx.coroutines.CoroutineScope under the name app.scopes.CoroutineScopeType.
package app.scopes;

public interface CoroutineScopeType extends kotlinx.coroutines.CoroutineScope {
}
