/*
 * Dagger factory that builds DefaultTaskManager from seven providers. Each get() asks every
 * provider for a value and passes the values to the constructor in declaration order. Two
 * providers have the same type, Provider<Set<TaskUpdater>>, so only their position tells
 * taskUpdaters apart from executionTaskUpdaters. create wraps providers in a factory, and
 * newInstance builds the manager directly from ready values.
 */
package com.jallevo.task;

import java.util.Set;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class DefaultTaskManager_Factory implements Factory<DefaultTaskManager> {
  /**
   * First Set<TaskUpdater> argument of the constructor. It must not be swapped with
   * executionTaskUpdatersProvider, which has the same type.
   */
  private final Provider<Set<TaskUpdater>> taskUpdatersProvider;

  private final Provider<CoroutineScope> sessionScopeProvider;

  private final Provider<TaskStateCounter> taskStateCounterProvider;

  private final Provider<TaskConstraintCounter> taskTaskConstraintCounterProvider;

  private final Provider<TaskPersistenceUpdater> taskPersistenceUpdaterProvider;

  private final Provider<CompositeConstraintMonitor> compositeConstraintMonitorProvider;

  /**
   * Last constructor argument. The compiler cannot catch it being swapped with
   * taskUpdatersProvider.
   */
  private final Provider<Set<TaskUpdater>> executionTaskUpdatersProvider;

  /**
   * Private constructor, so create is the only way to get a factory.
   */
  private DefaultTaskManager_Factory(Provider<Set<TaskUpdater>> taskUpdatersProvider,
      Provider<CoroutineScope> sessionScopeProvider,
      Provider<TaskStateCounter> taskStateCounterProvider,
      Provider<TaskConstraintCounter> taskTaskConstraintCounterProvider,
      Provider<TaskPersistenceUpdater> taskPersistenceUpdaterProvider,
      Provider<CompositeConstraintMonitor> compositeConstraintMonitorProvider,
      Provider<Set<TaskUpdater>> executionTaskUpdatersProvider) {
    this.taskUpdatersProvider = taskUpdatersProvider;
    this.sessionScopeProvider = sessionScopeProvider;
    this.taskStateCounterProvider = taskStateCounterProvider;
    this.taskTaskConstraintCounterProvider = taskTaskConstraintCounterProvider;
    this.taskPersistenceUpdaterProvider = taskPersistenceUpdaterProvider;
    this.compositeConstraintMonitorProvider = compositeConstraintMonitorProvider;
    this.executionTaskUpdatersProvider = executionTaskUpdatersProvider;
  }

  @Override
  public DefaultTaskManager get() {
    // Every call fetches a value from each provider. Whether those values are shared or new
    // depends on how each provider is bound.
    return newInstance(taskUpdatersProvider.get(), sessionScopeProvider.get(), taskStateCounterProvider.get(), taskTaskConstraintCounterProvider.get(), taskPersistenceUpdaterProvider.get(), compositeConstraintMonitorProvider.get(), executionTaskUpdatersProvider.get());
  }

  public static DefaultTaskManager_Factory create(Provider<Set<TaskUpdater>> taskUpdatersProvider,
      Provider<CoroutineScope> sessionScopeProvider,
      Provider<TaskStateCounter> taskStateCounterProvider,
      Provider<TaskConstraintCounter> taskTaskConstraintCounterProvider,
      Provider<TaskPersistenceUpdater> taskPersistenceUpdaterProvider,
      Provider<CompositeConstraintMonitor> compositeConstraintMonitorProvider,
      Provider<Set<TaskUpdater>> executionTaskUpdatersProvider) {
    // Stores the providers without calling them; they are first called by get().
    return new DefaultTaskManager_Factory(taskUpdatersProvider, sessionScopeProvider, taskStateCounterProvider, taskTaskConstraintCounterProvider, taskPersistenceUpdaterProvider, compositeConstraintMonitorProvider, executionTaskUpdatersProvider);
  }

  public static DefaultTaskManager newInstance(Set<TaskUpdater> taskUpdaters,
      CoroutineScope sessionScope, TaskStateCounter taskStateCounter,
      TaskConstraintCounter taskTaskConstraintCounter,
      TaskPersistenceUpdater taskPersistenceUpdater,
      CompositeConstraintMonitor compositeConstraintMonitor,
      Set<TaskUpdater> executionTaskUpdaters) {
    // Arguments are passed in the same order as the providers are stored.
    return new DefaultTaskManager(taskUpdaters, sessionScope, taskStateCounter, taskTaskConstraintCounter, taskPersistenceUpdater, compositeConstraintMonitor, executionTaskUpdaters);
  }
}
