// Stand-in for androidx.savedstate.SavedStateRegistryOwner under the name view.SavedStateOwner.
package view;

public interface SavedStateOwner {
}
