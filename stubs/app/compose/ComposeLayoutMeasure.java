// Stand-in for Compose's CompositionLocalMap under the name app.compose.ComposeLayoutMeasure; composehost.LocalMap implements it.
package app.compose;

public interface ComposeLayoutMeasure {
}
