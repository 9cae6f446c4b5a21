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

public final class DaggerPCloudApplicationComponent implements PCloudApplicationComponent {
  private Provider<PCErrorListener> pCErrorListenerProvider;

  private Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider;

  private Provider<MediaStoreTargetProvider> mediaStoreTargetProvider;

  private Provider<DataBaseAutoUploadCache> dataBaseAutoUploadCacheProvider;

  private Provider<MediaScanner> mediaScannerProvider;

  private Provider<AutoUploadClient> autoUploadClientProvider;

  private Provider<AutoUploadController> autoUploadControllerProvider;

  private Provider<AutoUploadFolderProvider> autoUploadFolderProvider;

  private Provider<MigrationFlow.Factory> factoryProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<DefaultNavigationDrawerFragment>
      defaultNavigationDrawerFragmentMembersInjector;

  private Provider<DefaultNavigationDrawerFragment> defaultNavigationDrawerFragmentProvider;

  private MembersInjector<PreviewActivity> previewActivityMembersInjector;

  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<ApiComposer> provideApiComposerProvider2;

  private Provider<String> provideAccessTokenProvider;

  private Provider<Context> provideApplicationContextProvider;

  private MembersInjector<CryptoIntroActivity> cryptoIntroActivityMembersInjector;

  private Provider<PCNavigationPresenter> pCNavigationPresenterProvider;

  private Provider pCNavigationPresenterFactoryProvider;

  private Provider<PCCryptoNavigationPresenter> pCCryptoNavigationPresenterProvider;

  private Provider<PCSearchNavigationPresenter> pCSearchNavigationPresenterProvider;

  private MembersInjector<BackgroundMigrationService> backgroundMigrationServiceMembersInjector;

  private MembersInjector<FolderPickerControllerFragment> folderPickerControllerFragmentMembersInjector;

  private MembersInjector<CryptoNavigationControllerFragment> cryptoNavigationControllerFragmentMembersInjector;

  private MembersInjector<PCCryptoNavigationControllerFragment> pCCryptoNavigationControllerFragmentMembersInjector;

  private MembersInjector<DocumentsControllerFragment> documentsControllerFragmentMembersInjector;

  private MembersInjector<ImagesControllerFragment> imagesControllerFragmentMembersInjector;

  private MembersInjector<PCFavoritesControllerFragment> pCFavoritesControllerFragmentMembersInjector;

  private Provider cloudEntryLoaderProvider;

  private Provider<FileDataSetLoader> fileDataSetLoaderProvider;

  private Provider<FilePreviewPresenterImpl> filePreviewPresenterImplProvider;

  private Provider<CopyController> getCopyControllerProvider;

  private Provider<LinksController> getLinksControllerProvider;

  private Provider<UploadController> getUploadControllerProvider;

  private MembersInjector<PCNavigationControllerFragment> pCNavigationControllerFragmentMembersInjector;

  private MembersInjector<PCHiddenNavigationControllerFragment> pCHiddenNavigationControllerFragmentMembersInjector;

  private Provider<CryptoOverlayBehavior> getCryptoOverlayBehaviorProvider;

  private MembersInjector<PCSearchNavigationControllerFragment> pCSearchNavigationControllerFragmentMembersInjector;

  private Provider<UserNameViewModel> getUserNameViewModelProvider;

  private Provider<SettingsFragment> getSettingsFragmentProvider;

  private MembersInjector<FolderSettingsActivity> folderSettingsActivityMembersInjector;

  private MembersInjector<NavigationDrawerActivity> navigationDrawerActivityMembersInjector;

  private MembersInjector<AUSplashFragment> aUSplashFragmentMembersInjector;

  private MembersInjector<AutoUploadSettingsChooserDialog>
      autoUploadSettingsChooserDialogMembersInjector;

  private MembersInjector<AutoUploadSettingsActivity> autoUploadSettingsActivityMembersInjector;

