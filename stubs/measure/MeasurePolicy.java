// Stand-in for Compose's MeasurePolicy (composeui.Policy implements every name) under the name measure.MeasurePolicy.
package measure;

public interface MeasurePolicy {
}
