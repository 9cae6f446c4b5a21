package com.jallevo.graph;
import android.app.Application;
import android.content.Context;

import com.jallevo.FavouritesManager;
import com.jallevo.abstraction.networking.clients.SharesClient_Factory;
import com.jallevo.abstraction.networking.tasks.DownloadTaskFactory;
import com.jallevo.abstraction.networking.tasks.DownloadTaskFactory_Factory;
import com.jallevo.abstraction.networking.tasks.FavouriteTaskFactory;
import com.jallevo.abstraction.networking.tasks.FavouriteTaskFactory_Factory;
import com.jallevo.account.AccountManager;
import com.jallevo.account.AccountModule_ProvideAccessTokenFactory;
import com.jallevo.account.AccountModule_ProvideAccountStateProviderFactory;
import com.jallevo.account.AccountModule_ProvideErrorListenerFactory;
import com.jallevo.account.AccountModule_ProvideInvalidTokenResponseInterceptorFactory;
import com.jallevo.account.AccountStateProvider;
import com.jallevo.account.DatabaseAccountStorage_Factory;
import com.jallevo.account.PCloudAccountModule_ProvideAccountManagerFactory;
import com.jallevo.account.PCloudAccountModule_ProvideAccountStorageFactory;
import com.jallevo.account.PCloudAccountModule_ProvidePcloudAccountManagerFactory;
import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.content.ContentLoader;
import com.jallevo.content.ContentModule_ProvideContentLoaderFactory;
import com.jallevo.content.ContentModule_ProvideThumbnailApiFactory;
import com.jallevo.content.DirectThumbnailContentLoader_Factory;
import com.jallevo.content.PMobileContentLoader_Factory;
import com.jallevo.content.cache.CacheModule_ProvideBlobCacheFactory;
import com.jallevo.content.cache.CacheModule_ProvideCacheFactory;
import com.jallevo.content.cache.CacheModule_ProvideTempFileCacheFactory;
import com.jallevo.content.cache.CacheModule_ProvideThumbnailCacheFactory;
import com.jallevo.content.cache.ContentCache;
import com.jallevo.content.cache.SafeKeyTransformer_Factory;
import com.jallevo.file.CloudEntryLoader_Factory;
import com.jallevo.file.FileActionsApi;
import com.jallevo.file.FileOperationsModule_ProvideApiFactory;
import com.jallevo.library.ApplicationStateProvider;
import com.jallevo.library.clientdata.ClientDataIdStore;
import com.jallevo.library.clients.EventDriver;
import com.jallevo.library.clients.user.BusinessUsersManager;
import com.jallevo.library.clients.user.BusinessUsersManager_Factory;
import com.jallevo.library.clients.user.UserClient_Factory;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.library.crypto.CryptoModule_ProvideCryptoManagerFactory;
import com.jallevo.library.crypto.DatabaseCryptoCache_Factory;
import com.jallevo.library.database.DBHelper;
import com.jallevo.library.database.DatabaseModule_ProvideDBHelperFactory;
import com.jallevo.library.database.DatabaseModule_ProvideDatabaseProviderFactory;
import com.jallevo.library.database.DatabaseModule_ProvidePCDatabaseFactory;
import com.jallevo.library.database.DatabaseModule_ProvidePCUserFactory;
import com.jallevo.library.database.DatabaseModule_ProvideSqlSqLiteOpenHelperFactory;
import com.jallevo.library.database.DatabaseProvider;
import com.jallevo.library.database.DefaultDatabaseProvider;
import com.jallevo.library.database.DefaultDatabaseProvider_Factory;
import com.jallevo.library.database.PCDatabase;
import com.jallevo.library.graph.ApplicationModule_ProvideApplicationContextFactory;
import com.jallevo.library.graph.ApplicationModule_ProvideApplicationFactory;
import com.jallevo.library.graph.ApplicationModule_ProvideApplicationStateProviderFactory;
import com.jallevo.library.graph.ApplicationModule_ProvideClockFactory;
import com.jallevo.library.graph.ApplicationModule_ProvideDeviceIdFactory;
import com.jallevo.library.graph.ApplicationModule_ProvideDeviceIdGeneratorFactory;
import com.jallevo.library.graph.ApplicationModule_ProvideDeviceNameProviderFactory;
import com.jallevo.library.graph.ApplicationModule_ProvideEventDriverFactory;
import com.jallevo.library.graph.ApplicationModule_ProvideFoldersClientFactory;
import com.jallevo.library.graph.ApplicationModule_ProvideProductIdFactory;
import com.jallevo.library.graph.ApplicationModule_ProvideUserSettingsFactory;
import com.jallevo.library.graph.ClientDataModule_ProvideClientDataIdStoreFactory;
import com.jallevo.library.model.PCUser;
import com.jallevo.library.networking.AndroidNetworkStateObserver;
import com.jallevo.library.networking.AndroidNetworkStateObserver_Factory;
import com.jallevo.library.networking.NetworkStateObserver;
import com.jallevo.library.networking.api.Interceptor;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.library.networking.api.PCloudApiFactory;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.library.networking.imaging.ImagingModule_ProvidePicassoFactory;
import com.jallevo.library.networking.parser.ErrorHandler;
import com.jallevo.library.networking.task.BackgroundTaskFactory;
import com.jallevo.library.networking.task.BackgroundTaskNotifier;
import com.jallevo.library.networking.task.BackgroundTasksManager2;
import com.jallevo.library.networking.task.upload.CryptoUploadTask;
import com.jallevo.library.networking.task.upload.UploadTaskFactory_Factory;
import com.jallevo.library.utils.Clock;
import com.jallevo.library.utils.device.DeviceIdProvider;
import com.jallevo.library.utils.device.DeviceNameProvider;
import com.jallevo.library.utils.imageloading.ImageLoader;
import com.jallevo.networking.NetworkingModule_ProvideApiClientBuilderFactory;
import com.jallevo.networking.NetworkingModule_ProvideApiClientFactory;
import com.jallevo.networking.NetworkingModule_ProvideApiComposerFactory;
import com.jallevo.networking.NetworkingModule_ProvideApiFactoryBuilderFactory;
import com.jallevo.networking.NetworkingModule_ProvideNetworkStateObserverFactory;
import com.jallevo.networking.NetworkingModule_ProvideOkHttpClientFactory;
import com.jallevo.networking.NetworkingModule_ProvidePCApiConnectorFactory;
import com.jallevo.networking.PCloudBinaryUserApi_Factory;
import com.jallevo.networking.PCloudNetworkModule_ProvideApiComposerFactory;
import com.jallevo.networking.PCloudNetworkModule_ProvideApiFactoryFactory;
import com.jallevo.networking.PCloudNetworkModule_ProvideBackgroundTaskNotifierFactory;
import com.jallevo.networking.PCloudNetworkModule_ProvideErrorHandlerFactory;
import com.jallevo.networking.PCloudNetworkModule_ProvidePCloudUserApiFactory;
import com.jallevo.networking.PCloudNetworkModule_ProvideSubscriptionManagerFactory;
import com.jallevo.networking.PCloudNetworkModule_ProvideTaskPersistenceModelFactory;
import com.jallevo.networking.PCloudNetworkModule_ProvideUserInfoResponseTypeAdapterFactory;
import com.jallevo.networking.PCloudUserApi;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.api.ResponseInterceptor;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.endpoint.EndpointModule_ProvideBinaryApiHostAddressFactory;
import com.jallevo.networking.endpoint.EndpointModule_ProvideEndpointApiFactory;
import com.jallevo.networking.endpoint.EndpointModule_ProvideEndpointProviderFactory;
import com.jallevo.networking.endpoint.EndpointModule_ProviderEndpointProviderFactory;
import com.jallevo.networking.serialization.SerializationModule_ProvideTransformerFactory;
import com.jallevo.networking.serialization.UserInfoResponseTypeAdapter_Factory;
import com.jallevo.networking.serialization.UserInfoTypeAdapter_Factory;
import com.jallevo.networking.subscribe.ChunkSizeStrategy;
import com.jallevo.networking.subscribe.LinearRetryStrategy;
import com.jallevo.networking.subscribe.LinearRetryStrategy_Factory;
import com.jallevo.networking.subscribe.PCNotificationManager;
import com.jallevo.networking.subscribe.PCloudSubscriptionManager;
import com.jallevo.networking.subscribe.PCloudSubscriptionManager_Factory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideChunkSizeStrategyFactory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideNotificationManagerFactory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideRealStreamProviderFactory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideSubscriptionApiFactory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideSubscriptionCallFactoryFactory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideSubscriptionRetryStrategyFactory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideSubscriptionStreamProviderFactory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideUserInfoStreamFactory;
import com.jallevo.networking.subscribe.SubscribeResponseCallsFactory_Factory;
import com.jallevo.networking.subscribe.handlers.ClientDataSubscriptionHandler_Factory;
import com.jallevo.networking.subscribe.handlers.DiffSubscriptionHandler_Factory;
import com.jallevo.networking.subscribe.handlers.FavoriteFilesResponseHandler_Factory;
import com.jallevo.networking.subscribe.handlers.NotificationSubscriptionHandler_Factory;
import com.jallevo.networking.subscribe.handlers.PcloudSubscribeHandlersModule_ProvideDiffDbUpdaterFactory;
import com.jallevo.networking.subscribe.handlers.PcloudSubscribeHandlersModule_ProvideHandlerFactory;
import com.jallevo.networking.subscribe.handlers.SubscriptionResponseHandler;
import com.jallevo.networking.subscribe.store.SubscriptionStoreModule_ProvideSubscriptionIdStoreFactory;
import com.jallevo.utils.PCErrorUtils;
import com.jallevo.utils.PCErrorUtils_Factory;
import com.jallevo.utils.imageloading.PCloudImagingModule_ProvideImageLoaderFactory;
import com.squareup.picasso.PCloudContentRequestHandler;
import com.squareup.picasso.PCloudContentRequestHandler_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements PCloudApplicationComponent by wiring one Provider per binding. All provider fields
 * are filled only by initialize(), and every consumer keeps the Provider reference it was given at
 * create() time. Replacing a field later does not reach consumers that were already built.
 */
