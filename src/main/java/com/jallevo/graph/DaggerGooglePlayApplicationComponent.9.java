package com.jallevo.graph;

import android.content.SharedPreferences;
import com.jallevo.account.ResourceProvider;
import com.jallevo.account.UserSessionModule;
import com.jallevo.ai.api.AiFeaturesApi;
import com.jallevo.analytics.SendEventWorker_Factory;
import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.autoupload.RequiresMediaPermissionsMonitor;
import com.jallevo.autoupload.folders.RealAutoUploadFolderProvider;
import com.jallevo.autoupload.folders.SharedPrefsAutoUploadFolderStore;
import com.jallevo.autoupload.migration.MediaUploadMigrationController;
import com.jallevo.autoupload.scan.AutoUploadScanModule_ContributeNewMediaFileBroadcastReceiver;
import com.jallevo.backups.GooglePickerSessionController;
import com.jallevo.backups.RemoteBackupsDataSource;
import com.jallevo.component.ComponentDescription;
import com.jallevo.component.ComponentKey;
import com.jallevo.component.ScopedUIComponent;
import com.jallevo.content.cache.ContentCache;
import com.jallevo.content.cache.ContentCacheConfiguration;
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
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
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
import com.jallevo.subscriptions.SubscriptionChannelHandler;
import com.jallevo.subscriptions.SubscriptionsInitializationAction;
import com.jallevo.subscriptions.TeamsEventStreamAdapter;
import com.jallevo.subscriptions.TeamsSubscriptionHandler;
import com.jallevo.subscriptions.UsersEventStreamAdapter;
import com.jallevo.sync.JobFactory;
import com.jallevo.task.Data;
import com.jallevo.task.ExecutionGroup;
import com.jallevo.task.InitializationAction;
import com.jallevo.task.RequiresCryptoMonitor;
import com.jallevo.task.RequiresStorageMonitor;
import com.jallevo.task.TaskCleanupAction;
import com.jallevo.task.TaskConstraintCounter;
import com.jallevo.task.TaskFailureInterceptor;
import com.jallevo.task.TaskManager;
import com.jallevo.task.TaskPersistenceUpdater;
import com.jallevo.task.TaskStateCounter;
import com.jallevo.task.TaskUpdater;
import com.jallevo.task.TaskWorker;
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
import com.jallevo.ui.files.preview.PreviewPageScope;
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
import com.jallevo.user.UserRepository;

import java.io.File;
import java.util.Map;
import java.util.Set;
import unnamed.llb;
import unnamed.llc;
import unnamed.zae;

/**
 * Holds the session component implementation as a public static nested class. Instances of
 * GooglePlayUserSessionComponentImpl therefore do not hold a hidden reference to an outer
 * DaggerGooglePlayApplicationComponent.
 */
public final class DaggerGooglePlayApplicationComponent {
  /**
   * Each instance has its own copies of all the instance fields below. Two session components
   * built from the same application component therefore share none of these fields, only the
   * parent reference.
   */
  public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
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
     * The parent reference is final. It cannot be swapped after construction, so a session
     * component stays tied to the application component it was created with.
     */
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    /**
     * This field and userSessionStartActionsSetOfRunnableProvider have the same type,
     * Set<Runnable>, and differ only by name. Assigning one where the other is meant still
     * compiles, so the name is the only guard.
     */
    llc<Set<Runnable>> userLoginActionsSetOfRunnableProvider;

    llc<Set<ExecutionGroup>> setOfExecutionGroupProvider;

    llc<Runnable> provideTaskManagerInitForUserSessionProvider;

    llc<String> provideToken$pcloud_googleplay_pCloudReleaseProvider;

    /**
     * The thumbnail and temp-file caches share the ContentCache type, and their configurations at
     * the next fields share ContentCacheConfiguration. Mixing up the thumbnail and temp-file pairs
     * would not be caught at compile time.
     */
    llc<ContentCache> provideThumbnailCache$filesProvider;

    llc<ContentCacheConfiguration> provideThumbnailCacheConfiguration$filesProvider;

    llc<ThumbnailApi> provideThumbnailApi$filesProvider;

    llc<ContentCacheConfiguration> provideTempFileCacheConfiguration$filesProvider;

    llc<ContentCache> provideTempFileCache$filesProvider;

    llc<ThumbnailBuckets> provideThumbnailBucketsProvider;

