// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver under the name
// futures.AlertsFlowSource.
package futures;

public interface AlertsFlowSource {
    Object attach(FutureCompleter completer) throws Exception;
}
