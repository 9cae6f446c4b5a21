package com.jallevo.graph;
import android.content.Context;
import com.jallevo.FavouritesManager;
import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.crypto.ui.CryptoDbDataProvider;
import com.jallevo.crypto.ui.PCCryptoNavigationPresenter_Factory;
import com.jallevo.database.DBHelper;
import com.jallevo.navigation.DBDataProvider;
import com.jallevo.navigation.MainNavigationModule_ContributeDocumentsControllerFragment;
import com.jallevo.navigation.MainNavigationModule_ContributeImagesControllerFragment;
import com.jallevo.navigation.MainNavigationModule_ContributePCFavoritesControllerFragment;
import com.jallevo.navigation.MainNavigationModule_ContributePCSearchNavigationControllerFragment;
import com.jallevo.navigation.NavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.NavigationModule_ProvideLoadingExecutorFactory;
import com.jallevo.navigation.NavigationPresenterFactory;
import com.jallevo.navigation.PCNavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.PCNavigationPresenterFactory_Factory;
import com.jallevo.navigation.PCNavigationPresenter_Factory;
import com.jallevo.navigation.categories.CategoryDbDataProvider;
import com.jallevo.navigation.categories.DocumentsControllerFragment;
import com.jallevo.navigation.categories.DocumentsControllerFragment_MembersInjector;
import com.jallevo.navigation.categories.ImagesControllerFragment;
import com.jallevo.navigation.categories.ImagesControllerFragment_MembersInjector;
import com.jallevo.navigation.favorites.FavoritesDataProvider;
import com.jallevo.navigation.favorites.PCFavoritesControllerFragment;
import com.jallevo.navigation.favorites.PCFavoritesControllerFragment_MembersInjector;
import com.jallevo.navigation.search.PCSearchNavigationPresenter_Factory;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.folders.FoldersClient_Factory;
import com.jallevo.networking.subscribe.SubscriptionManager;
import com.jallevo.networking.subscribe.SubscriptionStreamsProvider;
import com.jallevo.networking.task.BackgroundTasksManager2;
import com.jallevo.notifications.ui.ManageNotificationsFragment;
import com.jallevo.notifications.ui.ManageNotificationsFragment_MembersInjector;
import com.jallevo.notifications.ui.NotificationsUIModule_NotificationOptionsFragment;
import com.jallevo.settings.UserSettings;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component. Only the application Context provider lives at this level; the
 * nested session and fragment components reach it through
 * DaggerPCloudFlavorApplicationComponent.this, so it must be set before any of them is built.
 */
public final class DaggerPCloudFlavorApplicationComponent implements PCloudFlavorApplicationComponent {
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Per-session component, declared as an inner class so that it can read the outer Context
   * provider. Every fragment subcomponent below is nested one level deeper so that it can read
   * both this class's providers and the outer ones. Fields hold providers, not instances, so
   * nothing is created until get() is called on them.
   */
  private final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    private Provider<DBHelper> provideDBHelperProvider;

    private Provider<UserSettings> provideUserSettingsProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<SubscriptionStreamsProvider> provideSubscriptionStreamProvider;

    /**
     * Held as the concrete factory type rather than Provider. A Dagger factory is itself a
     * Provider, so it can still be passed to the presenter factories wherever a Provider is
     * expected.
     */
    private FoldersClient_Factory foldersClientProvider;

    private Provider<CryptoDbDataProvider> provideCryptoDbDataProvider;

    private Provider<CryptoManager> provideCryptoManagerProvider;

    private Provider<DBDataProvider> provideDBDataProvider;

    private Provider<BackgroundTasksManager2> provideBackgroundTasksManagerProvider;

    private Provider<EventDriver> provideEventDriverProvider;

    private Provider<PCApiConnector> providePCApiConnectorProvider;

    private Provider<FavoritesDataProvider> provideFavoritesDataProvider;

    private Provider<CategoryDbDataProvider> provideCategoryDbDataProvider;

    private Provider<FavouritesManager> provideFavouritesManagerProvider;

    /**
     * Fragment subcomponent for the search screen. Besides the plain and crypto presenter
     * factories it holds a search presenter factory, but getPCNavigationPresenterFactory combines
     * only the plain and crypto ones.
     */
    private final class PCSearchNavigationControllerFragmentSubcomponentImpl implements MainNavigationModule_ContributePCSearchNavigationControllerFragment.PCSearchNavigationControllerFragmentSubcomponent {
      private PCSearchNavigationPresenter_Factory pCSearchNavigationPresenterProvider;

