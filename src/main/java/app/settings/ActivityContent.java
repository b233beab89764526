/*
 * Builds the activity's top-level screen: the default index wraps an index-0 instance in AppTheme,
 * and index 0 picks between the rate screen, onboarding and the main content. When
 * UpdateManager.updateAvailable is true, only ComposeHelpers.RateScreen is emitted. Otherwise a
 * Boolean state seeded by StartupAction(0) decides whether OnboardingScreen replaces everything,
 * and a TourFlagCoroutine keyed on NameSuggester.onboardingVersion gets that same state. The main
 * content keeps a second Boolean state, seeded by StartupAction(1), which ToggleAction(1),
 * ItemCardLambda and ComposableScreens(0) all share, so changing it switches ComposableScreens(0)
 * between its settings and chat bodies.
 */
package app.settings;

import G.R2;

import J.a0_2;
import J.g0_2;

import app.assistant.UpdateManager;
import app.assistant.AssistantChat;
import app.assistant.ChatState;

import app.onboarding.AppColors;
import app.onboarding.AppTheme;
import app.onboarding.NameSuggester;

import app.panel.OnboardingUi;

import app.ui.screens.ComposeHelpers;

import ir.jaltador.app.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The default index wraps AppTheme.apply around a new ActivityContent(activity, 0). Index 0 builds
 * the screen inside the theme.
 */
public final class ActivityContent implements Function2 {
    // Selects the themed wrapper (default) or the inner content (0).
    public final int index;
    /**
     * Shared with the inner instance the default branch builds; index 0 reads its selectedTab and
     * hands it to RatesClearCoroutine.
     */
    public final MainActivity activity;

