package com.jallevo.graph;
import android.app.Application;
import android.content.Context;

import com.jallevo.ApplicationStateProvider;
import com.jallevo.DefaultBackgroundTaskServiceNotifier_Factory;
import com.jallevo.FlavorSpecificComponentModule_GetUserNameViewModelFactory;
import com.jallevo.abstraction.networking.tasks.DownloadTaskFactory_Factory;
import com.jallevo.abstraction.networking.tasks.FavouriteTaskFactory_Factory;
import com.jallevo.account.AccountModule_ProvideDefaultUserIdFactory;
import com.jallevo.account.AccountStoragePasswordLockStorage_Factory;
import com.jallevo.account.GooglePlayAccountManager;
import com.jallevo.account.InvalidTokenInterceptor_Factory;
import com.jallevo.account.InvalidTokenResponseInterceptor_Factory;
import com.jallevo.account.PasswordLockStorage;
import com.jallevo.account.SystemAccountStorage;
import com.jallevo.account.UserSessionModule_BindPasswordLockStorageFactory;
import com.jallevo.account.UserSessionModule_ProvideCurrentUserFactory;
import com.jallevo.account.UserSessionModule_ProvideErrorListenerFactory;
import com.jallevo.account.UserSessionModule_ProvideInvalidTokenResponseInterceptorFactory;
import com.jallevo.adapters.ShareablePCFileAdapter_Factory;
import com.jallevo.appnavigation.DefaultNavigationDrawerFragment_Factory;
import com.jallevo.appnavigation.passcode.ApplicationLockManager;
import com.jallevo.appnavigation.passcode.DefaultApplicationLockManager_Factory;
import com.jallevo.appnavigation.passcode.PasscodeModule_ProvideApplicationLockManagerFactory;
import com.jallevo.autoupload.AutoUploadApi;
import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.autoupload.AutoUploadClient_Factory;
import com.jallevo.autoupload.AutoUploadFileScanDispatcher_Factory;
import com.jallevo.autoupload.AutoUploadFolderProvider;
import com.jallevo.autoupload.AutoUploadFolderProvider_Factory;
import com.jallevo.autoupload.AutoUploadModule_ProvideAutoUploadApiFactory;
import com.jallevo.autoupload.AutoUploadModule_ProvideAutoUploadFolderStoreFactory;
import com.jallevo.autoupload.AutoUploadModule_ProvideAutoUploadMigrationStateFactory;
import com.jallevo.autoupload.AutoUploadModule_ProvideChecksumApiFactory;
import com.jallevo.autoupload.AutoUploadModule_ProvideChecksumCalculatorFactory;
import com.jallevo.autoupload.cache.AutoUploadCache;
import com.jallevo.autoupload.cache.DataBaseAutoUploadCache_Factory;
import com.jallevo.autoupload.media.MediaScanner;
import com.jallevo.autoupload.media.MediaScanner_Factory;
import com.jallevo.autoupload.media.MediaScanningNotifier_MediaScanningNotifierImpl_Factory;
import com.jallevo.autoupload.migration.MigrationFlow_Factory_Factory;
import com.jallevo.autoupload.uploadedfilesidentification.MediaStoreTargetProvider;
import com.jallevo.autoupload.uploadedfilesidentification.MediaStoreTargetProvider_Factory;
import com.jallevo.autoupload.uploadedfilesidentification.UploadedFileDetector_Factory;
import com.jallevo.content.ContentModule_ProvideContentLoaderFactory;
import com.jallevo.content.ContentModule_ProvideFileLinkApiFactory;
import com.jallevo.content.ContentModule_ProvideThumbnailApiFactory;
import com.jallevo.content.DirectThumbnailContentLoader_Factory;
import com.jallevo.content.EncryptedFileContentLoader_Factory;
import com.jallevo.content.PlainFileContentLoader_Factory;
import com.jallevo.content.cache.CacheModule_ProvideCacheFactory;
import com.jallevo.content.cache.CacheModule_ProvideTempFileCacheFactory;
import com.jallevo.content.cache.CacheModule_ProvideThumbnailCacheFactory;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.crypto.model.CryptoModelModule_ProvideCryptoManagerFactory;
import com.jallevo.crypto.model.DatabaseCryptoCache_Factory;
import com.jallevo.crypto.model.DefaultCryptoManager_Factory;
import com.jallevo.database.DefaultDatabaseProvider_Factory;
import com.jallevo.database.FileDataSetLoader_Factory;
import com.jallevo.database.UserSessionDatabaseModule_ProvideDatabaseProviderFactory;
import com.jallevo.dataset.SnapshotFileDataSetProvider_Factory;
import com.jallevo.file.CloudEntryLoader_Factory;
import com.jallevo.file.FileActionsApi;
import com.jallevo.file.FileOperationsModule_ProvideApiFactory;
import com.jallevo.file.RealFileOperationsManager_Factory;
import com.jallevo.filepreview.FilePreviewModule_ProvideFileDataSetProviderFactory;
import com.jallevo.filepreview.FilePreviewPresenterImpl_Factory;
import com.jallevo.flavors.UserNameViewModel;
import com.jallevo.links.model.DefaultLinksManager_Factory;
import com.jallevo.links.model.LinksModule_ProvideLinksApiFactory;
import com.jallevo.links.model.LinksModule_ProvideLinksClientFactory;
import com.jallevo.links.model.LinksModule_ProvideLinksManagerFactory;
import com.jallevo.navigation.adapter.PCFileAdapter_Factory;
import com.jallevo.navigation.rendering.SearchableRowRenderer_Factory;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.networking.UserSessionNetworkingModule_ProvideApiComposerFactory;
import com.jallevo.networking.UserSessionNetworkingModule_ProvideApiFactoryFactory;
import com.jallevo.networking.UserSessionNetworkingModule_ProvideErrorListenerFactory;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.endpoint.BestProxyEndpointModule_ProvideEndpointApiFactory;
import com.jallevo.networking.endpoint.BestProxyEndpointModule_ProviderEndpointProviderFactory;
import com.jallevo.networking.folders.FoldersClient_Factory;
import com.jallevo.networking.imaging.ImagingModule_ProvidePicassoFactory;
import com.jallevo.networking.subscribe.LinearRetryStrategy_Factory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideChunkSizeStrategyFactory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideNotificationManagerFactory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideRealStreamProviderFactory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideSubscriptionApiFactory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideSubscriptionRetryStrategyFactory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideSubscriptionStreamProviderFactory;
import com.jallevo.networking.subscribe.SubscribeResponseCallsFactory_Factory;
import com.jallevo.networking.subscribe.handlers.ClientDataSubscriptionHandler_Factory;
import com.jallevo.networking.subscribe.handlers.DiffDbUpdater_Factory;
import com.jallevo.networking.subscribe.handlers.DiffSubscriptionHandler_Factory;
import com.jallevo.networking.subscribe.handlers.FavoriteFilesResponseHandler_Factory;
import com.jallevo.networking.subscribe.handlers.NotificationSubscriptionHandler_Factory;
import com.jallevo.networking.subscribe.handlers.PcloudSubscribeHandlersModule_ContributeDefaultHandlersFactory;
import com.jallevo.networking.subscribe.handlers.PcloudSubscribeHandlersModule_ProvideHandlerFactory;
import com.jallevo.networking.subscribe.store.DatabaseSubscriptionIdStore_Factory;
import com.jallevo.networking.task.BackgroundTaskModule_ProvideBackgroundTasksManagerFactory;
import com.jallevo.networking.task.BackgroundTaskModule_ProvideCompositeTaskFactoryFactory;
import com.jallevo.networking.task.BackgroundTaskModule_ProvideFavouriteFactoryFactory;
import com.jallevo.networking.task.BackgroundTaskModule_ProvideTaskPersistenceModelFactory;
import com.jallevo.settings.SharedPrefRatingSettings_Factory;
import com.jallevo.settings.SharedPrefScreenChecks_Factory;
import com.jallevo.settings.SharedPrefsUserSettings_Factory;
import com.jallevo.settings.UserSettingsModule_ProvideRatingSettingsFactory;
import com.jallevo.settings.UserSettingsModule_ProvideUserSettingsFactory;
import com.jallevo.utils.Clock;
import com.jallevo.utils.FileSystem;
import com.jallevo.utils.FileSystemInteractor;
import com.jallevo.utils.PCErrorListener_Factory;
import com.jallevo.utils.imageloading.PicassoImageLoader_Factory;
import com.squareup.picasso.PCloudContentRequestHandler_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application-wide object graph. The fields below hold providers that the session component reads
 * through DaggerPCloudFlavorApplicationComponent.this, so each one must be assigned before any
 * session component initializes.
 */
