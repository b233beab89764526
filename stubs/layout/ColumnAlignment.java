// Stand-in for Compose's Arrangement (composeui.Arrange implements every name) under the name layout.ColumnAlignment.
package layout;

public interface ColumnAlignment {
}
