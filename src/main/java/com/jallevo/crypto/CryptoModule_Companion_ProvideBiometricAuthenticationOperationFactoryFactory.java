/*
 * Dagger Factory for an ExternalAuthOperation.Factory<Unit>, supplied by CryptoModule.Companion
 * from the current AccountEntry. get() resolves the AccountEntry from its provider on each call
 * and passes it to the static provide method. That method rejects a null result through
 * Preconditions.checkNotNullFromProvides. Nothing is cached here, so each get() asks the module
 * again.
 */
package com.jallevo.crypto;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.ExternalAuthOperation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.Unit;

public final class CryptoModule_Companion_ProvideBiometricAuthenticationOperationFactoryFactory implements Factory<ExternalAuthOperation.Factory<Unit>> {
  private final Provider<AccountEntry> accountEntryProvider;

  private CryptoModule_Companion_ProvideBiometricAuthenticationOperationFactoryFactory(
      Provider<AccountEntry> accountEntryProvider) {
    this.accountEntryProvider = accountEntryProvider;
  }

  @Override
  public ExternalAuthOperation.Factory<Unit> get() {
    return provideBiometricAuthenticationOperationFactory(accountEntryProvider.get());
  }

  public static CryptoModule_Companion_ProvideBiometricAuthenticationOperationFactoryFactory create(
      Provider<AccountEntry> accountEntryProvider) {
    return new CryptoModule_Companion_ProvideBiometricAuthenticationOperationFactoryFactory(accountEntryProvider);
  }

  public static ExternalAuthOperation.Factory<Unit> provideBiometricAuthenticationOperationFactory(
      AccountEntry accountEntry) {
    return Preconditions.checkNotNullFromProvides(CryptoModule.Companion.provideBiometricAuthenticationOperationFactory(accountEntry));
  }
}
