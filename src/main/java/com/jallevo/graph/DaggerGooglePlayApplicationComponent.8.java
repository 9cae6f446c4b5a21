package com.jallevo.graph;

import android.content.SharedPreferences;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.ExternalAuthOperation;
import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.autoupload.folders.AutoUploadApi;
import com.jallevo.autoupload.folders.AutoUploadFolderStore;
import com.jallevo.autoupload.migration.MediaUploadMigrationController;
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
import com.jallevo.backups.GooglePickerSessionController;
import com.jallevo.component.ComponentCustomizationData;
import com.jallevo.component.ComponentsManager;
import com.jallevo.component.ScopedUIComponent;
import com.jallevo.component.UIComponent;
import com.jallevo.content.ContentLoader;
import com.jallevo.content.DocumentDescriptorProvider;
import com.jallevo.content.DocumentsProviderModule_ContributePCloudDocumentProvider;
import com.jallevo.content.cache.ContentCache;
import com.jallevo.content.cache.ContentCacheConfiguration;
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
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.FileRequestDataSet;
import com.jallevo.dataset.FileRequestDataSetRule;
import com.jallevo.dataset.ShareDataSet;
import com.jallevo.dataset.ShareDataSetRule;
import com.jallevo.dataset.SharedLinkDataSet;
import com.jallevo.dataset.SharedLinkDataSetRule;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.OfflineFilesReloadTriggerFactory;
import com.jallevo.dismissal.DismissalController;
import com.jallevo.dismissal.DismissalSettings;
import com.jallevo.file.AudioRemoteFile;
import com.jallevo.file.ChecksumResult;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.file.FileActionsApi;
import com.jallevo.file.FileCollaborationSupportedFileTypesPropertyProvider;
import com.jallevo.file.FileCollectionsApi;
import com.jallevo.file.OfflineAccessSettings;
import com.jallevo.file.OfflineAccessStorageStateProvider;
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
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.api.ResponseInterceptor;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.endpoint.BestProxyEndpointResourceProvider;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.serialization.TypeAdapterFactory;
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
import com.jallevo.sync.JobFactory;
import com.jallevo.sync.PCloudSyncWorker_Factory;
import com.jallevo.sync.PeriodicJobsConfiguration;
import com.jallevo.task.ExecutionGovernor;
import com.jallevo.task.OfflineTasksMeteredNetworkConstraintMonitor;
import com.jallevo.task.OverQuotaConstraintMonitor;
import com.jallevo.task.TaskCleanupAction;
import com.jallevo.task.TaskUpdater;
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
import com.jallevo.utils.StateRegistry;

import androidx.datastore.core.DataStore;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import unnamed.b8f;
import unnamed.llc;
import unnamed.udf;

/**
 * Holder type for the component implementation. It has no fields of its own; the session component
 * below is nested so it can be reached as a static member.
 */
public final class DaggerGooglePlayApplicationComponent {
  public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    /**
     * None of these fields is final or initialised at its declaration, so each stays null until
     * something assigns it. Code that reads a field before it has been wired gets null, not an
     * empty value.
     */
    llc<OfflineFilesChannelHandler> offlineFilesChannelHandlerProvider;

    llc<OfflineFilesReloadTriggerFactory> offlineFilesReloadTriggerFactoryProvider;

    llc<OfflineTasksMeteredNetworkConstraintMonitor> offlineTasksMeteredNetworkConstraintMonitorProvider;

    llc<OnboardingGateStepUpdater> onboardingGateStepUpdaterProvider;

    llc<OnboardingStepResolver> onboardingStepResolverProvider;

    /**
     * Maps a string key to a builder that takes a Function0<Unit> callback and returns the
     * UIComponent for that onboarding step. A key with no entry yields no component for that step.
     */
    llc<Map<String, Function1<Function0<Unit>, UIComponent>>> onboardingStepsMapOfStringAndFunction1OfFunction0OfUnitAndUIComponentProvider;

    /**
     * Onboarding steps are held twice: here as OnboardingStep objects, and further down as plain
     * strings. The two are separate fields and nothing here keeps them in step.
     */
    llc<Set<OnboardingStep>> onboardingStepsSetOfOnboardingStepProvider;

    llc<OnboardingViewModel> onboardingViewModelProvider;

    llc<OverQuotaConstraintMonitor> overQuotaConstraintMonitorProvider;

