/*
 * Dagger factory for NavigationDataOrderStore, whose only dependency is the DataStore of
 * NavigationData. get() reads that DataStore from its provider and passes it to newInstance, which
 * runs the constructor directly. Unlike the module factories here, no null check is applied.
 */
package com.jallevo.ui;

import javax.inject.Provider;
import dagger.internal.Factory;
import androidx.datastore.core.DataStore;

public final class NavigationDataOrderStore_Factory implements Factory<NavigationDataOrderStore> {
  private final Provider<DataStore<NavigationData>> navigationDataStoreProvider;

  private NavigationDataOrderStore_Factory(
      Provider<DataStore<NavigationData>> navigationDataStoreProvider) {
    this.navigationDataStoreProvider = navigationDataStoreProvider;
  }

  @Override
  public NavigationDataOrderStore get() {
    return newInstance(navigationDataStoreProvider.get());
  }

  public static NavigationDataOrderStore_Factory create(
      Provider<DataStore<NavigationData>> navigationDataStoreProvider) {
    return new NavigationDataOrderStore_Factory(navigationDataStoreProvider);
  }

  public static NavigationDataOrderStore newInstance(
      DataStore<NavigationData> navigationDataStore) {
    return new NavigationDataOrderStore(navigationDataStore);
  }
}