    llc<ThumbnailResolutionCalibrator> thumbnailResolutionCalibratorProvider;

    llc<Transformer> provideTransformerProvider;

    llc<UserRepository> provideUserRepositoryProvider;

    llc<PhotosMapApi> providesPhotosMapApi$operationsProvider;

    llc<MomentClustersApi> providesMomentClustersApi$operationsProvider;

    llc<AiFeaturesApi> providesAiFeaturesApi$operationsProvider;

    llc<PhotosFaceClustersApi> providesPhotosFaceClustersApi$operationsProvider;

    llc<RealShareOperationsManager> realShareOperationsManagerProvider;

    llc<RequiresMediaPermissionsMonitor> requiresMediaPermissionsMonitorProvider;

    llc<TempUploadFileDirectoryUploadActionHandler> tempUploadFileDirectoryUploadActionHandlerProvider;

    llc<UriUploadActionHandler> uriUploadActionHandlerProvider;

    llc<UploadActionHandler> provideUploadActionHandler$operations_android_releaseProvider;

    llc<RealFileOperationsManager> realFileOperationsManagerProvider;

    llc<SharesApi> providesSharesApiProvider;

    llc<Set<TaskFailureInterceptor>> setOfTaskFailureInterceptorProvider;

    llc<TaskFailureInterceptor> provideTaskFailureInterceptor$coreProvider;

    llc<RequiresStorageMonitor> requiresStorageMonitorProvider;

    llc<RequiresCryptoMonitor> requiresCryptoMonitorProvider;

    llc<Set<TaskCleanupAction>> setOfTaskCleanupActionProvider;

    llc<SQLiteTaskRecordStore> sQLiteTaskRecordStoreProvider;

    llc<TaskRecordNotificationsController> taskRecordNotificationsControllerProvider;

    llc<Set<TaskUpdater>> setOfTaskUpdaterProvider;

    llc<TaskPersistenceUpdater> taskPersistenceUpdaterProvider;

    /**
     * Keyed by Class, so each class has at most one alias target and at most one adapter in the
     * next map. A second entry for the same class would replace the first.
     */
    llc<Map<Class<?>, Class<?>>> typeAliasesMapOfClassOfAndClassOfProvider;

    llc<Map<Class<?>, TypeAdapter<?>>> typeAdaptersMapOfClassOfAndTypeAdapterOfProvider;

    llc<Set<TypeAdapterFactory>> typeAdapterFactoriesSetOfTypeAdapterFactoryProvider;

    llc<Set<zae>> setOfSerializersModuleProvider;

    llc<Set<JobFactory>> syncJobSetOfJobFactoryProvider;

    /**
     * A Set, so each Data.Key appears at most once no matter how many times it is added.
     */
    llc<Set<Data.Key<?>>> setOfKeyOfProvider;

    llc<TaskManager> provideTaskManager$coreProvider;

    llc<TaskStateCounter> taskStateCounterProvider;

    llc<TaskConstraintCounter> taskConstraintCounterProvider;

    llc<ProviderAuthConfigurationViewModel> providerAuthConfigurationViewModelProvider;

    llc<SharedPrefsAutoUploadFolderStore> sharedPrefsAutoUploadFolderStoreProvider;

    llc<RealAutoUploadFolderProvider> realAutoUploadFolderProvider;

    /**
     * Initialization actions are kept in separate sets per target type:
     * MediaUploadMigrationController, GooglePickerSessionController, AutoUploadManager and
     * TaskManager. An action typed for one target cannot be stored in another target's set.
     */
    llc<Set<InitializationAction<MediaUploadMigrationController>>> setOfInitializationActionOfMediaUploadMigrationControllerProvider;

    llc<ResourceProvider<String, SharedPreferences>> sharedPreferencesResourceProvider;

    llc<RemoteBackupsDataSource> remoteBackupsDataSourceProvider;

    llc<Set<InitializationAction<GooglePickerSessionController>>> setOfInitializationActionOfGooglePickerSessionControllerProvider;

    llc<UserViewModel> userViewModelProvider;

    llc<ScreenFlagsViewModel> screenFlagsViewModelProvider;

    /**
     * Keyed by String, so each flag name has exactly one default value. The companion set of check
     * keys also holds each key once.
     */
    llc<Map<String, Boolean>> screenFlagsDefaultValuesMapOfStringAndBooleanProvider;

    llc<Set<String>> screenCheckKeySetOfStringProvider;

