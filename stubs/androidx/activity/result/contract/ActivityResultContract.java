// Stand-in for androidx.activity.result.contract.ActivityResultContract with its input and output
// types, for Kotlin callers; the behaviour is in g.a_2.
package androidx.activity.result.contract;

public abstract class ActivityResultContract<I, O> extends g.a_2 {
    protected ActivityResultContract(int kind) {
        super(kind);
    }
}
