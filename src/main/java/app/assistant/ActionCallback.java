/*
 * Bundles a kind code and up to five captured objects into one single-argument callback whose
 * invoke branches on kind. Kind 0 takes a block of float samples and, unless playback is stopped
 * or a present cancellable's c() returns false, updates TtsPlayer's pending text, writes the block
 * to the AudioTrack and adds its length to a shared counter. Kind 1 takes a permission-result map,
 * works out whether audio recording is allowed, stores that as the wake_wanted preference, records
 * usage and hands the answer to an IntroCoroutine. Any other kind clears a holder, calls the alert
 * handler and, for a true argument, starts a PanelDataLoader.
 */
package app.assistant;

import android.content.Context;
import android.media.AudioTrack;

import app.alerts.PanelDataLoader;
import app.onboarding.IntroCoroutine;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function1 {
    /**
     * Selects the branch in invoke; what each of the five object slots holds depends on it.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;

    public ActionCallback(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.quaternary = obj4;
        this.quinary = obj5;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                s2.g0_2 cancellable = (s2.g0_2) primary;
                String str2 = (String) secondary;
                String str3 = (String) tertiary;
                AudioTrack audioTrack = (AudioTrack) quaternary;
                j2.v_2 sampleCounter = (j2.v_2) quinary;
                float[] fArr = (float[]) obj;
                j2.j_2.e("samples", fArr);
                // Returning FALSE rejects the block without writing it; it is written only when
                // not stopped and the cancellable is null or its c() returns true.
                if (TtsPlayer.stopped || !(cancellable == null || cancellable.c())) {
                    return Boolean.FALSE;
                }
                TtsPlayer ttsPlayer = TtsPlayer.INSTANCE;
                if (TtsPlayer.isSpeaking()) {
                    TtsPlayer.setSpeaking(false);
                }
                J.n0_2 pendingText = TtsPlayer.pendingText;
                // The pending text becomes both strings joined by a space only when nothing is
                // pending or the current text matches the target derived from str2.
                if (((String) pendingText.getValue()) == null || j2.j_2.a((String) pendingText.getValue(), !r2.k_2.s0(str2) ? str2 : null)) {
                    TtsPlayer.setPendingText(r2.k_2.K0(str2 + " " + str3).toString());
                }
                TtsPlayer.runPendingCallback();
                audioTrack.write(fArr, 0, fArr.length, 0);
                // The counter grows by the number of floats written, so it tracks the total
                // samples sent to the track.
                sampleCounter.d += fArr.length;
                return Boolean.TRUE;
            case 1:
                Map map = (Map) obj;
                j2.j_2.e("res", map);
                Boolean bool = (Boolean) map.get("android.permission.RECORD_AUDIO");
                // When the map has no entry for the permission, the context in primary is checked
                // again, and the result counts as allowed only if that returns 0.
                boolean booleanValue = bool != null ? bool.booleanValue() : l0.c_2.x((Context) primary, "android.permission.RECORD_AUDIO") == 0;
                UpdateManager updateManager = UpdateManager.instance;
                // The answer is saved before the intro continues, so later reads of wake_wanted
                // see it.
                UpdateManager.getPrefs().edit().putBoolean("wake_wanted", booleanValue).apply();
                AppAnalytics.instance.recordUsage(booleanValue ? "onboard:wake_yes" : "onboard:wake_denied");
                s2.C_2.w((s2.A_2) secondary, null, null, new IntroCoroutine(booleanValue, (J.g0_2) tertiary, (Function0) quaternary, (J.g0_2) quinary, null), 3);
                return V1.p_2.a;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                ((J.g0_2) tertiary).setValue(null);
                app.common.AlertHandler alertHandler = (app.common.AlertHandler) primary;
                alertHandler.c();
                // Only a true argument starts the panel loader, in the scope held in secondary.
                if (booleanValue2) {
                    s2.C_2.w((x2.e_2) secondary, null, null, new PanelDataLoader(alertHandler, (J.g0_2) quaternary, (J.g0_2) quinary, null), 3);
                }
                return V1.p_2.a;
        }
    }
}
