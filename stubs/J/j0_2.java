// Stand-in for Compose's MutableFloatState under its obfuscated name J.j0_2; composehost.FloatStateImpl
// implements it.
package J;

public interface j0_2 extends androidx.compose.runtime.MutableFloatState {
    Float getValue();

    void setProgress(float value);
}
