// Stand-in for Compose's Arrangement type (composeui.Arrange implements it) merged with
// WindowInsetsHolder.current, under the name s.c_2.
package s;

public interface c_2 {
    static composeui.Insets f(Object composer) {
        return composeui.Insets.current(composer);
    }
}