    llc<SharedPrefsScreenFlags> sharedPrefsScreenFlagsProvider;

    llc<Set<llb<ComponentKey, ComponentDescription>>> setOfPairOfComponentKeyAndComponentDescriptionProvider;

    llc<StatusBarNotifierViewModel> statusBarNotifierViewModelProvider;

    llc<PurchaseViewModel> purchaseViewModelProvider;

    llc<ScopedUIComponent<PreviewPageScope>> provideVideoPage$files_releaseProvider;

    llc<Set<ScopedUIComponent<PreviewPageScope>>> setOfScopedUIComponentOfPreviewPageScopeProvider;

    llc<TaskWorker.Factory> provideTaskWorkerFactory$coreProvider;

    llc<SharedPrefsThemeModeSettings> sharedPrefsThemeModeSettingsProvider;

    llc<SharedPrefsFileNavigationSettings> sharedPrefsFileNavigationSettingsProvider;

    llc<SharedPrefsLinkNavigationSettings> sharedPrefsLinkNavigationSettingsProvider;

    llc<UnlockPasscodeLockViewModel> unlockPasscodeLockViewModelProvider;

    llc<SharedPrefsAudioNavigationSettings> sharedPrefsAudioNavigationSettingsProvider;

    /**
     * This field, taskExecutionWorkerProvider and webSignInViewModelProvider are typed as their
     * own factory classes rather than as llc. Code that handles all provider fields through the
     * llc type does not cover these three.
     */
    SendEventWorker_Factory sendEventWorkerProvider;

    TaskExecutionWorker_Factory taskExecutionWorkerProvider;

    llc<Set<SubscriptionChannel<?>>> subscriptionChannelsSetOfSubscriptionChannelOfProvider;

    llc<Set<SubscriptionChannelHandler<?>>> subscriptionChannelHandlersSetOfSubscriptionChannelHandlerOfProvider;

    /**
     * Declared without a type argument, like the two upgrader and updater set fields further down.
     * Nothing about the element type is checked when these fields are assigned, so the value
     * stored must match whatever type readers expect.
     */
    llc realSubscriptionManagerProvider;

    llc<Set<SubscriptionsInitializationAction>> setOfSubscriptionsInitializationActionProvider;

    llc<Set<Runnable>> userSessionStartActionsSetOfRunnableProvider;

    llc<ReloadBackupsViewModel> reloadBackupsViewModelProvider;

    llc<SingleBackupViewModel> singleBackupViewModelProvider;

    llc<SharesDataSetProvider> sharesDataSetProvider;

    llc<TeamsSubscriptionHandler> teamsSubscriptionHandlerProvider;

    llc<TeamsEventStreamAdapter> teamsEventStreamAdapterProvider;

    llc<AccountInfoApi> providesAccountInfoChannelApiProvider;

    llc<UsersEventStreamAdapter> usersEventStreamAdapterProvider;

    llc<UserInfoSubscriptionInitializationAction> userInfoSubscriptionInitializationActionProvider;

    /**
     * The four updater fields share a base name and differ only by a numeric suffix. The suffix
     * says nothing about order or priority. Only the declared type tells them apart:
     * GoPremiumStep, WelcomeStep, FileNavigationTutorialsStep and HomeScreenTutorialsStep.
     */
    llc<GoPremiumStep.Updater> updaterProvider;

    llc<WelcomeStep.Updater> updaterProvider2;

    llc<FileNavigationTutorialsStep.Updater> updaterProvider3;

    llc<HomeScreenTutorialsStep.Updater> updaterProvider4;

    llc<VerifyEmailViewModel> verifyEmailViewModelProvider;

    llc<SharedPrefsAutoUploadStateStore> sharedPrefsAutoUploadStateStoreProvider;

    llc<RecentSearchesViewModel> recentSearchesViewModelProvider;

    llc<SharedPrefsOfflineAccessSettings> sharedPrefsOfflineAccessSettingsProvider;

    llc<RenameActionPresenter> renameActionPresenterProvider;

    llc<RestoreActionPresenter> restoreActionPresenterProvider;

    llc<UploadActionPresenter> uploadActionPresenterProvider;

    llc<TrashApi> provideTrashApiProvider;

    llc<TrashDataSetLoader> trashDataSetLoaderProvider;

    llc<SaveModeSuggestionViewModel> saveModeSuggestionViewModelProvider;