@SuppressWarnings("unchecked")
public final class DaggerPCloudApplicationComponent implements PCloudApplicationComponent {

    private Provider<AccountManager> provideAccountManagerProvider;

    private Provider<String> provideAccessTokenProvider;

    private Provider<PCloudAPIClient.Builder> provideApiClientBuilderProvider;

    private Provider<Clock> provideClockProvider;

    private Provider<FileActionsApi> provideApiProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<NetworkStateObserver> provideNetworkStateObserverProvider;

    private Provider<String> provideBinaryApiHostAddressProvider;

    private Provider provideEndpointApiProvider;

    private Provider<EndpointProvider> provideEndpointProvider;

    private Provider<PCloudAPIClient> provideApiClientProvider;

    private Provider<Interceptor> provideErrorListenerProvider;

    private Provider<PCloudApiFactory.Builder> provideApiFactoryBuilderProvider;

    private Provider<PCloudApiFactory> provideApiFactoryProvider;

    private Provider pCloudBinaryUserApiProvider;

    private Provider<PCloudUserApi> providePCloudUserApiProvider;
    
    private Provider provideAccountStorageProvider;

    private Provider databaseAccountStorageProvider;

    private Provider provideDiffDbUpdaterProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<DeviceNameProvider> provideDeviceNameProvider;

