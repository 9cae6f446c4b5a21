package com.jallevo.graph;

import android.content.Context;
import com.jallevo.FolderSettingsActivity;
import com.jallevo.FolderSettingsActivity_MembersInjector;
import com.jallevo.account.AccountManager;
import com.jallevo.account.AccountModule_ProvideUserProviderFactory;
import com.jallevo.actioncontrollers.LinksController;
import com.jallevo.appnavigation.DefaultNavigationDrawerFragment;
import com.jallevo.appnavigation.DefaultNavigationDrawerFragment_Factory;
import com.jallevo.appnavigation.DefaultNavigationDrawerFragment_MembersInjector;
import com.jallevo.appnavigation.MainActivity;
import com.jallevo.appnavigation.MainActivity_MembersInjector;
import com.jallevo.appnavigation.NavigationDrawerActivity;
import com.jallevo.appnavigation.NavigationDrawerActivity_MembersInjector;
import com.jallevo.autoupload.AUSplashFragment;
import com.jallevo.autoupload.AUSplashFragment_MembersInjector;
import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.autoupload.AutoUploadClient_Factory;
import com.jallevo.autoupload.AutoUploadController;
import com.jallevo.autoupload.AutoUploadController_Factory;
import com.jallevo.autoupload.AutoUploadFolderProvider;
import com.jallevo.autoupload.AutoUploadFolderProvider_Factory;
import com.jallevo.autoupload.AutoUploadService;
import com.jallevo.autoupload.AutoUploadService_MembersInjector;
import com.jallevo.autoupload.cache.DataBaseAutoUploadCache;
import com.jallevo.autoupload.cache.DataBaseAutoUploadCache_Factory;
import com.jallevo.autoupload.media.MediaScanner;
import com.jallevo.autoupload.media.MediaScanner_Factory;
import com.jallevo.autoupload.migration.BackgroundMigrationService;
import com.jallevo.autoupload.migration.BackgroundMigrationService_MembersInjector;
import com.jallevo.autoupload.migration.MigrationFlow;
import com.jallevo.autoupload.migration.MigrationFlow_Factory_Factory;
import com.jallevo.autoupload.settings.AutoUploadSettingsActivity;
import com.jallevo.autoupload.settings.AutoUploadSettingsActivity_MembersInjector;
import com.jallevo.autoupload.settings.AutoUploadSettingsChooserDialog;
import com.jallevo.autoupload.settings.AutoUploadSettingsChooserDialog_MembersInjector;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesActivity;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesActivity_MembersInjector;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesPresenter;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesPresenterHolder;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesPresenterHolder_MembersInjector;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesPresenter_Factory;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesService;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesService_MembersInjector;
import com.jallevo.autoupload.uploadedfilesidentification.MediaStoreTargetProvider;
import com.jallevo.autoupload.uploadedfilesidentification.MediaStoreTargetProvider_Factory;
import com.jallevo.autoupload.uploadedfilesidentification.UploadedFileDetector_Factory;
import com.jallevo.crypto.CryptoIntroActivity;
import com.jallevo.crypto.CryptoIntroActivity_MembersInjector;
import com.jallevo.crypto.PCCryptoModule_ProvideCryptoSetupPresenterFactory;
import com.jallevo.crypto.PCCryptoModule_ProvidePCloudCryptoSetupPresenterFactory;
import com.jallevo.crypto.PCCryptoNavigationPresenter;
import com.jallevo.crypto.PCCryptoNavigationPresenter_Factory;
import com.jallevo.deeplinks.DeepLinkDestinationHolder;
import com.jallevo.deeplinks.DeepLinkDestinationHolder_Factory;
import com.jallevo.file.FileOperationsModule_ProvideManagerFactory;
import com.jallevo.file.RealFileOperationsManager_Factory;
import com.jallevo.filepreview.FilePreviewModule_ProvideDocumentCacheFactory;
import com.jallevo.filepreview.FilePreviewModule_ProvideFileDataSetProviderFactory;
import com.jallevo.filepreview.FilePreviewModule_ProvideUriTaskFactoryFactory;
import com.jallevo.filepreview.FilePreviewModule_ProviderFileUriProviderFactory;
import com.jallevo.filepreview.FilePreviewPresenterImpl;
import com.jallevo.filepreview.FilePreviewPresenterImpl_Factory;
import com.jallevo.filepreview.PreviewActivity;
import com.jallevo.filepreview.PreviewActivity_MembersInjector;
import com.jallevo.flavors.CryptoOverlayBehavior;
import com.jallevo.flavors.FlavorComponentModule_GetCopyControllerFactory;
import com.jallevo.flavors.FlavorComponentModule_GetCryptoOverlayBehaviorFactory;
import com.jallevo.flavors.FlavorComponentModule_GetLinksControllerFactory;
import com.jallevo.flavors.FlavorComponentModule_GetSettingsFragmentFactory;
import com.jallevo.flavors.FlavorComponentModule_GetUploadControllerFactory;
import com.jallevo.flavors.FlavorComponentModule_GetUserNameViewModelFactory;
import com.jallevo.flavors.UserNameViewModel;
import com.jallevo.library.BaseActivity;
import com.jallevo.library.BaseActivity_MembersInjector;
import com.jallevo.library.actioncontrollers.CopyController;
import com.jallevo.library.actioncontrollers.DownloadController;
import com.jallevo.library.actioncontrollers.DownloadController_Factory;
import com.jallevo.library.actioncontrollers.UploadController;
import com.jallevo.library.crypto.CryptoActivationService;
import com.jallevo.library.crypto.CryptoActivationService_MembersInjector;
import com.jallevo.library.crypto.CryptoNavigationPresenter;
import com.jallevo.library.crypto.SupportCryptoActivationProgressFragment_MembersInjector;
import com.jallevo.library.database.DatabaseModule_ProvideDataSetLoaderFactory;
import com.jallevo.library.database.FileDataSetLoader;
import com.jallevo.library.database.FileDataSetLoader_Factory;
import com.jallevo.library.dataset.DataSetModule_ProvideFileDataSetProviderFactory;
import com.jallevo.library.dataset.SnapshotFileDataSetProvider_Factory;
import com.jallevo.library.folderpicker.FolderPickerControllerFragment;
import com.jallevo.library.folderpicker.FolderPickerControllerFragment_MembersInjector;
import com.jallevo.library.graph.ApplicationModule_ProvideDeviceNameFactory;
import com.jallevo.library.graph.ApplicationModule_ProvideFileSystemInteractorFactory;
import com.jallevo.library.graph.DataProviderModule_ProvideCryptoDbDataProviderFactory;
import com.jallevo.library.graph.DataProviderModule_ProvideDBDataProviderFactory;
import com.jallevo.library.navigation.NavigationControllerFragment;
import com.jallevo.library.navigation.NavigationControllerFragment_MembersInjector;
import com.jallevo.library.navigation.NavigationModule_ProvideLoadingExecutorFactory;
import com.jallevo.library.navigation.NavigationPresenter;
import com.jallevo.library.navigation.crypto.CryptoNavigationControllerFragment;
import com.jallevo.library.navigation.crypto.CryptoNavigationControllerFragment_MembersInjector;
import com.jallevo.links.model.LinksModule_ProvideLinksClientFactory;
import com.jallevo.listeners.BootupListener;
import com.jallevo.listeners.BootupListener_MembersInjector;
import com.jallevo.navigation.PCHiddenNavigationControllerFragment;
import com.jallevo.navigation.PCHiddenNavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.PCNavigationControllerFragment;
import com.jallevo.navigation.PCNavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.PCNavigationPresenter;
import com.jallevo.navigation.PCNavigationPresenterFactory_Factory;
import com.jallevo.navigation.PCNavigationPresenter_Factory;
import com.jallevo.navigation.categories.DocumentsControllerFragment;
import com.jallevo.navigation.categories.DocumentsControllerFragment_MembersInjector;
import com.jallevo.navigation.categories.ImagesControllerFragment;
import com.jallevo.navigation.categories.ImagesControllerFragment_MembersInjector;
import com.jallevo.navigation.crypto.PCCryptoNavigationControllerFragment;
import com.jallevo.navigation.crypto.PCCryptoNavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.favorites.PCFavoritesControllerFragment;
import com.jallevo.navigation.favorites.PCFavoritesControllerFragment_MembersInjector;
import com.jallevo.navigation.search.PCSearchNavigationControllerFragment;
import com.jallevo.navigation.search.PCSearchNavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.search.PCSearchNavigationPresenter;
import com.jallevo.navigation.search.PCSearchNavigationPresenter_Factory;
import com.jallevo.navigation.trash.TrashFolderActivity_MembersInjector;
import com.jallevo.navigation.trash.TrashFolderModule_ProvideCryptoTrashFolderClientFactory;
import com.jallevo.networking.PCloudNetworkModule_ProvideErrorListenerFactory;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.subscribe.BackgroundTasksService;
import com.jallevo.networking.subscribe.BackgroundTasksService_MembersInjector;
import com.jallevo.payments.ui.WebPaymentFragment_MembersInjector;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarModule_ProvideStatusBarNotifierFactory;
import com.jallevo.rate.RateTheAppFragment_MembersInjector;
import com.jallevo.settings.SettingsActivity_MembersInjector;
import com.jallevo.settings.SettingsFragment;
import com.jallevo.utils.PCErrorListener;
import com.jallevo.utils.PCErrorListener_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds one Provider or MembersInjector per binding. Each field is set once during setup and only
 * read afterwards. Fields typed Provider hand out instances; fields typed MembersInjector fill the
 * injectable members of objects that something else has already constructed.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  private MembersInjector<AUSplashFragment> aUSplashFragmentMembersInjector;
  private Provider<AutoUploadClient> autoUploadClientProvider;
  private Provider<AutoUploadController> autoUploadControllerProvider;
  private Provider<AutoUploadFolderProvider> autoUploadFolderProvider;
  private MembersInjector<AutoUploadService> autoUploadServiceMembersInjector;
  private MembersInjector<AutoUploadSettingsActivity> autoUploadSettingsActivityMembersInjector;
  private MembersInjector<AutoUploadSettingsChooserDialog> autoUploadSettingsChooserDialogMembersInjector;
  private MembersInjector<BackgroundMigrationService> backgroundMigrationServiceMembersInjector;
  private MembersInjector<BackgroundTasksService> backgroundTasksServiceMembersInjector;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private MembersInjector<BootupListener> bootupListenerMembersInjector;
  /**
   * Declared as a raw Provider, so what it yields is not checked when compiling. Consumers receive
   * whatever type the factory assigned here produces.
   */
  private Provider cloudEntryLoaderProvider;
  private MembersInjector<CryptoActivationService> cryptoActivationServiceMembersInjector;
  private MembersInjector<CryptoIntroActivity> cryptoIntroActivityMembersInjector;
  private MembersInjector<CryptoNavigationControllerFragment> cryptoNavigationControllerFragmentMembersInjector;
  private Provider<DataBaseAutoUploadCache> dataBaseAutoUploadCacheProvider;
  private Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider;
  private MembersInjector<DefaultNavigationDrawerFragment> defaultNavigationDrawerFragmentMembersInjector;
  private Provider<DefaultNavigationDrawerFragment> defaultNavigationDrawerFragmentProvider;
  private MembersInjector<DeleteUploadedFilesActivity> deleteUploadedFilesActivityMembersInjector;
  private MembersInjector<DeleteUploadedFilesPresenterHolder> deleteUploadedFilesPresenterHolderMembersInjector;
  private Provider<DeleteUploadedFilesPresenter> deleteUploadedFilesPresenterProvider;
  private MembersInjector<DeleteUploadedFilesService> deleteUploadedFilesServiceMembersInjector;
  private MembersInjector<DocumentsControllerFragment> documentsControllerFragmentMembersInjector;
  private Provider<DownloadController> downloadControllerProvider;
  private Provider<MigrationFlow.Factory> factoryProvider;
  private Provider<FileDataSetLoader> fileDataSetLoaderProvider;
  private Provider<FilePreviewPresenterImpl> filePreviewPresenterImplProvider;
  private MembersInjector<FolderPickerControllerFragment> folderPickerControllerFragmentMembersInjector;
  private MembersInjector<FolderSettingsActivity> folderSettingsActivityMembersInjector;
  private Provider<CopyController> getCopyControllerProvider;
  private Provider<CryptoOverlayBehavior> getCryptoOverlayBehaviorProvider;
  private Provider<LinksController> getLinksControllerProvider;
  private Provider<SettingsFragment> getSettingsFragmentProvider;
  private Provider<UploadController> getUploadControllerProvider;
  private Provider<UserNameViewModel> getUserNameViewModelProvider;
  private MembersInjector<ImagesControllerFragment> imagesControllerFragmentMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private Provider<MediaScanner> mediaScannerProvider;
  private Provider<MediaStoreTargetProvider> mediaStoreTargetProvider;
  private MembersInjector<NavigationControllerFragment> navigationControllerFragmentMembersInjector;
  private MembersInjector<NavigationDrawerActivity> navigationDrawerActivityMembersInjector;
  private MembersInjector<PCCryptoNavigationControllerFragment> pCCryptoNavigationControllerFragmentMembersInjector;
  private Provider<PCCryptoNavigationPresenter> pCCryptoNavigationPresenterProvider;
  private Provider<PCErrorListener> pCErrorListenerProvider;
  private MembersInjector<PCFavoritesControllerFragment> pCFavoritesControllerFragmentMembersInjector;
  private MembersInjector<PCHiddenNavigationControllerFragment> pCHiddenNavigationControllerFragmentMembersInjector;
  private MembersInjector<PCNavigationControllerFragment> pCNavigationControllerFragmentMembersInjector;
  /**
   * Raw Provider, like cloudEntryLoaderProvider. It is only passed on to DoubleCheck.provider as
   * provideNavigationPresenterFactoryProvider, never read for a typed value here.
   */
  private Provider pCNavigationPresenterFactoryProvider;
  private Provider<PCNavigationPresenter> pCNavigationPresenterProvider;
  private MembersInjector<PCSearchNavigationControllerFragment> pCSearchNavigationControllerFragmentMembersInjector;
  private Provider<PCSearchNavigationPresenter> pCSearchNavigationPresenterProvider;
  private MembersInjector<PreviewActivity> previewActivityMembersInjector;
  private Provider<String> provideAccessTokenProvider;
  private Provider<AccountManager> provideAccountManagerProvider;
  private Provider<ApiComposer> provideApiComposerProvider2;
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Assigns the second half of the bindings. Fields read but not assigned in this method
   * (provideApiProvider, provideEventDriverProvider, provideDBHelperProvider,
   * provideUserSettingsProvider and the others) must already hold their providers when this runs.
   * Each create call stores the reference it is given at that moment, so a field that is still
   * null stays null inside that factory for good. The same rule applies within this method: a
   * provider must be assigned before any line that passes it on, so statements cannot be freely
   * reordered. The builder modules are read straight from builder.* and are not checked here.
   */
  private void initialize2(final Builder builder) {

    // Left unscoped because only provideManagerProvider below consumes it. That wrapper caches the
    // first result, so one manager is built per component.
    this.realFileOperationsManagerProvider = RealFileOperationsManager_Factory.create(this.provideApiProvider, this.provideBackgroundTasksManagerProvider, this.cloudEntryLoaderProvider, this.provideContentLoaderProvider);
    // DoubleCheck.provider builds the instance on the first get() and returns that same object on
    // every later call, with locking so two threads cannot create two. Bindings not wrapped this
    // way produce a fresh object on each get().
    this.provideManagerProvider = DoubleCheck.provider(FileOperationsModule_ProvideManagerFactory.create(builder.fileOperationsModule, realFileOperationsManagerProvider));
    // MembersInjectors.noOp() means no field injection follows construction, so the presenter
    // depends only on the constructor arguments listed here. This provider is unscoped, so every
    // get() yields a new PCNavigationPresenter.
    this.pCNavigationPresenterProvider = PCNavigationPresenter_Factory.create(MembersInjectors.noOp(), provideApplicationContextProvider, provideBackgroundTasksManagerProvider, provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), provideFoldersClientProvider, provideSubscriptionManagerProvider, provideSubscriptionStreamProvider);
    // Java generics are invariant, so Provider<PCNavigationPresenter> cannot be cast directly to
    // Provider<NavigationPresenter>. Going through the raw Provider type skips that compile-time
    // check. At runtime get() still returns the PCNavigationPresenter built above.
    this.provideNavigationPresenterProvider = (Provider<NavigationPresenter>) (Provider) pCNavigationPresenterProvider;
    this.pCCryptoNavigationPresenterProvider = PCCryptoNavigationPresenter_Factory.create(MembersInjectors.noOp(), provideApplicationContextProvider, provideBackgroundTasksManagerProvider, provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), provideFoldersClientProvider, provideCryptoManagerProvider, providePCApiConnectorProvider, provideDBHelperProvider, provideSubscriptionManagerProvider, provideSubscriptionStreamProvider);
    // Same raw-type cast as for the navigation presenter. Callers of
    // provideCryptoNavigationPresenterProvider receive PCCryptoNavigationPresenter instances.
    this.provideCryptoNavigationPresenterProvider = (Provider<CryptoNavigationPresenter>) (Provider) pCCryptoNavigationPresenterProvider;
    this.pCNavigationPresenterFactoryProvider = PCNavigationPresenterFactory_Factory.create(provideNavigationPresenterProvider, provideCryptoNavigationPresenterProvider);
    // Only this factory is cached. It holds the two unscoped presenter providers, so one shared
    // factory can still hand out a new presenter on every request.
    this.provideNavigationPresenterFactoryProvider = DoubleCheck.provider(pCNavigationPresenterFactoryProvider);

    // Both data providers are cached, so every navigation fragment injector below shares the same
    // two instances.
    this.provideCryptoDbDataProvider = DoubleCheck.provider(DataProviderModule_ProvideCryptoDbDataProviderFactory.create(builder.dataProviderModule, provideDBHelperProvider, provideCryptoManagerProvider));
    this.provideDBDataProvider = DoubleCheck.provider(DataProviderModule_ProvideDBDataProviderFactory.create(builder.dataProviderModule, provideDBHelperProvider));
    // Not wrapped in DoubleCheck. Each injection asks the flavor module again, and whether that
    // returns a shared UploadController is decided by the module.
    this.getUploadControllerProvider = FlavorComponentModule_GetUploadControllerFactory.create(builder.flavorComponentModule);
    // DownloadController itself is unscoped, but every instance receives the single cached manager
    // from provideManagerProvider.
    this.downloadControllerProvider = DownloadController_Factory.create(MembersInjectors.noOp(), provideManagerProvider);
    // Arguments are positional and must follow the order of the injector's create signature. The
    // three base fragment injectors take the same first seven providers; the crypto one adds
    // provideCryptoManagerProvider at the end.
    this.navigationControllerFragmentMembersInjector = NavigationControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider);
    this.cryptoNavigationControllerFragmentMembersInjector = CryptoNavigationControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideCryptoManagerProvider);
    this.folderPickerControllerFragmentMembersInjector = FolderPickerControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider);
    this.backgroundTasksServiceMembersInjector = BackgroundTasksService_MembersInjector.create(provideBackgroundTasksManagerProvider);
    this.providePCloudCryptoSetupPresenterProvider = DoubleCheck.provider(PCCryptoModule_ProvidePCloudCryptoSetupPresenterFactory.create(builder.pCCryptoModule, provideApplicationContextProvider, provideEventDriverProvider, provideDBHelperProvider));
    // Built from the cached pCloud setup presenter, and itself cached. CryptoIntroActivity
    // receives the pCloud presenter directly, while SupportCryptoActivationProgressFragment and
    // CryptoActivationService receive this one.
    this.provideCryptoSetupPresenterProvider = DoubleCheck.provider(PCCryptoModule_ProvideCryptoSetupPresenterFactory.create(builder.pCCryptoModule, providePCloudCryptoSetupPresenterProvider));
    this.supportCryptoActivationProgressFragmentMembersInjector = SupportCryptoActivationProgressFragment_MembersInjector.create(provideCryptoSetupPresenterProvider, provideEventDriverProvider);
    this.cryptoActivationServiceMembersInjector = CryptoActivationService_MembersInjector.create(provideDBHelperProvider, provideCryptoManagerProvider, provideCryptoSetupPresenterProvider, provideEventDriverProvider, provideErrorHandlerProvider, provideAccountManagerProvider);
    this.pCErrorListenerProvider = PCErrorListener_Factory.create(MembersInjectors.noOp(), provideEventDriverProvider);
    // The network module adapts the unscoped PCErrorListener. Every activity injector that takes
    // provideErrorListenerProvider2 goes through this binding.
    this.provideErrorListenerProvider2 = PCloudNetworkModule_ProvideErrorListenerFactory.create(builder.pCloudNetworkModule, pCErrorListenerProvider);
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(provideErrorListenerProvider2);
    this.provideDocumentCacheProvider = FilePreviewModule_ProvideDocumentCacheFactory.create(builder.filePreviewModule);
    // The document cache and URI task factory are unscoped, but only the cached
    // providerFileUriProvider below consumes them. They are therefore built once, on its first
    // get().
    this.provideUriTaskFactoryProvider = FilePreviewModule_ProvideUriTaskFactoryFactory.create(builder.filePreviewModule, provideDocumentCacheProvider, provideAccessTokenProvider, provideCryptoManagerProvider);
    this.providerFileUriProvider = DoubleCheck.provider(FilePreviewModule_ProviderFileUriProviderFactory.create(builder.filePreviewModule, provideUriTaskFactoryProvider));
    // Has no dependencies, and caching means every injection target, including MainActivity,
    // shares one holder instance.
    this.deepLinkDestinationHolderProvider = DoubleCheck.provider(DeepLinkDestinationHolder_Factory.create());

    this.provideChecksumApiProvider = AutoUploadModule_ProvideChecksumApiFactory.create(builder.autoUploadModule, provideApiComposerProvider2);
    this.provideChecksumCalculatorProvider = AutoUploadModule_ProvideChecksumCalculatorFactory.create(builder.autoUploadModule, provideApplicationContextProvider);
    // Unscoped. MediaScanner and AutoUploadClient each receive their own UploadedFileDetector
    // built from the same checksum API and calculator providers.
    this.uploadedFileDetectorProvider = UploadedFileDetector_Factory.create(provideChecksumApiProvider, provideChecksumCalculatorProvider);
    this.mediaStoreTargetProvider = MediaStoreTargetProvider_Factory.create(provideApplicationContextProvider);
    this.provideUploadTargetProvider = DoubleCheck.provider(AutoUploadModule_ProvideUploadTargetProviderFactory.create(builder.autoUploadModule, mediaStoreTargetProvider));
    this.dataBaseAutoUploadCacheProvider = DataBaseAutoUploadCache_Factory.create(provideDatabaseProvider);
    // The database cache is cached here. That gives MediaScanner and AutoUploadClient one shared
    // AutoUploadCache even though DataBaseAutoUploadCache_Factory itself is unscoped.
    this.provideAutoUploadCacheProvider = DoubleCheck.provider(AutoUploadModule_ProvideAutoUploadCacheFactory.create(builder.autoUploadModule, dataBaseAutoUploadCacheProvider));
    this.mediaScannerProvider = MediaScanner_Factory.create(uploadedFileDetectorProvider, provideUploadTargetProvider, provideAutoUploadCacheProvider);
    this.provideAutoUploadMigrationStateProvider = DoubleCheck.provider(AutoUploadModule_ProvideAutoUploadMigrationStateFactory.create(builder.autoUploadModule, provideApplicationContextProvider));
    this.provideAutoUploadApiProvider = DoubleCheck.provider(AutoUploadModule_ProvideAutoUploadApiFactory.create(builder.autoUploadModule, provideApiFactoryProvider));
    // MigrationFlow.Factory is unscoped. AutoUploadFolderProvider and BackgroundMigrationService
    // each get it from this same provider, over the same cached migration state and auto upload
    // API.
    this.factoryProvider = MigrationFlow_Factory_Factory.create(provideApplicationContextProvider, providePCDatabaseProvider, provideAutoUploadApiProvider, provideAutoUploadMigrationStateProvider, provideAutoUploadFolderStoreProvider);
    // Wraps provideDeviceNameProvider in a module method and caches the result. Consumers in this
    // method use the "2" binding, not the inner one.
    this.provideDeviceNameProvider2 = DoubleCheck.provider(ApplicationModule_ProvideDeviceNameFactory.create(builder.applicationModule, provideDeviceNameProvider));
    this.autoUploadFolderProvider = AutoUploadFolderProvider_Factory.create(providePCDatabaseProvider, provideAutoUploadMigrationStateProvider, provideAutoUploadApiProvider, provideAutoUploadFolderStoreProvider, provideDeviceIdProvider, factoryProvider, provideDeviceNameProvider2, provideSubscriptionStreamProvider);
    this.provideAutoUploadNotifierProvider = DoubleCheck.provider(AutoUploadModule_ProvideAutoUploadNotifierFactory.create(builder.autoUploadModule, provideApplicationContextProvider));
    this.provideUserProvider = DoubleCheck.provider(AccountModule_ProvideUserProviderFactory.create(builder.accountModule, provideAccountManagerProvider));
    // Cached, so one AutoUploadClient is shared by AutoUploadService, BootupListener,
    // MainActivity, AUSplashFragment, AutoUploadController and DeleteUploadedFilesPresenter. It
    // must be assigned before any of those injectors or factories below are created.
    this.autoUploadClientProvider = DoubleCheck.provider(AutoUploadClient_Factory.create(MembersInjectors.noOp(), provideApplicationContextProvider, provideEventDriverProvider, provideDBHelperProvider, providePCApiConnectorProvider, provideBackgroundTasksManagerProvider, provideDeviceIdProvider, mediaScannerProvider, provideUploadTargetProvider, provideAutoUploadCacheProvider, uploadedFileDetectorProvider, provideUserSettingsProvider, provideAutoUploadFolderStoreProvider, autoUploadFolderProvider, provideAutoUploadNotifierProvider, provideNetworkStateObserverProvider, provideSubscriptionStreamProvider, provideUserProvider));

    // Unscoped. Each target that takes provideRateTheAppControllerProvider gets whatever the
    // module returns per call.
    this.provideRateTheAppControllerProvider = PcloudRateTheAppModule_ProvideRateTheAppControllerFactory.create(builder.pcloudRateTheAppModule, provideApplicationContextProvider, providePCUserProvider, provideDBHelperProvider, providePCApiConnectorProvider, provideUserSettingsProvider);

    this.provideFlavorSettingsProvider = DoubleCheck.provider(FlavorSettingsModule_ProvideFlavorSettingsFactory.create(builder.flavorSettingsModule, provideApplicationProvider));
    this.provideFlavorSpecificComponentsFactoryProvider = DoubleCheck.provider(FlavorSettingsModule_ProvideFlavorSpecificComponentsFactoryFactory.create(builder.flavorSettingsModule));
    this.providePcFileRowRendererProvider = PCloudRendererModule_ProvidePcFileRowRendererFactory.create(builder.pCloudRendererModule, provideImageLoaderProvider, provideAutoUploadFolderStoreProvider);


    this.cryptoIntroActivityMembersInjector = CryptoIntroActivity_MembersInjector.create(provideErrorListenerProvider2, providePCloudCryptoSetupPresenterProvider, provideFlavorSpecificComponentsFactoryProvider);
    this.autoUploadServiceMembersInjector = AutoUploadService_MembersInjector.create(autoUploadClientProvider);
    this.provideDeviceSpaceBroadcastReceiverProvider = DoubleCheck.provider(PCloudApplicationModule_ProvideDeviceSpaceBroadcastReceiverFactory.create(builder.pCloudApplicationModule));
    this.bootupListenerMembersInjector = BootupListener_MembersInjector.create(providePCDatabaseProvider, autoUploadClientProvider, provideDeviceSpaceBroadcastReceiverProvider);
    this.defaultNavigationDrawerFragmentMembersInjector = DefaultNavigationDrawerFragment_MembersInjector.create(provideUserProvider, provideNotificationManagerProvider);
    // The factory applies defaultNavigationDrawerFragmentMembersInjector to each fragment it
    // creates. It is not cached, so no single fragment is kept by this component. MainActivity,
    // SettingsActivity and NavigationDrawerActivity all take this provider.
    this.defaultNavigationDrawerFragmentProvider = DefaultNavigationDrawerFragment_Factory.create(defaultNavigationDrawerFragmentMembersInjector);
    this.provideStatusBarNotifierProvider = DoubleCheck.provider(StatusBarModule_ProvideStatusBarNotifierFactory.create(provideApplicationContextProvider));
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(provideErrorListenerProvider2, defaultNavigationDrawerFragmentProvider, deepLinkDestinationHolderProvider, autoUploadClientProvider, provideUserSettingsProvider, provideDeviceSpaceBroadcastReceiverProvider, provideAutoUploadMigrationStateProvider, provideStatusBarNotifierProvider);
    this.backgroundMigrationServiceMembersInjector = BackgroundMigrationService_MembersInjector.create(provideDeviceIdProvider, provideAutoUploadMigrationStateProvider, factoryProvider, provideAccessTokenProvider, provideUserProvider);
    this.rateTheAppFragmentMembersInjector = RateTheAppFragment_MembersInjector.create(providePCUserProvider, provideRateTheAppControllerProvider, provideUserSettingsProvider);
    this.webPaymentFragmentMembersInjector = WebPaymentFragment_MembersInjector.create(provideAccessTokenProvider);
    this.trashFolderActivityMembersInjector = TrashFolderActivity_MembersInjector.create(provideErrorListenerProvider2, provideFlavorSpecificComponentsFactoryProvider);
    this.autoUploadControllerProvider = AutoUploadController_Factory.create(provideErrorHandlerProvider, autoUploadClientProvider, provideRateTheAppControllerProvider, provideUserSettingsProvider, provideUserProvider);
    this.provideMobileDataControllerProvider = AutoUploadModule_ProvideMobileDataControllerFactory.create(builder.autoUploadModule, provideBackgroundTasksManagerProvider, provideUserSettingsProvider, providePCUserProvider);
    this.autoUploadSettingsActivityMembersInjector = AutoUploadSettingsActivity_MembersInjector.create(provideErrorListenerProvider2, provideUserSettingsProvider, providePCUserProvider, autoUploadControllerProvider, provideMobileDataControllerProvider, provideBackgroundTasksManagerProvider);
    this.autoUploadSettingsChooserDialogMembersInjector = AutoUploadSettingsChooserDialog_MembersInjector.create(provideUserSettingsProvider, providePCUserProvider);
    this.aUSplashFragmentMembersInjector = AUSplashFragment_MembersInjector.create(autoUploadClientProvider, provideNetworkStateObserverProvider);
    // Cached, so DeleteUploadedFilesActivity and DeleteUploadedFilesService receive the same
    // presenter holder instance.
    this.providePresenterHolderProvider = DoubleCheck.provider(AutoUploadModule_ProvidePresenterHolderFactory.create(builder.autoUploadModule));
    this.deleteUploadedFilesActivityMembersInjector = DeleteUploadedFilesActivity_MembersInjector.create(provideErrorListenerProvider2, provideFlavorSpecificComponentsFactoryProvider, providePresenterHolderProvider);
    this.deleteUploadedFilesServiceMembersInjector = DeleteUploadedFilesService_MembersInjector.create(providePresenterHolderProvider);
    this.provideFileSystemInteractorProvider = DoubleCheck.provider(ApplicationModule_ProvideFileSystemInteractorFactory.create(builder.applicationModule));
    // Unscoped: every presenter holder injection builds a new DeleteUploadedFilesPresenter around
    // the shared AutoUploadClient.
    this.deleteUploadedFilesPresenterProvider = DeleteUploadedFilesPresenter_Factory.create(autoUploadClientProvider, provideUserSettingsProvider, providePCDatabaseProvider, provideFileSystemInteractorProvider);
    this.deleteUploadedFilesPresenterHolderMembersInjector = DeleteUploadedFilesPresenterHolder_MembersInjector.create(deleteUploadedFilesPresenterProvider);
    this.getCopyControllerProvider = FlavorComponentModule_GetCopyControllerFactory.create(builder.flavorComponentModule);
    this.provideLinksClientProvider = DoubleCheck.provider(LinksModule_ProvideLinksClientFactory.create(builder.linksModule, provideApplicationContextProvider, provideApiFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, providePCApiConnectorProvider));
    this.getLinksControllerProvider = FlavorComponentModule_GetLinksControllerFactory.create(builder.flavorComponentModule, provideEventDriverProvider, provideLinksClientProvider);

    this.fileDataSetLoaderProvider = FileDataSetLoader_Factory.create(provideDatabaseProvider, provideDBHelperProvider);
    // Chain: FileDataSetLoader, then the module's loader, then the snapshot provider, then the
    // cached provideFileDataSetProvider. Only the last step is cached, so the loader and snapshot
    // provider are built once, on its first get().
    this.provideDataSetLoaderProvider = DatabaseModule_ProvideDataSetLoaderFactory.create(builder.databaseModule, fileDataSetLoaderProvider);
    this.snapshotFileDataSetProvider = SnapshotFileDataSetProvider_Factory.create(provideDataSetLoaderProvider, provideEventDriverProvider);
    this.provideFileDataSetProvider = DoubleCheck.provider(DataSetModule_ProvideFileDataSetProviderFactory.create(builder.dataSetModule, snapshotFileDataSetProvider));
    this.filePreviewPresenterImplProvider = FilePreviewPresenterImpl_Factory.create(MembersInjectors.noOp(), provideFileDataSetProvider);
    // FilePreviewPresenterImpl is unscoped, so each PreviewActivity injection gets a new
    // presenter, all reading from the one cached file data set provider.
    this.provideFileDataSetProvider2 = FilePreviewModule_ProvideFileDataSetProviderFactory.create(builder.filePreviewModule, filePreviewPresenterImplProvider);
    this.previewActivityMembersInjector = PreviewActivity_MembersInjector.create(provideErrorListenerProvider2, getCopyControllerProvider, getLinksControllerProvider, downloadControllerProvider, provideFileDataSetProvider2, provideRateTheAppControllerProvider, provideFavouritesManagerProvider);
    // The PC fragment injectors extend the base seven providers with rate-the-app, copy, links and
    // favourites. The hidden, category, favourites and search variants then append their own data
    // provider at the end.
    this.pCNavigationControllerFragmentMembersInjector = PCNavigationControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideRateTheAppControllerProvider, getCopyControllerProvider, getLinksControllerProvider, provideFavouritesManagerProvider);
    this.provideHiddenFolderDataProvider = DoubleCheck.provider(PCDataProviderModule_ProvideHiddenFolderDataProviderFactory.create(builder.pCDataProviderModule, provideDBHelperProvider));
    this.pCHiddenNavigationControllerFragmentMembersInjector = PCHiddenNavigationControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideRateTheAppControllerProvider, getCopyControllerProvider, getLinksControllerProvider, provideFavouritesManagerProvider, provideHiddenFolderDataProvider);
    // One cached category data provider is shared by the documents and images fragment injectors.
    this.provideCategoryDbDataProvider = DoubleCheck.provider(PCDataProviderModule_ProvideCategoryDbDataProviderFactory.create(builder.pCDataProviderModule, provideApplicationContextProvider, provideDBHelperProvider));
    this.documentsControllerFragmentMembersInjector = DocumentsControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideRateTheAppControllerProvider, getCopyControllerProvider, getLinksControllerProvider, provideFavouritesManagerProvider, provideCategoryDbDataProvider);
    this.imagesControllerFragmentMembersInjector = ImagesControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideRateTheAppControllerProvider, getCopyControllerProvider, getLinksControllerProvider, provideFavouritesManagerProvider, provideCategoryDbDataProvider);
    this.provideFavoritesDataProvider = DoubleCheck.provider(PCDataProviderModule_ProvideFavoritesDataProviderFactory.create(builder.pCDataProviderModule, provideApplicationContextProvider, provideDBHelperProvider));
    this.pCFavoritesControllerFragmentMembersInjector = PCFavoritesControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideRateTheAppControllerProvider, getCopyControllerProvider, getLinksControllerProvider, provideFavouritesManagerProvider, provideFavoritesDataProvider);
    // Cached, with provideUserProvider as its only dependency passed in. All
    // PCCryptoNavigationControllerFragment injections share this one overlay behavior.
    this.getCryptoOverlayBehaviorProvider = DoubleCheck.provider(FlavorComponentModule_GetCryptoOverlayBehaviorFactory.create(builder.flavorComponentModule, provideUserProvider));
    this.pCCryptoNavigationControllerFragmentMembersInjector = PCCryptoNavigationControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideCryptoManagerProvider, getCryptoOverlayBehaviorProvider, getCopyControllerProvider, provideRateTheAppControllerProvider);
    // Built independently of pCNavigationPresenterProvider with the same argument list and
    // unscoped. Search fragments therefore never receive the navigation presenter instances
    // created above.
    this.pCSearchNavigationPresenterProvider = PCSearchNavigationPresenter_Factory.create(MembersInjectors.noOp(), provideApplicationContextProvider, provideBackgroundTasksManagerProvider, provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), provideFoldersClientProvider, provideSubscriptionManagerProvider, provideSubscriptionStreamProvider);
    this.provideSearchDataProvider = DoubleCheck.provider(PCDataProviderModule_ProvideSearchDataProviderFactory.create(builder.pCDataProviderModule, provideApplicationContextProvider, provideDBHelperProvider, provideDBDataProvider));
    this.pCSearchNavigationControllerFragmentMembersInjector = PCSearchNavigationControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideRateTheAppControllerProvider, getCopyControllerProvider, getLinksControllerProvider, provideFavouritesManagerProvider, pCSearchNavigationPresenterProvider, provideSearchDataProvider);
    // Cached, so every FolderSettingsActivity injection shares one UserNameViewModel for the
    // lifetime of this component.
    this.getUserNameViewModelProvider = DoubleCheck.provider(FlavorComponentModule_GetUserNameViewModelFactory.create(builder.flavorComponentModule));
    this.folderSettingsActivityMembersInjector = FolderSettingsActivity_MembersInjector.create(provideErrorListenerProvider2, provideFavouritesManagerProvider, provideDBHelperProvider, getUserNameViewModelProvider, provideRateTheAppControllerProvider, provideEventDriverProvider, provideFlavorSettingsProvider);
    // Unscoped. SettingsActivity asks the flavor module for its fragment on each injection.
    this.getSettingsFragmentProvider = FlavorComponentModule_GetSettingsFragmentFactory.create(builder.flavorComponentModule);
    this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(provideErrorListenerProvider2, defaultNavigationDrawerFragmentProvider, getSettingsFragmentProvider);
    this.navigationDrawerActivityMembersInjector = NavigationDrawerActivity_MembersInjector.create(provideErrorListenerProvider2, defaultNavigationDrawerFragmentProvider);

    // Returns a new MainUserSessionComponentBuilder on every get(), so state set on one builder
    // never leaks into another session component.
    this.userSessionComponentBuilderProvider = new dagger.internal.Factory<MainUserSessionComponent.Builder>() {
      @Override
      public MainUserSessionComponent.Builder get() {
        return new MainUserSessionComponentBuilder();
      }
    };

    // Cached. The crypto trash client takes the access token provider itself rather than a token
    // value.
    this.provideCryptoTrashFolderClientProvider = DoubleCheck.provider(TrashFolderModule_ProvideCryptoTrashFolderClientFactory.create(builder.trashFolderModule, provideAccessTokenProvider, provideApiFactoryProvider, provideSubscriptionStreamProvider));
  }
}
