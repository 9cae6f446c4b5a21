package com.jallevo.crypto;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.ExternalAuthOperation;

import unnamed.Factory;
import unnamed.Preconditions;
import unnamed.Provider;
import unnamed.eng;

/**
 * Delegates to the static CryptoModule method rather than CryptoModule.Companion. AccountEntry is
 * resolved anew on each get().
 */
public final class CryptoModule_ProvideBiometricAuthenticationOperationFactoryFactory implements Factory<ExternalAuthOperation.Factory<eng>> {
  private final Provider<AccountEntry> accountEntryProvider;

  private CryptoModule_ProvideBiometricAuthenticationOperationFactoryFactory(
      Provider<AccountEntry> accountEntryProvider) {
    this.accountEntryProvider = accountEntryProvider;
  }

  @Override
  public ExternalAuthOperation.Factory<eng> get() {
    return provideBiometricAuthenticationOperationFactory(accountEntryProvider.get());
  }

  public static CryptoModule_ProvideBiometricAuthenticationOperationFactoryFactory create(
      Provider<AccountEntry> accountEntryProvider) {
    return new CryptoModule_ProvideBiometricAuthenticationOperationFactoryFactory(accountEntryProvider);
  }

  public static ExternalAuthOperation.Factory<eng> provideBiometricAuthenticationOperationFactory(
      AccountEntry accountEntry) {
    return Preconditions.e(CryptoModule.provideBiometricAuthenticationOperationFactory(accountEntry));
  }
}
