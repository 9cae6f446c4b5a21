package com.jallevo.graph;

import android.content.SharedPreferences;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.InvalidTokenResponseInterceptor;
import com.jallevo.account.InvalidTokenResponseInterceptor_Factory;
import com.jallevo.account.ResourceProvider;
import com.jallevo.account.UserSessionModule;
import com.jallevo.account.UserSessionModule_ProvideCurrentServiceLocation$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.account.UserSessionModule_ProvideInvalidTokenResponseInterceptor$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.account.UserSessionModule_ProvideToken$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.autoupload.folders.AutoUploadFolderStore;
import com.jallevo.autoupload.folders.AutoUploadFolderSubscriptionHandler;
import com.jallevo.autoupload.folders.AutoUploadFolderSubscriptionHandler_Factory;
import com.jallevo.autoupload.folders.AutoUploadFoldersModule_ProvideAutoUploadFolderStore$autoupload_releaseFactory;
import com.jallevo.autoupload.folders.SharedPrefsAutoUploadFolderStore;
import com.jallevo.autoupload.folders.SharedPrefsAutoUploadFolderStore_Factory;
import com.jallevo.autoupload.media.AutoUploadMediaProvider;
import com.jallevo.autoupload.media.DefaultAutoUploadMediaProvider;
import com.jallevo.autoupload.media.DefaultAutoUploadMediaProvider_Factory;
import com.jallevo.autoupload.scan.AutoUploadScanModule_Companion_ProvideChecksumApi$autoupload_releaseFactory;
import com.jallevo.autoupload.scan.ChecksumApi;
import com.jallevo.autoupload.scan.ChecksumProvider;
import com.jallevo.autoupload.scan.DatabaseRemoteFileMatcherFactory;
import com.jallevo.autoupload.scan.DatabaseRemoteFileMatcherFactory_Factory;
import com.jallevo.autoupload.scan.DatabaseRemoteFilesChecksumCache;
import com.jallevo.autoupload.scan.DatabaseRemoteFilesChecksumCache_Factory;
import com.jallevo.autoupload.scan.DatabaseUploadedMediaCache;
import com.jallevo.autoupload.scan.DatabaseUploadedMediaCache_Factory;
import com.jallevo.autoupload.scan.DefaultMediaUploadScanner;
import com.jallevo.autoupload.scan.DefaultMediaUploadScanner_Factory;
import com.jallevo.autoupload.scan.FileMatcherModule_Companion_ProvideChecksumCalculator$autoupload_releaseFactory;
import com.jallevo.autoupload.scan.MediaUploadScanner;
import com.jallevo.autoupload.scan.NativeChecksumProvider;
import com.jallevo.autoupload.scan.NativeChecksumProvider_Factory;
import com.jallevo.autoupload.scan.RemoteFilesChecksumCache;
import com.jallevo.autoupload.scan.UploadedMediaCache;
import com.jallevo.contacts.store.DatabaseAccountContactsStore;
import com.jallevo.contacts.store.DatabaseAccountContactsStore_Factory;
import com.jallevo.file.CloudEntryStore;
import com.jallevo.file.DatabaseOfflineAccessStore;
import com.jallevo.file.DatabaseOfflineAccessStore_Factory;
import com.jallevo.file.FileCollectionStore;
import com.jallevo.file.FileStoreModule_BindMetadataCloudEntryStoreFactory;
import com.jallevo.file.FileStoreModule_BindRemoteFileFileCollectionStoreFactory;
import com.jallevo.file.Metadata;
import com.jallevo.file.OfflineAccessStore;
import com.jallevo.file.RemoteFile;
import com.jallevo.networking.NetworkingModule_Companion_ProvideApiComposerBuilderFactory;
import com.jallevo.networking.UserSessionNetworkingModule_ProvideApiClientFactory;
import com.jallevo.networking.UserSessionNetworkingModule_ProvideApiComposerFactory;
import com.jallevo.networking.UserSessionNetworkingModule_ProvideBestEndpointProviderFactory;
import com.jallevo.networking.UserSessionNetworkingModule_ProvideEndpointProviderFactory;
import com.jallevo.networking.UserSessionNetworkingModule_ProvideTransformerFactory;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.api.ResponseInterceptor;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.endpoint.BestProxyEndpointResourceProvider;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.notifications.DefaultPCloudNotificationsManager;
import com.jallevo.notifications.DefaultPCloudNotificationsManager_Factory;
import com.jallevo.notifications.NotificationsModule_Companion_PCloudNotificationsManager$notificationsFactory;
import com.jallevo.notifications.NotificationsModule_Companion_ProvideNotificationManagerFactory;
import com.jallevo.notifications.PCloudNotificationsManager;
import com.jallevo.notifications.api.NotificationsApi;
import com.jallevo.settings.SharedPrefsAutoUploadStateStore_Factory;
import com.jallevo.shares.graph.SharesOperationsModule_AddPermissionsTypeAdapterFactory;
import com.jallevo.shares.store.DatabaseShareEntryStore;
import com.jallevo.shares.store.DatabaseShareEntryStore_Factory;
import com.jallevo.shares.store.ShareEntryStore;
import com.jallevo.subscriptions.BusinessUsersSubscriptionHandler;
import com.jallevo.subscriptions.BusinessUsersSubscriptionHandler_Factory;
import com.jallevo.subscriptions.ContactsSubscriptionHandler;
import com.jallevo.subscriptions.ContactsSubscriptionHandler_Factory;
import com.jallevo.subscriptions.DiffSubscriptionHandler;
import com.jallevo.subscriptions.DiffSubscriptionHandler_Factory;
import com.jallevo.subscriptions.EventBatchResponse;
import com.jallevo.subscriptions.FileCollectionsSubscriptionHandler;
import com.jallevo.subscriptions.FileCollectionsSubscriptionHandler_Factory;
import com.jallevo.subscriptions.NotificationSubscriptionHandler;
import com.jallevo.subscriptions.NotificationSubscriptionHandler_Factory;
import com.jallevo.subscriptions.SubscriptionChannelHandler;
import com.jallevo.subscriptions.SubscriptionsCoreModule_Companion_ProvideSubscribeResponseTypeAdapterFactory$coreFactory;
import com.jallevo.subscriptions.TeamsSubscriptionHandler_Factory;
import com.jallevo.user.UserRepository;
import com.jallevo.utils.CompositeDisposable;
import java.util.Map;
import java.util.Set;
import unnamed.DelegateFactory;
import unnamed.Provider;
import unnamed.SingletonProvider;
import unnamed.SqliteOpenHelper;

