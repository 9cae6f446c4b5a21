package com.jallevo.graph;

import android.app.NotificationChannel;
import android.content.Context;

import com.jallevo.AppShortcutManager;
import com.jallevo.ApplicationState;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.AccountState;
import com.jallevo.account.AccountStateProvider;
import com.jallevo.account.DatabaseSignInRequestStore;
import com.jallevo.account.DatabaseSignInRequestStore_Factory;
import com.jallevo.account.DefaultAccountManager;
import com.jallevo.account.DefaultAccountManager_Factory;
import com.jallevo.account.DefaultSignInController;
import com.jallevo.account.DefaultSignInController_Factory;
import com.jallevo.account.DeviceVersionInfo;
import com.jallevo.account.DeviceVersionInfoUpdater;
import com.jallevo.account.FirebaseTokenRefresher;
import com.jallevo.account.FirebaseTokenRefresher_Factory;
import com.jallevo.account.HybridAccountStateProvider;
import com.jallevo.account.MutableAccountStorage;
import com.jallevo.account.MutableResourceProvider;
import com.jallevo.account.PushTokenJournal;
import com.jallevo.account.ResourceProvider;
import com.jallevo.account.SystemAccountUiModule_ContributeAuthenticatedAppCallback;
import com.jallevo.account.SystemAccountUiModule_ContributePCloudAuthenticatorActivity;
import com.jallevo.account.api.AccountApi;
import com.jallevo.analytics.EventTracker;
import com.jallevo.analytics.EventTrackerModule_Companion_ProvideEventApiProvider$android_releaseFactory;
import com.jallevo.analytics.EventTrackerModule_Companion_ProvideEventWorker$android_releaseFactory;
import com.jallevo.appshortcuts.AppShortcutsModule_Companion_BindAppShortcutManager$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.appshortcuts.AppShortcutsModule_ContributeUploadShortcutActivity;
import com.jallevo.appshortcuts.DefaultAppShortcutManager;
import com.jallevo.appshortcuts.DefaultAppShortcutManager_Factory;
import com.jallevo.database.GlobalDatabaseModule_Companion_ProvideGlobalDatabaseOpenHelperFactory;
import com.jallevo.file.StorageState;
import com.jallevo.file.StorageStateProvider;
import com.jallevo.inappupdate.InAppUpdateModule_ContributeInAppUpdateDownloadCompleteReceiver;
import com.jallevo.inappupdate.InAppUpdateModule_ContributeInAppUpdateNotifierProvider;
import com.jallevo.networking.NetworkState;
import com.jallevo.networking.NetworkingModule_Companion_DefaultServiceLocationFactory;
import com.jallevo.networking.NetworkingModule_Companion_ProvideNetworkStateRxStateHolderFactory;
import com.jallevo.networking.NetworkingModule_Companion_ProvideOkHttpClientFactory;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.location.ServiceLocationApi;
import com.jallevo.pushmessages.GooglePlayPushNotificationsModule_Companion_ProvidePushToken$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.pushmessages.GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService;
import com.jallevo.pushmessages.RefreshTokenJobFactory_Factory;
import com.jallevo.pushmessages.handlers.DeepLinkNotificationHandler;
import com.jallevo.pushmessages.handlers.DeepLinkNotificationHandler_Factory;
import com.jallevo.pushmessages.handlers.PromotionNotificationHandler;
import com.jallevo.pushmessages.handlers.PromotionNotificationHandler_Factory;
import com.jallevo.pushmessages.handlers.PushNotificationsModule_ProvideNotificationHandlerFactory;
import com.jallevo.pushmessages.handlers.SystemNotificationHandler_Factory;
import com.jallevo.pushmessages.handlers.UrlNotificationHandler_Factory;
import com.jallevo.pushmessages.handlers.statusbar.PCloudStatusBarModule_Companion_ProvidesAccountEventsChannelFactory;
import com.jallevo.pushmessages.handlers.statusbar.PCloudStatusBarModule_Companion_ProvidesMarketingChannelFactory;
import com.jallevo.pushmessages.handlers.statusbar.PCloudStatusBarModule_Companion_ProvidesSuggestionsAndRemindersChannelFactory;
import com.jallevo.pushmessages.handlers.statusbar.PCloudStatusBarModule_Companion_ProvidesSystemChannelFactory;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarModule_ProvideStatusBarNotifierFactory;
import com.jallevo.pushmessages.models.PushMessageModule_ProvidePushMessageFactoriesFactory;
import com.jallevo.referrer.GooglePlayInstallReferrerModule_Companion_ProvideReferrerStore$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.referrer.GooglePlayInstallReferrerProvider;
import com.jallevo.referrer.GooglePlayInstallReferrerProvider_Factory;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.ui.FileLinksNotificationHandler_Factory;
import com.jallevo.ui.MemoriesNotificationsModule_Companion_ProvidesSystemChannelFactory;
import com.jallevo.ui.shares.SharesNotificationHandler_Factory;
import com.jallevo.user.UserRepository;
import com.jallevo.utils.state.RxStateHolder;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import unnamed.Function1;
import unnamed.ImmutableSet;
import unnamed.Unit;
import unnamed.Function2;
import unnamed.CoroutineDispatcher;
import unnamed.DatabaseOpenHelper;
import unnamed.DoubleCheck;
import unnamed.OkHttpClient;
import unnamed.Provider;
import unnamed.StateFlow;

