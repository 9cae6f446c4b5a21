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
 * Dagger component. initialize(Builder) wires the account, networking, database,
 * subscription, cache, content and background task providers to the builder's modules.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  private Provider<AndroidNetworkStateObserver> androidNetworkStateObserverProvider;

  /**
   * Alias of databaseCryptoCacheProvider, assigned in initialize.
   */
  private Provider bindCacheProvider;

  private Provider<BusinessUsersManager> businessUsersManagerProvider;

  private Provider clientDataSubscriptionHandlerProvider;

  private Provider cloudEntryLoaderProvider;

  private Provider databaseAccountStorageProvider;

  private Provider databaseCryptoCacheProvider;

  private Provider<DefaultDatabaseProvider> defaultDatabaseProvider;

  private Provider diffSubscriptionHandlerProvider;

  private Provider directThumbnailContentLoaderProvider;

  private Provider<DownloadTaskFactory> downloadTaskFactoryProvider;

  private Provider favoriteFilesResponseHandlerProvider;

  private Provider<FavouriteTaskFactory> favouriteTaskFactoryProvider;

  private Provider<LinearRetryStrategy> linearRetryStrategyProvider;

  private Provider notificationSubscriptionHandlerProvider;

  private Provider<PCErrorUtils> pCErrorUtilsProvider;

  private Provider pCloudBinaryUserApiProvider;

  private Provider<PCloudContentRequestHandler> pCloudContentRequestHandlerProvider;

  private Provider<PCloudSubscriptionManager> pCloudSubscriptionManagerProvider;

  private Provider pMobileContentLoaderProvider;

  private Provider<String> provideAccessTokenProvider;

  /**
   * During initialize this first holds a DelegateFactory placeholder and then the scoped provider.
   * Providers built in between keep the placeholder.
   */
  private Provider<AccountManager> provideAccountManagerProvider;

  /**
   * Same placeholder-then-scoped pattern as the account manager field.
   */
  private Provider<AccountStateProvider> provideAccountStateProvider;

  private Provider provideAccountStorageProvider;

  private Provider<PCloudAPIClient.Builder> provideApiClientBuilderProvider;

  private Provider<PCloudAPIClient> provideApiClientProvider;

  private Provider<ApiComposer.Builder> provideApiComposerProvider;

  /**
   * The ApiComposer itself, not the ApiComposer.Builder above. The subscription, thumbnail and
   * file operation APIs are built from this one.
   */
  private Provider<ApiComposer> provideApiComposerProvider2;

  private Provider<PCloudApiFactory.Builder> provideApiFactoryBuilderProvider;

  private Provider<PCloudApiFactory> provideApiFactoryProvider;

  private Provider<FileActionsApi> provideApiProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<ApplicationStateProvider> provideApplicationStateProvider;

  private Provider<BackgroundTaskFactory> provideAutoUploadFactoryProvider;

  private Provider<AutoUploadFolderStore> provideAutoUploadFolderStoreProvider;

  private Provider<BackgroundTaskNotifier> provideBackgroundTaskNotifierProvider;

  /**
   * Same placeholder-then-scoped pattern. It breaks the cycle through the folders client, the
   * crypto manager and the upload task factories.
   */
  private Provider<BackgroundTasksManager2> provideBackgroundTasksManagerProvider;

  private Provider<String> provideBinaryApiHostAddressProvider;

  private Provider<ContentCache> provideBlobCacheProvider;

  private Provider<ContentCache> provideCacheProvider;

  private Provider<ChunkSizeStrategy> provideChunkSizeStrategyProvider;

  private Provider<ClientDataIdStore> provideClientDataIdStoreProvider;

  private Provider<Clock> provideClockProvider;

  private Provider<BackgroundTaskFactory> provideCompositeTaskFactoryProvider;

  private Provider<CryptoUploadTask.ConflictDetector> provideConflictDetectorProvider;

  private Provider<ContentLoader> provideContentLoaderProvider;

  private Provider<CryptoManager> provideCryptoManagerProvider;

  private Provider<DBHelper> provideDBHelperProvider;

  private Provider<DatabaseProvider> provideDatabaseProvider;

  private Provider<DeviceIdProvider> provideDeviceIdGeneratorProvider;

  private Provider<String> provideDeviceIdProvider;

  private Provider<DeviceNameProvider> provideDeviceNameProvider;

  private Provider provideDiffDbUpdaterProvider;

  private Provider provideEndpointApiProvider;

  private Provider<EndpointProvider> provideEndpointProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<Interceptor> provideErrorListenerProvider;

  private Provider<EventDriver> provideEventDriverProvider;

  private Provider<BackgroundTaskFactory> provideFavouriteFactoryProvider;

  private Provider<FavouritesManager> provideFavouritesManagerProvider;

  private Provider<FoldersClient> provideFoldersClientProvider;

  private Provider<SubscriptionResponseHandler> provideHandlerProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<ResponseInterceptor> provideInvalidTokenResponseInterceptorProvider;

  private Provider<NetworkStateObserver> provideNetworkStateObserverProvider;

  private Provider<PCNotificationManager> provideNotificationManagerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<PCApiConnector> providePCApiConnectorProvider;

  private Provider<PCDatabase> providePCDatabaseProvider;

  private Provider<PCUser> providePCUserProvider;

  private Provider<PCloudUserApi> providePCloudUserApiProvider;

  /**
   * Builds every provider in dependency order. Each create() call keeps the provider object a
   * field holds at that moment, so a field must be assigned before any line that passes it; a
   * forward reference would pass null. Later reassignments of a field are not seen by providers
   * already built from it. Nothing here calls get(), so no dependency object exists yet; each is
   * made on first request. Three cycles are closed with DelegateFactory placeholders. A get() that
   * reaches a placeholder before it is filled throws IllegalStateException.
   */
  private void initialize(final Builder builder) {
    // Placeholder for the account manager. The access token below depends on it, while the account
    // manager itself depends on that token through the user API, API factory, API client and API
    // client builder.
    this.provideAccountManagerProvider =
        new DelegateFactory<AccountManager>();
    // Not wrapped in DoubleCheck, so every get() calls the module method again instead of reusing
    // a token read earlier.
    this.provideAccessTokenProvider =
        AccountModule_ProvideAccessTokenFactory.create(builder.accountModule, provideAccountManagerProvider);
    // DoubleCheck makes the wrapped provider create its value once and hand the same instance to
    // every later get() on any thread. The same holds for each DoubleCheck.provider below; bare
    // factories build a new object on every get().
    this.provideApiClientBuilderProvider =
        DoubleCheck.provider(NetworkingModule_ProvideApiClientBuilderFactory.create(builder.networkingModule, provideAccessTokenProvider));
    this.provideClockProvider =
        DoubleCheck.provider(ApplicationModule_ProvideClockFactory.create(builder.applicationModule));
    this.provideEndpointApiProvider =
        DoubleCheck.provider(EndpointModule_ProvideEndpointApiFactory.create(builder.endpointModule, provideApiClientBuilderProvider));
    this.provideApplicationContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    // Placeholder for the account state. The network state observer, endpoint provider and error
    // listener need it before the real provider can be built from the account manager.
    this.provideAccountStateProvider =
        new DelegateFactory<AccountStateProvider>();
    // MembersInjectors.noOp() runs no field or method injection after construction, so every
    // dependency arrives through the constructor. This provider is unscoped; the DoubleCheck
    // wrapper on the next line keeps one observer.
    this.androidNetworkStateObserverProvider = AndroidNetworkStateObserver_Factory.create(MembersInjectors.noOp(), provideApplicationContextProvider, provideAccountStateProvider);
    this.provideNetworkStateObserverProvider =
        DoubleCheck.provider(NetworkingModule_ProvideNetworkStateObserverFactory.create(builder.networkingModule, androidNetworkStateObserverProvider));
    this.provideBinaryApiHostAddressProvider =
        DoubleCheck.provider(EndpointModule_ProvideBinaryApiHostAddressFactory.create(builder.endpointModule));
    // providerEndpointProvider and provideEndpointProvider are separate fields; the second is
    // built from the first.
    this.providerEndpointProvider =
        DoubleCheck.provider(EndpointModule_ProviderEndpointProviderFactory.create(builder.endpointModule, provideClockProvider, provideEndpointApiProvider, provideNetworkStateObserverProvider, provideBinaryApiHostAddressProvider, provideAccountStateProvider));
    this.provideEndpointProvider =
        DoubleCheck.provider(EndpointModule_ProvideEndpointProviderFactory.create(builder.endpointModule, providerEndpointProvider));
    // The client takes both the builder, which carries the access token provider, and the scoped
    // endpoint provider.
    this.provideApiClientProvider =
        DoubleCheck.provider(NetworkingModule_ProvideApiClientFactory.create(builder.networkingModule, provideApiClientBuilderProvider, provideEndpointProvider));
    // Unscoped and built from the account state placeholder, so it resolves account state only
    // after that placeholder is filled.
    this.provideErrorListenerProvider =
        AccountModule_ProvideErrorListenerFactory.create(builder.accountModule, provideAccountStateProvider);
    this.provideApiFactoryBuilderProvider =
        DoubleCheck.provider(NetworkingModule_ProvideApiFactoryBuilderFactory.create(builder.networkingModule, provideApiClientProvider, provideEndpointProvider, provideErrorListenerProvider));
    this.provideApiFactoryProvider =
        DoubleCheck.provider(PCloudNetworkModule_ProvideApiFactoryFactory.create(builder.pCloudNetworkModule, provideApiFactoryBuilderProvider));
    // Adapter chain: the user info adapter feeds the response adapter, which is scoped next and
    // then handed to the binary user API.
    this.userInfoTypeAdapterProvider = UserInfoTypeAdapter_Factory.create(MembersInjectors.noOp());
    this.userInfoResponseTypeAdapterProvider = UserInfoResponseTypeAdapter_Factory.create(MembersInjectors.noOp(), userInfoTypeAdapterProvider);
    this.provideUserInfoResponseTypeAdapterProvider =
        DoubleCheck.provider(PCloudNetworkModule_ProvideUserInfoResponseTypeAdapterFactory.create(builder.pCloudNetworkModule, userInfoResponseTypeAdapterProvider));
    this.pCloudBinaryUserApiProvider = PCloudBinaryUserApi_Factory.create(MembersInjectors.noOp(), provideApiFactoryProvider, provideUserInfoResponseTypeAdapterProvider);
    this.providePCloudUserApiProvider =
        DoubleCheck.provider(PCloudNetworkModule_ProvidePCloudUserApiFactory.create(builder.pCloudNetworkModule, pCloudBinaryUserApiProvider));
    this.provideDBHelperProvider =
        DoubleCheck.provider(DatabaseModule_ProvideDBHelperFactory.create(builder.databaseModule));
    // The open helper is derived from the single DBHelper, so both database paths share one helper
    // instance.
    this.provideSqlSqLiteOpenHelperProvider =
        DoubleCheck.provider(DatabaseModule_ProvideSqlSqLiteOpenHelperFactory.create(builder.databaseModule, provideDBHelperProvider));
    // Unscoped; the DoubleCheck on the DatabaseProvider below keeps one instance.
    this.defaultDatabaseProvider =
        DefaultDatabaseProvider_Factory.create(provideSqlSqLiteOpenHelperProvider);
    this.provideDatabaseProvider =
        DoubleCheck.provider(DatabaseModule_ProvideDatabaseProviderFactory.create(builder.databaseModule, defaultDatabaseProvider));
    this.databaseAccountStorageProvider = DatabaseAccountStorage_Factory.create(provideDatabaseProvider, provideDBHelperProvider);
    this.provideAccountStorageProvider =
        DoubleCheck.provider(PCloudAccountModule_ProvideAccountStorageFactory.create(builder.pCloudAccountModule, databaseAccountStorageProvider));
    // The raw stream provider is shared. It feeds the subscription stream, then the user info
    // stream, and it also goes straight to the subscription manager.
    this.provideRealStreamProvider =
        DoubleCheck.provider(PCloudSubscriptionsModule_ProvideRealStreamProviderFactory.create(builder.pCloudSubscriptionsModule));
    this.provideSubscriptionStreamProvider =
        DoubleCheck.provider(PCloudSubscriptionsModule_ProvideSubscriptionStreamProviderFactory.create(builder.pCloudSubscriptionsModule, provideRealStreamProvider));
    this.provideUserInfoStreamProvider =
        DoubleCheck.provider(PCloudSubscriptionsModule_ProvideUserInfoStreamFactory.create(builder.pCloudSubscriptionsModule, provideSubscriptionStreamProvider));
    this.provideApplicationProvider =
        DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
    this.provideDeviceNameProvider =
        DoubleCheck.provider(ApplicationModule_ProvideDeviceNameProviderFactory.create(builder.applicationModule));
    this.provideDeviceIdGeneratorProvider =
        DoubleCheck.provider(ApplicationModule_ProvideDeviceIdGeneratorFactory.create(builder.applicationModule, provideApplicationProvider, provideDeviceNameProvider));
    this.provideDeviceIdProvider =
        DoubleCheck.provider(ApplicationModule_ProvideDeviceIdFactory.create(builder.applicationModule, provideDeviceIdGeneratorProvider));
    this.provideProductIdProvider =
        DoubleCheck.provider(ApplicationModule_ProvideProductIdFactory.create(builder.applicationModule, provideApplicationContextProvider));
    this.provideUserSettingsProvider =
        DoubleCheck.provider(ApplicationModule_ProvideUserSettingsFactory.create(builder.applicationModule, provideApplicationContextProvider));
    // Last link of the account manager cycle. The user API, account storage, user info stream,
    // device id, product id and user settings providers must all be assigned above this line.
    this.providePcloudAccountManagerProvider =
        DoubleCheck.provider(PCloudAccountModule_ProvidePcloudAccountManagerFactory.create(builder.pCloudAccountModule, providePCloudUserApiProvider, provideAccountStorageProvider, provideUserInfoStreamProvider, provideDeviceIdProvider, provideProductIdProvider, provideUserSettingsProvider));
    // The cast must run before the field is overwritten on the next statement. Afterwards the
    // field holds a DoubleCheck provider, and the same cast would throw ClassCastException.
    DelegateFactory<AccountManager> provideAccountManagerProviderDelegate =
        (DelegateFactory) provideAccountManagerProvider;
    this.provideAccountManagerProvider =
        DoubleCheck.provider(PCloudAccountModule_ProvideAccountManagerFactory.create(builder.pCloudAccountModule, providePcloudAccountManagerProvider));
    // Fills the placeholder, so the access token provider built earlier now reaches the scoped
    // account manager. setDelegatedProvider accepts one call only; a second throws
    // IllegalStateException.
    provideAccountManagerProviderDelegate.setDelegatedProvider(provideAccountManagerProvider);
    DelegateFactory<AccountStateProvider> provideAccountStateProviderDelegate =
        (DelegateFactory) provideAccountStateProvider;
    // Reads the field's new value, so account state is built from the scoped account manager
    // directly and not through the placeholder.
    this.provideAccountStateProvider =
        DoubleCheck.provider(AccountModule_ProvideAccountStateProviderFactory.create(builder.accountModule, provideAccountManagerProvider));
    // From here on, the observer, endpoint provider and error listener built earlier reach the
    // scoped account state.
    provideAccountStateProviderDelegate.setDelegatedProvider(provideAccountStateProvider);
    this.providePCApiConnectorProvider =
        DoubleCheck.provider(NetworkingModule_ProvidePCApiConnectorFactory.create(builder.networkingModule, provideApplicationContextProvider));
    this.provideEventDriverProvider =
        DoubleCheck.provider(ApplicationModule_ProvideEventDriverFactory.create(builder.applicationModule));
    this.businessUsersManagerProvider =
        DoubleCheck.provider(BusinessUsersManager_Factory.create(provideDBHelperProvider, providePCApiConnectorProvider, provideEventDriverProvider));
    this.provideApplicationStateProvider =
        DoubleCheck.provider(ApplicationModule_ProvideApplicationStateProviderFactory.create(builder.applicationModule));
    // Unscoped: each get() builds a new chunk size strategy from the context.
    this.provideChunkSizeStrategyProvider =
        PCloudSubscriptionsModule_ProvideChunkSizeStrategyFactory.create(builder.pCloudSubscriptionsModule, provideApplicationContextProvider);
    this.provideSubscriptionIdStoreProvider =
        DoubleCheck.provider(SubscriptionStoreModule_ProvideSubscriptionIdStoreFactory.create(builder.subscriptionStoreModule, provideDatabaseProvider));
    this.provideTransformerProvider =
        DoubleCheck.provider(SerializationModule_ProvideTransformerFactory.create(builder.serializationModule));
    this.provideInvalidTokenResponseInterceptorProvider =
        AccountModule_ProvideInvalidTokenResponseInterceptorFactory.create(builder.accountModule);
    this.provideApiComposerProvider =
        DoubleCheck.provider(NetworkingModule_ProvideApiComposerFactory.create(builder.networkingModule, provideApiClientProvider, provideTransformerProvider, provideInvalidTokenResponseInterceptorProvider, provideEndpointProvider));
    this.provideApiComposerProvider2 =
        DoubleCheck.provider(PCloudNetworkModule_ProvideApiComposerFactory.create(builder.pCloudNetworkModule, provideApiComposerProvider));
    this.provideSubscriptionApiProvider =
        DoubleCheck.provider(PCloudSubscriptionsModule_ProvideSubscriptionApiFactory.create(builder.pCloudSubscriptionsModule, provideApiComposerProvider2));
    // The retry strategy is unscoped, but the DoubleCheck wrapper below gives subscriptions a
    // single retry strategy.
    this.linearRetryStrategyProvider = LinearRetryStrategy_Factory.create(provideNetworkStateObserverProvider);
    this.provideSubscriptionRetryStrategyProvider =
        DoubleCheck.provider(PCloudSubscriptionsModule_ProvideSubscriptionRetryStrategyFactory.create(builder.pCloudSubscriptionsModule, linearRetryStrategyProvider));
    this.subscribeResponseCallsFactoryProvider = SubscribeResponseCallsFactory_Factory.create(provideSubscriptionApiProvider, provideSubscriptionIdStoreProvider, provideSubscriptionRetryStrategyProvider);
    // Unscoped; each get() goes through the module again with the same API, id store and retry
    // strategy providers.
    this.provideSubscriptionCallFactoryProvider =
        PCloudSubscriptionsModule_ProvideSubscriptionCallFactoryFactory.create(builder.pCloudSubscriptionsModule, subscribeResponseCallsFactoryProvider);
    // Unscoped diff updater built from DBHelper and the shared subscription id store. The diff
    // handler on the next line takes the same id store.
    this.provideDiffDbUpdaterProvider =
        PcloudSubscribeHandlersModule_ProvideDiffDbUpdaterFactory.create(builder.pcloudSubscribeHandlersModule, provideDBHelperProvider, provideSubscriptionIdStoreProvider);
    this.diffSubscriptionHandlerProvider = DiffSubscriptionHandler_Factory.create(provideSubscriptionIdStoreProvider, provideDiffDbUpdaterProvider);
    // PCUser is not cached here; each get() calls the module method again with the DBHelper.
    this.providePCUserProvider =
        DatabaseModule_ProvidePCUserFactory.create(builder.databaseModule, provideDBHelperProvider);
    this.pCErrorUtilsProvider = PCErrorUtils_Factory.create(MembersInjectors.noOp(), provideApplicationContextProvider, provideEventDriverProvider, provideDBHelperProvider, providePCApiConnectorProvider);
    this.provideErrorHandlerProvider =
        DoubleCheck.provider(PCloudNetworkModule_ProvideErrorHandlerFactory.create(builder.pCloudNetworkModule, pCErrorUtilsProvider));
    this.databaseCryptoCacheProvider = DatabaseCryptoCache_Factory.create(provideDBHelperProvider);
    // Alias with no scoping of its own. A get() through it builds a new DatabaseCryptoCache each
    // time.
    this.bindCacheProvider = databaseCryptoCacheProvider;
    // Third placeholder. The folders client below needs the background tasks manager. That manager
    // is built only after the crypto manager and the upload, auto upload and composite task
    // factories, and these depend on the folders client.
    this.provideBackgroundTasksManagerProvider =
        new DelegateFactory<BackgroundTasksManager2>();
    // Unscoped: a new folders client on every get(). Until the placeholder is filled, its
    // background tasks manager dependency cannot be resolved.
    this.provideFoldersClientProvider =
        ApplicationModule_ProvideFoldersClientFactory.create(builder.applicationModule, provideEventDriverProvider, providePCApiConnectorProvider, provideDBHelperProvider, provideErrorHandlerProvider, provideBackgroundTasksManagerProvider, provideApplicationContextProvider);
    this.provideCryptoManagerProvider =
        DoubleCheck.provider(CryptoModule_ProvideCryptoManagerFactory.create(provideEventDriverProvider, provideApplicationContextProvider, provideDBHelperProvider, provideNetworkStateObserverProvider, providePCApiConnectorProvider, provideErrorHandlerProvider, bindCacheProvider, provideUserInfoStreamProvider, provideAccessTokenProvider, provideAccountStateProvider, provideFoldersClientProvider, provideEndpointProvider));
    // PCDatabase comes from the module without the DBHelper. One scoped instance is shared by the
    // conflict detector, the upload task factory and the favourite task factory.
    this.providePCDatabaseProvider =
        DoubleCheck.provider(DatabaseModule_ProvidePCDatabaseFactory.create(builder.databaseModule));
    this.provideConflictDetectorProvider =
        DoubleCheck.provider(BackgroundTaskModule_ProvideConflictDetectorFactory.create(builder.backgroundTaskModule, providePCDatabaseProvider));
    // Unscoped. The scoped upload factory below is built from this, and the auto upload factory
    // and the composite factory both take that scoped upload factory.
    this.uploadTaskFactoryProvider = UploadTaskFactory_Factory.create(provideCryptoManagerProvider, provideAccessTokenProvider, provideApplicationContextProvider, providePCDatabaseProvider, provideConflictDetectorProvider);
    this.provideUploadFactoryProvider =
        DoubleCheck.provider(BackgroundTaskModule_ProvideUploadFactoryFactory.create(builder.backgroundTaskModule, uploadTaskFactoryProvider));
    this.provideAutoUploadFactoryProvider =
        DoubleCheck.provider(BackgroundTaskModule_ProvideAutoUploadFactoryFactory.create(builder.backgroundTaskModule, provideUploadFactoryProvider));
    // One key transformer is shared by the blob, thumbnail and temp file caches.
    this.provideSafeKeyTransformerProvider =
        DoubleCheck.provider(SafeKeyTransformer_Factory.create());
    this.provideBlobCacheProvider =
        DoubleCheck.provider(CacheModule_ProvideBlobCacheFactory.create(provideApplicationContextProvider, provideSafeKeyTransformerProvider));
    this.provideThumbnailCacheProvider =
        DoubleCheck.provider(CacheModule_ProvideThumbnailCacheFactory.create(provideApplicationContextProvider, provideSafeKeyTransformerProvider));
    this.provideTempFileCacheProvider =
        DoubleCheck.provider(CacheModule_ProvideTempFileCacheFactory.create(provideApplicationContextProvider, provideSafeKeyTransformerProvider));
    // Combines the three caches; the content loader below receives this combined cache.
    this.provideCacheProvider =
        DoubleCheck.provider(CacheModule_ProvideCacheFactory.create(provideBlobCacheProvider, provideThumbnailCacheProvider, provideTempFileCacheProvider));
    this.pMobileContentLoaderProvider = PMobileContentLoader_Factory.create(provideCryptoManagerProvider, provideAccessTokenProvider);
    this.provideThumbnailApiProvider =
        DoubleCheck.provider(ContentModule_ProvideThumbnailApiFactory.create(provideApiComposerProvider2));
    this.directThumbnailContentLoaderProvider = DirectThumbnailContentLoader_Factory.create(provideThumbnailApiProvider);
    // A single content loader built from the combined cache and both loaders. The favourite and
    // download task factories and the Picasso request handler all receive this provider.
    this.provideContentLoaderProvider =
        DoubleCheck.provider(ContentModule_ProvideContentLoaderFactory.create(provideApplicationContextProvider, provideCacheProvider, pMobileContentLoaderProvider, directThumbnailContentLoaderProvider));
    this.favouriteTaskFactoryProvider = FavouriteTaskFactory_Factory.create(providePCDatabaseProvider, provideContentLoaderProvider, provideEventDriverProvider);
    this.provideFavouriteFactoryProvider =
        DoubleCheck.provider(BackgroundTaskModule_ProvideFavouriteFactoryFactory.create(builder.backgroundTaskModule, favouriteTaskFactoryProvider));
    this.downloadTaskFactoryProvider = DownloadTaskFactory_Factory.create(provideContentLoaderProvider);
    // The composite receives the upload factory twice: directly, and wrapped in the auto upload
    // factory.
    this.provideCompositeTaskFactoryProvider =
        DoubleCheck.provider(BackgroundTaskModule_ProvideCompositeTaskFactoryFactory.create(builder.backgroundTaskModule, provideAutoUploadFactoryProvider, provideFavouriteFactoryProvider, provideUploadFactoryProvider, downloadTaskFactoryProvider));
    // Unscoped persistence model from DBHelper and the composite factory; it goes to the
    // background tasks manager.
    this.provideTaskPersistenceModelProvider =
        PCloudNetworkModule_ProvideTaskPersistenceModelFactory.create(builder.pCloudNetworkModule, provideDBHelperProvider, provideCompositeTaskFactoryProvider);
    this.provideBackgroundTaskNotifierProvider =
        DoubleCheck.provider(PCloudNetworkModule_ProvideBackgroundTaskNotifierFactory.create(builder.pCloudNetworkModule, provideApplicationContextProvider));
    // As with the account manager, the cast must come before the field is overwritten.
    DelegateFactory<BackgroundTasksManager2> provideBackgroundTasksManagerProviderDelegate =
        (DelegateFactory) provideBackgroundTasksManagerProvider;
    this.provideBackgroundTasksManagerProvider =
        DoubleCheck.provider(BackgroundTaskModule_ProvideBackgroundTasksManagerFactory.create(builder.backgroundTaskModule, provideNetworkStateObserverProvider, providePCUserProvider, provideEventDriverProvider, provideTaskPersistenceModelProvider, provideCompositeTaskFactoryProvider, provideBackgroundTaskNotifierProvider));
    // Fills the placeholder, so the folders client provider, and through it the crypto manager and
    // upload factories, reach the scoped background tasks manager.
    provideBackgroundTasksManagerProviderDelegate.setDelegatedProvider(provideBackgroundTasksManagerProvider);
    // Built after the delegate is filled, so it receives the scoped background tasks manager
    // provider directly.
    this.provideFavouritesManagerProvider =
        DoubleCheck.provider(FavoritesModule_ProvideFavouritesManagerFactory.create(builder.favoritesModule, provideEventDriverProvider, provideBackgroundTasksManagerProvider, provideDBHelperProvider, providePCApiConnectorProvider, provideErrorHandlerProvider));
    this.favoriteFilesResponseHandlerProvider = FavoriteFilesResponseHandler_Factory.create(provideDBHelperProvider, provideFavouritesManagerProvider);
    this.clientDataSubscriptionHandlerProvider = ClientDataSubscriptionHandler_Factory.create(provideSubscriptionIdStoreProvider);
    this.provideNotificationManagerProvider =
        DoubleCheck.provider(PCloudSubscriptionsModule_ProvideNotificationManagerFactory.create(provideEventDriverProvider, providePCApiConnectorProvider, provideDBHelperProvider));
    this.notificationSubscriptionHandlerProvider = NotificationSubscriptionHandler_Factory.create(provideSubscriptionIdStoreProvider, provideNotificationManagerProvider);
    // Unscoped composite of the diff, favourite files, client data and notification handlers.
    // Three of these share the subscription id store.
    this.provideHandlerProvider =
        PcloudSubscribeHandlersModule_ProvideHandlerFactory.create(builder.pcloudSubscribeHandlersModule, diffSubscriptionHandlerProvider, favoriteFilesResponseHandlerProvider, clientDataSubscriptionHandlerProvider, notificationSubscriptionHandlerProvider);
    this.sharesClientProvider = SharesClient_Factory.create(MembersInjectors.noOp(), provideEventDriverProvider, provideDBHelperProvider, providePCApiConnectorProvider);
    this.provideAutoUploadFolderStoreProvider =
        DoubleCheck.provider(AutoUploadModule_ProvideAutoUploadFolderStoreFactory.create(builder.autoUploadModule, provideApplicationContextProvider));
    // Unscoped; the DoubleCheck wrapper on the next line is what keeps one subscription manager.
    // It receives the raw stream provider, not the user info stream built from it.
    this.pCloudSubscriptionManagerProvider = PCloudSubscriptionManager_Factory.create(MembersInjectors.noOp(), provideEventDriverProvider, provideApplicationStateProvider, provideAccountStateProvider, provideNetworkStateObserverProvider, provideChunkSizeStrategyProvider, provideSubscriptionIdStoreProvider, provideRealStreamProvider, provideSubscriptionCallFactoryProvider, provideHandlerProvider, provideDBHelperProvider, provideBackgroundTasksManagerProvider, sharesClientProvider, provideAutoUploadFolderStoreProvider, businessUsersManagerProvider);
    this.provideSubscriptionManagerProvider =
        DoubleCheck.provider(PCloudNetworkModule_ProvideSubscriptionManagerFactory.create(builder.pCloudNetworkModule, pCloudSubscriptionManagerProvider));
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(NetworkingModule_ProvideOkHttpClientFactory.create(builder.networkingModule, provideApplicationContextProvider));
    this.pCloudContentRequestHandlerProvider = PCloudContentRequestHandler_Factory.create(MembersInjectors.noOp(), provideContentLoaderProvider);
    // Picasso is built from the OkHttp client and the content request handler, so image loads can
    // go through the shared content loader.
    this.providePicassoProvider =
        DoubleCheck.provider(ImagingModule_ProvidePicassoFactory.create(provideApplicationContextProvider, provideOkHttpClientProvider, pCloudContentRequestHandlerProvider));
    this.provideImageLoaderProvider =
        DoubleCheck.provider(PCloudImagingModule_ProvideImageLoaderFactory.create(providePicassoProvider));
    this.userClientProvider = DoubleCheck.provider(UserClient_Factory.create(MembersInjectors.noOp(), provideEventDriverProvider, provideDBHelperProvider, providePCApiConnectorProvider));
    // The client data id store is built from the same subscription id store the subscription
    // handlers use.
    this.provideClientDataIdStoreProvider =
        DoubleCheck.provider(ClientDataModule_ProvideClientDataIdStoreFactory.create(builder.clientDataModule, provideSubscriptionIdStoreProvider));
    this.provideApiProvider =
        DoubleCheck.provider(FileOperationsModule_ProvideApiFactory.create(builder.fileOperationsModule, provideApiComposerProvider2));
    // Unscoped: a new loader on every get(), built over the shared open helper.
    this.cloudEntryLoaderProvider = CloudEntryLoader_Factory.create(provideSqlSqLiteOpenHelperProvider);
  }
}
