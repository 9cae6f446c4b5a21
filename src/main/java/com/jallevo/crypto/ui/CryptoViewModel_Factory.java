/*
 * Builds CryptoViewModel instances for injection.
 */
package com.jallevo.crypto.ui;

import com.jallevo.crypto.CryptoManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CryptoViewModel_Factory implements Factory<CryptoViewModel> {
  private final Provider<CryptoManager> cryptoManagerProvider;

  public CryptoViewModel_Factory(Provider<CryptoManager> cryptoManagerProvider) {
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public CryptoViewModel get() {
    // Passes the Provider itself rather than a fetched CryptoManager, so the view model can
    // resolve the manager later instead of at construction. Each call returns a new view model.
    return newInstance(cryptoManagerProvider);
  }

  public static CryptoViewModel_Factory create(Provider<CryptoManager> cryptoManagerProvider) {
    return new CryptoViewModel_Factory(cryptoManagerProvider);
  }

  /**
   * Lets callers build a view model from a provider of their own without going through the factory
   * instance.
   */
  public static CryptoViewModel newInstance(Provider<CryptoManager> cryptoManager) {
    return new CryptoViewModel(cryptoManager);
  }
}