public final class DaggerPCloudFlavorApplicationComponent implements PCloudFlavorApplicationComponent {
    private Provider<Context> provideApplicationContextProvider;
    private Provider<Application> provideApplicationProvider;
    private Provider<String> provideDeviceNameProvider2;
    private Provider<String> provideDeviceIdProvider;
    private Provider<SystemAccountStorage> systemAccountStorageProvider;
    /**
     * Held as its concrete factory type and not wrapped in DoubleCheck, so every get() computes
     * the default user id again rather than caching it.
     */
    private AccountModule_ProvideDefaultUserIdFactory provideDefaultUserIdProvider;
    private Provider<FileSystem> provideFileSystemProvider;
    private Provider<FileSystemInteractor> provideFileSystemInteractorProvider;
    private Provider<Clock> provideClockProvider;
    private Provider<NetworkStateObserver> provideNetworkStateObserverProvider;
    /**
     * Shared with the session graph, which passes it to the application lock manager.
     */
    private Provider<ApplicationStateProvider> provideApplicationStateProvider;
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    private Provider<String> provideBinaryApiHostAddressProvider;
    private Provider<ApiComposer> provideApiComposerProvider;
    private Provider<GooglePlayAccountManager> bindGooglePLayPCloudAccountManagerProvider;
    private Provider<PCloudAPIClient> provideApiClientProvider;

