package com.jallevo.networking.task;

import android.content.Context;

import com.jallevo.content.upload.FileUploader;

import java.io.File;

import unnamed.gv3;
import unnamed.mv3;

public final class UploadTaskFactory_Factory implements gv3<UploadTaskFactory> {
  private final mv3<Context> contextProvider;

  private final mv3<FileUploader> uploaderProvider;

  private final mv3<File> tempUploadDirectoryProvider;

  public UploadTaskFactory_Factory(mv3<Context> contextProvider,
      mv3<FileUploader> uploaderProvider, mv3<File> tempUploadDirectoryProvider) {
    this.contextProvider = contextProvider;
    this.uploaderProvider = uploaderProvider;
    this.tempUploadDirectoryProvider = tempUploadDirectoryProvider;
  }

  @Override
  public UploadTaskFactory get() {
    // The context and uploader providers are passed through unresolved, so UploadTaskFactory
    // resolves them itself. Only the temp directory is resolved here, once per get().
    return newInstance(contextProvider, uploaderProvider, tempUploadDirectoryProvider.get());
  }

  public static UploadTaskFactory_Factory create(mv3<Context> contextProvider,
      mv3<FileUploader> uploaderProvider, mv3<File> tempUploadDirectoryProvider) {
    return new UploadTaskFactory_Factory(contextProvider, uploaderProvider, tempUploadDirectoryProvider);
  }

  /**
   * Builds the factory directly from an already-resolved temp directory. The UploadTaskFactory
   * constructor still calls contextProvider.get() immediately.
   */
  public static UploadTaskFactory newInstance(mv3<Context> contextProvider,
      mv3<FileUploader> uploaderProvider, File tempUploadDirectory) {
    return new UploadTaskFactory(contextProvider, uploaderProvider, tempUploadDirectory);
  }
}
