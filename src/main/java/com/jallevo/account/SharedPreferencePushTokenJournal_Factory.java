/*
 * Creates SharedPreferencePushTokenJournal objects for injection. On every get() it fetches a
 * Context and an AccountEntry from the stored providers and passes them to newInstance, which
 * calls the journal's constructor directly. create only wraps the providers, and no instance is
 * kept between calls, so any sharing depends on how the providers are scoped.
 */
package com.jallevo.account;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencePushTokenJournal_Factory implements Factory<SharedPreferencePushTokenJournal> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  public SharedPreferencePushTokenJournal_Factory(
      Provider<Context> contextProvider, Provider<AccountEntry> accountEntryProvider) {
    this.contextProvider = contextProvider;
    this.accountEntryProvider = accountEntryProvider;
  }

  @Override
  public SharedPreferencePushTokenJournal get() {
    return newInstance(contextProvider.get(), accountEntryProvider.get());
  }

  public static SharedPreferencePushTokenJournal_Factory create(
      Provider<Context> contextProvider, Provider<AccountEntry> accountEntryProvider) {
    return new SharedPreferencePushTokenJournal_Factory(contextProvider, accountEntryProvider);
  }

  public static SharedPreferencePushTokenJournal newInstance(Context context,
      AccountEntry accountEntry) {
    return new SharedPreferencePushTokenJournal(context, accountEntry);
  }
}