    llc<VideoMediaContentSourceLoader> videoMediaContentSourceLoaderProvider;

    llc<VideoPreviewPageFactory> videoPreviewPageFactoryProvider;

    llc<SharedLinkDataSetProvider> sharedLinkDataSetProvider;

    llc<SharedLinkDataSetLoader> sharedLinkDataSetLoaderProvider;

    llc<SharedLinkViewModel> sharedLinkViewModelProvider;

    llc<SharedLinkOperationsViewModel> sharedLinkOperationsViewModelProvider;

    llc<PublicFolderMetadataDiffUpgrader> publicFolderMetadataDiffUpgraderProvider;

    llc subscriptionChannelUpgradersSetOfSubscriptionChannelUpgraderOfProvider;

    llc subscriptionChannelUpdatersSetOfSubscriptionChannelUpdaterOfProvider;

    llc<SharedLinksChannel> sharedLinksChannelProvider;

    llc<BusinessUsersApi> providesUsersApi$business_usersProvider;

    llc<ContactsApi> providesContactsApi$contactsProvider;

    llc<Set<InitializationAction<AutoUploadManager>>> setOfInitializationActionOfAutoUploadManagerProvider;

    llc<SharedPreferencesPlaybackStateStore> sharedPreferencesPlaybackStateStoreProvider;

    llc<StopShareActionPresenter> stopShareActionPresenterProvider;

    llc<UploadAccessViewModel> uploadAccessViewModelProvider;

    llc<SetUserCryptoPasswordViewModel> setUserCryptoPasswordViewModelProvider;

    llc<ShareDataSetLoader> shareDataSetLoaderProvider;

    llc<SharesDataSetViewModel> sharesDataSetViewModelProvider;

    llc<ShareDownloadLinkPresenter> shareDownloadLinkPresenterProvider;

    llc<SharedLinkDataSetViewModel> sharedLinkDataSetViewModelProvider;

    llc<StoragePermissionsMonitor> storagePermissionsMonitorProvider;

    llc<File> provideTempUploadDirectory$pcloud_googleplay_pCloudReleaseProvider;

    llc<AutoUploadUIModule_ContributeRequestMediaLocationPermissionDialogFragment.RequestMediaLocationPermissionDialogFragmentSubcomponent.Factory> requestMediaLocationPermissionDialogFragmentSubcomponentFactoryProvider;

    llc<NavigationModule_ContributeSaveDownloadLinkActivity.SaveDownloadLinkActivitySubcomponent.Factory> saveDownloadLinkActivitySubcomponentFactoryProvider;

    llc<NavigationModule_ContributeSaveSharedLinkService.SaveSharedLinkServiceSubcomponent.Factory> saveSharedLinkServiceSubcomponentFactoryProvider;

    llc<NavigationModule_ContributeSaveToPCloudActivity.SaveToPCloudActivitySubcomponent.Factory> saveToPCloudActivitySubcomponentFactoryProvider;

    llc<Set<InitializationAction<TaskManager>>> setOfInitializationActionOfTaskManagerProvider;

    llc<SettingsModule_ShowSystemFilesPreference.ShowSystemFilesPreferenceSubcomponent.Factory> showSystemFilesPreferenceSubcomponentFactoryProvider;

    llc<AutoUploadScanModule_ContributeNewMediaFileBroadcastReceiver.StartMediaScanReceiverSubcomponent.Factory> startMediaScanReceiverSubcomponentFactoryProvider;

    llc<TaskRecordCountViewModel> taskRecordCountViewModelProvider;

    llc<BackgroundTasksUIModule_ContributeTaskRecordListFragment.TaskRecordListFragmentSubcomponent.Factory> taskRecordListFragmentSubcomponentFactoryProvider;

    llc<TaskRecordOperationsViewModel> taskRecordOperationsViewModelProvider;

    llc<TaskRecordsViewModel> taskRecordsViewModelProvider;

    llc<SettingsModule_ContributeThemeModeActivityLifecycleCallback.ThemeModeActivityLifecycleCallbackSubcomponent.Factory> themeModeActivityLifecycleCallbackSubcomponentFactoryProvider;

    llc<UserSetupModule_ContributeUserSetupActivity.UserSetupActivitySubcomponent.Factory> userSetupActivitySubcomponentFactoryProvider;

    WebSignInViewModel_Factory webSignInViewModelProvider;

    llc<WebModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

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
  }
}
