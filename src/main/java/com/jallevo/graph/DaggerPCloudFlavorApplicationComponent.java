package com.jallevo.graph;
import android.app.Application;
import android.content.Context;

import com.jallevo.ApplicationStateProvider;
import com.jallevo.account.AccountManager;
import com.jallevo.account.AccountModule_BindMutableAccountStateProviderFactory;
import com.jallevo.account.AccountModule_ProvideDefaultUserIdFactory;
import com.jallevo.account.AccountStateProvider;
import com.jallevo.account.DefaultGooglePlayAccountManager_Factory;
import com.jallevo.account.FirebaseTokenRefresher_Factory;
import com.jallevo.account.GooglePlayAccountManager;
import com.jallevo.account.GooglePlayAccountModule_BindTokenJournalAccountResourceProviderFactory;
import com.jallevo.account.GooglePlayAccountModule_ContributePCloudAuthenticatorActivity;
import com.jallevo.account.HybridAccountStateProvider_Factory;
import com.jallevo.account.SystemAccountStorage;
import com.jallevo.account.SystemAccountStorage_Factory;
import com.jallevo.account.UserRepositoryProvider_Factory;
import com.jallevo.account.api.AccountApiModule_ProvideUserApiFactory;
import com.jallevo.account.api.FirebasePushSubscribeApi;
import com.jallevo.account.api.GooglePlayAccountApiModule_ProvideFireBaseApiFactory;
import com.jallevo.account.api.UserApi;
import com.jallevo.database.DefaultSQLiteDatabaseProvider_Factory;
import com.jallevo.database.GlobalDatabaseModule_BindSqLiteDatabaseProviderFactory;
import com.jallevo.database.SQLiteDatabaseProvider;
import com.jallevo.deeplinks.DeepLinkDestinationHolder;
import com.jallevo.login.LoginModule_ContributeEmailInputAccountConfirmationFragment;
import com.jallevo.login.LoginModule_ContributeFacebookLoginFragment;
import com.jallevo.login.LoginModule_ContributeFacebookRegisterFragment;
import com.jallevo.login.LoginModule_ContributeLoginActivity;
import com.jallevo.login.LoginModule_ContributeLoginFragment;
import com.jallevo.login.LoginModule_ContributeLogoutFragment;
import com.jallevo.login.LoginModule_ContributeRegisterFragment;
import com.jallevo.login.LoginModule_ContributeResetPasswordFragment;
import com.jallevo.networking.AndroidNetworkStateObserver_Factory;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.networking.NetworkingModule_ProvideApiClientFactory;
import com.jallevo.networking.NetworkingModule_ProvideApiComposerFactory;
import com.jallevo.networking.NetworkingModule_ProvideOkHttpClientFactory;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.endpoint.DefaultEndpointModule_ProvideBinaryApiHostAddressFactory;
import com.jallevo.networking.serialization.SerializationModule_ProvideTransformerFactory;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.pushmessages.GooglePlayPushNotificationsModule_ContributePCloudFirebaseInstanceIDService;
import com.jallevo.pushmessages.GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService;
import com.jallevo.pushmessages.GooglePlayPushNotificationsModule_ProvidePushTokenFactory;
import com.jallevo.pushmessages.PCloudFirebaseMessagingService;
import com.jallevo.pushmessages.handlers.FileLinksNotificationHandler_Factory;
import com.jallevo.pushmessages.handlers.MarketingNotificationHandler_Factory;
import com.jallevo.pushmessages.handlers.NotificationHandler;
import com.jallevo.pushmessages.handlers.PushNotificationsModule_ProvideNotificationHandlerFactory;
import com.jallevo.pushmessages.handlers.SharesNotificationHandler_Factory;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarModule_ProvideStatusBarNotifierFactory;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;
import com.jallevo.pushmessages.models.PushMessage;
import com.jallevo.pushmessages.models.PushMessageModule_ProvidePushMessageFactoriesFactory;
import com.jallevo.utils.Clock;
import com.jallevo.utils.FileSystem;
import com.jallevo.utils.FileSystemInteractor;
import com.jallevo.utils.device.DeviceIdProvider;
import com.jallevo.utils.device.DeviceNameProvider;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application-wide object graph. Each field holds the provider for one binding, and the public
 * methods hand out the shared instances or fresh subcomponent builders.
 */
