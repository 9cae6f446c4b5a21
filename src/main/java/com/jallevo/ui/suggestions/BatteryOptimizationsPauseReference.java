/*
 * A zero-argument function that calls pause() on the BatteryOptimizationSuggestionViewModel it
 * wraps; the battery suggestion card uses it as its pause action.
 */
package com.jallevo.ui.suggestions;

import com.jallevo.ui.BatteryOptimizationSuggestionViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.Unit;

final class BatteryOptimizationsPauseReference extends AdaptedFunctionReference implements Function0 {
    @Override
    public Object invoke() {
        invokePause();
        return Unit.INSTANCE;
    }

    public BatteryOptimizationsPauseReference(Object receiver) {
        super(0, receiver, BatteryOptimizationSuggestionViewModel.class, "pause", "pause()Z", 8);
    }

    /**
     * The Boolean that pause() returns is dropped, and invoke() returns Unit.
     */
    public final void invokePause() {
        ((BatteryOptimizationSuggestionViewModel) this.receiver).pause();
    }
}
