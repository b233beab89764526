// The panel navigator's "go back one level" under the obfuscated name H1.i_2; H1.AlertHandler
// (and so app.common.AlertHandler) implements it.
package H1;

public interface i_2 {
    void c();
}
