package com.jallevo.graph;
import android.arch.lifecycle.ViewModel;
import com.jallevo.BaseActivity_MembersInjector;
import com.jallevo.FavouritesManager;
import com.jallevo.FlavorSpecificComponentModule_GetSettingsFragmentFactory;
import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.account.UserProvider;
import com.jallevo.appnavigation.DefaultNavigationDrawerFragment_Factory;
import com.jallevo.appnavigation.NavigationDrawerActivity_MembersInjector;
import com.jallevo.clients.user.BusinessUsersManager;
import com.jallevo.database.DBHelper;
import com.jallevo.flavors.UserNameViewModel;
import com.jallevo.musicplayer.ListSongsActivity;
import com.jallevo.musicplayer.ListSongsActivity_MembersInjector;
import com.jallevo.musicplayer.MusicPlayerModule_ContributeListSongsActivity;
import com.jallevo.musicplayer.MusicPlayerModule_ContributePlaylistDetailsActivity;
import com.jallevo.musicplayer.PlaylistDetailsActivity;
import com.jallevo.musicplayer.PlaylistDetailsActivity_MembersInjector;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.subscribe.SubscriptionStreamsProvider;
import com.jallevo.notifications.api.NotificationsApiModelModule_PCloudNotificationsManagerFactory;
import com.jallevo.notifications.model.DefaultPCloudNotificationsManager_Factory;
import com.jallevo.notifications.ui.ManageSubscriptionsViewModel;
import com.jallevo.notifications.ui.ManageSubscriptionsViewModel_Factory;
import com.jallevo.payments.model.GooglePlayProductsManager;
import com.jallevo.payments.ui.GooglePlayPaymentsActivity;
import com.jallevo.payments.ui.GooglePlayPurchaseActivity;
import com.jallevo.payments.ui.GooglePlayPurchaseActivity_MembersInjector;
import com.jallevo.payments.ui.PaymentsUIModule_Contribute;
import com.jallevo.payments.ui.PaymentsUIModule_ContributePurchaseActivity;
import com.jallevo.payments.ui.ProductListViewModel;
import com.jallevo.payments.ui.ProductListViewModel_Factory;
import com.jallevo.payments.ui.PurchaseViewModel;
import com.jallevo.payments.ui.PurchaseViewModel_Factory;
import com.jallevo.settings.SettingsActivity;
import com.jallevo.settings.SettingsActivity_MembersInjector;
import com.jallevo.settings.SettingsModule_SettingsActivity;
import com.jallevo.shares.InviteToFolderActivity;
import com.jallevo.shares.ManageIncomingShareActivity;
import com.jallevo.shares.ManageOutgoingShareActivity;
import com.jallevo.shares.ManageOutgoingShareActivity_MembersInjector;
import com.jallevo.shares.ManageSharesActivity;
import com.jallevo.shares.ManageSharesActivity_MembersInjector;
import com.jallevo.shares.SharesModule_ContributeInviteToFolderActivity;
import com.jallevo.shares.SharesModule_ContributeManageIncomingShareActivity;
import com.jallevo.shares.SharesModule_ContributeManageOutgoingShareActivity;
import com.jallevo.shares.SharesModule_ContributeManageSharesActivity;
import com.jallevo.utils.ErrorListener;
import com.jallevo.utils.imageloading.ImageLoader;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the application graph for this flavor. Per-screen subcomponents are nested inside the
 * user-session component so that they can reach its providers.
 */
public final class DaggerPCloudFlavorApplicationComponent implements PCloudFlavorApplicationComponent {
  /**
   * Session-level component. Its provider fields are shared by every activity subcomponent below,
   * which reads them through GooglePlayUserSessionComponentImpl.this. They must all be assigned
   * before any activity is injected; otherwise the first get() on an unset field throws a
   * NullPointerException.
   */
  private final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    private Provider<UserProvider> provideUserProvider;

    private Provider<DBHelper> provideDBHelperProvider;

    private Provider<SubscriptionStreamsProvider> provideSubscriptionStreamProvider;

    private Provider<PCApiConnector> providePCApiConnectorProvider;

    private NotificationsApiModelModule_PCloudNotificationsManagerFactory pCloudNotificationsManagerProvider;

