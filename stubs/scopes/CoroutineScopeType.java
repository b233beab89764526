// Stand-in for kotlinx.coroutines.CoroutineScope under the name scopes.CoroutineScopeType.
package scopes;

public interface CoroutineScopeType extends x2.e_2 {
}
