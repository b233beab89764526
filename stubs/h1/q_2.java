// Stand-in for androidx.emoji2.text.DefaultEmojiCompatConfig's result (an EmojiCompat.Config) under its
// obfuscated name h1.q_2.
package h1;

public final class q_2 {
    public final p_2 a;

    public q_2(p_2 config) {
        this.a = config;
    }
}
