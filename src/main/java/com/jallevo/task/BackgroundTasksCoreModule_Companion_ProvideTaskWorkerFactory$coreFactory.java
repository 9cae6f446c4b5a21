/*
 * Dagger factory that gives one TaskWorker.Factory built by BackgroundTasksCoreModule.Companion
 * from the set of all contributed TaskWorker.Factory bindings. The set is resolved on every get,
 * and a null result from the module method throws a NullPointerException.
 */
package com.jallevo.task;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BackgroundTasksCoreModule_Companion_ProvideTaskWorkerFactory$coreFactory implements Factory<TaskWorker.Factory> {
  /**
   * The set is injected as a whole, so adding a worker factory means contributing to this
   * multibinding rather than changing this class.
   */
  private final Provider<Set<TaskWorker.Factory>> workerFactoriesProvider;

  private BackgroundTasksCoreModule_Companion_ProvideTaskWorkerFactory$coreFactory(
      Provider<Set<TaskWorker.Factory>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public TaskWorker.Factory get() {
    return provideTaskWorkerFactory$core(workerFactoriesProvider.get());
  }

  public static BackgroundTasksCoreModule_Companion_ProvideTaskWorkerFactory$coreFactory create(
      Provider<Set<TaskWorker.Factory>> workerFactoriesProvider) {
    return new BackgroundTasksCoreModule_Companion_ProvideTaskWorkerFactory$coreFactory(workerFactoriesProvider);
  }

  public static TaskWorker.Factory provideTaskWorkerFactory$core(
      Set<TaskWorker.Factory> workerFactories) {
    return Preconditions.checkNotNullFromProvides(BackgroundTasksCoreModule.Companion.provideTaskWorkerFactory$core(workerFactories));
  }
}
