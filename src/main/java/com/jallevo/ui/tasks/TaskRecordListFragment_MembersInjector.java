/*
 * Hands a TaskRecordListFragment its dependencies by writing Provider objects straight into its
 * fields. The fragment then calls get() itself when it needs an ImageLoader or TaskMonitor, rather
 * than receiving built instances. create captures both providers once. injectMembers then applies
 * the two static field writers in turn, and either writer can also be called on its own.
 */
package com.jallevo.ui.tasks;

import com.jallevo.images.ImageLoader;
import com.jallevo.task.TaskMonitor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TaskRecordListFragment_MembersInjector implements MembersInjector<TaskRecordListFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TaskMonitor> taskMonitorProvider;

  private TaskRecordListFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<TaskMonitor> taskMonitorProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.taskMonitorProvider = taskMonitorProvider;
  }

  public static MembersInjector<TaskRecordListFragment> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<TaskMonitor> taskMonitorProvider) {
    return new TaskRecordListFragment_MembersInjector(imageLoaderProvider, taskMonitorProvider);
  }

  @Override
  public void injectMembers(TaskRecordListFragment instance) {
    injectImageLoader(instance, imageLoaderProvider);
    injectTaskMonitorProvider(instance, taskMonitorProvider);
  }

  public static void injectImageLoader(TaskRecordListFragment instance,
      javax.inject.Provider<ImageLoader> imageLoader) {
    // The provider is stored, not an ImageLoader, so nothing is resolved at injection time.
    instance.imageLoader = imageLoader;
  }

  public static void injectTaskMonitorProvider(TaskRecordListFragment instance,
      javax.inject.Provider<TaskMonitor> taskMonitorProvider) {
    instance.taskMonitorProvider = taskMonitorProvider;
  }
}
