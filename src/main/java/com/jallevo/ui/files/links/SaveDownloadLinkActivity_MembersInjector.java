/*
 * Dagger members injector for SaveDownloadLinkActivity: create captures one provider per
 * dependency. injectMembers calls each provider's get once and writes the results straight into
 * the activity's public accountEntry and statusBarNotifier fields, account entry first.
 */
package com.jallevo.ui.files.links;

import com.jallevo.account.AccountEntry;
import com.jallevo.statusbar.StatusBarNotifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SaveDownloadLinkActivity_MembersInjector implements MembersInjector<SaveDownloadLinkActivity> {
  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  private SaveDownloadLinkActivity_MembersInjector(Provider<AccountEntry> accountEntryProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.accountEntryProvider = accountEntryProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  public static MembersInjector<SaveDownloadLinkActivity> create(
      Provider<AccountEntry> accountEntryProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new SaveDownloadLinkActivity_MembersInjector(accountEntryProvider, statusBarNotifierProvider);
  }

  @Override
  public void injectMembers(SaveDownloadLinkActivity instance) {
    // Both fields are filled together here. onCreate reads accountEntry unconditionally and
    // statusBarNotifier on its error paths, and neither is null-checked.
    injectAccountEntry(instance, accountEntryProvider.get());
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
  }

  /**
   * Being static, this setter can fill the field of an existing instance without building an
   * injector.
   */
  public static void injectAccountEntry(SaveDownloadLinkActivity instance,
      AccountEntry accountEntry) {
    instance.accountEntry = accountEntry;
  }

  public static void injectStatusBarNotifier(SaveDownloadLinkActivity instance,
      StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }
}
