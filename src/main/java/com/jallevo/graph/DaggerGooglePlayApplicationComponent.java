package com.jallevo.graph;

import android.app.Application;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Handler;

import com.jallevo.AppShortcutManager;
import com.jallevo.ApplicationState;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.AccountState;
import com.jallevo.account.AccountStorageModule_Companion_ProvideMutableAccountStorage$store_database_releaseFactory;
import com.jallevo.account.DatabaseSignInRequestStore;
import com.jallevo.account.DefaultAccountManager;
import com.jallevo.account.DefaultSignInController;
import com.jallevo.account.DeviceVersionInfo;
import com.jallevo.account.DeviceVersionInfoJournal;
import com.jallevo.account.DeviceVersionInfoUpdater;
import com.jallevo.account.FirebaseTokenRefresher;
import com.jallevo.account.GooglePlayAccountModule_BindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.account.GooglePlayAccountModule_ProvideAccountDatastoreCleanupActionFactory;
import com.jallevo.account.GooglePlayAccountModule_ProvideCookieCleanActionFactory;
import com.jallevo.account.GooglePlayAccountModule_ProvideOfflineAccessStorageStateProviderCleanupActionFactory;
import com.jallevo.account.GooglePlayAccountModule_ProvideTempUploadFileDirectoryCleanupActionFactory;
import com.jallevo.account.GooglePlayAccountModule_ProvideTokenJournalCleanupActionFactory;
import com.jallevo.account.HybridAccountStateProvider;
import com.jallevo.account.HybridAccountStateProvider_Factory;
import com.jallevo.account.InstallReferrer;
import com.jallevo.account.MutableAccountStorage;
import com.jallevo.account.MutableResourceProvider;
import com.jallevo.account.PushTokenJournal;
import com.jallevo.account.ResourceProvider;
import com.jallevo.account.SystemAccountUiModule_ContributeAuthenticatedAppCallback;
import com.jallevo.account.SystemAccountUiModule_ContributePCloudAuthenticatorActivity;
import com.jallevo.account.api.AccountApi;
import com.jallevo.account.api.AccountModule_Companion_BindLoginResponseAdapterFactoryFactory;
import com.jallevo.analytics.EventApi;
import com.jallevo.analytics.EventTracker;
import com.jallevo.appshortcuts.AppShortcutsModule_ContributeUploadShortcutActivity;
import com.jallevo.appshortcuts.DefaultAppShortcutManager;
import com.jallevo.database.GlobalAccountDatabaseModule_Companion_BindSqLiteDatabaseProviderFactory;
import com.jallevo.file.OfflineAccessStorageStateProvider;
import com.jallevo.file.StorageState;
import com.jallevo.file.StorageStateProvider;
import com.jallevo.inappupdate.InAppUpdateModule_ContributeInAppUpdateDownloadCompleteReceiver;
import com.jallevo.inappupdate.InAppUpdateModule_ContributeInAppUpdateNotifierProvider;
import com.jallevo.networking.ApiClientProvider;
import com.jallevo.networking.ApiComposerProvider;
import com.jallevo.networking.NetworkState;
import com.jallevo.networking.SerializationModule_ProvideTransformerBuilderFactory;
import com.jallevo.networking.TransformerProvider;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.client.ConnectionPool;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.location.ServiceLocationApi;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.pushmessages.GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService;
import com.jallevo.pushmessages.RefreshTokenJobFactory;
import com.jallevo.pushmessages.handlers.DeepLinkNotificationHandler;
import com.jallevo.pushmessages.handlers.NotificationHandler;
import com.jallevo.pushmessages.handlers.PromotionNotificationHandler;
import com.jallevo.pushmessages.handlers.SystemNotificationHandler;
import com.jallevo.pushmessages.handlers.UrlNotificationHandler;
import com.jallevo.pushmessages.models.PushMessage;
import com.jallevo.referrer.GooglePlayInstallReferrerProvider;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.tracking.GoogleConsentModeModule_Companion_ProvideAnalyticsConsentModeActionFactory;
import com.jallevo.ui.audio.AudioPlayerWidgetsModule_Companion_ProvideAudioWidgetResetActionFactory;
import com.jallevo.ui.autoupload.AutoUploadReminderModule_Companion_ProvideAutoUploadReminderLogoutActionFactory;
import com.jallevo.ui.autoupload.DefaultAutoUploadReminderController;
import com.jallevo.ui.autoupload.DefaultAutoUploadReminderController_Factory;
import com.jallevo.user.UserRepository;
import com.jallevo.user.UserStorageModule_Companion_ProvideUserRepositoryAccountResourceProvider$store_database_releaseFactory;
import com.jallevo.utils.FileSystem;
import com.jallevo.utils.device.DeviceIdProvider;
import com.jallevo.utils.device.DeviceNameProvider;
import com.jallevo.utils.state.RxStateHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import okhttp3.OkHttpClient;
import unnamed.llc;
import unnamed.n3f;
import unnamed.udf;
import unnamed.wb3;

