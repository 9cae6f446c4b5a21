package com.jallevo.graph;

import androidx.lifecycle.ViewModelProvider;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.UserSessionModule;
import com.jallevo.analytics.SendEventWorker;
import com.jallevo.analytics.SendEventWorker_Factory;
import com.jallevo.analytics.SendEventWorker_Factory_Impl;
import com.jallevo.autoupload.media.AutoUploadMediaProvider;
import com.jallevo.autoupload.scan.MediaStoreLocalFileMatcher;
import com.jallevo.autoupload.scan.MediaStoreLocalFileMatcher_Factory;
import com.jallevo.content.DocumentsProviderModule_Companion_BindDocumentsProviderClientFactory;
import com.jallevo.content.EditedFileWorker;
import com.jallevo.content.EditedFileWorker_EditCompleteAction_Factory;
import com.jallevo.content.PCloudUserContentModule_Companion_ProvideContentUrisAuthorityFactory;
import com.jallevo.content.PCloudUserContentModule_Companion_ProvideDocumentDescriptorProviderFactory;
import com.jallevo.content.provider.DefaultDocumentsProviderClient;
import com.jallevo.content.provider.DefaultDocumentsProviderClient_Factory;
import com.jallevo.content.provider.DocumentsProviderClient;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.cloudentry.FileDataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSetProvider_Factory;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.FileIdsIdsLoader;
import com.jallevo.dataset.cloudentry.FileIdsIdsLoader_Factory;
import com.jallevo.file.InternalOfflineAccessManager;
import com.jallevo.file.RealFileOperationsManager;
import com.jallevo.links.model.LinksManager;
import com.jallevo.media.PlaybackStateStore;
import com.jallevo.media.SharedPreferencesPlaybackStateStore_Factory;
import com.jallevo.media.browser.MediaBrowserLoaderModule_Companion_BindMediaItemDataSetListLoader$browser_releaseFactory;
import com.jallevo.media.browser.MediaItemDataSetListLoader;
import com.jallevo.media.browser.MediaItemDataSetListLoader_Factory;
import com.jallevo.menuactions.cleartrash.ClearTrashActionPresenter;
import com.jallevo.menuactions.cleartrash.ClearTrashActionPresenter_Factory;
import com.jallevo.menuactions.copy.CopyActionPresenter;
import com.jallevo.menuactions.copy.CopyActionPresenter_Factory;
import com.jallevo.menuactions.createfilerequest.FileRequestActionPresenter;
import com.jallevo.menuactions.createfilerequest.FileRequestActionPresenter_Factory;
import com.jallevo.menuactions.createfolder.CreateFolderActionPresenter;
import com.jallevo.menuactions.createfolder.CreateFolderActionPresenter_Factory;
import com.jallevo.menuactions.createpublink.CreatePublinkActionPresenter;
import com.jallevo.menuactions.createpublink.CreatePublinkActionPresenter_Factory;
import com.jallevo.menuactions.move.MoveActionPresenter;
import com.jallevo.menuactions.move.MoveActionPresenter_Factory;
import com.jallevo.menuactions.rename.RenameActionPresenter;
import com.jallevo.menuactions.rename.RenameActionPresenter_Factory;
import com.jallevo.menuactions.restore.RestoreActionPresenter;
import com.jallevo.menuactions.restore.RestoreActionPresenter_Factory;
import com.jallevo.moments.MomentClustersRepository;
import com.jallevo.shares.ShareOperationsManager;
import com.jallevo.ui.account.EmailVerificationPresenter;
import com.jallevo.ui.account.EmailVerificationPresenter_Factory;
import com.jallevo.ui.encryption.CryptoExpiredOverlayBehavior;
import com.jallevo.ui.encryption.ExpiredCryptoOverlayBehavior;
import com.jallevo.ui.encryption.ExpiredCryptoOverlayBehavior_Factory;
import com.jallevo.ui.explore.faces.FaceClusterInfoViewModel;
import com.jallevo.ui.explore.faces.FaceClusterInfoViewModel_Factory;
import com.jallevo.ui.explore.faces.FaceClusterInfoViewModel_Factory_Impl;
import com.jallevo.ui.explore.moments.MomentClusterInfoViewModel;
import com.jallevo.ui.explore.moments.MomentClusterInfoViewModel_Factory;
import com.jallevo.ui.explore.moments.MomentClusterInfoViewModel_Factory_Impl;
import com.jallevo.ui.links.share.ShareDownloadLinkPresenter;
import com.jallevo.ui.links.share.ShareDownloadLinkPresenter_Factory;
import com.jallevo.ui.menuactions.delete.DeleteActionPresenter;
import com.jallevo.ui.menuactions.delete.DeleteActionPresenter_Factory;
import com.jallevo.ui.menuactions.deletefilerequest.DeleteFileRequestPresenter;
import com.jallevo.ui.menuactions.deletefilerequest.DeleteFileRequestPresenter_Factory;
import com.jallevo.ui.menuactions.deletepublink.DeleteSharedLinkPresenter;
import com.jallevo.ui.menuactions.deletepublink.DeleteSharedLinkPresenter_Factory;
import com.jallevo.ui.menuactions.download.DownloadActionPresenter;
import com.jallevo.ui.menuactions.download.DownloadActionPresenter_Factory;
import com.jallevo.ui.menuactions.offlineaccess.OfflineAccessActionPresenter;
import com.jallevo.ui.menuactions.offlineaccess.OfflineAccessActionPresenter_Factory;
import com.jallevo.ui.menuactions.uploads.UploadActionPresenter;
import com.jallevo.ui.menuactions.uploads.UploadActionPresenter_Factory;
import com.jallevo.ui.settings.PasswordChangePresenter;
import com.jallevo.ui.settings.PasswordChangePresenter_Factory;
import com.jallevo.ui.settings.SharedPrefsThemeModeSettings_Factory;
import com.jallevo.ui.settings.ThemeModeSettings;
import com.jallevo.ui.shares.menuactions.changepermission.ChangeSharePermissionsActionPresenter;
import com.jallevo.ui.shares.menuactions.changepermission.ChangeSharePermissionsActionPresenter_Factory;
import com.jallevo.ui.shares.menuactions.handleinvite.HandleShareInvitePresenter;
import com.jallevo.ui.shares.menuactions.handleinvite.HandleShareInvitePresenter_Factory;
import com.jallevo.ui.shares.menuactions.stopshare.StopShareActionPresenter;
import com.jallevo.ui.shares.menuactions.stopshare.StopShareActionPresenter_Factory;
import com.jallevo.user.DefaultUserManager;
import java.util.List;
import java.util.Map;
import java.util.Set;
import unnamed.DoubleCheck;
import unnamed.Flow;
import unnamed.Function1;
import unnamed.MapBuilder;
import unnamed.MediaItem;
import unnamed.PresenterFactoryRegistry;
import unnamed.Provider;
import unnamed.SingleCheck;
import unnamed.ViewModel;

