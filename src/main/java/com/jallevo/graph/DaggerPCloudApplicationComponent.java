/*
 * Builds and holds the application's dependency graph with Dagger's runtime types. The constructor
 * runs three wiring passes that create the Provider and MembersInjector fields. Three dependency
 * cycles (account manager, account state, background tasks manager) are closed with
 * DelegateFactory placeholders, and shared objects are wrapped in DoubleCheck so each is made once
 * per component. Accessors return objects from those providers, and inject methods fill the fields
 * of activities, fragments and services. Nested classes form child graphs for trash, login and a
 * per-user session, which in turn creates feature graphs; all of them read the parent's providers.
 * Builder gathers module instances and supplies defaults.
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
import com.jallevo.database.PCDatabase;
import com.jallevo.dataset.DataSetProvider;
import com.jallevo.library.dataset.DataSetRule;
import com.jallevo.library.folderpicker.FolderPickerControllerFragment;
import com.jallevo.library.model.PCFile;
import com.jallevo.model.PCUser;
import com.jallevo.navigation.DBDataProvider;
import com.jallevo.navigation.NavigationControllerFragment;
import com.jallevo.library.navigation.NavigationPresenter;
import com.jallevo.navigation.NavigationPresenterFactory;
import com.jallevo.navigation.crypto.CryptoNavigationControllerFragment;
import com.jallevo.library.networking.AndroidNetworkStateObserver;
import com.jallevo.library.networking.NetworkStateObserver;
import com.jallevo.networking.api.Interceptor;
import com.jallevo.library.networking.api.PCApiConnector;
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
import android.database.sqlite.SQLiteOpenHelper;
import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.account.UserInfo;
import com.jallevo.user.UserProvider;
import com.jallevo.autoupload.uploadedfilesidentification.TargetProvider;
import com.jallevo.autoupload.uploadedfilesidentification.UploadedFileDetector;
import com.jallevo.filepreview.uriprovider.FetchUriTaskFactory;
import com.jallevo.filepreview.uriprovider.FileUriProvider;
import com.jallevo.library.clients.user.UserClient;
import com.jallevo.library.crypto.SupportCryptoActivationProgressFragment;
import com.jallevo.library.dataset.SnapshotFileDataSetProvider;
import com.jallevo.networking.task.TaskPersistenceModel;
import com.jallevo.library.networking.task.upload.UploadTaskFactory;
import com.jallevo.library.settings.UserSettings;
import com.jallevo.links.model.LinksModule;
import com.jallevo.navigation.search.SearchDataProvider;
import com.jallevo.navigation.trash.TrashFolderActivity;
import com.jallevo.navigation.trash.adapter.TrashPCFileAdapter;
import com.jallevo.navigation.trash.adapter.TrashRowRenderer;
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
import com.jallevo.appnavigation.MainNavigationComponent;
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
import com.jallevo.file.FileActionsComponent;
import com.jallevo.library.filepicker.FilePickerComponent;
import com.jallevo.links.LinksComponent;
import com.jallevo.links.model.DefaultLinksManager_Factory;
import com.jallevo.links.model.LinksManager;
import com.jallevo.links.model.LinksModule_ProvideLinksApiFactory;
import com.jallevo.links.model.LinksModule_ProvideLinksManagerFactory;
import com.jallevo.login.LoginComponent;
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
import com.jallevo.shares.SharesComponent;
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
import com.jallevo.initialsync.InitialSyncComponent;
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
import com.jallevo.shares.SharedFoldersActivity_MembersInjector;
import com.jallevo.tasks.ActiveTasksPresenter_Factory;
import com.jallevo.tasks.BackgroundTasksComponent;
import com.jallevo.tasks.TaskMonitorPagerFragment;
import com.jallevo.tasks.TaskMonitorPagerFragment_MembersInjector;
import com.jallevo.tasks.TasksFragment;
import com.jallevo.tasks.TasksFragment_MembersInjector;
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
import com.jallevo.links.LinksActivity_MembersInjector;
import com.jallevo.links.SaveDownloadLinkService;
import com.jallevo.links.SaveDownloadLinkService_MembersInjector;
import com.jallevo.links.actions.LinkDeleteFragment;
import com.jallevo.links.actions.LinkDeleteFragment_MembersInjector;
import com.jallevo.links.actions.LinkDeletePresenter_Factory;
import com.jallevo.links.details.LinkChartFragment;
import com.jallevo.links.details.LinkChartFragment_MembersInjector;
import com.jallevo.links.details.LinkChartPresenter_Factory;
import com.jallevo.links.details.LinkDetailsFragment;
import com.jallevo.links.details.LinkDetailsFragment_MembersInjector;
import com.jallevo.links.details.LinkDetailsPresenter_Factory;
import com.jallevo.links.details.LinkDetailsTutorialFragment;
import com.jallevo.links.details.LinkDetailsTutorialFragment_MembersInjector;
import com.jallevo.links.details.LinkViewersFragment;
import com.jallevo.links.details.LinkViewersFragment_MembersInjector;
import com.jallevo.links.details.LinkViewersPresenter_Factory;
import com.jallevo.links.list.DownloadLinkTutorialFragment;
import com.jallevo.links.list.DownloadLinkTutorialFragment_MembersInjector;
import com.jallevo.links.list.DownloadLinksFragment;
import com.jallevo.links.list.DownloadLinksFragment_MembersInjector;
import com.jallevo.links.list.DownloadLinksPresenter;
import com.jallevo.links.list.DownloadLinksPresenter_Factory;
import com.jallevo.links.list.LinksPagerHolderFragment;
import com.jallevo.links.list.UploadLinksFragment;
import com.jallevo.links.list.UploadLinksFragment_MembersInjector;
import com.jallevo.links.list.UploadLinksPresenter_Factory;
import com.jallevo.links.share.ShareDownloadLinkFragment;
import com.jallevo.links.share.ShareDownloadLinkFragment_MembersInjector;
import com.jallevo.links.share.ShareDownloadLinkPresenter_Factory;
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
import com.jallevo.account.AccountModule;
import com.jallevo.account.UserSessionModule;
import com.jallevo.appnavigation.MainLinksTutorialFragment;
import com.jallevo.appnavigation.MainLinksTutorialFragment_MembersInjector;
import com.jallevo.appnavigation.MainLinksTutorialPresenter;
import com.jallevo.appnavigation.MainLinksTutorialPresenter_Factory;
import com.jallevo.file.delete.DeleteActionFragment;
import com.jallevo.file.delete.DeleteActionFragment_MembersInjector;
import com.jallevo.file.delete.DeleteActionPresenter_Factory;
import com.jallevo.file.download.CloudEntryPresenter_Factory;
import com.jallevo.file.download.DownloadActionFragment;
import com.jallevo.file.download.DownloadActionFragment_MembersInjector;
import com.jallevo.file.download.DownloadActionPresenter_Factory;
import com.jallevo.file.download.ShareActionFragment;
import com.jallevo.file.download.ShareActionFragment_MembersInjector;
import com.jallevo.dataset.DataSetModule;
import com.jallevo.filepicker.DeviceImagesClient;
import com.jallevo.filepicker.DeviceImagesClient_Factory;
import com.jallevo.filepicker.MultiImagePickerFragment;
import com.jallevo.filepicker.MultiImagePickerFragment_MembersInjector;
import com.jallevo.library.graph.ApplicationModule;
import com.jallevo.library.graph.ClientDataModule;
import com.jallevo.library.graph.DataProviderModule;
import com.jallevo.login.FacebookLoginFragment;
import com.jallevo.login.FacebookLoginFragment_MembersInjector;
import com.jallevo.login.FacebookLoginPresenter;
import com.jallevo.login.FacebookLoginPresenter_Factory;
import com.jallevo.login.FacebookRegisterFragment;
import com.jallevo.login.FacebookRegisterFragment_MembersInjector;
import com.jallevo.login.FacebookRegisterPresenter;
import com.jallevo.login.FacebookRegisterPresenter_Factory;
import com.jallevo.login.LoginFragment;
import com.jallevo.login.LoginFragment_MembersInjector;
import com.jallevo.login.LoginPresenter;
import com.jallevo.login.LoginPresenter_Factory;
import com.jallevo.login.RegisterFragment;
import com.jallevo.login.RegisterFragment_MembersInjector;
import com.jallevo.login.RegisterPresenter;
import com.jallevo.login.RegisterPresenter_Factory;
import com.jallevo.login.ResetPasswordFragment;
import com.jallevo.login.ResetPasswordFragment_MembersInjector;
import com.jallevo.login.ResetPasswordPresenter;
import com.jallevo.login.ResetPasswordPresenter_Factory;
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
import com.jallevo.account.PCloudAccountModule;
import com.jallevo.content.ContentModule;
import com.jallevo.crypto.PCCryptoModule;
import com.jallevo.file.FileOperationsModule;
import com.jallevo.filepreview.FilePreviewModule;
import com.jallevo.flavors.FlavorComponentModule;
import com.jallevo.library.database.DatabaseModule;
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

/**
 * Implements PCloudApplicationComponent; because the constructor is private, instances come only
 * from Builder.build. Unchecked warnings are suppressed because many fields are raw Provider
 * types. Several providers are also cast from a concrete binding to the interface type it is
 * exposed as, such as the navigation presenter and ViewModel factory providers.
 */
@SuppressWarnings("unchecked")
public final class DaggerPCloudApplicationComponent implements PCloudApplicationComponent {
  /**
   * Every field is set only during construction. Apart from the three placeholder fields that
   * initialize overwrites, each is assigned once. A provider wrapped by DoubleCheck.provider
   * returns one shared instance for this component's lifetime, created on the first get(). An
   * unwrapped provider runs its factory, and so its module method or constructor, on every get().
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * A cached OkHttpClient built from the application Context; in this graph it only feeds the
   * Picasso provider, so image loading is its sole consumer.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Holds the Interceptor that AccountModule builds from the account state, and it feeds the
   * PCloudApiFactory builder. It is distinct from provideErrorListenerProvider2, which holds an
   * ErrorListener for activities. It is unscoped, but its only reader is cached, so in practice it
   * is resolved once.
   */
  private Provider<Interceptor> provideErrorListenerProvider;

  /**
   * A cached builder seeded with the access-token provider. The endpoint API and the API client
   * are both built from it, so they share one builder instance and therefore one source of tokens.
   */
  private Provider<PCloudAPIClient.Builder> provideApiClientBuilderProvider;

  /**
   * A cached API client built from the shared builder and the endpoint provider; the
   * PCloudApiFactory builder and the ApiComposer builder both take it.
   */
  private Provider<PCloudAPIClient> provideApiClientProvider;

  /**
   * Unscoped and built from AccountModule alone. Its only consumer is the cached ApiComposer
   * builder, so the module method runs when that builder is first requested.
   */
  private Provider<ResponseInterceptor> provideInvalidTokenResponseInterceptorProvider;
  /**
   * Unscoped: every get() calls ApplicationModule again. It takes the BackgroundTasksManager2
   * placeholder, because the folders client is needed by CryptoManager, which sits inside the task
   * manager's own dependency chain.
   */
  private Provider<FoldersClient> provideFoldersClientProvider;

  /**
   * The application Context, cached; it is the most widely shared dependency, reaching caches,
   * clients, presenters and the auto upload pieces.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * A cached trash client for crypto folders, built in initialize2 from the access token, API
   * factory and subscription streams; the trash presenter provider reads it.
   */
  private Provider<TrashFolderClient> provideCryptoTrashFolderClientProvider;
  /**
   * Unscoped: each get() asks TrashFolderModule for a new presenter over the cached trash client
   * and the user info stream.
   */
  private Provider<TrashFolderPresenter> provideCryptoTrashFolderPresenterProvider;

  /**
   * A cached user API built from PCloudBinaryUserApi, which combines the API factory with the
   * user-info response adapter; PCloudAccountManager depends on it, closing the account manager
   * cycle.
   */
  private Provider<PCloudUserApi> providePCloudUserApiProvider;
  /**
   * A cached CryptoManager with many dependencies, among them the folders client and therefore
   * indirectly the task manager placeholder; it feeds uploads, content loading and every crypto
   * navigation injector.
   */
  private Provider<CryptoManager> provideCryptoManagerProvider;

  /**
   * Derived by PCCryptoModule from the PCCryptoSetupPresenter below and cached. The activation
   * fragment and service receive this type, while CryptoIntroActivity receives the PCCrypto type
   * directly.
   */
  private Provider<CryptoSetupPresenter> provideCryptoSetupPresenterProvider;

  /**
   * A cached connector built only from the Context; clients, managers and several injectors share
   * it.
   */
  private Provider<PCApiConnector> providePCApiConnectorProvider;

  /**
   * A cached presenter built from Context, EventDriver and DBHelper; the generic
   * CryptoSetupPresenter binding is produced from it.
   */
  private Provider<PCCryptoSetupPresenter> providePCloudCryptoSetupPresenterProvider;

  /**
   * Unscoped: FlavorComponentModule is called on each get(), so each injected screen asks the
   * module for its own CopyController.
   */
  private Provider<CopyController> getCopyControllerProvider;

  /**
   * A cached generator built from the Application and the DeviceNameProvider; the cached device id
   * String is read from it once.
   */
  private Provider<DeviceIdProvider> provideDeviceIdGeneratorProvider;

  /**
   * Holds the DeviceNameProvider object itself, while provideDeviceNameProvider2 holds the String
   * derived from it; only the String reaches AutoUploadFolderProvider.
   */
  private Provider<DeviceNameProvider> provideDeviceNameProvider;
  /**
   * A cached builder combining API client, endpoint provider and the account Interceptor;
   * PCloudNetworkModule turns it into the shared PCloudApiFactory.
   */
  private Provider<PCloudApiFactory.Builder> provideApiFactoryBuilderProvider;

  /**
   * A cached Clock from ApplicationModule; in the graph only the dynamic endpoint provider and
   * getClock read it.
   */
  private Provider<Clock> provideClockProvider;

  /**
   * A cached PCloudApiFactory. The binary user API, auto upload API, links client and both trash
   * clients all share this single factory.
   */
  private Provider<PCloudApiFactory> provideApiFactoryProvider;
  /**
   * A cached PhotosApi composed from the ApiComposer, set in initialize3; the local photos
   * data-set loader uses it.
   */
  private Provider<PhotosApi> providePhotoApiProvider;

  /**
   * A cached provider of category rows over DBHelper and Context; documents and images controller
   * injectors share it.
   */
  private Provider<CategoryDbDataProvider> provideCategoryDbDataProvider;
  /**
   * A cached provider over DBHelper; every navigation controller injector and the search data
   * provider receive it.
   */
  private Provider<DBDataProvider> provideDBDataProvider;
  /**
   * Begins as a DelegateFactory placeholder and is later replaced by the cached manager. Providers
   * created before the replacement keep the placeholder, which forwards to the real manager once
   * it is set.
   */
  private Provider<BackgroundTasksManager2> provideBackgroundTasksManagerProvider;
  /**
   * A cached observer that wraps the unscoped Android observer. It is read through this field
   * only, so a single observer instance serves endpoints, retries, crypto and auto upload.
   */
  private Provider<NetworkStateObserver> provideNetworkStateObserverProvider;

  /**
   * The device name as a String, cached and computed once from the DeviceNameProvider object.
   */
  private Provider<String> provideDeviceNameProvider2;

  /**
   * A cached store built from the subscription id store, so both read the same underlying storage
   * provider.
   */
  private Provider<ClientDataIdStore> provideClientDataIdStoreProvider;
  /**
   * A cached FileOperationsManager from FileOperationsModule over RealFileOperationsManager;
   * download controller and every file action presenter take it.
   */
  private Provider<FileOperationsManager> provideManagerProvider;

  /**
   * A cached ErrorHandler built from an unscoped PCErrorUtils, so the module sees one PCErrorUtils
   * instance for the lifetime of the component.
   */
  private Provider<ErrorHandler> provideErrorHandlerProvider;

  /**
   * Unscoped: each get() asks PcloudSubscribeHandlersModule to combine the diff, favourites,
   * client data and notification handlers anew.
   */
  private Provider<SubscriptionResponseHandler> provideHandlerProvider;
  /**
   * A cached PCDatabase with no dependency besides DatabaseModule; uploads, favourites, migration
   * and the delete-uploaded-files presenter share it.
   */
  private Provider<PCDatabase> providePCDatabaseProvider;
  /**
   * A cached DatabaseProvider over the unscoped DefaultDatabaseProvider, which in turn wraps the
   * cached SQLiteOpenHelper.
   */
  private Provider<DatabaseProvider> provideDatabaseProvider;
  /**
   * Unscoped; it is read only by provideSubscriptionManagerProvider, which is cached, so the
   * manager it constructs is created once.
   */
  private Provider<PCloudSubscriptionManager> pCloudSubscriptionManagerProvider;

  /**
   * Begins as a DelegateFactory placeholder and is replaced by the cached provider built from the
   * account manager. The network observer, endpoint provider and Interceptor hold the placeholder.
   */
  private Provider<AccountStateProvider> provideAccountStateProvider;
  /**
   * Unscoped: each get() calls DatabaseModule with DBHelper, so the user is produced afresh on
   * every request.
   */
  private Provider<PCUser> providePCUserProvider;
  /**
   * Begins as a DelegateFactory placeholder so that the access-token provider can be built before
   * the account manager exists, and is then replaced by the cached manager.
   */
  private Provider<AccountManager> provideAccountManagerProvider;
  /**
   * A cached PCloudAccountManager combining the user API, account storage, user info stream,
   * device id, product id and user settings; the AccountManager binding is derived from it.
   */
  private Provider<PCloudAccountManager> providePcloudAccountManagerProvider;

  /**
   * A cached notification manager shared by the drawer fragment, the notifications fragment and
   * the notification subscription handler.
   */
  private Provider<PCNotificationManager> provideNotificationManagerProvider;
  /**
   * Holds the ApiComposer.Builder assembled from client, transformer, Interceptor and endpoints;
   * provideApiComposerProvider2 holds the finished ApiComposer built from it.
   */
  private Provider<ApiComposer.Builder> provideApiComposerProvider;
  /**
   * The cached ApiComposer from which the subscription, thumbnail, file actions, checksum, photos,
   * links and notifications APIs are composed.
   */
  private Provider<ApiComposer> provideApiComposerProvider2;

  private Provider<EventDriver> provideEventDriverProvider;

  /**
   * A cached notifier built from the Context, passed to the background tasks manager.
   */
  private Provider<BackgroundTaskNotifier> provideBackgroundTaskNotifierProvider;
  private Provider<FavoritesDataProvider> provideFavoritesDataProvider;
  private Provider<HiddenFolderDataProvider> provideHiddenFolderDataProvider;
  private Provider<PCErrorUtils> pCErrorUtilsProvider;
  private Provider<PCErrorListener> pCErrorListenerProvider;

  /**
   * Unscoped DownloadController over the cached FileOperationsManager; each injection receives a
   * new controller.
   */
  private Provider<DownloadController> downloadControllerProvider;

  /**
   * Unscoped; FlavorComponentModule supplies the UploadController on each get() without any other
   * dependency.
   */
  private Provider<UploadController> getUploadControllerProvider;

  /**
   * Unscoped; built from EventDriver and the cached LinksClient.
   */
  private Provider<LinksController> getLinksControllerProvider;

  /**
   * Unscoped; it is read only by the cached favourite task factory binding.
   */
  private Provider<FavouriteTaskFactory> favouriteTaskFactoryProvider;

  /**
   * A cached auto upload task factory derived from the upload task factory binding.
   */
  private Provider<BackgroundTaskFactory> provideAutoUploadFactoryProvider;

  /**
   * A cached favourite task factory derived from FavouriteTaskFactory.
   */
  private Provider<BackgroundTaskFactory> provideFavouriteFactoryProvider;

  /**
   * A cached composite that combines the auto upload, favourite, upload and download factories;
   * task persistence and the task manager both take it.
   */
  private Provider<BackgroundTaskFactory> provideCompositeTaskFactoryProvider;

  /**
   * Cached; built from DBHelper, connector and EventDriver, and shared by getBusinessUsersManager,
   * the subscription manager and the invite activity.
   */
  private Provider<BusinessUsersManager> businessUsersManagerProvider;
  /**
   * A cached conflict detector built from PCDatabase and passed to every upload task factory
   * instance.
   */
  private Provider<CryptoUploadTask.ConflictDetector> provideConflictDetectorProvider;