  private MembersInjector<DeleteUploadedFilesActivity> deleteUploadedFilesActivityMembersInjector;

  private MembersInjector<DeleteUploadedFilesService> deleteUploadedFilesServiceMembersInjector;

  private Provider<DeleteUploadedFilesPresenter> deleteUploadedFilesPresenterProvider;

  private MembersInjector<DeleteUploadedFilesPresenterHolder>
      deleteUploadedFilesPresenterHolderMembersInjector;

  private Provider<DownloadController> downloadControllerProvider;

  private MembersInjector<NavigationControllerFragment> navigationControllerFragmentMembersInjector;

  private MembersInjector<BootupListener> bootupListenerMembersInjector;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<AutoUploadService> autoUploadServiceMembersInjector;

  private MembersInjector<BackgroundTasksService> backgroundTasksServiceMembersInjector;

  private MembersInjector<CryptoActivationService> cryptoActivationServiceMembersInjector;

  /**
   * Wires the second group of providers and members injectors. The order matters: each factory
   * captures the providers assigned before it.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    this.realFileOperationsManagerProvider = RealFileOperationsManager_Factory.create(provideApiProvider, provideBackgroundTasksManagerProvider, cloudEntryLoaderProvider, provideContentLoaderProvider);
    // Only this cached provider should be handed out. The factory on 267 builds a new manager on
    // every get(), while this wrapper returns the first one built for the rest of the component's
    // life. The download controllers (278) rely on that shared manager.
    this.provideManagerProvider = DoubleCheck.provider(FileOperationsModule_ProvideManagerFactory.create(builder.fileOperationsModule, realFileOperationsManagerProvider));
    // The loading-executor factory is created inline on each of 269, 271 and 357 rather than
    // stored in a field. The presenters get no shared provider object for it.
    this.pCNavigationPresenterProvider = PCNavigationPresenter_Factory.create(MembersInjectors.<PCNavigationPresenter>noOp(), provideApplicationContextProvider, provideBackgroundTasksManagerProvider, provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), provideFoldersClientProvider, provideSubscriptionManagerProvider, provideSubscriptionStreamProvider);
    // The raw cast lets the concrete presenter provider stand in for the interface-typed
    // navigation binding. It is unchecked, which is why the method carries @SuppressWarnings. If a
    // provider of an unrelated type were put here, the code would still compile and only fail with
    // a ClassCastException when the value is used.
    this.provideNavigationPresenterProvider = (Provider) pCNavigationPresenterProvider;
    this.pCCryptoNavigationPresenterProvider = PCCryptoNavigationPresenter_Factory.create(MembersInjectors.<PCCryptoNavigationPresenter>noOp(), provideApplicationContextProvider, provideBackgroundTasksManagerProvider, provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), provideFoldersClientProvider, provideCryptoManagerProvider, providePCApiConnectorProvider, provideDBHelperProvider, provideSubscriptionManagerProvider, provideSubscriptionStreamProvider);
    this.provideCryptoNavigationPresenterProvider = (Provider) pCCryptoNavigationPresenterProvider;
    // The factory receives the interface-typed fields from 270 and 272. Those lines must run
    // first, or it would capture null providers.
    this.pCNavigationPresenterFactoryProvider = PCNavigationPresenterFactory_Factory.create(provideNavigationPresenterProvider, provideCryptoNavigationPresenterProvider);
    // The navigation presenter factory is cached by DoubleCheck, so every fragment below gets the
    // same factory object. That factory holds the two presenter providers (269, 271), not
    // presenter instances, and neither of those providers is cached. So each get() on them builds
    // a new presenter.
    this.provideNavigationPresenterFactoryProvider = DoubleCheck.provider((Provider) pCNavigationPresenterFactoryProvider);
    // These two data providers are cached and shared by every navigation controller fragment
    // injector below.
    this.provideCryptoDbDataProvider = DoubleCheck.provider(DataProviderModule_ProvideCryptoDbDataProviderFactory.create(builder.dataProviderModule, provideDBHelperProvider, provideCryptoManagerProvider));
    this.provideDBDataProvider = DoubleCheck.provider(DataProviderModule_ProvideDBDataProviderFactory.create(builder.dataProviderModule, provideDBHelperProvider));
    // The flavor module factories here and on 337 take no other providers. They are unscoped, so
    // each get() asks the module again.
    this.getUploadControllerProvider = FlavorComponentModule_GetUploadControllerFactory.create(builder.flavorComponentModule);
    this.downloadControllerProvider = DownloadController_Factory.create(MembersInjectors.<DownloadController>noOp(), provideManagerProvider);
    // All navigation fragment injectors take the same first seven providers in this exact order.
    // The arguments are matched by position, so swapping two providers of the same type would
    // still compile.
    this.navigationControllerFragmentMembersInjector = NavigationControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider);
    this.cryptoNavigationControllerFragmentMembersInjector = CryptoNavigationControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideCryptoManagerProvider);
    this.folderPickerControllerFragmentMembersInjector = FolderPickerControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider);
    this.backgroundTasksServiceMembersInjector = BackgroundTasksService_MembersInjector.create(provideBackgroundTasksManagerProvider);
    this.providePCloudCryptoSetupPresenterProvider = DoubleCheck.provider(PCCryptoModule_ProvidePCloudCryptoSetupPresenterFactory.create(builder.pCCryptoModule, provideApplicationContextProvider, provideEventDriverProvider, provideDBHelperProvider));
    this.provideCryptoSetupPresenterProvider = DoubleCheck.provider(PCCryptoModule_ProvideCryptoSetupPresenterFactory.create(builder.pCCryptoModule, providePCloudCryptoSetupPresenterProvider));
    this.supportCryptoActivationProgressFragmentMembersInjector = SupportCryptoActivationProgressFragment_MembersInjector.create(provideCryptoSetupPresenterProvider, provideEventDriverProvider);
    this.cryptoActivationServiceMembersInjector = CryptoActivationService_MembersInjector.create(provideDBHelperProvider, provideCryptoManagerProvider, provideCryptoSetupPresenterProvider, provideEventDriverProvider, provideErrorHandlerProvider, provideAccountManagerProvider);
    // The error listener is not cached. Neither is the module binding on 288, so each injection of
    // provideErrorListenerProvider2 asks the module again and may yield a new listener.
    this.pCErrorListenerProvider = PCErrorListener_Factory.create(MembersInjectors.<PCErrorListener>noOp(), provideEventDriverProvider);
    this.provideErrorListenerProvider2 = PCloudNetworkModule_ProvideErrorListenerFactory.create(builder.pCloudNetworkModule, pCErrorListenerProvider);
    // Many activity injectors below reuse provideErrorListenerProvider2 as their first argument.
    // It must stay assigned before 314, 321, 325, 328, 332, 346, 361, 363 and 364.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(provideErrorListenerProvider2);
    this.provideDocumentCacheProvider = FilePreviewModule_ProvideDocumentCacheFactory.create(builder.filePreviewModule);
    // The uri task factory is unscoped, but 292 wraps its consumer in DoubleCheck. Through that
    // path the module method runs only for the first request.
    this.provideUriTaskFactoryProvider = FilePreviewModule_ProvideUriTaskFactoryFactory.create(builder.filePreviewModule, provideDocumentCacheProvider, provideAccessTokenProvider, provideCryptoManagerProvider);
    this.providerFileUriProvider = DoubleCheck.provider(FilePreviewModule_ProviderFileUriProviderFactory.create(builder.filePreviewModule, provideUriTaskFactoryProvider));
    // There is one holder per component. MainActivity (321) receives this cached provider, so
    // every MainActivity injection reads and writes the same holder.
    this.deepLinkDestinationHolderProvider = DoubleCheck.provider(DeepLinkDestinationHolder_Factory.create());
    this.provideChecksumApiProvider = AutoUploadModule_ProvideChecksumApiFactory.create(builder.autoUploadModule, provideApiComposerProvider2);
    this.provideChecksumCalculatorProvider = AutoUploadModule_ProvideChecksumCalculatorFactory.create(builder.autoUploadModule, provideApplicationContextProvider);
    // The detector is unscoped. The scanner (301) and the client (309) each get their own
    // instance.
    this.uploadedFileDetectorProvider = UploadedFileDetector_Factory.create(provideChecksumApiProvider, provideChecksumCalculatorProvider);
    this.mediaStoreTargetProvider = MediaStoreTargetProvider_Factory.create(provideApplicationContextProvider);
    // The upload target is cached, so the unscoped media scanner (301) and the client (309) see
    // the same target object.
    this.provideUploadTargetProvider = DoubleCheck.provider(AutoUploadModule_ProvideUploadTargetProviderFactory.create(builder.autoUploadModule, mediaStoreTargetProvider));
    this.dataBaseAutoUploadCacheProvider = DataBaseAutoUploadCache_Factory.create(provideDatabaseProvider);
    // The cache is cached for the same reason: the scanner and the client must work against one
    // auto-upload cache instance.
    this.provideAutoUploadCacheProvider = DoubleCheck.provider(AutoUploadModule_ProvideAutoUploadCacheFactory.create(builder.autoUploadModule, dataBaseAutoUploadCacheProvider));
    this.mediaScannerProvider = MediaScanner_Factory.create(uploadedFileDetectorProvider, provideUploadTargetProvider, provideAutoUploadCacheProvider);
    this.provideAutoUploadMigrationStateProvider = DoubleCheck.provider(AutoUploadModule_ProvideAutoUploadMigrationStateFactory.create(builder.autoUploadModule, provideApplicationContextProvider));
    this.provideAutoUploadApiProvider = DoubleCheck.provider(AutoUploadModule_ProvideAutoUploadApiFactory.create(builder.autoUploadModule, provideApiFactoryProvider));
    // The MigrationFlow factory is unscoped and is captured by AutoUploadFolderProvider (306) and
    // BackgroundMigrationService (322). Moving this line below either of them would hand them a
    // null provider.
    this.factoryProvider = MigrationFlow_Factory_Factory.create(provideApplicationContextProvider, providePCDatabaseProvider, provideAutoUploadApiProvider, provideAutoUploadMigrationStateProvider, provideAutoUploadFolderStoreProvider);
    // This wraps the earlier device-name provider in a cache, so the name is computed at most once
    // per component. Later consumers must receive this field, not the unwrapped one.
    this.provideDeviceNameProvider2 = DoubleCheck.provider(ApplicationModule_ProvideDeviceNameFactory.create(builder.applicationModule, provideDeviceNameProvider));
    // AutoUploadFolderProvider is unscoped, so a new one is built for each get(). In this method
    // only the cached client on 309 asks for it, and that happens once.
    this.autoUploadFolderProvider = AutoUploadFolderProvider_Factory.create(providePCDatabaseProvider, provideAutoUploadMigrationStateProvider, provideAutoUploadApiProvider, provideAutoUploadFolderStoreProvider, provideDeviceIdProvider, factoryProvider, provideDeviceNameProvider2, provideSubscriptionStreamProvider);
    this.provideAutoUploadNotifierProvider = DoubleCheck.provider(AutoUploadModule_ProvideAutoUploadNotifierFactory.create(builder.autoUploadModule, provideApplicationContextProvider));
    // The cached user provider is captured by 309, 318, 322, 326 and 355, so it has to be assigned
    // ahead of all of them.
    this.provideUserProvider = DoubleCheck.provider(AccountModule_ProvideUserProviderFactory.create(builder.accountModule, provideAccountManagerProvider));
    // AutoUploadClient is cached, so one client is shared by AutoUploadService, BootupListener,
    // MainActivity, AUSplashFragment, AutoUploadController and DeleteUploadedFilesPresenter. Its
    // seventeen arguments are positional. Several of them are providers assigned only just above
    // (301, 306, 307, 308), so this line must stay below all of them.
    this.autoUploadClientProvider = DoubleCheck.provider(AutoUploadClient_Factory.create(MembersInjectors.<AutoUploadClient>noOp(), provideApplicationContextProvider, provideEventDriverProvider, provideDBHelperProvider, providePCApiConnectorProvider, provideBackgroundTasksManagerProvider, provideDeviceIdProvider, mediaScannerProvider, provideUploadTargetProvider, provideAutoUploadCacheProvider, uploadedFileDetectorProvider, provideUserSettingsProvider, provideAutoUploadFolderStoreProvider, autoUploadFolderProvider, provideAutoUploadNotifierProvider, provideNetworkStateObserverProvider, provideSubscriptionStreamProvider, provideUserProvider));
    // The rate-the-app controller is unscoped. Each of the many injectors that receive it builds
    // its own controller.
    this.provideRateTheAppControllerProvider = PcloudRateTheAppModule_ProvideRateTheAppControllerFactory.create(builder.pcloudRateTheAppModule, provideApplicationContextProvider, providePCUserProvider, provideDBHelperProvider, providePCApiConnectorProvider, provideUserSettingsProvider);
    this.provideFlavorSettingsProvider = DoubleCheck.provider(FlavorSettingsModule_ProvideFlavorSettingsFactory.create(builder.flavorSettingsModule, provideApplicationProvider));
    this.provideFlavorSpecificComponentsFactoryProvider = DoubleCheck.provider(FlavorSettingsModule_ProvideFlavorSpecificComponentsFactoryFactory.create(builder.flavorSettingsModule));
    this.providePcFileRowRendererProvider = PCloudRendererModule_ProvidePcFileRowRendererFactory.create(builder.pCloudRendererModule, provideImageLoaderProvider, provideAutoUploadFolderStoreProvider);
    // This injector takes the pCloud setup presenter from 283, not the wrapper from 284.
    this.cryptoIntroActivityMembersInjector = CryptoIntroActivity_MembersInjector.create(provideErrorListenerProvider2, providePCloudCryptoSetupPresenterProvider, provideFlavorSpecificComponentsFactoryProvider);
    this.autoUploadServiceMembersInjector = AutoUploadService_MembersInjector.create(autoUploadClientProvider);
    this.provideDeviceSpaceBroadcastReceiverProvider = DoubleCheck.provider(PCloudApplicationModule_ProvideDeviceSpaceBroadcastReceiverFactory.create(builder.pCloudApplicationModule));
    this.bootupListenerMembersInjector = BootupListener_MembersInjector.create(providePCDatabaseProvider, autoUploadClientProvider, provideDeviceSpaceBroadcastReceiverProvider);
    // The drawer fragment injector must exist before 319, which builds the fragment provider from
    // it.
    this.defaultNavigationDrawerFragmentMembersInjector = DefaultNavigationDrawerFragment_MembersInjector.create(provideUserProvider, provideNotificationManagerProvider);
    // No caching here: each get() constructs a new drawer fragment and runs the injector from 318
    // on it. MainActivity, SettingsActivity and NavigationDrawerActivity therefore each receive
    // their own fragment. The shared parts are the user and notification-manager providers inside
    // it.
    this.defaultNavigationDrawerFragmentProvider = DefaultNavigationDrawerFragment_Factory.create(defaultNavigationDrawerFragmentMembersInjector);
    this.provideStatusBarNotifierProvider = DoubleCheck.provider(StatusBarModule_ProvideStatusBarNotifierFactory.create(provideApplicationContextProvider));
    // MainActivity mixes cached providers (deep link holder, client, migration state, status bar
    // notifier) with the unscoped drawer fragment provider. Its fragment is therefore always new
    // while the other objects are shared.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(provideErrorListenerProvider2, defaultNavigationDrawerFragmentProvider, deepLinkDestinationHolderProvider, autoUploadClientProvider, provideUserSettingsProvider, provideDeviceSpaceBroadcastReceiverProvider, provideAutoUploadMigrationStateProvider, provideStatusBarNotifierProvider);
    // The access token provider is passed as a provider. The token is read when the service asks
    // for it, not when this line runs.
    this.backgroundMigrationServiceMembersInjector = BackgroundMigrationService_MembersInjector.create(provideDeviceIdProvider, provideAutoUploadMigrationStateProvider, factoryProvider, provideAccessTokenProvider, provideUserProvider);
    this.rateTheAppFragmentMembersInjector = RateTheAppFragment_MembersInjector.create(providePCUserProvider, provideRateTheAppControllerProvider, provideUserSettingsProvider);
    this.webPaymentFragmentMembersInjector = WebPaymentFragment_MembersInjector.create(provideAccessTokenProvider);
    this.trashFolderActivityMembersInjector = TrashFolderActivity_MembersInjector.create(provideErrorListenerProvider2, provideFlavorSpecificComponentsFactoryProvider);
    // AutoUploadController is unscoped, but every instance wraps the single cached client from
    // 309.
    this.autoUploadControllerProvider = AutoUploadController_Factory.create(provideErrorHandlerProvider, autoUploadClientProvider, provideRateTheAppControllerProvider, provideUserSettingsProvider, provideUserProvider);
    this.provideMobileDataControllerProvider = AutoUploadModule_ProvideMobileDataControllerFactory.create(builder.autoUploadModule, provideBackgroundTasksManagerProvider, provideUserSettingsProvider, providePCUserProvider);
    this.autoUploadSettingsActivityMembersInjector = AutoUploadSettingsActivity_MembersInjector.create(provideErrorListenerProvider2, provideUserSettingsProvider, providePCUserProvider, autoUploadControllerProvider, provideMobileDataControllerProvider, provideBackgroundTasksManagerProvider);
    this.autoUploadSettingsChooserDialogMembersInjector = AutoUploadSettingsChooserDialog_MembersInjector.create(provideUserSettingsProvider, providePCUserProvider);
    this.aUSplashFragmentMembersInjector = AUSplashFragment_MembersInjector.create(autoUploadClientProvider, provideNetworkStateObserverProvider);
    // The presenter holder is cached so that DeleteUploadedFilesActivity (332) and
    // DeleteUploadedFilesService (333) are injected with the same holder object.
    this.providePresenterHolderProvider = DoubleCheck.provider(AutoUploadModule_ProvidePresenterHolderFactory.create(builder.autoUploadModule));
    this.deleteUploadedFilesActivityMembersInjector = DeleteUploadedFilesActivity_MembersInjector.create(provideErrorListenerProvider2, provideFlavorSpecificComponentsFactoryProvider, providePresenterHolderProvider);
    this.deleteUploadedFilesServiceMembersInjector = DeleteUploadedFilesService_MembersInjector.create(providePresenterHolderProvider);
    this.provideFileSystemInteractorProvider = DoubleCheck.provider(ApplicationModule_ProvideFileSystemInteractorFactory.create(builder.applicationModule));
    // The presenter shares the cached client and file-system interactor but is built anew per
    // get().
    this.deleteUploadedFilesPresenterProvider = DeleteUploadedFilesPresenter_Factory.create(autoUploadClientProvider, provideUserSettingsProvider, providePCDatabaseProvider, provideFileSystemInteractorProvider);
    // The presenter provider from 335 is unscoped, so each holder injection receives a freshly
    // built presenter. Only the holder itself is shared.
    this.deleteUploadedFilesPresenterHolderMembersInjector = DeleteUploadedFilesPresenterHolder_MembersInjector.create(deleteUploadedFilesPresenterProvider);
    this.getCopyControllerProvider = FlavorComponentModule_GetCopyControllerFactory.create(builder.flavorComponentModule);
    this.provideLinksClientProvider = DoubleCheck.provider(LinksModule_ProvideLinksClientFactory.create(builder.linksModule, provideApplicationContextProvider, provideApiFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, providePCApiConnectorProvider));
    this.getLinksControllerProvider = FlavorComponentModule_GetLinksControllerFactory.create(builder.flavorComponentModule, provideEventDriverProvider, provideLinksClientProvider);
    this.fileDataSetLoaderProvider = FileDataSetLoader_Factory.create(provideDatabaseProvider, provideDBHelperProvider);
    this.provideDataSetLoaderProvider = DatabaseModule_ProvideDataSetLoaderFactory.create(builder.databaseModule, fileDataSetLoaderProvider);
    this.snapshotFileDataSetProvider = SnapshotFileDataSetProvider_Factory.create(provideDataSetLoaderProvider, provideEventDriverProvider);
    // This is the only cached link in the data-set chain (340 to 345). The loader, the snapshot
    // provider and the preview presenter are built anew per get(), but they all share the one
    // data-set provider returned here.
    this.provideFileDataSetProvider = DoubleCheck.provider(DataSetModule_ProvideFileDataSetProviderFactory.create(builder.dataSetModule, snapshotFileDataSetProvider));
    // noOp() means the presenter receives nothing beyond its constructor arguments. The same holds
    // for every noOp() injector in this method.
    this.filePreviewPresenterImplProvider = FilePreviewPresenterImpl_Factory.create(MembersInjectors.<FilePreviewPresenterImpl>noOp(), provideFileDataSetProvider);
    // PreviewActivity gets this module-level provider, built from a new FilePreviewPresenterImpl
    // each time. It does not get the cached provider from 343 directly.
    this.provideFileDataSetProvider2 = FilePreviewModule_ProvideFileDataSetProviderFactory.create(builder.filePreviewModule, filePreviewPresenterImplProvider);
    this.previewActivityMembersInjector = PreviewActivity_MembersInjector.create(provideErrorListenerProvider2, getCopyControllerProvider, getLinksControllerProvider, downloadControllerProvider, provideFileDataSetProvider2, provideRateTheAppControllerProvider, provideFavouritesManagerProvider);
    this.pCNavigationControllerFragmentMembersInjector = PCNavigationControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideRateTheAppControllerProvider, getCopyControllerProvider, getLinksControllerProvider, provideFavouritesManagerProvider);
    this.provideHiddenFolderDataProvider = DoubleCheck.provider(PCDataProviderModule_ProvideHiddenFolderDataProviderFactory.create(builder.pCDataProviderModule, provideDBHelperProvider));
    this.pCHiddenNavigationControllerFragmentMembersInjector = PCHiddenNavigationControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideRateTheAppControllerProvider, getCopyControllerProvider, getLinksControllerProvider, provideFavouritesManagerProvider, provideHiddenFolderDataProvider);
    this.provideCategoryDbDataProvider = DoubleCheck.provider(PCDataProviderModule_ProvideCategoryDbDataProviderFactory.create(builder.pCDataProviderModule, provideApplicationContextProvider, provideDBHelperProvider));
    this.documentsControllerFragmentMembersInjector = DocumentsControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideRateTheAppControllerProvider, getCopyControllerProvider, getLinksControllerProvider, provideFavouritesManagerProvider, provideCategoryDbDataProvider);
    this.imagesControllerFragmentMembersInjector = ImagesControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideRateTheAppControllerProvider, getCopyControllerProvider, getLinksControllerProvider, provideFavouritesManagerProvider, provideCategoryDbDataProvider);
    this.provideFavoritesDataProvider = DoubleCheck.provider(PCDataProviderModule_ProvideFavoritesDataProviderFactory.create(builder.pCDataProviderModule, provideApplicationContextProvider, provideDBHelperProvider));
    this.pCFavoritesControllerFragmentMembersInjector = PCFavoritesControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideRateTheAppControllerProvider, getCopyControllerProvider, getLinksControllerProvider, provideFavouritesManagerProvider, provideFavoritesDataProvider);
    // The overlay behavior is cached and depends on the user provider from 308. The crypto
    // fragment injector on 356 captures it, so this line must come first.
    this.getCryptoOverlayBehaviorProvider = DoubleCheck.provider(FlavorComponentModule_GetCryptoOverlayBehaviorFactory.create(builder.flavorComponentModule, provideUserProvider));
    this.pCCryptoNavigationControllerFragmentMembersInjector = PCCryptoNavigationControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideCryptoManagerProvider, getCryptoOverlayBehaviorProvider, getCopyControllerProvider, provideRateTheAppControllerProvider);
    // The search presenter is handed straight to the search fragment injector (359) rather than
    // coming through the navigation presenter factory. Each injection gets a new one.
    this.pCSearchNavigationPresenterProvider = PCSearchNavigationPresenter_Factory.create(MembersInjectors.<PCSearchNavigationPresenter>noOp(), provideApplicationContextProvider, provideBackgroundTasksManagerProvider, provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), provideFoldersClientProvider, provideSubscriptionManagerProvider, provideSubscriptionStreamProvider);
    this.provideSearchDataProvider = DoubleCheck.provider(PCDataProviderModule_ProvideSearchDataProviderFactory.create(builder.pCDataProviderModule, provideApplicationContextProvider, provideDBHelperProvider, provideDBDataProvider));
    this.pCSearchNavigationControllerFragmentMembersInjector = PCSearchNavigationControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideRateTheAppControllerProvider, getCopyControllerProvider, getLinksControllerProvider, provideFavouritesManagerProvider, pCSearchNavigationPresenterProvider, provideSearchDataProvider);
    // The user-name view model is cached, so every FolderSettingsActivity injection shares one
    // instance.
    this.getUserNameViewModelProvider = DoubleCheck.provider(FlavorComponentModule_GetUserNameViewModelFactory.create(builder.flavorComponentModule));
    this.folderSettingsActivityMembersInjector = FolderSettingsActivity_MembersInjector.create(provideErrorListenerProvider2, provideFavouritesManagerProvider, provideDBHelperProvider, getUserNameViewModelProvider, provideRateTheAppControllerProvider, provideEventDriverProvider, provideFlavorSettingsProvider);
    // The settings fragment factory is unscoped, so SettingsActivity gets a new fragment per
    // get().
    this.getSettingsFragmentProvider = FlavorComponentModule_GetSettingsFragmentFactory.create(builder.flavorComponentModule);
    this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(provideErrorListenerProvider2, defaultNavigationDrawerFragmentProvider, getSettingsFragmentProvider);
    this.navigationDrawerActivityMembersInjector = NavigationDrawerActivity_MembersInjector.create(provideErrorListenerProvider2, defaultNavigationDrawerFragmentProvider);
    // Each call returns a new builder, so values set on one session builder never carry over to
    // the next. This factory is deliberately not wrapped in DoubleCheck.
    this.userSessionComponentBuilderProvider = new dagger.internal.Factory<MainUserSessionComponent.Builder>() {
      @Override
      public MainUserSessionComponent.Builder get() {
        return new MainUserSessionComponentBuilder();
      }
    };
    // This is assigned last, and nothing in this method captures it. Moving it earlier changes
    // nothing here.
    this.provideCryptoTrashFolderClientProvider = DoubleCheck.provider(TrashFolderModule_ProvideCryptoTrashFolderClientFactory.create(builder.trashFolderModule, provideAccessTokenProvider, provideApiFactoryProvider, provideSubscriptionStreamProvider));
  }
}