/**
 * Entry point of the application-wide object graph. Instances come only from builder(), and each
 * build() call makes a new component with its own set of cached single instances.
 */
public final class DaggerGooglePlayApplicationComponent {
  /**
   * No instances of this holder class; use builder().
   */
  private DaggerGooglePlayApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules the component needs. ApplicationModule is required and ConcurrencyModule
   * is optional.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ConcurrencyModule concurrencyModule;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException right away rather than failing later inside
     * build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder concurrencyModule(ConcurrencyModule concurrencyModule) {
      this.concurrencyModule = Preconditions.checkNotNull(concurrencyModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationModule was never set. A missing ConcurrencyModule
     * is replaced by a default one.
     */
    public GooglePlayApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (concurrencyModule == null) {
        // The default is stored on the builder itself, so calling build() again reuses this same
        // ConcurrencyModule. Each call still creates a fresh component.
        this.concurrencyModule = new ConcurrencyModule();
      }
      return new GooglePlayApplicationComponentImpl(applicationModule, concurrencyModule);
    }
  }

  /**
   * Holds one provider field per binding. Wrappers made by DoubleCheck.provider create their value
   * on the first get() and return that same instance afterwards. Fields assigned without
   * DoubleCheck produce a new value on every get().
   */
  public static final class GooglePlayApplicationComponentImpl implements GooglePlayApplicationComponent {
    llc<Set<Function1<AccountEntry, Unit>>> accountLogoutActionsSetOfFunction1OfAccountEntryAndUnitProvider;

    llc<Set<Function2<AccountEntry, AccountState, Unit>>> accountsUpdateActionsSetOfFunction2OfAccountEntryAndAccountStateAndUnitProvider;

    llc<ApiClientProvider> apiClientProvider;

    llc<ApiComposerProvider> apiComposerProvider;

    llc<ResourceProvider<ServiceLocation, PCloudAPIClient>> bindApiClientProvider;

    llc<ResourceProvider<ServiceLocation, ApiComposer>> bindApiComposerProvider;

    llc<AppShortcutManager> bindAppShortcutManager$pcloud_googleplay_pCloudReleaseProvider;

    llc<ResourceProvider<ServiceLocation, TypeAdapterFactory>> bindLoginResponseAdapterFactoryProvider;

    llc<MutableResourceProvider<AccountEntry, udf>> bindSqLiteDatabaseProvider;

    llc<ResourceProvider<AccountEntry, PushTokenJournal>> bindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudReleaseProvider;

    llc<ResourceProvider<ServiceLocation, Transformer>> bindTransformerProvider$operations_releaseProvider;

    llc<ResourceProvider<ServiceLocation, TypeAdapterFactory>> bindUserTypeAdapterFactoryProvider;

    llc<DatabaseSignInRequestStore> databaseSignInRequestStoreProvider;

