package com.jallevo.graph;
import android.app.NotificationChannel;
import android.content.Context;

import com.jallevo.AppShortcutManager;
import com.jallevo.account.AccountManager;
import com.jallevo.account.AccountStoragePasswordLockStorage;
import com.jallevo.account.ClientData;
import com.jallevo.account.DefaultAccountManager;
import com.jallevo.account.PCloudAuthenticatorActivity;
import com.jallevo.account.PCloudAuthenticatorActivity_MembersInjector;
import com.jallevo.account.ResourceProvider;
import com.jallevo.account.SystemAccountUiModule_ContributeAuthenticatedAppCallback;
import com.jallevo.account.SystemAccountUiModule_ContributePCloudAuthenticatorActivity;
import com.jallevo.account.UserSessionLifecycleCallback;
import com.jallevo.account.UserSessionLifecycleCallback_MembersInjector;
import com.jallevo.account.api.AccountApiModule_Companion_ProvideClientDataAdapterFactory;
import com.jallevo.account.api.AccountApiModule_Companion_ProvideUserInfoResponseAdapterFactoryFactory;
import com.jallevo.account.api.AccountModule_Companion_ProvideServiceLocationTypeAdapterFactory$operationsFactory;
import com.jallevo.analytics.EventTrackerModule_Companion_BindEventRequestTypeAdapterFactory$android_releaseFactory;
import com.jallevo.appshortcuts.AppShortcutsModule_ContributeUploadShortcutActivity;
import com.jallevo.appshortcuts.ShortcutActivity;
import com.jallevo.appshortcuts.ShortcutActivity_MembersInjector;
import com.jallevo.dataset.cloudentry.AlbumDataSetProvider;
import com.jallevo.inappupdate.InAppUpdateController;
import com.jallevo.inappupdate.InAppUpdateControllerProvider;
import com.jallevo.inappupdate.InAppUpdateControllerProvider_MembersInjector;
import com.jallevo.inappupdate.InAppUpdateModule_Companion_ProvideInAppUpdateController$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.inappupdate.InAppUpdateModule_ContributeInAppUpdateDownloadCompleteReceiver;
import com.jallevo.inappupdate.InAppUpdateModule_ContributeInAppUpdateNotifierProvider;
import com.jallevo.inappupdate.InAppUpdateNotifier;
import com.jallevo.inappupdate.InAppUpdateNotifier_InAppUpdateDownloadCompleteReceiver_MembersInjector;
import com.jallevo.menuactions.addtohome.AddToHomeViewModel;
import com.jallevo.networking.SerializationModule_AddDateTypeAdapterFactory;
import com.jallevo.networking.SerializationModule_AddHexByteStringTypeAdapterFactory;
import com.jallevo.networking.SerializationModule_AddRequestBodyTypeAdapterFactory;
import com.jallevo.networking.SerializationModule_ProvideIterableTypeAdapterFactoryFactory;
import com.jallevo.networking.client.RequestBody;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.pushmessages.GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService;
import com.jallevo.pushmessages.PCloudFirebaseMessagingService;
import com.jallevo.pushmessages.PCloudFirebaseMessagingService_MembersInjector;
import com.jallevo.pushmessages.PCloudGooglePlayPushNotificationsModule_Companion_ProvideMarketingPromotionPushMessageFactory$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.pushmessages.handlers.DeepLinkNotificationHandler;
import com.jallevo.pushmessages.handlers.NotificationHandler;
import com.jallevo.pushmessages.handlers.PromotionNotificationHandler;
import com.jallevo.pushmessages.handlers.SystemNotificationHandler;
import com.jallevo.pushmessages.handlers.UrlNotificationHandler;
import com.jallevo.pushmessages.models.PushMessage;
import com.jallevo.pushmessages.models.PushMessageModule_Companion_ProvideAccountRelocationPendingPushMessageFactory$android_releaseFactory;
import com.jallevo.pushmessages.models.PushMessageModule_Companion_ProvideDeepLinkMarketingPushMessageFactory$android_releaseFactory;
import com.jallevo.pushmessages.models.PushMessageModule_Companion_ProvideDownloadLinkSeenPushMessageFactory$android_releaseFactory;
import com.jallevo.pushmessages.models.PushMessageModule_Companion_ProvideIncomingShareCanceledPushMessageFactory$android_releaseFactory;
import com.jallevo.pushmessages.models.PushMessageModule_Companion_ProvideIncomingShareInvitationPushMessageFactory$android_releaseFactory;
import com.jallevo.pushmessages.models.PushMessageModule_Companion_ProvideIncomingShareStoppedPushMessageFactory$android_releaseFactory;
import com.jallevo.pushmessages.models.PushMessageModule_Companion_ProvideLdapAuthPushMessageFactory$android_releaseFactory;
import com.jallevo.pushmessages.models.PushMessageModule_Companion_ProvideOutgoingShareAcceptedPushMessageFactory$android_releaseFactory;
import com.jallevo.pushmessages.models.PushMessageModule_Companion_ProvideOutgoingShareDeclinePushMessageFactory$android_releaseFactory;
import com.jallevo.pushmessages.models.PushMessageModule_Companion_ProvideOutgoingShareStoppedPushMessageFactory$android_releaseFactory;
import com.jallevo.pushmessages.models.PushMessageModule_Companion_ProvideSharePermissionsChangedPushMessageFactory$android_releaseFactory;
import com.jallevo.pushmessages.models.PushMessageModule_Companion_ProvideUploadLinkUsedPushMessageFactory$android_releaseFactory;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.subscriptions.AccountInfoChannel;
import com.jallevo.subscriptions.AccountInfoEventStreamAdapter;
import com.jallevo.subscriptions.ActivateChannelsInitializationAction;
import com.jallevo.sync.JobFactory;
import com.jallevo.ui.account.AccountSettingsViewModel;
import com.jallevo.ui.account.AccountStateViewModel;
import com.jallevo.ui.encryption.ActivateCryptoSuggestionVisibilityViewModel;
import com.jallevo.ui.settings.SettingsModule_AboutFragment;
import java.util.Date;
import unnamed.cce;
import unnamed.llc;
import unnamed.pu8;
import unnamed.y21;

