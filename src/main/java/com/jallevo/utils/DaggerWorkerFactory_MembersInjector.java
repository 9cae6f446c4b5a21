/*
 * A Dagger MembersInjector for DaggerWorkerFactory. create pairs it with two providers, and
 * injectMembers calls each provider's get at injection time, setting the worker factory set first
 * and the map keyed by worker class second. The static inject methods write the fields directly,
 * so those fields must be visible within this package.
 */
package com.jallevo.utils;

import androidx.work.ListenableWorker;

import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;
import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.work.WorkerFactory;

public final class DaggerWorkerFactory_MembersInjector implements MembersInjector<DaggerWorkerFactory> {
  private final Provider<Set<WorkerFactory>> workerFactoriesProvider;

  /**
   * Keyed by ListenableWorker subclass, with each key mapped to an AssistedWorkerFactory.
   */
  private final Provider<Map<KClass<? extends ListenableWorker>, AssistedWorkerFactory<?>>> typedWorkerFactoriesProvider;

  private DaggerWorkerFactory_MembersInjector(
      Provider<Set<WorkerFactory>> workerFactoriesProvider,
      Provider<Map<KClass<? extends ListenableWorker>, AssistedWorkerFactory<?>>> typedWorkerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
    this.typedWorkerFactoriesProvider = typedWorkerFactoriesProvider;
  }

  public static MembersInjector<DaggerWorkerFactory> create(
      Provider<Set<WorkerFactory>> workerFactoriesProvider,
      Provider<Map<KClass<? extends ListenableWorker>, AssistedWorkerFactory<?>>> typedWorkerFactoriesProvider) {
    return new DaggerWorkerFactory_MembersInjector(workerFactoriesProvider, typedWorkerFactoriesProvider);
  }

  @Override
  public void injectMembers(DaggerWorkerFactory instance) {
    // The providers are read on every injection, not when the injector is created.
    injectWorkerFactories(instance, workerFactoriesProvider.get());
    injectTypedWorkerFactories(instance, typedWorkerFactoriesProvider.get());
  }

  @WorkerFactories
  public static void injectWorkerFactories(DaggerWorkerFactory instance,
      Set<WorkerFactory> workerFactories) {
    instance.workerFactories = workerFactories;
  }

  @WorkerFactories
  public static void injectTypedWorkerFactories(DaggerWorkerFactory instance,
      Map<KClass<? extends ListenableWorker>, AssistedWorkerFactory<?>> typedWorkerFactories) {
    instance.typedWorkerFactories = typedWorkerFactories;
  }
}