    private Provider<FavouritesManager> provideFavouritesManagerProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<SharesClient> provideSharesClientProvider;

    private Provider<ErrorListener> provideErrorListenerProvider2;

    private Provider<BusinessUsersManager> businessUsersManagerProvider;

    private Provider<GooglePlayProductsManager> provideGooglePlayProductsManagerProvider;

    private Provider<UserNameViewModel> getUserNameViewModelProvider;

    private DefaultNavigationDrawerFragment_Factory defaultNavigationDrawerFragmentProvider;

    /**
     * Builder pattern shared by all activity builders here. seedInstance must be called with a
     * non-null activity before build(), or build() fails.
     */
    private final class ManageSharesActivitySubcomponentBuilder extends SharesModule_ContributeManageSharesActivity.ManageSharesActivitySubcomponent.Builder {
      private ManageSharesActivity seedInstance;

      @Override
      public SharesModule_ContributeManageSharesActivity.ManageSharesActivitySubcomponent build() {
        // A builder whose seedInstance was never called is rejected here with
        // IllegalStateException. The message carries the activity's canonical class name.
        if (seedInstance == null) {
          throw new IllegalStateException(ManageSharesActivity.class.getCanonicalName() + " must be set");
        }
        return new ManageSharesActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ManageSharesActivity instance) {
        // A null activity fails at this point with Dagger's null check, so the builder never holds
        // null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ManageSharesActivitySubcomponentImpl implements SharesModule_ContributeManageSharesActivity.ManageSharesActivitySubcomponent {
      private ManageSharesActivitySubcomponentImpl(ManageSharesActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(ManageSharesActivity instance) {
        injectManageSharesActivity(instance);
      }

      /**
       * Each dependency is fetched from its provider at the moment of injection. Whether the
       * activity gets a shared or a fresh object depends on how that provider is bound. Calling
       * inject twice on the same activity overwrites every field.
       */
      private ManageSharesActivity injectManageSharesActivity(ManageSharesActivity instance) {
        ManageSharesActivity_MembersInjector.injectDB_link(instance, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider.get());
        ManageSharesActivity_MembersInjector.injectRateTheAppController(instance, getPCloudRateTheAppController());
        ManageSharesActivity_MembersInjector.injectSharesClient(instance, GooglePlayUserSessionComponentImpl.this.provideSharesClientProvider.get());
        ManageSharesActivity_MembersInjector.injectSubscriptionStreamsProvider(instance, GooglePlayUserSessionComponentImpl.this.provideSubscriptionStreamProvider.get());
        ManageSharesActivity_MembersInjector.injectUserProvider(instance, GooglePlayUserSessionComponentImpl.this.provideUserProvider.get());
        ManageSharesActivity_MembersInjector.injectBusinessUsersManager(instance, GooglePlayUserSessionComponentImpl.this.businessUsersManagerProvider.get());
        return instance;
      }
    }

    private final class ManageOutgoingShareActivitySubcomponentBuilder extends SharesModule_ContributeManageOutgoingShareActivity.ManageOutgoingShareActivitySubcomponent.Builder {
      private ManageOutgoingShareActivity seedInstance;

      @Override
      public SharesModule_ContributeManageOutgoingShareActivity.ManageOutgoingShareActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ManageOutgoingShareActivity.class.getCanonicalName() + " must be set");
        }
        return new ManageOutgoingShareActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ManageOutgoingShareActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ManageOutgoingShareActivitySubcomponentImpl implements SharesModule_ContributeManageOutgoingShareActivity.ManageOutgoingShareActivitySubcomponent {
      private ManageOutgoingShareActivitySubcomponentImpl(ManageOutgoingShareActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(ManageOutgoingShareActivity instance) {
        injectManageOutgoingShareActivity(instance);
      }

      private ManageOutgoingShareActivity injectManageOutgoingShareActivity(
          ManageOutgoingShareActivity instance) {
        // ManageSharesActivity_MembersInjector methods accept this activity, so it is a
        // ManageSharesActivity subtype. The parent's six fields are set first, in the same order
        // as for ManageSharesActivity. A field added to the parent must be injected here and for
        // the incoming-share activity too.
        ManageSharesActivity_MembersInjector.injectDB_link(instance, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider.get());
        ManageSharesActivity_MembersInjector.injectRateTheAppController(instance, getPCloudRateTheAppController());
        ManageSharesActivity_MembersInjector.injectSharesClient(instance, GooglePlayUserSessionComponentImpl.this.provideSharesClientProvider.get());
        ManageSharesActivity_MembersInjector.injectSubscriptionStreamsProvider(instance, GooglePlayUserSessionComponentImpl.this.provideSubscriptionStreamProvider.get());
        ManageSharesActivity_MembersInjector.injectUserProvider(instance, GooglePlayUserSessionComponentImpl.this.provideUserProvider.get());
        ManageSharesActivity_MembersInjector.injectBusinessUsersManager(instance, GooglePlayUserSessionComponentImpl.this.businessUsersManagerProvider.get());
        // Only the outgoing-share screen gets the user-name view model. It is injected after all
        // inherited members.
        ManageOutgoingShareActivity_MembersInjector.injectUserNameViewModel(instance, GooglePlayUserSessionComponentImpl.this.getUserNameViewModelProvider.get());
        return instance;
      }
    }

    private final class ManageIncomingShareActivitySubcomponentBuilder extends SharesModule_ContributeManageIncomingShareActivity.ManageIncomingShareActivitySubcomponent.Builder {
      private ManageIncomingShareActivity seedInstance;

      @Override
      public SharesModule_ContributeManageIncomingShareActivity.ManageIncomingShareActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ManageIncomingShareActivity.class.getCanonicalName() + " must be set");
        }
        return new ManageIncomingShareActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ManageIncomingShareActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ManageIncomingShareActivitySubcomponentImpl implements SharesModule_ContributeManageIncomingShareActivity.ManageIncomingShareActivitySubcomponent {
      private ManageIncomingShareActivitySubcomponentImpl(
          ManageIncomingShareActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(ManageIncomingShareActivity instance) {
        injectManageIncomingShareActivity(instance);
      }

      private ManageIncomingShareActivity injectManageIncomingShareActivity(
          ManageIncomingShareActivity instance) {
        // Same six parent members as ManageSharesActivity, with nothing of its own added.
        ManageSharesActivity_MembersInjector.injectDB_link(instance, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider.get());
        ManageSharesActivity_MembersInjector.injectRateTheAppController(instance, getPCloudRateTheAppController());
        ManageSharesActivity_MembersInjector.injectSharesClient(instance, GooglePlayUserSessionComponentImpl.this.provideSharesClientProvider.get());
        ManageSharesActivity_MembersInjector.injectSubscriptionStreamsProvider(instance, GooglePlayUserSessionComponentImpl.this.provideSubscriptionStreamProvider.get());
        ManageSharesActivity_MembersInjector.injectUserProvider(instance, GooglePlayUserSessionComponentImpl.this.provideUserProvider.get());
        ManageSharesActivity_MembersInjector.injectBusinessUsersManager(instance, GooglePlayUserSessionComponentImpl.this.businessUsersManagerProvider.get());
        return instance;
      }
    }

    private final class InviteToFolderActivitySubcomponentImpl implements SharesModule_ContributeInviteToFolderActivity.InviteToFolderActivitySubcomponent {
      private InviteToFolderActivitySubcomponentImpl(InviteToFolderActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(InviteToFolderActivity instance) {
        injectInviteToFolderActivity(instance);
      }
    }

    private final class SettingsActivitySubcomponentBuilder extends SettingsModule_SettingsActivity.SettingsActivitySubcomponent.Builder {
      private SettingsActivity seedInstance;

      @Override
      public SettingsModule_SettingsActivity.SettingsActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
        }
        return new SettingsActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsActivitySubcomponentImpl implements SettingsModule_SettingsActivity.SettingsActivitySubcomponent {
      private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(SettingsActivity instance) {
        injectSettingsActivity(instance);
      }

      /**
       * Members go in base-class order: BaseActivity first, then NavigationDrawerActivity, then
       * SettingsActivity's own field.
       */
      private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
        BaseActivity_MembersInjector.injectErrorListener(instance, GooglePlayUserSessionComponentImpl.this.provideErrorListenerProvider2.get());
        // The factory itself is passed rather than a fragment instance, so the activity decides
        // when a drawer fragment is created.
        NavigationDrawerActivity_MembersInjector.injectNavigationDrawerFragmentProvider(
            instance, GooglePlayUserSessionComponentImpl.this.defaultNavigationDrawerFragmentProvider);
        // The settings fragment comes from the flavor-specific module, which is how this flavor
        // chooses its own settings screen.
        SettingsActivity_MembersInjector.injectSettingsFragment(instance, FlavorSpecificComponentModule_GetSettingsFragmentFactory.create());
        return instance;
      }
    }

    private final class GooglePlayPaymentsActivitySubcomponentBuilder extends PaymentsUIModule_Contribute.GooglePlayPaymentsActivitySubcomponent.Builder {
      private GooglePlayPaymentsActivity seedInstance;

      @Override
      public PaymentsUIModule_Contribute.GooglePlayPaymentsActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GooglePlayPaymentsActivity.class.getCanonicalName() + " must be set");
        }
        return new GooglePlayPaymentsActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GooglePlayPaymentsActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class GooglePlayPaymentsActivitySubcomponentImpl implements PaymentsUIModule_Contribute.GooglePlayPaymentsActivitySubcomponent {
      private GooglePlayPaymentsActivitySubcomponentImpl(
          GooglePlayPaymentsActivitySubcomponentBuilder builder) {
      }

      /**
       * No members are injected into this activity; the seeded instance is left unchanged.
       */
      @Override
      public void inject(GooglePlayPaymentsActivity instance) {
      }
    }

