// Stand-in for androidx.activity's view-tree lookup of OnBackPressedDispatcherOwner under the name
// activity.DispatcherOwnerTag: the BackDispatcherOwner a view carries as its tag, or null.
package activity;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DispatcherOwnerTag implements Function1<View, BackDispatcherOwner> {
    public static final DispatcherOwnerTag instance = new DispatcherOwnerTag();

    private DispatcherOwnerTag() {
    }

    @Override
    public BackDispatcherOwner invoke(View view) {
        Object tag = view.getTag();
        return tag instanceof BackDispatcherOwner ? (BackDispatcherOwner) tag : null;
    }
}