  /**
   * Unscoped: AutoUploadModule builds a checksum calculator from the Context on each get().
   */
  private Provider<ChecksumCalculator> provideChecksumCalculatorProvider;
  /**
   * A cached FileSystemInteractor from ApplicationModule, used by the delete-uploaded-files
   * presenter.
   */
  private Provider<FileSystemInteractor> provideFileSystemInteractorProvider;
  /**
   * A cached AutoUploadApi over the shared PCloudApiFactory, used by migration and folder lookup.
   */
  private Provider<AutoUploadApi> provideAutoUploadApiProvider;
  /**
   * A cached AutoUploadClient, so the service, main activity, splash, bootup listener, controller
   * and delete presenter all talk to one client.
   */
  private Provider<AutoUploadClient> autoUploadClientProvider;
  /**
   * Cached migration state from the Context, shared by migration flow, folder provider, main
   * activity and the migration service.
   */
  private Provider<AutoUploadMigrationState> provideAutoUploadMigrationStateProvider;
  /**
   * Unscoped observer that runs no member injection after construction; it is read only through
   * the cached NetworkStateObserver.
   */
  private Provider<AndroidNetworkStateObserver> androidNetworkStateObserverProvider;
  /**
   * Unscoped: AutoUploadModule builds it from the task manager, user settings and PCUser on each
   * get().
   */
  private Provider<MobileDataController> provideMobileDataControllerProvider;
  /**
   * A cached cache built over the unscoped DataBaseAutoUploadCache, so the media scanner and
   * AutoUploadClient share one instance.
   */
  private Provider<AutoUploadCache> provideAutoUploadCacheProvider;
  private Provider<DataBaseAutoUploadCache> dataBaseAutoUploadCacheProvider;
  /**
   * A cached folder store from the Context, shared by the subscription manager, migration, auto
   * upload and the row renderer.
   */
  private Provider<AutoUploadFolderStore> provideAutoUploadFolderStoreProvider;
  /**
   * Unscoped renderer over the image loader and folder store; every getPcFileRowRenderer call
   * returns a renderer made by the module.
   */
  private Provider<PCloudPCFileRowRenderer> providePcFileRowRendererProvider;
  /**
   * Unscoped; built from error handler, AutoUploadClient, rate controller, settings and
   * UserProvider, and given to the settings screens.
   */
  private Provider<AutoUploadController> autoUploadControllerProvider;
  /**
   * Unscoped; only the AutoUploadClient factory reads it, and that client is cached, so one folder
   * provider is built in practice.
   */
  private Provider<AutoUploadFolderProvider> autoUploadFolderProvider;
  /**
   * A cached FileActionsApi composed from the ApiComposer and used by RealFileOperationsManager.
   */
  private Provider<FileActionsApi> provideApiProvider;

  /**
   * Unscoped ChecksumApi over the ApiComposer; it is read only through the unscoped
   * UploadedFileDetector.
   */
  private Provider<ChecksumApi> provideChecksumApiProvider;

  /**
   * Each MembersInjector field is built once from providers. When run by the matching inject
   * method, it sets the injectable fields of the instance passed in, calling get() on each
   * provider at that moment.
   */
  private MembersInjector<AUSplashFragment> aUSplashFragmentMembersInjector;
  private MembersInjector<AutoUploadService> autoUploadServiceMembersInjector;
  private MembersInjector<AutoUploadSettingsActivity> autoUploadSettingsActivityMembersInjector;
  private MembersInjector<AutoUploadSettingsChooserDialog> autoUploadSettingsChooserDialogMembersInjector;
  private MembersInjector<BackgroundMigrationService> backgroundMigrationServiceMembersInjector;
  private MembersInjector<BackgroundTasksService> backgroundTasksServiceMembersInjector;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  /**
   * A raw alias of databaseCryptoCacheProvider that supplies the crypto cache binding to
   * CryptoManager; it is unscoped, but CryptoManager is cached, so the cache is built once.
   */
  private Provider bindCacheProvider;
  private MembersInjector<BootupListener> bootupListenerMembersInjector;
  /**
   * Raw unscoped handler over the subscription id store; it is one of the four parts of the
   * combined response handler.
   */
  private Provider clientDataSubscriptionHandlerProvider;
  /**
   * Raw unscoped loader over the SQLiteOpenHelper, consumed by RealFileOperationsManager.
   */
  private Provider cloudEntryLoaderProvider;
  private MembersInjector<CryptoActivationService> cryptoActivationServiceMembersInjector;
  private MembersInjector<CryptoIntroActivity> cryptoIntroActivityMembersInjector;
  private MembersInjector<CryptoNavigationControllerFragment> cryptoNavigationControllerFragmentMembersInjector;
  /**
   * Raw unscoped account storage over DatabaseProvider and DBHelper; it is read only through the
   * cached account storage provider.
   */
  private Provider databaseAccountStorageProvider;
  /**
   * Raw unscoped crypto cache over DBHelper, exposed through bindCacheProvider.
   */
  private Provider databaseCryptoCacheProvider;
  /**
   * Cached, with no dependencies, so MainActivity and getDeepLinkDestinationHolder share one
   * holder.
   */
  private Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider;
  /**
   * Unscoped DefaultDatabaseProvider over the SQLiteOpenHelper; it is read only through the cached
   * DatabaseProvider.
   */
  private Provider<DefaultDatabaseProvider> defaultDatabaseProvider;
  private MembersInjector<DefaultNavigationDrawerFragment> defaultNavigationDrawerFragmentMembersInjector;
  /**
   * Each get() constructs a DefaultNavigationDrawerFragment and runs the drawer's members injector
   * on it, so every activity receiving it gets a new fragment.
   */
  private Provider<DefaultNavigationDrawerFragment> defaultNavigationDrawerFragmentProvider;
  private Provider<DefaultPhotoDisplayPresenter> defaultPhotoDisplayPresenterProvider;
  private MembersInjector<DeleteUploadedFilesActivity> deleteUploadedFilesActivityMembersInjector;
  private MembersInjector<DeleteUploadedFilesPresenterHolder> deleteUploadedFilesPresenterHolderMembersInjector;
  /**
   * Unscoped presenter over AutoUploadClient, settings, PCDatabase and FileSystemInteractor; each
   * holder injection gets a new presenter.
   */
  private Provider<DeleteUploadedFilesPresenter> deleteUploadedFilesPresenterProvider;
  private MembersInjector<DeleteUploadedFilesService> deleteUploadedFilesServiceMembersInjector;
  /**
   * Raw unscoped handler that applies diffs through the diff DB updater and subscription id store.
   */
  private Provider diffSubscriptionHandlerProvider;
  /**
   * Raw unscoped loader that fetches thumbnails straight from the thumbnail API; ContentLoader
   * combines it with the PMobile loader.
   */
  private Provider directThumbnailContentLoaderProvider;
  private MembersInjector<DocumentsControllerFragment> documentsControllerFragmentMembersInjector;
  /**
   * Unscoped; it wraps the cached ContentLoader and is one of the four inputs of the composite
   * task factory.
   */
  private Provider<DownloadTaskFactory> downloadTaskFactoryProvider;
  /**
   * Unscoped MigrationFlow.Factory built from Context, PCDatabase, AutoUploadApi, migration state
   * and folder store; the folder provider and migration service use it.
   */
  private Provider<MigrationFlow.Factory> factoryProvider;
  /**
   * Raw unscoped handler over DBHelper and the favourites manager.
   */
  private Provider favoriteFilesResponseHandlerProvider;
  /**
   * Unscoped loader over DatabaseProvider and DBHelper, exposed as the file DataSetLoader binding.
   */
  private Provider<FileDataSetLoader> fileDataSetLoaderProvider;
  /**
   * Unscoped presenter over the cached file data-set provider, exposed as the FilePreviewPresenter
   * binding.
   */
  private Provider<FilePreviewPresenterImpl> filePreviewPresenterImplProvider;
  private MembersInjector<FolderPickerControllerFragment> folderPickerControllerFragmentMembersInjector;
  private MembersInjector<FolderSettingsActivity> folderSettingsActivityMembersInjector;
  /**
   * Cached and built from UserProvider; only the crypto navigation controller injector receives
   * it.
   */
  private Provider<CryptoOverlayBehavior> getCryptoOverlayBehaviorProvider;
  /**
   * Cached; it is set in initialize3 and is read by the settings fragment subcomponent.
   */
  private Provider<SettingsCryptoClickBehavior> getSettingsCryptoClickBehaviorProvider;
  /**
   * Unscoped: each SettingsActivity injection receives a SettingsFragment from
   * FlavorComponentModule.
   */
  private Provider<SettingsFragment> getSettingsFragmentProvider;
  /**
   * Cached; the settings fragment, folder settings activity and initial sync fragment share one
   * instance.
   */
  private Provider<UserNameViewModel> getUserNameViewModelProvider;
  private MembersInjector<ImagesControllerFragment> imagesControllerFragmentMembersInjector;
  /**
   * Unscoped retry strategy over the network observer; it is read only through the cached
   * subscription retry strategy.
   */
  private Provider<LinearRetryStrategy> linearRetryStrategyProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  /**
   * Unscoped scanner combining the uploaded-file detector, target provider and auto upload cache.
   */
  private Provider<MediaScanner> mediaScannerProvider;
  /**
   * Unscoped target provider over the Context; it is read only through the cached TargetProvider
   * binding.
   */
  private Provider<MediaStoreTargetProvider> mediaStoreTargetProvider;
  private MembersInjector<NavigationControllerFragment> navigationControllerFragmentMembersInjector;
  private MembersInjector<NavigationDrawerActivity> navigationDrawerActivityMembersInjector;
  /**
   * Raw unscoped handler over the subscription id store and notification manager.
   */
  private Provider notificationSubscriptionHandlerProvider;
  private MembersInjector<PCCryptoNavigationControllerFragment> pCCryptoNavigationControllerFragmentMembersInjector;
  /**
   * Unscoped crypto navigation presenter; it is exposed under the CryptoNavigationPresenter
   * binding, so each factory request makes a new one.
   */
  private Provider<PCCryptoNavigationPresenter> pCCryptoNavigationPresenterProvider;
  private MembersInjector<PCFavoritesControllerFragment> pCFavoritesControllerFragmentMembersInjector;
  private MembersInjector<PCHiddenNavigationControllerFragment> pCHiddenNavigationControllerFragmentMembersInjector;
  private MembersInjector<PCNavigationControllerFragment> pCNavigationControllerFragmentMembersInjector;
  /**
   * Raw unscoped factory over the plain and crypto presenter providers; it is read only through
   * the cached NavigationPresenterFactory.
   */
  private Provider pCNavigationPresenterFactoryProvider;
  /**
   * Unscoped navigation presenter; every get() builds a new one with its own loading executor from
   * NavigationModule.
   */
  private Provider<PCNavigationPresenter> pCNavigationPresenterProvider;
  private MembersInjector<PCSearchNavigationControllerFragment> pCSearchNavigationControllerFragmentMembersInjector;
  /**
   * Unscoped search presenter; the search controller injector receives a new one on each
   * injection.
   */
  private Provider<PCSearchNavigationPresenter> pCSearchNavigationPresenterProvider;
  /**
   * Raw unscoped user API over the API factory and the response type adapter; it is read only
   * through the cached PCloudUserApi.
   */
  private Provider pCloudBinaryUserApiProvider;
  /**
   * Unscoped request handler over the ContentLoader; the cached Picasso takes it, so Picasso's
   * content requests go through the app's ContentLoader.
   */
  private Provider<PCloudContentRequestHandler> pCloudContentRequestHandlerProvider;
  /**
   * Raw unscoped loader over CryptoManager and the access token; ContentLoader uses it alongside
   * the direct thumbnail loader.
   */
  private Provider pMobileContentLoaderProvider;
  /**
   * Cached with no dependencies, so the people grid and photo search presenters share one search
   * provider.
   */
  private Provider<PhotosSearchProvider> photosSearchProvider;
  private MembersInjector<PreviewActivity> previewActivityMembersInjector;
  /**
   * The access token as a String, unscoped. Every get() goes through AccountModule to the account
   * manager, so a holder of this provider reads the current token each time.
   */
  private Provider<String> provideAccessTokenProvider;
  /**
   * Raw cached account storage, consumed only by PCloudAccountManager.
   */
  private Provider provideAccountStorageProvider;
  /**
   * Cached application state from ApplicationModule, read by the subscription manager and the
   * session's lock manager.
   */
  private Provider<ApplicationStateProvider> provideApplicationStateProvider;
  /**
   * Cached notifier from the Context, passed to AutoUploadClient.
   */
  private Provider<MediaScanningNotifier> provideAutoUploadNotifierProvider;
  /**
   * A cached host address String from EndpointModule, one input of the dynamic endpoint provider.
   */
  private Provider<String> provideBinaryApiHostAddressProvider;
  /**
   * Cached blob cache; it is one of the three caches combined into the ContentCache binding.
   */
  private Provider<ContentCache> provideBlobCacheProvider;
  /**
   * The cached composite ContentCache of the blob, thumbnail and temp-file caches, read by
   * ContentLoader, getContentCache and the clear-cache presenter.
   */
  private Provider<ContentCache> provideCacheProvider;
  /**
   * Unscoped chunk size strategy over the Context, passed to the subscription manager.
   */
  private Provider<ChunkSizeStrategy> provideChunkSizeStrategyProvider;
  /**
   * A cached ContentLoader that combines the composite cache with the PMobile and direct-thumbnail
   * loaders; favourites, downloads, file operations and Picasso share it.
   */
  private Provider<ContentLoader> provideContentLoaderProvider;
  /**
   * Cached; it reads DBHelper and CryptoManager and is passed to every navigation controller
   * injector.
   */
  private Provider<CryptoDbDataProvider> provideCryptoDbDataProvider;
  /**
   * Raw alias of the crypto presenter provider; it is passed with the plain one into the
   * navigation presenter factory.
   */
  private Provider<CryptoNavigationPresenter> provideCryptoNavigationPresenterProvider;
  /**
   * A cached DBHelper with no dependency besides DatabaseModule; it is the most shared database
   * object and is returned by getDatabase.
   */
  private Provider<DBHelper> provideDBHelperProvider;
  /**
   * Unscoped loader of PCFile lists by DataSetRule, produced by DatabaseModule from
   * FileDataSetLoader.
   */
  private Provider<DataSetLoader<List<PCFile>, DataSetRule>> provideDataSetLoaderProvider;
  /**
   * Unscoped: PhotosModule wraps a new DefaultPhotoDisplayPresenter on each get(); grid and
   * gallery fragments each receive their own presenter.
   */
  private Provider<PhotosDisplayPresenter<PhotosDisplayView>> provideDefaultPhotoPresenterProvider;
  /**
   * Cached detailed photo loader from DatabaseProvider, shared by all photo details presenters.
   */
  private Provider<DetailedPhotoLoader> provideDetailedPhotoLoaderProvider;
  /**
   * The device id String, cached so that one id is computed per component.
   */
  private Provider<String> provideDeviceIdProvider;
  /**
   * A cached receiver from PCloudApplicationModule; MainActivity and BootupListener receive the
   * same instance.
   */
  private Provider<MediaSizeBroadcastReceiver> provideDeviceSpaceBroadcastReceiverProvider;
  /**
   * Raw unscoped updater over DBHelper and the subscription id store, used by the diff handler.
   */
  private Provider provideDiffDbUpdaterProvider;
  /**
   * Unscoped DocumentCache from FilePreviewModule; the URI task factory asks for one whenever it
   * is resolved.
   */
  private Provider<DocumentCache> provideDocumentCacheProvider;
  /**
   * Raw cached endpoint API over the API client builder, consulted by the dynamic endpoint
   * provider.
   */
  private Provider provideEndpointApiProvider;
  /**
   * The cached EndpointProvider binding derived from the DynamicEndpointProvider; API clients,
   * composers and CryptoManager read this one.
   */
  private Provider<EndpointProvider> provideEndpointProvider;
  /**
   * The ErrorListener given to every activity injector, unscoped over PCErrorListener, so each
   * injection gets a listener from the module.
   */
  private Provider<ErrorListener> provideErrorListenerProvider2;
  /**
   * A cached favourites manager built with the task manager after its placeholder is resolved;
   * preview, navigation and links screens share it.
   */
  private Provider<FavouritesManager> provideFavouritesManagerProvider;
  /**
   * A cached provider of PCFile data sets from the snapshot provider, which combines the file
   * DataSetLoader with EventDriver.
   */
  private Provider<DataSetProvider<List<PCFile>, DataSetRule>> provideFileDataSetProvider;
  /**
   * Despite its name it holds the FilePreviewPresenter binding, unscoped over
   * FilePreviewPresenterImpl; PreviewActivity receives a new presenter per injection.
   */
  private Provider<FilePreviewPresenter> provideFileDataSetProvider2;
  /**
   * Cached settings built from the Application; folder settings and the settings fragment read
   * them.
   */
  private Provider<FlavorSettings> provideFlavorSettingsProvider;
  /**
   * Cached factory from FlavorSettingsModule, shared by crypto intro, trash, delete-uploaded-files
   * and settings screens.
   */
  private Provider<FlavorSpecificComponentsFactory> provideFlavorSpecificComponentsFactoryProvider;
  /**
   * A cached ImageLoader wrapping the cached Picasso instance.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;
  /**
   * A cached LinksClient over Context, API factory, EventDriver, DBHelper and connector, created
   * from the builder's LinksModule.
   */
  private Provider<LinksClient> provideLinksClientProvider;
  /**
   * Unscoped loader of photo data sets over the SQLiteOpenHelper and PhotosApi.
   */
  private Provider<DataSetLoader<PhotosDataSet, PhotosDataSetRule>> provideLocalDataSetLoaderProvider;
  /**
   * Cached factory, but the presenters inside it come from unscoped providers, so each request
   * through the factory can yield a new presenter.
   */
  private Provider<NavigationPresenterFactory> provideNavigationPresenterFactoryProvider;
  /**
   * Raw alias of the plain navigation presenter provider, exposed as the NavigationPresenter
   * binding.
   */
  private Provider<NavigationPresenter> provideNavigationPresenterProvider;

  /**
   * Unscoped; built from the document cache, access token and CryptoManager, and read through the
   * cached FileUriProvider.
   */
  private Provider<FetchUriTaskFactory> provideUriTaskFactoryProvider;

  /**
   * A cached FileUriProvider returned by getFileUriProvider.
   */
  private Provider<FileUriProvider> providerFileUriProvider;

  /**
   * Unscoped persistence model over DBHelper and the composite task factory; it is read only by
   * the cached task manager.
   */
  private Provider<TaskPersistenceModel> provideTaskPersistenceModelProvider;

  /**
   * A cached upload task factory; the auto upload factory and the composite both take it, so they
   * share one instance.
   */
  private Provider<BackgroundTaskFactory> provideUploadFactoryProvider;

  /**
   * A raw cached stream provider from PCloudSubscriptionsModule; the subscription stream provider
   * and the subscription manager both read it.
   */
  private Provider provideRealStreamProvider;

  /**
   * Unscoped snapshot provider over the file DataSetLoader and EventDriver, read through the
   * cached file data-set provider.
   */
  private Provider<SnapshotFileDataSetProvider> snapshotFileDataSetProvider;

  /**
   * A cached photos data-set provider combining the local loader, EventDriver and subscription
   * streams.
   */
  private Provider<DataSetProvider<PhotosDataSet, PhotosDataSetRule>> providePhotosDataSetProvider;

  /**
   * Unscoped adapter that wraps the UserInfo adapter. Each use goes through the cached
   * BinaryTypeAdapter binding below, so it is resolved once.
   */
  private Provider<UserInfoResponseTypeAdapter> userInfoResponseTypeAdapterProvider;

  /**
   * The cached BinaryTypeAdapter for user-info responses that the binary user API decodes with.
   */
  private Provider<BinaryTypeAdapter<UserInfoResponse>>
      provideUserInfoResponseTypeAdapterProvider;

  /**
   * Unscoped adapter with no member injection, built into each UserInfoResponseTypeAdapter.
   */
  private Provider<UserInfoTypeAdapter> userInfoTypeAdapterProvider;

  /**
   * A cached Observable of UserInfo derived from the subscription streams; account manager,
   * CryptoManager, trash presenters and the settings fragment share this observable.
   */
  private Provider<Observable<UserInfo>> provideUserInfoStreamProvider;

  /**
   * Raw cached retry strategy built from the linear one, used by the subscribe calls factory.
   */
  private Provider provideSubscriptionRetryStrategyProvider;

  /**
   * A cached SubscriptionApi composed from the ApiComposer.
   */
  private Provider<SubscriptionApi> provideSubscriptionApiProvider;

  /**
   * A cached id store over DatabaseProvider, shared by the handlers, the subscribe calls and the
   * client data id store.
   */
  private Provider<SubscriptionIdStore> provideSubscriptionIdStoreProvider;

  /**
   * Raw unscoped calls factory combining the subscription API, id store and retry strategy.
   */
  private Provider subscribeResponseCallsFactoryProvider;

  /**
   * Raw unscoped call factory from PCloudSubscriptionsModule over the subscribe calls factory; the
   * subscription manager takes it.
   */
  private Provider provideSubscriptionCallFactoryProvider;

  /**
   * A cached SubscriptionStreamsProvider over the real stream provider; navigation, auto upload,
   * trash, photos and shares read their streams from it.
   */
  private Provider<SubscriptionStreamsProvider> provideSubscriptionStreamProvider;

  /**
   * The cached SubscriptionManager, built once from the unscoped PCloudSubscriptionManager
   * factory.
   */
  private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

  /**
   * A cached status bar notifier from the Context, shared by MainActivity, SharedFoldersActivity
   * and LinksActivity.
   */
  private Provider<StatusBarNotifier> provideStatusBarNotifierProvider;