/**
 * Object graph for the app, with one nested component per user session; the providers below are
 * wired once and then only read through get().
 */
public final class DaggerGooglePlayApplicationComponent {
  /**
   * Per-session graph. Providers wrapped in SingletonProvider.provider hand out one instance for
   * the life of this component. Bare factories build a new object on every get().
   */
  public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    /**
     * Set before initialize4 runs. DiffSubscriptionHandler and the notification manager both take
     * it, so their work is tied to this session's disposable.
     */
    Provider<CompositeDisposable> provideScopeDisposableProvider;

    Provider<InvalidTokenResponseInterceptor> invalidTokenResponseInterceptorProvider;

    Provider<SqliteOpenHelper> provideSqlSqLiteOpenHelperProvider;

    Provider<DatabaseAccountContactsStore> databaseAccountContactsStoreProvider;

    Provider<CloudEntryStore<Metadata>> bindMetadataCloudEntryStoreProvider;

    Provider<ShareEntryStore> bindShareEntryStoreProvider;

    Provider<DatabaseShareEntryStore> databaseShareEntryStoreProvider;

    Provider<UserRepository> provideUserRepositoryProvider;

    Provider<AccountEntry> provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider;

    Provider<String> provideToken$pcloud_googleplay_pCloudReleaseProvider;

    Provider<ServiceLocation> provideCurrentServiceLocation$pcloud_googleplay_pCloudReleaseProvider;

    Provider<AutoUploadFolderSubscriptionHandler> autoUploadFolderSubscriptionHandlerProvider;

    Provider<AutoUploadFolderStore> provideAutoUploadFolderStore$autoupload_releaseProvider;

    Provider<SharedPrefsAutoUploadFolderStore> sharedPrefsAutoUploadFolderStoreProvider;

    Provider<ResourceProvider<String, SharedPreferences>> sharedPreferencesResourceProvider;

    Provider<SubscriptionChannelHandler<?>> bindAutoFolderHandler$autoupload_releaseProvider;

