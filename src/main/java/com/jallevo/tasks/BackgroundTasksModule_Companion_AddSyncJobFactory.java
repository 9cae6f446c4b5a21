/*
 * Dagger factory that builds a JobFactory by calling BackgroundTasksModule.Companion.addSyncJob.
 * It passes along the TaskManager Provider itself rather than a resolved manager, so this factory
 * never obtains a TaskManager. Each get() calls the module method again.
 */
package com.jallevo.tasks;

import com.jallevo.sync.JobFactory;
import com.jallevo.task.TaskManager;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class BackgroundTasksModule_Companion_AddSyncJobFactory implements Factory<JobFactory> {
  private final Provider<TaskManager> tasksManagerProvider;

  private BackgroundTasksModule_Companion_AddSyncJobFactory(
      Provider<TaskManager> tasksManagerProvider) {
    this.tasksManagerProvider = tasksManagerProvider;
  }

  @Override
  public JobFactory get() {
    return addSyncJob(tasksManagerProvider);
  }

  public static BackgroundTasksModule_Companion_AddSyncJobFactory create(
      Provider<TaskManager> tasksManagerProvider) {
    return new BackgroundTasksModule_Companion_AddSyncJobFactory(tasksManagerProvider);
  }

  public static JobFactory addSyncJob(Provider<TaskManager> tasksManager) {
    // checkNotNullFromProvides throws if the module method returns null, so a null is never passed
    // on into the graph.
    return Preconditions.checkNotNullFromProvides(BackgroundTasksModule.Companion.addSyncJob(tasksManager));
  }
}
