package com.jallevo.graph;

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
import java.util.Map;
import java.util.Set;
import unnamed.Flow;
import unnamed.Function1;
import unnamed.MediaItem;
import unnamed.PresenterFactoryRegistry;
import unnamed.Provider;
import unnamed.Unit;

/**
 * Holds the per-session component below. The outer class is final, so this binding graph cannot be
 * extended by subclassing.
 */
public final class DaggerGooglePlayApplicationComponent {

    /**
     * One instance holds every binding scoped to a user session. Each field is package-private and
     * not final, so it can be assigned after the object exists. Any field read before it is
     * assigned is null, so a provider must be assigned before anything that captures it is
     * created.
     */
    public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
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

        Provider<CryptoBiometricAuthViewModel> cryptoBiometricAuthViewModelProvider;
    }
}
