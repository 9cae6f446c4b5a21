/*
 * Dagger factory for TaskRecordCountViewModel: each get() takes a TaskManager from the provider
 * and builds a new view model. create wraps a provider in a new factory, and newInstance builds
 * the view model from a manager that is already resolved.
 */
package com.jallevo.tasks;

import com.jallevo.task.TaskManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskRecordCountViewModel_Factory implements Factory<TaskRecordCountViewModel> {
  private final Provider<TaskManager> backgroundTasksManagerProvider;

  public TaskRecordCountViewModel_Factory(Provider<TaskManager> backgroundTasksManagerProvider) {
    this.backgroundTasksManagerProvider = backgroundTasksManagerProvider;
  }

  @Override
  public TaskRecordCountViewModel get() {
    return newInstance(backgroundTasksManagerProvider.get());
  }

  public static TaskRecordCountViewModel_Factory create(
      Provider<TaskManager> backgroundTasksManagerProvider) {
    return new TaskRecordCountViewModel_Factory(backgroundTasksManagerProvider);
  }

  public static TaskRecordCountViewModel newInstance(TaskManager backgroundTasksManager) {
    return new TaskRecordCountViewModel(backgroundTasksManager);
  }
}
