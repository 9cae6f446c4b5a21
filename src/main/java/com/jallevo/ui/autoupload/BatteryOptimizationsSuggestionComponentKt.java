/*
 * Exposes the battery-optimization suggestion card as a ScopedUIComponent for
 * MainHomeSectionScope. It takes no parameters, and every call wraps the same shared composable
 * lambda.
 */
package com.jallevo.ui.autoupload;

import com.jallevo.component.ScopedUIComponent;
import com.jallevo.ui.MainHomeSectionScope;

public final class BatteryOptimizationsSuggestionComponentKt {
    private static final String BatteryOptimizationsSuggestionKey = "battery_optimizations";

    public static final ScopedUIComponent<MainHomeSectionScope> BatteryOptimizationsSuggestionComponent() {
        return new ScopedUIComponent<>(null, ComposableSingletons$BatteryOptimizationsSuggestionComponentKt.INSTANCE.getLambda$_406880988$autoupload_release(), 1, null);
    }
}
