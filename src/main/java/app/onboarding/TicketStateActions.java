/*
 * Applies one of five small updates to the two captured state holders, chosen by kind, and returns
 * V1.p_2.a. Kind 2 also removes the saved voiceprint file and resets the shared Voiceprint state.
 */
package app.onboarding;

import android.content.Context;

import app.assistant.UpdateManager;
import app.voice.Voiceprint;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class TicketStateActions implements Function0 {

    public final int kind;

    public final J.g0_2 primaryState;

    public final J.g0_2 secondaryState;

    public TicketStateActions(J.g0_2 state, J.g0_2 state2, int kind) {
        this.kind = kind;
        this.primaryState = state;
        this.secondaryState = state2;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = V1.p_2.a;
        J.g0_2 state = this.secondaryState;
        J.g0_2 state2 = this.primaryState;
        switch (this.kind) {
            case 0:
                // Flips the boolean held in primaryState and clears secondaryState; a null current
                // value fails when unboxed.
                state2.setValue(Boolean.valueOf(!((Boolean) state2.getValue()).booleanValue()));
                state.setValue(null);
                return unit;
            case 1:
                // Swaps the two string values, keeping the old primary value in str before it is
                // overwritten.
                String str = (String) state2.getValue();
                state2.setValue((String) state.getValue());
                state.setValue(str);
                return unit;
            case 2:
                Voiceprint voiceprint = Voiceprint.instance;
                Context context = UpdateManager.getContext();
                // Deletes voiceprint.bin from the app files directory, clears the stored embedding
                // and sets a fixed status. primaryState is then reset to false and the status is
                // mirrored into secondaryState. The result of delete is ignored, so a missing file
                // gives the same outcome.
                new File(context.getFilesDir(), "voiceprint.bin").delete();
                Voiceprint.enrolledEmbedding = null;
                Voiceprint.setStatus("\u0635\u062f\u0627\u06cc \u062b\u0628\u062a\u200c\u0634\u062f\u0647 \u067e\u0627\u06a9 \u0634\u062f.");
                state2.setValue(Boolean.FALSE);
                state.setValue((String) Voiceprint.status.getValue());
                return unit;
            case 3:
                // Copies the primary string into secondaryState and leaves primaryState unchanged.
                state.setValue((String) state2.getValue());
                return unit;
            default:
                // Any other kind, negatives included, sets both strings to empty.
                state2.setValue("");
                state.setValue("");
                return unit;
        }
    }
}
