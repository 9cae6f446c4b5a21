/*
 * A Dagger factory for PasswordChangePresenter. get pulls an AccountManager and an AccountEntry
 * from the stored providers and hands them to newInstance, which calls the constructor. Each get
 * builds a new presenter.
 */
package com.jallevo.ui.settings;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.AccountManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PasswordChangePresenter_Factory implements Factory<PasswordChangePresenter> {
   private final Provider<AccountManager> accountManagerProvider;
   private final Provider<AccountEntry> entryProvider;

   @Override
   public PasswordChangePresenter get() {
      return newInstance(this.accountManagerProvider.get(), this.entryProvider.get());
   }

   private PasswordChangePresenter_Factory(Provider<AccountManager> accountManagerProvider, Provider<AccountEntry> entryProvider) {
      this.accountManagerProvider = accountManagerProvider;
      this.entryProvider = entryProvider;
   }

   public static PasswordChangePresenter_Factory create(Provider<AccountManager> accountManagerProvider, Provider<AccountEntry> entryProvider) {
      return new PasswordChangePresenter_Factory(accountManagerProvider, entryProvider);
   }

   /**
    * This lets callers build a presenter with explicit dependencies, without providers.
    */
   public static PasswordChangePresenter newInstance(AccountManager accountManager, AccountEntry entry) {
      return new PasswordChangePresenter(accountManager, entry);
   }
}
