// Stand-in for Compose's Arrangement.spacedBy (SpacedAligned) under the name layout.SpacedArrangement.
package layout;

public final class SpacedArrangement extends composeui.Arrange {
    public SpacedArrangement(float space) {
        super("spacedBy", space);
    }
}
