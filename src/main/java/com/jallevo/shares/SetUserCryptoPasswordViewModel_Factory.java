package com.jallevo.shares;

import com.jallevo.crypto.CryptoManager;

import unnamed.a32;
import unnamed.dz4;

/**
 * Builds the view model from a CryptoManager provider.
 */
public final class SetUserCryptoPasswordViewModel_Factory implements a32<SetUserCryptoPasswordViewModel> {
  private final dz4<CryptoManager> cryptoManagerProvider;

  public SetUserCryptoPasswordViewModel_Factory(dz4<CryptoManager> cryptoManagerProvider) {
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public SetUserCryptoPasswordViewModel get() {
    // Passes the provider itself, not a resolved CryptoManager, because the constructor takes a
    // dz4.
    return newInstance(cryptoManagerProvider);
  }

  public static SetUserCryptoPasswordViewModel_Factory create(
      dz4<CryptoManager> cryptoManagerProvider) {
    return new SetUserCryptoPasswordViewModel_Factory(cryptoManagerProvider);
  }

  public static SetUserCryptoPasswordViewModel newInstance(
      dz4<CryptoManager> cryptoManagerProvider) {
    return new SetUserCryptoPasswordViewModel(cryptoManagerProvider);
  }
}
