package com.jallevo.graph;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallevo.FavouritesManager;
import com.jallevo.FlavorSpecificComponentsFactory;
import com.jallevo.account.AccountStateProvider;
import com.jallevo.account.UserInfo;
import com.jallevo.appnavigation.MainActivity;
import com.jallevo.autoupload.AUSplashFragment;
import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.autoupload.AutoUploadService;
import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.autoupload.migration.BackgroundMigrationService;
import com.jallevo.autoupload.settings.AutoUploadSettingsActivity;
import com.jallevo.autoupload.settings.AutoUploadSettingsChooserDialog;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesActivity;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesPresenterHolder;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesService;
import com.jallevo.autoupload.uploadedfilesidentification.UploadedFileDetector;
import com.jallevo.content.ContentLoader;
import com.jallevo.content.cache.ContentCache;
import com.jallevo.crypto.CryptoIntroActivity;
import com.jallevo.deeplinks.DeepLinkDestinationHolder;
import com.jallevo.file.FileOperationsManager;
import com.jallevo.filepreview.PreviewActivity;
import com.jallevo.filepreview.uriprovider.FileUriProvider;
import com.jallevo.flavors.FlavorComponentModule_GetSettingsCryptoClickBehaviorFactory;
import com.jallevo.flavors.FlavorSettings;
import com.jallevo.flavors.SettingsCryptoClickBehavior;
import com.jallevo.library.BaseActivity;
import com.jallevo.library.clientdata.ClientDataIdStore;
import com.jallevo.library.clients.EventDriver;
import com.jallevo.library.clients.user.BusinessUsersManager;
import com.jallevo.library.clients.user.UserClient;
import com.jallevo.library.crypto.CryptoActivationService;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.library.crypto.SupportCryptoActivationProgressFragment;
import com.jallevo.library.database.DBHelper;
import com.jallevo.library.database.DataSetLoader;
import com.jallevo.library.database.DatabaseProvider;
import com.jallevo.library.dataset.DataSetProvider;
import com.jallevo.library.folderpicker.FolderPickerControllerFragment;
import com.jallevo.library.model.PCUser;
import com.jallevo.library.navigation.NavigationControllerFragment;
import com.jallevo.library.navigation.crypto.CryptoNavigationControllerFragment;
import com.jallevo.library.networking.NetworkStateObserver;
import com.jallevo.library.networking.api.PCloudApiFactory;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.library.networking.parser.ErrorHandler;
import com.jallevo.library.networking.task.BackgroundTasksManager2;
import com.jallevo.library.settings.UserSettings;
import com.jallevo.library.utils.Clock;
import com.jallevo.library.utils.imageloading.ImageLoader;
import com.jallevo.listeners.BootupListener;
import com.jallevo.navigation.PCHiddenNavigationControllerFragment;
import com.jallevo.navigation.PCNavigationControllerFragment;
import com.jallevo.navigation.categories.DocumentsControllerFragment;
import com.jallevo.navigation.categories.ImagesControllerFragment;
import com.jallevo.navigation.selection.PCloudPCFileRowRenderer;
import com.jallevo.navigation.trash.TrashFolderActivity;
import com.jallevo.navigation.trash.TrashFolderClient;
import com.jallevo.navigation.trash.TrashFolderModule_ProvideCryptoTrashFolderPresenterFactory;
import com.jallevo.navigation.trash.TrashFolderModule_ProvideTrashAdapterFactory;
import com.jallevo.navigation.trash.TrashFolderModule_ProvideTrashFolderClientFactory;
import com.jallevo.navigation.trash.TrashFolderModule_ProvideTrashFolderPresenterFactory;
import com.jallevo.navigation.trash.TrashFolderModule_ProvideTrashRowRendererFactory;
import com.jallevo.navigation.trash.TrashFolderPresenter;
import com.jallevo.navigation.trash.adapter.TrashPCFileAdapter;
import com.jallevo.navigation.trash.adapter.TrashRowRenderer;
import com.jallevo.networking.PCloudNetworkModule_ProvidePhotoApiFactory;
import com.jallevo.networking.PhotosApi;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.subscribe.BackgroundTasksService;
import com.jallevo.networking.subscribe.SubscriptionManager;
import com.jallevo.networking.subscribe.SubscriptionStreamsProvider;
import com.jallevo.payments.ui.WebPaymentFragment;
import com.jallevo.photos.PhotosModule_ProvideDefaultPhotoPresenterFactory;
import com.jallevo.photos.model.PhotosDataSet;
import com.jallevo.photos.model.PhotosDataSetRule;
import com.jallevo.photos.model.PhotosModelModule_ProvideDetailedPhotoLoaderFactory;
import com.jallevo.photos.model.PhotosModelModule_ProvideLocalDataSetLoaderFactory;
import com.jallevo.photos.model.PhotosModelModule_ProvidePhotosDataSetProviderFactory;
import com.jallevo.photos.model.PhotosSearchProvider;
import com.jallevo.photos.model.PhotosSearchProvider_Factory;
import com.jallevo.photos.ui.base.PhotosDisplayPresenter;
import com.jallevo.photos.ui.gallery.DefaultPhotoDisplayPresenter;
import com.jallevo.photos.ui.gallery.DefaultPhotoDisplayPresenter_Factory;
import com.jallevo.photos.ui.gallery.DetailedPhotoLoader;
import com.jallevo.photos.ui.gallery.PhotosDisplayView;
import com.jallevo.rate.RateTheAppController;
import com.jallevo.rate.RateTheAppFragment;
import com.jallevo.uploads.PCUploadController;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Observable;

