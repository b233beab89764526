// Stand-in for Compose's SolidColor under the obfuscated name c0.X_2.
package c0;

public final class X_2 extends graphics.SolidColor {
    public X_2(long value) {
        super(value);
    }
}
