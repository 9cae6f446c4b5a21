/*
 * Dagger factory for the TaskManager, built by BackgroundTasksCoreModule.Companion from a
 * DefaultTaskManager provider, the session CoroutineScope and the set of TaskManager
 * initialization actions. The scope and the action set are resolved on each get, but the
 * DefaultTaskManager provider is passed on as it is, so the module method decides when, or
 * whether, the implementation is created.
 */
package com.jallevo.task;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BackgroundTasksCoreModule_Companion_ProvideTaskManager$coreFactory implements Factory<TaskManager> {
  private final Provider<DefaultTaskManager> implProvider;

  private final Provider<CoroutineScope> sessionScopeProvider;

  private final Provider<Set<InitializationAction<TaskManager>>> initActionsProvider;

  private BackgroundTasksCoreModule_Companion_ProvideTaskManager$coreFactory(
      Provider<DefaultTaskManager> implProvider,
      Provider<CoroutineScope> sessionScopeProvider,
      Provider<Set<InitializationAction<TaskManager>>> initActionsProvider) {
    this.implProvider = implProvider;
    this.sessionScopeProvider = sessionScopeProvider;
    this.initActionsProvider = initActionsProvider;
  }

  @Override
  public TaskManager get() {
    // Passing implProvider unresolved keeps creation of DefaultTaskManager in the module method's
    // hands; calling get on it here would build it eagerly.
    return provideTaskManager$core(implProvider, sessionScopeProvider.get(), initActionsProvider.get());
  }

  public static BackgroundTasksCoreModule_Companion_ProvideTaskManager$coreFactory create(
      Provider<DefaultTaskManager> implProvider,
      Provider<CoroutineScope> sessionScopeProvider,
      Provider<Set<InitializationAction<TaskManager>>> initActionsProvider) {
    return new BackgroundTasksCoreModule_Companion_ProvideTaskManager$coreFactory(implProvider, sessionScopeProvider, initActionsProvider);
  }

  public static TaskManager provideTaskManager$core(Provider<DefaultTaskManager> impl,
      CoroutineScope sessionScope, Set<InitializationAction<TaskManager>> initActions) {
    // checkNotNullFromProvides turns a null TaskManager from the module into a
    // NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(BackgroundTasksCoreModule.Companion.provideTaskManager$core(impl, sessionScope, initActions));
  }
}
