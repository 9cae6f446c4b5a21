/*
 * Dagger factory for FileSortSettingsViewModel. create stores a provider of the DataStore that
 * holds FileSortSettings, and each get resolves that store and passes it to newInstance, which
 * calls the constructor.
 */
package com.jallevo.ui.files;

import javax.inject.Provider;
import dagger.internal.Factory;
import androidx.datastore.core.DataStore;

public final class FileSortSettingsViewModel_Factory implements Factory<FileSortSettingsViewModel> {
  private final Provider<DataStore<FileSortSettings>> fileSortSettingsStoreProvider;

  private FileSortSettingsViewModel_Factory(
      Provider<DataStore<FileSortSettings>> fileSortSettingsStoreProvider) {
    this.fileSortSettingsStoreProvider = fileSortSettingsStoreProvider;
  }

  @Override
  public FileSortSettingsViewModel get() {
    // The provider is asked on each call, so its scope decides whether view models share one
    // DataStore.
    return newInstance(fileSortSettingsStoreProvider.get());
  }

  public static FileSortSettingsViewModel_Factory create(
      Provider<DataStore<FileSortSettings>> fileSortSettingsStoreProvider) {
    return new FileSortSettingsViewModel_Factory(fileSortSettingsStoreProvider);
  }

  public static FileSortSettingsViewModel newInstance(
      DataStore<FileSortSettings> fileSortSettingsStore) {
    return new FileSortSettingsViewModel(fileSortSettingsStore);
  }
}
