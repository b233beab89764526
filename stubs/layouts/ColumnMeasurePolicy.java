// Stand-in for Compose's MeasurePolicy (composeui.Policy implements every name) under the name layouts.ColumnMeasurePolicy.
package layouts;

public interface ColumnMeasurePolicy {
}