public final class DaggerGooglePlayApplicationComponent {

  /**
   * Application-wide graph. The entry points below read the account manager, shortcut manager and
   * status bar notifier through these same fields, so they all go through one place per binding.
   */
  public static final class GooglePlayApplicationComponentImpl implements GooglePlayApplicationComponent {
    llc<AppShortcutManager> bindAppShortcutManager$pcloud_googleplay_pCloudReleaseProvider;

    llc<ResourceProvider<ServiceLocation, TypeAdapterFactory>> bindLoginResponseAdapterFactoryProvider;

    llc<ResourceProvider<ServiceLocation, TypeAdapterFactory>> bindUserTypeAdapterFactoryProvider;

    llc<DeepLinkNotificationHandler> deepLinkNotificationHandlerProvider;

    llc<DefaultAccountManager> defaultAccountManagerProvider;

    llc fileLinksNotificationHandlerProvider;

    llc<PromotionNotificationHandler> promotionNotificationHandlerProvider;

    llc<Context> provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider;

    llc<StatusBarNotifier> provideStatusBarNotifierProvider;

    llc<NotificationChannel> providesAccountEventsChannelProvider;

    llc<NotificationChannel> providesMarketingChannelProvider;

    llc<NotificationChannel> providesSuggestionsAndRemindersChannelProvider;

    llc<NotificationChannel> providesSystemChannelProvider;

    llc<NotificationChannel> providesSystemChannelProvider2;

    llc sharesNotificationHandlerProvider;

    llc<SystemNotificationHandler> systemNotificationHandlerProvider;

    llc<UrlNotificationHandler> urlNotificationHandlerProvider;

