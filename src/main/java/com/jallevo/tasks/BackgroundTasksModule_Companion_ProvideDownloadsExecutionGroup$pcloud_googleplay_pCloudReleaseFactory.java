/*
 * Dependency-free Dagger factory for an ExecutionGroup that comes from a no-argument
 * BackgroundTasksModule.Companion method. create() always returns the one factory held in
 * InstanceHolder. Each get() calls the module method again, so whether callers share a group
 * depends on that method.
 */
package com.jallevo.tasks;

import com.jallevo.task.ExecutionGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackgroundTasksModule_Companion_ProvideDownloadsExecutionGroup$pcloud_googleplay_pCloudReleaseFactory implements Factory<ExecutionGroup> {
  @Override
  public ExecutionGroup get() {
    return provideDownloadsExecutionGroup$pcloud_googleplay_pCloudRelease();
  }

  public static BackgroundTasksModule_Companion_ProvideDownloadsExecutionGroup$pcloud_googleplay_pCloudReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ExecutionGroup provideDownloadsExecutionGroup$pcloud_googleplay_pCloudRelease() {
    // checkNotNullFromProvides turns a null from the module into an immediate exception.
    return Preconditions.checkNotNullFromProvides(BackgroundTasksModule.Companion.provideDownloadsExecutionGroup$pcloud_googleplay_pCloudRelease());
  }

  public static final class InstanceHolder {
    static final BackgroundTasksModule_Companion_ProvideDownloadsExecutionGroup$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new BackgroundTasksModule_Companion_ProvideDownloadsExecutionGroup$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {}
  }
}
