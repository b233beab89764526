// Stand-in for Compose's FlingBehavior under the name gestures.FlingBehavior.
package gestures;

public interface FlingBehavior {
}
