/*
 * Dagger factory that turns the contributed set of TaskCleanupAction bindings into one
 * TaskCleanupAction through BackgroundTasksCoreModule.Companion. The set is resolved again on
 * every get.
 */
package com.jallevo.task;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BackgroundTasksCoreModule_Companion_ProvideTaskCleanupAction$coreFactory implements Factory<TaskCleanupAction> {
  private final Provider<Set<TaskCleanupAction>> actionsProvider;

  private BackgroundTasksCoreModule_Companion_ProvideTaskCleanupAction$coreFactory(
      Provider<Set<TaskCleanupAction>> actionsProvider) {
    this.actionsProvider = actionsProvider;
  }

  @Override
  public TaskCleanupAction get() {
    return provideTaskCleanupAction$core(actionsProvider.get());
  }

  public static BackgroundTasksCoreModule_Companion_ProvideTaskCleanupAction$coreFactory create(
      Provider<Set<TaskCleanupAction>> actionsProvider) {
    return new BackgroundTasksCoreModule_Companion_ProvideTaskCleanupAction$coreFactory(actionsProvider);
  }

  /**
   * Static path for a caller that already holds the set; checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null, so no null action is ever injected.
   */
  public static TaskCleanupAction provideTaskCleanupAction$core(Set<TaskCleanupAction> actions) {
    return Preconditions.checkNotNullFromProvides(BackgroundTasksCoreModule.Companion.provideTaskCleanupAction$core(actions));
  }
}
