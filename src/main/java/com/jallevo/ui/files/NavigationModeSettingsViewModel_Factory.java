/*
 * A Dagger factory that builds NavigationModeSettingsViewModel from a provider of the
 * navigation-mode settings DataStore. create() only stores the provider. get() resolves the
 * provider and passes the store to newInstance, which calls the constructor directly.
 */
package com.jallevo.ui.files;

import androidx.datastore.core.DataStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NavigationModeSettingsViewModel_Factory implements Factory<NavigationModeSettingsViewModel> {
  private final Provider<DataStore<NavigationModeSettings>> navigationModeSettingsStoreProvider;

  private NavigationModeSettingsViewModel_Factory(
      Provider<DataStore<NavigationModeSettings>> navigationModeSettingsStoreProvider) {
    this.navigationModeSettingsStoreProvider = navigationModeSettingsStoreProvider;
  }

  @Override
  public NavigationModeSettingsViewModel get() {
    // The provider is resolved again on every call and no view model is cached, so each get()
    // returns a new instance.
    return newInstance(navigationModeSettingsStoreProvider.get());
  }

  public static NavigationModeSettingsViewModel_Factory create(
      Provider<DataStore<NavigationModeSettings>> navigationModeSettingsStoreProvider) {
    return new NavigationModeSettingsViewModel_Factory(navigationModeSettingsStoreProvider);
  }

  public static NavigationModeSettingsViewModel newInstance(
      DataStore<NavigationModeSettings> navigationModeSettingsStore) {
    return new NavigationModeSettingsViewModel(navigationModeSettingsStore);
  }
}
