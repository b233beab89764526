// Stand-in for Compose's MeasurePolicy (composeui.Policy implements every name) under the name layout.ColumnPolicy.
package layout;

public interface ColumnPolicy {
}
