package com.jallevo.graph;
import android.arch.lifecycle.ViewModel;
import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.GooglePlayAccountManager;
import com.jallevo.account.UserProvider;
import com.jallevo.account.UserSessionModule_ProvideTokenFactory;
import com.jallevo.appnavigation.passcode.ApplicationLockManager;
import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.autoupload.AutoUploadController;
import com.jallevo.clients.EventDriver;
import com.jallevo.clients.user.BusinessUsersManager;
import com.jallevo.clients.user.UserClient;
import com.jallevo.content.cache.ContentCache;
import com.jallevo.database.DBHelper;
import com.jallevo.flavors.FlavorSettings;
import com.jallevo.flavors.SettingsCryptoClickBehavior;
import com.jallevo.flavors.UserNameViewModel;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.networking.subscribe.PCNotificationManager;
import com.jallevo.networking.subscribe.SubscriptionManager;
import com.jallevo.networking.subscribe.SubscriptionStreamsProvider;
import com.jallevo.notifications.api.NotificationsApiModelModule_PCloudNotificationsManagerFactory;
import com.jallevo.notifications.model.DefaultPCloudNotificationsManager_Factory;
import com.jallevo.notifications.ui.ManageNotificationsFragment;
import com.jallevo.notifications.ui.ManageSubscriptionsViewModel;
import com.jallevo.notifications.ui.ManageSubscriptionsViewModel_Factory;
import com.jallevo.notifications.ui.NotificationsFragment;
import com.jallevo.notifications.ui.NotificationsFragment_MembersInjector;
import com.jallevo.notifications.ui.NotificationsUIModule_NotificationOptionsFragment;
import com.jallevo.notifications.ui.NotificationsUIModule_NotificationsFragment;
import com.jallevo.payments.model.GooglePlayProductsManager;
import com.jallevo.payments.ui.ProductListViewModel;
import com.jallevo.payments.ui.ProductListViewModel_Factory;
import com.jallevo.payments.ui.PurchaseViewModel;
import com.jallevo.payments.ui.PurchaseViewModel_Factory;
import com.jallevo.settings.ClearCacheFragment;
import com.jallevo.settings.ClearCacheFragment_MembersInjector;
import com.jallevo.settings.ClearCachePresenter_Factory;
import com.jallevo.settings.PasswordChangeFragment;
import com.jallevo.settings.PasswordChangeFragment_MembersInjector;
import com.jallevo.settings.PasswordChangePresenter_Factory;
import com.jallevo.settings.SettingsFragment;
import com.jallevo.settings.SettingsFragment_MembersInjector;
import com.jallevo.settings.SettingsModule_ClearCacheFragment;
import com.jallevo.settings.SettingsModule_PasswordChangeFragment;
import com.jallevo.settings.SettingsModule_SettingsFragment;
import com.jallevo.settings.UserSettings;
import com.jallevo.shares.MySharesFragment;
import com.jallevo.shares.MySharesFragment_MembersInjector;
import com.jallevo.shares.PendingShareDialogFragment;
import com.jallevo.shares.PendingShareDialogFragment_MembersInjector;
import com.jallevo.shares.SharesModule_ContributeMySharesFragment;
import com.jallevo.shares.SharesModule_ContributePendingShareDialogFragment;
import com.jallevo.shares.SharesModule_ContributeSharesPagerHolderFragment;
import com.jallevo.shares.SharesPagerHolderFragment;
import com.jallevo.shares.SharesPagerHolderFragment_MembersInjector;
import com.jallevo.utils.imageloading.ImageLoader;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerPCloudFlavorApplicationComponent implements PCloudFlavorApplicationComponent {
  /**
   * Held at application level and reached from the nested session and fragment classes through the
   * outer instance.
   */
  private Provider<GooglePlayAccountManager>
      bindGooglePLayPCloudAccountManagerProvider;

  /**
   * Inner (non-static) class, so it and every fragment subcomponent nested in it can read both the
   * session providers below and the outer application-level provider.
   */
  private final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    private Provider<UserSettings> provideUserSettingsProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<PCNotificationManager> provideNotificationManagerProvider;

    private Provider<EventDriver> provideEventDriverProvider;

    /**
     * Kept as the concrete factory type rather than a Provider field. It is handed unchanged to
     * the pending share dialog instead of being resolved with get().
     */
    private UserSessionModule_ProvideTokenFactory provideTokenProvider;

    private Provider<PCApiConnector> providePCApiConnectorProvider;

    private Provider<ErrorHandler> provideErrorHandlerProvider;

    private Provider<AutoUploadClient> autoUploadClientProvider;

    private Provider<SubscriptionStreamsProvider> provideSubscriptionStreamProvider;

    private Provider<ContentCache> provideCacheProvider;

    private Provider<BusinessUsersManager> businessUsersManagerProvider;

    private Provider<UserClient> userClientProvider;

    private Provider<SettingsCryptoClickBehavior>
        getSettingsCryptoClickBehaviorProvider;

    private Provider<UserNameViewModel> getUserNameViewModelProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<FlavorSettings> provideFlavorSettingsProvider;

    private Provider<ApplicationLockManager> provideApplicationLockManagerProvider;

    private Provider<UserProvider> provideUserProvider;

    private Provider<AccountEntry> provideCurrentUserProvider;

    private Provider<DBHelper> provideDBHelperProvider;

    private Provider<SharesClient> provideSharesClientProvider;

    private Provider<GooglePlayProductsManager> provideGooglePlayProductsManagerProvider;

    /**
     * Kept as the concrete factory type. It is only used as the input to the notifications manager
     * factory inside the manage notifications subcomponent.
     */
    private NotificationsApiModelModule_PCloudNotificationsManagerFactory
        pCloudNotificationsManagerProvider;

    /**
     * The builder argument is not read. All dependencies are reached through the enclosing session
     * instance at inject time.
     */
    private final class SettingsFragmentSubcomponentImpl
        implements SettingsModule_SettingsFragment.SettingsFragmentSubcomponent {

      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
      }

      /**
       * A new controller is built on every call, so each settings injection gets its own instance.
       * Its collaborators still come from the session providers.
       */
      private AutoUploadController getAutoUploadController() {
        return new AutoUploadController(
            GooglePlayUserSessionComponentImpl.this.provideErrorHandlerProvider.get(),
            GooglePlayUserSessionComponentImpl.this.autoUploadClientProvider.get(),
            GooglePlayUserSessionComponentImpl.this.getPCloudRateTheAppController(),
            GooglePlayUserSessionComponentImpl.this.provideUserSettingsProvider.get(),
            GooglePlayUserSessionComponentImpl.this.provideUserProvider.get());
      }

      @Override
      public void inject(SettingsFragment settingsFragment) {
        injectSettingsFragment(settingsFragment);
      }

      /**
       * Every dependency is pulled with get() at injection time. The fragment therefore sees
       * whatever each provider returns for this session when inject runs. All of them come from
       * the enclosing session except the account manager.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectUserClient(
            instance, GooglePlayUserSessionComponentImpl.this.userClientProvider.get());
        SettingsFragment_MembersInjector.injectUserSettings(
            instance, GooglePlayUserSessionComponentImpl.this.provideUserSettingsProvider.get());
        SettingsFragment_MembersInjector.injectAutoUploadController(
            instance, getAutoUploadController());
        SettingsFragment_MembersInjector.injectCryptoClickBehavior(
            instance,
            GooglePlayUserSessionComponentImpl.this.getSettingsCryptoClickBehaviorProvider.get());
        SettingsFragment_MembersInjector.injectUserNameViewModel(
            instance, GooglePlayUserSessionComponentImpl.this.getUserNameViewModelProvider.get());
        SettingsFragment_MembersInjector.injectSubscriptionManager(
            instance, GooglePlayUserSessionComponentImpl.this.provideSubscriptionManagerProvider.get());
        SettingsFragment_MembersInjector.injectBusinessUsersManager(
            instance, GooglePlayUserSessionComponentImpl.this.businessUsersManagerProvider.get());
        SettingsFragment_MembersInjector.injectFlavorSettings(
            instance, GooglePlayUserSessionComponentImpl.this.provideFlavorSettingsProvider.get());
        SettingsFragment_MembersInjector.injectApplicationLockManager(
            instance,
            GooglePlayUserSessionComponentImpl.this.provideApplicationLockManagerProvider.get());
        SettingsFragment_MembersInjector.injectUserProvider(
            instance, GooglePlayUserSessionComponentImpl.this.provideUserProvider.get());
        // The account manager is the one dependency taken from the application-level component
        // rather than the user session.
        SettingsFragment_MembersInjector.injectAccountManager(
            instance, DaggerPCloudFlavorApplicationComponent.this.bindGooglePLayPCloudAccountManagerProvider.get());
        SettingsFragment_MembersInjector.injectCurrentAccount(
            instance, GooglePlayUserSessionComponentImpl.this.provideCurrentUserProvider.get());
        return instance;
      }
    }

    /**
     * The fragment must be seeded before build; build throws IllegalStateException otherwise.
     */
    private final class SettingsFragmentSubcomponentBuilder
        extends SettingsModule_SettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public SettingsModule_SettingsFragment.SettingsFragmentSubcomponent build() {
        // Fails fast with the fragment's canonical class name when no instance was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        // A null fragment is rejected here, with a NullPointerException from checkNotNull, so
        // build's null check only catches a builder that was never seeded.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds one presenter factory per subcomponent instance, created once in the constructor.
     */
    private final class PasswordChangeFragmentSubcomponentImpl
        implements SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent {
      private PasswordChangePresenter_Factory passwordChangePresenterProvider;

      private PasswordChangeFragmentSubcomponentImpl(PasswordChangeFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PasswordChangeFragmentSubcomponentBuilder builder) {
        // Captures the account manager and current user providers, not their values, so each
        // presenter built later reads them at that time.
        this.passwordChangePresenterProvider =
            PasswordChangePresenter_Factory.create(
                DaggerPCloudFlavorApplicationComponent.this.bindGooglePLayPCloudAccountManagerProvider,
                GooglePlayUserSessionComponentImpl.this.provideCurrentUserProvider);
      }

      @Override
      public void inject(PasswordChangeFragment passwordChangeFragment) {
        injectPasswordChangeFragment(passwordChangeFragment);
      }

      private PasswordChangeFragment injectPasswordChangeFragment(PasswordChangeFragment instance) {
        // The fragment gets a provider, not a presenter, so it decides when a presenter is
        // obtained. The raw cast only bridges the concrete factory type to the injector's Provider
        // parameter.
        PasswordChangeFragment_MembersInjector.injectPresenterProvider(
            instance, (Provider) passwordChangePresenterProvider);
        return instance;
      }
    }

    private final class PasswordChangeFragmentSubcomponentBuilder
        extends SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent.Builder {
      private PasswordChangeFragment seedInstance;

      @Override
      public SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PasswordChangeFragment.class.getCanonicalName() + " must be set");
        }
        return new PasswordChangeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PasswordChangeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ClearCacheFragmentSubcomponentImpl
        implements SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent {
      private ClearCachePresenter_Factory clearCachePresenterProvider;

      private ClearCacheFragmentSubcomponentImpl(ClearCacheFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ClearCacheFragmentSubcomponentBuilder builder) {
        // The factory keeps the cache provider and resolves it only when a presenter is requested.
        this.clearCachePresenterProvider =
            ClearCachePresenter_Factory.create(GooglePlayUserSessionComponentImpl.this.provideCacheProvider);
      }

      @Override
      public void inject(ClearCacheFragment clearCacheFragment) {
        injectClearCacheFragment(clearCacheFragment);
      }

      private ClearCacheFragment injectClearCacheFragment(ClearCacheFragment instance) {
        // As with the password screen, the fragment receives a presenter provider. The raw cast
        // adapts the factory type to the injector's parameter.
        ClearCacheFragment_MembersInjector.injectPresenterProvider(
            instance, (Provider) clearCachePresenterProvider);
        return instance;
      }
    }

    /**
     * Same seeding rule as the other builders: build refuses an unseeded builder, and seedInstance
     * refuses null.
     */
    private final class ClearCacheFragmentSubcomponentBuilder
        extends SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent.Builder {
      private ClearCacheFragment seedInstance;

      @Override
      public SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ClearCacheFragment.class.getCanonicalName() + " must be set");
        }
        return new ClearCacheFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ClearCacheFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The builder argument is not read. Database helper and API connector are fetched at
     * injection, while the token stays behind its provider.
     */
    private final class PendingShareDialogFragmentSubcomponentImpl
        implements SharesModule_ContributePendingShareDialogFragment
            .PendingShareDialogFragmentSubcomponent {
      private PendingShareDialogFragmentSubcomponentImpl(
          PendingShareDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PendingShareDialogFragment fragment) {
        injectPendingShareDialogFragment(fragment);
      }

      private PendingShareDialogFragment injectPendingShareDialogFragment(
          PendingShareDialogFragment instance) {
        PendingShareDialogFragment_MembersInjector.injectDbHelper(
            instance, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider.get());
        // The fragment receives the token provider itself rather than a token value. Every read
        // inside the fragment therefore goes back to the provider instead of reusing a value fixed
        // at injection.
        PendingShareDialogFragment_MembersInjector.injectTokenProvider(
            instance, GooglePlayUserSessionComponentImpl.this.provideTokenProvider);
        PendingShareDialogFragment_MembersInjector.injectApiConnector(
            instance, GooglePlayUserSessionComponentImpl.this.providePCApiConnectorProvider.get());
        return instance;
      }
    }

    private final class PendingShareDialogFragmentSubcomponentBuilder
        extends SharesModule_ContributePendingShareDialogFragment
            .PendingShareDialogFragmentSubcomponent.Builder {
      private PendingShareDialogFragment seedInstance;

      @Override
      public SharesModule_ContributePendingShareDialogFragment.PendingShareDialogFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PendingShareDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new PendingShareDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PendingShareDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Both dependencies are pulled with get() at injection time from the session providers.
     */
    private final class MySharesFragmentSubcomponentImpl
        implements SharesModule_ContributeMySharesFragment.MySharesFragmentSubcomponent {
      private MySharesFragmentSubcomponentImpl(MySharesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MySharesFragment mySharesFragment) {
        injectMySharesFragment(mySharesFragment);
      }

      private MySharesFragment injectMySharesFragment(MySharesFragment instance) {
        MySharesFragment_MembersInjector.injectSharesClient(
            instance, GooglePlayUserSessionComponentImpl.this.provideSharesClientProvider.get());
        MySharesFragment_MembersInjector.injectDbHelper(
            instance, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider.get());
        return instance;
      }
    }

    private final class MySharesFragmentSubcomponentBuilder
        extends SharesModule_ContributeMySharesFragment.MySharesFragmentSubcomponent.Builder {
      private MySharesFragment seedInstance;

      @Override
      public SharesModule_ContributeMySharesFragment.MySharesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MySharesFragment.class.getCanonicalName() + " must be set");
        }
        return new MySharesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MySharesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Shares client and subscription streams are resolved once per inject call from the session
     * providers.
     */
    private final class SharesPagerHolderFragmentSubcomponentImpl
        implements SharesModule_ContributeSharesPagerHolderFragment
            .SharesPagerHolderFragmentSubcomponent {
      private SharesPagerHolderFragmentSubcomponentImpl(
          SharesPagerHolderFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SharesPagerHolderFragment sharesPagerHolderFragment) {
        injectSharesPagerHolderFragment(sharesPagerHolderFragment);
      }

      private SharesPagerHolderFragment injectSharesPagerHolderFragment(
          SharesPagerHolderFragment instance) {
        SharesPagerHolderFragment_MembersInjector.injectSharesClient(
            instance, GooglePlayUserSessionComponentImpl.this.provideSharesClientProvider.get());
        SharesPagerHolderFragment_MembersInjector.injectSubscriptionStreamsProvider(
            instance, GooglePlayUserSessionComponentImpl.this.provideSubscriptionStreamProvider.get());
        return instance;
      }
    }

    private final class SharesPagerHolderFragmentSubcomponentBuilder
        extends SharesModule_ContributeSharesPagerHolderFragment
            .SharesPagerHolderFragmentSubcomponent.Builder {
      private SharesPagerHolderFragment seedInstance;

      @Override
      public SharesModule_ContributeSharesPagerHolderFragment.SharesPagerHolderFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SharesPagerHolderFragment.class.getCanonicalName() + " must be set");
        }
        return new SharesPagerHolderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SharesPagerHolderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * All four dependencies come from the session component and are resolved when inject runs.
     */
    private final class NotificationsFragmentSubcomponentImpl
        implements NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent {
      private NotificationsFragmentSubcomponentImpl(
          NotificationsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NotificationsFragment instance) {
        injectNotificationsFragment(instance);
      }

      private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
        NotificationsFragment_MembersInjector.injectNotificationManager(
            instance, GooglePlayUserSessionComponentImpl.this.provideNotificationManagerProvider.get());
        NotificationsFragment_MembersInjector.injectDbHelper(
            instance, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider.get());
        NotificationsFragment_MembersInjector.injectEventDriver(
            instance, GooglePlayUserSessionComponentImpl.this.provideEventDriverProvider.get());
        NotificationsFragment_MembersInjector.injectImageLoader(
            instance, GooglePlayUserSessionComponentImpl.this.provideImageLoaderProvider.get());
        return instance;
      }
    }

    private final class NotificationsFragmentSubcomponentBuilder
        extends NotificationsUIModule_NotificationsFragment
            .NotificationsFragmentSubcomponent.Builder {
      private NotificationsFragment seedInstance;

      @Override
      public NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              NotificationsFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * View model factories are created once per subcomponent in initialize. The map built from
     * them carries exactly three entries.
     */
    private final class ManageNotificationsFragmentSubcomponentImpl
        implements NotificationsUIModule_NotificationOptionsFragment
            .ManageNotificationsFragmentSubcomponent {
      private DefaultPCloudNotificationsManager_Factory defaultPCloudNotificationsManagerProvider;

      private ManageSubscriptionsViewModel_Factory manageSubscriptionsViewModelProvider;

      private PurchaseViewModel_Factory purchaseViewModelProvider;

      private ProductListViewModel_Factory productListViewModelProvider;

      /**
       * initialize must run in the constructor before any map or view model factory is requested.
       * Otherwise the factory fields are still null.
       */
      private ManageNotificationsFragmentSubcomponentImpl(
          ManageNotificationsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // The expected size of 3 matches the three entries put below. A new map is built on every
        // call, keyed by the ViewModel class that a view model request names.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
            .put(ManageSubscriptionsViewModel.class, (Provider) manageSubscriptionsViewModelProvider)
            .put(PurchaseViewModel.class, (Provider) purchaseViewModelProvider)
            .put(ProductListViewModel.class, (Provider) productListViewModelProvider)
            .build();
      }

      /**
       * Each call wraps a freshly built map, so factories from separate calls do not share a map
       * instance.
       */
      private PCloudViewModelFactory getPCloudViewModelFactory() {
        return new PCloudViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ManageNotificationsFragmentSubcomponentBuilder builder) {
        // This assignment must stay ahead of the next one. The create call below captures the
        // field's value at that moment, so if the two are swapped the view model factory holds
        // null and fails when a view model is first requested.
        this.defaultPCloudNotificationsManagerProvider =
            DefaultPCloudNotificationsManager_Factory.create(
                GooglePlayUserSessionComponentImpl.this.pCloudNotificationsManagerProvider);
        // The manager provider goes in raw because the view model factory's constructor parameter
        // type differs from the concrete factory field type.
        this.manageSubscriptionsViewModelProvider =
            ManageSubscriptionsViewModel_Factory.create(
                (Provider) defaultPCloudNotificationsManagerProvider);
        // The purchase and product list view models both read from the same products manager
        // provider.
        this.purchaseViewModelProvider =
            PurchaseViewModel_Factory.create(GooglePlayUserSessionComponentImpl.this.provideGooglePlayProductsManagerProvider);
        this.productListViewModelProvider =
            ProductListViewModel_Factory.create(GooglePlayUserSessionComponentImpl.this.provideGooglePlayProductsManagerProvider);
      }

      @Override
      public void inject(ManageNotificationsFragment manageNotificationsFragment) {
        injectManageNotificationsFragment(manageNotificationsFragment);
      }

    }
  }
}