/**
 * Wires the application's object graph. Each field holds a Provider, and a field must be assigned
 * before any later step passes it to a factory. Java passes the field's value at that moment, so a
 * field that is still null when read stays null inside that factory.
 */
public final class DaggerGooglePlayApplicationComponent {

  /**
   * Fields are package-private so the nested subcomponent factories and the builder methods can
   * read them directly.
   */
  public static final class GooglePlayApplicationComponentImpl implements GooglePlayApplicationComponent {
    Provider<DefaultAppShortcutManager> defaultAppShortcutManagerProvider;

    Provider<AppShortcutManager> bindAppShortcutManager$pcloud_googleplay_pCloudReleaseProvider;

    Provider<DatabaseOpenHelper> provideGlobalDatabaseOpenHelperProvider;

    Provider<DatabaseSignInRequestStore> databaseSignInRequestStoreProvider;

    Provider<DefaultSignInController> defaultSignInControllerProvider;

    Provider<HybridAccountStateProvider> hybridAccountStateProvider;

    Provider<Set<Function1<AccountEntry, Unit>>> accountLogoutActionsSetOfFunction1OfAccountEntryAndUnitProvider;

    Provider<DefaultAccountManager> defaultAccountManagerProvider;

    Provider<SystemAccountUiModule_ContributePCloudAuthenticatorActivity.PCloudAuthenticatorActivitySubcomponent.Factory> pCloudAuthenticatorActivitySubcomponentFactoryProvider;

    Provider<SystemAccountUiModule_ContributeAuthenticatedAppCallback.UserSessionLifecycleCallbackSubcomponent.Factory> userSessionLifecycleCallbackSubcomponentFactoryProvider;

    Provider<GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService.PCloudFirebaseMessagingServiceSubcomponent.Factory> pCloudFirebaseMessagingServiceSubcomponentFactoryProvider;

    Provider<AppShortcutsModule_ContributeUploadShortcutActivity.ShortcutActivitySubcomponent.Factory> shortcutActivitySubcomponentFactoryProvider;

    Provider<InAppUpdateModule_ContributeInAppUpdateNotifierProvider.InAppUpdateControllerProviderSubcomponent.Factory> inAppUpdateControllerProviderSubcomponentFactoryProvider;

    Provider<InAppUpdateModule_ContributeInAppUpdateDownloadCompleteReceiver.InAppUpdateDownloadCompleteReceiverSubcomponent.Factory> inAppUpdateDownloadCompleteReceiverSubcomponentFactoryProvider;

    Provider<NotificationChannel> providesSystemChannelProvider;

    Provider<NotificationChannel> providesMarketingChannelProvider;

    Provider<NotificationChannel> providesAccountEventsChannelProvider;

    Provider<NotificationChannel> providesSuggestionsAndRemindersChannelProvider;

    Provider<NotificationChannel> providesSystemChannelProvider2;

    Provider<Set<NotificationChannel>> notificationChannelsSetOfNotificationChannelProvider;

