package com.jallevo.ui;

import unnamed.llc;
import unnamed.pi5;
import unnamed.wb3;

/**
 * Factory for NavigationDataOrderStore backed by the navigation data store.
 */
public final class NavigationDataOrderStore_Factory implements pi5<NavigationDataOrderStore> {
  private final llc<wb3<NavigationData>> navigationDataStoreProvider;

  private NavigationDataOrderStore_Factory(
      llc<wb3<NavigationData>> navigationDataStoreProvider) {
    this.navigationDataStoreProvider = navigationDataStoreProvider;
  }

  @Override
  public NavigationDataOrderStore get() {
    // The backing store is fetched from the provider and a new order store is created on each
    // call.
    return newInstance(navigationDataStoreProvider.get());
  }

  public static NavigationDataOrderStore_Factory create(
      llc<wb3<NavigationData>> navigationDataStoreProvider) {
    return new NavigationDataOrderStore_Factory(navigationDataStoreProvider);
  }

  public static NavigationDataOrderStore newInstance(
      wb3<NavigationData> navigationDataStore) {
    return new NavigationDataOrderStore(navigationDataStore);
  }
}
