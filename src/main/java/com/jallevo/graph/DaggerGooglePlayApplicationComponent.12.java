package com.jallevo.graph;

import com.jallevo.account.UserSessionModule;
import com.jallevo.backups.BackupsDataSource;
import com.jallevo.backups.BackupsListApi;
import com.jallevo.backups.BackupsOperationsModule_Companion_BindBackupsChangesCalculator$operationsFactory;
import com.jallevo.backups.BackupsRepository;
import com.jallevo.backups.BackupsStoreModule_Companion_ProvideBackupsListApi$storeFactory;
import com.jallevo.backups.BackupsStoreModule_Companion_ProvideBackupsOperationsApi$storeFactory;
import com.jallevo.backups.DatabaseBackupsDataSource;
import com.jallevo.backups.DatabaseBackupsDataSource_Factory;
import com.jallevo.backups.DefaultBackupsRepository;
import com.jallevo.backups.DefaultBackupsRepository_Factory;
import com.jallevo.backups.MutableBackupsDataSource;
import com.jallevo.backups.RemoteBackupsDataSource_Factory;
import com.jallevo.content.ContentKey;
import com.jallevo.content.ContentLoader;
import com.jallevo.content.PCloudUserContentModule_Companion_ProvideThumbnailBucketsFactory;
import com.jallevo.content.cache.ContentCache;
import com.jallevo.content.documents.DocumentPreviewApi;
import com.jallevo.content.documents.DocumentPreviewContentLoader;
import com.jallevo.content.documents.DocumentPreviewContentLoaderModule_Companion_ProvideContentLoaderFactory;
import com.jallevo.content.documents.DocumentPreviewContentLoaderModule_Companion_ProvideDocumentPreviewApiFactory;
import com.jallevo.content.documents.DocumentPreviewContentLoader_Factory;
import com.jallevo.content.files.EncryptedFileContentLoader;
import com.jallevo.content.files.EncryptedFileContentLoader_Factory;
import com.jallevo.content.files.FileLinkApi;
import com.jallevo.content.files.FilesContentLoaderModule_Companion_ProvideContentLoaderFactory;
import com.jallevo.content.files.FilesContentLoaderModule_Companion_ProvideFileLinkApiFactory;
import com.jallevo.content.files.PlainFileContentLoader;
import com.jallevo.content.files.PlainFileContentLoader_Factory;
import com.jallevo.content.images.ContactAvatarApi;
import com.jallevo.content.images.ContactThumbnailContentLoader;
import com.jallevo.content.images.ContactThumbnailContentLoader_Factory;
import com.jallevo.content.images.DirectThumbnailContentLoader;
import com.jallevo.content.images.ImagesContentLoaderModule_Companion_ProvideContactThumbnailContentLoader$filesFactory;
import com.jallevo.content.images.ImagesContentLoaderModule_Companion_ProvideContactThumbnailsApi$filesFactory;
import com.jallevo.content.images.ImagesContentLoaderModule_Companion_ProvideImagesContentLoader$filesFactory;
import com.jallevo.content.images.PartialThumbnailContentLoader;
import com.jallevo.content.images.ThumbnailBuckets;
import com.jallevo.content.loaders.ContentLoaderModule_Companion_ProvideContentLoaderFactory;
import com.jallevo.crypto.CryptoManager;
import com.jallevo.file.FileCollectionStore;
import com.jallevo.file.InternalOfflineAccessManager;
import com.jallevo.file.OfflineAccessModule_Companion_BindInternalOfflineAccessManagerFactory;
import com.jallevo.file.OfflineAccessStore;
import com.jallevo.file.PCloudOfflineAccessManager;
import com.jallevo.file.PCloudOfflineAccessManager_Factory;
import com.jallevo.file.RemoteFile;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.subscriptions.BackupsSubscriptionHandler;
import com.jallevo.subscriptions.BackupsSubscriptionHandler_Factory;
import com.jallevo.subscriptions.DiffChannelUpdater_Factory;
import com.jallevo.subscriptions.OfflineFileCollectionsChannelHandler;
import com.jallevo.subscriptions.OfflineFileCollectionsChannelHandler_Factory;
import com.jallevo.subscriptions.OfflineFilesChannelHandler;
import com.jallevo.subscriptions.OfflineFilesChannelHandler_Factory;
import com.jallevo.subscriptions.SubscriptionsDiffModule_Companion_ProvideDiffSubscriptionsApi$diffFactory;
import com.jallevo.task.BackgroundTasksCoreModule_Companion_ProvideExecutionGroupExecutors$coreFactory;
import com.jallevo.task.BackgroundTasksCoreModule_Companion_ProvideTaskFailureInterceptor$coreFactory;
import com.jallevo.task.BackgroundTasksCoreModule_Companion_ProvideTaskManager$coreFactory;
import com.jallevo.task.BackgroundTasksCoreModule_Companion_ProvideTaskWorkerFactory$coreFactory;
import com.jallevo.task.CompositeConstraintMonitor;
import com.jallevo.task.CryptoEnabledUploadChannelFactory;
import com.jallevo.task.CryptoEnabledUploadCommitStrategy;
import com.jallevo.task.DefaultTaskManager;
import com.jallevo.task.DefaultTaskManager_Factory;
import com.jallevo.task.ExecutionGovernor;
import com.jallevo.task.ExecutionGroup;
import com.jallevo.task.FileUploadTaskWorkerFactory;
import com.jallevo.task.FileUploadTaskWorkerFactory_Factory;
import com.jallevo.task.FilesDownloadTaskWorkerFactory;
import com.jallevo.task.FilesDownloadTaskWorkerFactory_Factory;
import com.jallevo.task.InitializationAction;
import com.jallevo.task.OfflineFileDownloadTaskWorkerFactory;
import com.jallevo.task.OfflineFileDownloadTaskWorkerFactory_Factory;
import com.jallevo.task.TaskFailureInterceptor;
import com.jallevo.task.TaskManager;
import com.jallevo.task.TaskUpdater;
import com.jallevo.task.TaskWorker;
import com.jallevo.tasks.BackgroundTasksModule_Companion_BindUploadWriterFactoryFactory;
import com.jallevo.tasks.BackgroundTasksModule_Companion_ProvideExecutionGovernor$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.tasks.ContentUploadTaskWorkerFactory;
import com.jallevo.tasks.ContentUploadTaskWorkerFactory_Factory;
import com.jallevo.tasks.DiffActivationTaskInitializationAction;
import com.jallevo.tasks.DiffActivationTaskInitializationAction_Factory;
import com.jallevo.tasks.TaskRecordNotificationsController_Factory;
import java.util.Map;
import java.util.Set;
import unnamed.CoroutineScope;
import unnamed.DelegateFactory;
import unnamed.Provider;
import unnamed.SingleCheck;

