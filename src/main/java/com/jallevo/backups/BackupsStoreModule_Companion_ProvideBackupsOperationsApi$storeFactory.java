/*
 * Dagger factory for BackupsOperationsApi, built like the list API. On every call get fetches an
 * ApiComposer from the provider and passes it to the store module's companion, which composes the
 * interface.
 */
package com.jallevo.backups;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BackupsStoreModule_Companion_ProvideBackupsOperationsApi$storeFactory implements Factory<BackupsOperationsApi> {
  private final Provider<ApiComposer> composerProvider;

  private BackupsStoreModule_Companion_ProvideBackupsOperationsApi$storeFactory(
      Provider<ApiComposer> composerProvider) {
    this.composerProvider = composerProvider;
  }

  @Override
  public BackupsOperationsApi get() {
    return provideBackupsOperationsApi$store(composerProvider.get());
  }

  public static BackupsStoreModule_Companion_ProvideBackupsOperationsApi$storeFactory create(
      Provider<ApiComposer> composerProvider) {
    return new BackupsStoreModule_Companion_ProvideBackupsOperationsApi$storeFactory(composerProvider);
  }

  public static BackupsOperationsApi provideBackupsOperationsApi$store(ApiComposer composer) {
    // Preconditions.checkNotNull turns a null from the module into an immediate exception, so null
    // is never injected.
    return Preconditions.checkNotNull(BackupsStoreModule.Companion.provideBackupsOperationsApi$store(composer));
  }
}
