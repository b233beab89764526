// The app's restart block RecomposeAction (missing from the first commit): composes again the
// no-argument composable of its kind with the caller's changed flags.
package app.onboarding;

import app.logic.RateHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.StateFactory;

/**
 * invoke takes a composer and reruns the no-argument composable that kind selects, passing it the
 * adjusted changed flags.
 */
public final class RecomposeAction implements Function2 {
    public final int changed;
    public final int kind;

    public RecomposeAction(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        // The lowest bit is ORed in before StateFactory.updateChangedFlags, so changed 0 and
        // changed 1 both go in as 1.
        int flags = StateFactory.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            // Kinds 9 and 10 share one section, as do 17 and 18. The kinds are not contiguous: 11
            // to 14 and 20 have no case.
            case 9:
            case 10:
                RateHelpers.pricingSettingsSection(flags, composer);
                break;
            case 15:
                VoiceOrb.showSoundLabel(flags, composer);
                break;
            case 16:
                RateHelpers.voiceprintSection(flags, composer);
                break;
            case 17:
            case 18:
                RateHelpers.wakeTroubleshooting(flags, composer);
                break;
            case 19:
                RateHelpers.wakeSettingsSection(flags, composer);
                break;
            case 21:
                RateHelpers.loadingRow(flags, composer);
                break;
            // The constructor accepts any int, so an unknown kind such as 0 or 20 fails only on
            // the first invoke, not when the action is built.
            default:
                throw new IllegalStateException("no composable of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
