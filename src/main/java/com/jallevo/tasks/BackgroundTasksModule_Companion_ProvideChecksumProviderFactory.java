/*
 * Dagger factory for a checksum function that takes a Long and a String and delivers a
 * ChecksumResult through a Continuation. get() wraps the FileOperationsManager provider in
 * DoubleCheck.lazy before calling the module, so building the function does not create the
 * manager. The Lazy resolves the manager on its first read and returns that same instance
 * afterwards.
 */
package com.jallevo.tasks;

import com.jallevo.file.ChecksumResult;
import com.jallevo.file.FileOperationsManager;

import kotlin.coroutines.Continuation;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function3;
import dagger.Lazy;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BackgroundTasksModule_Companion_ProvideChecksumProviderFactory implements Factory<Function3<Long, String, Continuation<ChecksumResult>, Object>> {
  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  private BackgroundTasksModule_Companion_ProvideChecksumProviderFactory(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
  }

  @Override
  public Function3<Long, String, Continuation<ChecksumResult>, Object> get() {
    // A new Lazy is made on every get(), so each function returned keeps its own cached manager
    // lookup.
    return provideChecksumProvider(dagger.internal.DoubleCheck.lazy(fileOperationsManagerProvider));
  }

  public static BackgroundTasksModule_Companion_ProvideChecksumProviderFactory create(
      Provider<FileOperationsManager> fileOperationsManagerProvider) {
    return new BackgroundTasksModule_Companion_ProvideChecksumProviderFactory(fileOperationsManagerProvider);
  }

  public static Function3<Long, String, Continuation<ChecksumResult>, Object> provideChecksumProvider(
      Lazy<FileOperationsManager> fileOperationsManager) {
    // A null from the module method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(BackgroundTasksModule.Companion.provideChecksumProvider(fileOperationsManager));
  }
}