    llc<NavigationModule_ContributeOverQuotaReminderFragment.OverQuotaReminderFragmentSubcomponent.Factory> overQuotaReminderFragmentSubcomponentFactoryProvider;

    llc<DocumentsProviderModule_ContributePCloudDocumentProvider.PCloudDocumentsProviderSubcomponent.Factory> pCloudDocumentsProviderSubcomponentFactoryProvider;

    llc<PCloudDocumentsProviderUriUploadActionHandler> pCloudDocumentsProviderUriUploadActionHandlerProvider;

    llc<AutoUploadScanModule_ContributePCloudJobService.PCloudJobServiceSubcomponent.Factory> pCloudJobServiceSubcomponentFactoryProvider;

    llc<MediaModule_ContributeMediaBrowserService.PCloudMediaLibrarySessionServiceSubcomponent.Factory> pCloudMediaLibrarySessionServiceSubcomponentFactoryProvider;

    llc<PCloudMediaSourceFactory> pCloudMediaSourceFactoryProvider;

    llc<NotificationsApi> pCloudNotificationsManager$notificationsProvider;

    llc<PCloudOfflineAccessManager> pCloudOfflineAccessManagerProvider;

    llc<PCloudPresenterFactoryRegistry> pCloudPresenterFactoryRegistryProvider;

    /**
     * Unlike its neighbours, this field is declared as the concrete PCloudSyncWorker_Factory
     * rather than an llc wrapper. Only an instance of that exact class can be stored here.
     */
    PCloudSyncWorker_Factory pCloudSyncWorkerProvider;

    llc<PCloudViewModelFactory> pCloudViewModelFactoryProvider;

    llc<PartialThumbnailContentLoader> partialThumbnailContentLoaderProvider;

    llc<PasscodeLockBiometricAuthViewModel> passcodeLockBiometricAuthViewModelProvider;

    llc<PasscodeModule_ContributePasscodeLockGuard.PasscodeLockGuardSubcomponent.Factory> passcodeLockGuardSubcomponentFactoryProvider;

    llc<PasscodeLockSettingsViewModel> passcodeLockSettingsViewModelProvider;

    llc<PasscodeLockViewModel> passcodeLockViewModelProvider;

    llc<PasswordChangePresenter> passwordChangePresenterProvider;

    llc<PeriodicJobsConfiguration> periodicJobsConfigurationProvider;

    /**
     * Declared as the concrete PhotoClusterInfoViewModel_Factory rather than an llc wrapper, like
     * the sync worker field above.
     */
    PhotoClusterInfoViewModel_Factory photoClusterInfoViewModelProvider;

    llc<PlainFileContentLoader> plainFileContentLoaderProvider;

    llc<PlaylistEntriesViewModel> playlistEntriesViewModelProvider;

    llc<PlaylistsDataSetViewModel> playlistsDataSetViewModelProvider;

    llc<PreviewPageProvider> previewPageProvider;

    llc<PreviewPageProviderViewModel> previewPageProviderViewModelProvider;

    llc<PreviewModule_ContributePreviewSlidesFragment.PreviewSlidesFragmentSubcomponent.Factory> previewSlidesFragmentSubcomponentFactoryProvider;

    llc<PreviewViewModel> previewViewModelProvider;

    llc<ProductListViewModel> productListViewModelProvider;

    llc<CryptoApi> provideApi$operationsProvider;

    llc<PCloudAPIClient> provideApiClientProvider;

    llc<ApiComposer> provideApiComposerProvider;

    llc<FileActionsApi> provideApiProvider;

    /**
     * Same type as the biometric factory further down. Only the field name tells the
     * application-lock and biometric operations apart.
     */
    llc<ExternalAuthOperation.Factory<Unit>> provideApplicationLockAuthenticationOperationFactoryProvider;

    llc<ApplicationLockManager> provideApplicationLockManager$applock_releaseProvider;

    llc<DataStore<PasscodeLockSettings>> provideApplicationLockSettingsDataStore$applock_releaseProvider;

    llc<DataSetLoader<FileDataSet<AudioRemoteFile, AudioRemoteFile, FileDataSetRule>, FileDataSetRule>> provideAudioFilesDataSetLoader$files_releaseProvider;

    llc<DataSetLoader<List<AudioRemoteFile>, FileDataSetRule>> provideAudioRemoteFileListDataSetLoader$files_releaseProvider;

