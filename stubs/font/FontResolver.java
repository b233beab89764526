// Stand-in for Compose's FontFamily.Resolver under the renamed name font.FontResolver.
package font;

public interface FontResolver extends H0.n_2 {
}
