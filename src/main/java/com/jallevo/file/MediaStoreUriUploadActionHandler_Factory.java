/*
 * Builds a new MediaStoreUriUploadActionHandler per get(). Each handler pairs a Context with a
 * provider of task collectors and resolves a collector itself whenever it needs one.
 */
package com.jallevo.file;

import android.content.Context;

import com.jallevo.task.TaskCollector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. The context is resolved on every get(); the task collector provider is
 * handed over as is.
 */
public final class MediaStoreUriUploadActionHandler_Factory implements Factory<MediaStoreUriUploadActionHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<TaskCollector> taskCollectorProvider;

  private MediaStoreUriUploadActionHandler_Factory(Provider<Context> contextProvider,
      Provider<TaskCollector> taskCollectorProvider) {
    this.contextProvider = contextProvider;
    this.taskCollectorProvider = taskCollectorProvider;
  }

  @Override
  public MediaStoreUriUploadActionHandler get() {
    // newInstance takes the provider itself, not its value, which is why
    // taskCollectorProvider.get() is never called here.
    return newInstance(contextProvider.get(), taskCollectorProvider);
  }

  public static MediaStoreUriUploadActionHandler_Factory create(Provider<Context> contextProvider,
      Provider<TaskCollector> taskCollectorProvider) {
    return new MediaStoreUriUploadActionHandler_Factory(contextProvider, taskCollectorProvider);
  }

  /**
   * This is public and static, so a handler can be built directly from a given context and
   * provider without a factory object.
   */
  public static MediaStoreUriUploadActionHandler newInstance(Context context,
      Provider<TaskCollector> taskCollector) {
    return new MediaStoreUriUploadActionHandler(context, taskCollector);
  }
}
