package com.jallevo.graph;

import android.content.Context;
import com.jallevo.FavouritesManager;
import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.crypto.ui.CryptoDbDataProvider;
import com.jallevo.crypto.ui.PCCryptoNavigationPresenter_Factory;
import com.jallevo.database.DBHelper;
import com.jallevo.gallery.GalleryFragment;
import com.jallevo.gallery.GalleryFragment_MembersInjector;
import com.jallevo.navigation.DBDataProvider;
import com.jallevo.navigation.MainNavigationModule_ContributeGalleryFragment;
import com.jallevo.navigation.MainNavigationModule_ContributeImageFolderFragment;
import com.jallevo.navigation.MainNavigationModule_ContributePCHiddenNavigationControllerFragment;
import com.jallevo.navigation.MainNavigationModule_ContributePCNavigationControllerFragment;
import com.jallevo.navigation.NavigationControllerFragment;
import com.jallevo.navigation.NavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.NavigationModule_ContributeCryptoNavigationControllerFragment;
import com.jallevo.navigation.NavigationModule_ContributeNavigationControllerFragment;
import com.jallevo.navigation.NavigationModule_ProvideLoadingExecutorFactory;
import com.jallevo.navigation.NavigationPresenterFactory;
import com.jallevo.navigation.PCHiddenNavigationControllerFragment;
import com.jallevo.navigation.PCNavigationControllerFragment;
import com.jallevo.navigation.PCNavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.PCNavigationPresenterFactory_Factory;
import com.jallevo.navigation.PCNavigationPresenter_Factory;
import com.jallevo.navigation.categories.ImageFolderFragment;
import com.jallevo.navigation.categories.ImageFolderFragment_MembersInjector;
import com.jallevo.navigation.crypto.CryptoNavigationControllerFragment;
import com.jallevo.navigation.crypto.CryptoNavigationControllerFragment_MembersInjector;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.folders.FoldersClient_Factory;
import com.jallevo.networking.subscribe.SubscriptionManager;
import com.jallevo.networking.subscribe.SubscriptionStreamsProvider;
import com.jallevo.networking.task.BackgroundTasksManager2;
import com.jallevo.settings.ScreenChecks;
import com.jallevo.settings.UserSettings;
import com.jallevo.utils.imageloading.ImageLoader;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the app flavor. Fields here hold providers shared by every nested
 * component, which reads them directly from the enclosing instance.
 */
