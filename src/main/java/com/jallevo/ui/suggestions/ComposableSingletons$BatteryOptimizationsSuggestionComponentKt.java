package com.jallevo.ui.suggestions;

import com.jallevo.ui.MainHomeSectionScope;

import unnamed.cj2;
import unnamed.qj0;
import unnamed.xi0;
import unnamed.z27;

public final class ComposableSingletons$BatteryOptimizationsSuggestionComponentKt {
    public static final ComposableSingletons$BatteryOptimizationsSuggestionComponentKt INSTANCE = new ComposableSingletons$BatteryOptimizationsSuggestionComponentKt();

    /**
     * Built once as a static and reused for every composition. The group key here is the same
     * number that BatteryOptimizationsSuggestionContent passes to vj0.V.
     */
    public static cj2<MainHomeSectionScope, qj0, Integer, z27> lambda_1 = (cj2<MainHomeSectionScope, qj0, Integer, z27>) (cj2) xi0.c(-203436083, false, BatteryOptimizationsSuggestionContent.INSTANCE);

    /**
     * Returns the shared lambda_1 instance, never a new one.
     */
    public final cj2<MainHomeSectionScope, qj0, Integer, z27> getLambda_1$autoupload_release() {
        return lambda_1;
    }
}