    private Provider<DeviceIdProvider> provideDeviceIdGeneratorProvider;

    private Provider<String> provideDeviceIdProvider;

    private Provider<AccountStateProvider> provideAccountStateProvider;

    private Provider<AndroidNetworkStateObserver> androidNetworkStateObserverProvider;

    private Provider<PCApiConnector> providePCApiConnectorProvider;

    private Provider<EventDriver> provideEventDriverProvider;

    private Provider<ApplicationStateProvider> provideApplicationStateProvider;

    private Provider<BusinessUsersManager> businessUsersManagerProvider;

    private Provider<ApiComposer.Builder> provideApiComposerProvider;

    private Provider<ApiComposer> provideApiComposerProvider2;

    private Provider<LinearRetryStrategy> linearRetryStrategyProvider;

    private Provider<SubscriptionResponseHandler> provideHandlerProvider;

    private Provider<PCUser> providePCUserProvider;

    private Provider<PCErrorUtils> pCErrorUtilsProvider;

    private Provider<ErrorHandler> provideErrorHandlerProvider;

    private Provider<AutoUploadFolderStore> provideAutoUploadFolderStoreProvider;

    private Provider<PCloudSubscriptionManager> pCloudSubscriptionManagerProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<DefaultDatabaseProvider> defaultDatabaseProvider;

    private Provider<DatabaseProvider> provideDatabaseProvider;
    
    private Provider<DBHelper> provideDBHelperProvider;

    private Provider databaseCryptoCacheProvider;

    private Provider bindCacheProvider;

    private Provider<FoldersClient> provideFoldersClientProvider;

    private Provider<CryptoManager> provideCryptoManagerProvider;

    private Provider<ContentCache> provideBlobCacheProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<ClientDataIdStore> provideClientDataIdStoreProvider;

    private Provider diffSubscriptionHandlerProvider;

    private Provider favoriteFilesResponseHandlerProvider;

    private Provider clientDataSubscriptionHandlerProvider;

    private Provider<BackgroundTasksManager2> provideBackgroundTasksManagerProvider;

    private Provider<BackgroundTaskFactory> provideAutoUploadFactoryProvider;

    private Provider<DownloadTaskFactory> downloadTaskFactoryProvider;

    private Provider<BackgroundTaskFactory> provideFavouriteFactoryProvider;

    private Provider<BackgroundTaskFactory> provideCompositeTaskFactoryProvider;

    private Provider<ContentCache> provideCacheProvider;

    private Provider<FavouritesManager> provideFavouritesManagerProvider;

    private Provider notificationSubscriptionHandlerProvider;

    private Provider<PCNotificationManager> provideNotificationManagerProvider;

    private Provider<PCloudContentRequestHandler> pCloudContentRequestHandlerProvider;

    private Provider<BackgroundTaskNotifier> provideBackgroundTaskNotifierProvider;

    private Provider<ChunkSizeStrategy> provideChunkSizeStrategyProvider;

    private Provider pMobileContentLoaderProvider;

    private Provider directThumbnailContentLoaderProvider;

    private Provider<ContentLoader> provideContentLoaderProvider;

    private Provider cloudEntryLoaderProvider;

    private Provider<PCDatabase> providePCDatabaseProvider;

    private Provider<CryptoUploadTask.ConflictDetector> provideConflictDetectorProvider;

    private Provider<ResponseInterceptor> provideInvalidTokenResponseInterceptorProvider;

    private Provider<FavouriteTaskFactory> favouriteTaskFactoryProvider;

