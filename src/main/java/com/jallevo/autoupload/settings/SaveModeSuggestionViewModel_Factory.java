package com.jallevo.autoupload.settings;

import android.os.PowerManager;

import unnamed.us4;
import unnamed.wz1;

/**
 * Each get() builds a new view model from the provider's current PowerManager.
 */
public final class SaveModeSuggestionViewModel_Factory implements wz1<SaveModeSuggestionViewModel> {
    private final us4<PowerManager> powerManagerProvider;

    public SaveModeSuggestionViewModel_Factory(us4<PowerManager> powerManagerProvider) {
        this.powerManagerProvider = powerManagerProvider;
    }

    public static SaveModeSuggestionViewModel_Factory create(us4<PowerManager> powerManagerProvider) {
        return new SaveModeSuggestionViewModel_Factory(powerManagerProvider);
    }

    public static SaveModeSuggestionViewModel newInstance(PowerManager powerManager) {
        return new SaveModeSuggestionViewModel(powerManager);
    }

    @Override
    public SaveModeSuggestionViewModel get() {
        return newInstance(this.powerManagerProvider.get());
    }
}
