/*
 * Creates StorageOptionsViewModel objects backed by a StorageStateProvider obtained through an
 * injection provider. get delegates to provideInstance, which calls storageStateProvider.get()
 * each time, so whether view models share a state provider depends on how that provider is scoped.
 * newStorageOptionsViewModel builds one directly from an instance the caller already holds.
 */
package com.jallevo.settings;

import com.jallevo.file.StorageStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageOptionsViewModel_Factory implements Factory<StorageOptionsViewModel> {
  private final Provider<StorageStateProvider> storageStateProvider;

  public StorageOptionsViewModel_Factory(Provider<StorageStateProvider> storageStateProvider) {
    this.storageStateProvider = storageStateProvider;
  }

  @Override
  public StorageOptionsViewModel get() {
    return provideInstance(storageStateProvider);
  }

  public static StorageOptionsViewModel provideInstance(
      Provider<StorageStateProvider> storageStateProvider) {
    return new StorageOptionsViewModel(storageStateProvider.get());
  }

  public static StorageOptionsViewModel_Factory create(
      Provider<StorageStateProvider> storageStateProvider) {
    return new StorageOptionsViewModel_Factory(storageStateProvider);
  }

  public static StorageOptionsViewModel newStorageOptionsViewModel(
      StorageStateProvider storageStateProvider) {
    return new StorageOptionsViewModel(storageStateProvider);
  }
}
