/*
 * Dagger factory that builds a MemoriesNotificationStore on top of the DataStore of
 * MemoriesNotificationSettings. get() pulls the DataStore from its provider and passes it to the
 * static method, which asks MemoriesUiModule.Companion for the store.
 */
package com.jallevo.ui;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import androidx.datastore.core.DataStore;

public final class MemoriesUiModule_Companion_ProvideMemoriesNotificationStore$memories_releaseFactory implements Factory<MemoriesNotificationStore> {
  private final Provider<DataStore<MemoriesNotificationSettings>> dataStoreProvider;

  private MemoriesUiModule_Companion_ProvideMemoriesNotificationStore$memories_releaseFactory(
      Provider<DataStore<MemoriesNotificationSettings>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MemoriesNotificationStore get() {
    return provideMemoriesNotificationStore$memories_release(dataStoreProvider.get());
  }

  public static MemoriesUiModule_Companion_ProvideMemoriesNotificationStore$memories_releaseFactory create(
      Provider<DataStore<MemoriesNotificationSettings>> dataStoreProvider) {
    return new MemoriesUiModule_Companion_ProvideMemoriesNotificationStore$memories_releaseFactory(dataStoreProvider);
  }

  public static MemoriesNotificationStore provideMemoriesNotificationStore$memories_release(
      DataStore<MemoriesNotificationSettings> dataStore) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // callers never receive a null store.
    return Preconditions.checkNotNullFromProvides(MemoriesUiModule.Companion.provideMemoriesNotificationStore$memories_release(dataStore));
  }
}
