package com.jallevo.ui.settings;

import com.jallevo.ui.navigation.NavigationConfiguration;

import unnamed.llc;
import unnamed.pi5;

/**
 * Supplies NavigationCustomizationViewModel from two providers. Each get() constructs a new
 * ViewModel.
 */
public final class NavigationCustomizationViewModel_Factory implements pi5<NavigationCustomizationViewModel> {
   private final llc<NavigationConfiguration> navigationConfigurationProvider;
   private final llc<NavigationOrderStore> navigationOrderStoreProvider;

   @Override
   public NavigationCustomizationViewModel get() {
      return newInstance(this.navigationConfigurationProvider.get(), this.navigationOrderStoreProvider.get());
   }

   private NavigationCustomizationViewModel_Factory(llc<NavigationConfiguration> navigationConfigurationProvider, llc<NavigationOrderStore> navigationOrderStoreProvider) {
      this.navigationConfigurationProvider = navigationConfigurationProvider;
      this.navigationOrderStoreProvider = navigationOrderStoreProvider;
   }

   public static NavigationCustomizationViewModel_Factory create(llc<NavigationConfiguration> navigationConfigurationProvider, llc<NavigationOrderStore> navigationOrderStoreProvider) {
      return new NavigationCustomizationViewModel_Factory(navigationConfigurationProvider, navigationOrderStoreProvider);
   }

   /**
    * Constructs the ViewModel directly from dependencies that are already resolved.
    */
   public static NavigationCustomizationViewModel newInstance(NavigationConfiguration navigationConfiguration, NavigationOrderStore navigationOrderStore) {
      return new NavigationCustomizationViewModel(navigationConfiguration, navigationOrderStore);
   }
}
