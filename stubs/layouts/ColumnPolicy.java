// Stand-in for Compose's MeasurePolicy (composeui.Policy implements every name) under the name layouts.ColumnPolicy.
package layouts;

public interface ColumnPolicy {
}
