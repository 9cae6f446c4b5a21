/*
 * Supplies a CryptoApi to the dependency graph: get() asks the provider for an ApiComposer on each
 * call and passes it to the module's provideApi.
 */
package com.jallevo.crypto;

import com.jallevo.networking.api.ApiComposer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CryptoOperationsModule_Companion_ProvideApiFactory implements Factory<CryptoApi> {
  private final Provider<ApiComposer> composerProvider;

  public CryptoOperationsModule_Companion_ProvideApiFactory(Provider<ApiComposer> composerProvider) {
    this.composerProvider = composerProvider;
  }

  @Override
  public CryptoApi get() {
    return provideApi(composerProvider.get());
  }

  public static CryptoOperationsModule_Companion_ProvideApiFactory create(
      Provider<ApiComposer> composerProvider) {
    return new CryptoOperationsModule_Companion_ProvideApiFactory(composerProvider);
  }

  public static CryptoApi provideApi(ApiComposer composer) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing API fails
    // here at injection instead of later at its first use.
    return Preconditions.checkNotNullFromProvides(CryptoOperationsModule.Companion.provideApi(composer));
  }
}