  /**
   * A cached UserProvider from the account manager. Session-level classes that need it refer to it
   * through the outer instance, because the session component declares a field of the same name
   * with a different type.
   */
  private Provider<UserProvider> provideUserProvider;

  /**
   * Cached thumbnail cache; it is one of the three caches inside the composite ContentCache.
   */
  private Provider<ContentCache> provideThumbnailCacheProvider;

  /**
   * Raw cached thumbnail API composed from the ApiComposer; the direct thumbnail loader reads it.
   */
  private Provider provideThumbnailApiProvider;

  /**
   * A cached DynamicEndpointProvider; the EndpointProvider binding that others read is derived
   * from it.
   */
  private Provider<DynamicEndpointProvider> providerEndpointProvider;

  /**
   * Cached; UserClient is built from EventDriver, DBHelper and connector with no member injection
   * after construction.
   */
  private Provider<UserClient> userClientProvider;

  /**
   * Cached temp-file cache; getTempFileCache returns it and it is one of the composite's three
   * parts.
   */
  private Provider<ContentCache> provideTempFileCacheProvider;

  /**
   * A cached Transformer from SerializationModule, used by the ApiComposer builder.
   */
  private Provider<Transformer> provideTransformerProvider;

  /**
   * A raw cached key transformer shared by the blob, thumbnail and temp-file caches, so all three
   * derive keys the same way.
   */
  private Provider provideSafeKeyTransformerProvider;

  /**
   * A factory that builds a new MainUserSessionComponentBuilder on every get(); it is deliberately
   * not cached, so each session starts from a fresh builder.
   */
  private Provider<MainUserSessionComponent.Builder> userSessionComponentBuilderProvider;

  /**
   * Unscoped app-level shares client, read only by the subscription manager. The session component
   * holds its own cached shares client for the share screens.
   */
  private Provider<SharesClient> sharesClientProvider;

  /**
   * Raw unscoped manager built from the file actions API, task manager, cloud entry loader and
   * ContentLoader; it is read through the cached FileOperationsManager.
   */
  private Provider realFileOperationsManagerProvider;

  /**
   * Unscoped upload task factory over CryptoManager, access token, Context, PCDatabase and the
   * conflict detector.
   */
  private Provider<UploadTaskFactory> uploadTaskFactoryProvider;

  /**
   * A cached TargetProvider over MediaStoreTargetProvider, shared by scanner and AutoUploadClient.
   */
  private Provider<TargetProvider> provideUploadTargetProvider;

  /**
   * Unscoped detector combining the checksum API and calculator; the scanner and AutoUploadClient
   * each take one.
   */
  private Provider<UploadedFileDetector> uploadedFileDetectorProvider;

  /**
   * A cached holder from AutoUploadModule; the activity and service for deleting uploaded files
   * receive the same holder.
   */
  private Provider<DeleteUploadedFilesPresenterHolder> providePresenterHolderProvider;

  /**
   * A cached Picasso built from Context, OkHttpClient and the content request handler.
   */
  private Provider<Picasso> providePicassoProvider;

  /**
   * A cached search data provider over Context, DBHelper and the DB data provider.
   */
  private Provider<SearchDataProvider> provideSearchDataProvider;

  /**
   * A cached SQLiteOpenHelper derived from DBHelper; the database provider, cloud entry loader and
   * photo loader read it.
   */
  private Provider<SQLiteOpenHelper> provideSqlSqLiteOpenHelperProvider;

  /**
   * Cached UserSettings from the Context, read by the account manager, auto upload and many
   * screens.
   */
  private Provider<UserSettings> provideUserSettingsProvider;

  /**
   * A cached product id Integer from the Context, passed to PCloudAccountManager.
   */
  private Provider<Integer> provideProductIdProvider;

  /**
   * Unscoped: every get() asks PcloudRateTheAppModule for a controller built from Context, PCUser,
   * DBHelper, connector and settings.
   */
  private Provider<RateTheAppController> provideRateTheAppControllerProvider;

  /**
   * Cached trash client built in initialize3 from the same inputs as the crypto trash client.
   */
  private Provider<TrashFolderClient> provideTrashFolderClientProvider;

  /**
   * Cached adapter built over the cached trash row renderer.
   */
  private Provider<TrashPCFileAdapter> provideTrashAdapterProvider;

  /**
   * Cached renderer over the image loader and DBHelper.
   */
  private Provider<TrashRowRenderer> provideTrashRowRendererProvider;

  /**
   * Unscoped presenter built in initialize3 from the crypto trash client and the user info stream.
   */
  private Provider<TrashFolderPresenter> provideTrashFolderPresenterProvider;

  private MembersInjector<TrashFolderActivity> trashFolderActivityMembersInjector;

  private MembersInjector<SupportCryptoActivationProgressFragment> supportCryptoActivationProgressFragmentMembersInjector;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private MembersInjector<RateTheAppFragment> rateTheAppFragmentMembersInjector;

  private MembersInjector<WebPaymentFragment> webPaymentFragmentMembersInjector;

  /**
   * Kept after construction because session components create their links API and links manager
   * later, and they read LinksModule from here rather than from the builder.
   */
  private final LinksModule linksModule;

