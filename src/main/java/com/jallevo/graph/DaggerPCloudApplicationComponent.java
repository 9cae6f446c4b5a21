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
import com.jallevo.account.PCloudAccountManager;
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
import com.jallevo.crypto.PCCryptoSetupPresenter;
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
import com.jallevo.library.database.PCDatabase;
import com.jallevo.library.dataset.DataSetProvider;
import com.jallevo.library.dataset.DataSetRule;
import com.jallevo.library.folderpicker.FolderPickerControllerFragment;
import com.jallevo.library.model.PCFile;
import com.jallevo.library.model.PCUser;
import com.jallevo.library.navigation.DBDataProvider;
import com.jallevo.library.navigation.NavigationControllerFragment;
import com.jallevo.library.navigation.NavigationPresenter;
import com.jallevo.library.navigation.NavigationPresenterFactory;
import com.jallevo.library.navigation.crypto.CryptoNavigationControllerFragment;
import com.jallevo.library.networking.AndroidNetworkStateObserver;
import com.jallevo.library.networking.NetworkStateObserver;
import com.jallevo.library.networking.api.Interceptor;
import com.jallevo.library.networking.api.PCApiConnector;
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
import com.jallevo.navigation.selection.PCloudPCFileRowRenderer;
import com.jallevo.navigation.trash.TrashFolderClient;
import com.jallevo.navigation.trash.TrashFolderPresenter;
import com.jallevo.networking.PCloudUserApi;
import com.jallevo.networking.PhotosApi;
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

/**
 * Implements PCloudApplicationComponent with one Provider or MembersInjector field per binding. No
 * field is final or initialised here, so each starts as null and must be assigned before any
 * component method reads it. Calling get() or injectMembers() on an unassigned field throws a
 * NullPointerException.
 */
