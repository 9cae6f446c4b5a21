package com.jallevo.graph;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.UserSessionModule;
import com.jallevo.autoupload.DefaultAutoUploadManager;
import com.jallevo.autoupload.MediaUploadTaskWorkerFactory;
import com.jallevo.autoupload.MediaUploadTaskWorkerFactory_Factory;
import com.jallevo.autoupload.media.AutoUploadMediaProvider;
import com.jallevo.autoupload.scan.UploadedMediaCache;
import com.jallevo.content.PCloudUserContentModule_Companion_ProvideCacheRootDirectoryFactory;
import com.jallevo.content.cache.CacheModule_Companion_ProvideCacheFactory;
import com.jallevo.content.cache.ContentCache;
import com.jallevo.content.cache.ContentCacheConfiguration;
import com.jallevo.content.cache.ContentCacheModule_Companion_ProvideBlobCache$filesFactory;
import com.jallevo.content.cache.ContentCacheModule_Companion_ProvideBlobCacheConfiguration$filesFactory;
import com.jallevo.content.cache.ContentCacheModule_Companion_ProvideTempFileCache$filesFactory;
import com.jallevo.content.cache.ContentCacheModule_Companion_ProvideTempFileCacheConfiguration$filesFactory;
import com.jallevo.content.cache.ContentCacheModule_Companion_ProvideThumbnailCache$filesFactory;
import com.jallevo.content.cache.ContentCacheModule_Companion_ProvideThumbnailCacheConfiguration$filesFactory;
import com.jallevo.content.cache.KeyTransformer;
import com.jallevo.content.cache.OfflineCacheModule_Companion_ProvideOfflineCacheConfigurationFactory;
import com.jallevo.content.cache.OfflineCacheModule_Companion_ProvideOfflineContentCacheFactory;
import com.jallevo.content.cache.SafeKeyTransformer_Factory;
import com.jallevo.content.images.DirectThumbnailContentLoader;
import com.jallevo.content.images.DirectThumbnailContentLoader_Factory;
import com.jallevo.content.images.ImagesContentLoaderModule_Companion_ProvideThumbnailApi$filesFactory;
import com.jallevo.content.images.PartialThumbnailContentLoader;
import com.jallevo.content.images.PartialThumbnailContentLoader_Factory;
import com.jallevo.content.images.ThumbnailApi;
import com.jallevo.content.upload.CryptoFileUploadChannel;
import com.jallevo.content.upload.CryptoFileUploadChannel_Factory_Factory;
import com.jallevo.content.upload.UploadChannel;
import com.jallevo.crypto.CryptoManager;
import com.jallevo.file.ChecksumResult;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.file.CryptoFileStoreModule_Companion_ProvideCryptoCloudEntryAccountFilesLoaderFactory;
import com.jallevo.file.DefaultUpdateFileActionHandler;
import com.jallevo.file.DefaultUpdateFileActionHandler_Factory;
import com.jallevo.file.FileActionsApi;
import com.jallevo.file.FilesDownloadActionHandler;
import com.jallevo.file.OfflineAccessModule_ProvideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.file.OfflineAccessStorageStateProvider;
import com.jallevo.file.RealFileOperationsManager;
import com.jallevo.file.RealFileOperationsManager_Factory;
import com.jallevo.file.TrashApi;
import com.jallevo.file.UploadActionHandler;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.task.CryptoEnabledUploadChannelFactory;
import com.jallevo.task.CryptoEnabledUploadChannelFactory_Factory;
import com.jallevo.task.CryptoEnabledUploadCommitStrategy;
import com.jallevo.task.CryptoEnabledUploadCommitStrategy_Factory;
import com.jallevo.task.TaskManager;
import com.jallevo.tasks.BackgroundTasksModule_Companion_ProvideChecksumProviderFactory;
import com.jallevo.utils.CompositeDisposable;