      private PCNavigationPresenter_Factory pCNavigationPresenterProvider;

      private PCCryptoNavigationPresenter_Factory pCCryptoNavigationPresenterProvider;

      private PCSearchNavigationControllerFragmentSubcomponentImpl(
          PCSearchNavigationControllerFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Returns Object and passes the typed factories as raw Provider. The unchecked conversion is
       * suppressed here, and callers cast the result to NavigationPresenterFactory.
       */
      @SuppressWarnings("unchecked")
      private Object getPCNavigationPresenterFactory() {
        return PCNavigationPresenterFactory_Factory.newPCNavigationPresenterFactory((Provider) pCNavigationPresenterProvider, (Provider) pCCryptoNavigationPresenterProvider);
      }
    }

    /**
     * Builder for the images fragment subcomponent. The fragment must be passed to seedInstance
     * before build.
     */
    private final class ImagesControllerFragmentSubcomponentBuilder extends MainNavigationModule_ContributeImagesControllerFragment.ImagesControllerFragmentSubcomponent.Builder {
      private ImagesControllerFragment seedInstance;

      @Override
      public MainNavigationModule_ContributeImagesControllerFragment.ImagesControllerFragmentSubcomponent build() {
        // build refuses to run without a seed instance, so a subcomponent never exists without the
        // fragment it was made for.
        if (seedInstance == null) {
          throw new IllegalStateException(ImagesControllerFragment.class.getCanonicalName() + " must be set");
        }
        return new ImagesControllerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ImagesControllerFragment arg0) {
        // A null fragment fails here with NullPointerException rather than later in build. Calling
        // seedInstance again replaces the earlier fragment.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Per-fragment component for ImagesControllerFragment. A new one, with its own pair of
     * presenter factories, is made each time the builder is built.
     */
    private final class ImagesControllerFragmentSubcomponentImpl implements MainNavigationModule_ContributeImagesControllerFragment.ImagesControllerFragmentSubcomponent {
      private PCNavigationPresenter_Factory pCNavigationPresenterProvider;

      private PCCryptoNavigationPresenter_Factory pCCryptoNavigationPresenterProvider;

      private ImagesControllerFragmentSubcomponentImpl(ImagesControllerFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Wires both presenter factories from session-level providers. Arguments are positional and
       * follow each factory's own parameter list. The two lists differ, for example the
       * subscription providers come before the crypto manager in the first call and after the DB
       * helper in the second, so they cannot be copied across.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ImagesControllerFragmentSubcomponentBuilder builder) {
        // A new loading-executor factory is created here for each presenter factory rather than
        // being kept in a field.
        this.pCNavigationPresenterProvider = PCNavigationPresenter_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider, GooglePlayUserSessionComponentImpl.this.provideBackgroundTasksManagerProvider, GooglePlayUserSessionComponentImpl.this.provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), GooglePlayUserSessionComponentImpl.this.foldersClientProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionManagerProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionStreamProvider, GooglePlayUserSessionComponentImpl.this.provideCryptoManagerProvider, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider);
        this.pCCryptoNavigationPresenterProvider = PCCryptoNavigationPresenter_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider, GooglePlayUserSessionComponentImpl.this.provideBackgroundTasksManagerProvider, GooglePlayUserSessionComponentImpl.this.provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), GooglePlayUserSessionComponentImpl.this.foldersClientProvider, GooglePlayUserSessionComponentImpl.this.provideCryptoManagerProvider, GooglePlayUserSessionComponentImpl.this.providePCApiConnectorProvider, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionManagerProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionStreamProvider);
      }

      /**
       * Each call builds a new NavigationPresenterFactory around the same two presenter providers,
       * so every injection gets its own factory object.
       */
      @SuppressWarnings("unchecked")
      private Object getPCNavigationPresenterFactory() {
        return PCNavigationPresenterFactory_Factory.newPCNavigationPresenterFactory((Provider) pCNavigationPresenterProvider, (Provider) pCCryptoNavigationPresenterProvider);
      }

