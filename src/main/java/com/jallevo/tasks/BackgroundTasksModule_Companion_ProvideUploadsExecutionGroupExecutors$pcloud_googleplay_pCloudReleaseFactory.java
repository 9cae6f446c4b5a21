/*
 * Supplies the uploads ExecutionGroup to the dependency graph as a stateless Factory. get()
 * delegates to the static provide method, which asks BackgroundTasksModule.Companion for the group
 * and fails if it is null. create() hands every caller the single shared instance kept in
 * InstanceHolder.
 */
package com.jallevo.tasks;

import com.jallevo.task.ExecutionGroup;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class BackgroundTasksModule_Companion_ProvideUploadsExecutionGroupExecutors$pcloud_googleplay_pCloudReleaseFactory implements Factory<ExecutionGroup> {
  @Override
  public ExecutionGroup get() {
    return provideUploadsExecutionGroupExecutors$pcloud_googleplay_pCloudRelease();
  }

  public static BackgroundTasksModule_Companion_ProvideUploadsExecutionGroupExecutors$pcloud_googleplay_pCloudReleaseFactory create() {
    // Returns the same object on every call; the nested holder class is only initialised, and the
    // instance only built, on first access.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Gets the group from the module companion and passes it through Preconditions.checkNotNullFromProvides before returning it.
   */
  public static ExecutionGroup provideUploadsExecutionGroupExecutors$pcloud_googleplay_pCloudRelease() {
    return Preconditions.checkNotNullFromProvides(BackgroundTasksModule.Companion.provideUploadsExecutionGroupExecutors$pcloud_googleplay_pCloudRelease());
  }

  public static final class InstanceHolder {
    static final BackgroundTasksModule_Companion_ProvideUploadsExecutionGroupExecutors$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new BackgroundTasksModule_Companion_ProvideUploadsExecutionGroupExecutors$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {
    }
  }
}
