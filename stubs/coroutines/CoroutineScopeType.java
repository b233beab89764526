// Stand-in for kotlinx.coroutines.CoroutineScope under the name coroutines.CoroutineScopeType.
package coroutines;

public interface CoroutineScopeType extends app.scope.CoroutineScopeType, x2.e_2 {
}
