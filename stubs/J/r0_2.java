// Stand-in for Compose's CompositionLocalMap under the name J.r0_2; composehost.LocalMap implements it.
package J;

public interface r0_2 {
}
