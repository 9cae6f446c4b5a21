/*
 * Callback for the battery optimization prompt's activity result. Whatever result comes back, it
 * ignores the ActivityResult and passes the suggestion view model to StateProviderKt.restart,
 * reading that view model through the shared lazy delegate.
 */
package com.jallevo.ui.suggestions;

import com.jallevo.utils.StateProviderKt;
import com.jallevo.ui.BatteryOptimizationSuggestionViewModel;

import androidx.activity.result.ActivityResult;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class BatteryOptimizationLauncherCallback extends Lambda implements Function1 {
    /**
     * This is the same remembered Lazy that BatteryOptimizationsSuggestionContent holds, so the
     * callback reaches the view model the card already uses.
     */
    final Lazy<BatteryOptimizationSuggestionViewModel> viewModelDelegate;

    public BatteryOptimizationLauncherCallback(Lazy<BatteryOptimizationSuggestionViewModel> $viewModelDelegate) {
        super(1);
        viewModelDelegate = $viewModelDelegate;
    }

    @Override
    public Object invoke(Object result) {
        invoke((ActivityResult) result);
        return Unit.INSTANCE;
    }

    public final void invoke(ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        StateProviderKt.restart(BatteryOptimizationsSuggestionContent.viewModelOf(viewModelDelegate));
    }
}
