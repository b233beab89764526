// Stand-in for Compose's SnapshotStateList (mutableStateListOf) under the name snapshot.TierList.
package snapshot;

public final class TierList extends T.z_2<Object> {
    public TierList() {
    }
}
