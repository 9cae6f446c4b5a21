/*
 * Dagger factory that supplies the external authentication operation factory. It reads
 * AccountEntry from its provider and calls the static provider method on PasscodeModule itself,
 * whereas the companion-based factory calls PasscodeModule.Companion.
 */
package com.jallevo.navigation.passcode;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.ExternalAuthOperation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.Unit;

public final class PasscodeModule_ProvideApplicationLockAuthenticationOperationFactoryFactory implements Factory<ExternalAuthOperation.Factory<Unit>> {
  private final Provider<AccountEntry> accountEntryProvider;

  /**
   * Private; create is the only way to build one.
   */
  private PasscodeModule_ProvideApplicationLockAuthenticationOperationFactoryFactory(
      Provider<AccountEntry> accountEntryProvider) {
    this.accountEntryProvider = accountEntryProvider;
  }

  @Override
  public ExternalAuthOperation.Factory<Unit> get() {
    return provideApplicationLockAuthenticationOperationFactory(accountEntryProvider.get());
  }

  public static PasscodeModule_ProvideApplicationLockAuthenticationOperationFactoryFactory create(
      Provider<AccountEntry> accountEntryProvider) {
    return new PasscodeModule_ProvideApplicationLockAuthenticationOperationFactoryFactory(accountEntryProvider);
  }

  public static ExternalAuthOperation.Factory<Unit> provideApplicationLockAuthenticationOperationFactory(
      AccountEntry accountEntry) {
    // A null return from the module method fails here with a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(PasscodeModule.provideApplicationLockAuthenticationOperationFactory(accountEntry));
  }
}