/**
 * Holds the nested session component. Its fields wire each dependency to the providers it needs.
 */
public final class DaggerGooglePlayApplicationComponent {

  /**
   * Session-scoped wiring. Each field is a provider that later assignments read, so the order of
   * assignment is the order of dependency. A field read before it is assigned is passed on as
   * null.
   */
  public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    Provider<Set<TaskWorker.Factory>> backgroundTasksSetOfTaskWorkerFactoryProvider;

    Provider<BackupsSubscriptionHandler> backupsSubscriptionHandlerProvider;

    Provider<BackupsRepository> bindBackupsRepository$operationsProvider;

    Provider<InitializationAction<TaskManager>> bindDiffActivationTaskInitializationAction$pcloud_googleplay_pCloudReleaseProvider;

    Provider<InternalOfflineAccessManager> bindInternalOfflineAccessManagerProvider;

    Provider<MutableBackupsDataSource> bindLocalBackupsDataSource$store_android_releaseProvider;

    Provider<OfflineAccessStore> bindOfflineAccessStore$pcloud_googleplay_pCloudReleaseProvider;

    Provider<BackupsDataSource> bindRemoteBackupsDataSource$storeProvider;

    Provider<FileCollectionStore<RemoteFile>> bindRemoteFileFileCollectionStoreProvider;

    Provider<InitializationAction<TaskManager>> bindTaskRecordNotificationsController$pcloud_googleplay_pCloudReleaseProvider;

    Provider<CompositeConstraintMonitor> compositeConstraintMonitorProvider;

    Provider<ContactThumbnailContentLoader> contactThumbnailContentLoaderProvider;

    Provider<Map<Class<? extends ContentKey>, ContentLoader>> contentLoadersMapOfClassOfAndContentLoaderProvider;

    Provider<ContentUploadTaskWorkerFactory> contentUploadTaskWorkerFactoryProvider;

