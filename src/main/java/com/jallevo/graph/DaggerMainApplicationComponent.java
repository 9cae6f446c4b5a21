/*
 * Builds the application-wide object graph. A Builder gathers the modules, and the constructor
 * turns them into providers and members injectors over three initialization passes. The public
 * methods then either return instances through those providers or fill the fields of activities,
 * fragments and services. Providers wrapped in DoubleCheck create their object once and return it
 * again on every later call, while bare factories go back to their module or constructor on each
 * get(). Three dependency cycles (account manager, account state, background tasks manager) are
 * closed with DelegateFactory placeholders that are pointed at the real providers before the
 * constructor returns. A per-session MainUserSessionComponentImpl, obtained through
 * userSessionComponentBuilder(), reuses these application providers and adds its own lock manager,
 * shares, links and Android injector maps, and it creates short-lived feature components on
 * request.
 */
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
import com.jallevo.ApplicationStateProvider;
import com.jallevo.BaseActivity;
import com.jallevo.actioncontrollers.CopyController;
import com.jallevo.library.actioncontrollers.DownloadController;
import com.jallevo.actioncontrollers.UploadController;
import com.jallevo.clientdata.ClientDataIdStore;
import com.jallevo.clients.EventDriver;
import com.jallevo.library.clients.user.BusinessUsersManager;
import com.jallevo.library.crypto.CryptoActivationService;
import com.jallevo.library.crypto.CryptoDbDataProvider;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.library.crypto.CryptoNavigationPresenter;
import com.jallevo.crypto.CryptoSetupPresenter;
import com.jallevo.database.DBHelper;
import com.jallevo.database.DataSetLoader;
import com.jallevo.database.DatabaseProvider;
import com.jallevo.database.DefaultDatabaseProvider;
import com.jallevo.library.database.FileDataSetLoader;
import com.jallevo.dataset.DataSetProvider;
import com.jallevo.library.dataset.DataSetRule;
import com.jallevo.library.folderpicker.FolderPickerControllerFragment;
import com.jallevo.library.model.PCFile;
import com.jallevo.navigation.DBDataProvider;
import com.jallevo.navigation.NavigationControllerFragment;
import com.jallevo.library.navigation.NavigationPresenter;
import com.jallevo.navigation.NavigationPresenterFactory;
import com.jallevo.navigation.crypto.CryptoNavigationControllerFragment;
import com.jallevo.library.networking.AndroidNetworkStateObserver;
import com.jallevo.library.networking.NetworkStateObserver;
import com.jallevo.networking.api.Interceptor;
import com.jallevo.library.networking.api.PCloudApiFactory;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.networking.task.BackgroundTaskFactory;
import com.jallevo.library.networking.task.BackgroundTaskNotifier;
import com.jallevo.library.networking.task.BackgroundTasksManager2;
import com.jallevo.library.networking.task.upload.CryptoUploadTask;
import com.jallevo.utils.Clock;
import com.jallevo.utils.ErrorListener;
import com.jallevo.library.utils.FileSystemInteractor;
import com.jallevo.utils.checksum.ChecksumCalculator;
import com.jallevo.utils.device.DeviceIdProvider;
import com.jallevo.utils.device.DeviceNameProvider;
import com.jallevo.library.utils.imageloading.ImageLoader;
import com.jallevo.listeners.BootupListener;
import com.jallevo.navigation.HiddenFolderDataProvider;
import com.jallevo.navigation.PCHiddenNavigationControllerFragment;
import com.jallevo.navigation.PCNavigationControllerFragment;
import com.jallevo.navigation.PCNavigationPresenter;
import com.jallevo.navigation.categories.CategoryDbDataProvider;
import com.jallevo.ui.files.categories.DocumentsControllerFragment;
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
import android.database.sqlite.SQLiteOpenHelper;
import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.account.PCloudAccountManager;
import com.jallevo.account.UserInfo;
import com.jallevo.user.UserProvider;
import com.jallevo.autoupload.uploadedfilesidentification.TargetProvider;
import com.jallevo.autoupload.uploadedfilesidentification.UploadedFileDetector;
import com.jallevo.crypto.PCCryptoSetupPresenter;
import com.jallevo.filepreview.uriprovider.FetchUriTaskFactory;
import com.jallevo.filepreview.uriprovider.FileUriProvider;
import com.jallevo.library.clients.user.UserClient;
import com.jallevo.library.crypto.SupportCryptoActivationProgressFragment;
import com.jallevo.database.PCDatabase;
import com.jallevo.library.dataset.SnapshotFileDataSetProvider;
import com.jallevo.model.PCUser;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.networking.task.TaskPersistenceModel;
import com.jallevo.library.networking.task.upload.UploadTaskFactory;
import com.jallevo.library.settings.UserSettings;
import com.jallevo.links.model.LinksModule;
import com.jallevo.navigation.search.SearchDataProvider;
import com.jallevo.navigation.selection.PCloudPCFileRowRenderer;
import com.jallevo.navigation.trash.TrashFolderActivity;
import com.jallevo.navigation.trash.adapter.TrashPCFileAdapter;
import com.jallevo.navigation.trash.adapter.TrashRowRenderer;
import com.jallevo.networking.PCloudUserApi;
import com.jallevo.networking.PhotosApi;
import com.jallevo.networking.endpoint.DynamicEndpointProvider;
import com.jallevo.networking.response.UserInfoResponse;
import com.jallevo.networking.serialization.BinaryTypeAdapter;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.UserInfoResponseTypeAdapter;
import com.jallevo.networking.serialization.UserInfoTypeAdapter;
import com.jallevo.networking.subscribe.SubscriptionApi;
import com.jallevo.networking.subscribe.SubscriptionManager;
import com.jallevo.networking.subscribe.SubscriptionStreamsProvider;
import com.jallevo.networking.subscribe.store.SubscriptionIdStore;
import com.jallevo.payments.ui.WebPaymentFragment;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;
import com.jallevo.rate.RateTheAppController;
import com.jallevo.rate.RateTheAppFragment;
import com.jallevo.settings.SettingsActivity;
import com.squareup.picasso.Picasso;
import rx.Observable;
import com.jallevo.abstraction.networking.clients.SharesClient_Factory;
import com.jallevo.abstraction.networking.tasks.DownloadTaskFactory_Factory;
import com.jallevo.abstraction.networking.tasks.FavouriteTaskFactory_Factory;
import com.jallevo.account.AccountModule_ProvideAccessTokenFactory;
import com.jallevo.account.AccountModule_ProvideAccountStateProviderFactory;
import com.jallevo.account.AccountModule_ProvideErrorListenerFactory;
import com.jallevo.account.AccountModule_ProvideInvalidTokenResponseInterceptorFactory;
import com.jallevo.account.DatabaseAccountStorage_Factory;
import com.jallevo.account.PCloudAccountModule_ProvideAccountManagerFactory;
import com.jallevo.account.PCloudAccountModule_ProvideAccountStorageFactory;
import com.jallevo.account.PCloudAccountModule_ProvidePcloudAccountManagerFactory;
import com.jallevo.content.ContentModule_ProvideContentLoaderFactory;
import com.jallevo.content.ContentModule_ProvideThumbnailApiFactory;
import com.jallevo.content.DirectThumbnailContentLoader_Factory;
import com.jallevo.content.PMobileContentLoader_Factory;
import com.jallevo.content.cache.CacheModule_ProvideBlobCacheFactory;
import com.jallevo.content.cache.CacheModule_ProvideCacheFactory;
import com.jallevo.content.cache.CacheModule_ProvideTempFileCacheFactory;
import com.jallevo.content.cache.CacheModule_ProvideThumbnailCacheFactory;
import com.jallevo.content.cache.SafeKeyTransformer_Factory;
import com.jallevo.file.CloudEntryLoader_Factory;
import com.jallevo.file.FileOperationsModule_ProvideApiFactory;
import com.jallevo.clients.user.BusinessUsersManager_Factory;
import com.jallevo.clients.user.UserClient_Factory;
import com.jallevo.library.crypto.CryptoModule_ProvideCryptoManagerFactory;
import com.jallevo.library.crypto.DatabaseCryptoCache_Factory;
import com.jallevo.library.database.DatabaseModule_ProvideDBHelperFactory;
import com.jallevo.library.database.DatabaseModule_ProvideDatabaseProviderFactory;
import com.jallevo.library.database.DatabaseModule_ProvidePCDatabaseFactory;
import com.jallevo.library.database.DatabaseModule_ProvidePCUserFactory;
import com.jallevo.library.database.DatabaseModule_ProvideSqlSqLiteOpenHelperFactory;
import com.jallevo.database.DefaultDatabaseProvider_Factory;
import com.jallevo.library.graph.ApplicationModule_ProvideApplicationContextFactory;
import com.jallevo.library.graph.ApplicationModule_ProvideApplicationFactory;
import com.jallevo.graph.ApplicationModule_ProvideApplicationStateProviderFactory;
import com.jallevo.library.graph.ApplicationModule_ProvideClockFactory;
import com.jallevo.graph.ApplicationModule_ProvideDeviceIdFactory;
import com.jallevo.graph.ApplicationModule_ProvideDeviceIdGeneratorFactory;
import com.jallevo.graph.ApplicationModule_ProvideDeviceNameProviderFactory;
import com.jallevo.library.graph.ApplicationModule_ProvideEventDriverFactory;
import com.jallevo.library.graph.ApplicationModule_ProvideFoldersClientFactory;
import com.jallevo.library.graph.ApplicationModule_ProvideProductIdFactory;
import com.jallevo.library.graph.ApplicationModule_ProvideUserSettingsFactory;
import com.jallevo.library.graph.ClientDataModule_ProvideClientDataIdStoreFactory;
import com.jallevo.networking.AndroidNetworkStateObserver_Factory;
import com.jallevo.networking.imaging.ImagingModule_ProvidePicassoFactory;
import com.jallevo.library.networking.task.upload.UploadTaskFactory_Factory;
import com.jallevo.networking.NetworkingModule_ProvideApiClientBuilderFactory;
import com.jallevo.networking.NetworkingModule_ProvideApiClientFactory;
import com.jallevo.networking.NetworkingModule_ProvideApiComposerFactory;
import com.jallevo.networking.NetworkingModule_ProvideApiFactoryBuilderFactory;
import com.jallevo.networking.NetworkingModule_ProvideNetworkStateObserverFactory;
import com.jallevo.networking.NetworkingModule_ProvideOkHttpClientFactory;
import com.jallevo.networking.NetworkingModule_ProvidePCApiConnectorFactory;
import com.jallevo.networking.PCloudBinaryUserApi_Factory;
import com.jallevo.networking.PCloudNetworkModule_ProvideApiComposerFactory;
import com.jallevo.networking.PCloudNetworkModule_ProvideApiFactoryFactory;
import com.jallevo.networking.PCloudNetworkModule_ProvideBackgroundTaskNotifierFactory;
import com.jallevo.networking.PCloudNetworkModule_ProvideErrorHandlerFactory;
import com.jallevo.networking.PCloudNetworkModule_ProvidePCloudUserApiFactory;
import com.jallevo.networking.PCloudNetworkModule_ProvideSubscriptionManagerFactory;
import com.jallevo.networking.PCloudNetworkModule_ProvideTaskPersistenceModelFactory;
import com.jallevo.networking.PCloudNetworkModule_ProvideUserInfoResponseTypeAdapterFactory;
import com.jallevo.networking.endpoint.EndpointModule_ProvideBinaryApiHostAddressFactory;
import com.jallevo.networking.endpoint.EndpointModule_ProvideEndpointApiFactory;
import com.jallevo.networking.endpoint.EndpointModule_ProvideEndpointProviderFactory;
import com.jallevo.networking.endpoint.EndpointModule_ProviderEndpointProviderFactory;
import com.jallevo.networking.serialization.SerializationModule_ProvideTransformerFactory;
import com.jallevo.networking.serialization.UserInfoResponseTypeAdapter_Factory;
import com.jallevo.networking.serialization.UserInfoTypeAdapter_Factory;
import com.jallevo.networking.subscribe.LinearRetryStrategy_Factory;
import com.jallevo.networking.subscribe.PCloudSubscriptionManager_Factory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideChunkSizeStrategyFactory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideNotificationManagerFactory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideRealStreamProviderFactory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideSubscriptionApiFactory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideSubscriptionCallFactoryFactory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideSubscriptionRetryStrategyFactory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideSubscriptionStreamProviderFactory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideUserInfoStreamFactory;
import com.jallevo.networking.subscribe.SubscribeResponseCallsFactory_Factory;
import com.jallevo.networking.subscribe.handlers.ClientDataSubscriptionHandler_Factory;
import com.jallevo.networking.subscribe.handlers.DiffSubscriptionHandler_Factory;
import com.jallevo.networking.subscribe.handlers.FavoriteFilesResponseHandler_Factory;
import com.jallevo.networking.subscribe.handlers.NotificationSubscriptionHandler_Factory;
import com.jallevo.networking.subscribe.handlers.PcloudSubscribeHandlersModule_ProvideDiffDbUpdaterFactory;
import com.jallevo.networking.subscribe.handlers.PcloudSubscribeHandlersModule_ProvideHandlerFactory;
import com.jallevo.networking.subscribe.store.SubscriptionStoreModule_ProvideSubscriptionIdStoreFactory;
import com.jallevo.utils.PCErrorUtils_Factory;
import com.jallevo.utils.imageloading.PCloudImagingModule_ProvideImageLoaderFactory;
import com.squareup.picasso.PCloudContentRequestHandler_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import com.jallevo.FolderSettingsActivity_MembersInjector;
import com.jallevo.account.AccountModule_ProvideUserProviderFactory;
import com.jallevo.appnavigation.DefaultNavigationDrawerFragment_Factory;
import com.jallevo.appnavigation.DefaultNavigationDrawerFragment_MembersInjector;
import com.jallevo.appnavigation.MainActivity_MembersInjector;
import com.jallevo.appnavigation.NavigationDrawerActivity_MembersInjector;
import com.jallevo.autoupload.AUSplashFragment_MembersInjector;
import com.jallevo.autoupload.AutoUploadClient_Factory;
import com.jallevo.autoupload.AutoUploadController_Factory;
import com.jallevo.autoupload.AutoUploadFolderProvider_Factory;
import com.jallevo.autoupload.AutoUploadService_MembersInjector;
import com.jallevo.autoupload.cache.DataBaseAutoUploadCache_Factory;
import com.jallevo.autoupload.media.MediaScanner_Factory;
import com.jallevo.autoupload.migration.BackgroundMigrationService_MembersInjector;
import com.jallevo.autoupload.migration.MigrationFlow_Factory_Factory;
import com.jallevo.autoupload.settings.AutoUploadSettingsActivity_MembersInjector;
import com.jallevo.autoupload.settings.AutoUploadSettingsChooserDialog_MembersInjector;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesActivity_MembersInjector;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesPresenterHolder_MembersInjector;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesPresenter_Factory;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesService_MembersInjector;
import com.jallevo.autoupload.uploadedfilesidentification.MediaStoreTargetProvider_Factory;
import com.jallevo.autoupload.uploadedfilesidentification.UploadedFileDetector_Factory;
import com.jallevo.crypto.CryptoIntroActivity_MembersInjector;
import com.jallevo.crypto.PCCryptoModule_ProvideCryptoSetupPresenterFactory;
import com.jallevo.crypto.PCCryptoModule_ProvidePCloudCryptoSetupPresenterFactory;
import com.jallevo.crypto.PCCryptoNavigationPresenter_Factory;
import com.jallevo.deeplinks.DeepLinkDestinationHolder_Factory;
import com.jallevo.file.FileOperationsModule_ProvideManagerFactory;
import com.jallevo.file.RealFileOperationsManager_Factory;
import com.jallevo.filepreview.FilePreviewModule_ProvideDocumentCacheFactory;
import com.jallevo.filepreview.FilePreviewModule_ProvideFileDataSetProviderFactory;
import com.jallevo.filepreview.FilePreviewModule_ProvideUriTaskFactoryFactory;
import com.jallevo.filepreview.FilePreviewModule_ProviderFileUriProviderFactory;
import com.jallevo.filepreview.FilePreviewPresenterImpl_Factory;
import com.jallevo.filepreview.PreviewActivity_MembersInjector;
import com.jallevo.flavors.FlavorComponentModule_GetCopyControllerFactory;
import com.jallevo.flavors.FlavorComponentModule_GetCryptoOverlayBehaviorFactory;
import com.jallevo.flavors.FlavorComponentModule_GetLinksControllerFactory;
import com.jallevo.flavors.FlavorComponentModule_GetSettingsFragmentFactory;
import com.jallevo.flavors.FlavorComponentModule_GetUploadControllerFactory;
import com.jallevo.flavors.FlavorComponentModule_GetUserNameViewModelFactory;
import com.jallevo.BaseActivity_MembersInjector;
import com.jallevo.library.actioncontrollers.DownloadController_Factory;
import com.jallevo.library.crypto.CryptoActivationService_MembersInjector;
import com.jallevo.library.crypto.SupportCryptoActivationProgressFragment_MembersInjector;
import com.jallevo.library.database.DatabaseModule_ProvideDataSetLoaderFactory;
import com.jallevo.database.FileDataSetLoader_Factory;
import com.jallevo.library.dataset.DataSetModule_ProvideFileDataSetProviderFactory;
import com.jallevo.dataset.SnapshotFileDataSetProvider_Factory;
import com.jallevo.library.folderpicker.FolderPickerControllerFragment_MembersInjector;
import com.jallevo.graph.ApplicationModule_ProvideDeviceNameFactory;
import com.jallevo.graph.ApplicationModule_ProvideFileSystemInteractorFactory;
import com.jallevo.library.graph.DataProviderModule_ProvideCryptoDbDataProviderFactory;
import com.jallevo.graph.DataProviderModule_ProvideDBDataProviderFactory;
import com.jallevo.library.navigation.NavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.NavigationModule_ProvideLoadingExecutorFactory;
import com.jallevo.library.navigation.crypto.CryptoNavigationControllerFragment_MembersInjector;
import com.jallevo.links.model.LinksModule_ProvideLinksClientFactory;
import com.jallevo.listeners.BootupListener_MembersInjector;
import com.jallevo.navigation.PCHiddenNavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.PCNavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.PCNavigationPresenterFactory_Factory;
import com.jallevo.navigation.PCNavigationPresenter_Factory;
import com.jallevo.navigation.categories.DocumentsControllerFragment_MembersInjector;
import com.jallevo.navigation.categories.ImagesControllerFragment_MembersInjector;
import com.jallevo.navigation.crypto.PCCryptoNavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.favorites.PCFavoritesControllerFragment_MembersInjector;
import com.jallevo.navigation.search.PCSearchNavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.search.PCSearchNavigationPresenter_Factory;
import com.jallevo.navigation.trash.TrashFolderActivity_MembersInjector;
import com.jallevo.navigation.trash.TrashFolderModule_ProvideCryptoTrashFolderClientFactory;
import com.jallevo.networking.PCloudNetworkModule_ProvideErrorListenerFactory;
import com.jallevo.networking.subscribe.BackgroundTasksService_MembersInjector;
import com.jallevo.payments.ui.WebPaymentFragment_MembersInjector;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarModule_ProvideStatusBarNotifierFactory;
import com.jallevo.rate.RateTheAppFragment_MembersInjector;
import com.jallevo.settings.SettingsActivity_MembersInjector;
import com.jallevo.utils.PCErrorListener_Factory;
import com.jallevo.flavors.FlavorComponentModule_GetSettingsCryptoClickBehaviorFactory;
import com.jallevo.navigation.trash.TrashFolderModule_ProvideCryptoTrashFolderPresenterFactory;
import com.jallevo.navigation.trash.TrashFolderModule_ProvideTrashAdapterFactory;
import com.jallevo.navigation.trash.TrashFolderModule_ProvideTrashFolderClientFactory;
import com.jallevo.navigation.trash.TrashFolderModule_ProvideTrashFolderPresenterFactory;
import com.jallevo.navigation.trash.TrashFolderModule_ProvideTrashRowRendererFactory;
import com.jallevo.networking.PCloudNetworkModule_ProvidePhotoApiFactory;
import com.jallevo.photos.PhotosModule_ProvideDefaultPhotoPresenterFactory;
import com.jallevo.photos.model.PhotosModelModule_ProvideDetailedPhotoLoaderFactory;
import com.jallevo.photos.model.PhotosModelModule_ProvideLocalDataSetLoaderFactory;
import com.jallevo.photos.model.PhotosModelModule_ProvidePhotosDataSetProviderFactory;
import com.jallevo.photos.model.PhotosSearchProvider_Factory;
import com.jallevo.photos.ui.gallery.DefaultPhotoDisplayPresenter_Factory;
import com.jallevo.uploads.PCUploadController;
import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.support.v4.app.Fragment;
import com.jallevo.abstraction.networking.tasks.sharefolder.ShareManager;
import com.jallevo.account.User;
import com.jallevo.account.UserSessionModule_ProvideUserFactory;
import com.jallevo.appnavigation.passcode.ApplicationLockManager;
import com.jallevo.appnavigation.passcode.DefaultApplicationLockManager_Factory;
import com.jallevo.appnavigation.passcode.PasscodeLockFragment;
import com.jallevo.appnavigation.passcode.PasscodeLockFragment_MembersInjector;
import com.jallevo.appnavigation.passcode.PasscodeLockGuard;
import com.jallevo.appnavigation.passcode.PasscodeLockGuard_MembersInjector;
import com.jallevo.appnavigation.passcode.PasscodeRemovalFragment;
import com.jallevo.appnavigation.passcode.PasscodeRemovalFragment_MembersInjector;
import com.jallevo.appnavigation.passcode.SetDevicePasswordDialogFragment;
import com.jallevo.appnavigation.passcode.SetDevicePasswordDialogFragment_MembersInjector;
import com.jallevo.links.model.DefaultLinksManager_Factory;
import com.jallevo.links.model.LinksManager;
import com.jallevo.links.model.LinksModule_ProvideLinksApiFactory;
import com.jallevo.links.model.LinksModule_ProvideLinksManagerFactory;
import com.jallevo.navigation.trash.TrashComponent;
import com.jallevo.notifications.api.NotificationsApi;
import com.jallevo.notifications.api.NotificationsApiModelModule_PCloudNotificationsManagerFactory;
import com.jallevo.notifications.ui.ManageNotificationsFragment;
import com.jallevo.notifications.ui.NotificationsFragment;
import com.jallevo.notifications.ui.NotificationsUIModule_NotificationOptionsFragment;
import com.jallevo.notifications.ui.NotificationsUIModule_NotificationsFragment;
import com.jallevo.settings.ClearCacheFragment;
import com.jallevo.settings.PasswordChangeFragment;
import com.jallevo.settings.SettingsModule_ClearCacheFragment;
import com.jallevo.settings.SettingsModule_PasswordChangeFragment;
import com.jallevo.settings.SettingsModule_SettingsActivity;
import com.jallevo.settings.SettingsModule_SettingsFragment;
import com.jallevo.shares.SharedFoldersActivity;
import com.jallevo.shares.SharesModule_ContributeSharesActivity;
import com.jallevo.shares.SharesModule_ProvideShareManagerFactory;
import com.jallevo.shares.SharesModule_ProvideSharesClientFactory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import java.util.Map;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import com.jallevo.appnavigation.MainNavigationComponent;
import com.jallevo.file.FileActionsComponent;
import com.jallevo.initialsync.InitialSyncComponent;
import com.jallevo.library.filepicker.FilePickerComponent;
import com.jallevo.links.LinksComponent;
import com.jallevo.notifications.model.DefaultPCloudNotificationsManager_Factory;
import com.jallevo.notifications.model.PCloudNotificationsManager;
import com.jallevo.notifications.ui.ManageNotificationsFragment_MembersInjector;
import com.jallevo.notifications.ui.ManageSubscriptionsViewModel;
import com.jallevo.notifications.ui.ManageSubscriptionsViewModel_Factory;
import com.jallevo.notifications.ui.NotificationsFragment_MembersInjector;
import com.jallevo.photos.PhotosComponent;
import com.jallevo.settings.ClearCacheFragment_MembersInjector;
import com.jallevo.settings.ClearCachePresenter_Factory;
import com.jallevo.settings.PasswordChangeFragment_MembersInjector;
import com.jallevo.settings.PasswordChangePresenter;
import com.jallevo.settings.PasswordChangePresenter_Factory;
import com.jallevo.settings.SettingsFragment_MembersInjector;
import com.jallevo.shares.SharesComponent;
import com.jallevo.tasks.BackgroundTasksComponent;
import dagger.internal.Preconditions;
import com.jallevo.initialsync.ApologyDialogFragment;
import com.jallevo.initialsync.ApologyDialogFragment_MembersInjector;
import com.jallevo.initialsync.InitialSyncFailedDialogFragment;
import com.jallevo.initialsync.InitialSyncFailedDialogFragment_MembersInjector;
import com.jallevo.initialsync.InitialSyncFragment;
import com.jallevo.initialsync.InitialSyncFragment_MembersInjector;
import com.jallevo.initialsync.InitialSyncPresenter;
import com.jallevo.initialsync.InitialSyncPresenter_Factory;
import com.jallevo.initialsync.NoInternetDialogFragment;
import com.jallevo.initialsync.NoInternetDialogFragment_MembersInjector;
import com.jallevo.links.LinksActivity;
import com.jallevo.links.SaveDownloadLinkService;
import com.jallevo.links.actions.LinkDeleteFragment;
import com.jallevo.links.details.LinkChartFragment;
import com.jallevo.links.details.LinkDetailsFragment;
import com.jallevo.links.details.LinkDetailsTutorialFragment;
import com.jallevo.links.details.LinkViewersFragment;
import com.jallevo.links.list.DownloadLinkTutorialFragment;
import com.jallevo.links.list.DownloadLinksFragment;
import com.jallevo.links.list.DownloadLinksPresenter;
import com.jallevo.links.list.UploadLinksFragment;
import com.jallevo.links.share.ShareDownloadLinkFragment;
import com.jallevo.photos.ui.gallery.PhotoDetailsFragment;
import com.jallevo.photos.ui.gallery.PhotoDetailsFragment_MembersInjector;
import com.jallevo.photos.ui.gallery.PhotoDetailsPresenter;
import com.jallevo.photos.ui.gallery.PhotoDetailsPresenter_Factory;
import com.jallevo.photos.ui.gallery.PhotoDetailsView;
import com.jallevo.photos.ui.gallery.PhotosGalleryFragment;
import com.jallevo.photos.ui.gallery.PhotosGalleryFragment_MembersInjector;
import com.jallevo.photos.ui.gallery.PhotosPreviewFragment;
import com.jallevo.photos.ui.gallery.PhotosPreviewFragment_MembersInjector;
import com.jallevo.photos.ui.gallery.grid.PhotosGridFragment;
import com.jallevo.photos.ui.gallery.grid.PhotosGridFragment_MembersInjector;
import com.jallevo.photos.ui.people.PeopleGridFragment;
import com.jallevo.photos.ui.people.PeopleGridFragment_MembersInjector;
import com.jallevo.photos.ui.people.PeopleGridPresenter;
import com.jallevo.photos.ui.people.PeopleGridPresenter_Factory;
import com.jallevo.photos.ui.search.PhotosSearchFragment;
import com.jallevo.photos.ui.search.PhotosSearchFragment_MembersInjector;
import com.jallevo.photos.ui.search.PhotosSearchPresenter;
import com.jallevo.photos.ui.search.PhotosSearchPresenter_Factory;
import com.jallevo.shares.SharedFoldersActivity_MembersInjector;
import com.jallevo.tasks.ActiveTasksPresenter_Factory;
import com.jallevo.tasks.TaskMonitorPagerFragment;
import com.jallevo.tasks.TaskMonitorPagerFragment_MembersInjector;
import com.jallevo.tasks.TasksFragment;
import com.jallevo.tasks.TasksFragment_MembersInjector;
import com.jallevo.appnavigation.MainLinksTutorialFragment;
import com.jallevo.appnavigation.MainLinksTutorialFragment_MembersInjector;
import com.jallevo.appnavigation.MainLinksTutorialPresenter;
import com.jallevo.appnavigation.MainLinksTutorialPresenter_Factory;
import com.jallevo.file.delete.DeleteActionFragment;
import com.jallevo.file.download.DownloadActionFragment;
import com.jallevo.file.download.ShareActionFragment;
import com.jallevo.links.LinksActivity_MembersInjector;
import com.jallevo.links.SaveDownloadLinkService_MembersInjector;
import com.jallevo.links.actions.LinkDeleteFragment_MembersInjector;
import com.jallevo.links.actions.LinkDeletePresenter_Factory;
import com.jallevo.links.details.LinkChartFragment_MembersInjector;
import com.jallevo.links.details.LinkChartPresenter_Factory;
import com.jallevo.links.details.LinkDetailsFragment_MembersInjector;
import com.jallevo.links.details.LinkDetailsPresenter_Factory;
import com.jallevo.links.details.LinkDetailsTutorialFragment_MembersInjector;
import com.jallevo.links.details.LinkViewersFragment_MembersInjector;
import com.jallevo.links.details.LinkViewersPresenter_Factory;
import com.jallevo.links.list.DownloadLinkTutorialFragment_MembersInjector;
import com.jallevo.links.list.DownloadLinksFragment_MembersInjector;
import com.jallevo.links.list.DownloadLinksPresenter_Factory;
import com.jallevo.links.list.LinksPagerHolderFragment;
import com.jallevo.links.list.UploadLinksFragment_MembersInjector;
import com.jallevo.links.list.UploadLinksPresenter_Factory;
import com.jallevo.links.share.ShareDownloadLinkFragment_MembersInjector;
import com.jallevo.links.share.ShareDownloadLinkPresenter_Factory;
import com.jallevo.shares.InviteToFolderActivity;
import com.jallevo.shares.InviteToFolderActivity_MembersInjector;
import com.jallevo.shares.ManageIncomingShareActivity;
import com.jallevo.shares.ManageIncomingShareActivity_MembersInjector;
import com.jallevo.shares.ManageSharesActivity;
import com.jallevo.shares.ManageSharesActivity_MembersInjector;
import com.jallevo.shares.MySharesFragment;
import com.jallevo.shares.MySharesFragment_MembersInjector;
import com.jallevo.shares.PendingShareDialogFragment;
import com.jallevo.shares.PendingShareDialogFragment_MembersInjector;
import com.jallevo.shares.SharesPagerHolderFragment;
import com.jallevo.shares.SharesPagerHolderFragment_MembersInjector;
import com.jallevo.account.AccountModule;
import com.jallevo.account.PCloudAccountModule;
import com.jallevo.account.UserSessionModule;
import com.jallevo.content.ContentModule;
import com.jallevo.crypto.PCCryptoModule;
import com.jallevo.file.FileOperationsModule;
import com.jallevo.file.delete.DeleteActionFragment_MembersInjector;
import com.jallevo.file.delete.DeleteActionPresenter_Factory;
import com.jallevo.file.download.CloudEntryPresenter_Factory;
import com.jallevo.file.download.DownloadActionFragment_MembersInjector;
import com.jallevo.file.download.DownloadActionPresenter_Factory;
import com.jallevo.file.download.ShareActionFragment_MembersInjector;
import com.jallevo.filepreview.FilePreviewModule;
import com.jallevo.flavors.FlavorComponentModule;
import com.jallevo.library.database.DatabaseModule;
import com.jallevo.dataset.DataSetModule;
import com.jallevo.filepicker.DeviceImagesClient;
import com.jallevo.filepicker.DeviceImagesClient_Factory;
import com.jallevo.filepicker.MultiImagePickerFragment;
import com.jallevo.filepicker.MultiImagePickerFragment_MembersInjector;
import com.jallevo.library.graph.ApplicationModule;
import com.jallevo.library.graph.ClientDataModule;
import com.jallevo.library.graph.DataProviderModule;
import com.jallevo.networking.imaging.ImagingModule;
import com.jallevo.navigation.trash.TrashFolderModule;
import com.jallevo.networking.NetworkingModule;
import com.jallevo.networking.PCloudNetworkModule;
import com.jallevo.networking.endpoint.EndpointModule;
import com.jallevo.networking.serialization.SerializationModule;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule;
import com.jallevo.networking.subscribe.handlers.PcloudSubscribeHandlersModule;
import com.jallevo.networking.subscribe.store.SubscriptionStoreModule;
import com.jallevo.photos.PhotosModule;
import com.jallevo.photos.model.PhotosModelModule;
import com.jallevo.pushmessages.PCloudNotificationsModule;
import com.jallevo.pushmessages.handlers.HandlersModule;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarModule;
import com.jallevo.utils.imageloading.PCloudImagingModule;

