package com.jallevo.graph;

import android.content.Context;
import com.jallevo.actioncontrollers.ActionControllerModule_ProvideCryptoFileActionsControllerBuilderFactory;
import com.jallevo.actioncontrollers.ActionControllerModule_ProvideFileActionsControllerBuilderFactory;
import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.crypto.ui.CryptoDbDataProvider;
import com.jallevo.crypto.ui.CryptoUiModule_ContributeSupportThirdPartyAlertDialogFragment;
import com.jallevo.crypto.ui.PCCryptoNavigationPresenter_Factory;
import com.jallevo.crypto.ui.SupportThirdPartyAlertDialogFragment;
import com.jallevo.crypto.ui.SupportThirdPartyAlertDialogFragment_MembersInjector;
import com.jallevo.database.DBHelper;
import com.jallevo.file.FileActionsModule_ContributeDeleteActionFragment;
import com.jallevo.file.FileActionsModule_ContributeDownloadActionFragment;
import com.jallevo.file.FileActionsModule_ContributeShareActionFragment;
import com.jallevo.file.delete.DeleteActionFragment;
import com.jallevo.file.delete.DeleteActionFragment_MembersInjector;
import com.jallevo.file.delete.DeleteActionPresenter_Factory;
import com.jallevo.file.download.CloudEntryPresenter_Factory;
import com.jallevo.file.download.DownloadActionFragment;
import com.jallevo.file.download.DownloadActionFragment_MembersInjector;
import com.jallevo.file.download.DownloadActionPresenter_Factory;
import com.jallevo.file.download.ShareActionFragment;
import com.jallevo.file.download.ShareActionFragment_MembersInjector;
import com.jallevo.filepicker.DeviceImagesClient;
import com.jallevo.filepicker.FilePickerModule_ContributeMultiImagePickerFragment;
import com.jallevo.filepicker.MultiImagePickerFragment;
import com.jallevo.filepicker.MultiImagePickerFragment_MembersInjector;
import com.jallevo.folderpicker.CopyMoveAdapter_Factory;
import com.jallevo.folderpicker.FolderPickerControllerFragment;
import com.jallevo.folderpicker.FolderPickerControllerFragment_MembersInjector;
import com.jallevo.folderpicker.FolderPickerModule_ContributeFolderPickerControllerFragment;
import com.jallevo.folderpicker.FolderPickerModule_ContributeFolderPickerViewFragment;
import com.jallevo.folderpicker.FolderPickerViewFragment;
import com.jallevo.folderpicker.FolderPickerViewFragment_MembersInjector;
import com.jallevo.navigation.DBDataProvider;
import com.jallevo.navigation.NavigationControllerFragment;
import com.jallevo.navigation.NavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.NavigationModule_ContributeNavigationControllerFragment;
import com.jallevo.navigation.NavigationModule_ProvideLoadingExecutorFactory;
import com.jallevo.navigation.NavigationPresenterFactory;
import com.jallevo.navigation.PCNavigationPresenterFactory_Factory;
import com.jallevo.navigation.PCNavigationPresenter_Factory;
import com.jallevo.navigation.rendering.SearchableRowRenderer_Factory;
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
 * The application context provider declared here is read by every nested session subcomponent that
 * builds presenters or device image clients.
 */
public final class DaggerPCloudFlavorApplicationComponent implements PCloudFlavorApplicationComponent {
  private Provider<Context> provideApplicationContextProvider;

  /**
   * The nested subcomponent classes are inner classes and read this component's provider fields
   * directly. Those fields must already be set before any nested builder's build() or inject() is
   * called.
   */
  private final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    private Provider<ScreenChecks> provideScreenChecksProvider;

    private SearchableRowRenderer_Factory searchableRowRendererProvider;

    private Provider<EventDriver> provideEventDriverProvider;

    private Provider<PCApiConnector> providePCApiConnectorProvider;

