/*
 * Dagger members injector that fills an InviteFriendDialogFragment's viewModelFactory and
 * accountEntry fields. injectMembers takes one value from each provider per call, the factory
 * first and then the account entry, and assigns each through its static inject method.
 */
package com.jallevo.settings;

import com.jallevo.account.AccountEntry;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class InviteFriendDialogFragment_MembersInjector implements MembersInjector<InviteFriendDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  public InviteFriendDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountEntry> accountEntryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountEntryProvider = accountEntryProvider;
  }

  public static MembersInjector<InviteFriendDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountEntry> accountEntryProvider) {
    return new InviteFriendDialogFragment_MembersInjector(viewModelFactoryProvider, accountEntryProvider);
  }

  public static void injectAccountEntry(InviteFriendDialogFragment instance,
      AccountEntry accountEntry) {
    instance.accountEntry = accountEntry;
  }

  public static void injectViewModelFactory(InviteFriendDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(InviteFriendDialogFragment instance) {
    // Both providers are queried on every call; nothing is cached between injections.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAccountEntry(instance, accountEntryProvider.get());
  }
}
