/*
 * Builds TaskExecutionWorker objects by combining a TaskManager from a provider with the Context
 * and WorkerParameters that each worker receives. get() resolves the TaskManager on every call;
 * newInstance takes all three values directly.
 */
package com.jallevo.tasks;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jallevo.task.TaskManager;

import javax.inject.Provider;

/**
 * This is not a Factory, because each worker needs a Context and WorkerParameters. Only get(Context,
 * WorkerParameters) receives those.
 */
public final class TaskExecutionWorker_Factory {
  private final Provider<TaskManager> taskManagerProvider;

  private TaskExecutionWorker_Factory(Provider<TaskManager> taskManagerProvider) {
    this.taskManagerProvider = taskManagerProvider;
  }

  public static TaskExecutionWorker_Factory create(Provider<TaskManager> taskManagerProvider) {
    return new TaskExecutionWorker_Factory(taskManagerProvider);
  }

  public static TaskExecutionWorker newInstance(TaskManager taskManager, Context context,
      WorkerParameters workerParameters) {
    return new TaskExecutionWorker(taskManager, context, workerParameters);
  }

  public TaskExecutionWorker get(Context context, WorkerParameters workerParameters) {
    // The TaskManager is fetched when each worker is created, not when this factory is built.
    return newInstance(taskManagerProvider.get(), context, workerParameters);
  }
}
