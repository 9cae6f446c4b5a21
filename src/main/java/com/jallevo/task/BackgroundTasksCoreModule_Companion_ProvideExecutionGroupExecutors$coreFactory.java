/*
 * Dagger factory for the set of TaskUpdater instances built from the execution groups. get
 * resolves four providers, the ExecutionGroup set, the single TaskWorker.Factory, the
 * TaskFailureInterceptor and the ExecutionGovernor, in that order, and hands them to
 * BackgroundTasksCoreModule.Companion, whose result must be non-null.
 */
package com.jallevo.task;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The produced type is Set<TaskUpdater>; how each execution group becomes an updater is decided by
 * the module method, not here.
 */
public final class BackgroundTasksCoreModule_Companion_ProvideExecutionGroupExecutors$coreFactory implements Factory<Set<TaskUpdater>> {
  private final Provider<Set<ExecutionGroup>> executionGroupsProvider;

  private final Provider<TaskWorker.Factory> taskWorkerFactoryProvider;

  private final Provider<TaskFailureInterceptor> taskFailureInterceptorProvider;

  private final Provider<ExecutionGovernor> executionGovernorProvider;

  private BackgroundTasksCoreModule_Companion_ProvideExecutionGroupExecutors$coreFactory(
      Provider<Set<ExecutionGroup>> executionGroupsProvider,
      Provider<TaskWorker.Factory> taskWorkerFactoryProvider,
      Provider<TaskFailureInterceptor> taskFailureInterceptorProvider,
      Provider<ExecutionGovernor> executionGovernorProvider) {
    this.executionGroupsProvider = executionGroupsProvider;
    this.taskWorkerFactoryProvider = taskWorkerFactoryProvider;
    this.taskFailureInterceptorProvider = taskFailureInterceptorProvider;
    this.executionGovernorProvider = executionGovernorProvider;
  }

  @Override
  public Set<TaskUpdater> get() {
    // All four providers are queried on every get, so whether the worker factory, interceptor and
    // governor are shared across calls depends on how each of them is scoped.
    return provideExecutionGroupExecutors$core(executionGroupsProvider.get(), taskWorkerFactoryProvider.get(), taskFailureInterceptorProvider.get(), executionGovernorProvider.get());
  }

  public static BackgroundTasksCoreModule_Companion_ProvideExecutionGroupExecutors$coreFactory create(
      Provider<Set<ExecutionGroup>> executionGroupsProvider,
      Provider<TaskWorker.Factory> taskWorkerFactoryProvider,
      Provider<TaskFailureInterceptor> taskFailureInterceptorProvider,
      Provider<ExecutionGovernor> executionGovernorProvider) {
    return new BackgroundTasksCoreModule_Companion_ProvideExecutionGroupExecutors$coreFactory(executionGroupsProvider, taskWorkerFactoryProvider, taskFailureInterceptorProvider, executionGovernorProvider);
  }

  public static Set<TaskUpdater> provideExecutionGroupExecutors$core(
      Set<ExecutionGroup> executionGroups, TaskWorker.Factory taskWorkerFactory,
      TaskFailureInterceptor taskFailureInterceptor, ExecutionGovernor executionGovernor) {
    // Static entry for callers holding resolved values; checkNotNullFromProvides throws a
    // NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(BackgroundTasksCoreModule.Companion.provideExecutionGroupExecutors$core(executionGroups, taskWorkerFactory, taskFailureInterceptor, executionGovernor));
  }
}