    /**
     * Per-session subcomponent. Several fields here share names with fields of the enclosing
     * component, such as provideApiComposerProvider and provideApiClientProvider. An unqualified
     * name means the session field, and the DaggerPCloudFlavorApplicationComponent.this prefix
     * means the application one, so dropping or adding the prefix silently rewires a dependency.
     */
    private final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
        private AccountStoragePasswordLockStorage_Factory accountStoragePasswordLockStorageProvider;
        private Provider<AutoUploadClient> autoUploadClientProvider;
        private Provider autoUploadFileScanDispatcherProvider;
        private Provider<AutoUploadFolderProvider> autoUploadFolderProvider;
        private Provider<PasswordLockStorage> bindPasswordLockStorageProvider;
        private ClientDataSubscriptionHandler_Factory clientDataSubscriptionHandlerProvider;
        private CloudEntryLoader_Factory cloudEntryLoaderProvider;
        private PcloudSubscribeHandlersModule_ContributeDefaultHandlersFactory contributeDefaultHandlersProvider;
        private DataBaseAutoUploadCache_Factory dataBaseAutoUploadCacheProvider;
        private DatabaseCryptoCache_Factory databaseCryptoCacheProvider;
        private DatabaseSubscriptionIdStore_Factory databaseSubscriptionIdStoreProvider;
        private Provider defaultApplicationLockManagerProvider;
        private DefaultBackgroundTaskServiceNotifier_Factory defaultBackgroundTaskServiceNotifierProvider;
        private Provider defaultCryptoManagerProvider;
        private DefaultDatabaseProvider_Factory defaultDatabaseProvider;
        private DefaultLinksManager_Factory defaultLinksManagerProvider;
        private DefaultNavigationDrawerFragment_Factory defaultNavigationDrawerFragmentProvider;
        private Provider diffDbUpdaterProvider;
        private DiffSubscriptionHandler_Factory diffSubscriptionHandlerProvider;
        private DirectThumbnailContentLoader_Factory directThumbnailContentLoaderProvider;
        private DownloadTaskFactory_Factory downloadTaskFactoryProvider;
        private EncryptedFileContentLoader_Factory encryptedFileContentLoaderProvider;
        private MigrationFlow_Factory_Factory factoryProvider;
        private FavoriteFilesResponseHandler_Factory favoriteFilesResponseHandlerProvider;
        private FavouriteTaskFactory_Factory favouriteTaskFactoryProvider;
        private FileDataSetLoader_Factory fileDataSetLoaderProvider;
        private FilePreviewPresenterImpl_Factory filePreviewPresenterImplProvider;
        private FoldersClient_Factory foldersClientProvider;
        private Provider<UserNameViewModel> getUserNameViewModelProvider;
        private InvalidTokenInterceptor_Factory invalidTokenInterceptorProvider;
        private InvalidTokenResponseInterceptor_Factory invalidTokenResponseInterceptorProvider;
        private LinearRetryStrategy_Factory linearRetryStrategyProvider;
        private Provider<MediaScanner> mediaScannerProvider;
        private MediaScanningNotifier_MediaScanningNotifierImpl_Factory mediaScanningNotifierImplProvider;
        private Provider<MediaStoreTargetProvider> mediaStoreTargetProvider;
        private NotificationSubscriptionHandler_Factory notificationSubscriptionHandlerProvider;
        private PCErrorListener_Factory pCErrorListenerProvider;
        private PCFileAdapter_Factory pCFileAdapterProvider;
        private PCloudContentRequestHandler_Factory pCloudContentRequestHandlerProvider;
        private PicassoImageLoader_Factory picassoImageLoaderProvider;
        private PlainFileContentLoader_Factory plainFileContentLoaderProvider;
        private Provider<PCloudAPIClient> provideApiClientProvider;
        private Provider<ApiComposer> provideApiComposerProvider;
        private Provider<PCloudApiFactory> provideApiFactoryProvider;
        private Provider<FileActionsApi> provideApiProvider;
        private Provider<ApplicationLockManager> provideApplicationLockManagerProvider;
        private Provider<AutoUploadApi> provideAutoUploadApiProvider;
        private Provider<AutoUploadCache> provideAutoUploadCacheProvider;
        private Provider provideEndpointApiProvider;

