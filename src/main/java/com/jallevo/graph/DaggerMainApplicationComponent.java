package com.jallevo.graph;
import android.app.Application;
import android.content.Context;

import com.jallevo.FavouritesManager;
import com.jallevo.FlavorSpecificComponentsFactory;
import com.jallevo.FolderSettingsActivity;
import com.jallevo.abstraction.networking.clients.LinksClient;
import com.jallevo.abstraction.networking.tasks.DownloadTaskFactory;
import com.jallevo.abstraction.networking.tasks.FavouriteTaskFactory;
import com.jallevo.account.AccountManager;
import com.jallevo.account.AccountStateProvider;
import com.jallevo.actioncontrollers.LinksController;
import com.jallevo.appnavigation.DefaultNavigationDrawerFragment;
import com.jallevo.appnavigation.MainActivity;
import com.jallevo.appnavigation.NavigationDrawerActivity;
import com.jallevo.autoupload.AUSplashFragment;
import com.jallevo.autoupload.AutoUploadApi;
import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.autoupload.AutoUploadController;
import com.jallevo.autoupload.AutoUploadFolderProvider;
import com.jallevo.autoupload.AutoUploadService;
import com.jallevo.autoupload.cache.AutoUploadCache;
import com.jallevo.autoupload.cache.DataBaseAutoUploadCache;
import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.autoupload.media.MediaScanner;
import com.jallevo.autoupload.media.MediaScanningNotifier;
import com.jallevo.autoupload.media.MediaSizeBroadcastReceiver;
import com.jallevo.autoupload.migration.AutoUploadMigrationState;
import com.jallevo.autoupload.migration.BackgroundMigrationService;
import com.jallevo.autoupload.migration.MigrationFlow;
import com.jallevo.autoupload.settings.AutoUploadSettingsActivity;
import com.jallevo.autoupload.settings.AutoUploadSettingsChooserDialog;
import com.jallevo.autoupload.settings.MobileDataController;
import com.jallevo.autoupload.uploadedfilesidentification.ChecksumApi;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesActivity;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesPresenter;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesPresenterHolder;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesService;
import com.jallevo.autoupload.uploadedfilesidentification.MediaStoreTargetProvider;
import com.jallevo.content.ContentLoader;
import com.jallevo.content.cache.ContentCache;
import com.jallevo.crypto.CryptoIntroActivity;
import com.jallevo.crypto.PCCryptoNavigationPresenter;
import com.jallevo.deeplinks.DeepLinkDestinationHolder;
import com.jallevo.file.FileActionsApi;
import com.jallevo.file.FileOperationsManager;
import com.jallevo.filepreview.FilePreviewPresenter;
import com.jallevo.filepreview.FilePreviewPresenterImpl;
import com.jallevo.filepreview.PreviewActivity;
import com.jallevo.filepreview.documents.DocumentCache;
import com.jallevo.flavors.CryptoOverlayBehavior;
import com.jallevo.flavors.FlavorSettings;
import com.jallevo.flavors.SettingsCryptoClickBehavior;
import com.jallevo.flavors.UserNameViewModel;
import com.jallevo.library.ApplicationStateProvider;
import com.jallevo.library.BaseActivity;
import com.jallevo.library.actioncontrollers.CopyController;
import com.jallevo.library.actioncontrollers.DownloadController;
import com.jallevo.library.actioncontrollers.UploadController;
import com.jallevo.library.clientdata.ClientDataIdStore;
import com.jallevo.library.clients.EventDriver;
import com.jallevo.library.clients.user.BusinessUsersManager;
import com.jallevo.library.crypto.CryptoActivationService;
import com.jallevo.library.crypto.CryptoDbDataProvider;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.library.crypto.CryptoNavigationPresenter;
import com.jallevo.library.crypto.CryptoSetupPresenter;
import com.jallevo.library.database.DBHelper;
import com.jallevo.library.database.DataSetLoader;
import com.jallevo.library.database.DatabaseProvider;
import com.jallevo.library.database.DefaultDatabaseProvider;
import com.jallevo.library.database.FileDataSetLoader;
import com.jallevo.library.dataset.DataSetProvider;
import com.jallevo.library.dataset.DataSetRule;
import com.jallevo.library.folderpicker.FolderPickerControllerFragment;
import com.jallevo.library.model.PCFile;
import com.jallevo.library.navigation.DBDataProvider;
import com.jallevo.library.navigation.NavigationControllerFragment;
import com.jallevo.library.navigation.NavigationPresenter;
import com.jallevo.library.navigation.NavigationPresenterFactory;
import com.jallevo.library.navigation.crypto.CryptoNavigationControllerFragment;
import com.jallevo.library.networking.AndroidNetworkStateObserver;
import com.jallevo.library.networking.NetworkStateObserver;
import com.jallevo.library.networking.api.Interceptor;
import com.jallevo.library.networking.api.PCloudApiFactory;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.library.networking.parser.ErrorHandler;
import com.jallevo.library.networking.task.BackgroundTaskFactory;
import com.jallevo.library.networking.task.BackgroundTaskNotifier;
import com.jallevo.library.networking.task.BackgroundTasksManager2;
import com.jallevo.library.networking.task.upload.CryptoUploadTask;
import com.jallevo.library.utils.Clock;
import com.jallevo.library.utils.ErrorListener;
import com.jallevo.library.utils.FileSystemInteractor;
import com.jallevo.library.utils.checksum.ChecksumCalculator;
import com.jallevo.library.utils.device.DeviceIdProvider;
import com.jallevo.library.utils.device.DeviceNameProvider;
import com.jallevo.library.utils.imageloading.ImageLoader;
import com.jallevo.listeners.BootupListener;
import com.jallevo.navigation.HiddenFolderDataProvider;
import com.jallevo.navigation.PCHiddenNavigationControllerFragment;
import com.jallevo.navigation.PCNavigationControllerFragment;
import com.jallevo.navigation.PCNavigationPresenter;
import com.jallevo.navigation.categories.CategoryDbDataProvider;
import com.jallevo.navigation.categories.DocumentsControllerFragment;
import com.jallevo.navigation.categories.ImagesControllerFragment;
import com.jallevo.navigation.crypto.PCCryptoNavigationControllerFragment;
import com.jallevo.navigation.favorites.FavoritesDataProvider;
import com.jallevo.navigation.favorites.PCFavoritesControllerFragment;
import com.jallevo.navigation.search.PCSearchNavigationControllerFragment;
import com.jallevo.navigation.search.PCSearchNavigationPresenter;
import com.jallevo.navigation.trash.TrashFolderClient;
import com.jallevo.navigation.trash.TrashFolderPresenter;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.api.ResponseInterceptor;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.subscribe.BackgroundTasksService;
import com.jallevo.networking.subscribe.ChunkSizeStrategy;
import com.jallevo.networking.subscribe.LinearRetryStrategy;
import com.jallevo.networking.subscribe.PCNotificationManager;
import com.jallevo.networking.subscribe.PCloudSubscriptionManager;
import com.jallevo.networking.subscribe.handlers.SubscriptionResponseHandler;
import com.jallevo.photos.model.PhotosDataSet;
import com.jallevo.photos.model.PhotosDataSetRule;
import com.jallevo.photos.model.PhotosSearchProvider;
import com.jallevo.photos.ui.base.PhotosDisplayPresenter;
import com.jallevo.photos.ui.gallery.DefaultPhotoDisplayPresenter;
import com.jallevo.photos.ui.gallery.DetailedPhotoLoader;
import com.jallevo.photos.ui.gallery.PhotosDisplayView;
import com.jallevo.settings.SettingsFragment;
import com.jallevo.utils.PCErrorListener;
import com.jallevo.utils.PCErrorUtils;
import com.squareup.picasso.PCloudContentRequestHandler;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

