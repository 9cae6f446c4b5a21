/*
 * Dagger factory for ApplicationNavigationViewModel. create stores one provider for the navigation
 * configuration and one for the navigation DataStore. Each get call asks both providers for a
 * value and hands them to newInstance, which calls the view model's constructor.
 */
package com.jallevo.ui;

import com.jallevo.ui.navigation.NavigationConfiguration;

import androidx.datastore.core.DataStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationNavigationViewModel_Factory implements Factory<ApplicationNavigationViewModel> {
  private final Provider<NavigationConfiguration> navigationConfigurationProvider;

  private final Provider<DataStore<NavigationData>> navigationDataStoreProvider;

  @Override
  public ApplicationNavigationViewModel get() {
    // The configuration provider is asked before the DataStore provider, and every call builds a
    // new view model, so nothing is cached here.
    return newInstance(navigationConfigurationProvider.get(), navigationDataStoreProvider.get());
  }

  private ApplicationNavigationViewModel_Factory(
      Provider<NavigationConfiguration> navigationConfigurationProvider,
      Provider<DataStore<NavigationData>> navigationDataStoreProvider) {
    this.navigationConfigurationProvider = navigationConfigurationProvider;
    this.navigationDataStoreProvider = navigationDataStoreProvider;
  }

  public static ApplicationNavigationViewModel_Factory create(
      Provider<NavigationConfiguration> navigationConfigurationProvider,
      Provider<DataStore<NavigationData>> navigationDataStoreProvider) {
    return new ApplicationNavigationViewModel_Factory(navigationConfigurationProvider, navigationDataStoreProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static ApplicationNavigationViewModel newInstance(
      NavigationConfiguration navigationConfiguration,
      DataStore<NavigationData> navigationDataStore) {
    return new ApplicationNavigationViewModel(navigationConfiguration, navigationDataStore);
  }
}