        /**
         * Order matters throughout this method. Each create call captures the Provider object held
         * by a field at that moment, so a field must be assigned before it is passed on. Fields
         * read here but never assigned here, such as provideScopeDisposableProvider,
         * provideDBHelperProvider, provideBlobCacheProvider and provideEventDriverProvider, must
         * already be set when this method runs, or the factory captures null. DoubleCheck.provider
         * caches one instance per session component. A bare factory builds a new instance on every
         * get().
         */
        private void initialize2(GooglePlayUserSessionComponentBuilder builder) {
            provideThumbnailCacheProvider = DoubleCheck.provider(CacheModule_ProvideThumbnailCacheFactory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider,
                    provideSafeKeyTransformerProvider));
            provideTempFileCacheProvider = DoubleCheck.provider(CacheModule_ProvideTempFileCacheFactory.create(provideScopeDisposableProvider,
                    DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider,
                    provideSafeKeyTransformerProvider));
            provideCacheProvider = DoubleCheck.provider(CacheModule_ProvideCacheFactory.create(provideScopeDisposableProvider,
                    provideBlobCacheProvider, provideThumbnailCacheProvider, provideTempFileCacheProvider));
            encryptedFileContentLoaderProvider = EncryptedFileContentLoader_Factory.create(provideCryptoManagerProvider);
            // The current user comes from the module instance given to this session's builder, so
            // each session component is bound to the user that builder carried.
            provideCurrentUserProvider = DoubleCheck.provider(UserSessionModule_ProvideCurrentUserFactory.create(builder.userSessionModule));
            invalidTokenResponseInterceptorProvider = InvalidTokenResponseInterceptor_Factory.create(DaggerPCloudFlavorApplicationComponent.this.bindGooglePLayPCloudAccountManagerProvider,
                    provideCurrentUserProvider);
            provideInvalidTokenResponseInterceptorProvider = DoubleCheck.provider(UserSessionModule_ProvideInvalidTokenResponseInterceptorFactory.create(invalidTokenResponseInterceptorProvider));
            // The session composer wraps the application-level composer, adding the session API
            // client and the invalid-token response interceptor. Later session APIs use this
            // composer, not the application one.
            provideApiComposerProvider = DoubleCheck.provider(UserSessionNetworkingModule_ProvideApiComposerFactory.create(DaggerPCloudFlavorApplicationComponent.this.provideApiComposerProvider,
                    provideApiClientProvider, provideInvalidTokenResponseInterceptorProvider));
            provideFileLinkApiProvider = DoubleCheck.provider(ContentModule_ProvideFileLinkApiFactory.create(provideApiComposerProvider));
            plainFileContentLoaderProvider = PlainFileContentLoader_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideOkHttpClientProvider,
                    provideFileLinkApiProvider);
            provideThumbnailApiProvider = DoubleCheck.provider(ContentModule_ProvideThumbnailApiFactory.create(provideApiComposerProvider));
            directThumbnailContentLoaderProvider = DirectThumbnailContentLoader_Factory.create(provideThumbnailApiProvider);
            // The content loader combines the cache with encrypted, plain and thumbnail loaders.
            // Because it is scoped, every task factory, Picasso request handler and file
            // operations manager in this session shares one loader.
            provideContentLoaderProvider = DoubleCheck.provider(ContentModule_ProvideContentLoaderFactory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider,
                    provideCacheProvider, encryptedFileContentLoaderProvider, plainFileContentLoaderProvider,
                    directThumbnailContentLoaderProvider));
            // Raw Provider casts like this one drop the generic type to fit the factory signature.
            // A wrong binding here is not caught when the code compiles and would only fail at
            // runtime as a ClassCastException.
            favouriteTaskFactoryProvider = FavouriteTaskFactory_Factory.create((Provider) provideDBHelperProvider,
                    provideContentLoaderProvider, provideEventDriverProvider);
            provideFavouriteFactoryProvider = DoubleCheck.provider(BackgroundTaskModule_ProvideFavouriteFactoryFactory.create(favouriteTaskFactoryProvider));
            downloadTaskFactoryProvider = DownloadTaskFactory_Factory.create(provideContentLoaderProvider);
            // The favourite and auto-upload factories are scoped, but downloadTaskFactoryProvider
            // is passed bare. That is harmless only because the composite itself is cached, so
            // get() on it runs once per session.
            provideCompositeTaskFactoryProvider = DoubleCheck.provider(BackgroundTaskModule_ProvideCompositeTaskFactoryFactory.create(provideAutoUploadFactoryProvider,
                    provideFavouriteFactoryProvider, provideUploadFactoryProvider, downloadTaskFactoryProvider));
            // Not scoped, so each injection gets a new persistence model. The background tasks
            // manager below gets its own instance when it is created.
            provideTaskPersistenceModelProvider = BackgroundTaskModule_ProvideTaskPersistenceModelFactory.create(provideSqlSqLiteOpenHelperProvider,
                    provideDBHelperProvider, provideCompositeTaskFactoryProvider);
            sharedPrefScreenChecksProvider = SharedPrefScreenChecks_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider,
                    DaggerPCloudFlavorApplicationComponent.this.provideDefaultUserIdProvider);
            // Binds the SharedPrefs implementation directly and caches one instance per session.
            provideScreenChecksProvider = DoubleCheck.provider(sharedPrefScreenChecksProvider);
            sharedPrefsUserSettingsProvider = SharedPrefsUserSettings_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider,
                    DaggerPCloudFlavorApplicationComponent.this.provideDefaultUserIdProvider);
            provideUserSettingsProvider = DoubleCheck.provider(UserSettingsModule_ProvideUserSettingsFactory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider,
                    provideCurrentUserProvider, provideScreenChecksProvider, sharedPrefsUserSettingsProvider));
            defaultBackgroundTaskServiceNotifierProvider = DefaultBackgroundTaskServiceNotifier_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider);
            // The background tasks manager is scoped and takes the scope disposable. The notifier
            // factory is unscoped and passed through a raw cast.
            provideBackgroundTasksManagerProvider = DoubleCheck.provider(BackgroundTaskModule_ProvideBackgroundTasksManagerFactory.create(provideScopeDisposableProvider,
                    DaggerPCloudFlavorApplicationComponent.this.provideNetworkStateObserverProvider,
                    provideTaskPersistenceModelProvider, provideCompositeTaskFactoryProvider,
                    provideUserSettingsProvider, (Provider) defaultBackgroundTaskServiceNotifierProvider));
            foldersClientProvider = FoldersClient_Factory.create(provideEventDriverProvider,
                    providePCApiConnectorProvider, provideDBHelperProvider, provideErrorHandlerProvider,
                    provideBackgroundTasksManagerProvider,
                    DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider);
            provideEndpointApiProvider = DoubleCheck.provider(BestProxyEndpointModule_ProvideEndpointApiFactory.create(DaggerPCloudFlavorApplicationComponent.this.provideApiComposerProvider));
            // The endpoint provider needs the token provider and the binary API host address. It
            // is scoped so that every consumer sees the same chosen endpoint.
            providerEndpointProvider = DoubleCheck.provider(BestProxyEndpointModule_ProviderEndpointProviderFactory.create(DaggerPCloudFlavorApplicationComponent.this.provideClockProvider,
                    provideEndpointApiProvider,
                    DaggerPCloudFlavorApplicationComponent.this.provideNetworkStateObserverProvider,
                    provideTokenProvider,
                    DaggerPCloudFlavorApplicationComponent.this.provideBinaryApiHostAddressProvider));
            defaultCryptoManagerProvider = DoubleCheck.provider(DefaultCryptoManager_Factory.create(provideDBHelperProvider,
                    DaggerPCloudFlavorApplicationComponent.this.provideFileSystemProvider,
                    (Provider) databaseCryptoCacheProvider, provideTokenProvider, foldersClientProvider,
                    (Provider) providerEndpointProvider,
                    DaggerPCloudFlavorApplicationComponent.this.provideNetworkStateObserverProvider,
                    provideUserProvider));
            // The crypto manager sits in a dependency cycle: the delegate handed out earlier now forwards to the real provider.
            DelegateFactory<CryptoManager> provideCryptoManagerProviderDelegate = (DelegateFactory) provideCryptoManagerProvider;
            provideCryptoManagerProvider = DoubleCheck.provider(CryptoModelModule_ProvideCryptoManagerFactory.create(provideScopeDisposableProvider,
                    defaultCryptoManagerProvider));
            provideCryptoManagerProviderDelegate.setDelegatedProvider(provideCryptoManagerProvider);
            invalidTokenInterceptorProvider = InvalidTokenInterceptor_Factory.create(DaggerPCloudFlavorApplicationComponent.this.bindGooglePLayPCloudAccountManagerProvider,
                    provideCurrentUserProvider);
            provideErrorListenerProvider = DoubleCheck.provider(UserSessionModule_ProvideErrorListenerFactory.create(invalidTokenInterceptorProvider));
            // The endpoint provider is passed as a raw Provider. This factory uses the session API
            // client field, not the application one.
            provideApiFactoryProvider = DoubleCheck.provider(UserSessionNetworkingModule_ProvideApiFactoryFactory.create(provideApiClientProvider,
                    (Provider) providerEndpointProvider, provideErrorListenerProvider));
            provideChecksumApiProvider = DoubleCheck.provider(AutoUploadModule_ProvideChecksumApiFactory.create(provideApiComposerProvider));
            // Unscoped, so every use of the uploaded-file detector gets a fresh checksum
            // calculator.
            provideChecksumCalculatorProvider = AutoUploadModule_ProvideChecksumCalculatorFactory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider);
            uploadedFileDetectorProvider = UploadedFileDetector_Factory.create(provideChecksumApiProvider,
                    provideChecksumCalculatorProvider);
            mediaStoreTargetProvider = DoubleCheck.provider(MediaStoreTargetProvider_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider));
            defaultDatabaseProvider = DefaultDatabaseProvider_Factory.create(provideSqlSqLiteOpenHelperProvider);
            // One database provider per session wraps the session's SQLite open helper. The
            // auto-upload cache below sits on top of it.
            provideDatabaseProvider = DoubleCheck.provider(UserSessionDatabaseModule_ProvideDatabaseProviderFactory.create(defaultDatabaseProvider));
            dataBaseAutoUploadCacheProvider = DataBaseAutoUploadCache_Factory.create(provideDatabaseProvider);
            provideAutoUploadCacheProvider = DoubleCheck.provider(dataBaseAutoUploadCacheProvider);
            mediaScannerProvider = DoubleCheck.provider(MediaScanner_Factory.create(uploadedFileDetectorProvider,
                    (Provider) mediaStoreTargetProvider, provideAutoUploadCacheProvider, provideScopeDisposableProvider));
            provideAutoUploadMigrationStateProvider = DoubleCheck.provider(AutoUploadModule_ProvideAutoUploadMigrationStateFactory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider));
            provideAutoUploadApiProvider = DoubleCheck.provider(AutoUploadModule_ProvideAutoUploadApiFactory.create(provideApiFactoryProvider));
            provideAutoUploadFolderStoreProvider = DoubleCheck.provider(AutoUploadModule_ProvideAutoUploadFolderStoreFactory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider));
            factoryProvider = MigrationFlow_Factory_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider,
                    (Provider) provideDBHelperProvider, provideAutoUploadApiProvider,
                    provideAutoUploadMigrationStateProvider, provideAutoUploadFolderStoreProvider);
            provideRealStreamProvider = DoubleCheck.provider(PCloudSubscriptionsModule_ProvideRealStreamProviderFactory.create());
            provideSubscriptionStreamProvider = DoubleCheck.provider(PCloudSubscriptionsModule_ProvideSubscriptionStreamProviderFactory.create(provideRealStreamProvider));
            autoUploadFolderProvider = DoubleCheck.provider(AutoUploadFolderProvider_Factory.create((Provider) provideDBHelperProvider,
                    provideAutoUploadMigrationStateProvider, provideAutoUploadApiProvider,
                    provideAutoUploadFolderStoreProvider,
                    DaggerPCloudFlavorApplicationComponent.this.provideDeviceIdProvider, factoryProvider,
                    DaggerPCloudFlavorApplicationComponent.this.provideDeviceNameProvider2,
                    provideSubscriptionStreamProvider, provideCurrentUserProvider));
            mediaScanningNotifierImplProvider = MediaScanningNotifier_MediaScanningNotifierImpl_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider);
            provideAutoUploadNotifierProvider = DoubleCheck.provider(mediaScanningNotifierImplProvider);
            autoUploadFileScanDispatcherProvider = DoubleCheck.provider(AutoUploadFileScanDispatcher_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider));
            autoUploadClientProvider = DoubleCheck.provider(AutoUploadClient_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider,
                    provideEventDriverProvider, providePCApiConnectorProvider, provideBackgroundTasksManagerProvider,
                    mediaScannerProvider, (Provider) mediaStoreTargetProvider, provideAutoUploadCacheProvider,
                    uploadedFileDetectorProvider, (Provider) provideUserSettingsProvider, autoUploadFolderProvider,
                    provideAutoUploadNotifierProvider, autoUploadFileScanDispatcherProvider,
                    provideScopeDisposableProvider));
            pCErrorListenerProvider = PCErrorListener_Factory.create(provideCurrentUserProvider,
                    provideEventDriverProvider);
            // Wraps PCErrorListener, which reports through the current user and the event driver.
            // This is a separate binding from provideErrorListenerProvider.
            provideErrorListenerProvider2 = DoubleCheck.provider(UserSessionNetworkingModule_ProvideErrorListenerFactory.create(pCErrorListenerProvider));
            // Password lock data is stored per user in the system account storage, keyed by the
            // current user of this session.
            accountStoragePasswordLockStorageProvider = AccountStoragePasswordLockStorage_Factory.create(provideCurrentUserProvider,
                    DaggerPCloudFlavorApplicationComponent.this.systemAccountStorageProvider);
            bindPasswordLockStorageProvider = DoubleCheck.provider(UserSessionModule_BindPasswordLockStorageFactory.create(accountStoragePasswordLockStorageProvider));
            defaultApplicationLockManagerProvider = DoubleCheck.provider(DefaultApplicationLockManager_Factory.create(bindPasswordLockStorageProvider,
                    DaggerPCloudFlavorApplicationComponent.this.provideApplicationStateProvider));
            provideApplicationLockManagerProvider = DoubleCheck.provider(PasscodeModule_ProvideApplicationLockManagerFactory.create(provideScopeDisposableProvider,
                    defaultApplicationLockManagerProvider));
            provideFavouritesManagerProvider = DoubleCheck.provider(FavoritesModule_ProvideFavouritesManagerFactory.create(provideScopeDisposableProvider,
                    provideEventDriverProvider, provideBackgroundTasksManagerProvider, provideDBHelperProvider,
                    providePCApiConnectorProvider, provideErrorHandlerProvider));
            provideFlavorSettingsProvider = DoubleCheck.provider(FlavorSettingsModule_ProvideFlavorSettingsFactory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationProvider));
            provideApiProvider = DoubleCheck.provider(FileOperationsModule_ProvideApiFactory.create(provideApiComposerProvider));
            cloudEntryLoaderProvider = CloudEntryLoader_Factory.create(provideSqlSqLiteOpenHelperProvider);
            // The file loader is unscoped, but the operations manager is cached, so the loader is
            // resolved once per session.
            realFileOperationsManagerProvider = DoubleCheck.provider(RealFileOperationsManager_Factory.create(provideApiProvider,
                    provideBackgroundTasksManagerProvider, cloudEntryLoaderProvider, provideContentLoaderProvider));
            provideLinksClientProvider = DoubleCheck.provider(LinksModule_ProvideLinksClientFactory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider,
                    provideApiFactoryProvider, provideEventDriverProvider, providePCApiConnectorProvider));
            sharedPrefRatingSettingsProvider = SharedPrefRatingSettings_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider,
                    DaggerPCloudFlavorApplicationComponent.this.provideDefaultUserIdProvider);
            provideRatingSettingsProvider = DoubleCheck.provider(UserSettingsModule_ProvideRatingSettingsFactory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider,
                    provideCurrentUserProvider, sharedPrefRatingSettingsProvider));
            fileDataSetLoaderProvider = FileDataSetLoader_Factory.create(provideDatabaseProvider,
                    provideDBHelperProvider, provideUserSettingsProvider);
            snapshotFileDataSetProvider = SnapshotFileDataSetProvider_Factory.create((Provider) fileDataSetLoaderProvider,
                    provideEventDriverProvider);
            // One snapshot data set provider per session, shared by file preview presenters.
            provideFileDataSetProvider = DoubleCheck.provider(snapshotFileDataSetProvider);
            filePreviewPresenterImplProvider = FilePreviewPresenterImpl_Factory.create(provideFileDataSetProvider);
            // Unscoped, so each request builds a new presenter-backed provider around the shared
            // data set provider.
            provideFileDataSetProvider2 = FilePreviewModule_ProvideFileDataSetProviderFactory.create(filePreviewPresenterImplProvider);
            // Scoped, so every injection in one session receives the same UserNameViewModel
            // instance.
            getUserNameViewModelProvider = DoubleCheck.provider(FlavorSpecificComponentModule_GetUserNameViewModelFactory.create());
            provideNotificationManagerProvider = DoubleCheck.provider(PCloudSubscriptionsModule_ProvideNotificationManagerFactory.create(provideEventDriverProvider,
                    providePCApiConnectorProvider, provideDBHelperProvider));
            defaultNavigationDrawerFragmentProvider = DefaultNavigationDrawerFragment_Factory.create(provideUserProvider,
                    provideNotificationManagerProvider);
            pCloudContentRequestHandlerProvider = PCloudContentRequestHandler_Factory.create(provideContentLoaderProvider);
            // Picasso is built on the application OkHttp client and a request handler that reads
            // through the shared content loader. Images therefore go through the same caches as
            // file content.
            providePicassoProvider = DoubleCheck.provider(ImagingModule_ProvidePicassoFactory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider,
                    DaggerPCloudFlavorApplicationComponent.this.provideOkHttpClientProvider,
                    pCloudContentRequestHandlerProvider));
            picassoImageLoaderProvider = PicassoImageLoader_Factory.create(providePicassoProvider);
            // Binds the Picasso image loader and caches one instance for all adapters and
            // renderers in the session.
            provideImageLoaderProvider = DoubleCheck.provider(picassoImageLoaderProvider);
            searchableRowRendererProvider = SearchableRowRenderer_Factory.create(provideImageLoaderProvider,
                    provideAutoUploadFolderStoreProvider, provideDBHelperProvider,
                    DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider);
            // Both adapters get a new renderer on each creation, because
            // searchableRowRendererProvider is not scoped.
            pCFileAdapterProvider = PCFileAdapter_Factory.create(provideImageLoaderProvider,
                    (Provider) searchableRowRendererProvider);
            shareablePCFileAdapterProvider = ShareablePCFileAdapter_Factory.create(provideImageLoaderProvider,
                    searchableRowRendererProvider);
            provideLinksApiProvider = DoubleCheck.provider(LinksModule_ProvideLinksApiFactory.create(provideApiComposerProvider));
            defaultLinksManagerProvider = DefaultLinksManager_Factory.create(provideDBHelperProvider,
                    provideLinksApiProvider);
            provideLinksManagerProvider = DoubleCheck.provider(LinksModule_ProvideLinksManagerFactory.create(defaultLinksManagerProvider));
            // Unscoped. Each get() builds a chunk size strategy from the application context.
            provideChunkSizeStrategyProvider = PCloudSubscriptionsModule_ProvideChunkSizeStrategyFactory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider);
            databaseSubscriptionIdStoreProvider = DatabaseSubscriptionIdStore_Factory.create(provideSqlSqLiteOpenHelperProvider);
            // One subscription id store per session, shared by the call factory, the diff updater
            // and all subscription handlers. They must agree on the stored ids.
            provideSubscriptionIdStoreProvider = DoubleCheck.provider(databaseSubscriptionIdStoreProvider);
            provideSubscriptionApiProvider = DoubleCheck.provider(PCloudSubscriptionsModule_ProvideSubscriptionApiFactory.create(provideApiComposerProvider));
            // Each retry strategy watches network state through the application-level observer.
            linearRetryStrategyProvider = LinearRetryStrategy_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideNetworkStateObserverProvider);
            provideSubscriptionRetryStrategyProvider = DoubleCheck.provider(PCloudSubscriptionsModule_ProvideSubscriptionRetryStrategyFactory.create(linearRetryStrategyProvider));
            subscribeResponseCallsFactoryProvider = SubscribeResponseCallsFactory_Factory.create(provideSubscriptionApiProvider,
                    provideSubscriptionIdStoreProvider, provideSubscriptionRetryStrategyProvider);
            provideSubscriptionCallFactoryProvider = DoubleCheck.provider(subscribeResponseCallsFactoryProvider);
            // Scoped so that diff updates in one session go through a single updater over the same
            // store and database helper.
            diffDbUpdaterProvider = DoubleCheck.provider(DiffDbUpdater_Factory.create(provideCurrentUserProvider,
                    provideDBHelperProvider, provideUserRepositoryProvider,
                    DaggerPCloudFlavorApplicationComponent.this.provideFileSystemInteractorProvider,
                    provideSubscriptionIdStoreProvider));
            diffSubscriptionHandlerProvider = DiffSubscriptionHandler_Factory.create(provideSubscriptionIdStoreProvider,
                    diffDbUpdaterProvider);
            favoriteFilesResponseHandlerProvider = FavoriteFilesResponseHandler_Factory.create(provideDBHelperProvider,
                    provideFavouritesManagerProvider);
            clientDataSubscriptionHandlerProvider = ClientDataSubscriptionHandler_Factory.create(provideSubscriptionIdStoreProvider);
            notificationSubscriptionHandlerProvider = NotificationSubscriptionHandler_Factory.create(provideSubscriptionIdStoreProvider,
                    provideNotificationManagerProvider);
            // Bundles the four default handlers into one collection contribution for the set
            // below.
            contributeDefaultHandlersProvider = PcloudSubscribeHandlersModule_ContributeDefaultHandlersFactory.create(diffSubscriptionHandlerProvider,
                    favoriteFilesResponseHandlerProvider, clientDataSubscriptionHandlerProvider,
                    notificationSubscriptionHandlerProvider);
            setOfSubscriptionResponseHandlerProvider = SetFactory.builder(0, 1)
                    .addCollectionProvider(contributeDefaultHandlersProvider).build();
            // Scoped, so the handler is built once per session from the set as it stands at that
            // first get().
            provideHandlerProvider = DoubleCheck.provider(PcloudSubscribeHandlersModule_ProvideHandlerFactory.create(builder.pcloudSubscribeHandlersModule,
                    setOfSubscriptionResponseHandlerProvider));
        }
    }
}
