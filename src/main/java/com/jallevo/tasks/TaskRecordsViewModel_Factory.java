/*
 * Dagger factory for TaskRecordsViewModel: each get() takes a TaskManager from the provider and
 * passes it to newInstance, while create only wraps the provider in a new factory.
 */
package com.jallevo.tasks;

import com.jallevo.task.TaskManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskRecordsViewModel_Factory implements Factory<TaskRecordsViewModel> {
  private final Provider<TaskManager> backgroundTasksManagerProvider;

  public TaskRecordsViewModel_Factory(Provider<TaskManager> backgroundTasksManagerProvider) {
    this.backgroundTasksManagerProvider = backgroundTasksManagerProvider;
  }

  @Override
  public TaskRecordsViewModel get() {
    return newInstance(backgroundTasksManagerProvider.get());
  }

  public static TaskRecordsViewModel_Factory create(
      Provider<TaskManager> backgroundTasksManagerProvider) {
    return new TaskRecordsViewModel_Factory(backgroundTasksManagerProvider);
  }

  public static TaskRecordsViewModel newInstance(TaskManager backgroundTasksManager) {
    return new TaskRecordsViewModel(backgroundTasksManager);
  }
}
