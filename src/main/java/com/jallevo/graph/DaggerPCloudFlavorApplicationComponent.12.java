package com.jallevo.graph;

import android.content.Context;

import com.jallevo.FavouritesManager;
import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.crypto.ui.CryptoDbDataProvider;
import com.jallevo.crypto.ui.PCCryptoNavigationPresenter_Factory;
import com.jallevo.database.DBHelper;
import com.jallevo.flavors.CryptoOverlayBehavior;
import com.jallevo.navigation.DBDataProvider;
import com.jallevo.navigation.HiddenFolderDataProvider;
import com.jallevo.navigation.MainNavigationModule_ContributePCCryptoNavigationControllerFragment;
import com.jallevo.navigation.MainNavigationModule_ContributePCHiddenNavigationControllerFragment;
import com.jallevo.navigation.MainNavigationModule_ContributePCSearchNavigationControllerFragment;
import com.jallevo.navigation.NavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.NavigationModule_ProvideLoadingExecutorFactory;
import com.jallevo.navigation.NavigationPresenterFactory;
import com.jallevo.navigation.PCHiddenNavigationControllerFragment;
import com.jallevo.navigation.PCHiddenNavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.PCNavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.PCNavigationPresenterFactory_Factory;
import com.jallevo.navigation.PCNavigationPresenter_Factory;
import com.jallevo.navigation.crypto.CryptoNavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.crypto.PCCryptoNavigationControllerFragment;
import com.jallevo.navigation.crypto.PCCryptoNavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.search.PCSearchNavigationControllerFragment;
import com.jallevo.navigation.search.PCSearchNavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.search.PCSearchNavigationPresenter_Factory;
import com.jallevo.navigation.search.SearchDataProvider;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.folders.FoldersClient_Factory;
import com.jallevo.networking.subscribe.SubscriptionManager;
import com.jallevo.networking.subscribe.SubscriptionStreamsProvider;
import com.jallevo.networking.task.BackgroundTasksManager2;
import com.jallevo.settings.ScreenChecks;
import com.jallevo.settings.UserSettings;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level Dagger component for this flavor. Session and fragment subcomponents are inner
 * classes, so they read the application providers through the enclosing instance instead of
 * copying them.
 */
public final class DaggerPCloudFlavorApplicationComponent implements PCloudFlavorApplicationComponent {
  /**
   * Shared by every session and fragment subcomponent below. Each presenter factory takes this
   * provider, not a resolved Context.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * One instance per user session. Its providers are shared by every fragment subcomponent built
   * from it, so the session bindings live as long as this object.
   */
  private final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    private Provider<UserSettings> provideUserSettingsProvider;

    private Provider<BackgroundTasksManager2> provideBackgroundTasksManagerProvider;

    private Provider<DBHelper> provideDBHelperProvider;

    private Provider<EventDriver> provideEventDriverProvider;

    private Provider<SubscriptionStreamsProvider> provideSubscriptionStreamProvider;

    /**
     * Held as the concrete factory type with no caching wrapper. Each get() on it builds a new
     * folders client.
     */
    private FoldersClient_Factory foldersClientProvider;

    private Provider<DBDataProvider> provideDBDataProvider;

    private Provider<SearchDataProvider> provideSearchDataProvider;

    private Provider<CryptoManager> provideCryptoManagerProvider;

    private Provider<CryptoDbDataProvider> provideCryptoDbDataProvider;

    private Provider<ScreenChecks> provideScreenChecksProvider;

    private Provider<CryptoOverlayBehavior> getCryptoOverlayBehaviorProvider;

    private Provider<PCApiConnector> providePCApiConnectorProvider;

    private Provider<HiddenFolderDataProvider> provideHiddenFolderDataProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<FavouritesManager> provideFavouritesManagerProvider;

    private final class PCSearchNavigationControllerFragmentSubcomponentImpl implements MainNavigationModule_ContributePCSearchNavigationControllerFragment.PCSearchNavigationControllerFragmentSubcomponent {
      private PCNavigationPresenter_Factory pCNavigationPresenterProvider;

      private PCCryptoNavigationPresenter_Factory pCCryptoNavigationPresenterProvider;

      private PCSearchNavigationPresenter_Factory pCSearchNavigationPresenterProvider;

