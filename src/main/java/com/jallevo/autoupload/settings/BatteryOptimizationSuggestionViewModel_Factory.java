/*
 * Dagger factory that builds a fresh BatteryOptimizationSuggestionViewModel on each get(), so
 * instances are not cached here.
 */
package com.jallevo.autoupload.settings;

import android.content.Context;
import android.os.PowerManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BatteryOptimizationSuggestionViewModel_Factory implements Factory<BatteryOptimizationSuggestionViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<PowerManager> powerManagerProvider;

    public BatteryOptimizationSuggestionViewModel_Factory(Provider<Context> contextProvider, Provider<PowerManager> powerManagerProvider) {
        this.contextProvider = contextProvider;
        this.powerManagerProvider = powerManagerProvider;
    }

    /**
     * create only stores the providers; nothing is resolved until get().
     */
    public static BatteryOptimizationSuggestionViewModel_Factory create(Provider<Context> contextProvider, Provider<PowerManager> powerManagerProvider) {
        return new BatteryOptimizationSuggestionViewModel_Factory(contextProvider, powerManagerProvider);
    }

    /**
     * Builds directly from the given arguments, with no provider lookup.
     */
    public static BatteryOptimizationSuggestionViewModel newInstance(Context context, PowerManager powerManager) {
        return new BatteryOptimizationSuggestionViewModel(context, powerManager);
    }

    @Override
    public BatteryOptimizationSuggestionViewModel get() {
        // Both providers are asked on every call, Context first, then PowerManager.
        return newInstance(this.contextProvider.get(), this.powerManagerProvider.get());
    }
}
