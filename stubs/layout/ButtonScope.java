// Stand-in for Compose's RowScope (the shared scope object composeui.Scope implements every scope name) under the name layout.ButtonScope.
package layout;

public interface ButtonScope {
}
