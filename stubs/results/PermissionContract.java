// Stand-in for androidx.activity.result.contract.ActivityResultContract under the name
// results.PermissionContract; the behaviour is in g.a_2.
package results;

public final class PermissionContract extends g.a_2 {
    public PermissionContract(int kind) {
        super(kind);
    }
}
