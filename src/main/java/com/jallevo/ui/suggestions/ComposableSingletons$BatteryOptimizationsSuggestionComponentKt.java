package com.jallevo.ui.suggestions;

import com.jallevo.ui.MainHomeSectionScope;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class ComposableSingletons$BatteryOptimizationsSuggestionComponentKt {
    public static final ComposableSingletons$BatteryOptimizationsSuggestionComponentKt INSTANCE = new ComposableSingletons$BatteryOptimizationsSuggestionComponentKt();

    /**
     * Built once as a static and reused for every composition. The group key here is the same
     * number that BatteryOptimizationsSuggestionContent passes to ComposerKt.traceEventStart.
     */
    public static Function3<MainHomeSectionScope, Composer, Integer, Unit> lambda_1 = (Function3<MainHomeSectionScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-203436083, false, BatteryOptimizationsSuggestionContent.INSTANCE);

    /**
     * Returns the shared lambda_1 instance, never a new one.
     */
    public final Function3<MainHomeSectionScope, Composer, Integer, Unit> getLambda_1$autoupload_release() {
        return lambda_1;
    }
}