    /**
     * The interface returns AccountManager, but the value comes from the DefaultAccountManager
     * field. The shortcut activity, the messaging service and the session callback are injected
     * from that same field.
     */
    @Override
    public AccountManager getAccountManager() {
      return defaultAccountManagerProvider.get();
    }

    @Override
    public AppShortcutManager getAppShortcutManager() {
      return bindAppShortcutManager$pcloud_googleplay_pCloudReleaseProvider.get();
    }

    /**
     * Builds the controller from the application context and a freshly built notifier. Nothing
     * here stores the result, so the download receiver and the controller provider each trigger
     * their own call.
     */
    public InAppUpdateController inAppUpdateController() {
      return InAppUpdateModule_Companion_ProvideInAppUpdateController$pcloud_googleplay_pCloudReleaseFactory.provideInAppUpdateController$pcloud_googleplay_pCloudRelease(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider.get(), inAppUpdateNotifier());
    }

    /**
     * Creates a new InAppUpdateNotifier on every call. Only the status bar notifier inside it
     * comes from a shared field.
     */
    public InAppUpdateNotifier inAppUpdateNotifier() {
      return new InAppUpdateNotifier(provideStatusBarNotifierProvider.get());
    }

    /**
     * Collects the notification channels into one set. providesSystemChannelProvider and
     * providesSystemChannelProvider2 are separate fields, and each adds its own entry.
     */
    public cce<NotificationChannel> notificationChannelsSetOfNotificationChannelBuilder(
        ApplicationModule applicationModule,
        ConcurrencyModule concurrencyModule) {
      // In every builder in this class, the first number passed to cce.a or pu8.b matches the
      // number of entries added after it (5 here, then 13, 6, 2 and 4). When adding or removing an
      // entry, keep that number matched to the count.
      cce.b builder = cce.a(5, 0);
      builder.b(providesSystemChannelProvider);
      builder.b(providesMarketingChannelProvider);
      builder.b(providesAccountEventsChannelProvider);
      builder.b(providesSuggestionsAndRemindersChannelProvider);
      builder.b(providesSystemChannelProvider2);
      return builder.c();
    }

    /**
     * Thirteen push message factories. The marketing promotion one comes from the Google Play
     * module and the other twelve from PushMessageModule. The messaging service is injected from
     * providePushMessageFactoriesProvider, not by calling this method.
     */
    public cce<PushMessage.Factory> pushMessagesFactoriesSetOfPushMessageFactoryBuilder(
        ApplicationModule applicationModule,
        ConcurrencyModule concurrencyModule) {
      cce.b builder = cce.a(13, 0);
      builder.b(PCloudGooglePlayPushNotificationsModule_Companion_ProvideMarketingPromotionPushMessageFactory$pcloud_googleplay_pCloudReleaseFactory.create());
      builder.b(PushMessageModule_Companion_ProvideAccountRelocationPendingPushMessageFactory$android_releaseFactory.create());
      builder.b(PushMessageModule_Companion_ProvideDeepLinkMarketingPushMessageFactory$android_releaseFactory.create());
      builder.b(PushMessageModule_Companion_ProvideUploadLinkUsedPushMessageFactory$android_releaseFactory.create());
      builder.b(PushMessageModule_Companion_ProvideDownloadLinkSeenPushMessageFactory$android_releaseFactory.create());
      builder.b(PushMessageModule_Companion_ProvideSharePermissionsChangedPushMessageFactory$android_releaseFactory.create());
      builder.b(PushMessageModule_Companion_ProvideOutgoingShareAcceptedPushMessageFactory$android_releaseFactory.create());
      builder.b(PushMessageModule_Companion_ProvideOutgoingShareDeclinePushMessageFactory$android_releaseFactory.create());
      builder.b(PushMessageModule_Companion_ProvideOutgoingShareStoppedPushMessageFactory$android_releaseFactory.create());
      builder.b(PushMessageModule_Companion_ProvideIncomingShareInvitationPushMessageFactory$android_releaseFactory.create());
      builder.b(PushMessageModule_Companion_ProvideIncomingShareStoppedPushMessageFactory$android_releaseFactory.create());
      builder.b(PushMessageModule_Companion_ProvideIncomingShareCanceledPushMessageFactory$android_releaseFactory.create());
      builder.b(PushMessageModule_Companion_ProvideLdapAuthPushMessageFactory$android_releaseFactory.create());
      return builder.c();
    }

