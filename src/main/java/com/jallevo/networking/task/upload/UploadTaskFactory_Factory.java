/*
 * Supplies UploadTaskFactory instances through Dagger's Factory interface. The seven providers are
 * kept from construction, and each get() call passes them to provideInstance, which builds a new
 * UploadTaskFactory. Six of the dependencies reach the factory as providers, so their values are
 * fetched only when the factory itself asks for them. The temporary upload directory is the
 * exception: it is resolved once for each instance built. create() makes this factory, and
 * newUploadTaskFactory builds an instance directly from a directory that is already resolved.
 */
package com.jallevo.networking.task.upload;

import android.content.Context;

import com.jallevo.content.upload.FileUploader;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.database.PCDatabase;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class UploadTaskFactory_Factory implements Factory<UploadTaskFactory> {
  private final Provider<CryptoManager> cryptoManagerProvider;

  private final Provider<String> tokenProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FileUploader> uploaderProvider;

  private final Provider<PCDatabase> databaseProvider;

  private final Provider<CryptoUploadTask.ConflictDetector> conflictDetectorProvider;

  private final Provider<File> tempUploadDirectoryProvider;

  public UploadTaskFactory_Factory(Provider<CryptoManager> cryptoManagerProvider,
      Provider<String> tokenProvider, Provider<Context> contextProvider,
      Provider<FileUploader> uploaderProvider, Provider<PCDatabase> databaseProvider,
      Provider<CryptoUploadTask.ConflictDetector> conflictDetectorProvider,
      Provider<File> tempUploadDirectoryProvider) {
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.tokenProvider = tokenProvider;
    this.contextProvider = contextProvider;
    this.uploaderProvider = uploaderProvider;
    this.databaseProvider = databaseProvider;
    this.conflictDetectorProvider = conflictDetectorProvider;
    this.tempUploadDirectoryProvider = tempUploadDirectoryProvider;
  }

  /**
   * Builds a fresh UploadTaskFactory on every call. Nothing here caches the result, so two calls
   * give two distinct objects.
   */
  @Override
  public UploadTaskFactory get() {
    return provideInstance(cryptoManagerProvider, tokenProvider, contextProvider, uploaderProvider,
        databaseProvider, conflictDetectorProvider, tempUploadDirectoryProvider);
  }

  public static UploadTaskFactory provideInstance(Provider<CryptoManager> cryptoManagerProvider,
      Provider<String> tokenProvider, Provider<Context> contextProvider,
      Provider<FileUploader> uploaderProvider, Provider<PCDatabase> databaseProvider,
      Provider<CryptoUploadTask.ConflictDetector> conflictDetectorProvider,
      Provider<File> tempUploadDirectoryProvider) {
    // Only the directory provider is called here, once per built instance. The other providers are
    // handed on unresolved, so a token or database lookup happens when UploadTaskFactory calls
    // them, not at this point.
    return new UploadTaskFactory(cryptoManagerProvider, tokenProvider, contextProvider, uploaderProvider, databaseProvider, conflictDetectorProvider, tempUploadDirectoryProvider.get());
  }

  public static UploadTaskFactory_Factory create(Provider<CryptoManager> cryptoManagerProvider,
      Provider<String> tokenProvider, Provider<Context> contextProvider,
      Provider<FileUploader> uploaderProvider, Provider<PCDatabase> databaseProvider,
      Provider<CryptoUploadTask.ConflictDetector> conflictDetectorProvider,
      Provider<File> tempUploadDirectoryProvider) {
    return new UploadTaskFactory_Factory(cryptoManagerProvider, tokenProvider, contextProvider, uploaderProvider, databaseProvider, conflictDetectorProvider, tempUploadDirectoryProvider);
  }

  public static UploadTaskFactory newUploadTaskFactory(
      Provider<CryptoManager> cryptoManagerProvider, Provider<String> tokenProvider,
      Provider<Context> contextProvider, Provider<FileUploader> uploaderProvider,
      Provider<PCDatabase> databaseProvider,
      Provider<CryptoUploadTask.ConflictDetector> conflictDetectorProvider, File tempUploadDirectory) {
    // Does the same construction as provideInstance, for callers that already hold the directory
    // File rather than a provider for it.
    return new UploadTaskFactory(cryptoManagerProvider, tokenProvider, contextProvider, uploaderProvider, databaseProvider, conflictDetectorProvider, tempUploadDirectory);
  }
}