    /**
     * This field and the content URIs authority field are both llc<String>. Swapping them
     * compiles, so the field name is the only guard.
     */
    llc<String> provideAuthorityProvider;

    llc<AutoUploadApi> provideAutoUploadApi$autoupload_releaseProvider;

    llc<UploadedMediaCache> provideAutoUploadCache$autoupload_releaseProvider;

    llc<AutoUploadFolderStore> provideAutoUploadFolderStore$autoupload_releaseProvider;

    llc<AutoUploadManager> provideAutoUploadManager$autoupload_releaseProvider;

    /**
     * Two CoroutineScope fields serve auto-upload operations and differ only in their name suffix.
     * Because the type is the same, swapping them compiles but runs work in the other scope.
     */
    llc<CoroutineScope> provideAutoUploadOperationsScope$autoupload_releaseProvider;

    llc<CoroutineScope> provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider;

    llc<CoroutineScope> provideBackgroundTasksScope$coreProvider;

    llc<BackupsListApi> provideBackupsListApi$storeProvider;

    llc<BackupsOperationsApi> provideBackupsOperationsApi$storeProvider;

    llc<BestProxyEndpointResourceProvider> provideBestEndpointProvider;

    llc<ExternalAuthOperation.Factory<Unit>> provideBiometricAuthenticationOperationFactoryProvider;

    /**
     * Three ContentCache fields exist: blob, general and offline. The type does not separate them,
     * so each use must pick the right field by name.
     */
    llc<ContentCache> provideBlobCache$filesProvider;

    llc<ContentCacheConfiguration> provideBlobCacheConfiguration$filesProvider;

    llc<ContentCache> provideCacheProvider;

    llc<File> provideCacheRootDirectoryProvider;

    llc<ChecksumApi> provideChecksumApi$autoupload_releaseProvider;

    llc<ChecksumProvider> provideChecksumCalculator$autoupload_releaseProvider;

    /**
     * From Java this is the shape of a Kotlin suspend function taking a Long and a String and
     * producing a ChecksumResult. The trailing Continuation receives the result, and the Object
     * return is either that result or the coroutine-suspended marker. Callers must handle both.
     */
    llc<Function3<Long, String, Continuation<ChecksumResult>, Object>> provideChecksumProvider;

    /**
     * One of three ComponentsManager fields, alongside explore and gallery. Each pairs by name
     * with its own DataStore<ComponentCustomizationData> field.
     */
    llc<ComponentsManager> provideComponentsManager$home_releaseProvider;

    llc<ContentLoader> provideContactThumbnailContentLoader$filesProvider;

    llc<ContactAvatarApi> provideContactThumbnailsApi$filesProvider;

    /**
     * Three ContentLoader fields differ only by a numeric suffix. Nothing in their types
     * distinguishes them, and a swap compiles silently.
     */
    llc<ContentLoader> provideContentLoaderProvider;

    llc<ContentLoader> provideContentLoaderProvider2;

    llc<ContentLoader> provideContentLoaderProvider3;

    llc<String> provideContentUrisAuthorityProvider;

    llc<CloudEntryLoader<CloudEntry>> provideCryptoCloudEntryAccountFilesLoaderProvider;

    llc<CryptoManager> provideCryptoManager$operationsProvider;

    /**
     * Crypto operation state is kept in its own DataStore, apart from the CryptoManager field
     * above. Both fields must be wired for crypto features.
     */
    llc<DataStore<CryptoOperationsState>> provideCryptoOperationsStateDataStore$android_releaseProvider;

    llc<Crypto> provideCryptoProvider;

    llc<CryptoSizeCalculator> provideCryptoSizeCalculatorProvider;

    /**
     * The current service location and current user are held per session. Each new session
     * component needs its own values assigned.
     */
    llc<ServiceLocation> provideCurrentServiceLocation$pcloud_googleplay_pCloudReleaseProvider;

    llc<AccountEntry> provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider;

    llc<DataSetLoader<ShareDataSet, ShareDataSetRule>> provideDataSetLoader$shares_releaseProvider;

    llc<DataSetProvider<ShareDataSet, ShareDataSetRule>> provideDataSetProvider$shares_releaseProvider;

    llc<CloudEntryLoader<CloudEntry>> provideDatabaseCloudEntryLoaderProvider;

    llc<DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule>> provideDetailedCloudEntryListDataSetLoader$files_releaseProvider;

