package com.jallevo.graph;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.exoplayer.source.MediaSource;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.AccountStoragePasswordLockStorage;
import com.jallevo.account.AccountStoragePasswordLockStorage_Factory;
import com.jallevo.account.ExternalAuthenticationStore;
import com.jallevo.account.PasswordLockStorage;
import com.jallevo.account.UserSessionModule;
import com.jallevo.account.UserSessionModule_BindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.account.UserSessionModule_BindPasswordLockStorage$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.component.ScopedUIComponent;
import com.jallevo.contacts.model.ContactLoader;
import com.jallevo.content.ContentLoader;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.cloudentry.CloudEntryIdsLoader;
import com.jallevo.dataset.cloudentry.CloudEntryIdsLoader_Factory;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.file.DefaultFavouritesManager;
import com.jallevo.file.DefaultFavouritesManager_Factory;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.file.FavouritesManager;
import com.jallevo.file.FileCollectionStore;
import com.jallevo.file.FileCollectionsManager;
import com.jallevo.file.RealFileOperationsManager;
import com.jallevo.file.RemoteFile;
import com.jallevo.menuactions.CloudEntryViewModel;
import com.jallevo.menuactions.CloudEntryViewModel_Factory;
import com.jallevo.menuactions.addtohome.AddToHomeViewModel;
import com.jallevo.menuactions.addtohome.AddToHomeViewModel_Factory;
import com.jallevo.menuactions.collections.FileCollectionOperationViewModel_Factory;
import com.jallevo.navigation.passcode.PasscodeModule_Companion_ProvideApplicationLockSettingsDataStore$applock_releaseFactory;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.search.history.DatabaseRecentSearchesStore;
import com.jallevo.search.history.DatabaseRecentSearchesStore_Factory;
import com.jallevo.search.history.DefaultRecentSearchesManager;
import com.jallevo.search.history.DefaultRecentSearchesManager_Factory;
import com.jallevo.search.history.RecentSearchesManager;
import com.jallevo.search.history.RecentSearchesStore;
import com.jallevo.source.AudioMediaContentSourceLoader;
import com.jallevo.source.AudioMediaContentSourceLoader_Factory;
import com.jallevo.source.DefaultMediaContentSourceLoader;
import com.jallevo.source.DefaultMediaContentSourceLoader_Factory;
import com.jallevo.source.MediaContentSourceLoader;
import com.jallevo.source.MediaSourceModule_Companion_BindMediaCacheFactory;
import com.jallevo.source.MediaSourceModule_Companion_ProvideMediaContentSourceLoader$playback_releaseFactory;
import com.jallevo.source.MediaSourceModule_Companion_ProvideMediaStreamApi$playback_releaseFactory;
import com.jallevo.source.MediaStreamApi;
import com.jallevo.source.PCloudMediaSourceFactory;
import com.jallevo.source.PCloudMediaSourceFactory_Factory;
import com.jallevo.source.VideoMediaContentSourceLoader;
import com.jallevo.source.VideoMediaContentSourceLoader_Factory;
import com.jallevo.ui.files.FileDataSetViewModel;
import com.jallevo.ui.files.FileDataSetViewModel_Factory;
import com.jallevo.ui.files.FileNavigationSettings;
import com.jallevo.ui.files.FileNavigationSettingsViewModel_Factory;
import com.jallevo.ui.files.FileSortSettingsViewModel_Factory;
import com.jallevo.ui.files.FilesPagingDataViewModel;
import com.jallevo.ui.files.FilesPagingDataViewModel_Factory;
import com.jallevo.ui.files.FilesSectionContentViewModel_Factory;
import com.jallevo.ui.files.NavigationModeSettingsViewModel_Factory;
import com.jallevo.ui.files.NavigationModule_Companion_ProvideFileSortSettingsStore$files_releaseFactory;
import com.jallevo.ui.files.NavigationModule_Companion_ProvideNavigationModeSettingsStore$files_releaseFactory;
import com.jallevo.ui.files.SharedPrefsFileNavigationSettings_Factory;
import com.jallevo.ui.files.details.CloudEntryDetailsViewModel;
import com.jallevo.ui.files.details.CloudEntryDetailsViewModel_Factory;
import com.jallevo.ui.files.documents.CreateDocumentViewModel;
import com.jallevo.ui.files.documents.CreateDocumentViewModel_Factory;
import com.jallevo.ui.files.favourites.FavouritesCollectionViewModel;
import com.jallevo.ui.files.favourites.FavouritesCollectionViewModel_Factory;
import com.jallevo.ui.files.files.FileNavigationViewModel;
import com.jallevo.ui.files.files.FileNavigationViewModel_Factory;
import com.jallevo.ui.files.preview.DocumentPreviewPageFactory_Factory;
import com.jallevo.ui.files.preview.GeneralPreviewPageFactory_Factory;
import com.jallevo.ui.files.preview.ImagePreviewPageFactory;
import com.jallevo.ui.files.preview.ImagePreviewPageFactory_Factory;
import com.jallevo.ui.files.preview.PreviewModule_Companion_ProvideDocumentPage$files_releaseFactory;
import com.jallevo.ui.files.preview.PreviewModule_Companion_ProvideGeneralPage$files_releaseFactory;
import com.jallevo.ui.files.preview.PreviewModule_Companion_ProvideImagePage$files_releaseFactory;
import com.jallevo.ui.files.preview.PreviewModule_Companion_ProvideVideoPage$files_releaseFactory;
import com.jallevo.ui.files.preview.PreviewPageProvider;
import com.jallevo.ui.files.preview.PreviewPageProvider_Factory;
import com.jallevo.ui.files.preview.PreviewPageScope;
import com.jallevo.ui.files.preview.VideoPreviewPageFactory;
import com.jallevo.ui.files.preview.VideoPreviewPageFactory_Factory;
import com.jallevo.ui.files.search.PreviewPageProviderViewModel;
import com.jallevo.ui.files.search.PreviewPageProviderViewModel_Factory;
import com.jallevo.ui.files.search.RecentSearchesViewModel_Factory;
import com.jallevo.ui.images.ImageLoaderViewModel_Factory;
import com.jallevo.ui.notifications.ManageSubscriptionsViewModel_Factory;
import com.jallevo.ui.notifications.NotificationsViewModel_Factory;
import com.jallevo.utils.CompositeDisposable;
import java.util.List;
import java.util.Set;
import unnamed.CoroutineScope;
import unnamed.DoubleCheck;
import unnamed.Flow;
import unnamed.Function1;
import unnamed.Provider;
import unnamed.Unit;

