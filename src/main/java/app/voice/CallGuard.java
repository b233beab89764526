/*
 * Decides how heard speech is routed during phone calls and keeps an in-call flag in step with the
 * audio mode. refreshCallState reads AudioManager's mode and writes the flag only when it changes,
 * and watchCallMode registers a mode listener so the flag follows later changes. routeUtterance
 * asks the server whether a phrase is meant for the assistant, while classifySpeaker decides
 * locally from a voiceprint role and from how recently the assistant spoke. Both read lastReplyMs,
 * which is set outside this class.
 */
package app.voice;

import J.a0_2;
import J.d_2;
import J.n0_2;
import V1.Pair;
import V1.Result;
import app.assistant.ApiClient;
import app.assistant.ApiResponse2;
import app.assistant.CoachSpeech;
import app.assistant.TtsPlayer;
import app.assistant.UpdateManager;
import app.audio.AudioSession;
import app.logging.Analytics;
import j2.Intrinsics;
import r2.Regex;

import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.os.Build;

import java.io.File;
import java.util.Locale;

import org.json.JSONObject;

public abstract class CallGuard {

    /**
     * Each keyword matches only with whitespace or a string edge on both sides, so a keyword
     * buried inside a longer word does not count.
     */
    public static final Regex pricePattern = new Regex("(^|\\s)(دلار|یورو|طلا|سکه|درهم|نرخ|بازار|یادم بنداز|یادآوری|حساب کن|بگو|بخون|ثبت کن|بنویس|قیمت روز)(\\s|$)");
    public static final n0_2 inCallState;
    /**
     * Set only after registration succeeds, so watchCallMode registers at most once and can try
     * again after a failure.
     */
    public static ModeChangeListener modeListener;
    public static volatile long lastReplyMs;
    public static volatile long lastCallEventMs;
    public static volatile AudioSession callSource;
    /**
     * Until this time routeUtterance answers Customer without making any request.
     */
    public static volatile long routeBlockedUntilMs;

    static {
        inCallState = d_2.K(Boolean.FALSE, a0_2.i);
    }

    /**
     * Only a successful response whose JSON field "to" equals "assistant" yields Assistant. A
     * block, a non-success status, any exception or any other "to" value yields Customer. The
     * request sends the milliseconds since lastReplyMs: a reply at 10000 and a call at 13500 send
     * 3500.
     */
    public static ParticipantRole routeUtterance(String text, SpeakerRole speakerRole) {
        long currentTimeMillis = System.currentTimeMillis();
        long j = routeBlockedUntilMs;
        ParticipantRole participantRole = ParticipantRole.Customer;
        if (currentTimeMillis < j) {
            return participantRole;
        }
        Object result;
        try {
            JSONObject body = new JSONObject().put("text", r2.k_2.J0(500, text));
            String lowerCase = speakerRole.name().toLowerCase(Locale.ROOT);
            Intrinsics.d("toLowerCase(...)", lowerCase);
            ApiResponse2 sendRequest = ApiClient.sendRequest("POST", "/api/assistant/route", body.put("speaker", lowerCase).put("after_assistant_ms", System.currentTimeMillis() - lastReplyMs), 1500, null, null, 232);
            int i = sendRequest.status;
            // The server lacks this endpoint: stop asking for six hours.
            if (i == 404 || i == 405) {
                routeBlockedUntilMs = System.currentTimeMillis() + 21600000;
            }
            if (sendRequest.isSuccess()) {
                JSONObject json = sendRequest.parseJson();
                result = Intrinsics.a(json != null ? json.optString("to") : null, "assistant") ? ParticipantRole.Assistant : participantRole;
            } else {
                result = participantRole;
            }
        } catch (Throwable th) {
            // An exception becomes a failure value, which the return below maps to Customer
            // instead of letting it propagate.
            result = H1.f_2.J(th);
        }
        return (ParticipantRole) (Result.a(result) == null ? result : participantRole);
    }

    public static boolean wasRecentlyReplied() {
        // True within 8 seconds of the last reply: 5000 ms later gives true, and 8000 ms or more
        // gives false.
        return System.currentTimeMillis() - lastReplyMs < 8000;
    }

    public static boolean isInCall() {
        return (Boolean) inCallState.getValue();
    }

