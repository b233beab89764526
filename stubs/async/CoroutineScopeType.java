// Stand-in for kotlinx.coroutines.CoroutineScope under the name async.CoroutineScopeType.
package async;

public interface CoroutineScopeType extends x2.e_2 {
}
