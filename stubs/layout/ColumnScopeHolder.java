// Stand-in for Compose's ColumnScope (the shared scope object composeui.Scope implements every scope name) under the name layout.ColumnScopeHolder.
package layout;

public interface ColumnScopeHolder {
}