    /**
     * This field and three others (subscription API, retry strategy, diff subscriptions API) use
     * the raw llc type with no type argument. The compiler cannot check what they carry, so
     * anything read from them must be cast by the caller. A wrong cast fails only at run time.
     */
    llc provideDiffInfoStore$store_db_releaseProvider;

    llc provideDiffSubscriptionsApi$diffProvider;

    /**
     * Returns a separate DismissalSettings store for each string key. Different keys give
     * independent dismissal state.
     */
    llc<Function1<String, DataStore<DismissalSettings>>> provideDismissalDataStore$dismissal_releaseProvider;

    llc<Disposable> provideDisposableProvider;

    llc<DocumentDescriptorProvider> provideDocumentDescriptorProvider;

    llc<ScopedUIComponent<PreviewPageScope>> provideDocumentPage$files_releaseProvider;

    llc<DocumentPreviewApi> provideDocumentPreviewApiProvider;

    llc<DocumentDescriptorProvider.EditCompleteAction> provideEditCompleteAction$pcloud_googleplay_pCloudReleaseProvider;

    llc<EndpointProvider> provideEndpointProvider;

    llc<ExecutionGovernor> provideExecutionGovernor$pcloud_googleplay_pCloudReleaseProvider;

    /**
     * A set of TaskUpdater instances, so it holds no duplicates under their equality. An empty set
     * is a valid value.
     */
    llc<Set<TaskUpdater>> provideExecutionGroupExecutors$coreProvider;

    /**
     * Explore, gallery and home each have their own DataStore<ComponentCustomizationData> field.
     * Sharing one store between them would merge their customisation data.
     */
    llc<DataStore<ComponentCustomizationData>> provideExploreComponentsDataStore$gallery_releaseProvider;

    llc<ComponentsManager> provideExploreComponentsManager$gallery_releaseProvider;

    llc<FileCollaborationSupportedFileTypesPropertyProvider.FileCollaborationSupportedFileTypesApi> provideFileCollaborationSupportedFileTypesApi$operations_android_releaseProvider;

    llc<FileCollectionsApi> provideFileCollectionsApi$collectionsProvider;

    llc<FileLinkApi> provideFileLinkApiProvider;

    llc<DataSetLoader<FileRequestDataSet, FileRequestDataSetRule>> provideFileRequestsDataSetLoaderProvider;

    llc<DataSetProvider<FileRequestDataSet, FileRequestDataSetRule>> provideFileRequestsDataSetProvider;

    llc<DataStore<FileSortSettings>> provideFileSortSettingsStore$files_releaseProvider;

    /**
     * One of three Runnable fields: files statistics, payments sync work, and session start/end
     * logging. They share a type, so only the name identifies which action each one runs.
     */
    llc<Runnable> provideFilesStatisticsInitializer$pcloud_googleplay_pCloudReleaseProvider;

    llc<DataStore<ComponentCustomizationData>> provideGalleryComponentsDataStore$gallery_releaseProvider;

    llc<ComponentsManager> provideGalleryComponentsManager$gallery_releaseProvider;

    llc<ScopedUIComponent<PreviewPageScope>> provideGeneralPage$files_releaseProvider;

    llc<GooglePickerSessionController> provideGooglePickerController$operationsProvider;

    llc<DataStore<Map<String, GooglePickerSession>>> provideGooglePickerSessionDataStore$store_android_releaseProvider;

    llc<GooglePlayProductsManager> provideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseProvider;

    llc<DataStore<ComponentCustomizationData>> provideHomeComponentsDataStore$home_releaseProvider;

    llc<ImageLoader> provideImageLoader$images_releaseProvider;

    /**
     * Image, document and general preview pages are three fields of type
     * ScopedUIComponent<PreviewPageScope>. They are told apart only by name.
     */
    llc<ScopedUIComponent<PreviewPageScope>> provideImagePage$files_releaseProvider;

    llc<ContentLoader> provideImagesContentLoader$filesProvider;

    llc<StateRegistry<Boolean>> provideInitialLoadingStepsRegistry$pcloud_googleplay_pCloudReleaseProvider;

    llc<SubscriptionsInitializationAction> provideInitialSyncInitAction$initialsync_releaseProvider;

    llc<InitialSyncServiceController> provideInitialSyncServiceController$initialsync_releaseProvider;

