/*
 * Exposes a Compose-observable flag for whether to suggest turning off battery optimization for
 * this app: computed from PowerManager at construction, forced false by dismiss, and recomputed by
 * reload.
 */
package com.jallevo.autoupload.settings;

import android.content.Context;
import android.os.PowerManager;

import com.jallevo.graph.qualifier.Global;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.SnapshotStateKt;

public final class BatteryOptimizationSuggestionViewModel extends ViewModel {
    public static final int $stable = 8;
    private final Context context;
    private final PowerManager powerManager;

    /**
     * Boxed Boolean state; Compose readers of getSuggestOptimizationTurnOff are told about each
     * setValue.
     */
    private final MutableState suggestOptimizationTurnOff;

    public BatteryOptimizationSuggestionViewModel(@Global Context context, PowerManager powerManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(powerManager, "powerManager");
        this.context = context;
        this.powerManager = powerManager;
        this.suggestOptimizationTurnOff = SnapshotStateKt.mutableStateOf$default(Boolean.valueOf(shouldSuggest()), null, 2, null);
    }

    private final void setSuggestOptimizationTurnOff(boolean turnOff) {
        this.suggestOptimizationTurnOff.setValue(Boolean.valueOf(turnOff));
    }

    private final boolean shouldSuggest() {
        // True while the system is not exempting this app's package from battery optimizations.
        return !this.powerManager.isIgnoringBatteryOptimizations(this.context.getPackageName());
    }

    /**
     * Lasts only until the next reload, which recomputes the flag from PowerManager.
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
