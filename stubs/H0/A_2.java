// Stand-in for Compose's FontVariation.Settings under its obfuscated name H0.A_2 (no settings).
package H0;

public final class A_2 extends font.VariationSettings {
    public A_2() {
    }
}
