package com.jallevo.tasks;

import com.jallevo.task.TaskMonitor;
import com.jallevo.utils.imageloading.ImageLoader;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Fills TaskRecordListFragment's injected fields.
 */
public final class TaskRecordListFragment_MembersInjector implements ns3<TaskRecordListFragment> {
  private final dz4<ImageLoader> imageLoaderProvider;

  private final dz4<TaskMonitor> taskMonitorProvider;

  public TaskRecordListFragment_MembersInjector(dz4<ImageLoader> imageLoaderProvider,
      dz4<TaskMonitor> taskMonitorProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.taskMonitorProvider = taskMonitorProvider;
  }

  public static ns3<TaskRecordListFragment> create(dz4<ImageLoader> imageLoaderProvider,
      dz4<TaskMonitor> taskMonitorProvider) {
    return new TaskRecordListFragment_MembersInjector(imageLoaderProvider, taskMonitorProvider);
  }

  @Override
  public void injectMembers(TaskRecordListFragment instance) {
    // The providers themselves are stored, not their values, so the fragment obtains an
    // ImageLoader or TaskMonitor only when it calls get() on them.
    injectImageLoader(instance, imageLoaderProvider);
    injectTaskMonitorProvider(instance, taskMonitorProvider);
  }

  public static void injectImageLoader(TaskRecordListFragment instance,
      dz4<ImageLoader> imageLoader) {
    // This is a direct field write, so the fragment's field must stay visible to this package.
    instance.imageLoader = imageLoader;
  }

  public static void injectTaskMonitorProvider(TaskRecordListFragment instance,
      dz4<TaskMonitor> taskMonitorProvider) {
    instance.taskMonitorProvider = taskMonitorProvider;
  }
}
