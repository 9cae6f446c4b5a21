package com.jallevo.graph;

import com.jallevo.graph.graph.ConcurrencyModule;
import com.jallevo.ui.settings.PasscodeLockPreference;
import com.jallevo.ui.settings.SettingsModule_ApplicationLockPreference;
import com.jallevo.ui.settings.PasscodeLockPreference_MembersInjector;
import com.jallevo.ui.passcode.SetPasscodeLockDialogFragment;
import com.jallevo.ui.passcode.PasscodeUIModule_ContributeSetPasscodeLockDialogFragment;
import com.jallevo.ui.passcode.SetPasscodeLockDialogFragment_MembersInjector;
import com.jallevo.ui.passcode.PasscodeRemovalFragment;
import com.jallevo.ui.passcode.PasscodeUIModule_ContributePasscodeRemovalFragment;
import com.jallevo.ui.passcode.PasscodeRemovalFragment_MembersInjector;
import com.jallevo.ui.passcode.PasscodeResetHintDialogFragment;
import com.jallevo.ui.passcode.PasscodeUIModule_ContributePasscodeResetHintDialogFragment;
import com.jallevo.ui.passcode.PasscodeResetHintDialogFragment_MembersInjector;
import com.jallevo.graph.graph.PCloudApplicationModule_Companion_ProvideHomeDeepLinkDestinationHolderFactory;

import android.app.Application;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Handler;

import com.jallevo.AppShortcutManager;
import com.jallevo.ApplicationState;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.AccountState;
import com.jallevo.account.AccountStorageModule_Companion_ProvideMutableAccountStorage$store_database_releaseFactory;
import com.jallevo.account.DatabaseSignInRequestStore;
import com.jallevo.account.DefaultAccountManager;
import com.jallevo.account.DefaultSignInController;
import com.jallevo.account.DeviceVersionInfo;
import com.jallevo.account.DeviceVersionInfoJournal;
import com.jallevo.account.DeviceVersionInfoUpdater;
import com.jallevo.account.FirebaseTokenRefresher;
import com.jallevo.account.GooglePlayAccountModule_BindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.account.GooglePlayAccountModule_ProvideAccountDatastoreCleanupActionFactory;
import com.jallevo.account.GooglePlayAccountModule_ProvideCookieCleanActionFactory;
import com.jallevo.account.GooglePlayAccountModule_ProvideOfflineAccessStorageStateProviderCleanupActionFactory;
import com.jallevo.account.GooglePlayAccountModule_ProvideTempUploadFileDirectoryCleanupActionFactory;
import com.jallevo.account.GooglePlayAccountModule_ProvideTokenJournalCleanupActionFactory;
import com.jallevo.account.HybridAccountStateProvider;
import com.jallevo.account.HybridAccountStateProvider_Factory;
import com.jallevo.account.InstallReferrer;
import com.jallevo.account.MutableAccountStorage;
import com.jallevo.account.MutableResourceProvider;
import com.jallevo.account.PushTokenJournal;
import com.jallevo.account.ResourceProvider;
import com.jallevo.account.SystemAccountUiModule_ContributeAuthenticatedAppCallback;
import com.jallevo.account.SystemAccountUiModule_ContributePCloudAuthenticatorActivity;
import com.jallevo.account.api.AccountApi;
import com.jallevo.account.api.AccountModule_Companion_BindLoginResponseAdapterFactoryFactory;
import com.jallevo.analytics.EventApi;
import com.jallevo.analytics.EventTracker;
import com.jallevo.appshortcuts.AppShortcutsModule_ContributeUploadShortcutActivity;
import com.jallevo.appshortcuts.DefaultAppShortcutManager;
import com.jallevo.database.GlobalAccountDatabaseModule_Companion_BindSqLiteDatabaseProviderFactory;
import com.jallevo.file.OfflineAccessStorageStateProvider;
import com.jallevo.file.StorageState;
import com.jallevo.file.StorageStateProvider;
import com.jallevo.inappupdate.InAppUpdateModule_ContributeInAppUpdateDownloadCompleteReceiver;
import com.jallevo.inappupdate.InAppUpdateModule_ContributeInAppUpdateNotifierProvider;
import com.jallevo.networking.ApiClientProvider;
import com.jallevo.networking.ApiComposerProvider;
import com.jallevo.networking.NetworkState;
import com.jallevo.networking.SerializationModule_ProvideTransformerBuilderFactory;
import com.jallevo.networking.TransformerProvider;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.client.ConnectionPool;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.LegacyNetworkingModule_ProvideApiFactoryFactory;
import com.jallevo.account.InvalidTokenInterceptor_Factory;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.location.ServiceLocationApi;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.pushmessages.GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService;
import com.jallevo.pushmessages.RefreshTokenJobFactory;
import com.jallevo.pushmessages.handlers.DeepLinkNotificationHandler;
import com.jallevo.pushmessages.handlers.NotificationHandler;
import com.jallevo.pushmessages.handlers.PromotionNotificationHandler;
import com.jallevo.pushmessages.handlers.SystemNotificationHandler;
import com.jallevo.pushmessages.handlers.UrlNotificationHandler;
import com.jallevo.pushmessages.models.PushMessage;
import com.jallevo.referrer.GooglePlayInstallReferrerProvider;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.tracking.GoogleConsentModeModule_Companion_ProvideAnalyticsConsentModeActionFactory;
import com.jallevo.ui.audio.AudioPlayerWidgetsModule_Companion_ProvideAudioWidgetResetActionFactory;
import com.jallevo.ui.autoupload.AutoUploadReminderModule_Companion_ProvideAutoUploadReminderLogoutActionFactory;
import com.jallevo.ui.autoupload.DefaultAutoUploadReminderController;
import com.jallevo.ui.autoupload.DefaultAutoUploadReminderController_Factory;
import com.jallevo.user.UserRepository;
import com.jallevo.user.UserStorageModule_Companion_ProvideUserRepositoryAccountResourceProvider$store_database_releaseFactory;
import com.jallevo.utils.FileSystem;
import com.jallevo.utils.device.DeviceIdProvider;
import com.jallevo.utils.device.DeviceNameProvider;
import com.jallevo.utils.state.RxStateHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.jallevo.account.AccountStorageModule_Companion_ProvideDeviceVersionInfoJournalAccountResourceProvider$store_database_releaseFactory;
import com.jallevo.account.DeviceVersionInfoUpdater_Factory;
import com.jallevo.account.api.AccountApiModule_Companion_ProvideAccountApiProviderFactory;
import com.jallevo.account.api.AccountApiModule_Companion_ProvideAccountOperationsApiComposerProviderFactory;
import com.jallevo.account.api.AccountApiModule_Companion_ProvideServiceLocationApiFactory;
import com.jallevo.account.api.AccountModule_Companion_BindUserTypeAdapterFactoryFactory;
import com.jallevo.networking.ApiClientProvider_Factory;
import com.jallevo.networking.ApiComposerProvider_Factory;
import com.jallevo.networking.NetworkingModule_Companion_ProvideApiClientBuilderFactory;
import com.jallevo.networking.NetworkingModule_Companion_ProvideApiComposerBuilderFactory;
import com.jallevo.networking.NetworkingModule_Companion_ProvideConnectionPoolFactory;
import com.jallevo.networking.NetworkingModule_Companion_ProvideNetworkStateFlowFactory;
import com.jallevo.networking.TransformerProvider_Factory;
import com.jallevo.networking.endpoint.EndpointsModule_Companion_ProvideEndpointProviderFactory;
import com.jallevo.account.AccountStateProvider;
import com.jallevo.account.DatabaseSignInRequestStore_Factory;
import com.jallevo.account.DefaultAccountManager_Factory;
import com.jallevo.account.DefaultSignInController_Factory;
import com.jallevo.account.FirebaseTokenRefresher_Factory;
import com.jallevo.analytics.EventTrackerModule_Companion_ProvideEventApiProvider$android_releaseFactory;
import com.jallevo.analytics.EventTrackerModule_Companion_ProvideEventWorker$android_releaseFactory;
import com.jallevo.appshortcuts.AppShortcutsModule_Companion_BindAppShortcutManager$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.appshortcuts.DefaultAppShortcutManager_Factory;
import com.jallevo.database.GlobalDatabaseModule_Companion_ProvideGlobalDatabaseOpenHelperFactory;
import com.jallevo.networking.NetworkingModule_Companion_DefaultServiceLocationFactory;
import com.jallevo.networking.NetworkingModule_Companion_ProvideNetworkStateRxStateHolderFactory;
import com.jallevo.networking.NetworkingModule_Companion_ProvideOkHttpClientFactory;
import com.jallevo.pushmessages.GooglePlayPushNotificationsModule_Companion_ProvidePushToken$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.pushmessages.RefreshTokenJobFactory_Factory;
import com.jallevo.pushmessages.handlers.DeepLinkNotificationHandler_Factory;
import com.jallevo.pushmessages.handlers.PromotionNotificationHandler_Factory;
import com.jallevo.pushmessages.handlers.PushNotificationsModule_ProvideNotificationHandlerFactory;
import com.jallevo.pushmessages.handlers.SystemNotificationHandler_Factory;
import com.jallevo.pushmessages.handlers.UrlNotificationHandler_Factory;
import com.jallevo.pushmessages.handlers.statusbar.PCloudStatusBarModule_Companion_ProvidesAccountEventsChannelFactory;
import com.jallevo.pushmessages.handlers.statusbar.PCloudStatusBarModule_Companion_ProvidesMarketingChannelFactory;
import com.jallevo.pushmessages.handlers.statusbar.PCloudStatusBarModule_Companion_ProvidesSuggestionsAndRemindersChannelFactory;
import com.jallevo.pushmessages.handlers.statusbar.PCloudStatusBarModule_Companion_ProvidesSystemChannelFactory;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarModule_ProvideStatusBarNotifierFactory;
import com.jallevo.pushmessages.models.PushMessageModule_ProvidePushMessageFactoriesFactory;
import com.jallevo.referrer.GooglePlayInstallReferrerModule_Companion_ProvideReferrerStore$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.referrer.GooglePlayInstallReferrerProvider_Factory;
import com.jallevo.ui.FileLinksNotificationHandler_Factory;
import com.jallevo.ui.MemoriesNotificationsModule_Companion_ProvidesSystemChannelFactory;
import com.jallevo.ui.shares.SharesNotificationHandler_Factory;
import com.google.common.collect.ImmutableSet;
import com.jallevo.account.AccountManager;
import com.jallevo.account.AccountStoragePasswordLockStorage;
import com.jallevo.subscriptions.model.ClientData;
import com.jallevo.account.PCloudAuthenticatorActivity;
import com.jallevo.account.PCloudAuthenticatorActivity_MembersInjector;
import com.jallevo.account.UserSessionLifecycleCallback;
import com.jallevo.account.UserSessionLifecycleCallback_MembersInjector;
import com.jallevo.account.api.AccountApiModule_Companion_ProvideClientDataAdapterFactory;
import com.jallevo.account.api.AccountApiModule_Companion_ProvideUserInfoResponseAdapterFactoryFactory;
import com.jallevo.account.api.AccountModule_Companion_ProvideServiceLocationTypeAdapterFactory$operationsFactory;
import com.jallevo.analytics.EventTrackerModule_Companion_BindEventRequestTypeAdapterFactory$android_releaseFactory;
import com.jallevo.appshortcuts.ShortcutActivity;
import com.jallevo.appshortcuts.ShortcutActivity_MembersInjector;
import com.jallevo.dataset.cloudentry.AlbumDataSetProvider;
import com.jallevo.inappupdate.InAppUpdateController;
import com.jallevo.inappupdate.InAppUpdateControllerProvider;
import com.jallevo.inappupdate.InAppUpdateControllerProvider_MembersInjector;
import com.jallevo.inappupdate.InAppUpdateModule_Companion_ProvideInAppUpdateController$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.inappupdate.InAppUpdateNotifier;
import com.jallevo.inappupdate.InAppUpdateNotifier_InAppUpdateDownloadCompleteReceiver_MembersInjector;
import com.jallevo.menuactions.addtohome.AddToHomeViewModel;
import com.jallevo.networking.SerializationModule_AddDateTypeAdapterFactory;
import com.jallevo.networking.SerializationModule_AddHexByteStringTypeAdapterFactory;
import com.jallevo.networking.SerializationModule_AddRequestBodyTypeAdapterFactory;
import com.jallevo.networking.SerializationModule_ProvideIterableTypeAdapterFactoryFactory;
import com.jallevo.networking.client.RequestBody;
import com.jallevo.pushmessages.PCloudFirebaseMessagingService;
import com.jallevo.pushmessages.PCloudFirebaseMessagingService_MembersInjector;
import com.jallevo.pushmessages.PCloudGooglePlayPushNotificationsModule_Companion_ProvideMarketingPromotionPushMessageFactory$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.pushmessages.models.PushMessageModule_Companion_ProvideAccountRelocationPendingPushMessageFactory$android_releaseFactory;
import com.jallevo.pushmessages.models.PushMessageModule_Companion_ProvideDeepLinkMarketingPushMessageFactory$android_releaseFactory;
import com.jallevo.pushmessages.models.PushMessageModule_Companion_ProvideDownloadLinkSeenPushMessageFactory$android_releaseFactory;
import com.jallevo.pushmessages.models.PushMessageModule_Companion_ProvideIncomingShareCanceledPushMessageFactory$android_releaseFactory;
import com.jallevo.pushmessages.models.PushMessageModule_Companion_ProvideIncomingShareInvitationPushMessageFactory$android_releaseFactory;
import com.jallevo.pushmessages.models.PushMessageModule_Companion_ProvideIncomingShareStoppedPushMessageFactory$android_releaseFactory;
import com.jallevo.pushmessages.models.PushMessageModule_Companion_ProvideLdapAuthPushMessageFactory$android_releaseFactory;
import com.jallevo.pushmessages.models.PushMessageModule_Companion_ProvideOutgoingShareAcceptedPushMessageFactory$android_releaseFactory;
import com.jallevo.pushmessages.models.PushMessageModule_Companion_ProvideOutgoingShareDeclinePushMessageFactory$android_releaseFactory;
import com.jallevo.pushmessages.models.PushMessageModule_Companion_ProvideOutgoingShareStoppedPushMessageFactory$android_releaseFactory;
import com.jallevo.pushmessages.models.PushMessageModule_Companion_ProvideSharePermissionsChangedPushMessageFactory$android_releaseFactory;
import com.jallevo.pushmessages.models.PushMessageModule_Companion_ProvideUploadLinkUsedPushMessageFactory$android_releaseFactory;
import com.jallevo.subscriptions.AccountInfoChannel;
import com.jallevo.subscriptions.AccountInfoEventStreamAdapter;
import com.jallevo.subscriptions.ActivateChannelsInitializationAction;
import com.jallevo.sync.JobFactory;
import com.jallevo.ui.account.AccountSettingsViewModel;
import com.jallevo.ui.account.AccountStateViewModel;
import com.jallevo.ui.encryption.ActivateCryptoSuggestionVisibilityViewModel;
import com.jallevo.ui.settings.SettingsModule_AboutFragment;
import java.util.Date;
import com.google.common.collect.ImmutableMap;
import okio.ByteString;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.exoplayer.source.MediaSource;
import com.jallevo.account.ExternalAuthenticationStore;
import com.jallevo.account.PasswordLockStorage;
import com.jallevo.ai.AiFeaturesRepository;
import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.autoupload.AutoUploadMeteredNetworkConstraintMonitor;
import com.jallevo.autoupload.folders.AutoUploadFolderSubscriptionHandler;
import com.jallevo.autoupload.media.AutoUploadMediaProvider;
import com.jallevo.autoupload.migration.MediaUploadMigrationController;
import com.jallevo.autoupload.scan.RemoteFilesChecksumCache;
import com.jallevo.backups.BackupsDataSource;
import com.jallevo.backups.BackupsRepository;
import com.jallevo.backups.GooglePickerSessionController;
import com.jallevo.backups.GooglePickerSessionMonitor;
import com.jallevo.backups.GooglePickerSessionOperator;
import com.jallevo.backups.GooglePickerSessionStore;
import com.jallevo.backups.MutableBackupsDataSource;
import com.jallevo.contacts.model.ContactLoader;
import com.jallevo.contacts.ui.ContactLoaderViewModel;
import com.jallevo.contacts.ui.ContactsViewModel;
import com.jallevo.content.ContentKey;
import com.jallevo.content.ContentLoader;
import com.jallevo.content.PCloudUserContentModule_ContributeContentUrisProvider;
import com.jallevo.content.cache.ContentCacheConfiguration;
import com.jallevo.content.images.ContactThumbnailContentLoader;
import com.jallevo.content.provider.DocumentsProviderClient;
import com.jallevo.content.upload.UploadChannel;
import com.jallevo.contentsync.ContentSyncViewModel;
import com.jallevo.crypto.CryptoFolderLoader;
import com.jallevo.crypto.CryptoKeyStore;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.ElementGroup;
import com.jallevo.dataset.IndexBasedDataSet;
import com.jallevo.dataset.cloudentry.AlbumDatabaseDataSetLoader;
import com.jallevo.dataset.cloudentry.AlbumRule;
import com.jallevo.dataset.cloudentry.AlbumsReloadTriggerFactory;
import com.jallevo.dataset.cloudentry.ArtistDataSetProvider;
import com.jallevo.dataset.cloudentry.ArtistDatabaseDataSetLoader;
import com.jallevo.dataset.cloudentry.ArtistRule;
import com.jallevo.dataset.cloudentry.ArtistsReloadTriggerFactory;
import com.jallevo.dataset.cloudentry.CloudEntryExclusionsTriggerFactory;
import com.jallevo.dataset.cloudentry.CloudEntryIdsLoader;
import com.jallevo.dataset.cloudentry.FileCollectionRule;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.ItemAtGroupPositionSpec;
import com.jallevo.faces.FaceClustersRepository;
import com.jallevo.file.Album;
import com.jallevo.file.Artist;
import com.jallevo.file.AudioRemoteFile;
import com.jallevo.file.CloudEntryExclusionsManager;
import com.jallevo.file.CloudEntryExclusionsStore;
import com.jallevo.file.CloudEntryStore;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.file.DuplicateFilesScanner;
import com.jallevo.file.FavouritesManager;
import com.jallevo.file.FileCollectionStore;
import com.jallevo.file.FileCollectionsManager;
import com.jallevo.file.InternalOfflineAccessManager;
import com.jallevo.file.Metadata;
import com.jallevo.file.OfflineAccessStore;
import com.jallevo.file.OfflineAccessibleFileCollection;
import com.jallevo.file.RemoteFile;
import com.jallevo.file.RemoteFolder;
import com.jallevo.images.CoilImageLoader;
import com.jallevo.map.PhotoMapRepository;
import com.jallevo.media.PlaybackStateStore;
import com.jallevo.menuactions.CloudEntryViewModel;
import com.jallevo.menuactions.cleartrash.ClearTrashActionPresenter;
import com.jallevo.menuactions.copy.CopyActionPresenter;
import com.jallevo.menuactions.createfolder.CreateFolderActionPresenter;
import com.jallevo.menuactions.createpublink.CreatePublinkActionPresenter;
import com.jallevo.moments.MomentClustersRepository;
import com.jallevo.search.history.RecentSearchesManager;
import com.jallevo.search.history.RecentSearchesStore;
import com.jallevo.settings.AutoUploadStateStore;
import com.jallevo.shares.ShareOperationsManager;
import com.jallevo.shares.store.ShareEntryStore;
import com.jallevo.source.AudioMediaContentSourceLoader;
import com.jallevo.subscriptions.AudioMetadataDiffUpgrader;
import com.jallevo.subscriptions.BackupsChannel;
import com.jallevo.subscriptions.BackupsSubscriptionHandler;
import com.jallevo.subscriptions.BusinessTeamsChannel;
import com.jallevo.subscriptions.BusinessUsersChannel;
import com.jallevo.subscriptions.BusinessUsersSubscriptionHandler;
import com.jallevo.subscriptions.ClientDataChannel;
import com.jallevo.subscriptions.CollectionsEventStreamAdapter;
import com.jallevo.subscriptions.ContactsChannel;
import com.jallevo.subscriptions.ContactsEventStreamAdapter;
import com.jallevo.subscriptions.ContactsSubscriptionHandler;
import com.jallevo.subscriptions.SubscriptionChannelHandler;
import com.jallevo.sync.SyncModule_ContributeBootupBroadcastReceiver;
import com.jallevo.task.CompositeConstraintMonitor;
import com.jallevo.task.ConstraintTaskUpdater;
import com.jallevo.task.InitializationAction;
import com.jallevo.task.TaskManager;
import com.jallevo.task.TaskRecordStore;
import com.jallevo.task.TaskWorker;
import com.jallevo.tasks.ContentUploadTaskWorkerFactory;
import com.jallevo.ui.ApplicationNavigationViewModel;
import com.jallevo.ui.BackupActionViewModel;
import com.jallevo.ui.BackupsListViewModel;
import com.jallevo.ui.LinkNavigationSettings;
import com.jallevo.ui.ScreenFlags;
import com.jallevo.ui.account.BusinessAccountInfoViewModel;
import com.jallevo.ui.audio.AudioNavigationSettings;
import com.jallevo.ui.audio.AudioNavigationSettingsViewModel;
import com.jallevo.ui.audio.albums.AlbumsDataSetViewModel;
import com.jallevo.ui.audio.artists.ArtistsDataSetViewModel;
import com.jallevo.ui.audio.songs.AudioFileDataSetViewModel;
import com.jallevo.ui.autoupload.AutoUploadConfigurationViewModel;
import com.jallevo.ui.autoupload.AutoUploadReminderControllerViewModel;
import com.jallevo.ui.autoupload.AutoUploadReminderInitializationAction;
import com.jallevo.ui.autoupload.AutoUploadReminderWorker_Factory;
import com.jallevo.ui.autoupload.AutoUploadUIModule_AutoUploadFolderPreference;
import com.jallevo.ui.autoupload.AutoUploadUIModule_ContributeAutoUploadSplashActivity;
import com.jallevo.ui.autoupload.settings.BatteryOptimizationSuggestionViewModel;
import com.jallevo.ui.encryption.CryptoBiometricAuthViewModel;
import com.jallevo.ui.encryption.CryptoExpiredOverlayBehavior;
import com.jallevo.ui.encryption.CryptoUiModule_ContributeCryptoActivationService;
import com.jallevo.ui.encryption.CryptoUiModule_ContributeCryptoIntroFragment;
import com.jallevo.crypto.ui.CryptoIntroFragment;
import com.jallevo.crypto.ui.CryptoIntroFragment_MembersInjector;
import com.jallevo.ui.encryption.CryptoUiModule_ContributeCryptoComponentActivityCallbacks;
import com.jallevo.ui.encryption.CryptoComponentActivityCallbacks;
import com.jallevo.ui.encryption.CryptoComponentActivityCallbacks_MembersInjector;
import com.jallevo.ui.files.FileNavigationSettings;
import com.jallevo.ui.files.NavigationModule_ContributeCloudEntryMenuActionsControllerFragment;
import com.jallevo.ui.files.NavigationModule_ContributeCreateFileMenuActionsControllerFragment;
import com.jallevo.ui.files.details.CloudEntryDetailsViewModel;
import com.jallevo.ui.files.documents.CreateDocumentViewModel;
import com.jallevo.ui.settings.ClearCacheViewModel;
import com.jallevo.ui.settings.SettingsModule_AppVersionPreference;
import com.jallevo.ui.settings.ThemeModeSettings;
import com.jallevo.ui.shares.menuactions.changepermission.ChangeSharePermissionsActionPresenter;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import androidx.media3.common.MediaItem;
import com.elsalix.mvp.PresenterFactoryRegistry;
import com.jallevo.ai.DefaultAiFeaturesRepository;
import com.jallevo.analytics.SendEventWorker;
import com.jallevo.autoupload.DefaultAutoUploadManager;
import com.jallevo.autoupload.media.DefaultAutoUploadMediaProvider;
import com.jallevo.autoupload.migration.DatabaseUploadedMediaMigrationScanner;
import com.jallevo.autoupload.migration.DefaultMediaUploadMigrationController;
import com.jallevo.autoupload.scan.DatabaseRemoteFileMatcherFactory;
import com.jallevo.autoupload.scan.DatabaseRemoteFilesChecksumCache;
import com.jallevo.autoupload.scan.DatabaseUploadedMediaCache;
import com.jallevo.autoupload.scan.DefaultAutoUploadFileScanDispatcher;
import com.jallevo.autoupload.scan.DefaultMediaUploadScanner;
import com.jallevo.autoupload.scan.FreeSpaceAvailabilityWorker;
import com.jallevo.autoupload.scan.MediaUploadScanScheduleWorker;
import com.jallevo.autoupload.scan.MediaUploadScanWorker;
import com.jallevo.backups.DatabaseBackupsDataSource;
import com.jallevo.backups.DefaultBackupsRepository;
import com.jallevo.component.ComponentDescription;
import com.jallevo.component.ComponentKey;
import com.jallevo.contacts.model.DefaultContactLoader;
import com.jallevo.contacts.store.DatabaseAccountContactsStore;
import com.jallevo.content.DuplicateScanConfiguration;
import com.jallevo.content.DuplicateScanWorker;
import com.jallevo.content.DuplicateScanWorker_Factory;
import com.jallevo.content.EditedFileWorker;
import com.jallevo.content.EditedFileWorker_Factory;
import com.jallevo.content.FileCollaborationSupportedFileTypesInitialization;
import com.jallevo.content.documents.DocumentPreviewContentLoader;
import com.jallevo.content.files.EncryptedFileContentLoader;
import com.jallevo.content.images.DirectThumbnailContentLoader;
import com.jallevo.content.provider.DefaultDocumentsProviderClient;
import com.jallevo.content.upload.CryptoFileUploadChannel;
import com.jallevo.content.upload.PlaintextUploadChannel;
import com.jallevo.crypto.DatabaseCryptoFolderLoader;
import com.jallevo.crypto.DatabaseCryptoKeyStore;
import com.jallevo.crypto.DefaultCryptoManager;
import com.jallevo.database.DatabaseQueryStatisticsStore;
import com.jallevo.dataset.cloudentry.ElementGroupLoader;
import com.jallevo.dataset.cloudentry.FavouritesFilesReloadTriggerFactory;
import com.jallevo.dataset.cloudentry.FileCollectionReloadTriggerFactory;
import com.jallevo.dataset.cloudentry.FileCollectionsReloadTriggerFactory;
import com.jallevo.dataset.cloudentry.FileDataSetLoader;
import com.jallevo.faces.DefaultFaceClustersRepository;
import com.jallevo.feedback.FeedbackViewModel;
import com.jallevo.file.DatabaseOfflineAccessStore;
import com.jallevo.file.DefaultCloudEntryExclusionsManager;
import com.jallevo.file.DefaultFavouritesManager;
import com.jallevo.file.DefaultFileCollectionsManager;
import com.jallevo.file.DefaultUpdateFileActionHandler;
import com.jallevo.file.DocumentTreeUriUploadActionHandler;
import com.jallevo.file.internal.DatabaseCloudEntryExclusionsStore;
import com.jallevo.file.internal.DatabaseDuplicateFilesScanner;
import com.jallevo.images.PCloudContentUriFetcher;
import com.jallevo.links.model.DefaultLinksManager;
import com.jallevo.map.DefaultPhotoMapRepository;
import com.jallevo.media.MediaScanWorker;
import com.jallevo.menuactions.collections.FileCollectionOperationViewModel;
import com.jallevo.moments.DefaultMomentClustersRepository;
import com.jallevo.navigation.passcode.DefaultApplicationLockManager;
import com.jallevo.notifications.DefaultPCloudNotificationsManager;
import com.jallevo.payments.DaggerPaymentSyncWorker;
import com.jallevo.payments.DaggerPaymentSyncWorker_Factory;
import com.jallevo.search.history.DatabaseRecentSearchesStore;
import com.jallevo.search.history.DefaultRecentSearchesManager;
import com.jallevo.shares.store.DatabaseShareEntryStore;
import com.jallevo.source.DefaultMediaContentSourceLoader;
import com.jallevo.subscriptions.DatabaseDiffInfoStore;
import com.jallevo.subscriptions.DefaultRetryStrategy;
import com.jallevo.subscriptions.DiffChannel;
import com.jallevo.subscriptions.DiffSubscriptionHandler;
import com.jallevo.subscriptions.EventBatchResponse;
import com.jallevo.subscriptions.FileCollectionsChannel;
import com.jallevo.subscriptions.FileCollectionsSubscriptionHandler;
import com.jallevo.sync.PCloudSyncWorker;
import com.jallevo.task.CryptoEnabledUploadChannelFactory;
import com.jallevo.task.CryptoEnabledUploadCommitStrategy;
import com.jallevo.task.DefaultTaskManager;
import com.jallevo.task.DefaultTaskStateResolver;
import com.jallevo.task.TaskUpdater;
import com.jallevo.tasks.DiffActivationTaskInitializationAction;
import com.jallevo.tasks.TaskExecutionWorker;
import com.jallevo.ui.DailyMemoryJobInitializer;
import com.jallevo.ui.DailyMemoryScanWorker;
import com.jallevo.ui.DailyMemoryScanWorker_Factory;
import com.jallevo.ui.DefaultDailyMemoryNotificationController;
import com.jallevo.ui.DismissControllerViewModel;
import com.jallevo.ui.GooglePickerSessionViewModel;
import com.jallevo.ui.MemoriesUiModule_DailyMemoriesNotificationBroadcastReceiver;
import com.jallevo.ui.account.EmailVerificationPresenter;
import com.jallevo.ui.account.signin.WebSignInViewModel;
import com.jallevo.ui.autoupload.AutoUploadReminderWorker;
import com.jallevo.ui.autoupload.EnableAutoUploadSuggestionViewModel;
import com.jallevo.ui.collaboration.FileCollaborationLinkViewModel;
import com.jallevo.ui.collaboration.FileCollaborationModule_ContributeFileCollaborationFragment;
import com.jallevo.ui.encryption.CryptoFolderHintViewModel;
import com.jallevo.ui.encryption.CryptoFolderSettingsViewModel;
import com.jallevo.ui.encryption.CryptoStateViewModel;
import com.jallevo.ui.encryption.CryptoViewModel;
import com.jallevo.ui.encryption.ExpiredCryptoOverlayBehavior;
import com.jallevo.ui.explore.ExploreComponentAvailabilityProvider;
import com.jallevo.ui.explore.ExploreCustomizationViewModel;
import com.jallevo.ui.explore.faces.FaceClusterInfoViewModel;
import com.jallevo.ui.explore.faces.FaceClusterInfoViewModel_Factory;
import com.jallevo.ui.explore.faces.FaceClusterRenameViewModel;
import com.jallevo.ui.explore.faces.FaceClusterVisibilityViewModel;
import com.jallevo.ui.explore.faces.FaceClustersViewModel;
import com.jallevo.ui.explore.moments.MomentClusterInfoViewModel;
import com.jallevo.ui.explore.places.PhotoClusterInfoViewModel;
import com.jallevo.ui.files.NavigationModule_ContributeCloudEntrySelectionFragment;
import com.jallevo.ui.files.NavigationModule_ContributeCryptoNavigationControllerFragment;
import com.jallevo.ui.files.favourites.FavouritesCollectionViewModel;
import com.jallevo.ui.freespace.DefaultFreeSpaceAvailabilityNotifier;
import com.jallevo.ui.menuactions.delete.DeleteActionPresenter;
import com.jallevo.ui.menuactions.deletefilerequest.DeleteFileRequestPresenter;
import com.jallevo.ui.menuactions.deletepublink.DeleteSharedLinkPresenter;
import com.jallevo.ui.menuactions.download.DownloadActionPresenter;
import com.jallevo.ui.passcode.settings.DisablePasscodeLockViewModel;
import com.jallevo.ui.passcode.settings.EnablePasscodeLockViewModel;
import com.jallevo.ui.promotion.DismissMarketingPromotionViewModel;
import com.jallevo.ui.settings.SettingsModule_ContributeFeedbackPreference;
import com.jallevo.ui.settings.SettingsModule_EncryptionBiometricPreference;
import com.jallevo.ui.settings.SettingsModule_FaqFragment;
import com.jallevo.user.DefaultUserManager;
import com.jallevo.utils.WorkersModule_ContributeDaggerWorkerFactory;
import kotlin.coroutines.Continuation;
import com.jallevo.account.InvalidTokenResponseInterceptor;
import com.jallevo.autoupload.MediaUploadTaskWorkerFactory;
import com.jallevo.autoupload.folders.LegacyDeviceIdProvider;
import com.jallevo.autoupload.scan.FreeSpaceAvailabilityJobInitializer;
import com.jallevo.autoupload.scan.FreeSpaceAvailabilityProvider;
import com.jallevo.autoupload.scan.FreeSpaceAvailabilityWorker_Factory;
import com.jallevo.autoupload.scan.MediaScanJobsInitializer;
import com.jallevo.autoupload.scan.MediaStoreLocalFileMatcher;
import com.jallevo.autoupload.scan.MediaUploadScanScheduleWorker_Factory;
import com.jallevo.autoupload.scan.MediaUploadScanWorker_Factory;
import com.jallevo.autoupload.scan.NativeChecksumProvider;
import com.jallevo.backups.GooglePickerSessionControllerImpl;
import com.jallevo.backups.GooglePickerSessionMonitorImpl;
import com.jallevo.backups.GooglePickerSessionOperatorImpl;
import com.jallevo.backups.GooglePickerSessionStoreImpl;
import com.jallevo.content.PCloudUserContentModule_ContributeSupportedTypesPropertyProvider;
import com.jallevo.database.FilesStatisticsInitializer;
import com.jallevo.dataset.FileRequestDataSetLoader;
import com.jallevo.dataset.FileRequestDataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSetProvider;
import com.jallevo.dataset.cloudentry.FileDiffReloadTriggerFactory;
import com.jallevo.dataset.cloudentry.FileIdsIdsLoader;
import com.jallevo.dataset.cloudentry.ItemAtGroupPositionLoader;
import com.jallevo.dataset.cloudentry.OfflineFileCollectionDataSetProvider;
import com.jallevo.dataset.cloudentry.OfflineFileCollectionsReloadTriggerFactory;
import com.jallevo.file.FilesDownloadActionHandler;
import com.jallevo.file.MediaStoreUriUploadActionHandler;
import com.jallevo.initialloading.InitialLoadingViewModel;
import com.jallevo.links.model.NetworkingLinksRepository;
import com.jallevo.media.MediaScanWorker_Factory;
import com.jallevo.media.browser.MediaItemDataSetListLoader;
import com.jallevo.menuactions.createfilerequest.FileRequestActionPresenter;
import com.jallevo.menuactions.move.MoveActionPresenter;
import com.jallevo.rate.InAppReviewModule_ContributeInAppReviewControllerProvider;
import com.jallevo.subscriptions.FileRequestsChannel;
import com.jallevo.subscriptions.MissingMetadataFieldsDiffUpgrader;
import com.jallevo.subscriptions.NotificationSubscriptionHandler;
import com.jallevo.subscriptions.NotificationsChannel;
import com.jallevo.subscriptions.OfflineFileCollectionsChannelHandler;
import com.jallevo.task.Constraint;
import com.jallevo.task.ConstraintMonitor;
import com.jallevo.task.FileUploadTaskWorkerFactory;
import com.jallevo.task.FilesDownloadTaskWorkerFactory;
import com.jallevo.task.NetworkConstraintMonitor;
import com.jallevo.task.OfflineAccessTaskCleanupAction;
import com.jallevo.task.OfflineFileDownloadTaskWorkerFactory;
import com.jallevo.tasks.MediaScanNotifierDownloadTaskCleanupAction;
import com.jallevo.ui.BackupsUIModule_GooglePickerSessionRestoringBroadcastReceiver;
import com.jallevo.ui.GalleryUIModule_ContributeGalleryHostFragment;
import com.jallevo.ui.GooglePickerSessionServiceController;
import com.jallevo.ui.GooglePickerSessionViewModel_Factory;
import com.jallevo.ui.HomeCustomizationViewModel;
import com.jallevo.ui.HomeScreenViewModel;
import com.jallevo.ui.LinkNavigationSettingsViewModel;
import com.jallevo.ui.MemoriesExclusionsAddViewModel;
import com.jallevo.ui.MemoriesExclusionsEntryDataViewModel;
import com.jallevo.ui.MemoriesExclusionsRemoveViewModel;
import com.jallevo.ui.MemoriesExclusionsViewModel;
import com.jallevo.ui.MemoriesNotificationViewModel;
import com.jallevo.ui.MemoriesViewModel;
import com.jallevo.ui.NavigationDataOrderStore;
import com.jallevo.ui.account.InviteFriendViewModel;
import com.jallevo.ui.account.LogoutViewModel;
import com.jallevo.ui.autoupload.AutoUploadUIModule_ContributeMediaFoldersSettingsActivity;
import com.jallevo.ui.autoupload.AutoUploadUIModule_ContributeMediaUploadMigrationActivity;
import com.jallevo.ui.autoupload.AutoUploadUIModule_MediaFolderMigrationPreference;
import com.jallevo.ui.autoupload.AutoUploadUIModule_MirrorLocalPathsPreference;
import com.jallevo.ui.autoupload.MediaScanNotificationController;
import com.jallevo.ui.autoupload.mediafolder.MediaFoldersViewModel;
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationBackgroundController;
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationSuggestionViewModel;
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationViewModel;
import com.jallevo.ui.autoupload.settings.MediaScanStateViewModel;
import com.jallevo.ui.explore.GalleryExploreComponentsViewModel;
import com.jallevo.ui.explore.moments.MomentClusterInfoViewModel_Factory;
import com.jallevo.ui.explore.moments.MomentClustersViewModel;
import com.jallevo.ui.explore.places.LatestImageViewModel;
import com.jallevo.ui.explore.places.MapCameraPositionViewModel;
import com.jallevo.ui.explore.places.MapClustersViewModel;
import com.jallevo.ui.filerequests.FileRequestsDataSetViewModel;
import com.jallevo.ui.files.FileDataSetViewModel;
import com.jallevo.ui.files.FileNavigationSettingsViewModel;
import com.jallevo.ui.files.FileSortSettingsViewModel;
import com.jallevo.ui.files.FilesPagingDataViewModel;
import com.jallevo.ui.files.FilesSectionContentViewModel;
import com.jallevo.ui.files.NavigationModeSettingsViewModel;
import com.jallevo.ui.files.NavigationModule_ContributeGalleryCreateFileMenuActionsControllerFragment;
import com.jallevo.ui.files.NavigationModule_ContributeLauncherActionsLifecycleCallback;
import com.jallevo.ui.files.files.FileNavigationViewModel;
import com.jallevo.ui.files.preview.ImagePreviewPageFactory;
import com.jallevo.ui.files.search.InFolderFiltersViewModel;
import com.jallevo.ui.freespace.FreeSpaceUIModule_ContributeFreeSpaceService;
import com.jallevo.ui.gallery.GalleryGridComponentsViewModel;
import com.jallevo.ui.gallery.GalleryGroupModeViewModel;
import com.jallevo.ui.gallery.GalleryPagingDataViewModel;
import com.jallevo.ui.home.GoPremiumSuggestionViewModel;
import com.jallevo.ui.home.HomeSectionModule_ContributeHomeScreenFragment;
import com.jallevo.ui.home.HomeSectionModule_ContributeHomeActivity;
import com.jallevo.ui.images.ImageLoaderViewModel;
import com.jallevo.ui.initialsync.InitialSyncViewModel;
import com.jallevo.ui.links.details.LinkViewersViewModel;
import com.jallevo.ui.menuactions.offlineaccess.OfflineAccessActionPresenter;
import com.jallevo.ui.notifications.ManageSubscriptionsViewModel;
import com.jallevo.ui.notifications.NotificationsUIModule_NotificationOptionsFragment;
import com.jallevo.ui.notifications.NotificationsUIModule_NotificationsFragment;
import com.jallevo.ui.notifications.NotificationsViewModel;
import com.jallevo.ui.payments.PaymentsUIModule_ContributeMarketingPromoFragment;
import com.jallevo.ui.promotion.MarketingPromotionCardsViewModel;
import com.jallevo.ui.promotion.MarketingPromotionConfigurationViewModel;
import com.jallevo.ui.settings.NavigationCustomizationViewModel;
import com.jallevo.ui.settings.SettingsModule_ContributeDarkModePreference;
import com.jallevo.ui.settings.SettingsModule_LegalFragment;
import com.jallevo.ui.settings.SettingsModule_OfflineAccessDataUsagePreference;
import com.jallevo.ui.shares.InviteToFolderViewModel;
import com.jallevo.shares.actions.handleinvite.HandleShareInvitePresenter;
import com.jallevo.utils.StateKey;
import com.jallevo.utils.StateRegistry;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;
import android.content.SharedPreferences;
import com.jallevo.account.ExternalAuthOperation;
import com.jallevo.autoupload.folders.AutoUploadApi;
import com.jallevo.autoupload.folders.AutoUploadFolderStore;
import com.jallevo.autoupload.migration.UploadedMediaMigrationScanner;
import com.jallevo.autoupload.scan.AutoUploadScanModule_ContributePCloudJobService;
import com.jallevo.autoupload.scan.ChecksumApi;
import com.jallevo.autoupload.scan.ChecksumProvider;
import com.jallevo.autoupload.scan.LocalFileMatcher;
import com.jallevo.autoupload.scan.MediaUploadScanner;
import com.jallevo.autoupload.scan.RemoteFileMatcher;
import com.jallevo.autoupload.scan.UploadedMediaCache;
import com.jallevo.backups.BackupsListApi;
import com.jallevo.backups.BackupsOperationsApi;
import com.jallevo.backups.GooglePickerSession;
import com.jallevo.component.ComponentCustomizationData;
import com.jallevo.component.ComponentsManager;
import com.jallevo.component.ScopedUIComponent;
import com.jallevo.component.UIComponent;
import com.jallevo.content.DocumentDescriptorProvider;
import com.jallevo.content.DocumentsProviderModule_ContributePCloudDocumentProvider;
import com.jallevo.content.cache.ContentCache;
import com.jallevo.content.cache.KeyTransformer;
import com.jallevo.content.documents.DocumentPreviewApi;
import com.jallevo.content.files.FileLinkApi;
import com.jallevo.content.files.PlainFileContentLoader;
import com.jallevo.content.images.ContactAvatarApi;
import com.jallevo.content.images.PartialThumbnailContentLoader;
import com.jallevo.crypto.Crypto;
import com.jallevo.crypto.CryptoApi;
import com.jallevo.crypto.CryptoManager;
import com.jallevo.crypto.CryptoOperationsState;
import com.jallevo.crypto.CryptoSizeCalculator;
import com.jallevo.dataset.FileRequestDataSet;
import com.jallevo.dataset.FileRequestDataSetRule;
import com.jallevo.dataset.ShareDataSet;
import com.jallevo.dataset.ShareDataSetRule;
import com.jallevo.dataset.SharedLinkDataSet;
import com.jallevo.dataset.SharedLinkDataSetRule;
import com.jallevo.dataset.cloudentry.OfflineFilesReloadTriggerFactory;
import com.jallevo.dismissal.DismissalController;
import com.jallevo.dismissal.DismissalSettings;
import com.jallevo.file.ChecksumResult;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.file.FileActionsApi;
import com.jallevo.file.FileCollaborationSupportedFileTypesPropertyProvider;
import com.jallevo.file.FileCollectionsApi;
import com.jallevo.file.OfflineAccessSettings;
import com.jallevo.file.PCloudDocumentsProviderUriUploadActionHandler;
import com.jallevo.file.PCloudOfflineAccessManager;
import com.jallevo.images.ImageLoader;
import com.jallevo.initialsync.InitialSyncServiceController;
import com.jallevo.links.model.LinksManager;
import com.jallevo.links.model.LinksRepository;
import com.jallevo.links.networking.LinksApi;
import com.jallevo.media.MediaModule_ContributeMediaBrowserService;
import com.jallevo.navigation.passcode.ApplicationLockManager;
import com.jallevo.navigation.passcode.PasscodeLockSettings;
import com.jallevo.navigation.passcode.PasscodeModule_ContributePasscodeLockGuard;
import com.jallevo.networking.api.ResponseInterceptor;
import com.jallevo.networking.endpoint.BestProxyEndpointResourceProvider;
import com.jallevo.notifications.PCloudNotificationsManager;
import com.jallevo.notifications.api.NotificationsApi;
import com.jallevo.onboarding.OnboardingGateStepUpdater;
import com.jallevo.payments.GooglePlayProductsManager;
import com.jallevo.source.MediaContentSourceLoader;
import com.jallevo.source.MediaStreamApi;
import com.jallevo.source.PCloudMediaSourceFactory;
import com.jallevo.subscriptions.OfflineFilesChannelHandler;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.subscriptions.SubscriptionsInitializationAction;
import com.jallevo.sync.PCloudSyncWorker_Factory;
import com.jallevo.sync.PeriodicJobsConfiguration;
import com.jallevo.task.ExecutionGovernor;
import com.jallevo.task.OfflineTasksMeteredNetworkConstraintMonitor;
import com.jallevo.task.OverQuotaConstraintMonitor;
import com.jallevo.task.TaskCleanupAction;
import com.jallevo.ui.MemoriesNotificationSettings;
import com.jallevo.ui.MemoriesNotificationStore;
import com.jallevo.ui.NavigationData;
import com.jallevo.ui.audio.playlist.PlaylistEntriesViewModel;
import com.jallevo.ui.audio.playlist.PlaylistsDataSetViewModel;
import com.jallevo.ui.explore.places.PhotoClusterInfoViewModel_Factory;
import com.jallevo.ui.files.FileSortSettings;
import com.jallevo.ui.files.NavigationModeSettings;
import com.jallevo.ui.files.NavigationModule_ContributeOverQuotaReminderFragment;
import com.jallevo.ui.files.preview.PreviewModule_ContributePreviewSlidesFragment;
import com.jallevo.ui.files.preview.PreviewPageProvider;
import com.jallevo.ui.files.preview.PreviewPageScope;
import com.jallevo.ui.files.preview.PreviewViewModel;
import com.jallevo.ui.files.search.PreviewPageProviderViewModel;
import com.jallevo.ui.onboarding.OnboardingStep;
import com.jallevo.ui.onboarding.OnboardingStepResolver;
import com.jallevo.ui.onboarding.OnboardingViewModel;
import com.jallevo.ui.passcode.PasscodeLockBiometricAuthViewModel;
import com.jallevo.ui.passcode.PasscodeLockViewModel;
import com.jallevo.ui.passcode.settings.PasscodeLockSettingsViewModel;
import com.jallevo.ui.payments.ProductListViewModel;
import com.jallevo.ui.settings.PasswordChangePresenter;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.Disposable;
import com.jallevo.utils.DisposableRegistry;
import androidx.datastore.core.DataStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.serialization.json.Json;
import com.jallevo.account.UserSessionModule;
import com.jallevo.ai.api.AiFeaturesApi;
import com.jallevo.analytics.SendEventWorker_Factory;
import com.jallevo.autoupload.RequiresMediaPermissionsMonitor;
import com.jallevo.autoupload.folders.RealAutoUploadFolderProvider;
import com.jallevo.autoupload.folders.SharedPrefsAutoUploadFolderStore;
import com.jallevo.autoupload.scan.AutoUploadScanModule_ContributeNewMediaFileBroadcastReceiver;
import com.jallevo.backups.RemoteBackupsDataSource;
import com.jallevo.content.images.ThumbnailApi;
import com.jallevo.content.images.ThumbnailBuckets;
import com.jallevo.content.images.ThumbnailResolutionCalibrator;
import com.jallevo.dataset.ShareDataSetLoader;
import com.jallevo.dataset.SharedLinkDataSetLoader;
import com.jallevo.dataset.SharedLinkDataSetProvider;
import com.jallevo.dataset.SharesDataSetProvider;
import com.jallevo.faces.api.PhotosFaceClustersApi;
import com.jallevo.file.RealFileOperationsManager;
import com.jallevo.file.SharedPrefsOfflineAccessSettings;
import com.jallevo.file.StoragePermissionsMonitor;
import com.jallevo.file.TempUploadFileDirectoryUploadActionHandler;
import com.jallevo.file.TrashApi;
import com.jallevo.file.UploadActionHandler;
import com.jallevo.file.UriUploadActionHandler;
import com.jallevo.initialsync.UserInfoSubscriptionInitializationAction;
import com.jallevo.map.api.PhotosMapApi;
import com.jallevo.media.SharedPreferencesPlaybackStateStore;
import com.jallevo.menuactions.rename.RenameActionPresenter;
import com.jallevo.menuactions.restore.RestoreActionPresenter;
import com.jallevo.moments.api.MomentClustersApi;
import com.jallevo.navigation.trash.TrashDataSetLoader;
import com.jallevo.settings.SharedPrefsAutoUploadStateStore;
import com.jallevo.shares.RealShareOperationsManager;
import com.jallevo.shares.api.SharesApi;
import com.jallevo.source.VideoMediaContentSourceLoader;
import com.jallevo.subscriptions.AccountInfoApi;
import com.jallevo.subscriptions.BusinessUsersApi;
import com.jallevo.subscriptions.ContactsApi;
import com.jallevo.subscriptions.PublicFolderMetadataDiffUpgrader;
import com.jallevo.subscriptions.SharedLinksChannel;
import com.jallevo.subscriptions.SubscriptionChannel;
import com.jallevo.subscriptions.TeamsEventStreamAdapter;
import com.jallevo.subscriptions.TeamsSubscriptionHandler;
import com.jallevo.subscriptions.UsersEventStreamAdapter;
import com.jallevo.task.Data;
import com.jallevo.task.ExecutionGroup;
import com.jallevo.task.RequiresCryptoMonitor;
import com.jallevo.task.RequiresStorageMonitor;
import com.jallevo.task.TaskConstraintCounter;
import com.jallevo.task.TaskFailureInterceptor;
import com.jallevo.task.TaskPersistenceUpdater;
import com.jallevo.task.TaskStateCounter;
import com.jallevo.tasks.TaskExecutionWorker_Factory;
import com.jallevo.tasks.TaskRecordNotificationsController;
import com.jallevo.tasks.storedb.SQLiteTaskRecordStore;
import com.jallevo.ui.HomeScreenTutorialsStep;
import com.jallevo.ui.ProviderAuthConfigurationViewModel;
import com.jallevo.ui.ReloadBackupsViewModel;
import com.jallevo.ui.ScreenFlagsViewModel;
import com.jallevo.ui.SharedPrefsLinkNavigationSettings;
import com.jallevo.ui.SingleBackupViewModel;
import com.jallevo.ui.StatusBarNotifierViewModel;
import com.jallevo.ui.account.UserSetupModule_ContributeUserSetupActivity;
import com.jallevo.ui.account.UserViewModel;
import com.jallevo.ui.account.VerifyEmailViewModel;
import com.jallevo.ui.account.signin.WebSignInViewModel_Factory;
import com.jallevo.ui.audio.SharedPrefsAudioNavigationSettings;
import com.jallevo.ui.autoupload.AutoUploadUIModule_ContributeRequestMediaLocationPermissionDialogFragment;
import com.jallevo.ui.autoupload.settings.SaveModeSuggestionViewModel;
import com.jallevo.ui.files.NavigationModule_ContributeSaveDownloadLinkActivity;
import com.jallevo.ui.files.NavigationModule_ContributeSaveSharedLinkService;
import com.jallevo.ui.files.NavigationModule_ContributeSaveToPCloudActivity;
import com.jallevo.ui.files.SharedPrefsFileNavigationSettings;
import com.jallevo.ui.files.preview.VideoPreviewPageFactory;
import com.jallevo.ui.files.search.RecentSearchesViewModel;
import com.jallevo.ui.files.tutorial.FileNavigationTutorialsStep;
import com.jallevo.ui.links.SharedLinkDataSetViewModel;
import com.jallevo.ui.links.details.SharedLinkOperationsViewModel;
import com.jallevo.ui.links.details.SharedLinkViewModel;
import com.jallevo.ui.links.details.UploadAccessViewModel;
import com.jallevo.ui.links.share.ShareDownloadLinkPresenter;
import com.jallevo.ui.menuactions.uploads.UploadActionPresenter;
import com.jallevo.ui.onboarding.WelcomeStep;
import com.jallevo.ui.passcode.UnlockPasscodeLockViewModel;
import com.jallevo.ui.payments.GoPremiumStep;
import com.jallevo.ui.payments.PurchaseViewModel;
import com.jallevo.ui.settings.SettingsModule_ContributeThemeModeActivityLifecycleCallback;
import com.jallevo.ui.settings.SettingsModule_ShowSystemFilesPreference;
import com.jallevo.ui.settings.SharedPrefsScreenFlags;
import com.jallevo.ui.settings.SharedPrefsThemeModeSettings;
import com.jallevo.ui.shares.SetUserCryptoPasswordViewModel;
import com.jallevo.ui.shares.SharesDataSetViewModel;
import com.jallevo.ui.shares.menuactions.stopshare.StopShareActionPresenter;
import com.jallevo.ui.tasks.BackgroundTasksUIModule_ContributeTaskRecordListFragment;
import com.jallevo.ui.tasks.TaskRecordCountViewModel;
import com.jallevo.ui.tasks.TaskRecordOperationsViewModel;
import com.jallevo.ui.tasks.TaskRecordsViewModel;
import com.jallevo.ui.web.WebModule_ContributeWebViewFragment;
import com.jallevo.account.UserSessionModule_ProvideScopeDisposableFactory;
import com.jallevo.account.UserSessionModule_ProvideScopeDisposableRegistryFactory;
import dagger.internal.Providers;
import com.jallevo.autoupload.MediaUploadTaskWorkerFactory_Factory;
import com.jallevo.content.PCloudUserContentModule_Companion_ProvideCacheRootDirectoryFactory;
import com.jallevo.content.cache.CacheModule_Companion_ProvideCacheFactory;
import com.jallevo.content.cache.ContentCacheModule_Companion_ProvideBlobCache$filesFactory;
import com.jallevo.content.cache.ContentCacheModule_Companion_ProvideBlobCacheConfiguration$filesFactory;
import com.jallevo.content.cache.ContentCacheModule_Companion_ProvideTempFileCache$filesFactory;
import com.jallevo.content.cache.ContentCacheModule_Companion_ProvideTempFileCacheConfiguration$filesFactory;
import com.jallevo.content.cache.ContentCacheModule_Companion_ProvideThumbnailCache$filesFactory;
import com.jallevo.content.cache.ContentCacheModule_Companion_ProvideThumbnailCacheConfiguration$filesFactory;
import com.jallevo.content.cache.OfflineCacheModule_Companion_ProvideOfflineCacheConfigurationFactory;
import com.jallevo.content.cache.OfflineCacheModule_Companion_ProvideOfflineContentCacheFactory;
import com.jallevo.content.cache.SafeKeyTransformer_Factory;
import com.jallevo.content.images.DirectThumbnailContentLoader_Factory;
import com.jallevo.content.images.ImagesContentLoaderModule_Companion_ProvideThumbnailApi$filesFactory;
import com.jallevo.content.images.PartialThumbnailContentLoader_Factory;
import com.jallevo.content.upload.CryptoFileUploadChannel_Factory_Factory;
import com.jallevo.file.CryptoFileStoreModule_Companion_ProvideCryptoCloudEntryAccountFilesLoaderFactory;
import com.jallevo.file.DefaultUpdateFileActionHandler_Factory;
import com.jallevo.file.OfflineAccessModule_ProvideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.file.RealFileOperationsManager_Factory;
import com.jallevo.task.CryptoEnabledUploadChannelFactory_Factory;
import com.jallevo.task.CryptoEnabledUploadCommitStrategy_Factory;
import com.jallevo.tasks.BackgroundTasksModule_Companion_ProvideChecksumProviderFactory;
import dagger.internal.DelegateFactory;
import com.jallevo.backups.BackupsOperationsModule_Companion_BindBackupsChangesCalculator$operationsFactory;
import com.jallevo.backups.BackupsStoreModule_Companion_ProvideBackupsListApi$storeFactory;
import com.jallevo.backups.BackupsStoreModule_Companion_ProvideBackupsOperationsApi$storeFactory;
import com.jallevo.backups.DatabaseBackupsDataSource_Factory;
import com.jallevo.backups.DefaultBackupsRepository_Factory;
import com.jallevo.backups.RemoteBackupsDataSource_Factory;
import com.jallevo.content.PCloudUserContentModule_Companion_ProvideThumbnailBucketsFactory;
import com.jallevo.content.documents.DocumentPreviewContentLoaderModule_Companion_ProvideContentLoaderFactory;
import com.jallevo.content.documents.DocumentPreviewContentLoaderModule_Companion_ProvideDocumentPreviewApiFactory;
import com.jallevo.content.documents.DocumentPreviewContentLoader_Factory;
import com.jallevo.content.files.EncryptedFileContentLoader_Factory;
import com.jallevo.content.files.FilesContentLoaderModule_Companion_ProvideContentLoaderFactory;
import com.jallevo.content.files.FilesContentLoaderModule_Companion_ProvideFileLinkApiFactory;
import com.jallevo.content.files.PlainFileContentLoader_Factory;
import com.jallevo.content.images.ContactThumbnailContentLoader_Factory;
import com.jallevo.content.images.ImagesContentLoaderModule_Companion_ProvideContactThumbnailContentLoader$filesFactory;
import com.jallevo.content.images.ImagesContentLoaderModule_Companion_ProvideContactThumbnailsApi$filesFactory;
import com.jallevo.content.images.ImagesContentLoaderModule_Companion_ProvideImagesContentLoader$filesFactory;
import com.jallevo.content.loaders.ContentLoaderModule_Companion_ProvideContentLoaderFactory;
import com.jallevo.file.OfflineAccessModule_Companion_BindInternalOfflineAccessManagerFactory;
import com.jallevo.file.PCloudOfflineAccessManager_Factory;
import com.jallevo.subscriptions.BackupsSubscriptionHandler_Factory;
import com.jallevo.subscriptions.DiffChannelUpdater_Factory;
import com.jallevo.subscriptions.OfflineFileCollectionsChannelHandler_Factory;
import com.jallevo.subscriptions.OfflineFilesChannelHandler_Factory;
import com.jallevo.subscriptions.SubscriptionsDiffModule_Companion_ProvideDiffSubscriptionsApi$diffFactory;
import com.jallevo.task.BackgroundTasksCoreModule_Companion_ProvideExecutionGroupExecutors$coreFactory;
import com.jallevo.task.BackgroundTasksCoreModule_Companion_ProvideTaskFailureInterceptor$coreFactory;
import com.jallevo.task.BackgroundTasksCoreModule_Companion_ProvideTaskManager$coreFactory;
import com.jallevo.task.BackgroundTasksCoreModule_Companion_ProvideTaskWorkerFactory$coreFactory;
import com.jallevo.task.DefaultTaskManager_Factory;
import com.jallevo.task.FileUploadTaskWorkerFactory_Factory;
import com.jallevo.task.FilesDownloadTaskWorkerFactory_Factory;
import com.jallevo.task.OfflineFileDownloadTaskWorkerFactory_Factory;
import com.jallevo.tasks.BackgroundTasksModule_Companion_BindUploadWriterFactoryFactory;
import com.jallevo.tasks.BackgroundTasksModule_Companion_ProvideExecutionGovernor$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.tasks.ContentUploadTaskWorkerFactory_Factory;
import com.jallevo.tasks.DiffActivationTaskInitializationAction_Factory;
import com.jallevo.tasks.TaskRecordNotificationsController_Factory;
import dagger.internal.SingleCheck;
import com.jallevo.dataset.cloudentry.CloudEntryExclusionsTriggerFactory_Factory;
import com.jallevo.dataset.cloudentry.FavouritesFilesReloadTriggerFactory_Factory;
import com.jallevo.dataset.cloudentry.FileCollectionReloadTriggerFactory_Factory;
import com.jallevo.dataset.cloudentry.FileCollectionsReloadTriggerFactory_Factory;
import com.jallevo.dataset.cloudentry.FileDataSetProvider_Factory;
import com.jallevo.dataset.cloudentry.FileDataSetsModule_Companion_BindPlaylistListDataSetLoader$files_releaseFactory;
import com.jallevo.dataset.cloudentry.FileDiffReloadTriggerFactory_Factory;
import com.jallevo.dataset.cloudentry.OfflineFileCollectionsReloadTriggerFactory_Factory;
import com.jallevo.dataset.cloudentry.OfflineFilesReloadTriggerFactory_Factory;
import com.jallevo.file.DefaultCloudEntryExclusionsManager_Factory;
import com.jallevo.file.DefaultFileCollectionsManager_Factory;
import com.jallevo.file.FileCollectionsApiModule_Companion_ProvideFileCollectionsApi$collectionsFactory;
import com.jallevo.file.internal.DatabaseCloudEntryExclusionsStore_Factory;
import com.jallevo.initialsync.InitialSyncModule_Companion_ProvideInitialSyncInitAction$initialsync_releaseFactory;
import com.jallevo.initialsync.InitialSyncModule_Companion_ProvideInitialSyncServiceController$initialsync_releaseFactory;
import com.jallevo.initialsync.UserInfoSubscriptionInitializationAction_Factory;
import com.jallevo.subscriptions.AccountInfoEventStreamAdapter_Factory;
import com.jallevo.subscriptions.ActivateChannelsInitializationAction_Factory;
import com.jallevo.subscriptions.AudioMetadataDiffUpgrader_Factory;
import com.jallevo.subscriptions.BusinessUsersSubscriptionsModule_Companion_ProvidesUsersApi$business_usersFactory;
import com.jallevo.subscriptions.CollectionsEventStreamAdapter_Factory;
import com.jallevo.subscriptions.ContactsEventStreamAdapter_Factory;
import com.jallevo.subscriptions.DatabaseDiffInfoStore_Factory;
import com.jallevo.subscriptions.DefaultEventBatchResponseFactory_Factory;
import com.jallevo.subscriptions.DefaultRetryStrategy_Factory;
import com.jallevo.subscriptions.MissingMetadataFieldsDiffUpgrader_Factory;
import com.jallevo.subscriptions.PublicFolderMetadataDiffUpgrader_Factory;
import com.jallevo.subscriptions.RealSubscriptionManager_Factory;
import com.jallevo.subscriptions.SubscriptionsAccountInfoModule_Companion_ProvidesAccountInfoChannelApiFactory;
import com.jallevo.subscriptions.SubscriptionsContactsModule_Companion_ProvidesContactsApi$contactsFactory;
import com.jallevo.subscriptions.SubscriptionsCoreModule_Companion_ProvideSubscriptionApi$coreFactory;
import com.jallevo.subscriptions.SubscriptionsCoreModule_Companion_ProvideSubscriptionManager$coreFactory;
import com.jallevo.subscriptions.SubscriptionsCoreModule_Companion_ProvideSubscriptionRetryStrategy$coreFactory;
import com.jallevo.subscriptions.SubscriptionsStoreModule_Companion_ProvideDiffInfoStore$store_db_releaseFactory;
import com.jallevo.subscriptions.TeamsEventStreamAdapter_Factory;
import com.jallevo.subscriptions.UsersEventStreamAdapter_Factory;
import com.jallevo.ui.audio.songs.AudioFileDataSetViewModel_Factory;
import com.jallevo.autoupload.migration.DatabaseUploadedMediaMigrationScanner_Factory;
import com.jallevo.autoupload.migration.DefaultMediaUploadMigrationController_Factory;
import com.jallevo.autoupload.scan.AutoUploadScanModule_Companion_ProvideMediaUploadMigrationController$autoupload_releaseFactory;
import com.jallevo.autoupload.scan.AutoUploadScanModule_Companion_ProvideMediaUploadScanner$autoupload_releaseFactory;
import com.jallevo.contacts.model.DefaultContactLoader_Factory;
import com.jallevo.contacts.ui.ContactLoaderViewModel_Factory;
import com.jallevo.contacts.ui.ContactsViewModel_Factory;
import com.jallevo.contentsync.ContentSyncViewModel_Factory;
import com.jallevo.dataset.cloudentry.AlbumDataSetProvider_Factory;
import com.jallevo.dataset.cloudentry.AlbumDatabaseDataSetLoader_Factory;
import com.jallevo.dataset.cloudentry.AlbumsReloadTriggerFactory_Factory;
import com.jallevo.dataset.cloudentry.ArtistDataSetProvider_Factory;
import com.jallevo.dataset.cloudentry.ArtistDatabaseDataSetLoader_Factory;
import com.jallevo.dataset.cloudentry.ArtistsReloadTriggerFactory_Factory;
import com.jallevo.dataset.cloudentry.OfflineFileCollectionDataSetProvider_Factory;
import com.jallevo.ui.account.AccountSettingsComponentsModule_Companion_ProvideAccountSettingsComponents$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.ui.account.AccountSettingsViewModel_Factory;
import com.jallevo.ui.account.AccountStateViewModel_Factory;
import com.jallevo.ui.account.InviteFriendViewModel_Factory;
import com.jallevo.ui.account.LogoutViewModel_Factory;
import com.jallevo.ui.audio.AudioNavigationSettingsViewModel_Factory;
import com.jallevo.ui.audio.SharedPrefsAudioNavigationSettings_Factory;
import com.jallevo.ui.audio.albums.AlbumsDataSetViewModel_Factory;
import com.jallevo.ui.audio.artists.ArtistsDataSetViewModel_Factory;
import com.jallevo.ui.audio.playlist.PlaylistEntriesViewModel_Factory;
import com.jallevo.ui.audio.playlist.PlaylistsDataSetViewModel_Factory;
import com.jallevo.ui.autoupload.AutoUploadConfigurationViewModel_Factory;
import com.jallevo.ui.autoupload.AutoUploadReminderControllerViewModel_Factory;
import com.jallevo.ui.autoupload.EnableAutoUploadSuggestionViewModel_Factory;
import com.jallevo.ui.autoupload.mediafolder.MediaFoldersViewModel_Factory;
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationBackgroundController_Factory;
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationSuggestionViewModel_Factory;
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationViewModel_Factory;
import com.jallevo.ui.autoupload.settings.BatteryOptimizationSuggestionViewModel_Factory;
import com.jallevo.ui.autoupload.settings.MediaScanStateViewModel_Factory;
import com.jallevo.ui.autoupload.settings.SaveModeSuggestionViewModel_Factory;
import com.jallevo.ui.encryption.CryptoBiometricAuthViewModel_Factory;
import com.jallevo.ui.encryption.CryptoFolderSettingsViewModel_Factory;
import com.jallevo.ui.encryption.CryptoViewModel_Factory;
import com.jallevo.ui.tasks.TaskRecordCountViewModel_Factory;
import com.jallevo.ui.tasks.TaskRecordOperationsViewModel_Factory;
import com.jallevo.ui.tasks.TaskRecordsViewModel_Factory;
import com.jallevo.content.images.ThumbnailResolutionCalibrator_Factory;
import com.jallevo.dataset.SharedLinkDataSetLoader_Factory;
import com.jallevo.dataset.SharedLinkDataSetProvider_Factory;
import com.jallevo.images.CoilImageLoader_Factory;
import com.jallevo.images.PCloudContentUriFetcher_Factory_Factory;
import com.jallevo.images.PCloudImagingModule_Companion_ProvideImageLoader$images_releaseFactory;
import com.jallevo.initialloading.InitialLoadingModule_Companion_ProvideInitialLoadingStepsRegistry$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.initialloading.InitialLoadingViewModel_Factory;
import com.jallevo.links.model.DefaultLinksManager_Factory;
import com.jallevo.links.model.LinksModule_ProvideLinksManager$operationsFactory;
import com.jallevo.links.model.LinksModule_ProvideLinksRepository$operationsFactory;
import com.jallevo.links.model.NetworkingLinksRepository_Factory;
import com.jallevo.links.networking.LinksNetworkingModule_Companion_ProvideLinksApiFactory;
import com.jallevo.onboarding.OnboardingGateStepUpdater_Factory;
import com.jallevo.payments.model.PaymentsModelModule_Companion_ProvideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.ui.DismissControllerViewModel_Factory;
import com.jallevo.ui.DismissalModule_Companion_ProvideDismissalDataStore$dismissal_releaseFactory;
import com.jallevo.ui.DismissalModule_Companion_ProvideMarketingPromotionDismissalController$dismissal_releaseFactory;
import com.jallevo.ui.DismissalModule_Companion_ProvideSuggestionsDismissalController$dismissal_releaseFactory;
import com.jallevo.ui.HomeCustomizationViewModel_Factory;
import com.jallevo.ui.HomeScreenTutorialsStep_Updater_Factory;
import com.jallevo.ui.HomeScreenViewModel_Factory;
import com.jallevo.ui.HomeUIModule_Companion_DeclareMainHomeSectionComponentFactory;
import com.jallevo.ui.HomeUIModule_Companion_ProvideComponentsManager$home_releaseFactory;
import com.jallevo.ui.HomeUIModule_Companion_ProvideHomeComponentsDataStore$home_releaseFactory;
import com.jallevo.ui.MemoriesUiModule_Companion_DeclareMemoriesHomeSectionComponentFactory;
import com.jallevo.ui.encryption.ActivateCryptoSuggestionVisibilityViewModel_Factory;
import com.jallevo.ui.encryption.CryptoFolderHintViewModel_Factory;
import com.jallevo.ui.encryption.CryptoStateViewModel_Factory;
import com.jallevo.ui.files.NavigationModule_Companion_DeclareFavouritesSectionComponentFactory;
import com.jallevo.ui.files.NavigationModule_Companion_DeclareLatestFilesSectionComponentFactory;
import com.jallevo.ui.files.NavigationModule_Companion_DeclareOfflineFilesSectionComponentFactory;
import com.jallevo.ui.files.tutorial.FileNavigationTutorialsStep_Updater_Factory;
import com.jallevo.ui.home.GoPremiumSuggestionViewModel_Factory;
import com.jallevo.ui.home.HomeSectionComponentsModule_Companion_ProvideDefaultHomeComponentsOrder$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.ui.initialsync.InitialSyncViewModel_Factory;
import com.jallevo.ui.onboarding.OnboardingStepResolver_Factory;
import com.jallevo.ui.onboarding.OnboardingViewModel_Factory;
import com.jallevo.ui.onboarding.WelcomeStep_Updater_Factory;
import com.jallevo.ui.payments.GoPremiumStep_Updater_Factory;
import com.jallevo.ui.payments.ProductListViewModel_Factory;
import com.jallevo.ui.payments.PurchaseViewModel_Factory;
import com.jallevo.ui.promotion.DismissMarketingPromotionViewModel_Factory;
import com.jallevo.ui.promotion.MarketingPromotionCardsViewModel_Factory;
import com.jallevo.ui.promotion.MarketingPromotionConfigurationViewModel_Factory;
import kotlin.Pair;
import com.jallevo.dataset.FileRequestDataSetLoader_Factory;
import com.jallevo.dataset.FileRequestDataSetProvider_Factory;
import com.jallevo.dataset.cloudentry.FileDataSetLoader_Factory;
import com.jallevo.dataset.cloudentry.FileDataSetsModule_Companion_BindPCFileDataSetLoader$files_releaseFactory;
import com.jallevo.dataset.cloudentry.FileDataSetsModule_Companion_ProvideDetailedCloudEntryListDataSetLoader$files_releaseFactory;
import com.jallevo.navigation.trash.TrashDataSetLoader_Factory;
import com.jallevo.ui.LinkNavigationSettingsViewModel_Factory;
import com.jallevo.ui.MemoriesExclusionsAddViewModel_Factory;
import com.jallevo.ui.MemoriesExclusionsEntryDataViewModel_Factory;
import com.jallevo.ui.MemoriesExclusionsRemoveViewModel_Factory;
import com.jallevo.ui.MemoriesExclusionsViewModel_Factory;
import com.jallevo.ui.MemoriesNotificationViewModel_Factory;
import com.jallevo.ui.MemoriesViewModel_Factory;
import com.jallevo.ui.SharedPrefsLinkNavigationSettings_Factory;
import com.jallevo.ui.filerequests.FileRequestsDataSetViewModel_Factory;
import com.jallevo.ui.files.search.InFolderFiltersViewModel_Factory;
import com.jallevo.ui.links.SharedLinkDataSetViewModel_Factory;
import com.jallevo.ui.links.details.LinkViewersViewModel_Factory;
import com.jallevo.ui.links.details.SharedLinkOperationsViewModel_Factory;
import com.jallevo.ui.links.details.SharedLinkViewModel_Factory;
import com.jallevo.ui.links.details.UploadAccessViewModel_Factory;
import com.jallevo.account.AccountStoragePasswordLockStorage_Factory;
import com.jallevo.account.UserSessionModule_BindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.account.UserSessionModule_BindPasswordLockStorage$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.dataset.cloudentry.CloudEntryIdsLoader_Factory;
import com.jallevo.file.DefaultFavouritesManager_Factory;
import com.jallevo.menuactions.CloudEntryViewModel_Factory;
import com.jallevo.menuactions.addtohome.AddToHomeViewModel_Factory;
import com.jallevo.menuactions.collections.FileCollectionOperationViewModel_Factory;
import com.jallevo.navigation.passcode.PasscodeModule_Companion_ProvideApplicationLockSettingsDataStore$applock_releaseFactory;
import com.jallevo.search.history.DatabaseRecentSearchesStore_Factory;
import com.jallevo.search.history.DefaultRecentSearchesManager_Factory;
import com.jallevo.source.AudioMediaContentSourceLoader_Factory;
import com.jallevo.source.DefaultMediaContentSourceLoader_Factory;
import com.jallevo.source.MediaSourceModule_Companion_BindMediaCacheFactory;
import com.jallevo.source.MediaSourceModule_Companion_ProvideMediaContentSourceLoader$playback_releaseFactory;
import com.jallevo.source.MediaSourceModule_Companion_ProvideMediaStreamApi$playback_releaseFactory;
import com.jallevo.source.PCloudMediaSourceFactory_Factory;
import com.jallevo.source.VideoMediaContentSourceLoader_Factory;
import com.jallevo.ui.files.FileDataSetViewModel_Factory;
import com.jallevo.ui.files.FileNavigationSettingsViewModel_Factory;
import com.jallevo.ui.files.FileSortSettingsViewModel_Factory;
import com.jallevo.ui.files.FilesPagingDataViewModel_Factory;
import com.jallevo.ui.files.FilesSectionContentViewModel_Factory;
import com.jallevo.ui.files.NavigationModeSettingsViewModel_Factory;
import com.jallevo.ui.files.NavigationModule_Companion_ProvideFileSortSettingsStore$files_releaseFactory;
import com.jallevo.ui.files.NavigationModule_Companion_ProvideNavigationModeSettingsStore$files_releaseFactory;
import com.jallevo.ui.files.SharedPrefsFileNavigationSettings_Factory;
import com.jallevo.ui.files.details.CloudEntryDetailsViewModel_Factory;
import com.jallevo.ui.files.documents.CreateDocumentViewModel_Factory;
import com.jallevo.ui.files.favourites.FavouritesCollectionViewModel_Factory;
import com.jallevo.ui.files.files.FileNavigationViewModel_Factory;
import com.jallevo.ui.files.preview.DocumentPreviewPageFactory_Factory;
import com.jallevo.ui.files.preview.GeneralPreviewPageFactory_Factory;
import com.jallevo.ui.files.preview.ImagePreviewPageFactory_Factory;
import com.jallevo.ui.files.preview.PreviewModule_Companion_ProvideDocumentPage$files_releaseFactory;
import com.jallevo.ui.files.preview.PreviewModule_Companion_ProvideGeneralPage$files_releaseFactory;
import com.jallevo.ui.files.preview.PreviewModule_Companion_ProvideImagePage$files_releaseFactory;
import com.jallevo.ui.files.preview.PreviewModule_Companion_ProvideVideoPage$files_releaseFactory;
import com.jallevo.ui.files.preview.PreviewPageProvider_Factory;
import com.jallevo.ui.files.preview.VideoPreviewPageFactory_Factory;
import com.jallevo.ui.files.search.PreviewPageProviderViewModel_Factory;
import com.jallevo.ui.files.search.RecentSearchesViewModel_Factory;
import com.jallevo.ui.images.ImageLoaderViewModel_Factory;
import com.jallevo.ui.notifications.ManageSubscriptionsViewModel_Factory;
import com.jallevo.ui.notifications.NotificationsViewModel_Factory;
import com.jallevo.ai.DefaultAiFeaturesRepository_Factory;
import com.jallevo.clusters.ClustersModule_ProvidesAiFeaturesApi$operationsFactory;
import com.jallevo.dataset.ShareDataSetLoader_Factory;
import com.jallevo.dataset.SharesDataSetProvider_Factory;
import com.jallevo.navigation.passcode.DefaultApplicationLockManager_Factory;
import com.jallevo.navigation.passcode.PasscodeModule_Companion_ProvideApplicationLockManager$applock_releaseFactory;
import com.jallevo.navigation.passcode.PasscodeModule_ProvideApplicationLockAuthenticationOperationFactoryFactory;
import com.jallevo.shares.RealShareOperationsManager_Factory;
import com.jallevo.shares.graph.SharesOperationsModule_ProvidesSharesApiFactory;
import com.jallevo.ui.ApplicationNavigationModule_Companion_ProvideNavigationDataStore$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.ui.ApplicationNavigationViewModel_Factory;
import com.jallevo.ui.BackupActionViewModel_Factory;
import com.jallevo.ui.BackupsListViewModel_Factory;
import com.jallevo.ui.GalleryUIModule_Companion_DeclareExploreFaceClustersComponentFactory;
import com.jallevo.ui.GalleryUIModule_Companion_DeclareExploreMomentsComponentFactory;
import com.jallevo.ui.GalleryUIModule_Companion_DeclareExplorePlacesComponentFactory;
import com.jallevo.ui.GalleryUIModule_Companion_ProvideExploreComponentsDataStore$gallery_releaseFactory;
import com.jallevo.ui.GalleryUIModule_Companion_ProvideExploreComponentsManager$gallery_releaseFactory;
import com.jallevo.ui.GalleryUIModule_Companion_ProvideGalleryComponentsDataStore$gallery_releaseFactory;
import com.jallevo.ui.GalleryUIModule_Companion_ProvideGalleryComponentsManager$gallery_releaseFactory;
import com.jallevo.ui.MemoriesUiModule_Companion_DeclareExploreMemoriesComponentFactory;
import com.jallevo.ui.NavigationConfigurationModule_Companion_ProvideNavGraphConfiguratorFactory;
import com.jallevo.ui.NavigationDataOrderStore_Factory;
import com.jallevo.ui.ProviderAuthConfigurationViewModel_Factory;
import com.jallevo.ui.ReloadBackupsViewModel_Factory;
import com.jallevo.ui.ScreenFlagsViewModel_Factory;
import com.jallevo.ui.SingleBackupViewModel_Factory;
import com.jallevo.ui.account.BusinessAccountInfoViewModel_Factory;
import com.jallevo.ui.account.UserViewModel_Factory;
import com.jallevo.ui.account.VerifyEmailViewModel_Factory;
import com.jallevo.ui.autoupload.AutoUploadUIModule_Companion_DeclareAutoUploadGallerySuggestionComponentFactory;
import com.jallevo.ui.collaboration.FileCollaborationLinkViewModel_Factory;
import com.jallevo.ui.files.preview.PreviewViewModel_Factory;
import com.jallevo.ui.gallery.GalleryComponentsModule_Companion_ProvideDefaultExploreComponentsOrder$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.ui.gallery.GalleryComponentsModule_Companion_ProvideDefaultGalleryComponentsOrder$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.ui.gallery.GalleryGridComponentsViewModel_Factory;
import com.jallevo.ui.passcode.PasscodeLockBiometricAuthViewModel_Factory;
import com.jallevo.ui.passcode.PasscodeLockViewModel_Factory;
import com.jallevo.ui.passcode.UnlockPasscodeLockViewModel_Factory;
import com.jallevo.ui.passcode.settings.DisablePasscodeLockViewModel_Factory;
import com.jallevo.ui.passcode.settings.EnablePasscodeLockViewModel_Factory;
import com.jallevo.ui.passcode.settings.PasscodeLockSettingsViewModel_Factory;
import com.jallevo.ui.settings.ClearCacheViewModel_Factory;
import com.jallevo.ui.settings.NavigationCustomizationViewModel_Factory;
import com.jallevo.ui.shares.InviteToFolderViewModel_Factory;
import com.jallevo.ui.shares.SetUserCryptoPasswordViewModel_Factory;
import com.jallevo.ui.shares.SharesDataSetViewModel_Factory;
import com.jallevo.backups.AndroidBackupsStoreModule_Companion_ProvideGooglePickerSessionDataStore$store_android_releaseFactory;
import com.jallevo.backups.BackupsOperationsModule_Companion_ProvideGooglePickerController$operationsFactory;
import com.jallevo.backups.GooglePickerSessionControllerImpl_Factory;
import com.jallevo.backups.GooglePickerSessionMonitorImpl_Factory;
import com.jallevo.backups.GooglePickerSessionOperatorImpl_Factory;
import com.jallevo.backups.GooglePickerSessionStoreImpl_Factory;
import com.jallevo.clusters.ClustersModule_ProvidesMomentClustersApi$operationsFactory;
import com.jallevo.clusters.ClustersModule_ProvidesPhotosFaceClustersApi$operationsFactory;
import com.jallevo.clusters.ClustersModule_ProvidesPhotosMapApi$operationsFactory;
import com.jallevo.dataset.cloudentry.ElementGroupLoader_Factory;
import com.jallevo.dataset.cloudentry.ItemAtGroupPositionLoader_Factory;
import com.jallevo.faces.DefaultFaceClustersRepository_Factory;
import com.jallevo.map.DefaultPhotoMapRepository_Factory;
import com.jallevo.moments.DefaultMomentClustersRepository_Factory;
import com.jallevo.ui.GalleryUIModule_Companion_DeclareExploreFaceClustersAvailability$gallery_releaseFactory;
import com.jallevo.ui.GalleryUIModule_Companion_DeclareExploreMomentsAvailability$gallery_releaseFactory;
import com.jallevo.ui.GalleryUIModule_Companion_DeclareExplorePlacesAvailability$gallery_releaseFactory;
import com.jallevo.ui.GooglePickerSessionServiceController_Factory;
import com.jallevo.ui.GooglePickerSessionViewModel_Factory_Impl;
import com.jallevo.ui.account.signin.WebSignInViewModel_Factory_Impl;
import com.jallevo.ui.explore.ExploreComponentAvailabilityProvider_Factory;
import com.jallevo.ui.explore.ExploreCustomizationViewModel_Factory;
import com.jallevo.ui.explore.GalleryExploreComponentsViewModel_Factory;
import com.jallevo.ui.explore.faces.FaceClusterRenameViewModel_Factory;
import com.jallevo.ui.explore.faces.FaceClusterVisibilityViewModel_Factory;
import com.jallevo.ui.explore.faces.FaceClustersViewModel_Factory;
import com.jallevo.ui.explore.moments.MomentClustersViewModel_Factory;
import com.jallevo.ui.explore.places.LatestImageViewModel_Factory;
import com.jallevo.ui.explore.places.MapCameraPositionViewModel_Factory;
import com.jallevo.ui.explore.places.MapClustersViewModel_Factory;
import com.jallevo.ui.explore.places.PhotoClusterInfoViewModel_Factory_Impl;
import com.jallevo.ui.gallery.GalleryGroupModeViewModel_Factory;
import com.jallevo.ui.gallery.GalleryPagingDataViewModel_Factory;
import com.jallevo.ui.settings.UserSettingsModule_Companion_ProvideSharedPreferencesFactory;
import com.jallevo.analytics.SendEventWorker_Factory_Impl;
import com.jallevo.autoupload.scan.MediaStoreLocalFileMatcher_Factory;
import com.jallevo.content.DocumentsProviderModule_Companion_BindDocumentsProviderClientFactory;
import com.jallevo.content.EditedFileWorker_EditCompleteAction_Factory;
import com.jallevo.content.PCloudUserContentModule_Companion_ProvideContentUrisAuthorityFactory;
import com.jallevo.content.PCloudUserContentModule_Companion_ProvideDocumentDescriptorProviderFactory;
import com.jallevo.content.provider.DefaultDocumentsProviderClient_Factory;
import com.jallevo.dataset.cloudentry.FileIdsIdsLoader_Factory;
import com.jallevo.media.SharedPreferencesPlaybackStateStore_Factory;
import com.jallevo.media.browser.MediaBrowserLoaderModule_Companion_BindMediaItemDataSetListLoader$browser_releaseFactory;
import com.jallevo.media.browser.MediaItemDataSetListLoader_Factory;
import com.jallevo.menuactions.cleartrash.ClearTrashActionPresenter_Factory;
import com.jallevo.menuactions.copy.CopyActionPresenter_Factory;
import com.jallevo.menuactions.createfilerequest.FileRequestActionPresenter_Factory;
import com.jallevo.menuactions.createfolder.CreateFolderActionPresenter_Factory;
import com.jallevo.menuactions.createpublink.CreatePublinkActionPresenter_Factory;
import com.jallevo.menuactions.move.MoveActionPresenter_Factory;
import com.jallevo.menuactions.rename.RenameActionPresenter_Factory;
import com.jallevo.menuactions.restore.RestoreActionPresenter_Factory;
import com.jallevo.ui.account.EmailVerificationPresenter_Factory;
import com.jallevo.ui.encryption.ExpiredCryptoOverlayBehavior_Factory;
import com.jallevo.ui.explore.faces.FaceClusterInfoViewModel_Factory_Impl;
import com.jallevo.ui.explore.moments.MomentClusterInfoViewModel_Factory_Impl;
import com.jallevo.ui.links.share.ShareDownloadLinkPresenter_Factory;
import com.jallevo.ui.menuactions.delete.DeleteActionPresenter_Factory;
import com.jallevo.ui.menuactions.deletefilerequest.DeleteFileRequestPresenter_Factory;
import com.jallevo.ui.menuactions.deletepublink.DeleteSharedLinkPresenter_Factory;
import com.jallevo.ui.menuactions.download.DownloadActionPresenter_Factory;
import com.jallevo.ui.menuactions.offlineaccess.OfflineAccessActionPresenter_Factory;
import com.jallevo.ui.menuactions.uploads.UploadActionPresenter_Factory;
import com.jallevo.ui.settings.PasswordChangePresenter_Factory;
import com.jallevo.ui.settings.SharedPrefsThemeModeSettings_Factory;
import com.jallevo.ui.shares.menuactions.changepermission.ChangeSharePermissionsActionPresenter_Factory;
import com.jallevo.ui.shares.menuactions.handleinvite.HandleShareInvitePresenter_Factory;
import com.jallevo.ui.shares.menuactions.stopshare.StopShareActionPresenter_Factory;
import dagger.internal.MapBuilder;
import com.jallevo.account.UserSessionModule_AddUpdateDeviceVersionInfoJobFactory$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.account.UserSessionModule_ProvideCurrentUser$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.autoupload.scan.FreeSpaceAvailabilityProvider_Factory;
import com.jallevo.autoupload.scan.FreeSpaceAvailabilityWorker_Factory_Impl;
import com.jallevo.autoupload.scan.MediaUploadScanScheduleWorker_Factory_Impl;
import com.jallevo.autoupload.scan.MediaUploadScanWorker_Factory_Impl;
import com.jallevo.content.DuplicateScanWorker_Factory_Impl;
import com.jallevo.content.EditedFileWorker_Factory_Impl;
import com.jallevo.database.UserSessionDatabaseModule_Companion_ProvideSqlSqLiteOpenHelperFactory;
import com.jallevo.dataset.cloudentry.FileDataSetsModule_Companion_ProvideAudioRemoteFileListDataSetLoader$files_releaseFactory;
import com.jallevo.feedback.FeedbackViewModel_Factory;
import com.jallevo.file.internal.DatabaseDuplicateFilesScanner_Factory;
import com.jallevo.media.MediaScanWorker_Factory_Impl;
import com.jallevo.payments.DaggerPaymentSyncWorker_Factory_Impl;
import com.jallevo.subscriptions.AccountInfoChannel_Factory;
import com.jallevo.subscriptions.BackupsChannel_Factory;
import com.jallevo.subscriptions.BusinessTeamsChannel_Factory;
import com.jallevo.subscriptions.BusinessUsersChannel_Factory;
import com.jallevo.subscriptions.ClientDataChannel_Factory;
import com.jallevo.subscriptions.ContactsChannel_Factory;
import com.jallevo.subscriptions.DiffChannel_Factory;
import com.jallevo.subscriptions.FileCollectionsChannel_Factory;
import com.jallevo.subscriptions.FileRequestsChannel_Factory;
import com.jallevo.subscriptions.HeapSizeChunkSizeStrategy_Factory;
import com.jallevo.subscriptions.NotificationsChannel_Factory;
import com.jallevo.subscriptions.PCloudSubscriptionsModule_ProvideSyncJobFactoryFactory;
import com.jallevo.subscriptions.SharedLinksChannel_Factory;
import com.jallevo.sync.PCloudSyncWorker_Factory_Impl;
import com.jallevo.tasks.BackgroundTasksModule_Companion_AddSyncJobFactory;
import com.jallevo.tasks.TaskExecutionWorker_Factory_Impl;
import com.jallevo.ui.DailyMemoryScanWorker_Factory_Impl;
import com.jallevo.ui.DefaultDailyMemoryNotificationController_Factory;
import com.jallevo.ui.StatusBarNotifierViewModel_Factory;
import com.jallevo.ui.autoupload.AutoUploadReminderWorker_Factory_Impl;
import com.jallevo.ui.freespace.DefaultFreeSpaceAvailabilityNotifier_Factory;
import com.jallevo.ui.settings.UserSettingsModule_Companion_SharedPreferencesResourceProviderFactory;
import com.jallevo.user.UserModule_ProvideUserRepositoryFactory;
import com.jallevo.account.InvalidTokenResponseInterceptor_Factory;
import com.jallevo.account.UserSessionModule_ProvideCurrentServiceLocation$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.account.UserSessionModule_ProvideInvalidTokenResponseInterceptor$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.account.UserSessionModule_ProvideToken$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.autoupload.folders.AutoUploadFolderSubscriptionHandler_Factory;
import com.jallevo.autoupload.folders.AutoUploadFoldersModule_ProvideAutoUploadFolderStore$autoupload_releaseFactory;
import com.jallevo.autoupload.folders.SharedPrefsAutoUploadFolderStore_Factory;
import com.jallevo.autoupload.media.DefaultAutoUploadMediaProvider_Factory;
import com.jallevo.autoupload.scan.AutoUploadScanModule_Companion_ProvideChecksumApi$autoupload_releaseFactory;
import com.jallevo.autoupload.scan.DatabaseRemoteFileMatcherFactory_Factory;
import com.jallevo.autoupload.scan.DatabaseRemoteFilesChecksumCache_Factory;
import com.jallevo.autoupload.scan.DatabaseUploadedMediaCache_Factory;
import com.jallevo.autoupload.scan.DefaultMediaUploadScanner_Factory;
import com.jallevo.autoupload.scan.FileMatcherModule_Companion_ProvideChecksumCalculator$autoupload_releaseFactory;
import com.jallevo.autoupload.scan.NativeChecksumProvider_Factory;
import com.jallevo.contacts.store.DatabaseAccountContactsStore_Factory;
import com.jallevo.file.DatabaseOfflineAccessStore_Factory;
import com.jallevo.file.FileStoreModule_BindMetadataCloudEntryStoreFactory;
import com.jallevo.file.FileStoreModule_BindRemoteFileFileCollectionStoreFactory;
import com.jallevo.networking.UserSessionNetworkingModule_ProvideApiClientFactory;
import com.jallevo.networking.UserSessionNetworkingModule_ProvideApiComposerFactory;
import com.jallevo.networking.UserSessionNetworkingModule_ProvideBestEndpointProviderFactory;
import com.jallevo.networking.UserSessionNetworkingModule_ProvideEndpointProviderFactory;
import com.jallevo.networking.UserSessionNetworkingModule_ProvideTransformerFactory;
import com.jallevo.notifications.DefaultPCloudNotificationsManager_Factory;
import com.jallevo.notifications.NotificationsModule_Companion_PCloudNotificationsManager$notificationsFactory;
import com.jallevo.notifications.NotificationsModule_Companion_ProvideNotificationManagerFactory;
import com.jallevo.settings.SharedPrefsAutoUploadStateStore_Factory;
import com.jallevo.shares.graph.SharesOperationsModule_AddPermissionsTypeAdapterFactory;
import com.jallevo.shares.store.DatabaseShareEntryStore_Factory;
import com.jallevo.subscriptions.BusinessUsersSubscriptionHandler_Factory;
import com.jallevo.subscriptions.ContactsSubscriptionHandler_Factory;
import com.jallevo.subscriptions.DiffSubscriptionHandler_Factory;
import com.jallevo.subscriptions.FileCollectionsSubscriptionHandler_Factory;
import com.jallevo.subscriptions.NotificationSubscriptionHandler_Factory;
import com.jallevo.subscriptions.SubscriptionsCoreModule_Companion_ProvideSubscribeResponseTypeAdapterFactory$coreFactory;
import com.jallevo.subscriptions.TeamsSubscriptionHandler_Factory;
import com.jallevo.account.UserSessionModule_ProvideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.autoupload.AutoUploadMeteredNetworkConstraintMonitor_Factory;
import com.jallevo.autoupload.AutoUploadModule_Companion_ProvideAutoUploadManager$autoupload_releaseFactory;
import com.jallevo.autoupload.AutoUploadModule_Companion_ProvideAutoUploadOperationsScope$autoupload_releaseFactory;
import com.jallevo.autoupload.DefaultAutoUploadManager_Factory;
import com.jallevo.autoupload.RequiresMediaPermissionsMonitor_Factory;
import com.jallevo.autoupload.folders.AutoUploadFoldersModule_ProvideAutoUploadApi$autoupload_releaseFactory;
import com.jallevo.autoupload.folders.AutoUploadFoldersModule_ProvideLegacyDeviceId$autoupload_releaseFactory;
import com.jallevo.autoupload.folders.LegacyDeviceIdProvider_Factory;
import com.jallevo.autoupload.folders.RealAutoUploadFolderProvider_Factory;
import com.jallevo.autoupload.scan.DefaultAutoUploadFileScanDispatcher_Factory;
import com.jallevo.file.FileStoreModule_ProvideDatabaseCloudEntryLoaderFactory;
import com.jallevo.ui.autoupload.AutoUploadReminderInitializationAction_Factory;
import com.jallevo.ui.autoupload.MediaScanNotificationController_Factory;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideOnboardingSteps$onboarding_releaseFactory;
import com.jallevo.ui.settings.SharedPrefsScreenFlags_Factory;
import com.jallevo.account.UserSessionModule_ProvideDisposableFactory;
import com.jallevo.account.UserSessionModule_ProvideFilesStatisticsInitializer$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.account.UserSessionModule_ProvideSessionStartEndLogging$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.autoupload.scan.FreeSpaceAvailabilityJobInitializer_Factory;
import com.jallevo.autoupload.scan.MediaScanJobsInitializer_Factory;
import com.jallevo.content.DuplicateScanConfiguration_Factory;
import com.jallevo.content.FileCollaborationSupportedFileTypesInitialization_Factory;
import com.jallevo.crypto.DatabaseCryptoKeyStore_Factory;
import com.jallevo.database.DatabaseQueryStatisticsStore_Factory;
import com.jallevo.database.FilesStatisticsInitializer_Factory;
import com.jallevo.file.AndroidFileOperationsModule_Companion_ProvideFileCollaborationSupportedFileTypesApi$operations_android_releaseFactory;
import com.jallevo.payments.GooglePlayPaymentsModule_Companion_ProvidePaymentsSyncWorkInitializer$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.sync.PeriodicJobsConfiguration_Factory;
import com.jallevo.task.BackgroundTasksCoreModule_Companion_ProvideBackgroundTasksScope$coreFactory;
import com.jallevo.task.NetworkConstraintMonitor_Factory;
import com.jallevo.task.OverQuotaConstraintMonitor_Factory;
import com.jallevo.tasks.BackgroundTasksModule_Companion_ProvideTaskManagerInitForUserSessionFactory;
import com.jallevo.ui.DailyMemoryJobInitializer_Factory;
import com.jallevo.ui.MemoriesUiModule_Companion_ProvideMemoriesNotificationSettingsDataStore$memories_releaseFactory;
import com.jallevo.ui.MemoriesUiModule_Companion_ProvideMemoriesNotificationStore$memories_releaseFactory;
import com.jallevo.user.DefaultUserManager_Factory;
import com.jallevo.account.UserSessionModule_BindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.content.DocumentsProviderModule_Companion_ProvideAuthorityFactory;
import com.jallevo.content.upload.PlaintextUploadChannel_Factory_Factory;
import com.jallevo.crypto.CryptoModule_Companion_ProvideCryptoFactory;
import com.jallevo.crypto.CryptoModule_Companion_ProvideCryptoOperationsStateDataStore$android_releaseFactory;
import com.jallevo.crypto.CryptoModule_Companion_ProvideCryptoSizeCalculatorFactory;
import com.jallevo.crypto.CryptoModule_ProvideBiometricAuthenticationOperationFactoryFactory;
import com.jallevo.crypto.CryptoOperationsModule_Companion_ProvideApi$operationsFactory;
import com.jallevo.crypto.CryptoOperationsModule_Companion_ProvideCryptoManager$operationsFactory;
import com.jallevo.crypto.DatabaseCryptoFolderLoader_Factory;
import com.jallevo.crypto.DefaultCryptoManager_Factory;
import com.jallevo.file.AndroidFileOperationsModule_ProvideUploadActionHandler$operations_android_releaseFactory;
import com.jallevo.file.DocumentTreeUriUploadActionHandler_Factory;
import com.jallevo.file.FileOperationsModule_ProvideApiFactory;
import com.jallevo.file.FileOperationsModule_ProvideTrashApiFactory;
import com.jallevo.file.FilesDownloadActionHandler_Factory;
import com.jallevo.file.MediaStoreUriUploadActionHandler_Factory;
import com.jallevo.file.PCloudDocumentsProviderUriUploadActionHandler_Factory;
import com.jallevo.file.PCloudFileOperationsModule_ProvideTempUploadDirectory$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.file.SharedPrefsOfflineAccessSettings_Factory;
import com.jallevo.file.StoragePermissionsMonitor_Factory;
import com.jallevo.file.TempUploadFileDirectoryUploadActionHandler_Factory;
import com.jallevo.file.UriUploadActionHandler_Factory;
import com.jallevo.media.browser.AllRootsMediaBrowserLoader;
import com.jallevo.task.BackgroundTasksCoreModule_Companion_ProvideTaskCleanupAction$coreFactory;
import com.jallevo.task.CompositeConstraintMonitor_Factory;
import com.jallevo.task.ConstraintTaskUpdater_Factory;
import com.jallevo.task.DefaultTaskStateResolver_Factory;
import com.jallevo.task.OfflineAccessTaskCleanupAction_Factory;
import com.jallevo.task.OfflineTasksMeteredNetworkConstraintMonitor_Factory;
import com.jallevo.task.RequiresCryptoMonitor_Factory;
import com.jallevo.task.RequiresStorageMonitor_Factory;
import com.jallevo.task.TaskConstraintCounter_Factory;
import com.jallevo.task.TaskPersistenceUpdater_Factory;
import com.jallevo.task.TaskStateCounter_Factory;
import com.jallevo.tasks.MediaScanNotifierDownloadTaskCleanupAction_Factory;
import com.jallevo.tasks.storedb.BackgroundTasksStoreModule_Companion_ProvideSerializationFormat$store_db_releaseFactory;
import com.jallevo.tasks.storedb.SQLiteTaskRecordStore_Factory;
import com.jallevo.utils.AssistedWorkerProvidersFactory;
import kotlinx.serialization.modules.SerializersModule;
import android.app.PendingIntent;
import com.jallevo.autoupload.scan.DefaultFreeSpaceScanner;
import com.jallevo.backups.BackupsOperationsModule_Companion_BindBackupsEventBatchResponse$operationsFactory;
import com.jallevo.content.FilePreviewSupportedFileTypesPropertyProvider;
import com.jallevo.content.PCloudUserContentModule_Companion_ProvideSupportedTypesApi$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.content.documents.DocumentPreviewKey;
import com.jallevo.content.files.OriginalContentKey;
import com.jallevo.content.images.ContactThumbnailContentKey;
import com.jallevo.content.images.ThumbnailContentKey;
import com.jallevo.media.browser.CompositeMediaBrowserLoader;
import com.jallevo.media.browser.FileCollectionsMediaBrowserLoader;
import com.jallevo.media.browser.FilesMediaBrowserLoader;
import com.jallevo.subscriptions.BusinessUsersSubscriptionsModule_Companion_BindTeamsResponse$business_usersFactory;
import com.jallevo.subscriptions.BusinessUsersSubscriptionsModule_Companion_BindUsersResponse$business_usersFactory;
import com.jallevo.subscriptions.LinkSubscriptionsModule_Companion_BindFileRequestEventBatchResponse$linksFactory;
import com.jallevo.subscriptions.LinkSubscriptionsModule_Companion_BindSharedLinkEventBatchResponse$linksFactory;
import com.jallevo.subscriptions.api.OnTheFlyDiffEventStreamAdapter_Factory;
import com.jallevo.subscriptions.SubscriptionsAccountInfoModule_Companion_BindAccountInfoChannelResponse$business_accountFactory;
import com.jallevo.subscriptions.SubscriptionsClientDataModule_Companion_ProvideClientDataResponse$clientdataFactory;
import com.jallevo.subscriptions.SubscriptionsCollectionsModule_Companion_BindCollectionsEventBatchResponse$collectionsFactory;
import com.jallevo.subscriptions.SubscriptionsContactsModule_Companion_BindContactsResponse$contactsFactory;
import com.jallevo.subscriptions.SubscriptionsDiffModule_Companion_BindDiffResponse$diffFactory;
import com.jallevo.subscriptions.SubscriptionsNotificationsModule_Companion_BindNotificationsResponse$notificationsFactory;
import com.jallevo.ui.audio.AudioModule_Companion_ProvideAudioScreenIntentFactory;
import com.jallevo.ui.audio.widget.AudioPlayerWidgetMediaSessionListener;
import com.jallevo.ui.autoupload.mediafolder.DefaultMediaFolderThumbnailsProvider;
import com.jallevo.user.UserManager;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import androidx.work.ListenableWorker;
import com.jallevo.autoupload.AutoUploadMeteredNetworkConstraint;
import com.jallevo.initialsync.InitialSyncModule_Companion_ProvideInitialSyncStep$initialsync_releaseFactory;
import com.jallevo.initialsync.InitialSyncModule_Companion_ProvideRequestPostNotificationsStep$initialsync_releaseFactory;
import com.jallevo.onboarding.OnboardingGateModule_Companion_ProvideOnboardingGateStep$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.payments.PaymentsSyncWorker;
import com.jallevo.rate.InAppReviewModule_Companion_ProvideInAppReviewControllerFactory;
import com.jallevo.rate.InAppReviewModule_Companion_ProvideInAppReviewPropertiesFactory;
import com.jallevo.review.InAppReviewController;
import com.jallevo.review.InAppReviewProperties;
import com.jallevo.task.OfflineTasksMeteredNetworkConstraint;
import com.jallevo.task.OverQuota;
import com.jallevo.task.RequiresCrypto;
import com.jallevo.task.RequiresExternalStorage;
import com.jallevo.task.RequiresMediaPermissions;
import com.jallevo.task.RequiresNetwork;
import com.jallevo.task.RequiresStoragePermissions;
import com.jallevo.ui.ApplicationNavigationModule_Companion_ProvideHomeScreenTutorialsStep$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.ui.files.NavigationModule_Companion_ProvideFileNavigationTutorialsStepFactory;
import com.jallevo.ui.files.NavigationModule_Companion_ProvideOverquotaStepFactory;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideWelcomeStep$onboarding_releaseFactory;
import com.jallevo.ui.payments.PaymentsUIModule_Companion_ProvideGoPremiumStep$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.utils.AssistedWorkerFactory;
import com.jallevo.autoupload.StartMediaScanReceiver;
import com.jallevo.content.ContentUrisProvider;
import com.jallevo.content.PCloudDocumentsProvider;
import com.jallevo.media.PCloudMediaLibrarySessionService;
import com.jallevo.menuactions.CloudEntryMenuActionsControllerFragment;
import com.jallevo.menuactions.CreateFileMenuActionsControllerFragment;
import com.jallevo.menuactions.DefaultCloudEntrySelectionFragment;
import com.jallevo.menuactions.GalleryCreateFileMenuActionsControllerFragment;
import com.jallevo.navigation.passcode.PasscodeLockGuard;
import com.jallevo.rate.InAppReviewControllerProvider;
import com.jallevo.sync.BootupBroadcastReceiver;
import com.jallevo.sync.PCloudJobService;
import com.jallevo.ui.DailyMemoriesNotificationBroadcastReceiver;
import com.jallevo.ui.GooglePickerSessionActionsBroadcastReceiver;
import com.jallevo.ui.account.OverQuotaReminderFragment;
import com.jallevo.ui.account.UserSetupActivity;
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationActivity;
import com.jallevo.ui.autoupload.settings.AutoUploadFolderPreference;
import com.jallevo.ui.autoupload.settings.MediaFolderMigrationPreference;
import com.jallevo.ui.autoupload.settings.MediaFoldersSettingsActivity;
import com.jallevo.ui.autoupload.settings.MirrorLocalPathsPreference;
import com.jallevo.ui.autoupload.settings.RequestMediaLocationPermissionDialogFragment;
import com.jallevo.ui.autoupload.splash.AutoUploadSplashActivity;
import com.jallevo.ui.collaboration.FileCollaborationFragment;
import com.jallevo.ui.encryption.CryptoActivationService;
import com.jallevo.ui.encryption.settings.EncryptionBiometricPreference;
import com.jallevo.ui.files.LauncherActionsLifecycleCallback;
import com.jallevo.ui.files.files.CryptoNavigationControllerFragment;
import com.jallevo.ui.files.files.SaveToPCloudActivity;
import com.jallevo.ui.files.links.SaveDownloadLinkActivity;
import com.jallevo.ui.files.links.SaveSharedLinkService;
import com.jallevo.ui.files.preview.PreviewSlidesFragment;
import com.jallevo.ui.freespace.FreeSpaceService;
import com.jallevo.ui.gallery.GalleryHostFragment;
import com.jallevo.ui.home.HomeActivity;
import com.jallevo.ui.home.HomeScreenFragment;
import com.jallevo.ui.notifications.ManageNotificationsFragment;
import com.jallevo.ui.notifications.NotificationsFragment;
import com.jallevo.ui.promotion.MarketingPromotionFragment;
import com.jallevo.ui.settings.AboutFragment;
import com.jallevo.ui.settings.ApplicationVersionPreference;
import com.jallevo.ui.settings.FAQFragment;
import com.jallevo.ui.settings.FeedbackPreference;
import com.jallevo.ui.settings.LegalFragment;
import com.jallevo.ui.settings.NightModePreference;
import com.jallevo.ui.settings.OfflineAccessDataUsagePreference;
import com.jallevo.ui.settings.ShowSystemFilesPreference;
import com.jallevo.ui.settings.ThemeModeActivityLifecycleCallback;
import com.jallevo.ui.tasks.TaskRecordListFragment;
import com.jallevo.ui.web.WebViewFragment;
import com.jallevo.utils.DaggerWorkerFactory;
import dagger.android.AndroidInjector;
import com.elsalix.mvp.Presenter;
import dagger.internal.MapProviderFactory;
import com.jallevo.ui.ElementPositionViewModel;
import com.jallevo.ui.ElementPositionViewModel_Factory;
import com.jallevo.ui.files.search.SearchSortViewModel;
import com.jallevo.ui.files.search.SearchSortViewModel_Factory;
import com.jallevo.autoupload.AutoUploadModule_Companion_ProvideAutoUploadNetworkConstraintSerializerModuleFactory;
import com.jallevo.autoupload.AutoUploadModule_Companion_ProvideMediaUploadConstraints$autoupload_releaseFactory;
import com.jallevo.autoupload.AutoUploadModule_Companion_ProvideRequiresMediaPermissionsConstraintSerializerModuleFactory;
import com.jallevo.autoupload.AutoUploadModule_Companion_RegisterDownloadTaskKeysFactory;
import com.jallevo.media.browser.MediaBrowserLoader;
import com.jallevo.media.browser.MediaBrowserLoaderModule_Companion_BindMediaBrowserLoader$browser_releaseFactory;
import com.jallevo.media.browser.OfflineFilesMediaBrowserLoader;
import com.jallevo.menuactions.FileActionsModule_Companion_BindCryptoExportAlertKeyFactory;
import com.jallevo.task.BackgroundTasksCoreModule_Companion_ProvideRequiresNetworkSerializerModuleFactory;
import com.jallevo.task.BackgroundTasksCoreModule_Companion_RegisterTaskErrorInterceptorKeysFactory;
import com.jallevo.task.CryptoFileTasksModule_Companion_ProvideRequiresCryptoSerializerModuleFactory;
import com.jallevo.task.FileTasksModule_Companion_ProvideDownloadConstraints$filesFactory;
import com.jallevo.task.FileTasksModule_Companion_ProvideOverQuotaSerializerModuleFactory;
import com.jallevo.task.FileTasksModule_Companion_ProvideRequiresStoragePermissionsSerializerModuleFactory;
import com.jallevo.task.FileTasksModule_Companion_ProvideUploadConstraints$filesFactory;
import com.jallevo.task.FileTasksModule_Companion_RegisterDownloadTaskKeysFactory;
import com.jallevo.task.OfflineTasksModule_Companion_ProvideOfflineAccessConstraints$offline_accessFactory;
import com.jallevo.task.OfflineTasksModule_Companion_ProvideOfflineTasksNetworkConstraintSerializerModuleFactory;
import com.jallevo.task.OfflineTasksModule_Companion_ProvideRequiresExternalStorageSerializerModuleFactory;
import com.jallevo.tasks.BackgroundTasksModule_Companion_ProvideDownloadsExecutionGroup$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.tasks.BackgroundTasksModule_Companion_ProvideUploadsExecutionGroupExecutors$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.tasks.ContentTasksModule_Companion_RegisterDownloadTaskKeysFactory;
import com.jallevo.ui.ApplicationNavigationModule_Companion_ProvideBottomNavigationTutorialKeysFactory;
import com.jallevo.ui.BackupsUIModule_Companion_ProvideThirdPartyBackupsOnboardingScreenContent$backups_releaseFactory;
import com.jallevo.ui.GalleryUIModule_Companion_BindMediaExploreScreenTutorialStepFactory;
import com.jallevo.ui.GalleryUIModule_Companion_ProvideMediaExploreScreenTutorialStepDefaultValueFactory;
import com.jallevo.ui.HomeUIModule_Companion_BindDocumentScannerTutorialKeyFactory;
import com.jallevo.ui.HomeUIModule_Companion_BindHomeCustomizationKeyFactory;
import com.jallevo.ui.HomeUIModule_Companion_ProvideDocumentScannerDefaultScreenFlagsValueFactory;
import com.jallevo.ui.autoupload.AutoUploadUIModule_Companion_BindAutoUploadNotUploadingGeolocationNotificationKey$autoupload_releaseFactory;
import com.jallevo.ui.autoupload.AutoUploadUIModule_Companion_BindReActivateAutoUploadReminderKey$autoupload_releaseFactory;
import com.jallevo.ui.autoupload.AutoUploadUIModule_Companion_ProvideAutomaticUploadOnboardingScreenContent$autoupload_releaseFactory;
import com.jallevo.ui.encryption.CryptoUiModule_Companion_BindBiometricAuthAlertKeyFactory;
import com.jallevo.ui.encryption.CryptoUiModule_Companion_ProvideEncryptionOnboardingScreenContent$encryption_releaseFactory;
import com.jallevo.ui.files.NavigationModule_Companion_BindCryptoFilesTutorialKeyFactory;
import com.jallevo.ui.files.NavigationModule_Companion_BindLockCryptoTutorialKeyFactory;
import com.jallevo.ui.files.NavigationModule_Companion_ProvideDocumentScanOnboardingScreenContent$files_releaseFactory;
import com.jallevo.ui.files.NavigationModule_Companion_ProvideInitialTutorialV2BreadcrumbKeyFactory;
import com.jallevo.ui.files.NavigationModule_Companion_ProvideInitialTutorialV2KeyFactory;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideAudioPlayerStep$onboarding_releaseFactory;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideAutomaticUploadStep$onboarding_releaseFactory;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideDocumentScanStep$onboarding_releaseFactory;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideEncryptionStep$onboarding_releaseFactory;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideMediaPlayersScreenContent$onboarding_releaseFactory;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideShareScreenContent$onboarding_releaseFactory;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideShareStep$onboarding_releaseFactory;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideThirdPartyBackupsStep$onboarding_releaseFactory;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideWelcomeScreenFlag$onboarding_releaseFactory;
import com.jallevo.ui.payments.PaymentsUIModule_Companion_ProvideGoPremiumStepScreenFlagFactory;
import kotlin.collections.SetsKt;
import com.jallevo.backups.AuthConfiguration;
import com.jallevo.backups.BackupState;
import com.jallevo.backups.BackupsStoreModule_Companion_ProvideAuthConfigurationTypeAdapterFactory;
import com.jallevo.backups.BackupsStoreModule_Companion_ProvideBackupActionTypeAdapterFactoryFactory;
import com.jallevo.backups.BackupsStoreModule_Companion_ProvideBackupsStateTypeAdapterFactory;
import com.jallevo.backups.BackupsStoreModule_Companion_ProvideGooglePickerSessionDataTypeAdapterFactory;
import com.jallevo.backups.BackupsStoreModule_Companion_ProvideServiceProviderIdTypeAdapterFactory;
import com.jallevo.backups.GooglePickerSessionData;
import com.jallevo.backups.ServiceProviderId;
import com.jallevo.clusters.ClustersModule_Companion_ProvideLatestImageTypeAdapterFactoryFactory;
import com.jallevo.content.ContentModule_Companion_BindResolutionTypeAdapterFactory;
import com.jallevo.content.Resolution;
import com.jallevo.content.images.ImagesContentLoaderModule_Companion_ProvideAvatarLinksResponseFactory$filesFactory;
import com.jallevo.file.FileCollectionsApiModule_Companion_ProvideFileCollectionsTypeAdapterFactoryFactory;
import com.jallevo.file.FileOperationsModule_AddMetadataTypeAdapterFactory;
import com.jallevo.file.FileOperationsModule_Companion_ProvideFileLinkTypeAdapterFactoryFactory;
import com.jallevo.file.FileOperationsModule_Companion_ProvideParentsApiResponseTypeAdapterFactoryFactory;
import com.jallevo.links.model.FileRequest;
import com.jallevo.links.model.LinkViewer;
import com.jallevo.links.networking.LinksNetworkingModule_Companion_BindGenerateSharedLinkResponseTypeAdapterFactoryFactory;
import com.jallevo.links.networking.LinksNetworkingModule_Companion_BindGenerateUploadRequestkResponseTypeAdapterFactoryFactory;
import com.jallevo.links.networking.LinksNetworkingModule_Companion_BindLinkViewerAliasFactory;
import com.jallevo.links.networking.LinksNetworkingModule_Companion_BindSharedLinkTypeAdapterFactoryFactory;
import com.jallevo.links.networking.LinksNetworkingModule_Companion_BindUploadContactResponseTypeAdapterFactoryFactory;
import com.jallevo.links.networking.LinksNetworkingModule_Companion_BindUploadRequestAliasFactory;
import com.jallevo.notifications.NotificationsModule_Companion_ProvidePCNotificationAliasFactory;
import com.jallevo.notifications.NotificationsModule_Companion_ProvideSystemNotificationTypeAdapterFactory;
import com.jallevo.notifications.model.PCloudNotification;
import com.jallevo.notifications.model.SystemNotificationType;
import com.jallevo.payments.api.PaymentsApiModule_Companion_BindColorTypeAdapterFactory$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.payments.api.PaymentsApiModule_Companion_BindGooglePlayProductTypeAdapterFactory$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.shares.Permissions;
import com.jallevo.shares.ShareEntry;
import com.jallevo.source.MediaContentSource;
import com.jallevo.source.MediaSourceModule_Companion_ProvideContentLinkMediaContentSourceTypeAdapterFactory;
import com.jallevo.subscriptions.AccountInfoSubscriptionHandler_Factory;
import com.jallevo.subscriptions.ClientDataChannelUpdater_Factory;
import com.jallevo.subscriptions.LinkSubscriptionsModule_Companion_ProvideFileRequestEventTypeAdapterFactoryFactory;
import com.jallevo.subscriptions.LinkSubscriptionsModule_Companion_ProvideSharedLinkEventTypeAdapterFactoryFactory;
import com.jallevo.subscriptions.NotificationsChannelUpdater_Factory;
import com.jallevo.subscriptions.SubscriptionsContactsModule_Companion_ProvideContactListResponseTypeAdapterFactoryFactory;
import com.jallevo.subscriptions.SubscriptionsContactsModule_Companion_ProvideContactTypeAdapterFactoryFactory;
import com.jallevo.subscriptions.SubscriptionsDiffModule_Companion_ProvideEventTypeAdapterFactory;
import com.jallevo.subscriptions.SubscriptionsDiffModule_Companion_ProvidePCDiffEntryAdapterFactoryFactory;
import com.jallevo.subscriptions.SubscriptionsDiffModule_Companion_ProvidePCShareRequestAdapterFactory;
import com.jallevo.subscriptions.model.EventType;
import com.jallevo.task.CryptoFileTasksModule_Companion_ProvideCryptoErrorTaskFailureInterceptor$files_cryptoFactory;
import com.jallevo.task.CryptoFileTasksModule_Companion_ProvideTempFileTaskCleanupAction$files_cryptoFactory;
import com.jallevo.task.FileTasksModule_Companion_ProvidePartialFileDownloadTaskCleanupAction$filesFactory;
import com.jallevo.task.FileTasksModule_Companion_ProvideRemoteFileErrorInterceptor$filesFactory;
import com.jallevo.tasks.BackgroundTasksModule_Companion_ProvideErrorReportingTaskFailureInterceptor$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.sync.BootupBroadcastReceiver_MembersInjector;
import com.jallevo.ui.GooglePickerSessionActionsBroadcastReceiver_MembersInjector;
import com.jallevo.ui.account.UserSetupActivity_MembersInjector;
import com.jallevo.ui.collaboration.FileCollaborationFragment_MembersInjector;
import com.jallevo.ui.gallery.GalleryComponentsModule_Companion_ProvideExploreComponents$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.ui.gallery.GalleryComponentsModule_Companion_ProvideGalleryComponents$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.ui.gallery.GalleryHostFragment_MembersInjector;
import com.jallevo.ui.settings.FeedbackPreference_MembersInjector;
import com.jallevo.ui.web.WebViewFragment_MembersInjector;
import com.jallevo.utils.DaggerWorkerFactory_MembersInjector;
import dagger.internal.SetBuilder;
import androidx.work.WorkerFactory;
import com.jallevo.content.ContentUrisProviderClient;
import com.jallevo.content.ContentUrisProviderClient_Factory;
import com.jallevo.content.ContentUrisProvider_MembersInjector;
import com.jallevo.content.FilePreviewSupportedFileTypesPropertyProvider_MembersInjector;
import com.jallevo.content.provider.UserSessionContentProvider_MembersInjector;
import com.jallevo.menuactions.MenuActionsModule_Companion_CloudEntryMenuActions$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.navigation.passcode.PasscodeLockGuard_MembersInjector;
import com.jallevo.ui.ViewHolderFactory;
import com.jallevo.ui.files.preview.ImagePreviewViewHolder;
import com.jallevo.ui.files.preview.ImagePreviewViewHolder_Factory_Factory;
import com.jallevo.ui.files.preview.PreviewSlidesFragmentModule_Companion_BindDocumentPreviewViewHolder$files_releaseFactory;
import com.jallevo.ui.files.preview.PreviewSlidesFragmentModule_Companion_BindGeneralPreviewViewHolder$files_releaseFactory;
import com.jallevo.ui.files.preview.PreviewSlidesFragmentModule_Companion_BindViewHolderFactory$files_releaseFactory;
import com.jallevo.ui.files.preview.PreviewSlidesFragmentModule_Companion_ProvidePreviewSlidesScope$files_releaseFactory;
import com.jallevo.ui.files.preview.PreviewSlidesFragment_MembersInjector;
import com.jallevo.ui.files.preview.PreviewViewHolder;
import com.jallevo.ui.files.preview.VideoPreviewViewHolder;
import com.jallevo.ui.files.preview.VideoPreviewViewHolder_Factory_Factory;
import com.jallevo.ui.settings.ApplicationVersionPreference_MembersInjector;
import com.jallevo.ui.settings.NightModePreference_MembersInjector;
import com.jallevo.ui.settings.OfflineAccessDataUsagePreference_MembersInjector;
import com.jallevo.ui.settings.ThemeModeActivityLifecycleCallback_MembersInjector;
import com.jallevo.content.PCloudDocumentsProvider_MembersInjector;
import com.jallevo.menuactions.CloudEntryMenuActionsControllerFragment_MembersInjector;
import com.jallevo.menuactions.CreateFileMenuActionsControllerFragment_MembersInjector;
import com.jallevo.menuactions.DefaultCloudEntrySelectionFragment_MembersInjector;
import com.jallevo.menuactions.GalleryCreateFileMenuActionsControllerFragment_MembersInjector;
import com.jallevo.menuactions.MenuActionsModule_Companion_CloudEntrySelectionMenuActions$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.menuactions.MenuActionsModule_Companion_CreateFileMenuActionsFactory;
import com.jallevo.menuactions.MenuActionsModule_Companion_CreateGalleryFileMenuActionsFactory;
import com.jallevo.ui.files.LauncherActionsLifecycleCallback_MembersInjector;
import com.jallevo.ui.files.NavigationModule_Companion_ProvideOverquotaLauncherHookFactory;
import com.jallevo.ui.files.files.CryptoNavigationControllerFragment_MembersInjector;
import com.jallevo.ui.files.links.SaveDownloadLinkActivity_MembersInjector;
import com.jallevo.ui.files.links.SaveSharedLinkService_MembersInjector;
import com.jallevo.ui.notifications.ManageNotificationsFragment_MembersInjector;
import com.jallevo.ui.notifications.NotificationsFragment_MembersInjector;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideOnboardingLauncherHook$onboarding_releaseFactory;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideWelcomeLauncherHook$onboarding_releaseFactory;
import com.jallevo.ui.payments.PaymentsUIModule_Companion_ProvideGoPremiumLauncherHook$pcloud_googleplay_pCloudReleaseFactory;
import androidx.media3.exoplayer.ExoPlayer;
import com.jallevo.media.DefaultMediaSessionPlaylistController;
import com.jallevo.media.DefaultMediaSessionPlaylistController_Factory;
import com.jallevo.media.MediaSessionListener;
import com.jallevo.media.PCloudMediaBrowserServiceModule_Companion_ProvideExoPlayerFactory;
import com.jallevo.media.PCloudMediaBrowserServiceModule_Companion_ProvideMediaSessionScopeFactory;
import com.jallevo.media.PCloudMediaLibrarySessionService_MembersInjector;
import com.jallevo.media.PlayerPlaylistUpdater;
import com.jallevo.media.PlayerPlaylistUpdater_Factory;
import com.jallevo.media.browser.CompositeMediaBrowserTracker;
import com.jallevo.media.browser.FileCollectionsTracker;
import com.jallevo.media.browser.FilesMediaBrowserTracker;
import com.jallevo.media.browser.MediaBrowserTracker;
import com.jallevo.media.browser.OfflineFilesTracker;
import com.jallevo.rate.InAppReviewControllerProvider_MembersInjector;
import com.jallevo.ui.DailyMemoriesNotificationBroadcastReceiver_MembersInjector;
import com.jallevo.ui.encryption.CryptoActivationService_MembersInjector;
import com.jallevo.ui.files.files.SaveToPCloudActivity_MembersInjector;
import com.jallevo.ui.freespace.FreeSpaceService_MembersInjector;
import com.jallevo.ui.home.HomeScreenFragment_MembersInjector;
import com.jallevo.ui.home.HomeActivity_MembersInjector;
import com.jallevo.ui.home.HomeSectionComponentsModule_Companion_DeclareHomeScreenComponentsProvider$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.ui.promotion.MarketingPromotionFragment_MembersInjector;
import com.jallevo.ui.tasks.TaskRecordListFragment_MembersInjector;
import com.jallevo.autoupload.StartMediaScanReceiver_MembersInjector;
import com.jallevo.sync.PCloudJobService_MembersInjector;
import com.jallevo.ui.autoupload.settings.MediaFoldersSettingsActivity_MembersInjector;
import com.jallevo.ui.autoupload.splash.AutoUploadSplashActivity_MembersInjector;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Entry point of the application-wide object graph. Instances come only from builder(), and each
 * build() call makes a new component with its own set of cached single instances.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerGooglePlayApplicationComponent {
  /**
   * No instances of this holder class; use builder().
   */
  private DaggerGooglePlayApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules the component needs. ApplicationModule is required and ConcurrencyModule
   * is optional.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ConcurrencyModule concurrencyModule;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException right away rather than failing later inside
     * build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder concurrencyModule(ConcurrencyModule concurrencyModule) {
      this.concurrencyModule = Preconditions.checkNotNull(concurrencyModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationModule was never set. A missing ConcurrencyModule
     * is replaced by a default one.
     */
    public GooglePlayApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (concurrencyModule == null) {
        // The default is stored on the builder itself, so calling build() again reuses this same
        // ConcurrencyModule. Each call still creates a fresh component.
        this.concurrencyModule = new ConcurrencyModule();
      }
      return new GooglePlayApplicationComponentImpl(applicationModule, concurrencyModule);
    }
  }

  /**
   * Holds one provider field per binding. Wrappers made by DoubleCheck.provider create their value
   * on the first get() and return that same instance afterwards. Fields assigned without
   * DoubleCheck produce a new value on every get().
   */
  public static final class GooglePlayApplicationComponentImpl implements GooglePlayApplicationComponent {
    Provider<Set<Function1<AccountEntry, Unit>>> accountLogoutActionsSetOfFunction1OfAccountEntryAndUnitProvider;

    Provider<Set<Function2<AccountEntry, AccountState, Unit>>> accountsUpdateActionsSetOfFunction2OfAccountEntryAndAccountStateAndUnitProvider;

    Provider<ApiClientProvider> apiClientProvider;

    Provider<ApiComposerProvider> apiComposerProvider;

    Provider<ResourceProvider<ServiceLocation, PCloudAPIClient>> bindApiClientProvider;

    Provider<ResourceProvider<ServiceLocation, ApiComposer>> bindApiComposerProvider;

    Provider<AppShortcutManager> bindAppShortcutManager$pcloud_googleplay_pCloudReleaseProvider;

    Provider<ResourceProvider<ServiceLocation, TypeAdapterFactory>> bindLoginResponseAdapterFactoryProvider;

    Provider<MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper>> bindSqLiteDatabaseProvider;

    Provider<ResourceProvider<AccountEntry, PushTokenJournal>> bindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudReleaseProvider;

    Provider<ResourceProvider<ServiceLocation, Transformer>> bindTransformerProvider$operations_releaseProvider;

    Provider<ResourceProvider<ServiceLocation, TypeAdapterFactory>> bindUserTypeAdapterFactoryProvider;

    Provider<DatabaseSignInRequestStore> databaseSignInRequestStoreProvider;

    Provider<DeepLinkNotificationHandler> deepLinkNotificationHandlerProvider;

    Provider<DefaultAccountManager> defaultAccountManagerProvider;

    Provider<DefaultAppShortcutManager> defaultAppShortcutManagerProvider;

    Provider<DefaultAutoUploadReminderController> defaultAutoUploadReminderControllerProvider;

    Provider<DefaultSignInController> defaultSignInControllerProvider;

    Provider<DeviceVersionInfoUpdater> deviceVersionInfoUpdaterProvider;

    Provider fileLinksNotificationHandlerProvider;

    Provider<FirebaseTokenRefresher> firebaseTokenRefresherProvider;

    Provider<GooglePlayInstallReferrerProvider> googlePlayInstallReferrerProvider;

    Provider<HybridAccountStateProvider> hybridAccountStateProvider;

    Provider<InAppUpdateModule_ContributeInAppUpdateNotifierProvider.InAppUpdateControllerProviderSubcomponent.Factory> inAppUpdateControllerProviderSubcomponentFactoryProvider;

    Provider<InAppUpdateModule_ContributeInAppUpdateDownloadCompleteReceiver.InAppUpdateDownloadCompleteReceiverSubcomponent.Factory> inAppUpdateDownloadCompleteReceiverSubcomponentFactoryProvider;

    Provider<Set<NotificationChannel>> notificationChannelsSetOfNotificationChannelProvider;

    Provider<SystemAccountUiModule_ContributePCloudAuthenticatorActivity.PCloudAuthenticatorActivitySubcomponent.Factory> pCloudAuthenticatorActivitySubcomponentFactoryProvider;

    Provider<GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService.PCloudFirebaseMessagingServiceSubcomponent.Factory> pCloudFirebaseMessagingServiceSubcomponentFactoryProvider;

    Provider<PromotionNotificationHandler> promotionNotificationHandlerProvider;

    Provider<ResourceProvider<ServiceLocation, AccountApi>> provideAccountApiProvider;

    Provider<Function1<AccountEntry, Unit>> provideAccountDatastoreCleanupActionProvider;

    Provider<ResourceProvider<ServiceLocation, ApiComposer>> provideAccountOperationsApiComposerProvider;

    Provider<Function2<AccountEntry, AccountState, Unit>> provideAnalyticsConsentModeActionProvider;

    Provider<PCloudAPIClient.Builder> provideApiClientBuilderProvider;

    Provider<Application> provideApplication$pcloud_googleplay_pCloudReleaseProvider;

    Provider<Context> provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider;

    Provider<StateFlow<ApplicationState>> provideApplicationStateProvider$pcloud_googleplay_pCloudReleaseProvider;

    Provider<Function1<AccountEntry, Unit>> provideAudioWidgetResetActionProvider;

    Provider<Function1<AccountEntry, Unit>> provideAutoUploadReminderLogoutActionProvider;

    Provider<Handler> provideBackgroundHandler$pcloud_googleplay_pCloudReleaseProvider;

    Provider<String> provideBuildTag$pcloud_googleplay_pCloudReleaseProvider;

    Provider<ConnectionPool> provideConnectionPoolProvider;

    Provider<Function2<AccountEntry, AccountState, Unit>> provideCookieCleanActionProvider;

    Provider<String> provideDeviceId$pcloud_googleplay_pCloudReleaseProvider;

    Provider<DeviceIdProvider> provideDeviceIdGenerator$pcloud_googleplay_pCloudReleaseProvider;

    Provider<DeviceVersionInfo> provideDeviceInfo$pcloud_googleplay_pCloudReleaseProvider;

    Provider<String> provideDeviceName$pcloud_googleplay_pCloudReleaseProvider;

    Provider<DeviceNameProvider> provideDeviceNameProvider$pcloud_googleplay_pCloudReleaseProvider;

    Provider<ResourceProvider<AccountEntry, DeviceVersionInfoJournal>> provideDeviceVersionInfoJournalAccountResourceProvider$store_database_releaseProvider;

    Provider<ResourceProvider<ServiceLocation, EndpointProvider>> provideEndpointProvider;

    Provider<ResourceProvider<ServiceLocation, EventApi>> provideEventApiProvider$android_releaseProvider;

    Provider<EventTracker> provideEventWorker$android_releaseProvider;

    Provider<FileSystem> provideFileSystem$pcloud_googleplay_pCloudReleaseProvider;

    Provider<SupportSQLiteOpenHelper> provideGlobalDatabaseOpenHelperProvider;

    Provider<CoroutineDispatcher> provideIODispatcher$pcloud_googleplay_pCloudReleaseProvider;

    Provider<ExecutorService> provideIOExecutorService$pcloud_googleplay_pCloudReleaseProvider;

    Provider<MutableAccountStorage<AccountEntry>> provideMutableAccountStorage$store_database_releaseProvider;

    Provider<StateFlow<NetworkState>> provideNetworkStateFlowProvider;

    Provider<RxStateHolder<NetworkState>> provideNetworkStateRxStateHolderProvider;

    Provider<NotificationHandler> provideNotificationHandlerProvider;

    Provider<Function1<AccountEntry, Unit>> provideOfflineAccessStorageStateProviderCleanupActionProvider;

    Provider<MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider>> provideOfflineAccessStorageStateProviderResourceProvider$pcloud_googleplay_pCloudReleaseProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<Integer> provideProductId$pcloud_googleplay_pCloudReleaseProvider;

    Provider<PushMessage.Factory> providePushMessageFactoriesProvider;

    Provider<DataStore<InstallReferrer>> provideReferrerStore$pcloud_googleplay_pCloudReleaseProvider;

    Provider<ServiceLocationApi> provideServiceLocationApiProvider;

    Provider<StatusBarNotifier> provideStatusBarNotifierProvider;

    Provider<com.jallevo.ui.home.DeepLinkDestinationHolder> provideHomeDeepLinkDestinationHolderProvider;

    Provider<StateFlow<StorageState>> provideStorageStateFlow$pcloud_googleplay_pCloudReleaseProvider;

    Provider<StorageStateProvider> provideStorageStateProvider$pcloud_googleplay_pCloudReleaseProvider;

    Provider<MutableResourceProvider<AccountEntry, File>> provideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudReleaseProvider;

    Provider<Function1<AccountEntry, Unit>> provideTempUploadFileDirectoryCleanupActionProvider;

    Provider<Function1<AccountEntry, Unit>> provideTokenJournalCleanupActionProvider;

    Provider<Transformer.Builder> provideTransformerBuilderProvider;

    Provider<MutableResourceProvider<AccountEntry, UserRepository>> provideUserRepositoryAccountResourceProvider$store_database_releaseProvider;

    Provider<NotificationChannel> providesAccountEventsChannelProvider;

    Provider<NotificationChannel> providesMarketingChannelProvider;

    Provider<NotificationChannel> providesSuggestionsAndRemindersChannelProvider;

    Provider<NotificationChannel> providesSystemChannelProvider;

    Provider<NotificationChannel> providesSystemChannelProvider2;

    Provider<Set<PushMessage.Factory>> pushMessagesFactoriesSetOfPushMessageFactoryProvider;

    Provider<RefreshTokenJobFactory> refreshTokenJobFactoryProvider;

    Provider<Set<NotificationHandler>> setOfNotificationHandlerProvider;

    Provider sharesNotificationHandlerProvider;

    Provider<AppShortcutsModule_ContributeUploadShortcutActivity.ShortcutActivitySubcomponent.Factory> shortcutActivitySubcomponentFactoryProvider;

    Provider<SystemNotificationHandler> systemNotificationHandlerProvider;

    Provider<TransformerProvider> transformerProvider;

    Provider<Set<ResourceProvider<ServiceLocation, TypeAdapterFactory>>> typeAdapterFactoriesSetOfResourceProviderOfServiceLocationAndTypeAdapterFactoryProvider;

    Provider<Set<TypeAdapterFactory>> typeAdapterFactoriesSetOfTypeAdapterFactoryProvider;

    Provider<Map<Class<?>, TypeAdapter<?>>> typeAdaptersMapOfClassOfAndTypeAdapterOfProvider;

    Provider<UrlNotificationHandler> urlNotificationHandlerProvider;

    Provider<SystemAccountUiModule_ContributeAuthenticatedAppCallback.UserSessionLifecycleCallbackSubcomponent.Factory> userSessionLifecycleCallbackSubcomponentFactoryProvider;

    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize() and its followers pass it on.
     */
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl = this;

    @Override
    public GooglePlayUserSessionComponent.Builder userSessionComponentBuilder() {
      return new GooglePlayUserSessionComponentBuilder(googlePlayApplicationComponentImpl);
    }

    /**
     * The four steps must run in this order. Each create() call receives the field values as they
     * are at that moment, so a field that is still null when passed would be captured as null.
     */
    public GooglePlayApplicationComponentImpl(ApplicationModule applicationModule,
        ConcurrencyModule concurrencyModule) {
      initialize(applicationModule, concurrencyModule);
      initialize2(applicationModule, concurrencyModule);
      initialize3(applicationModule, concurrencyModule);
      initialize4(applicationModule, concurrencyModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModuleParam,
        final ConcurrencyModule concurrencyModuleParam) {
      // Assigned first because most factories below take the application context.
      this.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContext$pcloud_googleplay_pCloudReleaseFactory.create(applicationModuleParam));
      // Must be set before the account storage on the next line, which receives it together with
      // the context.
      this.provideBackgroundHandler$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ConcurrencyModule_ProvideBackgroundHandler$pcloud_googleplay_pCloudReleaseFactory.create(concurrencyModuleParam));
      this.provideMutableAccountStorage$store_database_releaseProvider = DoubleCheck.provider(AccountStorageModule_Companion_ProvideMutableAccountStorage$store_database_releaseFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideBackgroundHandler$pcloud_googleplay_pCloudReleaseProvider));
      // Takes no dependencies, but it is still cached so the same action instance is used
      // everywhere.
      this.provideCookieCleanActionProvider = DoubleCheck.provider(GooglePlayAccountModule_ProvideCookieCleanActionFactory.create());
      this.provideAnalyticsConsentModeActionProvider = DoubleCheck.provider(GoogleConsentModeModule_Companion_ProvideAnalyticsConsentModeActionFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));
      // Built only after both Function2 actions of the matching type have been assigned on the
      // lines above.
      this.accountsUpdateActionsSetOfFunction2OfAccountEntryAndAccountStateAndUnitProvider = accountsUpdateActionsSetOfFunction2OfAccountEntryAndAccountStateAndUnitBuilder(applicationModuleParam, concurrencyModuleParam);
      // Needs the account storage and the update-action set. Both must already be non-null here.
      this.hybridAccountStateProvider = DoubleCheck.provider(HybridAccountStateProvider_Factory.create(provideMutableAccountStorage$store_database_releaseProvider, accountsUpdateActionsSetOfFunction2OfAccountEntryAndAccountStateAndUnitProvider));
      // Shared by the user repository and the datastore cleanup action below, so it has to be
      // assigned before either of them.
      this.bindSqLiteDatabaseProvider = DoubleCheck.provider(GlobalAccountDatabaseModule_Companion_BindSqLiteDatabaseProviderFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));
      this.provideUserRepositoryAccountResourceProvider$store_database_releaseProvider = DoubleCheck.provider(UserStorageModule_Companion_ProvideUserRepositoryAccountResourceProvider$store_database_releaseFactory.create(bindSqLiteDatabaseProvider));
      this.provideAccountDatastoreCleanupActionProvider = DoubleCheck.provider(GooglePlayAccountModule_ProvideAccountDatastoreCleanupActionFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, bindSqLiteDatabaseProvider));
      // The token journal provider comes before its cleanup action, which receives it on the next
      // line.
      this.bindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(GooglePlayAccountModule_BindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudReleaseFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));
      this.provideTokenJournalCleanupActionProvider = DoubleCheck.provider(GooglePlayAccountModule_ProvideTokenJournalCleanupActionFactory.create(bindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudReleaseProvider));
      // Cached because the temp upload directory and offline access providers below both read from
      // this one storage state provider.
      this.provideStorageStateProvider$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideStorageStateProvider$pcloud_googleplay_pCloudReleaseFactory.create(applicationModuleParam));
      // Not cached, so every get() creates a new resource provider. The cleanup action on the next
      // line is cached and therefore keeps the one instance it received first.
      this.provideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudReleaseProvider = ApplicationModule_ProvideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudReleaseFactory.create(provideStorageStateProvider$pcloud_googleplay_pCloudReleaseProvider);
      this.provideTempUploadFileDirectoryCleanupActionProvider = DoubleCheck.provider(GooglePlayAccountModule_ProvideTempUploadFileDirectoryCleanupActionFactory.create(provideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudReleaseProvider));
      // Also not cached. Only the cleanup action built from it holds a single instance.
      this.provideOfflineAccessStorageStateProviderResourceProvider$pcloud_googleplay_pCloudReleaseProvider = ApplicationModule_ProvideOfflineAccessStorageStateProviderResourceProvider$pcloud_googleplay_pCloudReleaseFactory.create(provideStorageStateProvider$pcloud_googleplay_pCloudReleaseProvider);
      this.provideOfflineAccessStorageStateProviderCleanupActionProvider = DoubleCheck.provider(GooglePlayAccountModule_ProvideOfflineAccessStorageStateProviderCleanupActionFactory.create(provideOfflineAccessStorageStateProviderResourceProvider$pcloud_googleplay_pCloudReleaseProvider));
      this.provideAudioWidgetResetActionProvider = DoubleCheck.provider(AudioPlayerWidgetsModule_Companion_ProvideAudioWidgetResetActionFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));
      // The controller itself is not cached. The logout action below is cached and so keeps a
      // single controller for the component's lifetime.
      this.defaultAutoUploadReminderControllerProvider = DefaultAutoUploadReminderController_Factory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
      this.provideAutoUploadReminderLogoutActionProvider = DoubleCheck.provider(AutoUploadReminderModule_Companion_ProvideAutoUploadReminderLogoutActionFactory.create((Provider) defaultAutoUploadReminderControllerProvider));
      // Assembled after every Function1 logout action above has been assigned.
      this.accountLogoutActionsSetOfFunction1OfAccountEntryAndUnitProvider = accountLogoutActionsSetOfFunction1OfAccountEntryAndUnitBuilder(applicationModuleParam, concurrencyModuleParam);
      // Both the adapter map and the adapter factory set must exist before the transformer builder
      // is created from them.
      this.typeAdaptersMapOfClassOfAndTypeAdapterOfProvider = typeAdaptersMapOfClassOfAndTypeAdapterOfBuilder(applicationModuleParam, concurrencyModuleParam);
      this.typeAdapterFactoriesSetOfTypeAdapterFactoryProvider = typeAdapterFactoriesSetOfTypeAdapterFactoryBuilder(applicationModuleParam, concurrencyModuleParam);
      // Not wrapped in DoubleCheck, so each get() yields a new Transformer.Builder. The third
      // argument is always an empty map.
      this.provideTransformerBuilderProvider = SerializationModule_ProvideTransformerBuilderFactory.create(typeAdaptersMapOfClassOfAndTypeAdapterOfProvider, typeAdapterFactoriesSetOfTypeAdapterFactoryProvider, MapFactory.emptyMapProvider());
      // Takes no inputs. The cached instance is the single login response adapter factory used by
      // this component.
      this.bindLoginResponseAdapterFactoryProvider = DoubleCheck.provider(AccountModule_Companion_BindLoginResponseAdapterFactoryFactory.create());
    }

    // Wires the serialization, networking, account and device information providers.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize2(final ApplicationModule applicationModuleParam,
        final ConcurrencyModule concurrencyModuleParam) {
      this.bindUserTypeAdapterFactoryProvider = DoubleCheck.provider(AccountModule_Companion_BindUserTypeAdapterFactoryFactory.create());
      this.typeAdapterFactoriesSetOfResourceProviderOfServiceLocationAndTypeAdapterFactoryProvider = typeAdapterFactoriesSetOfResourceProviderOfServiceLocationAndTypeAdapterFactoryBuilder(applicationModuleParam, concurrencyModuleParam);
      // This line also sets transformerProvider, so both fields refer to the same underlying
      // factory. provideTransformerBuilderProvider is read here, not assigned, so it must already
      // be set before this method runs.
      this.bindTransformerProvider$operations_releaseProvider = DoubleCheck.provider((Provider) (this.transformerProvider = TransformerProvider_Factory.create(provideTransformerBuilderProvider, typeAdapterFactoriesSetOfResourceProviderOfServiceLocationAndTypeAdapterFactoryProvider, MapFactory.emptyMapProvider())));
      // Must come before the connection pool, which is built from this network state provider.
      this.provideNetworkStateFlowProvider = DoubleCheck.provider(NetworkingModule_Companion_ProvideNetworkStateFlowFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));
      this.provideConnectionPoolProvider = DoubleCheck.provider(NetworkingModule_Companion_ProvideConnectionPoolFactory.create(provideNetworkStateFlowProvider));
      this.provideIOExecutorService$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ConcurrencyModule_ProvideIOExecutorService$pcloud_googleplay_pCloudReleaseFactory.create());
      // Needs both the connection pool and the IO executor, so those two assignments must stay
      // above it.
      this.provideApiClientBuilderProvider = NetworkingModule_Companion_ProvideApiClientBuilderFactory.create(provideConnectionPoolProvider, provideIOExecutorService$pcloud_googleplay_pCloudReleaseProvider);
      this.provideEndpointProvider = DoubleCheck.provider(EndpointsModule_Companion_ProvideEndpointProviderFactory.create());
      // This line also sets apiClientProvider. The API composer on the next line depends on this
      // client binding.
      this.bindApiClientProvider = DoubleCheck.provider((Provider) (this.apiClientProvider = ApiClientProvider_Factory.create(provideApiClientBuilderProvider, provideEndpointProvider)));
      // Combines the transformer binding from earlier in this method with the client binding
      // above. Moving either of them below this line would pass null into the composer factory.
      this.bindApiComposerProvider = DoubleCheck.provider((Provider) (this.apiComposerProvider = ApiComposerProvider_Factory.create(NetworkingModule_Companion_ProvideApiComposerBuilderFactory.create(), bindTransformerProvider$operations_releaseProvider, bindApiClientProvider)));
      // The account API and the service location API below both take this composer provider, so it
      // must be assigned first.
      this.provideAccountOperationsApiComposerProvider = AccountApiModule_Companion_ProvideAccountOperationsApiComposerProviderFactory.create(bindApiComposerProvider);
      this.provideAccountApiProvider = DoubleCheck.provider(AccountApiModule_Companion_ProvideAccountApiProviderFactory.create(provideAccountOperationsApiComposerProvider));
      this.provideDeviceVersionInfoJournalAccountResourceProvider$store_database_releaseProvider = DoubleCheck.provider(AccountStorageModule_Companion_ProvideDeviceVersionInfoJournalAccountResourceProvider$store_database_releaseFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));
      this.provideDeviceNameProvider$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideDeviceNameProvider$pcloud_googleplay_pCloudReleaseFactory.create(applicationModuleParam));
      this.provideDeviceName$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideDeviceName$pcloud_googleplay_pCloudReleaseFactory.create(applicationModuleParam, provideDeviceNameProvider$pcloud_googleplay_pCloudReleaseProvider));
      this.provideApplication$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideApplication$pcloud_googleplay_pCloudReleaseFactory.create(applicationModuleParam));
      // The device id generator needs both the application and the device name provider, so those
      // two must stay above.
      this.provideDeviceIdGenerator$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideDeviceIdGenerator$pcloud_googleplay_pCloudReleaseFactory.create(applicationModuleParam, provideApplication$pcloud_googleplay_pCloudReleaseProvider, provideDeviceNameProvider$pcloud_googleplay_pCloudReleaseProvider));
      // The device id is derived from the generator assigned just above.
      this.provideDeviceId$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideDeviceId$pcloud_googleplay_pCloudReleaseFactory.create(applicationModuleParam, provideDeviceIdGenerator$pcloud_googleplay_pCloudReleaseProvider));
      this.provideProductId$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideProductId$pcloud_googleplay_pCloudReleaseFactory.create(applicationModuleParam, provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));
      // Device info combines the device name, the device id and the product id, so all three must
      // be assigned before this line.
      this.provideDeviceInfo$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideDeviceInfo$pcloud_googleplay_pCloudReleaseFactory.create(applicationModuleParam, provideDeviceName$pcloud_googleplay_pCloudReleaseProvider, provideDeviceId$pcloud_googleplay_pCloudReleaseProvider, provideProductId$pcloud_googleplay_pCloudReleaseProvider));
      // Joins the per-account journal, the account API and the device info. All three are assigned
      // earlier in this method.
      this.deviceVersionInfoUpdaterProvider = DeviceVersionInfoUpdater_Factory.create(provideDeviceVersionInfoJournalAccountResourceProvider$store_database_releaseProvider, provideAccountApiProvider, provideDeviceInfo$pcloud_googleplay_pCloudReleaseProvider);
      // Uses the same account operations composer as the account API.
      this.provideServiceLocationApiProvider = AccountApiModule_Companion_ProvideServiceLocationApiFactory.create(provideAccountOperationsApiComposerProvider);
    }

    /**
     * Reads fields that this method never assigns, such as hybridAccountStateProvider, the account
     * API, the token journal, the logout-action set, the network flow and the IO executor. An
     * earlier initialization step must have set them, or the factories below capture null.
     */
    private void initialize3(final ApplicationModule applicationModuleParam,
        final ConcurrencyModule concurrencyModuleParam) {
      // Assigned before defaultAccountManagerProvider, which takes this field as one of its
      // arguments.
      this.firebaseTokenRefresherProvider = DoubleCheck.provider(FirebaseTokenRefresher_Factory.create(bindTokenJournalAccountResourceProvider$pcloud_googleplay_pCloudReleaseProvider, provideAccountApiProvider));

      // This starts a chain: the database helper feeds the sign-in request store, the store feeds
      // the sign-in controller, and the controller feeds the account manager. Reordering these
      // lines hands a null field to the next factory.
      this.provideGlobalDatabaseOpenHelperProvider = DoubleCheck.provider(GlobalDatabaseModule_Companion_ProvideGlobalDatabaseOpenHelperFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));

      this.databaseSignInRequestStoreProvider = DoubleCheck.provider(DatabaseSignInRequestStore_Factory.create(provideGlobalDatabaseOpenHelperProvider));

      this.defaultSignInControllerProvider = DoubleCheck.provider(DefaultSignInController_Factory.create((Provider) databaseSignInRequestStoreProvider));

      // The raw (Provider) casts drop the type argument, because a
      // Provider<HybridAccountStateProvider> does not match a Provider typed to a supertype. The
      // push-token and default-service-location factories take no dependencies. They are created
      // inline here and are not stored in any field.
      this.defaultAccountManagerProvider = DoubleCheck.provider(DefaultAccountManager_Factory.create(provideMutableAccountStorage$store_database_releaseProvider, ((Provider) hybridAccountStateProvider), provideUserRepositoryAccountResourceProvider$store_database_releaseProvider, accountLogoutActionsSetOfFunction1OfAccountEntryAndUnitProvider, provideAccountApiProvider, deviceVersionInfoUpdaterProvider, GooglePlayPushNotificationsModule_Companion_ProvidePushToken$pcloud_googleplay_pCloudReleaseFactory.create(), NetworkingModule_Companion_DefaultServiceLocationFactory.create(), provideDeviceInfo$pcloud_googleplay_pCloudReleaseProvider, provideServiceLocationApiProvider, firebaseTokenRefresherProvider, ((Provider) defaultSignInControllerProvider)));

      // The shortcut manager receives the same hybrid account-state provider as the account
      // manager.
      this.defaultAppShortcutManagerProvider = DoubleCheck.provider(
          DefaultAppShortcutManager_Factory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, ((Provider) hybridAccountStateProvider)));

      // Wraps the concrete shortcut-manager provider assigned just above, so it must come second.
      this.bindAppShortcutManager$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(AppShortcutsModule_Companion_BindAppShortcutManager$pcloud_googleplay_pCloudReleaseFactory.create(defaultAppShortcutManagerProvider));

      // This provider is not wrapped in DoubleCheck, and every get() returns a new subcomponent
      // factory. The five providers after it follow the same pattern.
      this.pCloudAuthenticatorActivitySubcomponentFactoryProvider = new Provider<SystemAccountUiModule_ContributePCloudAuthenticatorActivity.PCloudAuthenticatorActivitySubcomponent.Factory>() {
        @Override
        public SystemAccountUiModule_ContributePCloudAuthenticatorActivity.PCloudAuthenticatorActivitySubcomponent.Factory get() {
          return new PCloudAuthenticatorActivitySubcomponentFactory(googlePlayApplicationComponentImpl);
        }
      };

      this.userSessionLifecycleCallbackSubcomponentFactoryProvider = new Provider<SystemAccountUiModule_ContributeAuthenticatedAppCallback.UserSessionLifecycleCallbackSubcomponent.Factory>() {
        @Override
        public SystemAccountUiModule_ContributeAuthenticatedAppCallback.UserSessionLifecycleCallbackSubcomponent.Factory get() {
          return new UserSessionLifecycleCallbackSubcomponentFactory(googlePlayApplicationComponentImpl);
        }
      };

      this.pCloudFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService.PCloudFirebaseMessagingServiceSubcomponent.Factory>() {
        @Override
        public GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService.PCloudFirebaseMessagingServiceSubcomponent.Factory get(
            ) {
          return new PCloudFirebaseMessagingServiceSubcomponentFactory(googlePlayApplicationComponentImpl);
        }
      };

      this.shortcutActivitySubcomponentFactoryProvider = new Provider<AppShortcutsModule_ContributeUploadShortcutActivity.ShortcutActivitySubcomponent.Factory>() {
        @Override
        public AppShortcutsModule_ContributeUploadShortcutActivity.ShortcutActivitySubcomponent.Factory get(
            ) {
          return new ShortcutActivitySubcomponentFactory(googlePlayApplicationComponentImpl);
        }
      };

      this.inAppUpdateControllerProviderSubcomponentFactoryProvider = new Provider<InAppUpdateModule_ContributeInAppUpdateNotifierProvider.InAppUpdateControllerProviderSubcomponent.Factory>() {
        @Override
        public InAppUpdateModule_ContributeInAppUpdateNotifierProvider.InAppUpdateControllerProviderSubcomponent.Factory get() {
          return new InAppUpdateControllerProviderSubcomponentFactory(googlePlayApplicationComponentImpl);
        }
      };

      this.inAppUpdateDownloadCompleteReceiverSubcomponentFactoryProvider = new Provider<InAppUpdateModule_ContributeInAppUpdateDownloadCompleteReceiver.InAppUpdateDownloadCompleteReceiverSubcomponent.Factory>() {
        @Override
        public InAppUpdateModule_ContributeInAppUpdateDownloadCompleteReceiver.InAppUpdateDownloadCompleteReceiverSubcomponent.Factory get() {
          return new InAppUpdateDownloadCompleteReceiverSubcomponentFactory(googlePlayApplicationComponentImpl);
        }
      };

      // These channel providers are not wrapped in DoubleCheck. Do not confuse
      // providesSystemChannelProvider, from PCloudStatusBarModule, with
      // providesSystemChannelProvider2, from MemoriesNotificationsModule. They are separate
      // channels.
      this.providesSystemChannelProvider = PCloudStatusBarModule_Companion_ProvidesSystemChannelFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);

      this.providesMarketingChannelProvider = PCloudStatusBarModule_Companion_ProvidesMarketingChannelFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);

      this.providesAccountEventsChannelProvider = PCloudStatusBarModule_Companion_ProvidesAccountEventsChannelFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);

      this.providesSuggestionsAndRemindersChannelProvider = PCloudStatusBarModule_Companion_ProvidesSuggestionsAndRemindersChannelFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);

      this.providesSystemChannelProvider2 = MemoriesNotificationsModule_Companion_ProvidesSystemChannelFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);

      // Called only after all five channel fields above are assigned, so a builder that reads them
      // finds them set.
      this.notificationChannelsSetOfNotificationChannelProvider = notificationChannelsSetOfNotificationChannelBuilder(applicationModuleParam, concurrencyModuleParam);

      // Depends on the channel set built on the previous line. The notification handlers in
      // initialize4 all take this field, so initialize4 must run after this method.
      this.provideStatusBarNotifierProvider = DoubleCheck.provider(StatusBarModule_ProvideStatusBarNotifierFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, ((Provider) hybridAccountStateProvider), notificationChannelsSetOfNotificationChannelProvider));

      // One holder for the application, like the notifier above; it clears its pending link when
      // the account state becomes NO_ACCOUNT.
      this.provideHomeDeepLinkDestinationHolderProvider = DoubleCheck.provider(PCloudApplicationModule_Companion_ProvideHomeDeepLinkDestinationHolderFactory.create(((Provider) hybridAccountStateProvider)));

      // Built from the module instance itself, not from other providers. The build-tag provider in
      // initialize4 is built the same way.
      this.provideApplicationStateProvider$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationStateProvider$pcloud_googleplay_pCloudReleaseFactory.create(applicationModuleParam));

      // Reads provideNetworkStateFlowProvider, which an earlier step must already have assigned.
      this.provideNetworkStateRxStateHolderProvider = DoubleCheck.provider(NetworkingModule_Companion_ProvideNetworkStateRxStateHolderFactory.create(provideNetworkStateFlowProvider));

      this.provideStorageStateFlow$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideStorageStateFlow$pcloud_googleplay_pCloudReleaseFactory.create(applicationModuleParam, provideStorageStateProvider$pcloud_googleplay_pCloudReleaseProvider));

      // The OkHttp client and the IO dispatcher on the next step are both built from the same
      // executor-service provider.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkingModule_Companion_ProvideOkHttpClientFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideIOExecutorService$pcloud_googleplay_pCloudReleaseProvider));

      this.provideIODispatcher$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ConcurrencyModule_ProvideIODispatcher$pcloud_googleplay_pCloudReleaseFactory.create(provideIOExecutorService$pcloud_googleplay_pCloudReleaseProvider));
    }

    /**
     * Must run after initialize3, because it reads defaultAccountManagerProvider,
     * provideStatusBarNotifierProvider, provideApplicationContext and bindApiComposerProvider.
     */
    private void initialize4(final ApplicationModule applicationModuleParam,
        final ConcurrencyModule concurrencyModuleParam) {
      this.provideFileSystem$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideFileSystem$pcloud_googleplay_pCloudReleaseFactory.create());

      // Assigned before googlePlayInstallReferrerProvider, which takes this store as its second
      // argument.
      this.provideReferrerStore$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(GooglePlayInstallReferrerModule_Companion_ProvideReferrerStore$pcloud_googleplay_pCloudReleaseFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));

      // Unlike most fields here, this one is not wrapped in DoubleCheck.
      this.googlePlayInstallReferrerProvider = GooglePlayInstallReferrerProvider_Factory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideReferrerStore$pcloud_googleplay_pCloudReleaseProvider);

      this.provideBuildTag$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideBuildTag$pcloud_googleplay_pCloudReleaseFactory.create(applicationModuleParam));

      this.provideEventApiProvider$android_releaseProvider = DoubleCheck.provider(EventTrackerModule_Companion_ProvideEventApiProvider$android_releaseFactory.create(bindApiComposerProvider));

      // The raw cast passes the DefaultAccountManager provider where the factory expects a
      // provider with a different type argument.
      this.refreshTokenJobFactoryProvider = RefreshTokenJobFactory_Factory.create(((Provider) defaultAccountManagerProvider));

      // Must be assigned before the promotion and deep-link handlers, which take it as their
      // second argument.
      this.provideEventWorker$android_releaseProvider = DoubleCheck.provider(EventTrackerModule_Companion_ProvideEventWorker$android_releaseFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));

      this.promotionNotificationHandlerProvider = PromotionNotificationHandler_Factory.create(provideStatusBarNotifierProvider, provideEventWorker$android_releaseProvider);

      this.deepLinkNotificationHandlerProvider = DeepLinkNotificationHandler_Factory.create(provideStatusBarNotifierProvider, provideEventWorker$android_releaseProvider);

      this.systemNotificationHandlerProvider = SystemNotificationHandler_Factory.create(provideStatusBarNotifierProvider);

      this.urlNotificationHandlerProvider = UrlNotificationHandler_Factory.create(provideStatusBarNotifierProvider);

      // fileLinksNotificationHandlerProvider is declared as a raw Provider, so get() on it yields
      // Object, and any use needs a cast.
      this.fileLinksNotificationHandlerProvider = FileLinksNotificationHandler_Factory.create(provideStatusBarNotifierProvider);

      this.sharesNotificationHandlerProvider = SharesNotificationHandler_Factory.create(provideStatusBarNotifierProvider);

      // Called only after all six handler providers above are assigned.
      this.setOfNotificationHandlerProvider = setOfNotificationHandlerBuilder(applicationModuleParam, concurrencyModuleParam);

      this.provideNotificationHandlerProvider = DoubleCheck.provider(PushNotificationsModule_ProvideNotificationHandlerFactory.create(setOfNotificationHandlerProvider));

      // The push-message factory set is built here, and the provider on the next line wraps it.
      this.pushMessagesFactoriesSetOfPushMessageFactoryProvider = pushMessagesFactoriesSetOfPushMessageFactoryBuilder(applicationModuleParam, concurrencyModuleParam);

      this.providePushMessageFactoriesProvider = DoubleCheck.provider(PushMessageModule_ProvidePushMessageFactoriesFactory.create(pushMessagesFactoriesSetOfPushMessageFactoryProvider));
    }

    /**
     * The logout actions form a set, so an action that appears twice in it is kept once. Nothing
     * in this method fixes the order in which the actions run.
     */
    public SetFactory<Function1<AccountEntry, Unit>> accountLogoutActionsSetOfFunction1OfAccountEntryAndUnitBuilder(
        ApplicationModule applicationModuleParam, ConcurrencyModule concurrencyModuleParam) {
      // The first argument matches the six providers added below. Change it whenever an action is
      // added or removed.
      SetFactory.Builder<Function1<AccountEntry, Unit>> builder = SetFactory.builder(6, 0);
      builder.addProvider(provideAccountDatastoreCleanupActionProvider);
      builder.addProvider(provideTokenJournalCleanupActionProvider);
      builder.addProvider(provideTempUploadFileDirectoryCleanupActionProvider);
      builder.addProvider(provideOfflineAccessStorageStateProviderCleanupActionProvider);
      builder.addProvider(provideAudioWidgetResetActionProvider);
      builder.addProvider(provideAutoUploadReminderLogoutActionProvider);
      return builder.build();
    }

    @Override
    public AccountStateProvider accountStateProvider() {
      return hybridAccountStateProvider.get();
    }

    /**
     * Account-update actions take both the entry and its new AccountState, unlike the logout
     * actions, which take the entry alone.
     */
    public SetFactory<Function2<AccountEntry, AccountState, Unit>> accountsUpdateActionsSetOfFunction2OfAccountEntryAndAccountStateAndUnitBuilder(
        ApplicationModule applicationModuleParam, ConcurrencyModule concurrencyModuleParam) {
      // The first argument matches the two providers added below.
      SetFactory.Builder<Function2<AccountEntry, AccountState, Unit>> builder = SetFactory.builder(2, 0);
      builder.addProvider(provideCookieCleanActionProvider);
      builder.addProvider(provideAnalyticsConsentModeActionProvider);
      return builder.build();
    }

    /**
     * The interface returns AccountManager, but the value comes from the DefaultAccountManager
     * field. The shortcut activity, the messaging service and the session callback are injected
     * from that same field.
     */
    @Override
    public AccountManager getAccountManager() {
      return defaultAccountManagerProvider.get();
    }

    @Override
    public AppShortcutManager getAppShortcutManager() {
      return bindAppShortcutManager$pcloud_googleplay_pCloudReleaseProvider.get();
    }

    /**
     * Builds the controller from the application context and a freshly built notifier. Nothing
     * here stores the result, so the download receiver and the controller provider each trigger
     * their own call.
     */
    public InAppUpdateController inAppUpdateController() {
      return InAppUpdateModule_Companion_ProvideInAppUpdateController$pcloud_googleplay_pCloudReleaseFactory.provideInAppUpdateController$pcloud_googleplay_pCloudRelease(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider.get(), inAppUpdateNotifier());
    }

    /**
     * Creates a new InAppUpdateNotifier on every call. Only the status bar notifier inside it
     * comes from a shared field.
     */
    public InAppUpdateNotifier inAppUpdateNotifier() {
      return new InAppUpdateNotifier(provideStatusBarNotifierProvider.get());
    }

    /**
     * Collects the notification channels into one set. providesSystemChannelProvider and
     * providesSystemChannelProvider2 are separate fields, and each adds its own entry.
     */
    public SetFactory<NotificationChannel> notificationChannelsSetOfNotificationChannelBuilder(
        ApplicationModule applicationModule,
        ConcurrencyModule concurrencyModule) {
      // In every builder in this class, the first number passed to SetFactory.builder or MapFactory.builder matches the
      // number of entries added after it (5 here, then 13, 6, 2 and 4). When adding or removing an
      // entry, keep that number matched to the count.
      SetFactory.Builder builder = SetFactory.builder(5, 0);
      builder.addProvider(providesSystemChannelProvider);
      builder.addProvider(providesMarketingChannelProvider);
      builder.addProvider(providesAccountEventsChannelProvider);
      builder.addProvider(providesSuggestionsAndRemindersChannelProvider);
      builder.addProvider(providesSystemChannelProvider2);
      return builder.build();
    }

    /**
     * Thirteen push message factories. The marketing promotion one comes from the Google Play
     * module and the other twelve from PushMessageModule. The messaging service is injected from
     * providePushMessageFactoriesProvider, not by calling this method.
     */
    public SetFactory<PushMessage.Factory> pushMessagesFactoriesSetOfPushMessageFactoryBuilder(
        ApplicationModule applicationModule,
        ConcurrencyModule concurrencyModule) {
      SetFactory.Builder builder = SetFactory.builder(13, 0);
      builder.addProvider(PCloudGooglePlayPushNotificationsModule_Companion_ProvideMarketingPromotionPushMessageFactory$pcloud_googleplay_pCloudReleaseFactory.create());
      builder.addProvider(PushMessageModule_Companion_ProvideAccountRelocationPendingPushMessageFactory$android_releaseFactory.create());
      builder.addProvider(PushMessageModule_Companion_ProvideDeepLinkMarketingPushMessageFactory$android_releaseFactory.create());
      builder.addProvider(PushMessageModule_Companion_ProvideUploadLinkUsedPushMessageFactory$android_releaseFactory.create());
      builder.addProvider(PushMessageModule_Companion_ProvideDownloadLinkSeenPushMessageFactory$android_releaseFactory.create());
      builder.addProvider(PushMessageModule_Companion_ProvideSharePermissionsChangedPushMessageFactory$android_releaseFactory.create());
      builder.addProvider(PushMessageModule_Companion_ProvideOutgoingShareAcceptedPushMessageFactory$android_releaseFactory.create());
      builder.addProvider(PushMessageModule_Companion_ProvideOutgoingShareDeclinePushMessageFactory$android_releaseFactory.create());
      builder.addProvider(PushMessageModule_Companion_ProvideOutgoingShareStoppedPushMessageFactory$android_releaseFactory.create());
      builder.addProvider(PushMessageModule_Companion_ProvideIncomingShareInvitationPushMessageFactory$android_releaseFactory.create());
      builder.addProvider(PushMessageModule_Companion_ProvideIncomingShareStoppedPushMessageFactory$android_releaseFactory.create());
      builder.addProvider(PushMessageModule_Companion_ProvideIncomingShareCanceledPushMessageFactory$android_releaseFactory.create());
      builder.addProvider(PushMessageModule_Companion_ProvideLdapAuthPushMessageFactory$android_releaseFactory.create());
      return builder.build();
    }

    /**
     * Six notification handlers, each passed as its held field. The messaging service gets its
     * composite handler from provideNotificationHandlerProvider, not by calling this method.
     */
    public SetFactory<NotificationHandler> setOfNotificationHandlerBuilder(
        ApplicationModule applicationModule,
        ConcurrencyModule concurrencyModule) {
      SetFactory.Builder builder = SetFactory.builder(6, 0);
      builder.addProvider(promotionNotificationHandlerProvider);
      builder.addProvider(deepLinkNotificationHandlerProvider);
      builder.addProvider(systemNotificationHandlerProvider);
      builder.addProvider(urlNotificationHandlerProvider);
      builder.addProvider(fileLinksNotificationHandlerProvider);
      builder.addProvider(sharesNotificationHandlerProvider);
      return builder.build();
    }

    /**
     * Adapter factories resolved per ServiceLocation, kept apart from the location-independent
     * factories built below.
     */
    public SetFactory<ResourceProvider<ServiceLocation, TypeAdapterFactory>> typeAdapterFactoriesSetOfResourceProviderOfServiceLocationAndTypeAdapterFactoryBuilder(
        ApplicationModule applicationModule,
        ConcurrencyModule concurrencyModule) {
      SetFactory.Builder builder = SetFactory.builder(2, 0);
      builder.addProvider(bindLoginResponseAdapterFactoryProvider);
      builder.addProvider(bindUserTypeAdapterFactoryProvider);
      return builder.build();
    }

    /**
     * Location-independent adapter factories, each obtained from its module's create().
     */
    public SetFactory<TypeAdapterFactory> typeAdapterFactoriesSetOfTypeAdapterFactoryBuilder(
        ApplicationModule applicationModule,
        ConcurrencyModule concurrencyModule) {
      SetFactory.Builder builder = SetFactory.builder(4, 0);
      builder.addProvider(AccountModule_Companion_ProvideServiceLocationTypeAdapterFactory$operationsFactory.create());
      builder.addProvider(AccountApiModule_Companion_ProvideUserInfoResponseAdapterFactoryFactory.create());
      builder.addProvider(SerializationModule_ProvideIterableTypeAdapterFactoryFactory.create());
      builder.addProvider(EventTrackerModule_Companion_BindEventRequestTypeAdapterFactory$android_releaseFactory.create());
      return builder.build();
    }

    /**
     * Class-keyed adapter map with four entries: ClientData, Date, RequestBody and ByteString. Each key
     * is paired with the adapter its module creates.
     */
    public MapFactory<Class<?>, TypeAdapter<?>> typeAdaptersMapOfClassOfAndTypeAdapterOfBuilder(
        ApplicationModule applicationModule,
        ConcurrencyModule concurrencyModule) {
      MapFactory.Builder builder = MapFactory.builder(4);
      builder.put(ClientData.class, AccountApiModule_Companion_ProvideClientDataAdapterFactory.create());
      builder.put(Date.class, SerializationModule_AddDateTypeAdapterFactory.create());
      builder.put(RequestBody.class, SerializationModule_AddRequestBodyTypeAdapterFactory.create());
      builder.put(ByteString.class, SerializationModule_AddHexByteStringTypeAdapterFactory.create());
      return builder.build();
    }
  }

  /**
   * Injects the in-app update download-complete receiver. Only the parent component is kept; the
   * receiver arrives again through inject().
   */
  public static final class InAppUpdateDownloadCompleteReceiverSubcomponentImpl implements InAppUpdateModule_ContributeInAppUpdateDownloadCompleteReceiver.InAppUpdateDownloadCompleteReceiverSubcomponent {
    private final InAppUpdateDownloadCompleteReceiverSubcomponentImpl inAppUpdateDownloadCompleteReceiverSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    @Override
    public void inject(InAppUpdateNotifier.InAppUpdateDownloadCompleteReceiver receiver) {
      injectInAppUpdateDownloadCompleteReceiver(receiver);
    }

    public InAppUpdateDownloadCompleteReceiverSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        InAppUpdateNotifier.InAppUpdateDownloadCompleteReceiver receiverParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
    }

    /**
     * The status bar notifier is injected first. The controller comes next from
     * inAppUpdateController(), which builds its own InAppUpdateNotifier from the same
     * provideStatusBarNotifierProvider field. So both of this receiver's notifier paths read that
     * one field.
     */
    private InAppUpdateNotifier.InAppUpdateDownloadCompleteReceiver injectInAppUpdateDownloadCompleteReceiver(
        InAppUpdateNotifier.InAppUpdateDownloadCompleteReceiver instance) {
      InAppUpdateNotifier_InAppUpdateDownloadCompleteReceiver_MembersInjector.injectStatusBarNotifier(instance, googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider.get());
      InAppUpdateNotifier_InAppUpdateDownloadCompleteReceiver_MembersInjector.injectInAppUpdateController(instance, googlePlayApplicationComponentImpl.inAppUpdateController());
      return instance;
    }
  }

  /**
   * Each injection calls inAppUpdateController() again rather than reusing a controller held here.
   */
  public static final class InAppUpdateControllerProviderSubcomponentImpl implements InAppUpdateModule_ContributeInAppUpdateNotifierProvider.InAppUpdateControllerProviderSubcomponent {
    private final InAppUpdateControllerProviderSubcomponentImpl inAppUpdateControllerProviderSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    @Override
    public void inject(InAppUpdateControllerProvider provider) {
      injectInAppUpdateControllerProvider(provider);
    }

    public InAppUpdateControllerProviderSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        InAppUpdateControllerProvider InAppUpdateControllerProviderParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
    }

    private InAppUpdateControllerProvider injectInAppUpdateControllerProvider(
        InAppUpdateControllerProvider instance) {
      InAppUpdateControllerProvider_MembersInjector.injectInAppUpdateController(instance, googlePlayApplicationComponentImpl.inAppUpdateController());
      return instance;
    }
  }

  /**
   * The shortcut activity gets the shortcut manager and the account manager from the parent's
   * fields, read at inject time.
   */
  public static final class ShortcutActivitySubcomponentImpl implements AppShortcutsModule_ContributeUploadShortcutActivity.ShortcutActivitySubcomponent {
    private final ShortcutActivitySubcomponentImpl shortcutActivitySubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    @Override
    public void inject(ShortcutActivity activity) {
      injectShortcutActivity(activity);
    }

    public ShortcutActivitySubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        ShortcutActivity ShortcutActivityParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
    }

    private ShortcutActivity injectShortcutActivity(ShortcutActivity instance) {
      ShortcutActivity_MembersInjector.injectShortcutManager(instance, googlePlayApplicationComponentImpl.bindAppShortcutManager$pcloud_googleplay_pCloudReleaseProvider.get());
      ShortcutActivity_MembersInjector.injectAccountManager(instance, googlePlayApplicationComponentImpl.defaultAccountManagerProvider.get());
      return instance;
    }
  }

  /**
   * The Firebase messaging service gets the account manager, the composite notification handler
   * and the composite push message factory. All three are read through parent fields when inject
   * runs.
   */
  public static final class PCloudFirebaseMessagingServiceSubcomponentImpl implements GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService.PCloudFirebaseMessagingServiceSubcomponent {
    private final PCloudFirebaseMessagingServiceSubcomponentImpl pCloudFirebaseMessagingServiceSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    @Override
    public void inject(PCloudFirebaseMessagingService service) {
      injectPCloudFirebaseMessagingService(service);
    }

    public PCloudFirebaseMessagingServiceSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        PCloudFirebaseMessagingService PCloudFirebaseMessagingServiceParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
    }

    private PCloudFirebaseMessagingService injectPCloudFirebaseMessagingService(
        PCloudFirebaseMessagingService instance) {
      PCloudFirebaseMessagingService_MembersInjector.injectAccountManager(instance, googlePlayApplicationComponentImpl.defaultAccountManagerProvider.get());
      PCloudFirebaseMessagingService_MembersInjector.injectCompositeNotificationHandler(instance, googlePlayApplicationComponentImpl.provideNotificationHandlerProvider.get());
      PCloudFirebaseMessagingService_MembersInjector.injectCompositePushMessageFactory(instance, googlePlayApplicationComponentImpl.providePushMessageFactoriesProvider.get());
      return instance;
    }
  }

  /**
   * The session callback gets the hybrid account state provider first and the account manager
   * second.
   */
  public static final class UserSessionLifecycleCallbackSubcomponentImpl implements SystemAccountUiModule_ContributeAuthenticatedAppCallback.UserSessionLifecycleCallbackSubcomponent {
    private final UserSessionLifecycleCallbackSubcomponentImpl userSessionLifecycleCallbackSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    @Override
    public void inject(UserSessionLifecycleCallback callback) {
      injectUserSessionLifecycleCallback(callback);
    }

    public UserSessionLifecycleCallbackSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        UserSessionLifecycleCallback instance) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
    }

    private UserSessionLifecycleCallback injectUserSessionLifecycleCallback(
        UserSessionLifecycleCallback instance) {
      UserSessionLifecycleCallback_MembersInjector.injectStateProvider(instance, googlePlayApplicationComponentImpl.hybridAccountStateProvider.get());
      UserSessionLifecycleCallback_MembersInjector.injectAccountManager(instance, googlePlayApplicationComponentImpl.defaultAccountManagerProvider.get());
      return instance;
    }
  }

  /**
   * The authenticator activity receives only the account state provider; no account manager is
   * injected here.
   */
  public static final class PCloudAuthenticatorActivitySubcomponentImpl implements SystemAccountUiModule_ContributePCloudAuthenticatorActivity.PCloudAuthenticatorActivitySubcomponent {
    private final PCloudAuthenticatorActivitySubcomponentImpl pCloudAuthenticatorActivitySubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    @Override
    public void inject(PCloudAuthenticatorActivity activity) {
      injectPCloudAuthenticatorActivity(activity);
    }

    public PCloudAuthenticatorActivitySubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        PCloudAuthenticatorActivity instance) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
    }

    private PCloudAuthenticatorActivity injectPCloudAuthenticatorActivity(
        PCloudAuthenticatorActivity instance) {
      PCloudAuthenticatorActivity_MembersInjector.injectAccountStateProvider(instance, googlePlayApplicationComponentImpl.hybridAccountStateProvider.get());
      return instance;
    }
  }

  /**
   * Per-session graph. It holds Provider fields for session-level view models, channels, job factories,
   * adapters and the album data set.
   */
  public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
        /**
         * These providers are package-private and not final, so they are assigned after
         * construction. They must all be set before
         * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf runs. Otherwise that map is built from
         * null references.
         */
    Provider<SettingsModule_AboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    Provider<AccountInfoChannel> accountInfoChannelProvider;

    Provider<AccountInfoEventStreamAdapter> accountInfoEventStreamAdapterProvider;

    /**
     * These fields have no initializers, so each one is null until it is assigned. They are
     * declared in alphabetical order by type. The map below adds them in a different order,
     * grouped by feature, so field order says nothing about map order.
     */
    Provider<AccountSettingsViewModel> accountSettingsViewModelProvider;

    Provider<AccountStateViewModel> accountStateViewModelProvider;

    Provider<AccountStoragePasswordLockStorage> accountStoragePasswordLockStorageProvider;

    Provider<ActivateChannelsInitializationAction> activateChannelsInitializationActionProvider;

    Provider<ActivateCryptoSuggestionVisibilityViewModel> activateCryptoSuggestionVisibilityViewModelProvider;

    Provider<TypeAdapter<?>> addPermissionsTypeAdapterProvider;

    Provider<JobFactory> addSyncJobProvider;

    Provider<AddToHomeViewModel> addToHomeViewModelProvider;

    Provider<JobFactory> addUpdateDeviceVersionInfoJobFactory$pcloud_googleplay_pCloudReleaseProvider;

    Provider<AlbumDataSetProvider> albumDataSetProvider;

        /**
         * The fields are listed in alphabetical order of name, not in order of dependency. Where
         * they are assigned decides what can safely read what.
         */
        Provider<AlbumDatabaseDataSetLoader> albumDatabaseDataSetLoaderProvider;

        Provider<AlbumsDataSetViewModel> albumsDataSetViewModelProvider;

        Provider<AlbumsReloadTriggerFactory> albumsReloadTriggerFactoryProvider;

        Provider<ApplicationNavigationViewModel> applicationNavigationViewModelProvider;

        /**
         * This and the other Subcomponent.Factory fields hand out factories for child components,
         * one per contributed class named in the type. Their bindings are resolved inside this
         * session component.
         */
        Provider<SettingsModule_AppVersionPreference.ApplicationVersionPreferenceSubcomponent.Factory> applicationVersionPreferenceSubcomponentFactoryProvider;

        Provider<ArtistDataSetProvider> artistDataSetProvider;

        Provider<ArtistDatabaseDataSetLoader> artistDatabaseDataSetLoaderProvider;

        Provider<ArtistsDataSetViewModel> artistsDataSetViewModelProvider;

        Provider<ArtistsReloadTriggerFactory> artistsReloadTriggerFactoryProvider;

        Provider<AudioFileDataSetViewModel> audioFileDataSetViewModelProvider;

        Provider<AudioMediaContentSourceLoader> audioMediaContentSourceLoaderProvider;

        Provider<AudioMetadataDiffUpgrader> audioMetadataDiffUpgraderProvider;

        Provider<AudioNavigationSettingsViewModel> audioNavigationSettingsViewModelProvider;

        Provider<AutoUploadConfigurationViewModel> autoUploadConfigurationViewModelProvider;

        Provider<AutoUploadUIModule_AutoUploadFolderPreference.AutoUploadFolderPreferenceSubcomponent.Factory> autoUploadFolderPreferenceSubcomponentFactoryProvider;

        Provider<AutoUploadFolderSubscriptionHandler> autoUploadFolderSubscriptionHandlerProvider;

    /**
     * Paired with AutoUploadMeteredNetworkConstraint in the constraint monitor map.
     */
        Provider<AutoUploadMeteredNetworkConstraintMonitor> autoUploadMeteredNetworkConstraintMonitorProvider;

        Provider<AutoUploadReminderControllerViewModel> autoUploadReminderControllerViewModelProvider;

        Provider<AutoUploadReminderInitializationAction> autoUploadReminderInitializationActionProvider;

        /**
         * Unlike its neighbours, this field holds the _Factory type directly rather than a
         * Provider. Code that expects a Provider<...> cannot take it without adapting it.
         */
        AutoUploadReminderWorker_Factory autoUploadReminderWorkerProvider;

        Provider<AutoUploadUIModule_ContributeAutoUploadSplashActivity.AutoUploadSplashActivitySubcomponent.Factory> autoUploadSplashActivitySubcomponentFactoryProvider;

        /**
         * A set of worker factories. Adding a factory adds an element; a duplicate element
         * collapses under Set semantics.
         */
        Provider<Set<TaskWorker.Factory>> backgroundTasksSetOfTaskWorkerFactoryProvider;

        Provider<BackupActionViewModel> backupActionViewModelProvider;

        Provider<BackupsChannel> backupsChannelProvider;

        Provider<BackupsListViewModel> backupsListViewModelProvider;

        Provider<BackupsSubscriptionHandler> backupsSubscriptionHandlerProvider;

        Provider<BatteryOptimizationSuggestionViewModel> batteryOptimizationSuggestionViewModelProvider;

        Provider<AiFeaturesRepository> bindAiFeaturesRepository$operationsProvider;

        /**
         * The element type and the rule type must agree on both sides (Album with AlbumRule). A
         * provider built for one rule cannot be passed where another is expected.
         */
        Provider<DataSetProvider<IndexBasedDataSet<Album, AlbumRule>, AlbumRule>> bindAlbumDataSetProvider$files_releaseProvider;

        /**
         * Several fields share the type Function1<..., Flow<Object>>. Only the name separates
         * them, so a swapped assignment still compiles but wires the wrong trigger.
         */
        Provider<Function1<AlbumRule, Flow<Object>>> bindAlbumsTriggerFactory$files_releaseProvider;

        Provider<DataSetProvider<IndexBasedDataSet<Artist, ArtistRule>, ArtistRule>> bindArtistDataSetProvider$files_releaseProvider;

        Provider<Function1<ArtistRule, Flow<Object>>> bindArtistTriggerFactory$files_releaseProvider;

        Provider<AudioNavigationSettings> bindAudioNavigationSettings$audio_releaseProvider;

        /**
         * The wildcard hides the channel's payload type. A handler taken from here cannot be given
         * a typed payload without a cast.
         */
        Provider<SubscriptionChannelHandler<?>> bindAutoFolderHandler$autoupload_releaseProvider;

        /**
         * Same type as the field holding the media scan notification controller (AutoUploadManager
         * init action). Only the name tells them apart, so the compiler will not catch a swap.
         */
        Provider<InitializationAction<AutoUploadManager>> bindAutoUploadReminderInitializationAction$autoupload_releaseProvider;

        Provider<AutoUploadStateStore> bindAutoUploadSettings$autoupload_releaseProvider;

        Provider<BackupsRepository> bindBackupsRepository$operationsProvider;

        /**
         * Despite the name, this field supplies CryptoKeyStore. Find uses by type, not by name.
         */
        Provider<CryptoKeyStore> bindCache$android_releaseProvider;

        Provider<CloudEntryExclusionsManager> bindCloudEntryExclusionsManager$operationsProvider;

        Provider<CloudEntryExclusionsStore> bindCloudEntryExclusionsStore$store_db_releaseProvider;

        /**
         * Loads ids as strings. The loader below with the same rule type loads them as longs, and
         * the two are not interchangeable.
         */
        Provider<DataSetLoader<List<String>, FileDataSetRule>> bindCloudEntryIdsDataSetLoader$files_releaseProvider;

        /**
         * Shares the type ExternalAuthenticationStore<Unit> with the passcode-lock field. A swap
         * between the two compiles silently.
         */
        Provider<ExternalAuthenticationStore<Unit>> bindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseProvider;

        Provider<CryptoFolderLoader<RemoteFolder>> bindCryptoFolderLoader$android_releaseProvider;

        Provider<CryptoExpiredOverlayBehavior> bindCryptoOverlayBehavior$encryption_releaseProvider;

        /**
         * Shares UploadChannel.Factory with the field holding the core upload channel factory. The
         * name is the only guard against passing the crypto factory where the plain one is meant,
         * or the reverse.
         */
        Provider<UploadChannel.Factory> bindCryptoUploadChannelFactory$files_cryptoProvider;

        /**
         * Shares InitializationAction<TaskManager> with the task record notifications field.
         * Either can be assigned from the other's source without a compile error.
         */
        Provider<InitializationAction<TaskManager>> bindDiffActivationTaskInitializationAction$pcloud_googleplay_pCloudReleaseProvider;

        Provider<DocumentsProviderClient> bindDocumentsProviderClientProvider;

        Provider<DuplicateFilesScanner> bindDuplicateFilesScanner$store_db_releaseProvider;

        Provider<DataSetLoader<List<ElementGroup>, FileDataSetRule>> bindElementGroupLoader$files_releaseProvider;

        /**
         * This is a raw Provider. Values taken from it come back as Object, and any use must cast,
         * unchecked.
         */
        Provider bindEventBatchResponseFactory$coreProvider;

        Provider<FaceClustersRepository> bindFaceClustersRepository$operationsProvider;

        /**
         * One of several triggers keyed by FileDataSetRule. Favourites, files and offline-access
         * triggers all have the same type and differ only by name.
         */
        Provider<Function1<FileDataSetRule, Flow<Object>>> bindFavouritesFilesReloadTriggerFactory$files_releaseProvider;

        Provider<FavouritesManager> bindFavouritesManager$collectionsProvider;

        Provider<FileCollectionsManager> bindFileCollectionsManager$collectionsProvider;

        Provider<DataSetLoader<List<Long>, FileDataSetRule>> bindFileIdsDataSetLoader$files_releaseProvider;

        Provider<Function1<FileDataSetRule, Flow<Object>>> bindFilesTriggerFactory$files_releaseProvider;

        Provider<InitializationAction<GooglePickerSessionController>> bindGooglePickerSessionNotificationController$backups_releaseProvider;

        Provider<GooglePickerSessionMonitor> bindGoogleSessionMonitor$operationsProvider;

        Provider<GooglePickerSessionOperator> bindGoogleSessionOperator$operationsProvider;

        Provider<GooglePickerSessionStore> bindGoogleSessionStore$store_android_releaseProvider;

        Provider<InternalOfflineAccessManager> bindInternalOfflineAccessManagerProvider;

        Provider<DataSetLoader<String, ItemAtGroupPositionSpec>> bindItemAtGroupPositionLoader$files_releaseProvider;

        Provider<LinkNavigationSettings> bindLinkNavigationSettings$links_releaseProvider;

        Provider<MutableBackupsDataSource> bindLocalBackupsDataSource$store_android_releaseProvider;

        Provider<Cache> bindMediaCacheProvider;

        Provider<DataSetLoader<List<MediaItem>, FileDataSetRule>> bindMediaItemDataSetListLoader$browser_releaseProvider;

    /**
     * The two AutoUploadManager actions feed setOfInitializationActionOfAutoUploadManagerBuilder.
     */
        Provider<InitializationAction<AutoUploadManager>> bindMediaScanNotificationController$autoupload_releaseProvider;

        /**
         * Despite the name, this field supplies PlaybackStateStore.
         */
        Provider<PlaybackStateStore> bindMediaSettingsAccountResourceProvider$playback_releaseProvider;

        Provider<MediaSource.Factory> bindMediaSourceFactory$playback_releaseProvider;

        Provider<InitializationAction<MediaUploadMigrationController>> bindMediaUploadMigrationNotificationController$autoupload_releaseProvider;

        Provider<CloudEntryStore<Metadata>> bindMetadataCloudEntryStoreProvider;

        Provider<MomentClustersRepository> bindMomentClustersRepository$operationsProvider;

        Provider<Function1<FileDataSetRule, Flow<Object>>> bindOfflineAccessStateTriggerFactory$files_releaseProvider;

        Provider<OfflineAccessStore> bindOfflineAccessStore$pcloud_googleplay_pCloudReleaseProvider;

        Provider<Function1<FileCollectionRule, Flow<Object>>> bindOfflineCollectionsTriggerFactory$files_releaseProvider;

        /**
         * The first two type arguments are both DetailedCloudEntry. The data set therefore holds
         * detailed entries of both kinds the type allows.
         */
        Provider<DataSetLoader<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> bindPCFileDataSetLoader$files_releaseProvider;

        /**
         * Same type as the crypto external authentication store above. Keep the two separate by
         * name.
         */
        Provider<ExternalAuthenticationStore<Unit>> bindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseProvider;

        Provider<PasswordLockStorage> bindPasswordLockStorage$pcloud_googleplay_pCloudReleaseProvider;

        Provider<PhotoMapRepository> bindPhotoMapRepository$operationsProvider;

        Provider<DataSetLoader<List<OfflineAccessibleFileCollection<AudioRemoteFile>>, FileCollectionRule>> bindPlaylistListDataSetLoader$files_releaseProvider;

        Provider<DataSetProvider<IndexBasedDataSet<OfflineAccessibleFileCollection<AudioRemoteFile>, FileCollectionRule>, FileCollectionRule>> bindPlaylistsDataSetProvider$files_releaseProvider;

        Provider<PresenterFactoryRegistry> bindPresenterFactoryRegistry$android_releaseProvider;

        /**
         * Despite the name, this field supplies ThemeModeSettings. Searching for "rating" will not
         * reach the theme binding's users.
         */
        Provider<ThemeModeSettings> bindRatingSettings$settings_releaseProvider;

        Provider<RecentSearchesManager> bindRecentSearchesManager$pcloud_googleplay_pCloudReleaseProvider;

        Provider<RecentSearchesStore> bindRecentSearchesStore$pcloud_googleplay_pCloudReleaseProvider;

        Provider<BackupsDataSource> bindRemoteBackupsDataSource$storeProvider;

        Provider<RemoteFilesChecksumCache> bindRemoteChecksumsCache$autoupload_releaseProvider;

        Provider<FileCollectionStore<RemoteFile>> bindRemoteFileFileCollectionStoreProvider;

        Provider<ScreenFlags> bindScreenFlags$settings_releaseProvider;

        Provider<ShareEntryStore> bindShareEntryStoreProvider;

        /**
         * Same type as the diff activation init action above.
         */
        Provider<InitializationAction<TaskManager>> bindTaskRecordNotificationsController$pcloud_googleplay_pCloudReleaseProvider;

        Provider<TaskRecordStore> bindTaskRecordStore$store_db_releaseProvider;

        /**
         * Same type as the crypto upload channel factory above. A mix-up would only surface at
         * runtime.
         */
        Provider<UploadChannel.Factory> bindUploadChannelFactory$coreProvider;

        Provider<AutoUploadMediaProvider> bindUploadTargetProvider$autoupload_releaseProvider;

        Provider<FileNavigationSettings> bindUserSettings$files_releaseProvider;

        Provider<ViewModelProvider.Factory> bindViewModelFactory$android_releaseProvider;

        Provider<ContactLoader> bindsContactLoaderProvider;

        Provider<ShareOperationsManager> bindsShareOperationsManager$operationsProvider;

    /**
     * None of these fields is final, and all of them are assigned only in initialize2. Until that
     * method has run, each field holds null, and calling get() on it throws NullPointerException.
     * After initialize2 has run, all 25 fields are non-null.
     */
        Provider<SyncModule_ContributeBootupBroadcastReceiver.BootupBroadcastReceiverSubcomponent.Factory> bootupBroadcastReceiverSubcomponentFactoryProvider;

        Provider<BusinessAccountInfoViewModel> businessAccountInfoViewModelProvider;

        Provider<BusinessTeamsChannel> businessTeamsChannelProvider;

        Provider<BusinessUsersChannel> businessUsersChannelProvider;

        Provider<BusinessUsersSubscriptionHandler> businessUsersSubscriptionHandlerProvider;

        Provider<ChangeSharePermissionsActionPresenter> changeSharePermissionsActionPresenterProvider;

        Provider<ClearCacheViewModel> clearCacheViewModelProvider;

        Provider<ClearTrashActionPresenter> clearTrashActionPresenterProvider;

        Provider<ClientDataChannel> clientDataChannelProvider;

        Provider<CloudEntryDetailsViewModel> cloudEntryDetailsViewModelProvider;

        Provider<CloudEntryExclusionsTriggerFactory> cloudEntryExclusionsTriggerFactoryProvider;

        Provider<CloudEntryIdsLoader> cloudEntryIdsLoaderProvider;

        Provider<NavigationModule_ContributeCloudEntryMenuActionsControllerFragment.CloudEntryMenuActionsControllerFragmentSubcomponent.Factory> cloudEntryMenuActionsControllerFragmentSubcomponentFactoryProvider;

        Provider<CloudEntryViewModel> cloudEntryViewModelProvider;

        Provider<CoilImageLoader> coilImageLoaderProvider;

        Provider<CollectionsEventStreamAdapter> collectionsEventStreamAdapterProvider;

        Provider<CompositeConstraintMonitor> compositeConstraintMonitorProvider;

        Provider<ConstraintTaskUpdater> constraintTaskUpdaterProvider;

        Provider<ContactLoaderViewModel> contactLoaderViewModelProvider;

        Provider<ContactThumbnailContentLoader> contactThumbnailContentLoaderProvider;

        Provider<ContactsChannel> contactsChannelProvider;

        Provider<ContactsEventStreamAdapter> contactsEventStreamAdapterProvider;

        Provider<ContactsSubscriptionHandler> contactsSubscriptionHandlerProvider;

        Provider<ContactsViewModel> contactsViewModelProvider;

        /**
         * A set, so each configuration counts once. Order should not be relied on.
         */
        Provider<Set<ContentCacheConfiguration>> contentCacheConfigurationsSetOfContentCacheConfigurationProvider;

        /**
         * Keyed by the content key's class, so there is at most one loader per key class. A second
         * loader for the same class would replace the first or collide, never coexist.
         */
        Provider<Map<Class<? extends ContentKey>, ContentLoader>> contentLoadersMapOfClassOfAndContentLoaderProvider;

        Provider<ContentSyncViewModel> contentSyncViewModelProvider;

        Provider<ContentUploadTaskWorkerFactory> contentUploadTaskWorkerFactoryProvider;

        Provider<PCloudUserContentModule_ContributeContentUrisProvider.ContentUrisProviderSubcomponent.Factory> contentUrisProviderSubcomponentFactoryProvider;

        Provider<CopyActionPresenter> copyActionPresenterProvider;

        Provider<CreateDocumentViewModel> createDocumentViewModelProvider;

        Provider<NavigationModule_ContributeCreateFileMenuActionsControllerFragment.CreateFileMenuActionsControllerFragmentSubcomponent.Factory> createFileMenuActionsControllerFragmentSubcomponentFactoryProvider;

        Provider<CreateFolderActionPresenter> createFolderActionPresenterProvider;

        Provider<CreatePublinkActionPresenter> createPublinkActionPresenterProvider;

        Provider<CryptoUiModule_ContributeCryptoActivationService.CryptoActivationServiceSubcomponent.Factory> cryptoActivationServiceSubcomponentFactoryProvider;

        Provider<CryptoUiModule_ContributeCryptoComponentActivityCallbacks.CryptoComponentActivityCallbacksSubcomponent.Factory> cryptoComponentActivityCallbacksSubcomponentFactoryProvider;

        Provider<CryptoBiometricAuthViewModel> cryptoBiometricAuthViewModelProvider;

    /**
     * None of these fields is final and none has an initializer, so each starts as null. Reading
     * one before it is assigned returns null, not a Provider. The fields are package-private, so
     * any class in com.jallevo.graph can read or reassign them.
     */
    Provider<CryptoEnabledUploadChannelFactory> cryptoEnabledUploadChannelFactoryProvider;

    Provider<CryptoEnabledUploadCommitStrategy> cryptoEnabledUploadCommitStrategyProvider;

    Provider<CryptoFolderHintViewModel> cryptoFolderHintViewModelProvider;

    Provider<CryptoFolderSettingsViewModel> cryptoFolderSettingsViewModelProvider;

    Provider<NavigationModule_ContributeCryptoNavigationControllerFragment.CryptoNavigationControllerFragmentSubcomponent.Factory> cryptoNavigationControllerFragmentSubcomponentFactoryProvider;

    Provider<CryptoUiModule_ContributeCryptoIntroFragment.CryptoIntroFragmentSubcomponent.Factory> cryptoIntroFragmentSubcomponentFactoryProvider;

    Provider<CryptoStateViewModel> cryptoStateViewModelProvider;

    Provider<CryptoViewModel> cryptoViewModelProvider;

    /**
     * This field has the concrete factory class as its type, not the Provider interface. Only a
     * DaggerPaymentSyncWorker_Factory can be assigned to it. The same holds for the other
     * *_Factory fields.
     */
    DaggerPaymentSyncWorker_Factory daggerPaymentSyncWorkerProvider;

    Provider<WorkersModule_ContributeDaggerWorkerFactory.DaggerWorkerFactorySubcomponent.Factory> daggerWorkerFactorySubcomponentFactoryProvider;

    Provider<MemoriesUiModule_DailyMemoriesNotificationBroadcastReceiver.DailyMemoriesNotificationBroadcastReceiverSubcomponent.Factory> dailyMemoriesNotificationBroadcastReceiverSubcomponentFactoryProvider;

    Provider<DailyMemoryJobInitializer> dailyMemoryJobInitializerProvider;

    DailyMemoryScanWorker_Factory dailyMemoryScanWorkerProvider;

    Provider<DatabaseAccountContactsStore> databaseAccountContactsStoreProvider;

    Provider<DatabaseBackupsDataSource> databaseBackupsDataSourceProvider;

    Provider<DatabaseCloudEntryExclusionsStore> databaseCloudEntryExclusionsStoreProvider;

    Provider<DatabaseCryptoFolderLoader> databaseCryptoFolderLoaderProvider;

    Provider<DatabaseCryptoKeyStore> databaseCryptoKeyStoreProvider;

    Provider<DatabaseDiffInfoStore> databaseDiffInfoStoreProvider;

    Provider<DatabaseDuplicateFilesScanner> databaseDuplicateFilesScannerProvider;

    Provider<DatabaseOfflineAccessStore> databaseOfflineAccessStoreProvider;

    Provider<DatabaseQueryStatisticsStore> databaseQueryStatisticsStoreProvider;

    Provider<DatabaseRecentSearchesStore> databaseRecentSearchesStoreProvider;

    Provider<DatabaseRemoteFileMatcherFactory> databaseRemoteFileMatcherFactoryProvider;

    Provider<DatabaseRemoteFilesChecksumCache> databaseRemoteFilesChecksumCacheProvider;

    Provider<DatabaseShareEntryStore> databaseShareEntryStoreProvider;

    Provider<DatabaseUploadedMediaCache> databaseUploadedMediaCacheProvider;

    Provider<DatabaseUploadedMediaMigrationScanner> databaseUploadedMediaMigrationScannerProvider;

    /**
     * Every declare*Component field has the same type, Pair2<ComponentKey, ComponentDescription>.
     * The compiler cannot tell them apart, so assigning one to another still compiles.
     */
    Provider<Pair<ComponentKey, ComponentDescription>> declareAutoUploadGallerySuggestionComponentProvider;

    /**
     * The value pairs a ComponentKey with a Function1 that takes a Continuation<Boolean> and
     * returns Object. The $ belongs to the field name and has no meaning to the language.
     */
    Provider<Pair<ComponentKey, Function1<Continuation<Boolean>, Object>>> declareExploreFaceClustersAvailability$gallery_releaseProvider;

    Provider<Pair<ComponentKey, ComponentDescription>> declareExploreFaceClustersComponentProvider;

    Provider<Pair<ComponentKey, ComponentDescription>> declareExploreMemoriesComponentProvider;

    Provider<Pair<ComponentKey, Function1<Continuation<Boolean>, Object>>> declareExploreMomentsAvailability$gallery_releaseProvider;

    Provider<Pair<ComponentKey, ComponentDescription>> declareExploreMomentsComponentProvider;

    Provider<Pair<ComponentKey, Function1<Continuation<Boolean>, Object>>> declareExplorePlacesAvailability$gallery_releaseProvider;

    Provider<Pair<ComponentKey, ComponentDescription>> declareExplorePlacesComponentProvider;

    Provider<Pair<ComponentKey, ComponentDescription>> declareFavouritesSectionComponentProvider;

    Provider<Pair<ComponentKey, ComponentDescription>> declareLatestFilesSectionComponentProvider;

    /**
     * These five declaration providers feed setOfPairOfComponentKeyAndComponentDescriptionBuilder.
     */
    Provider<Pair<ComponentKey, ComponentDescription>> declareMainHomeSectionComponentProvider;

    Provider<Pair<ComponentKey, ComponentDescription>> declareMemoriesHomeSectionComponentProvider;

    Provider<Pair<ComponentKey, ComponentDescription>> declareOfflineFilesSectionComponentProvider;

    Provider<DefaultAiFeaturesRepository> defaultAiFeaturesRepositoryProvider;

    Provider<DefaultApplicationLockManager> defaultApplicationLockManagerProvider;

    Provider<DefaultAutoUploadFileScanDispatcher> defaultAutoUploadFileScanDispatcherProvider;

    Provider<DefaultAutoUploadManager> defaultAutoUploadManagerProvider;

    /**
     * Despite the name, the field is a Provider of DefaultAutoUploadMediaProvider. The instance is
     * obtained with get(), not by using the field directly.
     */
    Provider<DefaultAutoUploadMediaProvider> defaultAutoUploadMediaProvider;

    Provider<DefaultBackupsRepository> defaultBackupsRepositoryProvider;

    Provider<DefaultCloudEntryExclusionsManager> defaultCloudEntryExclusionsManagerProvider;

        /**
         * In the injector map, this factory is keyed by DefaultCloudEntrySelectionFragment,
         * although the module method names only CloudEntrySelectionFragment.
         */
    Provider<NavigationModule_ContributeCloudEntrySelectionFragment.DefaultCloudEntrySelectionFragmentSubcomponent.Factory> defaultCloudEntrySelectionFragmentSubcomponentFactoryProvider;

    Provider<DefaultContactLoader> defaultContactLoaderProvider;

    Provider<DefaultCryptoManager> defaultCryptoManagerProvider;

    Provider<DefaultDailyMemoryNotificationController> defaultDailyMemoryNotificationControllerProvider;

    Provider<DefaultDocumentsProviderClient> defaultDocumentsProviderClientProvider;

    /**
     * This field is a raw Provider, so get() returns Object and every reader has to cast. A wrong
     * cast fails only at run time with ClassCastException. diffChannelUpdaterProvider and
     * eventStreamAdaptersMapOfStringAndEventStreamAdapterOfProvider have the same limit.
     */
    Provider defaultEventBatchResponseFactoryProvider;

    Provider<DefaultFaceClustersRepository> defaultFaceClustersRepositoryProvider;

    Provider<DefaultFavouritesManager> defaultFavouritesManagerProvider;

    Provider<DefaultFileCollectionsManager> defaultFileCollectionsManagerProvider;

    Provider<DefaultFreeSpaceAvailabilityNotifier> defaultFreeSpaceAvailabilityNotifierProvider;

    Provider<DefaultLinksManager> defaultLinksManagerProvider;

    Provider<DefaultMediaContentSourceLoader> defaultMediaContentSourceLoaderProvider;

    Provider<DefaultMediaUploadMigrationController> defaultMediaUploadMigrationControllerProvider;

    Provider<DefaultMediaUploadScanner> defaultMediaUploadScannerProvider;

    Provider<DefaultMomentClustersRepository> defaultMomentClustersRepositoryProvider;

    Provider<DefaultPCloudNotificationsManager> defaultPCloudNotificationsManagerProvider;

    Provider<DefaultPhotoMapRepository> defaultPhotoMapRepositoryProvider;

    Provider<DefaultRecentSearchesManager> defaultRecentSearchesManagerProvider;

    Provider<DefaultRetryStrategy> defaultRetryStrategyProvider;

    Provider<DefaultTaskManager> defaultTaskManagerProvider;

    Provider<DefaultTaskStateResolver> defaultTaskStateResolverProvider;

    Provider<DefaultUpdateFileActionHandler> defaultUpdateFileActionHandlerProvider;

    Provider<DefaultUserManager> defaultUserManagerProvider;

    Provider<DeleteActionPresenter> deleteActionPresenterProvider;

    Provider<DeleteFileRequestPresenter> deleteFileRequestPresenterProvider;

    Provider<DeleteSharedLinkPresenter> deleteSharedLinkPresenterProvider;

    Provider<DiffActivationTaskInitializationAction> diffActivationTaskInitializationActionProvider;

    Provider<DiffChannel> diffChannelProvider;

    /**
     * Raw Provider: get() returns Object, and the compiler cannot check what callers cast it to.
     */
    Provider diffChannelUpdaterProvider;

    Provider<DiffSubscriptionHandler> diffSubscriptionHandlerProvider;

    Provider<DirectThumbnailContentLoader> directThumbnailContentLoaderProvider;

    Provider<DisablePasscodeLockViewModel> disablePasscodeLockViewModelProvider;

    Provider<DismissControllerViewModel> dismissControllerViewModelProvider;

    Provider<DismissMarketingPromotionViewModel> dismissMarketingPromotionViewModelProvider;

    Provider<DocumentPreviewContentLoader> documentPreviewContentLoaderProvider;

    Provider<DocumentTreeUriUploadActionHandler> documentTreeUriUploadActionHandlerProvider;

    Provider<DownloadActionPresenter> downloadActionPresenterProvider;

    Provider<DuplicateScanConfiguration> duplicateScanConfigurationProvider;

    /**
     * The concrete DuplicateScanWorker_Factory type means any replacement has to be that class or
     * a subclass of it.
     */
    DuplicateScanWorker_Factory duplicateScanWorkerProvider;

    Provider<EditedFileWorker.EditCompleteAction> editCompleteActionProvider;

    EditedFileWorker_Factory editedFileWorkerProvider;

    Provider<ElementGroupLoader> elementGroupLoaderProvider;

    Provider<EmailVerificationPresenter> emailVerificationPresenterProvider;

    Provider<EnableAutoUploadSuggestionViewModel> enableAutoUploadSuggestionViewModelProvider;

    Provider<EnablePasscodeLockViewModel> enablePasscodeLockViewModelProvider;

    Provider<EncryptedFileContentLoader> encryptedFileContentLoaderProvider;

    Provider<SettingsModule_EncryptionBiometricPreference.EncryptionBiometricPreferenceSubcomponent.Factory> encryptionBiometricPreferenceSubcomponentFactoryProvider;

    /**
     * Keys are Strings and values are Class objects bounded by EventBatchResponse<?>. The wildcard
     * allows any response type argument.
     */
    Provider<Map<String, Class<? extends EventBatchResponse<?>>>> eventBatchResponseTypeBindingsMapOfStringAndClassOfProvider;

    /**
     * Raw Provider: its value is used as a map only through an unchecked cast, so a mismatch
     * surfaces only at run time.
     */
    Provider eventStreamAdaptersMapOfStringAndEventStreamAdapterOfProvider;

    /**
     * The provider yields a Set, so the same TaskUpdater cannot appear in it twice.
     */
    Provider<Set<TaskUpdater>> executionSetOfTaskUpdaterProvider;

    Provider<ExpiredCryptoOverlayBehavior> expiredCryptoOverlayBehaviorProvider;

    /**
     * The field holds a Provider of ExploreComponentAvailabilityProvider. Call get() to reach the
     * availability provider itself.
     */
    Provider<ExploreComponentAvailabilityProvider> exploreComponentAvailabilityProvider;

    /**
     * Its element type matches the declare*Component fields that hold Pair2<ComponentKey,
     * ComponentDescription>.
     */
    Provider<Set<Pair<ComponentKey, ComponentDescription>>> exploreComponentsSetOfPairOfComponentKeyAndComponentDescriptionProvider;

    /**
     * Its element type matches the three declare*Availability$gallery_releaseProvider fields.
     */
    Provider<Set<Pair<ComponentKey, Function1<Continuation<Boolean>, Object>>>> exploreComponentsSetOfPairOfComponentKeyAndFunction1OfBooleanProvider;

    Provider<ExploreCustomizationViewModel> exploreCustomizationViewModelProvider;

        /**
         * The module spells this FaqFragment, but the class key in the injector map is
         * FAQFragment.
         */
    Provider<SettingsModule_FaqFragment.FAQFragmentSubcomponent.Factory> fAQFragmentSubcomponentFactoryProvider;

    /**
     * The field is typed as FaceClusterInfoViewModel_Factory, not as
     * FaceClusterInfoViewModel.Factory. Those are separate types, and factoryProvider7 holds the
     * latter.
     */
    FaceClusterInfoViewModel_Factory faceClusterInfoViewModelProvider;

    Provider<FaceClusterRenameViewModel> faceClusterRenameViewModelProvider;

    Provider<FaceClusterVisibilityViewModel> faceClusterVisibilityViewModelProvider;

    Provider<FaceClustersViewModel> faceClustersViewModelProvider;

    /**
     * The field type tells the factoryProvider fields apart, not their names. This one supplies
     * PlaintextUploadChannel.Factory, and factoryProvider2 supplies
     * CryptoFileUploadChannel.Factory.
     */
    Provider<PlaintextUploadChannel.Factory> factoryProvider;

    Provider<MediaUploadScanWorker.Factory> factoryProvider10;

    Provider<MediaUploadScanScheduleWorker.Factory> factoryProvider11;

    Provider<FreeSpaceAvailabilityWorker.Factory> factoryProvider12;

    Provider<MediaScanWorker.Factory> factoryProvider13;

    Provider<AutoUploadReminderWorker.Factory> factoryProvider14;

    Provider<TaskExecutionWorker.Factory> factoryProvider15;

    Provider<DaggerPaymentSyncWorker.Factory> factoryProvider16;

    Provider<DailyMemoryScanWorker.Factory> factoryProvider17;

    Provider<EditedFileWorker.Factory> factoryProvider18;

    Provider<DuplicateScanWorker.Factory> factoryProvider19;

    /**
     * The numeric suffixes follow no meaning. Fields are sorted by name as strings, so
     * factoryProvider2 comes after factoryProvider19 and factoryProvider10 comes right after
     * factoryProvider. Pick a factory by its declared type, not by its number.
     */
    Provider<CryptoFileUploadChannel.Factory> factoryProvider2;

    Provider<PCloudSyncWorker.Factory> factoryProvider20;

    Provider<PCloudContentUriFetcher.Factory> factoryProvider3;

    /**
     * factoryProvider4 through factoryProvider8 are the values of the view model factory map,
     * keyed by their ViewModel class.
     */
    Provider<WebSignInViewModel.Factory> factoryProvider4;

    Provider<GooglePickerSessionViewModel.Factory> factoryProvider5;

    Provider<PhotoClusterInfoViewModel.Factory> factoryProvider6;

    Provider<FaceClusterInfoViewModel.Factory> factoryProvider7;

    Provider<MomentClusterInfoViewModel.Factory> factoryProvider8;

    /**
     * factoryProvider9 to factoryProvider20 feed the worker factory map, in the order of their
     * numbers.
     */
    Provider<SendEventWorker.Factory> factoryProvider9;

    Provider<FavouritesCollectionViewModel> favouritesCollectionViewModelProvider;

    Provider<FavouritesFilesReloadTriggerFactory> favouritesFilesReloadTriggerFactoryProvider;

    Provider<SettingsModule_ContributeFeedbackPreference.FeedbackPreferenceSubcomponent.Factory> feedbackPreferenceSubcomponentFactoryProvider;

    Provider<FeedbackViewModel> feedbackViewModelProvider;

    Provider<FileCollaborationModule_ContributeFileCollaborationFragment.FileCollaborationFragmentSubcomponent.Factory> fileCollaborationFragmentSubcomponentFactoryProvider;

    Provider<FileCollaborationLinkViewModel> fileCollaborationLinkViewModelProvider;

    Provider<FileCollaborationSupportedFileTypesInitialization> fileCollaborationSupportedFileTypesInitializationProvider;

    Provider<FileCollectionOperationViewModel> fileCollectionOperationViewModelProvider;

    Provider<FileCollectionReloadTriggerFactory> fileCollectionReloadTriggerFactoryProvider;

    Provider<FileCollectionsChannel> fileCollectionsChannelProvider;

    Provider<FileCollectionsReloadTriggerFactory> fileCollectionsReloadTriggerFactoryProvider;

    /**
     * Each element maps a FileCollectionRule to a Flow<Object>. Because the elements are in a Set,
     * equal functions collapse into one.
     */
    Provider<Set<Function1<FileCollectionRule, Flow<Object>>>> fileCollectionsSetOfFunction1OfFileCollectionRuleAndFlowOfObjectProvider;

    Provider<FileCollectionsSubscriptionHandler> fileCollectionsSubscriptionHandlerProvider;

    /**
     * The value is a Set of ContentLoader. As a Set it holds no duplicates and promises no order
     * unless the concrete Set does.
     */
    Provider<Set<ContentLoader>> fileContentLoadersSetOfContentLoaderProvider;

    /**
     * Generic type arguments are erased at run time, so this field and fileDataSetLoaderProvider2
     * both hold a FileDataSetLoader. Only the field chosen separates the AudioRemoteFile loader
     * from the DetailedCloudEntry loader.
     */
    Provider<FileDataSetLoader<AudioRemoteFile>> fileDataSetLoaderProvider;

    /**
     * This is the DetailedCloudEntry loader. Mixing it up with fileDataSetLoaderProvider still
     * compiles wherever the type argument is lost to a raw use.
     */
    Provider<FileDataSetLoader<DetailedCloudEntry>> fileDataSetLoaderProvider2;

        /**
         * The three fileDataSetProvider fields share the raw type FileDataSetProvider and differ
         * only in type arguments. Those arguments are erased at runtime, so outside the compiler
         * the numeric suffix is the only thing that tells them apart. Any code that reaches them
         * through an unchecked cast or reflection must pick the right suffix, because the JVM will
         * not catch a mix-up until an element is used.
         */
        Provider<FileDataSetProvider<FileDataSet<AudioRemoteFile, AudioRemoteFile, FileDataSetRule>, FileDataSetRule>> fileDataSetProvider;

        Provider<FileDataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> fileDataSetProvider2;

        Provider<FileDataSetProvider<List<MediaItem>, FileDataSetRule>> fileDataSetProvider3;

        Provider<FileDataSetViewModel> fileDataSetViewModelProvider;

        Provider<FileDiffReloadTriggerFactory> fileDiffReloadTriggerFactoryProvider;

        Provider<FileIdsIdsLoader> fileIdsIdsLoaderProvider;

        Provider<FileNavigationSettingsViewModel> fileNavigationSettingsViewModelProvider;

        Provider<FileNavigationViewModel> fileNavigationViewModelProvider;

        /**
         * In the injector map, this factory is keyed by
         * FilePreviewSupportedFileTypesPropertyProvider. The module method name
         * ContributeSupportedTypesPropertyProvider does not match that class name.
         */
        Provider<PCloudUserContentModule_ContributeSupportedTypesPropertyProvider.FilePreviewSupportedFileTypesPropertyProviderSubcomponent.Factory> filePreviewSupportedFileTypesPropertyProviderSubcomponentFactoryProvider;

        Provider<FileRequestActionPresenter> fileRequestActionPresenterProvider;

        Provider<FileRequestDataSetLoader> fileRequestDataSetLoaderProvider;

        Provider<FileRequestDataSetProvider> fileRequestDataSetProvider;

        Provider<FileRequestsChannel> fileRequestsChannelProvider;

        Provider<FileRequestsDataSetViewModel> fileRequestsDataSetViewModelProvider;

        Provider<FileSortSettingsViewModel> fileSortSettingsViewModelProvider;

        Provider<FileUploadTaskWorkerFactory> fileUploadTaskWorkerFactoryProvider;

        Provider<FilesDownloadActionHandler> filesDownloadActionHandlerProvider;

        Provider<FilesDownloadTaskWorkerFactory> filesDownloadTaskWorkerFactoryProvider;

        Provider<FilesPagingDataViewModel> filesPagingDataViewModelProvider;

        Provider<FilesSectionContentViewModel> filesSectionContentViewModelProvider;

        /**
         * Each element maps a FileDataSetRule to a Flow of Object. Consumers can only depend on
         * the fact that a flow emits, never on the type of what it emits. Because this is a Set,
         * two equal functions collapse into one entry.
         */
        Provider<Set<Function1<FileDataSetRule, Flow<Object>>>> filesSetOfFunction1OfFileDataSetRuleAndFlowOfObjectProvider;

        Provider<FilesStatisticsInitializer> filesStatisticsInitializerProvider;

        Provider<FreeSpaceAvailabilityJobInitializer> freeSpaceAvailabilityJobInitializerProvider;

        Provider<FreeSpaceAvailabilityProvider> freeSpaceAvailabilityProvider;

        /**
         * This field and the other worker and view-model fields typed as a concrete _Factory
         * class, rather than Provider, can hold only an instance of that exact class. Swapping in
         * a different provider means changing the field type as well.
         */
        FreeSpaceAvailabilityWorker_Factory freeSpaceAvailabilityWorkerProvider;

        Provider<FreeSpaceUIModule_ContributeFreeSpaceService.FreeSpaceServiceSubcomponent.Factory> freeSpaceServiceSubcomponentFactoryProvider;

        /**
         * Component entries are kept as a Set of pairs rather than a Map. Nothing in this type
         * stops the same ComponentKey from appearing in two pairs with different descriptions, so
         * lookups by key must decide which pair wins.
         */
        Provider<Set<Pair<ComponentKey, ComponentDescription>>> galleryComponentsSetOfPairOfComponentKeyAndComponentDescriptionProvider;

        Provider<NavigationModule_ContributeGalleryCreateFileMenuActionsControllerFragment.GalleryCreateFileMenuActionsControllerFragmentSubcomponent.Factory> galleryCreateFileMenuActionsControllerFragmentSubcomponentFactoryProvider;

        Provider<GalleryExploreComponentsViewModel> galleryExploreComponentsViewModelProvider;

        Provider<GalleryGridComponentsViewModel> galleryGridComponentsViewModelProvider;

        Provider<GalleryGroupModeViewModel> galleryGroupModeViewModelProvider;

        Provider<GalleryUIModule_ContributeGalleryHostFragment.GalleryHostFragmentSubcomponent.Factory> galleryHostFragmentSubcomponentFactoryProvider;

        Provider<GalleryPagingDataViewModel> galleryPagingDataViewModelProvider;

        Provider<GoPremiumSuggestionViewModel> goPremiumSuggestionViewModelProvider;

        /**
         * The module method is called GooglePickerSessionRestoringBroadcastReceiver, but the map
         * key and subcomponent type are GooglePickerSessionActionsBroadcastReceiver. Search by the
         * latter when tracing injection.
         */
        Provider<BackupsUIModule_GooglePickerSessionRestoringBroadcastReceiver.GooglePickerSessionActionsBroadcastReceiverSubcomponent.Factory> googlePickerSessionActionsBroadcastReceiverSubcomponentFactoryProvider;

        Provider<GooglePickerSessionControllerImpl> googlePickerSessionControllerImplProvider;

        Provider<GooglePickerSessionMonitorImpl> googlePickerSessionMonitorImplProvider;

        Provider<GooglePickerSessionOperatorImpl> googlePickerSessionOperatorImplProvider;

        Provider<GooglePickerSessionServiceController> googlePickerSessionServiceControllerProvider;

        Provider<GooglePickerSessionStoreImpl> googlePickerSessionStoreImplProvider;

        GooglePickerSessionViewModel_Factory googlePickerSessionViewModelProvider;

        Provider<HandleShareInvitePresenter> handleShareInvitePresenterProvider;

        /**
         * This field and the two map providers at 283 and 285 use the raw Provider type. The
         * compiler does not check what get() returns, so every caller must cast the result and a
         * wrong cast fails only at runtime.
         */
        Provider heapSizeChunkSizeStrategyProvider;

        Provider<HomeCustomizationViewModel> homeCustomizationViewModelProvider;

        Provider<HomeSectionModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

        Provider<HomeSectionModule_ContributeHomeScreenFragment.HomeScreenFragmentSubcomponent.Factory> homeScreenFragmentSubcomponentFactoryProvider;

        Provider<HomeScreenViewModel> homeScreenViewModelProvider;

        Provider<ImageLoaderViewModel> imageLoaderViewModelProvider;

        Provider<ImagePreviewPageFactory> imagePreviewPageFactoryProvider;

        Provider<InAppReviewModule_ContributeInAppReviewControllerProvider.InAppReviewControllerProviderSubcomponent.Factory> inAppReviewControllerProviderSubcomponentFactoryProvider;

        Provider<InFolderFiltersViewModel> inFolderFiltersViewModelProvider;

        /**
         * Initial loading steps are functions of a CoroutineScope and a StateRegistry of Boolean.
         * They are held in a Set, which gives no iteration-order guarantee, so no step may rely on
         * another step having run first.
         */
        Provider<Set<Function2<CoroutineScope, StateRegistry<Boolean>, Unit>>> initialLoadingStepsSetOfFunction2OfCoroutineScopeAndStateRegistryOfBooleanAndUnitProvider;

        /**
         * These Boolean state keys are kept apart from the step functions above. Nothing in these
         * types links a key to the step that sets it, and an empty set simply means no keys are
         * registered.
         */
        Provider<Set<StateKey<Boolean>>> initialLoadingStepsSetOfStateKeyOfBooleanProvider;

        Provider<InitialLoadingViewModel> initialLoadingViewModelProvider;

        Provider<InitialSyncViewModel> initialSyncViewModelProvider;

        Provider<InvalidTokenResponseInterceptor> invalidTokenResponseInterceptorProvider;

        Provider<InviteFriendViewModel> inviteFriendViewModelProvider;

        Provider<InviteToFolderViewModel> inviteToFolderViewModelProvider;

        Provider<ItemAtGroupPositionLoader> itemAtGroupPositionLoaderProvider;

        Provider<LatestImageViewModel> latestImageViewModelProvider;

        Provider<NavigationModule_ContributeLauncherActionsLifecycleCallback.LauncherActionsLifecycleCallbackSubcomponent.Factory> launcherActionsLifecycleCallbackSubcomponentFactoryProvider;

        Provider<LegacyDeviceIdProvider> legacyDeviceIdProvider;

        Provider<SettingsModule_LegalFragment.LegalFragmentSubcomponent.Factory> legalFragmentSubcomponentFactoryProvider;

        Provider<LinkNavigationSettingsViewModel> linkNavigationSettingsViewModelProvider;

        Provider<LinkViewersViewModel> linkViewersViewModelProvider;

        Provider<LogoutViewModel> logoutViewModelProvider;

        Provider<NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent.Factory> manageNotificationsFragmentSubcomponentFactoryProvider;

        Provider<ManageSubscriptionsViewModel> manageSubscriptionsViewModelProvider;

        Provider<MapCameraPositionViewModel> mapCameraPositionViewModelProvider;

        Provider<MapClustersViewModel> mapClustersViewModelProvider;

        /**
         * Monitors are keyed by the Constraint subclass itself, so there is at most one
         * ConstraintMonitor per constraint class. Its value type is ConstraintMonitor of wildcard,
         * so the caller must cast it to the matching constraint type. A missing key yields null
         * from Map.get, not an exception.
         */
        Provider<Map<Class<? extends Constraint>, ConstraintMonitor<?>>> mapOfClassOfAndConstraintMonitorOfProvider;

        /**
         * Raw Provider types. They are handed to factories whose declared generic parameters
         * differ, and erasure means no check is made at runtime.
         */
        Provider mapOfClassOfAndProviderOfPresenterOfProvider;

        Provider mapOfClassOfAndProviderOfViewModelProvider;

        /**
         * The value is a ViewModelAssistedFactory of wildcard, so whoever looks up a factory by
         * ViewModel class must cast it to the concrete factory type. A class with no entry returns
         * null. ViewModelAssistedFactory is not imported, so it resolves from com.jallevo.graph.
         */
        Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<?>>> mapOfClassOfAndViewModelAssistedFactoryOfProvider;

        /**
         * Constraint sets are looked up by String key. A key with no entry returns null rather
         * than an empty set, so callers must treat null and empty alike.
         */
        Provider<Map<String, Set<Constraint>>> mapOfStringAndSetOfConstraintProvider;

        Provider<MarketingPromotionCardsViewModel> marketingPromotionCardsViewModelProvider;

        Provider<MarketingPromotionConfigurationViewModel> marketingPromotionConfigurationViewModelProvider;

        Provider<PaymentsUIModule_ContributeMarketingPromoFragment.MarketingPromotionFragmentSubcomponent.Factory> marketingPromotionFragmentSubcomponentFactoryProvider;

        Provider<AutoUploadUIModule_MediaFolderMigrationPreference.MediaFolderMigrationPreferenceSubcomponent.Factory> mediaFolderMigrationPreferenceSubcomponentFactoryProvider;

        Provider<AutoUploadUIModule_ContributeMediaFoldersSettingsActivity.MediaFoldersSettingsActivitySubcomponent.Factory> mediaFoldersSettingsActivitySubcomponentFactoryProvider;

        Provider<MediaFoldersViewModel> mediaFoldersViewModelProvider;

        Provider<MediaItemDataSetListLoader> mediaItemDataSetListLoaderProvider;

        Provider<MediaScanJobsInitializer> mediaScanJobsInitializerProvider;

        Provider<MediaScanNotificationController> mediaScanNotificationControllerProvider;

        Provider<MediaScanNotifierDownloadTaskCleanupAction> mediaScanNotifierDownloadTaskCleanupActionProvider;

        Provider<MediaScanStateViewModel> mediaScanStateViewModelProvider;

        /**
         * Typed as the concrete MediaScanWorker_Factory, like the other _Factory fields near it.
         * Only that class can be assigned here.
         */
        MediaScanWorker_Factory mediaScanWorkerProvider;

        Provider<MediaStoreLocalFileMatcher> mediaStoreLocalFileMatcherProvider;

        Provider<MediaStoreUriUploadActionHandler> mediaStoreUriUploadActionHandlerProvider;

        Provider<AutoUploadUIModule_ContributeMediaUploadMigrationActivity.MediaUploadMigrationActivitySubcomponent.Factory> mediaUploadMigrationActivitySubcomponentFactoryProvider;

        Provider<MediaUploadMigrationBackgroundController> mediaUploadMigrationBackgroundControllerProvider;

        Provider<MediaUploadMigrationSuggestionViewModel> mediaUploadMigrationSuggestionViewModelProvider;

        Provider<MediaUploadMigrationViewModel> mediaUploadMigrationViewModelProvider;

        MediaUploadScanScheduleWorker_Factory mediaUploadScanScheduleWorkerProvider;

        MediaUploadScanWorker_Factory mediaUploadScanWorkerProvider;

        Provider<MediaUploadTaskWorkerFactory> mediaUploadTaskWorkerFactoryProvider;

        Provider<MemoriesExclusionsAddViewModel> memoriesExclusionsAddViewModelProvider;

        Provider<MemoriesExclusionsEntryDataViewModel> memoriesExclusionsEntryDataViewModelProvider;

        Provider<MemoriesExclusionsRemoveViewModel> memoriesExclusionsRemoveViewModelProvider;

        Provider<MemoriesExclusionsViewModel> memoriesExclusionsViewModelProvider;

        Provider<MemoriesNotificationViewModel> memoriesNotificationViewModelProvider;

        Provider<MemoriesViewModel> memoriesViewModelProvider;

        Provider<AutoUploadUIModule_MirrorLocalPathsPreference.MirrorLocalPathsPreferenceSubcomponent.Factory> mirrorLocalPathsPreferenceSubcomponentFactoryProvider;

        Provider<MissingMetadataFieldsDiffUpgrader> missingMetadataFieldsDiffUpgraderProvider;

        /**
         * Also a concrete _Factory field rather than a Provider, so it cannot be replaced by a
         * generic Provider of the view model.
         */
        MomentClusterInfoViewModel_Factory momentClusterInfoViewModelProvider;

        Provider<MomentClustersViewModel> momentClustersViewModelProvider;

        Provider<MoveActionPresenter> moveActionPresenterProvider;

        Provider<NativeChecksumProvider> nativeChecksumProvider;

        Provider<NavigationCustomizationViewModel> navigationCustomizationViewModelProvider;

        Provider<NavigationDataOrderStore> navigationDataOrderStoreProvider;

        Provider<NavigationModeSettingsViewModel> navigationModeSettingsViewModelProvider;

        Provider<NetworkConstraintMonitor> networkConstraintMonitorProvider;

        Provider<NetworkingLinksRepository> networkingLinksRepositoryProvider;

        Provider<SettingsModule_ContributeDarkModePreference.NightModePreferenceSubcomponent.Factory> nightModePreferenceSubcomponentFactoryProvider;

        Provider<SettingsModule_ApplicationLockPreference.PasscodeLockPreferenceSubcomponent.Factory> passcodeLockPreferenceSubcomponentFactoryProvider;

        Provider<NotificationSubscriptionHandler> notificationSubscriptionHandlerProvider;

        Provider<NotificationsChannel> notificationsChannelProvider;

        Provider<NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent.Factory> notificationsFragmentSubcomponentFactoryProvider;

        Provider<NotificationsViewModel> notificationsViewModelProvider;

        Provider<OfflineAccessActionPresenter> offlineAccessActionPresenterProvider;

        Provider<SettingsModule_OfflineAccessDataUsagePreference.OfflineAccessDataUsagePreferenceSubcomponent.Factory> offlineAccessDataUsagePreferenceSubcomponentFactoryProvider;

        Provider<OfflineAccessTaskCleanupAction> offlineAccessTaskCleanupActionProvider;

        /**
         * The collection type is fixed to OfflineAccessibleFileCollection of AudioRemoteFile.
         * Offline collections of any other file type cannot be served through this field without
         * changing its declared type.
         */
        Provider<OfflineFileCollectionDataSetProvider<OfflineAccessibleFileCollection<AudioRemoteFile>>> offlineFileCollectionDataSetProvider;

        Provider<OfflineFileCollectionsChannelHandler> offlineFileCollectionsChannelHandlerProvider;

        Provider<OfflineFileCollectionsReloadTriggerFactory> offlineFileCollectionsReloadTriggerFactoryProvider;

        Provider<OfflineFileDownloadTaskWorkerFactory> offlineFileDownloadTaskWorkerFactoryProvider;

    /**
     * None of these fields is final or initialised at its declaration, so each stays null until
     * something assigns it. Code that reads a field before it has been wired gets null, not an
     * empty value.
     */
    Provider<OfflineFilesChannelHandler> offlineFilesChannelHandlerProvider;

    Provider<OfflineFilesReloadTriggerFactory> offlineFilesReloadTriggerFactoryProvider;

    Provider<OfflineTasksMeteredNetworkConstraintMonitor> offlineTasksMeteredNetworkConstraintMonitorProvider;

    Provider<OnboardingGateStepUpdater> onboardingGateStepUpdaterProvider;

    Provider<OnboardingStepResolver> onboardingStepResolverProvider;

    /**
     * Maps a string key to a builder that takes a Function0<Unit> callback and returns the
     * UIComponent for that onboarding step. A key with no entry yields no component for that step.
     */
    Provider<Map<String, Function1<Function0<Unit>, UIComponent>>> onboardingStepsMapOfStringAndFunction1OfFunction0OfUnitAndUIComponentProvider;

    /**
     * Onboarding steps are held twice: here as OnboardingStep objects, and further down as plain
     * strings. The two are separate fields and nothing here keeps them in step.
     */
    Provider<Set<OnboardingStep>> onboardingStepsSetOfOnboardingStepProvider;

    Provider<OnboardingViewModel> onboardingViewModelProvider;

    Provider<OverQuotaConstraintMonitor> overQuotaConstraintMonitorProvider;

    Provider<NavigationModule_ContributeOverQuotaReminderFragment.OverQuotaReminderFragmentSubcomponent.Factory> overQuotaReminderFragmentSubcomponentFactoryProvider;

    Provider<DocumentsProviderModule_ContributePCloudDocumentProvider.PCloudDocumentsProviderSubcomponent.Factory> pCloudDocumentsProviderSubcomponentFactoryProvider;

    Provider<PCloudDocumentsProviderUriUploadActionHandler> pCloudDocumentsProviderUriUploadActionHandlerProvider;

    /**
     * Each Factory provider below is paired with the one subcomponent type named in its generic
     * parameter. A new entry point needs both a field here and a matching assignment in
     * initialize, or the field stays null.
     */
    Provider<AutoUploadScanModule_ContributePCloudJobService.PCloudJobServiceSubcomponent.Factory> pCloudJobServiceSubcomponentFactoryProvider;

    Provider<MediaModule_ContributeMediaBrowserService.PCloudMediaLibrarySessionServiceSubcomponent.Factory> pCloudMediaLibrarySessionServiceSubcomponentFactoryProvider;

    Provider<PCloudMediaSourceFactory> pCloudMediaSourceFactoryProvider;

    Provider<NotificationsApi> pCloudNotificationsManager$notificationsProvider;

    Provider<PCloudOfflineAccessManager> pCloudOfflineAccessManagerProvider;

    Provider<PCloudPresenterFactoryRegistry> pCloudPresenterFactoryRegistryProvider;

    /**
     * Unlike its neighbours, this field is declared as the concrete PCloudSyncWorker_Factory
     * rather than a Provider wrapper. Only an instance of that exact class can be stored here.
     */
    PCloudSyncWorker_Factory pCloudSyncWorkerProvider;

    Provider<PCloudViewModelFactory> pCloudViewModelFactoryProvider;

    Provider<PartialThumbnailContentLoader> partialThumbnailContentLoaderProvider;

    Provider<PasscodeLockBiometricAuthViewModel> passcodeLockBiometricAuthViewModelProvider;

    Provider<PasscodeModule_ContributePasscodeLockGuard.PasscodeLockGuardSubcomponent.Factory> passcodeLockGuardSubcomponentFactoryProvider;

    Provider<PasscodeUIModule_ContributePasscodeResetHintDialogFragment.PasscodeResetHintDialogFragmentSubcomponent.Factory> passcodeResetHintDialogFragmentSubcomponentFactoryProvider;

    Provider<PasscodeUIModule_ContributeSetPasscodeLockDialogFragment.SetPasscodeLockDialogFragmentSubcomponent.Factory> setPasscodeLockDialogFragmentSubcomponentFactoryProvider;

    Provider<PasscodeUIModule_ContributePasscodeRemovalFragment.PasscodeRemovalFragmentSubcomponent.Factory> passcodeRemovalFragmentSubcomponentFactoryProvider;

    Provider<PasscodeLockSettingsViewModel> passcodeLockSettingsViewModelProvider;

    Provider<PasscodeLockViewModel> passcodeLockViewModelProvider;

    Provider<PasswordChangePresenter> passwordChangePresenterProvider;

    Provider<PeriodicJobsConfiguration> periodicJobsConfigurationProvider;

    /**
     * Declared as the concrete PhotoClusterInfoViewModel_Factory rather than a Provider wrapper, like
     * the sync worker field above.
     */
    PhotoClusterInfoViewModel_Factory photoClusterInfoViewModelProvider;

    Provider<PlainFileContentLoader> plainFileContentLoaderProvider;

    Provider<PlaylistEntriesViewModel> playlistEntriesViewModelProvider;

    Provider<PlaylistsDataSetViewModel> playlistsDataSetViewModelProvider;

    Provider<PreviewPageProvider> previewPageProvider;

    Provider<PreviewPageProviderViewModel> previewPageProviderViewModelProvider;

    Provider<PreviewModule_ContributePreviewSlidesFragment.PreviewSlidesFragmentSubcomponent.Factory> previewSlidesFragmentSubcomponentFactoryProvider;

    Provider<PreviewViewModel> previewViewModelProvider;

    Provider<ProductListViewModel> productListViewModelProvider;

    Provider<CryptoApi> provideApi$operationsProvider;

    Provider<PCloudAPIClient> provideApiClientProvider;

    Provider<PCloudApiFactory> provideApiFactoryProvider;

    Provider<ApiComposer> provideApiComposerProvider;

    Provider<FileActionsApi> provideApiProvider;

    /**
     * Same type as the biometric factory further down. Only the field name tells the
     * application-lock and biometric operations apart.
     */
    Provider<ExternalAuthOperation.Factory<Unit>> provideApplicationLockAuthenticationOperationFactoryProvider;

    /**
     * Every passcode view model reaches the lock manager only through this interface-typed
     * provider, never through defaultApplicationLockManagerProvider directly.
     */
    Provider<ApplicationLockManager> provideApplicationLockManager$applock_releaseProvider;

    Provider<DataStore<PasscodeLockSettings>> provideApplicationLockSettingsDataStore$applock_releaseProvider;

    Provider<DataSetLoader<FileDataSet<AudioRemoteFile, AudioRemoteFile, FileDataSetRule>, FileDataSetRule>> provideAudioFilesDataSetLoader$files_releaseProvider;

    Provider<DataSetLoader<List<AudioRemoteFile>, FileDataSetRule>> provideAudioRemoteFileListDataSetLoader$files_releaseProvider;

    /**
     * This field and the content URIs authority field are both Provider<String>. Swapping them
     * compiles, so the field name is the only guard.
     */
    Provider<String> provideAuthorityProvider;

    Provider<AutoUploadApi> provideAutoUploadApi$autoupload_releaseProvider;

    Provider<UploadedMediaCache> provideAutoUploadCache$autoupload_releaseProvider;

    Provider<AutoUploadFolderStore> provideAutoUploadFolderStore$autoupload_releaseProvider;

    Provider<AutoUploadManager> provideAutoUploadManager$autoupload_releaseProvider;

    /**
     * Two CoroutineScope fields serve auto-upload operations and differ only in their name suffix.
     * Because the type is the same, swapping them compiles but runs work in the other scope.
     */
    Provider<CoroutineScope> provideAutoUploadOperationsScope$autoupload_releaseProvider;

    Provider<CoroutineScope> provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider;

    Provider<CoroutineScope> provideBackgroundTasksScope$coreProvider;

    Provider<BackupsListApi> provideBackupsListApi$storeProvider;

    Provider<BackupsOperationsApi> provideBackupsOperationsApi$storeProvider;

    Provider<BestProxyEndpointResourceProvider> provideBestEndpointProvider;

    Provider<ExternalAuthOperation.Factory<Unit>> provideBiometricAuthenticationOperationFactoryProvider;

    /**
     * Three ContentCache fields exist: blob, general and offline. The type does not separate them,
     * so each use must pick the right field by name.
     */
    Provider<ContentCache> provideBlobCache$filesProvider;

    Provider<ContentCacheConfiguration> provideBlobCacheConfiguration$filesProvider;

    Provider<ContentCache> provideCacheProvider;

    Provider<File> provideCacheRootDirectoryProvider;

    Provider<ChecksumApi> provideChecksumApi$autoupload_releaseProvider;

    Provider<ChecksumProvider> provideChecksumCalculator$autoupload_releaseProvider;

    /**
     * From Java this is the shape of a Kotlin suspend function taking a Long and a String and
     * producing a ChecksumResult. The trailing Continuation receives the result, and the Object
     * return is either that result or the coroutine-suspended marker. Callers must handle both.
     */
    Provider<Function3<Long, String, Continuation<ChecksumResult>, Object>> provideChecksumProvider;

    /**
     * One of three ComponentsManager fields, alongside explore and gallery. Each pairs by name
     * with its own DataStore<ComponentCustomizationData> field.
     */
    Provider<ComponentsManager> provideComponentsManager$home_releaseProvider;

    Provider<ContentLoader> provideContactThumbnailContentLoader$filesProvider;

    Provider<ContactAvatarApi> provideContactThumbnailsApi$filesProvider;

    /**
     * Three ContentLoader fields differ only by a numeric suffix. Nothing in their types
     * distinguishes them, and a swap compiles silently.
     */
    Provider<ContentLoader> provideContentLoaderProvider;

    Provider<ContentLoader> provideContentLoaderProvider2;

    Provider<ContentLoader> provideContentLoaderProvider3;

    Provider<String> provideContentUrisAuthorityProvider;

    Provider<CloudEntryLoader<CloudEntry>> provideCryptoCloudEntryAccountFilesLoaderProvider;

    Provider<CryptoManager> provideCryptoManager$operationsProvider;

    /**
     * Crypto operation state is kept in its own DataStore, apart from the CryptoManager field
     * above. Both fields must be wired for crypto features.
     */
    Provider<DataStore<CryptoOperationsState>> provideCryptoOperationsStateDataStore$android_releaseProvider;

    Provider<Crypto> provideCryptoProvider;

    Provider<CryptoSizeCalculator> provideCryptoSizeCalculatorProvider;

    /**
     * The current service location and current user are held per session. Each new session
     * component needs its own values assigned.
     */
    Provider<ServiceLocation> provideCurrentServiceLocation$pcloud_googleplay_pCloudReleaseProvider;

    Provider<AccountEntry> provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider;

    Provider<DataSetLoader<ShareDataSet, ShareDataSetRule>> provideDataSetLoader$shares_releaseProvider;

    Provider<DataSetProvider<ShareDataSet, ShareDataSetRule>> provideDataSetProvider$shares_releaseProvider;

    Provider<CloudEntryLoader<CloudEntry>> provideDatabaseCloudEntryLoaderProvider;

    Provider<DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule>> provideDetailedCloudEntryListDataSetLoader$files_releaseProvider;

    /**
     * This field and three others (subscription API, retry strategy, diff subscriptions API) use
     * the raw Provider type with no type argument. The compiler cannot check what they carry, so
     * anything read from them must be cast by the caller. A wrong cast fails only at run time.
     */
    Provider provideDiffInfoStore$store_db_releaseProvider;

    Provider provideDiffSubscriptionsApi$diffProvider;

    /**
     * Returns a separate DismissalSettings store for each string key. Different keys give
     * independent dismissal state.
     */
    Provider<Function1<String, DataStore<DismissalSettings>>> provideDismissalDataStore$dismissal_releaseProvider;

    Provider<Disposable> provideDisposableProvider;

    Provider<DocumentDescriptorProvider> provideDocumentDescriptorProvider;

    Provider<ScopedUIComponent<PreviewPageScope>> provideDocumentPage$files_releaseProvider;

    Provider<DocumentPreviewApi> provideDocumentPreviewApiProvider;

    Provider<DocumentDescriptorProvider.EditCompleteAction> provideEditCompleteAction$pcloud_googleplay_pCloudReleaseProvider;

    Provider<EndpointProvider> provideEndpointProvider;

    Provider<ExecutionGovernor> provideExecutionGovernor$pcloud_googleplay_pCloudReleaseProvider;

    /**
     * A set of TaskUpdater instances, so it holds no duplicates under their equality. An empty set
     * is a valid value.
     */
    Provider<Set<TaskUpdater>> provideExecutionGroupExecutors$coreProvider;

    /**
     * Explore, gallery and home each have their own DataStore<ComponentCustomizationData> field.
     * Sharing one store between them would merge their customisation data.
     */
    Provider<DataStore<ComponentCustomizationData>> provideExploreComponentsDataStore$gallery_releaseProvider;

    Provider<ComponentsManager> provideExploreComponentsManager$gallery_releaseProvider;

    Provider<FileCollaborationSupportedFileTypesPropertyProvider.FileCollaborationSupportedFileTypesApi> provideFileCollaborationSupportedFileTypesApi$operations_android_releaseProvider;

    Provider<FileCollectionsApi> provideFileCollectionsApi$collectionsProvider;

    Provider<FileLinkApi> provideFileLinkApiProvider;

    Provider<DataSetLoader<FileRequestDataSet, FileRequestDataSetRule>> provideFileRequestsDataSetLoaderProvider;

    Provider<DataSetProvider<FileRequestDataSet, FileRequestDataSetRule>> provideFileRequestsDataSetProvider;

    Provider<DataStore<FileSortSettings>> provideFileSortSettingsStore$files_releaseProvider;

    /**
     * One of three Runnable fields: files statistics, payments sync work, and session start/end
     * logging. They share a type, so only the name identifies which action each one runs.
     */
    Provider<Runnable> provideFilesStatisticsInitializer$pcloud_googleplay_pCloudReleaseProvider;

    Provider<DataStore<ComponentCustomizationData>> provideGalleryComponentsDataStore$gallery_releaseProvider;

    Provider<ComponentsManager> provideGalleryComponentsManager$gallery_releaseProvider;

    Provider<ScopedUIComponent<PreviewPageScope>> provideGeneralPage$files_releaseProvider;

    Provider<GooglePickerSessionController> provideGooglePickerController$operationsProvider;

    Provider<DataStore<Map<String, GooglePickerSession>>> provideGooglePickerSessionDataStore$store_android_releaseProvider;

    Provider<GooglePlayProductsManager> provideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseProvider;

    Provider<DataStore<ComponentCustomizationData>> provideHomeComponentsDataStore$home_releaseProvider;

    Provider<ImageLoader> provideImageLoader$images_releaseProvider;

    /**
     * Image, document and general preview pages are three fields of type
     * ScopedUIComponent<PreviewPageScope>. They are told apart only by name.
     */
    Provider<ScopedUIComponent<PreviewPageScope>> provideImagePage$files_releaseProvider;

    Provider<ContentLoader> provideImagesContentLoader$filesProvider;

    Provider<StateRegistry<Boolean>> provideInitialLoadingStepsRegistry$pcloud_googleplay_pCloudReleaseProvider;

    Provider<SubscriptionsInitializationAction> provideInitialSyncInitAction$initialsync_releaseProvider;

    Provider<InitialSyncServiceController> provideInitialSyncServiceController$initialsync_releaseProvider;

    Provider<ResponseInterceptor> provideInvalidTokenResponseInterceptor$pcloud_googleplay_pCloudReleaseProvider;

    Provider<String> provideLegacyDeviceId$autoupload_releaseProvider;

    Provider<LinksApi> provideLinksApiProvider;

    Provider<LinksManager> provideLinksManager$operationsProvider;

    Provider<LinksRepository> provideLinksRepository$operationsProvider;

    Provider<LocalFileMatcher> provideLocalFileMatcher$autoupload_releaseProvider;

    /**
     * Same type as the suggestions dismissal controller. Only the name separates the
     * marketing-promotion and suggestion dismissal states.
     */
    Provider<DismissalController> provideMarketingPromotionDismissalController$dismissal_releaseProvider;

    Provider<MediaContentSourceLoader> provideMediaContentSourceLoader$playback_releaseProvider;

    Provider<MediaStreamApi> provideMediaStreamApi$playback_releaseProvider;

    Provider<MediaUploadMigrationController> provideMediaUploadMigrationController$autoupload_releaseProvider;

    /**
     * The next field shares this name plus a "2" suffix but has a different type,
     * UploadedMediaMigrationScanner. Renaming either one must keep the two distinct.
     */
    Provider<MediaUploadScanner> provideMediaUploadScanner$autoupload_releaseProvider;

    Provider<UploadedMediaMigrationScanner> provideMediaUploadScanner$autoupload_releaseProvider2;

    Provider<DataStore<MemoriesNotificationSettings>> provideMemoriesNotificationSettingsDataStore$memories_releaseProvider;

    Provider<MemoriesNotificationStore> provideMemoriesNotificationStore$memories_releaseProvider;

    Provider<DataStore<NavigationData>> provideNavigationDataStore$pcloud_googleplay_pCloudReleaseProvider;

    Provider<DataStore<NavigationModeSettings>> provideNavigationModeSettingsStore$files_releaseProvider;

    Provider<PCloudNotificationsManager> provideNotificationManagerProvider;

    Provider<OfflineAccessSettings> provideOfflineAccessSettings$settings_releaseProvider;

    Provider<OfflineAccessStorageStateProvider> provideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudReleaseProvider;

    Provider<ContentCacheConfiguration> provideOfflineCacheConfigurationProvider;

    Provider<ContentCache> provideOfflineContentCacheProvider;

    /**
     * String names of onboarding steps, as distinct from the OnboardingStep set above.
     */
    Provider<Set<String>> provideOnboardingSteps$onboarding_releaseProvider;

    Provider<Runnable> providePaymentsSyncWorkInitializer$pcloud_googleplay_pCloudReleaseProvider;

    Provider<RemoteFileMatcher.Factory> provideRemoteFileMatcherFactory$autoupload_releaseProvider;

    Provider<KeyTransformer> provideSafeKeyTransformer$coreProvider;

    /**
     * The CompositeDisposable field and the DisposableRegistry field below are kept as separate
     * fields. Nothing in this class ties one to the other.
     */
    Provider<CompositeDisposable> provideScopeDisposableProvider;

    /**
     * Built over provideScopeDisposableProvider, which must therefore be assigned first (see
     * initialize).
     */
    Provider<DisposableRegistry> provideScopeDisposableRegistryProvider;

    /**
     * Typed by Json, a class not shown here; this class constrains it only through the Provider wrapper.
     */
    Provider<Json> provideSerializationFormat$store_db_releaseProvider;

    Provider<Runnable> provideSessionStartEndLogging$pcloud_googleplay_pCloudReleaseProvider;

    Provider<DataSetLoader<SharedLinkDataSet, SharedLinkDataSetRule>> provideSharedLinkDataSetLoaderProvider;

    Provider<DataSetProvider<SharedLinkDataSet, SharedLinkDataSetRule>> provideSharedLinkDataSetProvider;

    Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Typed by SupportSQLiteOpenHelper, a class not shown here; this class constrains it only through the Provider wrapper.
     */
    Provider<SupportSQLiteOpenHelper> provideSqlSqLiteOpenHelperProvider;

    Provider<TypeAdapterFactory> provideSubscribeResponseTypeAdapterFactory$coreProvider;

    Provider provideSubscriptionApi$coreProvider;

    Provider<SubscriptionManager> provideSubscriptionManager$coreProvider;

    Provider provideSubscriptionRetryStrategy$coreProvider;

    Provider<DismissalController> provideSuggestionsDismissalController$dismissal_releaseProvider;

    Provider<JobFactory> provideSyncJobFactoryProvider;

    Provider<TaskCleanupAction> provideTaskCleanupAction$coreProvider;

    /**
     * Kept as a field and also passed to every initialize step. Both paths see the same module
     * object, since the field is final and assigned from the same argument before the steps run.
     */
    private final UserSessionModule userSessionModule;

    /**
     * Set by a field initializer, so it already points at this instance when the constructor body
     * starts. It never refers to any other instance, because it is final and initialized to this.
     */
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl = this;

        /**
         * Link to the parent graph. The first six entries of the injector map are read through
         * this reference, so those factories are owned by the application component and are shared
         * by every session.
         */
        private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    /**
     * This field and userSessionStartActionsSetOfRunnableProvider have the same type,
     * Set<Runnable>, and differ only by name. Assigning one where the other is meant still
     * compiles, so the name is the only guard.
     */
    Provider<Set<Runnable>> userLoginActionsSetOfRunnableProvider;

    Provider<Set<ExecutionGroup>> setOfExecutionGroupProvider;

    Provider<Runnable> provideTaskManagerInitForUserSessionProvider;

    Provider<String> provideToken$pcloud_googleplay_pCloudReleaseProvider;

    /**
     * The thumbnail and temp-file caches share the ContentCache type, and their configurations at
     * the next fields share ContentCacheConfiguration. Mixing up the thumbnail and temp-file pairs
     * would not be caught at compile time.
     */
    Provider<ContentCache> provideThumbnailCache$filesProvider;

    Provider<ContentCacheConfiguration> provideThumbnailCacheConfiguration$filesProvider;

    Provider<ThumbnailApi> provideThumbnailApi$filesProvider;

    Provider<ContentCacheConfiguration> provideTempFileCacheConfiguration$filesProvider;

    Provider<ContentCache> provideTempFileCache$filesProvider;

    Provider<ThumbnailBuckets> provideThumbnailBucketsProvider;

    Provider<ThumbnailResolutionCalibrator> thumbnailResolutionCalibratorProvider;

    Provider<Transformer> provideTransformerProvider;

    Provider<UserRepository> provideUserRepositoryProvider;

    Provider<PhotosMapApi> providesPhotosMapApi$operationsProvider;

    Provider<MomentClustersApi> providesMomentClustersApi$operationsProvider;

    Provider<AiFeaturesApi> providesAiFeaturesApi$operationsProvider;

    Provider<PhotosFaceClustersApi> providesPhotosFaceClustersApi$operationsProvider;

    Provider<RealShareOperationsManager> realShareOperationsManagerProvider;

    Provider<RequiresMediaPermissionsMonitor> requiresMediaPermissionsMonitorProvider;

    Provider<TempUploadFileDirectoryUploadActionHandler> tempUploadFileDirectoryUploadActionHandlerProvider;

    Provider<UriUploadActionHandler> uriUploadActionHandlerProvider;

    Provider<UploadActionHandler> provideUploadActionHandler$operations_android_releaseProvider;

    /**
     * Holds a delegate until initialize10 sets its real binding; every user of this field shares
     * the one doubleCheck-wrapped manager behind it.
     */
    Provider<RealFileOperationsManager> realFileOperationsManagerProvider;

    Provider<SharesApi> providesSharesApiProvider;

    Provider<Set<TaskFailureInterceptor>> setOfTaskFailureInterceptorProvider;

    Provider<TaskFailureInterceptor> provideTaskFailureInterceptor$coreProvider;

    Provider<RequiresStorageMonitor> requiresStorageMonitorProvider;

    Provider<RequiresCryptoMonitor> requiresCryptoMonitorProvider;

    Provider<Set<TaskCleanupAction>> setOfTaskCleanupActionProvider;

    Provider<SQLiteTaskRecordStore> sQLiteTaskRecordStoreProvider;

    Provider<TaskRecordNotificationsController> taskRecordNotificationsControllerProvider;

    Provider<Set<TaskUpdater>> setOfTaskUpdaterProvider;

    Provider<TaskPersistenceUpdater> taskPersistenceUpdaterProvider;

    /**
     * Keyed by Class, so each class has at most one alias target and at most one adapter in the
     * next map. A second entry for the same class would replace the first.
     */
    Provider<Map<Class<?>, Class<?>>> typeAliasesMapOfClassOfAndClassOfProvider;

    Provider<Map<Class<?>, TypeAdapter<?>>> typeAdaptersMapOfClassOfAndTypeAdapterOfProvider;

    Provider<Set<TypeAdapterFactory>> typeAdapterFactoriesSetOfTypeAdapterFactoryProvider;

    Provider<Set<SerializersModule>> setOfSerializersModuleProvider;

    Provider<Set<JobFactory>> syncJobSetOfJobFactoryProvider;

    /**
     * A Set, so each Data.Key appears at most once no matter how many times it is added.
     */
    Provider<Set<Data.Key<?>>> setOfKeyOfProvider;

    Provider<TaskManager> provideTaskManager$coreProvider;

    Provider<TaskStateCounter> taskStateCounterProvider;

    Provider<TaskConstraintCounter> taskConstraintCounterProvider;

    Provider<ProviderAuthConfigurationViewModel> providerAuthConfigurationViewModelProvider;

    Provider<SharedPrefsAutoUploadFolderStore> sharedPrefsAutoUploadFolderStoreProvider;

    Provider<RealAutoUploadFolderProvider> realAutoUploadFolderProvider;

    /**
     * Initialization actions are kept in separate sets per target type:
     * MediaUploadMigrationController, GooglePickerSessionController, AutoUploadManager and
     * TaskManager. An action typed for one target cannot be stored in another target's set.
     */
    Provider<Set<InitializationAction<MediaUploadMigrationController>>> setOfInitializationActionOfMediaUploadMigrationControllerProvider;

    Provider<ResourceProvider<String, SharedPreferences>> sharedPreferencesResourceProvider;

    Provider<RemoteBackupsDataSource> remoteBackupsDataSourceProvider;

    Provider<Set<InitializationAction<GooglePickerSessionController>>> setOfInitializationActionOfGooglePickerSessionControllerProvider;

    Provider<UserViewModel> userViewModelProvider;

    Provider<ScreenFlagsViewModel> screenFlagsViewModelProvider;

    /**
     * Keyed by String, so each flag name has exactly one default value. The companion set of check
     * keys also holds each key once.
     */
    Provider<Map<String, Boolean>> screenFlagsDefaultValuesMapOfStringAndBooleanProvider;

    Provider<Set<String>> screenCheckKeySetOfStringProvider;

    Provider<SharedPrefsScreenFlags> sharedPrefsScreenFlagsProvider;

    Provider<Set<Pair<ComponentKey, ComponentDescription>>> setOfPairOfComponentKeyAndComponentDescriptionProvider;

    Provider<StatusBarNotifierViewModel> statusBarNotifierViewModelProvider;

    Provider<PurchaseViewModel> purchaseViewModelProvider;

    Provider<ScopedUIComponent<PreviewPageScope>> provideVideoPage$files_releaseProvider;

    Provider<Set<ScopedUIComponent<PreviewPageScope>>> setOfScopedUIComponentOfPreviewPageScopeProvider;

    Provider<TaskWorker.Factory> provideTaskWorkerFactory$coreProvider;

    Provider<SharedPrefsThemeModeSettings> sharedPrefsThemeModeSettingsProvider;

    Provider<SharedPrefsFileNavigationSettings> sharedPrefsFileNavigationSettingsProvider;

    Provider<SharedPrefsLinkNavigationSettings> sharedPrefsLinkNavigationSettingsProvider;

    Provider<UnlockPasscodeLockViewModel> unlockPasscodeLockViewModelProvider;

    Provider<SharedPrefsAudioNavigationSettings> sharedPrefsAudioNavigationSettingsProvider;

    /**
     * This field, taskExecutionWorkerProvider and webSignInViewModelProvider are typed as their
     * own factory classes rather than as Provider. Code that handles all provider fields through the
     * Provider type does not cover these three.
     */
    SendEventWorker_Factory sendEventWorkerProvider;

    TaskExecutionWorker_Factory taskExecutionWorkerProvider;

    Provider<Set<SubscriptionChannel<?>>> subscriptionChannelsSetOfSubscriptionChannelOfProvider;

    Provider<Set<SubscriptionChannelHandler<?>>> subscriptionChannelHandlersSetOfSubscriptionChannelHandlerOfProvider;

    /**
     * Declared without a type argument, like the two upgrader and updater set fields further down.
     * Nothing about the element type is checked when these fields are assigned, so the value
     * stored must match whatever type readers expect.
     */
    Provider realSubscriptionManagerProvider;

    Provider<Set<SubscriptionsInitializationAction>> setOfSubscriptionsInitializationActionProvider;

    Provider<Set<Runnable>> userSessionStartActionsSetOfRunnableProvider;

    Provider<ReloadBackupsViewModel> reloadBackupsViewModelProvider;

    Provider<SingleBackupViewModel> singleBackupViewModelProvider;

    Provider<SharesDataSetProvider> sharesDataSetProvider;

    Provider<TeamsSubscriptionHandler> teamsSubscriptionHandlerProvider;

    Provider<TeamsEventStreamAdapter> teamsEventStreamAdapterProvider;

    Provider<AccountInfoApi> providesAccountInfoChannelApiProvider;

    Provider<UsersEventStreamAdapter> usersEventStreamAdapterProvider;

    /**
     * These three providers feed setOfSubscriptionsInitializationActionBuilder.
     */
    Provider<UserInfoSubscriptionInitializationAction> userInfoSubscriptionInitializationActionProvider;

    /**
     * The four updater fields share a base name and differ only by a numeric suffix. The suffix
     * says nothing about order or priority. Only the declared type tells them apart:
     * GoPremiumStep, WelcomeStep, FileNavigationTutorialsStep and HomeScreenTutorialsStep.
     */
    Provider<GoPremiumStep.Updater> updaterProvider;

    Provider<WelcomeStep.Updater> updaterProvider2;

    Provider<FileNavigationTutorialsStep.Updater> updaterProvider3;

    Provider<HomeScreenTutorialsStep.Updater> updaterProvider4;

    Provider<VerifyEmailViewModel> verifyEmailViewModelProvider;

    Provider<SharedPrefsAutoUploadStateStore> sharedPrefsAutoUploadStateStoreProvider;

    Provider<RecentSearchesViewModel> recentSearchesViewModelProvider;

    Provider<SharedPrefsOfflineAccessSettings> sharedPrefsOfflineAccessSettingsProvider;

    Provider<RenameActionPresenter> renameActionPresenterProvider;

    Provider<RestoreActionPresenter> restoreActionPresenterProvider;

    Provider<UploadActionPresenter> uploadActionPresenterProvider;

    Provider<TrashApi> provideTrashApiProvider;

    Provider<TrashDataSetLoader> trashDataSetLoaderProvider;

    Provider<SaveModeSuggestionViewModel> saveModeSuggestionViewModelProvider;

    Provider<VideoMediaContentSourceLoader> videoMediaContentSourceLoaderProvider;

    Provider<VideoPreviewPageFactory> videoPreviewPageFactoryProvider;

    Provider<SharedLinkDataSetProvider> sharedLinkDataSetProvider;

    Provider<SharedLinkDataSetLoader> sharedLinkDataSetLoaderProvider;

    Provider<SharedLinkViewModel> sharedLinkViewModelProvider;

    Provider<SharedLinkOperationsViewModel> sharedLinkOperationsViewModelProvider;

    Provider<PublicFolderMetadataDiffUpgrader> publicFolderMetadataDiffUpgraderProvider;

    Provider subscriptionChannelUpgradersSetOfSubscriptionChannelUpgraderOfProvider;

    Provider subscriptionChannelUpdatersSetOfSubscriptionChannelUpdaterOfProvider;

    Provider<SharedLinksChannel> sharedLinksChannelProvider;

    Provider<BusinessUsersApi> providesUsersApi$business_usersProvider;

    Provider<ContactsApi> providesContactsApi$contactsProvider;

    Provider<Set<InitializationAction<AutoUploadManager>>> setOfInitializationActionOfAutoUploadManagerProvider;

    Provider<SharedPreferencesPlaybackStateStore> sharedPreferencesPlaybackStateStoreProvider;

    Provider<StopShareActionPresenter> stopShareActionPresenterProvider;

    Provider<UploadAccessViewModel> uploadAccessViewModelProvider;

    Provider<SetUserCryptoPasswordViewModel> setUserCryptoPasswordViewModelProvider;

    Provider<ShareDataSetLoader> shareDataSetLoaderProvider;

    Provider<SharesDataSetViewModel> sharesDataSetViewModelProvider;

    Provider<ShareDownloadLinkPresenter> shareDownloadLinkPresenterProvider;

    Provider<SharedLinkDataSetViewModel> sharedLinkDataSetViewModelProvider;

    Provider<StoragePermissionsMonitor> storagePermissionsMonitorProvider;

    Provider<File> provideTempUploadDirectory$pcloud_googleplay_pCloudReleaseProvider;

    Provider<AutoUploadUIModule_ContributeRequestMediaLocationPermissionDialogFragment.RequestMediaLocationPermissionDialogFragmentSubcomponent.Factory> requestMediaLocationPermissionDialogFragmentSubcomponentFactoryProvider;

    Provider<NavigationModule_ContributeSaveDownloadLinkActivity.SaveDownloadLinkActivitySubcomponent.Factory> saveDownloadLinkActivitySubcomponentFactoryProvider;

    Provider<NavigationModule_ContributeSaveSharedLinkService.SaveSharedLinkServiceSubcomponent.Factory> saveSharedLinkServiceSubcomponentFactoryProvider;

    Provider<NavigationModule_ContributeSaveToPCloudActivity.SaveToPCloudActivitySubcomponent.Factory> saveToPCloudActivitySubcomponentFactoryProvider;

    Provider<Set<InitializationAction<TaskManager>>> setOfInitializationActionOfTaskManagerProvider;

    Provider<SettingsModule_ShowSystemFilesPreference.ShowSystemFilesPreferenceSubcomponent.Factory> showSystemFilesPreferenceSubcomponentFactoryProvider;

    Provider<AutoUploadScanModule_ContributeNewMediaFileBroadcastReceiver.StartMediaScanReceiverSubcomponent.Factory> startMediaScanReceiverSubcomponentFactoryProvider;

    Provider<TaskRecordCountViewModel> taskRecordCountViewModelProvider;

    Provider<BackgroundTasksUIModule_ContributeTaskRecordListFragment.TaskRecordListFragmentSubcomponent.Factory> taskRecordListFragmentSubcomponentFactoryProvider;

    Provider<TaskRecordOperationsViewModel> taskRecordOperationsViewModelProvider;

    Provider<TaskRecordsViewModel> taskRecordsViewModelProvider;

    Provider<SettingsModule_ContributeThemeModeActivityLifecycleCallback.ThemeModeActivityLifecycleCallbackSubcomponent.Factory> themeModeActivityLifecycleCallbackSubcomponentFactoryProvider;

    Provider<UserSetupModule_ContributeUserSetupActivity.UserSetupActivitySubcomponent.Factory> userSetupActivitySubcomponentFactoryProvider;

    WebSignInViewModel_Factory webSignInViewModelProvider;

    Provider<WebModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    /**
     * Binds one session component to one application component and one UserSessionModule. The
     * complete initialize sequence runs once per construction.
     */
    public GooglePlayUserSessionComponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        UserSessionModule userSessionModule) {
      // The parent component and the module are stored before any initialize step runs, so both
      // fields are already set while the steps execute. This constructor does not check either
      // argument for null and stores whatever it is given.
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.userSessionModule = userSessionModule;
      // Provider setup is split across numbered steps.
      initialize(userSessionModule);
      // The steps run strictly in ascending order. A field assigned in a later step is still null
      // while an earlier step runs, so a step may only read fields that the steps before it
      // assign.
      initialize2(userSessionModule);
      initialize3(userSessionModule);
      initialize4(userSessionModule);
      initialize5(userSessionModule);
      initialize6(userSessionModule);
      initialize7(userSessionModule);
      initialize8(userSessionModule);
      initialize9(userSessionModule);
      initialize10(userSessionModule);
      initialize11(userSessionModule);
      initialize12(userSessionModule);
      initialize13(userSessionModule);
      initialize14(userSessionModule);
      initialize15(userSessionModule);
      initialize16(userSessionModule);
      initialize17(userSessionModule);
      initialize18(userSessionModule);
      initialize19(userSessionModule);
      initialize20(userSessionModule);
      initialize21(userSessionModule);
      initialize22(userSessionModule);
      initialize23(userSessionModule);
      initialize24(userSessionModule);
      initialize25(userSessionModule);
      initialize26(userSessionModule);
      initialize27(userSessionModule);
      initialize28(userSessionModule);
      // This is the last step. Construction finishes only after it returns, so every step above
      // has completed by the time the new instance reaches its caller.
      initialize29(userSessionModule);
    }

    /**
     * Static accessor for the parent component of the given instance. Passing null throws
     * NullPointerException on the field read.
     */
    public static GooglePlayApplicationComponentImpl getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl impl) {
      return impl.googlePlayApplicationComponentImpl;
    }

    /**
     * Returns the given instance itself, because the field it reads is always this. A null
     * argument throws NullPointerException.
     */
    public static GooglePlayUserSessionComponentImpl getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl impl) {
      return impl.googlePlayUserSessionComponentImpl;
    }

    public static GooglePlayApplicationComponentImpl applicationComponent(GooglePlayUserSessionComponentImpl impl) {
      return getGooglePlayApplicationComponentImpl(impl);
    }

    public static GooglePlayUserSessionComponentImpl userSessionComponent(GooglePlayUserSessionComponentImpl impl) {
      return getGooglePlayUserSessionComponentImpl(impl);
    }

    /**
     * Assigns every provider field once. Until it runs all fields are null, so nothing may read
     * them earlier. The same userSessionModuleParam instance feeds both disposable factories, and
     * it is passed through unchecked, so a null module reaches those factories as is.
     */
    private void initialize(UserSessionModule userSessionModuleParam) {
      // The disposable provider is created and stored inside the argument list. That sets the
      // field before the registry factory is built, and the registry receives the exact provider
      // object held in provideScopeDisposableProvider. This can be split into two statements only
      // if the disposable line stays first; in the reverse order the registry factory would be
      // handed a null provider. Both go through SingleCheck.provider, the only wrapping applied in
      // this method. Every other provider below builds a new object on each get().
      this.provideScopeDisposableRegistryProvider = SingleCheck.provider(UserSessionModule_ProvideScopeDisposableRegistryFactory.create(userSessionModuleParam, provideScopeDisposableProvider = SingleCheck.provider(UserSessionModule_ProvideScopeDisposableFactory.create(userSessionModuleParam))));
      // Every entry-point provider from here on follows this pattern. An anonymous Provider's
      // get() builds a factory from this component and passes it the component instance. Building
      // the factory waits until get() is called, so initialize itself creates none of them.
      this.pCloudJobServiceSubcomponentFactoryProvider = new Provider<AutoUploadScanModule_ContributePCloudJobService.PCloudJobServiceSubcomponent.Factory>() {
        @Override
        public AutoUploadScanModule_ContributePCloudJobService.PCloudJobServiceSubcomponent.Factory get() {
          // The application and session components are looked up each time get() runs, not when
          // initialize runs, so neither needs to be ready while the fields are being assigned.
          // Each call returns a new PCloudJobServiceSubcomponentFactory, so callers must not
          // expect the same factory instance from two calls.
          return new PCloudJobServiceSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      // This provider has the same shape as the job service provider. The broadcast receiver and
      // the remaining entry points differ only in the factory class they construct.
      this.startMediaScanReceiverSubcomponentFactoryProvider = new Provider<AutoUploadScanModule_ContributeNewMediaFileBroadcastReceiver.StartMediaScanReceiverSubcomponent.Factory>() {
        @Override
        public AutoUploadScanModule_ContributeNewMediaFileBroadcastReceiver.StartMediaScanReceiverSubcomponent.Factory get() {
          return new StartMediaScanReceiverSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.mediaFoldersSettingsActivitySubcomponentFactoryProvider = new Provider<AutoUploadUIModule_ContributeMediaFoldersSettingsActivity.MediaFoldersSettingsActivitySubcomponent.Factory>() {
        @Override
        public AutoUploadUIModule_ContributeMediaFoldersSettingsActivity.MediaFoldersSettingsActivitySubcomponent.Factory get() {
          return new MediaFoldersSettingsActivitySubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.requestMediaLocationPermissionDialogFragmentSubcomponentFactoryProvider = new Provider<AutoUploadUIModule_ContributeRequestMediaLocationPermissionDialogFragment.RequestMediaLocationPermissionDialogFragmentSubcomponent.Factory>() {
        @Override
        public AutoUploadUIModule_ContributeRequestMediaLocationPermissionDialogFragment.RequestMediaLocationPermissionDialogFragmentSubcomponent.Factory get() {
          return new RequestMediaLocationPermissionDialogFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.autoUploadFolderPreferenceSubcomponentFactoryProvider = new Provider<AutoUploadUIModule_AutoUploadFolderPreference.AutoUploadFolderPreferenceSubcomponent.Factory>() {
        @Override
        public AutoUploadUIModule_AutoUploadFolderPreference.AutoUploadFolderPreferenceSubcomponent.Factory get() {
          return new AutoUploadFolderPreferenceSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.mirrorLocalPathsPreferenceSubcomponentFactoryProvider = new Provider<AutoUploadUIModule_MirrorLocalPathsPreference.MirrorLocalPathsPreferenceSubcomponent.Factory>() {
        @Override
        public AutoUploadUIModule_MirrorLocalPathsPreference.MirrorLocalPathsPreferenceSubcomponent.Factory get() {
          return new MirrorLocalPathsPreferenceSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.mediaFolderMigrationPreferenceSubcomponentFactoryProvider = new Provider<AutoUploadUIModule_MediaFolderMigrationPreference.MediaFolderMigrationPreferenceSubcomponent.Factory>() {
        @Override
        public AutoUploadUIModule_MediaFolderMigrationPreference.MediaFolderMigrationPreferenceSubcomponent.Factory get() {
          return new MediaFolderMigrationPreferenceSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.autoUploadSplashActivitySubcomponentFactoryProvider = new Provider<AutoUploadUIModule_ContributeAutoUploadSplashActivity.AutoUploadSplashActivitySubcomponent.Factory>() {
        @Override
        public AutoUploadUIModule_ContributeAutoUploadSplashActivity.AutoUploadSplashActivitySubcomponent.Factory get() {
          return new AutoUploadSplashActivitySubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.mediaUploadMigrationActivitySubcomponentFactoryProvider = new Provider<AutoUploadUIModule_ContributeMediaUploadMigrationActivity.MediaUploadMigrationActivitySubcomponent.Factory>() {
        @Override
        public AutoUploadUIModule_ContributeMediaUploadMigrationActivity.MediaUploadMigrationActivitySubcomponent.Factory get() {
          return new MediaUploadMigrationActivitySubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.taskRecordListFragmentSubcomponentFactoryProvider = new Provider<BackgroundTasksUIModule_ContributeTaskRecordListFragment.TaskRecordListFragmentSubcomponent.Factory>() {
        @Override
        public BackgroundTasksUIModule_ContributeTaskRecordListFragment.TaskRecordListFragmentSubcomponent.Factory get() {
          return new TaskRecordListFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.cryptoActivationServiceSubcomponentFactoryProvider = new Provider<CryptoUiModule_ContributeCryptoActivationService.CryptoActivationServiceSubcomponent.Factory>() {
        @Override
        public CryptoUiModule_ContributeCryptoActivationService.CryptoActivationServiceSubcomponent.Factory get() {
          return new CryptoActivationServiceSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.cryptoComponentActivityCallbacksSubcomponentFactoryProvider = new Provider<CryptoUiModule_ContributeCryptoComponentActivityCallbacks.CryptoComponentActivityCallbacksSubcomponent.Factory>() {
        @Override
        public CryptoUiModule_ContributeCryptoComponentActivityCallbacks.CryptoComponentActivityCallbacksSubcomponent.Factory get() {
          return new CryptoComponentActivityCallbacksSubcomponentFactory(GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.freeSpaceServiceSubcomponentFactoryProvider = new Provider<FreeSpaceUIModule_ContributeFreeSpaceService.FreeSpaceServiceSubcomponent.Factory>() {
        @Override
        public FreeSpaceUIModule_ContributeFreeSpaceService.FreeSpaceServiceSubcomponent.Factory get() {
          return new FreeSpaceServiceSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.marketingPromotionFragmentSubcomponentFactoryProvider = new Provider<PaymentsUIModule_ContributeMarketingPromoFragment.MarketingPromotionFragmentSubcomponent.Factory>() {
        @Override
        public PaymentsUIModule_ContributeMarketingPromoFragment.MarketingPromotionFragmentSubcomponent.Factory get() {
          return new MarketingPromotionFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.homeScreenFragmentSubcomponentFactoryProvider = new Provider<HomeSectionModule_ContributeHomeScreenFragment.HomeScreenFragmentSubcomponent.Factory>() {
        @Override
        public HomeSectionModule_ContributeHomeScreenFragment.HomeScreenFragmentSubcomponent.Factory get() {
          return new HomeScreenFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.homeActivitySubcomponentFactoryProvider = new Provider<HomeSectionModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory>() {
        @Override
        public HomeSectionModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory get() {
          return new HomeActivitySubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.inAppReviewControllerProviderSubcomponentFactoryProvider = new Provider<InAppReviewModule_ContributeInAppReviewControllerProvider.InAppReviewControllerProviderSubcomponent.Factory>() {
        @Override
        public InAppReviewModule_ContributeInAppReviewControllerProvider.InAppReviewControllerProviderSubcomponent.Factory get() {
          return new InAppReviewControllerProviderSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.pCloudMediaLibrarySessionServiceSubcomponentFactoryProvider = new Provider<MediaModule_ContributeMediaBrowserService.PCloudMediaLibrarySessionServiceSubcomponent.Factory>() {
        @Override
        public MediaModule_ContributeMediaBrowserService.PCloudMediaLibrarySessionServiceSubcomponent.Factory get() {
          return new PCloudMediaLibrarySessionServiceSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.dailyMemoriesNotificationBroadcastReceiverSubcomponentFactoryProvider = new Provider<MemoriesUiModule_DailyMemoriesNotificationBroadcastReceiver.DailyMemoriesNotificationBroadcastReceiverSubcomponent.Factory>() {
        @Override
        public MemoriesUiModule_DailyMemoriesNotificationBroadcastReceiver.DailyMemoriesNotificationBroadcastReceiverSubcomponent.Factory get() {
          return new DailyMemoriesNotificationBroadcastReceiverSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.overQuotaReminderFragmentSubcomponentFactoryProvider = new Provider<NavigationModule_ContributeOverQuotaReminderFragment.OverQuotaReminderFragmentSubcomponent.Factory>() {
        @Override
        public NavigationModule_ContributeOverQuotaReminderFragment.OverQuotaReminderFragmentSubcomponent.Factory get() {
          return new OverQuotaReminderFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.saveToPCloudActivitySubcomponentFactoryProvider = new Provider<NavigationModule_ContributeSaveToPCloudActivity.SaveToPCloudActivitySubcomponent.Factory>() {
        @Override
        public NavigationModule_ContributeSaveToPCloudActivity.SaveToPCloudActivitySubcomponent.Factory get() {
          return new SaveToPCloudActivitySubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.cryptoIntroFragmentSubcomponentFactoryProvider = new Provider<CryptoUiModule_ContributeCryptoIntroFragment.CryptoIntroFragmentSubcomponent.Factory>() {
        @Override
        public CryptoUiModule_ContributeCryptoIntroFragment.CryptoIntroFragmentSubcomponent.Factory get() {
          return new CryptoIntroFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.cryptoNavigationControllerFragmentSubcomponentFactoryProvider = new Provider<NavigationModule_ContributeCryptoNavigationControllerFragment.CryptoNavigationControllerFragmentSubcomponent.Factory>() {
        @Override
        public NavigationModule_ContributeCryptoNavigationControllerFragment.CryptoNavigationControllerFragmentSubcomponent.Factory get() {
          return new CryptoNavigationControllerFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.cloudEntryMenuActionsControllerFragmentSubcomponentFactoryProvider = new Provider<NavigationModule_ContributeCloudEntryMenuActionsControllerFragment.CloudEntryMenuActionsControllerFragmentSubcomponent.Factory>() {
        @Override
        public NavigationModule_ContributeCloudEntryMenuActionsControllerFragment.CloudEntryMenuActionsControllerFragmentSubcomponent.Factory get() {
          return new CloudEntryMenuActionsControllerFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.defaultCloudEntrySelectionFragmentSubcomponentFactoryProvider = new Provider<NavigationModule_ContributeCloudEntrySelectionFragment.DefaultCloudEntrySelectionFragmentSubcomponent.Factory>() {
        @Override
        public NavigationModule_ContributeCloudEntrySelectionFragment.DefaultCloudEntrySelectionFragmentSubcomponent.Factory get() {
          return new DefaultCloudEntrySelectionFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.createFileMenuActionsControllerFragmentSubcomponentFactoryProvider = new Provider<NavigationModule_ContributeCreateFileMenuActionsControllerFragment.CreateFileMenuActionsControllerFragmentSubcomponent.Factory>() {
        @Override
        public NavigationModule_ContributeCreateFileMenuActionsControllerFragment.CreateFileMenuActionsControllerFragmentSubcomponent.Factory get() {
          return new CreateFileMenuActionsControllerFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
    }

    /**
     * Must run after the earlier initialize steps, since the factories created here capture the
     * providers those steps assign; a provider still null at this point stays null inside the
     * factory. The order of lines inside matters for the same reason.
     */
    private void initialize10(final UserSessionModule userSessionModuleParam) {
      provideCryptoCloudEntryAccountFilesLoaderProvider = DoubleCheck.provider(CryptoFileStoreModule_Companion_ProvideCryptoCloudEntryAccountFilesLoaderFactory.create(provideSqlSqLiteOpenHelperProvider, provideCryptoManager$operationsProvider));
      // Not wrapped in doubleCheck, so each get() builds a new DefaultUpdateFileActionHandler.
      defaultUpdateFileActionHandlerProvider = DefaultUpdateFileActionHandler_Factory.create(provideTaskManager$coreProvider, (Provider) provideCryptoCloudEntryAccountFilesLoaderProvider);
      // The assignment inside the call keeps the bare factory in factoryProvider2 as well.
      // factoryProvider2 builds a new CryptoFileUploadChannel.Factory on each get(), while this
      // field always returns one shared instance.
      bindCryptoUploadChannelFactory$files_cryptoProvider = DoubleCheck.provider((Provider) (factoryProvider2 = CryptoFileUploadChannel_Factory_Factory.create(provideCryptoManager$operationsProvider)));
      // The manager provider was handed out earlier as a delegate; its real binding is set here.
      DelegateFactory.setDelegate(realFileOperationsManagerProvider, DoubleCheck.provider((Provider) RealFileOperationsManager_Factory.create(provideApiProvider, provideTrashApiProvider, provideCryptoManager$operationsProvider, bindUploadChannelFactory$coreProvider, provideUploadActionHandler$operations_android_releaseProvider, (Provider) filesDownloadActionHandlerProvider, (Provider) defaultUpdateFileActionHandlerProvider, bindCryptoUploadChannelFactory$files_cryptoProvider, provideCryptoCloudEntryAccountFilesLoaderProvider)));
      // Unscoped: each get() makes a new channel factory, but both factories passed in are shared
      // instances.
      cryptoEnabledUploadChannelFactoryProvider = (Provider) CryptoEnabledUploadChannelFactory_Factory.create(bindUploadChannelFactory$coreProvider, bindCryptoUploadChannelFactory$files_cryptoProvider);
      // The checksum provider takes the manager through the delegate set just above; calling get()
      // on that delegate before setDelegate would fail, so this step must stay below it.
      provideChecksumProvider = BackgroundTasksModule_Companion_ProvideChecksumProviderFactory.create((Provider) realFileOperationsManagerProvider);
      cryptoEnabledUploadCommitStrategyProvider = (Provider) CryptoEnabledUploadCommitStrategy_Factory.create(provideChecksumProvider);
      // The auto-upload cache, database loader, upload target and auto-upload manager providers
      // are read here, so they must already be assigned by an earlier step.
      mediaUploadTaskWorkerFactoryProvider = (Provider) MediaUploadTaskWorkerFactory_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideAutoUploadCache$autoupload_releaseProvider, provideDatabaseCloudEntryLoaderProvider, (Provider) realFileOperationsManagerProvider, (Provider) cryptoEnabledUploadChannelFactoryProvider, (Provider) cryptoEnabledUploadCommitStrategyProvider, bindUploadTargetProvider$autoupload_releaseProvider, defaultAutoUploadManagerProvider);
      // Unscoped, so the cache root directory is resolved again on every get().
      provideCacheRootDirectoryProvider = PCloudUserContentModule_Companion_ProvideCacheRootDirectoryFactory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
      provideSafeKeyTransformer$coreProvider = DoubleCheck.provider((Provider) SafeKeyTransformer_Factory.create());
      // The blob, thumbnail and temp-file caches share one root directory, one key transformer and
      // one scope disposable. The three are told apart only by their own factories.
      provideBlobCache$filesProvider = DoubleCheck.provider(ContentCacheModule_Companion_ProvideBlobCache$filesFactory.create(provideScopeDisposableProvider, provideCacheRootDirectoryProvider, provideSafeKeyTransformer$coreProvider));
      // Each configuration wraps the single cache built just above, so a configuration and its
      // cache always refer to the same instance.
      provideBlobCacheConfiguration$filesProvider = DoubleCheck.provider(ContentCacheModule_Companion_ProvideBlobCacheConfiguration$filesFactory.create(provideBlobCache$filesProvider));
      provideThumbnailCache$filesProvider = DoubleCheck.provider(ContentCacheModule_Companion_ProvideThumbnailCache$filesFactory.create(provideScopeDisposableProvider, provideCacheRootDirectoryProvider, provideSafeKeyTransformer$coreProvider));
      provideThumbnailCacheConfiguration$filesProvider = DoubleCheck.provider(ContentCacheModule_Companion_ProvideThumbnailCacheConfiguration$filesFactory.create(provideThumbnailCache$filesProvider));
      provideTempFileCache$filesProvider = DoubleCheck.provider(ContentCacheModule_Companion_ProvideTempFileCache$filesFactory.create(provideScopeDisposableProvider, provideCacheRootDirectoryProvider, provideSafeKeyTransformer$coreProvider));
      provideTempFileCacheConfiguration$filesProvider = DoubleCheck.provider(ContentCacheModule_Companion_ProvideTempFileCacheConfiguration$filesFactory.create(provideTempFileCache$filesProvider));
      // Storage state depends on the current user's account entry and on resources from the
      // application component.
      provideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(OfflineAccessModule_ProvideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudReleaseFactory.create(provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, googlePlayApplicationComponentImpl.provideOfflineAccessStorageStateProviderResourceProvider$pcloud_googleplay_pCloudReleaseProvider));
      provideOfflineContentCacheProvider = DoubleCheck.provider(OfflineCacheModule_Companion_ProvideOfflineContentCacheFactory.create(provideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudReleaseProvider));
      provideOfflineCacheConfigurationProvider = DoubleCheck.provider(OfflineCacheModule_Companion_ProvideOfflineCacheConfigurationFactory.create(provideOfflineContentCacheProvider));
      contentCacheConfigurationsSetOfContentCacheConfigurationProvider = contentCacheConfigurationsSetOfContentCacheConfigurationBuilder(userSessionModuleParam);
      // The combined cache takes the set of configurations, so the set provider must be assigned
      // first. It shares the scope disposable with the per-type caches.
      provideCacheProvider = DoubleCheck.provider(CacheModule_Companion_ProvideCacheFactory.create(contentCacheConfigurationsSetOfContentCacheConfigurationProvider, provideScopeDisposableProvider));
      // One ThumbnailApi is shared by both thumbnail loaders below.
      provideThumbnailApi$filesProvider = DoubleCheck.provider(ImagesContentLoaderModule_Companion_ProvideThumbnailApi$filesFactory.create(provideApiComposerProvider));
      directThumbnailContentLoaderProvider = DirectThumbnailContentLoader_Factory.create(provideThumbnailApi$filesProvider);
      // Uses the application-wide OkHttp client rather than one from this session component.
      partialThumbnailContentLoaderProvider = PartialThumbnailContentLoader_Factory.create((Provider) googlePlayApplicationComponentImpl.provideOkHttpClientProvider, provideThumbnailApi$filesProvider);
    }

    /**
     * Wires content loading and background task execution for the session. Fields read here
     * without being assigned here, such as the cache, API composer, crypto manager and the offline
     * access manager delegate, must already be set when this runs.
     */
    private void initialize11(final UserSessionModule userSessionModuleParam) {
      // Assigned first because both thumbnail loaders below take the bucket provider.
      this.provideThumbnailBucketsProvider = SingleCheck.provider(PCloudUserContentModule_Companion_ProvideThumbnailBucketsFactory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));
      // Combines the cache with the direct and partial thumbnail loaders and the buckets into one
      // images loader.
      this.provideImagesContentLoader$filesProvider = SingleCheck.provider(ImagesContentLoaderModule_Companion_ProvideImagesContentLoader$filesFactory.create(provideCacheProvider, directThumbnailContentLoaderProvider, partialThumbnailContentLoaderProvider, provideThumbnailBucketsProvider));
      this.provideContactThumbnailsApi$filesProvider = SingleCheck.provider(ImagesContentLoaderModule_Companion_ProvideContactThumbnailsApi$filesFactory.create(provideApiComposerProvider));
      // The raw cast passes the application's HTTP client provider where a differently typed
      // provider is expected. The type is not checked here.
      this.contactThumbnailContentLoaderProvider = SingleCheck.provider(ContactThumbnailContentLoader_Factory.create(provideContactThumbnailsApi$filesProvider, (Provider) googlePlayApplicationComponentImpl.provideOkHttpClientProvider));
      // Contact avatars go through the same cache and buckets as file thumbnails, but with their
      // own loader.
      this.provideContactThumbnailContentLoader$filesProvider = SingleCheck.provider(ImagesContentLoaderModule_Companion_ProvideContactThumbnailContentLoader$filesFactory.create(provideCacheProvider, contactThumbnailContentLoaderProvider, provideThumbnailBucketsProvider));
      this.provideDocumentPreviewApiProvider = SingleCheck.provider(DocumentPreviewContentLoaderModule_Companion_ProvideDocumentPreviewApiFactory.create(provideApiComposerProvider));
      // Not wrapped in SingleCheck, unlike its neighbours, so no caching is added at this point.
      this.documentPreviewContentLoaderProvider = DocumentPreviewContentLoader_Factory.create((Provider) googlePlayApplicationComponentImpl.provideOkHttpClientProvider, provideDocumentPreviewApiProvider);
      // Puts the cache in front of the document preview loader.
      this.provideContentLoaderProvider = DocumentPreviewContentLoaderModule_Companion_ProvideContentLoaderFactory.create(provideCacheProvider, documentPreviewContentLoaderProvider);
      this.provideFileLinkApiProvider = SingleCheck.provider(FilesContentLoaderModule_Companion_ProvideFileLinkApiFactory.create(provideApiComposerProvider));
      this.plainFileContentLoaderProvider = PlainFileContentLoader_Factory.create((Provider) googlePlayApplicationComponentImpl.provideOkHttpClientProvider, provideFileLinkApiProvider);
      this.encryptedFileContentLoaderProvider = EncryptedFileContentLoader_Factory.create(provideCryptoManager$operationsProvider);
      // The set must be built after the plain and encrypted file loaders above are assigned.
      this.fileContentLoadersSetOfContentLoaderProvider = fileContentLoadersSetOfContentLoaderBuilder(userSessionModuleParam);
      // One cached file loader is built over the whole set of file loaders.
      this.provideContentLoaderProvider2 = FilesContentLoaderModule_Companion_ProvideContentLoaderFactory.create(provideCacheProvider, fileContentLoadersSetOfContentLoaderProvider);
      this.contentLoadersMapOfClassOfAndContentLoaderProvider = contentLoadersMapOfClassOfAndContentLoaderBuilder(userSessionModuleParam);
      // Dispatches by the ContentKey class. Both the download factory and the offline download
      // factory below read this provider, so a loader added to the map serves both.
      this.provideContentLoaderProvider3 = ContentLoaderModule_Companion_ProvideContentLoaderFactory.create(contentLoadersMapOfClassOfAndContentLoaderProvider);
      this.filesDownloadTaskWorkerFactoryProvider = SingleCheck.provider(FilesDownloadTaskWorkerFactory_Factory.create(provideContentLoaderProvider3));
      // Uses the same channel factory and commit strategy providers as the content upload factory
      // below. Changing one changes upload behaviour for both.
      this.fileUploadTaskWorkerFactoryProvider = SingleCheck.provider(FileUploadTaskWorkerFactory_Factory.create((Provider) cryptoEnabledUploadChannelFactoryProvider, BackgroundTasksModule_Companion_BindUploadWriterFactoryFactory.create(), (Provider) cryptoEnabledUploadCommitStrategyProvider));
      // Unlike the file upload factory, this also takes the application context, and it is not
      // wrapped in SingleCheck.
      this.contentUploadTaskWorkerFactoryProvider = ContentUploadTaskWorkerFactory_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, (Provider) cryptoEnabledUploadChannelFactoryProvider, BackgroundTasksModule_Companion_BindUploadWriterFactoryFactory.create(), (Provider) cryptoEnabledUploadCommitStrategyProvider);
      // bindInternalOfflineAccessManagerProvider gets its delegate only in initialize12. This
      // factory keeps the provider now and must not call get on it before then.
      this.offlineFileDownloadTaskWorkerFactoryProvider = OfflineFileDownloadTaskWorkerFactory_Factory.create(bindInternalOfflineAccessManagerProvider, provideContentLoaderProvider3);
      // Built after all four worker factory providers above are assigned.
      this.backgroundTasksSetOfTaskWorkerFactoryProvider = backgroundTasksSetOfTaskWorkerFactoryBuilder(userSessionModuleParam);
      // The task worker factory is built from the whole worker factory set.
      this.provideTaskWorkerFactory$coreProvider = SingleCheck.provider(BackgroundTasksCoreModule_Companion_ProvideTaskWorkerFactory$coreFactory.create(backgroundTasksSetOfTaskWorkerFactoryProvider));
      this.setOfTaskFailureInterceptorProvider = setOfTaskFailureInterceptorBuilder(userSessionModuleParam);
      // Failure interceptors are likewise merged from a set into one interceptor.
      this.provideTaskFailureInterceptor$coreProvider = SingleCheck.provider(BackgroundTasksCoreModule_Companion_ProvideTaskFailureInterceptor$coreFactory.create(setOfTaskFailureInterceptorProvider));
      this.provideExecutionGovernor$pcloud_googleplay_pCloudReleaseProvider = SingleCheck.provider(BackgroundTasksModule_Companion_ProvideExecutionGovernor$pcloud_googleplay_pCloudReleaseFactory.create());
      // Needs the execution groups, the worker factory, the failure interceptor and the governor.
      // The lines above assign the last three in that order.
      this.provideExecutionGroupExecutors$coreProvider = SingleCheck.provider(BackgroundTasksCoreModule_Companion_ProvideExecutionGroupExecutors$coreFactory.create(setOfExecutionGroupProvider, provideTaskWorkerFactory$coreProvider, provideTaskFailureInterceptor$coreProvider, provideExecutionGovernor$pcloud_googleplay_pCloudReleaseProvider));
    }

    /**
     * Wires the task manager, offline access, backups and subscription channels. It also binds the
     * delegates that earlier wiring already holds, so nothing may call get on those delegates
     * until this has run.
     */
    private void initialize12(final UserSessionModule userSessionModuleParam) {
      // Assigned before the task manager, which takes it as its last argument.
      this.executionSetOfTaskUpdaterProvider = executionSetOfTaskUpdaterBuilder(userSessionModuleParam);
      this.defaultTaskManagerProvider = DefaultTaskManager_Factory.create(setOfTaskUpdaterProvider, provideBackgroundTasksScope$coreProvider, taskStateCounterProvider, taskConstraintCounterProvider, taskPersistenceUpdaterProvider, compositeConstraintMonitorProvider, executionSetOfTaskUpdaterProvider);
      this.taskRecordNotificationsControllerProvider = TaskRecordNotificationsController_Factory.create(googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider, googlePlayApplicationComponentImpl.provideApplicationStateProvider$pcloud_googleplay_pCloudReleaseProvider);
      // Only this cached binding is shared by users of the bound type. The plain provider above it
      // adds no caching of its own.
      this.bindTaskRecordNotificationsController$pcloud_googleplay_pCloudReleaseProvider = SingleCheck.provider((Provider) taskRecordNotificationsControllerProvider);
      this.diffActivationTaskInitializationActionProvider = DiffActivationTaskInitializationAction_Factory.create(provideSubscriptionManager$coreProvider);
      // The diff activation action is cached the same way before it joins the initialization set.
      this.bindDiffActivationTaskInitializationAction$pcloud_googleplay_pCloudReleaseProvider = SingleCheck.provider((Provider) diffActivationTaskInitializationActionProvider);
      // Both initialization actions above must be assigned before the set is built. The task
      // manager below receives the set.
      this.setOfInitializationActionOfTaskManagerProvider = setOfInitializationActionOfTaskManagerBuilder(userSessionModuleParam);
      // The task manager provider is a delegate; its real provider is bound here.
      DelegateFactory.setDelegate(provideTaskManager$coreProvider, SingleCheck.provider(BackgroundTasksCoreModule_Companion_ProvideTaskManager$coreFactory.create(defaultTaskManagerProvider, provideBackgroundTasksScope$coreProvider, setOfInitializationActionOfTaskManagerProvider)));
      // Reads provideTaskManager$coreProvider, whose delegate is set on the line above. Moving
      // this above that line would hand it a provider that cannot yet supply the task manager.
      this.pCloudOfflineAccessManagerProvider = SingleCheck.provider(PCloudOfflineAccessManager_Factory.create(bindOfflineAccessStore$pcloud_googleplay_pCloudReleaseProvider, provideTaskManager$coreProvider, googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider, provideDatabaseCloudEntryLoaderProvider, bindRemoteFileFileCollectionStoreProvider, provideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudReleaseProvider));
      // Closes the loop. The offline download worker factory already holds this provider, and the
      // offline manager behind it needs the task manager that runs those workers. The delegate
      // lets both refer to each other.
      DelegateFactory.setDelegate(bindInternalOfflineAccessManagerProvider, SingleCheck.provider(OfflineAccessModule_Companion_BindInternalOfflineAccessManagerFactory.create(pCloudOfflineAccessManagerProvider, provideScopeDisposableProvider)));
      // Both offline channel handlers take the internal manager provider after its delegate is
      // set.
      this.offlineFilesChannelHandlerProvider = OfflineFilesChannelHandler_Factory.create((Provider) bindInternalOfflineAccessManagerProvider, provideScopeDisposableProvider);
      this.offlineFileCollectionsChannelHandlerProvider = OfflineFileCollectionsChannelHandler_Factory.create((Provider) bindInternalOfflineAccessManagerProvider);
      this.databaseBackupsDataSourceProvider = DatabaseBackupsDataSource_Factory.create(provideSqlSqLiteOpenHelperProvider);
      // The database source is cached and exposed as the mutable local data source.
      this.bindLocalBackupsDataSource$store_android_releaseProvider = SingleCheck.provider((Provider) databaseBackupsDataSourceProvider);
      this.provideBackupsListApi$storeProvider = SingleCheck.provider(BackupsStoreModule_Companion_ProvideBackupsListApi$storeFactory.create(provideApiComposerProvider));
      this.remoteBackupsDataSourceProvider = RemoteBackupsDataSource_Factory.create(provideBackupsListApi$storeProvider);
      // The remote source reads through the cached backups list API.
      this.bindRemoteBackupsDataSource$storeProvider = SingleCheck.provider((Provider) remoteBackupsDataSourceProvider);
      this.provideBackupsOperationsApi$storeProvider = SingleCheck.provider(BackupsStoreModule_Companion_ProvideBackupsOperationsApi$storeFactory.create(provideApiComposerProvider));
      // The repository merges the local source, the remote source, the operations API and the
      // changes calculator. All three providers it reads are assigned just above.
      this.defaultBackupsRepositoryProvider = DefaultBackupsRepository_Factory.create(bindLocalBackupsDataSource$store_android_releaseProvider, bindRemoteBackupsDataSource$storeProvider, provideBackupsOperationsApi$storeProvider, BackupsOperationsModule_Companion_BindBackupsChangesCalculator$operationsFactory.create());
      this.bindBackupsRepository$operationsProvider = SingleCheck.provider((Provider) defaultBackupsRepositoryProvider);
      // The backups handler reads the repository through its cached binding, so it shares one
      // repository with any other user of that binding.
      this.backupsSubscriptionHandlerProvider = BackupsSubscriptionHandler_Factory.create(bindBackupsRepository$operationsProvider);
      // The offline and backups handler fields that this set may read are already assigned at this
      // point.
      this.subscriptionChannelHandlersSetOfSubscriptionChannelHandlerOfProvider = subscriptionChannelHandlersSetOfSubscriptionChannelHandlerOfBuilder(userSessionModuleParam);
      this.provideDiffSubscriptionsApi$diffProvider = SubscriptionsDiffModule_Companion_ProvideDiffSubscriptionsApi$diffFactory.create(provideApiComposerProvider);
      // The field is a raw Provider, so its element type is not checked where it is read.
      this.diffChannelUpdaterProvider = DiffChannelUpdater_Factory.create(provideDiffSubscriptionsApi$diffProvider);
      // Built last, after the diff updater it may include is assigned.
      this.subscriptionChannelUpdatersSetOfSubscriptionChannelUpdaterOfProvider = subscriptionChannelUpdatersSetOfSubscriptionChannelUpdaterOfBuilder(userSessionModuleParam);
    }

    /**
     * Must run before initialize14. That method reads
     * provideInitialSyncServiceController$initialsync_releaseProvider and
     * realSubscriptionManagerProvider, which are assigned here. Each factory keeps the field value
     * it is given at create time, so a field that is still null at that point stays null inside
     * the factory.
     */
    private void initialize13(UserSessionModule module) {
      // All three upgraders share one metadata store provider. They are assigned before the
      // upgrader set is built at the next step.
      this.audioMetadataDiffUpgraderProvider = AudioMetadataDiffUpgrader_Factory.create(bindMetadataCloudEntryStoreProvider);
      this.publicFolderMetadataDiffUpgraderProvider = PublicFolderMetadataDiffUpgrader_Factory.create(bindMetadataCloudEntryStoreProvider);
      this.missingMetadataFieldsDiffUpgraderProvider = MissingMetadataFieldsDiffUpgrader_Factory.create(bindMetadataCloudEntryStoreProvider);
      this.subscriptionChannelUpgradersSetOfSubscriptionChannelUpgraderOfProvider = subscriptionChannelUpgradersSetOfSubscriptionChannelUpgraderOfBuilder(module)
          ;
      // Assigns databaseDiffInfoStoreProvider inside the expression, so that field and the diff
      // info store provider are set together. Both depend on the SQLite helper provider, which
      // must already be set.
      this.provideDiffInfoStore$store_db_releaseProvider = DoubleCheck.provider(SubscriptionsStoreModule_Companion_ProvideDiffInfoStore$store_db_releaseFactory.create(this.databaseDiffInfoStoreProvider = DatabaseDiffInfoStore_Factory.create(provideSqlSqLiteOpenHelperProvider)));
      this.provideSubscriptionApi$coreProvider = DoubleCheck.provider(SubscriptionsCoreModule_Companion_ProvideSubscriptionApi$coreFactory.create(provideApiComposerProvider));
      // The retry strategy is built on the network state flow owned by the application component.
      this.provideSubscriptionRetryStrategy$coreProvider = DoubleCheck.provider(SubscriptionsCoreModule_Companion_ProvideSubscriptionRetryStrategy$coreFactory.create(this.defaultRetryStrategyProvider = DefaultRetryStrategy_Factory.create(googlePlayApplicationComponentImpl.provideNetworkStateFlowProvider)));
      this.providesUsersApi$business_usersProvider = DoubleCheck.provider(BusinessUsersSubscriptionsModule_Companion_ProvidesUsersApi$business_usersFactory.create(provideApiComposerProvider));
      // Users and teams adapters share the single business users API provider.
      this.usersEventStreamAdapterProvider = UsersEventStreamAdapter_Factory.create(providesUsersApi$business_usersProvider);
      this.teamsEventStreamAdapterProvider = TeamsEventStreamAdapter_Factory.create(providesUsersApi$business_usersProvider);
      this.providesAccountInfoChannelApiProvider = DoubleCheck.provider(SubscriptionsAccountInfoModule_Companion_ProvidesAccountInfoChannelApiFactory.create(provideApiComposerProvider));
      this.accountInfoEventStreamAdapterProvider = AccountInfoEventStreamAdapter_Factory.create(providesAccountInfoChannelApiProvider);
      this.providesContactsApi$contactsProvider = DoubleCheck.provider(SubscriptionsContactsModule_Companion_ProvidesContactsApi$contactsFactory.create(provideApiComposerProvider));
      this.contactsEventStreamAdapterProvider = ContactsEventStreamAdapter_Factory.create(providesContactsApi$contactsProvider);
      // The collections API provider is assigned inline and then passed together with the file
      // collection store. The store must already be assigned.
      this.defaultFileCollectionsManagerProvider = DefaultFileCollectionsManager_Factory.create(this.provideFileCollectionsApi$collectionsProvider = DoubleCheck.provider(FileCollectionsApiModule_Companion_ProvideFileCollectionsApi$collectionsFactory.create(provideApiComposerProvider)), bindRemoteFileFileCollectionStoreProvider);
      // Consumers take this provider rather than defaultFileCollectionsManagerProvider. The
      // collections adapter on the next line uses it, so this line must come before it.
      this.bindFileCollectionsManager$collectionsProvider = DoubleCheck.provider((Provider) defaultFileCollectionsManagerProvider);
      this.collectionsEventStreamAdapterProvider = CollectionsEventStreamAdapter_Factory.create(bindFileCollectionsManager$collectionsProvider, bindRemoteFileFileCollectionStoreProvider);
      // Built only after every event stream adapter above is assigned.
      this.eventStreamAdaptersMapOfStringAndEventStreamAdapterOfProvider = eventStreamAdaptersMapOfStringAndEventStreamAdapterOfBuilder(module)
          ;
      // Needs the subscription API, the retry strategy and the adapter map from the steps above.
      // Moving it earlier would pass null fields to the factory.
      this.bindEventBatchResponseFactory$coreProvider = DoubleCheck.provider(this.defaultEventBatchResponseFactoryProvider = DefaultEventBatchResponseFactory_Factory.create(provideSubscriptionApi$coreProvider, provideSubscriptionRetryStrategy$coreProvider, provideTransformerProvider, eventStreamAdaptersMapOfStringAndEventStreamAdapterOfProvider));
      // Consumes the upgrader set and the diff info store provider from earlier in this method,
      // plus the event batch factory from the previous line. It is last in the subscription chain
      // for that reason.
      this.realSubscriptionManagerProvider = DoubleCheck.provider(RealSubscriptionManager_Factory.create(subscriptionChannelsSetOfSubscriptionChannelOfProvider, subscriptionChannelHandlersSetOfSubscriptionChannelHandlerOfProvider, subscriptionChannelUpdatersSetOfSubscriptionChannelUpdaterOfProvider, subscriptionChannelUpgradersSetOfSubscriptionChannelUpgraderOfProvider, provideDiffInfoStore$store_db_releaseProvider, bindEventBatchResponseFactory$coreProvider, googlePlayApplicationComponentImpl.provideNetworkStateRxStateHolderProvider));
      // Depends only on application component providers, so its place in this method is free. It
      // must still run before initialize14 reads it.
      this.provideInitialSyncServiceController$initialsync_releaseProvider = DoubleCheck.provider(InitialSyncModule_Companion_ProvideInitialSyncServiceController$initialsync_releaseFactory.create(googlePlayApplicationComponentImpl.provideApplicationStateProvider$pcloud_googleplay_pCloudReleaseProvider, googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider));
    }

    private void initialize14(UserSessionModule module) {
      // Reads the controller provider assigned in initialize13.
      this.provideInitialSyncInitAction$initialsync_releaseProvider = InitialSyncModule_Companion_ProvideInitialSyncInitAction$initialsync_releaseFactory.create(provideInitialSyncServiceController$initialsync_releaseProvider);
      this.userInfoSubscriptionInitializationActionProvider = DoubleCheck.provider(UserInfoSubscriptionInitializationAction_Factory.create((Provider) defaultUserManagerProvider));
      this.activateChannelsInitializationActionProvider = DoubleCheck.provider(ActivateChannelsInitializationAction_Factory.create(googlePlayApplicationComponentImpl.provideApplicationStateProvider$pcloud_googleplay_pCloudReleaseProvider));
      // Built after the user info and activate channels actions on the two lines above are
      // assigned.
      this.setOfSubscriptionsInitializationActionProvider = setOfSubscriptionsInitializationActionBuilder(module)
          ;
      // Sets the delegate of the subscription manager provider.
      DelegateFactory.setDelegate(provideSubscriptionManager$coreProvider, DoubleCheck.provider(SubscriptionsCoreModule_Companion_ProvideSubscriptionManager$coreFactory.create(realSubscriptionManagerProvider, provideScopeDisposableProvider, setOfSubscriptionsInitializationActionProvider)));
      this.bindFilesTriggerFactory$files_releaseProvider = DoubleCheck.provider((Provider) (this.fileDiffReloadTriggerFactoryProvider = FileDiffReloadTriggerFactory_Factory.create(provideSubscriptionManager$coreProvider, provideCryptoManager$operationsProvider)));
      // Offline files and offline collections triggers share the internal offline access manager
      // provider, each passed as a raw Provider.
      this.bindOfflineAccessStateTriggerFactory$files_releaseProvider = DoubleCheck.provider((Provider) (this.offlineFilesReloadTriggerFactoryProvider = OfflineFilesReloadTriggerFactory_Factory.create((Provider) bindInternalOfflineAccessManagerProvider)));
      this.bindFavouritesFilesReloadTriggerFactory$files_releaseProvider = DoubleCheck.provider((Provider) (this.favouritesFilesReloadTriggerFactoryProvider = FavouritesFilesReloadTriggerFactory_Factory.create(bindRemoteFileFileCollectionStoreProvider)));
      // One chain runs from database store to store binding, to manager, to trigger factory. Each
      // intermediate is stored in its own field as it is created, so the fields are assigned from
      // the innermost outward.
      this.cloudEntryExclusionsTriggerFactoryProvider = DoubleCheck.provider(CloudEntryExclusionsTriggerFactory_Factory.create(this.bindCloudEntryExclusionsManager$operationsProvider = DoubleCheck.provider((Provider) (this.defaultCloudEntryExclusionsManagerProvider = DefaultCloudEntryExclusionsManager_Factory.create(this.bindCloudEntryExclusionsStore$store_db_releaseProvider = DoubleCheck.provider((Provider) (this.databaseCloudEntryExclusionsStoreProvider = DatabaseCloudEntryExclusionsStore_Factory.create(provideSqlSqLiteOpenHelperProvider))))))));
      this.fileCollectionsReloadTriggerFactoryProvider = DoubleCheck.provider(FileCollectionsReloadTriggerFactory_Factory.create(bindRemoteFileFileCollectionStoreProvider));
      // Runs after the file trigger factories above are assigned. Moving it earlier is only sound
      // if the builder uses none of those fields.
      this.filesSetOfFunction1OfFileDataSetRuleAndFlowOfObjectProvider = filesSetOfFunction1OfFileDataSetRuleAndFlowOfObjectBuilder(module)
          ;
      // fileDataSetProvider is assigned inside this expression and shared by the audio view model.
      // It also receives the subscription manager provider, whose delegate was set at the top of
      // this method.
      this.audioFileDataSetViewModelProvider = AudioFileDataSetViewModel_Factory.create((Provider) (this.fileDataSetProvider = DoubleCheck.provider(FileDataSetProvider_Factory.create(provideAudioFilesDataSetLoader$files_releaseProvider, filesSetOfFunction1OfFileDataSetRuleAndFlowOfObjectProvider, provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider, provideSubscriptionManager$coreProvider))));
      this.bindPlaylistListDataSetLoader$files_releaseProvider = DoubleCheck.provider(FileDataSetsModule_Companion_BindPlaylistListDataSetLoader$files_releaseFactory.create(provideSqlSqLiteOpenHelperProvider));
      this.fileCollectionReloadTriggerFactoryProvider = DoubleCheck.provider(FileCollectionReloadTriggerFactory_Factory.create(bindRemoteFileFileCollectionStoreProvider));
      // The factory field is assigned inline, and the wrapped provider is what the collection
      // rules use.
      this.bindOfflineCollectionsTriggerFactory$files_releaseProvider = DoubleCheck.provider((Provider) (this.offlineFileCollectionsReloadTriggerFactoryProvider = OfflineFileCollectionsReloadTriggerFactory_Factory.create((Provider) bindInternalOfflineAccessManagerProvider)));
      // Built after both collection trigger factories above are assigned.
      this.fileCollectionsSetOfFunction1OfFileCollectionRuleAndFlowOfObjectProvider = fileCollectionsSetOfFunction1OfFileCollectionRuleAndFlowOfObjectBuilder(module)
          ;
    }

    /**
     * Reads fields set before this method runs, such as the playlist loader, the file collection
     * trigger set, the SQL helper, the subscription manager and the auto-upload manager and cache.
     * It must run after the steps that assign them and before initialize16, which reads
     * provideMediaUploadScanner$autoupload_releaseProvider2 set at the end here.
     */
    private void initialize15(final UserSessionModule userSessionModuleParam) {
      // Three steps in one expression, innermost first. The offline collection provider is built
      // from the playlist loader and the trigger set. It is then wrapped with DoubleCheck.provider and stored as
      // bindPlaylistsDataSetProvider. The view model factory receives the wrapped field, not the
      // raw one.
      this.playlistsDataSetViewModelProvider = PlaylistsDataSetViewModel_Factory.create(bindPlaylistsDataSetProvider$files_releaseProvider = DoubleCheck.provider((Provider) (offlineFileCollectionDataSetProvider = OfflineFileCollectionDataSetProvider_Factory.create(bindPlaylistListDataSetLoader$files_releaseProvider, fileCollectionsSetOfFunction1OfFileCollectionRuleAndFlowOfObjectProvider))));
      this.albumDatabaseDataSetLoaderProvider = AlbumDatabaseDataSetLoader_Factory.create(provideSqlSqLiteOpenHelperProvider);
      // The raw trigger factory is kept both in its field and in a local. Only the DoubleCheck.provider-wrapped
      // form on the next line reaches the album data set provider.
      final Provider<AlbumsReloadTriggerFactory> provider =
          this.albumsReloadTriggerFactoryProvider = AlbumsReloadTriggerFactory_Factory.create(provideSubscriptionManager$coreProvider);
      this.bindAlbumsTriggerFactory$files_releaseProvider = DoubleCheck.provider((Provider) provider);
      this.albumDataSetProvider = AlbumDataSetProvider_Factory.create(albumDatabaseDataSetLoaderProvider, bindAlbumsTriggerFactory$files_releaseProvider);
      this.bindAlbumDataSetProvider$files_releaseProvider = DoubleCheck.provider((Provider) albumDataSetProvider);
      this.albumsDataSetViewModelProvider = AlbumsDataSetViewModel_Factory.create(bindAlbumDataSetProvider$files_releaseProvider);
      // The artist chain mirrors the album chain: loader, trigger factory, wrapped trigger, data
      // set provider, wrapped provider, view model. The same ordering rules apply.
      this.artistDatabaseDataSetLoaderProvider = ArtistDatabaseDataSetLoader_Factory.create(provideSqlSqLiteOpenHelperProvider);
      final Provider<ArtistsReloadTriggerFactory> provider2 =
          this.artistsReloadTriggerFactoryProvider = ArtistsReloadTriggerFactory_Factory.create(provideSubscriptionManager$coreProvider);
      this.bindArtistTriggerFactory$files_releaseProvider = DoubleCheck.provider((Provider) provider2);
      this.artistDataSetProvider = ArtistDataSetProvider_Factory.create(artistDatabaseDataSetLoaderProvider, bindArtistTriggerFactory$files_releaseProvider);
      this.bindArtistDataSetProvider$files_releaseProvider = DoubleCheck.provider((Provider) artistDataSetProvider);
      this.artistsDataSetViewModelProvider = ArtistsDataSetViewModel_Factory.create(bindArtistDataSetProvider$files_releaseProvider);
      // fileDataSetProvider must already be assigned. Its current value is captured here.
      this.playlistEntriesViewModelProvider = PlaylistEntriesViewModel_Factory.create((Provider) fileDataSetProvider);
      this.sharedPrefsAudioNavigationSettingsProvider = SharedPrefsAudioNavigationSettings_Factory.create(sharedPreferencesResourceProvider);
      // The audio settings view model on the next line depends on this wrapped field, so the wrap
      // must come first.
      this.bindAudioNavigationSettings$audio_releaseProvider = DoubleCheck.provider((Provider) sharedPrefsAudioNavigationSettingsProvider);
      this.audioNavigationSettingsViewModelProvider = AudioNavigationSettingsViewModel_Factory.create(bindAudioNavigationSettings$audio_releaseProvider);
      // The auto-upload view models in this method and in initialize16 all receive the same
      // provideAutoUploadManager field reference.
      this.autoUploadConfigurationViewModelProvider = AutoUploadConfigurationViewModel_Factory.create(provideAutoUploadManager$autoupload_releaseProvider);
      this.enableAutoUploadSuggestionViewModelProvider = EnableAutoUploadSuggestionViewModel_Factory.create(provideAutoUploadManager$autoupload_releaseProvider, (Provider) defaultUserManagerProvider);
      this.mediaUploadMigrationSuggestionViewModelProvider = MediaUploadMigrationSuggestionViewModel_Factory.create(provideAutoUploadManager$autoupload_releaseProvider, (Provider) defaultUserManagerProvider);
      this.mediaScanStateViewModelProvider = MediaScanStateViewModel_Factory.create(provideAutoUploadManager$autoupload_releaseProvider);
      // The cast on the next line throws ClassCastException unless this field holds a
      // DatabaseUploadedMediaMigrationScanner_Factory. Whatever is assigned here must keep that
      // runtime type.
      this.databaseUploadedMediaMigrationScannerProvider = DatabaseUploadedMediaMigrationScanner_Factory.create(provideSqlSqLiteOpenHelperProvider);
      // Combines the upload target provider, the uploaded media cache, the remote file matcher
      // factory and the scanner from the previous line. The wrapped result is the scanner that
      // initialize16 hands to the migration controller.
      this.provideMediaUploadScanner$autoupload_releaseProvider2 = DoubleCheck.provider(AutoUploadScanModule_Companion_ProvideMediaUploadScanner$autoupload_releaseFactory.create(bindUploadTargetProvider$autoupload_releaseProvider, provideAutoUploadCache$autoupload_releaseProvider, provideRemoteFileMatcherFactory$autoupload_releaseProvider, (DatabaseUploadedMediaMigrationScanner_Factory) databaseUploadedMediaMigrationScannerProvider));
    }

    /**
     * Depends on initialize15 having set provideMediaUploadScanner$autoupload_releaseProvider2 and
     * provideAutoUploadManager. It also reads fields of googlePlayApplicationComponentImpl, which
     * must be assigned before this runs.
     */
    private void initialize16(final UserSessionModule userSessionModuleParam) {
      // Captures the scanner from initialize15, so swapping the two initialize calls would pass a
      // null scanner field.
      this.defaultMediaUploadMigrationControllerProvider = DefaultMediaUploadMigrationController_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, (Provider) realAutoUploadFolderProvider, (Provider) realFileOperationsManagerProvider, provideDatabaseCloudEntryLoaderProvider, provideMediaUploadScanner$autoupload_releaseProvider2, provideAutoUploadOperationsScope$autoupload_releaseProvider);
      mediaUploadMigrationBackgroundControllerProvider = MediaUploadMigrationBackgroundController_Factory.create(this.googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider, this.googlePlayApplicationComponentImpl.provideApplicationStateProvider$pcloud_googleplay_pCloudReleaseProvider);
      // Assigned before the set builder call on the next line runs. If the builder reads this
      // field, it sees the wrapped controller only because of this order.
      this.bindMediaUploadMigrationNotificationController$autoupload_releaseProvider = DoubleCheck.provider((Provider) mediaUploadMigrationBackgroundControllerProvider);
      this.setOfInitializationActionOfMediaUploadMigrationControllerProvider = setOfInitializationActionOfMediaUploadMigrationControllerBuilder(userSessionModuleParam);
      this.provideMediaUploadMigrationController$autoupload_releaseProvider = DoubleCheck.provider(AutoUploadScanModule_Companion_ProvideMediaUploadMigrationController$autoupload_releaseFactory.create(defaultMediaUploadMigrationControllerProvider, provideAutoUploadOperationsScope$autoupload_releaseProvider, (Provider) setOfInitializationActionOfMediaUploadMigrationControllerProvider));
      this.mediaUploadMigrationViewModelProvider = MediaUploadMigrationViewModel_Factory.create(provideMediaUploadMigrationController$autoupload_releaseProvider);
      this.mediaFoldersViewModelProvider = MediaFoldersViewModel_Factory.create(provideAutoUploadManager$autoupload_releaseProvider);
      // Uses the reminder controller held by the application-level component rather than a session
      // field.
      this.autoUploadReminderControllerViewModelProvider = AutoUploadReminderControllerViewModel_Factory.create((Provider) this.googlePlayApplicationComponentImpl.defaultAutoUploadReminderControllerProvider);
      this.saveModeSuggestionViewModelProvider = SaveModeSuggestionViewModel_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideAutoUploadManager$autoupload_releaseProvider);
      this.batteryOptimizationSuggestionViewModelProvider = BatteryOptimizationSuggestionViewModel_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideAutoUploadManager$autoupload_releaseProvider);
      // Logout and account state both read the same application-level account manager field.
      this.logoutViewModelProvider = LogoutViewModel_Factory.create((Provider) this.googlePlayApplicationComponentImpl.defaultAccountManagerProvider);
      this.accountStateViewModelProvider = AccountStateViewModel_Factory.create((Provider) this.googlePlayApplicationComponentImpl.defaultAccountManagerProvider);
      // The settings components factory is created with no arguments, so this line depends on no
      // other field and its position is free.
      this.accountSettingsViewModelProvider = AccountSettingsViewModel_Factory.create(AccountSettingsComponentsModule_Companion_ProvideAccountSettingsComponents$pcloud_googleplay_pCloudReleaseFactory.create());
      this.inviteFriendViewModelProvider = InviteFriendViewModel_Factory.create((Provider) defaultUserManagerProvider);
      this.taskRecordCountViewModelProvider = TaskRecordCountViewModel_Factory.create(provideTaskManager$coreProvider);
      // Needs the auto-upload manager, offline access settings, task manager and background tasks
      // scope to be assigned before this point.
      this.taskRecordOperationsViewModelProvider = TaskRecordOperationsViewModel_Factory.create(provideAutoUploadManager$autoupload_releaseProvider, provideOfflineAccessSettings$settings_releaseProvider, provideTaskManager$coreProvider, provideBackgroundTasksScope$coreProvider);
      this.taskRecordsViewModelProvider = TaskRecordsViewModel_Factory.create(provideTaskManager$coreProvider);
      this.contactsViewModelProvider = ContactsViewModel_Factory.create((Provider) databaseAccountContactsStoreProvider);
      // The contact loader draws on both the account contacts store and the share entry store.
      // bindShareEntryStoreProvider must already be assigned.
      this.defaultContactLoaderProvider = DefaultContactLoader_Factory.create((Provider) databaseAccountContactsStoreProvider, bindShareEntryStoreProvider);
      this.bindsContactLoaderProvider = DoubleCheck.provider((Provider) defaultContactLoaderProvider);
      this.contactLoaderViewModelProvider = ContactLoaderViewModel_Factory.create(bindsContactLoaderProvider);
      this.contentSyncViewModelProvider = ContentSyncViewModel_Factory.create(provideSubscriptionManager$coreProvider, this.googlePlayApplicationComponentImpl.provideNetworkStateRxStateHolderProvider);
      this.cryptoViewModelProvider = CryptoViewModel_Factory.create(provideCryptoManager$operationsProvider);
      // The biometric and folder settings view models share the crypto manager field with
      // CryptoViewModel above.
      this.cryptoBiometricAuthViewModelProvider = CryptoBiometricAuthViewModel_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideCryptoManager$operationsProvider);
      this.cryptoFolderSettingsViewModelProvider = CryptoFolderSettingsViewModel_Factory.create(provideCryptoManager$operationsProvider);
    }

        /**
         * Each create call stores the provider value it is handed at that moment. A field read
         * before its assignment is passed as null, so the order of these statements is a
         * dependency order and must be kept when lines are moved or split. Fields read here but
         * not assigned here must already be set.
         */
        private void initialize17(UserSessionModule module) {
            this.cryptoStateViewModelProvider = CryptoStateViewModel_Factory.create(provideCryptoManager$operationsProvider);
            this.cryptoFolderHintViewModelProvider = CryptoFolderHintViewModel_Factory.create(provideCryptoManager$operationsProvider);
            this.activateCryptoSuggestionVisibilityViewModelProvider = ActivateCryptoSuggestionVisibilityViewModel_Factory.create(provideCryptoManager$operationsProvider);
            // Scoped so the purchase, product list, promotion and dismissal view models all share
            // one products manager. Unwrapped, each of them would get a separate instance.
            this.provideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(PaymentsModelModule_Companion_ProvideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseFactory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideApiComposerProvider, provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider));
            // View model factories are left unscoped on purpose. Every get() builds a new view
            // model, and only their dependencies are shared.
            this.purchaseViewModelProvider = PurchaseViewModel_Factory.create(provideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseProvider);
            this.productListViewModelProvider = ProductListViewModel_Factory.create(provideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseProvider);
            // Unscoped fetcher factory. It must be assigned before the Coil loader below, which
            // captures it.
            this.factoryProvider3 = PCloudContentUriFetcher_Factory_Factory.create(provideCacheRootDirectoryProvider);
            // Scoped so the image loader reuses one calibrator built from the thumbnail buckets.
            this.thumbnailResolutionCalibratorProvider = DoubleCheck.provider(ThumbnailResolutionCalibrator_Factory.create(provideThumbnailBucketsProvider));
            // Needs factoryProvider3 and the calibrator from the two lines above, plus app-level
            // context, OkHttp client and IO dispatcher.
            this.coilImageLoaderProvider = DoubleCheck.provider(CoilImageLoader_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, (Provider) googlePlayApplicationComponentImpl.provideOkHttpClientProvider, factoryProvider3, thumbnailResolutionCalibratorProvider, googlePlayApplicationComponentImpl.provideIODispatcher$pcloud_googleplay_pCloudReleaseProvider));
            // The public ImageLoader binding wraps the single Coil loader. Promotion view models
            // below depend on this binding, not on the Coil type.
            this.provideImageLoader$images_releaseProvider = DoubleCheck.provider(PCloudImagingModule_Companion_ProvideImageLoader$images_releaseFactory.create(coilImageLoaderProvider, provideScopeDisposableProvider));
            this.marketingPromotionConfigurationViewModelProvider = MarketingPromotionConfigurationViewModel_Factory.create((Provider) provideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseProvider, provideImageLoader$images_releaseProvider);
            this.marketingPromotionCardsViewModelProvider = MarketingPromotionCardsViewModel_Factory.create((Provider) provideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseProvider, provideImageLoader$images_releaseProvider);
            // Produces a function from a string key to a DataStore of dismissal settings. It
            // depends on the current user, so stored dismissals are tied to this session. Both
            // dismissal controllers share this one provider.
            this.provideDismissalDataStore$dismissal_releaseProvider = DoubleCheck.provider(DismissalModule_Companion_ProvideDismissalDataStore$dismissal_releaseFactory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, provideScopeDisposableProvider));
            // Must follow the data store line above. The controller is scoped and runs its work in
            // the auto-upload operations scope.
            this.provideMarketingPromotionDismissalController$dismissal_releaseProvider = DoubleCheck.provider(DismissalModule_Companion_ProvideMarketingPromotionDismissalController$dismissal_releaseFactory.create(provideDismissalDataStore$dismissal_releaseProvider, provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider));
            this.dismissMarketingPromotionViewModelProvider = DismissMarketingPromotionViewModel_Factory.create((Provider) provideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseProvider, provideMarketingPromotionDismissalController$dismissal_releaseProvider);
            // Per-user store of home layout customization. It must be assigned before the
            // components manager reads it.
            this.provideHomeComponentsDataStore$home_releaseProvider = DoubleCheck.provider(HomeUIModule_Companion_ProvideHomeComponentsDataStore$home_releaseFactory.create(provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideScopeDisposableProvider));
            // The five section declarations are unscoped; each get() builds a new key and
            // description pair. All must be assigned before the set builder on the next lines
            // captures them.
            this.declareMainHomeSectionComponentProvider = HomeUIModule_Companion_DeclareMainHomeSectionComponentFactory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
            this.declareMemoriesHomeSectionComponentProvider = MemoriesUiModule_Companion_DeclareMemoriesHomeSectionComponentFactory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
            this.declareLatestFilesSectionComponentProvider = NavigationModule_Companion_DeclareLatestFilesSectionComponentFactory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
            this.declareOfflineFilesSectionComponentProvider = NavigationModule_Companion_DeclareOfflineFilesSectionComponentFactory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
            this.declareFavouritesSectionComponentProvider = NavigationModule_Companion_DeclareFavouritesSectionComponentFactory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
            // Collects the declared section pairs into the set the components manager draws from.
            // It needs the module and the five providers above.
            this.setOfPairOfComponentKeyAndComponentDescriptionProvider = setOfPairOfComponentKeyAndComponentDescriptionBuilder(module);
            // Combines the default section order, the stored customization and the declared
            // sections. Scoped, so the customization and home screen view models work on the same
            // manager instance, and edits made in one are seen by the other.
            this.provideComponentsManager$home_releaseProvider = DoubleCheck.provider(HomeUIModule_Companion_ProvideComponentsManager$home_releaseFactory.create(provideScopeDisposableProvider, HomeSectionComponentsModule_Companion_ProvideDefaultHomeComponentsOrder$pcloud_googleplay_pCloudReleaseFactory.create(), provideHomeComponentsDataStore$home_releaseProvider, setOfPairOfComponentKeyAndComponentDescriptionProvider));
            this.homeCustomizationViewModelProvider = HomeCustomizationViewModel_Factory.create(provideComponentsManager$home_releaseProvider);
            this.homeScreenViewModelProvider = HomeScreenViewModel_Factory.create(provideComponentsManager$home_releaseProvider);
        }

        /**
         * Continues the session graph. It relies on fields assigned in initialize17, such as the
         * dismissal data store, so it must run after it.
         */
        private void initialize18(UserSessionModule module) {
            this.goPremiumSuggestionViewModelProvider = GoPremiumSuggestionViewModel_Factory.create((Provider) provideUserRepositoryProvider);
            // Second controller on the same dismissal data store function and scope as the
            // marketing one. The two differ only in the factory used.
            this.provideSuggestionsDismissalController$dismissal_releaseProvider = DoubleCheck.provider(DismissalModule_Companion_ProvideSuggestionsDismissalController$dismissal_releaseFactory.create(provideDismissalDataStore$dismissal_releaseProvider, provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider));
            this.dismissControllerViewModelProvider = DismissControllerViewModel_Factory.create(provideSuggestionsDismissalController$dismissal_releaseProvider);
            // Must be built before the registry on the line that creates it. Passing it later
            // would leave the registry with a null keys provider.
            this.initialLoadingStepsSetOfStateKeyOfBooleanProvider = initialLoadingStepsSetOfStateKeyOfBooleanBuilder(module);
            // Step updaters all read and write the shared ScreenFlags binding.
            this.updaterProvider = GoPremiumStep_Updater_Factory.create(bindScreenFlags$settings_releaseProvider);
            this.updaterProvider2 = WelcomeStep_Updater_Factory.create(bindScreenFlags$settings_releaseProvider);
            // Resolves onboarding steps from screen flags, the user manager and the set of
            // onboarding steps. The gate updater and onboarding view model both capture it, so it
            // must precede them.
            this.onboardingStepResolverProvider = OnboardingStepResolver_Factory.create(bindScreenFlags$settings_releaseProvider, (Provider) defaultUserManagerProvider, onboardingStepsSetOfOnboardingStepProvider);
            this.onboardingGateStepUpdaterProvider = OnboardingGateStepUpdater_Factory.create(bindScreenFlags$settings_releaseProvider, onboardingStepResolverProvider);
            this.updaterProvider3 = FileNavigationTutorialsStep_Updater_Factory.create(bindScreenFlags$settings_releaseProvider);
            this.updaterProvider4 = HomeScreenTutorialsStep_Updater_Factory.create(bindScreenFlags$settings_releaseProvider);
            this.initialLoadingStepsSetOfFunction2OfCoroutineScopeAndStateRegistryOfBooleanAndUnitProvider = initialLoadingStepsSetOfFunction2OfCoroutineScopeAndStateRegistryOfBooleanAndUnitBuilder(module);
            // Scoped, so the initial-loading and onboarding view models observe the same registry
            // state. It needs both step sets built above.
            this.provideInitialLoadingStepsRegistry$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(InitialLoadingModule_Companion_ProvideInitialLoadingStepsRegistry$pcloud_googleplay_pCloudReleaseFactory.create(provideScopeDisposableRegistryProvider, initialLoadingStepsSetOfStateKeyOfBooleanProvider, initialLoadingStepsSetOfFunction2OfCoroutineScopeAndStateRegistryOfBooleanAndUnitProvider));
            this.initialLoadingViewModelProvider = InitialLoadingViewModel_Factory.create(provideInitialLoadingStepsRegistry$pcloud_googleplay_pCloudReleaseProvider);
            this.initialSyncViewModelProvider = InitialSyncViewModel_Factory.create(provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, provideSubscriptionManager$coreProvider, provideInitialSyncServiceController$initialsync_releaseProvider);
            this.onboardingStepsMapOfStringAndFunction1OfFunction0OfUnitAndUIComponentProvider = onboardingStepsMapOfStringAndFunction1OfFunction0OfUnitAndUIComponentBuilder(module);
            // Must come after the resolver, the registry and the step UI map. All three are
            // captured here.
            this.onboardingViewModelProvider = OnboardingViewModel_Factory.create(bindScreenFlags$settings_releaseProvider, onboardingStepResolverProvider, provideInitialLoadingStepsRegistry$pcloud_googleplay_pCloudReleaseProvider, onboardingStepsMapOfStringAndFunction1OfFunction0OfUnitAndUIComponentProvider);
            // Scoped links API built from the session's API composer. The repository and links
            // manager below both use this same instance.
            this.provideLinksApiProvider = DoubleCheck.provider(LinksNetworkingModule_Companion_ProvideLinksApiFactory.create(provideApiComposerProvider));
            this.networkingLinksRepositoryProvider = DoubleCheck.provider(NetworkingLinksRepository_Factory.create(provideSubscriptionManager$coreProvider, provideLinksApiProvider));
            // Scoped wrapper over the networking repository, tied to the session disposable.
            // DefaultLinksManager must be created after it.
            this.provideLinksRepository$operationsProvider = DoubleCheck.provider(LinksModule_ProvideLinksRepository$operationsFactory.create(networkingLinksRepositoryProvider, provideScopeDisposableProvider));
            this.defaultLinksManagerProvider = DefaultLinksManager_Factory.create(provideLinksApiProvider, provideLinksRepository$operationsProvider, provideDatabaseCloudEntryLoaderProvider);
            // The manager is exposed as a scoped LinksManager, while DefaultLinksManager itself
            // stays unscoped. Only the first get() through this binding builds one.
            this.provideLinksManager$operationsProvider = DoubleCheck.provider(LinksModule_ProvideLinksManager$operationsFactory.create(defaultLinksManagerProvider));
            this.sharedLinkDataSetLoaderProvider = SharedLinkDataSetLoader_Factory.create(provideLinksManager$operationsProvider);
            // Scoping wraps the loader factory directly, so all shared-link data set users get one
            // loader per session.
            this.provideSharedLinkDataSetLoaderProvider = DoubleCheck.provider((Provider) sharedLinkDataSetLoaderProvider);
            this.sharedLinkDataSetProvider = SharedLinkDataSetProvider_Factory.create(provideSharedLinkDataSetLoaderProvider, provideSubscriptionManager$coreProvider);
            // Same pattern as the loader. The scoped data set provider is built once from the
            // scoped loader and the subscription manager.
            this.provideSharedLinkDataSetProvider = DoubleCheck.provider((Provider) sharedLinkDataSetProvider);
        }

    /** Wires the shared link, file request and memories view models with their data set providers and loaders. */
    @SuppressWarnings("unchecked")
    private void initialize19(UserSessionModule userSessionModuleParam) {
      // SharedLinkDataSetViewModel and SharedLinkViewModel both read from the same shared link
      // data set provider.
      this.sharedLinkDataSetViewModelProvider = SharedLinkDataSetViewModel_Factory.create(provideSharedLinkDataSetProvider);
      this.sharedLinkViewModelProvider = SharedLinkViewModel_Factory.create(provideSharedLinkDataSetProvider);
      this.linkViewersViewModelProvider = LinkViewersViewModel_Factory.create(provideLinksManager$operationsProvider);
      // Upload access combines link operations with subscription state; the other link view models
      // need only the links manager.
      this.uploadAccessViewModelProvider = UploadAccessViewModel_Factory.create(provideLinksManager$operationsProvider, provideSubscriptionManager$coreProvider);
      this.sharedLinkOperationsViewModelProvider = SharedLinkOperationsViewModel_Factory.create(provideLinksManager$operationsProvider);
      this.sharedPrefsLinkNavigationSettingsProvider = SharedPrefsLinkNavigationSettings_Factory.create(this.sharedPreferencesResourceProvider);
      // DoubleCheck.provider caches the first instance returned by get() and reuses it for the
      // life of this component. The raw cast exposes the SharedPrefsLinkNavigationSettings
      // instance as LinkNavigationSettings, which is why the method suppresses unchecked warnings.
      // Every LinkNavigationSettingsViewModel therefore reads the same settings object.
      this.bindLinkNavigationSettings$links_releaseProvider = DoubleCheck.provider((Provider) this.sharedPrefsLinkNavigationSettingsProvider);
      this.linkNavigationSettingsViewModelProvider = LinkNavigationSettingsViewModel_Factory.create(bindLinkNavigationSettings$links_releaseProvider);
      this.fileRequestDataSetLoaderProvider = FileRequestDataSetLoader_Factory.create(provideLinksManager$operationsProvider);
      this.provideFileRequestsDataSetLoaderProvider = DoubleCheck.provider((Provider) this.fileRequestDataSetLoaderProvider);
      this.fileRequestDataSetProvider = FileRequestDataSetProvider_Factory.create(provideFileRequestsDataSetLoaderProvider, provideSubscriptionManager$coreProvider);
      // The provider is cached, so all FileRequestsDataSetViewModel instances share one
      // FileRequestDataSetProvider. The factory on the previous line would build a new one per
      // get().
      this.provideFileRequestsDataSetProvider = DoubleCheck.provider((Provider) this.fileRequestDataSetProvider);
      this.fileRequestsDataSetViewModelProvider = FileRequestsDataSetViewModel_Factory.create(this.provideFileRequestsDataSetProvider);
      this.provideDetailedCloudEntryListDataSetLoader$files_releaseProvider = DoubleCheck.provider(FileDataSetsModule_Companion_ProvideDetailedCloudEntryListDataSetLoader$files_releaseFactory.create(this.provideSqlSqLiteOpenHelperProvider, provideCryptoManager$operationsProvider));
      this.fileDataSetLoaderProvider2 = FileDataSetLoader_Factory.create(provideDetailedCloudEntryListDataSetLoader$files_releaseProvider);
      this.trashDataSetLoaderProvider = TrashDataSetLoader_Factory.create(provideTrashApiProvider);
      // The cast relies on trashDataSetLoaderProvider still holding the TrashDataSetLoader_Factory
      // assigned just above. If that field is given any other Provider, this line throws
      // ClassCastException.
      this.bindPCFileDataSetLoader$files_releaseProvider = DoubleCheck.provider(FileDataSetsModule_Companion_BindPCFileDataSetLoader$files_releaseFactory.create(fileDataSetLoaderProvider2, (TrashDataSetLoader_Factory) trashDataSetLoaderProvider));
      this.fileDataSetProvider2 = DoubleCheck.provider((Provider) FileDataSetProvider_Factory.create(bindPCFileDataSetLoader$files_releaseProvider, filesSetOfFunction1OfFileDataSetRuleAndFlowOfObjectProvider, provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider, provideSubscriptionManager$coreProvider));
      // View model providers are not wrapped in DoubleCheck, so each get() builds a new view
      // model. Only the dependencies passed in are shared.
      this.memoriesViewModelProvider = MemoriesViewModel_Factory.create((Provider) fileDataSetProvider2, provideImageLoader$images_releaseProvider);
      this.memoriesNotificationViewModelProvider = MemoriesNotificationViewModel_Factory.create(provideMemoriesNotificationStore$memories_releaseProvider);
      this.memoriesExclusionsViewModelProvider = MemoriesExclusionsViewModel_Factory.create(bindCloudEntryExclusionsManager$operationsProvider, provideSubscriptionManager$coreProvider);
      this.memoriesExclusionsAddViewModelProvider = MemoriesExclusionsAddViewModel_Factory.create(bindCloudEntryExclusionsManager$operationsProvider);
      this.memoriesExclusionsRemoveViewModelProvider = MemoriesExclusionsRemoveViewModel_Factory.create(bindCloudEntryExclusionsManager$operationsProvider);
      // The raw cast passes the cached FileDataSetProvider where the factory expects a differently
      // typed Provider. No conversion happens at this line.
      this.memoriesExclusionsEntryDataViewModelProvider = MemoriesExclusionsEntryDataViewModel_Factory.create((Provider) fileDataSetProvider2);
      this.inFolderFiltersViewModelProvider = InFolderFiltersViewModel_Factory.create(provideDetailedCloudEntryListDataSetLoader$files_releaseProvider);
    }

    /**
     * Fills every factory provider field of this session component. Each assignment only creates
     * an anonymous Provider that captures the enclosing instance. No get() is called while the method
     * runs, so the blocks do not depend on one another and their order can be changed freely. To
     * add a new factory, declare a field above and assign it here following the same pattern. If
     * the assignment is left out, the field stays null.
     */
    private void initialize2(UserSessionModule userSessionModuleParam) {
      // The anonymous class keeps an implicit reference to the enclosing
      // GooglePlayUserSessionComponentImpl. The factory it returns is therefore always built
      // against this session, even if the Provider is handed to code that holds no session reference.
      this.galleryCreateFileMenuActionsControllerFragmentSubcomponentFactoryProvider = new Provider<NavigationModule_ContributeGalleryCreateFileMenuActionsControllerFragment.GalleryCreateFileMenuActionsControllerFragmentSubcomponent.Factory>() {
        @Override
        public NavigationModule_ContributeGalleryCreateFileMenuActionsControllerFragment.GalleryCreateFileMenuActionsControllerFragmentSubcomponent.Factory get() {
          // Every get() call constructs a new factory object, and nothing is cached here. Two
          // calls therefore return distinct instances, so callers must not rely on identity. The
          // arguments are always the application component first, then the session component, then
          // null. The factory constructors must accept them in exactly this order.
          return new GalleryCreateFileMenuActionsControllerFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.saveDownloadLinkActivitySubcomponentFactoryProvider = new Provider<NavigationModule_ContributeSaveDownloadLinkActivity.SaveDownloadLinkActivitySubcomponent.Factory>() {
        @Override
        public NavigationModule_ContributeSaveDownloadLinkActivity.SaveDownloadLinkActivitySubcomponent.Factory get() {
          return new SaveDownloadLinkActivitySubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.saveSharedLinkServiceSubcomponentFactoryProvider = new Provider<NavigationModule_ContributeSaveSharedLinkService.SaveSharedLinkServiceSubcomponent.Factory>() {
        @Override
        public NavigationModule_ContributeSaveSharedLinkService.SaveSharedLinkServiceSubcomponent.Factory get() {
          return new SaveSharedLinkServiceSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.launcherActionsLifecycleCallbackSubcomponentFactoryProvider = new Provider<NavigationModule_ContributeLauncherActionsLifecycleCallback.LauncherActionsLifecycleCallbackSubcomponent.Factory>() {
        @Override
        public NavigationModule_ContributeLauncherActionsLifecycleCallback.LauncherActionsLifecycleCallbackSubcomponent.Factory get() {
          return new LauncherActionsLifecycleCallbackSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.manageNotificationsFragmentSubcomponentFactoryProvider = new Provider<NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent.Factory>() {
        @Override
        public NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent.Factory get() {
          return new ManageNotificationsFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.notificationsFragmentSubcomponentFactoryProvider = new Provider<NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent.Factory>() {
        @Override
        public NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent.Factory get() {
          return new NotificationsFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      // The documents provider factory is a member of the session component, not the application
      // component. A session component instance must exist and have run initialize2 before this
      // factory can be obtained.
      this.pCloudDocumentsProviderSubcomponentFactoryProvider = new Provider<DocumentsProviderModule_ContributePCloudDocumentProvider.PCloudDocumentsProviderSubcomponent.Factory>() {
        @Override
        public DocumentsProviderModule_ContributePCloudDocumentProvider.PCloudDocumentsProviderSubcomponent.Factory get() {
          return new PCloudDocumentsProviderSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      // Both content-related factories, this one and the next, follow the same rule. They are
      // created lazily on get(), and each call builds a fresh factory bound to this session.
      this.contentUrisProviderSubcomponentFactoryProvider = new Provider<PCloudUserContentModule_ContributeContentUrisProvider.ContentUrisProviderSubcomponent.Factory>() {
        @Override
        public PCloudUserContentModule_ContributeContentUrisProvider.ContentUrisProviderSubcomponent.Factory get() {
          return new ContentUrisProviderSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.filePreviewSupportedFileTypesPropertyProviderSubcomponentFactoryProvider = new Provider<PCloudUserContentModule_ContributeSupportedTypesPropertyProvider.FilePreviewSupportedFileTypesPropertyProviderSubcomponent.Factory>() {
        @Override
        public PCloudUserContentModule_ContributeSupportedTypesPropertyProvider.FilePreviewSupportedFileTypesPropertyProviderSubcomponent.Factory get() {
          return new FilePreviewSupportedFileTypesPropertyProviderSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      // The passcode lock guard factory is also session-bound. Each session component hands out
      // guards built from its own graph, not from one shared across sessions.
      this.passcodeLockGuardSubcomponentFactoryProvider = new Provider<PasscodeModule_ContributePasscodeLockGuard.PasscodeLockGuardSubcomponent.Factory>() {
        @Override
        public PasscodeModule_ContributePasscodeLockGuard.PasscodeLockGuardSubcomponent.Factory get() {
          return new PasscodeLockGuardSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.passcodeResetHintDialogFragmentSubcomponentFactoryProvider = new Provider<PasscodeUIModule_ContributePasscodeResetHintDialogFragment.PasscodeResetHintDialogFragmentSubcomponent.Factory>() {
        @Override
        public PasscodeUIModule_ContributePasscodeResetHintDialogFragment.PasscodeResetHintDialogFragmentSubcomponent.Factory get() {
          return new PasscodeResetHintDialogFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.setPasscodeLockDialogFragmentSubcomponentFactoryProvider = new Provider<PasscodeUIModule_ContributeSetPasscodeLockDialogFragment.SetPasscodeLockDialogFragmentSubcomponent.Factory>() {
        @Override
        public PasscodeUIModule_ContributeSetPasscodeLockDialogFragment.SetPasscodeLockDialogFragmentSubcomponent.Factory get() {
          return new SetPasscodeLockDialogFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.passcodeRemovalFragmentSubcomponentFactoryProvider = new Provider<PasscodeUIModule_ContributePasscodeRemovalFragment.PasscodeRemovalFragmentSubcomponent.Factory>() {
        @Override
        public PasscodeUIModule_ContributePasscodeRemovalFragment.PasscodeRemovalFragmentSubcomponent.Factory get() {
          return new PasscodeRemovalFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.previewSlidesFragmentSubcomponentFactoryProvider = new Provider<PreviewModule_ContributePreviewSlidesFragment.PreviewSlidesFragmentSubcomponent.Factory>() {
        @Override
        public PreviewModule_ContributePreviewSlidesFragment.PreviewSlidesFragmentSubcomponent.Factory get() {
          return new PreviewSlidesFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.encryptionBiometricPreferenceSubcomponentFactoryProvider = new Provider<SettingsModule_EncryptionBiometricPreference.EncryptionBiometricPreferenceSubcomponent.Factory>() {
        @Override
        public SettingsModule_EncryptionBiometricPreference.EncryptionBiometricPreferenceSubcomponent.Factory get() {
          return new EncryptionBiometricPreferenceSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      // The field is named nightMode, but its type comes from
      // SettingsModule_ContributeDarkModePreference. Search by the type, not by the field name,
      // when tracing where this factory is used.
      this.nightModePreferenceSubcomponentFactoryProvider = new Provider<SettingsModule_ContributeDarkModePreference.NightModePreferenceSubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributeDarkModePreference.NightModePreferenceSubcomponent.Factory get(
            ) {
          return new NightModePreferenceSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.passcodeLockPreferenceSubcomponentFactoryProvider = new Provider<SettingsModule_ApplicationLockPreference.PasscodeLockPreferenceSubcomponent.Factory>() {
        @Override
        public SettingsModule_ApplicationLockPreference.PasscodeLockPreferenceSubcomponent.Factory get() {
          return new PasscodeLockPreferenceSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.themeModeActivityLifecycleCallbackSubcomponentFactoryProvider = new Provider<SettingsModule_ContributeThemeModeActivityLifecycleCallback.ThemeModeActivityLifecycleCallbackSubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributeThemeModeActivityLifecycleCallback.ThemeModeActivityLifecycleCallbackSubcomponent.Factory get(
            ) {
          return new ThemeModeActivityLifecycleCallbackSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.showSystemFilesPreferenceSubcomponentFactoryProvider = new Provider<SettingsModule_ShowSystemFilesPreference.ShowSystemFilesPreferenceSubcomponent.Factory>() {
        @Override
        public SettingsModule_ShowSystemFilesPreference.ShowSystemFilesPreferenceSubcomponent.Factory get(
            ) {
          return new ShowSystemFilesPreferenceSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.offlineAccessDataUsagePreferenceSubcomponentFactoryProvider = new Provider<SettingsModule_OfflineAccessDataUsagePreference.OfflineAccessDataUsagePreferenceSubcomponent.Factory>() {
        @Override
        public SettingsModule_OfflineAccessDataUsagePreference.OfflineAccessDataUsagePreferenceSubcomponent.Factory get(
            ) {
          return new OfflineAccessDataUsagePreferenceSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.applicationVersionPreferenceSubcomponentFactoryProvider = new Provider<SettingsModule_AppVersionPreference.ApplicationVersionPreferenceSubcomponent.Factory>() {
        @Override
        public SettingsModule_AppVersionPreference.ApplicationVersionPreferenceSubcomponent.Factory get(
            ) {
          return new ApplicationVersionPreferenceSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.feedbackPreferenceSubcomponentFactoryProvider = new Provider<SettingsModule_ContributeFeedbackPreference.FeedbackPreferenceSubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributeFeedbackPreference.FeedbackPreferenceSubcomponent.Factory get(
            ) {
          return new FeedbackPreferenceSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_AboutFragment.AboutFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_AboutFragment.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.legalFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_LegalFragment.LegalFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_LegalFragment.LegalFragmentSubcomponent.Factory get() {
          return new LegalFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.fAQFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_FaqFragment.FAQFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_FaqFragment.FAQFragmentSubcomponent.Factory get() {
          return new FAQFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      // The boot-up broadcast receiver factory lives on the session component as well. It can be
      // reached only through a session component that has been initialized, never from the
      // application component on its own.
      this.bootupBroadcastReceiverSubcomponentFactoryProvider = new Provider<SyncModule_ContributeBootupBroadcastReceiver.BootupBroadcastReceiverSubcomponent.Factory>() {
        @Override
        public SyncModule_ContributeBootupBroadcastReceiver.BootupBroadcastReceiverSubcomponent.Factory get(
            ) {
          return new BootupBroadcastReceiverSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.userSetupActivitySubcomponentFactoryProvider = new Provider<UserSetupModule_ContributeUserSetupActivity.UserSetupActivitySubcomponent.Factory>() {
        @Override
        public UserSetupModule_ContributeUserSetupActivity.UserSetupActivitySubcomponent.Factory get(
            ) {
          return new UserSetupActivitySubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<WebModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public WebModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
      // The worker factory subcomponent is session-bound like the others. Each call to get()
      // returns a new factory that carries this session component, so workers created through it
      // use this session's graph.
      this.daggerWorkerFactorySubcomponentFactoryProvider = new Provider<WorkersModule_ContributeDaggerWorkerFactory.DaggerWorkerFactorySubcomponent.Factory>() {
        @Override
        public WorkersModule_ContributeDaggerWorkerFactory.DaggerWorkerFactorySubcomponent.Factory get() {
          return new DaggerWorkerFactorySubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this));
        }
      };
    }

        /**
         * Must run before initialize21, which reads bindFavouritesManager$collectionsProvider
         * assigned here. Every field read here, such as realFileOperationsManagerProvider,
         * provideApiComposerProvider, fileDataSetProvider2, provideCurrentUser and
         * provideScopeDisposableProvider, has to be assigned before this call. Each factory stores
         * the field's value at create() time, so a field still null then stays null inside that
         * factory.
         */
        private void initialize20(UserSessionModule userSessionModule) {
            // The raw Provider cast only satisfies the factory's generic signature. Erasure means
            // no element type is checked at runtime.
            this.createDocumentViewModelProvider = CreateDocumentViewModel_Factory.create((Provider) this.realFileOperationsManagerProvider);
            ImagePreviewPageFactory_Factory imagePreviewPageFactory = ImagePreviewPageFactory_Factory.create(this.googlePlayApplicationComponentImpl.provideIOExecutorService$pcloud_googleplay_pCloudReleaseProvider);
            this.imagePreviewPageFactoryProvider = imagePreviewPageFactory;
            this.provideImagePage$files_releaseProvider = PreviewModule_Companion_ProvideImagePage$files_releaseFactory.create(imagePreviewPageFactory);
            // The stream API is scoped so the audio and video loaders below share one instance. It
            // must be assigned before those two factories are created.
            this.provideMediaStreamApi$playback_releaseProvider = DoubleCheck.provider(MediaSourceModule_Companion_ProvideMediaStreamApi$playback_releaseFactory.create(this.provideApiComposerProvider));
            AudioMediaContentSourceLoader_Factory audioSourceLoaderFactory = AudioMediaContentSourceLoader_Factory.create(this.provideMediaStreamApi$playback_releaseProvider);
            this.audioMediaContentSourceLoaderProvider = audioSourceLoaderFactory;
            this.videoMediaContentSourceLoaderProvider = VideoMediaContentSourceLoader_Factory.create(this.provideMediaStreamApi$playback_releaseProvider);
            // Both typed loaders must already be assigned, because this factory captures their
            // current values.
            DefaultMediaContentSourceLoader_Factory defaultSourceLoaderFactory = DefaultMediaContentSourceLoader_Factory.create(this.audioMediaContentSourceLoaderProvider, this.videoMediaContentSourceLoaderProvider);
            this.defaultMediaContentSourceLoaderProvider = defaultSourceLoaderFactory;
            // The scoped MediaContentSourceLoader is what other code receives. Asking for
            // DefaultMediaContentSourceLoader directly yields a fresh, unshared instance each
            // time.
            this.provideMediaContentSourceLoader$playback_releaseProvider = DoubleCheck.provider(MediaSourceModule_Companion_ProvideMediaContentSourceLoader$playback_releaseFactory.create(defaultSourceLoaderFactory));
            // One media cache per session, built from the application context, the current user
            // and the session's scope disposable. The same scoped instance is handed to the media
            // source factory below through the local variable.
            Provider<Cache> mediaCacheProvider = DoubleCheck.provider(MediaSourceModule_Companion_BindMediaCacheFactory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, this.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, this.provideScopeDisposableProvider));
            this.bindMediaCacheProvider = mediaCacheProvider;
            GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl = this.googlePlayApplicationComponentImpl;
            // The media source factory needs the scoped content-source loader, the shared HTTP
            // client, the session media cache and the content loader. All of them must be assigned
            // before this line.
            this.pCloudMediaSourceFactoryProvider = PCloudMediaSourceFactory_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, this.provideMediaContentSourceLoader$playback_releaseProvider, (Provider) googlePlayApplicationComponentImpl.provideOkHttpClientProvider, (Provider) mediaCacheProvider, this.provideContentLoaderProvider3);
            // Only the MediaSource.Factory binding is shared. Injecting PCloudMediaSourceFactory
            // by its concrete type creates a new one per request.
            this.bindMediaSourceFactory$playback_releaseProvider = DoubleCheck.provider((Provider) this.pCloudMediaSourceFactoryProvider);
            // The video page depends on the shared MediaSource.Factory, so this line must come
            // after the binding above.
            Provider<VideoPreviewPageFactory> videoPreviewPageFactory = VideoPreviewPageFactory_Factory.create(this.bindMediaSourceFactory$playback_releaseProvider, this.googlePlayApplicationComponentImpl.provideNetworkStateFlowProvider);
            this.videoPreviewPageFactoryProvider = videoPreviewPageFactory;
            this.provideVideoPage$files_releaseProvider = PreviewModule_Companion_ProvideVideoPage$files_releaseFactory.create(videoPreviewPageFactory);
            this.provideGeneralPage$files_releaseProvider = PreviewModule_Companion_ProvideGeneralPage$files_releaseFactory.create(GeneralPreviewPageFactory_Factory.create());
            this.provideDocumentPage$files_releaseProvider = PreviewModule_Companion_ProvideDocumentPage$files_releaseFactory.create(DocumentPreviewPageFactory_Factory.create());
            // The builder takes only the module, so anything else it uses comes from fields. It
            // stays after the image, video, general and document page providers are assigned.
            this.setOfScopedUIComponentOfPreviewPageScopeProvider = setOfScopedUIComponentOfPreviewPageScopeBuilder(userSessionModule);
            Provider<PreviewPageProvider> previewPageProviderFactory = PreviewPageProvider_Factory.create(this.setOfScopedUIComponentOfPreviewPageScopeProvider);
            this.previewPageProvider = previewPageProviderFactory;
            this.previewPageProviderViewModelProvider = PreviewPageProviderViewModel_Factory.create(previewPageProviderFactory);
            // DefaultFavouritesManager is unscoped. Only the FavouritesManager binding on the next
            // lines is shared, so consumers that must see the same favourites state should depend
            // on the interface.
            DefaultFavouritesManager_Factory defaultFavouritesManagerFactory = DefaultFavouritesManager_Factory.create(this.bindFileCollectionsManager$collectionsProvider, this.bindRemoteFileFileCollectionStoreProvider, this.provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider);
            this.defaultFavouritesManagerProvider = defaultFavouritesManagerFactory;
            // This assignment is read by FileCollectionOperationViewModel in initialize21. Moving
            // it later would leave that view model factory holding null.
            Provider<FavouritesManager> favouritesManagerProvider = DoubleCheck.provider((Provider) defaultFavouritesManagerFactory);
            this.bindFavouritesManager$collectionsProvider = favouritesManagerProvider;
            this.favouritesCollectionViewModelProvider = FavouritesCollectionViewModel_Factory.create(favouritesManagerProvider);
            // The file navigation and data set view models share one data set provider field, cast
            // raw for the same generic reason as above.
            this.fileNavigationViewModelProvider = FileNavigationViewModel_Factory.create((Provider) this.fileDataSetProvider2);
            this.fileDataSetViewModelProvider = FileDataSetViewModel_Factory.create((Provider) this.fileDataSetProvider2);
            this.filesPagingDataViewModelProvider = FilesPagingDataViewModel_Factory.create(this.provideDetailedCloudEntryListDataSetLoader$files_releaseProvider, this.filesSetOfFunction1OfFileDataSetRuleAndFlowOfObjectProvider);
            this.cloudEntryDetailsViewModelProvider = CloudEntryDetailsViewModel_Factory.create(this.provideCryptoCloudEntryAccountFilesLoaderProvider, this.bindsContactLoaderProvider);
        }

        /**
         * Runs after initialize20. It relies on bindFavouritesManager$collectionsProvider,
         * provideCurrentUser, provideScopeDisposableProvider and the SQLite helper provider
         * already being set.
         */
        private void initialize21(UserSessionModule userSessionModule) {
            this.sharedPrefsFileNavigationSettingsProvider = SharedPrefsFileNavigationSettings_Factory.create(this.sharedPreferencesResourceProvider);
            // The settings are scoped so every view model reads and writes the same instance.
            // SharedPrefsFileNavigationSettings requested directly is a new object each time.
            this.bindUserSettings$files_releaseProvider = DoubleCheck.provider((Provider) this.sharedPrefsFileNavigationSettingsProvider);
            this.fileNavigationSettingsViewModelProvider = FileNavigationSettingsViewModel_Factory.create(this.bindUserSettings$files_releaseProvider);
            // The navigation mode store, the sort settings store and the app lock store below are
            // keyed by the same three inputs: context, current user and scope disposable. Each is
            // scoped, so one store per session is created.
            this.provideNavigationModeSettingsStore$files_releaseProvider = DoubleCheck.provider(NavigationModule_Companion_ProvideNavigationModeSettingsStore$files_releaseFactory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, this.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, this.provideScopeDisposableProvider));
            this.navigationModeSettingsViewModelProvider = NavigationModeSettingsViewModel_Factory.create(this.provideNavigationModeSettingsStore$files_releaseProvider);
            this.provideFileSortSettingsStore$files_releaseProvider = DoubleCheck.provider(NavigationModule_Companion_ProvideFileSortSettingsStore$files_releaseFactory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, this.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, this.provideScopeDisposableProvider));
            this.fileSortSettingsViewModelProvider = FileSortSettingsViewModel_Factory.create(this.provideFileSortSettingsStore$files_releaseProvider);
            this.filesSectionContentViewModelProvider = FilesSectionContentViewModel_Factory.create((Provider) this.fileDataSetProvider2, this.bindsContactLoaderProvider, this.provideImageLoader$images_releaseProvider);
            // The recent-searches store and the ids loader share the one SQLite helper provider.
            // That provider must be assigned before this line.
            this.databaseRecentSearchesStoreProvider = DatabaseRecentSearchesStore_Factory.create(this.provideSqlSqLiteOpenHelperProvider);
            // Store and manager are each scoped. The manager factory captures the scoped store, so
            // all managers share one store even though DefaultRecentSearchesManager itself is
            // unscoped.
            this.bindRecentSearchesStore$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider((Provider) this.databaseRecentSearchesStoreProvider);
            this.defaultRecentSearchesManagerProvider = DefaultRecentSearchesManager_Factory.create(this.bindRecentSearchesStore$pcloud_googleplay_pCloudReleaseProvider);
            this.bindRecentSearchesManager$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider((Provider) this.defaultRecentSearchesManagerProvider);
            this.recentSearchesViewModelProvider = RecentSearchesViewModel_Factory.create(this.bindRecentSearchesManager$pcloud_googleplay_pCloudReleaseProvider);
            this.manageSubscriptionsViewModelProvider = ManageSubscriptionsViewModel_Factory.create(this.provideNotificationManagerProvider);
            this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(this.provideNotificationManagerProvider, this.googlePlayApplicationComponentImpl.provideNetworkStateRxStateHolderProvider);
            // The concrete CloudEntryIdsLoader stays unscoped. Only the DataSetLoader binding is
            // shared, and that binding is the one passed to the collection operation view model.
            CloudEntryIdsLoader_Factory cloudEntryIdsLoaderFactory = CloudEntryIdsLoader_Factory.create(this.provideSqlSqLiteOpenHelperProvider);
            this.cloudEntryIdsLoaderProvider = cloudEntryIdsLoaderFactory;
            this.bindCloudEntryIdsDataSetLoader$files_releaseProvider = DoubleCheck.provider((Provider) cloudEntryIdsLoaderFactory);
            // This takes the favourites binding assigned in initialize20. It must come after the
            // ids loader binding on the line above.
            this.fileCollectionOperationViewModelProvider = FileCollectionOperationViewModel_Factory.create(this.bindFileCollectionsManager$collectionsProvider, this.bindFavouritesManager$collectionsProvider, this.provideLinksManager$operationsProvider, this.bindCloudEntryIdsDataSetLoader$files_releaseProvider);
            this.addToHomeViewModelProvider = AddToHomeViewModel_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, this.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, this.provideDatabaseCloudEntryLoaderProvider, this.googlePlayApplicationComponentImpl.bindAppShortcutManager$pcloud_googleplay_pCloudReleaseProvider);
            this.cloudEntryViewModelProvider = CloudEntryViewModel_Factory.create(this.provideCryptoCloudEntryAccountFilesLoaderProvider);
            this.imageLoaderViewModelProvider = ImageLoaderViewModel_Factory.create(this.provideImageLoader$images_releaseProvider);
            // Password lock storage is built per current user on top of the application-wide
            // mutable account storage. It is scoped through the module method on the next line.
            this.accountStoragePasswordLockStorageProvider = AccountStoragePasswordLockStorage_Factory.create(this.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, this.googlePlayApplicationComponentImpl.provideMutableAccountStorage$store_database_releaseProvider);
            this.bindPasswordLockStorage$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(UserSessionModule_BindPasswordLockStorage$pcloud_googleplay_pCloudReleaseFactory.create(userSessionModule, this.accountStoragePasswordLockStorageProvider));
            this.provideApplicationLockSettingsDataStore$applock_releaseProvider = DoubleCheck.provider(PasscodeModule_Companion_ProvideApplicationLockSettingsDataStore$applock_releaseFactory.create(this.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, this.provideScopeDisposableProvider));
            // The passcode authentication store is created by the module from the SQLite helper.
            // It is scoped, so repeated injection in one session returns the same store.
            this.bindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(UserSessionModule_BindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory.create(userSessionModule, this.provideSqlSqLiteOpenHelperProvider));
        }

    /**
     * Each create call reads the provider fields it is given at that moment. Every field passed in
     * must already be assigned, either earlier in this method or before it runs. Reordering these
     * steps can hand a factory a null provider.
     */
    private void initialize22(final UserSessionModule userSessionModuleParam) {
      // Depends only on the current user. It is assigned first because the lock manager factory on
      // the next statement takes it as an input.
      this.provideApplicationLockAuthenticationOperationFactoryProvider = DoubleCheck.provider(PasscodeModule_ProvideApplicationLockAuthenticationOperationFactoryFactory.create(provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider));
      // The lock manager is built from five inputs. The application state comes from the parent
      // component, and the rest are session-scoped.
      this.defaultApplicationLockManagerProvider = DoubleCheck.provider(DefaultApplicationLockManager_Factory.create(bindPasswordLockStorage$pcloud_googleplay_pCloudReleaseProvider,
          googlePlayApplicationComponentImpl.provideApplicationStateProvider$pcloud_googleplay_pCloudReleaseProvider,
          provideApplicationLockSettingsDataStore$applock_releaseProvider,
          bindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseProvider,
          provideApplicationLockAuthenticationOperationFactoryProvider));
      // Pairs the default lock manager with the session's CompositeDisposable. Later steps consume
      // this wrapped, interface-typed provider.
      this.provideApplicationLockManager$applock_releaseProvider = DoubleCheck.provider(PasscodeModule_Companion_ProvideApplicationLockManager$applock_releaseFactory.create(provideScopeDisposableProvider,
          defaultApplicationLockManagerProvider));
      // These six passcode view models all share the same lock manager provider.
      this.passcodeLockViewModelProvider = PasscodeLockViewModel_Factory.create(provideApplicationLockManager$applock_releaseProvider);
      this.enablePasscodeLockViewModelProvider = EnablePasscodeLockViewModel_Factory.create(provideApplicationLockManager$applock_releaseProvider);
      this.disablePasscodeLockViewModelProvider = DisablePasscodeLockViewModel_Factory.create(provideApplicationLockManager$applock_releaseProvider);
      this.unlockPasscodeLockViewModelProvider = UnlockPasscodeLockViewModel_Factory.create(provideApplicationLockManager$applock_releaseProvider);
      // Needs the application context as well as the lock manager, unlike the other passcode view
      // models.
      this.passcodeLockBiometricAuthViewModelProvider = PasscodeLockBiometricAuthViewModel_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
          provideApplicationLockManager$applock_releaseProvider);
      this.passcodeLockSettingsViewModelProvider = PasscodeLockSettingsViewModel_Factory.create(provideApplicationLockManager$applock_releaseProvider);
      this.previewViewModelProvider = PreviewViewModel_Factory.create(provideDatabaseCloudEntryLoaderProvider);
      // Clearing the cache takes the content cache, the parent's file system and the cache root
      // directory.
      this.clearCacheViewModelProvider = ClearCacheViewModel_Factory.create(provideCacheProvider,
          googlePlayApplicationComponentImpl.provideFileSystem$pcloud_googleplay_pCloudReleaseProvider,
          provideCacheRootDirectoryProvider);
      this.screenFlagsViewModelProvider = ScreenFlagsViewModel_Factory.create(bindScreenFlags$settings_releaseProvider);
      this.businessAccountInfoViewModelProvider = BusinessAccountInfoViewModel_Factory.create(providesAccountInfoChannelApiProvider);
      // Built from the current user, the application context and the session disposable.
      // initialize23 passes this field to the application navigation view model, so initialize22
      // must run before initialize23.
      this.provideNavigationDataStore$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(ApplicationNavigationModule_Companion_ProvideNavigationDataStore$pcloud_googleplay_pCloudReleaseFactory.create(provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider,
          googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
          provideScopeDisposableProvider));
      // The order store and the application navigation view model both read the same navigation
      // data store provider.
      this.navigationDataOrderStoreProvider = NavigationDataOrderStore_Factory.create(provideNavigationDataStore$pcloud_googleplay_pCloudReleaseProvider);
      // The raw cast drops generic checking. A mismatched element type would only surface as a
      // ClassCastException when a value is used, not at compile time.
      this.navigationCustomizationViewModelProvider = NavigationCustomizationViewModel_Factory.create(NavigationConfigurationModule_Companion_ProvideNavGraphConfiguratorFactory.create(),
          (Provider) navigationDataOrderStoreProvider);
      // Share data sets are loaded from the share entry store together with the contact loader.
      this.shareDataSetLoaderProvider = ShareDataSetLoader_Factory.create(bindShareEntryStoreProvider,
          bindsContactLoaderProvider);
      // The wrapped loader, not shareDataSetLoaderProvider itself, is what the data set provider
      // is built on.
      this.provideDataSetLoader$shares_releaseProvider = DoubleCheck.provider((Provider) shareDataSetLoaderProvider);
      // Combines the wrapped loader with the subscription manager.
      this.sharesDataSetProvider = SharesDataSetProvider_Factory.create(provideDataSetLoader$shares_releaseProvider,
          provideSubscriptionManager$coreProvider);
      // The shares view model reads the wrapped data set provider.
      this.provideDataSetProvider$shares_releaseProvider = DoubleCheck.provider((Provider) sharesDataSetProvider);
      this.sharesDataSetViewModelProvider = SharesDataSetViewModel_Factory.create(provideDataSetProvider$shares_releaseProvider);
      // The shares API is built from the same ApiComposer provider that the AI features API uses
      // in initialize23.
      this.providesSharesApiProvider = DoubleCheck.provider(SharesOperationsModule_ProvidesSharesApiFactory.create(provideApiComposerProvider));
      // Share operations need the shares API and the crypto account files loader.
      this.realShareOperationsManagerProvider = RealShareOperationsManager_Factory.create(providesSharesApiProvider,
          provideCryptoCloudEntryAccountFilesLoaderProvider);
      // Consumers get the manager through this interface-typed, wrapped provider.
      this.bindsShareOperationsManager$operationsProvider = DoubleCheck.provider((Provider) realShareOperationsManagerProvider);
      // fileDataSetProvider2 is passed with a raw cast, so its generic type is not checked here.
      // It must already be assigned when this method runs.
      this.inviteToFolderViewModelProvider = InviteToFolderViewModel_Factory.create(bindsShareOperationsManager$operationsProvider,
          provideLinksManager$operationsProvider,
          (Provider) fileDataSetProvider2);
    }

    /**
     * Relies on fields assigned in initialize22, including the navigation data store provider. The
     * gallery and explore set builders take the session module parameter.
     */
    private void initialize23(final UserSessionModule userSessionModuleParam) {
      this.setUserCryptoPasswordViewModelProvider = SetUserCryptoPasswordViewModel_Factory.create(provideCryptoManager$operationsProvider);
      // Both user providers are passed as raw types. Generic mismatches here are not caught at
      // compile time.
      this.userViewModelProvider = UserViewModel_Factory.create((Provider) defaultUserManagerProvider,
          (Provider) googlePlayApplicationComponentImpl.defaultAccountManagerProvider);
      this.verifyEmailViewModelProvider = VerifyEmailViewModel_Factory.create((Provider) defaultUserManagerProvider);
      // Shares the nav graph configurator factory with the navigation customization view model,
      // and shares the navigation data store with the order store.
      this.applicationNavigationViewModelProvider = ApplicationNavigationViewModel_Factory.create(NavigationConfigurationModule_Companion_ProvideNavGraphConfiguratorFactory.create(),
          provideNavigationDataStore$pcloud_googleplay_pCloudReleaseProvider);
      this.fileCollaborationLinkViewModelProvider = FileCollaborationLinkViewModel_Factory.create((Provider) realFileOperationsManagerProvider);
      // All five backup view models below read the same repository provider.
      this.backupsListViewModelProvider = BackupsListViewModel_Factory.create(bindBackupsRepository$operationsProvider);
      this.singleBackupViewModelProvider = SingleBackupViewModel_Factory.create(bindBackupsRepository$operationsProvider);
      this.backupActionViewModelProvider = BackupActionViewModel_Factory.create(bindBackupsRepository$operationsProvider);
      this.reloadBackupsViewModelProvider = ReloadBackupsViewModel_Factory.create(bindBackupsRepository$operationsProvider);
      this.providerAuthConfigurationViewModelProvider = ProviderAuthConfigurationViewModel_Factory.create(bindBackupsRepository$operationsProvider);
      // The gallery layout store is keyed by the current user and tied to the session disposable,
      // like the navigation data store.
      this.provideGalleryComponentsDataStore$gallery_releaseProvider = DoubleCheck.provider(GalleryUIModule_Companion_ProvideGalleryComponentsDataStore$gallery_releaseFactory.create(provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider,
          googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
          provideScopeDisposableProvider));
      // Assigned before the gallery set builder is called, so a read of this field inside the
      // builder sees it set.
      this.declareAutoUploadGallerySuggestionComponentProvider = AutoUploadUIModule_Companion_DeclareAutoUploadGallerySuggestionComponentFactory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
      this.galleryComponentsSetOfPairOfComponentKeyAndComponentDescriptionProvider = galleryComponentsSetOfPairOfComponentKeyAndComponentDescriptionBuilder(userSessionModuleParam);
      // The gallery components manager merges the default order, the stored layout and the set of
      // declared components. All three must be assigned before this step.
      this.provideGalleryComponentsManager$gallery_releaseProvider = DoubleCheck.provider(GalleryUIModule_Companion_ProvideGalleryComponentsManager$gallery_releaseFactory.create(provideScopeDisposableProvider,
          GalleryComponentsModule_Companion_ProvideDefaultGalleryComponentsOrder$pcloud_googleplay_pCloudReleaseFactory.create(),
          provideGalleryComponentsDataStore$gallery_releaseProvider,
          galleryComponentsSetOfPairOfComponentKeyAndComponentDescriptionProvider));
      this.galleryGridComponentsViewModelProvider = GalleryGridComponentsViewModel_Factory.create(provideGalleryComponentsManager$gallery_releaseProvider);
      // A separate store from the gallery one. Explore and gallery layouts are kept apart even
      // though both take the same three inputs.
      this.provideExploreComponentsDataStore$gallery_releaseProvider = DoubleCheck.provider(GalleryUIModule_Companion_ProvideExploreComponentsDataStore$gallery_releaseFactory.create(provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider,
          googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
          provideScopeDisposableProvider));
      // These four explore declarations are assigned ahead of the explore set builder call, so any
      // read of them inside it sees them set.
      this.declareExploreMemoriesComponentProvider = MemoriesUiModule_Companion_DeclareExploreMemoriesComponentFactory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
      this.declareExplorePlacesComponentProvider = GalleryUIModule_Companion_DeclareExplorePlacesComponentFactory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
      this.declareExploreFaceClustersComponentProvider = GalleryUIModule_Companion_DeclareExploreFaceClustersComponentFactory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
      this.declareExploreMomentsComponentProvider = GalleryUIModule_Companion_DeclareExploreMomentsComponentFactory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
      this.exploreComponentsSetOfPairOfComponentKeyAndComponentDescriptionProvider = exploreComponentsSetOfPairOfComponentKeyAndComponentDescriptionBuilder(userSessionModuleParam);
      // The explore manager mirrors the gallery manager, using its own default order, store and
      // component set.
      this.provideExploreComponentsManager$gallery_releaseProvider = DoubleCheck.provider(GalleryUIModule_Companion_ProvideExploreComponentsManager$gallery_releaseFactory.create(provideScopeDisposableProvider,
          GalleryComponentsModule_Companion_ProvideDefaultExploreComponentsOrder$pcloud_googleplay_pCloudReleaseFactory.create(),
          provideExploreComponentsDataStore$gallery_releaseProvider,
          exploreComponentsSetOfPairOfComponentKeyAndComponentDescriptionProvider));
      // The AI features API is built from the session ApiComposer, the same one the shares API
      // uses.
      this.providesAiFeaturesApi$operationsProvider = DoubleCheck.provider(ClustersModule_ProvidesAiFeaturesApi$operationsFactory.create(provideApiComposerProvider));
      this.defaultAiFeaturesRepositoryProvider = DefaultAiFeaturesRepository_Factory.create(providesAiFeaturesApi$operationsProvider);
      // Consumers use this interface-typed, wrapped provider rather than
      // defaultAiFeaturesRepositoryProvider.
      this.bindAiFeaturesRepository$operationsProvider = DoubleCheck.provider((Provider) defaultAiFeaturesRepositoryProvider);
    }

/**
 * Precondition: bindAiFeaturesRepository, provideApiComposer, provideSqlSqLiteOpenHelper,
 * provideDetailedCloudEntryListDataSetLoader, filesSetOf..., provideExploreComponentsManager and
 * sharedPreferencesResourceProvider must already be assigned. This method only reads them. It must
 * also run before initialize25, which reuses the face-cluster repository assigned at the end of
 * this method.
 */
private void initialize24(UserSessionModule userSessionModuleArg) {

    // The places, faces and moments availability entries all read the same AI features repository,
    // so one repository instance decides all three.
    declareExplorePlacesAvailability$gallery_releaseProvider = GalleryUIModule_Companion_DeclareExplorePlacesAvailability$gallery_releaseFactory
                     .create(bindAiFeaturesRepository$operationsProvider );

    declareExploreFaceClustersAvailability$gallery_releaseProvider = GalleryUIModule_Companion_DeclareExploreFaceClustersAvailability$gallery_releaseFactory
                     .create(bindAiFeaturesRepository$operationsProvider );

    declareExploreMomentsAvailability$gallery_releaseProvider = GalleryUIModule_Companion_DeclareExploreMomentsAvailability$gallery_releaseFactory
                     .create(bindAiFeaturesRepository$operationsProvider );

    // The local alias and the field point to the same scoped provider. The two explore view models
    // below therefore share one availability instance for this session, even though they receive
    // it under different names.
    Provider availabilityProvider = exploreComponentAvailabilityProvider = DoubleCheck.provider(
                   ExploreComponentAvailabilityProvider_Factory.create(
                           exploreComponentsSetOfPairOfComponentKeyAndFunction1OfBooleanProvider = exploreComponentsSetOfPairOfComponentKeyAndFunction1OfBooleanBuilder(
                                   userSessionModuleArg ) ) );

    // View model factories are left unscoped, so each request builds a new view model around the
    // shared scoped dependencies.
    galleryExploreComponentsViewModelProvider = GalleryExploreComponentsViewModel_Factory.create(
                   provideExploreComponentsManager$gallery_releaseProvider,
                   availabilityProvider );

    exploreCustomizationViewModelProvider = ExploreCustomizationViewModel_Factory.create(
                   provideExploreComponentsManager$gallery_releaseProvider,
                   (Provider) exploreComponentAvailabilityProvider );

    // elementGroupLoaderProvider holds the unscoped factory and the bind field holds the scoped
    // wrapper. Consumers get the bind field, so they all share one loader. Passing the plain
    // factory would give each consumer its own loader.
    bindElementGroupLoader$files_releaseProvider = DoubleCheck.provider((Provider) (
                   elementGroupLoaderProvider = ElementGroupLoader_Factory.create(
                           provideSqlSqLiteOpenHelperProvider ) ));

    bindItemAtGroupPositionLoader$files_releaseProvider = DoubleCheck.provider(
                   (Provider) (itemAtGroupPositionLoaderProvider = ItemAtGroupPositionLoader_Factory.create(
                           provideSqlSqLiteOpenHelperProvider ) ));

    // The element-group and item-position loaders are both built on the same SQLite helper
    // provider as the entry list loader, so all paged gallery data reads one database.
    galleryPagingDataViewModelProvider = GalleryPagingDataViewModel_Factory.create(
                   provideDetailedCloudEntryListDataSetLoader$files_releaseProvider,
                   bindElementGroupLoader$files_releaseProvider,
                   bindItemAtGroupPositionLoader$files_releaseProvider,
                   filesSetOfFunction1OfFileDataSetRuleAndFlowOfObjectProvider );

    // The shared preferences are derived from a resource provider keyed by String and wrapped as
    // scoped. Every consumer in this session therefore sees one SharedPreferences instance.
    galleryGroupModeViewModelProvider = GalleryGroupModeViewModel_Factory.create(
                   provideSharedPreferencesProvider = DoubleCheck.provider(
                       UserSettingsModule_Companion_ProvideSharedPreferencesFactory.create(
                               sharedPreferencesResourceProvider ) ) );

    // bindPhotoMapRepository is assigned inside this expression. The camera-position, latest-image
    // and photo-cluster-info view models read it later, so this statement must stay ahead of them.
    mapClustersViewModelProvider = MapClustersViewModel_Factory.create(
                   bindPhotoMapRepository$operationsProvider = DoubleCheck.provider(
                       (Provider) (defaultPhotoMapRepositoryProvider = DefaultPhotoMapRepository_Factory.create(
                               providesPhotosMapApi$operationsProvider = DoubleCheck.provider(
                                   ClustersModule_ProvidesPhotosMapApi$operationsFactory.create(
                                           provideApiComposerProvider ) ),
                               bindAiFeaturesRepository$operationsProvider ) )) );

    mapCameraPositionViewModelProvider = MapCameraPositionViewModel_Factory.create(
                   bindPhotoMapRepository$operationsProvider );

    latestImageViewModelProvider = LatestImageViewModel_Factory.create(
                   bindPhotoMapRepository$operationsProvider );

    // Same pattern as the map repository. bindFaceClustersRepository is assigned here, and the
    // rename, visibility and cluster-info view models depend on it afterwards, including in
    // initialize25.
    faceClustersViewModelProvider = FaceClustersViewModel_Factory.create(
                   bindFaceClustersRepository$operationsProvider = DoubleCheck.provider(
                       (Provider) (defaultFaceClustersRepositoryProvider = DefaultFaceClustersRepository_Factory.create(
                               providesPhotosFaceClustersApi$operationsProvider = DoubleCheck.provider(
                                   ClustersModule_ProvidesPhotosFaceClustersApi$operationsFactory.create(
                                           provideApiComposerProvider ) ),
                               bindAiFeaturesRepository$operationsProvider ) )) );

    faceClusterRenameViewModelProvider = FaceClusterRenameViewModel_Factory.create(
                   bindFaceClustersRepository$operationsProvider );
  }

/**
 * Precondition: initialize24 has run. Besides the face-cluster repository, this method reads
 * session providers such as provideCurrentUser, provideScopeDisposable,
 * provideAutoUploadOperationsScope, provideBackupsOperationsApi and provideImageLoader, plus
 * application-wide providers from googlePlayApplicationComponentImpl.
 */
private void initialize25(UserSessionModule userSessionModuleArg) {

    faceClusterVisibilityViewModelProvider = FaceClusterVisibilityViewModel_Factory.create(
                   bindFaceClustersRepository$operationsProvider );

    // Moments follow the same shape as faces and places: a scoped API built from the shared
    // ApiComposer, and a scoped repository that also reads AI feature state.
    momentClustersViewModelProvider = MomentClustersViewModel_Factory.create(
                   bindMomentClustersRepository$operationsProvider = DoubleCheck.provider(
                       (Provider) (defaultMomentClustersRepositoryProvider = DefaultMomentClustersRepository_Factory.create(
                               providesMomentClustersApi$operationsProvider = DoubleCheck.provider(
                                   ClustersModule_ProvidesMomentClustersApi$operationsFactory.create(
                                           provideApiComposerProvider ) ),
                               bindAiFeaturesRepository$operationsProvider ) )) );

    // Keep this after the view-model providers assigned above. If the builder reads those fields,
    // building it earlier would hand it null references.
    mapOfClassOfAndProviderOfViewModelProvider = InstanceFactory.create(mapOfClassOfAndProviderOfViewModelBuilder(
                   userSessionModuleArg ));

    // Sign-in depends only on application-wide providers (account manager, device info, install
    // referrer). Apart from the field assignment, it does not depend on anything built in this
    // session.
    factoryProvider4 = WebSignInViewModel_Factory_Impl.createFactoryProvider(
            webSignInViewModelProvider = WebSignInViewModel_Factory.create(
                    (Provider) googlePlayApplicationComponentImpl.defaultAccountManagerProvider,
                    googlePlayApplicationComponentImpl.provideDeviceInfo$pcloud_googleplay_pCloudReleaseProvider,
                    (Provider) googlePlayApplicationComponentImpl.googlePlayInstallReferrerProvider ) );

    // The operator is scoped and assigned while the monitor is built. The controller below
    // receives that same bind field, so the monitor and the controller share one operator
    // instance.
    bindGoogleSessionMonitor$operationsProvider = DoubleCheck.provider((Provider) (
            googlePickerSessionMonitorImplProvider = GooglePickerSessionMonitorImpl_Factory.create(
                    bindGoogleSessionOperator$operationsProvider = DoubleCheck.provider((Provider) (
                            googlePickerSessionOperatorImplProvider = GooglePickerSessionOperatorImpl_Factory.create(
                                    provideBackupsOperationsApi$storeProvider,
                                    (Provider) googlePlayApplicationComponentImpl.provideOkHttpClientProvider ) )) ) ));

    // The data store is built from the current user and a scope disposable. It therefore belongs
    // to this session's user and lives only as long as the session. The local alias is the same
    // provider as the field.
    Provider sessionStoreProvider = bindGoogleSessionStore$store_android_releaseProvider = DoubleCheck.provider(
            (Provider) (googlePickerSessionStoreImplProvider = GooglePickerSessionStoreImpl_Factory.create(
                    provideGooglePickerSessionDataStore$store_android_releaseProvider = DoubleCheck.provider(
                            AndroidBackupsStoreModule_Companion_ProvideGooglePickerSessionDataStore$store_android_releaseFactory.create(
                                    provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider,
                                    googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
                                    provideScopeDisposableProvider ) ),
                    provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider ) ));

    // The controller implementation provider itself is unscoped. It is reached through the scoped
    // picker-controller provider below, which yields one controller per session along that path.
    googlePickerSessionControllerImplProvider = GooglePickerSessionControllerImpl_Factory.create(
            bindGoogleSessionMonitor$operationsProvider,
            bindGoogleSessionOperator$operationsProvider,
            sessionStoreProvider,
            bindBackupsRepository$operationsProvider );

    // The notification controller is an initialization action on the picker controller. It uses
    // the application-wide status bar notifier and application state, but is scoped to this
    // session.
    bindGooglePickerSessionNotificationController$backups_releaseProvider = DoubleCheck.provider((Provider)
            (googlePickerSessionServiceControllerProvider = GooglePickerSessionServiceController_Factory.create(
                    googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider,
                    googlePlayApplicationComponentImpl.provideApplicationStateProvider$pcloud_googleplay_pCloudReleaseProvider ) ));

    // The initialization-action set must be built before the picker controller provider, which
    // takes it at create time. The cast matches the SetProvider parameter type expected there.
    SetFactory initializationActionsProvider = (SetFactory) (setOfInitializationActionOfGooglePickerSessionControllerProvider = setOfInitializationActionOfGooglePickerSessionControllerBuilder(
            userSessionModuleArg ));

    // The picker controller receives the controller implementation, the auto-upload scope and the
    // initialization actions. The view model factory wraps that single scoped controller.
    factoryProvider5 = GooglePickerSessionViewModel_Factory_Impl.createFactoryProvider(
            googlePickerSessionViewModelProvider = GooglePickerSessionViewModel_Factory.create(
                    provideGooglePickerController$operationsProvider = DoubleCheck.provider(
                            BackupsOperationsModule_Companion_ProvideGooglePickerController$operationsFactory.create(
                                    googlePickerSessionControllerImplProvider,
                                    provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider,
                                    initializationActionsProvider ) ) ) );

    // The photo-cluster-info factory reuses the map repository assigned in initialize24, so it
    // reads the same cached map data as the other places view models.
    factoryProvider6 = PhotoClusterInfoViewModel_Factory_Impl.createFactoryProvider(
            photoClusterInfoViewModelProvider = PhotoClusterInfoViewModel_Factory.create(
                    bindPhotoMapRepository$operationsProvider ) );

    // Unlike the neighbouring view models, this one is stored as its concrete factory type with no
    // Factory wrapper. It needs both the face-cluster repository and the image loader to be
    // assigned first.
    faceClusterInfoViewModelProvider = FaceClusterInfoViewModel_Factory.create(
                   bindFaceClustersRepository$operationsProvider,
                   provideImageLoader$images_releaseProvider );
  }

        /**
         * Order matters in every initializeN. Each create(...) call captures the provider
         * references it is given at that moment. A field still null here stays null inside the
         * factory and fails only later, on get(). This method depends on
         * provideLinksManager$operationsProvider, realFileOperationsManagerProvider,
         * bindsShareOperationsManager$operationsProvider and the repository providers being
         * assigned by earlier initializers.
         */
        private void initialize26(UserSessionModule module) {
            factoryProvider7 = FaceClusterInfoViewModel_Factory_Impl.createFactoryProvider(faceClusterInfoViewModelProvider);
            // The assignment inside the argument both stores the generated factory and wraps it,
            // in a single step. bindMomentClustersRepository$operationsProvider must already be
            // set.
            factoryProvider8 = MomentClusterInfoViewModel_Factory_Impl.createFactoryProvider(momentClusterInfoViewModelProvider = MomentClusterInfoViewModel_Factory.create(bindMomentClustersRepository$operationsProvider));
            // The two assisted ViewModel factories just above are created before this map is
            // built, so they are available to it. The field is typed as a Provider of a Map but is
            // used here as a MapBuilder.
            Provider viewModelAssistedFactories = (mapOfClassOfAndViewModelAssistedFactoryOfProvider = mapOfClassOfAndViewModelAssistedFactoryOfBuilder(module));
            // SingleCheck caches the built factory but does not lock, so under concurrent first
            // access more than one instance may be created.
            // mapOfClassOfAndProviderOfViewModelProvider is not assigned in this method and must
            // already hold a value.
            bindViewModelFactory$android_releaseProvider = SingleCheck.provider((Provider) (pCloudViewModelFactoryProvider = PCloudViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider,
                    viewModelAssistedFactories)));
            // Presenter providers are unscoped, so every get() builds a new presenter from the
            // shared, session-scoped manager providers.
            shareDownloadLinkPresenterProvider = ShareDownloadLinkPresenter_Factory.create(provideLinksManager$operationsProvider);
            deleteFileRequestPresenterProvider = DeleteFileRequestPresenter_Factory.create(provideLinksManager$operationsProvider);
            deleteSharedLinkPresenterProvider = DeleteSharedLinkPresenter_Factory.create(provideLinksManager$operationsProvider);
            // The raw casts let the concrete RealFileOperationsManager provider stand in where the
            // factory declares a different provider type.
            deleteActionPresenterProvider = DeleteActionPresenter_Factory.create((Provider) realFileOperationsManagerProvider);
            downloadActionPresenterProvider = DownloadActionPresenter_Factory.create((Provider) realFileOperationsManagerProvider);
            offlineAccessActionPresenterProvider = OfflineAccessActionPresenter_Factory.create((Provider) bindInternalOfflineAccessManagerProvider);
            uploadActionPresenterProvider = UploadActionPresenter_Factory.create((Provider) realFileOperationsManagerProvider);
            clearTrashActionPresenterProvider = ClearTrashActionPresenter_Factory.create((Provider) realFileOperationsManagerProvider);
            fileRequestActionPresenterProvider = FileRequestActionPresenter_Factory.create(provideLinksManager$operationsProvider);
            createFolderActionPresenterProvider = CreateFolderActionPresenter_Factory.create((Provider) realFileOperationsManagerProvider);
            createPublinkActionPresenterProvider = CreatePublinkActionPresenter_Factory.create(provideLinksManager$operationsProvider,
                    bindCloudEntryIdsDataSetLoader$files_releaseProvider);
            renameActionPresenterProvider = RenameActionPresenter_Factory.create((Provider) realFileOperationsManagerProvider);
            restoreActionPresenterProvider = RestoreActionPresenter_Factory.create((Provider) realFileOperationsManagerProvider);
            copyActionPresenterProvider = CopyActionPresenter_Factory.create((Provider) realFileOperationsManagerProvider);
            moveActionPresenterProvider = MoveActionPresenter_Factory.create((Provider) realFileOperationsManagerProvider);
            // Combines the application-scoped account manager with the session's current user, so
            // the presenter is tied to this session's account.
            passwordChangePresenterProvider = PasswordChangePresenter_Factory.create((Provider) googlePlayApplicationComponentImpl.defaultAccountManagerProvider,
                    provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider);
            changeSharePermissionsActionPresenterProvider = ChangeSharePermissionsActionPresenter_Factory.create(bindsShareOperationsManager$operationsProvider);
            handleShareInvitePresenterProvider = HandleShareInvitePresenter_Factory.create(bindsShareOperationsManager$operationsProvider);
            stopShareActionPresenterProvider = StopShareActionPresenter_Factory.create(bindsShareOperationsManager$operationsProvider);
        }

        /**
         * Runs after initialize26. The presenter providers assigned there are set before the
         * presenter map below is built from the module.
         */
        private void initialize27(UserSessionModule module) {
            emailVerificationPresenterProvider = EmailVerificationPresenter_Factory.create((Provider) googlePlayApplicationComponentImpl.defaultAccountManagerProvider);
            // Like the ViewModel factory, the registry is cached through SingleCheck, without
            // locking.
            bindPresenterFactoryRegistry$android_releaseProvider = SingleCheck.provider((Provider) (pCloudPresenterFactoryRegistryProvider = PCloudPresenterFactoryRegistry_Factory.create(mapOfClassOfAndProviderOfPresenterOfProvider = mapOfClassOfAndProviderOfPresenterOfBuilder(module))));
            // provideChecksumCalculator$autoupload_releaseProvider and
            // bindUploadTargetProvider$autoupload_releaseProvider are not assigned here and must
            // be set earlier.
            provideLocalFileMatcher$autoupload_releaseProvider = DoubleCheck.provider((Provider) (mediaStoreLocalFileMatcherProvider = MediaStoreLocalFileMatcher_Factory.create(bindUploadTargetProvider$autoupload_releaseProvider,
                    provideChecksumCalculator$autoupload_releaseProvider)));
            bindMediaSettingsAccountResourceProvider$playback_releaseProvider = DoubleCheck.provider((Provider) (sharedPreferencesPlaybackStateStoreProvider = SharedPreferencesPlaybackStateStore_Factory.create(sharedPreferencesResourceProvider)));
            bindFileIdsDataSetLoader$files_releaseProvider = DoubleCheck.provider((Provider) (fileIdsIdsLoaderProvider = FileIdsIdsLoader_Factory.create(provideSqlSqLiteOpenHelperProvider)));
            // Built from the inside out. The media item list loader is created, passed through the
            // module binding, cached with DoubleCheck, and only then handed to
            // FileDataSetProvider. filesSetOfFunction1OfFileDataSetRuleAndFlowOfObjectProvider
            // must already be assigned, or the data set provider captures null.
            fileDataSetProvider3 = DoubleCheck.provider(FileDataSetProvider_Factory.create(bindMediaItemDataSetListLoader$browser_releaseProvider = DoubleCheck.provider(MediaBrowserLoaderModule_Companion_BindMediaItemDataSetListLoader$browser_releaseFactory.create(mediaItemDataSetListLoaderProvider = MediaItemDataSetListLoader_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
                    provideSqlSqLiteOpenHelperProvider))), filesSetOfFunction1OfFileDataSetRuleAndFlowOfObjectProvider,
                    provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider,
                    provideSubscriptionManager$coreProvider));
            // Depends on defaultUserManagerProvider, which must be assigned before this line.
            bindCryptoOverlayBehavior$encryption_releaseProvider = DoubleCheck.provider((Provider) (expiredCryptoOverlayBehaviorProvider = ExpiredCryptoOverlayBehavior_Factory.create((Provider) defaultUserManagerProvider,
                    googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider)));
            // The content loader, temp file cache and crypto loader providers it takes are all
            // assigned in earlier initializers.
            provideDocumentDescriptorProvider = DoubleCheck.provider(PCloudUserContentModule_Companion_ProvideDocumentDescriptorProviderFactory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
                    provideTempUploadDirectory$pcloud_googleplay_pCloudReleaseProvider, provideContentLoaderProvider3,
                    provideTempFileCache$filesProvider, provideCryptoCloudEntryAccountFilesLoaderProvider));
            // Kept in a local as well as the field, so the same cached instance is passed to the
            // documents provider client below.
            Provider editCompleteAction = provideEditCompleteAction$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider((Provider) (editCompleteActionProvider = EditedFileWorker_EditCompleteAction_Factory.create(googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider)));
            Provider documentsProviderClient = defaultDocumentsProviderClientProvider = DoubleCheck.provider(DefaultDocumentsProviderClient_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
                    provideAuthorityProvider, provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider,
                    provideSqlSqLiteOpenHelperProvider, (Provider) provideUserRepositoryProvider,
                    provideDocumentDescriptorProvider, (Provider) realFileOperationsManagerProvider,
                    provideSubscriptionManager$coreProvider, editCompleteAction));
            bindDocumentsProviderClientProvider = DoubleCheck.provider(DocumentsProviderModule_Companion_BindDocumentsProviderClientFactory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
                    provideAuthorityProvider, documentsProviderClient, provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider,
                    provideApplicationLockManager$applock_releaseProvider, provideSubscriptionManager$coreProvider,
                    provideScopeDisposableProvider));
            provideContentUrisAuthorityProvider = DoubleCheck.provider(PCloudUserContentModule_Companion_ProvideContentUrisAuthorityFactory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));
            bindRatingSettings$settings_releaseProvider = DoubleCheck.provider((Provider) (sharedPrefsThemeModeSettingsProvider = SharedPrefsThemeModeSettings_Factory.create(sharedPreferencesResourceProvider)));
            // The assisted factory for SendEventWorker is built from the generated worker factory.
            // The event API provider comes from the application component, so the workers share it
            // across sessions.
            factoryProvider9 = SendEventWorker_Factory_Impl.createFactoryProvider(sendEventWorkerProvider = SendEventWorker_Factory.create(googlePlayApplicationComponentImpl.provideEventApiProvider$android_releaseProvider));
        }

        // Wires the worker factories of the auto upload, memories, editing and duplicate scan features.
        private void initialize28(UserSessionModule module) {
            // Each factory keeps the provider it is given when it is created. The auto upload,
            // settings, cache, task, product, file set, user, subscription and SQL helper fields
            // read in this method must already be assigned, or the worker factories hold null.
            // provideSqlSqLiteOpenHelperProvider and provideCurrentUser are assigned in
            // initialize3, so that method has to run first.
            factoryProvider10 = MediaUploadScanWorker_Factory_Impl.createFactoryProvider(mediaUploadScanWorkerProvider = MediaUploadScanWorker_Factory.create(provideAutoUploadManager$autoupload_releaseProvider));
            factoryProvider11 = MediaUploadScanScheduleWorker_Factory_Impl.createFactoryProvider(mediaUploadScanScheduleWorkerProvider = MediaUploadScanScheduleWorker_Factory.create(bindAutoUploadSettings$autoupload_releaseProvider));
            // The same auto upload settings provider is passed to both the schedule worker and the
            // free space provider.
            freeSpaceAvailabilityProvider = FreeSpaceAvailabilityProvider_Factory.create(provideAutoUploadCache$autoupload_releaseProvider,
                    bindUploadTargetProvider$autoupload_releaseProvider,
                    bindAutoUploadSettings$autoupload_releaseProvider);
            // The notifier provider is stored in its field and also passed to the free space
            // worker as a raw ValueProvider. Both therefore use the same unscoped factory, not
            // separate providers.
            DefaultFreeSpaceAvailabilityNotifier_Factory factory = (DefaultFreeSpaceAvailabilityNotifier_Factory) (defaultFreeSpaceAvailabilityNotifierProvider = DefaultFreeSpaceAvailabilityNotifier_Factory.create(googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider));
            factoryProvider12 = FreeSpaceAvailabilityWorker_Factory_Impl.createFactoryProvider(freeSpaceAvailabilityWorkerProvider = FreeSpaceAvailabilityWorker_Factory.create(freeSpaceAvailabilityProvider,
                    (Provider) factory));
            factoryProvider13 = MediaScanWorker_Factory_Impl.createFactoryProvider(mediaScanWorkerProvider = MediaScanWorker_Factory.create(provideAutoUploadManager$autoupload_releaseProvider));
            factoryProvider14 = AutoUploadReminderWorker_Factory_Impl.createFactoryProvider(autoUploadReminderWorkerProvider = AutoUploadReminderWorker_Factory.create(googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider));
            factoryProvider15 = TaskExecutionWorker_Factory_Impl.createFactoryProvider(taskExecutionWorkerProvider = TaskExecutionWorker_Factory.create(provideTaskManager$coreProvider));
            factoryProvider16 = DaggerPaymentSyncWorker_Factory_Impl.createFactoryProvider(daggerPaymentSyncWorkerProvider = DaggerPaymentSyncWorker_Factory.create(provideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseProvider));
            // The controller provider depends on the current user assigned in initialize3, so it
            // follows the active session's account.
            DefaultDailyMemoryNotificationController_Factory factory1 = (DefaultDailyMemoryNotificationController_Factory) (defaultDailyMemoryNotificationControllerProvider = DefaultDailyMemoryNotificationController_Factory.create(googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider,
                    provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider));
            // The raw casts pass the file data set provider and the memory notification controller
            // factory unchanged. This worker also needs the memories store and the image loader,
            // which must be assigned before this line.
            factoryProvider17 = DailyMemoryScanWorker_Factory_Impl.createFactoryProvider(dailyMemoryScanWorkerProvider = DailyMemoryScanWorker_Factory.create((Provider) fileDataSetProvider2,
                    (Provider) factory1, provideMemoriesNotificationStore$memories_releaseProvider,
                    provideImageLoader$images_releaseProvider));
            // The raw cast passes realFileOperationsManagerProvider unchanged, so the field must
            // already hold its provider.
            factoryProvider18 = EditedFileWorker_Factory_Impl.createFactoryProvider(editedFileWorkerProvider = EditedFileWorker_Factory.create((Provider) realFileOperationsManagerProvider,
                    googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider));
            // Only the scoped wrapper is passed on, and it is stored as bindDuplicateFilesScanner.
            // databaseDuplicateFilesScannerProvider keeps the bare factory, so reading from it
            // bypasses the wrapper. The scanner depends on the SQL helper set in initialize3.
            Provider duplicateFilesScannerProvider = bindDuplicateFilesScanner$store_db_releaseProvider = DoubleCheck.provider((Provider) (databaseDuplicateFilesScannerProvider = DatabaseDuplicateFilesScanner_Factory.create(provideSqlSqLiteOpenHelperProvider)));
            factoryProvider19 = DuplicateScanWorker_Factory_Impl.createFactoryProvider(duplicateScanWorkerProvider = DuplicateScanWorker_Factory.create(provideSubscriptionManager$coreProvider,
                    duplicateFilesScannerProvider, (Provider) defaultUserManagerProvider,
                    googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider));
        }

        /**
         * Wires the sync related job factories and the sync worker. It reads the task manager,
         * subscription manager and current user providers, which must already be set.
         */
        private void initialize29(UserSessionModule module) {
            // These JobFactory providers are unscoped, so each read creates a new factory.
            addSyncJobProvider = BackgroundTasksModule_Companion_AddSyncJobFactory.create(provideTaskManager$coreProvider);
            provideSyncJobFactoryProvider = PCloudSubscriptionsModule_ProvideSyncJobFactoryFactory.create(provideSubscriptionManager$coreProvider);
            // Depends on the module, the application's account manager and the current user. The
            // module passed here is the same one used to build the sync job set below.
            addUpdateDeviceVersionInfoJobFactory$pcloud_googleplay_pCloudReleaseProvider = UserSessionModule_AddUpdateDeviceVersionInfoJobFactory$pcloud_googleplay_pCloudReleaseFactory.create(module,
                    (Provider) googlePlayApplicationComponentImpl.defaultAccountManagerProvider,
                    provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider);
            // The set builder runs only after the three JobFactory providers above are assigned in
            // this method. A job factory added later would still be null when the set is built.
            factoryProvider20 = PCloudSyncWorker_Factory_Impl.createFactoryProvider(pCloudSyncWorkerProvider = PCloudSyncWorker_Factory.create(syncJobSetOfJobFactoryProvider = syncJobSetOfJobFactoryBuilder(module),
                    (Provider) googlePlayApplicationComponentImpl.hybridAccountStateProvider));
        }

        /**
         * Wires the subcomponent factories, view models, current user, the session database and
         * the subscription channels. Other initialize methods read fields assigned here.
         */
        private void initialize3(UserSessionModule module) {
            // Every get() builds a new subcomponent factory tied to both this session and the
            // application component. Nothing is cached between calls.
            fileCollaborationFragmentSubcomponentFactoryProvider = new Provider<FileCollaborationModule_ContributeFileCollaborationFragment.FileCollaborationFragmentSubcomponent.Factory>() {
                @Override
                public FileCollaborationModule_ContributeFileCollaborationFragment.FileCollaborationFragmentSubcomponent.Factory get() {
                    return new FileCollaborationFragmentSubcomponentFactory(googlePlayApplicationComponentImpl,
                            googlePlayUserSessionComponentImpl);
                }
            };
            // Same pattern as above: every get() returns a new factory for the broadcast receiver
            // subcomponent.
            googlePickerSessionActionsBroadcastReceiverSubcomponentFactoryProvider = new Provider<BackupsUIModule_GooglePickerSessionRestoringBroadcastReceiver.GooglePickerSessionActionsBroadcastReceiverSubcomponent.Factory>() {
                @Override
                public BackupsUIModule_GooglePickerSessionRestoringBroadcastReceiver.GooglePickerSessionActionsBroadcastReceiverSubcomponent.Factory get() {
                    return new GooglePickerSessionActionsBroadcastReceiverSubcomponentFactory(googlePlayApplicationComponentImpl,
                            googlePlayUserSessionComponentImpl);
                }
            };
            // Same pattern: every get() returns a new gallery host subcomponent factory.
            galleryHostFragmentSubcomponentFactoryProvider = new Provider<GalleryUIModule_ContributeGalleryHostFragment.GalleryHostFragmentSubcomponent.Factory>() {
                @Override
                public GalleryUIModule_ContributeGalleryHostFragment.GalleryHostFragmentSubcomponent.Factory get() {
                    return new GalleryHostFragmentSubcomponentFactory(googlePlayApplicationComponentImpl,
                            googlePlayUserSessionComponentImpl);
                }
            };
            // The status bar notifier comes from the application component, so it outlives this
            // session.
            statusBarNotifierViewModelProvider = StatusBarNotifierViewModel_Factory.create(this.googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider);
            feedbackViewModelProvider = FeedbackViewModel_Factory.create((Provider) this.googlePlayApplicationComponentImpl.defaultAccountManagerProvider);
            // Every per-user binding in this component reads this one scoped current user
            // provider: the SQL helper, the user repository, the shared preferences and the memory
            // notifications. It must be assigned before any of them.
            Provider currentUserProvider = provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(UserSessionModule_ProvideCurrentUser$pcloud_googleplay_pCloudReleaseFactory.create(module));
            // This local has the same name as the field and refers to the same object, so the long
            // chain below reads the application component's providers.
            GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl = this.googlePlayApplicationComponentImpl;
            // Built inside out: the SQL open helper comes from the application context, the
            // database binding and the current user, so each session's helper follows that
            // session's account. The audio list loader reads through that helper, and
            // FileDataSetLoader wraps the audio loader. fileDataSetLoaderProvider keeps the bare
            // loader factory, and only the outer scoped provider is stored in
            // provideAudioFilesDataSetLoader.
            provideAudioFilesDataSetLoader$files_releaseProvider = DoubleCheck.provider((Provider) (fileDataSetLoaderProvider = FileDataSetLoader_Factory.create(provideAudioRemoteFileListDataSetLoader$files_releaseProvider = DoubleCheck.provider(FileDataSetsModule_Companion_ProvideAudioRemoteFileListDataSetLoader$files_releaseFactory.create(provideSqlSqLiteOpenHelperProvider = DoubleCheck.provider(UserSessionDatabaseModule_Companion_ProvideSqlSqLiteOpenHelperFactory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
                    googlePlayApplicationComponentImpl.bindSqLiteDatabaseProvider, currentUserProvider)))))));
            // The chunk size strategy is scoped once and its provider is kept as a raw field; the
            // diff channel is the only consumer shown here.
            diffChannelProvider = DoubleCheck.provider(DiffChannel_Factory.create(heapSizeChunkSizeStrategyProvider = DoubleCheck.provider(HeapSizeChunkSizeStrategy_Factory.create())));
            notificationsChannelProvider = DoubleCheck.provider(NotificationsChannel_Factory.create());
            clientDataChannelProvider = DoubleCheck.provider(ClientDataChannel_Factory.create());
            // The repository provider is wrapped once and the same instance is handed to the
            // business users, business teams and account info channels.
            businessUsersChannelProvider = DoubleCheck.provider(BusinessUsersChannel_Factory.create((Provider) (provideUserRepositoryProvider = DoubleCheck.provider((Provider) UserModule_ProvideUserRepositoryFactory.create(this.googlePlayApplicationComponentImpl.provideUserRepositoryAccountResourceProvider$store_database_releaseProvider,
                    provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider)))));
            // The raw cast passes the scoped repository provider unchanged.
            businessTeamsChannelProvider = DoubleCheck.provider(BusinessTeamsChannel_Factory.create((Provider) provideUserRepositoryProvider));
            accountInfoChannelProvider = DoubleCheck.provider(AccountInfoChannel_Factory.create((Provider) provideUserRepositoryProvider));
            contactsChannelProvider = DoubleCheck.provider(ContactsChannel_Factory.create());
            fileCollectionsChannelProvider = DoubleCheck.provider(FileCollectionsChannel_Factory.create());
            sharedLinksChannelProvider = DoubleCheck.provider(SharedLinksChannel_Factory.create());
            fileRequestsChannelProvider = DoubleCheck.provider(FileRequestsChannel_Factory.create());
            backupsChannelProvider = DoubleCheck.provider(BackupsChannel_Factory.create());
            // Comes after every channel provider above, which are fields of this component. A
            // channel assigned below this line would still be null when the builder runs.
            subscriptionChannelsSetOfSubscriptionChannelOfProvider = subscriptionChannelsSetOfSubscriptionChannelOfBuilder(module);
            sharedPreferencesResourceProvider = DoubleCheck.provider(UserSettingsModule_Companion_SharedPreferencesResourceProviderFactory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
                    provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider));
        }

    /**
     * Wiring step for session providers. Each create() call gets the current value of the fields
     * it is passed, so a field must be assigned before it is used as an argument here; one read
     * too early would be passed as null. The session fields used here but not set here, such as
     * the SQLite helper and current user, must be set before this method runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final UserSessionModule userSessionModuleParam) {
      // Needs sharedPreferencesResourceProvider to be assigned already. This bare factory makes a
      // new store per get(), but the singleton on the next line only asks it once.
      this.sharedPrefsAutoUploadFolderStoreProvider = SharedPrefsAutoUploadFolderStore_Factory.create(sharedPreferencesResourceProvider);
      this.provideAutoUploadFolderStore$autoupload_releaseProvider = DoubleCheck.provider(AutoUploadFoldersModule_ProvideAutoUploadFolderStore$autoupload_releaseFactory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, sharedPrefsAutoUploadFolderStoreProvider));
      this.autoUploadFolderSubscriptionHandlerProvider = AutoUploadFolderSubscriptionHandler_Factory.create(provideAutoUploadFolderStore$autoupload_releaseProvider);
      // The handler is unscoped on its own; this wrapper makes every consumer of the bound channel
      // handler share one instance.
      this.bindAutoFolderHandler$autoupload_releaseProvider = DoubleCheck.provider((Provider) autoUploadFolderSubscriptionHandlerProvider);
      this.bindMetadataCloudEntryStoreProvider = DoubleCheck.provider(FileStoreModule_BindMetadataCloudEntryStoreFactory.create(provideSqlSqLiteOpenHelperProvider));
      this.databaseShareEntryStoreProvider = DatabaseShareEntryStore_Factory.create(provideSqlSqLiteOpenHelperProvider);
      this.bindShareEntryStoreProvider = DoubleCheck.provider((Provider) databaseShareEntryStoreProvider);
      // The entry store and share store it receives are the session singletons from the two lines
      // above, so diffs write into the same stores the rest of the session reads.
      this.diffSubscriptionHandlerProvider = DiffSubscriptionHandler_Factory.create(bindMetadataCloudEntryStoreProvider, bindShareEntryStoreProvider, provideUserRepositoryProvider, provideScopeDisposableProvider);
      // Service location is fixed once per session. The transformer, endpoint provider, API client
      // and composer below all key off this one value.
      this.provideCurrentServiceLocation$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(UserSessionModule_ProvideCurrentServiceLocation$pcloud_googleplay_pCloudReleaseFactory.create(userSessionModuleParam));
      this.addPermissionsTypeAdapterProvider = DoubleCheck.provider(SharesOperationsModule_AddPermissionsTypeAdapterFactory.create());
      this.typeAdaptersMapOfClassOfAndTypeAdapterOfProvider = typeAdaptersMapOfClassOfAndTypeAdapterOfBuilder(userSessionModuleParam);
      this.eventBatchResponseTypeBindingsMapOfStringAndClassOfProvider = eventBatchResponseTypeBindingsMapOfStringAndClassOfBuilder(userSessionModuleParam);
      // Must come after the event batch bindings map on the previous line, because that provider
      // is passed in here.
      this.provideSubscribeResponseTypeAdapterFactory$coreProvider = SubscriptionsCoreModule_Companion_ProvideSubscribeResponseTypeAdapterFactory$coreFactory.create(eventBatchResponseTypeBindingsMapOfStringAndClassOfProvider);
      this.typeAdapterFactoriesSetOfTypeAdapterFactoryProvider = typeAdapterFactoriesSetOfTypeAdapterFactoryBuilder(userSessionModuleParam);
      this.typeAliasesMapOfClassOfAndClassOfProvider = typeAliasesMapOfClassOfAndClassOfBuilder(userSessionModuleParam);
      // Not memoized here, so each get() asks the factory again. The composer below is a
      // singleton, so in practice it gets one transformer.
      this.provideTransformerProvider = UserSessionNetworkingModule_ProvideTransformerFactory.create(provideCurrentServiceLocation$pcloud_googleplay_pCloudReleaseProvider, this.googlePlayApplicationComponentImpl.bindTransformerProvider$operations_releaseProvider, typeAdaptersMapOfClassOfAndTypeAdapterOfProvider, typeAdapterFactoriesSetOfTypeAdapterFactoryProvider, typeAliasesMapOfClassOfAndClassOfProvider);
      // The composer-builder factory is created fresh here and not shared with any other provider
      // in this method.
      this.provideBestEndpointProvider = DoubleCheck.provider(UserSessionNetworkingModule_ProvideBestEndpointProviderFactory.create(googlePlayApplicationComponentImpl.provideNetworkStateFlowProvider, googlePlayApplicationComponentImpl.bindTransformerProvider$operations_releaseProvider, googlePlayApplicationComponentImpl.provideApiClientBuilderProvider, NetworkingModule_Companion_ProvideApiComposerBuilderFactory.create()));
      // Built after the best-endpoint singleton it depends on. Reordering these two lines would
      // pass null.
      this.provideEndpointProvider = DoubleCheck.provider(UserSessionNetworkingModule_ProvideEndpointProviderFactory.create(provideCurrentServiceLocation$pcloud_googleplay_pCloudReleaseProvider, provideBestEndpointProvider));
      // Not memoized: every get() goes back to the module with the current user and account
      // storage rather than caching one token string.
      this.provideToken$pcloud_googleplay_pCloudReleaseProvider = UserSessionModule_ProvideToken$pcloud_googleplay_pCloudReleaseFactory.create(userSessionModuleParam, provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, this.googlePlayApplicationComponentImpl.provideMutableAccountStorage$store_database_releaseProvider);
      // Single API client per session. It must exist before the token interceptor on the next
      // line, which takes it as an argument.
      this.provideApiClientProvider = DoubleCheck.provider(UserSessionNetworkingModule_ProvideApiClientFactory.create(provideCurrentServiceLocation$pcloud_googleplay_pCloudReleaseProvider, this.googlePlayApplicationComponentImpl.bindApiClientProvider, provideEndpointProvider, provideToken$pcloud_googleplay_pCloudReleaseProvider));
      this.provideApiFactoryProvider = DoubleCheck.provider(LegacyNetworkingModule_ProvideApiFactoryFactory.create(provideApiClientProvider, provideEndpointProvider, (Provider) InvalidTokenInterceptor_Factory.create((Provider) this.googlePlayApplicationComponentImpl.defaultAccountManagerProvider, provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider)));
      // The raw Provider cast lets the application-level account manager provider be passed where
      // the factory expects a different generic type. The unchecked warning is suppressed on this
      // method.
      this.invalidTokenResponseInterceptorProvider = InvalidTokenResponseInterceptor_Factory.create(provideApiClientProvider, (Provider) this.googlePlayApplicationComponentImpl.defaultAccountManagerProvider, provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider);
      this.provideInvalidTokenResponseInterceptor$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(UserSessionModule_ProvideInvalidTokenResponseInterceptor$pcloud_googleplay_pCloudReleaseFactory.create(userSessionModuleParam, invalidTokenResponseInterceptorProvider));
      // Depends on the client, transformer and interceptor above, so it has to stay after all
      // three. Everything that needs a composer in this session shares this one.
      this.provideApiComposerProvider = DoubleCheck.provider(UserSessionNetworkingModule_ProvideApiComposerFactory.create(provideCurrentServiceLocation$pcloud_googleplay_pCloudReleaseProvider, this.googlePlayApplicationComponentImpl.bindApiComposerProvider, provideTransformerProvider, provideApiClientProvider, provideInvalidTokenResponseInterceptor$pcloud_googleplay_pCloudReleaseProvider));
      this.pCloudNotificationsManager$notificationsProvider = NotificationsModule_Companion_PCloudNotificationsManager$notificationsFactory.create(provideApiComposerProvider);
      // Unscoped wrapper over the notifications API. The session-scoped manager is made from it in
      // initialize5.
      this.defaultPCloudNotificationsManagerProvider = DefaultPCloudNotificationsManager_Factory.create(pCloudNotificationsManager$notificationsProvider);
    }

    /**
     * Second wiring step. It relies on initialize4 having run first, for the notification manager,
     * API composer and shared preferences providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize5(final UserSessionModule userSessionModuleParam) {
      // One notification manager per session. It shares the session's scope disposable with the
      // diff handler.
      this.provideNotificationManagerProvider = DoubleCheck.provider(NotificationsModule_Companion_ProvideNotificationManagerFactory.create(defaultPCloudNotificationsManagerProvider, provideScopeDisposableProvider));
      this.notificationSubscriptionHandlerProvider = NotificationSubscriptionHandler_Factory.create(provideNotificationManagerProvider);
      // The contacts store is a singleton so that the business-users, teams and contacts handlers
      // all write to the same instance.
      this.databaseAccountContactsStoreProvider = DoubleCheck.provider(DatabaseAccountContactsStore_Factory.create(provideSqlSqLiteOpenHelperProvider));
      this.businessUsersSubscriptionHandlerProvider = BusinessUsersSubscriptionHandler_Factory.create((Provider) databaseAccountContactsStoreProvider);
      // The raw Provider cast passes the database store provider where the factory declares a
      // different store type.
      this.teamsSubscriptionHandlerProvider = TeamsSubscriptionHandler_Factory.create((Provider) databaseAccountContactsStoreProvider);
      this.contactsSubscriptionHandlerProvider = ContactsSubscriptionHandler_Factory.create((Provider) databaseAccountContactsStoreProvider);
      this.bindRemoteFileFileCollectionStoreProvider = DoubleCheck.provider(FileStoreModule_BindRemoteFileFileCollectionStoreFactory.create(provideSqlSqLiteOpenHelperProvider));
      this.fileCollectionsSubscriptionHandlerProvider = FileCollectionsSubscriptionHandler_Factory.create(bindRemoteFileFileCollectionStoreProvider);
      this.databaseOfflineAccessStoreProvider = DatabaseOfflineAccessStore_Factory.create(provideSqlSqLiteOpenHelperProvider);
      // Every consumer of the offline access store gets one shared database-backed instance. The
      // unwrapped provider above is only read through this one.
      this.bindOfflineAccessStore$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider((Provider) databaseOfflineAccessStoreProvider);
      // Delegate is assigned later, once the task manager binding is built.
      this.provideTaskManager$coreProvider = new DelegateFactory<>();
      this.defaultAutoUploadMediaProvider = DefaultAutoUploadMediaProvider_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
      this.bindUploadTargetProvider$autoupload_releaseProvider = DoubleCheck.provider((Provider) defaultAutoUploadMediaProvider);
      this.databaseUploadedMediaCacheProvider = DatabaseUploadedMediaCache_Factory.create(provideSqlSqLiteOpenHelperProvider);
      // The uploaded-media cache is shared by the checksum calculator and the media scanner, so
      // both see the same cached entries.
      this.provideAutoUploadCache$autoupload_releaseProvider = DoubleCheck.provider((Provider) databaseUploadedMediaCacheProvider);
      this.databaseRemoteFilesChecksumCacheProvider = DatabaseRemoteFilesChecksumCache_Factory.create(provideSqlSqLiteOpenHelperProvider);
      this.bindRemoteChecksumsCache$autoupload_releaseProvider = DoubleCheck.provider((Provider) databaseRemoteFilesChecksumCacheProvider);
      // The checksum API is built on the session composer, so checksum requests go through the
      // same client and token interceptor.
      this.provideChecksumApi$autoupload_releaseProvider = DoubleCheck.provider(AutoUploadScanModule_Companion_ProvideChecksumApi$autoupload_releaseFactory.create(provideApiComposerProvider));
      this.nativeChecksumProvider = NativeChecksumProvider_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideChecksumApi$autoupload_releaseProvider);
      // One checksum calculator per session. It combines the remote checksum cache, the
      // uploaded-media cache and the native checksum provider, so all three must be assigned
      // above.
      this.provideChecksumCalculator$autoupload_releaseProvider = DoubleCheck.provider(FileMatcherModule_Companion_ProvideChecksumCalculator$autoupload_releaseFactory.create(bindRemoteChecksumsCache$autoupload_releaseProvider, provideAutoUploadCache$autoupload_releaseProvider, nativeChecksumProvider));
      this.databaseRemoteFileMatcherFactoryProvider = DatabaseRemoteFileMatcherFactory_Factory.create(provideSqlSqLiteOpenHelperProvider, provideChecksumCalculator$autoupload_releaseProvider);
      // The matcher factory uses the SQLite helper and the session checksum calculator. Wrapping
      // it makes the scanner and any other user share one factory.
      this.provideRemoteFileMatcherFactory$autoupload_releaseProvider = DoubleCheck.provider((Provider) databaseRemoteFileMatcherFactoryProvider);
      this.defaultMediaUploadScannerProvider = DefaultMediaUploadScanner_Factory.create(bindUploadTargetProvider$autoupload_releaseProvider, provideAutoUploadCache$autoupload_releaseProvider, provideRemoteFileMatcherFactory$autoupload_releaseProvider);
      // Single scanner per session. It is built from the upload target, uploaded-media cache and
      // matcher factory singletons above.
      this.provideMediaUploadScanner$autoupload_releaseProvider = DoubleCheck.provider((Provider) defaultMediaUploadScannerProvider);
      // A new state store per get(). It uses the same shared preferences resource provider as the
      // auto-upload folder store.
      this.sharedPrefsAutoUploadStateStoreProvider = SharedPrefsAutoUploadStateStore_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, sharedPreferencesResourceProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize6(UserSessionModule userSessionModule) {
      // The AutoUploadStateStore binding resolves through the same provider as
      // SharedPrefsAutoUploadStateStore.
      this.bindAutoUploadSettings$autoupload_releaseProvider = DoubleCheck.provider((Provider) sharedPrefsAutoUploadStateStoreProvider);
      this.provideAutoUploadApi$autoupload_releaseProvider = DoubleCheck.provider(AutoUploadFoldersModule_ProvideAutoUploadApi$autoupload_releaseFactory.create(provideApiComposerProvider));
      this.provideDatabaseCloudEntryLoaderProvider = DoubleCheck.provider(FileStoreModule_ProvideDatabaseCloudEntryLoaderFactory.create(provideSqlSqLiteOpenHelperProvider));
      // legacyDeviceIdProvider is assigned inline, so it is set as a side effect of building the
      // legacy device id binding.
      this.provideLegacyDeviceId$autoupload_releaseProvider = DoubleCheck.provider(AutoUploadFoldersModule_ProvideLegacyDeviceId$autoupload_releaseFactory.create(legacyDeviceIdProvider = LegacyDeviceIdProvider_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, googlePlayApplicationComponentImpl.provideDeviceNameProvider$pcloud_googleplay_pCloudReleaseProvider)));
      // Delegate is set up later, once the subscription manager provider exists.
      DelegateFactory provideSubscriptionManager$core = new DelegateFactory();
      // The field and the local are one object, so the folder provider and the auto-upload manager
      // both receive this same delegate. Replacing the field later would not reach the folder
      // provider, which has already captured it.
      this.provideSubscriptionManager$coreProvider = provideSubscriptionManager$core;
      this.realAutoUploadFolderProvider = DoubleCheck.provider(RealAutoUploadFolderProvider_Factory.create(provideAutoUploadApi$autoupload_releaseProvider, provideAutoUploadFolderStore$autoupload_releaseProvider, provideDatabaseCloudEntryLoaderProvider, this.googlePlayApplicationComponentImpl.provideDeviceId$pcloud_googleplay_pCloudReleaseProvider, provideLegacyDeviceId$autoupload_releaseProvider, this.googlePlayApplicationComponentImpl.provideDeviceName$pcloud_googleplay_pCloudReleaseProvider, provideSubscriptionManager$core));
      this.defaultAutoUploadFileScanDispatcherProvider = DoubleCheck.provider(DefaultAutoUploadFileScanDispatcher_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));
      this.provideAutoUploadOperationsScope$autoupload_releaseProvider = DoubleCheck.provider(AutoUploadModule_Companion_ProvideAutoUploadOperationsScope$autoupload_releaseFactory.create(provideScopeDisposableProvider));
      // The raw casts pass the concrete RealAutoUploadFolderProvider and
      // DefaultAutoUploadFileScanDispatcher providers where the factory takes other provider
      // types. The three fields assigned just above must stay before this line.
      this.defaultAutoUploadManagerProvider = DoubleCheck.provider(DefaultAutoUploadManager_Factory.create(provideTaskManager$coreProvider, provideMediaUploadScanner$autoupload_releaseProvider, bindAutoUploadSettings$autoupload_releaseProvider, (Provider) realAutoUploadFolderProvider, bindUploadTargetProvider$autoupload_releaseProvider, (Provider) defaultAutoUploadFileScanDispatcherProvider, provideSubscriptionManager$coreProvider, this.googlePlayApplicationComponentImpl.provideNetworkStateFlowProvider, provideAutoUploadOperationsScope$autoupload_releaseProvider));
      // onboardingStepsSetOfOnboardingStepProvider is assigned inline as the argument.
      this.provideOnboardingSteps$onboarding_releaseProvider = OnboardingModule_Companion_ProvideOnboardingSteps$onboarding_releaseFactory.create(onboardingStepsSetOfOnboardingStepProvider = onboardingStepsSetOfOnboardingStepBuilder(userSessionModule));
      this.screenCheckKeySetOfStringProvider = screenCheckKeySetOfStringBuilder(userSessionModule);
      // provider and screenFlagsDefaultValuesMapOfStringAndBooleanProvider name the same object.
      Provider<Map<String, Boolean>> provider = screenFlagsDefaultValuesMapOfStringAndBooleanProvider = screenFlagsDefaultValuesMapOfStringAndBooleanBuilder(userSessionModule);
      this.bindScreenFlags$settings_releaseProvider = DoubleCheck.provider((Provider) (sharedPrefsScreenFlagsProvider = SharedPrefsScreenFlags_Factory.create(sharedPreferencesResourceProvider, screenCheckKeySetOfStringProvider, provider)));
      // This action and the reminder action below share the same bindScreenFlags provider, so it
      // must be assigned first.
      this.bindMediaScanNotificationController$autoupload_releaseProvider = DoubleCheck.provider((Provider) (mediaScanNotificationControllerProvider = MediaScanNotificationController_Factory.create(this.googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider, this.googlePlayApplicationComponentImpl.provideApplicationStateProvider$pcloud_googleplay_pCloudReleaseProvider, this.bindScreenFlags$settings_releaseProvider)));
      this.bindAutoUploadReminderInitializationAction$autoupload_releaseProvider = DoubleCheck.provider((Provider) (autoUploadReminderInitializationActionProvider = AutoUploadReminderInitializationAction_Factory.create((Provider) this.googlePlayApplicationComponentImpl.defaultAutoUploadReminderControllerProvider, this.bindScreenFlags$settings_releaseProvider)));
      // This set is assigned after the two InitializationAction bindings above and before the
      // auto-upload manager, which consumes it.
      this.setOfInitializationActionOfAutoUploadManagerProvider = setOfInitializationActionOfAutoUploadManagerBuilder(userSessionModule);
      // provideAutoUploadManager$autoupload_releaseProvider is assigned inline. Unlike most
      // bindings here, the metered-network monitor provider itself is not wrapped in
      // SingleInstance.
      this.autoUploadMeteredNetworkConstraintMonitorProvider = AutoUploadMeteredNetworkConstraintMonitor_Factory.create(provideAutoUploadManager$autoupload_releaseProvider = DoubleCheck.provider(AutoUploadModule_Companion_ProvideAutoUploadManager$autoupload_releaseFactory.create(defaultAutoUploadManagerProvider, provideAutoUploadOperationsScope$autoupload_releaseProvider, setOfInitializationActionOfAutoUploadManagerProvider)), this.googlePlayApplicationComponentImpl.provideNetworkStateFlowProvider);
      // This is a second operations-scope binding, separate from the one built at 108, though both
      // come from provideScopeDisposableProvider. The auto-upload manager uses the one at 108,
      // while the media-permissions monitor below uses this one.
      this.provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(UserSessionModule_ProvideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseFactory.create(userSessionModule, provideScopeDisposableProvider));
      // Like the metered-network monitor, this provider is not wrapped in SingleInstance.
      this.requiresMediaPermissionsMonitorProvider = RequiresMediaPermissionsMonitor_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, this.googlePlayApplicationComponentImpl.provideApplicationStateProvider$pcloud_googleplay_pCloudReleaseProvider, this.provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider);
    }

    /**
     * Wires the session providers in one pass. It only reads provideScopeDisposableProvider,
     * provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, provideTaskManager$coreProvider,
     * provideSqlSqLiteOpenHelperProvider, provideSubscriptionManager$coreProvider,
     * provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider,
     * bindAutoUploadSettings$autoupload_releaseProvider, provideApiComposerProvider and
     * provideUserRepositoryProvider, so they must be set before it runs, or the factories below
     * receive null.
     */
    private void initialize7(final UserSessionModule userSessionModule) {
      this.networkConstraintMonitorProvider = DoubleCheck.provider(NetworkConstraintMonitor_Factory.create(this.googlePlayApplicationComponentImpl.provideNetworkStateFlowProvider));
      this.freeSpaceAvailabilityJobInitializerProvider = FreeSpaceAvailabilityJobInitializer_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideScopeDisposableProvider);
      this.userLoginActionsSetOfRunnableProvider = userLoginActionsSetOfRunnableBuilder(userSessionModule);
      // Must stay ahead of the task manager initializer and the over-quota monitor, which both
      // take this field. Assigning it later would pass them null.
      this.provideBackgroundTasksScope$coreProvider = DoubleCheck.provider(BackgroundTasksCoreModule_Companion_ProvideBackgroundTasksScope$coreFactory.create(provideScopeDisposableProvider));
      this.provideTaskManagerInitForUserSessionProvider = BackgroundTasksModule_Companion_ProvideTaskManagerInitForUserSessionFactory.create(provideBackgroundTasksScope$coreProvider, provideTaskManager$coreProvider);
      this.providePaymentsSyncWorkInitializer$pcloud_googleplay_pCloudReleaseProvider = GooglePlayPaymentsModule_Companion_ProvidePaymentsSyncWorkInitializer$pcloud_googleplay_pCloudReleaseFactory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, provideScopeDisposableProvider);
      // Two nested assignments happen here as side effects. The query statistics store is built
      // first, then the statistics initializer is built from it, and the session module wraps that
      // result. All three fields are set by this single statement.
      this.provideFilesStatisticsInitializer$pcloud_googleplay_pCloudReleaseProvider = UserSessionModule_ProvideFilesStatisticsInitializer$pcloud_googleplay_pCloudReleaseFactory.create(userSessionModule, filesStatisticsInitializerProvider = FilesStatisticsInitializer_Factory.create((Provider) (databaseQueryStatisticsStoreProvider = DoubleCheck.provider(DatabaseQueryStatisticsStore_Factory.create(provideSqlSqLiteOpenHelperProvider))), provideSubscriptionManager$coreProvider, provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider));
      // The raw Provider cast skips the compile-time check on the provided type. A mismatch between the
      // account state type and what the factory expects would only show up at runtime.
      this.provideSessionStartEndLogging$pcloud_googleplay_pCloudReleaseProvider = UserSessionModule_ProvideSessionStartEndLogging$pcloud_googleplay_pCloudReleaseFactory.create(userSessionModule, (Provider) this.googlePlayApplicationComponentImpl.hybridAccountStateProvider, provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, provideScopeDisposableProvider);
      this.mediaScanJobsInitializerProvider = MediaScanJobsInitializer_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideScopeDisposableProvider, bindAutoUploadSettings$autoupload_releaseProvider);
      // The notification settings data store is assigned inside this expression, before the
      // notification store that is built from it. The daily memory job on the next line needs the
      // store, so this line must stay above it.
      this.provideMemoriesNotificationStore$memories_releaseProvider = DoubleCheck.provider(MemoriesUiModule_Companion_ProvideMemoriesNotificationStore$memories_releaseFactory.create(provideMemoriesNotificationSettingsDataStore$memories_releaseProvider = DoubleCheck.provider(MemoriesUiModule_Companion_ProvideMemoriesNotificationSettingsDataStore$memories_releaseFactory.create(provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideScopeDisposableProvider))));
      this.dailyMemoryJobInitializerProvider = DailyMemoryJobInitializer_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideScopeDisposableProvider, provideMemoriesNotificationStore$memories_releaseProvider);
      this.provideFileCollaborationSupportedFileTypesApi$operations_android_releaseProvider = DoubleCheck.provider(AndroidFileOperationsModule_Companion_ProvideFileCollaborationSupportedFileTypesApi$operations_android_releaseFactory.create(provideApiComposerProvider));
      // Reads the API provider assigned on the line above, so the two lines must keep this order.
      this.fileCollaborationSupportedFileTypesInitializationProvider = FileCollaborationSupportedFileTypesInitialization_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideFileCollaborationSupportedFileTypesApi$operations_android_releaseProvider);
      // Placeholder provider; its delegate is set once the user manager's own dependencies exist.
      this.defaultUserManagerProvider = new DelegateFactory<>();
      // Receives the user manager placeholder while it still has no delegate. This works only
      // because the placeholder is filled in further down, before anything is expected to resolve
      // through it.
      this.duplicateScanConfigurationProvider = DuplicateScanConfiguration_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider, (Provider) defaultUserManagerProvider, this.googlePlayApplicationComponentImpl.provideNetworkStateFlowProvider);
      this.periodicJobsConfigurationProvider = PeriodicJobsConfiguration_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider);
      this.userSessionStartActionsSetOfRunnableProvider = userSessionStartActionsSetOfRunnableBuilder(userSessionModule);
      this.provideDisposableProvider = DoubleCheck.provider(UserSessionModule_ProvideDisposableFactory.create(userSessionModule, provideScopeDisposableProvider));
      // Completes the placeholder from above. The user login actions, the session start actions
      // and the disposable provider are all assigned earlier in this method, so moving this line
      // higher would hand the factory null providers.
      DelegateFactory.setDelegate(defaultUserManagerProvider, DoubleCheck.provider(DefaultUserManager_Factory.create((Provider) this.googlePlayApplicationComponentImpl.defaultAccountManagerProvider, provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, provideUserRepositoryProvider, userLoginActionsSetOfRunnableProvider, userSessionStartActionsSetOfRunnableProvider, provideDisposableProvider)));
      // Uses the same placeholder, which is complete by this point. It also depends on the
      // background tasks scope assigned further up.
      this.overQuotaConstraintMonitorProvider = DoubleCheck.provider(OverQuotaConstraintMonitor_Factory.create((Provider) defaultUserManagerProvider, provideBackgroundTasksScope$coreProvider));
      // Both crypto key store fields come from the same factory instance.
      // databaseCryptoKeyStoreProvider holds the bare factory, and
      // bindCache$android_releaseProvider holds it after passing through DoubleCheck.provider.
      this.bindCache$android_releaseProvider = DoubleCheck.provider((Provider) (databaseCryptoKeyStoreProvider = DatabaseCryptoKeyStore_Factory.create(provideSqlSqLiteOpenHelperProvider)));
    }

        /**
         * Each factory captures the field values as they are when create() is called. Every
         * provider read here must already be assigned, or null is captured and the failure only
         * shows on the first get(). Reordering these statements can cause that.
         */
        private void initialize8(UserSessionModule module) {
            // Not wrapped in DoubleCheck, so each get() builds a new Crypto from the cached key
            // store and the endpoint.
            provideCryptoProvider = CryptoModule_Companion_ProvideCryptoFactory.create(bindCache$android_releaseProvider,
                    provideEndpointProvider);
            provideCryptoSizeCalculatorProvider = DoubleCheck.provider(CryptoModule_Companion_ProvideCryptoSizeCalculatorFactory.create());
            // Only the bound interface provider is memoized. databaseCryptoFolderLoaderProvider
            // itself stays unscoped, so code that reads the raw field gets a new loader on each
            // get().
            bindCryptoFolderLoader$android_releaseProvider = DoubleCheck.provider((Provider) (databaseCryptoFolderLoaderProvider = DatabaseCryptoFolderLoader_Factory.create(provideSqlSqLiteOpenHelperProvider)));
            provideApi$operationsProvider = DoubleCheck.provider(CryptoOperationsModule_Companion_ProvideApi$operationsFactory.create(provideApiComposerProvider));
            bindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(UserSessionModule_BindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory.create(module,
                    provideSqlSqLiteOpenHelperProvider));
            provideBiometricAuthenticationOperationFactoryProvider = DoubleCheck.provider(CryptoModule_ProvideBiometricAuthenticationOperationFactoryFactory.create(provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider));
            // Memoized, so DefaultCryptoManager and the CryptoManager wrapper below read and write
            // the same state store.
            Provider stateDataStore = provideCryptoOperationsStateDataStore$android_releaseProvider = DoubleCheck.provider(CryptoModule_Companion_ProvideCryptoOperationsStateDataStore$android_releaseFactory.create(provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider,
                    this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
                    provideScopeDisposableProvider));
            // One DefaultCryptoManager per session component. The token, current user, endpoint
            // and network state are taken through providers, so they are read when the manager is
            // first built, not when this method runs.
            Provider cryptoManager = defaultCryptoManagerProvider = DoubleCheck.provider(DefaultCryptoManager_Factory.create(provideCryptoProvider,
                    provideCryptoSizeCalculatorProvider, bindCache$android_releaseProvider,
                    provideSubscriptionManager$coreProvider, bindCryptoFolderLoader$android_releaseProvider,
                    provideToken$pcloud_googleplay_pCloudReleaseProvider, provideEndpointProvider,
                    this.googlePlayApplicationComponentImpl.provideNetworkStateRxStateHolderProvider,
                    provideApi$operationsProvider, provideDatabaseCloudEntryLoaderProvider,
                    (Provider) provideUserRepositoryProvider,
                    bindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseProvider,
                    provideBiometricAuthenticationOperationFactoryProvider, stateDataStore));
            // RequiresCryptoMonitor depends on the CryptoManager wrapper built here, not on
            // DefaultCryptoManager directly. The wrapper and DefaultCryptoManager share the same
            // memoized state DataStore.
            requiresCryptoMonitorProvider = DoubleCheck.provider(RequiresCryptoMonitor_Factory.create(provideCryptoManager$operationsProvider = DoubleCheck.provider(CryptoOperationsModule_Companion_ProvideCryptoManager$operationsFactory.create(provideScopeDisposableProvider,
                    cryptoManager, provideCryptoOperationsStateDataStore$android_releaseProvider))));
            // Unscoped, so a new monitor is created over the application's storage state flow on
            // each get().
            requiresStorageMonitorProvider = RequiresStorageMonitor_Factory.create(this.googlePlayApplicationComponentImpl.provideStorageStateFlow$pcloud_googleplay_pCloudReleaseProvider);
            // The settings are memoized, but the metered-network monitor itself is unscoped. Each
            // get() creates a new monitor over the same settings instance.
            offlineTasksMeteredNetworkConstraintMonitorProvider = OfflineTasksMeteredNetworkConstraintMonitor_Factory.create(provideOfflineAccessSettings$settings_releaseProvider = DoubleCheck.provider((Provider) (sharedPrefsOfflineAccessSettingsProvider = SharedPrefsOfflineAccessSettings_Factory.create(sharedPreferencesResourceProvider))),
                    this.googlePlayApplicationComponentImpl.provideNetworkStateFlowProvider);
            GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl = this.googlePlayApplicationComponentImpl;
            // Unscoped, so each get() creates a new monitor. Its work runs in the auto-upload
            // operations scope.
            storagePermissionsMonitorProvider = StoragePermissionsMonitor_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
                    googlePlayApplicationComponentImpl.provideApplicationStateProvider$pcloud_googleplay_pCloudReleaseProvider,
                    provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider);
            // A single composite monitor per component. The task state resolver and the constraint
            // updater therefore observe the same constraint state.
            compositeConstraintMonitorProvider = DoubleCheck.provider(CompositeConstraintMonitor_Factory.create(mapOfClassOfAndConstraintMonitorOfProvider = mapOfClassOfAndConstraintMonitorOfBuilder(module)));
            taskConstraintCounterProvider = DoubleCheck.provider(TaskConstraintCounter_Factory.create());
            // The same resolver instance is later handed to TaskPersistenceUpdater, so state
            // resolution stays consistent between updating and persisting.
            Provider taskStateResolver = defaultTaskStateResolverProvider = DoubleCheck.provider(DefaultTaskStateResolver_Factory.create(compositeConstraintMonitorProvider));
            constraintTaskUpdaterProvider = ConstraintTaskUpdater_Factory.create(compositeConstraintMonitorProvider,
                    taskConstraintCounterProvider, taskStateResolver);
            // The key and serializer-module sets are unscoped. They are only read when the
            // memoized serialization format is first created, so in practice they are built once.
            setOfKeyOfProvider = setOfKeyOfBuilder(module);
            Provider serializersModules = setOfSerializersModuleProvider = setOfSerializersModuleBuilder(module);
            Provider serializationFormat = provideSerializationFormat$store_db_releaseProvider = DoubleCheck.provider(BackgroundTasksStoreModule_Companion_ProvideSerializationFormat$store_db_releaseFactory.create(setOfKeyOfProvider,
                    serializersModules));
            // Unscoped on its own. It becomes a single shared store only through
            // bindTaskRecordStore in initialize9, so consumers should use that binding.
            sQLiteTaskRecordStoreProvider = SQLiteTaskRecordStore_Factory.create(provideSqlSqLiteOpenHelperProvider,
                    serializationFormat);
        }

        /**
         * Must run after initialize8. It reads sQLiteTaskRecordStoreProvider and
         * defaultTaskStateResolverProvider, and these are only assigned there.
         */
        private void initialize9(UserSessionModule module) {
            // All task persistence shares this one record store instance.
            bindTaskRecordStore$store_db_releaseProvider = DoubleCheck.provider((Provider) sQLiteTaskRecordStoreProvider);
            mediaScanNotifierDownloadTaskCleanupActionProvider = MediaScanNotifierDownloadTaskCleanupAction_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
            // Delegate provider, bound to the real instance later in the graph setup.
            offlineAccessTaskCleanupActionProvider = OfflineAccessTaskCleanupAction_Factory.create((Provider) (bindInternalOfflineAccessManagerProvider = new DelegateFactory<>()));
            // All registered cleanup actions are combined into one memoized action, which
            // TaskPersistenceUpdater receives.
            provideTaskCleanupAction$coreProvider = DoubleCheck.provider(BackgroundTasksCoreModule_Companion_ProvideTaskCleanupAction$coreFactory.create(setOfTaskCleanupActionProvider = setOfTaskCleanupActionBuilder(module)));
            Provider constraintsByName = mapOfStringAndSetOfConstraintProvider = mapOfStringAndSetOfConstraintBuilder(module);
            taskPersistenceUpdaterProvider = DoubleCheck.provider(TaskPersistenceUpdater_Factory.create(bindTaskRecordStore$store_db_releaseProvider,
                    provideTaskCleanupAction$coreProvider, constraintsByName, (Provider) defaultTaskStateResolverProvider));
            setOfTaskUpdaterProvider = setOfTaskUpdaterBuilder(module);
            taskStateCounterProvider = DoubleCheck.provider(TaskStateCounter_Factory.create());
            setOfExecutionGroupProvider = setOfExecutionGroupBuilder(module);
            provideApiProvider = DoubleCheck.provider(FileOperationsModule_ProvideApiFactory.create(provideApiComposerProvider));
            provideTrashApiProvider = DoubleCheck.provider(FileOperationsModule_ProvideTrashApiFactory.create(provideApiComposerProvider));
            // Upload channels always use the plaintext factory, built from the API client, the
            // session token provider and the transformer.
            bindUploadChannelFactory$coreProvider = DoubleCheck.provider((Provider) (factoryProvider = PlaintextUploadChannel_Factory_Factory.create(provideApiClientProvider,
                    provideToken$pcloud_googleplay_pCloudReleaseProvider, provideTransformerProvider)));
            provideAuthorityProvider = DoubleCheck.provider(DocumentsProviderModule_Companion_ProvideAuthorityFactory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));
            // A placeholder so the URI and document-tree upload handlers can capture the file
            // operations manager before it exists. It must receive its delegate before the first
            // get() on either handler, because that get() also builds the manager.
            Provider fileOperationsManager = realFileOperationsManagerProvider = new DelegateFactory<>();
            pCloudDocumentsProviderUriUploadActionHandlerProvider = DoubleCheck.provider(PCloudDocumentsProviderUriUploadActionHandler_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
                    provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, provideAuthorityProvider, fileOperationsManager));
            documentTreeUriUploadActionHandlerProvider = DoubleCheck.provider(DocumentTreeUriUploadActionHandler_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
                    (Provider) provideTaskManager$coreProvider, (Provider) realFileOperationsManagerProvider));
            mediaStoreUriUploadActionHandlerProvider = DoubleCheck.provider(MediaStoreUriUploadActionHandler_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
                    (Provider) provideTaskManager$coreProvider));
            // The temp upload directory is resolved once per component from the current user. The
            // temp-file handler and the URI handler share that same directory.
            Provider tempUploadDirectory = provideTempUploadDirectory$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(PCloudFileOperationsModule_ProvideTempUploadDirectory$pcloud_googleplay_pCloudReleaseFactory.create(provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider,
                    googlePlayApplicationComponentImpl.provideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudReleaseProvider));
            tempUploadFileDirectoryUploadActionHandlerProvider = DoubleCheck.provider(TempUploadFileDirectoryUploadActionHandler_Factory.create((Provider) provideTaskManager$coreProvider,
                    tempUploadDirectory));
            Provider uriUploadActionHandler = uriUploadActionHandlerProvider = DoubleCheck.provider(UriUploadActionHandler_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
                    (Provider) provideTaskManager$coreProvider,
                    provideTempUploadDirectory$pcloud_googleplay_pCloudReleaseProvider));
            // Combines the five URI and file upload handlers into one memoized handler. Each
            // handler is also memoized on its own.
            provideUploadActionHandler$operations_android_releaseProvider = DoubleCheck.provider(AndroidFileOperationsModule_ProvideUploadActionHandler$operations_android_releaseFactory.create(pCloudDocumentsProviderUriUploadActionHandlerProvider,
                    documentTreeUriUploadActionHandlerProvider, mediaStoreUriUploadActionHandlerProvider,
                    tempUploadFileDirectoryUploadActionHandlerProvider, uriUploadActionHandler));
            // Unscoped, so each get() returns a new download handler over the shared task manager.
            filesDownloadActionHandlerProvider = FilesDownloadActionHandler_Factory.create((Provider) provideTaskManager$coreProvider);
        }

        /**
         * Calls the module method directly rather than the token provider. The token is derived
         * again from the current user and account storage on every call.
         */
        public String accessTokenString() {
            return userSessionModule.provideToken$pcloud_googleplay_pCloudRelease(provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider.get(),
                    googlePlayApplicationComponentImpl.provideMutableAccountStorage$store_database_releaseProvider.get());
        }

        /**
         * Returns a new loader on each call. Only the application context is shared.
         */
        public AllRootsMediaBrowserLoader allRootsMediaBrowserLoader() {
            return new AllRootsMediaBrowserLoader(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider.get());
        }

        /**
         * The worker factory map is assembled again on each call, and a new factory wraps it.
         */
        public AssistedWorkerProvidersFactory assistedWorkerProvidersFactory() {
            return new AssistedWorkerProvidersFactory(mapOfClassOfAndAssistedWorkerFactoryOf());
        }

    /**
     * Each call constructs a new listener. Callers that need one shared instance must keep the
     * returned object.
     */
    public AudioPlayerWidgetMediaSessionListener audioPlayerWidgetMediaSessionListener() {
      return new AudioPlayerWidgetMediaSessionListener(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider.get());
    }

    /**
     * Creates the pending intent from the application context, not from any activity, so it does
     * not hold a screen that may be gone.
     */
    public PendingIntent audioScreenPendingIntent() {
      return AudioModule_Companion_ProvideAudioScreenIntentFactory.provideAudioScreenIntent(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider.get());
    }

    public SetFactory<TaskWorker.Factory> backgroundTasksSetOfTaskWorkerFactoryBuilder(UserSessionModule module) {
      // The first argument counts the addProvider calls that follow (five) and the second counts
      // addCollectionProvider calls (none). Keep both in step when adding a worker factory.
      SetFactory.Builder builder = SetFactory.builder(5, 0);
      builder.addProvider(mediaUploadTaskWorkerFactoryProvider);
      builder.addProvider(filesDownloadTaskWorkerFactoryProvider);
      builder.addProvider(fileUploadTaskWorkerFactoryProvider);
      builder.addProvider(contentUploadTaskWorkerFactoryProvider);
      builder.addProvider(offlineFileDownloadTaskWorkerFactoryProvider);
      return builder.build();
    }

    /**
     * Wraps the whole set of media browser loaders in one loader, so callers do not pick a loader
     * per source.
     */
    public CompositeMediaBrowserLoader compositeMediaBrowserLoader() {
      return new CompositeMediaBrowserLoader(mediaBrowserLoadersSetOfMediaBrowserLoader());
    }

    /**
     * Four cache configurations (blob, thumbnail, temp file, offline), matching the builder size.
     */
    public SetFactory<ContentCacheConfiguration> contentCacheConfigurationsSetOfContentCacheConfigurationBuilder(UserSessionModule module) {
      SetFactory.Builder builder = SetFactory.builder(4, 0);
      builder.addProvider(provideBlobCacheConfiguration$filesProvider);
      builder.addProvider(provideThumbnailCacheConfiguration$filesProvider);
      builder.addProvider(provideTempFileCacheConfiguration$filesProvider);
      builder.addProvider(provideOfflineCacheConfigurationProvider);
      return builder.build();
    }

    /**
     * Routes each content key class to its loader. A lookup by key class selects exactly one
     * loader, so the key type decides which cache and source serve a request.
     */
    public MapFactory<Class<? extends ContentKey>, ContentLoader> contentLoadersMapOfClassOfAndContentLoaderBuilder(UserSessionModule module) {
      MapFactory.Builder builder = MapFactory.builder(4);
      builder.put(ThumbnailContentKey.class, provideImagesContentLoader$filesProvider);
      builder.put(ContactThumbnailContentKey.class, provideContactThumbnailContentLoader$filesProvider);
      // DocumentPreviewKey and OriginalContentKey use two distinct ContentLoader providers.
      // Swapping them would send previews and originals to the wrong loader.
      builder.put(DocumentPreviewKey.class, provideContentLoaderProvider);
      builder.put(OriginalContentKey.class, provideContentLoaderProvider2);
      return builder.build();
    }

    /**
     * Receives a CompositeDisposable from the same provider that
     * FreeSpaceAvailabilityJobInitializer uses at 355, plus the memories notification store.
     */
    public DailyMemoryJobInitializer dailyMemoryJobInitializer() {
      return new DailyMemoryJobInitializer(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider.get(),
          provideScopeDisposableProvider.get(),
          provideMemoriesNotificationStore$memories_releaseProvider.get());
    }

    /**
     * Every get() runs when this method is called. The scanner therefore holds whatever instances
     * the seven providers return at that moment, and a new scanner is built on each call.
     */
    public DefaultFreeSpaceScanner defaultFreeSpaceScanner() {
      return new DefaultFreeSpaceScanner(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider.get(),
          provideAutoUploadManager$autoupload_releaseProvider.get(),
          provideLocalFileMatcher$autoupload_releaseProvider.get(), realAutoUploadFolderProvider.get(),
          provideDatabaseCloudEntryLoaderProvider.get(),
          provideAutoUploadCache$autoupload_releaseProvider.get(),
          provideAutoUploadOperationsScope$autoupload_releaseProvider.get());
    }

    /**
     * Thumbnails are looked up through the auto-upload media provider bound for this session.
     */
    public DefaultMediaFolderThumbnailsProvider defaultMediaFolderThumbnailsProvider() {
      return new DefaultMediaFolderThumbnailsProvider(bindUploadTargetProvider$autoupload_releaseProvider.get());
    }

    /**
     * Maps each subscription channel name to the response class used for its event batches. Keys
     * are exact strings, so "collection" (singular) and "publinks" must match the channel names
     * byte for byte.
     */
    public MapFactory<String, Class<? extends EventBatchResponse<?>>> eventBatchResponseTypeBindingsMapOfStringAndClassOfBuilder(UserSessionModule module) {
      // Presized for 11 entries, one per put below. Adding or removing a channel means changing
      // this count too.
      MapFactory.Builder builder = MapFactory.builder(11);
      builder.put("diff", SubscriptionsDiffModule_Companion_BindDiffResponse$diffFactory.create());
      builder.put("notifications",
          SubscriptionsNotificationsModule_Companion_BindNotificationsResponse$notificationsFactory.create());
      builder.put("clientdata",
          SubscriptionsClientDataModule_Companion_ProvideClientDataResponse$clientdataFactory.create());
      builder.put("users", BusinessUsersSubscriptionsModule_Companion_BindUsersResponse$business_usersFactory.create());
      builder.put("teams", BusinessUsersSubscriptionsModule_Companion_BindTeamsResponse$business_usersFactory.create());
      builder.put("accountinfo",
          SubscriptionsAccountInfoModule_Companion_BindAccountInfoChannelResponse$business_accountFactory.create());
      builder.put("contacts", SubscriptionsContactsModule_Companion_BindContactsResponse$contactsFactory.create());
      builder.put("collection",
          SubscriptionsCollectionsModule_Companion_BindCollectionsEventBatchResponse$collectionsFactory.create());
      builder.put("publinks", LinkSubscriptionsModule_Companion_BindSharedLinkEventBatchResponse$linksFactory.create());
      builder.put("uploadlinks",
          LinkSubscriptionsModule_Companion_BindFileRequestEventBatchResponse$linksFactory.create());
      builder.put("thirdpartybackups",
          BackupsOperationsModule_Companion_BindBackupsEventBatchResponse$operationsFactory.create());
      return builder.build();
    }

    /**
     * Six channels get a stream adapter, and every key here also appears in the 11-entry response
     * map above. The other five (notifications, clientdata, publinks, uploadlinks,
     * thirdpartybackups) have a response type but no adapter.
     */
    public MapFactory eventStreamAdaptersMapOfStringAndEventStreamAdapterOfBuilder(UserSessionModule module) {
      MapFactory.Builder builder = MapFactory.builder(6);
      // Unlike the other five adapters, "diff" uses a factory created here rather than a provider
      // field of this session.
      builder.put("diff", OnTheFlyDiffEventStreamAdapter_Factory.create());
      builder.put("users", usersEventStreamAdapterProvider);
      builder.put("teams", teamsEventStreamAdapterProvider);
      builder.put("accountinfo", accountInfoEventStreamAdapterProvider);
      builder.put("contacts", contactsEventStreamAdapterProvider);
      builder.put("collection", collectionsEventStreamAdapterProvider);
      return builder.build();
    }

    public SetFactory<TaskUpdater> executionSetOfTaskUpdaterBuilder(UserSessionModule module) {
      // Zero single providers and one collection provider. The resulting set holds the TaskUpdater
      // elements of the provided Set, not that Set as one element.
      SetFactory.Builder builder = SetFactory.builder(0, 1);
      builder.addCollectionProvider(provideExecutionGroupExecutors$coreProvider);
      return builder.build();
    }

    /**
     * Four explore components, matching the size passed to the builder.
     */
    public SetFactory<Pair<ComponentKey, ComponentDescription>> exploreComponentsSetOfPairOfComponentKeyAndComponentDescriptionBuilder(UserSessionModule module) {
      SetFactory.Builder builder = SetFactory.builder(4, 0);
      builder.addProvider(declareExploreMemoriesComponentProvider);
      builder.addProvider(declareExplorePlacesComponentProvider);
      builder.addProvider(declareExploreFaceClustersComponentProvider);
      builder.addProvider(declareExploreMomentsComponentProvider);
      return builder.build();
    }

    /**
     * Three availability checks against four explore descriptions at 292. Memories has a
     * description but no availability entry; places, face clusters and moments have both.
     */
    public SetFactory<Pair<ComponentKey, Function1<Continuation<Boolean>, Object>>> exploreComponentsSetOfPairOfComponentKeyAndFunction1OfBooleanBuilder(UserSessionModule module) {
      SetFactory.Builder builder = SetFactory.builder(3, 0);
      builder.addProvider(declareExplorePlacesAvailability$gallery_releaseProvider);
      builder.addProvider(declareExploreFaceClustersAvailability$gallery_releaseProvider);
      builder.addProvider(declareExploreMomentsAvailability$gallery_releaseProvider);
      return builder.build();
    }

    /**
     * Reads collections through the session's SQLite helper. filesMediaBrowserLoader at 332 uses
     * the same provider, so both browse one database.
     */
    public FileCollectionsMediaBrowserLoader fileCollectionsMediaBrowserLoader() {
      return new FileCollectionsMediaBrowserLoader(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider.get(),
          provideSqlSqLiteOpenHelperProvider.get());
    }

    /**
     * Two triggers for collection rules, matching the builder size of 2.
     */
    public SetFactory<Function1<FileCollectionRule, Flow<Object>>> fileCollectionsSetOfFunction1OfFileCollectionRuleAndFlowOfObjectBuilder(UserSessionModule module) {
      SetFactory.Builder builder = SetFactory.builder(2, 0);
      builder.addProvider(fileCollectionReloadTriggerFactoryProvider);
      builder.addProvider(bindOfflineCollectionsTriggerFactory$files_releaseProvider);
      return builder.build();
    }

    /**
     * Two file loaders, plain and encrypted, matching the builder size of 2.
     */
    public SetFactory<ContentLoader> fileContentLoadersSetOfContentLoaderBuilder(UserSessionModule module) {
      SetFactory.Builder builder = SetFactory.builder(2, 0);
      builder.addProvider(plainFileContentLoaderProvider);
      builder.addProvider(encryptedFileContentLoaderProvider);
      return builder.build();
    }

    /**
     * The supported-types API is built on top of this session's ApiComposer, so its requests go
     * out under the current user.
     */
    public FilePreviewSupportedFileTypesPropertyProvider.FilePreviewSupportedFileTypesApi filePreviewSupportedFileTypesApi() {
      return PCloudUserContentModule_Companion_ProvideSupportedTypesApi$pcloud_googleplay_pCloudReleaseFactory.provideSupportedTypesApi$pcloud_googleplay_pCloudRelease(provideApiComposerProvider.get());
    }

    public FilesMediaBrowserLoader filesMediaBrowserLoader() {
      return new FilesMediaBrowserLoader(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider.get(),
          provideSqlSqLiteOpenHelperProvider.get());
    }

    /**
     * Builds the same five triggers as the builder at 344, in the same order, but resolves them
     * right away. A trigger added to one must be added to the other or the two views of the set
     * diverge.
     */
    public Set<Function1<FileDataSetRule, Flow<Object>>> filesSetOfFunction1OfFileDataSetRuleAndFlowOfObject() {
      return ImmutableSet.of((Function1<FileDataSetRule, Flow<Object>>) bindFilesTriggerFactory$files_releaseProvider.get(),
          (Function1<FileDataSetRule, Flow<Object>>) bindOfflineAccessStateTriggerFactory$files_releaseProvider.get(),
          (Function1<FileDataSetRule, Flow<Object>>) bindFavouritesFilesReloadTriggerFactory$files_releaseProvider.get(),
          (Function1) cloudEntryExclusionsTriggerFactoryProvider.get(), (Function1) fileCollectionsReloadTriggerFactoryProvider.get());
    }

    /**
     * Five trigger factories, matching the count of 5 passed to the builder.
     */
    public SetFactory<Function1<FileDataSetRule, Flow<Object>>> filesSetOfFunction1OfFileDataSetRuleAndFlowOfObjectBuilder(UserSessionModule module) {
      SetFactory.Builder builder = SetFactory.builder(5, 0);
      builder.addProvider(bindFilesTriggerFactory$files_releaseProvider);
      builder.addProvider(bindOfflineAccessStateTriggerFactory$files_releaseProvider);
      builder.addProvider(bindFavouritesFilesReloadTriggerFactory$files_releaseProvider);
      builder.addProvider(cloudEntryExclusionsTriggerFactoryProvider);
      builder.addProvider(fileCollectionsReloadTriggerFactoryProvider);
      return builder.build();
    }

    public FreeSpaceAvailabilityJobInitializer freeSpaceAvailabilityJobInitializer() {
      return new FreeSpaceAvailabilityJobInitializer(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider.get(),
          provideScopeDisposableProvider.get());
    }

    /**
     * A single gallery component, matching the builder size of 1.
     */
    public SetFactory<Pair<ComponentKey, ComponentDescription>> galleryComponentsSetOfPairOfComponentKeyAndComponentDescriptionBuilder(UserSessionModule module) {
      SetFactory.Builder builder = SetFactory.builder(1, 0);
      builder.addProvider(declareAutoUploadGallerySuggestionComponentProvider);
      return builder.build();
    }

    /**
     * Returns the account this session was opened for, as given by the current-user provider.
     */
    @Override
    public AccountEntry getAccountEntry() {
      return provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider.get();
    }

    @Override
    public DispatchingAndroidInjector<Object> getAndroidInjector() {
      // Builds a new injector on every call. Only class-keyed injector factories are supplied; the
      // string-keyed map is always empty.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The remaining accessors return provider.get() directly. Whether they share one instance or
     * create a new one depends on each provider, not on these methods.
     */
    @Override
    public ImageLoader getImageLoader() {
      return provideImageLoader$images_releaseProvider.get();
    }

    @Override
    public PresenterFactoryRegistry getPresenterFactoryRegistry() {
      return bindPresenterFactoryRegistry$android_releaseProvider.get();
    }

    @Override
    public ScreenFlags getScreenFlags() {
      return bindScreenFlags$settings_releaseProvider.get();
    }

    @Override
    public PCloudApiFactory getPcloudApiFactory() {
      return provideApiFactoryProvider.get();
    }

    @Override
    public UserManager getUserManager() {
      return defaultUserManagerProvider.get();
    }

    @Override
    public DisposableRegistry getUserScopeDisposables() {
      return provideScopeDisposableRegistryProvider.get();
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
      return bindViewModelFactory$android_releaseProvider.get();
    }

    public InAppReviewProperties inAppReviewProperties() {
      // Calls sharedPreferencesResourceProvider.get() on each invocation, so every call builds its
      // properties from whatever that provider returns at that moment.
      return InAppReviewModule_Companion_ProvideInAppReviewPropertiesFactory.provideInAppReviewProperties(
          sharedPreferencesResourceProvider.get());
    }

    public InAppReviewController inAppReviewController() {
      // Each call creates new properties through inAppReviewProperties() and passes them to the
      // controller factory. Two controllers obtained from separate calls therefore do not share a
      // properties object created here.
      return InAppReviewModule_Companion_ProvideInAppReviewControllerFactory.provideInAppReviewController(
          inAppReviewProperties());
    }

    /**
     * The userSessionModule parameter is not read; the set is built only from this component's
     * updater providers.
     */
    public SetFactory<Function2<CoroutineScope, StateRegistry<Boolean>, Unit>> initialLoadingStepsSetOfFunction2OfCoroutineScopeAndStateRegistryOfBooleanAndUnitBuilder(
        UserSessionModule userSessionModule) {
      // The first argument 5 matches the five add calls that follow. The providers are added as
      // they are, without calling get().
      SetFactory.Builder builder = SetFactory.builder(5, 0);
      builder.addProvider(updaterProvider);
      builder.addProvider(updaterProvider2);
      builder.addProvider(onboardingGateStepUpdaterProvider);
      builder.addProvider(updaterProvider3);
      builder.addProvider(updaterProvider4);
      return builder.build();
    }

    /**
     * Lists the state keys of the initial loading steps. It includes the initial sync,
     * post-notification and overquota steps, which have no updater in the companion set above.
     */
    public SetFactory<StateKey<Boolean>> initialLoadingStepsSetOfStateKeyOfBooleanBuilder(
        UserSessionModule userSessionModule) {
      // The first argument 8 matches the eight step keys added below. Each key is created fresh
      // through its factory's create() on every call.
      SetFactory.Builder builder = SetFactory.builder(8, 0);
      builder.addProvider(PaymentsUIModule_Companion_ProvideGoPremiumStep$pcloud_googleplay_pCloudReleaseFactory.create());
      builder.addProvider(InitialSyncModule_Companion_ProvideInitialSyncStep$initialsync_releaseFactory.create());
      builder.addProvider(InitialSyncModule_Companion_ProvideRequestPostNotificationsStep$initialsync_releaseFactory.create());
      builder.addProvider(OnboardingModule_Companion_ProvideWelcomeStep$onboarding_releaseFactory.create());
      builder.addProvider(OnboardingGateModule_Companion_ProvideOnboardingGateStep$pcloud_googleplay_pCloudReleaseFactory.create());
      builder.addProvider(NavigationModule_Companion_ProvideOverquotaStepFactory.create());
      builder.addProvider(NavigationModule_Companion_ProvideFileNavigationTutorialsStepFactory.create());
      builder.addProvider(ApplicationNavigationModule_Companion_ProvideHomeScreenTutorialsStep$pcloud_googleplay_pCloudReleaseFactory.create());
      return builder.build();
    }

    public Map<Class<? extends ListenableWorker>, AssistedWorkerFactory<?>> mapOfClassOfAndAssistedWorkerFactoryOf() {
      // Builds the worker-class-to-factory lookup. Every factory is obtained through its
      // provider's get() each time this method runs, so all twelve are resolved even if only one
      // worker is needed. The capacity 12 equals the number of put calls; keep them in step when
      // adding or removing a worker.
      return MapBuilder.<Class<? extends ListenableWorker>, AssistedWorkerFactory<?>>newMapBuilder(12)
          .put(SendEventWorker.class, factoryProvider9.get())
          .put(MediaUploadScanWorker.class, factoryProvider10.get())
          .put(MediaUploadScanScheduleWorker.class, factoryProvider11.get())
          .put(FreeSpaceAvailabilityWorker.class, factoryProvider12.get())
          .put(MediaScanWorker.class, factoryProvider13.get())
          .put(AutoUploadReminderWorker.class, factoryProvider14.get())
          .put(TaskExecutionWorker.class, factoryProvider15.get())
          .put(PaymentsSyncWorker.class, factoryProvider16.get())
          .put(DailyMemoryScanWorker.class, factoryProvider17.get())
          .put(EditedFileWorker.class, factoryProvider18.get())
          .put(DuplicateScanWorker.class, factoryProvider19.get())
          .put(PCloudSyncWorker.class, factoryProvider20.get())
          .build();    }

    public MapFactory<Class<? extends Constraint>, ConstraintMonitor<?>>
        mapOfClassOfAndConstraintMonitorOfBuilder(UserSessionModule userSessionModule) {
      // The capacity 8 equals the number of put calls below. The values stored are the monitor
      // providers themselves; no get() is called here, so building the map creates no monitor.
      MapFactory.Builder builder = MapFactory.builder(8);
      builder.put(AutoUploadMeteredNetworkConstraint.class, autoUploadMeteredNetworkConstraintMonitorProvider);
      builder.put(RequiresMediaPermissions.class, requiresMediaPermissionsMonitorProvider);
      builder.put(RequiresNetwork.class, networkConstraintMonitorProvider);
      builder.put(OverQuota.class, overQuotaConstraintMonitorProvider);
      builder.put(RequiresCrypto.class, requiresCryptoMonitorProvider);
      builder.put(RequiresExternalStorage.class, requiresStorageMonitorProvider);
      builder.put(OfflineTasksMeteredNetworkConstraint.class, offlineTasksMeteredNetworkConstraintMonitorProvider);
      builder.put(RequiresStoragePermissions.class, storagePermissionsMonitorProvider);
      return builder.build();
    }

        // Maps each injectable Android type to the factory of its injector subcomponent.
        public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The 62 passed here equals the number of f calls that follow. Adding or removing a
            // binding without changing this number leaves the two out of step. Each key is the
            // concrete class that receives injection. A type with no entry here has no injector
            // factory in this map. Entries one to six come from the parent component and the other
            // 56 from this session's fields. Moving a binding between the two graphs means
            // changing which object the provider is read from.
            return ((MapBuilder) MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(62))
                    .put(PCloudAuthenticatorActivity.class, googlePlayApplicationComponentImpl.pCloudAuthenticatorActivitySubcomponentFactoryProvider)
                    .put(UserSessionLifecycleCallback.class, googlePlayApplicationComponentImpl.userSessionLifecycleCallbackSubcomponentFactoryProvider)
                    .put(PCloudFirebaseMessagingService.class, googlePlayApplicationComponentImpl.pCloudFirebaseMessagingServiceSubcomponentFactoryProvider)
                    .put(ShortcutActivity.class, googlePlayApplicationComponentImpl.shortcutActivitySubcomponentFactoryProvider)
                    .put(InAppUpdateControllerProvider.class, googlePlayApplicationComponentImpl.inAppUpdateControllerProviderSubcomponentFactoryProvider)
                    .put(InAppUpdateNotifier.InAppUpdateDownloadCompleteReceiver.class, googlePlayApplicationComponentImpl.inAppUpdateDownloadCompleteReceiverSubcomponentFactoryProvider)
                    .put(PCloudJobService.class, pCloudJobServiceSubcomponentFactoryProvider)
                    .put(StartMediaScanReceiver.class, startMediaScanReceiverSubcomponentFactoryProvider)
                    .put(MediaFoldersSettingsActivity.class, mediaFoldersSettingsActivitySubcomponentFactoryProvider)
                    .put(RequestMediaLocationPermissionDialogFragment.class, requestMediaLocationPermissionDialogFragmentSubcomponentFactoryProvider)
                    .put(AutoUploadFolderPreference.class, autoUploadFolderPreferenceSubcomponentFactoryProvider)
                    .put(MirrorLocalPathsPreference.class, mirrorLocalPathsPreferenceSubcomponentFactoryProvider)
                    .put(MediaFolderMigrationPreference.class, mediaFolderMigrationPreferenceSubcomponentFactoryProvider)
                    .put(AutoUploadSplashActivity.class, autoUploadSplashActivitySubcomponentFactoryProvider)
                    .put(MediaUploadMigrationActivity.class, mediaUploadMigrationActivitySubcomponentFactoryProvider)
                    .put(TaskRecordListFragment.class, taskRecordListFragmentSubcomponentFactoryProvider)
                    .put(CryptoActivationService.class, cryptoActivationServiceSubcomponentFactoryProvider)
                    .put(CryptoComponentActivityCallbacks.class, cryptoComponentActivityCallbacksSubcomponentFactoryProvider)
                    .put(FreeSpaceService.class, freeSpaceServiceSubcomponentFactoryProvider)
                    .put(MarketingPromotionFragment.class, marketingPromotionFragmentSubcomponentFactoryProvider)
                    .put(HomeScreenFragment.class, homeScreenFragmentSubcomponentFactoryProvider)
                    .put(HomeActivity.class, homeActivitySubcomponentFactoryProvider)
                    .put(InAppReviewControllerProvider.class, inAppReviewControllerProviderSubcomponentFactoryProvider)
                    .put(PCloudMediaLibrarySessionService.class, pCloudMediaLibrarySessionServiceSubcomponentFactoryProvider)
                    .put(DailyMemoriesNotificationBroadcastReceiver.class, dailyMemoriesNotificationBroadcastReceiverSubcomponentFactoryProvider)
                    .put(OverQuotaReminderFragment.class, overQuotaReminderFragmentSubcomponentFactoryProvider)
                    .put(SaveToPCloudActivity.class, saveToPCloudActivitySubcomponentFactoryProvider)
                    .put(CryptoNavigationControllerFragment.class, cryptoNavigationControllerFragmentSubcomponentFactoryProvider)
                    .put(CryptoIntroFragment.class, cryptoIntroFragmentSubcomponentFactoryProvider)
                    .put(CloudEntryMenuActionsControllerFragment.class, cloudEntryMenuActionsControllerFragmentSubcomponentFactoryProvider)
                    .put(DefaultCloudEntrySelectionFragment.class, defaultCloudEntrySelectionFragmentSubcomponentFactoryProvider)
                    .put(CreateFileMenuActionsControllerFragment.class, createFileMenuActionsControllerFragmentSubcomponentFactoryProvider)
                    .put(GalleryCreateFileMenuActionsControllerFragment.class, galleryCreateFileMenuActionsControllerFragmentSubcomponentFactoryProvider)
                    .put(SaveDownloadLinkActivity.class, saveDownloadLinkActivitySubcomponentFactoryProvider)
                    .put(SaveSharedLinkService.class, saveSharedLinkServiceSubcomponentFactoryProvider)
                    .put(LauncherActionsLifecycleCallback.class, launcherActionsLifecycleCallbackSubcomponentFactoryProvider)
                    .put(ManageNotificationsFragment.class, manageNotificationsFragmentSubcomponentFactoryProvider)
                    .put(NotificationsFragment.class, notificationsFragmentSubcomponentFactoryProvider)
                    .put(PCloudDocumentsProvider.class, pCloudDocumentsProviderSubcomponentFactoryProvider)
                    .put(ContentUrisProvider.class, contentUrisProviderSubcomponentFactoryProvider)
                    .put(FilePreviewSupportedFileTypesPropertyProvider.class, filePreviewSupportedFileTypesPropertyProviderSubcomponentFactoryProvider)
                    .put(PasscodeLockGuard.class, passcodeLockGuardSubcomponentFactoryProvider)
                    .put(PasscodeResetHintDialogFragment.class, passcodeResetHintDialogFragmentSubcomponentFactoryProvider)
                    .put(SetPasscodeLockDialogFragment.class, setPasscodeLockDialogFragmentSubcomponentFactoryProvider)
                    .put(PasscodeRemovalFragment.class, passcodeRemovalFragmentSubcomponentFactoryProvider)
                    .put(PreviewSlidesFragment.class, previewSlidesFragmentSubcomponentFactoryProvider)
                    .put(EncryptionBiometricPreference.class, encryptionBiometricPreferenceSubcomponentFactoryProvider)
                    .put(NightModePreference.class, nightModePreferenceSubcomponentFactoryProvider)
                    .put(PasscodeLockPreference.class, passcodeLockPreferenceSubcomponentFactoryProvider)
                    .put(ThemeModeActivityLifecycleCallback.class, themeModeActivityLifecycleCallbackSubcomponentFactoryProvider)
                    .put(ShowSystemFilesPreference.class, showSystemFilesPreferenceSubcomponentFactoryProvider)
                    .put(OfflineAccessDataUsagePreference.class, offlineAccessDataUsagePreferenceSubcomponentFactoryProvider)
                    .put(ApplicationVersionPreference.class, applicationVersionPreferenceSubcomponentFactoryProvider)
                    .put(FeedbackPreference.class, feedbackPreferenceSubcomponentFactoryProvider)
                    .put(AboutFragment.class, aboutFragmentSubcomponentFactoryProvider)
                    .put(LegalFragment.class, legalFragmentSubcomponentFactoryProvider)
                    .put(FAQFragment.class, fAQFragmentSubcomponentFactoryProvider)
                    .put(BootupBroadcastReceiver.class, bootupBroadcastReceiverSubcomponentFactoryProvider)
                    .put(UserSetupActivity.class, userSetupActivitySubcomponentFactoryProvider)
                    .put(WebViewFragment.class, webViewFragmentSubcomponentFactoryProvider)
                    .put(DaggerWorkerFactory.class, daggerWorkerFactorySubcomponentFactoryProvider)
                    .put(FileCollaborationFragment.class, fileCollaborationFragmentSubcomponentFactoryProvider)
                    .put(GooglePickerSessionActionsBroadcastReceiver.class, googlePickerSessionActionsBroadcastReceiverSubcomponentFactoryProvider)
                    .put(GalleryHostFragment.class, galleryHostFragmentSubcomponentFactoryProvider)
                    .build();
        }

        // Binds each presenter class to the provider that creates it.
        public MapProviderFactory<Class<? extends Presenter<?>>, Presenter<?>> mapOfClassOfAndProviderOfPresenterOfBuilder(
                UserSessionModule module) {
            // The 20 passed here equals the number of c calls below, one per presenter class. Keep
            // this number in step when a presenter is added or removed. Each key is a presenter
            // class, and each value is the matching field of this session component. A presenter
            // class with no line here has no entry in the returned map.
            MapProviderFactory.Builder builder = MapProviderFactory.builder(20);
            builder.put(ShareDownloadLinkPresenter.class, shareDownloadLinkPresenterProvider);
            builder.put(DeleteFileRequestPresenter.class, deleteFileRequestPresenterProvider);
            builder.put(DeleteSharedLinkPresenter.class, deleteSharedLinkPresenterProvider);
            builder.put(DeleteActionPresenter.class, deleteActionPresenterProvider);
            builder.put(DownloadActionPresenter.class, downloadActionPresenterProvider);
            builder.put(OfflineAccessActionPresenter.class, offlineAccessActionPresenterProvider);
            builder.put(UploadActionPresenter.class, uploadActionPresenterProvider);
            builder.put(ClearTrashActionPresenter.class, clearTrashActionPresenterProvider);
            builder.put(FileRequestActionPresenter.class, fileRequestActionPresenterProvider);
            builder.put(CreateFolderActionPresenter.class, createFolderActionPresenterProvider);
            builder.put(CreatePublinkActionPresenter.class, createPublinkActionPresenterProvider);
            builder.put(RenameActionPresenter.class, renameActionPresenterProvider);
            builder.put(RestoreActionPresenter.class, restoreActionPresenterProvider);
            builder.put(CopyActionPresenter.class, copyActionPresenterProvider);
            builder.put(MoveActionPresenter.class, moveActionPresenterProvider);
            // PasswordChangePresenter belongs to settings but is bound here with the menu-action
            // presenters. Every presenter in this map is tied to the same session component.
            builder.put(PasswordChangePresenter.class, passwordChangePresenterProvider);
            builder.put(ChangeSharePermissionsActionPresenter.class, changeSharePermissionsActionPresenterProvider);
            builder.put(HandleShareInvitePresenter.class, handleShareInvitePresenterProvider);
            builder.put(StopShareActionPresenter.class, stopShareActionPresenterProvider);
            builder.put(EmailVerificationPresenter.class, emailVerificationPresenterProvider);
            // The map is built only after all 20 entries have been added. Any c call placed after
            // this line would not be part of the result.
            return builder.build();
        }

    /**
     * Builds the lookup table from each view model class to the provider that creates it. A view
     * model class that has no put call below has no entry in the returned map.
     */
    public ImmutableMap<Class<? extends ViewModel>, ViewModel> mapOfClassOfAndProviderOfViewModelBuilder(
        UserSessionModule module
        ) {
      // The expected size of 114 equals the number of put calls that follow, one per view model
      // class, from StatusBarNotifierViewModel through MomentClustersViewModel. When an entry is
      // added or removed, change this number with it so the hint keeps matching the real count.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(114);
      // The builder is used as a raw type, so the compiler does not check that a provider's
      // element type matches the class it is stored under. Each pair must name the same view
      // model, as in FeedbackViewModel.class with feedbackViewModelProvider on the next line. A
      // mismatched pair still compiles without error.
      builder.put(StatusBarNotifierViewModel.class, statusBarNotifierViewModelProvider);
      // The entries are grouped by feature area: audio, auto-upload, account, tasks, contacts,
      // crypto, payments, promotions, home, links, memories, files and search, passcode, backups,
      // gallery and explore. Keeping a new entry with its group makes it easier to check the list
      // against the 114 count. It also helps confirm that each class key appears only once.
      builder.put(FeedbackViewModel.class, feedbackViewModelProvider);
      builder.put(AudioFileDataSetViewModel.class, audioFileDataSetViewModelProvider);
      builder.put(PlaylistsDataSetViewModel.class, playlistsDataSetViewModelProvider);
      builder.put(AlbumsDataSetViewModel.class, albumsDataSetViewModelProvider);
      builder.put(ArtistsDataSetViewModel.class, artistsDataSetViewModelProvider);
      builder.put(PlaylistEntriesViewModel.class, playlistEntriesViewModelProvider);
      builder.put(AudioNavigationSettingsViewModel.class, audioNavigationSettingsViewModelProvider);
      // Auto-upload entries, including the suggestion, migration, media scan, media folder,
      // reminder, save-mode and battery-optimization view models.
      builder.put(AutoUploadConfigurationViewModel.class, autoUploadConfigurationViewModelProvider);
      builder.put(
          EnableAutoUploadSuggestionViewModel.class, 
          enableAutoUploadSuggestionViewModelProvider);
      builder.put(
          MediaUploadMigrationSuggestionViewModel.class, 
          mediaUploadMigrationSuggestionViewModelProvider);
      builder.put(MediaScanStateViewModel.class, mediaScanStateViewModelProvider);
      builder.put(MediaUploadMigrationViewModel.class, mediaUploadMigrationViewModelProvider);
      builder.put(MediaFoldersViewModel.class, mediaFoldersViewModelProvider);
      builder.put(
          AutoUploadReminderControllerViewModel.class, 
          autoUploadReminderControllerViewModelProvider);
      builder.put(SaveModeSuggestionViewModel.class, saveModeSuggestionViewModelProvider);
      builder.put(
          BatteryOptimizationSuggestionViewModel.class, 
          batteryOptimizationSuggestionViewModelProvider);
      builder.put(LogoutViewModel.class, logoutViewModelProvider);
      builder.put(AccountStateViewModel.class, accountStateViewModelProvider);
      builder.put(AccountSettingsViewModel.class, accountSettingsViewModelProvider);
      builder.put(InviteFriendViewModel.class, inviteFriendViewModelProvider);
      builder.put(TaskRecordCountViewModel.class, taskRecordCountViewModelProvider);
      builder.put(TaskRecordOperationsViewModel.class, taskRecordOperationsViewModelProvider);
      builder.put(TaskRecordsViewModel.class, taskRecordsViewModelProvider);
      builder.put(ContactsViewModel.class, contactsViewModelProvider);
      builder.put(ContactLoaderViewModel.class, contactLoaderViewModelProvider);
      builder.put(ContentSyncViewModel.class, contentSyncViewModelProvider);
      // Crypto entries. Each crypto view model type has its own field and its own key.
      builder.put(CryptoViewModel.class, cryptoViewModelProvider);
      builder.put(CryptoBiometricAuthViewModel.class, cryptoBiometricAuthViewModelProvider);
      builder.put(CryptoFolderSettingsViewModel.class, cryptoFolderSettingsViewModelProvider);
      builder.put(CryptoStateViewModel.class, cryptoStateViewModelProvider);
      builder.put(CryptoFolderHintViewModel.class, cryptoFolderHintViewModelProvider);
      builder.put(
          ActivateCryptoSuggestionVisibilityViewModel.class, 
          activateCryptoSuggestionVisibilityViewModelProvider);
      builder.put(PurchaseViewModel.class, purchaseViewModelProvider);
      builder.put(ProductListViewModel.class, productListViewModelProvider);
      builder.put(
          MarketingPromotionConfigurationViewModel.class, 
          marketingPromotionConfigurationViewModelProvider);
      builder.put(MarketingPromotionCardsViewModel.class, marketingPromotionCardsViewModelProvider);
      builder.put(
          DismissMarketingPromotionViewModel.class, 
          dismissMarketingPromotionViewModelProvider);
      builder.put(HomeCustomizationViewModel.class, homeCustomizationViewModelProvider);
      builder.put(HomeScreenViewModel.class, homeScreenViewModelProvider);
      builder.put(GoPremiumSuggestionViewModel.class, goPremiumSuggestionViewModelProvider);
      builder.put(DismissControllerViewModel.class, dismissControllerViewModelProvider);
      builder.put(InitialLoadingViewModel.class, initialLoadingViewModelProvider);
      builder.put(InitialSyncViewModel.class, initialSyncViewModelProvider);
      builder.put(OnboardingViewModel.class, onboardingViewModelProvider);
      builder.put(SharedLinkDataSetViewModel.class, sharedLinkDataSetViewModelProvider);
      builder.put(SharedLinkViewModel.class, sharedLinkViewModelProvider);
      builder.put(LinkViewersViewModel.class, linkViewersViewModelProvider);
      builder.put(UploadAccessViewModel.class, uploadAccessViewModelProvider);
      builder.put(SharedLinkOperationsViewModel.class, sharedLinkOperationsViewModelProvider);
      builder.put(LinkNavigationSettingsViewModel.class, linkNavigationSettingsViewModelProvider);
      builder.put(FileRequestsDataSetViewModel.class, fileRequestsDataSetViewModelProvider);
      // Memories entries. The exclusion view models for listing, adding, removing and entry data
      // each get a separate key.
      builder.put(MemoriesViewModel.class, memoriesViewModelProvider);
      builder.put(MemoriesNotificationViewModel.class, memoriesNotificationViewModelProvider);
      builder.put(MemoriesExclusionsViewModel.class, memoriesExclusionsViewModelProvider);
      builder.put(MemoriesExclusionsAddViewModel.class, memoriesExclusionsAddViewModelProvider);
      builder.put(
          MemoriesExclusionsRemoveViewModel.class, 
          memoriesExclusionsRemoveViewModelProvider);
      builder.put(
          MemoriesExclusionsEntryDataViewModel.class, 
          memoriesExclusionsEntryDataViewModelProvider);
      builder.put(InFolderFiltersViewModel.class, inFolderFiltersViewModelProvider);
      builder.put(CreateDocumentViewModel.class, createDocumentViewModelProvider);
      builder.put(PreviewPageProviderViewModel.class, previewPageProviderViewModelProvider);
      builder.put(FavouritesCollectionViewModel.class, favouritesCollectionViewModelProvider);
      builder.put(FileNavigationViewModel.class, fileNavigationViewModelProvider);
      builder.put(FileDataSetViewModel.class, fileDataSetViewModelProvider);
      builder.put(FilesPagingDataViewModel.class, filesPagingDataViewModelProvider);
      builder.put(CloudEntryDetailsViewModel.class, cloudEntryDetailsViewModelProvider);
      builder.put(FileNavigationSettingsViewModel.class, fileNavigationSettingsViewModelProvider);
      builder.put(NavigationModeSettingsViewModel.class, navigationModeSettingsViewModelProvider);
      builder.put(FileSortSettingsViewModel.class, fileSortSettingsViewModelProvider);
      builder.put(FilesSectionContentViewModel.class, filesSectionContentViewModelProvider);
      builder.put(RecentSearchesViewModel.class, recentSearchesViewModelProvider);
      // SearchSortViewModel has no provider field in this class. Its entry instead uses the
      // provider returned by SearchSortViewModel_Factory.create(), which is called each time this
      // map is built.
      builder.put(SearchSortViewModel.class, SearchSortViewModel_Factory.create());
      builder.put(ManageSubscriptionsViewModel.class, manageSubscriptionsViewModelProvider);
      builder.put(NotificationsViewModel.class, notificationsViewModelProvider);
      builder.put(
          FileCollectionOperationViewModel.class, 
          fileCollectionOperationViewModelProvider);
      builder.put(AddToHomeViewModel.class, addToHomeViewModelProvider);
      builder.put(CloudEntryViewModel.class, cloudEntryViewModelProvider);
      builder.put(ImageLoaderViewModel.class, imageLoaderViewModelProvider);
      // Passcode-lock entries. The enable, disable, unlock, biometric and settings view models are
      // each registered under their own class.
      builder.put(PasscodeLockViewModel.class, passcodeLockViewModelProvider);
      builder.put(EnablePasscodeLockViewModel.class, enablePasscodeLockViewModelProvider);
      builder.put(DisablePasscodeLockViewModel.class, disablePasscodeLockViewModelProvider);
      builder.put(UnlockPasscodeLockViewModel.class, unlockPasscodeLockViewModelProvider);
      builder.put(
          PasscodeLockBiometricAuthViewModel.class, 
          passcodeLockBiometricAuthViewModelProvider);
      builder.put(PasscodeLockSettingsViewModel.class, passcodeLockSettingsViewModelProvider);
      builder.put(PreviewViewModel.class, previewViewModelProvider);
      builder.put(ClearCacheViewModel.class, clearCacheViewModelProvider);
      builder.put(ScreenFlagsViewModel.class, screenFlagsViewModelProvider);
      builder.put(BusinessAccountInfoViewModel.class, businessAccountInfoViewModelProvider);
      builder.put(
          NavigationCustomizationViewModel.class, 
          navigationCustomizationViewModelProvider);
      builder.put(SharesDataSetViewModel.class, sharesDataSetViewModelProvider);
      builder.put(InviteToFolderViewModel.class, inviteToFolderViewModelProvider);
      builder.put(
          SetUserCryptoPasswordViewModel.class, 
          setUserCryptoPasswordViewModelProvider);
      builder.put(UserViewModel.class, userViewModelProvider);
      builder.put(VerifyEmailViewModel.class, verifyEmailViewModelProvider);
      builder.put(
          ApplicationNavigationViewModel.class, 
          applicationNavigationViewModelProvider);
      builder.put(
          FileCollaborationLinkViewModel.class, 
          fileCollaborationLinkViewModelProvider);
      // Backup entries, followed by the provider auth configuration entry.
      builder.put(BackupsListViewModel.class, backupsListViewModelProvider);
      builder.put(SingleBackupViewModel.class, singleBackupViewModelProvider);
      builder.put(BackupActionViewModel.class, backupActionViewModelProvider);
      builder.put(ReloadBackupsViewModel.class, reloadBackupsViewModelProvider);
      builder.put(
          ProviderAuthConfigurationViewModel.class, 
          providerAuthConfigurationViewModelProvider);
      // Gallery, explore, map, face-cluster and moment-cluster entries. MomentClustersViewModel is
      // the last of the 114 puts.
      builder.put(
          GalleryGridComponentsViewModel.class, 
          galleryGridComponentsViewModelProvider);
      builder.put(
          GalleryExploreComponentsViewModel.class, 
          galleryExploreComponentsViewModelProvider);
      builder.put(
          ExploreCustomizationViewModel.class, 
          exploreCustomizationViewModelProvider);
      builder.put(GalleryPagingDataViewModel.class, galleryPagingDataViewModelProvider);
      builder.put(GalleryGroupModeViewModel.class, galleryGroupModeViewModelProvider);
      // ElementPositionViewModel follows the same pattern as SearchSortViewModel above. It has no
      // provider field, and its provider comes from ElementPositionViewModel_Factory.create() on
      // every build of the map.
      builder.put(ElementPositionViewModel.class, ElementPositionViewModel_Factory.create());
      builder.put(MapClustersViewModel.class, mapClustersViewModelProvider);
      builder.put(MapCameraPositionViewModel.class, mapCameraPositionViewModelProvider);
      builder.put(LatestImageViewModel.class, latestImageViewModelProvider);
      builder.put(FaceClustersViewModel.class, faceClustersViewModelProvider);
      builder.put(FaceClusterRenameViewModel.class, faceClusterRenameViewModelProvider);
      builder.put(FaceClusterVisibilityViewModel.class, faceClusterVisibilityViewModelProvider);
      builder.put(MomentClustersViewModel.class, momentClustersViewModelProvider);
      // Every call starts from a new builder and returns a new map, and nothing here keeps that
      // map in a field. All maps built this way share the same provider field objects, though.
      // Whether two lookups yield the same view model instance therefore depends on those
      // providers, not on the map.
      return builder.build();
    }

    public MapFactory<Class<? extends ViewModel>, ViewModelAssistedFactory<?>> mapOfClassOfAndViewModelAssistedFactoryOfBuilder(
        UserSessionModule module) {
      // Sized for exactly the five view model factories put below, one per ViewModel class key.
      MapFactory.Builder<Class<? extends ViewModel>, ViewModelAssistedFactory<?>> b = MapFactory.builder(5);
      // The raw Provider cast lets each concretely typed factory provider be stored under the
      // ViewModelAssistedFactory<?> value type. The cast is unchecked, so every factory type put
      // here must really be a ViewModelAssistedFactory, or the mismatch only shows when the value
      // is used.
      b.put(WebSignInViewModel.class, (Provider) factoryProvider4);
      b.put(GooglePickerSessionViewModel.class, (Provider) factoryProvider5);
      b.put(PhotoClusterInfoViewModel.class, (Provider) factoryProvider6);
      b.put(FaceClusterInfoViewModel.class, (Provider) factoryProvider7);
      b.put(MomentClusterInfoViewModel.class, (Provider) factoryProvider8);
      return b.build();
    }

    public MapFactory<String, Set<Constraint>> mapOfStringAndSetOfConstraintBuilder(
        UserSessionModule module) {
      // Four constraint sets keyed by plain strings; the builder size matches the four puts. A
      // lookup with a string not listed here finds no entry in this map.
      MapFactory.Builder<String, Set<Constraint>> b = MapFactory.builder(4);
      b.put("upload_media", AutoUploadModule_Companion_ProvideMediaUploadConstraints$autoupload_releaseFactory.create());
      b.put("upload", FileTasksModule_Companion_ProvideUploadConstraints$filesFactory.create());
      b.put("download", FileTasksModule_Companion_ProvideDownloadConstraints$filesFactory.create());
      b.put("offline", OfflineTasksModule_Companion_ProvideOfflineAccessConstraints$offline_accessFactory.create());
      return b.build();
    }

    public MediaBrowserLoader mediaBrowserLoader() {
      return MediaBrowserLoaderModule_Companion_BindMediaBrowserLoader$browser_releaseFactory.bindMediaBrowserLoader$browser_release(compositeMediaBrowserLoader());
    }

    public Set<MediaBrowserLoader> mediaBrowserLoadersSetOfMediaBrowserLoader() {
      // The set is rebuilt on every call. The offline loader in it is a new instance each time,
      // because offlineFilesMediaBrowserLoader() constructs one per call.
      return SetsKt.setOf(allRootsMediaBrowserLoader(), fileCollectionsMediaBrowserLoader(), filesMediaBrowserLoader(), offlineFilesMediaBrowserLoader());
    }

    public MediaScanJobsInitializer mediaScanJobsInitializer() {
      // The context and the scope disposable are resolved here, once per call. The
      // AutoUploadStateStore is passed as its provider, so the initializer only gets the store
      // when it calls get() itself.
      return new MediaScanJobsInitializer(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider.get(), provideScopeDisposableProvider.get(), DoubleCheck.lazy(bindAutoUploadSettings$autoupload_releaseProvider));
    }

    public OfflineFilesMediaBrowserLoader offlineFilesMediaBrowserLoader() {
      // Each call builds a new loader. It takes the application context from the parent component
      // and the SQLite helper from this session.
      return new OfflineFilesMediaBrowserLoader(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider.get(), provideSqlSqLiteOpenHelperProvider.get());
    }

    public MapFactory<String, Function1<Function0<Unit>, UIComponent>> onboardingStepsMapOfStringAndFunction1OfFunction0OfUnitAndUIComponentBuilder(
        UserSessionModule module) {
      // Six screen-content entries, the same count as the step providers in
      // onboardingStepsSetOfOnboardingStepBuilder. Keys are literal strings, so lookups must use
      // exactly these spellings.
      MapFactory.Builder<String, Function1<Function0<Unit>, UIComponent>> b = MapFactory.builder(6);
      b.put("OnboardingAutomaticUploadStep", AutoUploadUIModule_Companion_ProvideAutomaticUploadOnboardingScreenContent$autoupload_releaseFactory.create());
      b.put("OnboardingEncryptionStep", CryptoUiModule_Companion_ProvideEncryptionOnboardingScreenContent$encryption_releaseFactory.create());
      b.put("OnboardingShareStep", OnboardingModule_Companion_ProvideShareScreenContent$onboarding_releaseFactory.create());
      b.put("OnboardingAudioPlayerStep", OnboardingModule_Companion_ProvideMediaPlayersScreenContent$onboarding_releaseFactory.create());
      b.put("OnboardingDocumentScanStep", NavigationModule_Companion_ProvideDocumentScanOnboardingScreenContent$files_releaseFactory.create());
      b.put("OnboardingThirdPartyBackupsStep", BackupsUIModule_Companion_ProvideThirdPartyBackupsOnboardingScreenContent$backups_releaseFactory.create());
      return b.build();
    }

    public SetFactory<OnboardingStep> onboardingStepsSetOfOnboardingStepBuilder(
        UserSessionModule module) {
      // Six single step providers and no collection providers; keep the counts in step with the
      // calls below.
      SetFactory.Builder<OnboardingStep> b = SetFactory.builder(6, 0);
      b.addProvider(OnboardingModule_Companion_ProvideShareStep$onboarding_releaseFactory.create());
      b.addProvider(OnboardingModule_Companion_ProvideAudioPlayerStep$onboarding_releaseFactory.create());
      b.addProvider(OnboardingModule_Companion_ProvideAutomaticUploadStep$onboarding_releaseFactory.create());
      b.addProvider(OnboardingModule_Companion_ProvideEncryptionStep$onboarding_releaseFactory.create());
      b.addProvider(OnboardingModule_Companion_ProvideDocumentScanStep$onboarding_releaseFactory.create());
      b.addProvider(OnboardingModule_Companion_ProvideThirdPartyBackupsStep$onboarding_releaseFactory.create());
      return b.build();
    }

    public SetFactory<String> screenCheckKeySetOfStringBuilder(UserSessionModule module) {
      // Sized for 13 single providers and 2 collection providers, matching the addProvider and
      // addCollectionProvider calls below. Keep both numbers in step when a key is added or
      // removed. Because the result is a Set, a key string produced by two providers appears only
      // once.
      SetFactory.Builder<String> b = SetFactory.builder(13, 2);
      b.addProvider(AutoUploadUIModule_Companion_BindReActivateAutoUploadReminderKey$autoupload_releaseFactory.create());
      b.addProvider(AutoUploadUIModule_Companion_BindAutoUploadNotUploadingGeolocationNotificationKey$autoupload_releaseFactory.create());
      b.addProvider(CryptoUiModule_Companion_BindBiometricAuthAlertKeyFactory.create());
      b.addProvider(PaymentsUIModule_Companion_ProvideGoPremiumStepScreenFlagFactory.create());
      b.addProvider(HomeUIModule_Companion_BindHomeCustomizationKeyFactory.create());
      b.addProvider(HomeUIModule_Companion_BindDocumentScannerTutorialKeyFactory.create());
      b.addProvider(OnboardingModule_Companion_ProvideWelcomeScreenFlag$onboarding_releaseFactory.create());
      // Every string in the onboarding steps set is merged in as a screen check key. Adding an
      // onboarding step therefore also adds a key to this set.
      b.addCollectionProvider(provideOnboardingSteps$onboarding_releaseProvider);
      b.addProvider(NavigationModule_Companion_ProvideInitialTutorialV2KeyFactory.create());
      b.addProvider(NavigationModule_Companion_ProvideInitialTutorialV2BreadcrumbKeyFactory.create());
      b.addProvider(NavigationModule_Companion_BindCryptoFilesTutorialKeyFactory.create());
      b.addProvider(NavigationModule_Companion_BindLockCryptoTutorialKeyFactory.create());
      b.addProvider(FileActionsModule_Companion_BindCryptoExportAlertKeyFactory.create());
      b.addCollectionProvider(ApplicationNavigationModule_Companion_ProvideBottomNavigationTutorialKeysFactory.create());
      b.addProvider(GalleryUIModule_Companion_BindMediaExploreScreenTutorialStepFactory.create());
      return b.build();
    }

    public MapFactory<String, Boolean> screenFlagsDefaultValuesMapOfStringAndBooleanBuilder(
        UserSessionModule module) {
      // Defaults exist for only these two screen flags. The keys are literal strings, so a flag
      // read with any other spelling gets no default from this map.
      MapFactory.Builder<String, Boolean> b = MapFactory.builder(2);
      b.put("document_scanner_tutorial_step_key", HomeUIModule_Companion_ProvideDocumentScannerDefaultScreenFlagsValueFactory.create());
      b.put("media_explore_tutorial_step", GalleryUIModule_Companion_ProvideMediaExploreScreenTutorialStepDefaultValueFactory.create());
      return b.build();
    }

    public SetFactory<ExecutionGroup> setOfExecutionGroupBuilder(UserSessionModule module) {
      // Two execution groups, downloads and uploads, both single providers.
      SetFactory.Builder<ExecutionGroup> b = SetFactory.builder(2, 0);
      b.addProvider(BackgroundTasksModule_Companion_ProvideDownloadsExecutionGroup$pcloud_googleplay_pCloudReleaseFactory.create());
      b.addProvider(BackgroundTasksModule_Companion_ProvideUploadsExecutionGroupExecutors$pcloud_googleplay_pCloudReleaseFactory.create());
      return b.build();
    }

    public SetFactory<InitializationAction<AutoUploadManager>> setOfInitializationActionOfAutoUploadManagerBuilder(
        UserSessionModule module) {
      // Both actions come from session-level providers held in fields of this class.
      SetFactory.Builder<InitializationAction<AutoUploadManager>> b = SetFactory.builder(2, 0);
      b.addProvider(bindMediaScanNotificationController$autoupload_releaseProvider);
      b.addProvider(bindAutoUploadReminderInitializationAction$autoupload_releaseProvider);
      return b.build();
    }

    public SetFactory<InitializationAction<GooglePickerSessionController>> setOfInitializationActionOfGooglePickerSessionControllerBuilder(
        UserSessionModule module) {
      // One action only; the size of 1 matches the single provider.
      SetFactory.Builder<InitializationAction<GooglePickerSessionController>> b = SetFactory.builder(1, 0);
      b.addProvider(bindGooglePickerSessionNotificationController$backups_releaseProvider);
      return b.build();
    }

    public SetFactory<InitializationAction<MediaUploadMigrationController>> setOfInitializationActionOfMediaUploadMigrationControllerBuilder(
        UserSessionModule module) {
      // One action only; the size of 1 matches the single provider.
      SetFactory.Builder<InitializationAction<MediaUploadMigrationController>> b = SetFactory.builder(1, 0);
      b.addProvider(bindMediaUploadMigrationNotificationController$autoupload_releaseProvider);
      return b.build();
    }

    public SetFactory<InitializationAction<TaskManager>> setOfInitializationActionOfTaskManagerBuilder(
        UserSessionModule module) {
      // Two actions from session-level fields; a Set keeps only one of two equal actions.
      SetFactory.Builder<InitializationAction<TaskManager>> b = SetFactory.builder(2, 0);
      b.addProvider(bindTaskRecordNotificationsController$pcloud_googleplay_pCloudReleaseProvider);
      b.addProvider(bindDiffActivationTaskInitializationAction$pcloud_googleplay_pCloudReleaseProvider);
      return b.build();
    }

    public SetFactory<Data.Key<?>> setOfKeyOfBuilder(UserSessionModule module) {
      // Zero single providers and four collection providers. Each module contributes a whole
      // collection of keys, the collections are merged into one set, and equal keys collapse to
      // one.
      SetFactory.Builder<Data.Key<?>> b = SetFactory.builder(0, 4);
      b.addCollectionProvider(AutoUploadModule_Companion_RegisterDownloadTaskKeysFactory.create());
      b.addCollectionProvider(BackgroundTasksCoreModule_Companion_RegisterTaskErrorInterceptorKeysFactory.create());
      b.addCollectionProvider(FileTasksModule_Companion_RegisterDownloadTaskKeysFactory.create());
      b.addCollectionProvider(ContentTasksModule_Companion_RegisterDownloadTaskKeysFactory.create());
      return b.build();
    }

    public SetFactory<Pair<ComponentKey, ComponentDescription>> setOfPairOfComponentKeyAndComponentDescriptionBuilder(
        UserSessionModule module) {
      // Collects the five home-section declarations held in the fields above. Each Pair2 ties a
      // ComponentKey to its ComponentDescription.
      SetFactory.Builder<Pair<ComponentKey, ComponentDescription>> b = SetFactory.builder(5, 0);
      b.addProvider(declareMainHomeSectionComponentProvider);
      b.addProvider(declareMemoriesHomeSectionComponentProvider);
      b.addProvider(declareLatestFilesSectionComponentProvider);
      b.addProvider(declareOfflineFilesSectionComponentProvider);
      b.addProvider(declareFavouritesSectionComponentProvider);
      return b.build();
    }

    public SetFactory<ScopedUIComponent<PreviewPageScope>> setOfScopedUIComponentOfPreviewPageScopeBuilder(
        UserSessionModule module) {
      // The four preview page kinds: image, video, general and document. Sized 4 single, 0
      // collection providers.
      SetFactory.Builder<ScopedUIComponent<PreviewPageScope>> b = SetFactory.builder(4, 0);
      b.addProvider(provideImagePage$files_releaseProvider);
      b.addProvider(provideVideoPage$files_releaseProvider);
      b.addProvider(provideGeneralPage$files_releaseProvider);
      b.addProvider(provideDocumentPage$files_releaseProvider);
      return b.build();
    }

    public SetFactory<SerializersModule> setOfSerializersModuleBuilder(UserSessionModule module) {
      // Eight serializer modules, all single providers; the size must follow the count of
      // addProvider calls.
      SetFactory.Builder<SerializersModule> b = SetFactory.builder(8, 0);
      b.addProvider(AutoUploadModule_Companion_ProvideAutoUploadNetworkConstraintSerializerModuleFactory.create());
      b.addProvider(AutoUploadModule_Companion_ProvideRequiresMediaPermissionsConstraintSerializerModuleFactory.create());
      b.addProvider(BackgroundTasksCoreModule_Companion_ProvideRequiresNetworkSerializerModuleFactory.create());
      b.addProvider(FileTasksModule_Companion_ProvideOverQuotaSerializerModuleFactory.create());
      b.addProvider(FileTasksModule_Companion_ProvideRequiresStoragePermissionsSerializerModuleFactory.create());
      b.addProvider(CryptoFileTasksModule_Companion_ProvideRequiresCryptoSerializerModuleFactory.create());
      b.addProvider(OfflineTasksModule_Companion_ProvideRequiresExternalStorageSerializerModuleFactory.create());
      b.addProvider(OfflineTasksModule_Companion_ProvideOfflineTasksNetworkConstraintSerializerModuleFactory.create());
      return b.build();
    }

    public SetFactory<SubscriptionsInitializationAction> setOfSubscriptionsInitializationActionBuilder(
        UserSessionModule module) {
      // Three actions. The user-info and activate-channels actions are provided under their own
      // types and join the set as SubscriptionsInitializationAction, so both must stay subtypes of
      // it.
      SetFactory.Builder<SubscriptionsInitializationAction> b = SetFactory.builder(3, 0);
      b.addProvider(provideInitialSyncInitAction$initialsync_releaseProvider);
      b.addProvider(userInfoSubscriptionInitializationActionProvider);
      b.addProvider(activateChannelsInitializationActionProvider);
      return b.build();
    }

    public SetFactory<TaskCleanupAction> setOfTaskCleanupActionBuilder(UserSessionModule module) {
      // The first argument, 4, matches the four addProvider calls below. The second stays 0
      // because only single providers are added. The partial-download and temp-file actions come
      // from static factories. The media-scan and offline-access actions come from this
      // component's fields and must be set first.
      SetFactory.Builder builder = SetFactory.builder(4, 0);
      builder.addProvider(FileTasksModule_Companion_ProvidePartialFileDownloadTaskCleanupAction$filesFactory.create());
      builder.addProvider(CryptoFileTasksModule_Companion_ProvideTempFileTaskCleanupAction$files_cryptoFactory.create());
      builder.addProvider(mediaScanNotifierDownloadTaskCleanupActionProvider);
      builder.addProvider(offlineAccessTaskCleanupActionProvider);
      return builder.build();
    }

    public SetFactory<TaskFailureInterceptor> setOfTaskFailureInterceptorBuilder(UserSessionModule module) {
      // All three interceptors are created from static factories, so this set reads no field of
      // this component. The size 3 matches the three calls.
      SetFactory.Builder builder = SetFactory.builder(3, 0);
      builder.addProvider(BackgroundTasksModule_Companion_ProvideErrorReportingTaskFailureInterceptor$pcloud_googleplay_pCloudReleaseFactory.create());
      builder.addProvider(FileTasksModule_Companion_ProvideRemoteFileErrorInterceptor$filesFactory.create());
      builder.addProvider(CryptoFileTasksModule_Companion_ProvideCryptoErrorTaskFailureInterceptor$files_cryptoFactory.create());
      return builder.build();
    }

    public SetFactory<TaskUpdater> setOfTaskUpdaterBuilder(UserSessionModule module) {
      // Both updaters come from fields of this component, so both must be assigned before this set
      // is built. The size 2 matches the two calls.
      SetFactory.Builder builder = SetFactory.builder(2, 0);
      builder.addProvider(constraintTaskUpdaterProvider);
      builder.addProvider(taskPersistenceUpdaterProvider);
      return builder.build();
    }

    public SetFactory<SubscriptionChannelHandler<?>> subscriptionChannelHandlersSetOfSubscriptionChannelHandlerOfBuilder(
        UserSessionModule module) {
      // Eleven handlers are added, matching the size given here, and the two must stay in step.
      // AccountInfoSubscriptionHandler is the only handler created from its static factory instead
      // of a session field. Every other field listed must be set before this method is called.
      SetFactory.Builder builder = SetFactory.builder(11, 0);
      builder.addProvider(bindAutoFolderHandler$autoupload_releaseProvider);
      builder.addProvider(diffSubscriptionHandlerProvider);
      builder.addProvider(notificationSubscriptionHandlerProvider);
      builder.addProvider(businessUsersSubscriptionHandlerProvider);
      builder.addProvider(teamsSubscriptionHandlerProvider);
      builder.addProvider(AccountInfoSubscriptionHandler_Factory.create());
      builder.addProvider(contactsSubscriptionHandlerProvider);
      builder.addProvider(fileCollectionsSubscriptionHandlerProvider);
      builder.addProvider(offlineFilesChannelHandlerProvider);
      builder.addProvider(offlineFileCollectionsChannelHandlerProvider);
      builder.addProvider(backupsSubscriptionHandlerProvider);
      return builder.build();
    }

    public SetFactory subscriptionChannelUpdatersSetOfSubscriptionChannelUpdaterOfBuilder(UserSessionModule module) {
      // The diff updater is read from a field, while the notifications and client-data updaters
      // come from static factories. The size 3 matches the three calls.
      SetFactory.Builder builder = SetFactory.builder(3, 0);
      builder.addProvider(diffChannelUpdaterProvider);
      builder.addProvider(NotificationsChannelUpdater_Factory.create());
      builder.addProvider(ClientDataChannelUpdater_Factory.create());
      return builder.build();
    }

    public SetFactory subscriptionChannelUpgradersSetOfSubscriptionChannelUpgraderOfBuilder(UserSessionModule module) {
      // All three upgraders are read from fields of this component, and the size 3 matches the
      // three calls.
      SetFactory.Builder builder = SetFactory.builder(3, 0);
      builder.addProvider(audioMetadataDiffUpgraderProvider);
      builder.addProvider(publicFolderMetadataDiffUpgraderProvider);
      builder.addProvider(missingMetadataFieldsDiffUpgraderProvider);
      return builder.build();
    }

    public SetFactory<SubscriptionChannel<?>> subscriptionChannelsSetOfSubscriptionChannelOfBuilder(
        UserSessionModule module) {
      // Eleven channels are added, matching the size given here. Every one is taken from a field
      // of this component, so all of those fields must be assigned before this runs. The value
      // each field holds at call time is what goes into the set.
      SetFactory.Builder builder = SetFactory.builder(11, 0);
      builder.addProvider(diffChannelProvider);
      builder.addProvider(notificationsChannelProvider);
      builder.addProvider(clientDataChannelProvider);
      builder.addProvider(businessUsersChannelProvider);
      builder.addProvider(businessTeamsChannelProvider);
      builder.addProvider(accountInfoChannelProvider);
      builder.addProvider(contactsChannelProvider);
      builder.addProvider(fileCollectionsChannelProvider);
      builder.addProvider(sharedLinksChannelProvider);
      builder.addProvider(fileRequestsChannelProvider);
      builder.addProvider(backupsChannelProvider);
      return builder.build();
    }

    public SetFactory<JobFactory> syncJobSetOfJobFactoryBuilder(UserSessionModule module) {
      SetFactory.Builder builder = SetFactory.builder(4, 0);
      // This first entry is read from the application component rather than from this session.
      // Every session built from that application component therefore shares the same
      // refresh-token job factory provider. The other three job factories come from this session's
      // own fields.
      builder.addProvider(googlePlayApplicationComponentImpl.refreshTokenJobFactoryProvider);
      builder.addProvider(addSyncJobProvider);
      builder.addProvider(provideSyncJobFactoryProvider);
      builder.addProvider(addUpdateDeviceVersionInfoJobFactory$pcloud_googleplay_pCloudReleaseProvider);
      return builder.build();
    }

    public SetFactory<TypeAdapterFactory> typeAdapterFactoriesSetOfTypeAdapterFactoryBuilder(UserSessionModule module) {
      // The 22 passed to the builder equals the number of addProvider calls below. Adding or
      // dropping a factory here means changing that count too. Only
      // provideSubscribeResponseTypeAdapterFactory$coreProvider comes from a field of this
      // component. Every other entry is created from its static factory at the moment this method
      // runs.
      SetFactory.Builder builder = SetFactory.builder(22, 0);
      builder.addProvider(AccountModule_Companion_ProvideServiceLocationTypeAdapterFactory$operationsFactory.create());
      builder.addProvider(AccountApiModule_Companion_ProvideUserInfoResponseAdapterFactoryFactory.create());
      builder.addProvider(SerializationModule_ProvideIterableTypeAdapterFactoryFactory.create());
      builder.addProvider(EventTrackerModule_Companion_BindEventRequestTypeAdapterFactory$android_releaseFactory.create());
      builder.addProvider(FileCollectionsApiModule_Companion_ProvideFileCollectionsTypeAdapterFactoryFactory.create());
      builder.addProvider(PaymentsApiModule_Companion_BindColorTypeAdapterFactory$pcloud_googleplay_pCloudReleaseFactory.create());
      builder.addProvider(PaymentsApiModule_Companion_BindGooglePlayProductTypeAdapterFactory$pcloud_googleplay_pCloudReleaseFactory.create());
      builder.addProvider(LinksNetworkingModule_Companion_BindGenerateSharedLinkResponseTypeAdapterFactoryFactory.create());
      builder.addProvider(LinksNetworkingModule_Companion_BindGenerateUploadRequestkResponseTypeAdapterFactoryFactory.create());
      builder.addProvider(LinksNetworkingModule_Companion_BindUploadContactResponseTypeAdapterFactoryFactory.create());
      builder.addProvider(LinksNetworkingModule_Companion_BindSharedLinkTypeAdapterFactoryFactory.create());
      builder.addProvider(FileOperationsModule_Companion_ProvideFileLinkTypeAdapterFactoryFactory.create());
      builder.addProvider(FileOperationsModule_Companion_ProvideParentsApiResponseTypeAdapterFactoryFactory.create());
      builder.addProvider(provideSubscribeResponseTypeAdapterFactory$coreProvider);
      builder.addProvider(SubscriptionsDiffModule_Companion_ProvidePCDiffEntryAdapterFactoryFactory.create());
      builder.addProvider(SubscriptionsContactsModule_Companion_ProvideContactTypeAdapterFactoryFactory.create());
      builder.addProvider(SubscriptionsContactsModule_Companion_ProvideContactListResponseTypeAdapterFactoryFactory.create());
      builder.addProvider(LinkSubscriptionsModule_Companion_ProvideSharedLinkEventTypeAdapterFactoryFactory.create());
      builder.addProvider(LinkSubscriptionsModule_Companion_ProvideFileRequestEventTypeAdapterFactoryFactory.create());
      builder.addProvider(ImagesContentLoaderModule_Companion_ProvideAvatarLinksResponseFactory$filesFactory.create());
      builder.addProvider(BackupsStoreModule_Companion_ProvideBackupActionTypeAdapterFactoryFactory.create());
      builder.addProvider(ClustersModule_Companion_ProvideLatestImageTypeAdapterFactoryFactory.create());
      return builder.build();
    }

    public MapFactory<Class<?>, TypeAdapter<?>> typeAdaptersMapOfClassOfAndTypeAdapterOfBuilder(UserSessionModule module) {
      // The size 15 matches the fifteen put calls below and must change with them. Each key is the
      // class its adapter is registered for, so every key class appears once.
      MapFactory.Builder builder = MapFactory.builder(15);
      builder.put(ClientData.class, AccountApiModule_Companion_ProvideClientDataAdapterFactory.create());
      builder.put(Date.class, SerializationModule_AddDateTypeAdapterFactory.create());
      builder.put(RequestBody.class, SerializationModule_AddRequestBodyTypeAdapterFactory.create());
      builder.put(ByteString.class, SerializationModule_AddHexByteStringTypeAdapterFactory.create());
      builder.put(MediaContentSource.ContentLink.class,
          MediaSourceModule_Companion_ProvideContentLinkMediaContentSourceTypeAdapterFactory.create());
      builder.put(SystemNotificationType.class,
          NotificationsModule_Companion_ProvideSystemNotificationTypeAdapterFactory.create());
      builder.put(Metadata.class, FileOperationsModule_AddMetadataTypeAdapterFactory.create());
      builder.put(ShareEntry.class, SubscriptionsDiffModule_Companion_ProvidePCShareRequestAdapterFactory.create());
      builder.put(EventType.class, SubscriptionsDiffModule_Companion_ProvideEventTypeAdapterFactory.create());
      builder.put(Resolution.class, ContentModule_Companion_BindResolutionTypeAdapterFactory.create());
      // This is the only map value taken from a field of this component rather than a static
      // factory. The field must already be assigned when the map is built, because the value read
      // here is what the entry holds.
      builder.put(Permissions.class, addPermissionsTypeAdapterProvider);
      builder.put(ServiceProviderId.class,
          BackupsStoreModule_Companion_ProvideServiceProviderIdTypeAdapterFactory.create());
      builder.put(AuthConfiguration.class,
          BackupsStoreModule_Companion_ProvideAuthConfigurationTypeAdapterFactory.create());
      builder.put(BackupState.class, BackupsStoreModule_Companion_ProvideBackupsStateTypeAdapterFactory.create());
      builder.put(GooglePickerSessionData.class,
          BackupsStoreModule_Companion_ProvideGooglePickerSessionDataTypeAdapterFactory.create());
      return builder.build();
    }

    public MapFactory<Class<?>, Class<?>> typeAliasesMapOfClassOfAndClassOfBuilder(UserSessionModule module) {
      // The three entries match the size given here. Each entry maps a key class to another class
      // rather than to an adapter, and all three values come from static factories.
      MapFactory.Builder builder = MapFactory.builder(3);
      builder.put(FileRequest.class, LinksNetworkingModule_Companion_BindUploadRequestAliasFactory.create());
      builder.put(LinkViewer.class, LinksNetworkingModule_Companion_BindLinkViewerAliasFactory.create());
      builder.put(PCloudNotification.class, NotificationsModule_Companion_ProvidePCNotificationAliasFactory.create());
      return builder.build();
    }

    public SetFactory<Runnable> userLoginActionsSetOfRunnableBuilder(UserSessionModule module) {
      // A single login action is added, taken from a field, so the size 1 must grow with any
      // further action.
      SetFactory.Builder builder = SetFactory.builder(1, 0);
      builder.addProvider(freeSpaceAvailabilityJobInitializerProvider);
      return builder.build();
    }

    /**
     * Collects the actions run when a user session starts. Each entry is a Provider, so an action
     * is obtained only when the set is built from these providers. A new action must get a field
     * above and an addProvider call here.
     */
    public SetFactory<Runnable> userSessionStartActionsSetOfRunnableBuilder(UserSessionModule module)
     {
      SetFactory.Builder builder;
      // The first argument is ten, which matches the ten addProvider calls below. When a session
      // start action is added or removed, change this number in the same edit so the two stay in
      // step.
      builder = SetFactory.builder(10,0);
      builder.addProvider(provideTaskManagerInitForUserSessionProvider);
      builder.addProvider(providePaymentsSyncWorkInitializer$pcloud_googleplay_pCloudReleaseProvider);
      builder.addProvider(provideFilesStatisticsInitializer$pcloud_googleplay_pCloudReleaseProvider);
      builder.addProvider(provideSessionStartEndLogging$pcloud_googleplay_pCloudReleaseProvider);
      builder.addProvider(mediaScanJobsInitializerProvider);
      builder.addProvider(freeSpaceAvailabilityJobInitializerProvider);
      builder.addProvider(dailyMemoryJobInitializerProvider);
      builder.addProvider(fileCollaborationSupportedFileTypesInitializationProvider);
      builder.addProvider(duplicateScanConfigurationProvider);
      builder.addProvider(periodicJobsConfigurationProvider);
      return builder.build();
    }
  }

  public static final class GooglePickerSessionActionsBroadcastReceiverSubcomponentImpl implements BackupsUIModule_GooglePickerSessionRestoringBroadcastReceiver.GooglePickerSessionActionsBroadcastReceiverSubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePickerSessionActionsBroadcastReceiverSubcomponentImpl googlePickerSessionActionsBroadcastReceiverSubcomponentImpl = this;

    /**
     * The receiver instance is not kept here. Injection happens only when inject is called with
     * the receiver.
     */
    public GooglePickerSessionActionsBroadcastReceiverSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        GooglePickerSessionActionsBroadcastReceiver googlePickerSessionActionsBroadcastReceiverParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;


    }

    @Override
    public void inject(GooglePickerSessionActionsBroadcastReceiver receiver) {
      injectGooglePickerSessionActionsBroadcastReceiver(receiver);
    }

    private GooglePickerSessionActionsBroadcastReceiver injectGooglePickerSessionActionsBroadcastReceiver(
        GooglePickerSessionActionsBroadcastReceiver instance) {
      // The controller comes from the user session component and the notifier from the application
      // component. Both are read with get() each time a receiver is injected, not when the
      // subcomponent is constructed.
      GooglePickerSessionActionsBroadcastReceiver_MembersInjector.injectController(instance, googlePlayUserSessionComponentImpl.provideGooglePickerController$operationsProvider.get());
      GooglePickerSessionActionsBroadcastReceiver_MembersInjector.injectStatusBarNotifier(instance, googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider.get());
      return instance;
    }
  }

  /**
   * File collaboration needs both the session's access token and its current user. Both come from
   * the user session component.
   */
  public static final class FileCollaborationFragmentSubcomponentImpl implements FileCollaborationModule_ContributeFileCollaborationFragment.FileCollaborationFragmentSubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final FileCollaborationFragmentSubcomponentImpl fileCollaborationFragmentSubcomponentImpl = this;

    public FileCollaborationFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        FileCollaborationFragment fileCollaborationFragmentParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;


    }

    @Override
    public void inject(FileCollaborationFragment fragment) {
      injectFileCollaborationFragment(fragment);
    }

    private FileCollaborationFragment injectFileCollaborationFragment(
        FileCollaborationFragment instance) {
      // The access token and current user are read when inject runs. The fragment keeps whatever
      // the session returned at that moment.
      FileCollaborationFragment_MembersInjector.injectAccessToken(instance, googlePlayUserSessionComponentImpl.accessTokenString());
      FileCollaborationFragment_MembersInjector.injectAccountEntry(instance, googlePlayUserSessionComponentImpl.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Supplies a DaggerWorkerFactory with the worker factories of the current user session.
   */
  public static final class DaggerWorkerFactorySubcomponentImpl implements WorkersModule_ContributeDaggerWorkerFactory.DaggerWorkerFactorySubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final DaggerWorkerFactorySubcomponentImpl daggerWorkerFactorySubcomponentImpl = this;

    public DaggerWorkerFactorySubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        DaggerWorkerFactory daggerWorkerFactoryParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;


    }

    @Override
    public void inject(DaggerWorkerFactory factory) {
      injectDaggerWorkerFactory(factory);
    }

    private DaggerWorkerFactory injectDaggerWorkerFactory(DaggerWorkerFactory instance) {
      DaggerWorkerFactory_MembersInjector.injectWorkerFactories(instance, workerFactoriesSetOfWorkerFactory());
      // No type-keyed factories are supplied. Every worker the DaggerWorkerFactory creates
      // therefore has to come from the set built by workerFactoriesSetOfWorkerFactory.
      DaggerWorkerFactory_MembersInjector.injectTypedWorkerFactories(instance, ImmutableMap.of());
      return instance;
    }

    public Set<WorkerFactory> workerFactoriesSetOfWorkerFactory() {
      // The set holds exactly one factory, taken from the user session component this subcomponent
      // was built with. Worker creation is therefore tied to that session.
      return ImmutableSet.of(googlePlayUserSessionComponentImpl.assistedWorkerProvidersFactory());
    }
  }

  public static final class WebViewFragmentSubcomponentImpl implements WebModule_ContributeWebViewFragment.WebViewFragmentSubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final WebViewFragmentSubcomponentImpl webViewFragmentSubcomponentImpl = this;

    public WebViewFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        WebViewFragment webViewFragmentParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;


    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // Same pair as FileCollaborationFragment: token and current user from the session component,
      // read at inject time.
      WebViewFragment_MembersInjector.injectAccessToken(instance, googlePlayUserSessionComponentImpl.accessTokenString());
      WebViewFragment_MembersInjector.injectAccount(instance, googlePlayUserSessionComponentImpl.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider.get());
      return instance;
    }
  }

  public static final class UserSetupActivitySubcomponentImpl implements UserSetupModule_ContributeUserSetupActivity.UserSetupActivitySubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final UserSetupActivitySubcomponentImpl userSetupActivitySubcomponentImpl = this;

    public UserSetupActivitySubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        UserSetupActivity userSetupActivityParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;


    }

    @Override
    public void inject(UserSetupActivity activity) {
      injectUserSetupActivity(activity);
    }

    private UserSetupActivity injectUserSetupActivity(UserSetupActivity instance) {
      // The user manager is taken from the session component's provider rather than created here.
      // This activity therefore needs a user session component to exist before it can be injected.
      UserSetupActivity_MembersInjector.injectUserManager(instance, googlePlayUserSessionComponentImpl.defaultUserManagerProvider.get());
      return instance;
    }
  }

  /**
   * Supplies the bootup receiver with the job initializers taken from the user session component.
   */
  public static final class BootupBroadcastReceiverSubcomponentImpl implements SyncModule_ContributeBootupBroadcastReceiver.BootupBroadcastReceiverSubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final BootupBroadcastReceiverSubcomponentImpl bootupBroadcastReceiverSubcomponentImpl = this;

    public BootupBroadcastReceiverSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        BootupBroadcastReceiver bootupBroadcastReceiverParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;


    }

    @Override
    public void inject(BootupBroadcastReceiver receiver) {
      injectBootupBroadcastReceiver(receiver);
    }

    private BootupBroadcastReceiver injectBootupBroadcastReceiver(BootupBroadcastReceiver instance) {
      // Each injection calls the three initializer methods on the session component again to fill
      // the bootup set.
      BootupBroadcastReceiver_MembersInjector.injectBootupActions(instance, bootupActionSetOfRunnable());
      return instance;
    }

    public Set<Runnable> bootupActionSetOfRunnable() {
      // These three job initializers also appear in the session start set. On bootup only they run
      // again. The task manager, payments, statistics, logging, collaboration file type, duplicate
      // scan and periodic job actions are not part of this set.
      return ImmutableSet.of(googlePlayUserSessionComponentImpl.mediaScanJobsInitializer(), googlePlayUserSessionComponentImpl.freeSpaceAvailabilityJobInitializer(), googlePlayUserSessionComponentImpl.dailyMemoryJobInitializer());
    }
  }

  public static final class FAQFragmentSubcomponentImpl implements SettingsModule_FaqFragment.FAQFragmentSubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final FAQFragmentSubcomponentImpl fAQFragmentSubcomponentImpl = this;

    public FAQFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        FAQFragment fAQFragmentParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;


    }

    @Override
    public void inject(FAQFragment fragment) {
      injectFAQFragment(fragment);
    }

    private FAQFragment injectFAQFragment(FAQFragment instance) {
      // FAQFragment is passed to WebViewFragment's injector, so it must stay assignable to the
      // type that injector accepts. It receives exactly the access token and account a
      // WebViewFragment gets. A member added to WebViewFragment's injection has to be added here,
      // in LegalFragment and in AboutFragment too.
      WebViewFragment_MembersInjector.injectAccessToken(instance, googlePlayUserSessionComponentImpl.accessTokenString());
      WebViewFragment_MembersInjector.injectAccount(instance, googlePlayUserSessionComponentImpl.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider.get());
      return instance;
    }
  }

  public static final class LegalFragmentSubcomponentImpl implements SettingsModule_LegalFragment.LegalFragmentSubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final LegalFragmentSubcomponentImpl legalFragmentSubcomponentImpl = this;

    public LegalFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        LegalFragment legalFragmentParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;


    }

    @Override
    public void inject(LegalFragment fragment) {
      injectLegalFragment(fragment);
    }

    private LegalFragment injectLegalFragment(LegalFragment instance) {
      // Shares WebViewFragment's injector, like FAQFragment and AboutFragment, so it receives the
      // same token and account.
      WebViewFragment_MembersInjector.injectAccessToken(instance, googlePlayUserSessionComponentImpl.accessTokenString());
      WebViewFragment_MembersInjector.injectAccount(instance, googlePlayUserSessionComponentImpl.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider.get());
      return instance;
    }
  }

  public static final class AboutFragmentSubcomponentImpl implements SettingsModule_AboutFragment.AboutFragmentSubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final AboutFragmentSubcomponentImpl aboutFragmentSubcomponentImpl = this;

    public AboutFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        AboutFragment aboutFragmentParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;


    }

    @Override
    public void inject(AboutFragment fragment) {
      injectAboutFragment(fragment);
    }

    private AboutFragment injectAboutFragment(AboutFragment instance) {
      // Shares WebViewFragment's injector, like FAQFragment and LegalFragment, so it receives the
      // same token and account.
      WebViewFragment_MembersInjector.injectAccessToken(instance, googlePlayUserSessionComponentImpl.accessTokenString());
      WebViewFragment_MembersInjector.injectAccount(instance, googlePlayUserSessionComponentImpl.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider.get());
      return instance;
    }
  }

  public static final class FeedbackPreferenceSubcomponentImpl implements SettingsModule_ContributeFeedbackPreference.FeedbackPreferenceSubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final FeedbackPreferenceSubcomponentImpl feedbackPreferenceSubcomponentImpl = this;

    public FeedbackPreferenceSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        FeedbackPreference feedbackPreferenceParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;


    }

    @Override
    public void inject(FeedbackPreference preference) {
      injectFeedbackPreference(preference);
    }

    private FeedbackPreference injectFeedbackPreference(FeedbackPreference instance) {
      // Unlike the web fragments, this preference gets only the current user and no access token.
      FeedbackPreference_MembersInjector.injectAccountEntry(instance, googlePlayUserSessionComponentImpl.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider.get());
      return instance;
    }
  }

  public static final class ApplicationVersionPreferenceSubcomponentImpl implements SettingsModule_AppVersionPreference.ApplicationVersionPreferenceSubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final ApplicationVersionPreferenceSubcomponentImpl applicationVersionPreferenceSubcomponentImpl = this;

    public ApplicationVersionPreferenceSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        ApplicationVersionPreference applicationVersionPreferenceParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;


    }

    @Override
    public void inject(ApplicationVersionPreference preference) {
      injectApplicationVersionPreference(preference);
    }

    /**
     * Both values come from the application component, so injecting this preference needs nothing
     * session-scoped.
     */
    private ApplicationVersionPreference injectApplicationVersionPreference(
        ApplicationVersionPreference instance) {
      ApplicationVersionPreference_MembersInjector.injectDeviceInfo(instance, googlePlayApplicationComponentImpl.provideDeviceInfo$pcloud_googleplay_pCloudReleaseProvider.get());
      ApplicationVersionPreference_MembersInjector.injectBuildTag(instance, googlePlayApplicationComponentImpl.provideBuildTag$pcloud_googleplay_pCloudReleaseProvider.get());
      return instance;
    }
  }

  /**
   * The gallery host gets its gallery and explore component providers from module methods,
   * independent of the session component it holds.
   */
  public static final class GalleryHostFragmentSubcomponentImpl implements GalleryUIModule_ContributeGalleryHostFragment.GalleryHostFragmentSubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GalleryHostFragmentSubcomponentImpl galleryHostFragmentSubcomponentImpl = this;

    public GalleryHostFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        GalleryHostFragment galleryHostFragmentParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;


    }

    @Override
    public void inject(GalleryHostFragment fragment) {
      injectGalleryHostFragment(fragment);
    }

    private GalleryHostFragment injectGalleryHostFragment(GalleryHostFragment instance) {
      // Both providers come from static module methods and not from either component. Their values
      // do not depend on the user session or application state held here.
      GalleryHostFragment_MembersInjector.injectComponentsProvider(instance, GalleryComponentsModule_Companion_ProvideGalleryComponents$pcloud_googleplay_pCloudReleaseFactory.provideGalleryComponents$pcloud_googleplay_pCloudRelease());
      GalleryHostFragment_MembersInjector.injectExploreComponentsProvider(instance, GalleryComponentsModule_Companion_ProvideExploreComponents$pcloud_googleplay_pCloudReleaseFactory.provideExploreComponents$pcloud_googleplay_pCloudRelease());
      return instance;
    }
  }

  public static final class OfflineAccessDataUsagePreferenceSubcomponentImpl implements SettingsModule_OfflineAccessDataUsagePreference.OfflineAccessDataUsagePreferenceSubcomponent {
    private final OfflineAccessDataUsagePreferenceSubcomponentImpl offlineAccessDataUsagePreferenceSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    public OfflineAccessDataUsagePreferenceSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        OfflineAccessDataUsagePreference offlineAccessDataUsagePreferenceArg) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;

    }

    @Override
    public void inject(OfflineAccessDataUsagePreference preference) {
      injectOfflineAccessDataUsagePreference(preference);
    }

    private OfflineAccessDataUsagePreference injectOfflineAccessDataUsagePreference(
        OfflineAccessDataUsagePreference instance) {
      // The offline access settings come from the session component. This subcomponent cannot be
      // built without a GooglePlayUserSessionComponentImpl, so the preference is only injectable
      // while a session component exists.
      OfflineAccessDataUsagePreference_MembersInjector.injectOfflineAccessSettings(instance, googlePlayUserSessionComponentImpl.provideOfflineAccessSettings$settings_releaseProvider.get());
      return instance;
    }
  }

  public static final class ShowSystemFilesPreferenceSubcomponentImpl implements SettingsModule_ShowSystemFilesPreference.ShowSystemFilesPreferenceSubcomponent {
    private final ShowSystemFilesPreferenceSubcomponentImpl showSystemFilesPreferenceSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    public ShowSystemFilesPreferenceSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        ShowSystemFilesPreference showSystemFilesPreferenceArg) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;

    }

    @Override
    public void inject(ShowSystemFilesPreference preference) {
    }
  }

  public static final class ThemeModeActivityLifecycleCallbackSubcomponentImpl implements SettingsModule_ContributeThemeModeActivityLifecycleCallback.ThemeModeActivityLifecycleCallbackSubcomponent {
    private final ThemeModeActivityLifecycleCallbackSubcomponentImpl themeModeActivityLifecycleCallbackSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    public ThemeModeActivityLifecycleCallbackSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        ThemeModeActivityLifecycleCallback themeModeActivityLifecycleCallbackArg) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;

    }

    @Override
    public void inject(ThemeModeActivityLifecycleCallback lifecycleCallback) {
      injectThemeModeActivityLifecycleCallback(lifecycleCallback);
    }

    private ThemeModeActivityLifecycleCallback injectThemeModeActivityLifecycleCallback(
        ThemeModeActivityLifecycleCallback instance) {
      ThemeModeActivityLifecycleCallback_MembersInjector.injectThemeModeSettings(instance, googlePlayUserSessionComponentImpl.bindRatingSettings$settings_releaseProvider.get());
      // Account state comes from the application component, while the other two members come from
      // the session component. The callback therefore spans both scopes.
      ThemeModeActivityLifecycleCallback_MembersInjector.injectAccountStateProvider(instance, googlePlayApplicationComponentImpl.hybridAccountStateProvider.get());
      // The callback receives the session scope disposable, which ties it to the lifetime of the
      // user session component that built it.
      ThemeModeActivityLifecycleCallback_MembersInjector.injectUserSessionDisposable(instance, googlePlayUserSessionComponentImpl.provideScopeDisposableProvider.get());
      return instance;
    }
  }

  public static final class NightModePreferenceSubcomponentImpl implements SettingsModule_ContributeDarkModePreference.NightModePreferenceSubcomponent {
    private final NightModePreferenceSubcomponentImpl nightModePreferenceSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    public NightModePreferenceSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        NightModePreference nightModePreferenceArg) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;

    }

    @Override
    public void inject(NightModePreference preference) {
      injectNightModePreference(preference);
    }

    private NightModePreference injectNightModePreference(NightModePreference instance) {
      NightModePreference_MembersInjector.injectThemeModeSettings(instance, googlePlayUserSessionComponentImpl.bindRatingSettings$settings_releaseProvider.get());
      // The account entry is the session's current user. It is resolved once at injection, not
      // re-read later through a provider.
      NightModePreference_MembersInjector.injectAccountEntry(instance, googlePlayUserSessionComponentImpl.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider.get());
      return instance;
    }
  }

  public static final class PasscodeLockPreferenceSubcomponentImpl implements SettingsModule_ApplicationLockPreference.PasscodeLockPreferenceSubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final PasscodeLockPreferenceSubcomponentImpl passcodeLockPreferenceSubcomponentImpl = this;

    public PasscodeLockPreferenceSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        PasscodeLockPreference preference) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(PasscodeLockPreference preference) {
      injectPasscodeLockPreference(preference);
    }

    private PasscodeLockPreference injectPasscodeLockPreference(PasscodeLockPreference instance) {
      // The session's application lock manager, as the passcode lock guard receives it.
      PasscodeLockPreference_MembersInjector.injectApplicationLockManager(instance, googlePlayUserSessionComponentImpl.provideApplicationLockManager$applock_releaseProvider.get());
      return instance;
    }
  }

  public static final class EncryptionBiometricPreferenceSubcomponentImpl implements SettingsModule_EncryptionBiometricPreference.EncryptionBiometricPreferenceSubcomponent {
    private final EncryptionBiometricPreferenceSubcomponentImpl encryptionBiometricPreferenceSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    public EncryptionBiometricPreferenceSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        EncryptionBiometricPreference encryptionBiometricPreferenceArg) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;

    }

    @Override
    public void inject(EncryptionBiometricPreference preference) {
    }
  }

  /**
   * Keeps its own provider fields, unlike the settings subcomponents. These are set once in
   * initialize and shared by every inject call on the same instance.
   */
  public static final class PreviewSlidesFragmentSubcomponentImpl implements PreviewModule_ContributePreviewSlidesFragment.PreviewSlidesFragmentSubcomponent {
    private final PreviewSlidesFragmentSubcomponentImpl previewSlidesFragmentSubcomponentImpl = this;

    Provider<CoroutineScope> providePreviewSlidesScope$files_releaseProvider;

    Provider<ImagePreviewViewHolder.Factory> factoryProvider;

    Provider<VideoPreviewViewHolder.Factory> factoryProvider2;

    Provider<Map<Integer, ViewHolderFactory<? extends PreviewViewHolder>>> previewSlidesMapOfIntegerAndViewHolderFactoryOfProvider;

    Provider<ViewHolderFactory<? extends PreviewViewHolder>> bindViewHolderFactory$files_releaseProvider;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    public PreviewSlidesFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        PreviewSlidesFragment previewSlidesFragmentArg) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;

      // initialize reads both component fields, so it must run after they are assigned above;
      // calling it earlier would dereference null.
      initialize(previewSlidesFragmentArg);

    }

    /**
     * The order of these assignments matters. factoryProvider2 takes the preview scope provider
     * field, and the map builder reads factoryProvider and factoryProvider2, so each must be set
     * before it is read. If a line is moved up, a null gets captured and nothing fails until first
     * use.
     */
    private void initialize(final PreviewSlidesFragment previewSlidesFragmentArg) {
      this.providePreviewSlidesScope$files_releaseProvider = DoubleCheck.provider(PreviewSlidesFragmentModule_Companion_ProvidePreviewSlidesScope$files_releaseFactory.create());
      // Providers are passed here, not resolved values. The image loader and IO executor are only
      // looked up when the factory is asked for a value, not when this subcomponent is built.
      this.factoryProvider = ImagePreviewViewHolder_Factory_Factory.create(googlePlayUserSessionComponentImpl.provideImageLoader$images_releaseProvider, googlePlayApplicationComponentImpl.provideIOExecutorService$pcloud_googleplay_pCloudReleaseProvider);
      // Mixes three sources: the fragment-local scope provider, application-wide context and
      // network state, and session-level image loader and media source factory.
      this.factoryProvider2 = VideoPreviewViewHolder_Factory_Factory.create(providePreviewSlidesScope$files_releaseProvider, googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, googlePlayUserSessionComponentImpl.provideImageLoader$images_releaseProvider, googlePlayUserSessionComponentImpl.bindMediaSourceFactory$playback_releaseProvider, googlePlayApplicationComponentImpl.provideNetworkStateFlowProvider);
      // Must come after factoryProvider and factoryProvider2 are set, because the builder stores
      // those fields by reference as map values.
      this.previewSlidesMapOfIntegerAndViewHolderFactoryOfProvider = previewSlidesMapOfIntegerAndViewHolderFactoryOfBuilder(previewSlidesFragmentArg);
      // Wraps the integer-keyed map of view holder factories into the single ViewHolderFactory
      // that the fragment receives.
      this.bindViewHolderFactory$files_releaseProvider = DoubleCheck.provider(PreviewSlidesFragmentModule_Companion_BindViewHolderFactory$files_releaseFactory.create(previewSlidesMapOfIntegerAndViewHolderFactoryOfProvider));
    }

    @Override
    public void inject(PreviewSlidesFragment fragment) {
      injectPreviewSlidesFragment(fragment);
    }

    private PreviewSlidesFragment injectPreviewSlidesFragment(PreviewSlidesFragment instance) {
      // The scope and the view holder factory are both taken from fields set in initialize.
      // Calling inject before the constructor finishes would hit nulls.
      PreviewSlidesFragment_MembersInjector.injectPreviewScope(instance, providePreviewSlidesScope$files_releaseProvider.get());
      PreviewSlidesFragment_MembersInjector.injectViewHoldersFactory(instance, bindViewHolderFactory$files_releaseProvider.get());
      // Unlike the other two members, the menu actions come from a direct static call on every
      // injection rather than from a stored provider field.
      PreviewSlidesFragment_MembersInjector.injectMenuActionsListProvider(instance, MenuActionsModule_Companion_CloudEntryMenuActions$pcloud_googleplay_pCloudReleaseFactory.cloudEntryMenuActions$pcloud_googleplay_pCloudRelease());
      return instance;
    }

    /**
     * Builds the lookup from an integer key to the view holder factory for that key. Key 0 is the
     * image holder, 1 the document holder, 2 the video holder and 3 the general holder.
     */
    public Provider<Map<Integer, ViewHolderFactory<? extends PreviewViewHolder>>> previewSlidesMapOfIntegerAndViewHolderFactoryOfBuilder(
        PreviewSlidesFragment fragment) {
      // The size passed to the builder, 4, matches the four entries added below. Adding a key
      // means raising it to keep the two in step.
      MapFactory.Builder builder = MapFactory.builder(4);
      builder.put(3, PreviewSlidesFragmentModule_Companion_BindGeneralPreviewViewHolder$files_releaseFactory.create());
      builder.put(1, PreviewSlidesFragmentModule_Companion_BindDocumentPreviewViewHolder$files_releaseFactory.create());
      // factoryProvider is read at call time. This line gives a null entry if the method runs
      // before initialize assigns it.
      builder.put(0, factoryProvider);
      builder.put(2, factoryProvider2);
      return builder.build();
    }
  }

  public static final class PasscodeLockGuardSubcomponentImpl implements PasscodeModule_ContributePasscodeLockGuard.PasscodeLockGuardSubcomponent {
    private final PasscodeLockGuardSubcomponentImpl passcodeLockGuardSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    public PasscodeLockGuardSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        PasscodeLockGuard passcodeLockGuardArg) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;

    }

    @Override
    public void inject(PasscodeLockGuard guard) {
      injectPasscodeLockGuard(guard);
    }

    private PasscodeLockGuard injectPasscodeLockGuard(PasscodeLockGuard instance) {
      // The application lock manager is taken from the session component and resolved at injection
      // time.
      PasscodeLockGuard_MembersInjector.injectInjectDependencies(instance, googlePlayUserSessionComponentImpl.provideApplicationLockManager$applock_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Injects the passcode reset hint dialog with the session's account entry. Its subcomponent is
   * declared raw (inject(Object)), so the instance is cast here.
   */
  public static final class PasscodeResetHintDialogFragmentSubcomponentImpl implements PasscodeUIModule_ContributePasscodeResetHintDialogFragment.PasscodeResetHintDialogFragmentSubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final PasscodeResetHintDialogFragmentSubcomponentImpl passcodeResetHintDialogFragmentSubcomponentImpl = this;

    public PasscodeResetHintDialogFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        PasscodeResetHintDialogFragment fragment) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(Object fragment) {
      injectPasscodeResetHintDialogFragment((PasscodeResetHintDialogFragment) fragment);
    }

    private PasscodeResetHintDialogFragment injectPasscodeResetHintDialogFragment(PasscodeResetHintDialogFragment instance) {
      // The current account entry of this session, read once at injection.
      PasscodeResetHintDialogFragment_MembersInjector.injectAccount(instance, googlePlayUserSessionComponentImpl.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider.get());
      return instance;
    }
  }

  public static final class SetPasscodeLockDialogFragmentSubcomponentImpl implements PasscodeUIModule_ContributeSetPasscodeLockDialogFragment.SetPasscodeLockDialogFragmentSubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final SetPasscodeLockDialogFragmentSubcomponentImpl setPasscodeLockDialogFragmentSubcomponentImpl = this;

    public SetPasscodeLockDialogFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        SetPasscodeLockDialogFragment fragment) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(Object fragment) {
      injectSetPasscodeLockDialogFragment((SetPasscodeLockDialogFragment) fragment);
    }

    private SetPasscodeLockDialogFragment injectSetPasscodeLockDialogFragment(SetPasscodeLockDialogFragment instance) {
      // The session's application lock manager, as the lock guard receives it.
      SetPasscodeLockDialogFragment_MembersInjector.injectApplicationLockManager(instance, googlePlayUserSessionComponentImpl.provideApplicationLockManager$applock_releaseProvider.get());
      return instance;
    }
  }

  public static final class PasscodeRemovalFragmentSubcomponentImpl implements PasscodeUIModule_ContributePasscodeRemovalFragment.PasscodeRemovalFragmentSubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final PasscodeRemovalFragmentSubcomponentImpl passcodeRemovalFragmentSubcomponentImpl = this;

    public PasscodeRemovalFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        PasscodeRemovalFragment fragment) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(Object fragment) {
      injectPasscodeRemovalFragment((PasscodeRemovalFragment) fragment);
    }

    private PasscodeRemovalFragment injectPasscodeRemovalFragment(PasscodeRemovalFragment instance) {
      // The session's application lock manager, as the lock guard receives it.
      PasscodeRemovalFragment_MembersInjector.injectApplicationLockManager(instance, googlePlayUserSessionComponentImpl.provideApplicationLockManager$applock_releaseProvider.get());
      return instance;
    }
  }

  public static final class FilePreviewSupportedFileTypesPropertyProviderSubcomponentImpl implements PCloudUserContentModule_ContributeSupportedTypesPropertyProvider.FilePreviewSupportedFileTypesPropertyProviderSubcomponent {
    private final FilePreviewSupportedFileTypesPropertyProviderSubcomponentImpl filePreviewSupportedFileTypesPropertyProviderSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    public FilePreviewSupportedFileTypesPropertyProviderSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        FilePreviewSupportedFileTypesPropertyProvider filePreviewSupportedFileTypesPropertyProviderArg) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;

    }

    @Override
    public void inject(FilePreviewSupportedFileTypesPropertyProvider provider) {
      injectFilePreviewSupportedFileTypesPropertyProvider(provider);
    }

    private FilePreviewSupportedFileTypesPropertyProvider injectFilePreviewSupportedFileTypesPropertyProvider(
        FilePreviewSupportedFileTypesPropertyProvider instance) {
      // The API client comes from a method call on the session component each time a provider is
      // injected, not from a stored provider field.
      FilePreviewSupportedFileTypesPropertyProvider_MembersInjector.injectApiClient(instance, googlePlayUserSessionComponentImpl.filePreviewSupportedFileTypesApi());
      return instance;
    }
  }

  /**
   * Builds its client provider in the constructor, so one ContentUrisProviderClient provider
   * exists per subcomponent instance.
   */
  public static final class ContentUrisProviderSubcomponentImpl implements PCloudUserContentModule_ContributeContentUrisProvider.ContentUrisProviderSubcomponent {
    private final ContentUrisProviderSubcomponentImpl contentUrisProviderSubcomponentImpl = this;

    Provider<ContentUrisProviderClient> contentUrisProviderClientProvider;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    public ContentUrisProviderSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        ContentUrisProvider contentUrisProviderArg) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;

      // Called after both component fields are set, because the client provider reads six
      // providers from the session component.
      initialize(contentUrisProviderArg);

    }

    private void initialize(final ContentUrisProvider contentUrisProviderArg) {
      // All six session providers are passed unresolved. The authority, crypto manager, database
      // helper, descriptor provider, content loader and edit-complete action are only looked up
      // when a client is produced.
      this.contentUrisProviderClientProvider = ContentUrisProviderClient_Factory.create(googlePlayUserSessionComponentImpl.provideContentUrisAuthorityProvider, googlePlayUserSessionComponentImpl.provideCryptoManager$operationsProvider, googlePlayUserSessionComponentImpl.provideSqlSqLiteOpenHelperProvider, googlePlayUserSessionComponentImpl.provideDocumentDescriptorProvider, googlePlayUserSessionComponentImpl.provideContentLoaderProvider3, googlePlayUserSessionComponentImpl.provideEditCompleteAction$pcloud_googleplay_pCloudReleaseProvider);
    }

    @Override
    public void inject(ContentUrisProvider contentUrisProvider) {
      injectContentUrisProvider(contentUrisProvider);
    }

    private ContentUrisProvider injectContentUrisProvider(ContentUrisProvider instance) {
      // Account state is resolved to a value immediately at injection time.
      UserSessionContentProvider_MembersInjector.injectAccountStateProvider(instance, googlePlayApplicationComponentImpl.hybridAccountStateProvider.get());
      // The provider itself is injected, not the result of get(). ContentUrisProvider decides when
      // a ContentUrisProviderClient is built, so its session dependencies are not touched during
      // injection.
      ContentUrisProvider_MembersInjector.injectClientProvider(instance, contentUrisProviderClientProvider);
      return instance;
    }
  }

  public static final class PCloudDocumentsProviderSubcomponentImpl implements DocumentsProviderModule_ContributePCloudDocumentProvider.PCloudDocumentsProviderSubcomponent {
    private final PCloudDocumentsProviderSubcomponentImpl pCloudDocumentsProviderSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    public PCloudDocumentsProviderSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        PCloudDocumentsProvider provider) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;

    }

    @Override
    public void inject(PCloudDocumentsProvider provider) {
      injectPCloudDocumentsProvider(provider);
    }

    private PCloudDocumentsProvider injectPCloudDocumentsProvider(PCloudDocumentsProvider instance) {
      // The client is fetched from the session component when injection runs. A provider injected
      // before a session exists cannot be served by this class, since the session component is a
      // required constructor argument.
      PCloudDocumentsProvider_MembersInjector.injectInitializeUserSessionClient$pcloud_googleplay_pCloudRelease(instance, googlePlayUserSessionComponentImpl.bindDocumentsProviderClientProvider.get());
      return instance;
    }
  }

  public static final class NotificationsFragmentSubcomponentImpl implements NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final NotificationsFragmentSubcomponentImpl notificationsFragmentSubcomponentImpl = this;

    public NotificationsFragmentSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, NotificationsFragment notificationsFragment) {
      // The application and session components are kept so the injection methods can reach
      // bindings from both lifetimes.
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment(notificationsFragment);
    }

    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      // The three fields are read from the session component one after another. Each get happens
      // during this call, so all three reflect the session as it stands at injection time.
      NotificationsFragment_MembersInjector.injectImageLoader(instance, googlePlayUserSessionComponentImpl.provideImageLoader$images_releaseProvider.get());
      NotificationsFragment_MembersInjector.injectViewModelFactory(instance, googlePlayUserSessionComponentImpl.bindViewModelFactory$android_releaseProvider.get());
      NotificationsFragment_MembersInjector.injectShareEntryStore(instance, googlePlayUserSessionComponentImpl.bindShareEntryStoreProvider.get());
      return instance;
    }
  }

  public static final class ManageNotificationsFragmentSubcomponentImpl implements NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final ManageNotificationsFragmentSubcomponentImpl manageNotificationsFragmentSubcomponentImpl = this;

    public ManageNotificationsFragmentSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, ManageNotificationsFragment manageNotificationsFragment) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(ManageNotificationsFragment manageNotificationsFragment) {
      injectManageNotificationsFragment(manageNotificationsFragment);
    }

    private ManageNotificationsFragment injectManageNotificationsFragment(ManageNotificationsFragment instance) {
      // Only the view model factory is set. Any other field on this fragment is left as it was
      // before injection.
      ManageNotificationsFragment_MembersInjector.injectViewModelFactory(instance, googlePlayUserSessionComponentImpl.bindViewModelFactory$android_releaseProvider.get());
      return instance;
    }
  }

  public static final class LauncherActionsLifecycleCallbackSubcomponentImpl implements NavigationModule_ContributeLauncherActionsLifecycleCallback.LauncherActionsLifecycleCallbackSubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final LauncherActionsLifecycleCallbackSubcomponentImpl launcherActionsLifecycleCallbackSubcomponentImpl = this;

    public LauncherActionsLifecycleCallbackSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, LauncherActionsLifecycleCallback launcherActionsLifecycleCallback) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(LauncherActionsLifecycleCallback launcherActionsLifecycleCallback) {
      injectLauncherActionsLifecycleCallback(launcherActionsLifecycleCallback);
    }

    private LauncherActionsLifecycleCallback injectLauncherActionsLifecycleCallback(LauncherActionsLifecycleCallback instance) {
      // The hook set is built fresh for this injection. Calling inject twice on the same callback
      // passes a second, separately built set.
      LauncherActionsLifecycleCallback_MembersInjector.injectAddCallbacks(instance, launcherCallbacksSetOfActivityLifecycleCallbacks());
      return instance;
    }

    /**
     * Builds the launcher hooks passed to the callback. The result is used once, during injection,
     * and is not stored on this object.
     */
    public Set<Application.ActivityLifecycleCallbacks> launcherCallbacksSetOfActivityLifecycleCallbacks(
        ) {
      // Every call runs the four hook factories again, and nothing here caches their results. Each
      // injected callback therefore gets its own set, built from whatever the factories return at
      // that moment. None of these hooks comes from the session component, so none of them depends
      // on the logged-in user.
      return ImmutableSet.<Application.ActivityLifecycleCallbacks>of(PaymentsUIModule_Companion_ProvideGoPremiumLauncherHook$pcloud_googleplay_pCloudReleaseFactory.provideGoPremiumLauncherHook$pcloud_googleplay_pCloudRelease(), OnboardingModule_Companion_ProvideWelcomeLauncherHook$onboarding_releaseFactory.provideWelcomeLauncherHook$onboarding_release(), OnboardingModule_Companion_ProvideOnboardingLauncherHook$onboarding_releaseFactory.provideOnboardingLauncherHook$onboarding_release(), NavigationModule_Companion_ProvideOverquotaLauncherHookFactory.provideOverquotaLauncherHook());
    }
  }

  public static final class SaveSharedLinkServiceSubcomponentImpl implements NavigationModule_ContributeSaveSharedLinkService.SaveSharedLinkServiceSubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final SaveSharedLinkServiceSubcomponentImpl saveSharedLinkServiceSubcomponentImpl = this;

    public SaveSharedLinkServiceSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, SaveSharedLinkService saveSharedLinkService) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(SaveSharedLinkService saveSharedLinkService) {
      injectSaveSharedLinkService(saveSharedLinkService);
    }

    private SaveSharedLinkService injectSaveSharedLinkService(SaveSharedLinkService instance) {
      // The links manager is passed wrapped as a provider, not resolved here. The service reaches
      // the session component's binding each time it asks for one. The three values below are
      // resolved once, here, and stay fixed for the life of the service instance.
      SaveSharedLinkService_MembersInjector.injectManagerProvider(instance, DoubleCheck.lazy(googlePlayUserSessionComponentImpl.provideLinksManager$operationsProvider));
      // The status bar notifier comes from the application component, not the session one. It is
      // the only dependency of this service whose lifetime does not depend on a user session.
      SaveSharedLinkService_MembersInjector.injectStatusBarNotifier(instance, googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider.get());
      SaveSharedLinkService_MembersInjector.injectSubscriptionManager(instance, googlePlayUserSessionComponentImpl.provideSubscriptionManager$coreProvider.get());
      SaveSharedLinkService_MembersInjector.injectAccountFilesLoader(instance, googlePlayUserSessionComponentImpl.provideDatabaseCloudEntryLoaderProvider.get());
      return instance;
    }
  }

  public static final class SaveDownloadLinkActivitySubcomponentImpl implements NavigationModule_ContributeSaveDownloadLinkActivity.SaveDownloadLinkActivitySubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final SaveDownloadLinkActivitySubcomponentImpl saveDownloadLinkActivitySubcomponentImpl = this;

    public SaveDownloadLinkActivitySubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, SaveDownloadLinkActivity saveDownloadLinkActivity) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(SaveDownloadLinkActivity saveDownloadLinkActivity) {
      injectSaveDownloadLinkActivity(saveDownloadLinkActivity);
    }

    private SaveDownloadLinkActivity injectSaveDownloadLinkActivity(SaveDownloadLinkActivity instance) {
      // The current user is read once, at injection time. If the session's user changes later,
      // this activity keeps the value it was given until it is injected again.
      SaveDownloadLinkActivity_MembersInjector.injectAccountEntry(instance, googlePlayUserSessionComponentImpl.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider.get());
      // As in the link service, the notifier is taken from the application component, while the
      // account entry above is session-bound.
      SaveDownloadLinkActivity_MembersInjector.injectStatusBarNotifier(instance, googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider.get());
      return instance;
    }
  }

  public static final class GalleryCreateFileMenuActionsControllerFragmentSubcomponentImpl implements NavigationModule_ContributeGalleryCreateFileMenuActionsControllerFragment.GalleryCreateFileMenuActionsControllerFragmentSubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GalleryCreateFileMenuActionsControllerFragmentSubcomponentImpl galleryCreateFileMenuActionsControllerFragmentSubcomponentImpl = this;

    public GalleryCreateFileMenuActionsControllerFragmentSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, GalleryCreateFileMenuActionsControllerFragment galleryCreateFileMenuActionsControllerFragment) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(GalleryCreateFileMenuActionsControllerFragment galleryCreateFileMenuActionsControllerFragment) {
      injectGalleryCreateFileMenuActionsControllerFragment(galleryCreateFileMenuActionsControllerFragment);
    }

    private GalleryCreateFileMenuActionsControllerFragment injectGalleryCreateFileMenuActionsControllerFragment(
        GalleryCreateFileMenuActionsControllerFragment instance) {
      // The menu action list comes from a static factory, not from either component. It does not
      // vary with the user session, and it is produced again on each injection.
      GalleryCreateFileMenuActionsControllerFragment_MembersInjector.injectMenuActionsListProvider(instance, MenuActionsModule_Companion_CreateGalleryFileMenuActionsFactory.createGalleryFileMenuActions());
      return instance;
    }
  }

  public static final class CreateFileMenuActionsControllerFragmentSubcomponentImpl implements NavigationModule_ContributeCreateFileMenuActionsControllerFragment.CreateFileMenuActionsControllerFragmentSubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final CreateFileMenuActionsControllerFragmentSubcomponentImpl createFileMenuActionsControllerFragmentSubcomponentImpl = this;

    public CreateFileMenuActionsControllerFragmentSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, CreateFileMenuActionsControllerFragment createFileMenuActionsControllerFragment) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(CreateFileMenuActionsControllerFragment createFileMenuActionsControllerFragment) {
      injectCreateFileMenuActionsControllerFragment(createFileMenuActionsControllerFragment);
    }

    private CreateFileMenuActionsControllerFragment injectCreateFileMenuActionsControllerFragment(
        CreateFileMenuActionsControllerFragment instance) {
      // Same as the gallery variant. The list is built by a static factory on every injection,
      // independent of the session.
      CreateFileMenuActionsControllerFragment_MembersInjector.injectMenuActionsListProvider(instance, MenuActionsModule_Companion_CreateFileMenuActionsFactory.createFileMenuActions());
      return instance;
    }
  }

  public static final class DefaultCloudEntrySelectionFragmentSubcomponentImpl implements NavigationModule_ContributeCloudEntrySelectionFragment.DefaultCloudEntrySelectionFragmentSubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final DefaultCloudEntrySelectionFragmentSubcomponentImpl defaultCloudEntrySelectionFragmentSubcomponentImpl = this;

    public DefaultCloudEntrySelectionFragmentSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, DefaultCloudEntrySelectionFragment defaultCloudEntrySelectionFragment) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(DefaultCloudEntrySelectionFragment defaultCloudEntrySelectionFragment) {
      injectDefaultCloudEntrySelectionFragment(defaultCloudEntrySelectionFragment);
    }

    private DefaultCloudEntrySelectionFragment injectDefaultCloudEntrySelectionFragment(
        DefaultCloudEntrySelectionFragment instance) {
      // The selection menu actions are likewise session-independent and recreated per injected
      // fragment.
      DefaultCloudEntrySelectionFragment_MembersInjector.injectMenuActionsListProvider(instance, MenuActionsModule_Companion_CloudEntrySelectionMenuActions$pcloud_googleplay_pCloudReleaseFactory.cloudEntrySelectionMenuActions$pcloud_googleplay_pCloudRelease());
      return instance;
    }
  }

  public static final class CloudEntryMenuActionsControllerFragmentSubcomponentImpl implements NavigationModule_ContributeCloudEntryMenuActionsControllerFragment.CloudEntryMenuActionsControllerFragmentSubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final CloudEntryMenuActionsControllerFragmentSubcomponentImpl cloudEntryMenuActionsControllerFragmentSubcomponentImpl = this;

    public CloudEntryMenuActionsControllerFragmentSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, CloudEntryMenuActionsControllerFragment cloudEntryMenuActionsControllerFragment) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(CloudEntryMenuActionsControllerFragment cloudEntryMenuActionsControllerFragment) {
      injectCloudEntryMenuActionsControllerFragment(cloudEntryMenuActionsControllerFragment);
    }

    private CloudEntryMenuActionsControllerFragment injectCloudEntryMenuActionsControllerFragment(
        CloudEntryMenuActionsControllerFragment instance) {
      // The per-entry menu actions follow the same rule: a static factory call on each injection,
      // with no caching in this class.
      CloudEntryMenuActionsControllerFragment_MembersInjector.injectMenuActionsListProvider(instance, MenuActionsModule_Companion_CloudEntryMenuActions$pcloud_googleplay_pCloudReleaseFactory.cloudEntryMenuActions$pcloud_googleplay_pCloudRelease());
      return instance;
    }
  }

  public static final class CryptoIntroFragmentSubcomponentImpl implements CryptoUiModule_ContributeCryptoIntroFragment.CryptoIntroFragmentSubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    public CryptoIntroFragmentSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, CryptoIntroFragment cryptoIntroFragment) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(CryptoIntroFragment cryptoIntroFragment) {
      CryptoIntroFragment_MembersInjector.injectViewModelFactory(cryptoIntroFragment, googlePlayUserSessionComponentImpl.bindViewModelFactory$android_releaseProvider.get());
    }
  }

  public static final class CryptoIntroFragmentSubcomponentFactory implements CryptoUiModule_ContributeCryptoIntroFragment.CryptoIntroFragmentSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private CryptoIntroFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public CryptoUiModule_ContributeCryptoIntroFragment.CryptoIntroFragmentSubcomponent create(CryptoIntroFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CryptoIntroFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
    }
  }

  public static final class CryptoNavigationControllerFragmentSubcomponentImpl implements NavigationModule_ContributeCryptoNavigationControllerFragment.CryptoNavigationControllerFragmentSubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final CryptoNavigationControllerFragmentSubcomponentImpl cryptoNavigationControllerFragmentSubcomponentImpl = this;

    public CryptoNavigationControllerFragmentSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, CryptoNavigationControllerFragment cryptoNavigationControllerFragment) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(CryptoNavigationControllerFragment cryptoNavigationControllerFragment) {
      injectCryptoNavigationControllerFragment(cryptoNavigationControllerFragment);
    }

    private CryptoNavigationControllerFragment injectCryptoNavigationControllerFragment(
        CryptoNavigationControllerFragment instance) {
      // The overlay behavior is resolved from the session component at injection time. The
      // fragment holds that one instance and does not see later rebindings.
      CryptoNavigationControllerFragment_MembersInjector.injectOverlayBehavior(instance, googlePlayUserSessionComponentImpl.bindCryptoOverlayBehavior$encryption_releaseProvider.get());
      return instance;
    }
  }

  public static final class SaveToPCloudActivitySubcomponentImpl implements NavigationModule_ContributeSaveToPCloudActivity.SaveToPCloudActivitySubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final SaveToPCloudActivitySubcomponentImpl saveToPCloudActivitySubcomponentImpl = this;

    public SaveToPCloudActivitySubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, SaveToPCloudActivity saveToPCloudActivity) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(SaveToPCloudActivity saveToPCloudActivity) {
      // Injection is delegated to a helper that receives the activity being injected. As with the
      // other classes, the activity is changed in place and nothing is returned to the caller.
      injectSaveToPCloudActivity(saveToPCloudActivity);
    }

    private SaveToPCloudActivity injectSaveToPCloudActivity(SaveToPCloudActivity instance) {
      // get() is called at injection time, so the activity keeps the value the session provider
      // returns at that moment, not a provider it could query later.
      SaveToPCloudActivity_MembersInjector.injectTempUploadDirectory(instance, googlePlayUserSessionComponentImpl.provideTempUploadDirectory$pcloud_googleplay_pCloudReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for OverQuotaReminderFragment. Both parent components are stored, but inject()
   * reads neither of them.
   */
  public static final class OverQuotaReminderFragmentSubcomponentImpl implements NavigationModule_ContributeOverQuotaReminderFragment.OverQuotaReminderFragmentSubcomponent {

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final OverQuotaReminderFragmentSubcomponentImpl overQuotaReminderFragmentSubcomponentImpl = this;

    public OverQuotaReminderFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        OverQuotaReminderFragment fragment) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    /**
     * Sets no members on the fragment. Anything it needs must come from somewhere other than this
     * method.
     */
    @Override
    public void inject(OverQuotaReminderFragment fragment) {
    }
  }

  /**
   * Injects the receiver with one session-scoped value and one application-scoped value.
   */
  public static final class DailyMemoriesNotificationBroadcastReceiverSubcomponentImpl implements MemoriesUiModule_DailyMemoriesNotificationBroadcastReceiver.DailyMemoriesNotificationBroadcastReceiverSubcomponent {

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final DailyMemoriesNotificationBroadcastReceiverSubcomponentImpl dailyMemoriesNotificationBroadcastReceiverSubcomponentImpl = this;

    public DailyMemoriesNotificationBroadcastReceiverSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        DailyMemoriesNotificationBroadcastReceiver receiver) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(DailyMemoriesNotificationBroadcastReceiver receiver) {
      injectDailyMemoriesNotificationBroadcastReceiver(receiver);
    }

    private DailyMemoriesNotificationBroadcastReceiver injectDailyMemoriesNotificationBroadcastReceiver(
        DailyMemoriesNotificationBroadcastReceiver instance) {
      // The memories store comes from the user session component and the notifier from the
      // application component, so the receiver mixes lifetimes. Keep each binding in the component
      // that owns it.
      DailyMemoriesNotificationBroadcastReceiver_MembersInjector.injectMemoriesNotificationStore(instance, googlePlayUserSessionComponentImpl.provideMemoriesNotificationStore$memories_releaseProvider.get());
      DailyMemoriesNotificationBroadcastReceiver_MembersInjector.injectStatusBarNotifier(instance, googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider.get());
      return instance;
    }
  }

  /**
   * Builds the playback graph for one PCloudMediaLibrarySessionService. The four Provider fields are
   * filled once in initialize(), and every later call on this instance reads them.
   */
  public static final class PCloudMediaLibrarySessionServiceSubcomponentImpl implements MediaModule_ContributeMediaBrowserService.PCloudMediaLibrarySessionServiceSubcomponent {

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final PCloudMediaLibrarySessionServiceSubcomponentImpl pCloudMediaLibrarySessionServiceSubcomponentImpl = this;

    Provider<CoroutineScope> provideMediaSessionScopeProvider;

    Provider<ExoPlayer> provideExoPlayerProvider;

    Provider<PlayerPlaylistUpdater> playerPlaylistUpdaterProvider;

    Provider<DefaultMediaSessionPlaylistController> defaultMediaSessionPlaylistControllerProvider;

    public PCloudMediaLibrarySessionServiceSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        PCloudMediaLibrarySessionService service) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;

      // Must run in the constructor, before inject() or any tracker factory method, because those
      // read the provider fields and would get null otherwise.
      initialize(service);

    }

    /**
     * Order matters. Each factory receives the provider fields as they are at call time. The scope
     * and ExoPlayer providers must be assigned before the playlist updater, and the updater before
     * the controller. Reordering these lines would pass null into the later factories.
     */
    private void initialize(final PCloudMediaLibrarySessionService service) {
      this.provideMediaSessionScopeProvider = DoubleCheck.provider(PCloudMediaBrowserServiceModule_Companion_ProvideMediaSessionScopeFactory.create());
      this.provideExoPlayerProvider = DoubleCheck.provider(PCloudMediaBrowserServiceModule_Companion_ProvideExoPlayerFactory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, googlePlayUserSessionComponentImpl.bindMediaSourceFactory$playback_releaseProvider));
      this.playerPlaylistUpdaterProvider = DoubleCheck.provider(PlayerPlaylistUpdater_Factory.create(provideMediaSessionScopeProvider, provideExoPlayerProvider));
      // The raw (Provider) cast on fileDataSetProvider3 is unchecked. A type mismatch will not surface
      // here but where the controller uses the value.
      this.defaultMediaSessionPlaylistControllerProvider = DoubleCheck.provider(DefaultMediaSessionPlaylistController_Factory.create(provideMediaSessionScopeProvider, playerPlaylistUpdaterProvider, googlePlayUserSessionComponentImpl.bindFileCollectionsManager$collectionsProvider, googlePlayUserSessionComponentImpl.bindRemoteFileFileCollectionStoreProvider, googlePlayUserSessionComponentImpl.bindFileIdsDataSetLoader$files_releaseProvider, (Provider) googlePlayUserSessionComponentImpl.fileDataSetProvider3, googlePlayUserSessionComponentImpl.bindMediaSettingsAccountResourceProvider$playback_releaseProvider));
    }

    @Override
    public void inject(PCloudMediaLibrarySessionService service) {
      injectPCloudMediaLibrarySessionService(service);
    }

    /**
     * Hands the service all of its dependencies in one initialize call instead of separate field
     * injections. Java evaluates the arguments left to right, so the scope provider's get() runs
     * before the tracker set and listener set are built.
     */
    private PCloudMediaLibrarySessionService injectPCloudMediaLibrarySessionService(
        PCloudMediaLibrarySessionService instance) {
      PCloudMediaLibrarySessionService_MembersInjector.injectInitialize$playback_release(instance, provideMediaSessionScopeProvider.get(), googlePlayUserSessionComponentImpl.audioScreenPendingIntent(), provideExoPlayerProvider.get(), googlePlayUserSessionComponentImpl.provideScopeDisposableProvider.get(), googlePlayUserSessionComponentImpl.mediaBrowserLoader(), compositeMediaBrowserTracker(), googlePlayUserSessionComponentImpl.bindMediaSettingsAccountResourceProvider$playback_releaseProvider.get(), defaultMediaSessionPlaylistControllerProvider.get(), mediaSessionListenersSetOfMediaSessionListener());
      return instance;
    }

    /**
     * Returns a new composite with a new tracker set on every call. Callers that need one shared
     * tracker must keep the returned instance.
     */
    public CompositeMediaBrowserTracker compositeMediaBrowserTracker() {
      return new CompositeMediaBrowserTracker(mediaBrowserTrackersSetOfMediaBrowserTracker());
    }

    public FileCollectionsTracker fileCollectionsTracker() {
      // The collection store is passed as a provider, not a value, so the tracker resolves it only
      // when it calls get().
      return new FileCollectionsTracker(provideMediaSessionScopeProvider.get(), googlePlayUserSessionComponentImpl.bindRemoteFileFileCollectionStoreProvider);
    }

    public FilesMediaBrowserTracker filesMediaBrowserTracker() {
      // The session component's set method is called once for this tracker and once more for
      // OfflineFilesTracker, so the two trackers do not receive the same call's result.
      return new FilesMediaBrowserTracker(googlePlayUserSessionComponentImpl.filesSetOfFunction1OfFileDataSetRuleAndFlowOfObject(), provideMediaSessionScopeProvider.get());
    }

    public OfflineFilesTracker offlineFilesTracker() {
      return new OfflineFilesTracker(googlePlayUserSessionComponentImpl.filesSetOfFunction1OfFileDataSetRuleAndFlowOfObject(), provideMediaSessionScopeProvider.get());
    }

    /**
     * Builds all three trackers anew on each call. Each one reads the same scope provider as the
     * service.
     */
    public Set<MediaBrowserTracker> mediaBrowserTrackersSetOfMediaBrowserTracker() {
      return ImmutableSet.of(offlineFilesTracker(), fileCollectionsTracker(), filesMediaBrowserTracker());
    }

    /**
     * Contains exactly one listener, taken from the user session component when the service is
     * injected.
     */
    public Set<MediaSessionListener> mediaSessionListenersSetOfMediaSessionListener() {
      return ImmutableSet.of(googlePlayUserSessionComponentImpl.audioPlayerWidgetMediaSessionListener());
    }
  }

  /**
   * Injects the review controller provider from the user session component.
   */
  public static final class InAppReviewControllerProviderSubcomponentImpl implements InAppReviewModule_ContributeInAppReviewControllerProvider.InAppReviewControllerProviderSubcomponent {

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final InAppReviewControllerProviderSubcomponentImpl inAppReviewControllerProviderSubcomponentImpl = this;

    public InAppReviewControllerProviderSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        InAppReviewControllerProvider provider) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(InAppReviewControllerProvider provider) {
      injectInAppReviewControllerProvider(provider);
    }

    private InAppReviewControllerProvider injectInAppReviewControllerProvider(
        InAppReviewControllerProvider instance) {
      // inAppReviewController() is invoked on each injection, not read from a stored provider
      // field.
      InAppReviewControllerProvider_MembersInjector.injectInAppReviewController(instance, googlePlayUserSessionComponentImpl.inAppReviewController());
      return instance;
    }
  }

  /**
   * Injects the home activity: the application's deep link holder and status bar notifier.
   */
  public static final class HomeActivitySubcomponentImpl implements HomeSectionModule_ContributeHomeActivity.HomeActivitySubcomponent {

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    public HomeActivitySubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        HomeActivity activity) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectDeepLinkDestinationHolder(instance, googlePlayApplicationComponentImpl.provideHomeDeepLinkDestinationHolderProvider.get());
      HomeActivity_MembersInjector.injectStatusBarNotifier(instance, googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider.get());
      return instance;
    }
  }

  /**
   * Injects the home screen fragment. Its only value comes from a static module method.
   */
  public static final class HomeScreenFragmentSubcomponentImpl implements HomeSectionModule_ContributeHomeScreenFragment.HomeScreenFragmentSubcomponent {

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final HomeScreenFragmentSubcomponentImpl homeScreenFragmentSubcomponentImpl = this;

    public HomeScreenFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        HomeScreenFragment fragment) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(HomeScreenFragment fragment) {
      injectHomeScreenFragment(fragment);
    }

    private HomeScreenFragment injectHomeScreenFragment(HomeScreenFragment instance) {
      // This value does not depend on either component, so it is the same kind of object whichever
      // session is active.
      HomeScreenFragment_MembersInjector.injectUiComponentsProvider(instance, HomeSectionComponentsModule_Companion_DeclareHomeScreenComponentsProvider$pcloud_googleplay_pCloudReleaseFactory.declareHomeScreenComponentsProvider$pcloud_googleplay_pCloudRelease());
      return instance;
    }
  }

  /**
   * Injects the promotion fragment with the current account entry.
   */
  public static final class MarketingPromotionFragmentSubcomponentImpl implements PaymentsUIModule_ContributeMarketingPromoFragment.MarketingPromotionFragmentSubcomponent {

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final MarketingPromotionFragmentSubcomponentImpl marketingPromotionFragmentSubcomponentImpl = this;

    public MarketingPromotionFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        MarketingPromotionFragment fragment) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(MarketingPromotionFragment fragment) {
      injectMarketingPromotionFragment(fragment);
    }

    private MarketingPromotionFragment injectMarketingPromotionFragment(
        MarketingPromotionFragment instance) {
      // The account entry is read once at injection. If the session user changes later, the
      // fragment keeps the entry it received here.
      MarketingPromotionFragment_MembersInjector.injectAccountEntry(instance, googlePlayUserSessionComponentImpl.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Injects FreeSpaceService through a single initialize call.
   */
  public static final class FreeSpaceServiceSubcomponentImpl implements FreeSpaceUIModule_ContributeFreeSpaceService.FreeSpaceServiceSubcomponent {

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final FreeSpaceServiceSubcomponentImpl freeSpaceServiceSubcomponentImpl = this;

    public FreeSpaceServiceSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        FreeSpaceService service) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(FreeSpaceService service) {
      injectFreeSpaceService(service);
    }

    private FreeSpaceService injectFreeSpaceService(FreeSpaceService instance) {
      // The scanner is built by the user session component, while the notifier comes from the
      // application component.
      FreeSpaceService_MembersInjector.injectInitialize$autoupload_release(instance, googlePlayUserSessionComponentImpl.defaultFreeSpaceScanner(), googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider.get());
      return instance;
    }
  }

  /**
   * Injects the crypto activation service with session and application values.
   */
  public static final class CryptoActivationServiceSubcomponentImpl implements CryptoUiModule_ContributeCryptoActivationService.CryptoActivationServiceSubcomponent {

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final CryptoActivationServiceSubcomponentImpl cryptoActivationServiceSubcomponentImpl = this;

    public CryptoActivationServiceSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        CryptoActivationService service) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(CryptoActivationService service) {
      injectCryptoActivationService(service);
    }

    private CryptoActivationService injectCryptoActivationService(
        CryptoActivationService instance) {
      // The disposable container is session-scoped, so work the service adds to it is tied to the
      // user session component that injected it.
      CryptoActivationService_MembersInjector.injectCompositeDisposable(instance, googlePlayUserSessionComponentImpl.provideScopeDisposableProvider.get());
      // Passes the crypto manager provider itself, not a value. The service decides when to
      // resolve it, and each get() goes through the session component.
      CryptoActivationService_MembersInjector.injectCryptoManagerProvider(instance, googlePlayUserSessionComponentImpl.provideCryptoManager$operationsProvider);
      CryptoActivationService_MembersInjector.injectStatusBarNotifier(instance, googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider.get());
      return instance;
    }
  }

  /**
   * Injects the task record list fragment with two providers instead of resolved values.
   */
  public static final class TaskRecordListFragmentSubcomponentImpl implements BackgroundTasksUIModule_ContributeTaskRecordListFragment.TaskRecordListFragmentSubcomponent {

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final TaskRecordListFragmentSubcomponentImpl taskRecordListFragmentSubcomponentImpl = this;

    public TaskRecordListFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        TaskRecordListFragment fragment) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(TaskRecordListFragment fragment) {
      injectTaskRecordListFragment(fragment);
    }

    private TaskRecordListFragment injectTaskRecordListFragment(TaskRecordListFragment instance) {
      // The image loader is passed as a provider, so resolution is deferred until the fragment
      // calls it.
      TaskRecordListFragment_MembersInjector.injectImageLoader(instance, googlePlayUserSessionComponentImpl.provideImageLoader$images_releaseProvider);
      // The task manager provider is cast to Provider at injection time. If the provider does not
      // implement Provider, injection fails with ClassCastException.
      TaskRecordListFragment_MembersInjector.injectTaskMonitorProvider(instance, (Provider) googlePlayUserSessionComponentImpl.provideTaskManager$coreProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for MediaUploadMigrationActivity. It keeps both parent components, but inject()
   * sets nothing on the activity.
   */
  public static final class MediaUploadMigrationActivitySubcomponentImpl implements AutoUploadUIModule_ContributeMediaUploadMigrationActivity.MediaUploadMigrationActivitySubcomponent {

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final MediaUploadMigrationActivitySubcomponentImpl mediaUploadMigrationActivitySubcomponentImpl = this;

    public MediaUploadMigrationActivitySubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        MediaUploadMigrationActivity activity) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(MediaUploadMigrationActivity activity) {
    }
  }

  /**
   * This subcomponent serves the splash activity. Its members all come from the user-session
   * component, so it can only work while such a component exists and has been passed in.
   */
  public static final class AutoUploadSplashActivitySubcomponentImpl implements AutoUploadUIModule_ContributeAutoUploadSplashActivity.AutoUploadSplashActivitySubcomponent {
    private final AutoUploadSplashActivitySubcomponentImpl autoUploadSplashActivitySubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    @Override
    public void inject(AutoUploadSplashActivity instance) {
      // The injected instance returned by the helper is ignored. The caller already holds the same
      // object.
      injectAutoUploadSplashActivity(instance);
    }

    /**
     * Only the two parent components are kept. The activity passed here is not stored, and the
     * same object has to be handed in again through inject.
     */
    public AutoUploadSplashActivitySubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, AutoUploadSplashActivity instance) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    private AutoUploadSplashActivity injectAutoUploadSplashActivity(AutoUploadSplashActivity instance) {
      // The thumbnails provider comes from a method call on the session component on every
      // injection, not from a stored provider field. Whether that yields a shared or a new object
      // depends on that method.
      AutoUploadSplashActivity_MembersInjector.injectThumbnailsProvider(instance, googlePlayUserSessionComponentImpl.defaultMediaFolderThumbnailsProvider());
      AutoUploadSplashActivity_MembersInjector.injectImageLoader(instance, googlePlayUserSessionComponentImpl.provideImageLoader$images_releaseProvider.get());
      return instance;
    }
  }

  public static final class MediaFolderMigrationPreferenceSubcomponentImpl implements AutoUploadUIModule_MediaFolderMigrationPreference.MediaFolderMigrationPreferenceSubcomponent {
    private final MediaFolderMigrationPreferenceSubcomponentImpl mediaFolderMigrationPreferenceSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    /**
     * Injection leaves this preference untouched. Its fields must come from somewhere else, and
     * adding a member here needs a matching injector call.
     */
    @Override
    public void inject(MediaFolderMigrationPreference instance) {
    }

    public MediaFolderMigrationPreferenceSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, MediaFolderMigrationPreference instance) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }
  }

  public static final class MirrorLocalPathsPreferenceSubcomponentImpl implements AutoUploadUIModule_MirrorLocalPathsPreference.MirrorLocalPathsPreferenceSubcomponent {
    private final MirrorLocalPathsPreferenceSubcomponentImpl mirrorLocalPathsPreferenceSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    /**
     * Injection leaves this preference untouched. No member receives a value from either parent
     * component.
     */
    @Override
    public void inject(MirrorLocalPathsPreference instance) {
    }

    public MirrorLocalPathsPreferenceSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, MirrorLocalPathsPreference instance) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }
  }

  public static final class AutoUploadFolderPreferenceSubcomponentImpl implements AutoUploadUIModule_AutoUploadFolderPreference.AutoUploadFolderPreferenceSubcomponent {
    private final AutoUploadFolderPreferenceSubcomponentImpl autoUploadFolderPreferenceSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    /**
     * Injection leaves this preference untouched. No member receives a value from either parent
     * component.
     */
    @Override
    public void inject(AutoUploadFolderPreference instance) {
    }

    public AutoUploadFolderPreferenceSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, AutoUploadFolderPreference instance) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }
  }

  public static final class RequestMediaLocationPermissionDialogFragmentSubcomponentImpl implements AutoUploadUIModule_ContributeRequestMediaLocationPermissionDialogFragment.RequestMediaLocationPermissionDialogFragmentSubcomponent {
    private final RequestMediaLocationPermissionDialogFragmentSubcomponentImpl requestMediaLocationPermissionDialogFragmentSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    /**
     * Injection leaves this dialog fragment untouched. No member receives a value from either
     * parent component.
     */
    @Override
    public void inject(RequestMediaLocationPermissionDialogFragment instance) {
    }

    public RequestMediaLocationPermissionDialogFragmentSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, RequestMediaLocationPermissionDialogFragment instance) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }
  }

  public static final class MediaFoldersSettingsActivitySubcomponentImpl implements AutoUploadUIModule_ContributeMediaFoldersSettingsActivity.MediaFoldersSettingsActivitySubcomponent {
    private final MediaFoldersSettingsActivitySubcomponentImpl mediaFoldersSettingsActivitySubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    /**
     * The only step is the members injection below, which draws both values from the user-session
     * component.
     */
    @Override
    public void inject(MediaFoldersSettingsActivity instance) {
      injectMediaFoldersSettingsActivity(instance);
    }

    public MediaFoldersSettingsActivitySubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, MediaFoldersSettingsActivity instance) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    private MediaFoldersSettingsActivity injectMediaFoldersSettingsActivity(MediaFoldersSettingsActivity instance) {
      // The two members are set in the opposite order from the splash activity. Neither call reads
      // the other's field here, so the order does not matter.
      MediaFoldersSettingsActivity_MembersInjector.injectImageLoader(instance, googlePlayUserSessionComponentImpl.provideImageLoader$images_releaseProvider.get());
      MediaFoldersSettingsActivity_MembersInjector.injectThumbnailsProvider(instance, googlePlayUserSessionComponentImpl.defaultMediaFolderThumbnailsProvider());
      return instance;
    }
  }

  public static final class StartMediaScanReceiverSubcomponentImpl implements AutoUploadScanModule_ContributeNewMediaFileBroadcastReceiver.StartMediaScanReceiverSubcomponent {
    private final StartMediaScanReceiverSubcomponentImpl startMediaScanReceiverSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    /**
     * The receiver gets only the auto-upload manager. It comes from the user-session component, so
     * a session component must exist when the receiver is injected.
     */
    @Override
    public void inject(StartMediaScanReceiver instance) {
      injectStartMediaScanReceiver(instance);
    }

    public StartMediaScanReceiverSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, StartMediaScanReceiver instance) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    private StartMediaScanReceiver injectStartMediaScanReceiver(StartMediaScanReceiver instance) {
      // The manager is resolved with get() at injection time, so the receiver keeps the instance
      // that existed then. A later change in the user session is not seen through this field.
      StartMediaScanReceiver_MembersInjector.injectAutoUploadManager(instance, googlePlayUserSessionComponentImpl.provideAutoUploadManager$autoupload_releaseProvider.get());
      return instance;
    }
  }

  public static final class PCloudJobServiceSubcomponentImpl implements AutoUploadScanModule_ContributePCloudJobService.PCloudJobServiceSubcomponent {
    private final PCloudJobServiceSubcomponentImpl pCloudJobServiceSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    /**
     * The service gets only the settings provider. It is passed unresolved, see the injector call.
     */
    @Override
    public void inject(PCloudJobService instance) {
      injectPCloudJobService(instance);
    }

    public PCloudJobServiceSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, PCloudJobService instance) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    private PCloudJobService injectPCloudJobService(PCloudJobService instance) {
      // The provider itself is handed over, not a value from it, so the service reads the
      // auto-upload settings each time it asks rather than holding one snapshot taken at
      // injection.
      PCloudJobService_MembersInjector.injectAutoUploadStateStore(instance, googlePlayUserSessionComponentImpl.bindAutoUploadSettings$autoupload_releaseProvider);
      return instance;
    }
  }

  /**
   * This factory carries only the application component. Receivers it creates cannot reach
   * anything scoped to a user session.
   */
  public static final class InAppUpdateDownloadCompleteReceiverSubcomponentFactory implements InAppUpdateModule_ContributeInAppUpdateDownloadCompleteReceiver.InAppUpdateDownloadCompleteReceiverSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    // The marker argument only distinguishes this accessor from the private constructor.
    public InAppUpdateDownloadCompleteReceiverSubcomponentFactory(
        GooglePlayApplicationComponentImpl applicationComponent, DefaultConstructorMarker marker) {
      this(applicationComponent);
    }

    private InAppUpdateDownloadCompleteReceiverSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
    }

    @Override
    public InAppUpdateModule_ContributeInAppUpdateDownloadCompleteReceiver.InAppUpdateDownloadCompleteReceiverSubcomponent create(
        InAppUpdateNotifier.InAppUpdateDownloadCompleteReceiver instance) {
      // A null receiver is rejected here, when the subcomponent is created, rather than later
      // during injection.
      Preconditions.checkNotNull(instance);
      return new InAppUpdateDownloadCompleteReceiverSubcomponentImpl(googlePlayApplicationComponentImpl, instance);
    }
  }

  /**
   * Like the other application-level factories, this needs no user session. It can therefore
   * create subcomponents before sign-in or after sign-out.
   */
  public static final class InAppUpdateControllerProviderSubcomponentFactory implements InAppUpdateModule_ContributeInAppUpdateNotifierProvider.InAppUpdateControllerProviderSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    // The marker argument only distinguishes this accessor from the private constructor.
    public InAppUpdateControllerProviderSubcomponentFactory(
        GooglePlayApplicationComponentImpl applicationComponent, DefaultConstructorMarker marker) {
      this(applicationComponent);
    }

    private InAppUpdateControllerProviderSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
    }

    @Override
    public InAppUpdateModule_ContributeInAppUpdateNotifierProvider.InAppUpdateControllerProviderSubcomponent create(
        InAppUpdateControllerProvider instance) {
      // A null provider instance is rejected before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new InAppUpdateControllerProviderSubcomponentImpl(googlePlayApplicationComponentImpl, instance);
    }
  }

  /**
   * This factory depends only on the application component, so a shortcut activity can be served
   * without a user session.
   */
  public static final class ShortcutActivitySubcomponentFactory implements AppShortcutsModule_ContributeUploadShortcutActivity.ShortcutActivitySubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    // The marker argument only distinguishes this accessor from the private constructor.
    public ShortcutActivitySubcomponentFactory(
        GooglePlayApplicationComponentImpl applicationComponent, DefaultConstructorMarker marker) {
      this(applicationComponent);
    }

    private ShortcutActivitySubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
    }

    @Override
    public AppShortcutsModule_ContributeUploadShortcutActivity.ShortcutActivitySubcomponent create(
        ShortcutActivity instance) {
      // A null activity is rejected before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new ShortcutActivitySubcomponentImpl(googlePlayApplicationComponentImpl, instance);
    }
  }

  /**
   * This factory depends only on the application component, so push messages can be handled with
   * no user session present.
   */
  public static final class PCloudFirebaseMessagingServiceSubcomponentFactory implements GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService.PCloudFirebaseMessagingServiceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    // The marker argument only distinguishes this accessor from the private constructor.
    public PCloudFirebaseMessagingServiceSubcomponentFactory(
        GooglePlayApplicationComponentImpl applicationComponent, DefaultConstructorMarker marker) {
      this(applicationComponent);
    }

    private PCloudFirebaseMessagingServiceSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
    }

    @Override
    public GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService.PCloudFirebaseMessagingServiceSubcomponent create(
        PCloudFirebaseMessagingService instance) {
      // A null service is rejected before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new PCloudFirebaseMessagingServiceSubcomponentImpl(googlePlayApplicationComponentImpl, instance);
    }
  }

  /**
   * This factory is application-level. The session lifecycle callback it serves must exist outside
   * any one user session.
   */
  public static final class UserSessionLifecycleCallbackSubcomponentFactory implements SystemAccountUiModule_ContributeAuthenticatedAppCallback.UserSessionLifecycleCallbackSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    // The marker argument only distinguishes this accessor from the private constructor.
    public UserSessionLifecycleCallbackSubcomponentFactory(
        GooglePlayApplicationComponentImpl applicationComponent, DefaultConstructorMarker marker) {
      this(applicationComponent);
    }

    private UserSessionLifecycleCallbackSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
    }

    @Override
    public SystemAccountUiModule_ContributeAuthenticatedAppCallback.UserSessionLifecycleCallbackSubcomponent create(
        UserSessionLifecycleCallback instance) {
      // A null callback is rejected before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new UserSessionLifecycleCallbackSubcomponentImpl(googlePlayApplicationComponentImpl, instance);
    }
  }

  /**
   * This factory is application-level, so the authenticator activity can be served before any user
   * session exists.
   */
  public static final class PCloudAuthenticatorActivitySubcomponentFactory implements SystemAccountUiModule_ContributePCloudAuthenticatorActivity.PCloudAuthenticatorActivitySubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    // The marker argument only distinguishes this accessor from the private constructor.
    public PCloudAuthenticatorActivitySubcomponentFactory(
        GooglePlayApplicationComponentImpl applicationComponent, DefaultConstructorMarker marker) {
      this(applicationComponent);
    }

    private PCloudAuthenticatorActivitySubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
    }

    @Override
    public SystemAccountUiModule_ContributePCloudAuthenticatorActivity.PCloudAuthenticatorActivitySubcomponent create(
        PCloudAuthenticatorActivity instance) {
      // A null activity is rejected before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new PCloudAuthenticatorActivitySubcomponentImpl(googlePlayApplicationComponentImpl, instance);
    }
  }

  /**
   * Unlike the application-level factories, this one also holds a user-session component. Gallery
   * subcomponents are therefore bound to the session that built this factory.
   */
  public static final class GalleryHostFragmentSubcomponentFactory implements GalleryUIModule_ContributeGalleryHostFragment.GalleryHostFragmentSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    // The marker argument only distinguishes this accessor from the private constructor.
    public GalleryHostFragmentSubcomponentFactory(
        GooglePlayApplicationComponentImpl applicationComponent,
        GooglePlayUserSessionComponentImpl userSessionComponent, DefaultConstructorMarker marker) {
      // Both parent components are required. The marker overload forwards them unchanged to the
      // private constructor.
      this(applicationComponent, userSessionComponent);
    }

    private GalleryHostFragmentSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public GalleryUIModule_ContributeGalleryHostFragment.GalleryHostFragmentSubcomponent create(
        GalleryHostFragment instance) {
      Preconditions.checkNotNull(instance);
      // The session component is the one captured when this factory was made, not one looked up at
      // create time.
      return new GalleryHostFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  /**
   * This factory holds a user-session component as well, so receivers it serves are bound to that
   * session.
   */
  public static final class GooglePickerSessionActionsBroadcastReceiverSubcomponentFactory implements BackupsUIModule_GooglePickerSessionRestoringBroadcastReceiver.GooglePickerSessionActionsBroadcastReceiverSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    // The marker argument only distinguishes this accessor from the private constructor.
    public GooglePickerSessionActionsBroadcastReceiverSubcomponentFactory(
        GooglePlayApplicationComponentImpl applicationComponent,
        GooglePlayUserSessionComponentImpl userSessionComponent, DefaultConstructorMarker marker) {
      this(applicationComponent, userSessionComponent);
    }

    private GooglePickerSessionActionsBroadcastReceiverSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public BackupsUIModule_GooglePickerSessionRestoringBroadcastReceiver.GooglePickerSessionActionsBroadcastReceiverSubcomponent create(
        GooglePickerSessionActionsBroadcastReceiver instance) {
      // A null receiver is rejected before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      // Both captured parent components are passed through, so the new subcomponent shares this
      // factory's session.
      return new GooglePickerSessionActionsBroadcastReceiverSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  /**
   * Builds one FileCollaborationFragmentSubcomponent for each fragment instance. Both parent
   * implementations are passed on, so the child can reach bindings from the application scope and
   * from the user session scope.
   */
  public static final class FileCollaborationFragmentSubcomponentFactory implements FileCollaborationModule_ContributeFileCollaborationFragment.FileCollaborationFragmentSubcomponent.Factory {
    /**
     * Both parent fields are final, so a factory stays tied to the session implementation it was
     * built with for its whole life. Work under a different GooglePlayUserSessionComponentImpl
     * needs a new factory.
     */
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    /**
     * The constructor is private, so only code inside DaggerGooglePlayApplicationComponent can
     * create this factory. That keeps the choice of which application and session implementations
     * go together in one place.
     */
    private FileCollaborationFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public FileCollaborationModule_ContributeFileCollaborationFragment.FileCollaborationFragmentSubcomponent create(FileCollaborationFragment instance) {
      // The instance goes to Preconditions2.checkNotNull before any subcomponent is constructed.
      // Whatever that call does with null happens before the child exists.
      Preconditions.checkNotNull(instance);
      // Every call constructs a new subcomponent and nothing is cached. Two calls with the same
      // fragment give two distinct subcomponents that share the same two parents.
      return new FileCollaborationFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  /**
   * The worker factory's subcomponent is built against the session implementation held here.
   * Anything it resolves from session scope comes from that session, not from one created later.
   */
  public static final class DaggerWorkerFactorySubcomponentFactory implements WorkersModule_ContributeDaggerWorkerFactory.DaggerWorkerFactorySubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private DaggerWorkerFactorySubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public WorkersModule_ContributeDaggerWorkerFactory.DaggerWorkerFactorySubcomponent create(DaggerWorkerFactory instance) {
      // The null check comes first, as in every factory in this class, so the subcomponent
      // constructor is never reached before the instance has been checked.
      Preconditions.checkNotNull(instance);
      return new DaggerWorkerFactorySubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  /**
   * Same pattern for WebViewFragment. The child receives the shared parents plus the fragment
   * itself, which becomes the one per-instance input of that subcomponent.
   */
  public static final class WebViewFragmentSubcomponentFactory implements WebModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private WebViewFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public WebModule_ContributeWebViewFragment.WebViewFragmentSubcomponent create(WebViewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WebViewFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  /**
   * UserSetupActivity is given a session-level parent here as well. Its subcomponent therefore
   * depends on a GooglePlayUserSessionComponentImpl already existing when this factory is created.
   */
  public static final class UserSetupActivitySubcomponentFactory implements UserSetupModule_ContributeUserSetupActivity.UserSetupActivitySubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private UserSetupActivitySubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public UserSetupModule_ContributeUserSetupActivity.UserSetupActivitySubcomponent create(UserSetupActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UserSetupActivitySubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  /**
   * The boot receiver's subcomponent takes the user session implementation too. It can only be
   * built where a GooglePlayUserSessionComponentImpl has already been supplied to this factory.
   */
  public static final class BootupBroadcastReceiverSubcomponentFactory implements SyncModule_ContributeBootupBroadcastReceiver.BootupBroadcastReceiverSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private BootupBroadcastReceiverSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public SyncModule_ContributeBootupBroadcastReceiver.BootupBroadcastReceiverSubcomponent create(BootupBroadcastReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new BootupBroadcastReceiverSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  /**
   * From here on, the settings screens (FAQ, legal, about and the preference types) each have
   * their own factory of the same form. A factory is matched to its type only through the Factory
   * interface it implements.
   */
  public static final class FAQFragmentSubcomponentFactory implements SettingsModule_FaqFragment.FAQFragmentSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private FAQFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public SettingsModule_FaqFragment.FAQFragmentSubcomponent create(FAQFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FAQFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  public static final class LegalFragmentSubcomponentFactory implements SettingsModule_LegalFragment.LegalFragmentSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private LegalFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public SettingsModule_LegalFragment.LegalFragmentSubcomponent create(LegalFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LegalFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  public static final class AboutFragmentSubcomponentFactory implements SettingsModule_AboutFragment.AboutFragmentSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private AboutFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public SettingsModule_AboutFragment.AboutFragmentSubcomponent create(AboutFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AboutFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  public static final class FeedbackPreferenceSubcomponentFactory implements SettingsModule_ContributeFeedbackPreference.FeedbackPreferenceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private FeedbackPreferenceSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public SettingsModule_ContributeFeedbackPreference.FeedbackPreferenceSubcomponent create(FeedbackPreference instance) {
      Preconditions.checkNotNull(instance);
      return new FeedbackPreferenceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  /**
   * Preferences are injected through their own subcomponents, just as fragments are. Each
   * preference instance gets a fresh child tied to the same application and session
   * implementations.
   */
  public static final class ApplicationVersionPreferenceSubcomponentFactory implements SettingsModule_AppVersionPreference.ApplicationVersionPreferenceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private ApplicationVersionPreferenceSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public SettingsModule_AppVersionPreference.ApplicationVersionPreferenceSubcomponent create(ApplicationVersionPreference instance) {
      Preconditions.checkNotNull(instance);
      return new ApplicationVersionPreferenceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  public static final class OfflineAccessDataUsagePreferenceSubcomponentFactory implements SettingsModule_OfflineAccessDataUsagePreference.OfflineAccessDataUsagePreferenceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private OfflineAccessDataUsagePreferenceSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public SettingsModule_OfflineAccessDataUsagePreference.OfflineAccessDataUsagePreferenceSubcomponent create(OfflineAccessDataUsagePreference instance) {
      Preconditions.checkNotNull(instance);
      return new OfflineAccessDataUsagePreferenceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  public static final class ShowSystemFilesPreferenceSubcomponentFactory implements SettingsModule_ShowSystemFilesPreference.ShowSystemFilesPreferenceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private ShowSystemFilesPreferenceSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public SettingsModule_ShowSystemFilesPreference.ShowSystemFilesPreferenceSubcomponent create(ShowSystemFilesPreference instance) {
      Preconditions.checkNotNull(instance);
      return new ShowSystemFilesPreferenceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  /**
   * The theme mode lifecycle callback is also created under the session implementation. Its
   * injected state follows the session this factory was built with, not the application alone.
   */
  public static final class ThemeModeActivityLifecycleCallbackSubcomponentFactory implements SettingsModule_ContributeThemeModeActivityLifecycleCallback.ThemeModeActivityLifecycleCallbackSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private ThemeModeActivityLifecycleCallbackSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public SettingsModule_ContributeThemeModeActivityLifecycleCallback.ThemeModeActivityLifecycleCallbackSubcomponent create(ThemeModeActivityLifecycleCallback instance) {
      Preconditions.checkNotNull(instance);
      return new ThemeModeActivityLifecycleCallbackSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  /**
   * The class is named NightModePreference, but it implements the Factory of
   * SettingsModule_ContributeDarkModePreference. The binding is found through that module's
   * interface, so renaming one side without the other breaks the match.
   */
  public static final class NightModePreferenceSubcomponentFactory implements SettingsModule_ContributeDarkModePreference.NightModePreferenceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private NightModePreferenceSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public SettingsModule_ContributeDarkModePreference.NightModePreferenceSubcomponent create(NightModePreference instance) {
      Preconditions.checkNotNull(instance);
      return new NightModePreferenceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  public static final class PasscodeLockPreferenceSubcomponentFactory implements SettingsModule_ApplicationLockPreference.PasscodeLockPreferenceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private PasscodeLockPreferenceSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public SettingsModule_ApplicationLockPreference.PasscodeLockPreferenceSubcomponent create(PasscodeLockPreference preference) {
      Preconditions.checkNotNull(preference);
      return new PasscodeLockPreferenceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, preference);
    }
  }

  /**
   * The encryption biometric preference gets both parents as well. Session-scoped bindings it
   * needs are taken from the session implementation held here.
   */
  public static final class EncryptionBiometricPreferenceSubcomponentFactory implements SettingsModule_EncryptionBiometricPreference.EncryptionBiometricPreferenceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private EncryptionBiometricPreferenceSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public SettingsModule_EncryptionBiometricPreference.EncryptionBiometricPreferenceSubcomponent create(EncryptionBiometricPreference instance) {
      Preconditions.checkNotNull(instance);
      return new EncryptionBiometricPreferenceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  /**
   * Keeps the same two parent references as the other factories in this class, set once in the
   * private constructor.
   */
  public static final class PreviewSlidesFragmentSubcomponentFactory implements PreviewModule_ContributePreviewSlidesFragment.PreviewSlidesFragmentSubcomponent.Factory {
      /**
       * Final: the factory stays bound to the application component it was made with for its whole
       * life.
       */
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      /**
       * Also final. A factory made during one user session keeps this session reference even if a
       * later session exists, so factories should not be cached across sessions.
       */
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      /**
       * Private, so only DaggerGooglePlayApplicationComponent can create factories. The component
       * pair is always supplied by the enclosing class, never by callers.
       */
    private PreviewSlidesFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

      /**
       * The return type must stay the subcomponent type declared by
       * PreviewModule_ContributePreviewSlidesFragment, or this no longer satisfies the Factory
       * interface.
       */
      @Override
      public PreviewModule_ContributePreviewSlidesFragment.PreviewSlidesFragmentSubcomponent create(
          PreviewSlidesFragment fragment) {
        // The check comes before construction. Moving it after the new call would let the impl
        // constructor run on an argument that was never checked.
        Preconditions.checkNotNull(fragment);
        // The argument order must match the impl constructor: application component, then session
        // component, then the instance being injected.
        return new PreviewSlidesFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
      }
  }

    /**
     * The target here is a PasscodeLockGuard, not a UI class. The factory has the same shape, so
     * the same ordering and per-call rules apply.
     */
    public static final class PasscodeLockGuardSubcomponentFactory implements PasscodeModule_ContributePasscodeLockGuard.PasscodeLockGuardSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private PasscodeLockGuardSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public PasscodeModule_ContributePasscodeLockGuard.PasscodeLockGuardSubcomponent create(
          PasscodeLockGuard guard) {
        // Same ordering as the other factories: check the guard, then build.
        Preconditions.checkNotNull(guard);
        return new PasscodeLockGuardSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, guard);
      }
    }

    /**
     * Builds the passcode reset hint dialog's subcomponent from the session graph, like the lock
     * guard's factory above.
     */
    public static final class PasscodeResetHintDialogFragmentSubcomponentFactory implements PasscodeUIModule_ContributePasscodeResetHintDialogFragment.PasscodeResetHintDialogFragmentSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private PasscodeResetHintDialogFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public AndroidInjector create(Object fragment) {
        Preconditions.checkNotNull(fragment);
        return new PasscodeResetHintDialogFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, (PasscodeResetHintDialogFragment) fragment);
      }
    }

    public static final class SetPasscodeLockDialogFragmentSubcomponentFactory implements PasscodeUIModule_ContributeSetPasscodeLockDialogFragment.SetPasscodeLockDialogFragmentSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private SetPasscodeLockDialogFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public AndroidInjector create(Object fragment) {
        Preconditions.checkNotNull(fragment);
        return new SetPasscodeLockDialogFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, (SetPasscodeLockDialogFragment) fragment);
      }
    }

    public static final class PasscodeRemovalFragmentSubcomponentFactory implements PasscodeUIModule_ContributePasscodeRemovalFragment.PasscodeRemovalFragmentSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private PasscodeRemovalFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public AndroidInjector create(Object fragment) {
        Preconditions.checkNotNull(fragment);
        return new PasscodeRemovalFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, (PasscodeRemovalFragment) fragment);
      }
    }

    /**
     * Serves FilePreviewSupportedFileTypesPropertyProvider. Each call yields its own subcomponent,
     * even when the same provider is passed twice.
     */
    public static final class FilePreviewSupportedFileTypesPropertyProviderSubcomponentFactory implements PCloudUserContentModule_ContributeSupportedTypesPropertyProvider.FilePreviewSupportedFileTypesPropertyProviderSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private FilePreviewSupportedFileTypesPropertyProviderSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public PCloudUserContentModule_ContributeSupportedTypesPropertyProvider.FilePreviewSupportedFileTypesPropertyProviderSubcomponent create(
          FilePreviewSupportedFileTypesPropertyProvider provider) {
        // A provider passed twice is checked and wrapped twice, because nothing here looks up an
        // earlier subcomponent.
        Preconditions.checkNotNull(provider);
        return new FilePreviewSupportedFileTypesPropertyProviderSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, provider);
      }
    }

    /**
     * Serves ContentUrisProvider. The session reference passed on is the one captured at factory
     * construction, not looked up per call.
     */
    public static final class ContentUrisProviderSubcomponentFactory implements PCloudUserContentModule_ContributeContentUrisProvider.ContentUrisProviderSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private ContentUrisProviderSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public PCloudUserContentModule_ContributeContentUrisProvider.ContentUrisProviderSubcomponent create(
          ContentUrisProvider provider) {
        Preconditions.checkNotNull(provider);
        return new ContentUrisProviderSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, provider);
      }
    }

    /**
     * Serves PCloudDocumentsProvider. It needs the same component pair, so this provider can only
     * be served while a session component instance exists to pass in.
     */
    public static final class PCloudDocumentsProviderSubcomponentFactory implements DocumentsProviderModule_ContributePCloudDocumentProvider.PCloudDocumentsProviderSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private PCloudDocumentsProviderSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public DocumentsProviderModule_ContributePCloudDocumentProvider.PCloudDocumentsProviderSubcomponent create(
          PCloudDocumentsProvider provider) {
        // The check precedes construction, as in every create method of this class.
        Preconditions.checkNotNull(provider);
        return new PCloudDocumentsProviderSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, provider);
      }
    }

    /**
     * Serves NotificationsFragment. ManageNotificationsFragment has its own factory, so the two
     * fragment types get separate subcomponents.
     */
    public static final class NotificationsFragmentSubcomponentFactory implements NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private NotificationsFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent create(
          NotificationsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NotificationsFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
      }
    }

    /**
     * The interface comes from NotificationsUIModule_NotificationOptionsFragment, but the instance
     * type is ManageNotificationsFragment. The module name and the fragment name differ, and both
     * must stay as written for the interface to match.
     */
    public static final class ManageNotificationsFragmentSubcomponentFactory implements NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private ManageNotificationsFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent create(
          ManageNotificationsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ManageNotificationsFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
      }
    }

    /**
     * Serves LauncherActionsLifecycleCallback, whose subcomponent comes from NavigationModule like
     * the fragment factories below.
     */
    public static final class LauncherActionsLifecycleCallbackSubcomponentFactory implements NavigationModule_ContributeLauncherActionsLifecycleCallback.LauncherActionsLifecycleCallbackSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private LauncherActionsLifecycleCallbackSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public NavigationModule_ContributeLauncherActionsLifecycleCallback.LauncherActionsLifecycleCallbackSubcomponent create(
          LauncherActionsLifecycleCallback callback) {
        Preconditions.checkNotNull(callback);
        return new LauncherActionsLifecycleCallbackSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, callback);
      }
    }

    /**
     * Serves SaveSharedLinkService. A new subcomponent is built per call, so a service instance
     * created again gets a new one.
     */
    public static final class SaveSharedLinkServiceSubcomponentFactory implements NavigationModule_ContributeSaveSharedLinkService.SaveSharedLinkServiceSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private SaveSharedLinkServiceSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public NavigationModule_ContributeSaveSharedLinkService.SaveSharedLinkServiceSubcomponent create(
          SaveSharedLinkService service) {
        Preconditions.checkNotNull(service);
        return new SaveSharedLinkServiceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, service);
      }
    }

    /**
     * Serves SaveDownloadLinkActivity. The activity instance is passed through unchanged after the
     * check.
     */
    public static final class SaveDownloadLinkActivitySubcomponentFactory implements NavigationModule_ContributeSaveDownloadLinkActivity.SaveDownloadLinkActivitySubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private SaveDownloadLinkActivitySubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public NavigationModule_ContributeSaveDownloadLinkActivity.SaveDownloadLinkActivitySubcomponent create(
          SaveDownloadLinkActivity activity) {
        Preconditions.checkNotNull(activity);
        return new SaveDownloadLinkActivitySubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, activity);
      }
    }

    /**
     * Serves GalleryCreateFileMenuActionsControllerFragment. This is a separate factory from
     * CreateFileMenuActionsControllerFragment's, and each is bound to its own module interface.
     */
    public static final class GalleryCreateFileMenuActionsControllerFragmentSubcomponentFactory implements NavigationModule_ContributeGalleryCreateFileMenuActionsControllerFragment.GalleryCreateFileMenuActionsControllerFragmentSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private GalleryCreateFileMenuActionsControllerFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public NavigationModule_ContributeGalleryCreateFileMenuActionsControllerFragment.GalleryCreateFileMenuActionsControllerFragmentSubcomponent create(
          GalleryCreateFileMenuActionsControllerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GalleryCreateFileMenuActionsControllerFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
      }
    }

    /**
     * Serves CreateFileMenuActionsControllerFragment. Keep this distinct from the gallery variant
     * above, because each implements a different Factory interface.
     */
    public static final class CreateFileMenuActionsControllerFragmentSubcomponentFactory implements NavigationModule_ContributeCreateFileMenuActionsControllerFragment.CreateFileMenuActionsControllerFragmentSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private CreateFileMenuActionsControllerFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public NavigationModule_ContributeCreateFileMenuActionsControllerFragment.CreateFileMenuActionsControllerFragmentSubcomponent create(
          CreateFileMenuActionsControllerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CreateFileMenuActionsControllerFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
      }
    }

    /**
     * The interface is named for CloudEntrySelectionFragment, but the instance type accepted is
     * DefaultCloudEntrySelectionFragment.
     */
    public static final class DefaultCloudEntrySelectionFragmentSubcomponentFactory implements NavigationModule_ContributeCloudEntrySelectionFragment.DefaultCloudEntrySelectionFragmentSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private DefaultCloudEntrySelectionFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public NavigationModule_ContributeCloudEntrySelectionFragment.DefaultCloudEntrySelectionFragmentSubcomponent create(
          DefaultCloudEntrySelectionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DefaultCloudEntrySelectionFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
      }
    }

    /**
     * Serves CloudEntryMenuActionsControllerFragment, with the same check-then-build order as the
     * others.
     */
    public static final class CloudEntryMenuActionsControllerFragmentSubcomponentFactory implements NavigationModule_ContributeCloudEntryMenuActionsControllerFragment.CloudEntryMenuActionsControllerFragmentSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private CloudEntryMenuActionsControllerFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public NavigationModule_ContributeCloudEntryMenuActionsControllerFragment.CloudEntryMenuActionsControllerFragmentSubcomponent create(
          CloudEntryMenuActionsControllerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CloudEntryMenuActionsControllerFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
      }
    }

    /**
     * Holds the same application and session component pair as every other factory in this class,
     * set once at construction.
     */
    public static final class CryptoNavigationControllerFragmentSubcomponentFactory implements NavigationModule_ContributeCryptoNavigationControllerFragment.CryptoNavigationControllerFragmentSubcomponent.Factory {
    /**
     * Both parent graphs are held so the subcomponent can draw bindings from the application scope
     * and from the current user session alike.
     */
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    /**
     * Private, so only this enclosing class can create the factory. The two graphs are stored as
     * given, with no check.
     */
      private CryptoNavigationControllerFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

    @Override
    public NavigationModule_ContributeCryptoNavigationControllerFragment.CryptoNavigationControllerFragmentSubcomponent create(
        CryptoNavigationControllerFragment fragment) {
      // The result of the check is discarded. The argument itself is what the subcomponent
      // receives, so this line only adds the check and never substitutes a value.
      Preconditions.checkNotNull(fragment);
      // A new subcomponent is built on every call, so two calls with the same fragment give two
      // separate instances. Arguments go in application, session, instance order, matching the
      // implementation constructor; swapping the two graphs would not compile, since they are
      // different types.
      return new CryptoNavigationControllerFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
    }
    }

  /**
   * An activity rather than a fragment, but it is wired through the same NavigationModule and
   * receives the same session graph.
   */
  public static final class SaveToPCloudActivitySubcomponentFactory
      implements NavigationModule_ContributeSaveToPCloudActivity.SaveToPCloudActivitySubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private SaveToPCloudActivitySubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public NavigationModule_ContributeSaveToPCloudActivity.SaveToPCloudActivitySubcomponent create(
        SaveToPCloudActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SaveToPCloudActivitySubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, activity);
    }
  }

  /**
   * OverQuotaReminderFragment lives in the account package, yet its subcomponent type is declared
   * under NavigationModule in the files package. Bindings for it are looked up through that
   * module.
   */
  public static final class OverQuotaReminderFragmentSubcomponentFactory
      implements NavigationModule_ContributeOverQuotaReminderFragment.OverQuotaReminderFragmentSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private OverQuotaReminderFragmentSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public NavigationModule_ContributeOverQuotaReminderFragment.OverQuotaReminderFragmentSubcomponent create(
        OverQuotaReminderFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OverQuotaReminderFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
    }
  }

  /**
   * A broadcast receiver also gets its own subcomponent here, carrying the session graph as well
   * as the application graph.
   */
  public static final class DailyMemoriesNotificationBroadcastReceiverSubcomponentFactory
      implements MemoriesUiModule_DailyMemoriesNotificationBroadcastReceiver.DailyMemoriesNotificationBroadcastReceiverSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private DailyMemoriesNotificationBroadcastReceiverSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public MemoriesUiModule_DailyMemoriesNotificationBroadcastReceiver.DailyMemoriesNotificationBroadcastReceiverSubcomponent create(
        DailyMemoriesNotificationBroadcastReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new DailyMemoriesNotificationBroadcastReceiverSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, receiver);
    }
  }

  /**
   * The module member is named for a media browser service, but the subcomponent it declares
   * injects PCloudMediaLibrarySessionService. Search for both names when tracing this binding.
   */
  public static final class PCloudMediaLibrarySessionServiceSubcomponentFactory
      implements MediaModule_ContributeMediaBrowserService.PCloudMediaLibrarySessionServiceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private PCloudMediaLibrarySessionServiceSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public MediaModule_ContributeMediaBrowserService.PCloudMediaLibrarySessionServiceSubcomponent create(
        PCloudMediaLibrarySessionService service) {
      Preconditions.checkNotNull(service);
      return new PCloudMediaLibrarySessionServiceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, service);
    }
  }

  /**
   * InAppReviewControllerProvider is injected as an instance in its own right, the same way as the
   * activities, fragments and services in this class.
   */
  public static final class InAppReviewControllerProviderSubcomponentFactory
      implements InAppReviewModule_ContributeInAppReviewControllerProvider.InAppReviewControllerProviderSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private InAppReviewControllerProviderSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public InAppReviewModule_ContributeInAppReviewControllerProvider.InAppReviewControllerProviderSubcomponent create(
        InAppReviewControllerProvider provider) {
      Preconditions.checkNotNull(provider);
      return new InAppReviewControllerProviderSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, provider);
    }
  }

  /**
   * The home activity's subcomponent is declared by the home section module, like the home screen
   * fragment's below, and takes both parent graphs.
   */
  public static final class HomeActivitySubcomponentFactory
      implements HomeSectionModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private HomeActivitySubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public HomeSectionModule_ContributeHomeActivity.HomeActivitySubcomponent create(
        HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeActivitySubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, activity);
    }
  }

  /**
   * The home screen fragment's subcomponent is declared by the home section module and takes both
   * parent graphs, like the navigation fragments.
   */
  public static final class HomeScreenFragmentSubcomponentFactory
      implements HomeSectionModule_ContributeHomeScreenFragment.HomeScreenFragmentSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private HomeScreenFragmentSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public HomeSectionModule_ContributeHomeScreenFragment.HomeScreenFragmentSubcomponent create(
        HomeScreenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeScreenFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
    }
  }

  /**
   * The module member says MarketingPromo while the injected type is MarketingPromotionFragment.
   * The subcomponent is declared under the payments UI module, not a promotion module.
   */
  public static final class MarketingPromotionFragmentSubcomponentFactory
      implements PaymentsUIModule_ContributeMarketingPromoFragment.MarketingPromotionFragmentSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private MarketingPromotionFragmentSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public PaymentsUIModule_ContributeMarketingPromoFragment.MarketingPromotionFragmentSubcomponent create(
        MarketingPromotionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MarketingPromotionFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
    }
  }

  /**
   * The key here is a service instance, not a UI screen. Each FreeSpaceService passed in gets a
   * fresh subcomponent holding the same two graphs.
   */
  public static final class FreeSpaceServiceSubcomponentFactory
      implements FreeSpaceUIModule_ContributeFreeSpaceService.FreeSpaceServiceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private FreeSpaceServiceSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public FreeSpaceUIModule_ContributeFreeSpaceService.FreeSpaceServiceSubcomponent create(
        FreeSpaceService service) {
      Preconditions.checkNotNull(service);
      return new FreeSpaceServiceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, service);
    }
  }

  /**
   * The crypto activation service is keyed the same way as the free space service, through the
   * crypto UI module.
   */
  public static final class CryptoActivationServiceSubcomponentFactory
      implements CryptoUiModule_ContributeCryptoActivationService.CryptoActivationServiceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private CryptoActivationServiceSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public CryptoUiModule_ContributeCryptoActivationService.CryptoActivationServiceSubcomponent create(
        CryptoActivationService service) {
      Preconditions.checkNotNull(service);
      return new CryptoActivationServiceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, service);
    }
  }

  /**
   * Injects the callbacks that drive the Crypto screens (CryptoComponent activities) with the session's crypto manager
   * and the disposable that ends with the session.
   */
  public static final class CryptoComponentActivityCallbacksSubcomponentFactory
      implements CryptoUiModule_ContributeCryptoComponentActivityCallbacks.CryptoComponentActivityCallbacksSubcomponent.Factory {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private CryptoComponentActivityCallbacksSubcomponentFactory(
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public CryptoUiModule_ContributeCryptoComponentActivityCallbacks.CryptoComponentActivityCallbacksSubcomponent create(
        CryptoComponentActivityCallbacks callbacks) {
      Preconditions.checkNotNull(callbacks);
      return instance -> CryptoComponentActivityCallbacks_MembersInjector.create(
          googlePlayUserSessionComponentImpl.provideCryptoManager$operationsProvider,
          googlePlayUserSessionComponentImpl.provideScopeDisposableProvider).injectMembers(instance);
    }
  }

  /**
   * Task record lists are injected with the user session graph available, through the background
   * tasks UI module.
   */
  public static final class TaskRecordListFragmentSubcomponentFactory
      implements BackgroundTasksUIModule_ContributeTaskRecordListFragment.TaskRecordListFragmentSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private TaskRecordListFragmentSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public BackgroundTasksUIModule_ContributeTaskRecordListFragment.TaskRecordListFragmentSubcomponent create(
        TaskRecordListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TaskRecordListFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
    }
  }

  /**
   * The first of several auto-upload factories. All of them share the AutoUploadUIModule prefix
   * but differ in the member name: Contribute for activities, none for preferences.
   */
  public static final class MediaUploadMigrationActivitySubcomponentFactory
      implements AutoUploadUIModule_ContributeMediaUploadMigrationActivity.MediaUploadMigrationActivitySubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private MediaUploadMigrationActivitySubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public AutoUploadUIModule_ContributeMediaUploadMigrationActivity.MediaUploadMigrationActivitySubcomponent create(
        MediaUploadMigrationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MediaUploadMigrationActivitySubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, activity);
    }
  }

  /**
   * Same pattern as the migration activity factory. The splash activity is a separate type, so it
   * has its own subcomponent rather than sharing one.
   */
  public static final class AutoUploadSplashActivitySubcomponentFactory
      implements AutoUploadUIModule_ContributeAutoUploadSplashActivity.AutoUploadSplashActivitySubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private AutoUploadSplashActivitySubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public AutoUploadUIModule_ContributeAutoUploadSplashActivity.AutoUploadSplashActivitySubcomponent create(
        AutoUploadSplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AutoUploadSplashActivitySubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, activity);
    }
  }

  /**
   * The preference object itself is the injected instance, so each preference gets its own
   * subcomponent, not the screen that hosts it.
   */
  public static final class MediaFolderMigrationPreferenceSubcomponentFactory
      implements AutoUploadUIModule_MediaFolderMigrationPreference.MediaFolderMigrationPreferenceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private MediaFolderMigrationPreferenceSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public AutoUploadUIModule_MediaFolderMigrationPreference.MediaFolderMigrationPreferenceSubcomponent create(
        MediaFolderMigrationPreference preference) {
      Preconditions.checkNotNull(preference);
      return new MediaFolderMigrationPreferenceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, preference);
    }
  }

  /**
   * Holds the same two parent graphs as the other auto-upload factories, keyed on the mirror local
   * paths preference.
   */
  public static final class MirrorLocalPathsPreferenceSubcomponentFactory
      implements AutoUploadUIModule_MirrorLocalPathsPreference.MirrorLocalPathsPreferenceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

        /**
         * The only constructor is private, so unlike the other factories this one can be created
         * only by code inside DaggerGooglePlayApplicationComponent.
         */
    private MirrorLocalPathsPreferenceSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

        @Override
        public AutoUploadUIModule_MirrorLocalPathsPreference.MirrorLocalPathsPreferenceSubcomponent create(MirrorLocalPathsPreference instance) {
            Preconditions.checkNotNull(instance);
            // Each call builds a new subcomponent and nothing is cached. Every subcomponent from
            // this factory shares the same application and user-session components.
            return new MirrorLocalPathsPreferenceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
        }
  }

    /**
     * Creates subcomponents for AutoUploadFolderPreference instances, reusing the parent
     * components fixed at construction.
     */
    public static final class AutoUploadFolderPreferenceSubcomponentFactory implements AutoUploadUIModule_AutoUploadFolderPreference.AutoUploadFolderPreferenceSubcomponent.Factory {
        private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

        private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

        /**
         * The marker is never read. It only gives this public constructor a signature distinct
         * from the private one it delegates to.
         */
        public AutoUploadFolderPreferenceSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
                GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, DefaultConstructorMarker marker) {
            this(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl);
        }

        private AutoUploadFolderPreferenceSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
                GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
            this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
            this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
        }

        @Override
        public AutoUploadUIModule_AutoUploadFolderPreference.AutoUploadFolderPreferenceSubcomponent create(AutoUploadFolderPreference instance) {
            Preconditions.checkNotNull(instance);
            // Each call builds a new subcomponent bound to this factory's parent components and to
            // the given preference.
            return new AutoUploadFolderPreferenceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
        }
    }

    /**
     * Creates subcomponents for RequestMediaLocationPermissionDialogFragment instances, reusing
     * the parent components fixed at construction.
     */
    public static final class RequestMediaLocationPermissionDialogFragmentSubcomponentFactory implements AutoUploadUIModule_ContributeRequestMediaLocationPermissionDialogFragment.RequestMediaLocationPermissionDialogFragmentSubcomponent.Factory {
        private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

        private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

        /**
         * The marker is never read. It only separates this public overload from the private
         * constructor.
         */
        public RequestMediaLocationPermissionDialogFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
                GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, DefaultConstructorMarker marker) {
            this(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl);
        }

        private RequestMediaLocationPermissionDialogFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
                GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
            this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
            this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
        }

        @Override
        public AutoUploadUIModule_ContributeRequestMediaLocationPermissionDialogFragment.RequestMediaLocationPermissionDialogFragmentSubcomponent create(RequestMediaLocationPermissionDialogFragment instance) {
            Preconditions.checkNotNull(instance);
            // Each call builds a new subcomponent bound to this factory's parent components and to
            // the given fragment.
            return new RequestMediaLocationPermissionDialogFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
        }
    }

    /**
     * Creates subcomponents for MediaFoldersSettingsActivity instances, reusing the parent
     * components fixed at construction.
     */
    public static final class MediaFoldersSettingsActivitySubcomponentFactory implements AutoUploadUIModule_ContributeMediaFoldersSettingsActivity.MediaFoldersSettingsActivitySubcomponent.Factory {
        private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

        private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

        /**
         * The marker is never read. It only separates this public overload from the private
         * constructor.
         */
        public MediaFoldersSettingsActivitySubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
                GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, DefaultConstructorMarker marker) {
            this(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl);
        }

        private MediaFoldersSettingsActivitySubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
                GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
            this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
            this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
        }

        @Override
        public AutoUploadUIModule_ContributeMediaFoldersSettingsActivity.MediaFoldersSettingsActivitySubcomponent create(MediaFoldersSettingsActivity instance) {
            Preconditions.checkNotNull(instance);
            // Each call builds a new subcomponent bound to this factory's parent components and to
            // the given activity.
            return new MediaFoldersSettingsActivitySubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
        }
    }

    /**
     * Creates subcomponents for StartMediaScanReceiver instances, reusing the parent components
     * fixed at construction.
     */
    public static final class StartMediaScanReceiverSubcomponentFactory implements AutoUploadScanModule_ContributeNewMediaFileBroadcastReceiver.StartMediaScanReceiverSubcomponent.Factory {
        private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

        private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

        /**
         * The marker is never read. It only separates this public overload from the private
         * constructor.
         */
        public StartMediaScanReceiverSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
                GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, DefaultConstructorMarker marker) {
            this(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl);
        }

        private StartMediaScanReceiverSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
                GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
            this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
            this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
        }

        @Override
        public AutoUploadScanModule_ContributeNewMediaFileBroadcastReceiver.StartMediaScanReceiverSubcomponent create(StartMediaScanReceiver instance) {
            Preconditions.checkNotNull(instance);
            // Each call builds a new subcomponent bound to this factory's parent components and to
            // the given receiver.
            return new StartMediaScanReceiverSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
        }
    }

    /**
     * Creates subcomponents for PCloudJobService instances, reusing the parent components fixed at
     * construction.
     */
    public static final class PCloudJobServiceSubcomponentFactory implements AutoUploadScanModule_ContributePCloudJobService.PCloudJobServiceSubcomponent.Factory {
        private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

        private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

        /**
         * The marker is never read. It only separates this public overload from the private
         * constructor.
         */
        public PCloudJobServiceSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
                GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, DefaultConstructorMarker marker) {
            this(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl);
        }

        private PCloudJobServiceSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
                GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
            this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
            this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
        }

        @Override
        public AutoUploadScanModule_ContributePCloudJobService.PCloudJobServiceSubcomponent create(PCloudJobService instance) {
            Preconditions.checkNotNull(instance);
            // Each call builds a new subcomponent bound to this factory's parent components and to
            // the given service.
            return new PCloudJobServiceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
        }
    }

    /**
     * Collects the required UserSessionModule and builds user-session components under one
     * application component.
     */
    public static final class GooglePlayUserSessionComponentBuilder implements GooglePlayUserSessionComponent.Builder {
        private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

        private UserSessionModule userSessionModule;

        /**
         * The marker is never read. It only separates this public overload from the private
         * constructor.
         */
        public GooglePlayUserSessionComponentBuilder(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
                DefaultConstructorMarker marker) {
            this(googlePlayApplicationComponentImpl);
        }

        private GooglePlayUserSessionComponentBuilder(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl) {
            this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        }

        @Override
        public GooglePlayUserSessionComponentBuilder userSessionModule(UserSessionModule userSessionModule) {
            // A later call replaces the earlier module, so build() uses only the last one passed.
            this.userSessionModule = Preconditions.checkNotNull(userSessionModule);
            // Returning the builder lets the setter be chained straight into build().
            return this;
        }

        @Override
        public GooglePlayUserSessionComponent build() {
            // build() is valid only after userSessionModule(...) has been given a module, because
            // the constructor never sets one.
            Preconditions.checkBuilderRequirement(userSessionModule, UserSessionModule.class);
            // Each build() makes a new component. Repeated builds from one builder share the same
            // module instance.
            return new GooglePlayUserSessionComponentImpl(googlePlayApplicationComponentImpl, userSessionModule);
        }
    }
}
