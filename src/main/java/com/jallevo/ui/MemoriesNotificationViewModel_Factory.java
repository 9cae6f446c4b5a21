package com.jallevo.ui;

import unnamed.llc;
import unnamed.pi5;

/**
 * Each get() reads the provider again and builds a new view model, so nothing is cached here.
 */
public final class MemoriesNotificationViewModel_Factory implements pi5<MemoriesNotificationViewModel> {
  private final llc<MemoriesNotificationStore> dataStoreProvider;

  /**
   * Private; instances come from create.
   */
  private MemoriesNotificationViewModel_Factory(
      llc<MemoriesNotificationStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MemoriesNotificationViewModel get() {
    return newInstance(dataStoreProvider.get());
  }

  public static MemoriesNotificationViewModel_Factory create(
      llc<MemoriesNotificationStore> dataStoreProvider) {
    return new MemoriesNotificationViewModel_Factory(dataStoreProvider);
  }

  public static MemoriesNotificationViewModel newInstance(MemoriesNotificationStore dataStore) {
    return new MemoriesNotificationViewModel(dataStore);
  }
}
