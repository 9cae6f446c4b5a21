/*
 * Dagger factory that builds an UriUploadActionHandler from three providers, through either get()
 * or the static newInstance. The context and upload directory are resolved on every get(), while
 * the task collector is passed on as a provider, so the handler decides when, or whether, to
 * obtain one.
 */
package com.jallevo.file;

import android.content.Context;

import com.jallevo.task.TaskCollector;

import java.io.File;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UriUploadActionHandler_Factory implements Factory<UriUploadActionHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<TaskCollector> taskCollectorProvider;

  private final Provider<File> tempUploadDirectoryProvider;

  private UriUploadActionHandler_Factory(Provider<Context> contextProvider,
      Provider<TaskCollector> taskCollectorProvider,
      Provider<File> tempUploadDirectoryProvider) {
    this.contextProvider = contextProvider;
    this.taskCollectorProvider = taskCollectorProvider;
    this.tempUploadDirectoryProvider = tempUploadDirectoryProvider;
  }

  @Override
  public UriUploadActionHandler get() {
    // Only the context and directory are resolved here; the task collector provider is handed over
    // unresolved.
    return newInstance(contextProvider.get(), taskCollectorProvider, tempUploadDirectoryProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to create the factory.
   */
  public static UriUploadActionHandler_Factory create(Provider<Context> contextProvider,
      Provider<TaskCollector> taskCollectorProvider,
      Provider<File> tempUploadDirectoryProvider) {
    return new UriUploadActionHandler_Factory(contextProvider, taskCollectorProvider, tempUploadDirectoryProvider);
  }

  public static UriUploadActionHandler newInstance(Context context,
      Provider<TaskCollector> taskCollectorProvider, File tempUploadDirectory) {
    return new UriUploadActionHandler(context, taskCollectorProvider, tempUploadDirectory);
  }
}
