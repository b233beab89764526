// Stand-in for kotlinx.coroutines.CoroutineScope (ContextScope) under the name x2.e_2.
package x2;

public interface e_2 extends kotlinx.coroutines.CoroutineScope {
}
