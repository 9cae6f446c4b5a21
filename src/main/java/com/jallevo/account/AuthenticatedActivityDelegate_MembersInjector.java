/*
 * Injects an AuthenticatedActivityDelegate by taking one AccountStateProvider and one AccountEntry
 * from their providers and passing both to the delegate's setStateProviders method. The static
 * injectSetStateProviders lets a caller that already holds both values make the same call without
 * going through providers.
 */
package com.jallevo.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticatedActivityDelegate_MembersInjector implements MembersInjector<AuthenticatedActivityDelegate> {
  private final Provider<AccountStateProvider> accountStateProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  public AuthenticatedActivityDelegate_MembersInjector(
      Provider<AccountStateProvider> accountStateProvider,
      Provider<AccountEntry> accountEntryProvider) {
    this.accountStateProvider = accountStateProvider;
    this.accountEntryProvider = accountEntryProvider;
  }

  public static MembersInjector<AuthenticatedActivityDelegate> create(
      Provider<AccountStateProvider> accountStateProvider,
      Provider<AccountEntry> accountEntryProvider) {
    return new AuthenticatedActivityDelegate_MembersInjector(
        accountStateProvider, accountEntryProvider);
  }

  @Override
  public void injectMembers(AuthenticatedActivityDelegate instance) {
    // Each injection calls get() on both providers again, so the delegate receives whatever values
    // the providers hand out at that moment.
    injectSetStateProviders(instance, accountStateProvider.get(), accountEntryProvider.get());
  }

  public static void injectSetStateProviders(AuthenticatedActivityDelegate instance,
      AccountStateProvider accountStateProvider, AccountEntry accountEntry) {
    instance.setStateProviders(accountStateProvider, accountEntry);
  }
}