    private final class GooglePlayPurchaseActivitySubcomponentBuilder extends PaymentsUIModule_ContributePurchaseActivity.GooglePlayPurchaseActivitySubcomponent.Builder {
      private GooglePlayPurchaseActivity seedInstance;

      @Override
      public PaymentsUIModule_ContributePurchaseActivity.GooglePlayPurchaseActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GooglePlayPurchaseActivity.class.getCanonicalName() + " must be set");
        }
        return new GooglePlayPurchaseActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GooglePlayPurchaseActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds view-model factories that live as long as this subcomponent. They are built once in
     * initialize from session-level providers.
     */
    private final class GooglePlayPurchaseActivitySubcomponentImpl implements PaymentsUIModule_ContributePurchaseActivity.GooglePlayPurchaseActivitySubcomponent {
      private DefaultPCloudNotificationsManager_Factory defaultPCloudNotificationsManagerProvider;

      private ManageSubscriptionsViewModel_Factory manageSubscriptionsViewModelProvider;

      private PurchaseViewModel_Factory purchaseViewModelProvider;

      private ProductListViewModel_Factory productListViewModelProvider;

      private GooglePlayPurchaseActivitySubcomponentImpl(
          GooglePlayPurchaseActivitySubcomponentBuilder builder) {
        // The factory fields are null until initialize runs. Nothing may read them before this
        // call.
        initialize(builder);
      }