    /**
     * Six notification handlers, each passed as its held field. The messaging service gets its
     * composite handler from provideNotificationHandlerProvider, not by calling this method.
     */
    public cce<NotificationHandler> setOfNotificationHandlerBuilder(
        ApplicationModule applicationModule,
        ConcurrencyModule concurrencyModule) {
      cce.b builder = cce.a(6, 0);
      builder.b(promotionNotificationHandlerProvider);
      builder.b(deepLinkNotificationHandlerProvider);
      builder.b(systemNotificationHandlerProvider);
      builder.b(urlNotificationHandlerProvider);
      builder.b(fileLinksNotificationHandlerProvider);
      builder.b(sharesNotificationHandlerProvider);
      return builder.c();
    }

    /**
     * Adapter factories resolved per ServiceLocation, kept apart from the location-independent
     * factories built below.
     */
    public cce<ResourceProvider<ServiceLocation, TypeAdapterFactory>> typeAdapterFactoriesSetOfResourceProviderOfServiceLocationAndTypeAdapterFactoryBuilder(
        ApplicationModule applicationModule,
        ConcurrencyModule concurrencyModule) {
      cce.b builder = cce.a(2, 0);
      builder.b(bindLoginResponseAdapterFactoryProvider);
      builder.b(bindUserTypeAdapterFactoryProvider);
      return builder.c();
    }

    /**
     * Location-independent adapter factories, each obtained from its module's create().
     */
    public cce<TypeAdapterFactory> typeAdapterFactoriesSetOfTypeAdapterFactoryBuilder(
        ApplicationModule applicationModule,
        ConcurrencyModule concurrencyModule) {
      cce.b builder = cce.a(4, 0);
      builder.b(AccountModule_Companion_ProvideServiceLocationTypeAdapterFactory$operationsFactory.create());
      builder.b(AccountApiModule_Companion_ProvideUserInfoResponseAdapterFactoryFactory.create());
      builder.b(SerializationModule_ProvideIterableTypeAdapterFactoryFactory.create());
      builder.b(EventTrackerModule_Companion_BindEventRequestTypeAdapterFactory$android_releaseFactory.create());
      return builder.c();
    }

    /**
     * Class-keyed adapter map with four entries: ClientData, Date, RequestBody and y21. Each key
     * is paired with the adapter its module creates.
     */
    public pu8<Class<?>, TypeAdapter<?>> typeAdaptersMapOfClassOfAndTypeAdapterOfBuilder(
        ApplicationModule applicationModule,
        ConcurrencyModule concurrencyModule) {
      pu8.b builder = pu8.b(4);
      builder.c(ClientData.class, AccountApiModule_Companion_ProvideClientDataAdapterFactory.create());
      builder.c(Date.class, SerializationModule_AddDateTypeAdapterFactory.create());
      builder.c(RequestBody.class, SerializationModule_AddRequestBodyTypeAdapterFactory.create());
      builder.c(y21.class, SerializationModule_AddHexByteStringTypeAdapterFactory.create());
      return builder.b();
    }
  }

  /**
   * Injects the in-app update download-complete receiver. Only the parent component is kept; the
   * receiver arrives again through inject().
   */
  public static final class InAppUpdateDownloadCompleteReceiverSubcomponentImpl implements InAppUpdateModule_ContributeInAppUpdateDownloadCompleteReceiver.InAppUpdateDownloadCompleteReceiverSubcomponent {
    private final InAppUpdateDownloadCompleteReceiverSubcomponentImpl inAppUpdateDownloadCompleteReceiverSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    @Override
    public void inject(InAppUpdateNotifier.InAppUpdateDownloadCompleteReceiver receiver) {
      injectInAppUpdateDownloadCompleteReceiver(receiver);
    }