// Wires up the main application's dependencies. These fields hold the providers and
// members injectors of the dependency graph's bindings.
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * Scoped application Context from ApplicationModule; it is the most widely shared input, passed
   * to caches, crypto, auto upload, Picasso, settings and many other bindings below.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Scoped ImageLoader built from the Picasso instance, which in turn reads content through the
   * content loader, so image requests share the same cache and crypto-aware loaders as file
   * content.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * Despite its name this yields an Interceptor built from the account state; it feeds only the
   * api factory builder, while the ErrorListener handed to activities is
   * provideErrorListenerProvider2.
   */
  private Provider<Interceptor> provideErrorListenerProvider;

  /**
   * Unscoped PCErrorUtils; it is read once, when the scoped ErrorHandler is first built.
   */
  private Provider<PCErrorUtils> pCErrorUtilsProvider;

  /**
   * Scoped network observer wrapping AndroidNetworkStateObserver; the endpoint provider, retry
   * strategy, crypto manager, background tasks and auto upload all share this one instance.
   */
  private Provider<NetworkStateObserver> provideNetworkStateObserverProvider;

  private Provider<Application> provideApplicationProvider;

  /**
   * Scoped generator for the device id, built from the Application and the device name provider;
   * provideDeviceIdProvider reads its String from it.
   */
  private Provider<DeviceIdProvider> provideDeviceIdGeneratorProvider;

  /**
   * Scoped device id String, so it is computed once per component; the account manager, auto
   * upload client, folder provider and migration service all receive the same value.
   */
  private Provider<String> provideDeviceIdProvider;

  private Provider<DeviceNameProvider> provideDeviceNameProvider;

  private Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider;

  /**
   * Starts out as a DelegateFactory placeholder, because the network observer and endpoint
   * provider need it before the account manager exists; it is reassigned to the real scoped
   * provider in initialize, and objects built earlier keep the placeholder, which forwards to it.
   */
  private Provider<AccountStateProvider> provideAccountStateProvider;

  /**
   * Unscoped access token read from the account manager; nothing is cached, so each get() goes
   * back to the module, and long-lived holders of this provider see whatever the manager reports
   * at that moment.
   */
  private Provider<String> provideAccessTokenProvider;

  /**
   * Scoped host address String from EndpointModule, one of the inputs of the dynamic endpoint
   * provider.
   */
  private Provider<String> provideBinaryApiHostAddressProvider;

  /**
   * Scoped EndpointProvider that wraps the DynamicEndpointProvider in providerEndpointProvider;
   * the api client, api composer, api factory builder and crypto manager read endpoints through
   * this wrapper.
   */
  private Provider<EndpointProvider> provideEndpointProvider;

  /**
   * ErrorListener built from PCErrorListener and injected into most activities; it is unscoped, so
   * each activity injection asks the module for a listener again.
   */
  private Provider<ErrorListener> provideErrorListenerProvider2;

  /**
   * Scoped api factory produced from the api factory builder; user, links, auto upload, trash and
   * photo APIs are derived from it.
   */
  private Provider<PCloudApiFactory> provideApiFactoryProvider;

  private Provider<EventDriver> provideEventDriverProvider;

  /**
   * Scoped factory of flavor-specific components, injected into several activities and the
   * settings fragment.
   */
  private Provider<FlavorSpecificComponentsFactory> provideFlavorSpecificComponentsFactoryProvider;

  /**
   * Unscoped interceptor of invalid-token responses, plugged into the api composer builder.
   */
  private Provider<ResponseInterceptor> provideInvalidTokenResponseInterceptorProvider;

  /**
   * The ApiComposer builder; provideApiComposerProvider2 below holds the composer made from it,
   * and both are scoped.
   */
  private Provider<ApiComposer.Builder> provideApiComposerProvider;

  /**
   * Scoped ApiComposer that subscription, thumbnail, file actions, checksum, photos, links and
   * notifications APIs are created from.
   */
  private Provider<ApiComposer> provideApiComposerProvider2;

  /**
   * Raw provider for the endpoint API; it is built from the api client builder and consumed only
   * by the dynamic endpoint provider, so its element type is not spelled out here.
   */
  private Provider provideEndpointApiProvider;

  /**
   * Raw, unscoped provider of the binary user API; it is read through the scoped
   * providePCloudUserApiProvider, so in practice it is asked once.
   */
  private Provider pCloudBinaryUserApiProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  /**
   * Scoped api client builder that takes the access token provider; the endpoint API and the api
   * client are both made from it.
   */
  private Provider<PCloudAPIClient.Builder> provideApiClientBuilderProvider;

  private Provider<PCloudAPIClient> provideApiClientProvider;

  /**
   * Scoped FileOperationsManager over the real implementation; the download controller and all
   * three file action presenters share it.
   */
  private Provider<FileOperationsManager> provideManagerProvider;

  /**
   * Despite the name this yields a FilePreviewPresenter, built from FilePreviewPresenterImpl,
   * which itself reads the file data set provider.
   */
  private Provider<FilePreviewPresenter> provideFileDataSetProvider2;

  private Provider<FlavorSettings> provideFlavorSettingsProvider;

  private Provider<FileActionsApi> provideApiProvider;

  private Provider<CategoryDbDataProvider> provideCategoryDbDataProvider;

  /**
   * Starts as a DelegateFactory placeholder so the access token provider can be created before the
   * account manager; reassigned to the scoped real provider once the manager is built.
   */
  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<ClientDataIdStore> provideClientDataIdStoreProvider;

  private Provider<BackgroundTaskNotifier> provideBackgroundTaskNotifierProvider;

  /**
   * Scoped navigation presenter factory that pairs the plain and the crypto navigation presenter
   * providers; every navigation controller fragment receives this one factory.
   */
  private Provider<NavigationPresenterFactory> provideNavigationPresenterFactoryProvider;

  /**
   * Unscoped DownloadController over the scoped file operations manager, so each injection gets a
   * fresh controller sharing one manager.
   */
  private Provider<DownloadController> downloadControllerProvider;

  /**
   * Unscoped upload, copy and links controllers below come straight from FlavorComponentModule, so
   * the flavor decides which implementation each injection receives.
   */
  private Provider<UploadController> getUploadControllerProvider;

  private Provider<CopyController> getCopyControllerProvider;

  private Provider<LinksController> getLinksControllerProvider;

  private Provider<UserNameViewModel> getUserNameViewModelProvider;

  /**
   * Scoped ApplicationStateProvider; the subscription manager and the session's lock manager read
   * application state from it.
   */
  private Provider<ApplicationStateProvider> provideApplicationStateProvider;

  /**
   * Members injectors like this one hold the providers for one target type and fill its fields
   * when inject() is called; they are built once here and reused for every instance of that type.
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

  /**
   * Unscoped AndroidNetworkStateObserver; it is read through the scoped
   * provideNetworkStateObserverProvider, so one observer ends up shared.
   */
  private Provider<AndroidNetworkStateObserver> androidNetworkStateObserverProvider;

  /**
   * Unscoped handler that combines the diff, favourite files, client data and notification
   * subscription handlers for the subscription manager.
   */
  private Provider<SubscriptionResponseHandler> provideHandlerProvider;

  /**
   * Raw providers such as this one hold bindings whose element types are not named here; they are
   * only passed on to other factories, never read through a typed get() in this class.
   */
  private Provider provideDiffDbUpdaterProvider;

  private Provider diffSubscriptionHandlerProvider;

  private Provider notificationSubscriptionHandlerProvider;

  /**
   * Scoped OkHttpClient used only to build Picasso.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ChunkSizeStrategy> provideChunkSizeStrategyProvider;

  /**
   * Unscoped subscription manager implementation; it is read through the scoped
   * provideSubscriptionManagerProvider, so it is built once.
   */
  private Provider<PCloudSubscriptionManager> pCloudSubscriptionManagerProvider;

  private Provider clientDataSubscriptionHandlerProvider;

  /**
   * Scoped FavouritesManager; it is built after the background tasks manager cycle is closed and
   * shared by navigation fragments, preview, folder settings and the links list fragments.
   */
  private Provider<FavouritesManager> provideFavouritesManagerProvider;

  private Provider favoriteFilesResponseHandlerProvider;

  /**
   * Scoped composite ContentCache made from the blob, thumbnail and temp-file caches;
   * getContentCache() and the clear-cache presenter see this one instance.
   */
  private Provider<ContentCache> provideCacheProvider;

  /**
   * Alias of databaseCryptoCacheProvider, kept so the crypto manager is wired through a bind-style
   * name; both fields hold the same provider object.
   */
  private Provider bindCacheProvider;

  private Provider cloudEntryLoaderProvider;

  private Provider pMobileContentLoaderProvider;

  private Provider directThumbnailContentLoaderProvider;

  /**
   * Unscoped loader of local photo data sets; the scoped photos data set provider reads it.
   */
  private Provider<DataSetLoader<PhotosDataSet, PhotosDataSetRule>> provideLocalDataSetLoaderProvider;

  private Provider databaseAccountStorageProvider;

  /**
   * Scoped DBHelper, the most widely passed database handle; the SQLite open helper, account
   * storage, clients, handlers and injectors all take it.
   */
  private Provider<DBHelper> provideDBHelperProvider;

  /**
   * Unscoped DefaultDatabaseProvider over the scoped SQLite open helper, read once through the
   * scoped provideDatabaseProvider.
   */
  private Provider<DefaultDatabaseProvider> defaultDatabaseProvider;

  /**
   * Scoped PhotosSearchProvider shared by the people grid and photos search presenters.
   */
  private Provider<PhotosSearchProvider> photosSearchProvider;

  private Provider<FileDataSetLoader> fileDataSetLoaderProvider;

  /**
   * Unscoped loader of PCFile lists; snapshotFileDataSetProvider reads it, and
   * provideFileDataSetProvider holds the scoped result.
   */
  private Provider<DataSetLoader<List<PCFile>, DataSetRule>> provideDataSetLoaderProvider;

  private Provider<PCloudContentRequestHandler> pCloudContentRequestHandlerProvider;

  /**
   * Scoped ContentLoader; it chooses among the cache, the crypto-aware loader and the direct
   * thumbnail loader, and it feeds favourite and download task factories, Picasso and file
   * operations.
   */
  private Provider<ContentLoader> provideContentLoaderProvider;

  private Provider<DetailedPhotoLoader> provideDetailedPhotoLoaderProvider;

  /**
   * Scoped blob cache; like the thumbnail and temp-file caches it takes the context and the shared
   * safe key transformer.
   */
  private Provider<ContentCache> provideBlobCacheProvider;

  /**
   * Unscoped default photo display presenter; each photos grid or gallery injection gets a new
   * presenter over the single scoped photos data set provider.
   */
  private Provider<PhotosDisplayPresenter<PhotosDisplayView>> provideDefaultPhotoPresenterProvider;

  private Provider<FavoritesDataProvider> provideFavoritesDataProvider;

  private Provider<HiddenFolderDataProvider> provideHiddenFolderDataProvider;

  private Provider<CryptoDbDataProvider> provideCryptoDbDataProvider;

  /**
   * Unscoped concrete navigation presenter; provideNavigationPresenterProvider is the same
   * provider cast to the interface type.
   */
  private Provider<PCNavigationPresenter> pCNavigationPresenterProvider;

  private Provider<DBDataProvider> provideDBDataProvider;

  /**
   * Scoped CryptoManager, built from twelve inputs including the folders client, which is why the
   * background tasks cycle must be open while it is created.
   */
  private Provider<CryptoManager> provideCryptoManagerProvider;

  /**
   * Raw, unscoped factory of PCNavigationPresenterFactory;
   * provideNavigationPresenterFactoryProvider wraps it in DoubleCheck.
   */
  private Provider pCNavigationPresenterFactoryProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Unscoped LinearRetryStrategy over the network observer, read once through the scoped
   * subscription retry strategy.
   */
  private Provider<LinearRetryStrategy> linearRetryStrategyProvider;

  private Provider<FileSystemInteractor> provideFileSystemInteractorProvider;

  private MembersInjector<BackgroundTasksService> backgroundTasksServiceMembersInjector;

  private Provider<PCErrorListener> pCErrorListenerProvider;

  /**
   * Unscoped download and favourite task factories; the composite and favourite background task
   * factories read them.
   */
  private Provider<DownloadTaskFactory> downloadTaskFactoryProvider;

  private Provider<FavouriteTaskFactory> favouriteTaskFactoryProvider;

  /**
   * Unscoped DocumentCache; it is only consumed by the uri task factory.
   */
  private Provider<DocumentCache> provideDocumentCacheProvider;

  /**
   * Scoped LinksClient made with the LinksModule from the builder.
   */
  private Provider<LinksClient> provideLinksClientProvider;

  /**
   * Scoped AutoUploadClient; the auto upload service, bootup listener, main activity, splash
   * fragment, controller and delete-uploaded-files presenter all share this one instance.
   */
  private Provider<AutoUploadClient> autoUploadClientProvider;

  /**
   * Unscoped database-backed auto upload cache, read once through the scoped
   * provideAutoUploadCacheProvider.
   */
  private Provider<DataBaseAutoUploadCache> dataBaseAutoUploadCacheProvider;

  private MembersInjector<NavigationDrawerActivity> navigationDrawerActivityMembersInjector;

  private MembersInjector<FolderSettingsActivity> folderSettingsActivityMembersInjector;

  private MembersInjector<FolderPickerControllerFragment> folderPickerControllerFragmentMembersInjector;

  private MembersInjector<PreviewActivity> previewActivityMembersInjector;

  private MembersInjector<AutoUploadSettingsActivity> autoUploadSettingsActivityMembersInjector;

  private MembersInjector<AutoUploadSettingsChooserDialog> autoUploadSettingsChooserDialogMembersInjector;

  /**
   * Scoped AutoUploadCache shared by the media scanner and the auto upload client.
   */
  private Provider<AutoUploadCache> provideAutoUploadCacheProvider;

  /**
   * Injector for the drawer fragment; it is used both directly by the navigation component and
   * inside defaultNavigationDrawerFragmentProvider.
   */
  private MembersInjector<DefaultNavigationDrawerFragment> defaultNavigationDrawerFragmentMembersInjector;

  /**
   * Unscoped provider of DefaultNavigationDrawerFragment; each get() constructs a new fragment and
   * runs the drawer injector on it, so every activity that takes it gets its own fragment.
   */
  private Provider<DefaultNavigationDrawerFragment> defaultNavigationDrawerFragmentProvider;

  /**
   * The unscoped concrete navigation presenter provider cast to the NavigationPresenter interface;
   * no caching is added by the cast.
   */
  private Provider<NavigationPresenter> provideNavigationPresenterProvider;

  private Provider<MobileDataController> provideMobileDataControllerProvider;

  private MembersInjector<CryptoActivationService> cryptoActivationServiceMembersInjector;

  /**
   * Scoped CryptoSetupPresenter obtained from the scoped PCCryptoSetupPresenter, so both types
   * resolve to the same single presenter object.
   */
  private Provider<CryptoSetupPresenter> provideCryptoSetupPresenterProvider;

  /**
   * Scoped conflict detector built from the PCDatabase and passed to the upload task factory.
   */
  private Provider<CryptoUploadTask.ConflictDetector> provideConflictDetectorProvider;

  private Provider<ChecksumCalculator> provideChecksumCalculatorProvider;

  private Provider<MediaStoreTargetProvider> mediaStoreTargetProvider;

  /**
   * The unscoped PCCryptoNavigationPresenter provider cast to its library interface.
   */
  private Provider<CryptoNavigationPresenter> provideCryptoNavigationPresenterProvider;

  private Provider<PCCryptoNavigationPresenter> pCCryptoNavigationPresenterProvider;

  private MembersInjector<DeleteUploadedFilesActivity> deleteUploadedFilesActivityMembersInjector;

  /**
   * Unscoped DeleteUploadedFilesPresenter; it is injected into the holder, which is itself scoped.
   */
  private Provider<DeleteUploadedFilesPresenter> deleteUploadedFilesPresenterProvider;

  private MembersInjector<DeleteUploadedFilesPresenterHolder> deleteUploadedFilesPresenterHolderMembersInjector;

  private Provider<CryptoOverlayBehavior> getCryptoOverlayBehaviorProvider;

  private Provider<PCSearchNavigationPresenter> pCSearchNavigationPresenterProvider;

  /**
   * Scoped builder of the api factory; it combines the api client, endpoint provider and the
   * interceptor from provideErrorListenerProvider.
   */
  private Provider<PCloudApiFactory.Builder> provideApiFactoryBuilderProvider;

  private MembersInjector<BootupListener> bootupListenerMembersInjector;

  private Provider<AutoUploadController> autoUploadControllerProvider;

  private Provider<SettingsCryptoClickBehavior> getSettingsCryptoClickBehaviorProvider;

  /**
   * Scoped trash folder client for the crypto trash, built from the access token, api factory and
   * subscription streams.
   */
  private Provider<TrashFolderClient> provideCryptoTrashFolderClientProvider;

  private MembersInjector<CryptoIntroActivity> cryptoIntroActivityMembersInjector;

  /**
   * Raw, unscoped DatabaseCryptoCache over the DBHelper; it reaches the crypto manager through
   * bindCacheProvider.
   */
  private Provider databaseCryptoCacheProvider;

  private Provider<TrashFolderPresenter> provideCryptoTrashFolderPresenterProvider;

  /**
   * Scoped task factories follow: auto upload wraps the upload factory, and the composite one
   * merges auto upload, favourite, upload and download factories.
   */
  private Provider<BackgroundTaskFactory> provideAutoUploadFactoryProvider;

  /**
   * Starts as a DelegateFactory placeholder because the folders client, and through it the crypto
   * manager and upload factory, need the manager before it can be built; reassigned to the scoped
   * real provider later in initialize.
   */
  private Provider<BackgroundTasksManager2> provideBackgroundTasksManagerProvider;

  private Provider<BackgroundTaskFactory> provideCompositeTaskFactoryProvider;

  private MembersInjector<AutoUploadService> autoUploadServiceMembersInjector;

  private MembersInjector<BackgroundMigrationService> backgroundMigrationServiceMembersInjector;

  /**
   * Raw, scoped account storage over DatabaseAccountStorage; it is one input of the account
   * manager.
   */
  private Provider provideAccountStorageProvider;

  /**
   * Scoped migration state shared by the folder provider, migration flow factory, main activity
   * and migration service.
   */
  private Provider<AutoUploadMigrationState> provideAutoUploadMigrationStateProvider;

  private Provider<AutoUploadFolderProvider> autoUploadFolderProvider;

  /**
   * Unscoped MigrationFlow.Factory, handed to the auto upload folder provider and the migration
   * service.
   */
  private Provider<MigrationFlow.Factory> factoryProvider;

  private Provider<AutoUploadFolderStore> provideAutoUploadFolderStoreProvider;

  /**
   * Unscoped MediaScanner over the uploaded file detector, upload target provider and auto upload
   * cache.
   */
  private Provider<MediaScanner> mediaScannerProvider;

  /**
   * Scoped device name String derived from provideDeviceNameProvider, which holds the
   * DeviceNameProvider object itself.
   */
  private Provider<String> provideDeviceNameProvider2;

  /**
   * Scoped AutoUploadApi made from the api factory.
   */
  private Provider<AutoUploadApi> provideAutoUploadApiProvider;

  private Provider<MediaScanningNotifier> provideAutoUploadNotifierProvider;

  /**
   * Scoped MediaSizeBroadcastReceiver shared by the bootup listener and the main activity.
   */
  private Provider<MediaSizeBroadcastReceiver> provideDeviceSpaceBroadcastReceiverProvider;

  private MembersInjector<AUSplashFragment> aUSplashFragmentMembersInjector;

  /**
   * Scoped BusinessUsersManager over the DBHelper, api connector and event driver.
   */
  private Provider<BusinessUsersManager> businessUsersManagerProvider;

  private Provider<DefaultPhotoDisplayPresenter> defaultPhotoDisplayPresenterProvider;

  private MembersInjector<DeleteUploadedFilesService> deleteUploadedFilesServiceMembersInjector;

  /**
   * Unscoped FilePreviewPresenterImpl over the scoped file data set provider.
   */
  private Provider<FilePreviewPresenterImpl> filePreviewPresenterImplProvider;

  private Provider<SettingsFragment> getSettingsFragmentProvider;

  /**
   * Unscoped checksum API and calculator that the uploaded file detector combines.
   */
  private Provider<ChecksumApi> provideChecksumApiProvider;

  private Provider<Clock> provideClockProvider;

  /**
   * Scoped DatabaseProvider; account storage, subscription id store, auto upload cache, file data
   * set loader and the detailed photo loader read it.
   */
  private Provider<DatabaseProvider> provideDatabaseProvider;

  private Provider<BackgroundTaskFactory> provideFavouriteFactoryProvider;

  /**
   * Scoped provider of PCFile data sets over the snapshot provider; it is distinct from
   * provideFileDataSetProvider2, which yields a presenter.
   */
  private Provider<DataSetProvider<List<PCFile>, DataSetRule>> provideFileDataSetProvider;

  /**
   * Unscoped FoldersClient; each get() goes back to ApplicationModule, and it takes the background
   * tasks manager placeholder.
   */
  private Provider<FoldersClient> provideFoldersClientProvider;

  /**
   * Scoped PCNotificationManager shared by the notification subscription handler, drawer fragment
   * and notifications fragment.
   */
  private Provider<PCNotificationManager> provideNotificationManagerProvider;

  private Provider<PCloudUserApi> providePCloudUserApiProvider;

  /**
   * Scoped UserProvider read from the account manager; the session component's own
   * provideUserProvider is a different field yielding User.
   */
  private Provider<UserProvider> provideUserProvider;

  /**
   * Unscoped PCUser read through DatabaseModule from the DBHelper, so each get() asks the module
   * again.
   */
  private Provider<PCUser> providePCUserProvider;

  private Provider<UserClient> userClientProvider;

  private Provider<Transformer> provideTransformerProvider;

  private Provider<UserInfoTypeAdapter> userInfoTypeAdapterProvider;

  private Provider<UserInfoResponseTypeAdapter> userInfoResponseTypeAdapterProvider;

  /**
   * Scoped adapter that the binary user API uses to decode UserInfoResponse values, built from the
   * unscoped type adapters above.
   */
  private Provider<BinaryTypeAdapter<UserInfoResponse>>
      provideUserInfoResponseTypeAdapterProvider;

  private Provider<PCCryptoSetupPresenter> providePCloudCryptoSetupPresenterProvider;

  private MembersInjector<SupportCryptoActivationProgressFragment>
      supportCryptoActivationProgressFragmentMembersInjector;

  /**
   * Scoped PCApiConnector built from the context and used by many older clients.
   */
  private Provider<PCApiConnector> providePCApiConnectorProvider;

  private Provider<TrashFolderClient> provideTrashFolderClientProvider;

  private Provider<TrashFolderPresenter> provideTrashFolderPresenterProvider;

  private Provider<TrashRowRenderer> provideTrashRowRendererProvider;

  /**
   * Scoped trash adapter that wraps the scoped trash row renderer.
   */
  private Provider<TrashPCFileAdapter> provideTrashAdapterProvider;

  private MembersInjector<TrashFolderActivity> trashFolderActivityMembersInjector;

  private Provider<PhotosApi> providePhotoApiProvider;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  /**
   * Scoped Picasso instance built from the context, OkHttp client and the content request handler.
   */
  private Provider<Picasso> providePicassoProvider;

  /**
   * Scoped PCDatabase from DatabaseModule, used by the conflict detector, upload and favourite
   * task factories, migration and auto upload.
   */
  private Provider<PCDatabase> providePCDatabaseProvider;

  /**
   * Unscoped app-level SharesClient consumed by the subscription manager; the session component
   * builds its own scoped shares client separately.
   */
  private Provider<SharesClient> sharesClientProvider;

  /**
   * Scoped SQLiteOpenHelper made from the DBHelper.
   */
  private Provider<SQLiteOpenHelper> provideSqlSqLiteOpenHelperProvider;

  /**
   * Scoped DynamicEndpointProvider combining clock, endpoint API, network observer, host address
   * and account state.
   */
  private Provider<DynamicEndpointProvider> providerEndpointProvider;

  private Provider<SnapshotFileDataSetProvider> snapshotFileDataSetProvider;

  /**
   * Scoped photos data set provider over the local loader, event driver and subscription streams.
   */
  private Provider<DataSetProvider<PhotosDataSet, PhotosDataSetRule>>
      providePhotosDataSetProvider;

  private Provider<UserSettings> provideUserSettingsProvider;

  /**
   * Scoped product id Integer read from the context; it is passed to the account manager.
   */
  private Provider<Integer> provideProductIdProvider;

  private Provider<StatusBarNotifier> provideStatusBarNotifierProvider;

  /**
   * Raw, scoped thumbnail API made from the api composer; the direct thumbnail loader reads it.
   */
  private Provider provideThumbnailApiProvider;

  private Provider<ContentCache> provideTempFileCacheProvider;

  private Provider<ContentCache> provideThumbnailCacheProvider;

  /**
   * Scoped FileUriProvider over the uri task factory.
   */
  private Provider<FileUriProvider> providerFileUriProvider;

  /**
   * Scoped TargetProvider that wraps MediaStoreTargetProvider.
   */
  private Provider<TargetProvider> provideUploadTargetProvider;

  /**
   * Unscoped row renderer built from the image loader and auto upload folder store.
   */
  private Provider<PCloudPCFileRowRenderer> providePcFileRowRendererProvider;

  private Provider<PCloudAccountManager> providePcloudAccountManagerProvider;

  /**
   * Unscoped UploadTaskFactory; read once through the scoped upload factory.
   */
  private Provider<UploadTaskFactory> uploadTaskFactoryProvider;

  private Provider<UploadedFileDetector> uploadedFileDetectorProvider;

  /**
   * Scoped presenter holder, so the delete-uploaded-files activity and service receive the same
   * holder.
   */
  private Provider<DeleteUploadedFilesPresenterHolder> providePresenterHolderProvider;

  private Provider<SearchDataProvider> provideSearchDataProvider;

  /**
   * Unscoped RateTheAppController; each get() asks PcloudRateTheAppModule again.
   */
  private Provider<RateTheAppController> provideRateTheAppControllerProvider;

  private MembersInjector<RateTheAppFragment> rateTheAppFragmentMembersInjector;

  private MembersInjector<WebPaymentFragment> webPaymentFragmentMembersInjector;

  /**
   * Raw, unscoped factory of subscribe response calls over the subscription API, id store and
   * retry strategy.
   */
  private Provider subscribeResponseCallsFactoryProvider;

  /**
   * Scoped SubscriptionIdStore over the DatabaseProvider; the handlers, call factory, subscription
   * manager and client data id store all read it.
   */
  private Provider<SubscriptionIdStore> provideSubscriptionIdStoreProvider;

  private Provider realFileOperationsManagerProvider;

  private Provider<FetchUriTaskFactory> provideUriTaskFactoryProvider;

  private Provider provideSubscriptionRetryStrategyProvider;

  /**
   * Raw, scoped real stream provider; the subscription stream provider and subscription manager
   * take it.
   */
  private Provider provideRealStreamProvider;

  /**
   * Scoped Observable of UserInfo taken from the subscription streams provider; the account
   * manager, crypto manager, settings fragment and trash presenters subscribe to this one stream.
   */
  private Provider<Observable<UserInfo>> provideUserInfoStreamProvider;

  private Provider<SubscriptionStreamsProvider> provideSubscriptionStreamProvider;

  private Provider<SubscriptionApi> provideSubscriptionApiProvider;

  private Provider provideSubscriptionCallFactoryProvider;

  /**
   * Scoped SubscriptionManager over pCloudSubscriptionManagerProvider.
   */
  private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

  private Provider<BackgroundTaskFactory> provideUploadFactoryProvider;

  private Provider<TaskPersistenceModel> provideTaskPersistenceModelProvider;

  /**
   * Raw, scoped safe key transformer shared by the blob, thumbnail and temp-file caches.
   */
  private Provider provideSafeKeyTransformerProvider;

  /**
   * Kept after construction because the session component builds its links API and links manager
   * from this module but has no access to the Builder.
   */
  private final LinksModule linksModule;

  /**
   * The builder's modules are fully set by Builder.build() before this runs; the assert only fires
   * when assertions are enabled, otherwise a null builder fails in initialize.
   */
  private DaggerMainApplicationComponent(Builder builder) {
    assert builder != null;
    // The three passes must run in this order: initialize2 reads fields set by initialize, and
    // initialize3 reads the crypto trash client set at the end of initialize2.
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
    // Assigned last; nothing in the constructor reads it, and the session component that needs it
    // can only be created after the constructor has returned.
    this.linksModule = builder.linksModule;
  }

  /**
   * Entry point for callers; only applicationModule has to be set before build(), every other
   * module has a default.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First pass: networking, accounts, database, subscriptions, crypto, caches and background
   * tasks, including all three cycles closed with DelegateFactory placeholders.
   */
  private void initialize(final Builder builder) {
    // Placeholder for the account manager cycle: the token below needs the manager, and the
    // manager is built from the user API, which reaches the token through api factory, api factory
    // builder, api client and api client builder.
    this.provideAccountManagerProvider =
        new DelegateFactory<AccountManager>();
    // Unscoped, so the token is reread from the account manager on every get() instead of being
    // frozen at first use.
    this.provideAccessTokenProvider =
        AccountModule_ProvideAccessTokenFactory.create(builder.accountModule, provideAccountManagerProvider);
    // Scoped, so the endpoint API and api client built from it share one builder, and with it one
    // token provider.
    this.provideApiClientBuilderProvider =
        DoubleCheck.provider(NetworkingModule_ProvideApiClientBuilderFactory.create(builder.networkingModule, provideAccessTokenProvider));
    this.provideClockProvider =
        DoubleCheck.provider(ApplicationModule_ProvideClockFactory.create(builder.applicationModule));
    // The endpoint API is created from the same client builder, then fed into the dynamic endpoint
    // provider below.
    this.provideEndpointApiProvider =
        DoubleCheck.provider(EndpointModule_ProvideEndpointApiFactory.create(builder.endpointModule, provideApiClientBuilderProvider));
    this.provideApplicationContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    // Second placeholder: the network observer and the dynamic endpoint provider need the account
    // state before the account manager it is derived from exists.
    this.provideAccountStateProvider =
        new DelegateFactory<AccountStateProvider>();
    // Built with a no-op members injector, so only constructor arguments are supplied; it receives
    // the account state placeholder.
    this.androidNetworkStateObserverProvider = AndroidNetworkStateObserver_Factory.create(MembersInjectors.noOp(), provideApplicationContextProvider, provideAccountStateProvider);
    // DoubleCheck makes the network observer a single shared instance even though the
    // AndroidNetworkStateObserver factory is unscoped.
    this.provideNetworkStateObserverProvider =
        DoubleCheck.provider(NetworkingModule_ProvideNetworkStateObserverFactory.create(builder.networkingModule, androidNetworkStateObserverProvider));
    this.provideBinaryApiHostAddressProvider =
        DoubleCheck.provider(EndpointModule_ProvideBinaryApiHostAddressFactory.create(builder.endpointModule));
    // Combines clock, endpoint API, network observer, host address and the account state
    // placeholder into the dynamic endpoint provider.
    this.providerEndpointProvider =
        DoubleCheck.provider(EndpointModule_ProviderEndpointProviderFactory.create(builder.endpointModule, provideClockProvider, provideEndpointApiProvider, provideNetworkStateObserverProvider, provideBinaryApiHostAddressProvider, provideAccountStateProvider));
    // Exposes the dynamic provider under the EndpointProvider type; both are scoped, so they
    // resolve to one underlying object.
    this.provideEndpointProvider =
        DoubleCheck.provider(EndpointModule_ProvideEndpointProviderFactory.create(builder.endpointModule, providerEndpointProvider));
    // The api client depends on both the client builder and the endpoint provider, so both must be
    // assigned before this line.
    this.provideApiClientProvider =
        DoubleCheck.provider(NetworkingModule_ProvideApiClientFactory.create(builder.networkingModule, provideApiClientBuilderProvider, provideEndpointProvider));
    // Unscoped interceptor built from the account state placeholder; it is read once, when the
    // scoped api factory builder is created.
    this.provideErrorListenerProvider =
        AccountModule_ProvideErrorListenerFactory.create(builder.accountModule, provideAccountStateProvider);
    // Needs the api client, endpoint provider and interceptor; assembled here so the api factory
    // below can be derived.
    this.provideApiFactoryBuilderProvider =
        DoubleCheck.provider(NetworkingModule_ProvideApiFactoryBuilderFactory.create(builder.networkingModule, provideApiClientProvider, provideEndpointProvider, provideErrorListenerProvider));
    this.provideApiFactoryProvider =
        DoubleCheck.provider(PCloudNetworkModule_ProvideApiFactoryFactory.create(builder.pCloudNetworkModule, provideApiFactoryBuilderProvider));
    // The user info type adapter is nested inside the response adapter, and the outer scoped
    // provider makes sure the pair is built only once.
    this.userInfoTypeAdapterProvider = UserInfoTypeAdapter_Factory.create(MembersInjectors.noOp());
    this.userInfoResponseTypeAdapterProvider = UserInfoResponseTypeAdapter_Factory.create(MembersInjectors.noOp(), userInfoTypeAdapterProvider);
    this.provideUserInfoResponseTypeAdapterProvider =
        DoubleCheck.provider(PCloudNetworkModule_ProvideUserInfoResponseTypeAdapterFactory.create(builder.pCloudNetworkModule, userInfoResponseTypeAdapterProvider));
    // The binary user API depends on the api factory, which is why the account manager cycle
    // exists.
    this.pCloudBinaryUserApiProvider = PCloudBinaryUserApi_Factory.create(MembersInjectors.noOp(), provideApiFactoryProvider, provideUserInfoResponseTypeAdapterProvider);
    this.providePCloudUserApiProvider =
        DoubleCheck.provider(PCloudNetworkModule_ProvidePCloudUserApiFactory.create(builder.pCloudNetworkModule, pCloudBinaryUserApiProvider));
    // The database chain runs DBHelper, SQLite open helper, DefaultDatabaseProvider,
    // DatabaseProvider, and each step takes the previous one.
    this.provideDBHelperProvider =
        DoubleCheck.provider(DatabaseModule_ProvideDBHelperFactory.create(builder.databaseModule));
    this.provideSqlSqLiteOpenHelperProvider =
        DoubleCheck.provider(DatabaseModule_ProvideSqlSqLiteOpenHelperFactory.create(builder.databaseModule, provideDBHelperProvider));
    this.defaultDatabaseProvider =
        DefaultDatabaseProvider_Factory.create(provideSqlSqLiteOpenHelperProvider);
    this.provideDatabaseProvider =
        DoubleCheck.provider(DatabaseModule_ProvideDatabaseProviderFactory.create(builder.databaseModule, defaultDatabaseProvider));
    // Account storage reads both the DatabaseProvider and the DBHelper built just above.
    this.databaseAccountStorageProvider = DatabaseAccountStorage_Factory.create(provideDatabaseProvider, provideDBHelperProvider);
    this.provideAccountStorageProvider =
        DoubleCheck.provider(PCloudAccountModule_ProvideAccountStorageFactory.create(builder.pCloudAccountModule, databaseAccountStorageProvider));
    // Subscription streams: the real stream provider feeds the stream provider, whose user info
    // stream is taken in the next step.
    this.provideRealStreamProvider =
        DoubleCheck.provider(PCloudSubscriptionsModule_ProvideRealStreamProviderFactory.create(builder.pCloudSubscriptionsModule));
    this.provideSubscriptionStreamProvider =
        DoubleCheck.provider(PCloudSubscriptionsModule_ProvideSubscriptionStreamProviderFactory.create(builder.pCloudSubscriptionsModule, provideRealStreamProvider));
    // Scoped, so every consumer shares one user info Observable.
    this.provideUserInfoStreamProvider =
        DoubleCheck.provider(PCloudSubscriptionsModule_ProvideUserInfoStreamFactory.create(builder.pCloudSubscriptionsModule, provideSubscriptionStreamProvider));
    this.provideApplicationProvider =
        DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
    this.provideDeviceNameProvider =
        DoubleCheck.provider(ApplicationModule_ProvideDeviceNameProviderFactory.create(builder.applicationModule));
    // The device id generator needs the Application and the device name provider, so both are
    // created first.
    this.provideDeviceIdGeneratorProvider =
        DoubleCheck.provider(ApplicationModule_ProvideDeviceIdGeneratorFactory.create(builder.applicationModule, provideApplicationProvider, provideDeviceNameProvider));
    this.provideDeviceIdProvider =
        DoubleCheck.provider(ApplicationModule_ProvideDeviceIdFactory.create(builder.applicationModule, provideDeviceIdGeneratorProvider));
    this.provideProductIdProvider =
        DoubleCheck.provider(ApplicationModule_ProvideProductIdFactory.create(builder.applicationModule, provideApplicationContextProvider));
    this.provideUserSettingsProvider =
        DoubleCheck.provider(ApplicationModule_ProvideUserSettingsFactory.create(builder.applicationModule, provideApplicationContextProvider));
    // Real account manager implementation, assembled from the user API, storage, user info stream,
    // device id, product id and user settings.
    this.providePcloudAccountManagerProvider =
        DoubleCheck.provider(PCloudAccountModule_ProvidePcloudAccountManagerFactory.create(builder.pCloudAccountModule, providePCloudUserApiProvider, provideAccountStorageProvider, provideUserInfoStreamProvider, provideDeviceIdProvider, provideProductIdProvider, provideUserSettingsProvider));
    // The placeholder has to be captured before the field is overwritten on the next statement,
    // otherwise nothing could reach it to set its delegate.
    DelegateFactory<AccountManager> provideAccountManagerProviderDelegate =
        (DelegateFactory) provideAccountManagerProvider;
    // From here on provideAccountManagerProvider is the scoped real provider; only the objects
    // created earlier still hold the placeholder.
    this.provideAccountManagerProvider =
        DoubleCheck.provider(PCloudAccountModule_ProvideAccountManagerFactory.create(builder.pCloudAccountModule, providePcloudAccountManagerProvider));
    // Closes the account manager cycle; a get() on the placeholder before this point would fail,
    // and none occurs because the constructor only stores providers.
    provideAccountManagerProviderDelegate.setDelegatedProvider(provideAccountManagerProvider);
    // Same capture-then-replace pattern for the account state cycle, whose real provider is
    // derived from the account manager.
    DelegateFactory<AccountStateProvider> provideAccountStateProviderDelegate =
        (DelegateFactory) provideAccountStateProvider;
    this.provideAccountStateProvider =
        DoubleCheck.provider(AccountModule_ProvideAccountStateProviderFactory.create(builder.accountModule, provideAccountManagerProvider));
    // After this the network observer, endpoint provider and interceptor reach the real account
    // state through the placeholder.
    provideAccountStateProviderDelegate.setDelegatedProvider(provideAccountStateProvider);
    this.providePCApiConnectorProvider =
        DoubleCheck.provider(NetworkingModule_ProvidePCApiConnectorFactory.create(builder.networkingModule, provideApplicationContextProvider));
    this.provideEventDriverProvider =
        DoubleCheck.provider(ApplicationModule_ProvideEventDriverFactory.create(builder.applicationModule));
    // Scoped business users manager; it is exposed by getBusinessUsersManager() and passed to the
    // subscription manager and invite activity.
    this.businessUsersManagerProvider =
        DoubleCheck.provider(BusinessUsersManager_Factory.create(provideDBHelperProvider, providePCApiConnectorProvider, provideEventDriverProvider));
    this.provideApplicationStateProvider =
        DoubleCheck.provider(ApplicationModule_ProvideApplicationStateProviderFactory.create(builder.applicationModule));
    // Unscoped chunk size strategy; the subscription manager reads it.
    this.provideChunkSizeStrategyProvider =
        PCloudSubscriptionsModule_ProvideChunkSizeStrategyFactory.create(builder.pCloudSubscriptionsModule, provideApplicationContextProvider);
    // The subscription id store sits on the shared DatabaseProvider, so it must follow the
    // database chain above.
    this.provideSubscriptionIdStoreProvider =
        DoubleCheck.provider(SubscriptionStoreModule_ProvideSubscriptionIdStoreFactory.create(builder.subscriptionStoreModule, provideDatabaseProvider));
    this.provideTransformerProvider =
        DoubleCheck.provider(SerializationModule_ProvideTransformerFactory.create(builder.serializationModule));
    this.provideInvalidTokenResponseInterceptorProvider =
        AccountModule_ProvideInvalidTokenResponseInterceptorFactory.create(builder.accountModule);
    // The composer combines api client, transformer, invalid-token interceptor and endpoint
    // provider; subscription, thumbnail, file, checksum, photo, links and notifications APIs are
    // later made from it.
    this.provideApiComposerProvider =
        DoubleCheck.provider(NetworkingModule_ProvideApiComposerFactory.create(builder.networkingModule, provideApiClientProvider, provideTransformerProvider, provideInvalidTokenResponseInterceptorProvider, provideEndpointProvider));
    this.provideApiComposerProvider2 =
        DoubleCheck.provider(PCloudNetworkModule_ProvideApiComposerFactory.create(builder.pCloudNetworkModule, provideApiComposerProvider));
    this.provideSubscriptionApiProvider =
        DoubleCheck.provider(PCloudSubscriptionsModule_ProvideSubscriptionApiFactory.create(builder.pCloudSubscriptionsModule, provideApiComposerProvider2));
    // Unscoped retry strategy over the network observer, wrapped by the scoped subscription retry
    // strategy on the next statement.
    this.linearRetryStrategyProvider = LinearRetryStrategy_Factory.create(provideNetworkStateObserverProvider);
    this.provideSubscriptionRetryStrategyProvider =
        DoubleCheck.provider(PCloudSubscriptionsModule_ProvideSubscriptionRetryStrategyFactory.create(builder.pCloudSubscriptionsModule, linearRetryStrategyProvider));
    // Raw factory combining subscription API, id store and retry strategy; the call factory below
    // takes it.
    this.subscribeResponseCallsFactoryProvider = SubscribeResponseCallsFactory_Factory.create(provideSubscriptionApiProvider, provideSubscriptionIdStoreProvider, provideSubscriptionRetryStrategyProvider);
    this.provideSubscriptionCallFactoryProvider =
        PCloudSubscriptionsModule_ProvideSubscriptionCallFactoryFactory.create(builder.pCloudSubscriptionsModule, subscribeResponseCallsFactoryProvider);
    // Diff updater over DBHelper and the id store; the diff subscription handler on the next line
    // consumes it.
    this.provideDiffDbUpdaterProvider =
        PcloudSubscribeHandlersModule_ProvideDiffDbUpdaterFactory.create(builder.pcloudSubscribeHandlersModule, provideDBHelperProvider, provideSubscriptionIdStoreProvider);
    this.diffSubscriptionHandlerProvider = DiffSubscriptionHandler_Factory.create(provideSubscriptionIdStoreProvider, provideDiffDbUpdaterProvider);
    // Unscoped PCUser read through DatabaseModule; the background tasks manager, rate controller
    // and auto upload settings take it.
    this.providePCUserProvider =
        DatabaseModule_ProvidePCUserFactory.create(builder.databaseModule, provideDBHelperProvider);
    // PCErrorUtils is created with a no-op members injector and read once, when the scoped
    // ErrorHandler is built.
    this.pCErrorUtilsProvider = PCErrorUtils_Factory.create(MembersInjectors.noOp(), provideApplicationContextProvider, provideEventDriverProvider, provideDBHelperProvider, providePCApiConnectorProvider);
    this.provideErrorHandlerProvider =
        DoubleCheck.provider(PCloudNetworkModule_ProvideErrorHandlerFactory.create(builder.pCloudNetworkModule, pCErrorUtilsProvider));
    // Database-backed crypto cache; bindCacheProvider on the next line is the same provider under
    // the name the crypto manager is given.
    this.databaseCryptoCacheProvider = DatabaseCryptoCache_Factory.create(provideDBHelperProvider);
    this.bindCacheProvider = databaseCryptoCacheProvider;
    // Third placeholder: BackgroundTasksManager2 needs the composite task factory, which reaches
    // the upload factory, the crypto manager and the folders client, and the folders client needs
    // the manager back.
    this.provideBackgroundTasksManagerProvider =
        new DelegateFactory<BackgroundTasksManager2>();
    // Unscoped folders client given the background tasks placeholder; it is read through
    // provideFoldersClientProvider by crypto and navigation presenters.
    this.provideFoldersClientProvider =
        ApplicationModule_ProvideFoldersClientFactory.create(builder.applicationModule, provideEventDriverProvider, providePCApiConnectorProvider, provideDBHelperProvider, provideErrorHandlerProvider, provideBackgroundTasksManagerProvider, provideApplicationContextProvider);
    // The crypto manager needs the folders client and access token, so both cycles feeding it must
    // already have placeholders.
    this.provideCryptoManagerProvider =
        DoubleCheck.provider(CryptoModule_ProvideCryptoManagerFactory.create(provideEventDriverProvider, provideApplicationContextProvider, provideDBHelperProvider, provideNetworkStateObserverProvider, providePCApiConnectorProvider, provideErrorHandlerProvider, bindCacheProvider, provideUserInfoStreamProvider, provideAccessTokenProvider, provideAccountStateProvider, provideFoldersClientProvider, provideEndpointProvider));
    this.providePCDatabaseProvider =
        DoubleCheck.provider(DatabaseModule_ProvidePCDatabaseFactory.create(builder.databaseModule));
    // Conflict detector for crypto uploads, built on the PCDatabase from the previous statement.
    this.provideConflictDetectorProvider =
        DoubleCheck.provider(BackgroundTaskModule_ProvideConflictDetectorFactory.create(builder.backgroundTaskModule, providePCDatabaseProvider));
    // The upload task factory takes the crypto manager, token, context, database and conflict
    // detector; the upload and auto upload factories wrap it.
    this.uploadTaskFactoryProvider = UploadTaskFactory_Factory.create(provideCryptoManagerProvider, provideAccessTokenProvider, provideApplicationContextProvider, providePCDatabaseProvider, provideConflictDetectorProvider);
    this.provideUploadFactoryProvider =
        DoubleCheck.provider(BackgroundTaskModule_ProvideUploadFactoryFactory.create(builder.backgroundTaskModule, uploadTaskFactoryProvider));
    this.provideAutoUploadFactoryProvider =
        DoubleCheck.provider(BackgroundTaskModule_ProvideAutoUploadFactoryFactory.create(builder.backgroundTaskModule, provideUploadFactoryProvider));
    // One key transformer is shared by the three caches that follow, so they all map keys the same
    // way.
    this.provideSafeKeyTransformerProvider =
        DoubleCheck.provider(SafeKeyTransformer_Factory.create());
    this.provideBlobCacheProvider =
        DoubleCheck.provider(CacheModule_ProvideBlobCacheFactory.create(provideApplicationContextProvider, provideSafeKeyTransformerProvider));
    this.provideThumbnailCacheProvider =
        DoubleCheck.provider(CacheModule_ProvideThumbnailCacheFactory.create(provideApplicationContextProvider, provideSafeKeyTransformerProvider));
    this.provideTempFileCacheProvider =
        DoubleCheck.provider(CacheModule_ProvideTempFileCacheFactory.create(provideApplicationContextProvider, provideSafeKeyTransformerProvider));
    // The composite cache merges the blob, thumbnail and temp-file caches built just above.
    this.provideCacheProvider =
        DoubleCheck.provider(CacheModule_ProvideCacheFactory.create(provideBlobCacheProvider, provideThumbnailCacheProvider, provideTempFileCacheProvider));
    // Crypto-aware loader and direct thumbnail loader, both combined below into the single
    // ContentLoader.
    this.pMobileContentLoaderProvider = PMobileContentLoader_Factory.create(provideCryptoManagerProvider, provideAccessTokenProvider);
    this.provideThumbnailApiProvider =
        DoubleCheck.provider(ContentModule_ProvideThumbnailApiFactory.create(provideApiComposerProvider2));
    this.directThumbnailContentLoaderProvider = DirectThumbnailContentLoader_Factory.create(provideThumbnailApiProvider);
    // Scoped ContentLoader; it must exist before the favourite and download task factories, which
    // take it.
    this.provideContentLoaderProvider =
        DoubleCheck.provider(ContentModule_ProvideContentLoaderFactory.create(provideApplicationContextProvider, provideCacheProvider, pMobileContentLoaderProvider, directThumbnailContentLoaderProvider));
    this.favouriteTaskFactoryProvider = FavouriteTaskFactory_Factory.create(providePCDatabaseProvider, provideContentLoaderProvider, provideEventDriverProvider);
    this.provideFavouriteFactoryProvider =
        DoubleCheck.provider(BackgroundTaskModule_ProvideFavouriteFactoryFactory.create(builder.backgroundTaskModule, favouriteTaskFactoryProvider));
    this.downloadTaskFactoryProvider = DownloadTaskFactory_Factory.create(provideContentLoaderProvider);
    // Composite factory merging auto upload, favourite, upload and download factories; the
    // persistence model and the background tasks manager both take it.
    this.provideCompositeTaskFactoryProvider =
        DoubleCheck.provider(BackgroundTaskModule_ProvideCompositeTaskFactoryFactory.create(builder.backgroundTaskModule, provideAutoUploadFactoryProvider, provideFavouriteFactoryProvider, provideUploadFactoryProvider, downloadTaskFactoryProvider));
    // Unscoped persistence model over DBHelper and the composite factory, read once when the
    // scoped manager is built.
    this.provideTaskPersistenceModelProvider =
        PCloudNetworkModule_ProvideTaskPersistenceModelFactory.create(builder.pCloudNetworkModule, provideDBHelperProvider, provideCompositeTaskFactoryProvider);
    this.provideBackgroundTaskNotifierProvider =
        DoubleCheck.provider(PCloudNetworkModule_ProvideBackgroundTaskNotifierFactory.create(builder.pCloudNetworkModule, provideApplicationContextProvider));
    // Captured before overwrite, as with the other two placeholders.
    DelegateFactory<BackgroundTasksManager2> provideBackgroundTasksManagerProviderDelegate =
        (DelegateFactory) provideBackgroundTasksManagerProvider;
    // Real background tasks manager, combining network observer, PCUser, event driver, persistence
    // model, composite factory and notifier.
    this.provideBackgroundTasksManagerProvider =
        DoubleCheck.provider(BackgroundTaskModule_ProvideBackgroundTasksManagerFactory.create(builder.backgroundTaskModule, provideNetworkStateObserverProvider, providePCUserProvider, provideEventDriverProvider, provideTaskPersistenceModelProvider, provideCompositeTaskFactoryProvider, provideBackgroundTaskNotifierProvider));
    // Closes the background tasks cycle, so the folders client and, through it, the crypto manager
    // reach the real manager.
    provideBackgroundTasksManagerProviderDelegate.setDelegatedProvider(provideBackgroundTasksManagerProvider);
    // The favourites manager is built after the cycle is closed and receives the field that now
    // holds the real provider directly.
    this.provideFavouritesManagerProvider =
        DoubleCheck.provider(FavoritesModule_ProvideFavouritesManagerFactory.create(builder.favoritesModule, provideEventDriverProvider, provideBackgroundTasksManagerProvider, provideDBHelperProvider, providePCApiConnectorProvider, provideErrorHandlerProvider));
    this.favoriteFilesResponseHandlerProvider = FavoriteFilesResponseHandler_Factory.create(provideDBHelperProvider, provideFavouritesManagerProvider);
    this.clientDataSubscriptionHandlerProvider = ClientDataSubscriptionHandler_Factory.create(provideSubscriptionIdStoreProvider);
    this.provideNotificationManagerProvider =
        DoubleCheck.provider(PCloudSubscriptionsModule_ProvideNotificationManagerFactory.create(provideEventDriverProvider, providePCApiConnectorProvider, provideDBHelperProvider));
    this.notificationSubscriptionHandlerProvider = NotificationSubscriptionHandler_Factory.create(provideSubscriptionIdStoreProvider, provideNotificationManagerProvider);
    // The handler composes the diff, favourite files, client data and notification handlers built
    // on the preceding lines.
    this.provideHandlerProvider =
        PcloudSubscribeHandlersModule_ProvideHandlerFactory.create(builder.pcloudSubscribeHandlersModule, diffSubscriptionHandlerProvider, favoriteFilesResponseHandlerProvider, clientDataSubscriptionHandlerProvider, notificationSubscriptionHandlerProvider);
    this.sharesClientProvider = SharesClient_Factory.create(MembersInjectors.noOp(), provideEventDriverProvider, provideDBHelperProvider, providePCApiConnectorProvider);
    this.provideAutoUploadFolderStoreProvider =
        DoubleCheck.provider(AutoUploadModule_ProvideAutoUploadFolderStoreFactory.create(builder.autoUploadModule, provideApplicationContextProvider));
    // Subscription manager implementation; it takes the background tasks manager, app-level shares
    // client, auto upload folder store and business users manager, so all of these are assigned
    // before it.
    this.pCloudSubscriptionManagerProvider = PCloudSubscriptionManager_Factory.create(MembersInjectors.noOp(), provideEventDriverProvider, provideApplicationStateProvider, provideAccountStateProvider, provideNetworkStateObserverProvider, provideChunkSizeStrategyProvider, provideSubscriptionIdStoreProvider, provideRealStreamProvider, provideSubscriptionCallFactoryProvider, provideHandlerProvider, provideDBHelperProvider, provideBackgroundTasksManagerProvider, sharesClientProvider, provideAutoUploadFolderStoreProvider, businessUsersManagerProvider);
    this.provideSubscriptionManagerProvider =
        DoubleCheck.provider(PCloudNetworkModule_ProvideSubscriptionManagerFactory.create(builder.pCloudNetworkModule, pCloudSubscriptionManagerProvider));
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(NetworkingModule_ProvideOkHttpClientFactory.create(builder.networkingModule, provideApplicationContextProvider));
    this.pCloudContentRequestHandlerProvider = PCloudContentRequestHandler_Factory.create(MembersInjectors.noOp(), provideContentLoaderProvider);
    // Picasso gets the OkHttp client plus a request handler that loads through the shared
    // ContentLoader.
    this.providePicassoProvider =
        DoubleCheck.provider(ImagingModule_ProvidePicassoFactory.create(provideApplicationContextProvider, provideOkHttpClientProvider, pCloudContentRequestHandlerProvider));
    this.provideImageLoaderProvider =
        DoubleCheck.provider(PCloudImagingModule_ProvideImageLoaderFactory.create(providePicassoProvider));
    // Scoped UserClient, built without a module and exposed by getUserClient().
    this.userClientProvider = DoubleCheck.provider(UserClient_Factory.create(MembersInjectors.noOp(), provideEventDriverProvider, provideDBHelperProvider, providePCApiConnectorProvider));
    // The client data id store is derived from the subscription id store, so both share its
    // storage.
    this.provideClientDataIdStoreProvider =
        DoubleCheck.provider(ClientDataModule_ProvideClientDataIdStoreFactory.create(builder.clientDataModule, provideSubscriptionIdStoreProvider));
    this.provideApiProvider =
        DoubleCheck.provider(FileOperationsModule_ProvideApiFactory.create(builder.fileOperationsModule, provideApiComposerProvider2));
    // Unscoped cloud entry loader over the SQLite open helper; the file operations manager takes
    // it in initialize2.
    this.cloudEntryLoaderProvider = CloudEntryLoader_Factory.create(provideSqlSqLiteOpenHelperProvider);
  }

  /**
   * Second pass: navigation, crypto setup, file preview, auto upload, flavor components and the
   * members injectors of most screens.
   */
  private void initialize2(final Builder builder) {

    // Real file operations manager over file actions API, background tasks manager, cloud entry
    // loader and content loader, all set in initialize.
    this.realFileOperationsManagerProvider = RealFileOperationsManager_Factory.create(this.provideApiProvider, this.provideBackgroundTasksManagerProvider, this.cloudEntryLoaderProvider, this.provideContentLoaderProvider);
    this.provideManagerProvider = DoubleCheck.provider(FileOperationsModule_ProvideManagerFactory.create(builder.fileOperationsModule, realFileOperationsManagerProvider));
    // Unscoped navigation presenter; each navigation presenter factory lookup can yield a fresh
    // presenter, and each construction of this factory chain creates its own loading executor
    // factory.
    this.pCNavigationPresenterProvider = PCNavigationPresenter_Factory.create(MembersInjectors.noOp(), provideApplicationContextProvider, provideBackgroundTasksManagerProvider, provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), provideFoldersClientProvider, provideSubscriptionManagerProvider, provideSubscriptionStreamProvider);
    // Unchecked cast through raw Provider that exposes the concrete presenter provider as the
    // interface type; the same object is shared by both fields.
    this.provideNavigationPresenterProvider = (Provider<NavigationPresenter>) (Provider) pCNavigationPresenterProvider;
    // Crypto navigation presenter, given the crypto manager, api connector and DBHelper on top of
    // the plain presenter's inputs.
    this.pCCryptoNavigationPresenterProvider = PCCryptoNavigationPresenter_Factory.create(MembersInjectors.noOp(), provideApplicationContextProvider, provideBackgroundTasksManagerProvider, provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), provideFoldersClientProvider, provideCryptoManagerProvider, providePCApiConnectorProvider, provideDBHelperProvider, provideSubscriptionManagerProvider, provideSubscriptionStreamProvider);
    this.provideCryptoNavigationPresenterProvider = (Provider<CryptoNavigationPresenter>) (Provider) pCCryptoNavigationPresenterProvider;
    // The factory receives both presenter providers and is then wrapped in DoubleCheck, so all
    // fragments share one factory.
    this.pCNavigationPresenterFactoryProvider = PCNavigationPresenterFactory_Factory.create(provideNavigationPresenterProvider, provideCryptoNavigationPresenterProvider);
    this.provideNavigationPresenterFactoryProvider = DoubleCheck.provider(pCNavigationPresenterFactoryProvider);

    this.provideCryptoDbDataProvider = DoubleCheck.provider(DataProviderModule_ProvideCryptoDbDataProviderFactory.create(builder.dataProviderModule, provideDBHelperProvider, provideCryptoManagerProvider));
    this.provideDBDataProvider = DoubleCheck.provider(DataProviderModule_ProvideDBDataProviderFactory.create(builder.dataProviderModule, provideDBHelperProvider));
    // The upload controller and download controller are the last inputs that all navigation
    // controller injectors share.
    this.getUploadControllerProvider = FlavorComponentModule_GetUploadControllerFactory.create(builder.flavorComponentModule);
    this.downloadControllerProvider = DownloadController_Factory.create(MembersInjectors.noOp(), provideManagerProvider);
    // The base navigation controller injector takes seven providers; the crypto and folder picker
    // injectors on the next two lines take the same seven, with the crypto one adding the crypto
    // manager.
    this.navigationControllerFragmentMembersInjector = NavigationControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider);
    this.cryptoNavigationControllerFragmentMembersInjector = CryptoNavigationControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideCryptoManagerProvider);
    this.folderPickerControllerFragmentMembersInjector = FolderPickerControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider);
    this.backgroundTasksServiceMembersInjector = BackgroundTasksService_MembersInjector.create(provideBackgroundTasksManagerProvider);
    // The setup presenter is scoped, and the interface binding on the next line is scoped over it,
    // so crypto intro and crypto activation share one presenter.
    this.providePCloudCryptoSetupPresenterProvider = DoubleCheck.provider(PCCryptoModule_ProvidePCloudCryptoSetupPresenterFactory.create(builder.pCCryptoModule, provideApplicationContextProvider, provideEventDriverProvider, provideDBHelperProvider));
    this.provideCryptoSetupPresenterProvider = DoubleCheck.provider(PCCryptoModule_ProvideCryptoSetupPresenterFactory.create(builder.pCCryptoModule, providePCloudCryptoSetupPresenterProvider));
    this.supportCryptoActivationProgressFragmentMembersInjector = SupportCryptoActivationProgressFragment_MembersInjector.create(provideCryptoSetupPresenterProvider, provideEventDriverProvider);
    this.cryptoActivationServiceMembersInjector = CryptoActivationService_MembersInjector.create(provideDBHelperProvider, provideCryptoManagerProvider, provideCryptoSetupPresenterProvider, provideEventDriverProvider, provideErrorHandlerProvider, provideAccountManagerProvider);
    // Error listener chain: PCErrorListener with a no-op injector, wrapped by PCloudNetworkModule
    // into the ErrorListener that BaseActivity and most other activities receive.
    this.pCErrorListenerProvider = PCErrorListener_Factory.create(MembersInjectors.noOp(), provideEventDriverProvider);
    this.provideErrorListenerProvider2 = PCloudNetworkModule_ProvideErrorListenerFactory.create(builder.pCloudNetworkModule, pCErrorListenerProvider);
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(provideErrorListenerProvider2);
    // The document cache feeds the uri task factory, which gets the access token and crypto
    // manager so encrypted files can be resolved to uris.
    this.provideDocumentCacheProvider = FilePreviewModule_ProvideDocumentCacheFactory.create(builder.filePreviewModule);
    this.provideUriTaskFactoryProvider = FilePreviewModule_ProvideUriTaskFactoryFactory.create(builder.filePreviewModule, provideDocumentCacheProvider, provideAccessTokenProvider, provideCryptoManagerProvider);
    this.providerFileUriProvider = DoubleCheck.provider(FilePreviewModule_ProviderFileUriProviderFactory.create(builder.filePreviewModule, provideUriTaskFactoryProvider));
    // Scoped holder of a deep link destination, so the main activity and
    // getDeepLinkDestinationHolder() see the same holder.
    this.deepLinkDestinationHolderProvider = DoubleCheck.provider(DeepLinkDestinationHolder_Factory.create());

    // Auto upload detection chain: checksum API and calculator feed the uploaded file detector,
    // and with the target provider and cache they feed the media scanner.
    this.provideChecksumApiProvider = AutoUploadModule_ProvideChecksumApiFactory.create(builder.autoUploadModule, provideApiComposerProvider2);
    this.provideChecksumCalculatorProvider = AutoUploadModule_ProvideChecksumCalculatorFactory.create(builder.autoUploadModule, provideApplicationContextProvider);
    this.uploadedFileDetectorProvider = UploadedFileDetector_Factory.create(provideChecksumApiProvider, provideChecksumCalculatorProvider);
    this.mediaStoreTargetProvider = MediaStoreTargetProvider_Factory.create(provideApplicationContextProvider);
    this.provideUploadTargetProvider = DoubleCheck.provider(AutoUploadModule_ProvideUploadTargetProviderFactory.create(builder.autoUploadModule, mediaStoreTargetProvider));
    this.dataBaseAutoUploadCacheProvider = DataBaseAutoUploadCache_Factory.create(provideDatabaseProvider);
    this.provideAutoUploadCacheProvider = DoubleCheck.provider(AutoUploadModule_ProvideAutoUploadCacheFactory.create(builder.autoUploadModule, dataBaseAutoUploadCacheProvider));
    this.mediaScannerProvider = MediaScanner_Factory.create(uploadedFileDetectorProvider, provideUploadTargetProvider, provideAutoUploadCacheProvider);
    this.provideAutoUploadMigrationStateProvider = DoubleCheck.provider(AutoUploadModule_ProvideAutoUploadMigrationStateFactory.create(builder.autoUploadModule, provideApplicationContextProvider));
    this.provideAutoUploadApiProvider = DoubleCheck.provider(AutoUploadModule_ProvideAutoUploadApiFactory.create(builder.autoUploadModule, provideApiFactoryProvider));
    // The migration flow factory needs the migration state, auto upload API and folder store, so
    // those three are built first.
    this.factoryProvider = MigrationFlow_Factory_Factory.create(provideApplicationContextProvider, providePCDatabaseProvider, provideAutoUploadApiProvider, provideAutoUploadMigrationStateProvider, provideAutoUploadFolderStoreProvider);
    this.provideDeviceNameProvider2 = DoubleCheck.provider(ApplicationModule_ProvideDeviceNameFactory.create(builder.applicationModule, provideDeviceNameProvider));
    // The folder provider needs the migration flow factory and device name, so it is created after
    // them.
    this.autoUploadFolderProvider = AutoUploadFolderProvider_Factory.create(providePCDatabaseProvider, provideAutoUploadMigrationStateProvider, provideAutoUploadApiProvider, provideAutoUploadFolderStoreProvider, provideDeviceIdProvider, factoryProvider, provideDeviceNameProvider2, provideSubscriptionStreamProvider);
    this.provideAutoUploadNotifierProvider = DoubleCheck.provider(AutoUploadModule_ProvideAutoUploadNotifierFactory.create(builder.autoUploadModule, provideApplicationContextProvider));
    // UserProvider is scoped and read from the account manager field, which by now holds the real
    // provider.
    this.provideUserProvider = DoubleCheck.provider(AccountModule_ProvideUserProviderFactory.create(builder.accountModule, provideAccountManagerProvider));
    // The auto upload client depends on almost every auto upload binding above, so it must stay
    // after all of them.
    this.autoUploadClientProvider = DoubleCheck.provider(AutoUploadClient_Factory.create(MembersInjectors.noOp(), provideApplicationContextProvider, provideEventDriverProvider, provideDBHelperProvider, providePCApiConnectorProvider, provideBackgroundTasksManagerProvider, provideDeviceIdProvider, mediaScannerProvider, provideUploadTargetProvider, provideAutoUploadCacheProvider, uploadedFileDetectorProvider, provideUserSettingsProvider, provideAutoUploadFolderStoreProvider, autoUploadFolderProvider, provideAutoUploadNotifierProvider, provideNetworkStateObserverProvider, provideSubscriptionStreamProvider, provideUserProvider));

    // Unscoped rate controller; the many injectors that take it each receive whatever the module
    // returns at injection time.
    this.provideRateTheAppControllerProvider = PcloudRateTheAppModule_ProvideRateTheAppControllerFactory.create(builder.pcloudRateTheAppModule, provideApplicationContextProvider, providePCUserProvider, provideDBHelperProvider, providePCApiConnectorProvider, provideUserSettingsProvider);

    this.provideFlavorSettingsProvider = DoubleCheck.provider(FlavorSettingsModule_ProvideFlavorSettingsFactory.create(builder.flavorSettingsModule, provideApplicationProvider));
    this.provideFlavorSpecificComponentsFactoryProvider = DoubleCheck.provider(FlavorSettingsModule_ProvideFlavorSpecificComponentsFactoryFactory.create(builder.flavorSettingsModule));
    this.providePcFileRowRendererProvider = PCloudRendererModule_ProvidePcFileRowRendererFactory.create(builder.pCloudRendererModule, provideImageLoaderProvider, provideAutoUploadFolderStoreProvider);


    this.cryptoIntroActivityMembersInjector = CryptoIntroActivity_MembersInjector.create(provideErrorListenerProvider2, providePCloudCryptoSetupPresenterProvider, provideFlavorSpecificComponentsFactoryProvider);
    this.autoUploadServiceMembersInjector = AutoUploadService_MembersInjector.create(autoUploadClientProvider);
    this.provideDeviceSpaceBroadcastReceiverProvider = DoubleCheck.provider(PCloudApplicationModule_ProvideDeviceSpaceBroadcastReceiverFactory.create(builder.pCloudApplicationModule));
    this.bootupListenerMembersInjector = BootupListener_MembersInjector.create(providePCDatabaseProvider, autoUploadClientProvider, provideDeviceSpaceBroadcastReceiverProvider);
    // The drawer injector must exist before the drawer factory on the next line, which runs it on
    // every fragment it creates.
    this.defaultNavigationDrawerFragmentMembersInjector = DefaultNavigationDrawerFragment_MembersInjector.create(provideUserProvider, provideNotificationManagerProvider);
    this.defaultNavigationDrawerFragmentProvider = DefaultNavigationDrawerFragment_Factory.create(defaultNavigationDrawerFragmentMembersInjector);
    this.provideStatusBarNotifierProvider = DoubleCheck.provider(StatusBarModule_ProvideStatusBarNotifierFactory.create(provideApplicationContextProvider));
    // The main activity takes a drawer fragment provider, not a fragment, so it can ask for its
    // fragment when needed.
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
    // Scoped holder shared by the delete-uploaded-files activity and service; its presenter
    // arrives only when inject(holder) runs the injector built at 1282.
    this.providePresenterHolderProvider = DoubleCheck.provider(AutoUploadModule_ProvidePresenterHolderFactory.create(builder.autoUploadModule));
    this.deleteUploadedFilesActivityMembersInjector = DeleteUploadedFilesActivity_MembersInjector.create(provideErrorListenerProvider2, provideFlavorSpecificComponentsFactoryProvider, providePresenterHolderProvider);
    this.deleteUploadedFilesServiceMembersInjector = DeleteUploadedFilesService_MembersInjector.create(providePresenterHolderProvider);
    this.provideFileSystemInteractorProvider = DoubleCheck.provider(ApplicationModule_ProvideFileSystemInteractorFactory.create(builder.applicationModule));
    this.deleteUploadedFilesPresenterProvider = DeleteUploadedFilesPresenter_Factory.create(autoUploadClientProvider, provideUserSettingsProvider, providePCDatabaseProvider, provideFileSystemInteractorProvider);
    this.deleteUploadedFilesPresenterHolderMembersInjector = DeleteUploadedFilesPresenterHolder_MembersInjector.create(deleteUploadedFilesPresenterProvider);
    this.getCopyControllerProvider = FlavorComponentModule_GetCopyControllerFactory.create(builder.flavorComponentModule);
    // Uses builder.linksModule directly, because the linksModule field is not assigned until after
    // the initialize passes.
    this.provideLinksClientProvider = DoubleCheck.provider(LinksModule_ProvideLinksClientFactory.create(builder.linksModule, provideApplicationContextProvider, provideApiFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, providePCApiConnectorProvider));
    this.getLinksControllerProvider = FlavorComponentModule_GetLinksControllerFactory.create(builder.flavorComponentModule, provideEventDriverProvider, provideLinksClientProvider);

    // File data set chain: loader, module binding, snapshot provider with the event driver, then
    // the scoped provider the preview presenter reads.
    this.fileDataSetLoaderProvider = FileDataSetLoader_Factory.create(provideDatabaseProvider, provideDBHelperProvider);
    this.provideDataSetLoaderProvider = DatabaseModule_ProvideDataSetLoaderFactory.create(builder.databaseModule, fileDataSetLoaderProvider);
    this.snapshotFileDataSetProvider = SnapshotFileDataSetProvider_Factory.create(provideDataSetLoaderProvider, provideEventDriverProvider);
    this.provideFileDataSetProvider = DoubleCheck.provider(DataSetModule_ProvideFileDataSetProviderFactory.create(builder.dataSetModule, snapshotFileDataSetProvider));
    this.filePreviewPresenterImplProvider = FilePreviewPresenterImpl_Factory.create(MembersInjectors.noOp(), provideFileDataSetProvider);
    // The preview presenter binding that preview activities receive, despite the field name
    // suggesting a data set.
    this.provideFileDataSetProvider2 = FilePreviewModule_ProvideFileDataSetProviderFactory.create(builder.filePreviewModule, filePreviewPresenterImplProvider);
    this.previewActivityMembersInjector = PreviewActivity_MembersInjector.create(provideErrorListenerProvider2, getCopyControllerProvider, getLinksControllerProvider, downloadControllerProvider, provideFileDataSetProvider2, provideRateTheAppControllerProvider, provideFavouritesManagerProvider);
    // The PC navigation fragments extend the base seven providers with rate, copy, links and
    // favourites; hidden, documents, images, favourites and search add one or two specific
    // providers each.
    this.pCNavigationControllerFragmentMembersInjector = PCNavigationControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideRateTheAppControllerProvider, getCopyControllerProvider, getLinksControllerProvider, provideFavouritesManagerProvider);
    this.provideHiddenFolderDataProvider = DoubleCheck.provider(PCDataProviderModule_ProvideHiddenFolderDataProviderFactory.create(builder.pCDataProviderModule, provideDBHelperProvider));
    this.pCHiddenNavigationControllerFragmentMembersInjector = PCHiddenNavigationControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideRateTheAppControllerProvider, getCopyControllerProvider, getLinksControllerProvider, provideFavouritesManagerProvider, provideHiddenFolderDataProvider);
    this.provideCategoryDbDataProvider = DoubleCheck.provider(PCDataProviderModule_ProvideCategoryDbDataProviderFactory.create(builder.pCDataProviderModule, provideApplicationContextProvider, provideDBHelperProvider));
    this.documentsControllerFragmentMembersInjector = DocumentsControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideRateTheAppControllerProvider, getCopyControllerProvider, getLinksControllerProvider, provideFavouritesManagerProvider, provideCategoryDbDataProvider);
    this.imagesControllerFragmentMembersInjector = ImagesControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideRateTheAppControllerProvider, getCopyControllerProvider, getLinksControllerProvider, provideFavouritesManagerProvider, provideCategoryDbDataProvider);
    this.provideFavoritesDataProvider = DoubleCheck.provider(PCDataProviderModule_ProvideFavoritesDataProviderFactory.create(builder.pCDataProviderModule, provideApplicationContextProvider, provideDBHelperProvider));
    this.pCFavoritesControllerFragmentMembersInjector = PCFavoritesControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideRateTheAppControllerProvider, getCopyControllerProvider, getLinksControllerProvider, provideFavouritesManagerProvider, provideFavoritesDataProvider);
    this.getCryptoOverlayBehaviorProvider = DoubleCheck.provider(FlavorComponentModule_GetCryptoOverlayBehaviorFactory.create(builder.flavorComponentModule, provideUserProvider));
    this.pCCryptoNavigationControllerFragmentMembersInjector = PCCryptoNavigationControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideCryptoManagerProvider, getCryptoOverlayBehaviorProvider, getCopyControllerProvider, provideRateTheAppControllerProvider);
    this.pCSearchNavigationPresenterProvider = PCSearchNavigationPresenter_Factory.create(MembersInjectors.noOp(), provideApplicationContextProvider, provideBackgroundTasksManagerProvider, provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), provideFoldersClientProvider, provideSubscriptionManagerProvider, provideSubscriptionStreamProvider);
    // Search data provider over DBHelper and the DB data provider, so the DB data provider must be
    // assigned first, as it is at 1217.
    this.provideSearchDataProvider = DoubleCheck.provider(PCDataProviderModule_ProvideSearchDataProviderFactory.create(builder.pCDataProviderModule, provideApplicationContextProvider, provideDBHelperProvider, provideDBDataProvider));
    this.pCSearchNavigationControllerFragmentMembersInjector = PCSearchNavigationControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideRateTheAppControllerProvider, getCopyControllerProvider, getLinksControllerProvider, provideFavouritesManagerProvider, pCSearchNavigationPresenterProvider, provideSearchDataProvider);
    this.getUserNameViewModelProvider = DoubleCheck.provider(FlavorComponentModule_GetUserNameViewModelFactory.create(builder.flavorComponentModule));
    this.folderSettingsActivityMembersInjector = FolderSettingsActivity_MembersInjector.create(provideErrorListenerProvider2, provideFavouritesManagerProvider, provideDBHelperProvider, getUserNameViewModelProvider, provideRateTheAppControllerProvider, provideEventDriverProvider, provideFlavorSettingsProvider);
    this.getSettingsFragmentProvider = FlavorComponentModule_GetSettingsFragmentFactory.create(builder.flavorComponentModule);
    // Same three providers as the session's SettingsActivity subcomponent, so both inject paths
    // fill a settings activity identically.
    this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(provideErrorListenerProvider2, defaultNavigationDrawerFragmentProvider, getSettingsFragmentProvider);
    this.navigationDrawerActivityMembersInjector = NavigationDrawerActivity_MembersInjector.create(provideErrorListenerProvider2, defaultNavigationDrawerFragmentProvider);

    // Each get() returns a new, empty session builder, so every userSessionComponentBuilder() call
    // starts from scratch.
    this.userSessionComponentBuilderProvider = new dagger.internal.Factory<MainUserSessionComponent.Builder>() {
      @Override
      public MainUserSessionComponent.Builder get() {
        return new MainUserSessionComponentBuilder();
      }
    };

    // Assigned at the end of this pass because initialize3 starts by reading it.
    this.provideCryptoTrashFolderClientProvider = DoubleCheck.provider(TrashFolderModule_ProvideCryptoTrashFolderClientFactory.create(builder.trashFolderModule, provideAccessTokenProvider, provideApiFactoryProvider, provideSubscriptionStreamProvider));
  }

  /**
   * Third pass: trash folder, photos and the settings crypto click behaviour.
   */
  private void initialize3(final Builder builder) {
    this.provideTrashFolderPresenterProvider = TrashFolderModule_ProvideTrashFolderPresenterFactory.create(builder.trashFolderModule, provideCryptoTrashFolderClientProvider, provideUserInfoStreamProvider);
    this.provideTrashFolderClientProvider = DoubleCheck.provider(TrashFolderModule_ProvideTrashFolderClientFactory.create(builder.trashFolderModule, provideAccessTokenProvider, provideApiFactoryProvider, provideSubscriptionStreamProvider));
    this.provideCryptoTrashFolderPresenterProvider = TrashFolderModule_ProvideCryptoTrashFolderPresenterFactory.create(builder.trashFolderModule, provideTrashFolderClientProvider, provideUserInfoStreamProvider);
    // The row renderer uses the image loader and DBHelper, and the scoped adapter on the next line
    // wraps it.
    this.provideTrashRowRendererProvider = DoubleCheck.provider(TrashFolderModule_ProvideTrashRowRendererFactory.create(builder.trashFolderModule, provideImageLoaderProvider, provideDBHelperProvider));
    this.provideTrashAdapterProvider = DoubleCheck.provider(TrashFolderModule_ProvideTrashAdapterFactory.create(builder.trashFolderModule, provideTrashRowRendererProvider));
    // Photos chain: the photo API feeds the local loader, which feeds the scoped data set
    // provider, which feeds the default display presenter.
    this.providePhotoApiProvider = DoubleCheck.provider(PCloudNetworkModule_ProvidePhotoApiFactory.create(builder.pCloudNetworkModule, provideApiComposerProvider2));
    this.provideLocalDataSetLoaderProvider = PhotosModelModule_ProvideLocalDataSetLoaderFactory.create(builder.photosModelModule, provideSqlSqLiteOpenHelperProvider, providePhotoApiProvider);
    this.providePhotosDataSetProvider = DoubleCheck.provider(PhotosModelModule_ProvidePhotosDataSetProviderFactory.create(builder.photosModelModule, provideLocalDataSetLoaderProvider, provideEventDriverProvider, provideSubscriptionStreamProvider));
    this.defaultPhotoDisplayPresenterProvider = DefaultPhotoDisplayPresenter_Factory.create(MembersInjectors.noOp(), providePhotosDataSetProvider);
    this.provideDefaultPhotoPresenterProvider = PhotosModule_ProvideDefaultPhotoPresenterFactory.create(builder.photosModule, defaultPhotoDisplayPresenterProvider);
    // Detailed photo loader on the DatabaseProvider; photo details presenters in
    // PhotosComponentImpl take it.
    this.provideDetailedPhotoLoaderProvider = DoubleCheck.provider(PhotosModelModule_ProvideDetailedPhotoLoaderFactory.create(builder.photosModelModule, provideDatabaseProvider));
    this.photosSearchProvider = DoubleCheck.provider(PhotosSearchProvider_Factory.create());
    this.getSettingsCryptoClickBehaviorProvider = DoubleCheck.provider(FlavorComponentModule_GetSettingsCryptoClickBehaviorFactory.create(builder.flavorComponentModule));
  }

  @Override
  public AccountStateProvider accountStateProvider()  {
    // The field now holds the real scoped provider, so each call returns the same account state
    // object.
    return provideAccountStateProvider.get();
  }

  @Override
  public AccountManager getAccountManager()  {
    // Returns the single account manager; the placeholder used during construction forwards to
    // this same provider.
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
    // Returns the single manager held by the real scoped provider assigned after the placeholder.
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
    // Unscoped: each call goes back to ApplicationModule for a folders client.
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
    // Scoped temp-file cache, the same instance that sits inside the composite content cache.
    return provideTempFileCacheProvider.get();
  }

  @Override
  public FileOperationsManager getFileOperationsManager()  {
    // Returns the scoped FileOperationsManager shared with the download controller and file action
    // presenters.
    return provideManagerProvider.get();
  }

  @Override
  public void inject(NavigationControllerFragment arg0)  {
    // Injectors fill fields from providers; any provider they hold that is unscoped is asked again
    // for each injected object.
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
    // Unscoped, so each call asks the rate module again.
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
    // Unscoped PCUser, read again through DatabaseModule on each call.
    return providePCUserProvider.get();
  }

  @Override
  public PCloudPCFileRowRenderer getPcFileRowRenderer()  {
    // Unscoped renderer, so each call may yield a separate renderer.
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
    // A no-op injector leaves the controller untouched; no fields of PCUploadController are bound
    // in this component.
    MembersInjectors.<PCUploadController>noOp().injectMembers(uploadController);
  }

  @Override
  public void inject(RateTheAppController rateTheAppController)  {
    // Also a no-op; the controller is returned by its own provider and nothing is injected into it
    // here.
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
    // No-op as well; the detector gets its inputs through its factory at 1238 instead.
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
    // Runs the presenter injection on the scoped holder, which is how the holder gets its
    // presenter.
    deleteUploadedFilesPresenterHolderMembersInjector.injectMembers(presenterHolder);
  }

  /**
   * Declared here although assigned in initialize2; Java lets a field appear anywhere in the class
   * body.
   */
  private Provider<MainUserSessionComponent.Builder> userSessionComponentBuilderProvider;

  @Override
  public void inject(PreviewActivity previewActivity) {
    previewActivityMembersInjector.injectMembers(previewActivity);
  }

  @Override
  public void inject(PCNavigationControllerFragment pcNavigationControllerFragment) {
    pCNavigationControllerFragmentMembersInjector.injectMembers(pcNavigationControllerFragment);
  }

  @Override
  public void inject(PCHiddenNavigationControllerFragment pcHiddenNavigationControllerFragment) {
    pCHiddenNavigationControllerFragmentMembersInjector.injectMembers(pcHiddenNavigationControllerFragment);
  }

  @Override
  public void inject(DocumentsControllerFragment documentsControllerFragment) {
    documentsControllerFragmentMembersInjector.injectMembers(documentsControllerFragment);
  }

  @Override
  public void inject(ImagesControllerFragment imagesControllerFragment) {
    imagesControllerFragmentMembersInjector.injectMembers(imagesControllerFragment);
  }

  @Override
  public void inject(PCFavoritesControllerFragment pcFavoritesControllerFragment) {
    pCFavoritesControllerFragmentMembersInjector.injectMembers(pcFavoritesControllerFragment);
  }

  @Override
  public void inject(PCCryptoNavigationControllerFragment pcCryptoNavigationControllerFragment) {
    pCCryptoNavigationControllerFragmentMembersInjector.injectMembers(pcCryptoNavigationControllerFragment);
  }

  @Override
  public void inject(PCSearchNavigationControllerFragment pcSearchNavigationControllerFragment) {
    pCSearchNavigationControllerFragmentMembersInjector.injectMembers(pcSearchNavigationControllerFragment);
  }

  @Override
  public void inject(FolderSettingsActivity folderSettingsActivity) {
    folderSettingsActivityMembersInjector.injectMembers(folderSettingsActivity);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    settingsActivityMembersInjector.injectMembers(settingsActivity);
  }

  @Override
  public void inject(NavigationDrawerActivity navigationDrawerActivity) {
    navigationDrawerActivityMembersInjector.injectMembers(navigationDrawerActivity);
  }

  @Override
  public MainUserSessionComponent.Builder userSessionComponentBuilder() {
    // Each build() on the returned builder creates a new session component with its own scoped
    // lock manager, shares client, links manager and Android injector.
    return userSessionComponentBuilderProvider.get();
  }

  @Override
  public TrashComponent getTrashComponent() {
    // A new stateless view is created on each call; it only reads outer trash providers, so
    // creating many costs little.
    return new TrashComponentImpl();
  }

  /**
   * Per-session component: reuses the outer component's providers through
   * DaggerMainApplicationComponent.this and adds session-scoped bindings, Android injector maps
   * for activities and fragments, and factories for feature components.
   */
  private final class MainUserSessionComponentImpl implements MainUserSessionComponent {
    /**
     * Scoped per session, so all links screens of one session share one LinksManager.
     */
    private Provider<LinksManager> provideLinksManagerProvider;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    /**
     * Activity injector map with two entries, SharedFoldersActivity and SettingsActivity; the
     * activity dispatching injector looks classes up in it.
     */
    private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

    private Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingAndroidInjectorProvider2;

    private Provider<DispatchingAndroidInjector<android.app.Fragment>> dispatchingAndroidInjectorProvider3;

    /**
     * Fragment injector map with five entries: manage notifications, notifications, clear cache,
     * password change and settings fragments.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider2;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider4;

    private Provider<DispatchingAndroidInjector<Service>> dispatchingAndroidInjectorProvider5;

    private Provider<DispatchingAndroidInjector<ContentProvider>> dispatchingAndroidInjectorProvider6;

    private Provider<DefaultCompositeAndroidInjector> defaultCompositeAndroidInjectorProvider;

    /**
     * Scoped composite injector that androidInjector() returns, so each session hands out one
     * injector.
     */
    private Provider<CompositeAndroidInjector> bindProvider;

    private Provider<SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent.Builder> sharedFoldersActivitySubcomponentBuilderProvider;

    private Provider<SettingsModule_SettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

    private Provider<NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent.Builder> manageNotificationsFragmentSubcomponentBuilderProvider;

    private Provider<NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent.Builder> notificationsFragmentSubcomponentBuilderProvider;

    private Provider<SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent.Builder> clearCacheFragmentSubcomponentBuilderProvider;

    private Provider<SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent.Builder> passwordChangeFragmentSubcomponentBuilderProvider;

    private Provider<SettingsModule_SettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    /**
     * Shadows the outer provideUserProvider, which yields UserProvider; this one yields User, so
     * code here reaches the outer one only through DaggerMainApplicationComponent.this.
     */
    private Provider<User> provideUserProvider;

    private Provider defaultApplicationLockManagerProvider;

    /**
     * Scoped ApplicationLockManager for this session, shared by the passcode injectors and the
     * settings fragment.
     */
    private Provider<ApplicationLockManager> bindProvider2;

    private MembersInjector<PasscodeLockFragment> passcodeLockFragmentMembersInjector;

    private MembersInjector<PasscodeLockGuard> passcodeLockGuardMembersInjector;

    private MembersInjector<SetDevicePasswordDialogFragment> setDevicePasswordDialogFragmentMembersInjector;

    private MembersInjector<PasscodeRemovalFragment> passcodeRemovalFragmentMembersInjector;

    /**
     * Session-scoped shares client and share manager; the shares component reads them by these
     * names, which differ from the outer sharesClientProvider.
     */
    private Provider<SharesClient> provideSharesClientProvider;

    private Provider<ShareManager> provideShareManagerProvider;

    private Provider provideLinksApiProvider;

    private Provider defaultLinksManagerProvider;

    /**
     * Despite the name it yields NotificationsApi; the manage notifications subcomponent has its
     * own field of the same name, so it qualifies this one with MainUserSessionComponentImpl.this.
     */
    private Provider<NotificationsApi> pCloudNotificationsManagerProvider;

    private MainUserSessionComponentImpl(MainUserSessionComponentBuilder builder) {
      // Construction runs one initialize pass; only userSessionModule is read from the builder.
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainUserSessionComponentBuilder builder) {
      // Each get() creates a new subcomponent builder, so every activity injection gets a fresh
      // subcomponent.
      this.sharedFoldersActivitySubcomponentBuilderProvider = new dagger.internal.Factory<SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent.Builder>() {
        @Override
        public SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent.Builder get() {
          return new SharedFoldersActivitySubcomponentBuilder();
        }
      };
      // Unchecked cast through raw Provider; the subcomponent builder extends the injector factory
      // type, so the map can hold it as a factory.
      this.bindAndroidInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) sharedFoldersActivitySubcomponentBuilderProvider;
      this.settingsActivitySubcomponentBuilderProvider = new dagger.internal.Factory<SettingsModule_SettingsActivity.SettingsActivitySubcomponent.Builder>() {
        @Override
        public SettingsModule_SettingsActivity.SettingsActivitySubcomponent.Builder get() {
          return new SettingsActivitySubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider2 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) settingsActivitySubcomponentBuilderProvider;
      // The map is built with capacity 2 and both entries; the dispatching injector finds a
      // factory by the activity's class and fails for classes that are not keys.
      this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>builder(2).put(SharedFoldersActivity.class, bindAndroidInjectorFactoryProvider).put(SettingsActivity.class, bindAndroidInjectorFactoryProvider2).build();
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // The broadcast receiver, framework fragment, service and content provider dispatchers get
      // empty maps, so they find no factory for any class.
      this.dispatchingAndroidInjectorProvider2 = DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends BroadcastReceiver>, AndroidInjector.Factory<? extends BroadcastReceiver>>empty());
      this.dispatchingAndroidInjectorProvider3 = DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends android.app.Fragment>, AndroidInjector.Factory<? extends android.app.Fragment>>empty());
      this.manageNotificationsFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent.Builder>() {
        @Override
        public NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent.Builder get() {
          return new ManageNotificationsFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider3 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) manageNotificationsFragmentSubcomponentBuilderProvider;
      this.notificationsFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent.Builder>() {
        @Override
        public NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent.Builder get() {
          return new NotificationsFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider4 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) notificationsFragmentSubcomponentBuilderProvider;
      this.clearCacheFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent.Builder>() {
        @Override
        public SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent.Builder get() {
          return new ClearCacheFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider5 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) clearCacheFragmentSubcomponentBuilderProvider;
      this.passwordChangeFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent.Builder>() {
        @Override
        public SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent.Builder get() {
          return new PasswordChangeFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider6 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) passwordChangeFragmentSubcomponentBuilderProvider;
      this.settingsFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<SettingsModule_SettingsFragment.SettingsFragmentSubcomponent.Builder>() {
        @Override
        public SettingsModule_SettingsFragment.SettingsFragmentSubcomponent.Builder get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider7 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) settingsFragmentSubcomponentBuilderProvider;
      // Five fragment entries, each keyed by class and pointing to that fragment's subcomponent
      // builder.
      this.mapOfClassOfAndProviderOfFactoryOfProvider2 = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(5).put(ManageNotificationsFragment.class, bindAndroidInjectorFactoryProvider3).put(NotificationsFragment.class, bindAndroidInjectorFactoryProvider4).put(ClearCacheFragment.class, bindAndroidInjectorFactoryProvider5).put(PasswordChangeFragment.class, bindAndroidInjectorFactoryProvider6).put(SettingsFragment.class, bindAndroidInjectorFactoryProvider7).build();
      this.dispatchingAndroidInjectorProvider4 = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider2);
      this.dispatchingAndroidInjectorProvider5 = DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends Service>, AndroidInjector.Factory<? extends Service>>empty());
      this.dispatchingAndroidInjectorProvider6 = DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends ContentProvider>, AndroidInjector.Factory<? extends ContentProvider>>empty());
      // Combines the six dispatchers into one composite injector.
      this.defaultCompositeAndroidInjectorProvider = DefaultCompositeAndroidInjector_Factory.create(dispatchingAndroidInjectorProvider, dispatchingAndroidInjectorProvider2, dispatchingAndroidInjectorProvider3, dispatchingAndroidInjectorProvider4, dispatchingAndroidInjectorProvider5, dispatchingAndroidInjectorProvider6);
      this.bindProvider = DoubleCheck.provider(defaultCompositeAndroidInjectorProvider);
      // Unscoped User read from the outer UserProvider through UserSessionModule, so each user()
      // call asks the module again.
      this.provideUserProvider = UserSessionModule_ProvideUserFactory.create(builder.userSessionModule, DaggerMainApplicationComponent.this.provideUserProvider);
      // Lock manager over application state, DBHelper and the outer UserProvider; wrapping it in
      // DoubleCheck again on the next line keeps the same single instance per session.
      this.defaultApplicationLockManagerProvider = DoubleCheck.provider(DefaultApplicationLockManager_Factory.create(DaggerMainApplicationComponent.this.provideApplicationStateProvider, DaggerMainApplicationComponent.this.provideDBHelperProvider, DaggerMainApplicationComponent.this.provideUserProvider));
      this.bindProvider2 = DoubleCheck.provider(defaultApplicationLockManagerProvider);
      this.passcodeLockFragmentMembersInjector = PasscodeLockFragment_MembersInjector.create(bindProvider2);
      this.passcodeLockGuardMembersInjector = PasscodeLockGuard_MembersInjector.create(bindProvider2);
      this.setDevicePasswordDialogFragmentMembersInjector = SetDevicePasswordDialogFragment_MembersInjector.create(bindProvider2);
      this.passcodeRemovalFragmentMembersInjector = PasscodeRemovalFragment_MembersInjector.create(bindProvider2);
      // Both are scoped per session and built from the event driver, DBHelper and api connector.
      this.provideSharesClientProvider = DoubleCheck.provider(SharesModule_ProvideSharesClientFactory.create(DaggerMainApplicationComponent.this.provideEventDriverProvider, DaggerMainApplicationComponent.this.provideDBHelperProvider, DaggerMainApplicationComponent.this.providePCApiConnectorProvider));
      this.provideShareManagerProvider = DoubleCheck.provider(SharesModule_ProvideShareManagerFactory.create(DaggerMainApplicationComponent.this.provideEventDriverProvider, DaggerMainApplicationComponent.this.provideDBHelperProvider, DaggerMainApplicationComponent.this.providePCApiConnectorProvider));
      // Reads the outer linksModule field assigned at the end of the outer constructor, together
      // with the outer api composer.
      this.provideLinksApiProvider = DoubleCheck.provider(LinksModule_ProvideLinksApiFactory.create(linksModule, provideApiComposerProvider2));
      // Default links manager over DBHelper and the links API; the next line wraps it in the
      // session-scoped LinksManager binding.
      this.defaultLinksManagerProvider = DefaultLinksManager_Factory.create(DaggerMainApplicationComponent.this.provideDBHelperProvider, provideLinksApiProvider);
      this.provideLinksManagerProvider = DoubleCheck.provider(LinksModule_ProvideLinksManagerFactory.create(linksModule, defaultLinksManagerProvider));
      // Unscoped notifications API from the outer api composer; the manage notifications
      // subcomponent builds its own manager over it.
      this.pCloudNotificationsManagerProvider = NotificationsApiModelModule_PCloudNotificationsManagerFactory.create(provideApiComposerProvider2);
    }

    @Override
    public CompositeAndroidInjector androidInjector() {
      // Same composite injector on every call within this session.
      return bindProvider.get();
    }

        @Override
        public User user() {
            return provideUserProvider.get();
        }

        @Override
        public UserProvider userProvider() {
            // Uses the outer UserProvider explicitly, because the unqualified name here yields
            // User.
            return DaggerMainApplicationComponent.this.provideUserProvider.get();
        }

        @Override
        public void inject(PasscodeLockFragment fragment) {
            // The four passcode injectors all hold the one session lock manager.
            passcodeLockFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(PasscodeLockGuard guard) {
            passcodeLockGuardMembersInjector.injectMembers(guard);
        }

        @Override
        public void inject(SetDevicePasswordDialogFragment setDevicePasswordDialogFragment) {
            setDevicePasswordDialogFragmentMembersInjector.injectMembers(setDevicePasswordDialogFragment);
        }

        @Override
        public void inject(PasscodeRemovalFragment passcodeRemovalFragment) {
            passcodeRemovalFragmentMembersInjector.injectMembers(passcodeRemovalFragment);
        }

        @Override
        public void inject(PreviewActivity activity) {
            // Delegates to the outer preview injector, so both inject paths fill a preview
            // activity identically.
            DaggerMainApplicationComponent.this.previewActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public FilePickerComponent filePickerComponent() {
            // The feature component methods below each return a new component, whose own unscoped
            // presenters are rebuilt per component while scoped objects come from the outer
            // graphs.
            return new FilePickerComponentImpl();
        }

        @Override
        public FileActionsComponent fileActionsComponent() {
            return new FileActionsComponentImpl();
        }

        @Override
        public SharesComponent createSharesComponent() {
            return new SharesComponentImpl();
        }

        @Override
        public MainNavigationComponent createNavigationComponent() {
            return new MainNavigationComponentImpl();
        }

        @Override
        public LinksComponent linksComponent() {
            return new LinksComponentImpl();
        }

        @Override
        public InitialSyncComponent createInitialSyncComponent() {
            return new InitialSyncComponentImpl();
        }

        @Override
        public PhotosComponent photosComponent() {
            return new PhotosComponentImpl();
        }

        @Override
        public ControllersComponent controllersComponent() {
            return new ControllersComponentImpl();
        }

        @Override
        public BackgroundTasksComponent backgroundTasksComponent() {
            return new BackgroundTasksComponentImpl();
        }

        /**
         * Session-side SettingsActivity subcomponent, reached through the activity injector map;
         * it builds the same injector as the outer settingsActivityMembersInjector.
         */
        private final class SettingsActivitySubcomponentImpl implements SettingsModule_SettingsActivity.SettingsActivitySubcomponent {
            private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

            private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            private void initialize(final SettingsActivitySubcomponentBuilder builder) {
                this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(provideErrorListenerProvider2, defaultNavigationDrawerFragmentProvider, getSettingsFragmentProvider);
            }

            @Override
            public void inject(SettingsActivity activity) {
                settingsActivityMembersInjector.injectMembers(activity);
            }
        }

        /**
         * The seeded activity is stored only to enforce the rule that it is set; the subcomponent
         * itself does not read it.
         */
        private final class SettingsActivitySubcomponentBuilder extends SettingsModule_SettingsActivity.SettingsActivitySubcomponent.Builder {
            private SettingsActivity seedInstance;

            @Override
            public void seedInstance(SettingsActivity instance) {
                // Rejects null at once, so a null activity fails here rather than in build().
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public SettingsModule_SettingsActivity.SettingsActivitySubcomponent build() {
                // Building without seedInstance throws, naming the missing class.
                if (seedInstance == null) {
                    throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
                }
                return new SettingsActivitySubcomponentImpl(this);
            }
        }

        /**
         * Builds a password change presenter over the outer account manager and injects it into
         * the fragment.
         */
        private final class PasswordChangeFragmentSubcomponentImpl implements SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent {
            private MembersInjector<PasswordChangeFragment> passwordChangeFragmentMembersInjector;
            private Provider<PasswordChangePresenter> passwordChangePresenterProvider;

            private PasswordChangeFragmentSubcomponentImpl(PasswordChangeFragmentSubcomponentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            private void initialize(final PasswordChangeFragmentSubcomponentBuilder builder) {
                // Unscoped presenter, so each injected fragment gets its own presenter sharing the
                // single account manager.
                this.passwordChangePresenterProvider = PasswordChangePresenter_Factory.create(MembersInjectors.<PasswordChangePresenter>noOp(), provideAccountManagerProvider);
                this.passwordChangeFragmentMembersInjector = PasswordChangeFragment_MembersInjector.create(passwordChangePresenterProvider);
            }

            @Override
            public void inject(PasswordChangeFragment fragment) {
                passwordChangeFragmentMembersInjector.injectMembers(fragment);
            }
        }

        /**
         * Same seed-then-build rule as the other subcomponent builders.
         */
        private final class PasswordChangeFragmentSubcomponentBuilder extends SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent.Builder {
            private PasswordChangeFragment seedInstance;

            @Override
            public void seedInstance(PasswordChangeFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(PasswordChangeFragment.class.getCanonicalName() + " must be set");
                }
                return new PasswordChangeFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Clear cache subcomponent; its presenter works on the outer composite ContentCache.
         */
        private final class ClearCacheFragmentSubcomponentImpl implements SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent {
            private MembersInjector<ClearCacheFragment> clearCacheFragmentMembersInjector;
            private Provider clearCachePresenterProvider;

            private ClearCacheFragmentSubcomponentImpl(ClearCacheFragmentSubcomponentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            private void initialize(final ClearCacheFragmentSubcomponentBuilder builder) {
                // Raw, unscoped presenter over the scoped composite cache, so clearing through it
                // affects the caches every other consumer uses.
                this.clearCachePresenterProvider = ClearCachePresenter_Factory.create(MembersInjectors.noOp(), provideCacheProvider);
                this.clearCacheFragmentMembersInjector = ClearCacheFragment_MembersInjector.create(clearCachePresenterProvider);
            }

            @Override
            public void inject(ClearCacheFragment fragment) {
                clearCacheFragmentMembersInjector.injectMembers(fragment);
            }
        }

        /**
         * Seed-then-build builder for the clear cache subcomponent.
         */
        private final class ClearCacheFragmentSubcomponentBuilder extends SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent.Builder {
            private ClearCacheFragment seedInstance;

            @Override
            public void seedInstance(ClearCacheFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ClearCacheFragment.class.getCanonicalName() + " must be set");
                }
                return new ClearCacheFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Settings fragment subcomponent, combining many outer providers with the session lock
         * manager.
         */
        private final class SettingsFragmentSubcomponentImpl implements SettingsModule_SettingsFragment.SettingsFragmentSubcomponent {
            private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

            private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
                // Both the session lock manager and the outer UserProvider are qualified
                // explicitly, because this session class has its own provideUserProvider yielding
                // User.
                this.settingsFragmentMembersInjector = SettingsFragment_MembersInjector.create(provideDBHelperProvider, userClientProvider, provideUserSettingsProvider, provideErrorHandlerProvider, provideEventDriverProvider, provideFlavorSpecificComponentsFactoryProvider, autoUploadControllerProvider, getSettingsCryptoClickBehaviorProvider, getUserNameViewModelProvider, provideSubscriptionManagerProvider, provideUserInfoStreamProvider, provideFlavorSettingsProvider,
                        MainUserSessionComponentImpl.this.bindProvider2, DaggerMainApplicationComponent.this.provideUserProvider);
            }

            @Override
            public void inject(SettingsFragment fragment) {
                settingsFragmentMembersInjector.injectMembers(fragment);
            }
        }

        /**
         * Seed-then-build builder for the settings fragment subcomponent.
         */
        private final class SettingsFragmentSubcomponentBuilder extends SettingsModule_SettingsFragment.SettingsFragmentSubcomponent.Builder {
            private SettingsFragment seedInstance;

            @Override
            public void seedInstance(SettingsFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public SettingsModule_SettingsFragment.SettingsFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
                }
                return new SettingsFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Notifications fragment subcomponent, using the outer notification manager, DBHelper,
         * event driver and image loader.
         */
        private final class NotificationsFragmentSubcomponentImpl implements NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent {
            private MembersInjector<NotificationsFragment> notificationsFragmentMembersInjector;

            private NotificationsFragmentSubcomponentImpl(NotificationsFragmentSubcomponentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            private void initialize(final NotificationsFragmentSubcomponentBuilder builder) {
                this.notificationsFragmentMembersInjector = NotificationsFragment_MembersInjector.create(provideNotificationManagerProvider, provideDBHelperProvider, provideEventDriverProvider, provideImageLoaderProvider);
            }

            @Override
            public void inject(NotificationsFragment fragment) {
                notificationsFragmentMembersInjector.injectMembers(fragment);
            }
        }

        /**
         * Seed-then-build builder for the notifications fragment subcomponent.
         */
        private final class NotificationsFragmentSubcomponentBuilder extends NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent.Builder {
            private NotificationsFragment seedInstance;

            @Override
            public void seedInstance(NotificationsFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(NotificationsFragment.class.getCanonicalName() + " must be set");
                }
                return new NotificationsFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Manage notifications subcomponent: builds a one-entry view model map and a view model
         * factory for the fragment.
         */
        private final class ManageNotificationsFragmentSubcomponentImpl implements NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent {
            private Provider<ManageSubscriptionsViewModel> manageSubscriptionsViewModelProvider;
            private MembersInjector<ManageNotificationsFragment> manageNotificationsFragmentMembersInjector;
            /**
             * Holds the ManageSubscriptionsViewModel provider under the ViewModel type so it fits
             * the view model map.
             */
            private Provider<ViewModel> PurchaseViewModelProvider;
            private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
            private Provider defaultPCloudNotificationsManagerProvider;
            private Provider<PCloudNotificationsManager> pCloudNotificationsManagerProvider;
            private Provider<PCloudViewModelFactory> pCloudViewModelFactoryProvider;
            private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

            private ManageNotificationsFragmentSubcomponentImpl(ManageNotificationsFragmentSubcomponentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            private void initialize(final ManageNotificationsFragmentSubcomponentBuilder builder) {
                // Wraps the session notifications API, qualified because this class has a field of
                // the same name.
                this.defaultPCloudNotificationsManagerProvider = DefaultPCloudNotificationsManager_Factory.create(MainUserSessionComponentImpl.this.pCloudNotificationsManagerProvider);
                this.pCloudNotificationsManagerProvider = defaultPCloudNotificationsManagerProvider;
                // Unscoped, so each request through the factory creates a new view model.
                this.manageSubscriptionsViewModelProvider = ManageSubscriptionsViewModel_Factory.create(MembersInjectors.<ManageSubscriptionsViewModel>noOp(), pCloudNotificationsManagerProvider);
                this.PurchaseViewModelProvider = (Provider) manageSubscriptionsViewModelProvider;
                // Capacity 1 with a single entry; the view model factory can only supply
                // ManageSubscriptionsViewModel.
                this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(ManageSubscriptionsViewModel.class, PurchaseViewModelProvider).build();
                this.pCloudViewModelFactoryProvider = PCloudViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
                // Raw cast exposing the factory as ViewModelProvider.Factory for the fragment
                // injector.
                this.bindViewModelFactoryProvider = (Provider) pCloudViewModelFactoryProvider;
                this.manageNotificationsFragmentMembersInjector = ManageNotificationsFragment_MembersInjector.create(bindViewModelFactoryProvider);
            }

            @Override
            public void inject(ManageNotificationsFragment fragment) {
                manageNotificationsFragmentMembersInjector.injectMembers(fragment);
            }
        }

        /**
         * Seed-then-build builder for the manage notifications subcomponent.
         */
        private final class ManageNotificationsFragmentSubcomponentBuilder extends NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent.Builder {
            private ManageNotificationsFragment seedInstance;

            @Override
            public void seedInstance(ManageNotificationsFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ManageNotificationsFragment.class.getCanonicalName() + " must be set");
                }
                return new ManageNotificationsFragmentSubcomponentImpl(this);
            }
        }

    /**
     * Seed-then-build builder for the SharedFoldersActivity subcomponent, used through the
     * activity injector map.
     */
    private final class SharedFoldersActivitySubcomponentBuilder
        extends SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent.Builder {
      private SharedFoldersActivity seedInstance;

      @Override
      public SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SharedFoldersActivity.class.getCanonicalName() + " must be set");
        }
        return new SharedFoldersActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SharedFoldersActivity seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects SharedFoldersActivity with the outer error listener, drawer fragment provider and
     * status bar notifier.
     */
    private final class SharedFoldersActivitySubcomponentImpl
        implements
            SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent {
      private MembersInjector<SharedFoldersActivity> sharedFoldersActivityMembersInjector;

      private SharedFoldersActivitySubcomponentImpl(SharedFoldersActivitySubcomponentBuilder
          builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SharedFoldersActivitySubcomponentBuilder builder) {
        this.sharedFoldersActivityMembersInjector = SharedFoldersActivity_MembersInjector.create(
            DaggerMainApplicationComponent.this.provideErrorListenerProvider2,
            DaggerMainApplicationComponent.this.defaultNavigationDrawerFragmentProvider,
            DaggerMainApplicationComponent.this.provideStatusBarNotifierProvider);
      }

      @Override
      public void inject(SharedFoldersActivity arg0) {
        sharedFoldersActivityMembersInjector.injectMembers(arg0);
      }
    }

    /**
     * Background tasks screens: an active tasks presenter and two fragments, all over the outer
     * background tasks manager.
     */
    private final class BackgroundTasksComponentImpl implements BackgroundTasksComponent {

      private BackgroundTasksComponentImpl() {
        initialize();
      }

      private Provider activeTasksPresenterProvider;

      private MembersInjector<TasksFragment> tasksFragmentMembersInjector;

      private MembersInjector<TaskMonitorPagerFragment> taskMonitorPagerFragmentMembersInjector;

      @SuppressWarnings("unchecked")
      private void initialize() {
        // Raw, unscoped presenter; each injected TasksFragment gets a new one sharing the single
        // manager.
        this.activeTasksPresenterProvider =
            ActiveTasksPresenter_Factory.create(
                MembersInjectors.noOp(),
                DaggerMainApplicationComponent.this.provideBackgroundTasksManagerProvider);
        this.tasksFragmentMembersInjector =
            TasksFragment_MembersInjector.create(
                activeTasksPresenterProvider,
                DaggerMainApplicationComponent.this.provideImageLoaderProvider,
                DaggerMainApplicationComponent.this.provideBackgroundTasksManagerProvider);
        this.taskMonitorPagerFragmentMembersInjector =
            TaskMonitorPagerFragment_MembersInjector.create(
                DaggerMainApplicationComponent.this.provideBackgroundTasksManagerProvider);
      }

      @Override
      public void inject(TasksFragment fragment) {
        tasksFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(TaskMonitorPagerFragment fragment) {
        taskMonitorPagerFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Thin accessor over the outer controller providers; each call asks that provider again, and
     * only the upload, copy and links ones come from the flavor module.
     */
    private final class ControllersComponentImpl implements ControllersComponent {
      @Override
      public UploadController getUploadController() {
        return DaggerMainApplicationComponent.this.getUploadControllerProvider.get();
      }

      @Override
      public CopyController getCopyController() {
        return DaggerMainApplicationComponent.this.getCopyControllerProvider.get();
      }

      @Override
      public LinksController getLinksController() {
        return DaggerMainApplicationComponent.this.getLinksControllerProvider.get();
      }

      @Override
      public RateTheAppController getRateTheAppController() {
        return DaggerMainApplicationComponent.this.provideRateTheAppControllerProvider.get();
      }
    }

    /**
     * Photo screens: grid, gallery, details, people, search and preview fragments.
     */
    private final class PhotosComponentImpl implements PhotosComponent {
      private MembersInjector<PhotosGridFragment> photosGridFragmentMembersInjector;

      private MembersInjector<PhotosGalleryFragment> photosGalleryFragmentMembersInjector;

      private Provider<PhotoDetailsPresenter<PhotoDetailsView>> photoDetailsPresenterProvider;

      private MembersInjector<PhotoDetailsFragment> photoDetailsFragmentMembersInjector;

      private Provider<PeopleGridPresenter> peopleGridPresenterProvider;

      private MembersInjector<PeopleGridFragment> peopleGridFragmentMembersInjector;

      private Provider<PhotosSearchPresenter> photosSearchPresenterProvider;

      private MembersInjector<PhotosSearchFragment> photosSearchFragmentMembersInjector;

      private MembersInjector<PhotosPreviewFragment> photosPreviewFragmentMembersInjector;

      private PhotosComponentImpl() {
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // Grid and gallery receive the unscoped default photo presenter, so each gets its own
        // presenter over the single photos data set provider.
        this.photosGridFragmentMembersInjector =
            PhotosGridFragment_MembersInjector.create(
                DaggerMainApplicationComponent.this.provideImageLoaderProvider,
                DaggerMainApplicationComponent.this.provideDefaultPhotoPresenterProvider);
        this.photosGalleryFragmentMembersInjector =
            PhotosGalleryFragment_MembersInjector.create(
                DaggerMainApplicationComponent.this.provideDefaultPhotoPresenterProvider);
        // Details presenter over the scoped detailed photo loader.
        this.photoDetailsPresenterProvider =
            PhotoDetailsPresenter_Factory.create(
                MembersInjectors.noOp(),
                DaggerMainApplicationComponent.this.provideDetailedPhotoLoaderProvider);
        this.photoDetailsFragmentMembersInjector =
            PhotoDetailsFragment_MembersInjector.create(
                DaggerMainApplicationComponent.this.provideImageLoaderProvider,
                photoDetailsPresenterProvider);
        // People and search presenters share the scoped PhotosSearchProvider.
        this.peopleGridPresenterProvider =
            PeopleGridPresenter_Factory.create(
                MembersInjectors.noOp(),
                DaggerMainApplicationComponent.this.photosSearchProvider);
        this.peopleGridFragmentMembersInjector =
            PeopleGridFragment_MembersInjector.create(
                DaggerMainApplicationComponent.this.provideImageLoaderProvider,
                peopleGridPresenterProvider);
        this.photosSearchPresenterProvider =
            PhotosSearchPresenter_Factory.create(
                MembersInjectors.noOp(),
                DaggerMainApplicationComponent.this.photosSearchProvider);
        this.photosSearchFragmentMembersInjector =
            PhotosSearchFragment_MembersInjector.create(
                DaggerMainApplicationComponent.this.provideImageLoaderProvider,
                photosSearchPresenterProvider);
        this.photosPreviewFragmentMembersInjector =
            PhotosPreviewFragment_MembersInjector.create(
                DaggerMainApplicationComponent.this.provideImageLoaderProvider);
      }

      @Override
      public void inject(PhotosGridFragment gridFragment) {
        photosGridFragmentMembersInjector.injectMembers(gridFragment);
      }

      @Override
      public void inject(PhotosGalleryFragment photosGalleryFragment) {
        photosGalleryFragmentMembersInjector.injectMembers(photosGalleryFragment);
      }

      @Override
      public void inject(PhotoDetailsFragment photoDetailsFragment) {
        photoDetailsFragmentMembersInjector.injectMembers(photoDetailsFragment);
      }

      @Override
      public void inject(PeopleGridFragment peopleGridFragment) {
        peopleGridFragmentMembersInjector.injectMembers(peopleGridFragment);
      }

      @Override
      public void inject(PhotosSearchFragment photosSearchFragment) {
        photosSearchFragmentMembersInjector.injectMembers(photosSearchFragment);
      }

      @Override
      public void inject(PhotosPreviewFragment photosPreviewFragment) {
        photosPreviewFragmentMembersInjector.injectMembers(photosPreviewFragment);
      }
    }

    /**
     * Initial sync screens: the presenter and three dialogs work with the outer subscription
     * manager, and the apology dialog with the account manager.
     */
    private final class InitialSyncComponentImpl implements InitialSyncComponent {
      private Provider<InitialSyncPresenter> initialSyncPresenterProvider;

      private MembersInjector<InitialSyncFragment> initialSyncFragmentMembersInjector;

      private MembersInjector<NoInternetDialogFragment> noInternetDialogFragmentMembersInjector;

      private MembersInjector<InitialSyncFailedDialogFragment>
          initialSyncFailedDialogFragmentMembersInjector;

      private MembersInjector<ApologyDialogFragment> apologyDialogFragmentMembersInjector;

      private InitialSyncComponentImpl() {
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.initialSyncPresenterProvider =
            InitialSyncPresenter_Factory.create(
                MembersInjectors.noOp(),
                DaggerMainApplicationComponent.this.provideSubscriptionManagerProvider);
        // Uses the outer UserProvider explicitly, as the session class has its own User provider
        // of the same name.
        this.initialSyncFragmentMembersInjector =
            InitialSyncFragment_MembersInjector.create(
                DaggerMainApplicationComponent.this.getUserNameViewModelProvider,
                DaggerMainApplicationComponent.this.provideUserProvider,
                initialSyncPresenterProvider);
        this.noInternetDialogFragmentMembersInjector =
            NoInternetDialogFragment_MembersInjector.create(
                DaggerMainApplicationComponent.this.provideSubscriptionManagerProvider);
        this.initialSyncFailedDialogFragmentMembersInjector =
            InitialSyncFailedDialogFragment_MembersInjector.create(
                DaggerMainApplicationComponent.this.provideSubscriptionManagerProvider);
        this.apologyDialogFragmentMembersInjector =
            ApologyDialogFragment_MembersInjector.create(
                DaggerMainApplicationComponent.this.provideAccountManagerProvider);
      }

      @Override
      public void inject(InitialSyncFragment instance) {
        initialSyncFragmentMembersInjector.injectMembers(instance);
      }

      @Override
      public void inject(NoInternetDialogFragment dialog) {
        noInternetDialogFragmentMembersInjector.injectMembers(dialog);
      }

      @Override
      public void inject(InitialSyncFailedDialogFragment dialog) {
        initialSyncFailedDialogFragmentMembersInjector.injectMembers(dialog);
      }

      @Override
      public void inject(ApologyDialogFragment dialog) {
        apologyDialogFragmentMembersInjector.injectMembers(dialog);
      }
    }

    /**
     * Links screens; every presenter reads the session-scoped LinksManager, so all links screens
     * of a session share one manager.
     */
    private final class LinksComponentImpl implements LinksComponent {
      private Provider linkDetailsPresenterProvider;

      private MembersInjector<LinkDetailsFragment> linkDetailsFragmentMembersInjector;

      private Provider linkViewersPresenterProvider;

      private MembersInjector<LinkViewersFragment> linkViewersFragmentMembersInjector;

      private Provider linkDeletePresenterProvider;

      private MembersInjector<LinkDeleteFragment> linkDeleteFragmentMembersInjector;

      private Provider linkChartPresenterProvider;

      private MembersInjector<LinkChartFragment> linkChartFragmentMembersInjector;

      private MembersInjector<SaveDownloadLinkService> saveDownloadLinkServiceMembersInjector;

      private MembersInjector<LinksActivity> linksActivityMembersInjector;

      private Provider shareDownloadLinkPresenterProvider;

      private MembersInjector<ShareDownloadLinkFragment> shareDownloadLinkFragmentMembersInjector;

      private Provider<DownloadLinksPresenter> downloadLinksPresenterProvider;

      private MembersInjector<DownloadLinksFragment> downloadLinksFragmentMembersInjector;

      private Provider uploadLinksPresenterProvider;

      private MembersInjector<UploadLinksFragment> uploadLinksFragmentMembersInjector;

      private MembersInjector<LinkDetailsTutorialFragment> linkDetailsTutorialFragmentMembersInjector;

      private MembersInjector<DownloadLinkTutorialFragment> downloadLinkTutorialFragmentMembersInjector;

      private LinksComponentImpl() {
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // Same three providers that the outer SharedFoldersActivity injector uses, so
        // LinksActivity gets the same drawer and error handling.
        this.linksActivityMembersInjector =
            LinksActivity_MembersInjector.create(
                provideErrorListenerProvider2,
                defaultNavigationDrawerFragmentProvider,
                provideStatusBarNotifierProvider);
        // provideLinksManagerProvider here resolves to the session field, since the outer
        // component has no field of that name.
        this.saveDownloadLinkServiceMembersInjector =
            SaveDownloadLinkService_MembersInjector.create(provideLinksManagerProvider);
        this.shareDownloadLinkPresenterProvider = ShareDownloadLinkPresenter_Factory.create(
            MembersInjectors.noOp(), provideLinksManagerProvider);
        this.shareDownloadLinkFragmentMembersInjector =
            ShareDownloadLinkFragment_MembersInjector.create(
                shareDownloadLinkPresenterProvider,
                DaggerMainApplicationComponent.this.provideUserProvider);
        this.linkViewersPresenterProvider = LinkViewersPresenter_Factory.create(
            MembersInjectors.noOp(), provideLinksManagerProvider);
        this.linkViewersFragmentMembersInjector =
            LinkViewersFragment_MembersInjector.create(linkViewersPresenterProvider);
        this.linkDetailsPresenterProvider = LinkDetailsPresenter_Factory.create(
            MembersInjectors.noOp(), provideLinksManagerProvider);
        this.linkDetailsFragmentMembersInjector =
            LinkDetailsFragment_MembersInjector.create(linkDetailsPresenterProvider);
        this.linkChartPresenterProvider = LinkChartPresenter_Factory.create(
            MembersInjectors.noOp(), provideLinksManagerProvider);
        this.linkChartFragmentMembersInjector =
            LinkChartFragment_MembersInjector.create(linkChartPresenterProvider);
        this.uploadLinksPresenterProvider = UploadLinksPresenter_Factory.create(
            MembersInjectors.noOp(), provideLinksManagerProvider);
        // Upload and download links fragments share the outer copy, links, download, favourites,
        // rate and image loader providers and differ in their presenter.
        this.uploadLinksFragmentMembersInjector =
            UploadLinksFragment_MembersInjector.create(
                getCopyControllerProvider,
                getLinksControllerProvider,
                downloadControllerProvider,
                provideFavouritesManagerProvider,
                provideRateTheAppControllerProvider,
                uploadLinksPresenterProvider,
                provideImageLoaderProvider);
        // The download links fragment also needs user settings and the outer UserProvider.
        this.downloadLinksPresenterProvider= DownloadLinksPresenter_Factory.create(
            MembersInjectors.noOp(), provideLinksManagerProvider);
        this.downloadLinksFragmentMembersInjector =
            DownloadLinksFragment_MembersInjector.create(
                getCopyControllerProvider,
                getLinksControllerProvider,
                downloadControllerProvider,
                provideFavouritesManagerProvider,
                provideRateTheAppControllerProvider,
                downloadLinksPresenterProvider,
                provideImageLoaderProvider,
                provideUserSettingsProvider, DaggerMainApplicationComponent.this.provideUserProvider);
        this.linkDeletePresenterProvider = LinkDeletePresenter_Factory.create(
            MembersInjectors.noOp(), provideLinksManagerProvider);
        this.linkDeleteFragmentMembersInjector =
            LinkDeleteFragment_MembersInjector.create(linkDeletePresenterProvider);
        this.linkDetailsTutorialFragmentMembersInjector =
            LinkDetailsTutorialFragment_MembersInjector.create(
                provideUserSettingsProvider, DaggerMainApplicationComponent.this.provideUserProvider);
        this.downloadLinkTutorialFragmentMembersInjector =
            DownloadLinkTutorialFragment_MembersInjector.create(
                provideUserSettingsProvider, DaggerMainApplicationComponent.this.provideUserProvider);
      }

      @Override
      public void inject(UploadLinksFragment uploadLinksFragment) {
        uploadLinksFragmentMembersInjector.injectMembers(uploadLinksFragment);
      }

      @Override
      public void inject(SaveDownloadLinkService saveDownloadLinkService) {
        saveDownloadLinkServiceMembersInjector.injectMembers(saveDownloadLinkService);
      }

      @Override
      public void inject(LinksActivity linksActivity) {
        linksActivityMembersInjector.injectMembers(linksActivity);
      }

      @Override
      public void inject(LinksPagerHolderFragment linksPagerHolderFragment) {
        // No members are bound for this fragment, so the no-op injector leaves it unchanged.
        MembersInjectors.<LinksPagerHolderFragment>noOp().injectMembers(linksPagerHolderFragment);
      }

      @Override
      public void inject(DownloadLinksFragment downloadLinksFragment) {
        downloadLinksFragmentMembersInjector.injectMembers(downloadLinksFragment);
      }

      @Override
      public void inject(LinkDetailsFragment linkDetailsFragment) {
        linkDetailsFragmentMembersInjector.injectMembers(linkDetailsFragment);
      }

      @Override
      public void inject(LinkChartFragment linkChartFragment) {
        linkChartFragmentMembersInjector.injectMembers(linkChartFragment);
      }

      @Override
      public void inject(LinkViewersFragment linkViewersFragment) {
        linkViewersFragmentMembersInjector.injectMembers(linkViewersFragment);
      }

      @Override
      public void inject(ShareDownloadLinkFragment shareDownloadLinkFragment) {
        shareDownloadLinkFragmentMembersInjector.injectMembers(shareDownloadLinkFragment);
      }

      @Override
      public void inject(LinkDeleteFragment linkDeleteFragment) {
        linkDeleteFragmentMembersInjector.injectMembers(linkDeleteFragment);
      }

      @Override
      public void inject(LinkDetailsTutorialFragment linkDetailsTutorialFragment) {
        linkDetailsTutorialFragmentMembersInjector.injectMembers(linkDetailsTutorialFragment);
      }

      @Override
      public void inject(DownloadLinkTutorialFragment downloadLinkTutorialFragment) {
        downloadLinkTutorialFragmentMembersInjector.injectMembers(downloadLinkTutorialFragment);
      }
    }

    /**
     * Shares screens; the unqualified provideSharesClientProvider and provideShareManagerProvider
     * resolve to the session-scoped fields.
     */
    private final class SharesComponentImpl implements SharesComponent {
      private MembersInjector<SharesPagerHolderFragment> sharesPagerHolderFragmentMembersInjector;

      private MembersInjector<MySharesFragment> mySharesFragmentMembersInjector;

      private MembersInjector<InviteToFolderActivity> inviteToFolderActivityMembersInjector;

      private MembersInjector<ManageSharesActivity> manageSharesActivityMembersInjector;

      private MembersInjector<ManageIncomingShareActivity> manageIncomingShareActivityMembersInjector;

      private MembersInjector<PendingShareDialogFragment> pendingShareDialogFragmentMembersInjector;

      private SharesComponentImpl() {
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // The pager holder takes the shares client plus the outer subscription streams.
        this.sharesPagerHolderFragmentMembersInjector = SharesPagerHolderFragment_MembersInjector
            .create(provideSharesClientProvider, provideSubscriptionStreamProvider);
        this.mySharesFragmentMembersInjector = MySharesFragment_MembersInjector.create(
            provideSharesClientProvider, provideDBHelperProvider);
        // The invite activity needs the share manager, business users manager, shares client,
        // DBHelper, api connector and image loader.
        this.inviteToFolderActivityMembersInjector = InviteToFolderActivity_MembersInjector
            .create(provideErrorListenerProvider2, provideShareManagerProvider,
             businessUsersManagerProvider,provideSharesClientProvider, provideDBHelperProvider,
                providePCApiConnectorProvider,provideImageLoaderProvider);
        this.manageSharesActivityMembersInjector = ManageSharesActivity_MembersInjector
            .create(provideDBHelperProvider, provideRateTheAppControllerProvider,
                provideSharesClientProvider, provideSubscriptionStreamProvider);
        this.manageIncomingShareActivityMembersInjector = ManageIncomingShareActivity_MembersInjector
            .create(provideDBHelperProvider, provideRateTheAppControllerProvider,
                provideSharesClientProvider, provideSubscriptionStreamProvider);
        // The pending share dialog receives the outer access token provider together with the
        // DBHelper and api connector.
        this.pendingShareDialogFragmentMembersInjector =
            PendingShareDialogFragment_MembersInjector.create(
                provideDBHelperProvider,
                provideAccessTokenProvider,
                providePCApiConnectorProvider);
      }

      @Override
      public void inject(SharesPagerHolderFragment sharesPagerHolderFragment) {
        sharesPagerHolderFragmentMembersInjector.injectMembers(sharesPagerHolderFragment);
      }

      @Override
      public void inject(MySharesFragment mySharesFragment) {
        mySharesFragmentMembersInjector.injectMembers(mySharesFragment);
      }

      @Override
      public void inject(InviteToFolderActivity inviteToFolderActivity) {
        inviteToFolderActivityMembersInjector.injectMembers(inviteToFolderActivity);
      }

      @Override
      public void inject(ManageSharesActivity manageSharesActivity) {
        manageSharesActivityMembersInjector.injectMembers(manageSharesActivity);
      }

      @Override
      public void inject(ManageIncomingShareActivity manageShareActivity) {
        manageIncomingShareActivityMembersInjector.injectMembers(manageShareActivity);
      }

      @Override
      public void inject(PendingShareDialogFragment pendingShareDialogFragment) {
        pendingShareDialogFragmentMembersInjector.injectMembers(pendingShareDialogFragment);
      }
    }

    /**
     * Main navigation screens: the links tutorial gets its own presenter, and the passcode, drawer
     * and drawer activity reuse existing injectors.
     */
    private final class MainNavigationComponentImpl implements MainNavigationComponent {
      private Provider<MainLinksTutorialPresenter> mainLinksTutorialPresenterProvider;

      private MembersInjector<MainLinksTutorialFragment> mainLinksTutorialFragmentMembersInjector;

      private MainNavigationComponentImpl() {
        initialize();
      }

      private void initialize() {
        // Presenter over the session links manager, user settings, outer UserProvider and
        // subscription manager; it is unscoped, so each injection gets its own.
        this.mainLinksTutorialPresenterProvider = MainLinksTutorialPresenter_Factory.create(
            MembersInjectors.<MainLinksTutorialPresenter>noOp(), provideLinksManagerProvider,
            provideUserSettingsProvider, DaggerMainApplicationComponent.this.provideUserProvider,
            provideSubscriptionManagerProvider);
        this.mainLinksTutorialFragmentMembersInjector = MainLinksTutorialFragment_MembersInjector
            .create(mainLinksTutorialPresenterProvider);
      }

      @Override
      public void inject(PasscodeLockFragment passcodeLockFragment) {
        // Reuses the session passcode injector, so the fragment gets the same lock manager as
        // through the session's own inject method.
        MainUserSessionComponentImpl.this.passcodeLockFragmentMembersInjector
            .injectMembers(passcodeLockFragment);
      }

      @Override
      public void inject(DefaultNavigationDrawerFragment defaultNavigationDrawerFragment) {
        // Uses the outer drawer injector, the same one that
        // defaultNavigationDrawerFragmentProvider applies.
        defaultNavigationDrawerFragmentMembersInjector.injectMembers(defaultNavigationDrawerFragment);
      }

      @Override
      public void inject(NavigationDrawerActivity navigationDrawerActivity) {
        navigationDrawerActivityMembersInjector.injectMembers(navigationDrawerActivity);
      }

      @Override
      public void inject(MainLinksTutorialFragment mainLinksTutorialFragment) {
        mainLinksTutorialFragmentMembersInjector.injectMembers(mainLinksTutorialFragment);
      }
    }

    /**
     * File action screens; delete, share and download presenters all act through the outer
     * FileOperationsManager.
     */
    private final class FileActionsComponentImpl implements FileActionsComponent {
      private Provider downloadActionPresenterProvider;

      private MembersInjector<DownloadActionFragment> downloadActionFragmentMembersInjector;

      private MembersInjector<ShareActionFragment> shareActionFragmentMembersInjector;

      private Provider deleteActionPresenterProvider;

      private MembersInjector<DeleteActionFragment> deleteActionFragmentMembersInjector;

      private Provider cloudEntryPresenterProvider;

      private FileActionsComponentImpl() {
        initialize();
      }

            private void initialize() {
                // Each presenter is unscoped and built with a no-op injector, so every injected
                // fragment gets its own presenter over the single manager.
                deleteActionPresenterProvider = DeleteActionPresenter_Factory.create(MembersInjectors.noOp(),
                        DaggerMainApplicationComponent.this.provideManagerProvider);
                deleteActionFragmentMembersInjector = DeleteActionFragment_MembersInjector.create(deleteActionPresenterProvider);
                cloudEntryPresenterProvider = CloudEntryPresenter_Factory.create(MembersInjectors.noOp(),
                        DaggerMainApplicationComponent.this.provideManagerProvider);
                shareActionFragmentMembersInjector = ShareActionFragment_MembersInjector.create(cloudEntryPresenterProvider);
                downloadActionPresenterProvider = DownloadActionPresenter_Factory.create(MembersInjectors.noOp(),
                        DaggerMainApplicationComponent.this.provideManagerProvider);
                downloadActionFragmentMembersInjector = DownloadActionFragment_MembersInjector.create(downloadActionPresenterProvider);
            }

            @Override
            public void inject(DeleteActionFragment fragment) {
                deleteActionFragmentMembersInjector.injectMembers(fragment);
            }

            @Override
            public void inject(ShareActionFragment fragment) {
                shareActionFragmentMembersInjector.injectMembers(fragment);
            }

            @Override
            public void inject(DownloadActionFragment fragment) {
                downloadActionFragmentMembersInjector.injectMembers(fragment);
            }
    }

        /**
         * Image picker screen; its device images client is unscoped, so each picker fragment gets
         * its own client.
         */
        private final class FilePickerComponentImpl implements FilePickerComponent {
            private Provider<DeviceImagesClient> deviceImagesClientProvider;
            private MembersInjector<MultiImagePickerFragment> multiImagePickerFragmentMembersInjector;

            private FilePickerComponentImpl() {
                initialize();
            }

            private void initialize() {
                deviceImagesClientProvider = DeviceImagesClient_Factory.create(MembersInjectors.noOp(),
                        DaggerMainApplicationComponent.this.provideEventDriverProvider,
                        DaggerMainApplicationComponent.this.provideDBHelperProvider,
                        DaggerMainApplicationComponent.this.providePCApiConnectorProvider,
                        DaggerMainApplicationComponent.this.provideApplicationContextProvider);
                multiImagePickerFragmentMembersInjector = MultiImagePickerFragment_MembersInjector.create(DaggerMainApplicationComponent.this.provideImageLoaderProvider,
                        deviceImagesClientProvider);
            }

            @Override
            public void inject(MultiImagePickerFragment fragment) {
                multiImagePickerFragmentMembersInjector.injectMembers(fragment);
            }
        }
  }

    /**
     * Inner builder of session components; the session module field starts null and build() fills
     * it with a default.
     */
    private final class MainUserSessionComponentBuilder implements MainUserSessionComponent.Builder {
        private UserSessionModule userSessionModule;

        @Override
        public MainUserSessionComponent build() {
            // A default UserSessionModule is created whenever none was set, so build() always has
            // a module to pass on.
            if (userSessionModule == null) {
                this.userSessionModule = new UserSessionModule();
            }
            return new MainUserSessionComponentImpl(this);
        }
    }

    /**
     * Stateless view onto the outer trash providers; each getter reads an outer field.
     */
    private final class TrashComponentImpl implements TrashComponent {
        @Override
        public TrashFolderPresenter getCryptoTrashFolderPresenter() {
            return DaggerMainApplicationComponent.this.provideTrashFolderPresenterProvider.get();
        }

        @Override
        public TrashFolderPresenter getTrashFolderPresenter() {
            return DaggerMainApplicationComponent.this.provideCryptoTrashFolderPresenterProvider.get();
        }

        @Override
        public TrashPCFileAdapter getTrashAdapter() {
            return DaggerMainApplicationComponent.this.provideTrashAdapterProvider.get();
        }
    }

    /**
     * Holds the modules for the application graph; each setter rejects null and returns this for
     * chaining, and build() supplies defaults for every module except ApplicationModule.
     */
    public static final class Builder {
        private PCloudAccountModule pCloudAccountModule;

        private AccountModule accountModule;

        private PCloudApplicationModule pCloudApplicationModule;

        private ApplicationModule applicationModule;

        private PCloudNetworkModule pCloudNetworkModule;

        private NetworkingModule networkingModule;

        private BackgroundTaskModule backgroundTaskModule;

        private SerializationModule serializationModule;

        private EndpointModule endpointModule;

        private DatabaseModule databaseModule;

        private DataSetModule dataSetModule;

        private FilePreviewModule filePreviewModule;

        private AutoUploadModule autoUploadModule;

        private PCloudRendererModule pCloudRendererModule;

        private FlavorSettingsModule flavorSettingsModule;

        private ClientDataModule clientDataModule;

        private PhotosModule photosModule;

        private PhotosModelModule photosModelModule;

        private TrashFolderModule trashFolderModule;

        private PcloudRateTheAppModule pcloudRateTheAppModule;

        private FlavorComponentModule flavorComponentModule;

        private PCCryptoModule pCCryptoModule;

        private PCloudSubscriptionsModule pCloudSubscriptionsModule;

        private SubscriptionStoreModule subscriptionStoreModule;

        private PcloudSubscribeHandlersModule pcloudSubscribeHandlersModule;

        private PCDataProviderModule pCDataProviderModule;

        private DataProviderModule dataProviderModule;

        private FavoritesModule favoritesModule;

        private LinksModule linksModule;

        private FileOperationsModule fileOperationsModule;

        private Builder() {
        }

        /**
         * Every module but ApplicationModule gets a default instance here, so callers only need to
         * pass the ones they want to customise.
         */
        public MainApplicationComponent build() {
            if (accountModule == null) {
                this.accountModule = new AccountModule();
            }
            if (networkingModule == null) {
                this.networkingModule = new NetworkingModule();
            }
            // ApplicationModule has no default: building without it throws IllegalStateException
            // naming the class.
            if (applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            if (endpointModule == null) {
                this.endpointModule = new EndpointModule();
            }
            if (pCloudNetworkModule == null) {
                this.pCloudNetworkModule = new PCloudNetworkModule();
            }
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (pCloudAccountModule == null) {
                this.pCloudAccountModule = new PCloudAccountModule();
            }
            if (pCloudSubscriptionsModule == null) {
                this.pCloudSubscriptionsModule = new PCloudSubscriptionsModule();
            }
            if (subscriptionStoreModule == null) {
                this.subscriptionStoreModule = new SubscriptionStoreModule();
            }
            if (serializationModule == null) {
                this.serializationModule = new SerializationModule();
            }
            if (pcloudSubscribeHandlersModule == null) {
                this.pcloudSubscribeHandlersModule = new PcloudSubscribeHandlersModule();
            }
            if (backgroundTaskModule == null) {
                this.backgroundTaskModule = new BackgroundTaskModule();
            }
            if (favoritesModule == null) {
                this.favoritesModule = new FavoritesModule();
            }
            if (autoUploadModule == null) {
                this.autoUploadModule = new AutoUploadModule();
            }
            if (clientDataModule == null) {
                this.clientDataModule = new ClientDataModule();
            }
            if (fileOperationsModule == null) {
                this.fileOperationsModule = new FileOperationsModule();
            }
            if (dataProviderModule == null) {
                this.dataProviderModule = new DataProviderModule();
            }
            if (flavorComponentModule == null) {
                this.flavorComponentModule = new FlavorComponentModule();
            }
            if (pCCryptoModule == null) {
                this.pCCryptoModule = new PCCryptoModule();
            }
            if (filePreviewModule == null) {
                this.filePreviewModule = new FilePreviewModule();
            }
            if (pcloudRateTheAppModule == null) {
                this.pcloudRateTheAppModule = new PcloudRateTheAppModule();
            }
            if (flavorSettingsModule == null) {
                this.flavorSettingsModule = new FlavorSettingsModule();
            }
            if (pCloudRendererModule == null) {
                this.pCloudRendererModule = new PCloudRendererModule();
            }
            if (pCloudApplicationModule == null) {
                this.pCloudApplicationModule = new PCloudApplicationModule();
            }
            if (linksModule == null) {
                this.linksModule = new LinksModule();
            }
            if (dataSetModule == null) {
                this.dataSetModule = new DataSetModule();
            }
            if (pCDataProviderModule == null) {
                this.pCDataProviderModule = new PCDataProviderModule();
            }
            if (trashFolderModule == null) {
                this.trashFolderModule = new TrashFolderModule();
            }
            if (photosModelModule == null) {
                this.photosModelModule = new PhotosModelModule();
            }
            if (photosModule == null) {
                this.photosModule = new PhotosModule();
            }
            // The constructor runs the three initialize passes on the modules gathered here.
            return new DaggerMainApplicationComponent(this);
        }


        public Builder pCloudAccountModule(PCloudAccountModule pCloudAccountModule) {
            // A later call replaces a module set earlier; passing null throws
            // NullPointerException.
            this.pCloudAccountModule = Preconditions.checkNotNull(pCloudAccountModule);
            return this;
        }


        public Builder accountModule(AccountModule accountModule) {
            this.accountModule = Preconditions.checkNotNull(accountModule);
            return this;
        }


        public Builder pCloudApplicationModule(PCloudApplicationModule pCloudApplicationModule) {
            this.pCloudApplicationModule = Preconditions.checkNotNull(pCloudApplicationModule);
            return this;
        }


        public Builder applicationModule(ApplicationModule applicationModule) {
            // The one module build() requires.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }


        public Builder pCloudNetworkModule(PCloudNetworkModule pCloudNetworkModule) {
            this.pCloudNetworkModule = Preconditions.checkNotNull(pCloudNetworkModule);
            return this;
        }


        public Builder networkingModule(NetworkingModule networkingModule) {
            this.networkingModule = Preconditions.checkNotNull(networkingModule);
            return this;
        }


        public Builder backgroundTaskModule(BackgroundTaskModule backgroundTaskModule) {
            this.backgroundTaskModule = Preconditions.checkNotNull(backgroundTaskModule);
            return this;
        }


        public Builder serializationModule(SerializationModule serializationModule) {
            this.serializationModule = Preconditions.checkNotNull(serializationModule);
            return this;
        }


        public Builder endpointModule(EndpointModule endpointModule) {
            this.endpointModule = Preconditions.checkNotNull(endpointModule);
            return this;
        }


        public Builder databaseModule(DatabaseModule databaseModule) {
            this.databaseModule = Preconditions.checkNotNull(databaseModule);
            return this;
        }


        public Builder dataSetModule(DataSetModule dataSetModule) {
            this.dataSetModule = Preconditions.checkNotNull(dataSetModule);
            return this;
        }


        public Builder filePreviewModule(FilePreviewModule filePreviewModule) {
            this.filePreviewModule = Preconditions.checkNotNull(filePreviewModule);
            return this;
        }


        public Builder autoUploadModule(AutoUploadModule autoUploadModule) {
            this.autoUploadModule = Preconditions.checkNotNull(autoUploadModule);
            return this;
        }


        @Deprecated
        public Builder pCloudImagingModule(PCloudImagingModule pCloudImagingModule) {
            // The module is checked for null and then not stored, so passing it has no effect on
            // the graph.
            Preconditions.checkNotNull(pCloudImagingModule);
            return this;
        }


        @Deprecated
        public Builder imagingModule(ImagingModule imagingModule) {
            // Checked for null and then dropped, as with the other deprecated setters.
            Preconditions.checkNotNull(imagingModule);
            return this;
        }


        public Builder pCloudRendererModule(PCloudRendererModule pCloudRendererModule) {
            this.pCloudRendererModule = Preconditions.checkNotNull(pCloudRendererModule);
            return this;
        }


        public Builder flavorSettingsModule(FlavorSettingsModule flavorSettingsModule) {
            this.flavorSettingsModule = Preconditions.checkNotNull(flavorSettingsModule);
            return this;
        }


        public Builder clientDataModule(ClientDataModule clientDataModule) {
            this.clientDataModule = Preconditions.checkNotNull(clientDataModule);
            return this;
        }


        public Builder photosModule(PhotosModule photosModule) {
            this.photosModule = Preconditions.checkNotNull(photosModule);
            return this;
        }


        public Builder photosModelModule(PhotosModelModule photosModelModule) {
            this.photosModelModule = Preconditions.checkNotNull(photosModelModule);
            return this;
        }


        public Builder trashFolderModule(TrashFolderModule trashFolderModule) {
            this.trashFolderModule = Preconditions.checkNotNull(trashFolderModule);
            return this;
        }


        public Builder pcloudRateTheAppModule(PcloudRateTheAppModule pcloudRateTheAppModule) {
            this.pcloudRateTheAppModule = Preconditions.checkNotNull(pcloudRateTheAppModule);
            return this;
        }


        public Builder flavorComponentModule(FlavorComponentModule flavorComponentModule) {
            this.flavorComponentModule = Preconditions.checkNotNull(flavorComponentModule);
            return this;
        }


        public Builder pCCryptoModule(PCCryptoModule pCCryptoModule) {
            this.pCCryptoModule = Preconditions.checkNotNull(pCCryptoModule);
            return this;
        }


        public Builder pCloudSubscriptionsModule(PCloudSubscriptionsModule pCloudSubscriptionsModule) {
            this.pCloudSubscriptionsModule = Preconditions.checkNotNull(pCloudSubscriptionsModule);
            return this;
        }


        public Builder subscriptionStoreModule(SubscriptionStoreModule subscriptionStoreModule) {
            this.subscriptionStoreModule = Preconditions.checkNotNull(subscriptionStoreModule);
            return this;
        }


        public Builder pcloudSubscribeHandlersModule(PcloudSubscribeHandlersModule pcloudSubscribeHandlersModule) {
            this.pcloudSubscribeHandlersModule = Preconditions.checkNotNull(pcloudSubscribeHandlersModule);
            return this;
        }


        public Builder pCDataProviderModule(PCDataProviderModule pCDataProviderModule) {
            this.pCDataProviderModule = Preconditions.checkNotNull(pCDataProviderModule);
            return this;
        }


        public Builder dataProviderModule(DataProviderModule dataProviderModule) {
            this.dataProviderModule = Preconditions.checkNotNull(dataProviderModule);
            return this;
        }


        @Deprecated
        public Builder pCloudNotificationsModule(PCloudNotificationsModule pCloudNotificationsModule) {
            // Checked for null and then dropped, like the other deprecated setters.
            Preconditions.checkNotNull(pCloudNotificationsModule);
            return this;
        }


        public Builder favoritesModule(FavoritesModule favoritesModule) {
            this.favoritesModule = Preconditions.checkNotNull(favoritesModule);
            return this;
        }


        @Deprecated
        public Builder handlersModule(HandlersModule handlersModule) {
            // Checked for null and then dropped, like the other deprecated setters.
            Preconditions.checkNotNull(handlersModule);
            return this;
        }


        @Deprecated
        public Builder statusBarModule(StatusBarModule statusBarModule) {
            // Checked for null and then dropped; the status bar notifier is built without a module
            // instance.
            Preconditions.checkNotNull(statusBarModule);
            return this;
        }


        public Builder linksModule(LinksModule linksModule) {
            // The module set here is used twice: by initialize2 for the links client, and after
            // construction by session components through the linksModule field.
            this.linksModule = Preconditions.checkNotNull(linksModule);
            return this;
        }


        public Builder fileOperationsModule(FileOperationsModule fileOperationsModule) {
            this.fileOperationsModule = Preconditions.checkNotNull(fileOperationsModule);
            return this;
        }


        @Deprecated
        public Builder contentModule(ContentModule contentModule) {
            // Checked for null and then dropped; the content loader and thumbnail API are built
            // without a module instance.
            Preconditions.checkNotNull(contentModule);
            return this;
        }
    }
}