  /**
   * Runs the three wiring passes in order; each pass reads fields set by earlier ones, for example
   * initialize2 starts from the file actions API made at the end of initialize. The builder is
   * read only here, so changing it later does not affect this component. The assert runs only when
   * the VM has assertions enabled.
   */
  private DaggerPCloudApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
    linksModule = builder.linksModule;
  }

  /**
   * Entry point for building the component; the returned Builder must receive an ApplicationModule
   * before build().
   */
  public static Builder builder() {
    return new Builder();
  }

    /**
     * The first pass creates the networking, account, database, subscription, task and content
     * providers. It contains all three DelegateFactory cycles, so no provider may be asked for a
     * value until both halves of each cycle are wired. Wiring alone only creates factories and
     * never calls get().
     */
    private void initialize(final Builder builder) {
        // Placeholder for the account manager: the access token needs it, and the account manager
        // is reached back through token → API client builder → API client → API factory → user API
        // → PCloudAccountManager.
        this.provideAccountManagerProvider = new DelegateFactory<>();
        // The token is unscoped so that every holder reads the account manager's current token,
        // rather than one captured when the graph was built.
        this.provideAccessTokenProvider = AccountModule_ProvideAccessTokenFactory.create(builder.accountModule, provideAccountManagerProvider);
        this.provideApiClientBuilderProvider = DoubleCheck.provider(NetworkingModule_ProvideApiClientBuilderFactory.create(builder.networkingModule, provideAccessTokenProvider));
        this.provideClockProvider = DoubleCheck.provider(ApplicationModule_ProvideClockFactory.create(builder.applicationModule));
        // The endpoint API comes from the same client builder as the API client, so endpoint
        // lookups carry the same access-token source.
        this.provideEndpointApiProvider = DoubleCheck.provider(EndpointModule_ProvideEndpointApiFactory.create(builder.endpointModule, provideApiClientBuilderProvider));
        this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
        // Placeholder for the account state, which the network observer, endpoint provider and
        // Interceptor need before the account manager that produces it exists.
        this.provideAccountStateProvider = new DelegateFactory<>();
        // The noOp members injector means the observer gets nothing beyond its constructor
        // arguments.
        this.androidNetworkStateObserverProvider = AndroidNetworkStateObserver_Factory.create(MembersInjectors.noOp(), provideApplicationContextProvider, provideAccountStateProvider);
        this.provideNetworkStateObserverProvider = DoubleCheck.provider(NetworkingModule_ProvideNetworkStateObserverFactory.create(builder.networkingModule, androidNetworkStateObserverProvider));
        this.provideBinaryApiHostAddressProvider = DoubleCheck.provider(EndpointModule_ProvideBinaryApiHostAddressFactory.create(builder.endpointModule));
        // The dynamic endpoint provider combines clock, endpoint API, network state, host address
        // and account state; it closes the second cycle through account state → account manager →
        // user API → API factory → endpoints.
        this.providerEndpointProvider = DoubleCheck.provider(EndpointModule_ProviderEndpointProviderFactory.create(builder.endpointModule, provideClockProvider, provideEndpointApiProvider, provideNetworkStateObserverProvider, provideBinaryApiHostAddressProvider, provideAccountStateProvider));
        this.provideEndpointProvider = DoubleCheck.provider(EndpointModule_ProvideEndpointProviderFactory.create(builder.endpointModule, providerEndpointProvider));
        // The API client needs both the token-bearing builder and the endpoint provider, so it can
        // be created only after both.
        this.provideApiClientProvider = DoubleCheck.provider(NetworkingModule_ProvideApiClientFactory.create(builder.networkingModule, provideApiClientBuilderProvider, provideEndpointProvider));
        this.provideErrorListenerProvider = AccountModule_ProvideErrorListenerFactory.create(builder.accountModule, provideAccountStateProvider);
        // The builder receives the account Interceptor, so every API built by the resulting
        // factory passes through it.
        this.provideApiFactoryBuilderProvider = DoubleCheck.provider(NetworkingModule_ProvideApiFactoryBuilderFactory.create(builder.networkingModule, provideApiClientProvider, provideEndpointProvider, provideErrorListenerProvider));
        this.provideApiFactoryProvider = DoubleCheck.provider(PCloudNetworkModule_ProvideApiFactoryFactory.create(builder.pCloudNetworkModule, provideApiFactoryBuilderProvider));
        // The UserInfo adapter is nested inside the response adapter, which is then cached as the
        // BinaryTypeAdapter binding.
        this.userInfoTypeAdapterProvider = UserInfoTypeAdapter_Factory.create(MembersInjectors.noOp());
        this.userInfoResponseTypeAdapterProvider = UserInfoResponseTypeAdapter_Factory.create(MembersInjectors.noOp(), userInfoTypeAdapterProvider);
        this.provideUserInfoResponseTypeAdapterProvider = DoubleCheck.provider(PCloudNetworkModule_ProvideUserInfoResponseTypeAdapterFactory.create(builder.pCloudNetworkModule, userInfoResponseTypeAdapterProvider));
        // The binary user API decodes responses with the cached adapter and sends requests through
        // the shared API factory.
        this.pCloudBinaryUserApiProvider = PCloudBinaryUserApi_Factory.create(MembersInjectors.noOp(), provideApiFactoryProvider, provideUserInfoResponseTypeAdapterProvider);
        this.providePCloudUserApiProvider = DoubleCheck.provider(PCloudNetworkModule_ProvidePCloudUserApiFactory.create(builder.pCloudNetworkModule, pCloudBinaryUserApiProvider));
        // The database chain is DBHelper → SQLiteOpenHelper → DefaultDatabaseProvider →
        // DatabaseProvider; each later step reads the cached earlier one, so all users share one
        // helper.
        this.provideDBHelperProvider = DoubleCheck.provider(DatabaseModule_ProvideDBHelperFactory.create(builder.databaseModule));
        this.provideSqlSqLiteOpenHelperProvider = DoubleCheck.provider(DatabaseModule_ProvideSqlSqLiteOpenHelperFactory.create(builder.databaseModule, provideDBHelperProvider));
        this.defaultDatabaseProvider = DefaultDatabaseProvider_Factory.create(provideSqlSqLiteOpenHelperProvider);
        this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseProviderFactory.create(builder.databaseModule, defaultDatabaseProvider));
        // Account storage reads the database through both DatabaseProvider and DBHelper.
        this.databaseAccountStorageProvider = DatabaseAccountStorage_Factory.create(provideDatabaseProvider, provideDBHelperProvider);
        this.provideAccountStorageProvider = DoubleCheck.provider(PCloudAccountModule_ProvideAccountStorageFactory.create(builder.pCloudAccountModule, databaseAccountStorageProvider));
        // The user info stream is derived from the subscription streams, which are derived from
        // the real stream provider, so account changes arrive through the subscription channel.
        this.provideRealStreamProvider = DoubleCheck.provider(PCloudSubscriptionsModule_ProvideRealStreamProviderFactory.create(builder.pCloudSubscriptionsModule));
        this.provideSubscriptionStreamProvider = DoubleCheck.provider(PCloudSubscriptionsModule_ProvideSubscriptionStreamProviderFactory.create(builder.pCloudSubscriptionsModule, provideRealStreamProvider));
        this.provideUserInfoStreamProvider = DoubleCheck.provider(PCloudSubscriptionsModule_ProvideUserInfoStreamFactory.create(builder.pCloudSubscriptionsModule, provideSubscriptionStreamProvider));
        // The device id is derived from a generator that reads the Application and the
        // DeviceNameProvider, and the cached id String is read from it once.
        this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
        this.provideDeviceNameProvider = DoubleCheck.provider(ApplicationModule_ProvideDeviceNameProviderFactory.create(builder.applicationModule));
        this.provideDeviceIdGeneratorProvider = DoubleCheck.provider(ApplicationModule_ProvideDeviceIdGeneratorFactory.create(builder.applicationModule, provideApplicationProvider, provideDeviceNameProvider));
        this.provideDeviceIdProvider = DoubleCheck.provider(ApplicationModule_ProvideDeviceIdFactory.create(builder.applicationModule, provideDeviceIdGeneratorProvider));
        this.provideProductIdProvider = DoubleCheck.provider(ApplicationModule_ProvideProductIdFactory.create(builder.applicationModule, provideApplicationContextProvider));
        this.provideUserSettingsProvider = DoubleCheck.provider(ApplicationModule_ProvideUserSettingsFactory.create(builder.applicationModule, provideApplicationContextProvider));
        // The real account manager inputs are now all available; this cached provider is what the
        // AccountManager binding below wraps.
        this.providePcloudAccountManagerProvider = DoubleCheck.provider(PCloudAccountModule_ProvidePcloudAccountManagerFactory.create(builder.pCloudAccountModule, providePCloudUserApiProvider, provideAccountStorageProvider, provideUserInfoStreamProvider, provideDeviceIdProvider, provideProductIdProvider, provideUserSettingsProvider));
        // Resolve the cyclic dependencies set up with DelegateFactory placeholders above
        DelegateFactory<AccountManager> provideAccountManagerProviderDelegate = (DelegateFactory) provideAccountManagerProvider;
        // The field is overwritten with the real cached provider, so providers created from here
        // on bypass the placeholder. The access-token provider created earlier still holds the
        // placeholder.
        this.provideAccountManagerProvider = DoubleCheck.provider(PCloudAccountModule_ProvideAccountManagerFactory.create(builder.pCloudAccountModule, providePcloudAccountManagerProvider));
        // From now on the placeholder forwards get() to the real provider. Dagger's
        // DelegateFactory refuses to be set twice, and any get() made before this call would fail.
        provideAccountManagerProviderDelegate.setDelegatedProvider(provideAccountManagerProvider);
        DelegateFactory<AccountStateProvider> provideAccountStateProviderDelegate = (DelegateFactory) provideAccountStateProvider;
        // Same pattern as the account manager: the real account state is derived from the
        // now-resolved account manager, and the placeholder held by the network observer, endpoint
        // provider and Interceptor is pointed at it.
        this.provideAccountStateProvider = DoubleCheck.provider(AccountModule_ProvideAccountStateProviderFactory.create(builder.accountModule, provideAccountManagerProvider));
        provideAccountStateProviderDelegate.setDelegatedProvider(provideAccountStateProvider);
        this.providePCApiConnectorProvider = DoubleCheck.provider(NetworkingModule_ProvidePCApiConnectorFactory.create(builder.networkingModule, provideApplicationContextProvider));
        this.provideEventDriverProvider = DoubleCheck.provider(ApplicationModule_ProvideEventDriverFactory.create(builder.applicationModule));
        // Business users are managed over DBHelper, connector and EventDriver, independent of the
        // account cycles.
        this.businessUsersManagerProvider = DoubleCheck.provider(BusinessUsersManager_Factory.create(provideDBHelperProvider, providePCApiConnectorProvider, provideEventDriverProvider));
        this.provideApplicationStateProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationStateProviderFactory.create(builder.applicationModule));
        // Chunk sizing is unscoped, but its only reader is cached, so it is resolved once.
        this.provideChunkSizeStrategyProvider = PCloudSubscriptionsModule_ProvideChunkSizeStrategyFactory.create(builder.pCloudSubscriptionsModule, provideApplicationContextProvider);
        this.provideSubscriptionIdStoreProvider = DoubleCheck.provider(SubscriptionStoreModule_ProvideSubscriptionIdStoreFactory.create(builder.subscriptionStoreModule, provideDatabaseProvider));
        this.provideTransformerProvider = DoubleCheck.provider(SerializationModule_ProvideTransformerFactory.create(builder.serializationModule));
        this.provideInvalidTokenResponseInterceptorProvider = AccountModule_ProvideInvalidTokenResponseInterceptorFactory.create(builder.accountModule);
        // The composer builder layers the response Interceptor and Transformer on the shared API
        // client and endpoints.
        this.provideApiComposerProvider = DoubleCheck.provider(NetworkingModule_ProvideApiComposerFactory.create(builder.networkingModule, provideApiClientProvider, provideTransformerProvider, provideInvalidTokenResponseInterceptorProvider, provideEndpointProvider));
        this.provideApiComposerProvider2 = DoubleCheck.provider(PCloudNetworkModule_ProvideApiComposerFactory.create(builder.pCloudNetworkModule, provideApiComposerProvider));
        this.provideSubscriptionApiProvider = DoubleCheck.provider(PCloudSubscriptionsModule_ProvideSubscriptionApiFactory.create(builder.pCloudSubscriptionsModule, provideApiComposerProvider2));
        // Retries wait on network state; the linear strategy is exposed through the cached retry
        // binding.
        this.linearRetryStrategyProvider = LinearRetryStrategy_Factory.create(provideNetworkStateObserverProvider);
        this.provideSubscriptionRetryStrategyProvider = DoubleCheck.provider(PCloudSubscriptionsModule_ProvideSubscriptionRetryStrategyFactory.create(builder.pCloudSubscriptionsModule, linearRetryStrategyProvider));
        // The subscribe calls combine the subscription API, the id store (presumably to resume
        // from stored ids) and the retry strategy.
        this.subscribeResponseCallsFactoryProvider = SubscribeResponseCallsFactory_Factory.create(provideSubscriptionApiProvider, provideSubscriptionIdStoreProvider, provideSubscriptionRetryStrategyProvider);
        this.provideSubscriptionCallFactoryProvider = PCloudSubscriptionsModule_ProvideSubscriptionCallFactoryFactory.create(builder.pCloudSubscriptionsModule, subscribeResponseCallsFactoryProvider);
        // The diff DB updater and the diff handler both read the subscription id store, so applied
        // diffs and stored ids stay in the same storage.
        this.provideDiffDbUpdaterProvider = PcloudSubscribeHandlersModule_ProvideDiffDbUpdaterFactory.create(builder.pcloudSubscribeHandlersModule, provideDBHelperProvider, provideSubscriptionIdStoreProvider);
        this.diffSubscriptionHandlerProvider = DiffSubscriptionHandler_Factory.create(provideSubscriptionIdStoreProvider, provideDiffDbUpdaterProvider);
        // PCUser is read through DBHelper on each request, so it reflects what the database holds
        // at call time.
        this.providePCUserProvider = DatabaseModule_ProvidePCUserFactory.create(builder.databaseModule, provideDBHelperProvider);
        // PCErrorUtils needs Context, EventDriver, DBHelper and connector; wrapping the
        // ErrorHandler in DoubleCheck means it is built once.
        this.pCErrorUtilsProvider = PCErrorUtils_Factory.create(MembersInjectors.noOp(), provideApplicationContextProvider, provideEventDriverProvider, provideDBHelperProvider, providePCApiConnectorProvider);
        this.provideErrorHandlerProvider = DoubleCheck.provider(PCloudNetworkModule_ProvideErrorHandlerFactory.create(builder.pCloudNetworkModule, pCErrorUtilsProvider));
        // The crypto cache is a DatabaseCryptoCache; bindCacheProvider exposes it under the cache
        // binding that CryptoManager expects.
        this.databaseCryptoCacheProvider = DatabaseCryptoCache_Factory.create(provideDBHelperProvider);
        this.bindCacheProvider = databaseCryptoCacheProvider;
        // Placeholder for the task manager: the folders client needs it, and the manager is
        // reached back through composite task factory → upload task factory → CryptoManager →
        // folders client.
        this.provideBackgroundTasksManagerProvider = new DelegateFactory<>();
        this.provideFoldersClientProvider = ApplicationModule_ProvideFoldersClientFactory.create(builder.applicationModule, provideEventDriverProvider, providePCApiConnectorProvider, provideDBHelperProvider, provideErrorHandlerProvider, provideBackgroundTasksManagerProvider, provideApplicationContextProvider);
        // CryptoManager takes twelve providers, including the folders client still bound to the
        // task manager placeholder and the access token bound to the account manager placeholder.
        this.provideCryptoManagerProvider = DoubleCheck.provider(CryptoModule_ProvideCryptoManagerFactory.create(provideEventDriverProvider, provideApplicationContextProvider, provideDBHelperProvider, provideNetworkStateObserverProvider, providePCApiConnectorProvider, provideErrorHandlerProvider, bindCacheProvider, provideUserInfoStreamProvider, provideAccessTokenProvider, provideAccountStateProvider, provideFoldersClientProvider, provideEndpointProvider));
        this.providePCDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvidePCDatabaseFactory.create(builder.databaseModule));
        // The conflict detector reads PCDatabase and is shared, being cached, by every upload task
        // factory.
        this.provideConflictDetectorProvider = DoubleCheck.provider(BackgroundTaskModule_ProvideConflictDetectorFactory.create(builder.backgroundTaskModule, providePCDatabaseProvider));
        this.uploadTaskFactoryProvider = UploadTaskFactory_Factory.create(provideCryptoManagerProvider, provideAccessTokenProvider, provideApplicationContextProvider, providePCDatabaseProvider, provideConflictDetectorProvider);
        this.provideUploadFactoryProvider = DoubleCheck.provider(BackgroundTaskModule_ProvideUploadFactoryFactory.create(builder.backgroundTaskModule, uploadTaskFactoryProvider));
        // The auto upload factory is derived from the upload factory binding, so both paths use
        // the same upload task factory underneath.
        this.provideAutoUploadFactoryProvider = DoubleCheck.provider(BackgroundTaskModule_ProvideAutoUploadFactoryFactory.create(builder.backgroundTaskModule, provideUploadFactoryProvider));
        // One key transformer is shared by the blob, thumbnail and temp-file caches created right
        // after.
        this.provideSafeKeyTransformerProvider = DoubleCheck.provider(SafeKeyTransformer_Factory.create());
        this.provideBlobCacheProvider = DoubleCheck.provider(CacheModule_ProvideBlobCacheFactory.create(provideApplicationContextProvider, provideSafeKeyTransformerProvider));
        this.provideThumbnailCacheProvider = DoubleCheck.provider(CacheModule_ProvideThumbnailCacheFactory.create(provideApplicationContextProvider, provideSafeKeyTransformerProvider));
        this.provideTempFileCacheProvider = DoubleCheck.provider(CacheModule_ProvideTempFileCacheFactory.create(provideApplicationContextProvider, provideSafeKeyTransformerProvider));
        // The composite ContentCache merges the three caches; clearing through it reaches all of
        // them.
        this.provideCacheProvider = DoubleCheck.provider(CacheModule_ProvideCacheFactory.create(provideBlobCacheProvider, provideThumbnailCacheProvider, provideTempFileCacheProvider));
        this.pMobileContentLoaderProvider = PMobileContentLoader_Factory.create(provideCryptoManagerProvider, provideAccessTokenProvider);
        this.provideThumbnailApiProvider = DoubleCheck.provider(ContentModule_ProvideThumbnailApiFactory.create(provideApiComposerProvider2));
        this.directThumbnailContentLoaderProvider = DirectThumbnailContentLoader_Factory.create(provideThumbnailApiProvider);
        // ContentLoader combines the composite cache with the PMobile loader (crypto and token
        // aware) and the direct thumbnail loader.
        this.provideContentLoaderProvider = DoubleCheck.provider(ContentModule_ProvideContentLoaderFactory.create(provideApplicationContextProvider, provideCacheProvider, pMobileContentLoaderProvider, directThumbnailContentLoaderProvider));
        this.favouriteTaskFactoryProvider = FavouriteTaskFactory_Factory.create(providePCDatabaseProvider, provideContentLoaderProvider, provideEventDriverProvider);
        this.provideFavouriteFactoryProvider = DoubleCheck.provider(BackgroundTaskModule_ProvideFavouriteFactoryFactory.create(builder.backgroundTaskModule, favouriteTaskFactoryProvider));
        this.downloadTaskFactoryProvider = DownloadTaskFactory_Factory.create(provideContentLoaderProvider);
        // The composite receives the auto upload, favourite, upload and download factories in that
        // order; persistence and the manager both take this one cached composite.
        this.provideCompositeTaskFactoryProvider = DoubleCheck.provider(BackgroundTaskModule_ProvideCompositeTaskFactoryFactory.create(builder.backgroundTaskModule, provideAutoUploadFactoryProvider, provideFavouriteFactoryProvider, provideUploadFactoryProvider, downloadTaskFactoryProvider));
        this.provideTaskPersistenceModelProvider = PCloudNetworkModule_ProvideTaskPersistenceModelFactory.create(builder.pCloudNetworkModule, provideDBHelperProvider, provideCompositeTaskFactoryProvider);
        this.provideBackgroundTaskNotifierProvider = DoubleCheck.provider(PCloudNetworkModule_ProvideBackgroundTaskNotifierFactory.create(builder.pCloudNetworkModule, provideApplicationContextProvider));
        DelegateFactory<BackgroundTasksManager2> provideBackgroundTasksManagerProviderDelegate = (DelegateFactory) provideBackgroundTasksManagerProvider;
        // All inputs of the real task manager are now wired, including persistence and the
        // composite factory that lead back to the placeholder through CryptoManager and the
        // folders client.
        this.provideBackgroundTasksManagerProvider = DoubleCheck.provider(BackgroundTaskModule_ProvideBackgroundTasksManagerFactory.create(builder.backgroundTaskModule, provideNetworkStateObserverProvider, providePCUserProvider, provideEventDriverProvider, provideTaskPersistenceModelProvider, provideCompositeTaskFactoryProvider, provideBackgroundTaskNotifierProvider));
        // After this, the folders client and anything else holding the placeholder reach the
        // cached manager.
        provideBackgroundTasksManagerProviderDelegate.setDelegatedProvider(provideBackgroundTasksManagerProvider);
        // The favourites manager takes the real task manager provider, since the field now points
        // to it.
        this.provideFavouritesManagerProvider = DoubleCheck.provider(FavoritesModule_ProvideFavouritesManagerFactory.create(builder.favoritesModule, provideEventDriverProvider, provideBackgroundTasksManagerProvider, provideDBHelperProvider, providePCApiConnectorProvider, provideErrorHandlerProvider));
        this.favoriteFilesResponseHandlerProvider = FavoriteFilesResponseHandler_Factory.create(provideDBHelperProvider, provideFavouritesManagerProvider);
        this.clientDataSubscriptionHandlerProvider = ClientDataSubscriptionHandler_Factory.create(provideSubscriptionIdStoreProvider);
        this.provideNotificationManagerProvider = DoubleCheck.provider(PCloudSubscriptionsModule_ProvideNotificationManagerFactory.create(provideEventDriverProvider, providePCApiConnectorProvider, provideDBHelperProvider));
        this.notificationSubscriptionHandlerProvider = NotificationSubscriptionHandler_Factory.create(provideSubscriptionIdStoreProvider, provideNotificationManagerProvider);
        // The combined response handler receives the diff, favourites, client data and
        // notification handlers in that order.
        this.provideHandlerProvider = PcloudSubscribeHandlersModule_ProvideHandlerFactory.create(builder.pcloudSubscribeHandlersModule, diffSubscriptionHandlerProvider, favoriteFilesResponseHandlerProvider, clientDataSubscriptionHandlerProvider, notificationSubscriptionHandlerProvider);
        this.sharesClientProvider = SharesClient_Factory.create(MembersInjectors.noOp(), provideEventDriverProvider, provideDBHelperProvider, providePCApiConnectorProvider);
        this.provideAutoUploadFolderStoreProvider = DoubleCheck.provider(AutoUploadModule_ProvideAutoUploadFolderStoreFactory.create(builder.autoUploadModule, provideApplicationContextProvider));
        // The subscription manager takes fourteen providers, among them both resolved
        // placeholders, the unscoped app-level shares client and the folder store.
        this.pCloudSubscriptionManagerProvider = PCloudSubscriptionManager_Factory.create(MembersInjectors.noOp(), provideEventDriverProvider, provideApplicationStateProvider, provideAccountStateProvider, provideNetworkStateObserverProvider, provideChunkSizeStrategyProvider, provideSubscriptionIdStoreProvider, provideRealStreamProvider, provideSubscriptionCallFactoryProvider, provideHandlerProvider, provideDBHelperProvider, provideBackgroundTasksManagerProvider, sharesClientProvider, provideAutoUploadFolderStoreProvider, businessUsersManagerProvider);
        // Wrapping it in DoubleCheck makes every caller share one subscription manager, although
        // its factory is unscoped.
        this.provideSubscriptionManagerProvider = DoubleCheck.provider(PCloudNetworkModule_ProvideSubscriptionManagerFactory.create(builder.pCloudNetworkModule, pCloudSubscriptionManagerProvider));
        this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkingModule_ProvideOkHttpClientFactory.create(builder.networkingModule, provideApplicationContextProvider));
        this.pCloudContentRequestHandlerProvider = PCloudContentRequestHandler_Factory.create(MembersInjectors.noOp(), provideContentLoaderProvider);
        // Picasso fetches through the cached OkHttpClient and resolves content requests through
        // the app's ContentLoader.
        this.providePicassoProvider = DoubleCheck.provider(ImagingModule_ProvidePicassoFactory.create(provideApplicationContextProvider, provideOkHttpClientProvider, pCloudContentRequestHandlerProvider));
        this.provideImageLoaderProvider = DoubleCheck.provider(PCloudImagingModule_ProvideImageLoaderFactory.create(providePicassoProvider));
        this.userClientProvider = DoubleCheck.provider(UserClient_Factory.create(MembersInjectors.noOp(), provideEventDriverProvider, provideDBHelperProvider, providePCApiConnectorProvider));
        // The client data id store reads the same subscription id store that the subscription
        // handlers write.
        this.provideClientDataIdStoreProvider = DoubleCheck.provider(ClientDataModule_ProvideClientDataIdStoreFactory.create(builder.clientDataModule, provideSubscriptionIdStoreProvider));
        this.provideApiProvider = DoubleCheck.provider(FileOperationsModule_ProvideApiFactory.create(builder.fileOperationsModule, provideApiComposerProvider2));
        this.cloudEntryLoaderProvider = CloudEntryLoader_Factory.create(provideSqlSqLiteOpenHelperProvider);
    }

  /**
   * Wires the second group of providers and members injectors. The order matters: each factory
   * captures the providers assigned before it.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // The real file operations manager reads the file actions API, the task manager, the cloud
    // entry loader and the ContentLoader.
    this.realFileOperationsManagerProvider = RealFileOperationsManager_Factory.create(provideApiProvider, provideBackgroundTasksManagerProvider, cloudEntryLoaderProvider, provideContentLoaderProvider);
    this.provideManagerProvider = DoubleCheck.provider(FileOperationsModule_ProvideManagerFactory.create(builder.fileOperationsModule, realFileOperationsManagerProvider));
    // Each of the three navigation presenters gets its own NavigationModule executor factory;
    // presenters are unscoped, so each presenter asks for its own executor.
    this.pCNavigationPresenterProvider = PCNavigationPresenter_Factory.create(MembersInjectors.<PCNavigationPresenter>noOp(), provideApplicationContextProvider, provideBackgroundTasksManagerProvider, provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), provideFoldersClientProvider, provideSubscriptionManagerProvider, provideSubscriptionStreamProvider);
    // The concrete presenter provider is reused under the NavigationPresenter binding without
    // copying or caching.
    this.provideNavigationPresenterProvider = (Provider) pCNavigationPresenterProvider;
    // The crypto presenter needs CryptoManager, connector and DBHelper in addition to the plain
    // presenter's inputs.
    this.pCCryptoNavigationPresenterProvider = PCCryptoNavigationPresenter_Factory.create(MembersInjectors.<PCCryptoNavigationPresenter>noOp(), provideApplicationContextProvider, provideBackgroundTasksManagerProvider, provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), provideFoldersClientProvider, provideCryptoManagerProvider, providePCApiConnectorProvider, provideDBHelperProvider, provideSubscriptionManagerProvider, provideSubscriptionStreamProvider);
    this.provideCryptoNavigationPresenterProvider = (Provider) pCCryptoNavigationPresenterProvider;
    this.pCNavigationPresenterFactoryProvider = PCNavigationPresenterFactory_Factory.create(provideNavigationPresenterProvider, provideCryptoNavigationPresenterProvider);
    // The factory is cached, but the presenters it hands out come from unscoped providers.
    this.provideNavigationPresenterFactoryProvider = DoubleCheck.provider((Provider) pCNavigationPresenterFactoryProvider);
    this.provideCryptoDbDataProvider = DoubleCheck.provider(DataProviderModule_ProvideCryptoDbDataProviderFactory.create(builder.dataProviderModule, provideDBHelperProvider, provideCryptoManagerProvider));
    this.provideDBDataProvider = DoubleCheck.provider(DataProviderModule_ProvideDBDataProviderFactory.create(builder.dataProviderModule, provideDBHelperProvider));
    this.getUploadControllerProvider = FlavorComponentModule_GetUploadControllerFactory.create(builder.flavorComponentModule);
    this.downloadControllerProvider = DownloadController_Factory.create(MembersInjectors.<DownloadController>noOp(), provideManagerProvider);
    // All navigation controller injectors share these first seven providers in this order, and
    // subclasses append their own. Upload and download controllers are unscoped, so each injection
    // builds new ones.
    this.navigationControllerFragmentMembersInjector = NavigationControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider);
    // The crypto controller adds CryptoManager after the shared seven.
    this.cryptoNavigationControllerFragmentMembersInjector = CryptoNavigationControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideCryptoManagerProvider);
    this.folderPickerControllerFragmentMembersInjector = FolderPickerControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider);
    this.backgroundTasksServiceMembersInjector = BackgroundTasksService_MembersInjector.create(provideBackgroundTasksManagerProvider);
    this.providePCloudCryptoSetupPresenterProvider = DoubleCheck.provider(PCCryptoModule_ProvidePCloudCryptoSetupPresenterFactory.create(builder.pCCryptoModule, provideApplicationContextProvider, provideEventDriverProvider, provideDBHelperProvider));
    // The generic setup presenter is derived from the cached PCCrypto one, and both are cached.
    this.provideCryptoSetupPresenterProvider = DoubleCheck.provider(PCCryptoModule_ProvideCryptoSetupPresenterFactory.create(builder.pCCryptoModule, providePCloudCryptoSetupPresenterProvider));
    this.supportCryptoActivationProgressFragmentMembersInjector = SupportCryptoActivationProgressFragment_MembersInjector.create(provideCryptoSetupPresenterProvider, provideEventDriverProvider);
    // By now provideAccountManagerProvider holds the real cached manager, so this injector does
    // not go through the placeholder.
    this.cryptoActivationServiceMembersInjector = CryptoActivationService_MembersInjector.create(provideDBHelperProvider, provideCryptoManagerProvider, provideCryptoSetupPresenterProvider, provideEventDriverProvider, provideErrorHandlerProvider, provideAccountManagerProvider);
    this.pCErrorListenerProvider = PCErrorListener_Factory.create(MembersInjectors.<PCErrorListener>noOp(), provideEventDriverProvider);
    // PCErrorListener is built from EventDriver, and the module adapts it to ErrorListener; every
    // activity injector takes this provider first.
    this.provideErrorListenerProvider2 = PCloudNetworkModule_ProvideErrorListenerFactory.create(builder.pCloudNetworkModule, pCErrorListenerProvider);
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(provideErrorListenerProvider2);
    this.provideDocumentCacheProvider = FilePreviewModule_ProvideDocumentCacheFactory.create(builder.filePreviewModule);
    // The URI task factory reads the document cache, token and CryptoManager, so previews of
    // crypto files can decrypt.
    this.provideUriTaskFactoryProvider = FilePreviewModule_ProvideUriTaskFactoryFactory.create(builder.filePreviewModule, provideDocumentCacheProvider, provideAccessTokenProvider, provideCryptoManagerProvider);
    // The cached FileUriProvider shares one task factory.
    this.providerFileUriProvider = DoubleCheck.provider(FilePreviewModule_ProviderFileUriProviderFactory.create(builder.filePreviewModule, provideUriTaskFactoryProvider));
    this.deepLinkDestinationHolderProvider = DoubleCheck.provider(DeepLinkDestinationHolder_Factory.create());
    this.provideChecksumApiProvider = AutoUploadModule_ProvideChecksumApiFactory.create(builder.autoUploadModule, provideApiComposerProvider2);
    this.provideChecksumCalculatorProvider = AutoUploadModule_ProvideChecksumCalculatorFactory.create(builder.autoUploadModule, provideApplicationContextProvider);
    // The detector combines the remote checksum API with the local checksum calculator.
    this.uploadedFileDetectorProvider = UploadedFileDetector_Factory.create(provideChecksumApiProvider, provideChecksumCalculatorProvider);
    this.mediaStoreTargetProvider = MediaStoreTargetProvider_Factory.create(provideApplicationContextProvider);
    // MediaStoreTargetProvider is cached behind the TargetProvider binding, so scanner, client and
    // detector work on one target provider.
    this.provideUploadTargetProvider = DoubleCheck.provider(AutoUploadModule_ProvideUploadTargetProviderFactory.create(builder.autoUploadModule, mediaStoreTargetProvider));
    this.dataBaseAutoUploadCacheProvider = DataBaseAutoUploadCache_Factory.create(provideDatabaseProvider);
    this.provideAutoUploadCacheProvider = DoubleCheck.provider(AutoUploadModule_ProvideAutoUploadCacheFactory.create(builder.autoUploadModule, dataBaseAutoUploadCacheProvider));
    // The media scanner combines the detector, target provider and auto upload cache.
    this.mediaScannerProvider = MediaScanner_Factory.create(uploadedFileDetectorProvider, provideUploadTargetProvider, provideAutoUploadCacheProvider);
    this.provideAutoUploadMigrationStateProvider = DoubleCheck.provider(AutoUploadModule_ProvideAutoUploadMigrationStateFactory.create(builder.autoUploadModule, provideApplicationContextProvider));
    this.provideAutoUploadApiProvider = DoubleCheck.provider(AutoUploadModule_ProvideAutoUploadApiFactory.create(builder.autoUploadModule, provideApiFactoryProvider));
    // The migration flow factory uses Context, PCDatabase, auto upload API, migration state and
    // folder store.
    this.factoryProvider = MigrationFlow_Factory_Factory.create(provideApplicationContextProvider, providePCDatabaseProvider, provideAutoUploadApiProvider, provideAutoUploadMigrationStateProvider, provideAutoUploadFolderStoreProvider);
    this.provideDeviceNameProvider2 = DoubleCheck.provider(ApplicationModule_ProvideDeviceNameFactory.create(builder.applicationModule, provideDeviceNameProvider));
    // The folder provider takes eight inputs, including the migration factory, the device id and
    // the device name String.
    this.autoUploadFolderProvider = AutoUploadFolderProvider_Factory.create(providePCDatabaseProvider, provideAutoUploadMigrationStateProvider, provideAutoUploadApiProvider, provideAutoUploadFolderStoreProvider, provideDeviceIdProvider, factoryProvider, provideDeviceNameProvider2, provideSubscriptionStreamProvider);
    this.provideAutoUploadNotifierProvider = DoubleCheck.provider(AutoUploadModule_ProvideAutoUploadNotifierFactory.create(builder.autoUploadModule, provideApplicationContextProvider));
    this.provideUserProvider = DoubleCheck.provider(AccountModule_ProvideUserProviderFactory.create(builder.accountModule, provideAccountManagerProvider));
    // The client takes eighteen inputs and is cached, so every auto upload consumer shares this
    // one instance, with its scanner and folder provider made once.
    this.autoUploadClientProvider = DoubleCheck.provider(AutoUploadClient_Factory.create(MembersInjectors.<AutoUploadClient>noOp(), provideApplicationContextProvider, provideEventDriverProvider, provideDBHelperProvider, providePCApiConnectorProvider, provideBackgroundTasksManagerProvider, provideDeviceIdProvider, mediaScannerProvider, provideUploadTargetProvider, provideAutoUploadCacheProvider, uploadedFileDetectorProvider, provideUserSettingsProvider, provideAutoUploadFolderStoreProvider, autoUploadFolderProvider, provideAutoUploadNotifierProvider, provideNetworkStateObserverProvider, provideSubscriptionStreamProvider, provideUserProvider));
    // Unscoped: each injected screen receives a rate controller from the module.
    this.provideRateTheAppControllerProvider = PcloudRateTheAppModule_ProvideRateTheAppControllerFactory.create(builder.pcloudRateTheAppModule, provideApplicationContextProvider, providePCUserProvider, provideDBHelperProvider, providePCApiConnectorProvider, provideUserSettingsProvider);
    this.provideFlavorSettingsProvider = DoubleCheck.provider(FlavorSettingsModule_ProvideFlavorSettingsFactory.create(builder.flavorSettingsModule, provideApplicationProvider));
    this.provideFlavorSpecificComponentsFactoryProvider = DoubleCheck.provider(FlavorSettingsModule_ProvideFlavorSpecificComponentsFactoryFactory.create(builder.flavorSettingsModule));
    // The row renderer reads the image loader and folder store.
    this.providePcFileRowRendererProvider = PCloudRendererModule_ProvidePcFileRowRendererFactory.create(builder.pCloudRendererModule, provideImageLoaderProvider, provideAutoUploadFolderStoreProvider);
    this.cryptoIntroActivityMembersInjector = CryptoIntroActivity_MembersInjector.create(provideErrorListenerProvider2, providePCloudCryptoSetupPresenterProvider, provideFlavorSpecificComponentsFactoryProvider);
    this.autoUploadServiceMembersInjector = AutoUploadService_MembersInjector.create(autoUploadClientProvider);
    // A single receiver instance is shared by MainActivity and BootupListener.
    this.provideDeviceSpaceBroadcastReceiverProvider = DoubleCheck.provider(PCloudApplicationModule_ProvideDeviceSpaceBroadcastReceiverFactory.create(builder.pCloudApplicationModule));
    this.bootupListenerMembersInjector = BootupListener_MembersInjector.create(providePCDatabaseProvider, autoUploadClientProvider, provideDeviceSpaceBroadcastReceiverProvider);
    // The drawer injector reads UserProvider and the notification manager; the factory below uses
    // it to fill each new drawer fragment.
    this.defaultNavigationDrawerFragmentMembersInjector = DefaultNavigationDrawerFragment_MembersInjector.create(provideUserProvider, provideNotificationManagerProvider);
    this.defaultNavigationDrawerFragmentProvider = DefaultNavigationDrawerFragment_Factory.create(defaultNavigationDrawerFragmentMembersInjector);
    this.provideStatusBarNotifierProvider = DoubleCheck.provider(StatusBarModule_ProvideStatusBarNotifierFactory.create(provideApplicationContextProvider));
    // MainActivity receives the drawer fragment provider itself, so it can obtain a new injected
    // drawer each time it calls get().
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(provideErrorListenerProvider2, defaultNavigationDrawerFragmentProvider, deepLinkDestinationHolderProvider, autoUploadClientProvider, provideUserSettingsProvider, provideDeviceSpaceBroadcastReceiverProvider, provideAutoUploadMigrationStateProvider, provideStatusBarNotifierProvider);
    // The migration service receives the device id, migration state, migration factory, token and
    // UserProvider.
    this.backgroundMigrationServiceMembersInjector = BackgroundMigrationService_MembersInjector.create(provideDeviceIdProvider, provideAutoUploadMigrationStateProvider, factoryProvider, provideAccessTokenProvider, provideUserProvider);
    this.rateTheAppFragmentMembersInjector = RateTheAppFragment_MembersInjector.create(providePCUserProvider, provideRateTheAppControllerProvider, provideUserSettingsProvider);
    this.webPaymentFragmentMembersInjector = WebPaymentFragment_MembersInjector.create(provideAccessTokenProvider);
    this.trashFolderActivityMembersInjector = TrashFolderActivity_MembersInjector.create(provideErrorListenerProvider2, provideFlavorSpecificComponentsFactoryProvider);
    // The auto upload controller is unscoped and is read by the settings activity and the settings
    // fragment.
    this.autoUploadControllerProvider = AutoUploadController_Factory.create(provideErrorHandlerProvider, autoUploadClientProvider, provideRateTheAppControllerProvider, provideUserSettingsProvider, provideUserProvider);
    // The mobile data controller reads the task manager, settings and PCUser.
    this.provideMobileDataControllerProvider = AutoUploadModule_ProvideMobileDataControllerFactory.create(builder.autoUploadModule, provideBackgroundTasksManagerProvider, provideUserSettingsProvider, providePCUserProvider);
    this.autoUploadSettingsActivityMembersInjector = AutoUploadSettingsActivity_MembersInjector.create(provideErrorListenerProvider2, provideUserSettingsProvider, providePCUserProvider, autoUploadControllerProvider, provideMobileDataControllerProvider, provideBackgroundTasksManagerProvider);
    this.autoUploadSettingsChooserDialogMembersInjector = AutoUploadSettingsChooserDialog_MembersInjector.create(provideUserSettingsProvider, providePCUserProvider);
    this.aUSplashFragmentMembersInjector = AUSplashFragment_MembersInjector.create(autoUploadClientProvider, provideNetworkStateObserverProvider);
    // The holder is cached, so the activity and service share one holder, and the presenter
    // injected into that holder lives with it.
    this.providePresenterHolderProvider = DoubleCheck.provider(AutoUploadModule_ProvidePresenterHolderFactory.create(builder.autoUploadModule));
    this.deleteUploadedFilesActivityMembersInjector = DeleteUploadedFilesActivity_MembersInjector.create(provideErrorListenerProvider2, provideFlavorSpecificComponentsFactoryProvider, providePresenterHolderProvider);
    this.deleteUploadedFilesServiceMembersInjector = DeleteUploadedFilesService_MembersInjector.create(providePresenterHolderProvider);
    this.provideFileSystemInteractorProvider = DoubleCheck.provider(ApplicationModule_ProvideFileSystemInteractorFactory.create(builder.applicationModule));
    // The presenter needs AutoUploadClient, settings, PCDatabase and the file system interactor.
    this.deleteUploadedFilesPresenterProvider = DeleteUploadedFilesPresenter_Factory.create(autoUploadClientProvider, provideUserSettingsProvider, providePCDatabaseProvider, provideFileSystemInteractorProvider);
    this.deleteUploadedFilesPresenterHolderMembersInjector = DeleteUploadedFilesPresenterHolder_MembersInjector.create(deleteUploadedFilesPresenterProvider);
    this.getCopyControllerProvider = FlavorComponentModule_GetCopyControllerFactory.create(builder.flavorComponentModule);
    // The links client is built from the builder's LinksModule; the session component later reads
    // the same module through the final field.
    this.provideLinksClientProvider = DoubleCheck.provider(LinksModule_ProvideLinksClientFactory.create(builder.linksModule, provideApplicationContextProvider, provideApiFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, providePCApiConnectorProvider));
    this.getLinksControllerProvider = FlavorComponentModule_GetLinksControllerFactory.create(builder.flavorComponentModule, provideEventDriverProvider, provideLinksClientProvider);
    // The file data chain is loader → DataSetLoader binding → snapshot provider → cached
    // DataSetProvider.
    this.fileDataSetLoaderProvider = FileDataSetLoader_Factory.create(provideDatabaseProvider, provideDBHelperProvider);
    this.provideDataSetLoaderProvider = DatabaseModule_ProvideDataSetLoaderFactory.create(builder.databaseModule, fileDataSetLoaderProvider);
    this.snapshotFileDataSetProvider = SnapshotFileDataSetProvider_Factory.create(provideDataSetLoaderProvider, provideEventDriverProvider);
    this.provideFileDataSetProvider = DoubleCheck.provider(DataSetModule_ProvideFileDataSetProviderFactory.create(builder.dataSetModule, snapshotFileDataSetProvider));
    this.filePreviewPresenterImplProvider = FilePreviewPresenterImpl_Factory.create(MembersInjectors.<FilePreviewPresenterImpl>noOp(), provideFileDataSetProvider);
    // FilePreviewModule exposes FilePreviewPresenterImpl as FilePreviewPresenter, unscoped.
    this.provideFileDataSetProvider2 = FilePreviewModule_ProvideFileDataSetProviderFactory.create(builder.filePreviewModule, filePreviewPresenterImplProvider);
    this.previewActivityMembersInjector = PreviewActivity_MembersInjector.create(provideErrorListenerProvider2, getCopyControllerProvider, getLinksControllerProvider, downloadControllerProvider, provideFileDataSetProvider2, provideRateTheAppControllerProvider, provideFavouritesManagerProvider);
    // The PC navigation injector appends rate, copy, links and favourites providers to the shared
    // seven.
    this.pCNavigationControllerFragmentMembersInjector = PCNavigationControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideRateTheAppControllerProvider, getCopyControllerProvider, getLinksControllerProvider, provideFavouritesManagerProvider);
    this.provideHiddenFolderDataProvider = DoubleCheck.provider(PCDataProviderModule_ProvideHiddenFolderDataProviderFactory.create(builder.pCDataProviderModule, provideDBHelperProvider));
    // The hidden folder injector appends the hidden folder data provider to the PC list.
    this.pCHiddenNavigationControllerFragmentMembersInjector = PCHiddenNavigationControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideRateTheAppControllerProvider, getCopyControllerProvider, getLinksControllerProvider, provideFavouritesManagerProvider, provideHiddenFolderDataProvider);
    this.provideCategoryDbDataProvider = DoubleCheck.provider(PCDataProviderModule_ProvideCategoryDbDataProviderFactory.create(builder.pCDataProviderModule, provideApplicationContextProvider, provideDBHelperProvider));
    // Documents and images injectors append the same cached category provider.
    this.documentsControllerFragmentMembersInjector = DocumentsControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideRateTheAppControllerProvider, getCopyControllerProvider, getLinksControllerProvider, provideFavouritesManagerProvider, provideCategoryDbDataProvider);
    this.imagesControllerFragmentMembersInjector = ImagesControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideRateTheAppControllerProvider, getCopyControllerProvider, getLinksControllerProvider, provideFavouritesManagerProvider, provideCategoryDbDataProvider);
    this.provideFavoritesDataProvider = DoubleCheck.provider(PCDataProviderModule_ProvideFavoritesDataProviderFactory.create(builder.pCDataProviderModule, provideApplicationContextProvider, provideDBHelperProvider));
    // The favourites injector appends the favourites data provider to the PC list.
    this.pCFavoritesControllerFragmentMembersInjector = PCFavoritesControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideRateTheAppControllerProvider, getCopyControllerProvider, getLinksControllerProvider, provideFavouritesManagerProvider, provideFavoritesDataProvider);
    this.getCryptoOverlayBehaviorProvider = DoubleCheck.provider(FlavorComponentModule_GetCryptoOverlayBehaviorFactory.create(builder.flavorComponentModule, provideUserProvider));
    // The crypto injector's extra providers come in a different order (crypto manager, overlay
    // behaviour, copy, rate) from the PC injectors.
    this.pCCryptoNavigationControllerFragmentMembersInjector = PCCryptoNavigationControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideCryptoManagerProvider, getCryptoOverlayBehaviorProvider, getCopyControllerProvider, provideRateTheAppControllerProvider);
    this.pCSearchNavigationPresenterProvider = PCSearchNavigationPresenter_Factory.create(MembersInjectors.<PCSearchNavigationPresenter>noOp(), provideApplicationContextProvider, provideBackgroundTasksManagerProvider, provideEventDriverProvider, NavigationModule_ProvideLoadingExecutorFactory.create(), provideFoldersClientProvider, provideSubscriptionManagerProvider, provideSubscriptionStreamProvider);
    this.provideSearchDataProvider = DoubleCheck.provider(PCDataProviderModule_ProvideSearchDataProviderFactory.create(builder.pCDataProviderModule, provideApplicationContextProvider, provideDBHelperProvider, provideDBDataProvider));
    // The search injector appends the unscoped search presenter and the cached search data
    // provider.
    this.pCSearchNavigationControllerFragmentMembersInjector = PCSearchNavigationControllerFragment_MembersInjector.create(provideNavigationPresenterFactoryProvider, provideEventDriverProvider, provideDBHelperProvider, provideCryptoDbDataProvider, provideDBDataProvider, getUploadControllerProvider, downloadControllerProvider, provideRateTheAppControllerProvider, getCopyControllerProvider, getLinksControllerProvider, provideFavouritesManagerProvider, pCSearchNavigationPresenterProvider, provideSearchDataProvider);
    this.getUserNameViewModelProvider = DoubleCheck.provider(FlavorComponentModule_GetUserNameViewModelFactory.create(builder.flavorComponentModule));
    // Folder settings reads favourites, DBHelper, user name view model, rate controller,
    // EventDriver and flavor settings.
    this.folderSettingsActivityMembersInjector = FolderSettingsActivity_MembersInjector.create(provideErrorListenerProvider2, provideFavouritesManagerProvider, provideDBHelperProvider, getUserNameViewModelProvider, provideRateTheAppControllerProvider, provideEventDriverProvider, provideFlavorSettingsProvider);
    this.getSettingsFragmentProvider = FlavorComponentModule_GetSettingsFragmentFactory.create(builder.flavorComponentModule);
    // Each SettingsActivity injection receives the drawer factory and an unscoped SettingsFragment
    // provider.
    this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(provideErrorListenerProvider2, defaultNavigationDrawerFragmentProvider, getSettingsFragmentProvider);
    this.navigationDrawerActivityMembersInjector = NavigationDrawerActivity_MembersInjector.create(provideErrorListenerProvider2, defaultNavigationDrawerFragmentProvider);
    // Each call returns a new builder, and each builder builds an independent session component.
    this.userSessionComponentBuilderProvider = new dagger.internal.Factory<MainUserSessionComponent.Builder>() {
      @Override
      public MainUserSessionComponent.Builder get() {
        return new MainUserSessionComponentBuilder();
      }
    };
    // The crypto trash client reads token, API factory and subscription streams and is cached.
    this.provideCryptoTrashFolderClientProvider = DoubleCheck.provider(TrashFolderModule_ProvideCryptoTrashFolderClientFactory.create(builder.trashFolderModule, provideAccessTokenProvider, provideApiFactoryProvider, provideSubscriptionStreamProvider));
  }

  /**
   * The third pass wires the trash, photos and settings-crypto providers. It reads the crypto
   * trash client set at the end of initialize2, so it must run after that pass.
   */
  @SuppressWarnings("unchecked")
  private void initialize3(final Builder builder) {
    // The plain trash client reads the same three providers as the crypto one, yet it is a
    // separate cached instance.
    this.provideTrashFolderClientProvider =
        DoubleCheck.provider(
            TrashFolderModule_ProvideTrashFolderClientFactory.create(
                builder.trashFolderModule,
                provideAccessTokenProvider,
                provideApiFactoryProvider,
                provideSubscriptionStreamProvider));
    // Combines the client from provideCryptoTrashFolderClientProvider with the user info stream;
    // unscoped, so each get() yields a presenter from the module.
    this.provideTrashFolderPresenterProvider =
        TrashFolderModule_ProvideTrashFolderPresenterFactory.create(
            builder.trashFolderModule, provideCryptoTrashFolderClientProvider, provideUserInfoStreamProvider);
    // Combines the client from provideTrashFolderClientProvider with the user info stream;
    // unscoped as well.
    this.provideCryptoTrashFolderPresenterProvider =
        TrashFolderModule_ProvideCryptoTrashFolderPresenterFactory.create(
            builder.trashFolderModule,
            provideTrashFolderClientProvider,
            provideUserInfoStreamProvider);
    this.provideTrashRowRendererProvider =
        DoubleCheck.provider(
            TrashFolderModule_ProvideTrashRowRendererFactory.create(
                builder.trashFolderModule, provideImageLoaderProvider, provideDBHelperProvider));
    // The adapter is built over the cached row renderer, and both are cached.
    this.provideTrashAdapterProvider =
        DoubleCheck.provider(
            TrashFolderModule_ProvideTrashAdapterFactory.create(
                builder.trashFolderModule, provideTrashRowRendererProvider));
    this.providePhotoApiProvider =
        DoubleCheck.provider(
            PCloudNetworkModule_ProvidePhotoApiFactory.create(
                builder.pCloudNetworkModule, provideApiComposerProvider2));
    // The local loader reads the SQLiteOpenHelper and the PhotosApi built just above, which is why
    // PhotosApi must come first.
    this.provideLocalDataSetLoaderProvider =
        PhotosModelModule_ProvideLocalDataSetLoaderFactory.create(
        builder.photosModelModule, provideSqlSqLiteOpenHelperProvider, providePhotoApiProvider);
    // The cached data-set provider combines the loader with EventDriver and subscription streams,
    // so all photo presenters share one data source.
    this.providePhotosDataSetProvider =
        DoubleCheck.provider(
            PhotosModelModule_ProvidePhotosDataSetProviderFactory.create(
                builder.photosModelModule,
                provideLocalDataSetLoaderProvider,
                provideEventDriverProvider,
                provideSubscriptionStreamProvider));
    // The presenter is built over the shared data-set provider with no member injection, and
    // PhotosModule exposes it under the display presenter binding.
    this.defaultPhotoDisplayPresenterProvider =
        DefaultPhotoDisplayPresenter_Factory.create(
            MembersInjectors.noOp(), providePhotosDataSetProvider);
    this.provideDefaultPhotoPresenterProvider =
        PhotosModule_ProvideDefaultPhotoPresenterFactory.create(
            builder.photosModule, defaultPhotoDisplayPresenterProvider);

    // The detailed photo loader reads DatabaseProvider and is cached.
    this.provideDetailedPhotoLoaderProvider =
        DoubleCheck.provider(
            PhotosModelModule_ProvideDetailedPhotoLoaderFactory.create(
              builder.photosModelModule, provideDatabaseProvider));
    this.photosSearchProvider =
        DoubleCheck.provider(PhotosSearchProvider_Factory.create());
    this.getSettingsCryptoClickBehaviorProvider =
        DoubleCheck.provider(
            FlavorComponentModule_GetSettingsCryptoClickBehaviorFactory.create(
                builder.flavorComponentModule));
  }

  /**
   * Returns the real cached account state, because the field was replaced during initialize, so
   * callers never go through the placeholder.
   */
  @Override
  public AccountStateProvider accountStateProvider() {
    return provideAccountStateProvider.get();
  }

  /**
   * Returns the cached BusinessUsersManager.
   */
  @Override
  public BusinessUsersManager getBusinessUsersManager() {
    return businessUsersManagerProvider.get();
  }

  /**
   * Returns the one cached subscription manager.
   */
  @Override
  public SubscriptionManager getSubscriptionManager() {
    return provideSubscriptionManagerProvider.get();
  }

  /**
   * Returns the real cached task manager, since the field no longer holds the placeholder.
   */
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

  /**
   * Unscoped, so each call runs ApplicationModule's folders client method again.
   */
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

  /**
   * Returns the shared factory that the user API, links client and trash clients also use.
   */
  @Override
  public PCloudApiFactory getPcloudApiFactory() {
    return provideApiFactoryProvider.get();
  }

  @Override
  public ClientDataIdStore getClientDataIdStore() {
    return provideClientDataIdStoreProvider.get();
  }

  /**
   * Returns the cached DBHelper, the same instance that feeds the SQLiteOpenHelper and every
   * DB-backed provider.
   */
  @Override
  public DBHelper getDatabase() {
    return provideDBHelperProvider.get();
  }

  @Override
  public ContentLoader getContentLoader() {
    return provideContentLoaderProvider.get();
  }

  /**
   * Returns only the temp-file part of the composite cache.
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
   * The inject methods pass the instance to the injector built during construction, and it sets
   * that instance's fields from the current providers.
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

  /**
   * Returns the cached favourites manager.
   */
  @Override
  public FavouritesManager getFavouritesManager() {
    return provideFavouritesManagerProvider.get();
  }

  /**
   * Returns the composite cache, which includes blob, thumbnail and temp-file caches.
   */
  @Override
  public ContentCache getContentCache() {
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

  /**
   * Unscoped: each call asks PcloudRateTheAppModule again.
   */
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

  /**
   * Unscoped: each call reads the user through DatabaseModule and DBHelper.
   */
  @Override
  public PCUser getUser() {
    return providePCUserProvider.get();
  }

  /**
   * Unscoped: each call returns a renderer from PCloudRendererModule.
   */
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
    // Fills MainActivity with error listener, drawer factory, deep-link holder, AutoUploadClient,
    // settings, receiver, migration state and status bar notifier.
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
   * Uses the noOp members injector, so no field of the controller is set by this call.
   */
  @Override
  public void inject(PCUploadController PCUploadController) {
    MembersInjectors.<PCUploadController>noOp().injectMembers(PCUploadController);
  }

  /**
   * Also a noOp injection: the call leaves the controller unchanged.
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
   * Another noOp injection; the detector's dependencies arrive through its factory, not through
   * this method.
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

  @Override
  public void inject(PCFavoritesControllerFragment fragment) {
    pCFavoritesControllerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PCCryptoNavigationControllerFragment fragment) {
    pCCryptoNavigationControllerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PCSearchNavigationControllerFragment fragment) {
    pCSearchNavigationControllerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FolderSettingsActivity activity) {
    folderSettingsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingsActivity activity) {
    settingsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NavigationDrawerActivity activity) {
    navigationDrawerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The factory is not cached, so each call gives a new builder; each resulting session has its
   * own cached lock manager, Android injector, shares client and links manager, while app-level
   * singletons stay shared.
   */
  @Override
  public MainUserSessionComponent.Builder userSessionComponentBuilder() {
    return userSessionComponentBuilderProvider.get();
  }

  /**
   * Returns PCloudAccountManager, the concrete manager from which the AccountManager binding is
   * derived.
   */
  @Override
  public PCloudAccountManager getAccountManager() {
    return providePcloudAccountManagerProvider.get();
  }

  /**
   * Each call creates a new TrashComponentImpl; the trash presenters it hands out are unscoped,
   * while clients and adapter are app-level caches.
   */
  @Override
  public TrashComponent getTrashComponent() {
    return new TrashComponentImpl();
  }

  /**
   * Each call creates a new login graph whose presenters are unscoped, so each injection gets new
   * presenters.
   */
  @Override
  public LoginComponent createLoginComponent() {
    return new LoginComponentImpl();
  }

  /**
   * Per-user session graph made by MainUserSessionComponentBuilder. It builds Android injector
   * maps for two activities and five fragments, a cached lock manager shared by the passcode
   * screens, and cached shares and links managers. Its feature components are created on demand
   * from it. It reads the enclosing component's providers directly, using qualified names where
   * its own field names clash.
   */
  private final class MainUserSessionComponentImpl implements MainUserSessionComponent {
    /**
     * Holds the shared folders activity's subcomponent builder provider, cast to an
     * AndroidInjector.Factory provider for the activity map.
     */
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    /**
     * The cached composite injector returned by androidInjector(), which bundles the six
     * dispatchers.
     */
    private Provider<CompositeAndroidInjector> bindProvider;

    /**
     * The cached ApplicationLockManager for this session, shared by all four passcode injectors
     * and the settings fragment.
     */
    private Provider<ApplicationLockManager> bindProvider2;

    private Provider<SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent.Builder>
        clearCacheFragmentSubcomponentBuilderProvider;

    /**
     * Raw cached lock manager provider; bindProvider2 exposes it under the ApplicationLockManager
     * binding.
     */
    @SuppressWarnings("rawtypes")
	private Provider defaultApplicationLockManagerProvider;

    private Provider<DefaultCompositeAndroidInjector> defaultCompositeAndroidInjectorProvider;

    /**
     * Raw unscoped links manager over DBHelper and the links API; it is read through the cached
     * LinksManager binding.
     */
    @SuppressWarnings("rawtypes")
	private Provider defaultLinksManagerProvider;

    private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

    private Provider<DispatchingAndroidInjector<BroadcastReceiver>>
        dispatchingAndroidInjectorProvider2;

    private Provider<DispatchingAndroidInjector<android.app.Fragment>>
        dispatchingAndroidInjectorProvider3;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider4;

    private Provider<DispatchingAndroidInjector<Service>> dispatchingAndroidInjectorProvider5;

    private Provider<DispatchingAndroidInjector<ContentProvider>> dispatchingAndroidInjectorProvider6;

    private Provider<NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent.Builder>
        manageNotificationsFragmentSubcomponentBuilderProvider;

    /**
     * Maps each activity class to the provider of its injector factory; DispatchingAndroidInjector
     * looks up an instance's class here.
     */
    private Provider<
            Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider2;

    private Provider<NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent.Builder>
        notificationsFragmentSubcomponentBuilderProvider;

    /**
     * Holds the unscoped NotificationsApi. The manage-notifications subcomponent declares a field
     * with the same name, so it refers to this one through the qualified outer name.
     */
    private Provider<NotificationsApi> pCloudNotificationsManagerProvider;

    private MembersInjector<PasscodeLockFragment> passcodeLockFragmentMembersInjector;

    private MembersInjector<PasscodeLockGuard> passcodeLockGuardMembersInjector;

    private MembersInjector<PasscodeRemovalFragment> passcodeRemovalFragmentMembersInjector;

    private Provider<SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent.Builder>
        passwordChangeFragmentSubcomponentBuilderProvider;

    @SuppressWarnings("rawtypes")
	private Provider provideLinksApiProvider;

    /**
     * The session's cached LinksManager, shared by the links feature presenters, the save service
     * and the main links tutorial presenter.
     */
    private Provider<LinksManager> provideLinksManagerProvider;

    /**
     * A cached ShareManager over EventDriver, DBHelper and connector, used by the invite activity.
     */
    private Provider<ShareManager> provideShareManagerProvider;

    /**
     * The session's cached SharesClient, separate from the unscoped app-level client that feeds
     * the subscription manager.
     */
    private Provider<SharesClient> provideSharesClientProvider;

    /**
     * Provides the session's User. It shares its name with the app's UserProvider field, so inner
     * classes must qualify the app one explicitly to reach it.
     */
    private Provider<User> provideUserProvider;

    private MembersInjector<SetDevicePasswordDialogFragment>
        setDevicePasswordDialogFragmentMembersInjector;

    private Provider<SettingsModule_SettingsActivity.SettingsActivitySubcomponent.Builder>
        settingsActivitySubcomponentBuilderProvider;

    private Provider<SettingsModule_SettingsFragment.SettingsFragmentSubcomponent.Builder>
        settingsFragmentSubcomponentBuilderProvider;

    private Provider<SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent.Builder>
        sharedFoldersActivitySubcomponentBuilderProvider;

    /**
     * The assert runs only with assertions enabled; the builder is read once, for its
     * UserSessionModule.
     */
    private MainUserSessionComponentImpl(MainUserSessionComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Wires Android injection first (subcomponent builders, maps, dispatchers and the composite),
     * then the user, the lock manager and its injectors, shares, links and notifications
     * providers.
     */
    @SuppressWarnings("unchecked")
	private void initialize(final MainUserSessionComponentBuilder builder) {
      // Returns a new builder on every get(), so each dispatched SharedFoldersActivity gets its
      // own subcomponent.
      this.sharedFoldersActivitySubcomponentBuilderProvider =
          new dagger.internal.Factory<SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent
              .Builder>() {
            @Override
            public SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent.Builder
                get() {
              return new SharedFoldersActivitySubcomponentBuilder();
            }
          };
      // The cast lets the builder provider stand as a provider of AndroidInjector.Factory for the
      // map.
      this.bindAndroidInjectorFactoryProvider =
          (Provider) sharedFoldersActivitySubcomponentBuilderProvider;
      this.settingsActivitySubcomponentBuilderProvider =
          new dagger.internal.Factory<
              SettingsModule_SettingsActivity.SettingsActivitySubcomponent.Builder>() {
            @Override
            public SettingsModule_SettingsActivity.SettingsActivitySubcomponent.Builder get() {
              return new SettingsActivitySubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider2 =
          (Provider) settingsActivitySubcomponentBuilderProvider;
      // The map is sized for its two entries; an activity whose class is neither
      // SharedFoldersActivity nor SettingsActivity finds no factory.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>builder(2)
              .put(SharedFoldersActivity.class, bindAndroidInjectorFactoryProvider)
              .put(SettingsActivity.class, bindAndroidInjectorFactoryProvider2)
              .build();
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // With an empty map, any BroadcastReceiver passed to this dispatcher finds no factory, and
      // its injection fails.
      this.dispatchingAndroidInjectorProvider2 =
          DispatchingAndroidInjector_Factory.create(MapProviderFactory
              .<Class<? extends BroadcastReceiver>,
                  AndroidInjector.Factory<? extends BroadcastReceiver>>
                  empty());
      // The framework Fragment dispatcher likewise has an empty map.
      this.dispatchingAndroidInjectorProvider3 =
          DispatchingAndroidInjector_Factory.create(MapProviderFactory
              .<Class<? extends android.app.Fragment>,
                  AndroidInjector.Factory<? extends android.app.Fragment>>
                  empty());
      // Each get() makes a new builder for a manage-notifications subcomponent.
      this.manageNotificationsFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<
              NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent
                      .Builder>() {
                @Override
                public NotificationsUIModule_NotificationOptionsFragment
                    .ManageNotificationsFragmentSubcomponent.Builder get() {
                  return new ManageNotificationsFragmentSubcomponentBuilder();
                }
              };
      this.bindAndroidInjectorFactoryProvider3 =
          (Provider) manageNotificationsFragmentSubcomponentBuilderProvider;
      // Each get() makes a new builder for a notifications fragment subcomponent.
      this.notificationsFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent
              .Builder>() {
            @Override
            public NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent
                .Builder get() {
              return new NotificationsFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider4 =
          (Provider) notificationsFragmentSubcomponentBuilderProvider;
      // Each get() makes a new builder for a clear-cache subcomponent.
      this.clearCacheFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent.Builder>() {
            @Override
            public SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent.Builder get() {
              return new ClearCacheFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider5 =
          (Provider) clearCacheFragmentSubcomponentBuilderProvider;
      // Each get() makes a new builder for a password change subcomponent.
      this.passwordChangeFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent
              .Builder>() {
            @Override
            public SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent
                .Builder get() {
              return new PasswordChangeFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider6 =
          (Provider) passwordChangeFragmentSubcomponentBuilderProvider;
      // Each get() makes a new builder for a settings fragment subcomponent.
      this.settingsFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<SettingsModule_SettingsFragment.SettingsFragmentSubcomponent.Builder>() {
            @Override
            public SettingsModule_SettingsFragment.SettingsFragmentSubcomponent.Builder get() {
              return new SettingsFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider7 =
          (Provider) settingsFragmentSubcomponentBuilderProvider;
      // The support Fragment map holds the five fragment types; each lookup uses the exact class
      // of the instance.
      this.mapOfClassOfAndProviderOfFactoryOfProvider2 =
          MapProviderFactory
              .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(5)
              .put(ManageNotificationsFragment.class, bindAndroidInjectorFactoryProvider3)
              .put(NotificationsFragment.class, bindAndroidInjectorFactoryProvider4)
              .put(ClearCacheFragment.class, bindAndroidInjectorFactoryProvider5)
              .put(PasswordChangeFragment.class, bindAndroidInjectorFactoryProvider6)
              .put(SettingsFragment.class, bindAndroidInjectorFactoryProvider7)
              .build();
      this.dispatchingAndroidInjectorProvider4 =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider2);
      // Services and content providers get empty maps, so no instance of either finds a factory
      // here.
      this.dispatchingAndroidInjectorProvider5 =
          DispatchingAndroidInjector_Factory.create(MapProviderFactory
              .<Class<? extends Service>, AndroidInjector.Factory<? extends Service>>
                  empty());
      this.dispatchingAndroidInjectorProvider6 =
          DispatchingAndroidInjector_Factory.create(MapProviderFactory
              .<Class<? extends ContentProvider>, AndroidInjector.Factory<? extends ContentProvider>>
                  empty());
      // The six dispatchers are passed in this order: activities, broadcast receivers, framework
      // fragments, support fragments, services, content providers.
      this.defaultCompositeAndroidInjectorProvider =
          DefaultCompositeAndroidInjector_Factory.create(
              dispatchingAndroidInjectorProvider,
              dispatchingAndroidInjectorProvider2,
              dispatchingAndroidInjectorProvider3,
              dispatchingAndroidInjectorProvider4,
              dispatchingAndroidInjectorProvider5,
              dispatchingAndroidInjectorProvider6);
      // Cached so that one composite, with dispatchers made once, serves the whole session.
      this.bindProvider = DoubleCheck.provider(defaultCompositeAndroidInjectorProvider);
      // Unscoped: each user() call asks UserSessionModule to derive the User from the app's cached
      // UserProvider.
      this.provideUserProvider =
          UserSessionModule_ProvideUserFactory.create(
              builder.userSessionModule, DaggerPCloudApplicationComponent.this.provideUserProvider);
      // The lock manager reads app state, DBHelper and the app's UserProvider, and is cached per
      // session.
      this.defaultApplicationLockManagerProvider =
          DoubleCheck.provider(DefaultApplicationLockManager_Factory.create(
              DaggerPCloudApplicationComponent.this.provideApplicationStateProvider,
              DaggerPCloudApplicationComponent.this.provideDBHelperProvider,
              DaggerPCloudApplicationComponent.this.provideUserProvider));
      // Wrapping an already cached provider again leaves one lock manager per session.
      this.bindProvider2 = DoubleCheck.provider(defaultApplicationLockManagerProvider);
      this.passcodeLockFragmentMembersInjector =
          PasscodeLockFragment_MembersInjector.create(bindProvider2);
      this.passcodeLockGuardMembersInjector =
          PasscodeLockGuard_MembersInjector.create(bindProvider2);
      this.setDevicePasswordDialogFragmentMembersInjector =
          SetDevicePasswordDialogFragment_MembersInjector.create(bindProvider2);
      this.passcodeRemovalFragmentMembersInjector =
          PasscodeRemovalFragment_MembersInjector.create(bindProvider2);
      // The shares client for session screens is cached here, unlike the app's unscoped one.
      this.provideSharesClientProvider =
          DoubleCheck.provider(SharesModule_ProvideSharesClientFactory.create(
              DaggerPCloudApplicationComponent.this.provideEventDriverProvider,
              DaggerPCloudApplicationComponent.this.provideDBHelperProvider,
              DaggerPCloudApplicationComponent.this.providePCApiConnectorProvider));
      this.provideShareManagerProvider =
          DoubleCheck.provider(SharesModule_ProvideShareManagerFactory.create(
              DaggerPCloudApplicationComponent.this.provideEventDriverProvider,
              DaggerPCloudApplicationComponent.this.provideDBHelperProvider,
              DaggerPCloudApplicationComponent.this.providePCApiConnectorProvider));
      // Reads LinksModule from the outer component's final field, since the app builder is no
      // longer available at this point.
      this.provideLinksApiProvider =
          DoubleCheck.provider(LinksModule_ProvideLinksApiFactory.create(
              DaggerPCloudApplicationComponent.this.linksModule,
              DaggerPCloudApplicationComponent.this.provideApiComposerProvider2));
      this.defaultLinksManagerProvider =
          DefaultLinksManager_Factory.create(
              DaggerPCloudApplicationComponent.this.provideDBHelperProvider,
              provideLinksApiProvider);
      // The cached LinksManager derived from DefaultLinksManager, shared by all links presenters
      // in this session.
      this.provideLinksManagerProvider =
          DoubleCheck.provider(LinksModule_ProvideLinksManagerFactory.create(
              DaggerPCloudApplicationComponent.this.linksModule, defaultLinksManagerProvider));
      // Unscoped NotificationsApi composed from the app ApiComposer; each manage-notifications
      // subcomponent wraps it in a new manager.
      this.pCloudNotificationsManagerProvider =
          NotificationsApiModelModule_PCloudNotificationsManagerFactory.create(
              DaggerPCloudApplicationComponent.this.provideApiComposerProvider2);
    }

    /**
     * Returns the session's cached composite injector, through which the mapped activities and
     * fragments are injected.
     */
    @Override
    public CompositeAndroidInjector androidInjector() {
      return bindProvider.get();
    }

    @Override
    public User user() {
      return provideUserProvider.get();
    }

    /**
     * Returns the app-wide cached UserProvider, not the session's User provider.
     */
    @Override
    public UserProvider userProvider() {
      return (UserProvider) DaggerPCloudApplicationComponent.this.provideUserProvider.get();
    }

    /**
     * The four passcode inject methods share the session's cached lock manager.
     */
    @Override
    public void inject(PasscodeLockFragment passcodeLockFragment) {
      passcodeLockFragmentMembersInjector.injectMembers(passcodeLockFragment);
    }

    @Override
    public void inject(PasscodeLockGuard passcodeLockGuard) {
      passcodeLockGuardMembersInjector.injectMembers(passcodeLockGuard);
    }

    @Override
    public void inject(SetDevicePasswordDialogFragment setDevicePasswordDialogFragment) {
      setDevicePasswordDialogFragmentMembersInjector.injectMembers(setDevicePasswordDialogFragment);
    }

    @Override
    public void inject(PasscodeRemovalFragment passcodeRemovalFragment) {
      passcodeRemovalFragmentMembersInjector.injectMembers(passcodeRemovalFragment);
    }

    /**
     * Delegates to the app component's PreviewActivity injector, so preview injection is the same
     * whether done here or at the app level.
     */
    @Override
    public void inject(PreviewActivity activity) {
      DaggerPCloudApplicationComponent.this.previewActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Each call returns a new FilePickerComponentImpl with its own unscoped image client provider.
     */
    @Override
    public FilePickerComponent filePickerComponent() {
      return new FilePickerComponentImpl();
    }

    /**
     * Each call returns a new file actions graph; its presenters are unscoped over the app
     * FileOperationsManager.
     */
    @Override
    public FileActionsComponent fileActionsComponent() {
      return new FileActionsComponentImpl();
    }

    /**
     * Each call returns a new shares graph bound to this session's cached shares client and share
     * manager.
     */
    @Override
    public SharesComponent createSharesComponent() {
      return new SharesComponentImpl();
    }

    /**
     * Each call returns a new navigation graph whose tutorial presenter reads this session's links
     * manager.
     */
    @Override
    public MainNavigationComponent createNavigationComponent() {
      return new MainNavigationComponentImpl();
    }

    /**
     * Each call returns a new links graph; all its presenters share this session's cached
     * LinksManager.
     */
    @Override
    public LinksComponent linksComponent() {
      return new LinksComponentImpl();
    }

    /**
     * Each call returns a new initial sync graph over the app subscription manager.
     */
    @Override
    public InitialSyncComponent createInitialSyncComponent() {
      return new InitialSyncComponentImpl();
    }

    /**
     * Each call returns a new photos graph; the photo providers it reads belong to the app
     * component.
     */
    @Override
    public PhotosComponent photosComponent() {
      return new PhotosComponentImpl();
    }

    /**
     * The controllers component reads app-level providers, so creating it does no wiring.
     */
    @Override
    public ControllersComponent controllersComponent() {
      return new ControllersComponentImpl();
    }

    /**
     * Each call returns a new tasks graph over the app task manager.
     */
    @Override
    public BackgroundTasksComponent backgroundTasksComponent() {
      return new BackgroundTasksComponentImpl();
    }

    /**
     * Subcomponent used once per SettingsFragment dispatched through the session injector.
     */
    private final class SettingsFragmentSubcomponentImpl implements
        SettingsModule_SettingsFragment.SettingsFragmentSubcomponent {
      private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
        // Unqualified names such as provideUserSettingsProvider resolve to the app component,
        // because the session component has no such fields. The final argument is qualified
        // because the session's own provideUserProvider has the User type. The lock manager comes
        // from the session.
        this.settingsFragmentMembersInjector =
            SettingsFragment_MembersInjector.create(DaggerPCloudApplicationComponent.this.provideDBHelperProvider,
                DaggerPCloudApplicationComponent.this.userClientProvider,
                provideUserSettingsProvider,
                DaggerPCloudApplicationComponent.this.provideErrorHandlerProvider,
                provideEventDriverProvider, provideFlavorSpecificComponentsFactoryProvider,
                autoUploadControllerProvider, getSettingsCryptoClickBehaviorProvider,
                getUserNameViewModelProvider, provideSubscriptionManagerProvider,
                DaggerPCloudApplicationComponent.this.provideUserInfoStreamProvider,
                DaggerPCloudApplicationComponent.this.provideFlavorSettingsProvider,
                MainUserSessionComponentImpl.this.bindProvider2,
                DaggerPCloudApplicationComponent.this.provideUserProvider);
      }

      @Override
      public void inject(SettingsFragment arg0) {
        settingsFragmentMembersInjector.injectMembers(arg0);
      }
    }

    /**
     * Builder for the settings fragment subcomponent, obtained fresh from the session's factory
     * for each dispatch.
     */
    private final class SettingsFragmentSubcomponentBuilder extends
        SettingsModule_SettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public SettingsModule_SettingsFragment.SettingsFragmentSubcomponent build() {
        // Building without a seeded fragment throws IllegalStateException naming the fragment
        // class.
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        // A null instance throws NullPointerException from Preconditions.checkNotNull.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for PasswordChangeFragment; its presenter is unscoped, so every injection gets
     * a new presenter.
     */
    private final class PasswordChangeFragmentSubcomponentImpl implements
        SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent {
      private MembersInjector<PasswordChangeFragment> passwordChangeFragmentMembersInjector;

      private Provider<PasswordChangePresenter> passwordChangePresenterProvider;

      private PasswordChangeFragmentSubcomponentImpl(
          PasswordChangeFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PasswordChangeFragmentSubcomponentBuilder builder) {
        // The presenter reads the app's real cached AccountManager provider.
        this.passwordChangePresenterProvider =
            PasswordChangePresenter_Factory.create(MembersInjectors.<PasswordChangePresenter>noOp(),
                DaggerPCloudApplicationComponent.this.provideAccountManagerProvider);
        this.passwordChangeFragmentMembersInjector =
            PasswordChangeFragment_MembersInjector.create(passwordChangePresenterProvider);
      }

      @Override
      public void inject(PasswordChangeFragment arg0) {
        passwordChangeFragmentMembersInjector.injectMembers(arg0);
      }
    }

    /**
     * Builder for the password change subcomponent; build() requires a seeded fragment.
     */
    private final class PasswordChangeFragmentSubcomponentBuilder extends
        SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent.Builder {
      private PasswordChangeFragment seedInstance;

      @Override
      public SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent build() {
        // Throws IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(PasswordChangeFragment.class.getCanonicalName() + " must be set");
        }
        return new PasswordChangeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PasswordChangeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for ClearCacheFragment, wired to the app's composite cache.
     */
    private final class ClearCacheFragmentSubcomponentImpl implements
        SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent {
      private MembersInjector<ClearCacheFragment> clearCacheFragmentMembersInjector;

      private Provider clearCachePresenterProvider;

      private ClearCacheFragmentSubcomponentImpl(ClearCacheFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ClearCacheFragmentSubcomponentBuilder builder) {
        // Raw unscoped presenter over the composite ContentCache, so clearing reaches the blob,
        // thumbnail and temp-file caches.
        this.clearCachePresenterProvider =
            ClearCachePresenter_Factory.create(MembersInjectors.noOp(),
                DaggerPCloudApplicationComponent.this.provideCacheProvider);
        this.clearCacheFragmentMembersInjector =
            ClearCacheFragment_MembersInjector.create(clearCachePresenterProvider);
      }

      @Override
      public void inject(ClearCacheFragment arg0) {
        clearCacheFragmentMembersInjector.injectMembers(arg0);
      }
    }

    /**
     * Builder for the clear-cache subcomponent, with the same seeding rule as the others.
     */
    private final class ClearCacheFragmentSubcomponentBuilder extends
        SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent.Builder {
      private ClearCacheFragment seedInstance;

      @Override
      public SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent build() {
        // Throws IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(ClearCacheFragment.class.getCanonicalName() + " must be set");
        }
        return new ClearCacheFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ClearCacheFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for NotificationsFragment.
     */
    private final class NotificationsFragmentSubcomponentImpl implements
        NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent {
      private MembersInjector<NotificationsFragment> notificationsFragmentMembersInjector;

      private NotificationsFragmentSubcomponentImpl(NotificationsFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final NotificationsFragmentSubcomponentBuilder builder) {
        // Uses only app providers: notification manager, DBHelper, EventDriver and image loader.
        this.notificationsFragmentMembersInjector =
            NotificationsFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideNotificationManagerProvider,
                DaggerPCloudApplicationComponent.this.provideDBHelperProvider,
                DaggerPCloudApplicationComponent.this.provideEventDriverProvider,
                DaggerPCloudApplicationComponent.this.provideImageLoaderProvider);
      }

      @Override
      public void inject(NotificationsFragment arg0) {
        notificationsFragmentMembersInjector.injectMembers(arg0);
      }
    }

    /**
     * Builder for the notifications subcomponent.
     */
    private final class NotificationsFragmentSubcomponentBuilder extends
        NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent.Builder {
      private NotificationsFragment seedInstance;

      @Override
      public NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent build() {
        // Throws IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationsFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for ManageNotificationsFragment. It builds a one-entry ViewModel map and a
     * factory, which the fragment receives as ViewModelProvider.Factory.
     */
    private final class ManageNotificationsFragmentSubcomponentImpl implements
        NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent {
      private MembersInjector<ManageNotificationsFragment> manageNotificationsFragmentMembersInjector;

      /**
       * Raw unscoped manager provider over the session's NotificationsApi.
       */
      private Provider defaultPCloudNotificationsManagerProvider;

      private Provider<PCloudNotificationsManager> pCloudNotificationsManagerProvider;

      private Provider<ManageSubscriptionsViewModel> manageSubscriptionsViewModelProvider;

      /**
       * Provider stored in the ViewModel map for ManageSubscriptionsViewModel, cast to the
       * ViewModel type.
       */
      private Provider<ViewModel> PurchaseViewModelProvider;

      private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
          mapOfClassOfAndProviderOfViewModelProvider;

      private Provider<PCloudViewModelFactory> pCloudViewModelFactoryProvider;

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private ManageNotificationsFragmentSubcomponentImpl(
          ManageNotificationsFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ManageNotificationsFragmentSubcomponentBuilder builder) {
        // Qualified so it reads the session's NotificationsApi provider rather than this class's
        // field of the same name.
        this.defaultPCloudNotificationsManagerProvider =
            DefaultPCloudNotificationsManager_Factory.create(
                MainUserSessionComponentImpl.this.pCloudNotificationsManagerProvider);
        this.pCloudNotificationsManagerProvider = defaultPCloudNotificationsManagerProvider;
        // The ViewModel is unscoped; each time the factory asks for it a new view model is built
        // over a new manager.
        this.manageSubscriptionsViewModelProvider =
            ManageSubscriptionsViewModel_Factory.create(
                MembersInjectors.<ManageSubscriptionsViewModel>noOp(),
                pCloudNotificationsManagerProvider);
        this.PurchaseViewModelProvider = (Provider) manageSubscriptionsViewModelProvider;
        // The map is sized for its one entry; the factory can create only
        // ManageSubscriptionsViewModel.
        this.mapOfClassOfAndProviderOfViewModelProvider =
            MapProviderFactory
                .<Class<? extends ViewModel>, ViewModel>builder(1)
                .put(ManageSubscriptionsViewModel.class, PurchaseViewModelProvider)
                .build();
        // The ViewModel factory wraps the map, and the cast exposes it as
        // ViewModelProvider.Factory.
        this.pCloudViewModelFactoryProvider =
            PCloudViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
        this.bindViewModelFactoryProvider = (Provider) pCloudViewModelFactoryProvider;
        this.manageNotificationsFragmentMembersInjector = ManageNotificationsFragment_MembersInjector.create(
            bindViewModelFactoryProvider);
      }

      @Override
      public void inject(ManageNotificationsFragment arg0) {
        manageNotificationsFragmentMembersInjector.injectMembers(arg0);
      }
    }

    /**
     * Builder for the manage-notifications subcomponent.
     */
    private final class ManageNotificationsFragmentSubcomponentBuilder extends
        NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent.Builder {
      private ManageNotificationsFragment seedInstance;

      @Override
      public NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent build() {
        // Throws IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(ManageNotificationsFragment.class.getCanonicalName() + " must be set");
        }
        return new ManageNotificationsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ManageNotificationsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent used when SettingsActivity is dispatched through the session injector.
     */
    private final class SettingsActivitySubcomponentImpl implements
        SettingsModule_SettingsActivity.SettingsActivitySubcomponent {
      private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

      private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SettingsActivitySubcomponentBuilder builder) {
        // Uses the same three providers as the app-level SettingsActivity injector, so both paths
        // inject identical dependencies.
        this.settingsActivityMembersInjector =
            SettingsActivity_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideErrorListenerProvider2,
                DaggerPCloudApplicationComponent.this.defaultNavigationDrawerFragmentProvider,
                DaggerPCloudApplicationComponent.this.getSettingsFragmentProvider);
      }

      @Override
      public void inject(SettingsActivity arg0) {
        settingsActivityMembersInjector.injectMembers(arg0);
      }
    }

    /**
     * Builder for the settings activity subcomponent.
     */
    private final class SettingsActivitySubcomponentBuilder extends
        SettingsModule_SettingsActivity.SettingsActivitySubcomponent.Builder {
      private SettingsActivity seedInstance;

      @Override
      public SettingsModule_SettingsActivity.SettingsActivitySubcomponent build() {
        // Throws IllegalStateException when no activity was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
        }
        return new SettingsActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for SharedFoldersActivity.
     */
    private final class SharedFoldersActivitySubcomponentImpl implements
        SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent {
      private MembersInjector<SharedFoldersActivity> sharedFoldersActivityMembersInjector;

      private SharedFoldersActivitySubcomponentImpl(
          SharedFoldersActivitySubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SharedFoldersActivitySubcomponentBuilder builder) {
        // Injects the error listener, drawer factory and status bar notifier from the app
        // component.
        this.sharedFoldersActivityMembersInjector =
            SharedFoldersActivity_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideErrorListenerProvider2,
                DaggerPCloudApplicationComponent.this.defaultNavigationDrawerFragmentProvider,
                DaggerPCloudApplicationComponent.this.provideStatusBarNotifierProvider);
      }

      @Override
      public void inject(SharedFoldersActivity arg0) {
        sharedFoldersActivityMembersInjector.injectMembers(arg0);
      }
    }

    /**
     * Builder for the shared folders subcomponent.
     */
    private final class SharedFoldersActivitySubcomponentBuilder extends
        SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent.Builder {
      private SharedFoldersActivity seedInstance;

      @Override
      public SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent build() {
        // Throws IllegalStateException when no activity was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(SharedFoldersActivity.class.getCanonicalName() + " must be set");
        }
        return new SharedFoldersActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SharedFoldersActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Graph for the task monitor screens, all reading the app's task manager.
     */
    private final class BackgroundTasksComponentImpl implements BackgroundTasksComponent {
      private MembersInjector<TasksFragment> tasksFragmentMembersInjector;

      private MembersInjector<TaskMonitorPagerFragment> taskMonitorPagerFragmentMembersInjector;

      private Provider activeTasksPresenterProvider;

      private BackgroundTasksComponentImpl() {
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // Raw unscoped presenter over the task manager, so each TasksFragment injection gets a new
        // presenter.
        this.activeTasksPresenterProvider =
            ActiveTasksPresenter_Factory.create(MembersInjectors.noOp(),
                DaggerPCloudApplicationComponent.this.provideBackgroundTasksManagerProvider);
        // TasksFragment receives both the presenter and the task manager directly, plus the image
        // loader.
        this.tasksFragmentMembersInjector =
            TasksFragment_MembersInjector.create(activeTasksPresenterProvider,
                DaggerPCloudApplicationComponent.this.provideImageLoaderProvider,
                DaggerPCloudApplicationComponent.this.provideBackgroundTasksManagerProvider);
        this.taskMonitorPagerFragmentMembersInjector =
            TaskMonitorPagerFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideBackgroundTasksManagerProvider);
      }

      @Override
      public void inject(TasksFragment arg0) {
        tasksFragmentMembersInjector.injectMembers(arg0);
      }

      @Override
      public void inject(TaskMonitorPagerFragment fragment) {
        taskMonitorPagerFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Graph for the initial sync screens, driven by the app subscription manager.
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

      private void initialize() {
        // Unscoped presenter over the subscription manager, with no member injection.
        this.initialSyncPresenterProvider =
            InitialSyncPresenter_Factory.create(
                MembersInjectors.noOp(),
                DaggerPCloudApplicationComponent.this.provideSubscriptionManagerProvider);
        // The app's UserProvider is qualified to avoid the session's User field of the same name.
        this.initialSyncFragmentMembersInjector =
            InitialSyncFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.getUserNameViewModelProvider,
                DaggerPCloudApplicationComponent.this.provideUserProvider,
                initialSyncPresenterProvider);
        this.noInternetDialogFragmentMembersInjector =
            NoInternetDialogFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideSubscriptionManagerProvider);
        this.initialSyncFailedDialogFragmentMembersInjector =
            InitialSyncFailedDialogFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideSubscriptionManagerProvider);
        // The apology dialog reads the real cached AccountManager.
        this.apologyDialogFragmentMembersInjector =
            ApologyDialogFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideAccountManagerProvider);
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
     * Graph for the photos screens; grid and gallery share no presenter, since the display
     * presenter provider is unscoped.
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
        // Each grid injection gets a new display presenter, though the data-set provider
        // underneath is shared.
        this.photosGridFragmentMembersInjector =
            PhotosGridFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideImageLoaderProvider,
                DaggerPCloudApplicationComponent.this.provideDefaultPhotoPresenterProvider);
        this.photosGalleryFragmentMembersInjector =
            PhotosGalleryFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideDefaultPhotoPresenterProvider);
        // Unscoped details presenter over the cached detailed photo loader.
        this.photoDetailsPresenterProvider =
            PhotoDetailsPresenter_Factory.create(
                MembersInjectors.noOp(),
                DaggerPCloudApplicationComponent.this.provideDetailedPhotoLoaderProvider);
        this.photoDetailsFragmentMembersInjector =
            PhotoDetailsFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideImageLoaderProvider,
                photoDetailsPresenterProvider);
        // People and search presenters both read the app's cached photos search provider.
        this.peopleGridPresenterProvider =
            PeopleGridPresenter_Factory.create(
                MembersInjectors.noOp(),
                DaggerPCloudApplicationComponent.this.photosSearchProvider);
        this.peopleGridFragmentMembersInjector =
            PeopleGridFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideImageLoaderProvider,
                peopleGridPresenterProvider);
        this.photosSearchPresenterProvider =
            PhotosSearchPresenter_Factory.create(
                MembersInjectors.noOp(),
                DaggerPCloudApplicationComponent.this.photosSearchProvider);
        this.photosSearchFragmentMembersInjector =
            PhotosSearchFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideImageLoaderProvider,
                photosSearchPresenterProvider);
        this.photosPreviewFragmentMembersInjector =
            PhotosPreviewFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideImageLoaderProvider);
      }

      @Override
      public void inject(PhotosGridFragment photosFragment) {
        photosGridFragmentMembersInjector.injectMembers(photosFragment);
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
     * Exposes app controllers; each getter calls its provider, and all four providers are
     * unscoped.
     */
    private final class ControllersComponentImpl implements ControllersComponent {
      @Override
      public UploadController getUploadController() {
        return DaggerPCloudApplicationComponent.this.getUploadControllerProvider.get();
      }

      @Override
      public CopyController getCopyController() {
        return DaggerPCloudApplicationComponent.this.getCopyControllerProvider.get();
      }

      @Override
      public LinksController getLinksController() {
        return DaggerPCloudApplicationComponent.this.getLinksControllerProvider.get();
      }

      @Override
      public RateTheAppController getRateTheAppController() {
        return DaggerPCloudApplicationComponent.this.provideRateTheAppControllerProvider.get();
      }
    }

    /**
     * Graph for the links screens; every presenter is unscoped and built over the session's cached
     * LinksManager.
     */
    private final class LinksComponentImpl implements LinksComponent {
      private MembersInjector<LinksActivity> linksActivityMembersInjector;

      private MembersInjector<SaveDownloadLinkService> saveDownloadLinkServiceMembersInjector;

      private Provider shareDownloadLinkPresenterProvider;

      private MembersInjector<ShareDownloadLinkFragment> shareDownloadLinkFragmentMembersInjector;

      private Provider linkViewersPresenterProvider;

      private MembersInjector<LinkViewersFragment> linkViewersFragmentMembersInjector;

      private Provider linkDetailsPresenterProvider;

      private MembersInjector<LinkDetailsFragment> linkDetailsFragmentMembersInjector;

      private Provider linkChartPresenterProvider;

      private MembersInjector<LinkChartFragment> linkChartFragmentMembersInjector;

      private Provider uploadLinksPresenterProvider;

      private MembersInjector<UploadLinksFragment> uploadLinksFragmentMembersInjector;

      private Provider<DownloadLinksPresenter> downloadLinksPresenterProvider;

      private MembersInjector<DownloadLinksFragment> downloadLinksFragmentMembersInjector;

      private Provider linkDeletePresenterProvider;

      private MembersInjector<LinkDeleteFragment> linkDeleteFragmentMembersInjector;

      private MembersInjector<LinkDetailsTutorialFragment> linkDetailsTutorialFragmentMembersInjector;

      private MembersInjector<DownloadLinkTutorialFragment> downloadLinkTutorialFragmentMembersInjector;

      private LinksComponentImpl() {
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // LinksActivity receives the same three providers as SharedFoldersActivity.
        this.linksActivityMembersInjector =
            LinksActivity_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideErrorListenerProvider2,
                DaggerPCloudApplicationComponent.this.defaultNavigationDrawerFragmentProvider,
                DaggerPCloudApplicationComponent.this.provideStatusBarNotifierProvider);
        // The save service reads the session's links manager through its qualified name.
        this.saveDownloadLinkServiceMembersInjector =
            SaveDownloadLinkService_MembersInjector.create(
                MainUserSessionComponentImpl.this.provideLinksManagerProvider);
        this.shareDownloadLinkPresenterProvider =
            ShareDownloadLinkPresenter_Factory.create(
                MembersInjectors.noOp(),
                MainUserSessionComponentImpl.this.provideLinksManagerProvider);
        // The share fragment takes its presenter plus the app UserProvider.
        this.shareDownloadLinkFragmentMembersInjector =
            ShareDownloadLinkFragment_MembersInjector.create(
                shareDownloadLinkPresenterProvider,
                DaggerPCloudApplicationComponent.this.provideUserProvider);
        this.linkViewersPresenterProvider =
            LinkViewersPresenter_Factory.create(
                MembersInjectors.noOp(),
                MainUserSessionComponentImpl.this.provideLinksManagerProvider);
        this.linkViewersFragmentMembersInjector =
            LinkViewersFragment_MembersInjector.create(
                linkViewersPresenterProvider);
        this.linkDetailsPresenterProvider =
            LinkDetailsPresenter_Factory.create(
                MembersInjectors.noOp(),
                MainUserSessionComponentImpl.this.provideLinksManagerProvider);
        this.linkDetailsFragmentMembersInjector =
            LinkDetailsFragment_MembersInjector.create(
                linkDetailsPresenterProvider);
        this.linkChartPresenterProvider =
            LinkChartPresenter_Factory.create(
                MembersInjectors.noOp(),
                MainUserSessionComponentImpl.this.provideLinksManagerProvider);
        this.linkChartFragmentMembersInjector =
            LinkChartFragment_MembersInjector.create(
                linkChartPresenterProvider);
        this.uploadLinksPresenterProvider =
            UploadLinksPresenter_Factory.create(
                MembersInjectors.noOp(),
                MainUserSessionComponentImpl.this.provideLinksManagerProvider);
        // The upload links fragment takes the shared file action providers plus its presenter and
        // the image loader.
        this.uploadLinksFragmentMembersInjector =
            UploadLinksFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.getCopyControllerProvider,
                DaggerPCloudApplicationComponent.this.getLinksControllerProvider,
                DaggerPCloudApplicationComponent.this.downloadControllerProvider,
                DaggerPCloudApplicationComponent.this.provideFavouritesManagerProvider,
                DaggerPCloudApplicationComponent.this.provideRateTheAppControllerProvider,
                uploadLinksPresenterProvider,
                DaggerPCloudApplicationComponent.this.provideImageLoaderProvider);
        this.downloadLinksPresenterProvider =
            DownloadLinksPresenter_Factory.create(
                MembersInjectors.noOp(),
                MainUserSessionComponentImpl.this.provideLinksManagerProvider);
        // The download links fragment adds settings and UserProvider to the upload links list.
        this.downloadLinksFragmentMembersInjector =
            DownloadLinksFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.getCopyControllerProvider,
                DaggerPCloudApplicationComponent.this.getLinksControllerProvider,
                DaggerPCloudApplicationComponent.this.downloadControllerProvider,
                DaggerPCloudApplicationComponent.this.provideFavouritesManagerProvider,
                DaggerPCloudApplicationComponent.this.provideRateTheAppControllerProvider,
                downloadLinksPresenterProvider,
                DaggerPCloudApplicationComponent.this.provideImageLoaderProvider,
                DaggerPCloudApplicationComponent.this.provideUserSettingsProvider,
                DaggerPCloudApplicationComponent.this.provideUserProvider);
        this.linkDeletePresenterProvider =
            LinkDeletePresenter_Factory.create(
                MembersInjectors.noOp(),
                MainUserSessionComponentImpl.this.provideLinksManagerProvider);
        this.linkDeleteFragmentMembersInjector =
            LinkDeleteFragment_MembersInjector.create(
                linkDeletePresenterProvider);
        // Both tutorial fragments read settings and the app UserProvider only.
        this.linkDetailsTutorialFragmentMembersInjector =
            LinkDetailsTutorialFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideUserSettingsProvider,
                DaggerPCloudApplicationComponent.this.provideUserProvider);
        this.downloadLinkTutorialFragmentMembersInjector =
            DownloadLinkTutorialFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideUserSettingsProvider,
                DaggerPCloudApplicationComponent.this.provideUserProvider);
      }

      @Override
      public void inject(LinksActivity activity) {
        linksActivityMembersInjector.injectMembers(activity);
      }

      /**
       * Uses the noOp injector, so the holder fragment gets no fields from this call.
       */
      @Override
      public void inject(LinksPagerHolderFragment instance) {
        MembersInjectors.<LinksPagerHolderFragment>noOp().injectMembers(instance);
      }

      @Override
      public void inject(SaveDownloadLinkService service) {
        saveDownloadLinkServiceMembersInjector.injectMembers(service);
      }

      @Override
      public void inject(ShareDownloadLinkFragment shareDownloadLinkFragment) {
        shareDownloadLinkFragmentMembersInjector.injectMembers(shareDownloadLinkFragment);
      }

      @Override
      public void inject(LinkViewersFragment fragment) {
        linkViewersFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(LinkDetailsFragment fragment) {
        linkDetailsFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(LinkChartFragment fragment) {
        linkChartFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(UploadLinksFragment fragment) {
        uploadLinksFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(DownloadLinksFragment fragment) {
        downloadLinksFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(LinkDeleteFragment fragment) {
        linkDeleteFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(LinkDetailsTutorialFragment fragment) {
        linkDetailsTutorialFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(DownloadLinkTutorialFragment fragment) {
        downloadLinkTutorialFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Graph for the share screens. Unqualified shares client and share manager names resolve to
     * the session's cached instances; other names resolve to app providers.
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
        // The pager holder reads the session shares client and the app subscription streams.
        this.sharesPagerHolderFragmentMembersInjector =
            SharesPagerHolderFragment_MembersInjector.create(
                provideSharesClientProvider, provideSubscriptionStreamProvider);

        this.mySharesFragmentMembersInjector =
            MySharesFragment_MembersInjector.create(
                provideSharesClientProvider, provideDBHelperProvider);

        // The invite activity needs error listener, share manager, business users, shares client,
        // DBHelper, connector and image loader.
        this.inviteToFolderActivityMembersInjector =
            InviteToFolderActivity_MembersInjector.create(
                provideErrorListenerProvider2,
                provideShareManagerProvider,
                businessUsersManagerProvider,
                provideSharesClientProvider,
                provideDBHelperProvider,
                providePCApiConnectorProvider,
                provideImageLoaderProvider);

        // Outgoing and incoming share activities receive the same four providers.
        this.manageSharesActivityMembersInjector =
            ManageSharesActivity_MembersInjector.create(
                provideDBHelperProvider,
                provideRateTheAppControllerProvider,
                provideSharesClientProvider,
                provideSubscriptionStreamProvider);

        this.manageIncomingShareActivityMembersInjector =
            ManageIncomingShareActivity_MembersInjector.create(
                provideDBHelperProvider,
                provideRateTheAppControllerProvider,
                provideSharesClientProvider,
                provideSubscriptionStreamProvider);

        // The pending share dialog reads DBHelper, the current access token and the connector.
        this.pendingShareDialogFragmentMembersInjector =
            PendingShareDialogFragment_MembersInjector.create(
                provideDBHelperProvider, provideAccessTokenProvider, providePCApiConnectorProvider);
      }

      @Override
      public void inject(SharesPagerHolderFragment instance) {
        sharesPagerHolderFragmentMembersInjector.injectMembers(instance);
      }

      @Override
      public void inject(MySharesFragment instance) {
        mySharesFragmentMembersInjector.injectMembers(instance);
      }

      @Override
      public void inject(InviteToFolderActivity activity) {
        inviteToFolderActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(ManageSharesActivity manageSharesActivity) {
        manageSharesActivityMembersInjector.injectMembers(manageSharesActivity);
      }

      @Override
      public void inject(ManageIncomingShareActivity manageSharesActivity) {
        manageIncomingShareActivityMembersInjector.injectMembers(manageSharesActivity);
      }

      @Override
      public void inject(PendingShareDialogFragment dialogFragment) {
        pendingShareDialogFragmentMembersInjector.injectMembers(dialogFragment);
      }
    }

    /**
     * Graph for the file action fragments; each presenter is unscoped over the app's cached
     * FileOperationsManager.
     */
    private final class FileActionsComponentImpl implements FileActionsComponent {
      private Provider deleteActionPresenterProvider;

      private MembersInjector<DeleteActionFragment> deleteActionFragmentMembersInjector;

      private Provider cloudEntryPresenterProvider;

      private MembersInjector<ShareActionFragment> shareActionFragmentMembersInjector;

      private Provider downloadActionPresenterProvider;

      private MembersInjector<DownloadActionFragment> downloadActionFragmentMembersInjector;

      private FileActionsComponentImpl() {

        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.deleteActionPresenterProvider =
            DeleteActionPresenter_Factory.create(
                MembersInjectors.noOp(), provideManagerProvider);

        this.deleteActionFragmentMembersInjector =
            DeleteActionFragment_MembersInjector.create(deleteActionPresenterProvider);

        // ShareActionFragment is paired with a presenter made by CloudEntryPresenter_Factory.
        this.cloudEntryPresenterProvider =
            CloudEntryPresenter_Factory.create(
                MembersInjectors.noOp(), provideManagerProvider);

        this.shareActionFragmentMembersInjector =
            ShareActionFragment_MembersInjector.create(cloudEntryPresenterProvider);

        this.downloadActionPresenterProvider =
            DownloadActionPresenter_Factory.create(
                MembersInjectors.noOp(), provideManagerProvider);

        this.downloadActionFragmentMembersInjector =
            DownloadActionFragment_MembersInjector.create(downloadActionPresenterProvider);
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
     * Graph for the multi image picker.
     */
    private final class FilePickerComponentImpl implements FilePickerComponent {
      private Provider<DeviceImagesClient> deviceImagesClientProvider;

      private MembersInjector<MultiImagePickerFragment> multiImagePickerFragmentMembersInjector;

      private FilePickerComponentImpl() {

        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // Unscoped device image client built from EventDriver, DBHelper, connector and Context.
        this.deviceImagesClientProvider =
            DeviceImagesClient_Factory.create(
                MembersInjectors.<DeviceImagesClient>noOp(),
                provideEventDriverProvider,
                provideDBHelperProvider,
                providePCApiConnectorProvider,
                provideApplicationContextProvider);

        this.multiImagePickerFragmentMembersInjector =
            MultiImagePickerFragment_MembersInjector.create(
                provideImageLoaderProvider, deviceImagesClientProvider);
      }

      @Override
      public void inject(MultiImagePickerFragment fragment) {
        multiImagePickerFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Graph for main navigation pieces; its passcode injector comes from the session, and the
     * drawer and activity injectors from the app.
     */
    private final class MainNavigationComponentImpl implements MainNavigationComponent {
      private Provider<MainLinksTutorialPresenter> mainLinksTutorialPresenterProvider;

      private MembersInjector<MainLinksTutorialFragment> mainLinksTutorialFragmentMembersInjector;

      private MainNavigationComponentImpl() {

        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // The session component's own user provider shadows the application-level one here.
        this.mainLinksTutorialPresenterProvider =
            MainLinksTutorialPresenter_Factory.create(
                MembersInjectors.<MainLinksTutorialPresenter>noOp(),
                provideLinksManagerProvider,
                provideUserSettingsProvider,
                DaggerPCloudApplicationComponent.this.provideUserProvider,
                provideSubscriptionManagerProvider);

        // Each injection gets a new tutorial presenter, since its provider is unscoped.
        this.mainLinksTutorialFragmentMembersInjector =
            MainLinksTutorialFragment_MembersInjector.create(mainLinksTutorialPresenterProvider);
      }

      /**
       * Uses the session's lock manager through the enclosing passcode injector.
       */
      @Override
      public void inject(PasscodeLockFragment fragment) {
        passcodeLockFragmentMembersInjector.injectMembers(fragment);
      }

      /**
       * Uses the app's drawer injector, the same one that fills drawers made by the drawer
       * factory.
       */
      @Override
      public void inject(DefaultNavigationDrawerFragment fragment) {
        defaultNavigationDrawerFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(NavigationDrawerActivity activity) {
        navigationDrawerActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(MainLinksTutorialFragment fragment) {
        mainLinksTutorialFragmentMembersInjector.injectMembers(fragment);
      }
    }
  }

  /**
   * Collects module instances for the app component. Setters replace any earlier value and reject
   * null, and build() fills the gaps.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private AccountModule accountModule;

    private ClientDataModule clientDataModule;

    private BackgroundTaskModule backgroundTaskModule;

    private DataProviderModule dataProviderModule;

    private AutoUploadModule autoUploadModule;

    private DataSetModule dataSetModule;

    private FlavorSettingsModule flavorSettingsModule;

    private PCloudRendererModule pCloudRendererModule;

    private FlavorComponentModule flavorComponentModule;

    private NetworkingModule networkingModule;

    private EndpointModule endpointModule;

    private SerializationModule serializationModule;

    private DatabaseModule databaseModule;

    private PCloudSubscriptionsModule pCloudSubscriptionsModule;

    private PCloudNetworkModule pCloudNetworkModule;

    private SubscriptionStoreModule subscriptionStoreModule;

    private PcloudSubscribeHandlersModule pcloudSubscribeHandlersModule;

    private PCDataProviderModule pCDataProviderModule;

    private FavoritesModule favoritesModule;

    private PCloudAccountModule pCloudAccountModule;

    private PcloudRateTheAppModule pcloudRateTheAppModule;

    private FilePreviewModule filePreviewModule;

    private PCCryptoModule pCCryptoModule;

    private TrashFolderModule trashFolderModule;

    private FileOperationsModule fileOperationsModule;

    private PCloudApplicationModule pCloudApplicationModule;

    private LinksModule linksModule;

    private PhotosModelModule photosModelModule;

    private PhotosModule photosModule;

    private Builder() {
    }

    /**
     * Fills every unset module with a new default, except ApplicationModule, which has none. The
     * defaults are written back into this builder, so a second build() gives a separate component
     * that shares the same module objects but none of the cached instances.
     */
    public PCloudApplicationComponent build() {
      if (accountModule == null) {
        accountModule = new AccountModule();
      }
      if (networkingModule == null) {
        networkingModule = new NetworkingModule();
      }
      // Missing ApplicationModule throws IllegalStateException before any wiring runs.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (endpointModule == null) {
        endpointModule = new EndpointModule();
      }
      if (pCloudNetworkModule == null) {
        pCloudNetworkModule = new PCloudNetworkModule();
      }
      if (databaseModule == null) {
        databaseModule = new DatabaseModule();
      }
      if (pCloudAccountModule == null) {
        pCloudAccountModule = new PCloudAccountModule();
      }
      if (pCloudSubscriptionsModule == null) {
        pCloudSubscriptionsModule = new PCloudSubscriptionsModule();
      }
      if (subscriptionStoreModule == null) {
        subscriptionStoreModule = new SubscriptionStoreModule();
      }
      if (serializationModule == null) {
        serializationModule = new SerializationModule();
      }
      if (pcloudSubscribeHandlersModule == null) {
        pcloudSubscribeHandlersModule = new PcloudSubscribeHandlersModule();
      }
      if (backgroundTaskModule == null) {
        backgroundTaskModule = new BackgroundTaskModule();
      }
      if (favoritesModule == null) {
        favoritesModule = new FavoritesModule();
      }
      if (autoUploadModule == null) {
        autoUploadModule = new AutoUploadModule();
      }
      if (clientDataModule == null) {
        clientDataModule = new ClientDataModule();
      }
      if (fileOperationsModule == null) {
        fileOperationsModule = new FileOperationsModule();
      }
      if (dataProviderModule == null) {
        dataProviderModule = new DataProviderModule();
      }
      if (flavorComponentModule == null) {
        flavorComponentModule = new FlavorComponentModule();
      }
      if (pCCryptoModule == null) {
        pCCryptoModule = new PCCryptoModule();
      }
      if (filePreviewModule == null) {
        filePreviewModule = new FilePreviewModule();
      }
      if (pcloudRateTheAppModule == null) {
        pcloudRateTheAppModule = new PcloudRateTheAppModule();
      }
      if (flavorSettingsModule == null) {
        flavorSettingsModule = new FlavorSettingsModule();
      }
      if (pCloudRendererModule == null) {
        pCloudRendererModule = new PCloudRendererModule();
      }
      if (pCloudApplicationModule == null) {
        pCloudApplicationModule = new PCloudApplicationModule();
      }
      if (linksModule == null) {
        linksModule = new LinksModule();
      }
      if (dataSetModule == null) {
        dataSetModule = new DataSetModule();
      }
      if (pCDataProviderModule == null) {
        pCDataProviderModule = new PCDataProviderModule();
      }
      if (trashFolderModule == null) {
        trashFolderModule = new TrashFolderModule();
      }
      if (photosModelModule == null) {
        photosModelModule = new PhotosModelModule();
      }
      if (photosModule == null) {
        photosModule = new PhotosModule();
      }
      return new DaggerPCloudApplicationComponent(this);
    }

    /**
     * Only checks its argument for null and returns the builder. No field holds it, as the
     * ContentModule factories used in initialize are created without a module instance.
     */
    @Deprecated
    public Builder contentModule(ContentModule contentModule) {
      Preconditions.checkNotNull(contentModule);
      return this;
    }

    /**
     * The module set here makes the account storage, PCloudAccountManager and AccountManager
     * bindings.
     */
    public Builder pCloudAccountModule(PCloudAccountModule pCloudAccountModule) {
      this.pCloudAccountModule = Preconditions.checkNotNull(pCloudAccountModule);
      return this;
    }

    /**
     * The module set here supplies the access token, account state, Interceptor, invalid-token
     * Interceptor and UserProvider.
     */
    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder pCloudApplicationModule(
        PCloudApplicationModule pCloudApplicationModule) {
      this.pCloudApplicationModule = Preconditions.checkNotNull(pCloudApplicationModule);
      return this;
    }

    /**
     * Required: build() throws IllegalStateException without it. It supplies Context, Application,
     * clock, device identity, settings, EventDriver and the folders client.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * The module set here makes the API factory, user API, error handler, subscription manager,
     * task persistence and photos API.
     */
    public Builder pCloudNetworkModule(PCloudNetworkModule pCloudNetworkModule) {
      this.pCloudNetworkModule = Preconditions.checkNotNull(pCloudNetworkModule);
      return this;
    }

    /**
     * The module set here makes the client builder, API client, composer builder, network
     * observer, connector and OkHttpClient.
     */
    public Builder networkingModule(NetworkingModule networkingModule) {
      this.networkingModule = Preconditions.checkNotNull(networkingModule);
      return this;
    }

    /**
     * The module set here supplies the task manager, conflict detector and the upload, auto
     * upload, favourite and composite task factories.
     */
    public Builder backgroundTaskModule(BackgroundTaskModule backgroundTaskModule) {
      this.backgroundTaskModule = Preconditions.checkNotNull(backgroundTaskModule);
      return this;
    }

    public Builder serializationModule(SerializationModule serializationModule) {
      this.serializationModule = Preconditions.checkNotNull(serializationModule);
      return this;
    }

    /**
     * The module set here supplies the endpoint API, host address and endpoint providers.
     */
    public Builder endpointModule(EndpointModule endpointModule) {
      this.endpointModule = Preconditions.checkNotNull(endpointModule);
      return this;
    }

    /**
     * The module set here supplies DBHelper, the SQLiteOpenHelper, DatabaseProvider, PCDatabase,
     * PCUser and the file DataSetLoader.
     */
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

    /**
     * The module set here supplies the folder store, checksum pieces, target provider, cache,
     * migration state, notifier, presenter holder and mobile data controller.
     */
    public Builder autoUploadModule(AutoUploadModule autoUploadModule) {
      this.autoUploadModule = Preconditions.checkNotNull(autoUploadModule);
      return this;
    }

    @Deprecated
    public Builder statusBarModule(StatusBarModule statusBarModule) {
      Preconditions.checkNotNull(statusBarModule);
      return this;
    }

    @Deprecated
    public Builder pCloudImagingModule(PCloudImagingModule pCloudImagingModule) {
      Preconditions.checkNotNull(pCloudImagingModule);
      return this;
    }

    @Deprecated
    public Builder imagingModule(ImagingModule imagingModule) {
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

    /**
     * The module set here supplies both trash clients, both presenters, the renderer and the
     * adapter.
     */
    public Builder trashFolderModule(TrashFolderModule trashFolderModule) {
      this.trashFolderModule = Preconditions.checkNotNull(trashFolderModule);
      return this;
    }

    public Builder pcloudRateTheAppModule(PcloudRateTheAppModule pcloudRateTheAppModule) {
      this.pcloudRateTheAppModule = Preconditions.checkNotNull(pcloudRateTheAppModule);
      return this;
    }

    @Deprecated
    public Builder pCloudNotificationsModule(PCloudNotificationsModule pCloudNotificationsModule) {
      Preconditions.checkNotNull(pCloudNotificationsModule);
      return this;
    }

    public Builder flavorComponentModule(FlavorComponentModule flavorComponentModule) {
      this.flavorComponentModule = Preconditions.checkNotNull(flavorComponentModule);
      return this;
    }

    @Deprecated
    public Builder handlersModule(HandlersModule handlersModule) {
      Preconditions.checkNotNull(handlersModule);
      return this;
    }

    public Builder pCCryptoModule(PCCryptoModule pCCryptoModule) {
      this.pCCryptoModule = Preconditions.checkNotNull(pCCryptoModule);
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

    public Builder pCloudSubscriptionsModule(
        PCloudSubscriptionsModule pCloudSubscriptionsModule) {
      this.pCloudSubscriptionsModule = Preconditions.checkNotNull(pCloudSubscriptionsModule);
      return this;
    }

    public Builder subscriptionStoreModule(SubscriptionStoreModule subscriptionStoreModule) {
      this.subscriptionStoreModule = Preconditions.checkNotNull(subscriptionStoreModule);
      return this;
    }

    public Builder pcloudSubscribeHandlersModule(
        PcloudSubscribeHandlersModule pcloudSubscribeHandlersModule) {
      this.pcloudSubscribeHandlersModule = Preconditions.checkNotNull(pcloudSubscribeHandlersModule);
      return this;
    }

    /**
     * The module set here is kept by the built component, because session components make links
     * providers from it later.
     */
    public Builder linksModule(LinksModule linksModule) {
      this.linksModule = Preconditions.checkNotNull(linksModule);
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

    public Builder fileOperationsModule(FileOperationsModule fileOperationsModule) {
      this.fileOperationsModule = Preconditions.checkNotNull(fileOperationsModule);
      return this;
    }

    public Builder favoritesModule(FavoritesModule favoritesModule) {
      this.favoritesModule = Preconditions.checkNotNull(favoritesModule);
      return this;
    }
  }

  /**
   * Login graph; each presenter is unscoped and built fresh for each fragment injection.
   */
  private final class LoginComponentImpl implements LoginComponent {
    private Provider<RegisterPresenter> registerPresenterProvider;

    private MembersInjector<RegisterFragment> registerFragmentMembersInjector;

    private Provider<LoginPresenter> loginPresenterProvider;

    private MembersInjector<LoginFragment> loginFragmentMembersInjector;

    private Provider<FacebookLoginPresenter> facebookLoginPresenterProvider;

    private MembersInjector<FacebookLoginFragment> facebookLoginFragmentMembersInjector;

    private Provider<FacebookRegisterPresenter> facebookRegisterPresenterProvider;

    private MembersInjector<FacebookRegisterFragment> facebookRegisterFragmentMembersInjector;

    private Provider<ResetPasswordPresenter> resetPasswordPresenterProvider;

    private MembersInjector<ResetPasswordFragment> resetPasswordFragmentMembersInjector;

    private LoginComponentImpl() {

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Register, login and reset-password presenters use the AccountManager binding, while the
      // Facebook presenters use PCloudAccountManager directly.
      this.registerPresenterProvider =
          RegisterPresenter_Factory.create(
              MembersInjectors.<RegisterPresenter>noOp(), provideAccountManagerProvider);

      this.registerFragmentMembersInjector =
          RegisterFragment_MembersInjector.create(registerPresenterProvider);

      this.loginPresenterProvider =
          LoginPresenter_Factory.create(
              MembersInjectors.<LoginPresenter>noOp(), provideAccountManagerProvider);

      this.loginFragmentMembersInjector =
          LoginFragment_MembersInjector.create(loginPresenterProvider);

      this.facebookLoginPresenterProvider =
          FacebookLoginPresenter_Factory.create(
              MembersInjectors.<FacebookLoginPresenter>noOp(), providePcloudAccountManagerProvider);

      this.facebookLoginFragmentMembersInjector =
          FacebookLoginFragment_MembersInjector.create(facebookLoginPresenterProvider);

      this.facebookRegisterPresenterProvider =
          FacebookRegisterPresenter_Factory.create(
              MembersInjectors.<FacebookRegisterPresenter>noOp(), providePcloudAccountManagerProvider);

      this.facebookRegisterFragmentMembersInjector =
          FacebookRegisterFragment_MembersInjector.create(facebookRegisterPresenterProvider);

      this.resetPasswordPresenterProvider =
          ResetPasswordPresenter_Factory.create(
              MembersInjectors.<ResetPasswordPresenter>noOp(), provideAccountManagerProvider);

      this.resetPasswordFragmentMembersInjector =
          ResetPasswordFragment_MembersInjector.create(resetPasswordPresenterProvider);
    }

    @Override
    public void inject(RegisterFragment fragment) {
      registerFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(LoginFragment fragment) {
      loginFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FacebookLoginFragment fragment) {
      facebookLoginFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FacebookRegisterFragment fragment) {
      facebookRegisterFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ResetPasswordFragment fragment) {
      resetPasswordFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Exposes the trash presenters and adapter through app providers; presenters are unscoped and
   * the adapter is cached.
   */
  private final class TrashComponentImpl implements TrashComponent {
    @Override
    public TrashFolderPresenter getCryptoTrashFolderPresenter() {
      // Returns a presenter from provideTrashFolderPresenterProvider, which initialize3 builds
      // over the crypto trash client.
      return provideTrashFolderPresenterProvider.get();
    }

    @Override
    public TrashFolderPresenter getTrashFolderPresenter() {
      // Returns a presenter from provideCryptoTrashFolderPresenterProvider, which initialize3
      // builds over the plain trash client.
      return provideCryptoTrashFolderPresenterProvider.get();
    }

    @Override
    public TrashPCFileAdapter getTrashAdapter() {
      return provideTrashAdapterProvider.get();
    }
  }

  /**
   * Builds one session component per build() call.
   */
  private final class MainUserSessionComponentBuilder implements MainUserSessionComponent.Builder {
    private UserSessionModule userSessionModule;

    @Override
    public MainUserSessionComponent build() {
      // The class offers no way to pass in a module, so each build creates a fresh
      // UserSessionModule.
      if (userSessionModule == null) {
        this.userSessionModule = new UserSessionModule();
      }
      return new MainUserSessionComponentImpl(this);
    }
  }
}
