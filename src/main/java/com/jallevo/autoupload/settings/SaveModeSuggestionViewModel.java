/*
 * Exposes a Compose-observable flag for whether to suggest turning off the device's power save
 * mode, computed from PowerManager at construction, forced false by dismiss and recomputed by
 * reload.
 */
package com.jallevo.autoupload.settings;

import android.os.PowerManager;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.SnapshotStateKt;

public final class SaveModeSuggestionViewModel extends ViewModel {
    public static final int $stable = 8;
    private final PowerManager powerManager;

    private final MutableState suggestSaveModeTurnOff;

    public SaveModeSuggestionViewModel(PowerManager powerManager) {
        Intrinsics.checkNotNullParameter(powerManager, "powerManager");
        this.powerManager = powerManager;
        this.suggestSaveModeTurnOff = SnapshotStateKt.mutableStateOf$default(Boolean.valueOf(shouldSuggest()), null, 2, null);
    }

    private final void setSuggestSaveModeTurnOff(boolean turnOff) {
        this.suggestSaveModeTurnOff.setValue(Boolean.valueOf(turnOff));
    }

    private final boolean shouldSuggest() {
        // True exactly while the device is in power save mode.
        return this.powerManager.isPowerSaveMode();
    }

    /**
     * The dismissal holds only until reload reads the power save mode again.
     */
    public final void dismiss() {
        setSuggestSaveModeTurnOff(false);
    }

    public final boolean getSuggestSaveModeTurnOff() {
        return ((Boolean) this.suggestSaveModeTurnOff.getValue()).booleanValue();
    }

    public final void reload() {
        setSuggestSaveModeTurnOff(shouldSuggest());
    }
}
