package com.jallevo.tasks;

import com.jallevo.task.TaskManager;

import unnamed.a32;
import unnamed.dz4;

/**
 * Each get() builds a new TaskRecordsViewModel from whatever TaskManager the provider returns at
 * that moment.
 */
public final class TaskRecordsViewModel_Factory implements a32<TaskRecordsViewModel> {
  private final dz4<TaskManager> backgroundTasksManagerProvider;

  public TaskRecordsViewModel_Factory(dz4<TaskManager> backgroundTasksManagerProvider) {
    this.backgroundTasksManagerProvider = backgroundTasksManagerProvider;
  }

  @Override
  public TaskRecordsViewModel get() {
    return newInstance(backgroundTasksManagerProvider.get());
  }

  public static TaskRecordsViewModel_Factory create(
      dz4<TaskManager> backgroundTasksManagerProvider) {
    return new TaskRecordsViewModel_Factory(backgroundTasksManagerProvider);
  }

  /**
   * Lets callers build the view model from a TaskManager directly, without a provider.
   */
  public static TaskRecordsViewModel newInstance(TaskManager backgroundTasksManager) {
    return new TaskRecordsViewModel(backgroundTasksManager);
  }
}
