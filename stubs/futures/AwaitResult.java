// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture under the name
// futures.AwaitResult: the future the completer resolves (logger).
package futures;

public final class AwaitResult {
    public final FutureCompleter completer;
    public final ResolvableResult logger = new ResolvableResult();

    public AwaitResult(FutureCompleter completer) {
        this.completer = completer;
    }
}
