/*
 * Sets the StatusBarNotifier field of a SharesActivity for Dagger. injectMembers asks the provider
 * for a value on every call and writes it through injectStatusBarNotifier, which can also be
 * called directly with a ready instance.
 */
package com.jallevo.shares;

import com.jallevo.statusbar.StatusBarNotifier;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SharesActivity_MembersInjector implements MembersInjector<SharesActivity> {
   private final Provider<StatusBarNotifier> statusBarNotifierProvider;

   public SharesActivity_MembersInjector(Provider<StatusBarNotifier> statusBarNotifierProvider) {
      this.statusBarNotifierProvider = statusBarNotifierProvider;
   }

   public static MembersInjector<SharesActivity> create(Provider<StatusBarNotifier> statusBarNotifierProvider) {
      return new SharesActivity_MembersInjector(statusBarNotifierProvider);
   }

   public static void injectStatusBarNotifier(SharesActivity instance, StatusBarNotifier statusBarNotifier) {
      instance.statusBarNotifier = statusBarNotifier;
   }

   public void injectMembers(SharesActivity instance) {
      // Whether repeated injections share one notifier depends on how the provider is scoped, not
      // on this class.
      injectStatusBarNotifier(instance, this.statusBarNotifierProvider.get());
   }
}
