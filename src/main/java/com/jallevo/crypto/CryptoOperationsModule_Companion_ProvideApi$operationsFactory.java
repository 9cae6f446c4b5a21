/*
 * Dagger Factory that obtains the CryptoApi from CryptoOperationsModule.Companion by passing it
 * the current ApiComposer.
 */
package com.jallevo.crypto;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CryptoOperationsModule_Companion_ProvideApi$operationsFactory implements Factory<CryptoApi> {
  private final Provider<ApiComposer> composerProvider;

  private CryptoOperationsModule_Companion_ProvideApi$operationsFactory(
      Provider<ApiComposer> composerProvider) {
    this.composerProvider = composerProvider;
  }

  @Override
  public CryptoApi get() {
    // The ApiComposer is taken from its provider on each get(). A null CryptoApi from the module
    // is rejected by checkNotNullFromProvides instead of being injected.
    return provideApi$operations(composerProvider.get());
  }

  public static CryptoOperationsModule_Companion_ProvideApi$operationsFactory create(
      Provider<ApiComposer> composerProvider) {
    return new CryptoOperationsModule_Companion_ProvideApi$operationsFactory(composerProvider);
  }

  public static CryptoApi provideApi$operations(ApiComposer composer) {
    return Preconditions.checkNotNullFromProvides(CryptoOperationsModule.Companion.provideApi$operations(composer));
  }
}
