package com.jallevo.tasks;

import com.jallevo.task.TaskManager;

import unnamed.a32;
import unnamed.dz4;

/**
 * Each get() builds a new TaskRecordCountViewModel from whatever TaskManager the provider returns
 * at that moment.
 */
public final class TaskRecordCountViewModel_Factory implements a32<TaskRecordCountViewModel> {
  private final dz4<TaskManager> backgroundTasksManagerProvider;

  public TaskRecordCountViewModel_Factory(dz4<TaskManager> backgroundTasksManagerProvider) {
    this.backgroundTasksManagerProvider = backgroundTasksManagerProvider;
  }

  @Override
  public TaskRecordCountViewModel get() {
    return newInstance(backgroundTasksManagerProvider.get());
  }

  public static TaskRecordCountViewModel_Factory create(
      dz4<TaskManager> backgroundTasksManagerProvider) {
    return new TaskRecordCountViewModel_Factory(backgroundTasksManagerProvider);
  }

  /**
   * Lets callers build the view model from a TaskManager directly, without a provider.
   */
  public static TaskRecordCountViewModel newInstance(TaskManager backgroundTasksManager) {
    return new TaskRecordCountViewModel(backgroundTasksManager);
  }
}
