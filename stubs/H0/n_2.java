// Stand-in for Compose's FontFamily.Resolver under its obfuscated name H0.n_2.
package H0;

public interface n_2 {
}
