// Stand-in for androidx.activity.result.contract.ActivityResultContract.SynchronousResult under the
// name result.SyncResult (the return type of RateHelpers.getSynchronousResult).
package result;

public final class SyncResult {
    public final Object value;

    public SyncResult(Object value) {
        this.value = value;
    }
}
