/*
 * Supplies TaskRecordsViewModel instances. create stores the TaskManager provider, and each get()
 * resolves it again and passes the result to newInstance, which is the plain constructor call.
 * Whether repeated gets share one TaskManager depends on how that provider is scoped.
 */
package com.jallevo.ui.tasks;

import com.jallevo.task.TaskManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskRecordsViewModel_Factory implements Factory<TaskRecordsViewModel> {
  private final Provider<TaskManager> backgroundTasksManagerProvider;

  private TaskRecordsViewModel_Factory(Provider<TaskManager> backgroundTasksManagerProvider) {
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

  public static TaskRecordsViewModel newInstance(TaskManager taskManager) {
    return new TaskRecordsViewModel(taskManager);
  }
}