    Provider<PCloudAPIClient> provideApiClientProvider;

    Provider<BestProxyEndpointResourceProvider> provideBestEndpointProvider;

    Provider<EndpointProvider> provideEndpointProvider;

    Provider<ResponseInterceptor> provideInvalidTokenResponseInterceptor$pcloud_googleplay_pCloudReleaseProvider;

    Provider<ApiComposer> provideApiComposerProvider;

    Provider<PCloudNotificationsManager> provideNotificationManagerProvider;

    Provider<DefaultPCloudNotificationsManager> defaultPCloudNotificationsManagerProvider;

    Provider<NotificationsApi> pCloudNotificationsManager$notificationsProvider;

    Provider<NotificationSubscriptionHandler> notificationSubscriptionHandlerProvider;

    Provider<BusinessUsersSubscriptionHandler> businessUsersSubscriptionHandlerProvider;

    Provider<ContactsSubscriptionHandler> contactsSubscriptionHandlerProvider;

    Provider<FileCollectionStore<RemoteFile>> bindRemoteFileFileCollectionStoreProvider;

    Provider<FileCollectionsSubscriptionHandler> fileCollectionsSubscriptionHandlerProvider;

    Provider<AutoUploadMediaProvider> bindUploadTargetProvider$autoupload_releaseProvider;

    Provider<DatabaseRemoteFilesChecksumCache> databaseRemoteFilesChecksumCacheProvider;

    Provider<Transformer> provideTransformerProvider;

    Provider<Set<TypeAdapterFactory>> typeAdapterFactoriesSetOfTypeAdapterFactoryProvider;

    Provider<Map<Class<?>, TypeAdapter<?>>> typeAdaptersMapOfClassOfAndTypeAdapterOfProvider;

    Provider<Map<String, Class<? extends EventBatchResponse<?>>>> eventBatchResponseTypeBindingsMapOfStringAndClassOfProvider;

    Provider<TypeAdapterFactory> provideSubscribeResponseTypeAdapterFactory$coreProvider;

    Provider<Map<Class<?>, Class<?>>> typeAliasesMapOfClassOfAndClassOfProvider;

    Provider<TypeAdapter<?>> addPermissionsTypeAdapterProvider;

    Provider<DiffSubscriptionHandler> diffSubscriptionHandlerProvider;

    Provider<OfflineAccessStore> bindOfflineAccessStore$pcloud_googleplay_pCloudReleaseProvider;

    Provider<DatabaseOfflineAccessStore> databaseOfflineAccessStoreProvider;

    Provider<UploadedMediaCache> provideAutoUploadCache$autoupload_releaseProvider;

    Provider<DefaultAutoUploadMediaProvider> defaultAutoUploadMediaProvider;

    Provider<DatabaseUploadedMediaCache> databaseUploadedMediaCacheProvider;

    Provider<RemoteFilesChecksumCache> bindRemoteChecksumsCache$autoupload_releaseProvider;

    Provider<ChecksumApi> provideChecksumApi$autoupload_releaseProvider;

    Provider<NativeChecksumProvider> nativeChecksumProvider;

    Provider<ChecksumProvider> provideChecksumCalculator$autoupload_releaseProvider;

    Provider<DatabaseRemoteFileMatcherFactory> databaseRemoteFileMatcherFactoryProvider;

    Provider<DefaultMediaUploadScanner> defaultMediaUploadScannerProvider;

    Provider<MediaUploadScanner> provideMediaUploadScanner$autoupload_releaseProvider;