    llc<DeepLinkNotificationHandler> deepLinkNotificationHandlerProvider;

    llc<DefaultAccountManager> defaultAccountManagerProvider;

    llc<DefaultAppShortcutManager> defaultAppShortcutManagerProvider;

    llc<DefaultAutoUploadReminderController> defaultAutoUploadReminderControllerProvider;

    llc<DefaultSignInController> defaultSignInControllerProvider;

    llc<DeviceVersionInfoUpdater> deviceVersionInfoUpdaterProvider;

    llc fileLinksNotificationHandlerProvider;

    llc<FirebaseTokenRefresher> firebaseTokenRefresherProvider;

    llc<GooglePlayInstallReferrerProvider> googlePlayInstallReferrerProvider;

    llc<HybridAccountStateProvider> hybridAccountStateProvider;

    llc<InAppUpdateModule_ContributeInAppUpdateNotifierProvider.InAppUpdateControllerProviderSubcomponent.Factory> inAppUpdateControllerProviderSubcomponentFactoryProvider;

    llc<InAppUpdateModule_ContributeInAppUpdateDownloadCompleteReceiver.InAppUpdateDownloadCompleteReceiverSubcomponent.Factory> inAppUpdateDownloadCompleteReceiverSubcomponentFactoryProvider;

    llc<Set<NotificationChannel>> notificationChannelsSetOfNotificationChannelProvider;

    llc<SystemAccountUiModule_ContributePCloudAuthenticatorActivity.PCloudAuthenticatorActivitySubcomponent.Factory> pCloudAuthenticatorActivitySubcomponentFactoryProvider;

    llc<GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService.PCloudFirebaseMessagingServiceSubcomponent.Factory> pCloudFirebaseMessagingServiceSubcomponentFactoryProvider;

    llc<PromotionNotificationHandler> promotionNotificationHandlerProvider;

    llc<ResourceProvider<ServiceLocation, AccountApi>> provideAccountApiProvider;

    llc<Function1<AccountEntry, Unit>> provideAccountDatastoreCleanupActionProvider;

    llc<ResourceProvider<ServiceLocation, ApiComposer>> provideAccountOperationsApiComposerProvider;

    llc<Function2<AccountEntry, AccountState, Unit>> provideAnalyticsConsentModeActionProvider;

    llc<PCloudAPIClient.Builder> provideApiClientBuilderProvider;

    llc<Application> provideApplication$pcloud_googleplay_pCloudReleaseProvider;

    llc<Context> provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider;

    llc<n3f<ApplicationState>> provideApplicationStateProvider$pcloud_googleplay_pCloudReleaseProvider;

    llc<Function1<AccountEntry, Unit>> provideAudioWidgetResetActionProvider;

    llc<Function1<AccountEntry, Unit>> provideAutoUploadReminderLogoutActionProvider;

    llc<Handler> provideBackgroundHandler$pcloud_googleplay_pCloudReleaseProvider;

    llc<String> provideBuildTag$pcloud_googleplay_pCloudReleaseProvider;

    llc<ConnectionPool> provideConnectionPoolProvider;

    llc<Function2<AccountEntry, AccountState, Unit>> provideCookieCleanActionProvider;

    llc<String> provideDeviceId$pcloud_googleplay_pCloudReleaseProvider;

    llc<DeviceIdProvider> provideDeviceIdGenerator$pcloud_googleplay_pCloudReleaseProvider;

    llc<DeviceVersionInfo> provideDeviceInfo$pcloud_googleplay_pCloudReleaseProvider;

    llc<String> provideDeviceName$pcloud_googleplay_pCloudReleaseProvider;

    llc<DeviceNameProvider> provideDeviceNameProvider$pcloud_googleplay_pCloudReleaseProvider;

    llc<ResourceProvider<AccountEntry, DeviceVersionInfoJournal>> provideDeviceVersionInfoJournalAccountResourceProvider$store_database_releaseProvider;