/**
 * Implements PCloudApplicationComponent by holding one Provider per binding and one
 * MembersInjector per injectable Android type. The accessors below return whatever their provider
 * yields, and the inject methods fill the fields of objects the component does not create itself.
 */
public final class DaggerPCloudApplicationComponent implements PCloudApplicationComponent {
  private Provider<AccountStateProvider> provideAccountStateProvider;

  private Provider<String> provideAccessTokenProvider;

  private Provider<Observable<UserInfo>> provideUserInfoStreamProvider;

  private MembersInjector<NavigationControllerFragment> navigationControllerFragmentMembersInjector;

  private MembersInjector<CryptoNavigationControllerFragment>
      cryptoNavigationControllerFragmentMembersInjector;

  private MembersInjector<FolderPickerControllerFragment>
      folderPickerControllerFragmentMembersInjector;

  private MembersInjector<BackgroundTasksService> backgroundTasksServiceMembersInjector;

  private MembersInjector<SupportCryptoActivationProgressFragment>
      supportCryptoActivationProgressFragmentMembersInjector;

  private MembersInjector<CryptoActivationService> cryptoActivationServiceMembersInjector;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<CryptoIntroActivity> cryptoIntroActivityMembersInjector;

  private MembersInjector<AutoUploadService> autoUploadServiceMembersInjector;

  private MembersInjector<BootupListener> bootupListenerMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<BusinessUsersManager> businessUsersManagerProvider;

  private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

  private Provider<BackgroundTasksManager2> provideBackgroundTasksManagerProvider;

  private Provider<NetworkStateObserver> provideNetworkStateObserverProvider;

  private Provider<CryptoManager> provideCryptoManagerProvider;

  private Provider<EventDriver> provideEventDriverProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<Clock> provideClockProvider;

  private Provider<FoldersClient> provideFoldersClientProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<UserClient> userClientProvider;

  private Provider<PCloudApiFactory> provideApiFactoryProvider;

  private Provider<ClientDataIdStore> provideClientDataIdStoreProvider;

  private Provider<DBHelper> provideDBHelperProvider;

  private Provider<ContentLoader> provideContentLoaderProvider;

  private Provider<ContentCache> provideTempFileCacheProvider;

  private Provider<FileOperationsManager> provideManagerProvider;

  private Provider<FavouritesManager> provideFavouritesManagerProvider;

  private Provider<ContentCache> provideCacheProvider;

  private Provider<FileUriProvider> providerFileUriProvider;

  private Provider<SubscriptionStreamsProvider> provideSubscriptionStreamProvider;

  private Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider;

  private Provider<AutoUploadClient> autoUploadClientProvider;

  private Provider<AutoUploadFolderStore> provideAutoUploadFolderStoreProvider;

  private Provider<PCUser> providePCUserProvider;

  private Provider<PCloudPCFileRowRenderer> providePcFileRowRendererProvider;