      /**
       * Keys are ViewModel classes; values are their factories. The raw Provider casts let the
       * typed factories share one Provider<ViewModel> value type. The size hint 3 matches the
       * three puts. Adding a view model for this screen means adding a field, an initialize line
       * and a put, and raising the hint.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(ManageSubscriptionsViewModel.class, (Provider) manageSubscriptionsViewModelProvider).put(PurchaseViewModel.class, (Provider) purchaseViewModelProvider).put(ProductListViewModel.class, (Provider) productListViewModelProvider).build();
      }

      /**
       * Builds a new factory and map on every call. inject calls it once, so each injected
       * activity gets its own PCloudViewModelFactory backed by the same subcomponent-level
       * providers.
       */
      private PCloudViewModelFactory getPCloudViewModelFactory() {
        return new PCloudViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Assignment order matters: the notifications-manager factory must exist before the
       * subscriptions view-model factory that wraps it. Swapping these lines would pass null into
       * ManageSubscriptionsViewModel_Factory.create.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final GooglePlayPurchaseActivitySubcomponentBuilder builder) {
        // Wraps the session-level notifications manager factory. This notifications manager is
        // scoped to this subcomponent's wiring, not stored on the session.
        this.defaultPCloudNotificationsManagerProvider = DefaultPCloudNotificationsManager_Factory.create(GooglePlayUserSessionComponentImpl.this.pCloudNotificationsManagerProvider);
        this.manageSubscriptionsViewModelProvider = ManageSubscriptionsViewModel_Factory.create((Provider) defaultPCloudNotificationsManagerProvider);
        // Both the purchase and product-list view models draw on the same session-level
        // products-manager provider.
        this.purchaseViewModelProvider = PurchaseViewModel_Factory.create(GooglePlayUserSessionComponentImpl.this.provideGooglePlayProductsManagerProvider);
        this.productListViewModelProvider = ProductListViewModel_Factory.create(GooglePlayUserSessionComponentImpl.this.provideGooglePlayProductsManagerProvider);
      }

