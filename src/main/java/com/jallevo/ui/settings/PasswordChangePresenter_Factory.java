package com.jallevo.ui.settings;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.AccountManager;

import unnamed.llc;
import unnamed.pi5;

/**
 * Supplies PasswordChangePresenter. Every get() builds a new presenter from the current provider
 * values.
 */
public final class PasswordChangePresenter_Factory implements pi5<PasswordChangePresenter> {
   private final llc<AccountManager> accountManagerProvider;
   private final llc<AccountEntry> entryProvider;

   @Override
   public PasswordChangePresenter get() {
      return newInstance(this.accountManagerProvider.get(), this.entryProvider.get());
   }

   private PasswordChangePresenter_Factory(llc<AccountManager> accountManagerProvider, llc<AccountEntry> entryProvider) {
      this.accountManagerProvider = accountManagerProvider;
      this.entryProvider = entryProvider;
   }

   public static PasswordChangePresenter_Factory create(llc<AccountManager> accountManagerProvider, llc<AccountEntry> entryProvider) {
      return new PasswordChangePresenter_Factory(accountManagerProvider, entryProvider);
   }

   public static PasswordChangePresenter newInstance(AccountManager accountManager, AccountEntry entry) {
      return new PasswordChangePresenter(accountManager, entry);
   }
}
