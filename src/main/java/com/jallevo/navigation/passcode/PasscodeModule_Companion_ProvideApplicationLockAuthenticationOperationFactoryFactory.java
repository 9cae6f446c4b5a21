/*
 * Dagger factory for the external authentication operation factory used by the app lock. Each get
 * reads the AccountEntry provider and delegates to the provider method on PasscodeModule's
 * companion.
 */
package com.jallevo.navigation.passcode;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.ExternalAuthOperation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.Unit;

public final class PasscodeModule_Companion_ProvideApplicationLockAuthenticationOperationFactoryFactory implements Factory<ExternalAuthOperation.Factory<Unit>> {
  private final Provider<AccountEntry> accountEntryProvider;

  private PasscodeModule_Companion_ProvideApplicationLockAuthenticationOperationFactoryFactory(
      Provider<AccountEntry> accountEntryProvider) {
    this.accountEntryProvider = accountEntryProvider;
  }

  @Override
  public ExternalAuthOperation.Factory<Unit> get() {
    // Nothing is cached here; every get calls the module method again.
    return provideApplicationLockAuthenticationOperationFactory(accountEntryProvider.get());
  }

  public static PasscodeModule_Companion_ProvideApplicationLockAuthenticationOperationFactoryFactory create(
      Provider<AccountEntry> accountEntryProvider) {
    return new PasscodeModule_Companion_ProvideApplicationLockAuthenticationOperationFactoryFactory(accountEntryProvider);
  }

  public static ExternalAuthOperation.Factory<Unit> provideApplicationLockAuthenticationOperationFactory(
      AccountEntry accountEntry) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // injection sites never receive a null factory.
    return Preconditions.checkNotNullFromProvides(PasscodeModule.Companion.provideApplicationLockAuthenticationOperationFactory(accountEntry));
  }
}
