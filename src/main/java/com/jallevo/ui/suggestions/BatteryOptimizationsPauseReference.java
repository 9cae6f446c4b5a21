package com.jallevo.ui.suggestions;

import com.jallevo.ui.BatteryOptimizationSuggestionViewModel;

import unnamed.ki2;
import unnamed.y6;
import unnamed.z27;

/**
 * Zero-argument callable bound to one BatteryOptimizationSuggestionViewModel. Calling it runs
 * pause on that receiver.
 */
final class BatteryOptimizationsPauseReference extends y6 implements ki2 {
    @Override
    public Object invoke() {
        invokePause();
        return z27.a;
    }

    public BatteryOptimizationsPauseReference(Object receiver) {
        // The receiver must be a BatteryOptimizationSuggestionViewModel, because invokePause casts
        // to it.
        super(0, receiver, BatteryOptimizationSuggestionViewModel.class, "pause", "pause()Z", 8);
    }

    public final void invokePause() {
        ((BatteryOptimizationSuggestionViewModel) this.receiver).pause();
    }
}
