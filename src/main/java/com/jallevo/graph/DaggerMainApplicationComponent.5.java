package com.jallevo.graph;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallevo.FavouritesManager;
import com.jallevo.FlavorSpecificComponentsFactory;
import com.jallevo.account.AccountManager;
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
 * Component that hands out the application-wide object graph. Every accessor returns
 * provider.get(). A DoubleCheck-wrapped provider returns the same instance on each call, and an
 * unwrapped one returns a new instance each time.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  private Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider;

  private Provider<PCloudApiFactory> provideApiFactoryProvider;

  private Provider<ApiComposer> provideApiComposerProvider2;

  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<AccountStateProvider> provideAccountStateProvider;

  private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

  private Provider<BackgroundTasksManager2> provideBackgroundTasksManagerProvider;

  private Provider<NetworkStateObserver> provideNetworkStateObserverProvider;

  private Provider<BusinessUsersManager> businessUsersManagerProvider;

  private Provider<CryptoManager> provideCryptoManagerProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<Clock> provideClockProvider;

  private Provider<FoldersClient> provideFoldersClientProvider;

  private Provider<UserClient> userClientProvider;

  private Provider<ContentLoader> provideContentLoaderProvider;

  /**
   * Same type as provideCacheProvider, but a separate binding. getTempFileCache reads this field
   * and getContentCache reads the other, so keep the two apart when editing.
   */
  private Provider<ContentCache> provideTempFileCacheProvider;

  private Provider<FileOperationsManager> provideManagerProvider;

  private Provider<FavouritesManager> provideFavouritesManagerProvider;

  private Provider<ContentCache> provideCacheProvider;

  private Provider<FileUriProvider> providerFileUriProvider;

  private Provider<AutoUploadClient> autoUploadClientProvider;

  private Provider<AutoUploadFolderStore> provideAutoUploadFolderStoreProvider;

  private Provider<UserSettings> provideUserSettingsProvider;

  private Provider<String> provideAccessTokenProvider;

  /**
   * Same type as provideCryptoTrashFolderPresenterProvider, but a separate binding.
   */
  private Provider<TrashFolderPresenter> provideTrashFolderPresenterProvider;

  private Provider<EventDriver> provideEventDriverProvider;

  private Provider<SubscriptionStreamsProvider> provideSubscriptionStreamProvider;

  /**
   * Same type as provideCryptoTrashFolderClientProvider, but the two are separate bindings.
   */
  private Provider<TrashFolderClient> provideTrashFolderClientProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<DBHelper> provideDBHelperProvider;

  private Provider<TrashRowRenderer> provideTrashRowRendererProvider;

  private Provider<TrashPCFileAdapter> provideTrashAdapterProvider;

  private Provider<PhotosApi> providePhotoApiProvider;

  private Provider<SQLiteOpenHelper> provideSqlSqLiteOpenHelperProvider;

  private Provider<DataSetLoader<PhotosDataSet, PhotosDataSetRule>>
      provideLocalDataSetLoaderProvider;

  private Provider<DataSetProvider<PhotosDataSet, PhotosDataSetRule>> providePhotosDataSetProvider;

  private Provider<DefaultPhotoDisplayPresenter> defaultPhotoDisplayPresenterProvider;

  private Provider<PhotosDisplayPresenter<PhotosDisplayView>>
      provideDefaultPhotoPresenterProvider;

  private Provider<DatabaseProvider> provideDatabaseProvider;

  private Provider<DetailedPhotoLoader> provideDetailedPhotoLoaderProvider;

  private Provider<PhotosSearchProvider> photosSearchProvider;

  private Provider<Observable<UserInfo>> provideUserInfoStreamProvider;

  private Provider<TrashFolderClient> provideCryptoTrashFolderClientProvider;

  private Provider<TrashFolderPresenter> provideCryptoTrashFolderPresenterProvider;

  private Provider<ClientDataIdStore> provideClientDataIdStoreProvider;

  private Provider<SettingsCryptoClickBehavior> getSettingsCryptoClickBehaviorProvider;

  private Provider<RateTheAppController> provideRateTheAppControllerProvider;

  private Provider<FlavorSettings> provideFlavorSettingsProvider;

  private Provider<FlavorSpecificComponentsFactory> provideFlavorSpecificComponentsFactoryProvider;

  private Provider<PCUser> providePCUserProvider;

  private Provider<PCloudPCFileRowRenderer> providePcFileRowRendererProvider;

  /**
   * Each MembersInjector fills the injectable fields and methods of an instance that was created
   * outside the graph, such as a service, fragment, activity or listener.
   */
  private MembersInjector<BackgroundTasksService> backgroundTasksServiceMembersInjector;

  private MembersInjector<CryptoActivationService> cryptoActivationServiceMembersInjector;

  private MembersInjector<SupportCryptoActivationProgressFragment>
      supportCryptoActivationProgressFragmentMembersInjector;

  private MembersInjector<CryptoNavigationControllerFragment>
      cryptoNavigationControllerFragmentMembersInjector;

  private MembersInjector<FolderPickerControllerFragment>
      folderPickerControllerFragmentMembersInjector;

  private MembersInjector<NavigationControllerFragment> navigationControllerFragmentMembersInjector;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<CryptoIntroActivity> cryptoIntroActivityMembersInjector;

  private MembersInjector<BootupListener> bootupListenerMembersInjector;

  private MembersInjector<AutoUploadService> autoUploadServiceMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Wires the trash, photo and flavor bindings. Each create call stores the current value of the
   * provider fields passed to it. So every field read here must be assigned before the line that
   * reads it. A field assigned later is not seen by a factory that already stored it. No graph
   * object is built here: DoubleCheck waits for the first get(), and the plain factories build on
   * every get().
   */
  private void initialize3(final Builder builder) {
    // Reads provideCryptoTrashFolderClientProvider and provideUserInfoStreamProvider. Neither is
    // assigned in this method, so both must be set before initialize3 runs. It is not wrapped in
    // DoubleCheck, so every get() yields a new presenter.
    this.provideTrashFolderPresenterProvider = TrashFolderModule_ProvideTrashFolderPresenterFactory.create(builder.trashFolderModule, provideCryptoTrashFolderClientProvider, provideUserInfoStreamProvider);
    // DoubleCheck memoizes. The first get() builds the client, and every later get() returns that
    // same instance, using double-checked locking for thread safety.
    this.provideTrashFolderClientProvider = DoubleCheck.provider(TrashFolderModule_ProvideTrashFolderClientFactory.create(builder.trashFolderModule, provideAccessTokenProvider, provideApiFactoryProvider, provideSubscriptionStreamProvider));
    // Must stay below the line that assigns provideTrashFolderClientProvider. Moved above it, the
    // factory would store the field's earlier value.
    this.provideCryptoTrashFolderPresenterProvider = TrashFolderModule_ProvideCryptoTrashFolderPresenterFactory.create(builder.trashFolderModule, provideTrashFolderClientProvider, provideUserInfoStreamProvider);
    // provideImageLoaderProvider and provideDBHelperProvider are not assigned here and must
    // already be set.
    this.provideTrashRowRendererProvider = DoubleCheck.provider(TrashFolderModule_ProvideTrashRowRendererFactory.create(builder.trashFolderModule, provideImageLoaderProvider, provideDBHelperProvider));
    // Depends on the renderer assigned just above. Both are DoubleCheck-wrapped, so the one
    // adapter shares the one renderer.
    this.provideTrashAdapterProvider = DoubleCheck.provider(TrashFolderModule_ProvideTrashAdapterFactory.create(builder.trashFolderModule, provideTrashRowRendererProvider));
    // provideApiComposerProvider2 must be assigned before this method runs.
    this.providePhotoApiProvider = DoubleCheck.provider(PCloudNetworkModule_ProvidePhotoApiFactory.create(builder.pCloudNetworkModule, provideApiComposerProvider2));
    // Unscoped, so each get() builds a new loader. It needs providePhotoApiProvider from the line
    // above, and provideSqlSqLiteOpenHelperProvider set earlier.
    this.provideLocalDataSetLoaderProvider = PhotosModelModule_ProvideLocalDataSetLoaderFactory.create(builder.photosModelModule, provideSqlSqLiteOpenHelperProvider, providePhotoApiProvider);
    // The chain runs photo API, then local loader, then this provider. Any reordering of these
    // three lines hands a factory an unassigned field. It is scoped, so every photo presenter
    // shares one data set provider.
    this.providePhotosDataSetProvider = DoubleCheck.provider(PhotosModelModule_ProvidePhotosDataSetProviderFactory.create(builder.photosModelModule, provideLocalDataSetLoaderProvider, provideEventDriverProvider, provideSubscriptionStreamProvider));
    // With the noOp injector the presenter gets only its constructor argument, the data set
    // provider. No field injection follows construction. Unscoped, so get() builds a new presenter
    // each time.
    this.defaultPhotoDisplayPresenterProvider = DefaultPhotoDisplayPresenter_Factory.create(MembersInjectors.noOp(), providePhotosDataSetProvider);
    // Also unscoped: each request yields a fresh presenter that wraps a fresh
    // DefaultPhotoDisplayPresenter.
    this.provideDefaultPhotoPresenterProvider = PhotosModule_ProvideDefaultPhotoPresenterFactory.create(builder.photosModule, defaultPhotoDisplayPresenterProvider);
    // provideDatabaseProvider is not assigned in this method, so it must be set earlier.
    this.provideDetailedPhotoLoaderProvider = DoubleCheck.provider(PhotosModelModule_ProvideDetailedPhotoLoaderFactory.create(builder.photosModelModule, provideDatabaseProvider));
    // create() takes no arguments, so this binding has no dependencies and may sit anywhere in the
    // method.
    this.photosSearchProvider = DoubleCheck.provider(PhotosSearchProvider_Factory.create());
    // Depends only on the module instance held by the builder.
    this.getSettingsCryptoClickBehaviorProvider = DoubleCheck.provider(FlavorComponentModule_GetSettingsCryptoClickBehaviorFactory.create(builder.flavorComponentModule));
  }

  /**
   * Each call goes to the provider, so whether the caller gets a shared or a fresh instance
   * depends on how that field was wrapped when it was assigned.
   */
  @Override
  public AccountStateProvider accountStateProvider()  {
    return provideAccountStateProvider.get();
  }

  @Override
  public AccountManager getAccountManager()  {
    return provideAccountManagerProvider.get();
  }

  @Override
  public BusinessUsersManager getBusinessUsersManager()  {
    return businessUsersManagerProvider.get();
  }

  @Override
  public SubscriptionManager getSubscriptionManager()  {
    return provideSubscriptionManagerProvider.get();
  }

  @Override
  public BackgroundTasksManager2 getBackgroundTasksManager()  {
    return provideBackgroundTasksManagerProvider.get();
  }

  @Override
  public NetworkStateObserver getNetworkStateObserver()  {
    return provideNetworkStateObserverProvider.get();
  }

  @Override
  public CryptoManager getCryptoManager()  {
    return provideCryptoManagerProvider.get();
  }

  @Override
  public EventDriver getEventDriver()  {
    return provideEventDriverProvider.get();
  }

  @Override
  public ErrorHandler getErrorHandler()  {
    return provideErrorHandlerProvider.get();
  }

  @Override
  public Clock getClock()  {
    return provideClockProvider.get();
  }

  @Override
  public FoldersClient getFoldersClient()  {
    return provideFoldersClientProvider.get();
  }

  @Override
  public ImageLoader getImageLoader()  {
    return provideImageLoaderProvider.get();
  }

  @Override
  public UserClient getUserClient()  {
    return userClientProvider.get();
  }

  @Override
  public PCloudApiFactory getPcloudApiFactory()  {
    return provideApiFactoryProvider.get();
  }

  @Override
  public ClientDataIdStore getClientDataIdStore()  {
    return provideClientDataIdStoreProvider.get();
  }

  @Override
  public DBHelper getDatabase()  {
    return provideDBHelperProvider.get();
  }

  @Override
  public ContentLoader getContentLoader()  {
    return provideContentLoaderProvider.get();
  }

  @Override
  public ContentCache getTempFileCache()  {
    return provideTempFileCacheProvider.get();
  }

  @Override
  public FileOperationsManager getFileOperationsManager()  {
    return provideManagerProvider.get();
  }

  /**
   * Fills the fields of a fragment that already exists. It must run before the fragment reads
   * those fields.
   */
  @Override
  public void inject(NavigationControllerFragment arg0)  {
    navigationControllerFragmentMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(CryptoNavigationControllerFragment arg0)  {
    cryptoNavigationControllerFragmentMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(FolderPickerControllerFragment arg0)  {
    folderPickerControllerFragmentMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(BackgroundTasksService arg0)  {
    backgroundTasksServiceMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(SupportCryptoActivationProgressFragment arg0)  {
    supportCryptoActivationProgressFragmentMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(CryptoActivationService arg0)  {
    cryptoActivationServiceMembersInjector.injectMembers(arg0);
  }

  @Override
  public void inject(BaseActivity arg0)  {
    baseActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public FavouritesManager getFavouritesManager()  {
    return provideFavouritesManagerProvider.get();
  }

  @Override
  public ContentCache getContentCache()  {
    return provideCacheProvider.get();
  }

  @Override
  public FileUriProvider getFileUriProvider()  {
    return providerFileUriProvider.get();
  }

  @Override
  public DeepLinkDestinationHolder getDeepLinkDestinationHolder()  {
    return deepLinkDestinationHolderProvider.get();
  }

  @Override
  public AutoUploadClient getAutoUploadClient()  {
    return autoUploadClientProvider.get();
  }

  @Override
  public AutoUploadFolderStore getAutoUploadFolderStore()  {
    return provideAutoUploadFolderStoreProvider.get();
  }

  @Override
  public UserSettings getUserSettings()  {
    return provideUserSettingsProvider.get();
  }

  @Override
  public RateTheAppController getRateTheAppController()  {
    return provideRateTheAppControllerProvider.get();
  }

  @Override
  public FlavorSettings getFlavorSettings()  {
    return provideFlavorSettingsProvider.get();
  }

  @Override
  public FlavorSpecificComponentsFactory getFlavorSpecificComponentsFactory()  {
    return provideFlavorSpecificComponentsFactoryProvider.get();
  }

  @Override
  public PCUser getUser()  {
    return providePCUserProvider.get();
  }

  @Override
  public PCloudPCFileRowRenderer getPcFileRowRenderer()  {
    return providePcFileRowRendererProvider.get();
  }

  @Override
  public void inject(CryptoIntroActivity activity)  {
    cryptoIntroActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AutoUploadService service)  {
    autoUploadServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(BootupListener bootupListener)  {
    bootupListenerMembersInjector.injectMembers(bootupListener);
  }

  @Override
  public void inject(MainActivity mainActivity)  {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(BackgroundMigrationService backgroundMigrationService)  {
    backgroundMigrationServiceMembersInjector.injectMembers(backgroundMigrationService);
  }

  @Override
  public void inject(RateTheAppFragment ratingFragment)  {
    rateTheAppFragmentMembersInjector.injectMembers(ratingFragment);
  }

  @Override
  public void inject(PCUploadController uploadController)  {
    // The noOp injector leaves the argument as it was, so nothing is injected into this type. The
    // method exists to meet the component interface.
    MembersInjectors.<PCUploadController>noOp().injectMembers(uploadController);
  }

  @Override
  public void inject(RateTheAppController rateTheAppController)  {
    // Same as above: no members are injected into the controller.
    MembersInjectors.<RateTheAppController>noOp().injectMembers(rateTheAppController);
  }

  @Override
  public void inject(WebPaymentFragment fragment)  {
    webPaymentFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TrashFolderActivity trashFolderActivity)  {
    trashFolderActivityMembersInjector.injectMembers(trashFolderActivity);
  }

  @Override
  public void inject(UploadedFileDetector uploadedFileDetector)  {
    // Same as above: the detector is passed through without any injection.
    MembersInjectors.<UploadedFileDetector>noOp().injectMembers(uploadedFileDetector);
  }

  @Override
  public void inject(AutoUploadSettingsActivity autoUploadSettingsActivity)  {
    autoUploadSettingsActivityMembersInjector.injectMembers(autoUploadSettingsActivity);
  }

  @Override
  public void inject(AutoUploadSettingsChooserDialog settingsChooserDialog)  {
    autoUploadSettingsChooserDialogMembersInjector.injectMembers(settingsChooserDialog);
  }

  @Override
  public void inject(AUSplashFragment auSplashFragment)  {
    aUSplashFragmentMembersInjector.injectMembers(auSplashFragment);
  }

  @Override
  public void inject(DeleteUploadedFilesActivity activity)  {
    deleteUploadedFilesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DeleteUploadedFilesService deleteUploadedFilesService)  {
    deleteUploadedFilesServiceMembersInjector.injectMembers(deleteUploadedFilesService);
  }

  @Override
  public void inject(DeleteUploadedFilesPresenterHolder presenterHolder)  {
    deleteUploadedFilesPresenterHolderMembersInjector.injectMembers(presenterHolder);
  }
}
