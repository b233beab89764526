// Stand-in for androidx.activity's view-tree walk step under the name activity.ViewParentStep (the
// object is view.ParentStep's).
package activity;

public final class ViewParentStep {
    public static final view.ParentStep instance = view.ParentStep.INSTANCE;

    private ViewParentStep() {
    }
}
