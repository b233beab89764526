/*
 * Binds a MutableState to a numbered action, so one Function0 class serves many click handlers.
 * Depending on id, invoke writes false, writes true, flips the current Boolean, clears the state
 * to null, or passes it to OnboardingUi.setFlag. One branch also records a settings analytics
 * event. Any id outside 0 to 22 flips the value.
 */
package app.settings;

import runtime.MutableState;

import app.assistant.AppAnalytics;

import app.onboarding.AssistantScreensKt;
import app.onboarding.RateDisplay;

import app.panel.OnboardingUi;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    /**
     * Selects the branch in invoke and is fixed at construction.
     */
    public final int id;
    /**
     * The single state that every branch writes. It is shared with whoever created the action, so
     * writes show up there.
     */
    public final MutableState state;

    public ToggleAction(int id, MutableState mutableState) {
        this.id = id;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // The flipping branches cast the current value to Boolean and unbox it, so for them the
        // state must hold a non-null Boolean.
        MutableState state = this.state;
        switch (this.id) {
            case 0:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                state.setValue(Boolean.TRUE);
                // The analytics event is tracked only after the state has been set to true.
                AppAnalytics.INSTANCE.track("settings");
                return Unit.INSTANCE;
            case 4:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6: {
                String[] labels = AssistantScreensKt.labels;
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 7:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                // A flip reads the current Boolean and writes its negation, so true becomes false
                // and false becomes true.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 9:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 10:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                // This id goes through OnboardingUi.setFlag with true instead of writing the state
                // directly.
                OnboardingUi.setFlag(state, true);
                return Unit.INSTANCE;
            case 12:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 13: {
                List items = RateDisplay.CURRENCY_KEYS;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 14:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                // Clears the state to null rather than false, so this id needs a state that
                // accepts null.
                state.setValue(null);
                return Unit.INSTANCE;
            case 16:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 20:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
