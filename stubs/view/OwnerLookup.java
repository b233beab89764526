// Stand-in for androidx.savedstate's view-tree owner lookup under the name view.OwnerLookup: the
// SavedStateOwner a view carries as its tag, or null.
package view;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class OwnerLookup implements Function1<View, SavedStateOwner> {
    public static final OwnerLookup INSTANCE = new OwnerLookup();

    private OwnerLookup() {
    }

    @Override
    public SavedStateOwner invoke(View view) {
        Object tag = view.getTag();
        return tag instanceof SavedStateOwner ? (SavedStateOwner) tag : null;
    }
}