      @Override
      public void inject(GooglePlayPurchaseActivity instance) {
        injectGooglePlayPurchaseActivity(instance);
      }

      private GooglePlayPurchaseActivity injectGooglePlayPurchaseActivity(
          GooglePlayPurchaseActivity instance) {
        // Only the view-model factory is injected. The view models themselves are created later,
        // when the activity asks the factory for a class present in the map.
        GooglePlayPurchaseActivity_MembersInjector.injectViewModelFactory(instance, getPCloudViewModelFactory());
        return instance;
      }
    }

    private final class PlaylistDetailsActivitySubcomponentBuilder extends MusicPlayerModule_ContributePlaylistDetailsActivity.PlaylistDetailsActivitySubcomponent.Builder {
      private PlaylistDetailsActivity seedInstance;

      @Override
      public MusicPlayerModule_ContributePlaylistDetailsActivity.PlaylistDetailsActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PlaylistDetailsActivity.class.getCanonicalName() + " must be set");
        }
        return new PlaylistDetailsActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PlaylistDetailsActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PlaylistDetailsActivitySubcomponentImpl implements MusicPlayerModule_ContributePlaylistDetailsActivity.PlaylistDetailsActivitySubcomponent {
      private PlaylistDetailsActivitySubcomponentImpl(
          PlaylistDetailsActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(PlaylistDetailsActivity instance) {
        injectPlaylistDetailsActivity(instance);
      }

      private PlaylistDetailsActivity injectPlaylistDetailsActivity(PlaylistDetailsActivity instance) {
        // Four members are set from session providers. Unlike ListSongsActivity, this screen also
        // receives the favourites manager.
        PlaylistDetailsActivity_MembersInjector.injectDB_link(instance, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider.get());
        PlaylistDetailsActivity_MembersInjector.injectImageLoader(instance, GooglePlayUserSessionComponentImpl.this.provideImageLoaderProvider.get());
        PlaylistDetailsActivity_MembersInjector.injectAPIConnector(instance, GooglePlayUserSessionComponentImpl.this.providePCApiConnectorProvider.get());
        PlaylistDetailsActivity_MembersInjector.injectFavouritesManager(instance, GooglePlayUserSessionComponentImpl.this.provideFavouritesManagerProvider.get());
        return instance;
      }
    }

    private final class ListSongsActivitySubcomponentBuilder extends MusicPlayerModule_ContributeListSongsActivity.ListSongsActivitySubcomponent.Builder {
      private ListSongsActivity seedInstance;

      @Override
      public MusicPlayerModule_ContributeListSongsActivity.ListSongsActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ListSongsActivity.class.getCanonicalName() + " must be set");
        }
        return new ListSongsActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ListSongsActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ListSongsActivitySubcomponentImpl implements MusicPlayerModule_ContributeListSongsActivity.ListSongsActivitySubcomponent {
      private ListSongsActivitySubcomponentImpl(ListSongsActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(ListSongsActivity instance) {
        injectListSongsActivity(instance);
      }

      private ListSongsActivity injectListSongsActivity(ListSongsActivity instance) {
        // Uses the same session-level database, API connector and image loader providers as the
        // playlist screen.
        ListSongsActivity_MembersInjector.injectDB_link(instance, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider.get());
        ListSongsActivity_MembersInjector.injectAPIConnector(instance, GooglePlayUserSessionComponentImpl.this.providePCApiConnectorProvider.get());
        ListSongsActivity_MembersInjector.injectImageLoader(instance, GooglePlayUserSessionComponentImpl.this.provideImageLoaderProvider.get());
        return instance;
      }
    }
  }
}
