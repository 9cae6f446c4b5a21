/*
 * Dagger factory for NavigationSettingsViewModel. get asks the provider for a NavigationSettings
 * on each call and wraps it in a new view model, so repeated get calls give distinct view models
 * even when the provider returns the same settings.
 */
package com.jallevo.settings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NavigationSettingsViewModel_Factory implements Factory<NavigationSettingsViewModel> {
    private final Provider<NavigationSettings> navigationSettingsProvider;

    @Override
    public NavigationSettingsViewModel get() {
        return newInstance(navigationSettingsProvider.get());
    }

    public NavigationSettingsViewModel_Factory(Provider<NavigationSettings> navigationSettingsProvider) {
        this.navigationSettingsProvider = navigationSettingsProvider;
    }

    public static NavigationSettingsViewModel_Factory create(Provider<NavigationSettings> navigationSettingsProvider) {
        return new NavigationSettingsViewModel_Factory(navigationSettingsProvider);
    }

    public static NavigationSettingsViewModel newInstance(NavigationSettings navigationSettings) {
        return new NavigationSettingsViewModel(navigationSettings);
    }
}
