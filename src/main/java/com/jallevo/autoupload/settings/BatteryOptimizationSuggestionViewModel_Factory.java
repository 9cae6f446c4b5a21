package com.jallevo.autoupload.settings;

import android.content.Context;
import android.os.PowerManager;

import unnamed.us4;
import unnamed.wz1;

/**
 * Each get() pulls a fresh Context and PowerManager from the providers and builds a new view
 * model. newInstance does the same without providers.
 */
public final class BatteryOptimizationSuggestionViewModel_Factory implements wz1<BatteryOptimizationSuggestionViewModel> {
    private final us4<Context> contextProvider;
    private final us4<PowerManager> powerManagerProvider;

    public BatteryOptimizationSuggestionViewModel_Factory(us4<Context> contextProvider, us4<PowerManager> powerManagerProvider) {
        this.contextProvider = contextProvider;
        this.powerManagerProvider = powerManagerProvider;
    }

    public static BatteryOptimizationSuggestionViewModel_Factory create(us4<Context> contextProvider, us4<PowerManager> powerManagerProvider) {
        return new BatteryOptimizationSuggestionViewModel_Factory(contextProvider, powerManagerProvider);
    }

    public static BatteryOptimizationSuggestionViewModel newInstance(Context context, PowerManager powerManager) {
        return new BatteryOptimizationSuggestionViewModel(context, powerManager);
    }

    @Override
    public BatteryOptimizationSuggestionViewModel get() {
        return newInstance(this.contextProvider.get(), this.powerManagerProvider.get());
    }
}
