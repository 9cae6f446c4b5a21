/*
 * Returns a suggestion component for battery optimizations whose content is a shared composable
 * lambda held by ComposableSingletons$BatteryOptimizationsSuggestionComponentKt.
 */
package com.jallevo.ui.suggestions;

import com.jallevo.ui.MainHomeSectionScope;
import com.jallevo.ui.ScopedUIComponent;

public final class BatteryOptimizationsSuggestionComponentKt {
   private static final String BatteryOptimizationsSuggestionKey = "battery_optimizations";

   public static final ScopedUIComponent<MainHomeSectionScope> BatteryOptimizationsSuggestionComponent() {
      return new ScopedUIComponent<>(null, ComposableSingletons$BatteryOptimizationsSuggestionComponentKt.INSTANCE.getLambda_1$autoupload_release(), 1, null);
   }
}
