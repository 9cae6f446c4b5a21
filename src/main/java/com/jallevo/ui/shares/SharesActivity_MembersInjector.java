/*
 * Fills the one injected field of a SharesActivity, its StatusBarNotifier. injectMembers takes a
 * fresh instance from the provider on each call and assigns it through the static setter, which
 * can also be called directly.
 */
package com.jallevo.ui.shares;

import com.jallevo.statusbar.StatusBarNotifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SharesActivity_MembersInjector implements MembersInjector<SharesActivity> {
  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  public SharesActivity_MembersInjector(Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  public static MembersInjector<SharesActivity> create(
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new SharesActivity_MembersInjector(statusBarNotifierProvider);
  }

  @Override
  public void injectMembers(SharesActivity instance) {
    // The notifier is fetched anew on each injection.
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
  }

  public static void injectStatusBarNotifier(SharesActivity instance,
      StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }
}
