/*
 * A Dagger factory for NavigationCustomizationViewModel. It holds providers for a
 * NavigationConfiguration and a NavigationOrderStore, and each get pulls one of each and passes
 * them to newInstance, which calls the constructor.
 */
package com.jallevo.ui.settings;

import com.jallevo.ui.navigation.NavigationConfiguration;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class NavigationCustomizationViewModel_Factory implements Factory<NavigationCustomizationViewModel> {
   private final Provider<NavigationConfiguration> navigationConfigurationProvider;
   private final Provider<NavigationOrderStore> navigationOrderStoreProvider;

   @Override
   public NavigationCustomizationViewModel get() {
      // Every call builds a new view model, since the factory caches nothing. The providers are
      // queried in order: configuration first, then store.
      return newInstance(this.navigationConfigurationProvider.get(), this.navigationOrderStoreProvider.get());
   }

   private NavigationCustomizationViewModel_Factory(Provider<NavigationConfiguration> navigationConfigurationProvider, Provider<NavigationOrderStore> navigationOrderStoreProvider) {
      this.navigationConfigurationProvider = navigationConfigurationProvider;
      this.navigationOrderStoreProvider = navigationOrderStoreProvider;
   }

   public static NavigationCustomizationViewModel_Factory create(Provider<NavigationConfiguration> navigationConfigurationProvider, Provider<NavigationOrderStore> navigationOrderStoreProvider) {
      return new NavigationCustomizationViewModel_Factory(navigationConfigurationProvider, navigationOrderStoreProvider);
   }

   /**
    * This static path lets callers supply both dependencies directly, without going through
    * providers.
    */
   public static NavigationCustomizationViewModel newInstance(NavigationConfiguration navigationConfiguration, NavigationOrderStore navigationOrderStore) {
      return new NavigationCustomizationViewModel(navigationConfiguration, navigationOrderStore);
   }
}
