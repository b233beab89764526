/*
 * End-to-end checks of the voice features: the orb's spoken turn and how it ends, read-aloud on
 * chat cards, naming by voice in onboarding, voiceprint enrolment, the wake word switch and its
 * foreground service, and turn logging. Before each test, host grants the microphone, stops any
 * voice work left running, makes every clip play for 300 ms and feeds the microphone a scripted
 * signal. Tests that need other sound replace that source; quiet stops everything and clears it.
 * The microphone source is static and its sample counter lives in the source, so one test's audio
 * runs as a single timeline across every recording in that test.
 */
package ir.jaltador.app;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import android.media.AudioManager;
import android.webkit.CookieManager;

import app.assistant.ApiClient;
import app.assistant.AssistantChat;
import app.assistant.ChatMsg;
import app.assistant.TtsPlayer;
import app.assistant.VoiceAssistant;
import app.voice.WakeManager;
import composehost.Screen;
import ir.jaltador.app.wake.WakeService;
import start.Device;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The voice jobs: the orb's spoken turn, read-aloud, naming by voice in onboarding, the wake word switch and service. */
public class VoiceJobsTest extends JobsTest {
    @Before
    public void host() {
        // Granted up front, so no test stops at a permission dialog unless it means to.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Work an earlier test left running may have failed offline before this test's host was set.
        VoiceAssistant.stopAll();
        AssistantChat.setErrorMessage(null);
        // The host's player: every clip plays for 300 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // The microphone hears silence, then two seconds of a voiced tone, then silence again.
        long[] at = {0};
        // at[0] is shared by every recording in the test and is never reset, so the voiced stretch
        // is heard only once. At 16000 samples per second it runs from 0.5 to 2.5 seconds, a 220
        // Hz tone.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, at[0]++) {
                    boolean voiced = at[0] > 8000 && at[0] < 40000;
                    data[offset + i] = voiced ? (short) (8000 * Math.sin(2 * Math.PI * 220 * at[0] / 16000.0)) : 0;
                }
                return size;
            }
        });
    }

    @After
    public void quiet() {
        // Stops any turn still listening or playing and removes the test's microphone source, so
        // the next test starts clean.
        VoiceAssistant.stopAll();
        ShadowAudioRecord.clearSource();
    }

    private void startMain() {
        prefs().edit().putBoolean("tour_v2_done", true).commit();
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        // The orb's label shows the main screen is ready for taps.
        settleUntil("صحبت با دستیار", 2000);
    }

    private void logIn() {
        Screen.click("تنظیمات");
        // An earlier test in this process may have left the session signed in; settings fetch the user.
        if (!settleUntil("ورود با رمز", 2000).contains("ورود با رمز")) {
            Screen.back();
            return;
        }
        passwordLogin();
        settleUntil("وارد شده‌اید", 30_000);
        Screen.back();
    }

    /** A microphone that hears silence at its real pace, as a device's read blocks for each frame. */
    private static void quietMic() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    // A read of size samples sleeps size/16 ms, matching 16 samples per
                    // millisecond: 1600 samples take 100 ms, as a device's blocking read would.
                    Thread.sleep(size / 16);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                Arrays.fill(data, offset, offset + size, (short) 0);
                return size;
            }
        });
    }

    @Test
    public void tapWhileListeningEndsTheTurn() {
        startMain();
        logIn();
        quietMic();
        Screen.click("صحبت با دستیار");
        settleUntil("گوش می‌دهم…", 3000);
        // A second tap while listening ends the turn rather than starting another, and the silence
        // message shows.
        Screen.click("صحبت با دستیار");
        String screen = settleUntil("چیزی نشنیدم", 3000);
        assertTrue(screen, screen.contains("چیزی نشنیدم") && !VoiceAssistant.isBusy());
    }

    @Test
    public void inACallTheOrbAsksToCallAgainAfterIt() {
        startMain();
        logIn();
        quietMic();
        // Puts the device in a call before the tap, so the orb refuses to listen.
        Device.call(app, true);
        Screen.click("صحبت با دستیار");
        String screen = settleUntil("در حال تماس هستید", 3000);
        assertTrue(screen, screen.contains("در حال تماس هستید؛ پس از تماس دوباره صدایم کنید.") && !VoiceAssistant.isBusy());
        // After the call the orb listens again.
        Device.call(app, false);
        Screen.click("صحبت با دستیار");
        screen = settleUntil("گوش می‌دهم…", 3000);
        assertTrue(screen, screen.contains("گوش می‌دهم…"));
    }

    @Test
    public void aCallStartingWhileListeningStopsTheAssistant() {
        startMain();
        logIn();
        quietMic();
        Screen.click("صحبت با دستیار");
        settleUntil("گوش می‌دهم…", 3000);
        // The call starts while the orb is listening, and the assistant has to stop on its own.
        Device.call(app, true);
        String screen = settleUntil("در حال تماس هستید", 3000);
        Device.call(app, false);
        assertTrue(screen, screen.contains("در حال تماس هستید؛ پس از تماس دوباره صدایم کنید.") && !VoiceAssistant.isBusy());
    }

    @Test
    public void orbTurnWithoutFreeMessagesOrCreditShowsTheTopUpCard() {
        startMain();
        logIn();
        // No free messages are left for the test account, so the turn is refused with the top-up
        // card; the finally restores five for later tests.
        server.Paid.freeMessages("09120000001", 0);
        try {
            Screen.click("صحبت با دستیار");
            String screen = settleUntil("کیف پول را شارژ کنید", 10000);
            assertTrue(screen, screen.contains("پیام رایگان امروز تمام شده؛ کیف پول را شارژ کنید.") && screen.contains("پرداخت"));
        } finally {
            server.Paid.freeMessages("09120000001", 5);
        }
    }

    @Test
    public void autoSpeakReadsTheNewReply() {
        // NerkhApp reads the pref voice_auto at start. Sample questions show once the assistant is named.
        TtsPlayer.autoSpeakEnabled.setValue(true);
        prefs().edit().putString("assistant_name", "سارا").putString("boss_name", "علی").commit();
        startMain();
        logIn();
        // Opened again once signed in, the app hands the server the saved name.
        startMain();
        Screen.click("تنظیمات");
        Screen.click("گفت‌وگوی تازه");
        settle(1000);
        Screen.back();
        settleUntil("۱۰۰ درهم چند تومان است؟", 3000);
        Screen.click("۱۰۰ درهم چند تومان است؟");
        String reply = "";
        File clip = new File("");
        long end = System.currentTimeMillis() + 10000;
        // Polls in 100 ms steps for up to 10 seconds: each pass takes the newest chat message and
        // looks at the cache file for its first speech chunk, stopping once that file has bytes.
        while (clip.length() == 0 && System.currentTimeMillis() < end) {
            settle(100);
            ArrayList<ChatMsg> messages = AssistantChat.INSTANCE.getSession().messages;
            if (messages.isEmpty()) continue;
            reply = messages.get(messages.size() - 1).text;
            clip = TtsPlayer.INSTANCE.cacheFileFor(TtsPlayer.INSTANCE.splitIntoChunks(reply).get(0));
        }
        // Turned off before the assertions, so the flag does not carry over to later tests.
        TtsPlayer.autoSpeakEnabled.setValue(false);
        assertTrue(clip.length() > 1000 && settleUntil(reply, 5000).contains(reply));
    }

    /** The speaker model placed at its full size (the server's file fails the size/MD5 check). */
    private void placeSpeakerModel() throws Exception {
        File model = new File(app.getFilesDir(), "voice/speaker-campplus-1.onnx");
        model.getParentFile().mkdirs();
        // Only the length is set, so the file has the expected size with no model bytes written.
        new RandomAccessFile(model, "rw").setLength(28281164L);
    }

    @Test
    public void voiceprintEnrolsFromThreeSentences() throws Exception {
        placeSpeakerModel();
        // Two seconds of voice every five seconds: one for each sentence.
        long[] at = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, at[0]++) {
                    // The signal repeats every 80000 samples, 5 seconds; within each period
                    // samples 8000 to 40000, from 0.5 to 2.5 seconds, carry a 180 Hz tone.
                    long t = at[0] % 80000;
                    data[offset + i] = t > 8000 && t < 40000 ? (short) (8000 * Math.sin(2 * Math.PI * 180 * t / 16000.0)) : 0;
                }
                return size;
            }
        });
        startMain();
        Screen.click("تنظیمات");
        Screen.click("ثبت صدای من");
        String screen = settleUntil("صدای شما ثبت شد.", 20000);
        assertTrue(screen, screen.contains("صدای شما ثبت شد.") && screen.contains("ثبت دوبارهٔ صدا"));
    }

    @Test
    public void voiceprintWithOneUsableSentenceAsksToRetry() throws Exception {
        // The host's microphone is voiced only once, so the next two sentences hear nothing.
        placeSpeakerModel();
        // The host's source still applies, so only the first sentence is voiced and enrolment has
        // to ask for another try.
        startMain();
        Screen.click("تنظیمات");
        Screen.click("ثبت صدای من");
        String screen = settleUntil("صدا واضح نبود؛ دوباره امتحان کنید.", 20000);
        assertTrue(screen, screen.contains("صدا واضح نبود؛ دوباره امتحان کنید.") && screen.contains("ثبت صدای من"));
    }

    @Test
    public void orbTapAnswersTheSpokenQuestionAndListensAgain() {
        startMain();
        logIn();
        // Splitting on the turn event counts the turns logged so far, so the final check can tell
        // that a new one arrived.
        int turns = server.VoiceLog.events().split("\"event\":\"turn\"").length;
        Screen.click("صحبت با دستیار");
        String screen = settleUntil("گفتار", 10000);
        // The test server's reply quotes what it heard, and the dump has to show it.
        assertTrue(screen, screen.contains("«صدایی"));
        // After the spoken reply the microphone reopens; silence ends the conversation.
        screen = settleUntil("چیزی نشنیدم", 20000);
        assertTrue(screen, screen.contains("چیزی نشنیدم. برای صحبت دوباره دکمه را بزنید."));
        // The spoken reply left a clip in the tts cache.
        assertTrue(new File(app.getCacheDir(), "tts").list().length > 0);
        assertEquals(false, VoiceAssistant.isBusy());
        // The reply played to its end: the turn is logged without an error.
        assertTrue(server.VoiceLog.events(), server.VoiceLog.events().split("\"event\":\"turn\"").length > turns);
    }

    @Test
    public void losingAudioFocusWhileTheReplyPlaysEndsTheConversation() {
        startMain();
        logIn();
        Screen.click("صحبت با دستیار");
        // The reply asks for the audio focus as it starts to play; the focus goes while the clip plays.
        AudioManager audio = app.getSystemService(AudioManager.class);
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(audio).getLastAudioFocusRequest() == null && System.currentTimeMillis() < end) settle(20);
        // The loss is delivered by calling the app's own focus listener directly, as the system
        // would.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        end = System.currentTimeMillis() + 5000;
        while (VoiceAssistant.isBusy() && System.currentTimeMillis() < end) settle(50);
        String screen = settleUntil("برای صحبت دایره را بزنید", 1000);
        // The heard text stays, but no silence message appears: the conversation ended instead of
        // reopening the microphone.
        assertTrue(screen, screen.contains("«صدایی") && !screen.contains("چیزی نشنیدم") && !VoiceAssistant.isBusy());
    }

    @Test
    public void continuousSwitchStartsOnAndOffEndsTheConversationAfterTheReply() {
        startMain();
        logIn();
        Screen.click("تنظیمات");
        String label = "گفت‌وگوی پیوسته (پس از هر جواب دوباره گوش بده)";
        // The collapsed dump has to show the switch right after its label and already on.
        assertTrue(settleUntil(label, 2000).replaceAll("\\s+", " ").contains(label + "\" Switch [on]"));
        Screen.toggle(label);
        Screen.back();
        Screen.click("صحبت با دستیار");
        settleUntil("گفتار", 10000);
        while (VoiceAssistant.isBusy()) settle(100);
        String screen = Screen.dump();
        // No silence message means the microphone was not reopened after the reply.
        assertTrue(screen, screen.contains("«صدایی") && !screen.contains("چیزی نشنیدم"));
    }

    @Test
    public void speakerOnAMessageReadsItsText() {
        startMain();
        logIn();
        Screen.click("صحبت با دستیار");
        settleUntil("گفتار", 10000);
        // Stopping the turn leaves the reply card showing its read-aloud button.
        VoiceAssistant.stopAll();
        settleUntil("خواندن با صدا", 5000);
        ArrayList<ChatMsg> messages = AssistantChat.INSTANCE.getSession().messages;
        String reply = messages.get(messages.size() - 1).text;
        File clip = TtsPlayer.INSTANCE.cacheFileFor(TtsPlayer.INSTANCE.splitIntoChunks(reply).get(0));
        // The clip cached during the turn is deleted, so the tap has to fetch it again.
        clip.delete();
        Screen.click("خواندن با صدا");
        long end = System.currentTimeMillis() + 5000;
        while (clip.length() == 0 && System.currentTimeMillis() < end) settle(50);
        // While it plays the card shows the text being spoken in place of its body; the reply is back at the end.
        assertTrue(clip.length() > 1000 && settleUntil(reply, 5000).contains(reply));
    }

    @Test
    public void orbTapWithoutLoginAsksToLogIn() {
        // Removing the cookies and the chat session leaves the app signed out.
        CookieManager.getInstance().removeAllCookies(null);
        AssistantChat.INSTANCE.setSession(null);
        startMain();
        Screen.click("صحبت با دستیار");
        String screen = settleUntil("برای گفت‌وگو اول وارد شوید.", 20000);
        assertTrue(screen, screen.contains("برای گفت‌وگو اول وارد شوید.") && screen.contains("ارسال کد"));
    }

    @Test
    public void readAloudOnTheWelcomeCardFetchesTheClip() {
        // A guest with no conversation sees the welcome card.
        CookieManager.getInstance().removeAllCookies(null);
        AssistantChat.INSTANCE.setSession(null);
        startMain();
        // The welcome card reads the today rates aloud, so the expected clip is the cache file for
        // the first chunk of that text.
        String text = VoiceAssistant.INSTANCE.readTodayRates();
        File clip = TtsPlayer.INSTANCE.cacheFileFor(TtsPlayer.INSTANCE.splitIntoChunks(text).get(0));
        clip.delete();
        Screen.click("خواندن با صدا");
        long end = System.currentTimeMillis() + 5000;
        while (clip.length() == 0 && System.currentTimeMillis() < end) {
            // Runs only the main looper in 50 ms steps while polling for the fetched clip.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(clip.length() > 1000);
    }

    @Test
    public void readAloudThatCannotPlayShowsTheToast() {
        CookieManager.getInstance().removeAllCookies(null);
        AssistantChat.INSTANCE.setSession(null);
        startMain();
        // The host's player knows no clip, so none plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);
        Screen.click("خواندن با صدا");
        long end = System.currentTimeMillis() + 5000;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) settle(50);
        assertEquals("پخش صدا ممکن نشد. اینترنت را بررسی کنید یا «صدای آفلاین» را از تنظیمات دریافت کنید.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onboardingMicRecordsTheNameAndFallsBackToTypingForAGuest() {
        // The tour flag is left unset, so onboarding opens; the test is also signed out, so the
        // mic step ends with the prompt to type the name.
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        settleUntil("🎤", 2000);
        Screen.click("🎤");
        String screen = settleUntil("اسمم را همین پایین بنویسید.", 10000);
        assertTrue(screen, screen.contains("اسمم را همین پایین بنویسید.") && screen.contains("اسم دستیار"));
    }

    @Test
    public void wakeSwitchFetchesTheModelWhichFailsItsChecks() {
        startMain();
        // No model file is placed, so turning wake on starts a download, which fails its checks.
        WakeManager.setEnabled(app, true);
        long end = System.currentTimeMillis() + 5000;
        while (WakeManager.error.getValue() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals("دانلود ناتمام ماند؛ دوباره بزنید تا از همان‌جا ادامه دهد.", WakeManager.error.getValue());
        // The switch stays on after the failed download, so tapping again can resume the download.
        assertTrue(prefs().getBoolean("wake_on", false));
    }

    @Test
    public void wakeLoopHearsTheNameAndTakesTheQuestion() throws Exception {
        // Quiet noise, the name (1 s), a short pause, the question (2 s), then quiet noise.
        long[] at = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, at[0]++) {
                    long t = at[0];
                    // From 1 to 2 seconds a 220 Hz tone stands for the name, and from 2.25 to 4.25
                    // seconds for the question, after a quarter-second pause.
                    boolean voiced = t > 16000 && t < 32000 || t > 36000 && t < 68000;
                    // Outside the voiced parts the samples cycle through -1, 0 and 1, a faint
                    // noise rather than exact silence.
                    data[offset + i] = (short) (voiced ? 8000 * Math.sin(2 * Math.PI * 220 * t / 16000.0) : (t % 3) - 1);
                }
                return size;
            }
        });
        startMain();
        logIn();
        prefs().edit().putString("assistant_name", "سارا").commit();
        File encoder = new File(WakeManager.INSTANCE.modelDir(app), "kws/encoder.onnx");
        encoder.getParentFile().mkdirs();
        // An empty encoder file in the wake model's kws directory counts as the model being
        // present, so no download starts.
        encoder.createNewFile();
        WakeManager.setEnabled(app, true);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Robolectric does not run started services, so the service is built from the captured
        // intent and given its start command.
        WakeService service = Robolectric.buildService(WakeService.class, started).create().startCommand(0, 1).get();
        // The name was heard: the wake turn takes the utterance to the assistant, whose transcript
        // (what the server measured) lacks the name, so the turn ends, logged, and the orb is idle.
        long end = System.currentTimeMillis() + 30000;
        while (!server.VoiceLog.events().contains("wake: name not in transcript") && System.currentTimeMillis() < end) settle(100);
        // The regex requires a wake turn with a speech-to-text timing and the missing-name error.
        assertTrue(server.VoiceLog.events(), server.VoiceLog.events().matches(".*\"wake\":true,\"stt\":\\d+,\"error\":\"wake: name not in transcript.*"));
        String screen = settleUntil("برای صحبت دایره را بزنید", 2000);
        assertTrue(screen, screen.contains("برای صحبت دایره را بزنید") && !VoiceAssistant.isBusy());
        // The stop action ends the service's listening before the next test.
        service.onStartCommand(new Intent(app, WakeService.class).setAction(WakeService.ACTION_STOP), 0, 2);
    }

    @Test
    public void wakeServiceGoesForegroundWithItsNotification() throws Exception {
        File encoder = new File(WakeManager.INSTANCE.modelDir(app), "kws/encoder.onnx");
        encoder.getParentFile().mkdirs();
        encoder.createNewFile();
        WakeManager.setEnabled(app, true);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(WakeService.class.getName(), started.getComponent().getClassName());
        WakeService service = Robolectric.buildService(WakeService.class, started).create().startCommand(0, 1).get();
        // Starting the command has to put the service in the foreground with its notification.
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull(shown);
        assertEquals("نرخ‌سنج گوش می‌دهد", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // Listening starts after a short run of the main looper.
        assertTrue(WakeManager.isListening());
        service.onStartCommand(new Intent(app, WakeService.class).setAction(WakeService.ACTION_STOP), 0, 2);
        // The stop action makes the service stop itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** A turn's log goes out under its own session id and leaves the shared turn token to the requests around it. */
    @Test
    public void aTurnLogInFlightLeavesTheSharedTurnTokenAlone() throws Exception {
        // Cleared first, so any token seen afterwards could only have come from the log upload.
        ApiClient.INSTANCE.setTurnToken(null);
        JSONObject event = new JSONObject().put("event", "turn").put("text", "log of s1");
        // Unconfined: the upload runs here until its request is under way.
        Job upload = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, done) -> ApiClient.INSTANCE.logTurn("s1", event, done));
        // Checked while the request is still in flight: the log must not set the shared turn
        // token.
        assertEquals(null, ApiClient.INSTANCE.getTurnToken());
        long end = System.currentTimeMillis() + 10_000;
        while (upload.isActive() && System.currentTimeMillis() < end) Thread.sleep(20);
        assertTrue(server.VoiceLog.events().contains("log of s1"));
    }
}
