/*
 * Dagger factory for TempUploadFileDirectoryUploadActionHandler. The temporary upload directory is
 * resolved on each get. The TaskCollector provider is handed over as is, not resolved, so the
 * handler decides when to obtain a collector and may obtain one more than once.
 */
package com.jallevo.file;

import com.jallevo.task.TaskCollector;

import java.io.File;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TempUploadFileDirectoryUploadActionHandler_Factory implements Factory<TempUploadFileDirectoryUploadActionHandler> {
  private final Provider<TaskCollector> taskCollectorProvider;

  private final Provider<File> tempUploadDirectoryProvider;

  private TempUploadFileDirectoryUploadActionHandler_Factory(Provider<TaskCollector> taskCollectorProvider,
      Provider<File> tempUploadDirectoryProvider) {
    this.taskCollectorProvider = taskCollectorProvider;
    this.tempUploadDirectoryProvider = tempUploadDirectoryProvider;
  }

  @Override
  public TempUploadFileDirectoryUploadActionHandler get() {
    // Only the directory is unwrapped with get; the task collector stays a Provider.
    return newInstance(taskCollectorProvider, tempUploadDirectoryProvider.get());
  }

  public static TempUploadFileDirectoryUploadActionHandler_Factory create(
      Provider<TaskCollector> taskCollectorProvider,
      Provider<File> tempUploadDirectoryProvider) {
    return new TempUploadFileDirectoryUploadActionHandler_Factory(taskCollectorProvider, tempUploadDirectoryProvider);
  }

  public static TempUploadFileDirectoryUploadActionHandler newInstance(
      Provider<TaskCollector> taskCollector, File tempUploadDirectory) {
    return new TempUploadFileDirectoryUploadActionHandler(taskCollector, tempUploadDirectory);
  }
}