public final class DaggerPCloudFlavorApplicationComponent
    implements PCloudFlavorApplicationComponent {
  /**
   * Supplies the application Context. Every presenter factory below receives it as its first
   * argument, so it must be set before any fragment component is built.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Component for one user session. Its providers are shared by all the fragment components nested
   * in it, so fragments injected in the same session resolve dependencies through the same
   * provider objects.
   */
  private final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    private FoldersClient_Factory foldersClientProvider;

    private Provider<DBHelper> provideDBHelperProvider;

    private Provider<EventDriver> provideEventDriverProvider;

    private Provider<FavouritesManager> provideFavouritesManagerProvider;

    private Provider<UserSettings> provideUserSettingsProvider;

    private Provider<ScreenChecks> provideScreenChecksProvider;

    private Provider<BackgroundTasksManager2> provideBackgroundTasksManagerProvider;

    private Provider<SubscriptionStreamsProvider> provideSubscriptionStreamProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<CryptoManager> provideCryptoManagerProvider;

    private Provider<CryptoDbDataProvider> provideCryptoDbDataProvider;

    private Provider<PCApiConnector> providePCApiConnectorProvider;

    private Provider<DBDataProvider> provideDBDataProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private final class PCHiddenNavigationControllerFragmentSubcomponentBuilder
        extends MainNavigationModule_ContributePCHiddenNavigationControllerFragment
            .PCHiddenNavigationControllerFragmentSubcomponent.Builder {
      /**
       * Stays null until seedInstance is called. build() uses that null to tell whether the
       * fragment was ever supplied.
       */
      private PCHiddenNavigationControllerFragment seedInstance;

      @Override
      public void seedInstance(PCHiddenNavigationControllerFragment instance) {
        // A null fragment fails here with a NullPointerException. Because of that, build() only
        // has to catch the case where seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainNavigationModule_ContributePCHiddenNavigationControllerFragment.PCHiddenNavigationControllerFragmentSubcomponent build() {
        // Calling build() before seedInstance fails with IllegalStateException. The message names
        // the fragment class by its canonical name.
        if (seedInstance == null) {
          throw new IllegalStateException(
              PCHiddenNavigationControllerFragment.class.getCanonicalName() + " must be set");
        }
        return new PCHiddenNavigationControllerFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Per-fragment component for PCNavigationControllerFragment. initialize() runs once in the
     * constructor, so the two presenter factories are fixed for the component's lifetime. They
     * wrap the session's shared providers.
     */
    private final class PCNavigationControllerFragmentSubcomponentImpl
        implements MainNavigationModule_ContributePCNavigationControllerFragment
            .PCNavigationControllerFragmentSubcomponent {
      private PCNavigationPresenter_Factory pCNavigationPresenterProvider;

      private PCCryptoNavigationPresenter_Factory pCCryptoNavigationPresenterProvider;

      private PCNavigationControllerFragmentSubcomponentImpl(
          PCNavigationControllerFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Returns Object, and the presenter providers are passed as raw Provider. The injector then
       * casts the result to NavigationPresenterFactory. The result is not stored, so each
       * injection asks for its own factory from both presenter providers.
       */
      private Object getPCNavigationPresenterFactory() {
        return PCNavigationPresenterFactory_Factory.newPCNavigationPresenterFactory(
            (Provider) pCNavigationPresenterProvider, (Provider) pCCryptoNavigationPresenterProvider);
      }

      /**
       * Unchecked warnings are suppressed because of the raw Provider casts used with these
       * fields.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final PCNavigationControllerFragmentSubcomponentBuilder builder) {
        // Arguments are positional and must follow the order of the create parameters. The two
        // presenter factories share most dependencies but take them in a different order. Here the
        // subscription manager and stream come before the crypto manager; in the crypto factory
        // they come last. Copying one list into the other would mix up same-shaped arguments.
        this.pCNavigationPresenterProvider =
            PCNavigationPresenter_Factory.create(
                provideApplicationContextProvider,
                provideBackgroundTasksManagerProvider,
                provideEventDriverProvider,
                NavigationModule_ProvideLoadingExecutorFactory.create(),
                foldersClientProvider,
                provideSubscriptionManagerProvider,
                provideSubscriptionStreamProvider,
                provideCryptoManagerProvider,
                provideDBHelperProvider);
        // The crypto presenter additionally needs the API connector, placed between the crypto
        // manager and the DB helper.
        this.pCCryptoNavigationPresenterProvider =
            PCCryptoNavigationPresenter_Factory.create(
                provideApplicationContextProvider,
                provideBackgroundTasksManagerProvider,
                provideEventDriverProvider,
                NavigationModule_ProvideLoadingExecutorFactory.create(),
                foldersClientProvider,
                provideCryptoManagerProvider,
                providePCApiConnectorProvider,
                provideDBHelperProvider,
                provideSubscriptionManagerProvider,
                provideSubscriptionStreamProvider);
      }

      @Override
      public void inject(PCNavigationControllerFragment arg0) {
        // Public entry point. It delegates to the private injector and discards the returned
        // fragment.
        injectPCNavigationControllerFragment(arg0);
      }

      private PCNavigationControllerFragment injectPCNavigationControllerFragment(PCNavigationControllerFragment instance) {
        // Base NavigationControllerFragment members are set first, then
        // PCNavigationControllerFragment's own. Dependencies passed through get() are resolved
        // once, at injection time.
        NavigationControllerFragment_MembersInjector.injectPresenterFactory(instance, (NavigationPresenterFactory) getPCNavigationPresenterFactory());
        NavigationControllerFragment_MembersInjector.injectEventDriver(instance, (EventDriver) provideEventDriverProvider.get());
        NavigationControllerFragment_MembersInjector.injectDbHelper(instance, (DBHelper) provideDBHelperProvider.get());
        // The crypto data provider and the data provider are passed as Provider objects, not
        // values. The fragment decides when, and how often, to resolve them.
        NavigationControllerFragment_MembersInjector.injectCryptoDataProviderProvider(instance, provideCryptoDbDataProvider);
        NavigationControllerFragment_MembersInjector.injectDataProviderProvider(instance, provideDBDataProvider);
        NavigationControllerFragment_MembersInjector.injectUploadController(instance, getUploadController());
        NavigationControllerFragment_MembersInjector.injectUserSettings(instance, (UserSettings) provideUserSettingsProvider.get());
        PCNavigationControllerFragment_MembersInjector.injectActionsBuilder(instance, getBuilder());
        PCNavigationControllerFragment_MembersInjector.injectFavouritesManager(instance, (FavouritesManager) provideFavouritesManagerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the PCNavigationControllerFragment component. It has the same seed rules as the
     * other builders: a non-null fragment must be seeded before build().
     */
    private final class PCNavigationControllerFragmentSubcomponentBuilder
        extends MainNavigationModule_ContributePCNavigationControllerFragment
            .PCNavigationControllerFragmentSubcomponent.Builder {
      private PCNavigationControllerFragment seedInstance;

      @Override
      public void seedInstance(PCNavigationControllerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainNavigationModule_ContributePCNavigationControllerFragment.PCNavigationControllerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PCNavigationControllerFragment.class.getCanonicalName() + " must be set");
        }
        return new PCNavigationControllerFragmentSubcomponentImpl(this);
      }
    }

    /**
     * This component keeps no state. The builder is accepted but not read, since its seeded
     * fragment serves only as the precondition for build().
     */
    private final class ImageFolderFragmentSubcomponentImpl
        implements MainNavigationModule_ContributeImageFolderFragment.ImageFolderFragmentSubcomponent {

      private ImageFolderFragmentSubcomponentImpl(ImageFolderFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ImageFolderFragment arg0) {
        injectImageFolderFragment(arg0);
      }

      /**
       * The DB helper and image loader are resolved at injection time, once per inject call.
       */
      private ImageFolderFragment injectImageFolderFragment(ImageFolderFragment instance) {
        ImageFolderFragment_MembersInjector.injectDbHelper(instance, (DBHelper) provideDBHelperProvider.get());
        ImageFolderFragment_MembersInjector.injectImageLoader(instance, (ImageLoader) provideImageLoaderProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ImageFolderFragment. Seeding null throws immediately, and building unseeded
     * throws IllegalStateException.
     */
    private final class ImageFolderFragmentSubcomponentBuilder
        extends MainNavigationModule_ContributeImageFolderFragment.ImageFolderFragmentSubcomponent
            .Builder {
      private ImageFolderFragment seedInstance;

      @Override
      public void seedInstance(ImageFolderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainNavigationModule_ContributeImageFolderFragment.ImageFolderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ImageFolderFragment.class.getCanonicalName() + " must be set");
        }
        return new ImageFolderFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Stateless component for GalleryFragment. Its only dependency is the session's image loader.
     */
    private final class GalleryFragmentSubcomponentImpl
        implements MainNavigationModule_ContributeGalleryFragment.GalleryFragmentSubcomponent {

      private GalleryFragmentSubcomponentImpl(GalleryFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GalleryFragment arg0) {
        injectGalleryFragment(arg0);
      }

      private GalleryFragment injectGalleryFragment(GalleryFragment instance) {
        GalleryFragment_MembersInjector.injectImageLoader(instance, (ImageLoader) provideImageLoaderProvider.get());
        return instance;
      }
    }

    /**
     * Builder for GalleryFragment, following the same seed-then-build rule.
     */
    private final class GalleryFragmentSubcomponentBuilder
        extends MainNavigationModule_ContributeGalleryFragment.GalleryFragmentSubcomponent.Builder {
      private GalleryFragment seedInstance;

      @Override
      public void seedInstance(GalleryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainNavigationModule_ContributeGalleryFragment.GalleryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GalleryFragment.class.getCanonicalName() + " must be set");
        }
        return new GalleryFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Component for CryptoNavigationControllerFragment. Its presenter wiring matches the PC
     * navigation component field for field, so a change to either presenter's dependencies has to
     * be repeated in every navigation component.
     */
    private final class CryptoNavigationControllerFragmentSubcomponentImpl
        implements NavigationModule_ContributeCryptoNavigationControllerFragment
            .CryptoNavigationControllerFragmentSubcomponent {
      private PCNavigationPresenter_Factory pCNavigationPresenterProvider;

      private PCCryptoNavigationPresenter_Factory pCCryptoNavigationPresenterProvider;

      private CryptoNavigationControllerFragmentSubcomponentImpl(
          CryptoNavigationControllerFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a presenter factory over both presenter providers on each call; the result is not
       * cached.
       */
      private Object getPCNavigationPresenterFactory() {
        return PCNavigationPresenterFactory_Factory.newPCNavigationPresenterFactory(
            (Provider) pCNavigationPresenterProvider, (Provider) pCCryptoNavigationPresenterProvider);
      }

      /**
       * Unchecked warnings are suppressed because of the raw Provider casts used with these
       * fields.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final CryptoNavigationControllerFragmentSubcomponentBuilder builder) {
        this.pCNavigationPresenterProvider =
            PCNavigationPresenter_Factory.create(
                provideApplicationContextProvider,
                provideBackgroundTasksManagerProvider,
                provideEventDriverProvider,
                NavigationModule_ProvideLoadingExecutorFactory.create(),
                foldersClientProvider,
                provideSubscriptionManagerProvider,
                provideSubscriptionStreamProvider,
                provideCryptoManagerProvider,
                provideDBHelperProvider);
        this.pCCryptoNavigationPresenterProvider =
            PCCryptoNavigationPresenter_Factory.create(
                provideApplicationContextProvider,
                provideBackgroundTasksManagerProvider,
                provideEventDriverProvider,
                NavigationModule_ProvideLoadingExecutorFactory.create(),
                foldersClientProvider,
                provideCryptoManagerProvider,
                providePCApiConnectorProvider,
                provideDBHelperProvider,
                provideSubscriptionManagerProvider,
                provideSubscriptionStreamProvider);
      }

      @Override
      public void inject(CryptoNavigationControllerFragment arg0) {
        injectCryptoNavigationControllerFragment(arg0);
      }

      /**
       * The base navigation members are injected first, then the crypto fragment's own: crypto
       * manager, screen checks and its data provider provider.
       */
      private CryptoNavigationControllerFragment injectCryptoNavigationControllerFragment(CryptoNavigationControllerFragment instance) {
        NavigationControllerFragment_MembersInjector.injectPresenterFactory(instance, (NavigationPresenterFactory) getPCNavigationPresenterFactory());
        NavigationControllerFragment_MembersInjector.injectEventDriver(instance, (EventDriver) provideEventDriverProvider.get());
        NavigationControllerFragment_MembersInjector.injectDbHelper(instance, (DBHelper) provideDBHelperProvider.get());
        NavigationControllerFragment_MembersInjector.injectCryptoDataProviderProvider(instance, provideCryptoDbDataProvider);
        NavigationControllerFragment_MembersInjector.injectDataProviderProvider(instance, provideDBDataProvider);
        NavigationControllerFragment_MembersInjector.injectUploadController(instance, getUploadController());
        NavigationControllerFragment_MembersInjector.injectUserSettings(instance, (UserSettings) provideUserSettingsProvider.get());
        CryptoNavigationControllerFragment_MembersInjector.injectCryptoManager(instance, (CryptoManager) provideCryptoManagerProvider.get());
        CryptoNavigationControllerFragment_MembersInjector.injectDbHelper(instance, (ScreenChecks) provideScreenChecksProvider.get());
        // This runs after the base injector's injectDataProviderProvider. The crypto fragment
        // receives the crypto DB data provider through its own injector, in addition to the plain
        // DB data provider set above.
        CryptoNavigationControllerFragment_MembersInjector.injectDataProviderProvider(instance, provideCryptoDbDataProvider);
        return instance;
      }
    }

    /**
     * Builder for CryptoNavigationControllerFragment. A null seed is rejected on the spot, and an
     * unseeded build throws IllegalStateException.
     */
    private final class CryptoNavigationControllerFragmentSubcomponentBuilder
        extends NavigationModule_ContributeCryptoNavigationControllerFragment
            .CryptoNavigationControllerFragmentSubcomponent.Builder {
      private CryptoNavigationControllerFragment seedInstance;

      @Override
      public void seedInstance(CryptoNavigationControllerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public NavigationModule_ContributeCryptoNavigationControllerFragment.CryptoNavigationControllerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CryptoNavigationControllerFragment.class.getCanonicalName() + " must be set");
        }
        return new CryptoNavigationControllerFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Component for the plain NavigationControllerFragment. It builds the same two presenter
     * factories as the PC and crypto components, even though only base members are injected.
     */
    private final class NavigationControllerFragmentSubcomponentImpl
        implements NavigationModule_ContributeNavigationControllerFragment
            .NavigationControllerFragmentSubcomponent {
      private PCNavigationPresenter_Factory pCNavigationPresenterProvider;

      private PCCryptoNavigationPresenter_Factory pCCryptoNavigationPresenterProvider;

      private NavigationControllerFragmentSubcomponentImpl(
          NavigationControllerFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private Object getPCNavigationPresenterFactory() {
        return PCNavigationPresenterFactory_Factory.newPCNavigationPresenterFactory(
            (Provider) pCNavigationPresenterProvider, (Provider) pCCryptoNavigationPresenterProvider);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final NavigationControllerFragmentSubcomponentBuilder builder) {
        this.pCNavigationPresenterProvider =
            PCNavigationPresenter_Factory.create(
                provideApplicationContextProvider,
                provideBackgroundTasksManagerProvider,
                provideEventDriverProvider,
                NavigationModule_ProvideLoadingExecutorFactory.create(),
                foldersClientProvider,
                provideSubscriptionManagerProvider,
                provideSubscriptionStreamProvider,
                provideCryptoManagerProvider,
                provideDBHelperProvider);
        this.pCCryptoNavigationPresenterProvider =
            PCCryptoNavigationPresenter_Factory.create(
                provideApplicationContextProvider,
                provideBackgroundTasksManagerProvider,
                provideEventDriverProvider,
                NavigationModule_ProvideLoadingExecutorFactory.create(),
                foldersClientProvider,
                provideCryptoManagerProvider,
                providePCApiConnectorProvider,
                provideDBHelperProvider,
                provideSubscriptionManagerProvider,
                provideSubscriptionStreamProvider);
      }

      @Override
      public void inject(NavigationControllerFragment arg0) {
        injectNavigationControllerFragment(arg0);
      }

      /**
       * Only the members declared by NavigationControllerFragment are set here. No subclass
       * injector runs.
       */
      private NavigationControllerFragment injectNavigationControllerFragment(NavigationControllerFragment instance) {
        NavigationControllerFragment_MembersInjector.injectPresenterFactory(instance, (NavigationPresenterFactory) getPCNavigationPresenterFactory());
        NavigationControllerFragment_MembersInjector.injectEventDriver(instance, (EventDriver) provideEventDriverProvider.get());
        NavigationControllerFragment_MembersInjector.injectDbHelper(instance, (DBHelper) provideDBHelperProvider.get());
        NavigationControllerFragment_MembersInjector.injectCryptoDataProviderProvider(instance, provideCryptoDbDataProvider);
        NavigationControllerFragment_MembersInjector.injectDataProviderProvider(instance, provideDBDataProvider);
        NavigationControllerFragment_MembersInjector.injectUploadController(instance, getUploadController());
        NavigationControllerFragment_MembersInjector.injectUserSettings(instance, (UserSettings) provideUserSettingsProvider.get());
        return instance;
      }
    }
  }
}
