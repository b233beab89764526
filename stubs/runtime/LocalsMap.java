// Stand-in for Compose's CompositionLocalMap under the name runtime.LocalsMap; composehost.LocalMap implements it.
package runtime;

public interface LocalsMap {
}
