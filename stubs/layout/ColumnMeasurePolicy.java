// Stand-in for Compose's MeasurePolicy (composeui.Policy implements every name) under the name layout.ColumnMeasurePolicy.
package layout;

public interface ColumnMeasurePolicy {
}
