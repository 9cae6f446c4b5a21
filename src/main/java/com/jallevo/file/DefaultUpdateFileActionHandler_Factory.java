/*
 * Builds DefaultUpdateFileActionHandler instances for Dagger. create() only stores the two
 * providers, and each get() goes through newInstance(), which calls the constructor, so every call
 * returns a new handler. newInstance() is static, so a caller that already holds the values can
 * build a handler without a factory.
 */
package com.jallevo.file;

import com.jallevo.task.TaskCollector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. The task collector provider is handed over as is; the loader is resolved on
 * every get().
 */
public final class DefaultUpdateFileActionHandler_Factory implements Factory<DefaultUpdateFileActionHandler> {
  private final Provider<TaskCollector> tasksCollectorProvider;

  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  @SuppressWarnings("unchecked")
  private DefaultUpdateFileActionHandler_Factory(Provider<? extends TaskCollector> tasksCollectorProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider) {
    // The unchecked cast is sound because a Provider only hands values out; it lets a provider of
    // a TaskCollector subtype be stored as Provider<TaskCollector>.
    this.tasksCollectorProvider = (Provider<TaskCollector>) tasksCollectorProvider;
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
  }

  @Override
  public DefaultUpdateFileActionHandler get() {
    return newInstance(tasksCollectorProvider, cloudEntryLoaderProvider.get());
  }

  public static DefaultUpdateFileActionHandler_Factory create(Provider<? extends TaskCollector> tasksCollectorProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider) {
    return new DefaultUpdateFileActionHandler_Factory(tasksCollectorProvider, cloudEntryLoaderProvider);
  }

  public static DefaultUpdateFileActionHandler newInstance(Provider<TaskCollector> tasksCollectorProvider,
      CloudEntryLoader<CloudEntry> cloudEntryLoader) {
    return new DefaultUpdateFileActionHandler(tasksCollectorProvider, cloudEntryLoader);
  }
}