/**
 * Holds the object graph for the Google Play build of the app. Each provider field is wired once,
 * and the order in which fields are assigned decides what every factory captures.
 */
public final class DaggerGooglePlayApplicationComponent {

    /**
     * Per-user-session part of the graph. Providers wrapped in DoubleCheck keep one instance for
     * the life of this component. Bare factory providers build a new instance on every get().
     */
    public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
        Provider<AccountStoragePasswordLockStorage> accountStoragePasswordLockStorageProvider;
        Provider<AddToHomeViewModel> addToHomeViewModelProvider;
        Provider<AudioMediaContentSourceLoader> audioMediaContentSourceLoaderProvider;
        Provider<DataSetLoader<List<String>, FileDataSetRule>> bindCloudEntryIdsDataSetLoader$files_releaseProvider;
        Provider<FavouritesManager> bindFavouritesManager$collectionsProvider;
        Provider<FileCollectionsManager> bindFileCollectionsManager$collectionsProvider;
        Provider<Cache> bindMediaCacheProvider;
        Provider<MediaSource.Factory> bindMediaSourceFactory$playback_releaseProvider;
        Provider<ExternalAuthenticationStore<Unit>> bindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseProvider;
        Provider<PasswordLockStorage> bindPasswordLockStorage$pcloud_googleplay_pCloudReleaseProvider;
        Provider<RecentSearchesManager> bindRecentSearchesManager$pcloud_googleplay_pCloudReleaseProvider;
        Provider<RecentSearchesStore> bindRecentSearchesStore$pcloud_googleplay_pCloudReleaseProvider;
        Provider<FileCollectionStore<RemoteFile>> bindRemoteFileFileCollectionStoreProvider;
        Provider<FileNavigationSettings> bindUserSettings$files_releaseProvider;
        Provider<ContactLoader> bindsContactLoaderProvider;
        Provider<CloudEntryDetailsViewModel> cloudEntryDetailsViewModelProvider;
        Provider<CloudEntryIdsLoader> cloudEntryIdsLoaderProvider;
        Provider<CloudEntryViewModel> cloudEntryViewModelProvider;
        Provider<CreateDocumentViewModel> createDocumentViewModelProvider;
        Provider<DatabaseRecentSearchesStore> databaseRecentSearchesStoreProvider;
        Provider<DefaultFavouritesManager> defaultFavouritesManagerProvider;
        Provider<DefaultMediaContentSourceLoader> defaultMediaContentSourceLoaderProvider;
        Provider<DefaultRecentSearchesManager> defaultRecentSearchesManagerProvider;
        Provider<FavouritesCollectionViewModel> favouritesCollectionViewModelProvider;
        Provider<FileDataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> fileDataSetProvider2;
        Provider<FileDataSetViewModel> fileDataSetViewModelProvider;
        Provider<FileNavigationViewModel> fileNavigationViewModelProvider;
        Provider<FilesPagingDataViewModel> filesPagingDataViewModelProvider;
        Provider<Set<Function1<FileDataSetRule, Flow<Object>>>> filesSetOfFunction1OfFileDataSetRuleAndFlowOfObjectProvider;
        Provider<ImagePreviewPageFactory> imagePreviewPageFactoryProvider;
        Provider<PCloudMediaSourceFactory> pCloudMediaSourceFactoryProvider;
        Provider<PreviewPageProvider> previewPageProvider;
        Provider<PreviewPageProviderViewModel> previewPageProviderViewModelProvider;
        Provider<ApiComposer> provideApiComposerProvider;
        Provider<CoroutineScope> provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider;
        Provider<ContentLoader> provideContentLoaderProvider3;
        Provider<CloudEntryLoader<CloudEntry>> provideCryptoCloudEntryAccountFilesLoaderProvider;
        Provider<AccountEntry> provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider;
        Provider<DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule>> provideDetailedCloudEntryListDataSetLoader$files_releaseProvider;
        Provider<ScopedUIComponent<PreviewPageScope>> provideDocumentPage$files_releaseProvider;
        Provider<ScopedUIComponent<PreviewPageScope>> provideGeneralPage$files_releaseProvider;
        Provider<ScopedUIComponent<PreviewPageScope>> provideImagePage$files_releaseProvider;
        Provider<MediaContentSourceLoader> provideMediaContentSourceLoader$playback_releaseProvider;
        Provider<MediaStreamApi> provideMediaStreamApi$playback_releaseProvider;
        Provider<CompositeDisposable> provideScopeDisposableProvider;
        Provider<ScopedUIComponent<PreviewPageScope>> provideVideoPage$files_releaseProvider;
        Provider<RealFileOperationsManager> realFileOperationsManagerProvider;
        Provider<Set<ScopedUIComponent<PreviewPageScope>>> setOfScopedUIComponentOfPreviewPageScopeProvider;
        Provider<VideoMediaContentSourceLoader> videoMediaContentSourceLoaderProvider;
        Provider<VideoPreviewPageFactory> videoPreviewPageFactoryProvider;
        private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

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
            this.bindMediaSourceFactory$playback_releaseProvider = DoubleCheck.provider(this.pCloudMediaSourceFactoryProvider);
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
            Provider<FavouritesManager> favouritesManagerProvider = DoubleCheck.provider(defaultFavouritesManagerFactory);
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
            this.bindUserSettings$files_releaseProvider = DoubleCheck.provider(this.sharedPrefsFileNavigationSettingsProvider);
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
            this.bindRecentSearchesStore$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(this.databaseRecentSearchesStoreProvider);
            this.defaultRecentSearchesManagerProvider = DefaultRecentSearchesManager_Factory.create(this.bindRecentSearchesStore$pcloud_googleplay_pCloudReleaseProvider);
            this.bindRecentSearchesManager$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(this.defaultRecentSearchesManagerProvider);
            this.recentSearchesViewModelProvider = RecentSearchesViewModel_Factory.create(this.bindRecentSearchesManager$pcloud_googleplay_pCloudReleaseProvider);
            this.manageSubscriptionsViewModelProvider = ManageSubscriptionsViewModel_Factory.create(this.provideNotificationManagerProvider);
            this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(this.provideNotificationManagerProvider, this.googlePlayApplicationComponentImpl.provideNetworkStateRxStateHolderProvider);
            // The concrete CloudEntryIdsLoader stays unscoped. Only the DataSetLoader binding is
            // shared, and that binding is the one passed to the collection operation view model.
            CloudEntryIdsLoader_Factory cloudEntryIdsLoaderFactory = CloudEntryIdsLoader_Factory.create(this.provideSqlSqLiteOpenHelperProvider);
            this.cloudEntryIdsLoaderProvider = cloudEntryIdsLoaderFactory;
            this.bindCloudEntryIdsDataSetLoader$files_releaseProvider = DoubleCheck.provider(cloudEntryIdsLoaderFactory);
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

    }

}
