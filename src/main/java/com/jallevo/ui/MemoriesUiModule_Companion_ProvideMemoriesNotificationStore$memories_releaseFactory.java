package com.jallevo.ui;

import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;
import unnamed.wb3;

/**
 * Builds the MemoriesNotificationStore on top of the settings store that the factory above
 * supplies.
 */
public final class MemoriesUiModule_Companion_ProvideMemoriesNotificationStore$memories_releaseFactory implements pi5<MemoriesNotificationStore> {
  private final llc<wb3<MemoriesNotificationSettings>> dataStoreProvider;

  private MemoriesUiModule_Companion_ProvideMemoriesNotificationStore$memories_releaseFactory(
      llc<wb3<MemoriesNotificationSettings>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MemoriesNotificationStore get() {
    // The settings store is fetched from dataStoreProvider on each call. Any scoping is left to
    // that provider.
    return provideMemoriesNotificationStore$memories_release(dataStoreProvider.get());
  }

  public static MemoriesUiModule_Companion_ProvideMemoriesNotificationStore$memories_releaseFactory create(
      llc<wb3<MemoriesNotificationSettings>> dataStoreProvider) {
    return new MemoriesUiModule_Companion_ProvideMemoriesNotificationStore$memories_releaseFactory(dataStoreProvider);
  }

  public static MemoriesNotificationStore provideMemoriesNotificationStore$memories_release(
      wb3<MemoriesNotificationSettings> dataStore) {
    return h9c.e(MemoriesUiModule.Companion.provideMemoriesNotificationStore$memories_release(dataStore));
  }
}
