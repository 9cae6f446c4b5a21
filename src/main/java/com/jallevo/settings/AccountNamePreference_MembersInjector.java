/*
 * Dagger members injector that fills an AccountNamePreference's viewModelFactory and accountEntry
 * fields from two providers. injectMembers takes one value from each provider on every call, the
 * factory first and then the account entry. The static inject methods assign a single field
 * directly and can be used without an injector instance.
 */
package com.jallevo.settings;

import com.jallevo.account.AccountEntry;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class AccountNamePreference_MembersInjector implements MembersInjector<AccountNamePreference> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  public AccountNamePreference_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountEntry> accountEntryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountEntryProvider = accountEntryProvider;
  }

  public static MembersInjector<AccountNamePreference> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountEntry> accountEntryProvider) {
    return new AccountNamePreference_MembersInjector(viewModelFactoryProvider, accountEntryProvider);
  }

  public static void injectAccountEntry(AccountNamePreference instance, AccountEntry accountEntry) {
    // A direct field write, so the target field must be accessible from this package.
    instance.accountEntry = accountEntry;
  }

  public static void injectViewModelFactory(AccountNamePreference instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(AccountNamePreference instance) {
    // Each call asks both providers anew and stores whatever get() returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAccountEntry(instance, accountEntryProvider.get());
  }
}
