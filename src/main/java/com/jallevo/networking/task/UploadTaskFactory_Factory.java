/*
 * Builds UploadTaskFactory instances for Dagger. It resolves only the temp-upload directory itself
 * and hands the Context and FileUploader providers through unresolved.
 */
package com.jallevo.networking.task;

import android.content.Context;

import com.jallevo.content.upload.FileUploader;

import java.io.File;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UploadTaskFactory_Factory implements Factory<UploadTaskFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<FileUploader> uploaderProvider;

  private final Provider<File> tempUploadDirectoryProvider;

  public UploadTaskFactory_Factory(Provider<Context> contextProvider,
      Provider<FileUploader> uploaderProvider, Provider<File> tempUploadDirectoryProvider) {
    this.contextProvider = contextProvider;
    this.uploaderProvider = uploaderProvider;
    this.tempUploadDirectoryProvider = tempUploadDirectoryProvider;
  }

  @Override
  public UploadTaskFactory get() {
    // The Context and uploader stay as providers, so UploadTaskFactory resolves the uploader again
    // for each task it creates. Only the directory is fixed when the factory is built.
    return newInstance(contextProvider, uploaderProvider, tempUploadDirectoryProvider.get());
  }

  public static UploadTaskFactory_Factory create(Provider<Context> contextProvider,
      Provider<FileUploader> uploaderProvider, Provider<File> tempUploadDirectoryProvider) {
    return new UploadTaskFactory_Factory(contextProvider, uploaderProvider, tempUploadDirectoryProvider);
  }

  public static UploadTaskFactory newInstance(Provider<Context> contextProvider,
      Provider<FileUploader> uploaderProvider, File tempUploadDirectory) {
    // Static path for callers that already hold the directory. The UploadTaskFactory constructor
    // calls contextProvider.get() once to find the legacy directory.
    return new UploadTaskFactory(contextProvider, uploaderProvider, tempUploadDirectory);
  }
}
