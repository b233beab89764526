package server;

/** Test code only: what the app logged to the backend replacement's voice log (app/voice-log), as JSON. */
public final class VoiceLog {
    private VoiceLog() {
    }

    public static String events() {
        synchronized (Main.state) {
            return Json.write(Main.state.voiceLog);
        }
    }
}
