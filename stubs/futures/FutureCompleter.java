// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer under the name
// futures.FutureCompleter.
package futures;

public final class FutureCompleter {
    public Object tag;
    public AwaitResult future;
    public ResolvableResult cancellationFuture;

    public boolean set(Object value) {
        return future != null && future.logger.set(value);
    }
}