    llc<ResourceProvider<ServiceLocation, EndpointProvider>> provideEndpointProvider;

    llc<ResourceProvider<ServiceLocation, EventApi>> provideEventApiProvider$android_releaseProvider;

    llc<EventTracker> provideEventWorker$android_releaseProvider;

    llc<FileSystem> provideFileSystem$pcloud_googleplay_pCloudReleaseProvider;

    llc<udf> provideGlobalDatabaseOpenHelperProvider;

    llc<CoroutineDispatcher> provideIODispatcher$pcloud_googleplay_pCloudReleaseProvider;

    llc<ExecutorService> provideIOExecutorService$pcloud_googleplay_pCloudReleaseProvider;

    llc<MutableAccountStorage<AccountEntry>> provideMutableAccountStorage$store_database_releaseProvider;

    llc<n3f<NetworkState>> provideNetworkStateFlowProvider;

    llc<RxStateHolder<NetworkState>> provideNetworkStateRxStateHolderProvider;

    llc<NotificationHandler> provideNotificationHandlerProvider;

    llc<Function1<AccountEntry, Unit>> provideOfflineAccessStorageStateProviderCleanupActionProvider;

    llc<MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider>> provideOfflineAccessStorageStateProviderResourceProvider$pcloud_googleplay_pCloudReleaseProvider;

    llc<OkHttpClient> provideOkHttpClientProvider;

    llc<Integer> provideProductId$pcloud_googleplay_pCloudReleaseProvider;

    llc<PushMessage.Factory> providePushMessageFactoriesProvider;

    llc<wb3<InstallReferrer>> provideReferrerStore$pcloud_googleplay_pCloudReleaseProvider;

    llc<ServiceLocationApi> provideServiceLocationApiProvider;

    llc<StatusBarNotifier> provideStatusBarNotifierProvider;

    llc<n3f<StorageState>> provideStorageStateFlow$pcloud_googleplay_pCloudReleaseProvider;

    llc<StorageStateProvider> provideStorageStateProvider$pcloud_googleplay_pCloudReleaseProvider;

    llc<MutableResourceProvider<AccountEntry, File>> provideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudReleaseProvider;

    llc<Function1<AccountEntry, Unit>> provideTempUploadFileDirectoryCleanupActionProvider;

    llc<Function1<AccountEntry, Unit>> provideTokenJournalCleanupActionProvider;

    llc<Transformer.Builder> provideTransformerBuilderProvider;

    llc<MutableResourceProvider<AccountEntry, UserRepository>> provideUserRepositoryAccountResourceProvider$store_database_releaseProvider;

    llc<NotificationChannel> providesAccountEventsChannelProvider;

    llc<NotificationChannel> providesMarketingChannelProvider;

    llc<NotificationChannel> providesSuggestionsAndRemindersChannelProvider;

    llc<NotificationChannel> providesSystemChannelProvider;

    llc<NotificationChannel> providesSystemChannelProvider2;

    llc<Set<PushMessage.Factory>> pushMessagesFactoriesSetOfPushMessageFactoryProvider;

    llc<RefreshTokenJobFactory> refreshTokenJobFactoryProvider;

    llc<Set<NotificationHandler>> setOfNotificationHandlerProvider;

    llc sharesNotificationHandlerProvider;

    llc<AppShortcutsModule_ContributeUploadShortcutActivity.ShortcutActivitySubcomponent.Factory> shortcutActivitySubcomponentFactoryProvider;

    llc<SystemNotificationHandler> systemNotificationHandlerProvider;

    llc<TransformerProvider> transformerProvider;

    llc<Set<ResourceProvider<ServiceLocation, TypeAdapterFactory>>> typeAdapterFactoriesSetOfResourceProviderOfServiceLocationAndTypeAdapterFactoryProvider;

    llc<Set<TypeAdapterFactory>> typeAdapterFactoriesSetOfTypeAdapterFactoryProvider;

