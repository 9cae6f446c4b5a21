/*
 * Builds the DataStore of NavigationModeSettings that NavigationModeSettingsViewModel_Factory
 * consumes. It resolves providers for Context, AccountEntry and CompositeDisposable and passes the
 * values to NavigationModule.Companion.provideNavigationModeSettingsStore$files_release. A null
 * store fails in checkNotNull with a NullPointerException. Nothing is cached: each get() resolves
 * all three providers again and calls the module method again. Any sharing of one store across
 * view models therefore comes from how this factory is bound.
 */
package com.jallevo.ui.files;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.utils.CompositeDisposable;

import androidx.datastore.core.DataStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigationModule_Companion_ProvideNavigationModeSettingsStore$files_releaseFactory implements Factory<DataStore<NavigationModeSettings>> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private NavigationModule_Companion_ProvideNavigationModeSettingsStore$files_releaseFactory(
      Provider<Context> contextProvider, Provider<AccountEntry> accountEntryProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.contextProvider = contextProvider;
    this.accountEntryProvider = accountEntryProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public DataStore<NavigationModeSettings> get() {
    // The arguments follow the module method's order: context, then account entry, then
    // disposable. Swapping the providers given to create() would not compile, because each
    // provider has a different type.
    return provideNavigationModeSettingsStore$files_release(contextProvider.get(), accountEntryProvider.get(), disposableProvider.get());
  }

  public static NavigationModule_Companion_ProvideNavigationModeSettingsStore$files_releaseFactory create(
      Provider<Context> contextProvider, Provider<AccountEntry> accountEntryProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new NavigationModule_Companion_ProvideNavigationModeSettingsStore$files_releaseFactory(contextProvider, accountEntryProvider, disposableProvider);
  }

  /**
   * A static entry point for callers that already hold the three values. It applies the same null
   * check as get().
   */
  public static DataStore<NavigationModeSettings> provideNavigationModeSettingsStore$files_release(
      Context context, AccountEntry accountEntry, CompositeDisposable disposable) {
    return Preconditions.checkNotNull(NavigationModule.Companion.provideNavigationModeSettingsStore$files_release(context, accountEntry, disposable));
  }
}
