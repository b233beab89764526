/*
 * Starts the save of a settings screen. When invoked, it launches a coroutine on the captured
 * scope that runs a SettingsSaveJob over ten captured mutable states plus a store and its
 * provider. Nothing is saved synchronously, and each invocation starts a separate job.
 */
package app.onboarding;

import base.Unit;
import coroutines.CoroutineBuilders;
import kotlin.jvm.functions.Function0;
import runtime.MutableState;
import scope.CoroutineScopeType;
import snapshot.FloorMap;
import snapshot.TierList;

public final class LaunchScopeLambda implements Function0 {
    public final TierList $store;
    public final FloorMap $storeProvider;
    public final CoroutineScopeType $this_SettingsScreen;
    public final MutableState $variableIncreaseMax$delegate;
    public final MutableState $variableIncreaseMin$delegate;
    public final MutableState $variableIncreaseRequiredOrders$delegate;
    public final MutableState $variableMaxPriceMax$delegate;
    public final MutableState $variableMaxPriceMin$delegate;
    public final MutableState $variableMinPriceMax$delegate;
    public final MutableState $variableMinPriceMin$delegate;
    public final MutableState $variableRequiredOrders$delegate;
    public final MutableState $variableSelectedMode$delegate;
    public final MutableState $variableShowBaseCurrency$delegate;

    /**
     * The parameter order here differs from the field declaration order, and callers must pass the
     * states in exactly this positional order, since each is bound to a specific field below.
     */
    public LaunchScopeLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, TierList tierList, FloorMap floorMap, CoroutineScopeType coroutineScopeType) {
        this.$this_SettingsScreen = coroutineScopeType;
        this.$variableRequiredOrders$delegate = mutableState;
        this.$variableIncreaseRequiredOrders$delegate = mutableState2;
        this.$variableIncreaseMin$delegate = mutableState3;
        this.$variableShowBaseCurrency$delegate = mutableState4;
        this.$variableMinPriceMin$delegate = mutableState5;
        this.$variableMinPriceMax$delegate = mutableState6;
        this.$variableMaxPriceMin$delegate = mutableState7;
        this.$variableSelectedMode$delegate = mutableState8;
        this.$variableMaxPriceMax$delegate = mutableState9;
        this.$variableIncreaseMax$delegate = mutableState10;
        this.$store = tierList;
        this.$storeProvider = floorMap;
    }

    @Override
    public final Object invoke() {
        // Arguments go to SettingsSaveJob by position in its own order, which differs from the
        // constructor's: IncreaseMax comes after the provider and store. The states are downcast,
        // so each must be of the cast type or the cast throws at invoke time. invoke returns Unit
        // at once, without waiting for the job.
        CoroutineBuilders.launch(this.$this_SettingsScreen, null, null, new SettingsSaveJob((J.g0_2) this.$variableRequiredOrders$delegate, (J.g0_2) this.$variableIncreaseRequiredOrders$delegate, (J.g0_2) this.$variableIncreaseMin$delegate, (J.g0_2) this.$variableShowBaseCurrency$delegate, (J.g0_2) this.$variableMinPriceMin$delegate, (J.g0_2) this.$variableMinPriceMax$delegate, (J.g0_2) this.$variableMaxPriceMin$delegate, (J.g0_2) this.$variableSelectedMode$delegate, (J.g0_2) this.$variableMaxPriceMax$delegate, (T.C_2) this.$storeProvider, (T.z_2) this.$store, (J.g0_2) this.$variableIncreaseMax$delegate, null), 3);
        return Unit.INSTANCE;
    }
}
