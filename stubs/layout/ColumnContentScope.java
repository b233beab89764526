// Stand-in for Compose's ColumnScope (the shared scope object composeui.Scope implements every scope name) under the name layout.ColumnContentScope.
package layout;

public interface ColumnContentScope {
}
