package com.jallevo.tasks;

import android.content.Context;

import androidx.work.WorkerParameters;

import unnamed.klc;
import unnamed.llc;
import unnamed.zk7;

/**
 * Adapts TaskExecutionWorker_Factory to TaskExecutionWorker.Factory. Each createWorker call
 * produces a new worker.
 */
public final class TaskExecutionWorker_Factory_Impl implements TaskExecutionWorker.Factory {
  private final TaskExecutionWorker_Factory delegateFactory;

  public TaskExecutionWorker_Factory_Impl(TaskExecutionWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TaskExecutionWorker createWorker(Context context, WorkerParameters workerParameters) {
    return delegateFactory.get(context, workerParameters);
  }

  /**
   * Both static methods wrap a new Impl through zk7.a and differ only in their declared return
   * type.
   */
  public static klc<TaskExecutionWorker.Factory> create(TaskExecutionWorker_Factory delegateFactory) {
    return zk7.a(new TaskExecutionWorker_Factory_Impl(delegateFactory));
  }

  public static llc<TaskExecutionWorker.Factory> createFactoryProvider(
      TaskExecutionWorker_Factory delegateFactory) {
    return zk7.a(new TaskExecutionWorker_Factory_Impl(delegateFactory));
  }
}