    Provider<CryptoEnabledUploadChannelFactory> cryptoEnabledUploadChannelFactoryProvider;

    Provider<CryptoEnabledUploadCommitStrategy> cryptoEnabledUploadCommitStrategyProvider;

    Provider<DatabaseBackupsDataSource> databaseBackupsDataSourceProvider;

    Provider<DefaultBackupsRepository> defaultBackupsRepositoryProvider;

    Provider<DefaultTaskManager> defaultTaskManagerProvider;

    Provider<DiffActivationTaskInitializationAction> diffActivationTaskInitializationActionProvider;

    Provider diffChannelUpdaterProvider;

    Provider<DirectThumbnailContentLoader> directThumbnailContentLoaderProvider;

    Provider<DocumentPreviewContentLoader> documentPreviewContentLoaderProvider;

    Provider<EncryptedFileContentLoader> encryptedFileContentLoaderProvider;

    Provider<Set<TaskUpdater>> executionSetOfTaskUpdaterProvider;

    Provider<Set<ContentLoader>> fileContentLoadersSetOfContentLoaderProvider;

    Provider<FileUploadTaskWorkerFactory> fileUploadTaskWorkerFactoryProvider;

    Provider<FilesDownloadTaskWorkerFactory> filesDownloadTaskWorkerFactoryProvider;

    Provider<OfflineFileCollectionsChannelHandler> offlineFileCollectionsChannelHandlerProvider;

    Provider<OfflineFileDownloadTaskWorkerFactory> offlineFileDownloadTaskWorkerFactoryProvider;

    Provider<OfflineFilesChannelHandler> offlineFilesChannelHandlerProvider;

    Provider<PCloudOfflineAccessManager> pCloudOfflineAccessManagerProvider;

    Provider<PartialThumbnailContentLoader> partialThumbnailContentLoaderProvider;

    Provider<PlainFileContentLoader> plainFileContentLoaderProvider;

    Provider<ApiComposer> provideApiComposerProvider;

    Provider<CoroutineScope> provideBackgroundTasksScope$coreProvider;

    Provider<BackupsListApi> provideBackupsListApi$storeProvider;

    Provider<ContentCache> provideCacheProvider;

    Provider<ContentLoader> provideContactThumbnailContentLoader$filesProvider;

    Provider<ContactAvatarApi> provideContactThumbnailsApi$filesProvider;

    Provider<ContentLoader> provideContentLoaderProvider;

    Provider<ContentLoader> provideContentLoaderProvider2;

    Provider<ContentLoader> provideContentLoaderProvider3;

    Provider<CryptoManager> provideCryptoManager$operationsProvider;

    Provider<DocumentPreviewApi> provideDocumentPreviewApiProvider;

    Provider<ExecutionGovernor> provideExecutionGovernor$pcloud_googleplay_pCloudReleaseProvider;

    Provider<Set<TaskUpdater>> provideExecutionGroupExecutors$coreProvider;

    Provider<FileLinkApi> provideFileLinkApiProvider;

    Provider<ContentLoader> provideImagesContentLoader$filesProvider;

    Provider<TaskFailureInterceptor> provideTaskFailureInterceptor$coreProvider;

    Provider<TaskWorker.Factory> provideTaskWorkerFactory$coreProvider;

    Provider<ThumbnailBuckets> provideThumbnailBucketsProvider;

    Provider<Set<ExecutionGroup>> setOfExecutionGroupProvider;

