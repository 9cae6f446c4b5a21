package com.jallevo.graph;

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
import com.jallevo.component.ComponentDescription;
import com.jallevo.component.ComponentKey;
import com.jallevo.content.PCloudUserContentModule_ContributeSupportedTypesPropertyProvider;
import com.jallevo.database.FilesStatisticsInitializer;
import com.jallevo.dataset.FileRequestDataSetLoader;
import com.jallevo.dataset.FileRequestDataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.FileDiffReloadTriggerFactory;
import com.jallevo.dataset.cloudentry.FileIdsIdsLoader;
import com.jallevo.dataset.cloudentry.ItemAtGroupPositionLoader;
import com.jallevo.dataset.cloudentry.OfflineFileCollectionDataSetProvider;
import com.jallevo.dataset.cloudentry.OfflineFileCollectionsReloadTriggerFactory;
import com.jallevo.file.AudioRemoteFile;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.file.FilesDownloadActionHandler;
import com.jallevo.file.MediaStoreUriUploadActionHandler;
import com.jallevo.file.OfflineAccessibleFileCollection;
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
import com.jallevo.ui.shares.menuactions.handleinvite.HandleShareInvitePresenter;
import com.jallevo.utils.StateKey;
import com.jallevo.utils.StateRegistry;
import java.util.List;
import java.util.Map;
import java.util.Set;
import unnamed.CoroutineScope;
import unnamed.FileListEntry;
import unnamed.Flow;
import unnamed.Function1;
import unnamed.Function2;
import unnamed.Pair2;
import unnamed.Provider;
import unnamed.Unit;
import unnamed.ViewModel;

/**
 * Holds the user session component as a static nested class, so the session graph keeps no hidden
 * reference to an instance of this outer class.
 */
public final class DaggerGooglePlayApplicationComponent {

    /**
     * Every field here is package-private and non-final. Any class in com.jallevo.graph can
     * reassign a field, and a field read before it is assigned is null, because reference fields
     * default to null. Wiring code must therefore assign a provider before anything that depends
     * on it calls get().
     */
    public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
        /**
         * The three fileDataSetProvider fields share the raw type FileDataSetProvider and differ
         * only in type arguments. Those arguments are erased at runtime, so outside the compiler
         * the numeric suffix is the only thing that tells them apart. Any code that reaches them
         * through an unchecked cast or reflection must pick the right suffix, because the JVM will
         * not catch a mix-up until an element is used.
         */
        Provider<FileDataSetProvider<FileDataSet<AudioRemoteFile, AudioRemoteFile, FileDataSetRule>, FileDataSetRule>> fileDataSetProvider;

        Provider<FileDataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> fileDataSetProvider2;

        Provider<FileDataSetProvider<List<FileListEntry>, FileDataSetRule>> fileDataSetProvider3;

        Provider<FileDataSetViewModel> fileDataSetViewModelProvider;

        Provider<FileDiffReloadTriggerFactory> fileDiffReloadTriggerFactoryProvider;

        Provider<FileIdsIdsLoader> fileIdsIdsLoaderProvider;

        Provider<FileNavigationSettingsViewModel> fileNavigationSettingsViewModelProvider;

        Provider<FileNavigationViewModel> fileNavigationViewModelProvider;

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
        Provider<Set<Pair2<ComponentKey, ComponentDescription>>> galleryComponentsSetOfPairOfComponentKeyAndComponentDescriptionProvider;

        Provider<NavigationModule_ContributeGalleryCreateFileMenuActionsControllerFragment.GalleryCreateFileMenuActionsControllerFragmentSubcomponent.Factory> galleryCreateFileMenuActionsControllerFragmentSubcomponentFactoryProvider;

        Provider<GalleryExploreComponentsViewModel> galleryExploreComponentsViewModelProvider;

        Provider<GalleryGridComponentsViewModel> galleryGridComponentsViewModelProvider;

        Provider<GalleryGroupModeViewModel> galleryGroupModeViewModelProvider;

        Provider<GalleryUIModule_ContributeGalleryHostFragment.GalleryHostFragmentSubcomponent.Factory> galleryHostFragmentSubcomponentFactoryProvider;

        Provider<GalleryPagingDataViewModel> galleryPagingDataViewModelProvider;

        Provider<GoPremiumSuggestionViewModel> goPremiumSuggestionViewModelProvider;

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
    }
}