// Wires up the main application's dependencies. These fields hold the providers and
// members injectors of the dependency graph's bindings.
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * Whether get() returns a shared instance or a new one depends on how each binding is scoped,
   * not on the field's type.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * Despite its name, this field supplies an Interceptor. The ErrorListener comes from
   * provideErrorListenerProvider2.
   */
  private Provider<Interceptor> provideErrorListenerProvider;

  private Provider<PCErrorUtils> pCErrorUtilsProvider;

  private Provider<NetworkStateObserver> provideNetworkStateObserverProvider;

  /**
   * Context and Application are separate bindings. A request for Context goes through
   * provideApplicationContextProvider, not this field.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * This field yields the DeviceIdProvider object. The String id itself comes from
   * provideDeviceIdProvider.
   */
  private Provider<DeviceIdProvider> provideDeviceIdGeneratorProvider;

  /**
   * This is one of four Provider<String> fields, with provideAccessTokenProvider,
   * provideBinaryApiHostAddressProvider and provideDeviceNameProvider2. Their type cannot tell a
   * device id from a token, a host address or a device name. Only the field keeps them apart, so
   * swapping two would still compile.
   */
  private Provider<String> provideDeviceIdProvider;

  /**
   * This field yields the DeviceNameProvider object. The String name itself comes from
   * provideDeviceNameProvider2.
   */
  private Provider<DeviceNameProvider> provideDeviceNameProvider;

  private Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider;

  private Provider<AccountStateProvider> provideAccountStateProvider;

  private Provider<String> provideAccessTokenProvider;

  private Provider<String> provideBinaryApiHostAddressProvider;

  private Provider<EndpointProvider> provideEndpointProvider;

  private Provider<ErrorListener> provideErrorListenerProvider2;

  private Provider<PCloudApiFactory> provideApiFactoryProvider;

  private Provider<EventDriver> provideEventDriverProvider;

  private Provider<FlavorSpecificComponentsFactory> provideFlavorSpecificComponentsFactoryProvider;

  private Provider<ResponseInterceptor> provideInvalidTokenResponseInterceptorProvider;

  /**
   * The builder and the built ApiComposer are separate bindings. This field gives an
   * ApiComposer.Builder, and provideApiComposerProvider2 gives the finished ApiComposer.
   */
  private Provider<ApiComposer.Builder> provideApiComposerProvider;

  private Provider<ApiComposer> provideApiComposerProvider2;

  /**
   * This Provider has no type argument, so get() returns Object and every use must cast. A binding
   * of the wrong type fails only at that cast, at runtime. The same holds for every untyped
   * Provider field in this class.
   */
  private Provider provideEndpointApiProvider;

  private Provider pCloudBinaryUserApiProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  /**
   * PCloudAPIClient has the same builder/result split as the ApiComposer pair. The Builder is
   * here, and the client itself is in provideApiClientProvider.
   */
  private Provider<PCloudAPIClient.Builder> provideApiClientBuilderProvider;

  private Provider<PCloudAPIClient> provideApiClientProvider;

  private Provider<FileOperationsManager> provideManagerProvider;

  /**
   * Despite its name, this field supplies a FilePreviewPresenter, not a data set. The file data
   * set comes from provideFileDataSetProvider.
   */
  private Provider<FilePreviewPresenter> provideFileDataSetProvider2;

  private Provider<FlavorSettings> provideFlavorSettingsProvider;

  private Provider<FileActionsApi> provideApiProvider;

  private Provider<CategoryDbDataProvider> provideCategoryDbDataProvider;

  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<ClientDataIdStore> provideClientDataIdStoreProvider;

  private Provider<BackgroundTaskNotifier> provideBackgroundTaskNotifierProvider;

  private Provider<NavigationPresenterFactory> provideNavigationPresenterFactoryProvider;

  private Provider<DownloadController> downloadControllerProvider;

  private Provider<UploadController> getUploadControllerProvider;

  private Provider<CopyController> getCopyControllerProvider;

  private Provider<LinksController> getLinksControllerProvider;

  private Provider<UserNameViewModel> getUserNameViewModelProvider;

  private Provider<ApplicationStateProvider> provideApplicationStateProvider;

  /**
   * A MembersInjector fills the injectable members of an instance that already exists. It serves
   * types the Android framework creates itself, such as activities, fragments and services. Each
   * call injects into the instance passed in and creates nothing.
   */
  private MembersInjector<NavigationControllerFragment> navigationControllerFragmentMembersInjector;

  private MembersInjector<PCSearchNavigationControllerFragment> pCSearchNavigationControllerFragmentMembersInjector;

  private MembersInjector<DocumentsControllerFragment> documentsControllerFragmentMembersInjector;

  private MembersInjector<ImagesControllerFragment> imagesControllerFragmentMembersInjector;

  private MembersInjector<PCNavigationControllerFragment> pCNavigationControllerFragmentMembersInjector;

  private MembersInjector<PCFavoritesControllerFragment> pCFavoritesControllerFragmentMembersInjector;

  private MembersInjector<PCHiddenNavigationControllerFragment> pCHiddenNavigationControllerFragmentMembersInjector;

  private MembersInjector<CryptoNavigationControllerFragment> cryptoNavigationControllerFragmentMembersInjector;

  private MembersInjector<PCCryptoNavigationControllerFragment> pCCryptoNavigationControllerFragmentMembersInjector;

  private Provider<AndroidNetworkStateObserver> androidNetworkStateObserverProvider;

  private Provider<SubscriptionResponseHandler> provideHandlerProvider;

  private Provider provideDiffDbUpdaterProvider;

  private Provider diffSubscriptionHandlerProvider;

  private Provider notificationSubscriptionHandlerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ChunkSizeStrategy> provideChunkSizeStrategyProvider;

  private Provider<PCloudSubscriptionManager> pCloudSubscriptionManagerProvider;

  private Provider clientDataSubscriptionHandlerProvider;

  private Provider<FavouritesManager> provideFavouritesManagerProvider;

  private Provider favoriteFilesResponseHandlerProvider;

  /**
   * Two fields share the ContentCache type: this one and provideBlobCacheProvider. Only the field
   * keeps them apart, so passing one where the other is wanted compiles.
   */
  private Provider<ContentCache> provideCacheProvider;

  private Provider bindCacheProvider;

  private Provider cloudEntryLoaderProvider;

  private Provider pMobileContentLoaderProvider;

  private Provider directThumbnailContentLoaderProvider;

  /**
   * A DataSetLoader binding is keyed by its full type arguments. This one and
   * provideDataSetLoaderProvider are distinct bindings, and neither can stand in for the other.
   */
  private Provider<DataSetLoader<PhotosDataSet, PhotosDataSetRule>> provideLocalDataSetLoaderProvider;

  private Provider databaseAccountStorageProvider;

  private Provider<DBHelper> provideDBHelperProvider;

  /**
   * This field holds the concrete DefaultDatabaseProvider, and provideDatabaseProvider holds the
   * DatabaseProvider type. Code that asks for the DatabaseProvider type is served by the latter.
   */
  private Provider<DefaultDatabaseProvider> defaultDatabaseProvider;

  private Provider<PhotosSearchProvider> photosSearchProvider;

  private Provider<FileDataSetLoader> fileDataSetLoaderProvider;

  private Provider<DataSetLoader<List<PCFile>, DataSetRule>> provideDataSetLoaderProvider;

  private Provider<PCloudContentRequestHandler> pCloudContentRequestHandlerProvider;

  private Provider<ContentLoader> provideContentLoaderProvider;

  private Provider<DetailedPhotoLoader> provideDetailedPhotoLoaderProvider;

  private Provider<ContentCache> provideBlobCacheProvider;

  /**
   * This presenter is bound by its interface with the PhotosDisplayView type argument.
   * defaultPhotoDisplayPresenterProvider holds the concrete DefaultPhotoDisplayPresenter as a
   * separate binding.
   */
  private Provider<PhotosDisplayPresenter<PhotosDisplayView>> provideDefaultPhotoPresenterProvider;

  private Provider<FavoritesDataProvider> provideFavoritesDataProvider;

  private Provider<HiddenFolderDataProvider> provideHiddenFolderDataProvider;

  private Provider<CryptoDbDataProvider> provideCryptoDbDataProvider;

  private Provider<PCNavigationPresenter> pCNavigationPresenterProvider;

  private Provider<DBDataProvider> provideDBDataProvider;

  private Provider<CryptoManager> provideCryptoManagerProvider;

  private Provider pCNavigationPresenterFactoryProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<LinearRetryStrategy> linearRetryStrategyProvider;

  private Provider<FileSystemInteractor> provideFileSystemInteractorProvider;

  private MembersInjector<BackgroundTasksService> backgroundTasksServiceMembersInjector;

  private Provider<PCErrorListener> pCErrorListenerProvider;

  private Provider<DownloadTaskFactory> downloadTaskFactoryProvider;

  private Provider<FavouriteTaskFactory> favouriteTaskFactoryProvider;

  private Provider<DocumentCache> provideDocumentCacheProvider;

  private Provider<LinksClient> provideLinksClientProvider;

  private Provider<AutoUploadClient> autoUploadClientProvider;

  private Provider<DataBaseAutoUploadCache> dataBaseAutoUploadCacheProvider;

  private MembersInjector<NavigationDrawerActivity> navigationDrawerActivityMembersInjector;

  private MembersInjector<FolderSettingsActivity> folderSettingsActivityMembersInjector;

  private MembersInjector<FolderPickerControllerFragment> folderPickerControllerFragmentMembersInjector;

  private MembersInjector<PreviewActivity> previewActivityMembersInjector;

  private MembersInjector<AutoUploadSettingsActivity> autoUploadSettingsActivityMembersInjector;

  private MembersInjector<AutoUploadSettingsChooserDialog> autoUploadSettingsChooserDialogMembersInjector;

  private Provider<AutoUploadCache> provideAutoUploadCacheProvider;

  /**
   * DefaultNavigationDrawerFragment has both a MembersInjector and a Provider. The Provider hands
   * out instances, while the injector fills an instance made elsewhere.
   */
  private MembersInjector<DefaultNavigationDrawerFragment> defaultNavigationDrawerFragmentMembersInjector;

  private Provider<DefaultNavigationDrawerFragment> defaultNavigationDrawerFragmentProvider;

  private Provider<NavigationPresenter> provideNavigationPresenterProvider;

  private Provider<MobileDataController> provideMobileDataControllerProvider;

  private MembersInjector<CryptoActivationService> cryptoActivationServiceMembersInjector;

  private Provider<CryptoSetupPresenter> provideCryptoSetupPresenterProvider;

  private Provider<CryptoUploadTask.ConflictDetector> provideConflictDetectorProvider;

  private Provider<ChecksumCalculator> provideChecksumCalculatorProvider;

  private Provider<MediaStoreTargetProvider> mediaStoreTargetProvider;

  private Provider<CryptoNavigationPresenter> provideCryptoNavigationPresenterProvider;

  private Provider<PCCryptoNavigationPresenter> pCCryptoNavigationPresenterProvider;

  private MembersInjector<DeleteUploadedFilesActivity> deleteUploadedFilesActivityMembersInjector;

  private Provider<DeleteUploadedFilesPresenter> deleteUploadedFilesPresenterProvider;

  private MembersInjector<DeleteUploadedFilesPresenterHolder> deleteUploadedFilesPresenterHolderMembersInjector;

  private Provider<CryptoOverlayBehavior> getCryptoOverlayBehaviorProvider;

  private Provider<PCSearchNavigationPresenter> pCSearchNavigationPresenterProvider;

  /**
   * This is the builder counterpart of provideApiFactoryProvider, which yields the built
   * PCloudApiFactory.
   */
  private Provider<PCloudApiFactory.Builder> provideApiFactoryBuilderProvider;

  private MembersInjector<BootupListener> bootupListenerMembersInjector;

  private Provider<AutoUploadController> autoUploadControllerProvider;

  private Provider<SettingsCryptoClickBehavior> getSettingsCryptoClickBehaviorProvider;

  private Provider<TrashFolderClient> provideCryptoTrashFolderClientProvider;

  private MembersInjector<CryptoIntroActivity> cryptoIntroActivityMembersInjector;

  private Provider databaseCryptoCacheProvider;

  private Provider<TrashFolderPresenter> provideCryptoTrashFolderPresenterProvider;

  /**
   * This is one of three BackgroundTaskFactory providers, with provideCompositeTaskFactoryProvider
   * and provideFavouriteFactoryProvider. They share one type, so mixing them up compiles.
   */
  private Provider<BackgroundTaskFactory> provideAutoUploadFactoryProvider;

  private Provider<BackgroundTasksManager2> provideBackgroundTasksManagerProvider;

  private Provider<BackgroundTaskFactory> provideCompositeTaskFactoryProvider;

  private MembersInjector<AutoUploadService> autoUploadServiceMembersInjector;

  private MembersInjector<BackgroundMigrationService> backgroundMigrationServiceMembersInjector;

  private Provider provideAccountStorageProvider;

  private Provider<AutoUploadMigrationState> provideAutoUploadMigrationStateProvider;

  private Provider<AutoUploadFolderProvider> autoUploadFolderProvider;

  private Provider<MigrationFlow.Factory> factoryProvider;

  private Provider<AutoUploadFolderStore> provideAutoUploadFolderStoreProvider;

  private Provider<MediaScanner> mediaScannerProvider;

  private Provider<String> provideDeviceNameProvider2;

  private Provider<AutoUploadApi> provideAutoUploadApiProvider;

  private Provider<MediaScanningNotifier> provideAutoUploadNotifierProvider;

  private Provider<MediaSizeBroadcastReceiver> provideDeviceSpaceBroadcastReceiverProvider;

  private MembersInjector<AUSplashFragment> aUSplashFragmentMembersInjector;

  private Provider<BusinessUsersManager> businessUsersManagerProvider;

  private Provider<DefaultPhotoDisplayPresenter> defaultPhotoDisplayPresenterProvider;

  private MembersInjector<DeleteUploadedFilesService> deleteUploadedFilesServiceMembersInjector;

  /**
   * This field holds the concrete FilePreviewPresenterImpl. provideFileDataSetProvider2 holds the
   * FilePreviewPresenter type.
   */
  private Provider<FilePreviewPresenterImpl> filePreviewPresenterImplProvider;

  private Provider<SettingsFragment> getSettingsFragmentProvider;

  private Provider<ChecksumApi> provideChecksumApiProvider;

  private Provider<Clock> provideClockProvider;

  private Provider<DatabaseProvider> provideDatabaseProvider;

  private Provider<BackgroundTaskFactory> provideFavouriteFactoryProvider;

  private Provider<DataSetProvider<List<PCFile>, DataSetRule>> provideFileDataSetProvider;

  private Provider<FoldersClient> provideFoldersClientProvider;

  private Provider<PCNotificationManager> provideNotificationManagerProvider;
}
