/*
 * Dagger factory for SetUserCryptoPasswordViewModel that hands the CryptoManager provider straight
 * to the constructor. Each get call builds a new view model through newInstance, and create only
 * wraps the provider.
 */
package com.jallevo.shares;

import com.jallevo.crypto.CryptoManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetUserCryptoPasswordViewModel_Factory implements Factory<SetUserCryptoPasswordViewModel> {
  private final Provider<CryptoManager> cryptoManagerProvider;

  public SetUserCryptoPasswordViewModel_Factory(Provider<CryptoManager> cryptoManagerProvider) {
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public SetUserCryptoPasswordViewModel get() {
    // Passes the provider itself, not a resolved CryptoManager, because the constructor takes a
    // Provider.
    return newInstance(cryptoManagerProvider);
  }

  public static SetUserCryptoPasswordViewModel_Factory create(
      Provider<CryptoManager> cryptoManagerProvider) {
    return new SetUserCryptoPasswordViewModel_Factory(cryptoManagerProvider);
  }

  public static SetUserCryptoPasswordViewModel newInstance(
      Provider<CryptoManager> cryptoManagerProvider) {
    // No CryptoManager is resolved here; the provider is handed over unresolved.
    return new SetUserCryptoPasswordViewModel(cryptoManagerProvider);
  }
}
