/*
 * Builds a CryptoViewModel by passing it the CryptoManager provider itself rather than a resolved
 * manager, so the view model decides when to obtain the manager.
 */
package com.jallevo.crypto.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptoViewModel_Factory implements Factory<CryptoViewModel> {
  private final Provider<CryptoManager> cryptoManagerProvider;

  public CryptoViewModel_Factory(Provider<CryptoManager> cryptoManagerProvider) {
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public CryptoViewModel get() {
    return provideInstance(cryptoManagerProvider);
  }

  public static CryptoViewModel provideInstance(Provider<CryptoManager> cryptoManagerProvider) {
    return new CryptoViewModel(cryptoManagerProvider);
  }

  /**
   * Keeps the provider for later get calls without resolving it.
   */
  public static CryptoViewModel_Factory create(Provider<CryptoManager> cryptoManagerProvider) {
    return new CryptoViewModel_Factory(cryptoManagerProvider);
  }

  /**
   * Performs the same construction as provideInstance, as a direct static entry point.
   */
  public static CryptoViewModel newCryptoViewModel(Provider<CryptoManager> cryptoManagerProvider) {
    return new CryptoViewModel(cryptoManagerProvider);
  }
}
