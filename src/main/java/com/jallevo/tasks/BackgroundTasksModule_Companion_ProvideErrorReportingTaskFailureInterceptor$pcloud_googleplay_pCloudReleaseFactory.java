/*
 * Dependency-free Dagger factory for a TaskFailureInterceptor taken from a no-argument
 * BackgroundTasksModule.Companion method. create() returns the single factory kept in
 * InstanceHolder. get() does no caching of its own and calls the module method on each request, so
 * any sharing of the interceptor is decided there.
 */
package com.jallevo.tasks;

import com.jallevo.task.TaskFailureInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackgroundTasksModule_Companion_ProvideErrorReportingTaskFailureInterceptor$pcloud_googleplay_pCloudReleaseFactory implements Factory<TaskFailureInterceptor> {
  @Override
  public TaskFailureInterceptor get() {
    return provideErrorReportingTaskFailureInterceptor$pcloud_googleplay_pCloudRelease();
  }

  public static BackgroundTasksModule_Companion_ProvideErrorReportingTaskFailureInterceptor$pcloud_googleplay_pCloudReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static TaskFailureInterceptor provideErrorReportingTaskFailureInterceptor$pcloud_googleplay_pCloudRelease(
      ) {
    // A null interceptor from the module is rejected here with an exception rather than being
    // handed to dependents.
    return Preconditions.checkNotNullFromProvides(BackgroundTasksModule.Companion.provideErrorReportingTaskFailureInterceptor$pcloud_googleplay_pCloudRelease());
  }

  public static final class InstanceHolder {
    static final BackgroundTasksModule_Companion_ProvideErrorReportingTaskFailureInterceptor$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new BackgroundTasksModule_Companion_ProvideErrorReportingTaskFailureInterceptor$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {}
  }
}