import java.io.File;
import java.util.Set;
import unnamed.DelegateFactory;
import unnamed.Providers;
import unnamed.Continuation;
import unnamed.Provider;
import unnamed.Function3;
import unnamed.SupportSQLiteOpenHelper;

public final class DaggerGooglePlayApplicationComponent {

  public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    /**
     * Must run after the earlier initialize steps, since the factories created here capture the
     * providers those steps assign; a provider still null at this point stays null inside the
     * factory. The order of lines inside matters for the same reason.
     */
    private void initialize10(final UserSessionModule userSessionModuleParam) {
      provideCryptoCloudEntryAccountFilesLoaderProvider = Providers.doubleCheck(CryptoFileStoreModule_Companion_ProvideCryptoCloudEntryAccountFilesLoaderFactory.create(provideSqlSqLiteOpenHelperProvider, provideCryptoManager$operationsProvider));
      // Not wrapped in doubleCheck, so each get() builds a new DefaultUpdateFileActionHandler.
      defaultUpdateFileActionHandlerProvider = DefaultUpdateFileActionHandler_Factory.create(provideTaskManager$coreProvider, (Provider) provideCryptoCloudEntryAccountFilesLoaderProvider);
      // The assignment inside the call keeps the bare factory in factoryProvider2 as well.
      // factoryProvider2 builds a new CryptoFileUploadChannel.Factory on each get(), while this
      // field always returns one shared instance.
      bindCryptoUploadChannelFactory$files_cryptoProvider = Providers.doubleCheck((Provider) (factoryProvider2 = CryptoFileUploadChannel_Factory_Factory.create(provideCryptoManager$operationsProvider)));
      // The manager provider was handed out earlier as a delegate; its real binding is set here.
      DelegateFactory.setDelegate(realFileOperationsManagerProvider, Providers.doubleCheck((Provider) RealFileOperationsManager_Factory.create(provideApiProvider, provideTrashApiProvider, provideCryptoManager$operationsProvider, bindUploadChannelFactory$coreProvider, provideUploadActionHandler$operations_android_releaseProvider, (Provider) filesDownloadActionHandlerProvider, (Provider) defaultUpdateFileActionHandlerProvider, bindCryptoUploadChannelFactory$files_cryptoProvider, provideCryptoCloudEntryAccountFilesLoaderProvider)));
      // Unscoped: each get() makes a new channel factory, but both factories passed in are shared
      // instances.
      cryptoEnabledUploadChannelFactoryProvider = (Provider) CryptoEnabledUploadChannelFactory_Factory.create(bindUploadChannelFactory$coreProvider, bindCryptoUploadChannelFactory$files_cryptoProvider);
      // The checksum provider takes the manager through the delegate set just above; calling get()
      // on that delegate before setDelegate would fail, so this step must stay below it.
      provideChecksumProvider = BackgroundTasksModule_Companion_ProvideChecksumProviderFactory.create((Provider) realFileOperationsManagerProvider);
      cryptoEnabledUploadCommitStrategyProvider = (Provider) CryptoEnabledUploadCommitStrategy_Factory.create(provideChecksumProvider);
      // The auto-upload cache, database loader, upload target and auto-upload manager providers
      // are read here, so they must already be assigned by an earlier step.
      mediaUploadTaskWorkerFactoryProvider = (Provider) MediaUploadTaskWorkerFactory_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideAutoUploadCache$autoupload_releaseProvider, provideDatabaseCloudEntryLoaderProvider, (Provider) realFileOperationsManagerProvider, (Provider) cryptoEnabledUploadChannelFactoryProvider, (Provider) cryptoEnabledUploadCommitStrategyProvider, bindUploadTargetProvider$autoupload_releaseProvider, defaultAutoUploadManagerProvider);
      // Unscoped, so the cache root directory is resolved again on every get().
      provideCacheRootDirectoryProvider = PCloudUserContentModule_Companion_ProvideCacheRootDirectoryFactory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
      provideSafeKeyTransformer$coreProvider = Providers.doubleCheck((Provider) SafeKeyTransformer_Factory.create());
      // The blob, thumbnail and temp-file caches share one root directory, one key transformer and
      // one scope disposable. The three are told apart only by their own factories.
      provideBlobCache$filesProvider = Providers.doubleCheck(ContentCacheModule_Companion_ProvideBlobCache$filesFactory.create(provideScopeDisposableProvider, provideCacheRootDirectoryProvider, provideSafeKeyTransformer$coreProvider));
      // Each configuration wraps the single cache built just above, so a configuration and its
      // cache always refer to the same instance.
      provideBlobCacheConfiguration$filesProvider = Providers.doubleCheck(ContentCacheModule_Companion_ProvideBlobCacheConfiguration$filesFactory.create(provideBlobCache$filesProvider));
      provideThumbnailCache$filesProvider = Providers.doubleCheck(ContentCacheModule_Companion_ProvideThumbnailCache$filesFactory.create(provideScopeDisposableProvider, provideCacheRootDirectoryProvider, provideSafeKeyTransformer$coreProvider));
      provideThumbnailCacheConfiguration$filesProvider = Providers.doubleCheck(ContentCacheModule_Companion_ProvideThumbnailCacheConfiguration$filesFactory.create(provideThumbnailCache$filesProvider));
      provideTempFileCache$filesProvider = Providers.doubleCheck(ContentCacheModule_Companion_ProvideTempFileCache$filesFactory.create(provideScopeDisposableProvider, provideCacheRootDirectoryProvider, provideSafeKeyTransformer$coreProvider));
      provideTempFileCacheConfiguration$filesProvider = Providers.doubleCheck(ContentCacheModule_Companion_ProvideTempFileCacheConfiguration$filesFactory.create(provideTempFileCache$filesProvider));
      // Storage state depends on the current user's account entry and on resources from the
      // application component.
      provideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudReleaseProvider = Providers.doubleCheck(OfflineAccessModule_ProvideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudReleaseFactory.create(provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, googlePlayApplicationComponentImpl.provideOfflineAccessStorageStateProviderResourceProvider$pcloud_googleplay_pCloudReleaseProvider));
      provideOfflineContentCacheProvider = Providers.doubleCheck(OfflineCacheModule_Companion_ProvideOfflineContentCacheFactory.create(provideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudReleaseProvider));
      provideOfflineCacheConfigurationProvider = Providers.doubleCheck(OfflineCacheModule_Companion_ProvideOfflineCacheConfigurationFactory.create(provideOfflineContentCacheProvider));
      contentCacheConfigurationsSetOfContentCacheConfigurationProvider = contentCacheConfigurationsSetOfContentCacheConfigurationBuilder(userSessionModuleParam);
      // The combined cache takes the set of configurations, so the set provider must be assigned
      // first. It shares the scope disposable with the per-type caches.
      provideCacheProvider = Providers.doubleCheck(CacheModule_Companion_ProvideCacheFactory.create(contentCacheConfigurationsSetOfContentCacheConfigurationProvider, provideScopeDisposableProvider));
      // One ThumbnailApi is shared by both thumbnail loaders below.
      provideThumbnailApi$filesProvider = Providers.doubleCheck(ImagesContentLoaderModule_Companion_ProvideThumbnailApi$filesFactory.create(provideApiComposerProvider));
      directThumbnailContentLoaderProvider = DirectThumbnailContentLoader_Factory.create(provideThumbnailApi$filesProvider);
      // Uses the application-wide OkHttp client rather than one from this session component.
      partialThumbnailContentLoaderProvider = PartialThumbnailContentLoader_Factory.create((Provider) googlePlayApplicationComponentImpl.provideOkHttpClientProvider, provideThumbnailApi$filesProvider);
    }

    /**
     * Parent component. Application-wide providers such as the context and the HTTP client are
     * read through it.
     */
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    Provider<ApiComposer> provideApiComposerProvider;

    Provider<FileActionsApi> provideApiProvider;

    Provider<TrashApi> provideTrashApiProvider;

    Provider<AccountEntry> provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider;

    Provider<CloudEntryLoader<CloudEntry>> provideCryptoCloudEntryAccountFilesLoaderProvider;

    Provider<DefaultUpdateFileActionHandler> defaultUpdateFileActionHandlerProvider;

    Provider<CryptoManager> provideCryptoManager$operationsProvider;

    Provider<UploadChannel.Factory> bindCryptoUploadChannelFactory$files_cryptoProvider;

    /**
     * Holds a delegate until initialize10 sets its real binding; every user of this field shares
     * the one doubleCheck-wrapped manager behind it.
     */
    Provider<RealFileOperationsManager> realFileOperationsManagerProvider;

    Provider<TaskManager> provideTaskManager$coreProvider;

    Provider<UploadChannel.Factory> bindUploadChannelFactory$coreProvider;

    Provider<UploadActionHandler> provideUploadActionHandler$operations_android_releaseProvider;

    Provider<FilesDownloadActionHandler> filesDownloadActionHandlerProvider;

    Provider<CryptoEnabledUploadChannelFactory> cryptoEnabledUploadChannelFactoryProvider;

    Provider<CryptoEnabledUploadCommitStrategy> cryptoEnabledUploadCommitStrategyProvider;

    /**
     * Has the shape of a Kotlin suspend function: it takes a Long and a String and resumes with a
     * ChecksumResult through the Continuation.
     */
    Provider<Function3<Long, String, Continuation<ChecksumResult>, Object>> provideChecksumProvider;

    Provider<SupportSQLiteOpenHelper> provideSqlSqLiteOpenHelperProvider;

    /**
     * The bare, unscoped channel factory. The shared one is
     * bindCryptoUploadChannelFactory$files_cryptoProvider.
     */
    Provider<CryptoFileUploadChannel.Factory> factoryProvider2;

    Provider<UploadedMediaCache> provideAutoUploadCache$autoupload_releaseProvider;

    Provider<CloudEntryLoader<CloudEntry>> provideDatabaseCloudEntryLoaderProvider;

    Provider<AutoUploadMediaProvider> bindUploadTargetProvider$autoupload_releaseProvider;

    Provider<DefaultAutoUploadManager> defaultAutoUploadManagerProvider;

    Provider<MediaUploadTaskWorkerFactory> mediaUploadTaskWorkerFactoryProvider;

    Provider<File> provideCacheRootDirectoryProvider;

    Provider<KeyTransformer> provideSafeKeyTransformer$coreProvider;

    Provider<ContentCache> provideBlobCache$filesProvider;

    Provider<ContentCacheConfiguration> provideBlobCacheConfiguration$filesProvider;

    Provider<ContentCache> provideThumbnailCache$filesProvider;

    Provider<ContentCacheConfiguration> provideThumbnailCacheConfiguration$filesProvider;

    Provider<ContentCache> provideTempFileCache$filesProvider;

    Provider<ContentCacheConfiguration> provideTempFileCacheConfiguration$filesProvider;

    Provider<OfflineAccessStorageStateProvider> provideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudReleaseProvider;

    Provider<ContentCache> provideOfflineContentCacheProvider;

    Provider<ContentCacheConfiguration> provideOfflineCacheConfigurationProvider;

    Provider<Set<ContentCacheConfiguration>> contentCacheConfigurationsSetOfContentCacheConfigurationProvider;

    /**
     * The same disposable is passed to every cache built in initialize10.
     */
    Provider<CompositeDisposable> provideScopeDisposableProvider;

    Provider<ContentCache> provideCacheProvider;

    Provider<ThumbnailApi> provideThumbnailApi$filesProvider;

    Provider<DirectThumbnailContentLoader> directThumbnailContentLoaderProvider;

    Provider<PartialThumbnailContentLoader> partialThumbnailContentLoaderProvider;
  }
}
