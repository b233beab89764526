// Stand-in for Compose's LazyListState under the name t.B_2 (no scrolling here).
package t;

public class B_2 {
    /** scrollToItem: nothing to scroll in the stand-in. */
    public void i(int index) {
    }
}
