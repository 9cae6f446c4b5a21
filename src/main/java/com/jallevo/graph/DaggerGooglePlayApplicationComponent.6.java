package com.jallevo.graph;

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
import com.jallevo.content.ContentLoader;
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
import com.jallevo.dataset.cloudentry.FileCollectionRule;
import com.jallevo.dataset.cloudentry.FileCollectionsReloadTriggerFactory;
import com.jallevo.dataset.cloudentry.FileDataSetLoader;
import com.jallevo.faces.DefaultFaceClustersRepository;
import com.jallevo.feedback.FeedbackViewModel;
import com.jallevo.file.AudioRemoteFile;
import com.jallevo.file.DatabaseOfflineAccessStore;
import com.jallevo.file.DefaultCloudEntryExclusionsManager;
import com.jallevo.file.DefaultFavouritesManager;
import com.jallevo.file.DefaultFileCollectionsManager;
import com.jallevo.file.DefaultUpdateFileActionHandler;
import com.jallevo.file.DetailedCloudEntry;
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
import java.util.Map;
import java.util.Set;
import unnamed.Continuation;
import unnamed.Flow;
import unnamed.Function1;
import unnamed.Pair2;
import unnamed.Provider;

/**
 * The class is final, so it cannot be subclassed. Its nested classes are reached through this
 * name.
 */
public final class DaggerGooglePlayApplicationComponent {
  /**
   * This is a static nested class, so its instances keep no reference to an instance of
   * DaggerGooglePlayApplicationComponent. It fulfils GooglePlayUserSessionComponent through the
   * providers held below.
   */
  public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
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
    Provider<Pair2<ComponentKey, ComponentDescription>> declareAutoUploadGallerySuggestionComponentProvider;

    /**
     * The value pairs a ComponentKey with a Function1 that takes a Continuation<Boolean> and
     * returns Object. The $ belongs to the field name and has no meaning to the language.
     */
    Provider<Pair2<ComponentKey, Function1<Continuation<Boolean>, Object>>> declareExploreFaceClustersAvailability$gallery_releaseProvider;

    Provider<Pair2<ComponentKey, ComponentDescription>> declareExploreFaceClustersComponentProvider;

    Provider<Pair2<ComponentKey, ComponentDescription>> declareExploreMemoriesComponentProvider;

    Provider<Pair2<ComponentKey, Function1<Continuation<Boolean>, Object>>> declareExploreMomentsAvailability$gallery_releaseProvider;

    Provider<Pair2<ComponentKey, ComponentDescription>> declareExploreMomentsComponentProvider;

    Provider<Pair2<ComponentKey, Function1<Continuation<Boolean>, Object>>> declareExplorePlacesAvailability$gallery_releaseProvider;

    Provider<Pair2<ComponentKey, ComponentDescription>> declareExplorePlacesComponentProvider;

    Provider<Pair2<ComponentKey, ComponentDescription>> declareFavouritesSectionComponentProvider;

    Provider<Pair2<ComponentKey, ComponentDescription>> declareLatestFilesSectionComponentProvider;

    Provider<Pair2<ComponentKey, ComponentDescription>> declareMainHomeSectionComponentProvider;

    Provider<Pair2<ComponentKey, ComponentDescription>> declareMemoriesHomeSectionComponentProvider;

    Provider<Pair2<ComponentKey, ComponentDescription>> declareOfflineFilesSectionComponentProvider;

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
    Provider<Set<Pair2<ComponentKey, ComponentDescription>>> exploreComponentsSetOfPairOfComponentKeyAndComponentDescriptionProvider;

    /**
     * Its element type matches the three declare*Availability$gallery_releaseProvider fields.
     */
    Provider<Set<Pair2<ComponentKey, Function1<Continuation<Boolean>, Object>>>> exploreComponentsSetOfPairOfComponentKeyAndFunction1OfBooleanProvider;

    Provider<ExploreCustomizationViewModel> exploreCustomizationViewModelProvider;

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

    Provider<WebSignInViewModel.Factory> factoryProvider4;

    Provider<GooglePickerSessionViewModel.Factory> factoryProvider5;

    Provider<PhotoClusterInfoViewModel.Factory> factoryProvider6;

    Provider<FaceClusterInfoViewModel.Factory> factoryProvider7;

    Provider<MomentClusterInfoViewModel.Factory> factoryProvider8;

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
  }
}