/**
 * Generated dependency graph for the GooglePlay build. Each provider field is wired once in the
 * initializeN methods, and the bindings are resolved lazily when get() is called.
 */
public final class DaggerGooglePlayApplicationComponent {

    /**
     * Per-user-session graph. Session-scoped bindings are wrapped in DoubleCheck, so each one is
     * created once for the life of this component. Application-wide bindings such as the account
     * manager, application context, status bar notifier and event API are read from
     * googlePlayApplicationComponentImpl.
     */
    public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
        Provider<DataSetLoader<List<String>, FileDataSetRule>> bindCloudEntryIdsDataSetLoader$files_releaseProvider;
        Provider<CryptoExpiredOverlayBehavior> bindCryptoOverlayBehavior$encryption_releaseProvider;
        Provider<DocumentsProviderClient> bindDocumentsProviderClientProvider;
        Provider<DataSetLoader<List<Long>, FileDataSetRule>> bindFileIdsDataSetLoader$files_releaseProvider;
        Provider<InternalOfflineAccessManager> bindInternalOfflineAccessManagerProvider;
        Provider<DataSetLoader<List<MediaItem>, FileDataSetRule>> bindMediaItemDataSetListLoader$browser_releaseProvider;
        Provider<PlaybackStateStore> bindMediaSettingsAccountResourceProvider$playback_releaseProvider;
        Provider<MomentClustersRepository> bindMomentClustersRepository$operationsProvider;
        Provider<PresenterFactoryRegistry> bindPresenterFactoryRegistry$android_releaseProvider;
        Provider<ThemeModeSettings> bindRatingSettings$settings_releaseProvider;
        Provider<AutoUploadMediaProvider> bindUploadTargetProvider$autoupload_releaseProvider;
        Provider<ViewModelProvider.Factory> bindViewModelFactory$android_releaseProvider;
        Provider<ShareOperationsManager> bindsShareOperationsManager$operationsProvider;
        Provider<ChangeSharePermissionsActionPresenter> changeSharePermissionsActionPresenterProvider;
        Provider<ClearTrashActionPresenter> clearTrashActionPresenterProvider;
        Provider<CopyActionPresenter> copyActionPresenterProvider;
        Provider<CreateFolderActionPresenter> createFolderActionPresenterProvider;
        Provider<CreatePublinkActionPresenter> createPublinkActionPresenterProvider;
        Provider<DefaultDocumentsProviderClient> defaultDocumentsProviderClientProvider;
        Provider<DefaultUserManager> defaultUserManagerProvider;
        Provider<DeleteActionPresenter> deleteActionPresenterProvider;
        Provider<DeleteFileRequestPresenter> deleteFileRequestPresenterProvider;
        Provider<DeleteSharedLinkPresenter> deleteSharedLinkPresenterProvider;
        Provider<DownloadActionPresenter> downloadActionPresenterProvider;
        Provider<EditedFileWorker.EditCompleteAction> editCompleteActionProvider;
        Provider<EmailVerificationPresenter> emailVerificationPresenterProvider;
        Provider<ExpiredCryptoOverlayBehavior> expiredCryptoOverlayBehaviorProvider;
        FaceClusterInfoViewModel_Factory faceClusterInfoViewModelProvider;
        Provider<FaceClusterInfoViewModel.Factory> factoryProvider7;
        Provider<MomentClusterInfoViewModel.Factory> factoryProvider8;
        Provider<SendEventWorker.Factory> factoryProvider9;
        Provider<FileDataSetProvider<List<MediaItem>, FileDataSetRule>> fileDataSetProvider3;
        Provider<FileIdsIdsLoader> fileIdsIdsLoaderProvider;
        Provider<FileRequestActionPresenter> fileRequestActionPresenterProvider;
        Provider<Set<Function1<FileDataSetRule, Flow<Object>>>> filesSetOfFunction1OfFileDataSetRuleAndFlowOfObjectProvider;
        Provider<HandleShareInvitePresenter> handleShareInvitePresenterProvider;
        /**
         * Raw Provider types. They are handed to factories whose declared generic parameters
         * differ, and erasure means no check is made at runtime.
         */
        Provider mapOfClassOfAndProviderOfPresenterOfProvider;
        Provider mapOfClassOfAndProviderOfViewModelProvider;
        Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<?>>> mapOfClassOfAndViewModelAssistedFactoryOfProvider;
        Provider<MediaItemDataSetListLoader> mediaItemDataSetListLoaderProvider;
        Provider<MediaStoreLocalFileMatcher> mediaStoreLocalFileMatcherProvider;
        MomentClusterInfoViewModel_Factory momentClusterInfoViewModelProvider;
        Provider<MoveActionPresenter> moveActionPresenterProvider;
        Provider<OfflineAccessActionPresenter> offlineAccessActionPresenterProvider;
        Provider<PCloudViewModelFactory> pCloudViewModelFactoryProvider;
        Provider<PasswordChangePresenter> passwordChangePresenterProvider;
        Provider<String> provideAuthorityProvider;
        Provider<AccountEntry> provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider;
        Provider<LinksManager> provideLinksManager$operationsProvider;
        Provider<RealFileOperationsManager> realFileOperationsManagerProvider;
        Provider<RenameActionPresenter> renameActionPresenterProvider;
        Provider<RestoreActionPresenter> restoreActionPresenterProvider;
        Provider<ShareDownloadLinkPresenter> shareDownloadLinkPresenterProvider;
        Provider<StopShareActionPresenter> stopShareActionPresenterProvider;
        Provider<UploadActionPresenter> uploadActionPresenterProvider;
        /**
         * Source of application-scoped providers. It must be non-null before any initializeN runs,
         * because several factories read its provider fields.
         */
        private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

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
            MapBuilder viewModelAssistedFactories = (MapBuilder) (mapOfClassOfAndViewModelAssistedFactoryOfProvider = mapOfClassOfAndViewModelAssistedFactoryOfBuilder(module));
            // SingleCheck caches the built factory but does not lock, so under concurrent first
            // access more than one instance may be created.
            // mapOfClassOfAndProviderOfViewModelProvider is not assigned in this method and must
            // already hold a value.
            bindViewModelFactory$android_releaseProvider = SingleCheck.provider(pCloudViewModelFactoryProvider = PCloudViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider,
                    viewModelAssistedFactories));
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
            bindPresenterFactoryRegistry$android_releaseProvider = SingleCheck.provider(pCloudPresenterFactoryRegistryProvider = PCloudPresenterFactoryRegistry_Factory.create(mapOfClassOfAndProviderOfPresenterOfProvider = mapOfClassOfAndProviderOfPresenterOfBuilder(module)));
            // provideChecksumCalculator$autoupload_releaseProvider and
            // bindUploadTargetProvider$autoupload_releaseProvider are not assigned here and must
            // be set earlier.
            provideLocalFileMatcher$autoupload_releaseProvider = DoubleCheck.provider(mediaStoreLocalFileMatcherProvider = MediaStoreLocalFileMatcher_Factory.create(bindUploadTargetProvider$autoupload_releaseProvider,
                    provideChecksumCalculator$autoupload_releaseProvider));
            bindMediaSettingsAccountResourceProvider$playback_releaseProvider = DoubleCheck.provider(sharedPreferencesPlaybackStateStoreProvider = SharedPreferencesPlaybackStateStore_Factory.create(sharedPreferencesResourceProvider));
            bindFileIdsDataSetLoader$files_releaseProvider = DoubleCheck.provider(fileIdsIdsLoaderProvider = FileIdsIdsLoader_Factory.create(provideSqlSqLiteOpenHelperProvider));
            // Built from the inside out. The media item list loader is created, passed through the
            // module binding, cached with DoubleCheck, and only then handed to
            // FileDataSetProvider. filesSetOfFunction1OfFileDataSetRuleAndFlowOfObjectProvider
            // must already be assigned, or the data set provider captures null.
            fileDataSetProvider3 = DoubleCheck.provider(FileDataSetProvider_Factory.create(bindMediaItemDataSetListLoader$browser_releaseProvider = DoubleCheck.provider(MediaBrowserLoaderModule_Companion_BindMediaItemDataSetListLoader$browser_releaseFactory.create(mediaItemDataSetListLoaderProvider = MediaItemDataSetListLoader_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
                    provideSqlSqLiteOpenHelperProvider))), filesSetOfFunction1OfFileDataSetRuleAndFlowOfObjectProvider,
                    provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider,
                    provideSubscriptionManager$coreProvider));
            // Depends on defaultUserManagerProvider, which must be assigned before this line.
            bindCryptoOverlayBehavior$encryption_releaseProvider = DoubleCheck.provider(expiredCryptoOverlayBehaviorProvider = ExpiredCryptoOverlayBehavior_Factory.create((Provider) defaultUserManagerProvider,
                    googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));
            // The content loader, temp file cache and crypto loader providers it takes are all
            // assigned in earlier initializers.
            provideDocumentDescriptorProvider = DoubleCheck.provider(PCloudUserContentModule_Companion_ProvideDocumentDescriptorProviderFactory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
                    provideTempUploadDirectory$pcloud_googleplay_pCloudReleaseProvider, provideContentLoaderProvider3,
                    provideTempFileCache$filesProvider, provideCryptoCloudEntryAccountFilesLoaderProvider));
            // Kept in a local as well as the field, so the same cached instance is passed to the
            // documents provider client below.
            Provider editCompleteAction = provideEditCompleteAction$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(editCompleteActionProvider = EditedFileWorker_EditCompleteAction_Factory.create(googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider));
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
            bindRatingSettings$settings_releaseProvider = DoubleCheck.provider(sharedPrefsThemeModeSettingsProvider = SharedPrefsThemeModeSettings_Factory.create(sharedPreferencesResourceProvider));
            // The assisted factory for SendEventWorker is built from the generated worker factory.
            // The event API provider comes from the application component, so the workers share it
            // across sessions.
            factoryProvider9 = SendEventWorker_Factory_Impl.createFactoryProvider(sendEventWorkerProvider = SendEventWorker_Factory.create(googlePlayApplicationComponentImpl.provideEventApiProvider$android_releaseProvider));
        }
    }
}
