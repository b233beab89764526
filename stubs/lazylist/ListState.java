// Stand-in for Compose's LazyListState under the name lazylist.ListState (no scrolling here).
package lazylist;

public final class ListState extends t.B_2 {
}