      /**
       * Only reads providers from the enclosing session and application components, so it must run
       * before any inject call. The three presenter factories do not depend on each other, so
       * their order here is free.
       */
      private void initialize(final PCSearchNavigationControllerFragmentSubcomponentBuilder builder) {
        this.pCNavigationPresenterProvider = PCNavigationPresenter_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider, GooglePlayUserSessionComponentImpl.this.provideBackgroundTasksManagerProvider, GooglePlayUserSessionComponentImpl.this.provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), GooglePlayUserSessionComponentImpl.this.foldersClientProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionManagerProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionStreamProvider, GooglePlayUserSessionComponentImpl.this.provideCryptoManagerProvider, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider);
        this.pCCryptoNavigationPresenterProvider = PCCryptoNavigationPresenter_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider, GooglePlayUserSessionComponentImpl.this.provideBackgroundTasksManagerProvider, GooglePlayUserSessionComponentImpl.this.provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), GooglePlayUserSessionComponentImpl.this.foldersClientProvider, GooglePlayUserSessionComponentImpl.this.provideCryptoManagerProvider, GooglePlayUserSessionComponentImpl.this.providePCApiConnectorProvider, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionManagerProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionStreamProvider);
        this.pCSearchNavigationPresenterProvider = PCSearchNavigationPresenter_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider, GooglePlayUserSessionComponentImpl.this.provideBackgroundTasksManagerProvider, GooglePlayUserSessionComponentImpl.this.provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), GooglePlayUserSessionComponentImpl.this.provideCryptoManagerProvider, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider, GooglePlayUserSessionComponentImpl.this.foldersClientProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionManagerProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionStreamProvider);
      }

      @Override
      public void inject(PCSearchNavigationControllerFragment arg0) {
        injectPCSearchNavigationControllerFragment(arg0);
      }

      private PCSearchNavigationControllerFragment injectPCSearchNavigationControllerFragment(PCSearchNavigationControllerFragment instance) {
        // The presenter factory comes back typed as Object and is cast here. If that method's
        // return type changes, this fails at injection time with ClassCastException, not at
        // compile time.
        NavigationControllerFragment_MembersInjector.injectPresenterFactory(instance, (NavigationPresenterFactory) (getPCNavigationPresenterFactory()));
        // Providers followed by get() are resolved once, at injection. Providers passed without
        // get(), as on the next lines, let the fragment fetch a value later and possibly more than
        // once.
        NavigationControllerFragment_MembersInjector.injectEventDriver(instance, GooglePlayUserSessionComponentImpl.this.provideEventDriverProvider.get());
        NavigationControllerFragment_MembersInjector.injectDbHelper(instance, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider.get());
        // The fragment receives the Provider itself, so data providers are created or looked up
        // only when the fragment asks for them.
        NavigationControllerFragment_MembersInjector.injectCryptoDataProviderProvider(instance, GooglePlayUserSessionComponentImpl.this.provideCryptoDbDataProvider);
        NavigationControllerFragment_MembersInjector.injectDataProviderProvider(instance, GooglePlayUserSessionComponentImpl.this.provideDBDataProvider);
        NavigationControllerFragment_MembersInjector.injectUploadController(instance, GooglePlayUserSessionComponentImpl.this.getUploadController());
        NavigationControllerFragment_MembersInjector.injectUserSettings(instance, GooglePlayUserSessionComponentImpl.this.provideUserSettingsProvider.get());
        // Injection runs from base class to subclass: NavigationControllerFragment fields first,
        // then PCNavigationControllerFragment, then the search-specific fields. Base-class fields
        // are already set when subclass members are assigned.
        PCNavigationControllerFragment_MembersInjector.injectActionsBuilder(instance, GooglePlayUserSessionComponentImpl.this.getBuilder());
        PCNavigationControllerFragment_MembersInjector.injectFavouritesManager(instance, GooglePlayUserSessionComponentImpl.this.provideFavouritesManagerProvider.get());
        // The fragment gets the raw factory, so every get() on it builds a new search presenter.
        PCSearchNavigationControllerFragment_MembersInjector.injectPresenterProvider(instance, pCSearchNavigationPresenterProvider);
        PCSearchNavigationControllerFragment_MembersInjector.injectDataProviderProvider(instance, GooglePlayUserSessionComponentImpl.this.provideSearchDataProvider);
        return instance;
      }
    }

    /**
     * A new builder is used per fragment injection. The fragment must be supplied through
     * seedInstance before build().
     */
    private final class PCSearchNavigationControllerFragmentSubcomponentBuilder extends MainNavigationModule_ContributePCSearchNavigationControllerFragment.PCSearchNavigationControllerFragmentSubcomponent.Builder {
      private PCSearchNavigationControllerFragment seedInstance;

      @Override
      public MainNavigationModule_ContributePCSearchNavigationControllerFragment.PCSearchNavigationControllerFragmentSubcomponent build() {
        // Fails fast with IllegalStateException naming the fragment class if seedInstance was
        // never called.
        if (seedInstance == null) {
          throw new IllegalStateException(PCSearchNavigationControllerFragment.class.getCanonicalName() + " must be set");
        }
        return new PCSearchNavigationControllerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PCSearchNavigationControllerFragment instance) {
        // A null fragment throws NullPointerException here rather than surfacing later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PCCryptoNavigationControllerFragmentSubcomponentImpl implements MainNavigationModule_ContributePCCryptoNavigationControllerFragment.PCCryptoNavigationControllerFragmentSubcomponent {
      private PCNavigationPresenter_Factory pCNavigationPresenterProvider;

      private PCCryptoNavigationPresenter_Factory pCCryptoNavigationPresenterProvider;

      /**
       * initialize must finish before inject; the presenter provider fields stay null until it
       * runs.
       */
      private PCCryptoNavigationControllerFragmentSubcomponentImpl(PCCryptoNavigationControllerFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private Object getPCNavigationPresenterFactory() {
        // Both the plain and the crypto presenter providers are handed over, so one presenter
        // factory can build either kind for this fragment. The raw Provider casts drop the generic
        // types to match that factory's parameters.
        return PCNavigationPresenterFactory_Factory.newPCNavigationPresenterFactory((Provider) pCNavigationPresenterProvider, (Provider) pCCryptoNavigationPresenterProvider);
      }

      /**
       * Builds the same two presenter factories as the search and hidden subcomponents, from the
       * same session providers. Each subcomponent instance gets its own factory objects.
       */
      private void initialize(final PCCryptoNavigationControllerFragmentSubcomponentBuilder builder) {
        this.pCNavigationPresenterProvider = PCNavigationPresenter_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider, GooglePlayUserSessionComponentImpl.this.provideBackgroundTasksManagerProvider, GooglePlayUserSessionComponentImpl.this.provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), GooglePlayUserSessionComponentImpl.this.foldersClientProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionManagerProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionStreamProvider, GooglePlayUserSessionComponentImpl.this.provideCryptoManagerProvider, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider);
        this.pCCryptoNavigationPresenterProvider = PCCryptoNavigationPresenter_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider, GooglePlayUserSessionComponentImpl.this.provideBackgroundTasksManagerProvider, GooglePlayUserSessionComponentImpl.this.provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), GooglePlayUserSessionComponentImpl.this.foldersClientProvider, GooglePlayUserSessionComponentImpl.this.provideCryptoManagerProvider, GooglePlayUserSessionComponentImpl.this.providePCApiConnectorProvider, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionManagerProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionStreamProvider);
      }

      @Override
      public void inject(PCCryptoNavigationControllerFragment arg0) {
        injectPCCryptoNavigationControllerFragment(arg0);
      }

      private PCCryptoNavigationControllerFragment injectPCCryptoNavigationControllerFragment(PCCryptoNavigationControllerFragment instance) {
        // Cast from Object to NavigationPresenterFactory. A type mismatch here is a runtime
        // ClassCastException.
        NavigationControllerFragment_MembersInjector.injectPresenterFactory(instance, (NavigationPresenterFactory) (getPCNavigationPresenterFactory()));
        NavigationControllerFragment_MembersInjector.injectEventDriver(instance, GooglePlayUserSessionComponentImpl.this.provideEventDriverProvider.get());
        NavigationControllerFragment_MembersInjector.injectDbHelper(instance, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider.get());
        NavigationControllerFragment_MembersInjector.injectCryptoDataProviderProvider(instance, GooglePlayUserSessionComponentImpl.this.provideCryptoDbDataProvider);
        NavigationControllerFragment_MembersInjector.injectDataProviderProvider(instance, GooglePlayUserSessionComponentImpl.this.provideDBDataProvider);
        NavigationControllerFragment_MembersInjector.injectUploadController(instance, GooglePlayUserSessionComponentImpl.this.getUploadController());
        NavigationControllerFragment_MembersInjector.injectUserSettings(instance, GooglePlayUserSessionComponentImpl.this.provideUserSettingsProvider.get());
        // Crypto fragments go through three injector levels: NavigationControllerFragment,
        // CryptoNavigationControllerFragment, then PCCryptoNavigationControllerFragment, in that
        // order.
        CryptoNavigationControllerFragment_MembersInjector.injectCryptoManager(instance, GooglePlayUserSessionComponentImpl.this.provideCryptoManagerProvider.get());
        CryptoNavigationControllerFragment_MembersInjector.injectDbHelper(instance, GooglePlayUserSessionComponentImpl.this.provideScreenChecksProvider.get());
        CryptoNavigationControllerFragment_MembersInjector.injectDataProviderProvider(instance, GooglePlayUserSessionComponentImpl.this.provideCryptoDbDataProvider);
        // EventDriver, DBHelper and CryptoManager are injected again at the subclass level with a
        // separate get() each. If those bindings are not scoped, the base and subclass fields can
        // hold different instances.
        PCCryptoNavigationControllerFragment_MembersInjector.injectEventDriver(instance, GooglePlayUserSessionComponentImpl.this.provideEventDriverProvider.get());
        PCCryptoNavigationControllerFragment_MembersInjector.injectDbHelper(instance, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider.get());
        PCCryptoNavigationControllerFragment_MembersInjector.injectCryptoManager(instance, GooglePlayUserSessionComponentImpl.this.provideCryptoManagerProvider.get());
        // Resolved once at injection time; later changes to the session binding are not seen by
        // this fragment.
        PCCryptoNavigationControllerFragment_MembersInjector.injectOverlayBehavior(instance, GooglePlayUserSessionComponentImpl.this.getCryptoOverlayBehaviorProvider.get());
        PCCryptoNavigationControllerFragment_MembersInjector.injectRateTheAppController(instance, GooglePlayUserSessionComponentImpl.this.getPCloudRateTheAppController());
        PCCryptoNavigationControllerFragment_MembersInjector.injectControllerBuilder(instance, GooglePlayUserSessionComponentImpl.this.getCryptoBuilder());
        PCCryptoNavigationControllerFragment_MembersInjector.injectScreenChecks(instance, GooglePlayUserSessionComponentImpl.this.provideScreenChecksProvider.get());
        // The same fragment object is returned. inject ignores the result because the fields are
        // filled in place.
        return instance;
      }
    }

    /**
     * Same contract as the search builder: one builder per injection, and the fragment must be
     * seeded before build().
     */
    private final class PCCryptoNavigationControllerFragmentSubcomponentBuilder extends MainNavigationModule_ContributePCCryptoNavigationControllerFragment.PCCryptoNavigationControllerFragmentSubcomponent.Builder {
      private PCCryptoNavigationControllerFragment seedInstance;

      @Override
      public MainNavigationModule_ContributePCCryptoNavigationControllerFragment.PCCryptoNavigationControllerFragmentSubcomponent build() {
        // Throws IllegalStateException naming the crypto fragment class if no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(PCCryptoNavigationControllerFragment.class.getCanonicalName() + " must be set");
        }
        return new PCCryptoNavigationControllerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PCCryptoNavigationControllerFragment instance) {
        // Null is rejected here with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PCHiddenNavigationControllerFragmentSubcomponentImpl implements MainNavigationModule_ContributePCHiddenNavigationControllerFragment.PCHiddenNavigationControllerFragmentSubcomponent {
      private PCNavigationPresenter_Factory pCNavigationPresenterProvider;

      private PCCryptoNavigationPresenter_Factory pCCryptoNavigationPresenterProvider;

      /**
       * Presenter factories are set up once, in the constructor, before any inject call can use
       * them.
       */
      private PCHiddenNavigationControllerFragmentSubcomponentImpl(PCHiddenNavigationControllerFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private Object getPCNavigationPresenterFactory() {
        // Hidden-folder fragments also receive both presenter providers, so the shared presenter
        // factory can build plain or crypto presenters.
        return PCNavigationPresenterFactory_Factory.newPCNavigationPresenterFactory((Provider) pCNavigationPresenterProvider, (Provider) pCCryptoNavigationPresenterProvider);
      }

      /**
       * Same wiring as the other navigation subcomponents. Only the data provider injected last
       * differs.
       */
      private void initialize(final PCHiddenNavigationControllerFragmentSubcomponentBuilder builder) {
        this.pCNavigationPresenterProvider = PCNavigationPresenter_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider, GooglePlayUserSessionComponentImpl.this.provideBackgroundTasksManagerProvider, GooglePlayUserSessionComponentImpl.this.provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), GooglePlayUserSessionComponentImpl.this.foldersClientProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionManagerProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionStreamProvider, GooglePlayUserSessionComponentImpl.this.provideCryptoManagerProvider, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider);
        this.pCCryptoNavigationPresenterProvider = PCCryptoNavigationPresenter_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider, GooglePlayUserSessionComponentImpl.this.provideBackgroundTasksManagerProvider, GooglePlayUserSessionComponentImpl.this.provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), GooglePlayUserSessionComponentImpl.this.foldersClientProvider, GooglePlayUserSessionComponentImpl.this.provideCryptoManagerProvider, GooglePlayUserSessionComponentImpl.this.providePCApiConnectorProvider, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionManagerProvider, GooglePlayUserSessionComponentImpl.this.provideSubscriptionStreamProvider);
      }

      @Override
      public void inject(PCHiddenNavigationControllerFragment arg0) {
        injectPCHiddenNavigationControllerFragment(arg0);
      }

      private PCHiddenNavigationControllerFragment injectPCHiddenNavigationControllerFragment(PCHiddenNavigationControllerFragment instance) {
        // Runtime cast from Object. It must stay compatible with NavigationPresenterFactory.
        NavigationControllerFragment_MembersInjector.injectPresenterFactory(instance, (NavigationPresenterFactory) (getPCNavigationPresenterFactory()));
        NavigationControllerFragment_MembersInjector.injectEventDriver(instance, GooglePlayUserSessionComponentImpl.this.provideEventDriverProvider.get());
        NavigationControllerFragment_MembersInjector.injectDbHelper(instance, GooglePlayUserSessionComponentImpl.this.provideDBHelperProvider.get());
        NavigationControllerFragment_MembersInjector.injectCryptoDataProviderProvider(instance, GooglePlayUserSessionComponentImpl.this.provideCryptoDbDataProvider);
        NavigationControllerFragment_MembersInjector.injectDataProviderProvider(instance, GooglePlayUserSessionComponentImpl.this.provideDBDataProvider);
        NavigationControllerFragment_MembersInjector.injectUploadController(instance, GooglePlayUserSessionComponentImpl.this.getUploadController());
        NavigationControllerFragment_MembersInjector.injectUserSettings(instance, GooglePlayUserSessionComponentImpl.this.provideUserSettingsProvider.get());
        // PCNavigationControllerFragment members come after all NavigationControllerFragment
        // members, matching the class hierarchy.
        PCNavigationControllerFragment_MembersInjector.injectActionsBuilder(instance, GooglePlayUserSessionComponentImpl.this.getBuilder());
        PCNavigationControllerFragment_MembersInjector.injectFavouritesManager(instance, GooglePlayUserSessionComponentImpl.this.provideFavouritesManagerProvider.get());
        // The hidden-folder data provider is passed as a Provider, so the fragment resolves it
        // only when needed.
        PCHiddenNavigationControllerFragment_MembersInjector.injectDataProviderProvider(instance, GooglePlayUserSessionComponentImpl.this.provideHiddenFolderDataProvider);
        return instance;
      }
    }

    /**
     * Holds the hidden-folder fragment that a PCHiddenNavigationControllerFragmentSubcomponent is
     * built for.
     */
    private final class PCHiddenNavigationControllerFragmentSubcomponentBuilder extends MainNavigationModule_ContributePCHiddenNavigationControllerFragment.PCHiddenNavigationControllerFragmentSubcomponent.Builder {
      private PCHiddenNavigationControllerFragment seedInstance;
    }
  }
}
