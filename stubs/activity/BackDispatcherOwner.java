// Stand-in for androidx.activity.OnBackPressedDispatcherOwner under the name activity.BackDispatcherOwner.
package activity;

public interface BackDispatcherOwner {
    BackDispatcher backDispatcher();
}