public final class DaggerPCloudApplicationComponent implements PCloudApplicationComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Although the name says error listener, this field is typed Interceptor. The ErrorListener
   * binding is provideErrorListenerProvider2, further down. The types differ, so the compiler
   * rejects passing one where the other is expected.
   */
  private Provider<Interceptor> provideErrorListenerProvider;

  private Provider<PCloudAPIClient.Builder> provideApiClientBuilderProvider;

  private Provider<PCloudAPIClient> provideApiClientProvider;

  private Provider<ResponseInterceptor> provideInvalidTokenResponseInterceptorProvider;
  private Provider<FoldersClient> provideFoldersClientProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<TrashFolderClient> provideCryptoTrashFolderClientProvider;
  private Provider<TrashFolderPresenter> provideCryptoTrashFolderPresenterProvider;

  private Provider<PCloudUserApi> providePCloudUserApiProvider;
  private Provider<CryptoManager> provideCryptoManagerProvider;

  private Provider<CryptoSetupPresenter> provideCryptoSetupPresenterProvider;

  private Provider<PCApiConnector> providePCApiConnectorProvider;

  private Provider<PCCryptoSetupPresenter> providePCloudCryptoSetupPresenterProvider;

  private Provider<CopyController> getCopyControllerProvider;

  private Provider<DeviceIdProvider> provideDeviceIdGeneratorProvider;

  /**
   * This holds the DeviceNameProvider object itself. The device name as a plain String is
   * provideDeviceNameProvider2.
   */
  private Provider<DeviceNameProvider> provideDeviceNameProvider;
  private Provider<PCloudApiFactory.Builder> provideApiFactoryBuilderProvider;

  private Provider<Clock> provideClockProvider;

  private Provider<PCloudApiFactory> provideApiFactoryProvider;
  private Provider<PhotosApi> providePhotoApiProvider;

  private Provider<CategoryDbDataProvider> provideCategoryDbDataProvider;
  private Provider<DBDataProvider> provideDBDataProvider;
  private Provider<BackgroundTasksManager2> provideBackgroundTasksManagerProvider;
  /**
   * This is the NetworkStateObserver interface binding. The concrete AndroidNetworkStateObserver
   * has its own field, androidNetworkStateObserverProvider. Having two fields does not by itself
   * make them return the same instance.
   */
  private Provider<NetworkStateObserver> provideNetworkStateObserverProvider;

  /**
   * This is one of four Provider<String> fields: device name here, then access token, binary API
   * host address and device id. Only the field name tells them apart, so assigning one in place of
   * another still compiles and runs, but hands out the wrong string.
   */
  private Provider<String> provideDeviceNameProvider2;

  private Provider<ClientDataIdStore> provideClientDataIdStoreProvider;
  private Provider<FileOperationsManager> provideManagerProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<SubscriptionResponseHandler> provideHandlerProvider;
  private Provider<PCDatabase> providePCDatabaseProvider;
  private Provider<DatabaseProvider> provideDatabaseProvider;
  private Provider<PCloudSubscriptionManager> pCloudSubscriptionManagerProvider;

  /**
   * The account state, current PCUser, AccountManager and PCloudAccountManager are four separate
   * bindings. The interface and the concrete manager are held in different fields, so code that
   * needs PCloudAccountManager-specific members must use providePcloudAccountManagerProvider.
   */
  private Provider<AccountStateProvider> provideAccountStateProvider;
  private Provider<PCUser> providePCUserProvider;
  private Provider<AccountManager> provideAccountManagerProvider;
  private Provider<PCloudAccountManager> providePcloudAccountManagerProvider;

  private Provider<PCNotificationManager> provideNotificationManagerProvider;
  /**
   * The ApiComposer.Builder binding, despite the plain name. The built ApiComposer is
   * provideApiComposerProvider2.
   */
  private Provider<ApiComposer.Builder> provideApiComposerProvider;
  private Provider<ApiComposer> provideApiComposerProvider2;

  private Provider<EventDriver> provideEventDriverProvider;

  private Provider<BackgroundTaskNotifier> provideBackgroundTaskNotifierProvider;
  private Provider<FavoritesDataProvider> provideFavoritesDataProvider;
  private Provider<HiddenFolderDataProvider> provideHiddenFolderDataProvider;
  private Provider<PCErrorUtils> pCErrorUtilsProvider;
  private Provider<PCErrorListener> pCErrorListenerProvider;

  private Provider<DownloadController> downloadControllerProvider;

  private Provider<UploadController> getUploadControllerProvider;

  private Provider<LinksController> getLinksControllerProvider;

  private Provider<FavouriteTaskFactory> favouriteTaskFactoryProvider;

  /**
   * Three fields share the type Provider<BackgroundTaskFactory>: auto upload, favourite and
   * composite. The type system cannot catch a swap between them; only the names separate them.
   */
  private Provider<BackgroundTaskFactory> provideAutoUploadFactoryProvider;

  private Provider<BackgroundTaskFactory> provideFavouriteFactoryProvider;

  private Provider<BackgroundTaskFactory> provideCompositeTaskFactoryProvider;

  private Provider<BusinessUsersManager> businessUsersManagerProvider;
  private Provider<CryptoUploadTask.ConflictDetector> provideConflictDetectorProvider;

  private Provider<ChecksumCalculator> provideChecksumCalculatorProvider;
  private Provider<FileSystemInteractor> provideFileSystemInteractorProvider;
  private Provider<AutoUploadApi> provideAutoUploadApiProvider;
  private Provider<AutoUploadClient> autoUploadClientProvider;
  private Provider<AutoUploadMigrationState> provideAutoUploadMigrationStateProvider;
  private Provider<AndroidNetworkStateObserver> androidNetworkStateObserverProvider;
  private Provider<MobileDataController> provideMobileDataControllerProvider;
  /**
   * This is the AutoUploadCache interface binding. The concrete DataBaseAutoUploadCache sits on
   * the next line in its own field.
   */
  private Provider<AutoUploadCache> provideAutoUploadCacheProvider;
  private Provider<DataBaseAutoUploadCache> dataBaseAutoUploadCacheProvider;
  private Provider<AutoUploadFolderStore> provideAutoUploadFolderStoreProvider;
  private Provider<PCloudPCFileRowRenderer> providePcFileRowRendererProvider;
  private Provider<AutoUploadController> autoUploadControllerProvider;
  private Provider<AutoUploadFolderProvider> autoUploadFolderProvider;
  private Provider<FileActionsApi> provideApiProvider;

  private Provider<ChecksumApi> provideChecksumApiProvider;

  /**
   * MembersInjector fields serve objects that Android instantiates itself: activities, services,
   * fragments, dialogs and the boot listener. Their dependencies are written into an already
   * existing instance through injectMembers(), because the component cannot call their
   * constructors.
   */
  private MembersInjector<AUSplashFragment> aUSplashFragmentMembersInjector;
  private MembersInjector<AutoUploadService> autoUploadServiceMembersInjector;
  private MembersInjector<AutoUploadSettingsActivity> autoUploadSettingsActivityMembersInjector;
  private MembersInjector<AutoUploadSettingsChooserDialog> autoUploadSettingsChooserDialogMembersInjector;
  private MembersInjector<BackgroundMigrationService> backgroundMigrationServiceMembersInjector;
  private MembersInjector<BackgroundTasksService> backgroundTasksServiceMembersInjector;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  /**
   * Raw Provider fields like this one and the others without a type argument return Object from
   * get(). Their element type is never checked at compile time, so a mismatched cast at the point
   * of use fails only at run time, with a ClassCastException.
   */
  private Provider bindCacheProvider;
  private MembersInjector<BootupListener> bootupListenerMembersInjector;
  private Provider clientDataSubscriptionHandlerProvider;
  private Provider cloudEntryLoaderProvider;
  private MembersInjector<CryptoActivationService> cryptoActivationServiceMembersInjector;
  private MembersInjector<CryptoIntroActivity> cryptoIntroActivityMembersInjector;
  private MembersInjector<CryptoNavigationControllerFragment> cryptoNavigationControllerFragmentMembersInjector;
  private Provider databaseAccountStorageProvider;
  private Provider databaseCryptoCacheProvider;
  private Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider;
  private Provider<DefaultDatabaseProvider> defaultDatabaseProvider;
  private MembersInjector<DefaultNavigationDrawerFragment> defaultNavigationDrawerFragmentMembersInjector;
  /**
   * DefaultNavigationDrawerFragment has both an injector (the line above) and a Provider. The
   * injector fills a fragment Android created. The Provider yields a fragment obtained through the
   * component, so the two paths are separate.
   */
  private Provider<DefaultNavigationDrawerFragment> defaultNavigationDrawerFragmentProvider;
  private Provider<DefaultPhotoDisplayPresenter> defaultPhotoDisplayPresenterProvider;
  private MembersInjector<DeleteUploadedFilesActivity> deleteUploadedFilesActivityMembersInjector;
  /**
   * The holder is injected into an existing instance, while DeleteUploadedFilesPresenter is
   * obtained through its own Provider on the next line.
   */
  private MembersInjector<DeleteUploadedFilesPresenterHolder> deleteUploadedFilesPresenterHolderMembersInjector;
  private Provider<DeleteUploadedFilesPresenter> deleteUploadedFilesPresenterProvider;
  private MembersInjector<DeleteUploadedFilesService> deleteUploadedFilesServiceMembersInjector;
  private Provider diffSubscriptionHandlerProvider;
  private Provider directThumbnailContentLoaderProvider;
  private MembersInjector<DocumentsControllerFragment> documentsControllerFragmentMembersInjector;
  private Provider<DownloadTaskFactory> downloadTaskFactoryProvider;
  private Provider<MigrationFlow.Factory> factoryProvider;
  private Provider favoriteFilesResponseHandlerProvider;
  private Provider<FileDataSetLoader> fileDataSetLoaderProvider;
  private Provider<FilePreviewPresenterImpl> filePreviewPresenterImplProvider;
  private MembersInjector<FolderPickerControllerFragment> folderPickerControllerFragmentMembersInjector;
  private MembersInjector<FolderSettingsActivity> folderSettingsActivityMembersInjector;
  private Provider<CryptoOverlayBehavior> getCryptoOverlayBehaviorProvider;
  private Provider<SettingsCryptoClickBehavior> getSettingsCryptoClickBehaviorProvider;
  private Provider<SettingsFragment> getSettingsFragmentProvider;
  private Provider<UserNameViewModel> getUserNameViewModelProvider;
  private MembersInjector<ImagesControllerFragment> imagesControllerFragmentMembersInjector;
  private Provider<LinearRetryStrategy> linearRetryStrategyProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private Provider<MediaScanner> mediaScannerProvider;
  private Provider<MediaStoreTargetProvider> mediaStoreTargetProvider;
  private MembersInjector<NavigationControllerFragment> navigationControllerFragmentMembersInjector;
  private MembersInjector<NavigationDrawerActivity> navigationDrawerActivityMembersInjector;
  private Provider notificationSubscriptionHandlerProvider;
  private MembersInjector<PCCryptoNavigationControllerFragment> pCCryptoNavigationControllerFragmentMembersInjector;
  private Provider<PCCryptoNavigationPresenter> pCCryptoNavigationPresenterProvider;
  private MembersInjector<PCFavoritesControllerFragment> pCFavoritesControllerFragmentMembersInjector;
  private MembersInjector<PCHiddenNavigationControllerFragment> pCHiddenNavigationControllerFragmentMembersInjector;
  private MembersInjector<PCNavigationControllerFragment> pCNavigationControllerFragmentMembersInjector;
  private Provider pCNavigationPresenterFactoryProvider;
  private Provider<PCNavigationPresenter> pCNavigationPresenterProvider;
  private MembersInjector<PCSearchNavigationControllerFragment> pCSearchNavigationControllerFragmentMembersInjector;
  private Provider<PCSearchNavigationPresenter> pCSearchNavigationPresenterProvider;
  private Provider pCloudBinaryUserApiProvider;
  private Provider<PCloudContentRequestHandler> pCloudContentRequestHandlerProvider;
  private Provider pMobileContentLoaderProvider;
  private Provider<PhotosSearchProvider> photosSearchProvider;
  private MembersInjector<PreviewActivity> previewActivityMembersInjector;
  /**
   * Access token, binary API host address and device id are all bare Strings. Whether repeated
   * get() calls return a fresh or a fixed value is decided where each provider is built, not by
   * this field.
   */
  private Provider<String> provideAccessTokenProvider;
  private Provider provideAccountStorageProvider;
  private Provider<ApplicationStateProvider> provideApplicationStateProvider;
  private Provider<MediaScanningNotifier> provideAutoUploadNotifierProvider;
  private Provider<String> provideBinaryApiHostAddressProvider;
  /**
   * There are two Provider<ContentCache> fields, blob cache and cache, which differ only by name.
   */
  private Provider<ContentCache> provideBlobCacheProvider;
  private Provider<ContentCache> provideCacheProvider;
  private Provider<ChunkSizeStrategy> provideChunkSizeStrategyProvider;
  private Provider<ContentLoader> provideContentLoaderProvider;
  private Provider<CryptoDbDataProvider> provideCryptoDbDataProvider;
  private Provider<CryptoNavigationPresenter> provideCryptoNavigationPresenterProvider;
  private Provider<DBHelper> provideDBHelperProvider;
  /**
   * The file-list loader and the file data set provider (provideFileDataSetProvider) use the same
   * type arguments, List<PCFile> and DataSetRule. The photos loader uses PhotosDataSet and
   * PhotosDataSetRule instead, so it cannot be mixed up with these without a compile error.
   */
  private Provider<DataSetLoader<List<PCFile>, DataSetRule>> provideDataSetLoaderProvider;
  /**
   * The type argument ties this presenter to PhotosDisplayView. The concrete
   * DefaultPhotoDisplayPresenter has its own field.
   */
  private Provider<PhotosDisplayPresenter<PhotosDisplayView>> provideDefaultPhotoPresenterProvider;
  private Provider<DetailedPhotoLoader> provideDetailedPhotoLoaderProvider;
  private Provider<String> provideDeviceIdProvider;
  private Provider<MediaSizeBroadcastReceiver> provideDeviceSpaceBroadcastReceiverProvider;
  private Provider provideDiffDbUpdaterProvider;
  private Provider<DocumentCache> provideDocumentCacheProvider;
  private Provider provideEndpointApiProvider;
  private Provider<EndpointProvider> provideEndpointProvider;
  private Provider<ErrorListener> provideErrorListenerProvider2;
  private Provider<FavouritesManager> provideFavouritesManagerProvider;
  private Provider<DataSetProvider<List<PCFile>, DataSetRule>> provideFileDataSetProvider;
  /**
   * Although named like a data set provider, this field is typed FilePreviewPresenter and is
   * unrelated to provideFileDataSetProvider above it. The concrete FilePreviewPresenterImpl is
   * held in filePreviewPresenterImplProvider.
   */
  private Provider<FilePreviewPresenter> provideFileDataSetProvider2;
  private Provider<FlavorSettings> provideFlavorSettingsProvider;
  private Provider<FlavorSpecificComponentsFactory> provideFlavorSpecificComponentsFactoryProvider;
  private Provider<ImageLoader> provideImageLoaderProvider;
  private Provider<LinksClient> provideLinksClientProvider;
  private Provider<DataSetLoader<PhotosDataSet, PhotosDataSetRule>> provideLocalDataSetLoaderProvider;
  /**
   * The NavigationPresenterFactory binding is separate from the NavigationPresenter on the next
   * line and from the raw pCNavigationPresenterFactoryProvider. A consumer asking for a factory
   * gets a factory, not a presenter.
   */
  private Provider<NavigationPresenterFactory> provideNavigationPresenterFactoryProvider;
  private Provider<NavigationPresenter> provideNavigationPresenterProvider;

}
