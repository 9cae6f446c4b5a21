/*
 * Dagger factory that builds a MemoriesNotificationViewModel from a MemoriesNotificationStore
 * taken from its provider.
 */
package com.jallevo.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MemoriesNotificationViewModel_Factory implements Factory<MemoriesNotificationViewModel> {
  private final Provider<MemoriesNotificationStore> dataStoreProvider;

  private MemoriesNotificationViewModel_Factory(
      Provider<MemoriesNotificationStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MemoriesNotificationViewModel get() {
    // Nothing is cached: every get makes a new view model and fetches the store from the provider
    // again.
    return newInstance(dataStoreProvider.get());
  }

  public static MemoriesNotificationViewModel_Factory create(
      Provider<MemoriesNotificationStore> dataStoreProvider) {
    return new MemoriesNotificationViewModel_Factory(dataStoreProvider);
  }

  public static MemoriesNotificationViewModel newInstance(MemoriesNotificationStore dataStore) {
    return new MemoriesNotificationViewModel(dataStore);
  }
}
