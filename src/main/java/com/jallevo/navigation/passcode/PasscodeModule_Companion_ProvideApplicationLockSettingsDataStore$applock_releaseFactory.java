/*
 * Dagger factory for the DataStore that holds PasscodeLockSettings. Each get resolves an
 * AccountEntry, a Context and a CompositeDisposable, in that order. It passes them to the module's
 * companion method and returns the result after a null check.
 */
package com.jallevo.navigation.passcode;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.utils.CompositeDisposable;

import androidx.datastore.core.DataStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PasscodeModule_Companion_ProvideApplicationLockSettingsDataStore$applock_releaseFactory implements Factory<DataStore<PasscodeLockSettings>> {
  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * Private, so instances are made through create, which only records the three providers.
   */
  private PasscodeModule_Companion_ProvideApplicationLockSettingsDataStore$applock_releaseFactory(
      Provider<AccountEntry> accountEntryProvider, Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.accountEntryProvider = accountEntryProvider;
    this.contextProvider = contextProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public DataStore<PasscodeLockSettings> get() {
    // Nothing is cached here, so each call runs the module method again with freshly resolved
    // arguments.
    return provideApplicationLockSettingsDataStore$applock_release(accountEntryProvider.get(), contextProvider.get(), disposableProvider.get());
  }

  public static PasscodeModule_Companion_ProvideApplicationLockSettingsDataStore$applock_releaseFactory create(
      Provider<AccountEntry> accountEntryProvider, Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PasscodeModule_Companion_ProvideApplicationLockSettingsDataStore$applock_releaseFactory(accountEntryProvider, contextProvider, disposableProvider);
  }

  public static DataStore<PasscodeLockSettings> provideApplicationLockSettingsDataStore$applock_release(
      AccountEntry accountEntry, Context context, CompositeDisposable disposable) {
    // checkNotNullFromProvides turns a null store from the module into a NullPointerException at
    // provision time.
    return Preconditions.checkNotNullFromProvides(PasscodeModule.Companion.provideApplicationLockSettingsDataStore$applock_release(accountEntry, context, disposable));
  }
}