    llc<ResponseInterceptor> provideInvalidTokenResponseInterceptor$pcloud_googleplay_pCloudReleaseProvider;

    llc<String> provideLegacyDeviceId$autoupload_releaseProvider;

    llc<LinksApi> provideLinksApiProvider;

    llc<LinksManager> provideLinksManager$operationsProvider;

    llc<LinksRepository> provideLinksRepository$operationsProvider;

    llc<LocalFileMatcher> provideLocalFileMatcher$autoupload_releaseProvider;

    /**
     * Same type as the suggestions dismissal controller. Only the name separates the
     * marketing-promotion and suggestion dismissal states.
     */
    llc<DismissalController> provideMarketingPromotionDismissalController$dismissal_releaseProvider;

    llc<MediaContentSourceLoader> provideMediaContentSourceLoader$playback_releaseProvider;

    llc<MediaStreamApi> provideMediaStreamApi$playback_releaseProvider;

    llc<MediaUploadMigrationController> provideMediaUploadMigrationController$autoupload_releaseProvider;

    /**
     * The next field shares this name plus a "2" suffix but has a different type,
     * UploadedMediaMigrationScanner. Renaming either one must keep the two distinct.
     */
    llc<MediaUploadScanner> provideMediaUploadScanner$autoupload_releaseProvider;

    llc<UploadedMediaMigrationScanner> provideMediaUploadScanner$autoupload_releaseProvider2;

    llc<DataStore<MemoriesNotificationSettings>> provideMemoriesNotificationSettingsDataStore$memories_releaseProvider;

    llc<MemoriesNotificationStore> provideMemoriesNotificationStore$memories_releaseProvider;

    llc<DataStore<NavigationData>> provideNavigationDataStore$pcloud_googleplay_pCloudReleaseProvider;

    llc<DataStore<NavigationModeSettings>> provideNavigationModeSettingsStore$files_releaseProvider;

    llc<PCloudNotificationsManager> provideNotificationManagerProvider;

    llc<OfflineAccessSettings> provideOfflineAccessSettings$settings_releaseProvider;

    llc<OfflineAccessStorageStateProvider> provideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudReleaseProvider;

    llc<ContentCacheConfiguration> provideOfflineCacheConfigurationProvider;

    llc<ContentCache> provideOfflineContentCacheProvider;

    /**
     * String names of onboarding steps, as distinct from the OnboardingStep set above.
     */
    llc<Set<String>> provideOnboardingSteps$onboarding_releaseProvider;

    llc<Runnable> providePaymentsSyncWorkInitializer$pcloud_googleplay_pCloudReleaseProvider;

    llc<RemoteFileMatcher.Factory> provideRemoteFileMatcherFactory$autoupload_releaseProvider;

    llc<KeyTransformer> provideSafeKeyTransformer$coreProvider;

    /**
     * The CompositeDisposable field and the DisposableRegistry field below are kept as separate
     * fields. Nothing in this class ties one to the other.
     */
    llc<CompositeDisposable> provideScopeDisposableProvider;

    llc<DisposableRegistry> provideScopeDisposableRegistryProvider;

    /**
     * Typed by b8f, a class not shown here; this class constrains it only through the llc wrapper.
     */
    llc<b8f> provideSerializationFormat$store_db_releaseProvider;

    llc<Runnable> provideSessionStartEndLogging$pcloud_googleplay_pCloudReleaseProvider;

    llc<DataSetLoader<SharedLinkDataSet, SharedLinkDataSetRule>> provideSharedLinkDataSetLoaderProvider;

    llc<DataSetProvider<SharedLinkDataSet, SharedLinkDataSetRule>> provideSharedLinkDataSetProvider;

    llc<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Typed by udf, a class not shown here; this class constrains it only through the llc wrapper.
     */
    llc<udf> provideSqlSqLiteOpenHelperProvider;

    llc<TypeAdapterFactory> provideSubscribeResponseTypeAdapterFactory$coreProvider;

    llc provideSubscriptionApi$coreProvider;

    llc<SubscriptionManager> provideSubscriptionManager$coreProvider;

    llc provideSubscriptionRetryStrategy$coreProvider;

    llc<DismissalController> provideSuggestionsDismissalController$dismissal_releaseProvider;

    llc<JobFactory> provideSyncJobFactoryProvider;

    llc<TaskCleanupAction> provideTaskCleanupAction$coreProvider;
  }
}
