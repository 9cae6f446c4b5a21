/*
 * Adapts TaskExecutionWorker_Factory to the TaskExecutionWorker.Factory interface: createWorker
 * forwards the Context and WorkerParameters to the delegate's get. The static methods wrap one
 * adapter in a Provider through InstanceFactory, so every get() on that Provider returns the same
 * adapter.
 */
package com.jallevo.tasks;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class TaskExecutionWorker_Factory_Impl implements TaskExecutionWorker.Factory {
  /**
   * The delegate is the adapter's only state, so one adapter can create any number of workers.
   */
  private final TaskExecutionWorker_Factory delegateFactory;

  public TaskExecutionWorker_Factory_Impl(TaskExecutionWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TaskExecutionWorker createWorker(Context context, WorkerParameters workerParameters) {
    return delegateFactory.get(context, workerParameters);
  }

  /**
   * Both static methods wrap a new Impl through InstanceFactory.create and differ only in their declared return
   * type.
   */
  public static Provider<TaskExecutionWorker.Factory> create(TaskExecutionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TaskExecutionWorker_Factory_Impl(delegateFactory));
  }

  public static Provider<TaskExecutionWorker.Factory> createFactoryProvider(
      TaskExecutionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TaskExecutionWorker_Factory_Impl(delegateFactory));
  }
}