    llc<Map<Class<?>, TypeAdapter<?>>> typeAdaptersMapOfClassOfAndTypeAdapterOfProvider;

    llc<UrlNotificationHandler> urlNotificationHandlerProvider;

    llc<SystemAccountUiModule_ContributeAuthenticatedAppCallback.UserSessionLifecycleCallbackSubcomponent.Factory> userSessionLifecycleCallbackSubcomponentFactoryProvider;

    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize() and its followers pass it on.
     */
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl = this;

    @Override
    public GooglePlayUserSessionComponent.Builder userSessionComponentBuilder() {
      return new GooglePlayUserSessionComponentBuilder(googlePlayApplicationComponentImpl);
    }

    /**
     * The four steps must run in this order. Each create() call receives the field values as they
     * are at that moment, so a field that is still null when passed would be captured as null.
     */
    public GooglePlayApplicationComponentImpl(ApplicationModule applicationModule,
        ConcurrencyModule concurrencyModule) {
      initialize(applicationModule, concurrencyModule);
      initialize2(applicationModule, concurrencyModule);
      initialize3(applicationModule, concurrencyModule);
      initialize4(applicationModule, concurrencyModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModuleParam,
        final ConcurrencyModule concurrencyModuleParam) {
      // Assigned first because most factories below take the application context.
      this.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContext$pcloud_googleplay_pCloudReleaseFactory.create(applicationModuleParam));
      // Must be set before the account storage on the next line, which receives it together with
      // the context.
      this.provideBackgroundHandler$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ConcurrencyModule_ProvideBackgroundHandler$pcloud_googleplay_pCloudReleaseFactory.create(concurrencyModuleParam));
      this.provideMutableAccountStorage$store_database_releaseProvider = DoubleCheck.provider(AccountStorageModule_Companion_ProvideMutableAccountStorage$store_database_releaseFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideBackgroundHandler$pcloud_googleplay_pCloudReleaseProvider));
      // Takes no dependencies, but it is still cached so the same action instance is used
      // everywhere.
      this.provideCookieCleanActionProvider = DoubleCheck.provider(GooglePlayAccountModule_ProvideCookieCleanActionFactory.create());
      this.provideAnalyticsConsentModeActionProvider = DoubleCheck.provider(GoogleConsentModeModule_Companion_ProvideAnalyticsConsentModeActionFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));
      // Built only after both Function2 actions of the matching type have been assigned on the
      // lines above.
      this.accountsUpdateActionsSetOfFunction2OfAccountEntryAndAccountStateAndUnitProvider = accountsUpdateActionsSetOfFunction2OfAccountEntryAndAccountStateAndUnitBuilder(applicationModuleParam, concurrencyModuleParam);
      // Needs the account storage and the update-action set. Both must already be non-null here.
      this.hybridAccountStateProvider = DoubleCheck.provider(HybridAccountStateProvider_Factory.create(provideMutableAccountStorage$store_database_releaseProvider, accountsUpdateActionsSetOfFunction2OfAccountEntryAndAccountStateAndUnitProvider));
      // Shared by the user repository and the datastore cleanup action below, so it has to be
      // assigned before either of them.
      this.bindSqLiteDatabaseProvider = DoubleCheck.provider(GlobalAccountDatabaseModule_Companion_BindSqLiteDatabaseProviderFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));
      this.provideUserRepositoryAccountResourceProvider$store_database_releaseProvider = DoubleCheck.provider(UserStorageModule_Companion_ProvideUserRepositoryAccountResourceProvider$store_database_releaseFactory.create(bindSqLiteDatabaseProvider));
      this.provideAccountDatastoreCleanupActionProvider = DoubleCheck.provider(GooglePlayAccountModule_ProvideAccountDatastoreCleanupActionFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, bindSqLiteDatabaseProvider));
      // The token journal provider comes before its cleanup action, which receives it on the next
      // line.
      this.bindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(GooglePlayAccountModule_BindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudReleaseFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));
      this.provideTokenJournalCleanupActionProvider = DoubleCheck.provider(GooglePlayAccountModule_ProvideTokenJournalCleanupActionFactory.create(bindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudReleaseProvider));
      // Cached because the temp upload directory and offline access providers below both read from
      // this one storage state provider.
      this.provideStorageStateProvider$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideStorageStateProvider$pcloud_googleplay_pCloudReleaseFactory.create(applicationModuleParam));
      // Not cached, so every get() creates a new resource provider. The cleanup action on the next
      // line is cached and therefore keeps the one instance it received first.
      this.provideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudReleaseProvider = ApplicationModule_ProvideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudReleaseFactory.create(provideStorageStateProvider$pcloud_googleplay_pCloudReleaseProvider);
      this.provideTempUploadFileDirectoryCleanupActionProvider = DoubleCheck.provider(GooglePlayAccountModule_ProvideTempUploadFileDirectoryCleanupActionFactory.create(provideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudReleaseProvider));
      // Also not cached. Only the cleanup action built from it holds a single instance.
      this.provideOfflineAccessStorageStateProviderResourceProvider$pcloud_googleplay_pCloudReleaseProvider = ApplicationModule_ProvideOfflineAccessStorageStateProviderResourceProvider$pcloud_googleplay_pCloudReleaseFactory.create(provideStorageStateProvider$pcloud_googleplay_pCloudReleaseProvider);
      this.provideOfflineAccessStorageStateProviderCleanupActionProvider = DoubleCheck.provider(GooglePlayAccountModule_ProvideOfflineAccessStorageStateProviderCleanupActionFactory.create(provideOfflineAccessStorageStateProviderResourceProvider$pcloud_googleplay_pCloudReleaseProvider));
      this.provideAudioWidgetResetActionProvider = DoubleCheck.provider(AudioPlayerWidgetsModule_Companion_ProvideAudioWidgetResetActionFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));
      // The controller itself is not cached. The logout action below is cached and so keeps a
      // single controller for the component's lifetime.
      this.defaultAutoUploadReminderControllerProvider = DefaultAutoUploadReminderController_Factory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
      this.provideAutoUploadReminderLogoutActionProvider = DoubleCheck.provider(AutoUploadReminderModule_Companion_ProvideAutoUploadReminderLogoutActionFactory.create(defaultAutoUploadReminderControllerProvider));
      // Assembled after every Function1 logout action above has been assigned.
      this.accountLogoutActionsSetOfFunction1OfAccountEntryAndUnitProvider = accountLogoutActionsSetOfFunction1OfAccountEntryAndUnitBuilder(applicationModuleParam, concurrencyModuleParam);
      // Both the adapter map and the adapter factory set must exist before the transformer builder
      // is created from them.
      this.typeAdaptersMapOfClassOfAndTypeAdapterOfProvider = typeAdaptersMapOfClassOfAndTypeAdapterOfBuilder(applicationModuleParam, concurrencyModuleParam);
      this.typeAdapterFactoriesSetOfTypeAdapterFactoryProvider = typeAdapterFactoriesSetOfTypeAdapterFactoryBuilder(applicationModuleParam, concurrencyModuleParam);
      // Not wrapped in DoubleCheck, so each get() yields a new Transformer.Builder. The third
      // argument is always an empty map.
      this.provideTransformerBuilderProvider = SerializationModule_ProvideTransformerBuilderFactory.create(typeAdaptersMapOfClassOfAndTypeAdapterOfProvider, typeAdapterFactoriesSetOfTypeAdapterFactoryProvider, MapFactory.emptyMapProvider());
      // Takes no inputs. The cached instance is the single login response adapter factory used by
      // this component.
      this.bindLoginResponseAdapterFactoryProvider = DoubleCheck.provider(AccountModule_Companion_BindLoginResponseAdapterFactoryFactory.create());
    }
  }
}
