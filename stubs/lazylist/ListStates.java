// Stand-in for Compose's rememberLazyListState under the name lazylist.ListStates.
package lazylist;

public final class ListStates {
    public static ListState rememberListState(Object composer) {
        return new ListState();
    }
}
