package com.jallevo.settings;

import unnamed.a32;
import unnamed.dz4;

/**
 * Each get() builds a new view model around whatever NavigationSettings the provider returns.
 * Separate view models share state only when the provider hands out the same settings instance.
 */
public final class NavigationSettingsViewModel_Factory implements a32<NavigationSettingsViewModel> {
    private final dz4<NavigationSettings> navigationSettingsProvider;

    @Override
    public NavigationSettingsViewModel get() {
        return newInstance(navigationSettingsProvider.get());
    }

    public NavigationSettingsViewModel_Factory(dz4<NavigationSettings> navigationSettingsProvider) {
        this.navigationSettingsProvider = navigationSettingsProvider;
    }

    public static NavigationSettingsViewModel_Factory create(dz4<NavigationSettings> navigationSettingsProvider) {
        return new NavigationSettingsViewModel_Factory(navigationSettingsProvider);
    }

    public static NavigationSettingsViewModel newInstance(NavigationSettings navigationSettings) {
        return new NavigationSettingsViewModel(navigationSettings);
    }
}
