package com.jallevo.autoupload.settings;

import android.os.PowerManager;

import unnamed.gu3;
import unnamed.lw2;
import unnamed.s27;
import unnamed.tz5;

/**
 * Suggests turning save mode off while the device reports power save mode.
 */
public final class SaveModeSuggestionViewModel extends s27 {
    public static final int $stable = 8;
    private final PowerManager powerManager;

    private final gu3 suggestSaveModeTurnOff;

    public SaveModeSuggestionViewModel(PowerManager powerManager) {
        lw2.g(powerManager, "powerManager");
        this.powerManager = powerManager;
        // Captured at construction. reload() re-queries it, and dismiss() hides it until the next
        // reload.
        this.suggestSaveModeTurnOff = tz5.h(Boolean.valueOf(shouldSuggest()), null, 2, null);
    }

    private final void setSuggestSaveModeTurnOff(boolean z) {
        this.suggestSaveModeTurnOff.setValue(Boolean.valueOf(z));
    }

    private final boolean shouldSuggest() {
        return this.powerManager.isPowerSaveMode();
    }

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
