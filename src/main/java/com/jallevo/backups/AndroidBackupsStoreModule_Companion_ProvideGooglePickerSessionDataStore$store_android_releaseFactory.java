/*
 * Supplies a DataStore that maps String keys to GooglePickerSession values. Dagger calls get,
 * which pulls an AccountEntry, a Context and a CompositeDisposable from their providers at that
 * moment and passes them to the module's companion method. The static method can also be called
 * directly with values already in hand.
 */
package com.jallevo.backups;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.utils.CompositeDisposable;

import java.util.Map;

import androidx.datastore.core.DataStore;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AndroidBackupsStoreModule_Companion_ProvideGooglePickerSessionDataStore$store_android_releaseFactory implements Factory<DataStore<Map<String, GooglePickerSession>>> {
  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private AndroidBackupsStoreModule_Companion_ProvideGooglePickerSessionDataStore$store_android_releaseFactory(Provider<AccountEntry> accountEntryProvider,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposableProvider) {
    this.accountEntryProvider = accountEntryProvider;
    this.contextProvider = contextProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public DataStore<Map<String, GooglePickerSession>> get() {
    // The providers are read again on every get and the module is asked again each time, because
    // this factory keeps no result of its own.
    return provideGooglePickerSessionDataStore$store_android_release(accountEntryProvider.get(), contextProvider.get(), disposableProvider.get());
  }

  /**
   * The constructor is private, so this is the way to obtain the factory; it only stores the three
   * providers and calls none of them.
   */
  public static AndroidBackupsStoreModule_Companion_ProvideGooglePickerSessionDataStore$store_android_releaseFactory create(
      Provider<AccountEntry> accountEntryProvider, Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new AndroidBackupsStoreModule_Companion_ProvideGooglePickerSessionDataStore$store_android_releaseFactory(accountEntryProvider, contextProvider, disposableProvider);
  }

  /**
   * Lets callers that already hold the three values skip the providers; a null result from the
   * module fails here instead of reaching the place it is injected.
   */
  public static DataStore<Map<String, GooglePickerSession>> provideGooglePickerSessionDataStore$store_android_release(
      AccountEntry accountEntry, Context context, final CompositeDisposable disposable) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(AndroidBackupsStoreModule.Companion.provideGooglePickerSessionDataStore$store_android_release(accountEntry, context, disposable));
  }
}
