package com.jallevo.ui.suggestions;

import com.jallevo.StateProviderKt;
import com.jallevo.ui.BatteryOptimizationSuggestionViewModel;

import unnamed.d6;
import unnamed.fb3;
import unnamed.l03;
import unnamed.m93;
import unnamed.mi2;
import unnamed.z27;

/**
 * Runs when the ignore-battery-optimizations launcher returns.
 */
final class BatteryOptimizationLauncherCallback extends m93 implements mi2 {
    final fb3<BatteryOptimizationSuggestionViewModel> viewModelDelegate;

    public BatteryOptimizationLauncherCallback(fb3<BatteryOptimizationSuggestionViewModel> $viewModelDelegate) {
        super(1);
        viewModelDelegate = $viewModelDelegate;
    }

    @Override
    public Object invoke(Object result) {
        invoke((d6) result);
        return z27.a;
    }

    /**
     * The result's contents are not inspected. The view model state is restarted on every return,
     * so visibility is recomputed whatever the user chose.
     */
    public final void invoke(d6 it) {
        l03.g(it, "it");
        StateProviderKt.restart(BatteryOptimizationsSuggestionContent.viewModelOf(viewModelDelegate));
    }
}