    /**
     * Runs the steps in dependency order. A provider must be assigned before any factory that
     * takes it as an argument, or that factory keeps a null reference. Three cycles are broken
     * with DelegateFactory placeholders: AccountManager, AccountStateProvider and
     * BackgroundTasksManager2. Every factory created between a placeholder and its resolution
     * holds the placeholder. Calling get() on a placeholder before setDelegatedProvider() throws
     * IllegalStateException, so nothing in this method may call get().
     */
    private void initialize(final Builder builder) {
        // Placeholder for the AccountManager cycle. The access token, the API client builder, the
        // endpoint and user APIs and the account manager itself all sit on this chain. It is
        // resolved further down, once providePcloudAccountManagerProvider exists.
        this.provideAccountManagerProvider = new DelegateFactory<>();
        // This provider is not wrapped in DoubleCheck, so each get() calls the account module
        // again instead of reusing a first value. Through the delegate, that call goes to the
        // AccountManager.
        this.provideAccessTokenProvider = AccountModule_ProvideAccessTokenFactory.create(builder.accountModule, provideAccountManagerProvider);
        // DoubleCheck makes this binding lazy and creates at most one instance per component, even
        // when first requested from several threads. The same holds for every DoubleCheck.provider
        // below.
        this.provideApiClientBuilderProvider = DoubleCheck.provider(NetworkingModule_ProvideApiClientBuilderFactory.create(builder.networkingModule, provideAccessTokenProvider));
        this.provideClockProvider = DoubleCheck.provider(ApplicationModule_ProvideClockFactory.create(builder.applicationModule));
        this.provideEndpointApiProvider = DoubleCheck.provider(EndpointModule_ProvideEndpointApiFactory.create(builder.endpointModule, provideApiClientBuilderProvider));
        this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
        // Placeholder for the AccountStateProvider cycle. The network state observer, the endpoint
        // provider and the error listener need account state before the AccountManager it is
        // derived from can be built. It is resolved right after the AccountManager delegate.
        this.provideAccountStateProvider = new DelegateFactory<>();
        // MembersInjectors.noOp() means no fields are injected after construction; only
        // constructor arguments are supplied. The observer receives the AccountStateProvider
        // placeholder, not the final provider.
        this.androidNetworkStateObserverProvider = AndroidNetworkStateObserver_Factory.create(MembersInjectors.noOp(), provideApplicationContextProvider, provideAccountStateProvider);
        this.provideNetworkStateObserverProvider = DoubleCheck.provider(NetworkingModule_ProvideNetworkStateObserverFactory.create(builder.networkingModule, androidNetworkStateObserverProvider));
        this.provideBinaryApiHostAddressProvider = DoubleCheck.provider(EndpointModule_ProvideBinaryApiHostAddressFactory.create(builder.endpointModule));
        // Takes the AccountStateProvider placeholder, so the endpoint chain can be built before
        // account state exists. It works once the placeholder is resolved.
        this.providerEndpointProvider = DoubleCheck.provider(EndpointModule_ProviderEndpointProviderFactory.create(builder.endpointModule, provideClockProvider, provideEndpointApiProvider, provideNetworkStateObserverProvider, provideBinaryApiHostAddressProvider, provideAccountStateProvider));
        // The public EndpointProvider binding wraps the providerEndpointProvider one above. Both
        // are singletons, so every consumer shares one endpoint source.
        this.provideEndpointProvider = DoubleCheck.provider(EndpointModule_ProvideEndpointProviderFactory.create(builder.endpointModule, providerEndpointProvider));
        this.provideApiClientProvider = DoubleCheck.provider(NetworkingModule_ProvideApiClientFactory.create(builder.networkingModule, provideApiClientBuilderProvider, provideEndpointProvider));
        // Unscoped, and built on the AccountStateProvider placeholder. This error listener is part
        // of the cycle that the AccountStateProvider delegate breaks.
        this.provideErrorListenerProvider = AccountModule_ProvideErrorListenerFactory.create(builder.accountModule, provideAccountStateProvider);
        this.provideApiFactoryBuilderProvider = DoubleCheck.provider(NetworkingModule_ProvideApiFactoryBuilderFactory.create(builder.networkingModule, provideApiClientProvider, provideEndpointProvider, provideErrorListenerProvider));
        this.provideApiFactoryProvider = DoubleCheck.provider(PCloudNetworkModule_ProvideApiFactoryFactory.create(builder.pCloudNetworkModule, provideApiFactoryBuilderProvider));
        this.userInfoTypeAdapterProvider = UserInfoTypeAdapter_Factory.create(MembersInjectors.noOp());
        this.userInfoResponseTypeAdapterProvider = UserInfoResponseTypeAdapter_Factory.create(MembersInjectors.noOp(), userInfoTypeAdapterProvider);
        this.provideUserInfoResponseTypeAdapterProvider = DoubleCheck.provider(PCloudNetworkModule_ProvideUserInfoResponseTypeAdapterFactory.create(builder.pCloudNetworkModule, userInfoResponseTypeAdapterProvider));
        // Unscoped, but the only consumer shown wraps it in a DoubleCheck provider on the next
        // line, so a single PCloudUserApi results.
        this.pCloudBinaryUserApiProvider = PCloudBinaryUserApi_Factory.create(MembersInjectors.noOp(), provideApiFactoryProvider, provideUserInfoResponseTypeAdapterProvider);
        this.providePCloudUserApiProvider = DoubleCheck.provider(PCloudNetworkModule_ProvidePCloudUserApiFactory.create(builder.pCloudNetworkModule, pCloudBinaryUserApiProvider));
        // One DBHelper per component, shared by the database providers, the account storage, the
        // crypto cache, the clients and the subscription handlers.
        this.provideDBHelperProvider = DoubleCheck.provider(DatabaseModule_ProvideDBHelperFactory.create(builder.databaseModule));
        // The SQLite open helper comes from the same DBHelper singleton. The default database
        // provider and the cloud entry loader both read through it.
        this.provideSqlSqLiteOpenHelperProvider = DoubleCheck.provider(DatabaseModule_ProvideSqlSqLiteOpenHelperFactory.create(builder.databaseModule, provideDBHelperProvider));
        this.defaultDatabaseProvider = DefaultDatabaseProvider_Factory.create(provideSqlSqLiteOpenHelperProvider);
        this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseProviderFactory.create(builder.databaseModule, defaultDatabaseProvider));
        this.databaseAccountStorageProvider = DatabaseAccountStorage_Factory.create(provideDatabaseProvider, provideDBHelperProvider);
        this.provideAccountStorageProvider = DoubleCheck.provider(PCloudAccountModule_ProvideAccountStorageFactory.create(builder.pCloudAccountModule, databaseAccountStorageProvider));
        this.provideRealStreamProvider = DoubleCheck.provider(PCloudSubscriptionsModule_ProvideRealStreamProviderFactory.create(builder.pCloudSubscriptionsModule));
        this.provideSubscriptionStreamProvider = DoubleCheck.provider(PCloudSubscriptionsModule_ProvideSubscriptionStreamProviderFactory.create(builder.pCloudSubscriptionsModule, provideRealStreamProvider));
        this.provideUserInfoStreamProvider = DoubleCheck.provider(PCloudSubscriptionsModule_ProvideUserInfoStreamFactory.create(builder.pCloudSubscriptionsModule, provideSubscriptionStreamProvider));
        this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
        this.provideDeviceNameProvider = DoubleCheck.provider(ApplicationModule_ProvideDeviceNameProviderFactory.create(builder.applicationModule));
        this.provideDeviceIdGeneratorProvider = DoubleCheck.provider(ApplicationModule_ProvideDeviceIdGeneratorFactory.create(builder.applicationModule, provideApplicationProvider, provideDeviceNameProvider));
        // Scoped, so the device id is taken from the generator once and then reused for the whole
        // component lifetime.
        this.provideDeviceIdProvider = DoubleCheck.provider(ApplicationModule_ProvideDeviceIdFactory.create(builder.applicationModule, provideDeviceIdGeneratorProvider));
        this.provideProductIdProvider = DoubleCheck.provider(ApplicationModule_ProvideProductIdFactory.create(builder.applicationModule, provideApplicationContextProvider));
        this.provideUserSettingsProvider = DoubleCheck.provider(ApplicationModule_ProvideUserSettingsFactory.create(builder.applicationModule, provideApplicationContextProvider));
        // Last dependency of the AccountManager cycle. Everything it needs must already be
        // assigned here, including the user API, which indirectly holds the AccountManager
        // placeholder.
        this.providePcloudAccountManagerProvider = DoubleCheck.provider(PCloudAccountModule_ProvidePcloudAccountManagerFactory.create(builder.pCloudAccountModule, providePCloudUserApiProvider, provideAccountStorageProvider, provideUserInfoStreamProvider, provideDeviceIdProvider, provideProductIdProvider, provideUserSettingsProvider));
        // Resolve the cyclic dependencies set up with DelegateFactory placeholders above
        DelegateFactory<AccountManager> provideAccountManagerProviderDelegate = (DelegateFactory) provideAccountManagerProvider;
        // From here on the field is the real scoped provider. Factories created after this line
        // use it directly rather than the delegate.
        this.provideAccountManagerProvider = DoubleCheck.provider(PCloudAccountModule_ProvideAccountManagerFactory.create(builder.pCloudAccountModule, providePcloudAccountManagerProvider));
        // Resolves the AccountManager cycle. DelegateFactory allows this only once; a second
        // setDelegatedProvider() throws IllegalStateException.
        provideAccountManagerProviderDelegate.setDelegatedProvider(provideAccountManagerProvider);
        // Same pattern for AccountStateProvider: the local keeps the placeholder that the
        // observer, the endpoint provider and the error listener already hold.
        DelegateFactory<AccountStateProvider> provideAccountStateProviderDelegate = (DelegateFactory) provideAccountStateProvider;
        // Must come after the AccountManager delegate is resolved. It is built from the real
        // AccountManager provider, which closes the cycle that runs through the user API and the
        // error listener.
        this.provideAccountStateProvider = DoubleCheck.provider(AccountModule_ProvideAccountStateProviderFactory.create(builder.accountModule, provideAccountManagerProvider));
        // After this call, the earlier consumers' placeholder forwards to the scoped account
        // state. Before it, any get() on them would fail.
        provideAccountStateProviderDelegate.setDelegatedProvider(provideAccountStateProvider);
        this.providePCApiConnectorProvider = DoubleCheck.provider(NetworkingModule_ProvidePCApiConnectorFactory.create(builder.networkingModule, provideApplicationContextProvider));
        this.provideEventDriverProvider = DoubleCheck.provider(ApplicationModule_ProvideEventDriverFactory.create(builder.applicationModule));
        this.businessUsersManagerProvider = DoubleCheck.provider(BusinessUsersManager_Factory.create(provideDBHelperProvider, providePCApiConnectorProvider, provideEventDriverProvider));
        this.provideApplicationStateProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationStateProviderFactory.create(builder.applicationModule));
        // Unscoped, so each get() asks the subscriptions module for a chunk size strategy again.
        this.provideChunkSizeStrategyProvider = PCloudSubscriptionsModule_ProvideChunkSizeStrategyFactory.create(builder.pCloudSubscriptionsModule, provideApplicationContextProvider);
        this.provideSubscriptionIdStoreProvider = DoubleCheck.provider(SubscriptionStoreModule_ProvideSubscriptionIdStoreFactory.create(builder.subscriptionStoreModule, provideDatabaseProvider));
        this.provideTransformerProvider = DoubleCheck.provider(SerializationModule_ProvideTransformerFactory.create(builder.serializationModule));
        // Unscoped, so a new interceptor is requested from the account module on each get().
        this.provideInvalidTokenResponseInterceptorProvider = AccountModule_ProvideInvalidTokenResponseInterceptorFactory.create(builder.accountModule);
        this.provideApiComposerProvider = DoubleCheck.provider(NetworkingModule_ProvideApiComposerFactory.create(builder.networkingModule, provideApiClientProvider, provideTransformerProvider, provideInvalidTokenResponseInterceptorProvider, provideEndpointProvider));
        // Wraps the ApiComposer.Builder binding into the shared ApiComposer. The subscription,
        // thumbnail and file operations APIs all depend on this second provider, not on the
        // builder.
        this.provideApiComposerProvider2 = DoubleCheck.provider(PCloudNetworkModule_ProvideApiComposerFactory.create(builder.pCloudNetworkModule, provideApiComposerProvider));
        this.provideSubscriptionApiProvider = DoubleCheck.provider(PCloudSubscriptionsModule_ProvideSubscriptionApiFactory.create(builder.pCloudSubscriptionsModule, provideApiComposerProvider2));
        // Unscoped retry strategy. It becomes a single instance only through the DoubleCheck
        // wrapper on the next line.
        this.linearRetryStrategyProvider = LinearRetryStrategy_Factory.create(provideNetworkStateObserverProvider);
        this.provideSubscriptionRetryStrategyProvider = DoubleCheck.provider(PCloudSubscriptionsModule_ProvideSubscriptionRetryStrategyFactory.create(builder.pCloudSubscriptionsModule, linearRetryStrategyProvider));
        this.subscribeResponseCallsFactoryProvider = SubscribeResponseCallsFactory_Factory.create(provideSubscriptionApiProvider, provideSubscriptionIdStoreProvider, provideSubscriptionRetryStrategyProvider);
        this.provideSubscriptionCallFactoryProvider = PCloudSubscriptionsModule_ProvideSubscriptionCallFactoryFactory.create(builder.pCloudSubscriptionsModule, subscribeResponseCallsFactoryProvider);
        this.provideDiffDbUpdaterProvider = PcloudSubscribeHandlersModule_ProvideDiffDbUpdaterFactory.create(builder.pcloudSubscribeHandlersModule, provideDBHelperProvider, provideSubscriptionIdStoreProvider);
        this.diffSubscriptionHandlerProvider = DiffSubscriptionHandler_Factory.create(provideSubscriptionIdStoreProvider, provideDiffDbUpdaterProvider);
        // Unscoped, so each get() asks the database module for the PCUser through DBHelper again,
        // rather than reusing a first value.
        this.providePCUserProvider = DatabaseModule_ProvidePCUserFactory.create(builder.databaseModule, provideDBHelperProvider);
        this.pCErrorUtilsProvider = PCErrorUtils_Factory.create(MembersInjectors.noOp(), provideApplicationContextProvider, provideEventDriverProvider, provideDBHelperProvider, providePCApiConnectorProvider);
        this.provideErrorHandlerProvider = DoubleCheck.provider(PCloudNetworkModule_ProvideErrorHandlerFactory.create(builder.pCloudNetworkModule, pCErrorUtilsProvider));
        this.databaseCryptoCacheProvider = DatabaseCryptoCache_Factory.create(provideDBHelperProvider);
        // The crypto cache binding is just an alias for the DatabaseCryptoCache factory. It has no
        // DoubleCheck, so no single instance is kept here.
        this.bindCacheProvider = databaseCryptoCacheProvider;
        // Placeholder for the BackgroundTasksManager2 cycle. The folders client needs the task
        // manager, while the crypto manager, the upload factories and the composite task factory
        // all need the folders client. It is resolved once the task manager's own inputs exist.
        this.provideBackgroundTasksManagerProvider = new DelegateFactory<>();
        // Unscoped, and holds the task manager placeholder, so no get() on it may run before the
        // delegate below is set.
        this.provideFoldersClientProvider = ApplicationModule_ProvideFoldersClientFactory.create(builder.applicationModule, provideEventDriverProvider, providePCApiConnectorProvider, provideDBHelperProvider, provideErrorHandlerProvider, provideBackgroundTasksManagerProvider, provideApplicationContextProvider);
        // Scoped crypto manager that depends on the folders client and so also on the task manager
        // placeholder. It is passed on to the upload and content loaders.
        this.provideCryptoManagerProvider = DoubleCheck.provider(CryptoModule_ProvideCryptoManagerFactory.create(provideEventDriverProvider, provideApplicationContextProvider, provideDBHelperProvider, provideNetworkStateObserverProvider, providePCApiConnectorProvider, provideErrorHandlerProvider, bindCacheProvider, provideUserInfoStreamProvider, provideAccessTokenProvider, provideAccountStateProvider, provideFoldersClientProvider, provideEndpointProvider));
        this.providePCDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvidePCDatabaseFactory.create(builder.databaseModule));
        this.provideConflictDetectorProvider = DoubleCheck.provider(BackgroundTaskModule_ProvideConflictDetectorFactory.create(builder.backgroundTaskModule, providePCDatabaseProvider));
        this.uploadTaskFactoryProvider = UploadTaskFactory_Factory.create(provideCryptoManagerProvider, provideAccessTokenProvider, provideApplicationContextProvider, providePCDatabaseProvider, provideConflictDetectorProvider);
        this.provideUploadFactoryProvider = DoubleCheck.provider(BackgroundTaskModule_ProvideUploadFactoryFactory.create(builder.backgroundTaskModule, uploadTaskFactoryProvider));
        // The auto-upload task factory is derived from the shared upload factory singleton, not
        // from a separate upload factory.
        this.provideAutoUploadFactoryProvider = DoubleCheck.provider(BackgroundTaskModule_ProvideAutoUploadFactoryFactory.create(builder.backgroundTaskModule, provideUploadFactoryProvider));
        // One key transformer is shared by the blob, thumbnail and temp-file caches.
        this.provideSafeKeyTransformerProvider = DoubleCheck.provider(SafeKeyTransformer_Factory.create());
        this.provideBlobCacheProvider = DoubleCheck.provider(CacheModule_ProvideBlobCacheFactory.create(provideApplicationContextProvider, provideSafeKeyTransformerProvider));
        this.provideThumbnailCacheProvider = DoubleCheck.provider(CacheModule_ProvideThumbnailCacheFactory.create(provideApplicationContextProvider, provideSafeKeyTransformerProvider));
        this.provideTempFileCacheProvider = DoubleCheck.provider(CacheModule_ProvideTempFileCacheFactory.create(provideApplicationContextProvider, provideSafeKeyTransformerProvider));
        // The combined cache is built from the three scoped caches above. Each underlying cache
        // exists once, whichever binding it is reached through.
        this.provideCacheProvider = DoubleCheck.provider(CacheModule_ProvideCacheFactory.create(provideBlobCacheProvider, provideThumbnailCacheProvider, provideTempFileCacheProvider));
        this.pMobileContentLoaderProvider = PMobileContentLoader_Factory.create(provideCryptoManagerProvider, provideAccessTokenProvider);
        this.provideThumbnailApiProvider = DoubleCheck.provider(ContentModule_ProvideThumbnailApiFactory.create(provideApiComposerProvider2));
        this.directThumbnailContentLoaderProvider = DirectThumbnailContentLoader_Factory.create(provideThumbnailApiProvider);
        // The content loader combines the cache, the PMobile loader and the direct thumbnail
        // loader. It is shared by the favourite and download task factories, the Picasso request
        // handler and the cloud entry loader.
        this.provideContentLoaderProvider = DoubleCheck.provider(ContentModule_ProvideContentLoaderFactory.create(provideApplicationContextProvider, provideCacheProvider, pMobileContentLoaderProvider, directThumbnailContentLoaderProvider));
        this.favouriteTaskFactoryProvider = FavouriteTaskFactory_Factory.create(providePCDatabaseProvider, provideContentLoaderProvider, provideEventDriverProvider);
        this.provideFavouriteFactoryProvider = DoubleCheck.provider(BackgroundTaskModule_ProvideFavouriteFactoryFactory.create(builder.backgroundTaskModule, favouriteTaskFactoryProvider));
        // Unscoped download factory. It is passed directly into the composite factory, unlike the
        // other three, which are scoped.
        this.downloadTaskFactoryProvider = DownloadTaskFactory_Factory.create(provideContentLoaderProvider);
        // The composite task factory joins the auto-upload, favourite, upload and download
        // factories. Both the task persistence model and the task manager use this same instance.
        this.provideCompositeTaskFactoryProvider = DoubleCheck.provider(BackgroundTaskModule_ProvideCompositeTaskFactoryFactory.create(builder.backgroundTaskModule, provideAutoUploadFactoryProvider, provideFavouriteFactoryProvider, provideUploadFactoryProvider, downloadTaskFactoryProvider));
        // Unscoped, so the task persistence model is requested again each time the task manager
        // provider builds one. The task manager itself is scoped, so that happens once per
        // component.
        this.provideTaskPersistenceModelProvider = PCloudNetworkModule_ProvideTaskPersistenceModelFactory.create(builder.pCloudNetworkModule, provideDBHelperProvider, provideCompositeTaskFactoryProvider);
        this.provideBackgroundTaskNotifierProvider = DoubleCheck.provider(PCloudNetworkModule_ProvideBackgroundTaskNotifierFactory.create(builder.pCloudNetworkModule, provideApplicationContextProvider));
        // Keep the placeholder that the folders client, and through it the crypto and upload
        // chain, already hold.
        DelegateFactory<BackgroundTasksManager2> provideBackgroundTasksManagerProviderDelegate = (DelegateFactory) provideBackgroundTasksManagerProvider;
        // The real task manager. Its inputs must not include the placeholder, or get() would loop
        // back into itself.
        this.provideBackgroundTasksManagerProvider = DoubleCheck.provider(BackgroundTaskModule_ProvideBackgroundTasksManagerFactory.create(builder.backgroundTaskModule, provideNetworkStateObserverProvider, providePCUserProvider, provideEventDriverProvider, provideTaskPersistenceModelProvider, provideCompositeTaskFactoryProvider, provideBackgroundTaskNotifierProvider));
        // Resolves the BackgroundTasksManager2 cycle. This is the only call allowed on this
        // delegate.
        provideBackgroundTasksManagerProviderDelegate.setDelegatedProvider(provideBackgroundTasksManagerProvider);
        // Built after the delegate is resolved, so the favourites manager receives the real scoped
        // task manager directly.
        this.provideFavouritesManagerProvider = DoubleCheck.provider(FavoritesModule_ProvideFavouritesManagerFactory.create(builder.favoritesModule, provideEventDriverProvider, provideBackgroundTasksManagerProvider, provideDBHelperProvider, providePCApiConnectorProvider, provideErrorHandlerProvider));
        this.favoriteFilesResponseHandlerProvider = FavoriteFilesResponseHandler_Factory.create(provideDBHelperProvider, provideFavouritesManagerProvider);
        this.clientDataSubscriptionHandlerProvider = ClientDataSubscriptionHandler_Factory.create(provideSubscriptionIdStoreProvider);
        this.provideNotificationManagerProvider = DoubleCheck.provider(PCloudSubscriptionsModule_ProvideNotificationManagerFactory.create(provideEventDriverProvider, providePCApiConnectorProvider, provideDBHelperProvider));
        this.notificationSubscriptionHandlerProvider = NotificationSubscriptionHandler_Factory.create(provideSubscriptionIdStoreProvider, provideNotificationManagerProvider);
        // The subscription response handler is assembled from the diff, favourite files, client
        // data and notification handlers. All are unscoped and share the subscription id store.
        this.provideHandlerProvider = PcloudSubscribeHandlersModule_ProvideHandlerFactory.create(builder.pcloudSubscribeHandlersModule, diffSubscriptionHandlerProvider, favoriteFilesResponseHandlerProvider, clientDataSubscriptionHandlerProvider, notificationSubscriptionHandlerProvider);
        this.sharesClientProvider = SharesClient_Factory.create(MembersInjectors.noOp(), provideEventDriverProvider, provideDBHelperProvider, providePCApiConnectorProvider);
        this.provideAutoUploadFolderStoreProvider = DoubleCheck.provider(AutoUploadModule_ProvideAutoUploadFolderStoreFactory.create(builder.autoUploadModule, provideApplicationContextProvider));
        // Takes many singletons, including the resolved task manager and the account state. It is
        // unscoped itself; the next line makes it a single instance.
        this.pCloudSubscriptionManagerProvider = PCloudSubscriptionManager_Factory.create(MembersInjectors.noOp(), provideEventDriverProvider, provideApplicationStateProvider, provideAccountStateProvider, provideNetworkStateObserverProvider, provideChunkSizeStrategyProvider, provideSubscriptionIdStoreProvider, provideRealStreamProvider, provideSubscriptionCallFactoryProvider, provideHandlerProvider, provideDBHelperProvider, provideBackgroundTasksManagerProvider, sharesClientProvider, provideAutoUploadFolderStoreProvider, businessUsersManagerProvider);
        this.provideSubscriptionManagerProvider = DoubleCheck.provider(PCloudNetworkModule_ProvideSubscriptionManagerFactory.create(builder.pCloudNetworkModule, pCloudSubscriptionManagerProvider));
        this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkingModule_ProvideOkHttpClientFactory.create(builder.networkingModule, provideApplicationContextProvider));
        this.pCloudContentRequestHandlerProvider = PCloudContentRequestHandler_Factory.create(MembersInjectors.noOp(), provideContentLoaderProvider);
        // Picasso is built with the shared OkHttp client and a request handler that loads pCloud
        // content through the shared content loader.
        this.providePicassoProvider = DoubleCheck.provider(ImagingModule_ProvidePicassoFactory.create(provideApplicationContextProvider, provideOkHttpClientProvider, pCloudContentRequestHandlerProvider));
        this.provideImageLoaderProvider = DoubleCheck.provider(PCloudImagingModule_ProvideImageLoaderFactory.create(providePicassoProvider));
        this.userClientProvider = DoubleCheck.provider(UserClient_Factory.create(MembersInjectors.noOp(), provideEventDriverProvider, provideDBHelperProvider, providePCApiConnectorProvider));
        // The client data id store is derived from the same subscription id store used by the
        // subscription handlers.
        this.provideClientDataIdStoreProvider = DoubleCheck.provider(ClientDataModule_ProvideClientDataIdStoreFactory.create(builder.clientDataModule, provideSubscriptionIdStoreProvider));
        this.provideApiProvider = DoubleCheck.provider(FileOperationsModule_ProvideApiFactory.create(builder.fileOperationsModule, provideApiComposerProvider2));
        // Unscoped, so each get() creates a cloud entry loader over the shared SQLite open helper.
        this.cloudEntryLoaderProvider = CloudEntryLoader_Factory.create(provideSqlSqLiteOpenHelperProvider);
    }
}
