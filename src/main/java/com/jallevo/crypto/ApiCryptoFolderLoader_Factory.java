/*
 * Dagger Factory that builds a new ApiCryptoFolderLoader on each get(), handing over the held
 * Provider<CryptoApi> without resolving it.
 */
package com.jallevo.crypto;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiCryptoFolderLoader_Factory implements Factory<ApiCryptoFolderLoader> {
  private final Provider<CryptoApi> apiProvider;

  private ApiCryptoFolderLoader_Factory(Provider<CryptoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiCryptoFolderLoader get() {
    return newInstance(apiProvider);
  }

  public static ApiCryptoFolderLoader_Factory create(Provider<CryptoApi> apiProvider) {
    return new ApiCryptoFolderLoader_Factory(apiProvider);
  }

  /**
   * get() uses this static path, and callers can also use it to build the loader without a factory
   * instance.
   */
  public static ApiCryptoFolderLoader newInstance(Provider<CryptoApi> apiProvider) {
    return new ApiCryptoFolderLoader(apiProvider);
  }
}
