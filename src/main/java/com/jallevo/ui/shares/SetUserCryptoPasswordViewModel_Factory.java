/*
 * Dagger factory for SetUserCryptoPasswordViewModel. It passes on the CryptoManager provider
 * itself rather than a resolved CryptoManager, so the view model decides when to call get on it.
 * Instances come only from create, since the constructor is private.
 */
package com.jallevo.ui.shares;

import com.jallevo.crypto.CryptoManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetUserCryptoPasswordViewModel_Factory implements Factory<SetUserCryptoPasswordViewModel> {
   private final Provider<CryptoManager> cryptoManagerProvider;

   @Override
   public SetUserCryptoPasswordViewModel get() {
      // Builds a new view model on each call.
      return newInstance(this.cryptoManagerProvider);
   }

   private SetUserCryptoPasswordViewModel_Factory(Provider<CryptoManager> cryptoManagerProvider) {
      this.cryptoManagerProvider = cryptoManagerProvider;
   }

   public static SetUserCryptoPasswordViewModel_Factory create(Provider<CryptoManager> cryptoManagerProvider) {
      return new SetUserCryptoPasswordViewModel_Factory(cryptoManagerProvider);
   }

   public static SetUserCryptoPasswordViewModel newInstance(Provider<CryptoManager> cryptoManager) {
      return new SetUserCryptoPasswordViewModel(cryptoManager);
   }
}
