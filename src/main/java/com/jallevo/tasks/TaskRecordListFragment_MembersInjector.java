/*
 * Dagger members injector that fills two fields of a TaskRecordListFragment. injectMembers calls
 * both static inject methods in turn. Each one stores the Provider itself, not a resolved value,
 * so the fragment calls get() when it needs the image loader or the task monitor.
 */
package com.jallevo.tasks;

import com.jallevo.task.TaskMonitor;
import com.jallevo.utils.imageloading.ImageLoader;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class TaskRecordListFragment_MembersInjector implements MembersInjector<TaskRecordListFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TaskMonitor> taskMonitorProvider;

  public TaskRecordListFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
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

  /**
   * Assigns the field directly, so the field must stay non-private and non-final within this
   * package.
   */
  public static void injectImageLoader(TaskRecordListFragment instance,
      Provider<ImageLoader> imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectTaskMonitorProvider(TaskRecordListFragment instance,
      Provider<TaskMonitor> taskMonitorProvider) {
    instance.taskMonitorProvider = taskMonitorProvider;
  }
}
