package com.jallevo.tasks;

import com.jallevo.sync.JobFactory;
import com.jallevo.task.TaskManager;

import unnamed.Factory;
import unnamed.InstanceProviders;
import unnamed.Preconditions2;
import unnamed.Provider;
import unnamed.ValueProvider;

public final class BackgroundTasksModule_Companion_AddSyncJobFactory implements Factory<JobFactory> {
  private final Provider<TaskManager> tasksManagerProvider;

  private BackgroundTasksModule_Companion_AddSyncJobFactory(
      Provider<TaskManager> tasksManagerProvider) {
    this.tasksManagerProvider = tasksManagerProvider;
  }

  @Override
  public JobFactory get() {
    // The provider is wrapped rather than resolved, so no TaskManager is obtained while the job
    // factory is built.
    return addSyncJob(InstanceProviders.fromProvider(tasksManagerProvider));
  }

  /**
   * Each call builds a new factory. Unlike the argument-free factories, there is no shared
   * instance.
   */
  public static BackgroundTasksModule_Companion_AddSyncJobFactory create(
      Provider<TaskManager> tasksManagerProvider) {
    return new BackgroundTasksModule_Companion_AddSyncJobFactory(tasksManagerProvider);
  }

  public static JobFactory addSyncJob(ValueProvider<TaskManager> tasksManager) {
    return Preconditions2.checkNotNullFromProvides(BackgroundTasksModule.Companion.addSyncJob(tasksManager));
  }
}