  private MembersInjector<PreviewActivity> previewActivityMembersInjector;

  private Provider<UserSettings> provideUserSettingsProvider;

  private Provider<RateTheAppController> provideRateTheAppControllerProvider;

  private Provider<FlavorSpecificComponentsFactory> provideFlavorSpecificComponentsFactoryProvider;

  private Provider<FlavorSettings> provideFlavorSettingsProvider;

  private Provider<ApiComposer> provideApiComposerProvider2;

  private Provider<TrashFolderClient> provideTrashFolderClientProvider;

  private Provider<TrashFolderClient> provideCryptoTrashFolderClientProvider;

  private Provider<TrashFolderPresenter> provideTrashFolderPresenterProvider;

  private Provider<TrashFolderPresenter> provideCryptoTrashFolderPresenterProvider;

  private Provider<TrashRowRenderer> provideTrashRowRendererProvider;

  private Provider<TrashPCFileAdapter> provideTrashAdapterProvider;

  private Provider<PhotosApi> providePhotoApiProvider;

  private Provider<SQLiteOpenHelper> provideSqlSqLiteOpenHelperProvider;

  private Provider<DataSetLoader<PhotosDataSet, PhotosDataSetRule>> provideLocalDataSetLoaderProvider;

  private Provider<DataSetProvider<PhotosDataSet, PhotosDataSetRule>> providePhotosDataSetProvider;

  private Provider<DefaultPhotoDisplayPresenter> defaultPhotoDisplayPresenterProvider;

  private Provider<PhotosDisplayPresenter<PhotosDisplayView>> provideDefaultPhotoPresenterProvider;

  private Provider<DatabaseProvider> provideDatabaseProvider;

  private Provider<DetailedPhotoLoader> provideDetailedPhotoLoaderProvider;

  private Provider<PhotosSearchProvider> photosSearchProvider;

  private Provider<SettingsCryptoClickBehavior> getSettingsCryptoClickBehaviorProvider;

