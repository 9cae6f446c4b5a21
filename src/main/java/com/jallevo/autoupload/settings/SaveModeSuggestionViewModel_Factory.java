/*
 * Dagger factory that creates a new SaveModeSuggestionViewModel on each get() from the
 * PowerManager its provider returns at that moment.
 */
package com.jallevo.autoupload.settings;

import android.os.PowerManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SaveModeSuggestionViewModel_Factory implements Factory<SaveModeSuggestionViewModel> {
    private final Provider<PowerManager> powerManagerProvider;

    public SaveModeSuggestionViewModel_Factory(Provider<PowerManager> powerManagerProvider) {
        this.powerManagerProvider = powerManagerProvider;
    }

    public static SaveModeSuggestionViewModel_Factory create(Provider<PowerManager> powerManagerProvider) {
        return new SaveModeSuggestionViewModel_Factory(powerManagerProvider);
    }

    /**
     * Bypasses the provider; the caller supplies the PowerManager.
     */
    public static SaveModeSuggestionViewModel newInstance(PowerManager powerManager) {
        return new SaveModeSuggestionViewModel(powerManager);
    }

    @Override
    public SaveModeSuggestionViewModel get() {
        // The provider is asked anew for each view model.
        return newInstance(this.powerManagerProvider.get());
    }
}
