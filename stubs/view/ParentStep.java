// Stand-in for the view-tree walk step of androidx (a view's parent while it is a View) under the name
// view.ParentStep; activity.ViewParentStep hands out the same object.
package view;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class ParentStep implements Function1<View, View> {
    public static final ParentStep INSTANCE = new ParentStep();

    private ParentStep() {
    }

    @Override
    public View invoke(View view) {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    }
}