    public static boolean isPriceQuery(String text) {
        if (!r2.k_2.s0(text)) {
            String padded = B.r_2.C(" ", PersianPhonetics.normalizePersianText(text), " ");
            if (pricePattern.a(padded)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ringtone (1) and in-call (2) always count as a call, communication mode (3) counts as
     * covered below, and on API 33 or later the redirect modes 5 and 6 count too. Every other mode
     * means no call. With no AudioManager it returns false and leaves the flag untouched. The
     * return is the computed state, whether or not it changed.
     */
    public static boolean refreshCallState(Context context) {
        AudioManager audioManager = context.getSystemService(AudioManager.class);
        boolean z = false;
        if (audioManager == null) {
            return false;
        }
        int mode = audioManager.getMode();
        if (mode != 1 && mode != 2) {
            if (mode == 3) {
                // Communication mode counts as a call unless it is our own Bluetooth microphone link.
                BluetoothMicManager.instance.getClass();
                z = !BluetoothMicManager.scoActive;
            } else if (Build.VERSION.SDK_INT >= 33 && (mode == 5 || mode == 6)) {
                z = true;
            }
        } else {
            z = true;
        }
        // Only a change is logged, so repeated polls in the same mode emit no event.
        if (z != isInCall()) {
            inCallState.setValue(Boolean.valueOf(z));
            Analytics.logEvent(Analytics.instance, "call", z ? "ringing/in call" : "call ended", W1.A_2.u0(new Pair("mode", Integer.valueOf(audioManager.getMode()))), 8);
            if (z) {
                try {
                    // The player is reset only when a call starts, and a failure is swallowed so
                    // the new state is still returned.
                    TtsPlayer.reset();
                } catch (Throwable th) {
                    H1.f_2.J(th);
                }
            }
        }
        return z;
    }

    /**
     * With the flag set, any role but Other gives Assistant, and Other always gives Customer.
     * Within 8 seconds of a reply, an Owner gives Assistant, and so does an Unknown when no
     * voiceprint.bin exists. Outside that window an Owner with coaching enabled gives null and
     * everyone else gives Customer. Example: Unknown, flag false, reply 3 s ago and no file gives
     * Assistant.
     */
    public static ParticipantRole classifySpeaker(SpeakerRole speaker_role, boolean z) {
        if (z && speaker_role != SpeakerRole.Other) {
            return ParticipantRole.Assistant;
        }
        if (speaker_role == SpeakerRole.Other) {
            return ParticipantRole.Customer;
        }
        if (wasRecentlyReplied()) {
            SpeakerRole speaker_role2 = SpeakerRole.Owner;
            if (speaker_role == speaker_role2) {
                return ParticipantRole.Assistant;
            }
            if (speaker_role == SpeakerRole.Unknown) {
                Voiceprint.instance.getClass();
                Context context = UpdateManager.getContext();
                // Without an enrollment file Voiceprint.identify can only report Unknown, so
                // Unknown is treated here like the owner.
                if (!new File(context.getFilesDir(), "voiceprint.bin").exists()) {
                    return ParticipantRole.Assistant;
                }
            }
            if (speaker_role == speaker_role2 && CoachSpeech.isCoachEnabled()) {
                return null;
            }
            return ParticipantRole.Customer;
        }
        SpeakerRole speaker_role3 = SpeakerRole.Owner;
        if (speaker_role == speaker_role3 && CoachSpeech.isCoachEnabled()) {
            return null;
        }
        return ParticipantRole.Customer;
    }

    /**
     * Runs only on API 31 or later, where addOnModeChangedListener exists, and the listener runs
     * on the main executor. The refreshCallState call below seeds the flag, because the listener
     * reports only later changes. It runs even if registration threw.
     */
    public static void watchCallMode(ContextWrapper contextWrapper) {
        AudioManager audioManager;
        if (Build.VERSION.SDK_INT >= 31 && modeListener == null && (audioManager = contextWrapper.getSystemService(AudioManager.class)) != null) {
            ModeChangeListener audioModeListener = new ModeChangeListener(contextWrapper);
            try {
                audioManager.addOnModeChangedListener(contextWrapper.getMainExecutor(), audioModeListener);
                modeListener = audioModeListener;
            } catch (Throwable th) {
                H1.f_2.J(th);
            }
            refreshCallState(contextWrapper);
        }
    }
}
