package com.jallevo.crypto;

import com.jallevo.networking.api.ApiComposer;
import unnamed.gv3;
import unnamed.jv3;
import unnamed.mv3;

/**
 * Supplies CryptoApi by passing the composer from composerProvider to
 * CryptoOperationsModule.Companion.provideApi.
 */
public final class CryptoOperationsModule_Companion_ProvideApiFactory implements gv3<CryptoApi> {
  private final mv3<ApiComposer> composerProvider;

  public CryptoOperationsModule_Companion_ProvideApiFactory(mv3<ApiComposer> composerProvider) {
    this.composerProvider = composerProvider;
  }

  @Override
  public CryptoApi get() {
    return provideApi(composerProvider.get());
  }

  public static CryptoOperationsModule_Companion_ProvideApiFactory create(
      mv3<ApiComposer> composerProvider) {
    return new CryptoOperationsModule_Companion_ProvideApiFactory(composerProvider);
  }

  /**
   * The static form builds the API from an existing composer without going through a provider.
   */
  public static CryptoApi provideApi(ApiComposer composer) {
    return jv3.e(CryptoOperationsModule.Companion.provideApi(composer));
  }
}
