/*
 * Supplies the CryptoApi to the Dagger graph. get() resolves an ApiComposer from its provider and
 * passes it to CryptoOperationsModule.provideApi. The static provideApi can be called directly
 * with a composer.
 */
package com.jallevo.crypto;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptoOperationsModule_ProvideApiFactory implements Factory<CryptoApi> {
  private final Provider<ApiComposer> composerProvider;

  public CryptoOperationsModule_ProvideApiFactory(Provider<ApiComposer> composerProvider) {
    this.composerProvider = composerProvider;
  }

  @Override
  public CryptoApi get() {
    return provideApi(composerProvider.get());
  }

  public static CryptoOperationsModule_ProvideApiFactory create(
      Provider<ApiComposer> composerProvider) {
    return new CryptoOperationsModule_ProvideApiFactory(composerProvider);
  }

  public static CryptoApi provideApi(ApiComposer composer) {
    // checkNotNull turns a null CryptoApi from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(CryptoOperationsModule.provideApi(composer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