    public InAppUpdateDownloadCompleteReceiverSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        InAppUpdateNotifier.InAppUpdateDownloadCompleteReceiver receiverParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
    }

    /**
     * The status bar notifier is injected first. The controller comes next from
     * inAppUpdateController(), which builds its own InAppUpdateNotifier from the same
     * provideStatusBarNotifierProvider field. So both of this receiver's notifier paths read that
     * one field.
     */
    private InAppUpdateNotifier.InAppUpdateDownloadCompleteReceiver injectInAppUpdateDownloadCompleteReceiver(
        InAppUpdateNotifier.InAppUpdateDownloadCompleteReceiver instance) {
      InAppUpdateNotifier_InAppUpdateDownloadCompleteReceiver_MembersInjector.injectStatusBarNotifier(instance, googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider.get());
      InAppUpdateNotifier_InAppUpdateDownloadCompleteReceiver_MembersInjector.injectInAppUpdateController(instance, googlePlayApplicationComponentImpl.inAppUpdateController());
      return instance;
    }
  }

  /**
   * Each injection calls inAppUpdateController() again rather than reusing a controller held here.
   */
  public static final class InAppUpdateControllerProviderSubcomponentImpl implements InAppUpdateModule_ContributeInAppUpdateNotifierProvider.InAppUpdateControllerProviderSubcomponent {
    private final InAppUpdateControllerProviderSubcomponentImpl inAppUpdateControllerProviderSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    @Override
    public void inject(InAppUpdateControllerProvider provider) {
      injectInAppUpdateControllerProvider(provider);
    }

    public InAppUpdateControllerProviderSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        InAppUpdateControllerProvider InAppUpdateControllerProviderParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
    }

    private InAppUpdateControllerProvider injectInAppUpdateControllerProvider(
        InAppUpdateControllerProvider instance) {
      InAppUpdateControllerProvider_MembersInjector.injectInAppUpdateController(instance, googlePlayApplicationComponentImpl.inAppUpdateController());
      return instance;
    }
  }

  /**
   * The shortcut activity gets the shortcut manager and the account manager from the parent's
   * fields, read at inject time.
   */
  public static final class ShortcutActivitySubcomponentImpl implements AppShortcutsModule_ContributeUploadShortcutActivity.ShortcutActivitySubcomponent {
    private final ShortcutActivitySubcomponentImpl shortcutActivitySubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    @Override
    public void inject(ShortcutActivity activity) {
      injectShortcutActivity(activity);
    }

    public ShortcutActivitySubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        ShortcutActivity ShortcutActivityParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
    }

    private ShortcutActivity injectShortcutActivity(ShortcutActivity instance) {
      ShortcutActivity_MembersInjector.injectShortcutManager(instance, googlePlayApplicationComponentImpl.bindAppShortcutManager$pcloud_googleplay_pCloudReleaseProvider.get());
      ShortcutActivity_MembersInjector.injectAccountManager(instance, googlePlayApplicationComponentImpl.defaultAccountManagerProvider.get());
      return instance;
    }
  }

  /**
   * The Firebase messaging service gets the account manager, the composite notification handler
   * and the composite push message factory. All three are read through parent fields when inject
   * runs.
   */
  public static final class PCloudFirebaseMessagingServiceSubcomponentImpl implements GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService.PCloudFirebaseMessagingServiceSubcomponent {
    private final PCloudFirebaseMessagingServiceSubcomponentImpl pCloudFirebaseMessagingServiceSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    @Override
    public void inject(PCloudFirebaseMessagingService service) {
      injectPCloudFirebaseMessagingService(service);
    }

    public PCloudFirebaseMessagingServiceSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        PCloudFirebaseMessagingService PCloudFirebaseMessagingServiceParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
    }

    private PCloudFirebaseMessagingService injectPCloudFirebaseMessagingService(
        PCloudFirebaseMessagingService instance) {
      PCloudFirebaseMessagingService_MembersInjector.injectAccountManager(instance, googlePlayApplicationComponentImpl.defaultAccountManagerProvider.get());
      PCloudFirebaseMessagingService_MembersInjector.injectCompositeNotificationHandler(instance, googlePlayApplicationComponentImpl.provideNotificationHandlerProvider.get());
      PCloudFirebaseMessagingService_MembersInjector.injectCompositePushMessageFactory(instance, googlePlayApplicationComponentImpl.providePushMessageFactoriesProvider.get());
      return instance;
    }
  }

  /**
   * The session callback gets the hybrid account state provider first and the account manager
   * second.
   */
  public static final class UserSessionLifecycleCallbackSubcomponentImpl implements SystemAccountUiModule_ContributeAuthenticatedAppCallback.UserSessionLifecycleCallbackSubcomponent {
    private final UserSessionLifecycleCallbackSubcomponentImpl userSessionLifecycleCallbackSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    @Override
    public void inject(UserSessionLifecycleCallback callback) {
      injectUserSessionLifecycleCallback(callback);
    }

    public UserSessionLifecycleCallbackSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        UserSessionLifecycleCallback instance) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
    }

    private UserSessionLifecycleCallback injectUserSessionLifecycleCallback(
        UserSessionLifecycleCallback instance) {
      UserSessionLifecycleCallback_MembersInjector.injectStateProvider(instance, googlePlayApplicationComponentImpl.hybridAccountStateProvider.get());
      UserSessionLifecycleCallback_MembersInjector.injectAccountManager(instance, googlePlayApplicationComponentImpl.defaultAccountManagerProvider.get());
      return instance;
    }
  }

  /**
   * The authenticator activity receives only the account state provider; no account manager is
   * injected here.
   */
  public static final class PCloudAuthenticatorActivitySubcomponentImpl implements SystemAccountUiModule_ContributePCloudAuthenticatorActivity.PCloudAuthenticatorActivitySubcomponent {
    private final PCloudAuthenticatorActivitySubcomponentImpl pCloudAuthenticatorActivitySubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    @Override
    public void inject(PCloudAuthenticatorActivity activity) {
      injectPCloudAuthenticatorActivity(activity);
    }

    public PCloudAuthenticatorActivitySubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        PCloudAuthenticatorActivity instance) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
    }

    private PCloudAuthenticatorActivity injectPCloudAuthenticatorActivity(
        PCloudAuthenticatorActivity instance) {
      PCloudAuthenticatorActivity_MembersInjector.injectAccountStateProvider(instance, googlePlayApplicationComponentImpl.hybridAccountStateProvider.get());
      return instance;
    }
  }

  /**
   * Per-session graph. It holds llc fields for session-level view models, channels, job factories,
   * adapters and the album data set.
   */
  public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    llc<SettingsModule_AboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    llc<AccountInfoChannel> accountInfoChannelProvider;

    llc<AccountInfoEventStreamAdapter> accountInfoEventStreamAdapterProvider;

    llc<AccountSettingsViewModel> accountSettingsViewModelProvider;

    llc<AccountStateViewModel> accountStateViewModelProvider;

    llc<AccountStoragePasswordLockStorage> accountStoragePasswordLockStorageProvider;

    llc<ActivateChannelsInitializationAction> activateChannelsInitializationActionProvider;

    llc<ActivateCryptoSuggestionVisibilityViewModel> activateCryptoSuggestionVisibilityViewModelProvider;

    llc<TypeAdapter<?>> addPermissionsTypeAdapterProvider;

    llc<JobFactory> addSyncJobProvider;

    llc<AddToHomeViewModel> addToHomeViewModelProvider;

    llc<JobFactory> addUpdateDeviceVersionInfoJobFactory$pcloud_googleplay_pCloudReleaseProvider;

    llc<AlbumDataSetProvider> albumDataSetProvider;
  }
}
