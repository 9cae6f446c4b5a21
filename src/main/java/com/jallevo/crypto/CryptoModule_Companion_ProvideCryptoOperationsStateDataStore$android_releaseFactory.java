/*
 * Dagger Factory for the DataStore<CryptoOperationsState>, supplied by CryptoModule.Companion from
 * an AccountEntry, a Context and a CompositeDisposable. get() resolves all three providers
 * eagerly, in that order, and passes the values to the static method. A null result from the
 * module is rejected by Preconditions.checkNotNullFromProvides. No instance is kept here, so each
 * get() asks the module again.
 */
package com.jallevo.crypto;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.utils.CompositeDisposable;

import androidx.datastore.core.DataStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CryptoModule_Companion_ProvideCryptoOperationsStateDataStore$android_releaseFactory implements Factory<DataStore<CryptoOperationsState>> {
  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private CryptoModule_Companion_ProvideCryptoOperationsStateDataStore$android_releaseFactory(
      Provider<AccountEntry> accountEntryProvider, Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.accountEntryProvider = accountEntryProvider;
    this.contextProvider = contextProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public DataStore<CryptoOperationsState> get() {
    return provideCryptoOperationsStateDataStore$android_release(accountEntryProvider.get(), contextProvider.get(), disposableProvider.get());
  }

  public static CryptoModule_Companion_ProvideCryptoOperationsStateDataStore$android_releaseFactory create(
      Provider<AccountEntry> accountEntryProvider, Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new CryptoModule_Companion_ProvideCryptoOperationsStateDataStore$android_releaseFactory(accountEntryProvider, contextProvider, disposableProvider);
  }

  /**
   * get() uses this static entry point, and callers can also use it directly when the three values
   * are already at hand.
   */
  public static DataStore<CryptoOperationsState> provideCryptoOperationsStateDataStore$android_release(
      AccountEntry accountEntry, Context context, CompositeDisposable disposable) {
    return Preconditions.checkNotNullFromProvides(CryptoModule.Companion.provideCryptoOperationsStateDataStore$android_release(accountEntry, context, disposable));
  }
}