    /**
     * No range check is made: 0 picks the inner content and every other int, negatives included,
     * falls to the default branch.
     */
    public ActivityContent(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    /**
     * Both branches cast p1 to J.q_2 and p2 to Number, so other argument types throw
     * ClassCastException; the result is always the Unit from V1.p_2.a.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = V1.p_2.a;
        MainActivity activity = this.activity;
        switch (index) {
            case 0:
                J.q_2 $composer = (J.q_2) p1;
                int $changed = ((Number) p2).intValue();
                // Content is built unless the low two bits of $changed equal 2 and C() is true.
                // For example, $changed = 6 gives 6 & 3 = 2, so C() decides, while $changed = 1
                // gives 1 and always builds.
                if (($changed & 3) != 2 || !$composer.C()) {
                    // Each V(...) in this branch is closed by exactly one q(false) on every path,
                    // including both sides of the update check; keep that pairing when moving
                    // branches.
                    $composer.V(550518248);
                    UpdateManager updateManager = UpdateManager.INSTANCE;
                    // While an update is flagged, neither the onboarding state nor the main
                    // content is set up on that pass.
                    if (((Boolean) UpdateManager.updateAvailable.getValue()).booleanValue()) {
                        ComposeHelpers.RateScreen(0, $composer);
                        $composer.q(false);
                    } else {
                        $composer.q(false);
                        Object[] noInputs = new Object[0];
                        $composer.V(550527228);
                        // L() is compared by identity with J.m_2.a; only on a match is a new
                        // StartupAction(0) made and passed to f0, otherwise the object already
                        // returned serves as the initializer.
                        Object cachedInit = $composer.L();
                        a0_2 composerDefaults = J.m_2.a;
                        if (cachedInit == composerDefaults) {
                            cachedInit = new StartupAction(0);
                            $composer.f0(cachedInit);
                        }
                        Function0 init = (Function0) cachedInit;
                        $composer.q(false);
                        g0_2 needsOnboarding = (g0_2) a.a_2.N(noInputs, null, init, $composer, 3072, 6);
                        NameSuggester nameSuggester = NameSuggester.INSTANCE;
                        int onboardVersion = ((Number) NameSuggester.onboardingVersion.getValue()).intValue();
                        Integer versionKey = Integer.valueOf(onboardVersion);
                        $composer.V(550536785);
                        // The single | runs both e(onboardVersion) and g(needsOnboarding) every
                        // time; a fresh TourFlagCoroutine is built when either returns true or
                        // nothing is stored yet.
                        boolean composerChanged = $composer.e(onboardVersion) | $composer.g(needsOnboarding);
                        Object composerNext = $composer.L();
                        if (composerChanged || composerNext == composerDefaults) {
                            composerNext = new TourFlagCoroutine(onboardVersion, needsOnboarding, null);
                            $composer.f0(composerNext);
                        }
                        Function2 versionEffect = (Function2) composerNext;
                        $composer.q(false);
                        J.d_2.f($composer, versionKey, versionEffect);
                        $composer.V(550539972);
                        // The state must hold a Boolean, or this cast throws; when true,
                        // onboarding replaces the main content.
                        if (((Boolean) needsOnboarding.getValue()).booleanValue()) {
                            $composer.V(550542519);
                            boolean composerChanged2 = $composer.g(needsOnboarding);
                            Object composerNext2 = $composer.L();
                            if (composerChanged2 || composerNext2 == composerDefaults) {
                                // ToggleAction(0) over needsOnboarding becomes OnboardingScreen's
                                // finish callback, rebuilt when g reports the state object
                                // changed.
                                composerNext2 = new ToggleAction(0, needsOnboarding);
                                $composer.f0(composerNext2);
                            }
                            Function0 onFinish = (Function0) composerNext2;
                            $composer.q(false);
                            OnboardingUi.OnboardingScreen(onFinish, $composer, 0);
                            $composer.q(false);
                        } else {
                            $composer.q(false);
                            Object[] noInputs2 = new Object[0];
                            $composer.V(550546650);
                            Object cachedInit2 = $composer.L();
                            if (cachedInit2 == composerDefaults) {
                                cachedInit2 = new StartupAction(1);
                                $composer.f0(cachedInit2);
                            }
                            Function0 init2 = (Function0) cachedInit2;
                            $composer.q(false);
                            g0_2 showMainContent = (g0_2) a.a_2.N(noInputs2, null, init2, $composer, 3072, 6);
                            String selectedTab = (String) activity.selectedTab.getValue();
                            $composer.V(550549192);
                            boolean composerChanged3 = $composer.g(activity);
                            Object composerNext3 = $composer.L();
                            if (composerChanged3 || composerNext3 == composerDefaults) {
                                // The rebuild test checks only g(activity), since the coroutine
                                // captures nothing else; the effect itself is keyed on the
                                // selected tab string.
                                composerNext3 = new RatesClearCoroutine(activity, null);
                                $composer.f0(composerNext3);
                            }
                            Function2 tabEffect = (Function2) composerNext3;
                            $composer.q(false);
                            J.d_2.f($composer, selectedTab, tabEffect);
                            $composer.V(550559997);
                            Object composerNext4 = $composer.L();
                            if (composerNext4 == composerDefaults) {
                                // EffectCoroutine(2) is made only when the sentinel is found, and
                                // its key is the shared Unit value, which stays the same across
                                // passes, unlike the version and tab keys.
                                composerNext4 = new EffectCoroutine(2, null);
                                $composer.f0(composerNext4);
                            }
                            Function2 startupEffect = (Function2) composerNext4;
                            $composer.q(false);
                            J.d_2.f($composer, unit, startupEffect);
                            boolean backEnabled = ((Boolean) showMainContent.getValue()).booleanValue();
                            $composer.V(550566421);
                            boolean composerChanged4 = $composer.g(showMainContent);
                            Object composerNext5 = $composer.L();
                            if (composerChanged4 || composerNext5 == composerDefaults) {
                                composerNext5 = new ToggleAction(1, showMainContent);
                                $composer.f0(composerNext5);
                            }
                            Function0 onBack = (Function0) composerNext5;
                            $composer.q(false);
                            // backEnabled is this pass's snapshot of showMainContent, passed
                            // alongside a ToggleAction(1) built over the same state.
                            a.a_2.a(backEnabled, onBack, $composer, 0);
                            AssistantChat assistantChat = AssistantChat.INSTANCE;
                            ChatState chatState = AssistantChat.getSession();
                            long successColor = AppColors.colorSuccess;
                            // ItemCardLambda receives showMainContent and the session from
                            // AssistantChat.getSession(), and ComposableScreens(0,
                            // showMainContent) supplies the body, so both read one state;
                            // colorSuccess sits among positional defaults.
                            R2.a(null, R.f_2.b(549817908, new ItemCardLambda(showMainContent, 0, chatState), $composer), null, null, null, 0, successColor, 0L, null, R.f_2.b(74819711, new ComposableScreens(0, showMainContent), $composer), $composer, 806879280);
                        }
                    }
                } else {
                    $composer.Q();
                }
                break;
            default:
                J.q_2 composer = (J.q_2) p1;
                int changed = ((Number) p2).intValue();
                // Same skip test as index 0, written in positive form: Q() runs only when the low
                // two bits are 2 and C() is true.
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // A new ActivityContent(activity, 0) is created on each pass through this
                    // branch and wrapped by R.f_2.b before AppTheme.apply gets it.
                    AppTheme.apply(R.f_2.b(-1783345296, new ActivityContent(activity, 0), composer), (J.Composer) composer, 6);
                }
                break;
        }
        return unit;
    }
}
