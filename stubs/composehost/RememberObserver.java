// Stand-in for Compose's RememberObserver: remembered objects told when a pass keeps them and when
// they leave the composition. Not Compose's own class.
package composehost;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
