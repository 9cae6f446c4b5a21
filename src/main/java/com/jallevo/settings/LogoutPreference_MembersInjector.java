/*
 * Dagger members injector that sets a LogoutPreference's accountEntry field from one provider.
 * injectMembers calls get() once per call and assigns the result through the static
 * injectAccountEntry.
 */
package com.jallevo.settings;

import com.jallevo.account.AccountEntry;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LogoutPreference_MembersInjector implements MembersInjector<LogoutPreference> {
  private final Provider<AccountEntry> accountEntryProvider;

  public LogoutPreference_MembersInjector(Provider<AccountEntry> accountEntryProvider) {
    this.accountEntryProvider = accountEntryProvider;
  }

  public static MembersInjector<LogoutPreference> create(
      Provider<AccountEntry> accountEntryProvider) {
    return new LogoutPreference_MembersInjector(accountEntryProvider);
  }

  public static void injectAccountEntry(LogoutPreference instance, AccountEntry accountEntry) {
    instance.accountEntry = accountEntry;
  }

  @Override
  public void injectMembers(LogoutPreference instance) {
    injectAccountEntry(instance, accountEntryProvider.get());
  }
}