  /**
   * Order matters here: each factory keeps the Provider objects it is handed at this moment, so a
   * field must be assigned before any later line passes it on. Fields read but not assigned in
   * this method, such as provideAccessTokenProvider, provideApiFactoryProvider,
   * provideSubscriptionStreamProvider, provideImageLoaderProvider, provideDBHelperProvider,
   * provideDatabaseProvider and provideEventDriverProvider, must already be set before this runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize3(final Builder builder) {
    // DoubleCheck makes this binding lazy and single-instance for the component. The first get()
    // builds the client, and every later get(), from any thread, returns that same object.
    this.provideTrashFolderClientProvider =
        DoubleCheck.provider(
            TrashFolderModule_ProvideTrashFolderClientFactory.create(
                builder.trashFolderModule,
                provideAccessTokenProvider,
                provideApiFactoryProvider,
                provideSubscriptionStreamProvider));
    // Not wrapped in DoubleCheck, so every get() builds a new presenter. Only the client and
    // user-info providers it receives decide what those presenters share.
    this.provideTrashFolderPresenterProvider =
        TrashFolderModule_ProvideTrashFolderPresenterFactory.create(
            builder.trashFolderModule, provideCryptoTrashFolderClientProvider, provideUserInfoStreamProvider);
    // Also unscoped: each request yields a fresh presenter. TrashFolderPresenter has two separate
    // bindings, so keep the two provider fields distinct wherever they are handed out.
    this.provideCryptoTrashFolderPresenterProvider =
        TrashFolderModule_ProvideCryptoTrashFolderPresenterFactory.create(
            builder.trashFolderModule,
            provideTrashFolderClientProvider,
            provideUserInfoStreamProvider);
    // The row renderer is assigned before the adapter because the adapter factory captures this
    // provider. Being scoped, all adapters built through it share one renderer.
    this.provideTrashRowRendererProvider =
        DoubleCheck.provider(
            TrashFolderModule_ProvideTrashRowRendererFactory.create(
                builder.trashFolderModule, provideImageLoaderProvider, provideDBHelperProvider));
    // Scoped, so one adapter instance exists per component, built on first use.
    this.provideTrashAdapterProvider =
        DoubleCheck.provider(
            TrashFolderModule_ProvideTrashAdapterFactory.create(
                builder.trashFolderModule, provideTrashRowRendererProvider));
    // Must be assigned before the local data set loader below, which captures this provider. The
    // API composer field it reads has to be set already.
    this.providePhotoApiProvider =
        DoubleCheck.provider(
            PCloudNetworkModule_ProvidePhotoApiFactory.create(
                builder.pCloudNetworkModule, provideApiComposerProvider2));
    // Unscoped: each get() creates a new loader. Through the path shown here it is only read by
    // the scoped data set provider below, so that path creates exactly one loader.
    this.provideLocalDataSetLoaderProvider =
        PhotosModelModule_ProvideLocalDataSetLoaderFactory.create(
        builder.photosModelModule, provideSqlSqLiteOpenHelperProvider, providePhotoApiProvider);
    // Scoped, so every presenter built below shares this one data set provider and the single
    // loader it was built with.
    this.providePhotosDataSetProvider =
        DoubleCheck.provider(
            PhotosModelModule_ProvidePhotosDataSetProviderFactory.create(
                builder.photosModelModule,
                provideLocalDataSetLoaderProvider,
                provideEventDriverProvider,
                provideSubscriptionStreamProvider));
    // The no-op members injector means the presenter gets its dependencies only through its
    // constructor. No fields or methods are injected after construction.
    this.defaultPhotoDisplayPresenterProvider =
        DefaultPhotoDisplayPresenter_Factory.create(
            MembersInjectors.noOp(), providePhotosDataSetProvider);
    // Unscoped on both levels, so each request for a PhotosDisplayPresenter yields a new
    // DefaultPhotoDisplayPresenter. They all read from the one shared data set provider.
    this.provideDefaultPhotoPresenterProvider =
        PhotosModule_ProvideDefaultPhotoPresenterFactory.create(
            builder.photosModule, defaultPhotoDisplayPresenterProvider);

    // Reads provideDatabaseProvider, which is not assigned in this method and must already hold a
    // provider when this line runs.
    this.provideDetailedPhotoLoaderProvider =
        DoubleCheck.provider(
            PhotosModelModule_ProvideDetailedPhotoLoaderFactory.create(
              builder.photosModelModule, provideDatabaseProvider));
    // The factory takes no arguments, so the search provider has no injected constructor
    // dependencies. DoubleCheck keeps it to one instance.
    this.photosSearchProvider =
        DoubleCheck.provider(PhotosSearchProvider_Factory.create());
    // Depends only on the flavor module from the builder, so the builder must carry that module.
    this.getSettingsCryptoClickBehaviorProvider =
        DoubleCheck.provider(
            FlavorComponentModule_GetSettingsCryptoClickBehaviorFactory.create(
                builder.flavorComponentModule));
  }

  /**
   * Each accessor just calls get() on its provider. Whether repeated calls return the same object
   * depends on whether that provider was wrapped in DoubleCheck where it was assigned.
   */
  @Override
  public AccountStateProvider accountStateProvider() {
    return provideAccountStateProvider.get();
  }

  @Override
  public BusinessUsersManager getBusinessUsersManager() {
    return businessUsersManagerProvider.get();
  }

  @Override
  public SubscriptionManager getSubscriptionManager() {
    return provideSubscriptionManagerProvider.get();
  }

  @Override
  public BackgroundTasksManager2 getBackgroundTasksManager() {
    return provideBackgroundTasksManagerProvider.get();
  }

  @Override
  public NetworkStateObserver getNetworkStateObserver() {
    return provideNetworkStateObserverProvider.get();
  }

  @Override
  public CryptoManager getCryptoManager() {
    return provideCryptoManagerProvider.get();
  }

  @Override
  public EventDriver getEventDriver() {
    return provideEventDriverProvider.get();
  }

  @Override
  public ErrorHandler getErrorHandler() {
    return provideErrorHandlerProvider.get();
  }

  @Override
  public Clock getClock() {
    return provideClockProvider.get();
  }

  @Override
  public FoldersClient getFoldersClient() {
    return provideFoldersClientProvider.get();
  }

  @Override
  public ImageLoader getImageLoader() {
    return provideImageLoaderProvider.get();
  }

  @Override
  public UserClient getUserClient() {
    return userClientProvider.get();
  }

