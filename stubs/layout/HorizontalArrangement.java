// Stand-in for Compose's Arrangement (composeui.Arrange implements every name) under the name layout.HorizontalArrangement.
package layout;

public interface HorizontalArrangement {
}
