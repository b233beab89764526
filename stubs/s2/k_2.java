// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under its obfuscated name s2.k_2:
// holds the real CancellableContinuation (v = isActive, s = resumeWith).
package s2;

import kotlinx.coroutines.CancellableContinuation;

public final class k_2 {
    private final CancellableContinuation continuation;

    public k_2(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    public boolean v() {
        return continuation.isActive();
    }

    public void s(Object result) {
        continuation.resumeWith(result);
    }
}
