// Stand-in for Compose's MeasurePolicy (composeui.Policy implements every name) under the name layout.MeasurePolicyHolder.
package layout;

public interface MeasurePolicyHolder {
}
