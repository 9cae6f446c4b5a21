/*
 * Supplies the sync JobFactory by wrapping the BackgroundTasksManager2 provider in a DoubleCheck
 * lazy and passing it to BackgroundTaskModule.Companion.addSyncJob. The manager is resolved only
 * when a created job runs, so building this factory does not build the manager.
 */
package com.jallevo.networking.task;

import com.jallevo.sync.JobFactory;

import dagger.internal.DoubleCheck;
import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BackgroundTaskModule_Companion_AddSyncJobFactory implements Factory<JobFactory> {
  private final Provider<BackgroundTasksManager2> backgroundTasksManager2LazyProvider;

  public BackgroundTaskModule_Companion_AddSyncJobFactory(
      Provider<BackgroundTasksManager2> backgroundTasksManager2LazyProvider) {
    this.backgroundTasksManager2LazyProvider = backgroundTasksManager2LazyProvider;
  }

  @Override
  public JobFactory get() {
    // Each get makes a new lazy wrapper, so separate JobFactory instances resolve the manager
    // separately; DoubleCheck resolves at most once per wrapper.
    return addSyncJob(DoubleCheck.lazy(backgroundTasksManager2LazyProvider));
  }

  public static BackgroundTaskModule_Companion_AddSyncJobFactory create(
      Provider<BackgroundTasksManager2> backgroundTasksManager2LazyProvider) {
    return new BackgroundTaskModule_Companion_AddSyncJobFactory(backgroundTasksManager2LazyProvider);
  }

  public static JobFactory addSyncJob(Lazy<BackgroundTasksManager2> backgroundTasksManager2Lazy) {
    // A null JobFactory from the module throws here instead of reaching the caller.
    return Preconditions.checkNotNull(BackgroundTaskModule.Companion.addSyncJob(backgroundTasksManager2Lazy));
  }
}
