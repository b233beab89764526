// Stand-in for Compose's ColumnScope (the shared scope object composeui.Scope implements every scope name) under the name layouts.SectionScope.
package layouts;

public interface SectionScope {
}
