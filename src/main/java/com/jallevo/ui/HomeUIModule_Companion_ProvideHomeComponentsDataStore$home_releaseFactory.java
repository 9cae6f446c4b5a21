/*
 * Supplies the DataStore of ComponentCustomizationData for injection by resolving an AccountEntry,
 * a Context and a CompositeDisposable from providers and passing them to
 * HomeUIModule.Companion.provideHomeComponentsDataStore$home_release. create only stores the
 * providers. The values are fetched on each get(), and the static provide method performs the
 * build and checks the result for null.
 */
package com.jallevo.ui;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.component.ComponentCustomizationData;
import com.jallevo.utils.CompositeDisposable;

import androidx.datastore.core.DataStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeUIModule_Companion_ProvideHomeComponentsDataStore$home_releaseFactory implements Factory<DataStore<ComponentCustomizationData>> {
  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private HomeUIModule_Companion_ProvideHomeComponentsDataStore$home_releaseFactory(Provider<AccountEntry> accountEntryProvider,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposableProvider) {
    this.accountEntryProvider = accountEntryProvider;
    this.contextProvider = contextProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public DataStore<ComponentCustomizationData> get() {
    // Nothing here caches the store, so each call resolves all three providers afresh and asks the
    // module for a store again.
    return provideHomeComponentsDataStore$home_release(accountEntryProvider.get(), contextProvider.get(), disposableProvider.get());
  }

  public static HomeUIModule_Companion_ProvideHomeComponentsDataStore$home_releaseFactory create(Provider<AccountEntry> accountEntryProvider,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposableProvider) {
    return new HomeUIModule_Companion_ProvideHomeComponentsDataStore$home_releaseFactory(accountEntryProvider, contextProvider, disposableProvider);
  }

  public static DataStore<ComponentCustomizationData> provideHomeComponentsDataStore$home_release(
      AccountEntry accountEntry, Context context, CompositeDisposable disposable) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(HomeUIModule.Companion.provideHomeComponentsDataStore$home_release(accountEntry, context, disposable));
  }
}
