/*
 * Builds DocumentTreeUriUploadActionHandler instances for Dagger. The constructor is private, so
 * create() is the only way to get a factory, and it only stores the three providers. Each get()
 * builds a new handler through newInstance(). The handler receives a Context fetched at that
 * moment, plus the task collector and file operations providers, which it can query whenever it
 * needs them. Nothing is cached between calls.
 */
package com.jallevo.file;

import android.content.Context;

import com.jallevo.task.TaskCollector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. The context is resolved on every get(); the task collector and file
 * operations providers are handed over as is.
 */
public final class DocumentTreeUriUploadActionHandler_Factory implements Factory<DocumentTreeUriUploadActionHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<TaskCollector> taskCollectorProvider;

  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  private DocumentTreeUriUploadActionHandler_Factory(Provider<Context> contextProvider,
      Provider<TaskCollector> taskCollectorProvider,
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    this.contextProvider = contextProvider;
    this.taskCollectorProvider = taskCollectorProvider;
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }

  @Override
  public DocumentTreeUriUploadActionHandler get() {
    return newInstance(contextProvider.get(), taskCollectorProvider, fileOperationsManagerProvider);
  }

  public static DocumentTreeUriUploadActionHandler_Factory create(Provider<Context> contextProvider,
      Provider<TaskCollector> taskCollectorProvider,
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    return new DocumentTreeUriUploadActionHandler_Factory(contextProvider, taskCollectorProvider, fileOperationsManagerProvider);
  }

  public static DocumentTreeUriUploadActionHandler newInstance(Context context,
      Provider<TaskCollector> taskCollector, Provider<FileOperationsManager> fileOperationsManager) {
    return new DocumentTreeUriUploadActionHandler(context, taskCollector, fileOperationsManager);
  }
}
