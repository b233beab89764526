/*
 * Collects many small zero-argument actions in one Function0, with $arity choosing which one runs.
 * Some branches create initial Compose state holders. Some read current values from the voice,
 * speech, wake and chat singletons. Others trigger side effects, such as opening the wallet chat,
 * resetting the assistant, or managing the offline voice pack download. Each invoke runs only the
 * selected branch, and the state-creating branches return a new holder on every call.
 */
package app.settings;

import runtime.AlertsFlowSource;
import runtime.StateFactory;

import app.assistant.AssistantChat;
import app.assistant.AppAnalytics;
import app.assistant.DeadlineThreadFactory;
import app.assistant.ModelReadyCoroutine;
import app.assistant.ResetVoiceAction;
import app.assistant.TtsPlayer;
import app.assistant.UpdateManager;
import app.assistant.VoiceAssistant;
import app.assistant.VoiceState;

import app.onboarding.NameSuggester;

import app.voice.CallGuard;
import app.voice.WakeManager;

import files.FileUtils;

import ir.jaltador.app.NerkhApp;

import java.io.File;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.SharedPreferences;

import coroutines.CoroutineBuilders;
import coroutines.PlayerDisposable;

public final class StartupAction implements Function0 {
    /**
     * Picks the branch in invoke. Any value outside 0 to 28 falls to the default, which creates an
     * empty-string state.
     */
    public final int $arity;