    private Provider<DBHelper> provideDBHelperProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private ActionControllerModule_ProvideFileActionsControllerBuilderFactory
        provideFileActionsControllerBuilderProvider;

    private Provider<CryptoManager> provideCryptoManagerProvider;

    private ActionControllerModule_ProvideCryptoFileActionsControllerBuilderFactory
        provideCryptoFileActionsControllerBuilderProvider;

    private Provider<DBDataProvider> provideDBDataProvider;

    private Provider<CryptoDbDataProvider> provideCryptoDbDataProvider;

    private Provider<SubscriptionStreamsProvider> provideSubscriptionStreamProvider;

    /**
     * Declared as a raw Provider, so the element type is not checked where it is passed to the
     * action presenter factories.
     */
    private Provider realFileOperationsManagerProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<BackgroundTasksManager2> provideBackgroundTasksManagerProvider;

    private Provider<UserSettings> provideUserSettingsProvider;

    private FoldersClient_Factory foldersClientProvider;

    private final class NavigationControllerFragmentSubcomponentBuilder
        extends NavigationModule_ContributeNavigationControllerFragment.NavigationControllerFragmentSubcomponent.Builder {
      /**
       * Holds the fragment only so build() can check that it was supplied. A second call to
       * seedInstance replaces the first value.
       */
      private NavigationControllerFragment seedInstance;

      @Override
      public NavigationModule_ContributeNavigationControllerFragment.NavigationControllerFragmentSubcomponent build() {
        // build() refuses to run without a seed instance, so seedInstance must be called first.
        // The impl constructor only reads the builder, so a builder can be built more than once.
        if (seedInstance == null) {
          throw new IllegalStateException(
              NavigationControllerFragment.class.getCanonicalName() + " must be set");
        }
        return new NavigationControllerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NavigationControllerFragment instance) {
        // Preconditions.checkNotNull throws NullPointerException on null. A null fragment
        // therefore fails here, before build() can throw its IllegalStateException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FolderPickerControllerFragmentSubcomponentBuilder
        extends FolderPickerModule_ContributeFolderPickerControllerFragment.FolderPickerControllerFragmentSubcomponent.Builder {
      private FolderPickerControllerFragment seedInstance;

      @Override
      public FolderPickerModule_ContributeFolderPickerControllerFragment.FolderPickerControllerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FolderPickerControllerFragment.class.getCanonicalName() + " must be set");
        }
        return new FolderPickerControllerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FolderPickerControllerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FolderPickerControllerFragmentSubcomponentImpl
        implements FolderPickerModule_ContributeFolderPickerControllerFragment.FolderPickerControllerFragmentSubcomponent {
      private PCNavigationPresenter_Factory pCNavigationPresenterProvider;

      private PCCryptoNavigationPresenter_Factory pCCryptoNavigationPresenterProvider;

      /**
       * Construction and initialize happen together, so an instance is never seen with unset
       * presenter factories.
       */
      private FolderPickerControllerFragmentSubcomponentImpl(
          FolderPickerControllerFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new presenter factory on every call, so each injected
       * FolderPickerControllerFragment gets its own instance. Both arguments are the provider
       * fields set in initialize, so calling this before initialize has run would hand over nulls.
       */
      private Object getPCNavigationPresenterFactory() {
        return PCNavigationPresenterFactory_Factory.newPCNavigationPresenterFactory(
            (Provider) pCNavigationPresenterProvider,
            (Provider) pCCryptoNavigationPresenterProvider);
      }

      /**
       * Runs once, from the constructor. It captures the session component's provider fields as
       * they are at that moment, so later changes to those fields do not reach this subcomponent.
       */
      private void initialize(FolderPickerControllerFragmentSubcomponentBuilder builder) {
        // The argument order must match the parameter order of
        // PCNavigationPresenter_Factory.create exactly. The PCCryptoNavigationPresenter_Factory
        // call below takes an overlapping set of providers in a different order, so the two lists
        // cannot be copied between each other.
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
      public void inject(FolderPickerControllerFragment fragment) {
        // Injection returns the same instance it was given, and the return value is ignored here.
        injectFolderPickerControllerFragment(fragment);
      }

      private FolderPickerControllerFragment injectFolderPickerControllerFragment(
          FolderPickerControllerFragment instance) {
        // Fields declared for NavigationControllerFragment are filled first, then those specific
        // to FolderPickerControllerFragment. The Object returned by
        // getPCNavigationPresenterFactory is cast here, and the cast fails at runtime if that
        // method ever returns another type.
        NavigationControllerFragment_MembersInjector.injectPresenterFactory(
            instance, (NavigationPresenterFactory) getPCNavigationPresenterFactory());
        // Dependencies taken with get() are resolved once, during injection. The fragment keeps
        // those values until it is injected again.
        NavigationControllerFragment_MembersInjector.injectEventDriver(
            instance, provideEventDriverProvider.get());
        NavigationControllerFragment_MembersInjector.injectDbHelper(
            instance, provideDBHelperProvider.get());
        // Passes the Provider itself rather than a value, so the data provider is resolved each
        // time the fragment calls get(). The same holds for the next call.
        NavigationControllerFragment_MembersInjector.injectCryptoDataProviderProvider(
            instance, provideCryptoDbDataProvider);
        NavigationControllerFragment_MembersInjector.injectDataProviderProvider(
            instance, provideDBDataProvider);
        // The upload controller is obtained through getUploadController on every injection rather
        // than cached in this subcomponent.
        NavigationControllerFragment_MembersInjector.injectUploadController(
            instance, getUploadController());
        NavigationControllerFragment_MembersInjector.injectUserSettings(
            instance, provideUserSettingsProvider.get());
        // Both action builders are handed over as factories, so the fragment can create a
        // controller whenever it needs one instead of at injection time.
        FolderPickerControllerFragment_MembersInjector.injectCryptoActionBuilder(
            instance, provideCryptoFileActionsControllerBuilderProvider);
        FolderPickerControllerFragment_MembersInjector.injectPlainActionBuilder(
            instance, provideFileActionsControllerBuilderProvider);
        // Only the crypto manager is resolved to a value here. The action builders above stay lazy
        // until the fragment asks for them.
        FolderPickerControllerFragment_MembersInjector.injectCryptoManager(
            instance, provideCryptoManagerProvider.get());
        return instance;
      }
    }

    private final class FolderPickerViewFragmentSubcomponentBuilder
        extends FolderPickerModule_ContributeFolderPickerViewFragment.FolderPickerViewFragmentSubcomponent.Builder {
      private FolderPickerViewFragment seedInstance;

      @Override
      public FolderPickerModule_ContributeFolderPickerViewFragment.FolderPickerViewFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FolderPickerViewFragment.class.getCanonicalName() + " must be set");
        }
        return new FolderPickerViewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FolderPickerViewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FolderPickerViewFragmentSubcomponentImpl
        implements FolderPickerModule_ContributeFolderPickerViewFragment.FolderPickerViewFragmentSubcomponent {
      private CopyMoveAdapter_Factory copyMoveAdapterProvider;

      private FolderPickerViewFragmentSubcomponentImpl(
          FolderPickerViewFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(FolderPickerViewFragmentSubcomponentBuilder builder) {
        // The fragment receives this factory, not an adapter, so it can build a new
        // CopyMoveAdapter on each get(). The raw Provider cast lets the renderer factory be passed
        // where a typed Provider is expected.
        this.copyMoveAdapterProvider =
            CopyMoveAdapter_Factory.create((Provider) searchableRowRendererProvider, provideImageLoaderProvider);
      }

      @Override
      public void inject(FolderPickerViewFragment fragment) {
        injectFolderPickerViewFragment(fragment);
      }

      private FolderPickerViewFragment injectFolderPickerViewFragment(
          FolderPickerViewFragment instance) {
        // Injection only stores the factory, so no adapter exists until the fragment requests one.
        FolderPickerViewFragment_MembersInjector.injectAdapterProvider(instance, copyMoveAdapterProvider);
        return instance;
      }
    }

    private final class MultiImagePickerFragmentSubcomponentBuilder
        extends FilePickerModule_ContributeMultiImagePickerFragment.MultiImagePickerFragmentSubcomponent.Builder {
      private MultiImagePickerFragment seedInstance;

      @Override
      public FilePickerModule_ContributeMultiImagePickerFragment.MultiImagePickerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MultiImagePickerFragment.class.getCanonicalName() + " must be set");
        }
        return new MultiImagePickerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MultiImagePickerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MultiImagePickerFragmentSubcomponentImpl
        implements FilePickerModule_ContributeMultiImagePickerFragment.MultiImagePickerFragmentSubcomponent {
      /**
       * Has no fields and no setup step. Everything it injects is read from the enclosing session
       * component when inject is called.
       */
      private MultiImagePickerFragmentSubcomponentImpl(
          MultiImagePickerFragmentSubcomponentBuilder builder) {}

      /**
       * Creates a new DeviceImagesClient for every call, so each injected fragment gets its own
       * client. Its event driver, API connector and context are resolved when this method runs.
       */
      private DeviceImagesClient getDeviceImagesClient() {
        return new DeviceImagesClient(
            provideEventDriverProvider.get(),
            providePCApiConnectorProvider.get(),
            provideApplicationContextProvider.get());
      }

      @Override
      public void inject(MultiImagePickerFragment fragment) {
        injectMultiImagePickerFragment(fragment);
      }

      private MultiImagePickerFragment injectMultiImagePickerFragment(
          MultiImagePickerFragment instance) {
        // The image loader is resolved before the device images client is created. Both are fixed
        // for the fragment until it is injected again.
        MultiImagePickerFragment_MembersInjector.injectImageLoader(
            instance, provideImageLoaderProvider.get());
        MultiImagePickerFragment_MembersInjector.injectDeviceImagesClient(
            instance, getDeviceImagesClient());
        return instance;
      }
    }

    private final class DeleteActionFragmentSubcomponentBuilder
        extends FileActionsModule_ContributeDeleteActionFragment.DeleteActionFragmentSubcomponent.Builder {
      private DeleteActionFragment seedInstance;

      @Override
      public FileActionsModule_ContributeDeleteActionFragment.DeleteActionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DeleteActionFragment.class.getCanonicalName() + " must be set");
        }
        return new DeleteActionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeleteActionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DeleteActionFragmentSubcomponentImpl
        implements FileActionsModule_ContributeDeleteActionFragment.DeleteActionFragmentSubcomponent {
      private DeleteActionPresenter_Factory deleteActionPresenterProvider;

      private DeleteActionFragmentSubcomponentImpl(DeleteActionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(DeleteActionFragmentSubcomponentBuilder builder) {
        // The delete, download and share presenters are all built from the same
        // realFileOperationsManagerProvider. Whatever that provider returns is shared by these
        // three subcomponents.
        this.deleteActionPresenterProvider =
            DeleteActionPresenter_Factory.create(realFileOperationsManagerProvider);
      }

      @Override
      public void inject(DeleteActionFragment fragment) {
        injectDeleteActionFragment(fragment);
      }

      private DeleteActionFragment injectDeleteActionFragment(DeleteActionFragment instance) {
        // Only the presenter factory is injected. Presenters are created when the fragment calls
        // get(), not during injection.
        DeleteActionFragment_MembersInjector.injectProvider(instance, deleteActionPresenterProvider);
        return instance;
      }
    }

    private final class DownloadActionFragmentSubcomponentBuilder
        extends FileActionsModule_ContributeDownloadActionFragment.DownloadActionFragmentSubcomponent.Builder {
      private DownloadActionFragment seedInstance;

      @Override
      public FileActionsModule_ContributeDownloadActionFragment.DownloadActionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DownloadActionFragment.class.getCanonicalName() + " must be set");
        }
        return new DownloadActionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DownloadActionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DownloadActionFragmentSubcomponentImpl
        implements FileActionsModule_ContributeDownloadActionFragment.DownloadActionFragmentSubcomponent {
      private DownloadActionPresenter_Factory downloadActionPresenterProvider;

      private DownloadActionFragmentSubcomponentImpl(
          DownloadActionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(DownloadActionFragmentSubcomponentBuilder builder) {
        this.downloadActionPresenterProvider =
            DownloadActionPresenter_Factory.create(realFileOperationsManagerProvider);
      }

      @Override
      public void inject(DownloadActionFragment fragment) {
        injectDownloadActionFragment(fragment);
      }

      private DownloadActionFragment injectDownloadActionFragment(DownloadActionFragment instance) {
        // Like the delete fragment, this one receives a factory and creates its presenter on
        // demand.
        DownloadActionFragment_MembersInjector.injectPresenterProvider(
            instance, downloadActionPresenterProvider);
        return instance;
      }
    }

    private final class ShareActionFragmentSubcomponentBuilder
        extends FileActionsModule_ContributeShareActionFragment.ShareActionFragmentSubcomponent.Builder {
      private ShareActionFragment seedInstance;

      @Override
      public FileActionsModule_ContributeShareActionFragment.ShareActionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ShareActionFragment.class.getCanonicalName() + " must be set");
        }
        return new ShareActionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShareActionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ShareActionFragmentSubcomponentImpl
        implements FileActionsModule_ContributeShareActionFragment.ShareActionFragmentSubcomponent {
      private CloudEntryPresenter_Factory cloudEntryPresenterProvider;

      private ShareActionFragmentSubcomponentImpl(
          ShareActionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(ShareActionFragmentSubcomponentBuilder builder) {
        this.cloudEntryPresenterProvider =
            CloudEntryPresenter_Factory.create(realFileOperationsManagerProvider);
      }

      @Override
      public void inject(ShareActionFragment fragment) {
        injectShareActionFragment(fragment);
      }

      private ShareActionFragment injectShareActionFragment(ShareActionFragment instance) {
        // The share fragment is given a CloudEntryPresenter factory, built from the same file
        // operations provider as the download presenter.
        ShareActionFragment_MembersInjector.injectPresenterProvider(instance, cloudEntryPresenterProvider);
        return instance;
      }
    }

    private final class SupportThirdPartyAlertDialogFragmentSubcomponentBuilder
        extends CryptoUiModule_ContributeSupportThirdPartyAlertDialogFragment.SupportThirdPartyAlertDialogFragmentSubcomponent.Builder {
      private SupportThirdPartyAlertDialogFragment seedInstance;

      @Override
      public CryptoUiModule_ContributeSupportThirdPartyAlertDialogFragment.SupportThirdPartyAlertDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SupportThirdPartyAlertDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new SupportThirdPartyAlertDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SupportThirdPartyAlertDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SupportThirdPartyAlertDialogFragmentSubcomponentImpl
        implements CryptoUiModule_ContributeSupportThirdPartyAlertDialogFragment.SupportThirdPartyAlertDialogFragmentSubcomponent {
      /**
       * Has no state of its own. Injection depends only on the enclosing component's screen checks
       * provider.
       */
      private SupportThirdPartyAlertDialogFragmentSubcomponentImpl(
          SupportThirdPartyAlertDialogFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SupportThirdPartyAlertDialogFragment fragment) {
        injectSupportThirdPartyAlertDialogFragment(fragment);
      }

      private SupportThirdPartyAlertDialogFragment injectSupportThirdPartyAlertDialogFragment(
          SupportThirdPartyAlertDialogFragment instance) {
        // Screen checks are resolved at injection time, once per injected dialog fragment.
        SupportThirdPartyAlertDialogFragment_MembersInjector.injectScreenChecks(
            instance, provideScreenChecksProvider.get());
        return instance;
      }
    }
  }
}
