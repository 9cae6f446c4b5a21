/*
 * Dagger Factory for an ExternalAuthOperation.Factory<Unit> built from the current AccountEntry.
 * It has the same shape as the Companion variant, but it calls the static
 * CryptoModule.provideBiometricAuthenticationOperationFactory directly instead of going through
 * CryptoModule.Companion.
 */
package com.jallevo.crypto;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.ExternalAuthOperation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.Unit;

public final class CryptoModule_ProvideBiometricAuthenticationOperationFactoryFactory implements Factory<ExternalAuthOperation.Factory<Unit>> {
  private final Provider<AccountEntry> accountEntryProvider;

  private CryptoModule_ProvideBiometricAuthenticationOperationFactoryFactory(
      Provider<AccountEntry> accountEntryProvider) {
    this.accountEntryProvider = accountEntryProvider;
  }

  @Override
  public ExternalAuthOperation.Factory<Unit> get() {
    // The AccountEntry is resolved on every get(), so each result uses the account the provider
    // yields at that moment. A null result fails in checkNotNullFromProvides.
    return provideBiometricAuthenticationOperationFactory(accountEntryProvider.get());
  }

  public static CryptoModule_ProvideBiometricAuthenticationOperationFactoryFactory create(
      Provider<AccountEntry> accountEntryProvider) {
    return new CryptoModule_ProvideBiometricAuthenticationOperationFactoryFactory(accountEntryProvider);
  }

  public static ExternalAuthOperation.Factory<Unit> provideBiometricAuthenticationOperationFactory(
      AccountEntry accountEntry) {
    return Preconditions.checkNotNullFromProvides(CryptoModule.provideBiometricAuthenticationOperationFactory(accountEntry));
  }
}