  @Override
  public PCloudApiFactory getPcloudApiFactory() {
    return provideApiFactoryProvider.get();
  }

  @Override
  public ClientDataIdStore getClientDataIdStore() {
    return provideClientDataIdStoreProvider.get();
  }

  @Override
  public DBHelper getDatabase() {
    return provideDBHelperProvider.get();
  }

  @Override
  public ContentLoader getContentLoader() {
    return provideContentLoaderProvider.get();
  }

  /**
   * ContentCache has two separate bindings: this one reads provideTempFileCacheProvider and
   * getContentCache reads provideCacheProvider. Swapping the fields would hand callers the other
   * cache.
   */
  @Override
  public ContentCache getTempFileCache() {
    return provideTempFileCacheProvider.get();
  }

  @Override
  public FileOperationsManager getFileOperationsManager() {
    return provideManagerProvider.get();
  }

  /**
   * Each inject method fills the injectable fields and methods of an instance created elsewhere,
   * such as by the Android framework. It must run before the instance uses those fields.
   */
  @Override
  public void inject(NavigationControllerFragment NavigationControllerFragment) {
    navigationControllerFragmentMembersInjector.injectMembers(NavigationControllerFragment);
  }

  @Override
  public void inject(CryptoNavigationControllerFragment CryptoNavigationControllerFragment) {
    cryptoNavigationControllerFragmentMembersInjector.injectMembers(CryptoNavigationControllerFragment);
  }

  @Override
  public void inject(FolderPickerControllerFragment FolderPickerControllerFragment) {
    folderPickerControllerFragmentMembersInjector.injectMembers(FolderPickerControllerFragment);
  }

  @Override
  public void inject(BackgroundTasksService BackgroundTasksService) {
    backgroundTasksServiceMembersInjector.injectMembers(BackgroundTasksService);
  }

  @Override
  public void inject(SupportCryptoActivationProgressFragment SupportCryptoActivationProgressFragment) {
    supportCryptoActivationProgressFragmentMembersInjector.injectMembers(SupportCryptoActivationProgressFragment);
  }

  @Override
  public void inject(CryptoActivationService CryptoActivationService) {
    cryptoActivationServiceMembersInjector.injectMembers(CryptoActivationService);
  }

  @Override
  public void inject(BaseActivity BaseActivity) {
    baseActivityMembersInjector.injectMembers(BaseActivity);
  }

  @Override
  public FavouritesManager getFavouritesManager() {
    return provideFavouritesManagerProvider.get();
  }

  @Override
  public ContentCache getContentCache() {
    // The second ContentCache binding, separate from the one behind getTempFileCache.
    return provideCacheProvider.get();
  }

  @Override
  public FileUriProvider getFileUriProvider() {
    return providerFileUriProvider.get();
  }

  @Override
  public DeepLinkDestinationHolder getDeepLinkDestinationHolder() {
    return deepLinkDestinationHolderProvider.get();
  }

  @Override
  public AutoUploadClient getAutoUploadClient() {
    return autoUploadClientProvider.get();
  }

  @Override
  public AutoUploadFolderStore getAutoUploadFolderStore() {
    return provideAutoUploadFolderStoreProvider.get();
  }

  @Override
  public UserSettings getUserSettings() {
    return provideUserSettingsProvider.get();
  }

  @Override
  public RateTheAppController getRateTheAppController() {
    return provideRateTheAppControllerProvider.get();
  }

  @Override
  public FlavorSettings getFlavorSettings() {
    return provideFlavorSettingsProvider.get();
  }

  @Override
  public FlavorSpecificComponentsFactory getFlavorSpecificComponentsFactory() {
    return provideFlavorSpecificComponentsFactoryProvider.get();
  }

  @Override
  public PCUser getUser() {
    return providePCUserProvider.get();
  }

  @Override
  public PCloudPCFileRowRenderer getPcFileRowRenderer() {
    return providePcFileRowRendererProvider.get();
  }

  @Override
  public void inject(CryptoIntroActivity CryptoIntroActivity) {
    cryptoIntroActivityMembersInjector.injectMembers(CryptoIntroActivity);
  }

  @Override
  public void inject(AutoUploadService AutoUploadService) {
    autoUploadServiceMembersInjector.injectMembers(AutoUploadService);
  }