      @Override
      public void inject(ImagesControllerFragment arg0) {
        injectImagesControllerFragment(arg0);
      }

      /**
       * Injection runs in class-hierarchy order. NavigationControllerFragment members come first,
       * then PCNavigationControllerFragment members, then the images-specific data provider. Keep
       * new members in the group of the class that declares them.
       */
      private ImagesControllerFragment injectImagesControllerFragment(ImagesControllerFragment instance) {
        NavigationControllerFragment_MembersInjector.injectPresenterFactory(instance, (NavigationPresenterFactory) getPCNavigationPresenterFactory());
        // Event driver, DB helper, user settings and favourites manager are resolved now with
        // get(). The data providers on the following lines are handed over as Provider objects, so
        // the fragment decides when, and how often, to resolve them.
        NavigationControllerFragment_MembersInjector.injectEventDriver(instance, GooglePlayUserSessionComponentImpl.this.provideEventDriverProvider.get());
        NavigationControllerFragment_MembersInjector.injectDbHelper(instance, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider.get());
        NavigationControllerFragment_MembersInjector.injectCryptoDataProviderProvider(instance, GooglePlayUserSessionComponentImpl.this.provideCryptoDbDataProvider);
        NavigationControllerFragment_MembersInjector.injectDataProviderProvider(instance, GooglePlayUserSessionComponentImpl.this.provideDBDataProvider);
        NavigationControllerFragment_MembersInjector.injectUploadController(instance, GooglePlayUserSessionComponentImpl.this.getUploadController());
        NavigationControllerFragment_MembersInjector.injectUserSettings(instance, GooglePlayUserSessionComponentImpl.this.provideUserSettingsProvider.get());
        PCNavigationControllerFragment_MembersInjector.injectActionsBuilder(instance, GooglePlayUserSessionComponentImpl.this.getBuilder());
        PCNavigationControllerFragment_MembersInjector.injectFavouritesManager(instance, GooglePlayUserSessionComponentImpl.this.provideFavouritesManagerProvider.get());
        // Images and documents fragments share the category data provider. The favourites fragment
        // is given the favourites data provider instead.
        ImagesControllerFragment_MembersInjector.injectDataProviderProvider(instance, GooglePlayUserSessionComponentImpl.this.provideCategoryDbDataProvider);
        return instance;
      }
    }

    /**
     * Builder for the documents fragment subcomponent. It has the same seed rules as the images
     * builder: non-null, and required before build.
     */
    private final class DocumentsControllerFragmentSubcomponentBuilder extends MainNavigationModule_ContributeDocumentsControllerFragment.DocumentsControllerFragmentSubcomponent.Builder {
      private DocumentsControllerFragment seedInstance;

      @Override
      public MainNavigationModule_ContributeDocumentsControllerFragment.DocumentsControllerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DocumentsControllerFragment.class.getCanonicalName() + " must be set");
        }
        return new DocumentsControllerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DocumentsControllerFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Per-fragment component for DocumentsControllerFragment. Its wiring matches the images
     * component except for the fragment type it injects.
     */
    private final class DocumentsControllerFragmentSubcomponentImpl implements MainNavigationModule_ContributeDocumentsControllerFragment.DocumentsControllerFragmentSubcomponent {
      private PCNavigationPresenter_Factory pCNavigationPresenterProvider;

      private PCCryptoNavigationPresenter_Factory pCCryptoNavigationPresenterProvider;

      private DocumentsControllerFragmentSubcomponentImpl(
          DocumentsControllerFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Same presenter factory wiring as the images subcomponent. The argument order must follow
       * each factory's parameter list.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final DocumentsControllerFragmentSubcomponentBuilder builder) {
        this.pCNavigationPresenterProvider = PCNavigationPresenter_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider, GooglePlayUserSessionComponentImpl.this.provideBackgroundTasksManagerProvider, GooglePlayUserSessionComponentImpl.this.provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), GooglePlayUserSessionComponentImpl.this.foldersClientProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionManagerProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionStreamProvider, GooglePlayUserSessionComponentImpl.this.provideCryptoManagerProvider, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider);
        this.pCCryptoNavigationPresenterProvider = PCCryptoNavigationPresenter_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider, GooglePlayUserSessionComponentImpl.this.provideBackgroundTasksManagerProvider, GooglePlayUserSessionComponentImpl.this.provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), GooglePlayUserSessionComponentImpl.this.foldersClientProvider, GooglePlayUserSessionComponentImpl.this.provideCryptoManagerProvider, GooglePlayUserSessionComponentImpl.this.providePCApiConnectorProvider, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionManagerProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionStreamProvider);
      }

      @SuppressWarnings("unchecked")
      private Object getPCNavigationPresenterFactory() {
        return PCNavigationPresenterFactory_Factory.newPCNavigationPresenterFactory((Provider) pCNavigationPresenterProvider, (Provider) pCCryptoNavigationPresenterProvider);
      }

      @Override
      public void inject(DocumentsControllerFragment arg0) {
        injectDocumentsControllerFragment(arg0);
      }

      /**
       * Base-class members first, then PC-level members, then the documents data provider, which
       * is passed as a Provider of the category data provider.
       */
      private DocumentsControllerFragment injectDocumentsControllerFragment(
          DocumentsControllerFragment instance) {
        NavigationControllerFragment_MembersInjector.injectPresenterFactory(instance, (NavigationPresenterFactory) getPCNavigationPresenterFactory());
        NavigationControllerFragment_MembersInjector.injectEventDriver(instance, GooglePlayUserSessionComponentImpl.this.provideEventDriverProvider.get());
        NavigationControllerFragment_MembersInjector.injectDbHelper(instance, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider.get());
        NavigationControllerFragment_MembersInjector.injectCryptoDataProviderProvider(instance, GooglePlayUserSessionComponentImpl.this.provideCryptoDbDataProvider);
        NavigationControllerFragment_MembersInjector.injectDataProviderProvider(instance, GooglePlayUserSessionComponentImpl.this.provideDBDataProvider);
        NavigationControllerFragment_MembersInjector.injectUploadController(instance, GooglePlayUserSessionComponentImpl.this.getUploadController());
        NavigationControllerFragment_MembersInjector.injectUserSettings(instance, GooglePlayUserSessionComponentImpl.this.provideUserSettingsProvider.get());
        PCNavigationControllerFragment_MembersInjector.injectActionsBuilder(instance, GooglePlayUserSessionComponentImpl.this.getBuilder());
        PCNavigationControllerFragment_MembersInjector.injectFavouritesManager(instance, GooglePlayUserSessionComponentImpl.this.provideFavouritesManagerProvider.get());
        DocumentsControllerFragment_MembersInjector.injectDataProviderProvider(instance, GooglePlayUserSessionComponentImpl.this.provideCategoryDbDataProvider);
        return instance;
      }
    }

    /**
     * Builder for the favourites fragment subcomponent. The seed must be a non-null
     * PCFavoritesControllerFragment set before build.
     */
    private final class PCFavoritesControllerFragmentSubcomponentBuilder extends MainNavigationModule_ContributePCFavoritesControllerFragment.PCFavoritesControllerFragmentSubcomponent.Builder {
      private PCFavoritesControllerFragment seedInstance;

      @Override
      public MainNavigationModule_ContributePCFavoritesControllerFragment.PCFavoritesControllerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PCFavoritesControllerFragment.class.getCanonicalName() + " must be set");
        }
        return new PCFavoritesControllerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PCFavoritesControllerFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Per-fragment component for PCFavoritesControllerFragment. Only its last injected member
     * differs from the category fragments.
     */
    private final class PCFavoritesControllerFragmentSubcomponentImpl implements MainNavigationModule_ContributePCFavoritesControllerFragment.PCFavoritesControllerFragmentSubcomponent {
      private PCNavigationPresenter_Factory pCNavigationPresenterProvider;

      private PCCryptoNavigationPresenter_Factory pCCryptoNavigationPresenterProvider;

      private PCFavoritesControllerFragmentSubcomponentImpl(
          PCFavoritesControllerFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds presenter factories from the same session providers as the other navigation
       * subcomponents.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final PCFavoritesControllerFragmentSubcomponentBuilder builder) {
        this.pCNavigationPresenterProvider = PCNavigationPresenter_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider, GooglePlayUserSessionComponentImpl.this.provideBackgroundTasksManagerProvider, GooglePlayUserSessionComponentImpl.this.provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), GooglePlayUserSessionComponentImpl.this.foldersClientProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionManagerProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionStreamProvider, GooglePlayUserSessionComponentImpl.this.provideCryptoManagerProvider, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider);
        this.pCCryptoNavigationPresenterProvider = PCCryptoNavigationPresenter_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider, GooglePlayUserSessionComponentImpl.this.provideBackgroundTasksManagerProvider, GooglePlayUserSessionComponentImpl.this.provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), GooglePlayUserSessionComponentImpl.this.foldersClientProvider, GooglePlayUserSessionComponentImpl.this.provideCryptoManagerProvider, GooglePlayUserSessionComponentImpl.this.providePCApiConnectorProvider, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionManagerProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionStreamProvider);
      }

      @SuppressWarnings("unchecked")
      private Object getPCNavigationPresenterFactory() {
        return PCNavigationPresenterFactory_Factory.newPCNavigationPresenterFactory((Provider) pCNavigationPresenterProvider, (Provider) pCCryptoNavigationPresenterProvider);
      }

      @Override
      public void inject(PCFavoritesControllerFragment arg0) {
        injectPCFavoritesControllerFragment(arg0);
      }

      /**
       * The shared navigation members are injected first. The favourites data provider goes last
       * and stays a Provider, so the fragment resolves it itself.
       */
      private PCFavoritesControllerFragment injectPCFavoritesControllerFragment(
          PCFavoritesControllerFragment instance) {
        NavigationControllerFragment_MembersInjector.injectPresenterFactory(instance, (NavigationPresenterFactory) getPCNavigationPresenterFactory());
        NavigationControllerFragment_MembersInjector.injectEventDriver(instance, GooglePlayUserSessionComponentImpl.this.provideEventDriverProvider.get());
        NavigationControllerFragment_MembersInjector.injectDbHelper(instance, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider.get());
        NavigationControllerFragment_MembersInjector.injectCryptoDataProviderProvider(instance, GooglePlayUserSessionComponentImpl.this.provideCryptoDbDataProvider);
        NavigationControllerFragment_MembersInjector.injectDataProviderProvider(instance, GooglePlayUserSessionComponentImpl.this.provideDBDataProvider);
        NavigationControllerFragment_MembersInjector.injectUploadController(instance, GooglePlayUserSessionComponentImpl.this.getUploadController());
        NavigationControllerFragment_MembersInjector.injectUserSettings(instance, GooglePlayUserSessionComponentImpl.this.provideUserSettingsProvider.get());
        PCNavigationControllerFragment_MembersInjector.injectActionsBuilder(instance, GooglePlayUserSessionComponentImpl.this.getBuilder());
        PCNavigationControllerFragment_MembersInjector.injectFavouritesManager(instance, GooglePlayUserSessionComponentImpl.this.provideFavouritesManagerProvider.get());
        PCFavoritesControllerFragment_MembersInjector.injectDataProviderProvider(instance, GooglePlayUserSessionComponentImpl.this.provideFavoritesDataProvider);
        return instance;
      }
    }

    /**
     * Builder for the notification settings fragment subcomponent. Seeding follows the same
     * non-null and set-before-build rules.
     */
    private final class ManageNotificationsFragmentSubcomponentBuilder extends NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent.Builder {
      private ManageNotificationsFragment seedInstance;

      @Override
      public NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ManageNotificationsFragment.class.getCanonicalName() + " must be set");
        }
        return new ManageNotificationsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ManageNotificationsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * This subcomponent keeps no state of its own. Its constructor takes the builder but reads
     * nothing from it, and the only member it injects is the view model factory.
     */
    private final class ManageNotificationsFragmentSubcomponentImpl implements NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent {
      private ManageNotificationsFragmentSubcomponentImpl(
          ManageNotificationsFragmentSubcomponentBuilder builder) {
      }

      /**
       * inject discards the returned instance. The fragment passed in is populated in place.
       */
      @Override
      public void inject(ManageNotificationsFragment arg0) {
        injectManageNotificationsFragment(arg0);
      }

      private ManageNotificationsFragment injectManageNotificationsFragment(
          ManageNotificationsFragment instance) {
        ManageNotificationsFragment_MembersInjector.injectViewModelFactory(instance, getPCloudViewModelFactory());
        return instance;
      }
    }
  }
}
