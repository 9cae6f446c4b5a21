/*
 * Dagger factory for PeriodicJobsConfiguration. get pulls a Context and an AccountEntry from their
 * providers on every call and builds a new configuration, so the factory adds no scoping of its
 * own; newInstance performs the same construction for callers that already hold both values.
 */
package com.jallevo.sync;

import android.content.Context;

import com.jallevo.account.AccountEntry;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PeriodicJobsConfiguration_Factory implements Factory<PeriodicJobsConfiguration> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  /**
   * Private; instances come only from create, which just stores the two providers.
   */
  private PeriodicJobsConfiguration_Factory(Provider<Context> contextProvider,
      Provider<AccountEntry> accountEntryProvider) {
    this.contextProvider = contextProvider;
    this.accountEntryProvider = accountEntryProvider;
  }

  @Override
  public PeriodicJobsConfiguration get() {
    return newInstance(contextProvider.get(), accountEntryProvider.get());
  }

  public static PeriodicJobsConfiguration_Factory create(Provider<Context> contextProvider,
      Provider<AccountEntry> accountEntryProvider) {
    return new PeriodicJobsConfiguration_Factory(contextProvider, accountEntryProvider);
  }

  public static PeriodicJobsConfiguration newInstance(Context context, AccountEntry accountEntry) {
    return new PeriodicJobsConfiguration(context, accountEntry);
  }
}