  @Override
  public void inject(BootupListener BootupListener) {
    bootupListenerMembersInjector.injectMembers(BootupListener);
  }

  @Override
  public void inject(MainActivity MainActivity) {
    mainActivityMembersInjector.injectMembers(MainActivity);
  }

  @Override
  public void inject(BackgroundMigrationService BackgroundMigrationService) {
    backgroundMigrationServiceMembersInjector.injectMembers(BackgroundMigrationService);
  }

  @Override
  public void inject(RateTheAppFragment RateTheAppFragment) {
    rateTheAppFragmentMembersInjector.injectMembers(RateTheAppFragment);
  }

  /**
   * PCUploadController has nothing to inject, so this leaves the instance unchanged. The method
   * exists only to satisfy the component interface.
   */
  @Override
  public void inject(PCUploadController PCUploadController) {
    MembersInjectors.<PCUploadController>noOp().injectMembers(PCUploadController);
  }

  /**
   * RateTheAppController has no injectable members. Its instances from
   * provideRateTheAppControllerProvider are built by that provider, and this call changes nothing.
   */
  @Override
  public void inject(RateTheAppController RateTheAppController) {
    MembersInjectors.<RateTheAppController>noOp().injectMembers(RateTheAppController);
  }

  @Override
  public void inject(WebPaymentFragment WebPaymentFragment) {
    webPaymentFragmentMembersInjector.injectMembers(WebPaymentFragment);
  }

  @Override
  public void inject(TrashFolderActivity TrashFolderActivity) {
    trashFolderActivityMembersInjector.injectMembers(TrashFolderActivity);
  }

  /**
   * A no-op like the two above: UploadedFileDetector has no injectable members.
   */
  @Override
  public void inject(UploadedFileDetector UploadedFileDetector) {
    MembersInjectors.<UploadedFileDetector>noOp().injectMembers(UploadedFileDetector);
  }

  @Override
  public void inject(AutoUploadSettingsActivity AutoUploadSettingsActivity) {
    autoUploadSettingsActivityMembersInjector.injectMembers(AutoUploadSettingsActivity);
  }

  @Override
  public void inject(AutoUploadSettingsChooserDialog AutoUploadSettingsChooserDialog) {
    autoUploadSettingsChooserDialogMembersInjector.injectMembers(AutoUploadSettingsChooserDialog);
  }

  @Override
  public void inject(AUSplashFragment AUSplashFragment) {
    aUSplashFragmentMembersInjector.injectMembers(AUSplashFragment);
  }

  @Override
  public void inject(DeleteUploadedFilesActivity DeleteUploadedFilesActivity) {
    deleteUploadedFilesActivityMembersInjector.injectMembers(DeleteUploadedFilesActivity);
  }

  @Override
  public void inject(DeleteUploadedFilesService DeleteUploadedFilesService) {
    deleteUploadedFilesServiceMembersInjector.injectMembers(DeleteUploadedFilesService);
  }

  @Override
  public void inject(DeleteUploadedFilesPresenterHolder DeleteUploadedFilesPresenterHolder) {
    deleteUploadedFilesPresenterHolderMembersInjector.injectMembers(DeleteUploadedFilesPresenterHolder);
  }

  @Override
  public void inject(PreviewActivity PreviewActivity) {
    previewActivityMembersInjector.injectMembers(PreviewActivity);
  }

  @Override
  public void inject(PCNavigationControllerFragment PCNavigationControllerFragment) {
    pCNavigationControllerFragmentMembersInjector.injectMembers(PCNavigationControllerFragment);
  }

  @Override
  public void inject(PCHiddenNavigationControllerFragment PCHiddenNavigationControllerFragment) {
    pCHiddenNavigationControllerFragmentMembersInjector.injectMembers(PCHiddenNavigationControllerFragment);
  }

  @Override
  public void inject(DocumentsControllerFragment DocumentsControllerFragment) {
    documentsControllerFragmentMembersInjector.injectMembers(DocumentsControllerFragment);
  }

  @Override
  public void inject(ImagesControllerFragment ImagesControllerFragment) {
    imagesControllerFragmentMembersInjector.injectMembers(ImagesControllerFragment);
  }
}
