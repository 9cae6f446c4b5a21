/*
 * Builds BatteryOptimizationSuggestionViewModel for Dagger from a Context provider and an
 * AutoUploadManager provider. create wires the providers in, and each get() asks both providers
 * again and constructs a new view model; newInstance takes ready values and bypasses the
 * providers.
 */
package com.jallevo.ui.autoupload.settings;

import android.content.Context;

import com.jallevo.autoupload.AutoUploadManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BatteryOptimizationSuggestionViewModel_Factory implements Factory<BatteryOptimizationSuggestionViewModel> {
    private final Provider<AutoUploadManager> autoUploadManagerProvider;
    private final Provider<Context> contextProvider;

    private BatteryOptimizationSuggestionViewModel_Factory(Provider<Context> contextProvider, Provider<AutoUploadManager> autoUploadManagerProvider) {
        this.contextProvider = contextProvider;
        this.autoUploadManagerProvider = autoUploadManagerProvider;
    }

    @Override
    public BatteryOptimizationSuggestionViewModel get() {
        // The context is passed first because that is the parameter order of the view model
        // constructor.
        return newInstance(this.contextProvider.get(), this.autoUploadManagerProvider.get());
    }

    public static BatteryOptimizationSuggestionViewModel_Factory create(Provider<Context> contextProvider, Provider<AutoUploadManager> autoUploadManagerProvider) {
        return new BatteryOptimizationSuggestionViewModel_Factory(contextProvider, autoUploadManagerProvider);
    }

    public static BatteryOptimizationSuggestionViewModel newInstance(Context context, AutoUploadManager autoUploadManager) {
        return new BatteryOptimizationSuggestionViewModel(context, autoUploadManager);
    }
}