    Provider<StatusBarNotifier> provideStatusBarNotifierProvider;

    Provider<FirebaseTokenRefresher> firebaseTokenRefresherProvider;

    Provider<StateFlow<ApplicationState>> provideApplicationStateProvider$pcloud_googleplay_pCloudReleaseProvider;

    Provider<RxStateHolder<NetworkState>> provideNetworkStateRxStateHolderProvider;

    Provider<StateFlow<StorageState>> provideStorageStateFlow$pcloud_googleplay_pCloudReleaseProvider;

    Provider<GooglePlayInstallReferrerProvider> googlePlayInstallReferrerProvider;

    Provider<String> provideBuildTag$pcloud_googleplay_pCloudReleaseProvider;

    Provider<EventTracker> provideEventWorker$android_releaseProvider;

    Provider<PromotionNotificationHandler> promotionNotificationHandlerProvider;

    Provider<DeepLinkNotificationHandler> deepLinkNotificationHandlerProvider;

    Provider fileLinksNotificationHandlerProvider;

    Provider<Context> provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider;

    Provider<StorageStateProvider> provideStorageStateProvider$pcloud_googleplay_pCloudReleaseProvider;

    Provider<StateFlow<NetworkState>> provideNetworkStateFlowProvider;

    Provider<MutableAccountStorage<AccountEntry>> provideMutableAccountStorage$store_database_releaseProvider;

    Provider<MutableResourceProvider<AccountEntry, UserRepository>> provideUserRepositoryAccountResourceProvider$store_database_releaseProvider;

    Provider<ExecutorService> provideIOExecutorService$pcloud_googleplay_pCloudReleaseProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<ResourceProvider<ServiceLocation, ApiComposer>> bindApiComposerProvider;

    Provider<DeviceVersionInfo> provideDeviceInfo$pcloud_googleplay_pCloudReleaseProvider;

    Provider<ResourceProvider<ServiceLocation, AccountApi>> provideAccountApiProvider;

    Provider<ServiceLocationApi> provideServiceLocationApiProvider;

    Provider<DeviceVersionInfoUpdater> deviceVersionInfoUpdaterProvider;

    Provider<ResourceProvider<AccountEntry, PushTokenJournal>> bindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudReleaseProvider;

    Provider<CoroutineDispatcher> provideIODispatcher$pcloud_googleplay_pCloudReleaseProvider;

    /**
     * Reads fields that this method never assigns, such as hybridAccountStateProvider, the account
     * API, the token journal, the logout-action set, the network flow and the IO executor. An
     * earlier initialization step must have set them, or the factories below capture null.
     */
    private void initialize3(final ApplicationModule applicationModuleParam,
        final ConcurrencyModule concurrencyModuleParam) {
      // Assigned before defaultAccountManagerProvider, which takes this field as one of its
      // arguments.
      this.firebaseTokenRefresherProvider = DoubleCheck.provider(FirebaseTokenRefresher_Factory.create(bindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudReleaseProvider, provideAccountApiProvider));

      // This starts a chain: the database helper feeds the sign-in request store, the store feeds
      // the sign-in controller, and the controller feeds the account manager. Reordering these
      // lines hands a null field to the next factory.
      this.provideGlobalDatabaseOpenHelperProvider = DoubleCheck.provider(GlobalDatabaseModule_Companion_ProvideGlobalDatabaseOpenHelperFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));

      this.databaseSignInRequestStoreProvider = DoubleCheck.provider(DatabaseSignInRequestStore_Factory.create(provideGlobalDatabaseOpenHelperProvider));

      this.defaultSignInControllerProvider = DoubleCheck.provider(DefaultSignInController_Factory.create(databaseSignInRequestStoreProvider));

