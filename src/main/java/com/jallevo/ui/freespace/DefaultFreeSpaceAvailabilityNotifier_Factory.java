/*
 * Dagger factory that builds a DefaultFreeSpaceAvailabilityNotifier from a provided
 * StatusBarNotifier; instances of the factory come from create because its constructor is private.
 */
package com.jallevo.ui.freespace;

import com.jallevo.statusbar.StatusBarNotifier;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DefaultFreeSpaceAvailabilityNotifier_Factory implements Factory<DefaultFreeSpaceAvailabilityNotifier> {
   private final Provider<StatusBarNotifier> statusBarNotifierProvider;

   private DefaultFreeSpaceAvailabilityNotifier_Factory(Provider<StatusBarNotifier> statusBarNotifierProvider) {
      this.statusBarNotifierProvider = statusBarNotifierProvider;
   }

   public static DefaultFreeSpaceAvailabilityNotifier_Factory create(Provider<StatusBarNotifier> statusBarNotifier) {
      return new DefaultFreeSpaceAvailabilityNotifier_Factory(statusBarNotifier);
   }

   public static DefaultFreeSpaceAvailabilityNotifier newInstance(StatusBarNotifier statusBarNotifier) {
      return new DefaultFreeSpaceAvailabilityNotifier(statusBarNotifier);
   }

   /**
    * Asks the provider for a StatusBarNotifier on each call and returns a new notifier every time.
    */
   @Override
   public DefaultFreeSpaceAvailabilityNotifier get() {
      return newInstance(this.statusBarNotifierProvider.get());
   }
}