    public StartupAction(int i) {
        this.$arity = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$arity) {
            case 0: {
                NameSuggester nameSuggester = NameSuggester.INSTANCE;
                SharedPreferences prefs = UpdateManager.getPrefs();
                // The state starts true when the tour has not been finished or a name_fix value is
                // stored. For example, tour_v2_done true with name_fix null gives false, while
                // tour_v2_done false gives true regardless of name_fix. TourFlagCoroutine repeats
                // this same test.
                return StateFactory.createState(!prefs.getBoolean("tour_v2_done", false) || prefs.getString("name_fix", null) != null, AlertsFlowSource.neverEqualPolicy);
            }
            case 1:
                // neverEqualPolicy makes every write count as a change, even when the same value
                // is written again.
                return StateFactory.createState(Boolean.FALSE, AlertsFlowSource.neverEqualPolicy);
            case 2:
                AssistantChat.open(AssistantChat.INSTANCE, "wallet");
                return Unit.INSTANCE;
            case 3: {
                int flags = NerkhApp.flags;
                VoiceAssistant voiceAssistant = VoiceAssistant.instance;
                // Branches 3 to 8 only read current values and return them without changing
                // anything: voice state, player state, status texts, the chat error, and whether a
                // call is active.
                return (VoiceState) VoiceAssistant.voiceState.getValue();
            }
            case 4: {
                int flags = NerkhApp.flags;
                TtsPlayer ttsPlayer = TtsPlayer.INSTANCE;
                return TtsPlayer.getPlayerState();
            }
            case 5: {
                int flags = NerkhApp.flags;
                WakeManager wakeManager = WakeManager.INSTANCE;
                return (String) WakeManager.statusText.getValue();
            }
            case 6: {
                int flags = NerkhApp.flags;
                VoiceAssistant voiceAssistant = VoiceAssistant.instance;
                return (String) VoiceAssistant.statusText.getValue();
            }
            case 7: {
                int flags = NerkhApp.flags;
                AssistantChat assistantChat = AssistantChat.INSTANCE;
                return (String) AssistantChat.errorMessage.getValue();
            }
            case 8: {
                int flags = NerkhApp.flags;
                return CallGuard.isInCall();
            }
            case 9: {
                VoiceAssistant voiceAssistant = VoiceAssistant.instance;
                // The reset coroutine is launched on the assistant's scope only while it is busy.
                // Otherwise the call does nothing.
                if (VoiceAssistant.isBusy()) {
                    CoroutineBuilders.launch$default(VoiceAssistant.scope, null, null, new ResetVoiceAction(2, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 10:
                return CallGuard.isInCall();
            case 11:
                // Each call creates a new single-thread scheduler built with
                // DeadlineThreadFactory.
                return Executors.newSingleThreadScheduledExecutor(new DeadlineThreadFactory());
            case 12:
                return Unit.INSTANCE;
            case 13: {
                AssistantChat assistantChat = AssistantChat.INSTANCE;
                // Clears the chat error, so readers of errorMessage, such as branch 7, see null.
                AssistantChat.setErrorMessage(null);
                return Unit.INSTANCE;
            }
            case 14: {
                TtsPlayer ttsPlayer = TtsPlayer.INSTANCE;
                return TtsPlayer.getSampleText();
            }
            case 15: {
                TtsPlayer ttsPlayer = TtsPlayer.INSTANCE;
                String sampleText = TtsPlayer.getSampleText();
                // Speaks the stored sample text under the sample id, and falls back to a fixed
                // built-in sentence when none is stored.
                TtsPlayer.speak("sample",
                        sampleText == null
                        ? "\u0633\u0644\u0627\u0645! \u0645\u0646 \u062f\u0633\u062a\u06cc\u0627\u0631 \u0646\u0631\u062e\u200c\u0633\u0646\u062c \u0647\u0633\u062a\u0645."
                        : sampleText);
                return Unit.INSTANCE;
            }
            case 16: {
                TtsPlayer ttsPlayer = TtsPlayer.INSTANCE;
                TtsPlayer.reset();
                return Unit.INSTANCE;
            }
            case 17: {
                TtsPlayer ttsPlayer = TtsPlayer.INSTANCE;
                // Speaks a fixed sentence under the offline-test id.
                TtsPlayer.speak("offline-test",
                        "\u0627\u06cc\u0646 \u0635\u062f\u0627\u06cc \u0622\u0641\u0644\u0627\u06cc\u0646 \u0627\u0633\u062a \u0648 \u0628\u062f\u0648\u0646 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0647\u0645 \u06a9\u0627\u0631 \u0645\u06cc\u200c\u06a9\u0646\u062f.");
                return Unit.INSTANCE;
            }
            case 18: {
                TtsPlayer ttsPlayer = TtsPlayer.INSTANCE;
                // Playback is reset and stopped first, so nothing still uses the model while its
                // directory and the partial voice/pack.zip.part download are deleted. The loading
                // flag is cleared last.
                TtsPlayer.reset();
                TtsPlayer.requestStop("pack deleted");
                FileUtils.deleteRecursively(TtsPlayer.getModelDir());
                UpdateManager updateManager = UpdateManager.instance;
                File filesDir = UpdateManager.getContext().getFilesDir();
                new File(filesDir, "voice/pack.zip.part").delete();
                TtsPlayer.setLoading(false);
                return Unit.INSTANCE;
            }
            case 19: {
                TtsPlayer ttsPlayer = TtsPlayer.INSTANCE;
                PlayerDisposable downloadJob = TtsPlayer.downloadJob;
                if (downloadJob != null) {
                    // Cancelling is skipped when there is no job. The field is cleared either way,
                    // and progress returns to -1, which branch 20 reads as no download running.
                    downloadJob.cancel(null);
                }
                TtsPlayer.downloadJob = null;
                TtsPlayer.setProgress(-1.0F);
                return Unit.INSTANCE;
            }
            case 20: {
                TtsPlayer ttsPlayer = TtsPlayer.INSTANCE;
                // Start the voice pack download only when none is running and the pack is not installed yet
                if (!(((Number) TtsPlayer.progress.getValue()).floatValue() >= 0.0F) && !TtsPlayer.isInstalled()) {
                    TtsPlayer.lastError.setValue(null);
                    // Progress is set to 0 before launching, so a repeated call sees progress >= 0
                    // and does not start a second download. Branch 19 resets it to -1.
                    TtsPlayer.setProgress(0.0F);
                    AppAnalytics.INSTANCE.track("tts:pack");
                    // The job is kept in TtsPlayer.downloadJob so that branch 19 can cancel it.
                    TtsPlayer.downloadJob = CoroutineBuilders.launch$default(TtsPlayer.ttsScope, null, null, new ModelReadyCoroutine(2, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 21:
                // Branches 21 onward create fresh state holders with fixed initial values: empty
                // strings, false, true, the string dollar, or an int state starting at 0.
                return StateFactory.createState("", AlertsFlowSource.neverEqualPolicy);
            case 22:
                return StateFactory.createState("", AlertsFlowSource.neverEqualPolicy);
            case 23:
                return StateFactory.createState("", AlertsFlowSource.neverEqualPolicy);
            case 24:
                return StateFactory.createState(Boolean.FALSE, AlertsFlowSource.neverEqualPolicy);
            case 25:
                return StateFactory.createIntState(0);
            case 26:
                return StateFactory.createState(Boolean.FALSE, AlertsFlowSource.neverEqualPolicy);
            case 27:
                return StateFactory.createState("dollar", AlertsFlowSource.neverEqualPolicy);
            case 28:
                return StateFactory.createState(Boolean.TRUE, AlertsFlowSource.neverEqualPolicy);
            default:
                return StateFactory.createState("", AlertsFlowSource.neverEqualPolicy);
        }
    }
}
