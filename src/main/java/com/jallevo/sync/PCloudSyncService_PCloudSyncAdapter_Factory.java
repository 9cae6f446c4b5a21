/*
 * Creates PCloudSyncAdapter objects for Dagger from four providers: the context, the set of job
 * factories, the target account entry and the account-state source. get() resolves all four on
 * every call and builds a new adapter, so each call yields a separate instance unless a caller
 * caches it. newInstance does the same from plain values.
 */
package com.jallevo.sync;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.AccountStateProvider;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class PCloudSyncService_PCloudSyncAdapter_Factory implements Factory<PCloudSyncService.PCloudSyncAdapter> {
  private final Provider<Context> contextProvider;

  /**
   * Feeds the adapter's providers parameter; each sync turns every factory in this set into one
   * job.
   */
  private final Provider<Set<JobFactory>> factoriesProvider;

  private final Provider<AccountEntry> targetAccountEntryProvider;

  private final Provider<AccountStateProvider> accountStateProvider;

  public PCloudSyncService_PCloudSyncAdapter_Factory(Provider<Context> contextProvider,
      Provider<Set<JobFactory>> factoriesProvider,
      Provider<AccountEntry> targetAccountEntryProvider,
      Provider<AccountStateProvider> accountStateProvider) {
    this.contextProvider = contextProvider;
    this.factoriesProvider = factoriesProvider;
    this.targetAccountEntryProvider = targetAccountEntryProvider;
    this.accountStateProvider = accountStateProvider;
  }

  @Override
  public PCloudSyncService.PCloudSyncAdapter get() {
    return newInstance(contextProvider.get(), factoriesProvider.get(), targetAccountEntryProvider.get(), accountStateProvider.get());
  }

  public static PCloudSyncService_PCloudSyncAdapter_Factory create(
      Provider<Context> contextProvider, Provider<Set<JobFactory>> factoriesProvider,
      Provider<AccountEntry> targetAccountEntryProvider,
      Provider<AccountStateProvider> accountStateProvider) {
    return new PCloudSyncService_PCloudSyncAdapter_Factory(contextProvider, factoriesProvider, targetAccountEntryProvider, accountStateProvider);
  }

  public static PCloudSyncService.PCloudSyncAdapter newInstance(Context context,
      Set<JobFactory> providers, AccountEntry targetAccountEntry,
      AccountStateProvider accountStateProvider) {
    return new PCloudSyncService.PCloudSyncAdapter(context, providers, targetAccountEntry, accountStateProvider);
  }
}