public final class DaggerPCloudFlavorApplicationComponent
    implements PCloudFlavorApplicationComponent {

  private Provider<Application> provideApplicationProvider;

  private Provider<NotificationHandler> provideNotificationHandlerProvider;

  private Provider<NetworkStateObserver> provideNetworkStateObserverProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider defaultSQLiteDatabaseProvider;

  private Provider bindMutableAccountStateProvider;

  private Provider<PCloudAPIClient> provideApiClientProvider;

  private AndroidNetworkStateObserver_Factory androidNetworkStateObserverProvider;

  private DefaultGooglePlayAccountManager_Factory defaultGooglePlayAccountManagerProvider;

  private Provider<FileSystem> provideFileSystemProvider;

  private Provider<String> provideDeviceIdProvider;

  private FirebaseTokenRefresher_Factory firebaseTokenRefresherProvider;

  private Provider<LoginModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

  private Provider<Clock> provideClockProvider;

  private Provider userRepositoryProvider;

  private FileLinksNotificationHandler_Factory fileLinksNotificationHandlerProvider;

  private Provider<ApiComposer> provideApiComposerProvider;

  private Provider<GooglePlayAccountManager> bindGooglePLayPCloudAccountManagerProvider;

  private Provider<LoginModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Builder> resetPasswordFragmentSubcomponentBuilderProvider;

  private Provider<ApplicationStateProvider> provideApplicationStateProvider;

  private SharesNotificationHandler_Factory sharesNotificationHandlerProvider;

  private Provider<UserApi> provideUserApiProvider;

  private Provider<GooglePlayPushNotificationsModule_ContributePCloudFirebaseInstanceIDService.PCloudFirebaseInstanceIDServiceSubcomponent.Builder> pCloudFirebaseInstanceIDServiceSubcomponentBuilderProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private MarketingNotificationHandler_Factory marketingNotificationHandlerProvider;

  private Provider<DeviceIdProvider> provideDeviceIdGeneratorProvider;

  private Provider bindTokenJournalAccountResourceProvider;

  private Provider<DeviceNameProvider> provideDeviceNameProvider;

  private Provider<String> provideDeviceInfoProvider;

  private Provider<GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService.PCloudFirebaseMessagingServiceSubcomponent.Builder> pCloudFirebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<LoginModule_ContributeFacebookLoginFragment.FacebookLoginFragmentSubcomponent.Builder> facebookLoginFragmentSubcomponentBuilderProvider;

  private Provider<LoginModule_ContributeLogoutFragment.LogoutFragmentSubcomponent.Builder> logoutFragmentSubcomponentBuilderProvider;

  private Provider<FileSystemInteractor> provideFileSystemInteractorProvider;

  private Provider<StatusBarNotifier> provideStatusBarNotifierProvider;

  private Provider<DeepLinkDestinationHolder> provideDeepLinkDestinationHolderProvider;

  private Provider<SQLiteDatabaseProvider> bindSqLiteDatabaseProvider;

  private Provider<String> provideBinaryApiHostAddressProvider;

  private Provider<LoginModule_ContributeEmailInputAccountConfirmationFragment.EmailInputAccountConfirmationFragmentSubcomponent.Builder> emailInputAccountConfirmationFragmentSubcomponentBuilderProvider;

  private Provider<PushMessage.Factory> providePushMessageFactoriesProvider;

  private Provider<Integer> provideProductIdProvider;

  private Provider<LoginModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Builder> registerFragmentSubcomponentBuilderProvider;

  private Provider<GooglePlayAccountModule_ContributePCloudAuthenticatorActivity.PCloudAuthenticatorActivitySubcomponent.Builder> pCloudAuthenticatorActivitySubcomponentBuilderProvider;

  private Provider<LoginModule_ContributeFacebookRegisterFragment.AccountConfirmationFragmentSubcomponent.Builder> accountConfirmationFragmentSubcomponentBuilderProvider;

  private Provider<String> provideDeviceNameProvider2;

  private Provider<SystemAccountStorage> systemAccountStorageProvider;

  private Provider hybridAccountStateProvider;

  private Provider<Transformer> provideTransformerProvider;

  private Provider<FirebasePushSubscribeApi> provideFireBaseApiProvider;

  private AccountModule_ProvideDefaultUserIdFactory provideDefaultUserIdProvider;

  /**
   * Private: instances come only from builder(), and all providers are set exactly once here,
   * before any accessor can run.
   */
  private DaggerPCloudFlavorApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The storage instance is shared, but the id is looked up again on every call, so it follows
   * whichever account storage currently holds.
   */
  private long getUserIdLong() {
    return AccountModule_ProvideDefaultUserIdFactory.proxyProvideDefaultUserId(systemAccountStorageProvider.get());
  }

  /**
   * Order matters in this method: each factory keeps the provider references it is given at create
   * time, so a provider must be assigned before it is passed on. Moving a line above the field it
   * reads would hand the factory null, and the failure would only appear on the first get().
   */
  private void initialize(final Builder builder) {
    // Each DoubleCheck.provider wrapper creates its value on the first get() and returns that same
    // instance afterwards, with thread-safe locking. Bindings assigned without it build a new
    // object on every get().
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    this.systemAccountStorageProvider =
        DoubleCheck.provider(SystemAccountStorage_Factory.create(provideApplicationContextProvider));
    this.defaultSQLiteDatabaseProvider =
        DoubleCheck.provider(DefaultSQLiteDatabaseProvider_Factory.create(provideApplicationContextProvider));
    this.bindSqLiteDatabaseProvider =
        DoubleCheck.provider(
            GlobalDatabaseModule_BindSqLiteDatabaseProviderFactory
                .create(provideApplicationContextProvider, defaultSQLiteDatabaseProvider));
    // The raw (Provider) casts drop the generic type so the typed storage provider can be passed
    // where the factory declares a different type parameter. Because of erasure nothing is checked
    // here; a mismatch would only fail where the value is used.
    this.hybridAccountStateProvider =
        DoubleCheck.provider(
            HybridAccountStateProvider_Factory.create(
                (Provider) systemAccountStorageProvider, bindSqLiteDatabaseProvider));
    // Depends on both the system storage and the hybrid provider, so both must be assigned above.
    this.bindMutableAccountStateProvider =
        DoubleCheck.provider(
            AccountModule_BindMutableAccountStateProviderFactory.create(
                provideApplicationContextProvider, (Provider) systemAccountStorageProvider, hybridAccountStateProvider));
    this.userRepositoryProvider =
        DoubleCheck.provider(UserRepositoryProvider_Factory.create(bindSqLiteDatabaseProvider));
    this.provideBinaryApiHostAddressProvider=DoubleCheck.provider(DefaultEndpointModule_ProvideBinaryApiHostAddressFactory.create());
    // Reads the host address provider assigned on the line above; reversing the two lines would
    // pass null.
    this.provideApiClientProvider =
        DoubleCheck.provider(NetworkingModule_ProvideApiClientFactory.create(this.provideBinaryApiHostAddressProvider));
    // Uses builder.serializationModule, which the builder is expected to have set; most other
    // bindings read builder.applicationModule.
    this.provideTransformerProvider = DoubleCheck.provider(SerializationModule_ProvideTransformerFactory.create(builder.serializationModule));
    // The user API and the Firebase API below are both built from this one composer, and so from
    // one API client and one transformer.
    this.provideApiComposerProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideApiComposerFactory.create(
                provideApiClientProvider, provideTransformerProvider));
    this.provideUserApiProvider =
        DoubleCheck.provider(AccountApiModule_ProvideUserApiFactory.create(provideApiComposerProvider));

    this.provideApplicationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
    this.provideDeviceNameProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDeviceNameProviderFactory.create(builder.applicationModule));

    // The generator needs the application and the device name provider, so both are assigned
    // first. Since it is double-checked, the device id below is worked out once per component and
    // the same string goes to the account manager and the token refresher.
    this.provideDeviceIdGeneratorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDeviceIdGeneratorFactory.create(
                builder.applicationModule, provideApplicationProvider, provideDeviceNameProvider));
    this.provideDeviceIdProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDeviceIdFactory.create(
                builder.applicationModule, provideDeviceIdGeneratorProvider));
    this.provideDeviceInfoProvider =
        DoubleCheck.provider(PCloudApplicationModule_ProvideDeviceInfoFactory.create());

    this.provideProductIdProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideProductIdFactory.create(
                builder.applicationModule, provideApplicationContextProvider));
    this.bindTokenJournalAccountResourceProvider =
        DoubleCheck.provider(
            GooglePlayAccountModule_BindTokenJournalAccountResourceProviderFactory.create(
                provideApplicationContextProvider));
    provideFireBaseApiProvider = DoubleCheck.provider(GooglePlayAccountApiModule_ProvideFireBaseApiFactory.create(provideApiComposerProvider));
    // Left unscoped, so every get() builds a new refresher. Here it is only read through the
    // account manager factory, whose result is cached below.
    this.firebaseTokenRefresherProvider =
        FirebaseTokenRefresher_Factory.create(
            bindTokenJournalAccountResourceProvider, provideFireBaseApiProvider, provideDeviceIdProvider);
    // The push token factory is created inline and not stored, so nothing else in the component
    // shares it.
    this.defaultGooglePlayAccountManagerProvider =
        DefaultGooglePlayAccountManager_Factory.create(
            (Provider) systemAccountStorageProvider,
            bindMutableAccountStateProvider,
            userRepositoryProvider,
            bindSqLiteDatabaseProvider,
            provideUserApiProvider,
            GooglePlayPushNotificationsModule_ProvidePushTokenFactory.create(),
            provideDeviceIdProvider,
            provideDeviceInfoProvider,
            provideProductIdProvider,
            firebaseTokenRefresherProvider);
    // The account manager factory is unscoped and builds a new manager on each get(); this
    // DoubleCheck wrapper is what makes getAccountManager() return one shared instance for the
    // life of the component.
    this.bindGooglePLayPCloudAccountManagerProvider =
        DoubleCheck.provider(defaultGooglePlayAccountManagerProvider);
    // Subcomponent builder providers are not double-checked: each get() returns a fresh builder,
    // so every injected activity, fragment or service gets its own subcomponent and no per-screen
    // state is shared between them.
    this.pCloudAuthenticatorActivitySubcomponentBuilderProvider =
        new Provider<GooglePlayAccountModule_ContributePCloudAuthenticatorActivity.PCloudAuthenticatorActivitySubcomponent.Builder>() {
          @Override
          public GooglePlayAccountModule_ContributePCloudAuthenticatorActivity.PCloudAuthenticatorActivitySubcomponent
                  .Builder
              get() {
            return new PCloudAuthenticatorActivitySubcomponentBuilder();
          }
        };

    this.loginActivitySubcomponentBuilderProvider =
        new Provider<LoginModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public LoginModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.registerFragmentSubcomponentBuilderProvider =
        new Provider<LoginModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Builder>() {
          @Override
          public LoginModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Builder get() {
            return new RegisterFragmentSubcomponentBuilder();
          }
        };
    this.loginFragmentSubcomponentBuilderProvider =
        new Provider<LoginModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>() {
          @Override
          public LoginModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder get() {
            return new LoginFragmentSubcomponentBuilder();
          }
        };
    this.facebookLoginFragmentSubcomponentBuilderProvider =
        new Provider<LoginModule_ContributeFacebookLoginFragment.FacebookLoginFragmentSubcomponent.Builder>() {
          @Override
          public LoginModule_ContributeFacebookLoginFragment.FacebookLoginFragmentSubcomponent
              .Builder
              get() {
            return new FacebookLoginFragmentSubcomponentBuilder();
          }
        };
    this.accountConfirmationFragmentSubcomponentBuilderProvider =
        new Provider<LoginModule_ContributeFacebookRegisterFragment.AccountConfirmationFragmentSubcomponent.Builder>() {
          @Override
          public LoginModule_ContributeFacebookRegisterFragment.AccountConfirmationFragmentSubcomponent
                  .Builder
              get() {
            return new AccountConfirmationFragmentSubcomponentBuilder();
          }
        };
    this.emailInputAccountConfirmationFragmentSubcomponentBuilderProvider =
        new Provider<LoginModule_ContributeEmailInputAccountConfirmationFragment.EmailInputAccountConfirmationFragmentSubcomponent.Builder>() {
          @Override
          public LoginModule_ContributeEmailInputAccountConfirmationFragment
              .EmailInputAccountConfirmationFragmentSubcomponent.Builder
              get() {
            return new EmailInputAccountConfirmationFragmentSubcomponentBuilder();
          }
        };
    this.resetPasswordFragmentSubcomponentBuilderProvider =
        new Provider<LoginModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Builder>() {
          @Override
          public LoginModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent
                  .Builder
              get() {
            return new ResetPasswordFragmentSubcomponentBuilder();
          }
        };
    this.logoutFragmentSubcomponentBuilderProvider =
        new Provider<LoginModule_ContributeLogoutFragment.LogoutFragmentSubcomponent.Builder>() {
          @Override
          public LoginModule_ContributeLogoutFragment.LogoutFragmentSubcomponent.Builder get() {
            return new LogoutFragmentSubcomponentBuilder();
          }
        };
    this.pCloudFirebaseInstanceIDServiceSubcomponentBuilderProvider =
        new Provider<GooglePlayPushNotificationsModule_ContributePCloudFirebaseInstanceIDService
            .PCloudFirebaseInstanceIDServiceSubcomponent.Builder>() {
          @Override
          public GooglePlayPushNotificationsModule_ContributePCloudFirebaseInstanceIDService
              .PCloudFirebaseInstanceIDServiceSubcomponent.Builder
              get() {
            return new PCloudFirebaseInstanceIDServiceSubcomponentBuilder();
          }
        };
    this.pCloudFirebaseMessagingServiceSubcomponentBuilderProvider =
        new Provider<GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService
            .PCloudFirebaseMessagingServiceSubcomponent.Builder>() {
          @Override
          public GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService
              .PCloudFirebaseMessagingServiceSubcomponent.Builder
              get() {
            return new PCloudFirebaseMessagingServiceSubcomponentBuilder();
          }
        };

    // Unscoped on purpose to match getUserIdLong(): the id is read from account storage on every
    // get() instead of being fixed when the component is built.
    this.provideDefaultUserIdProvider =
        AccountModule_ProvideDefaultUserIdFactory.create((Provider) systemAccountStorageProvider);
    this.provideFileSystemProvider = DoubleCheck.provider(ApplicationModule_ProvideFileSystemFactory.create());
    this.androidNetworkStateObserverProvider =
        AndroidNetworkStateObserver_Factory.create(provideApplicationContextProvider);
    // The raw factory is kept in its own field, but this wrapper is the shared observer; calling
    // the factory directly would create another observer.
    this.provideNetworkStateObserverProvider = DoubleCheck.provider(androidNetworkStateObserverProvider);
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideOkHttpClientFactory.create(provideApplicationContextProvider));
    this.provideClockProvider =
        DoubleCheck.provider(ApplicationModule_ProvideClockFactory.create(builder.applicationModule));

    // A different binding from provideDeviceNameProvider: this one is the String name obtained
    // from that DeviceNameProvider instance.
    this.provideDeviceNameProvider2 =
        DoubleCheck.provider(
            ApplicationModule_ProvideDeviceNameFactory.create(
                builder.applicationModule, provideDeviceNameProvider));
    this.provideApplicationStateProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationStateProviderFactory.create(builder.applicationModule));

    this.provideDeepLinkDestinationHolderProvider =
        DoubleCheck.provider(
            PCloudApplicationModule_ProvideDeepLinkDestinationHolderFactory.create(
                bindMutableAccountStateProvider));
    this.provideFileSystemInteractorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideFileSystemInteractorFactory.create(builder.applicationModule));
    this.provideStatusBarNotifierProvider =
        DoubleCheck.provider(
            StatusBarModule_ProvideStatusBarNotifierFactory.create(
                provideApplicationContextProvider, bindMutableAccountStateProvider));

    // These three handlers share the single status bar notifier instance; the notifier itself is
    // built from the application context and the account state provider.
    this.sharesNotificationHandlerProvider =
        SharesNotificationHandler_Factory.create(provideStatusBarNotifierProvider);
    this.fileLinksNotificationHandlerProvider =
        FileLinksNotificationHandler_Factory.create(provideStatusBarNotifierProvider);
    this.marketingNotificationHandlerProvider =
        MarketingNotificationHandler_Factory.create(provideStatusBarNotifierProvider);

    // Double-checked, so the combined handler and whatever it takes from the three handler
    // providers are created once, on first use.
    this.provideNotificationHandlerProvider =
        DoubleCheck.provider(
            PushNotificationsModule_ProvideNotificationHandlerFactory.create(
                sharesNotificationHandlerProvider,
                fileLinksNotificationHandlerProvider,
                marketingNotificationHandlerProvider));

    this.providePushMessageFactoriesProvider =
        DoubleCheck.provider(PushMessageModule_ProvidePushMessageFactoriesFactory.create());
  }

  @Override
  public AccountStateProvider accountStateProvider() {
    // The binding is stored as a raw Provider, so the cast is checked only at runtime. This is the
    // same instance the deep link holder and the status bar notifier receive, because the provider
    // is double-checked.
    return (AccountStateProvider) bindMutableAccountStateProvider.get();
  }

  @Override
  public AccountManager getAccountManager() {
    return bindGooglePLayPCloudAccountManagerProvider.get();
  }

  /**
   * A new builder on every call; each user session component is separate from the last.
   */
  @Override
  public GooglePlayUserSessionComponent.Builder userSessionComponentBuilder() {
    return new GooglePlayUserSessionComponentBuilder();
  }

  private final class PCloudFirebaseMessagingServiceSubcomponentImpl
      implements GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService
          .PCloudFirebaseMessagingServiceSubcomponent {
    /**
     * The builder carries no state into this subcomponent, so its argument is not read.
     */
    private PCloudFirebaseMessagingServiceSubcomponentImpl(
        PCloudFirebaseMessagingServiceSubcomponentBuilder builder) {}

    /**
     * Injection is delegated to a per-type helper so the interface method stays a thin entry
     * point.
     */
    @Override
    public void inject(PCloudFirebaseMessagingService arg0) {
      injectPCloudFirebaseMessagingService(arg0);
    }
  }
}
