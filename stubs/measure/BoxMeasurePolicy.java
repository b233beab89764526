// Stand-in for Compose's MeasurePolicy (composeui.Policy implements every name) under the name measure.BoxMeasurePolicy.
package measure;

public interface BoxMeasurePolicy {
}
