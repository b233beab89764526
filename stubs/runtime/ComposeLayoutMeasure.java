// Stand-in for Compose's CompositionLocalMap under the name runtime.ComposeLayoutMeasure; composehost.LocalMap implements it.
package runtime;

public interface ComposeLayoutMeasure {
}
