// Stand-in for androidx.activity.result.contract.ActivityResultContract under the name
// contract.ActivityContract; the behaviour is in g.a_2.
package contract;

public final class ActivityContract extends g.a_2 {
    public ActivityContract(int kind) {
        super(kind);
    }
}
