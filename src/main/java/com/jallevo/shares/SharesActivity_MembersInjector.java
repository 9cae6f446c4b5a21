package com.jallevo.shares;

import com.jallevo.statusbar.StatusBarNotifier;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Sets SharesActivity.statusBarNotifier from the provider.
 */
public final class SharesActivity_MembersInjector implements ns3<SharesActivity> {
   private final dz4<StatusBarNotifier> statusBarNotifierProvider;

   public SharesActivity_MembersInjector(dz4<StatusBarNotifier> statusBarNotifierProvider) {
      this.statusBarNotifierProvider = statusBarNotifierProvider;
   }

   public static ns3<SharesActivity> create(dz4<StatusBarNotifier> statusBarNotifierProvider) {
      return new SharesActivity_MembersInjector(statusBarNotifierProvider);
   }

   public static void injectStatusBarNotifier(SharesActivity instance, StatusBarNotifier statusBarNotifier) {
      instance.statusBarNotifier = statusBarNotifier;
   }

   public void injectMembers(SharesActivity instance) {
      // Calls get() once for each injected activity. Whether activities share one notifier depends
      // on how the provider is scoped.
      injectStatusBarNotifier(instance, this.statusBarNotifierProvider.get());
   }
}
