// The app's app.assistant.TtsPlayer under its obfuscated name O1.TtsPlayer (n = current text id, F = reset, u = speak).
package O1;

public final class TtsPlayer {
    private TtsPlayer() {
    }

    public static String n() {
        return app.assistant.TtsPlayer.getCurrentText();
    }

    public static void F() {
        app.assistant.TtsPlayer.reset();
    }

    public static void u(String id, String text) {
        app.assistant.TtsPlayer.speak(id, text);
    }
}