      // The raw (Provider) casts drop the type argument, because a
      // Provider<HybridAccountStateProvider> does not match a Provider typed to a supertype. The
      // push-token and default-service-location factories take no dependencies. They are created
      // inline here and are not stored in any field.
      this.defaultAccountManagerProvider = DoubleCheck.provider(DefaultAccountManager_Factory.create(provideMutableAccountStorage$store_database_releaseProvider, ((Provider) hybridAccountStateProvider), provideUserRepositoryAccountResourceProvider$store_database_releaseProvider, accountLogoutActionsSetOfFunction1OfAccountEntryAndUnitProvider, provideAccountApiProvider, deviceVersionInfoUpdaterProvider, GooglePlayPushNotificationsModule_Companion_ProvidePushToken$pcloud_googleplay_pCloudReleaseFactory.create(), NetworkingModule_Companion_DefaultServiceLocationFactory.create(), provideDeviceInfo$pcloud_googleplay_pCloudReleaseProvider, provideServiceLocationApiProvider, firebaseTokenRefresherProvider, ((Provider) defaultSignInControllerProvider)));

      // The shortcut manager receives the same hybrid account-state provider as the account
      // manager.
      this.defaultAppShortcutManagerProvider = DoubleCheck.provider(
          DefaultAppShortcutManager_Factory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, ((Provider) hybridAccountStateProvider)));

      // Wraps the concrete shortcut-manager provider assigned just above, so it must come second.
      this.bindAppShortcutManager$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(AppShortcutsModule_Companion_BindAppShortcutManager$pcloud_googleplay_pCloudReleaseFactory.create(defaultAppShortcutManagerProvider));

      // This provider is not wrapped in DoubleCheck, and every get() returns a new subcomponent
      // factory. The five providers after it follow the same pattern.
      this.pCloudAuthenticatorActivitySubcomponentFactoryProvider = new Provider<SystemAccountUiModule_ContributePCloudAuthenticatorActivity.PCloudAuthenticatorActivitySubcomponent.Factory>() {
        @Override
        public SystemAccountUiModule_ContributePCloudAuthenticatorActivity.PCloudAuthenticatorActivitySubcomponent.Factory get() {
          return new PCloudAuthenticatorActivitySubcomponentFactory(GooglePlayApplicationComponentImpl);
        }
      };

      this.userSessionLifecycleCallbackSubcomponentFactoryProvider = new Provider<SystemAccountUiModule_ContributeAuthenticatedAppCallback.UserSessionLifecycleCallbackSubcomponent.Factory>() {
        @Override
        public SystemAccountUiModule_ContributeAuthenticatedAppCallback.UserSessionLifecycleCallbackSubcomponent.Factory get() {
          return new UserSessionLifecycleCallbackSubcomponentFactory(GooglePlayApplicationComponentImpl);
        }
      };

      this.pCloudFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService.PCloudFirebaseMessagingServiceSubcomponent.Factory>() {
        @Override
        public GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService.PCloudFirebaseMessagingServiceSubcomponent.Factory get(
            ) {
          return new PCloudFirebaseMessagingServiceSubcomponentFactory(GooglePlayApplicationComponentImpl);
        }
      };

      this.shortcutActivitySubcomponentFactoryProvider = new Provider<AppShortcutsModule_ContributeUploadShortcutActivity.ShortcutActivitySubcomponent.Factory>() {
        @Override
        public AppShortcutsModule_ContributeUploadShortcutActivity.ShortcutActivitySubcomponent.Factory get(
            ) {
          return new ShortcutActivitySubcomponentFactory(GooglePlayApplicationComponentImpl);
        }
      };

      this.inAppUpdateControllerProviderSubcomponentFactoryProvider = new Provider<InAppUpdateModule_ContributeInAppUpdateNotifierProvider.InAppUpdateControllerProviderSubcomponent.Factory>() {
        @Override
        public InAppUpdateModule_ContributeInAppUpdateNotifierProvider.InAppUpdateControllerProviderSubcomponent.Factory get() {
          return new InAppUpdateControllerProviderSubcomponentFactory(GooglePlayApplicationComponentImpl);
        }
      };

      this.inAppUpdateDownloadCompleteReceiverSubcomponentFactoryProvider = new Provider<InAppUpdateModule_ContributeInAppUpdateDownloadCompleteReceiver.InAppUpdateDownloadCompleteReceiverSubcomponent.Factory>() {
        @Override
        public InAppUpdateModule_ContributeInAppUpdateDownloadCompleteReceiver.InAppUpdateDownloadCompleteReceiverSubcomponent.Factory get() {
          return new InAppUpdateDownloadCompleteReceiverSubcomponentFactory(GooglePlayApplicationComponentImpl);
        }
      };

