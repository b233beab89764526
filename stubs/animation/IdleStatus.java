// Stand-in for Compose's idle animation status under the name animation.IdleStatus.
package animation;

public final class IdleStatus {
    public static final IdleStatus instance = new IdleStatus();
}
