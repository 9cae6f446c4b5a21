/*
 * Dependency-free Dagger factory for an ExecutionGovernor taken from a no-argument
 * BackgroundTasksModule.Companion method. create() returns the shared factory from InstanceHolder,
 * and every get() asks the module method for the governor again, with no caching in this class.
 */
package com.jallevo.tasks;

import com.jallevo.task.ExecutionGovernor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackgroundTasksModule_Companion_ProvideExecutionGovernor$pcloud_googleplay_pCloudReleaseFactory implements Factory<ExecutionGovernor> {
  @Override
  public ExecutionGovernor get() {
    return provideExecutionGovernor$pcloud_googleplay_pCloudRelease();
  }

  public static BackgroundTasksModule_Companion_ProvideExecutionGovernor$pcloud_googleplay_pCloudReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ExecutionGovernor provideExecutionGovernor$pcloud_googleplay_pCloudRelease() {
    // Fails fast if the module method returns null.
    return Preconditions.checkNotNullFromProvides(BackgroundTasksModule.Companion.provideExecutionGovernor$pcloud_googleplay_pCloudRelease());
  }

  public static final class InstanceHolder {
    static final BackgroundTasksModule_Companion_ProvideExecutionGovernor$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new BackgroundTasksModule_Companion_ProvideExecutionGovernor$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {}
  }
}
