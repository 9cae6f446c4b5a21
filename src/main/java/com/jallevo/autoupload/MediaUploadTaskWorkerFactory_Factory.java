/*
 * Dagger factory for MediaUploadTaskWorkerFactory. On each get() it resolves five dependencies to
 * instances. Three others, the uploaded-media cache, the file operations manager and the
 * DefaultAutoUploadManager, are passed on as Provider objects, so the worker factory decides when
 * and how often to obtain them. The upload channel factory is passed as a Kotlin suspend function
 * value.
 */
package com.jallevo.autoupload;

import android.content.Context;

import com.jallevo.autoupload.media.AutoUploadMediaProvider;
import com.jallevo.autoupload.scan.UploadedMediaCache;
import com.jallevo.content.upload.UploadChannel;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.file.FileOperationsManager;
import com.jallevo.task.Data;
import com.jallevo.task.UploadCommitStrategy;

import kotlin.coroutines.Continuation;
import javax.inject.Provider;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function3;

public final class MediaUploadTaskWorkerFactory_Factory implements Factory<MediaUploadTaskWorkerFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<UploadedMediaCache> mediaCacheProvider;

  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  /**
   * Function3 whose last parameter is a Continuation and whose result is Object: the JVM form of a
   * suspend function from (Data, Long) to UploadChannel, returning either the channel or the
   * suspension marker.
   */
  private final Provider<Function3<Data, Long, Continuation<UploadChannel>, Object>> uploadChannelFactoryProvider;

  private final Provider<UploadCommitStrategy> uploadCommitStrategyProvider;

  /**
   * Despite its name this provides AutoUploadMediaProvider, and it feeds the autoUploadFolder
   * parameter of newInstance.
   */
  private final Provider<AutoUploadMediaProvider> autoUploadFolderProvider;

  /**
   * Typed to the concrete DefaultAutoUploadManager rather than the abstract AutoUploadManager, and
   * forwarded unresolved, so the manager is obtained only when the worker factory calls get().
   */
  private final Provider<DefaultAutoUploadManager> autoUploadManagerProvider;

  @Override
  public MediaUploadTaskWorkerFactory get() {
    // Arguments follow newInstance's order. The cache, file-operations and manager providers go
    // through without get(), while the other five are resolved here, once per call.
    return newInstance(contextProvider.get(), mediaCacheProvider, cloudEntryLoaderProvider.get(), fileOperationsManagerProvider, uploadChannelFactoryProvider.get(), uploadCommitStrategyProvider.get(), autoUploadFolderProvider.get(), autoUploadManagerProvider);
  }

  /**
   * Private: instances come only from create(), which passes the eight providers in field order.
   */
  private MediaUploadTaskWorkerFactory_Factory(Provider<Context> contextProvider,
      Provider<UploadedMediaCache> mediaCacheProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<FileOperationsManager> fileOperationsManagerProvider,
      Provider<Function3<Data, Long, Continuation<UploadChannel>, Object>> uploadChannelFactoryProvider,
      Provider<UploadCommitStrategy> uploadCommitStrategyProvider,
      Provider<AutoUploadMediaProvider> autoUploadFolderProvider,
      Provider<DefaultAutoUploadManager> autoUploadManagerProvider) {
    this.contextProvider = contextProvider;
    this.mediaCacheProvider = mediaCacheProvider;
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
    this.uploadChannelFactoryProvider = uploadChannelFactoryProvider;
    this.uploadCommitStrategyProvider = uploadCommitStrategyProvider;
    this.autoUploadFolderProvider = autoUploadFolderProvider;
    this.autoUploadManagerProvider = autoUploadManagerProvider;
  }

  /**
   * Every parameter has a distinct type, so reordered arguments are caught at compile time.
   */
  public static MediaUploadTaskWorkerFactory_Factory create(Provider<Context> contextProvider,
      Provider<UploadedMediaCache> mediaCacheProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<FileOperationsManager> fileOperationsManagerProvider,
      Provider<Function3<Data, Long, Continuation<UploadChannel>, Object>> uploadChannelFactoryProvider,
      Provider<UploadCommitStrategy> uploadCommitStrategyProvider,
      Provider<AutoUploadMediaProvider> autoUploadFolderProvider,
      Provider<DefaultAutoUploadManager> autoUploadManagerProvider) {
    return new MediaUploadTaskWorkerFactory_Factory(contextProvider, mediaCacheProvider, cloudEntryLoaderProvider, fileOperationsManagerProvider, uploadChannelFactoryProvider, uploadCommitStrategyProvider, autoUploadFolderProvider, autoUploadManagerProvider);
  }

  /**
   * Static form usable without a factory instance. The three Provider parameters stay unresolved and
   * are passed through as they are.
   */
  public static MediaUploadTaskWorkerFactory newInstance(Context context,
      Provider<UploadedMediaCache> mediaCache, CloudEntryLoader<CloudEntry> cloudEntryLoader,
      Provider<FileOperationsManager> fileOperationsManager,
      Function3<Data, Long, Continuation<UploadChannel>, Object> uploadChannelFactory,
      UploadCommitStrategy uploadCommitStrategy, AutoUploadMediaProvider autoUploadFolder,
      Provider<DefaultAutoUploadManager> autoUploadManager) {
    return new MediaUploadTaskWorkerFactory(context, mediaCache, cloudEntryLoader, fileOperationsManager, uploadChannelFactory, uploadCommitStrategy, autoUploadFolder, autoUploadManager);
  }
}
