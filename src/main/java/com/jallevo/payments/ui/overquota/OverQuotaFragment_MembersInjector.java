/*
 * Fills the two injectable fields of an OverQuotaFragment. The presenter Provider is handed over
 * unresolved, while the AccountEntry is resolved once through get() at injection time.
 */
package com.jallevo.payments.ui.overquota;

import com.jallevo.ui.account.OverQuotaFragment;

import com.jallevo.account.AccountEntry;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OverQuotaFragment_MembersInjector implements MembersInjector<OverQuotaFragment> {
  private final Provider<OverQuotaPresenter> presenterProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  public OverQuotaFragment_MembersInjector(Provider<OverQuotaPresenter> presenterProvider,
      Provider<AccountEntry> accountEntryProvider) {
    this.presenterProvider = presenterProvider;
    this.accountEntryProvider = accountEntryProvider;
  }

  public static MembersInjector<OverQuotaFragment> create(
      Provider<OverQuotaPresenter> presenterProvider, Provider<AccountEntry> accountEntryProvider) {
    return new OverQuotaFragment_MembersInjector(presenterProvider, accountEntryProvider);
  }

  @Override
  public void injectMembers(OverQuotaFragment instance) {
    // The fragment gets the Provider itself rather than a presenter, so no presenter is built
    // here. Each later get() on it goes back to the underlying binding.
    injectPresenterProvider(instance, presenterProvider);
    injectAccountEntry(instance, accountEntryProvider.get());
  }

  public static void injectPresenterProvider(OverQuotaFragment instance,
      Provider<OverQuotaPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAccountEntry(OverQuotaFragment instance, AccountEntry accountEntry) {
    instance.accountEntry = accountEntry;
  }
}
