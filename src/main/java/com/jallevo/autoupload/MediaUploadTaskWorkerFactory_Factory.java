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

import unnamed.et2;
import unnamed.klc;
import unnamed.llc;
import unnamed.pi5;
import unnamed.rg6;

/**
 * Assembles MediaUploadTaskWorkerFactory from eight providers; create() is the only way to build
 * this factory.
 */
public final class MediaUploadTaskWorkerFactory_Factory implements pi5<MediaUploadTaskWorkerFactory> {
  private final llc<Context> contextProvider;

  private final llc<UploadedMediaCache> mediaCacheProvider;

  private final llc<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  private final llc<FileOperationsManager> fileOperationsManagerProvider;

  private final llc<rg6<Data, Long, et2<UploadChannel>, Object>> uploadChannelFactoryProvider;

  private final llc<UploadCommitStrategy> uploadCommitStrategyProvider;

  /**
   * Supplies the AutoUploadMediaProvider that newInstance receives as autoUploadFolder.
   */
  private final llc<AutoUploadMediaProvider> autoUploadFolderProvider;

  /**
   * Handed on unresolved, so building a worker factory does not fetch a DefaultAutoUploadManager.
   */
  private final llc<DefaultAutoUploadManager> autoUploadManagerProvider;

  @Override
  public MediaUploadTaskWorkerFactory get() {
    // The media cache, file operations manager and auto-upload manager are passed as providers, so
    // none of them is obtained by this call. The other five are resolved now, and each call builds
    // a new worker factory.
    return newInstance(contextProvider.get(), mediaCacheProvider, cloudEntryLoaderProvider.get(), fileOperationsManagerProvider, uploadChannelFactoryProvider.get(), uploadCommitStrategyProvider.get(), autoUploadFolderProvider.get(), autoUploadManagerProvider);
  }

  private MediaUploadTaskWorkerFactory_Factory(llc<Context> contextProvider,
      llc<UploadedMediaCache> mediaCacheProvider,
      llc<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      llc<FileOperationsManager> fileOperationsManagerProvider,
      llc<rg6<Data, Long, et2<UploadChannel>, Object>> uploadChannelFactoryProvider,
      llc<UploadCommitStrategy> uploadCommitStrategyProvider,
      llc<AutoUploadMediaProvider> autoUploadFolderProvider,
      llc<DefaultAutoUploadManager> autoUploadManagerProvider) {
    this.contextProvider = contextProvider;
    this.mediaCacheProvider = mediaCacheProvider;
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
    this.uploadChannelFactoryProvider = uploadChannelFactoryProvider;
    this.uploadCommitStrategyProvider = uploadCommitStrategyProvider;
    this.autoUploadFolderProvider = autoUploadFolderProvider;
    this.autoUploadManagerProvider = autoUploadManagerProvider;
  }

  public static MediaUploadTaskWorkerFactory_Factory create(llc<Context> contextProvider,
      llc<UploadedMediaCache> mediaCacheProvider,
      llc<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      llc<FileOperationsManager> fileOperationsManagerProvider,
      llc<rg6<Data, Long, et2<UploadChannel>, Object>> uploadChannelFactoryProvider,
      llc<UploadCommitStrategy> uploadCommitStrategyProvider,
      llc<AutoUploadMediaProvider> autoUploadFolderProvider,
      llc<DefaultAutoUploadManager> autoUploadManagerProvider) {
    return new MediaUploadTaskWorkerFactory_Factory(contextProvider, mediaCacheProvider, cloudEntryLoaderProvider, fileOperationsManagerProvider, uploadChannelFactoryProvider, uploadCommitStrategyProvider, autoUploadFolderProvider, autoUploadManagerProvider);
  }

  /**
   * Static form usable without a factory instance. The three klc parameters stay unresolved and
   * are passed through as they are.
   */
  public static MediaUploadTaskWorkerFactory newInstance(Context context,
      klc<UploadedMediaCache> mediaCache, CloudEntryLoader<CloudEntry> cloudEntryLoader,
      klc<FileOperationsManager> fileOperationsManager,
      rg6<Data, Long, et2<UploadChannel>, Object> uploadChannelFactory,
      UploadCommitStrategy uploadCommitStrategy, AutoUploadMediaProvider autoUploadFolder,
      klc<DefaultAutoUploadManager> autoUploadManager) {
    return new MediaUploadTaskWorkerFactory(context, mediaCache, cloudEntryLoader, fileOperationsManager, uploadChannelFactory, uploadCommitStrategy, autoUploadFolder, autoUploadManager);
  }
}