    /**
     * Wiring step for session providers. Each create() call gets the current value of the fields
     * it is passed, so a field must be assigned before it is used as an argument here; one read
     * too early would be passed as null. The session fields used here but not set here, such as
     * the SQLite helper and current user, must be set before this method runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final UserSessionModule userSessionModuleParam) {
      // Needs sharedPreferencesResourceProvider to be assigned already. This bare factory makes a
      // new store per get(), but the singleton on the next line only asks it once.
      this.sharedPrefsAutoUploadFolderStoreProvider = SharedPrefsAutoUploadFolderStore_Factory.create(sharedPreferencesResourceProvider);
      this.provideAutoUploadFolderStore$autoupload_releaseProvider = SingletonProvider.provider(AutoUploadFoldersModule_ProvideAutoUploadFolderStore$autoupload_releaseFactory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, sharedPrefsAutoUploadFolderStoreProvider));
      this.autoUploadFolderSubscriptionHandlerProvider = AutoUploadFolderSubscriptionHandler_Factory.create(provideAutoUploadFolderStore$autoupload_releaseProvider);
      // The handler is unscoped on its own; this wrapper makes every consumer of the bound channel
      // handler share one instance.
      this.bindAutoFolderHandler$autoupload_releaseProvider = SingletonProvider.provider(autoUploadFolderSubscriptionHandlerProvider);
      this.bindMetadataCloudEntryStoreProvider = SingletonProvider.provider(FileStoreModule_BindMetadataCloudEntryStoreFactory.create(provideSqlSqLiteOpenHelperProvider));
      this.databaseShareEntryStoreProvider = DatabaseShareEntryStore_Factory.create(provideSqlSqLiteOpenHelperProvider);
      this.bindShareEntryStoreProvider = SingletonProvider.provider(databaseShareEntryStoreProvider);
      // The entry store and share store it receives are the session singletons from the two lines
      // above, so diffs write into the same stores the rest of the session reads.
      this.diffSubscriptionHandlerProvider = DiffSubscriptionHandler_Factory.create(bindMetadataCloudEntryStoreProvider, bindShareEntryStoreProvider, provideUserRepositoryProvider, provideScopeDisposableProvider);
      // Service location is fixed once per session. The transformer, endpoint provider, API client
      // and composer below all key off this one value.
      this.provideCurrentServiceLocation$pcloud_googleplay_pCloudReleaseProvider = SingletonProvider.provider(UserSessionModule_ProvideCurrentServiceLocation$pcloud_googleplay_pCloudReleaseFactory.create(userSessionModuleParam));
      this.addPermissionsTypeAdapterProvider = SingletonProvider.provider(SharesOperationsModule_AddPermissionsTypeAdapterFactory.create());
      this.typeAdaptersMapOfClassOfAndTypeAdapterOfProvider = typeAdaptersMapOfClassOfAndTypeAdapterOfBuilder(userSessionModuleParam);
      this.eventBatchResponseTypeBindingsMapOfStringAndClassOfProvider = eventBatchResponseTypeBindingsMapOfStringAndClassOfBuilder(userSessionModuleParam);
      // Must come after the event batch bindings map on the previous line, because that provider
      // is passed in here.
      this.provideSubscribeResponseTypeAdapterFactory$coreProvider = SubscriptionsCoreModule_Companion_ProvideSubscribeResponseTypeAdapterFactory$coreFactory.create(eventBatchResponseTypeBindingsMapOfStringAndClassOfProvider);
      this.typeAdapterFactoriesSetOfTypeAdapterFactoryProvider = typeAdapterFactoriesSetOfTypeAdapterFactoryBuilder(userSessionModuleParam);
      this.typeAliasesMapOfClassOfAndClassOfProvider = typeAliasesMapOfClassOfAndClassOfBuilder(userSessionModuleParam);
      // Not memoized here, so each get() asks the factory again. The composer below is a
      // singleton, so in practice it gets one transformer.
      this.provideTransformerProvider = UserSessionNetworkingModule_ProvideTransformerFactory.create(provideCurrentServiceLocation$pcloud_googleplay_pCloudReleaseProvider, this.googlePlayApplicationComponentImpl.bindTransformerProvider$operations_releaseProvider, typeAdaptersMapOfClassOfAndTypeAdapterOfProvider, typeAdapterFactoriesSetOfTypeAdapterFactoryProvider, typeAliasesMapOfClassOfAndClassOfProvider);
      // The composer-builder factory is created fresh here and not shared with any other provider
      // in this method.
      this.provideBestEndpointProvider = SingletonProvider.provider(UserSessionNetworkingModule_ProvideBestEndpointProviderFactory.create(googlePlayApplicationComponentImpl.provideNetworkStateFlowProvider, googlePlayApplicationComponentImpl.bindTransformerProvider$operations_releaseProvider, googlePlayApplicationComponentImpl.provideApiClientBuilderProvider, NetworkingModule_Companion_ProvideApiComposerBuilderFactory.create()));
      // Built after the best-endpoint singleton it depends on. Reordering these two lines would
      // pass null.
      this.provideEndpointProvider = SingletonProvider.provider(UserSessionNetworkingModule_ProvideEndpointProviderFactory.create(provideCurrentServiceLocation$pcloud_googleplay_pCloudReleaseProvider, provideBestEndpointProvider));
      // Not memoized: every get() goes back to the module with the current user and account
      // storage rather than caching one token string.
      this.provideToken$pcloud_googleplay_pCloudReleaseProvider = UserSessionModule_ProvideToken$pcloud_googleplay_pCloudReleaseFactory.create(userSessionModuleParam, provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, this.googlePlayApplicationComponentImpl.provideMutableAccountStorage$store_database_releaseProvider);
      // Single API client per session. It must exist before the token interceptor on the next
      // line, which takes it as an argument.
      this.provideApiClientProvider = SingletonProvider.provider(UserSessionNetworkingModule_ProvideApiClientFactory.create(provideCurrentServiceLocation$pcloud_googleplay_pCloudReleaseProvider, this.googlePlayApplicationComponentImpl.bindApiClientProvider, provideEndpointProvider, provideToken$pcloud_googleplay_pCloudReleaseProvider));
      // The raw Provider cast lets the application-level account manager provider be passed where
      // the factory expects a different generic type. The unchecked warning is suppressed on this
      // method.
      this.invalidTokenResponseInterceptorProvider = InvalidTokenResponseInterceptor_Factory.create(provideApiClientProvider, (Provider) this.googlePlayApplicationComponentImpl.defaultAccountManagerProvider, provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider);
      this.provideInvalidTokenResponseInterceptor$pcloud_googleplay_pCloudReleaseProvider = SingletonProvider.provider(UserSessionModule_ProvideInvalidTokenResponseInterceptor$pcloud_googleplay_pCloudReleaseFactory.create(userSessionModuleParam, invalidTokenResponseInterceptorProvider));
      // Depends on the client, transformer and interceptor above, so it has to stay after all
      // three. Everything that needs a composer in this session shares this one.
      this.provideApiComposerProvider = SingletonProvider.provider(UserSessionNetworkingModule_ProvideApiComposerFactory.create(provideCurrentServiceLocation$pcloud_googleplay_pCloudReleaseProvider, this.googlePlayApplicationComponentImpl.bindApiComposerProvider, provideTransformerProvider, provideApiClientProvider, provideInvalidTokenResponseInterceptor$pcloud_googleplay_pCloudReleaseProvider));
      this.pCloudNotificationsManager$notificationsProvider = NotificationsModule_Companion_PCloudNotificationsManager$notificationsFactory.create(provideApiComposerProvider);
      // Unscoped wrapper over the notifications API. The session-scoped manager is made from it in
      // initialize5.
      this.defaultPCloudNotificationsManagerProvider = DefaultPCloudNotificationsManager_Factory.create(pCloudNotificationsManager$notificationsProvider);
    }

    /**
     * Second wiring step. It relies on initialize4 having run first, for the notification manager,
     * API composer and shared preferences providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize5(final UserSessionModule userSessionModuleParam) {
      // One notification manager per session. It shares the session's scope disposable with the
      // diff handler.
      this.provideNotificationManagerProvider = SingletonProvider.provider(NotificationsModule_Companion_ProvideNotificationManagerFactory.create(defaultPCloudNotificationsManagerProvider, provideScopeDisposableProvider));
      this.notificationSubscriptionHandlerProvider = NotificationSubscriptionHandler_Factory.create(provideNotificationManagerProvider);
      // The contacts store is a singleton so that the business-users, teams and contacts handlers
      // all write to the same instance.
      this.databaseAccountContactsStoreProvider = SingletonProvider.provider(DatabaseAccountContactsStore_Factory.create(provideSqlSqLiteOpenHelperProvider));
      this.businessUsersSubscriptionHandlerProvider = BusinessUsersSubscriptionHandler_Factory.create(databaseAccountContactsStoreProvider);
      // The raw Provider cast passes the database store provider where the factory declares a
      // different store type.
      this.teamsSubscriptionHandlerProvider = TeamsSubscriptionHandler_Factory.create((Provider) databaseAccountContactsStoreProvider);
      this.contactsSubscriptionHandlerProvider = ContactsSubscriptionHandler_Factory.create((Provider) databaseAccountContactsStoreProvider);
      this.bindRemoteFileFileCollectionStoreProvider = SingletonProvider.provider(FileStoreModule_BindRemoteFileFileCollectionStoreFactory.create(provideSqlSqLiteOpenHelperProvider));
      this.fileCollectionsSubscriptionHandlerProvider = FileCollectionsSubscriptionHandler_Factory.create(bindRemoteFileFileCollectionStoreProvider);
      this.databaseOfflineAccessStoreProvider = DatabaseOfflineAccessStore_Factory.create(provideSqlSqLiteOpenHelperProvider);
      // Every consumer of the offline access store gets one shared database-backed instance. The
      // unwrapped provider above is only read through this one.
      this.bindOfflineAccessStore$pcloud_googleplay_pCloudReleaseProvider = SingletonProvider.provider(databaseOfflineAccessStoreProvider);
      // Delegate is assigned later, once the task manager binding is built.
      this.provideTaskManager$coreProvider = new DelegateFactory<>();
      this.defaultAutoUploadMediaProvider = DefaultAutoUploadMediaProvider_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
      this.bindUploadTargetProvider$autoupload_releaseProvider = SingletonProvider.provider(defaultAutoUploadMediaProvider);
      this.databaseUploadedMediaCacheProvider = DatabaseUploadedMediaCache_Factory.create(provideSqlSqLiteOpenHelperProvider);
      // The uploaded-media cache is shared by the checksum calculator and the media scanner, so
      // both see the same cached entries.
      this.provideAutoUploadCache$autoupload_releaseProvider = SingletonProvider.provider(databaseUploadedMediaCacheProvider);
      this.databaseRemoteFilesChecksumCacheProvider = DatabaseRemoteFilesChecksumCache_Factory.create(provideSqlSqLiteOpenHelperProvider);
      this.bindRemoteChecksumsCache$autoupload_releaseProvider = SingletonProvider.provider(databaseRemoteFilesChecksumCacheProvider);
      // The checksum API is built on the session composer, so checksum requests go through the
      // same client and token interceptor.
      this.provideChecksumApi$autoupload_releaseProvider = SingletonProvider.provider(AutoUploadScanModule_Companion_ProvideChecksumApi$autoupload_releaseFactory.create(provideApiComposerProvider));
      this.nativeChecksumProvider = NativeChecksumProvider_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideChecksumApi$autoupload_releaseProvider);
      // One checksum calculator per session. It combines the remote checksum cache, the
      // uploaded-media cache and the native checksum provider, so all three must be assigned
      // above.
      this.provideChecksumCalculator$autoupload_releaseProvider = SingletonProvider.provider(FileMatcherModule_Companion_ProvideChecksumCalculator$autoupload_releaseFactory.create(bindRemoteChecksumsCache$autoupload_releaseProvider, provideAutoUploadCache$autoupload_releaseProvider, nativeChecksumProvider));
      this.databaseRemoteFileMatcherFactoryProvider = DatabaseRemoteFileMatcherFactory_Factory.create(provideSqlSqLiteOpenHelperProvider, provideChecksumCalculator$autoupload_releaseProvider);
      // The matcher factory uses the SQLite helper and the session checksum calculator. Wrapping
      // it makes the scanner and any other user share one factory.
      this.provideRemoteFileMatcherFactory$autoupload_releaseProvider = SingletonProvider.provider(databaseRemoteFileMatcherFactoryProvider);
      this.defaultMediaUploadScannerProvider = DefaultMediaUploadScanner_Factory.create(bindUploadTargetProvider$autoupload_releaseProvider, provideAutoUploadCache$autoupload_releaseProvider, provideRemoteFileMatcherFactory$autoupload_releaseProvider);
      // Single scanner per session. It is built from the upload target, uploaded-media cache and
      // matcher factory singletons above.
      this.provideMediaUploadScanner$autoupload_releaseProvider = SingletonProvider.provider(defaultMediaUploadScannerProvider);
      // A new state store per get(). It uses the same shared preferences resource provider as the
      // auto-upload folder store.
      this.sharedPrefsAutoUploadStateStoreProvider = SharedPrefsAutoUploadStateStore_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, sharedPreferencesResourceProvider);
    }
  }
}
