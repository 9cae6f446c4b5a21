/*
 * Builds FilesDownloadActionHandler instances, each given a provider of task collectors rather
 * than a resolved collector, so the handler decides when and how often to ask for one.
 */
package com.jallevo.file;

import com.jallevo.task.TaskCollector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. The task collector provider is handed over as is.
 */
public final class FilesDownloadActionHandler_Factory implements Factory<FilesDownloadActionHandler> {
  private final Provider<TaskCollector> tasksCollectorProvider;

  private FilesDownloadActionHandler_Factory(Provider<TaskCollector> tasksCollectorProvider) {
    this.tasksCollectorProvider = tasksCollectorProvider;
  }

  @Override
  public FilesDownloadActionHandler get() {
    // No TaskCollector is resolved here, so get() never touches the collector's own dependencies.
    return newInstance(tasksCollectorProvider);
  }

  public static FilesDownloadActionHandler_Factory create(Provider<TaskCollector> tasksCollectorProvider) {
    return new FilesDownloadActionHandler_Factory(tasksCollectorProvider);
  }

  public static FilesDownloadActionHandler newInstance(Provider<TaskCollector> tasksCollectorProvider) {
    return new FilesDownloadActionHandler(tasksCollectorProvider);
  }
}
