/*
 * Dagger Factory that supplies a sync JobFactory from BackgroundTaskModule.Companion.addSyncJob.
 * The BackgroundTasksManager2 provider is wrapped in a Lazy, so the manager is created only when
 * the job factory first asks for it, and a null module result throws a NullPointerException
 * instead of being returned.
 */
package com.jallevo.networking.task;

import com.jallevo.sync.JobFactory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackgroundTaskModule_AddSyncJobFactory implements Factory<JobFactory> {
  private final Provider<BackgroundTasksManager2> backgroundTasksManager2LazyProvider;

  public BackgroundTaskModule_AddSyncJobFactory(
      Provider<BackgroundTasksManager2> backgroundTasksManager2LazyProvider) {
    this.backgroundTasksManager2LazyProvider = backgroundTasksManager2LazyProvider;
  }

  @Override
  public JobFactory get() {
    // DoubleCheck.lazy caches the first value it fetches, so repeated calls on this Lazy return
    // the same manager; each get makes a new Lazy.
    return addSyncJob(DoubleCheck.lazy(backgroundTasksManager2LazyProvider));
  }

  public static BackgroundTaskModule_AddSyncJobFactory create(
      Provider<BackgroundTasksManager2> backgroundTasksManager2LazyProvider) {
    return new BackgroundTaskModule_AddSyncJobFactory(backgroundTasksManager2LazyProvider);
  }

  public static JobFactory addSyncJob(
      Lazy<BackgroundTasksManager2> backgroundTasksManager2LazyProvider) {
    return Preconditions.checkNotNull(
        BackgroundTaskModule.Companion.addSyncJob(backgroundTasksManager2LazyProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
