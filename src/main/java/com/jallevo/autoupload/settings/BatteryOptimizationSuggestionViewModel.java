package com.jallevo.autoupload.settings;

import android.content.Context;
import android.os.PowerManager;

import com.jallevo.graph.qualifier.Global;

import unnamed.gu3;
import unnamed.lw2;
import unnamed.s27;
import unnamed.tz5;

/**
 * Suggests turning battery optimization off while this app's package is not exempt from it.
 */
public final class BatteryOptimizationSuggestionViewModel extends s27 {
    public static final int $stable = 8;
    private final Context context;
    private final PowerManager powerManager;

    private final gu3 suggestOptimizationTurnOff;

    public BatteryOptimizationSuggestionViewModel(@Global Context context, PowerManager powerManager) {
        lw2.g(context, "context");
        lw2.g(powerManager, "powerManager");
        this.context = context;
        this.powerManager = powerManager;
        // Computed once at construction; later changes to the system setting show up only after
        // reload().
        this.suggestOptimizationTurnOff = tz5.h(Boolean.valueOf(shouldSuggest()), null, 2, null);
    }

    private final void setSuggestOptimizationTurnOff(boolean z) {
        this.suggestOptimizationTurnOff.setValue(Boolean.valueOf(z));
    }

    private final boolean shouldSuggest() {
        return !this.powerManager.isIgnoringBatteryOptimizations(this.context.getPackageName());
    }

    /**
     * Hides the suggestion only until the next reload(), which may set it back to true.
     */
    public final void dismiss() {
        setSuggestOptimizationTurnOff(false);
    }

    public final boolean getSuggestOptimizationTurnOff() {
        return ((Boolean) this.suggestOptimizationTurnOff.getValue()).booleanValue();
    }

    public final void reload() {
        setSuggestOptimizationTurnOff(shouldSuggest());
    }
}
