// Stand-in for Compose's text boundary iterator base (e.g. a word/character iterator) under the
// obfuscated name E0.e_2: a/b = following/preceding boundary, c/d = the ones after those (-1 = none).
package E0;

public abstract class e_2 {
    public abstract int a(int offset);

    public abstract int b(int offset);

    public abstract int c(int offset);

    public abstract int d(int offset);
}
