/*
 * Dagger factory that builds TaskRecordCountViewModel instances from a TaskManager provider.
 */
package com.jallevo.ui.tasks;

import com.jallevo.task.TaskManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskRecordCountViewModel_Factory implements Factory<TaskRecordCountViewModel> {
  private final Provider<TaskManager> backgroundTasksManagerProvider;

  private TaskRecordCountViewModel_Factory(
      Provider<TaskManager> backgroundTasksManagerProvider) {
    this.backgroundTasksManagerProvider = backgroundTasksManagerProvider;
  }

  @Override
  public TaskRecordCountViewModel get() {
    // Each get() asks the provider again and builds a new view model. Whether the TaskManager is
    // shared depends on the provider's binding.
    return newInstance(backgroundTasksManagerProvider.get());
  }

  public static TaskRecordCountViewModel_Factory create(
      Provider<TaskManager> backgroundTasksManagerProvider) {
    return new TaskRecordCountViewModel_Factory(backgroundTasksManagerProvider);
  }

  /**
   * Builds the view model directly from a TaskManager the caller already has, without going
   * through a provider.
   */
  public static TaskRecordCountViewModel newInstance(TaskManager backgroundTasksManager) {
    return new TaskRecordCountViewModel(backgroundTasksManager);
  }
}
