// Stand-in for Compose's CompositionLocalMap under the name runtime.CompositionLocalMap; composehost.LocalMap implements it.
package runtime;

public interface CompositionLocalMap {
}
