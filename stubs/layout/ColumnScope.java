// Stand-in for Compose's ColumnScope (the shared scope object composeui.Scope implements every scope name) under the name layout.ColumnScope.
package layout;

public interface ColumnScope {
    composeui.Scope INSTANCE = composeui.Scope.INSTANCE;
}
