// Stand-in for Compose's Arrangement.spacedBy (SpacedAligned) under the name s.h_2.
package s;

public final class h_2 extends composeui.Arrange {
    public h_2(float space) {
        super("spacedBy", space);
    }
}
