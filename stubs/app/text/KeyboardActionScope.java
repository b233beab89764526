// Stand-in for Compose foundation's KeyboardActionScope under the renamed name app.text.KeyboardActionScope.
package app.text;

public interface KeyboardActionScope {
}
