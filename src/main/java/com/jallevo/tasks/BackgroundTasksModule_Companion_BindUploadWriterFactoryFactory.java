/*
 * Dependency-free Dagger factory for UploadWriter.Factory: create() returns the one shared factory
 * from InstanceHolder, and each get() asks BackgroundTasksModule.Companion for the writer factory
 * and rejects a null result.
 */
package com.jallevo.tasks;

import com.jallevo.task.UploadWriter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackgroundTasksModule_Companion_BindUploadWriterFactoryFactory implements Factory<UploadWriter.Factory> {
  @Override
  public UploadWriter.Factory get() {
    return bindUploadWriterFactory();
  }

  public static BackgroundTasksModule_Companion_BindUploadWriterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UploadWriter.Factory bindUploadWriterFactory() {
    return Preconditions.checkNotNullFromProvides(BackgroundTasksModule.Companion.bindUploadWriterFactory());
  }

  /**
   * The holder defers creating the shared factory until create() first touches it, and class
   * initialization ensures it is created only once.
   */
  public static final class InstanceHolder {
    static final BackgroundTasksModule_Companion_BindUploadWriterFactoryFactory INSTANCE = new BackgroundTasksModule_Companion_BindUploadWriterFactoryFactory();

    private InstanceHolder() {}
  }
}