    Provider<Set<TaskFailureInterceptor>> setOfTaskFailureInterceptorProvider;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    /**
     * Wires content loading and background task execution for the session. Fields read here
     * without being assigned here, such as the cache, API composer, crypto manager and the offline
     * access manager delegate, must already be set when this runs.
     */
    private void initialize11(final UserSessionModule userSessionModuleParam) {
      // Assigned first because both thumbnail loaders below take the bucket provider.
      this.provideThumbnailBucketsProvider = SingleCheck.provider(PCloudUserContentModule_Companion_ProvideThumbnailBucketsFactory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));
      // Combines the cache with the direct and partial thumbnail loaders and the buckets into one
      // images loader.
      this.provideImagesContentLoader$filesProvider = SingleCheck.provider(ImagesContentLoaderModule_Companion_ProvideImagesContentLoader$filesFactory.create(provideCacheProvider, directThumbnailContentLoaderProvider, partialThumbnailContentLoaderProvider, provideThumbnailBucketsProvider));
      this.provideContactThumbnailsApi$filesProvider = SingleCheck.provider(ImagesContentLoaderModule_Companion_ProvideContactThumbnailsApi$filesFactory.create(provideApiComposerProvider));
      // The raw cast passes the application's HTTP client provider where a differently typed
      // provider is expected. The type is not checked here.
      this.contactThumbnailContentLoaderProvider = SingleCheck.provider(ContactThumbnailContentLoader_Factory.create(provideContactThumbnailsApi$filesProvider, (Provider) googlePlayApplicationComponentImpl.provideOkHttpClientProvider));
      // Contact avatars go through the same cache and buckets as file thumbnails, but with their
      // own loader.
      this.provideContactThumbnailContentLoader$filesProvider = SingleCheck.provider(ImagesContentLoaderModule_Companion_ProvideContactThumbnailContentLoader$filesFactory.create(provideCacheProvider, contactThumbnailContentLoaderProvider, provideThumbnailBucketsProvider));
      this.provideDocumentPreviewApiProvider = SingleCheck.provider(DocumentPreviewContentLoaderModule_Companion_ProvideDocumentPreviewApiFactory.create(provideApiComposerProvider));
      // Not wrapped in SingleCheck, unlike its neighbours, so no caching is added at this point.
      this.documentPreviewContentLoaderProvider = DocumentPreviewContentLoader_Factory.create((Provider) googlePlayApplicationComponentImpl.provideOkHttpClientProvider, provideDocumentPreviewApiProvider);
      // Puts the cache in front of the document preview loader.
      this.provideContentLoaderProvider = DocumentPreviewContentLoaderModule_Companion_ProvideContentLoaderFactory.create(provideCacheProvider, documentPreviewContentLoaderProvider);
      this.provideFileLinkApiProvider = SingleCheck.provider(FilesContentLoaderModule_Companion_ProvideFileLinkApiFactory.create(provideApiComposerProvider));
      this.plainFileContentLoaderProvider = PlainFileContentLoader_Factory.create((Provider) googlePlayApplicationComponentImpl.provideOkHttpClientProvider, provideFileLinkApiProvider);
      this.encryptedFileContentLoaderProvider = EncryptedFileContentLoader_Factory.create(provideCryptoManager$operationsProvider);
      // The set must be built after the plain and encrypted file loaders above are assigned.
      this.fileContentLoadersSetOfContentLoaderProvider = fileContentLoadersSetOfContentLoaderBuilder(userSessionModuleParam);
      // One cached file loader is built over the whole set of file loaders.
      this.provideContentLoaderProvider2 = FilesContentLoaderModule_Companion_ProvideContentLoaderFactory.create(provideCacheProvider, fileContentLoadersSetOfContentLoaderProvider);
      this.contentLoadersMapOfClassOfAndContentLoaderProvider = contentLoadersMapOfClassOfAndContentLoaderBuilder(userSessionModuleParam);
      // Dispatches by the ContentKey class. Both the download factory and the offline download
      // factory below read this provider, so a loader added to the map serves both.
      this.provideContentLoaderProvider3 = ContentLoaderModule_Companion_ProvideContentLoaderFactory.create(contentLoadersMapOfClassOfAndContentLoaderProvider);
      this.filesDownloadTaskWorkerFactoryProvider = SingleCheck.provider(FilesDownloadTaskWorkerFactory_Factory.create(provideContentLoaderProvider3));
      // Uses the same channel factory and commit strategy providers as the content upload factory
      // below. Changing one changes upload behaviour for both.
      this.fileUploadTaskWorkerFactoryProvider = SingleCheck.provider(FileUploadTaskWorkerFactory_Factory.create((Provider) cryptoEnabledUploadChannelFactoryProvider, BackgroundTasksModule_Companion_BindUploadWriterFactoryFactory.create(), (Provider) cryptoEnabledUploadCommitStrategyProvider));
      // Unlike the file upload factory, this also takes the application context, and it is not
      // wrapped in SingleCheck.
      this.contentUploadTaskWorkerFactoryProvider = ContentUploadTaskWorkerFactory_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, (Provider) cryptoEnabledUploadChannelFactoryProvider, BackgroundTasksModule_Companion_BindUploadWriterFactoryFactory.create(), (Provider) cryptoEnabledUploadCommitStrategyProvider);
      // bindInternalOfflineAccessManagerProvider gets its delegate only in initialize12. This
      // factory keeps the provider now and must not call get on it before then.
      this.offlineFileDownloadTaskWorkerFactoryProvider = OfflineFileDownloadTaskWorkerFactory_Factory.create(bindInternalOfflineAccessManagerProvider, provideContentLoaderProvider3);
      // Built after all four worker factory providers above are assigned.
      this.backgroundTasksSetOfTaskWorkerFactoryProvider = backgroundTasksSetOfTaskWorkerFactoryBuilder(userSessionModuleParam);
      // The task worker factory is built from the whole worker factory set.
      this.provideTaskWorkerFactory$coreProvider = SingleCheck.provider(BackgroundTasksCoreModule_Companion_ProvideTaskWorkerFactory$coreFactory.create(backgroundTasksSetOfTaskWorkerFactoryProvider));
      this.setOfTaskFailureInterceptorProvider = setOfTaskFailureInterceptorBuilder(userSessionModuleParam);
      // Failure interceptors are likewise merged from a set into one interceptor.
      this.provideTaskFailureInterceptor$coreProvider = SingleCheck.provider(BackgroundTasksCoreModule_Companion_ProvideTaskFailureInterceptor$coreFactory.create(setOfTaskFailureInterceptorProvider));
      this.provideExecutionGovernor$pcloud_googleplay_pCloudReleaseProvider = SingleCheck.provider(BackgroundTasksModule_Companion_ProvideExecutionGovernor$pcloud_googleplay_pCloudReleaseFactory.create());
      // Needs the execution groups, the worker factory, the failure interceptor and the governor.
      // The lines above assign the last three in that order.
      this.provideExecutionGroupExecutors$coreProvider = SingleCheck.provider(BackgroundTasksCoreModule_Companion_ProvideExecutionGroupExecutors$coreFactory.create(setOfExecutionGroupProvider, provideTaskWorkerFactory$coreProvider, provideTaskFailureInterceptor$coreProvider, provideExecutionGovernor$pcloud_googleplay_pCloudReleaseProvider));
    }

    /**
     * Wires the task manager, offline access, backups and subscription channels. It also binds the
     * delegates that earlier wiring already holds, so nothing may call get on those delegates
     * until this has run.
     */
    private void initialize12(final UserSessionModule userSessionModuleParam) {
      // Assigned before the task manager, which takes it as its last argument.
      this.executionSetOfTaskUpdaterProvider = executionSetOfTaskUpdaterBuilder(userSessionModuleParam);
      this.defaultTaskManagerProvider = DefaultTaskManager_Factory.create(setOfTaskUpdaterProvider, provideBackgroundTasksScope$coreProvider, taskStateCounterProvider, taskConstraintCounterProvider, taskPersistenceUpdaterProvider, compositeConstraintMonitorProvider, executionSetOfTaskUpdaterProvider);
      this.taskRecordNotificationsControllerProvider = TaskRecordNotificationsController_Factory.create(googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider, googlePlayApplicationComponentImpl.provideApplicationStateProvider$pcloud_googleplay_pCloudReleaseProvider);
      // Only this cached binding is shared by users of the bound type. The plain provider above it
      // adds no caching of its own.
      this.bindTaskRecordNotificationsController$pcloud_googleplay_pCloudReleaseProvider = SingleCheck.provider(taskRecordNotificationsControllerProvider);
      this.diffActivationTaskInitializationActionProvider = DiffActivationTaskInitializationAction_Factory.create(provideSubscriptionManager$coreProvider);
      // The diff activation action is cached the same way before it joins the initialization set.
      this.bindDiffActivationTaskInitializationAction$pcloud_googleplay_pCloudReleaseProvider = SingleCheck.provider(diffActivationTaskInitializationActionProvider);
      // Both initialization actions above must be assigned before the set is built. The task
      // manager below receives the set.
      this.setOfInitializationActionOfTaskManagerProvider = setOfInitializationActionOfTaskManagerBuilder(userSessionModuleParam);
      // The task manager provider is a delegate; its real provider is bound here.
      DelegateFactory.setDelegate(provideTaskManager$coreProvider, SingleCheck.provider(BackgroundTasksCoreModule_Companion_ProvideTaskManager$coreFactory.create(defaultTaskManagerProvider, provideBackgroundTasksScope$coreProvider, setOfInitializationActionOfTaskManagerProvider)));
      // Reads provideTaskManager$coreProvider, whose delegate is set on the line above. Moving
      // this above that line would hand it a provider that cannot yet supply the task manager.
      this.pCloudOfflineAccessManagerProvider = SingleCheck.provider(PCloudOfflineAccessManager_Factory.create(bindOfflineAccessStore$pcloud_googleplay_pCloudReleaseProvider, provideTaskManager$coreProvider, googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider, provideDatabaseCloudEntryLoaderProvider, bindRemoteFileFileCollectionStoreProvider, provideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudReleaseProvider));
      // Closes the loop. The offline download worker factory already holds this provider, and the
      // offline manager behind it needs the task manager that runs those workers. The delegate
      // lets both refer to each other.
      DelegateFactory.setDelegate(bindInternalOfflineAccessManagerProvider, SingleCheck.provider(OfflineAccessModule_Companion_BindInternalOfflineAccessManagerFactory.create(pCloudOfflineAccessManagerProvider, provideScopeDisposableProvider)));
      // Both offline channel handlers take the internal manager provider after its delegate is
      // set.
      this.offlineFilesChannelHandlerProvider = OfflineFilesChannelHandler_Factory.create((Provider) bindInternalOfflineAccessManagerProvider, provideScopeDisposableProvider);
      this.offlineFileCollectionsChannelHandlerProvider = OfflineFileCollectionsChannelHandler_Factory.create((Provider) bindInternalOfflineAccessManagerProvider);
      this.databaseBackupsDataSourceProvider = DatabaseBackupsDataSource_Factory.create(provideSqlSqLiteOpenHelperProvider);
      // The database source is cached and exposed as the mutable local data source.
      this.bindLocalBackupsDataSource$store_android_releaseProvider = SingleCheck.provider(databaseBackupsDataSourceProvider);
      this.provideBackupsListApi$storeProvider = SingleCheck.provider(BackupsStoreModule_Companion_ProvideBackupsListApi$storeFactory.create(provideApiComposerProvider));
      this.remoteBackupsDataSourceProvider = RemoteBackupsDataSource_Factory.create(provideBackupsListApi$storeProvider);
      // The remote source reads through the cached backups list API.
      this.bindRemoteBackupsDataSource$storeProvider = SingleCheck.provider(remoteBackupsDataSourceProvider);
      this.provideBackupsOperationsApi$storeProvider = SingleCheck.provider(BackupsStoreModule_Companion_ProvideBackupsOperationsApi$storeFactory.create(provideApiComposerProvider));
      // The repository merges the local source, the remote source, the operations API and the
      // changes calculator. All three providers it reads are assigned just above.
      this.defaultBackupsRepositoryProvider = DefaultBackupsRepository_Factory.create(bindLocalBackupsDataSource$store_android_releaseProvider, bindRemoteBackupsDataSource$storeProvider, provideBackupsOperationsApi$storeProvider, BackupsOperationsModule_Companion_BindBackupsChangesCalculator$operationsFactory.create());
      this.bindBackupsRepository$operationsProvider = SingleCheck.provider(defaultBackupsRepositoryProvider);
      // The backups handler reads the repository through its cached binding, so it shares one
      // repository with any other user of that binding.
      this.backupsSubscriptionHandlerProvider = BackupsSubscriptionHandler_Factory.create(bindBackupsRepository$operationsProvider);
      // The offline and backups handler fields that this set may read are already assigned at this
      // point.
      this.subscriptionChannelHandlersSetOfSubscriptionChannelHandlerOfProvider = subscriptionChannelHandlersSetOfSubscriptionChannelHandlerOfBuilder(userSessionModuleParam);
      this.provideDiffSubscriptionsApi$diffProvider = SubscriptionsDiffModule_Companion_ProvideDiffSubscriptionsApi$diffFactory.create(provideApiComposerProvider);
      // The field is a raw Provider, so its element type is not checked where it is read.
      this.diffChannelUpdaterProvider = DiffChannelUpdater_Factory.create(provideDiffSubscriptionsApi$diffProvider);
      // Built last, after the diff updater it may include is assigned.
      this.subscriptionChannelUpdatersSetOfSubscriptionChannelUpdaterOfProvider = subscriptionChannelUpdatersSetOfSubscriptionChannelUpdaterOfBuilder(userSessionModuleParam);
    }
  }
}
