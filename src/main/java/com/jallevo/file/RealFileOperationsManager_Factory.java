/*
 * Dagger factory that assembles a RealFileOperationsManager from nine providers. The first three
 * dependencies are wrapped with DoubleCheck.lazy, so each is obtained only when the manager first
 * uses it and is then reused by that manager. The other six are fetched from their providers at
 * the moment get runs. Every call to get builds a new manager; this factory keeps no instance.
 */
package com.jallevo.file;

import com.jallevo.content.upload.UploadChannel;
import com.jallevo.crypto.CryptoManager;

import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class RealFileOperationsManager_Factory implements Factory<RealFileOperationsManager> {
  private final Provider<FileActionsApi> apiProvider;

  private final Provider<TrashApi> trashApiProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  private final Provider<UploadChannel.Factory> uploadChannelFactoryProvider;

  private final Provider<UploadActionHandler> uploadActionHandlerProvider;

  private final Provider<DownloadActionHandler> downloadActionHandlerProvider;

  private final Provider<UpdateFileActionHandler> updateFileActionHandlerProvider;

  /**
   * Same type as uploadChannelFactoryProvider; only the argument position keeps the two factories
   * apart, so the parameter order in create, get and newInstance must stay aligned.
   */
  private final Provider<UploadChannel.Factory> cryptoUploadChannelFactoryProvider;

  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  private RealFileOperationsManager_Factory(Provider<FileActionsApi> apiProvider,
      Provider<TrashApi> trashApiProvider, Provider<CryptoManager> cryptoManagerProvider,
      Provider<UploadChannel.Factory> uploadChannelFactoryProvider,
      Provider<UploadActionHandler> uploadActionHandlerProvider,
      Provider<DownloadActionHandler> downloadActionHandlerProvider,
      Provider<UpdateFileActionHandler> updateFileActionHandlerProvider,
      Provider<UploadChannel.Factory> cryptoUploadChannelFactoryProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider) {
    this.apiProvider = apiProvider;
    this.trashApiProvider = trashApiProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.uploadChannelFactoryProvider = uploadChannelFactoryProvider;
    this.uploadActionHandlerProvider = uploadActionHandlerProvider;
    this.downloadActionHandlerProvider = downloadActionHandlerProvider;
    this.updateFileActionHandlerProvider = updateFileActionHandlerProvider;
    this.cryptoUploadChannelFactoryProvider = cryptoUploadChannelFactoryProvider;
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
  }

  @Override
  public RealFileOperationsManager get() {
    // Each call wraps the api, trash api and crypto manager providers in fresh lazy holders, so
    // separate managers do not share those lazily resolved instances through this factory.
    return newInstance(DoubleCheck.lazy(apiProvider), DoubleCheck.lazy(trashApiProvider), DoubleCheck.lazy(cryptoManagerProvider), uploadChannelFactoryProvider.get(), uploadActionHandlerProvider.get(), downloadActionHandlerProvider.get(), updateFileActionHandlerProvider.get(), cryptoUploadChannelFactoryProvider.get(), cloudEntryLoaderProvider.get());
  }

  public static RealFileOperationsManager_Factory create(Provider<FileActionsApi> apiProvider,
      Provider<TrashApi> trashApiProvider, Provider<CryptoManager> cryptoManagerProvider,
      Provider<UploadChannel.Factory> uploadChannelFactoryProvider,
      Provider<UploadActionHandler> uploadActionHandlerProvider,
      Provider<DownloadActionHandler> downloadActionHandlerProvider,
      Provider<UpdateFileActionHandler> updateFileActionHandlerProvider,
      Provider<UploadChannel.Factory> cryptoUploadChannelFactoryProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new RealFileOperationsManager_Factory(apiProvider, trashApiProvider, cryptoManagerProvider, uploadChannelFactoryProvider, uploadActionHandlerProvider, downloadActionHandlerProvider, updateFileActionHandlerProvider, cryptoUploadChannelFactoryProvider, cloudEntryLoaderProvider);
  }

  public static RealFileOperationsManager newInstance(Lazy<FileActionsApi> api,
      Lazy<TrashApi> trashApi, Lazy<CryptoManager> cryptoManager,
      UploadChannel.Factory uploadChannelFactory, UploadActionHandler uploadActionHandler,
      DownloadActionHandler downloadActionHandler,
      UpdateFileActionHandler updateFileActionHandler,
      UploadChannel.Factory cryptoUploadChannelFactory, CloudEntryLoader<CloudEntry> cloudEntryLoader) {
    return new RealFileOperationsManager(api, trashApi, cryptoManager, uploadChannelFactory, uploadActionHandler, downloadActionHandler, updateFileActionHandler, cryptoUploadChannelFactory, cloudEntryLoader);
  }
}
