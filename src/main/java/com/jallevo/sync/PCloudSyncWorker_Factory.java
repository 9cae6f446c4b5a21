/*
 * Assisted factory for PCloudSyncWorker: the JobFactory set and the AccountStateProvider come from
 * Dagger providers, while the Context and WorkerParameters are supplied on each call by whoever
 * creates the worker. get resolves both providers every time, so each worker receives whatever
 * those providers return at that moment.
 */
package com.jallevo.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jallevo.account.AccountStateProvider;

import java.util.Set;

import javax.inject.Provider;

public final class PCloudSyncWorker_Factory {
  private final Provider<Set<JobFactory>> jobFactoriesProvider;

  private final Provider<AccountStateProvider> accountStateProvider;

  private PCloudSyncWorker_Factory(Provider<Set<JobFactory>> jobFactoriesProvider,
      Provider<AccountStateProvider> accountStateProvider) {
    this.jobFactoriesProvider = jobFactoriesProvider;
    this.accountStateProvider = accountStateProvider;
  }

  public static PCloudSyncWorker_Factory create(Provider<Set<JobFactory>> jobFactoriesProvider,
      Provider<AccountStateProvider> accountStateProvider) {
    return new PCloudSyncWorker_Factory(jobFactoriesProvider, accountStateProvider);
  }

  /**
   * Static path for callers that already hold all four values; the argument order matches the
   * worker's constructor.
   */
  public static PCloudSyncWorker newInstance(Set<JobFactory> jobFactories,
      AccountStateProvider accountStateProvider, Context context,
      WorkerParameters workerParameters) {
    return new PCloudSyncWorker(jobFactories, accountStateProvider, context, workerParameters);
  }

  public PCloudSyncWorker get(Context context, WorkerParameters workerParameters) {
    return newInstance(jobFactoriesProvider.get(), accountStateProvider.get(), context, workerParameters);
  }
}
