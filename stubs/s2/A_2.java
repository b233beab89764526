// Stand-in for kotlinx.coroutines.CoroutineScope under the name s2.A_2.
package s2;

public interface A_2 extends kotlinx.coroutines.CoroutineScope {
}
