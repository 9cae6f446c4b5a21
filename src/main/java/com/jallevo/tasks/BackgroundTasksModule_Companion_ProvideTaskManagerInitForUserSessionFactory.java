/*
 * Dagger factory for the Runnable that
 * BackgroundTasksModule.Companion.provideTaskManagerInitForUserSession builds from a
 * CoroutineScope and a TaskManager. get() resolves the scope immediately but wraps the manager
 * provider in DoubleCheck.lazy. The TaskManager is therefore created only when that Lazy is first
 * read, and is reused after that.
 */
package com.jallevo.tasks;

import com.jallevo.task.TaskManager;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.Lazy;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BackgroundTasksModule_Companion_ProvideTaskManagerInitForUserSessionFactory implements Factory<Runnable> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<TaskManager> managerProvider;

  private BackgroundTasksModule_Companion_ProvideTaskManagerInitForUserSessionFactory(
      Provider<CoroutineScope> scopeProvider, Provider<TaskManager> managerProvider) {
    this.scopeProvider = scopeProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public Runnable get() {
    // The scope is fetched on every get(), while only the manager is deferred; each call also gets
    // its own Lazy.
    return provideTaskManagerInitForUserSession(scopeProvider.get(), dagger.internal.DoubleCheck.lazy(managerProvider));
  }

  public static BackgroundTasksModule_Companion_ProvideTaskManagerInitForUserSessionFactory create(
      Provider<CoroutineScope> scopeProvider, Provider<TaskManager> managerProvider) {
    return new BackgroundTasksModule_Companion_ProvideTaskManagerInitForUserSessionFactory(scopeProvider, managerProvider);
  }

  public static Runnable provideTaskManagerInitForUserSession(CoroutineScope scope,
      Lazy<TaskManager> manager) {
    // A null Runnable from the module method causes an exception here.
    return Preconditions.checkNotNullFromProvides(BackgroundTasksModule.Companion.provideTaskManagerInitForUserSession(scope, manager));
  }
}