      // These channel providers are not wrapped in DoubleCheck. Do not confuse
      // providesSystemChannelProvider, from PCloudStatusBarModule, with
      // providesSystemChannelProvider2, from MemoriesNotificationsModule. They are separate
      // channels.
      this.providesSystemChannelProvider = PCloudStatusBarModule_Companion_ProvidesSystemChannelFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);

      this.providesMarketingChannelProvider = PCloudStatusBarModule_Companion_ProvidesMarketingChannelFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);

      this.providesAccountEventsChannelProvider = PCloudStatusBarModule_Companion_ProvidesAccountEventsChannelFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);

      this.providesSuggestionsAndRemindersChannelProvider = PCloudStatusBarModule_Companion_ProvidesSuggestionsAndRemindersChannelFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);

      this.providesSystemChannelProvider2 = MemoriesNotificationsModule_Companion_ProvidesSystemChannelFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);

      // Called only after all five channel fields above are assigned, so a builder that reads them
      // finds them set.
      this.notificationChannelsSetOfNotificationChannelProvider = notificationChannelsSetOfNotificationChannelBuilder(applicationModuleParam, concurrencyModuleParam);

      // Depends on the channel set built on the previous line. The notification handlers in
      // initialize4 all take this field, so initialize4 must run after this method.
      this.provideStatusBarNotifierProvider = DoubleCheck.provider(StatusBarModule_ProvideStatusBarNotifierFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, ((Provider) hybridAccountStateProvider), notificationChannelsSetOfNotificationChannelProvider));

      // Built from the module instance itself, not from other providers. The build-tag provider in
      // initialize4 is built the same way.
      this.provideApplicationStateProvider$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationStateProvider$pcloud_googleplay_pCloudReleaseFactory.create(applicationModuleParam));

      // Reads provideNetworkStateFlowProvider, which an earlier step must already have assigned.
      this.provideNetworkStateRxStateHolderProvider = DoubleCheck.provider(NetworkingModule_Companion_ProvideNetworkStateRxStateHolderFactory.create(provideNetworkStateFlowProvider));

      this.provideStorageStateFlow$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideStorageStateFlow$pcloud_googleplay_pCloudReleaseFactory.create(applicationModuleParam, provideStorageStateProvider$pcloud_googleplay_pCloudReleaseProvider));

      // The OkHttp client and the IO dispatcher on the next step are both built from the same
      // executor-service provider.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkingModule_Companion_ProvideOkHttpClientFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideIOExecutorService$pcloud_googleplay_pCloudReleaseProvider));

      this.provideIODispatcher$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ConcurrencyModule_ProvideIODispatcher$pcloud_googleplay_pCloudReleaseFactory.create(provideIOExecutorService$pcloud_googleplay_pCloudReleaseProvider));
    }

    /**
     * Must run after initialize3, because it reads defaultAccountManagerProvider,
     * provideStatusBarNotifierProvider, provideApplicationContext and bindApiComposerProvider.
     */
    private void initialize4(final ApplicationModule applicationModuleParam,
        final ConcurrencyModule concurrencyModuleParam) {
      this.provideFileSystem$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideFileSystem$pcloud_googleplay_pCloudReleaseFactory.create());

      // Assigned before googlePlayInstallReferrerProvider, which takes this store as its second
      // argument.
      this.provideReferrerStore$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(GooglePlayInstallReferrerModule_Companion_ProvideReferrerStore$pcloud_googleplay_pCloudReleaseFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));

      // Unlike most fields here, this one is not wrapped in DoubleCheck.
      this.googlePlayInstallReferrerProvider = GooglePlayInstallReferrerProvider_Factory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideReferrerStore$pcloud_googleplay_pCloudReleaseProvider);

      this.provideBuildTag$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideBuildTag$pcloud_googleplay_pCloudReleaseFactory.create(applicationModuleParam));

      this.provideEventApiProvider$android_releaseProvider = DoubleCheck.provider(EventTrackerModule_Companion_ProvideEventApiProvider$android_releaseFactory.create(bindApiComposerProvider));

      // The raw cast passes the DefaultAccountManager provider where the factory expects a
      // provider with a different type argument.
      this.refreshTokenJobFactoryProvider = RefreshTokenJobFactory_Factory.create(((Provider) defaultAccountManagerProvider));

      // Must be assigned before the promotion and deep-link handlers, which take it as their
      // second argument.
      this.provideEventWorker$android_releaseProvider = DoubleCheck.provider(EventTrackerModule_Companion_ProvideEventWorker$android_releaseFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));

      this.promotionNotificationHandlerProvider = PromotionNotificationHandler_Factory.create(provideStatusBarNotifierProvider, provideEventWorker$android_releaseProvider);

      this.deepLinkNotificationHandlerProvider = DeepLinkNotificationHandler_Factory.create(provideStatusBarNotifierProvider, provideEventWorker$android_releaseProvider);

      this.systemNotificationHandlerProvider = SystemNotificationHandler_Factory.create(provideStatusBarNotifierProvider);

      this.urlNotificationHandlerProvider = UrlNotificationHandler_Factory.create(provideStatusBarNotifierProvider);

      // fileLinksNotificationHandlerProvider is declared as a raw Provider, so get() on it yields
      // Object, and any use needs a cast.
      this.fileLinksNotificationHandlerProvider = FileLinksNotificationHandler_Factory.create(provideStatusBarNotifierProvider);

      this.sharesNotificationHandlerProvider = SharesNotificationHandler_Factory.create(provideStatusBarNotifierProvider);

      // Called only after all six handler providers above are assigned.
      this.setOfNotificationHandlerProvider = setOfNotificationHandlerBuilder(applicationModuleParam, concurrencyModuleParam);

      this.provideNotificationHandlerProvider = DoubleCheck.provider(PushNotificationsModule_ProvideNotificationHandlerFactory.create(setOfNotificationHandlerProvider));

      // The push-message factory set is built here, and the provider on the next line wraps it.
      this.pushMessagesFactoriesSetOfPushMessageFactoryProvider = pushMessagesFactoriesSetOfPushMessageFactoryBuilder(applicationModuleParam, concurrencyModuleParam);

      this.providePushMessageFactoriesProvider = DoubleCheck.provider(PushMessageModule_ProvidePushMessageFactoriesFactory.create(pushMessagesFactoriesSetOfPushMessageFactoryProvider));
    }

    /**
     * The logout actions form a set, so an action that appears twice in it is kept once. Nothing
     * in this method fixes the order in which the actions run.
     */
    public ImmutableSet<Function1<AccountEntry, Unit>> accountLogoutActionsSetOfFunction1OfAccountEntryAndUnitBuilder(
        ApplicationModule applicationModuleParam, ConcurrencyModule concurrencyModuleParam) {
      // The first argument matches the six providers added below. Change it whenever an action is
      // added or removed.
      ImmutableSet.Builder<Function1<AccountEntry, Unit>> builder = ImmutableSet.builder(6, 0);
      builder.addProvider(provideAccountDatastoreCleanupActionProvider);
      builder.addProvider(provideTokenJournalCleanupActionProvider);
      builder.addProvider(provideTempUploadFileDirectoryCleanupActionProvider);
      builder.addProvider(provideOfflineAccessStorageStateProviderCleanupActionProvider);
      builder.addProvider(provideAudioWidgetResetActionProvider);
      builder.addProvider(provideAutoUploadReminderLogoutActionProvider);
      return builder.build();
    }

    @Override
    public AccountStateProvider accountStateProvider() {
      return hybridAccountStateProvider.get();
    }

    /**
     * Account-update actions take both the entry and its new AccountState, unlike the logout
     * actions, which take the entry alone.
     */
    public ImmutableSet<Function2<AccountEntry, AccountState, Unit>> accountsUpdateActionsSetOfFunction2OfAccountEntryAndAccountStateAndUnitBuilder(
        ApplicationModule applicationModuleParam, ConcurrencyModule concurrencyModuleParam) {
      // The first argument matches the two providers added below.
      ImmutableSet.Builder<Function2<AccountEntry, AccountState, Unit>> builder = ImmutableSet.builder(2, 0);
      builder.addProvider(provideCookieCleanActionProvider);
      builder.addProvider(provideAnalyticsConsentModeActionProvider);
      return builder.build();
    }
  }
}
