// Stand-in for kotlin.coroutines.Continuation under its obfuscated name Z1.d_2: every continuation
// the app makes is one, and coroutinehost.ContinuationRef carries a foreign one under this name.
package Z1;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
