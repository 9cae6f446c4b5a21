package com.jallevo.graph;

import com.jallevo.account.UserSessionModule;
import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.autoupload.AutoUploadModule_Companion_ProvideAutoUploadNetworkConstraintSerializerModuleFactory;
import com.jallevo.autoupload.AutoUploadModule_Companion_ProvideMediaUploadConstraints$autoupload_releaseFactory;
import com.jallevo.autoupload.AutoUploadModule_Companion_ProvideRequiresMediaPermissionsConstraintSerializerModuleFactory;
import com.jallevo.autoupload.AutoUploadModule_Companion_RegisterDownloadTaskKeysFactory;
import com.jallevo.autoupload.migration.MediaUploadMigrationController;
import com.jallevo.autoupload.scan.MediaScanJobsInitializer;
import com.jallevo.backups.GooglePickerSessionController;
import com.jallevo.component.ComponentDescription;
import com.jallevo.component.ComponentKey;
import com.jallevo.component.ScopedUIComponent;
import com.jallevo.component.UIComponent;
import com.jallevo.initialsync.UserInfoSubscriptionInitializationAction;
import com.jallevo.media.browser.MediaBrowserLoader;
import com.jallevo.media.browser.MediaBrowserLoaderModule_Companion_BindMediaBrowserLoader$browser_releaseFactory;
import com.jallevo.media.browser.OfflineFilesMediaBrowserLoader;
import com.jallevo.menuactions.FileActionsModule_Companion_BindCryptoExportAlertKeyFactory;
import com.jallevo.settings.AutoUploadStateStore;
import com.jallevo.subscriptions.ActivateChannelsInitializationAction;
import com.jallevo.subscriptions.SubscriptionsInitializationAction;
import com.jallevo.task.BackgroundTasksCoreModule_Companion_ProvideRequiresNetworkSerializerModuleFactory;
import com.jallevo.task.BackgroundTasksCoreModule_Companion_RegisterTaskErrorInterceptorKeysFactory;
import com.jallevo.task.Constraint;
import com.jallevo.task.CryptoFileTasksModule_Companion_ProvideRequiresCryptoSerializerModuleFactory;
import com.jallevo.task.Data;
import com.jallevo.task.ExecutionGroup;
import com.jallevo.task.FileTasksModule_Companion_ProvideDownloadConstraints$filesFactory;
import com.jallevo.task.FileTasksModule_Companion_ProvideOverQuotaSerializerModuleFactory;
import com.jallevo.task.FileTasksModule_Companion_ProvideRequiresStoragePermissionsSerializerModuleFactory;
import com.jallevo.task.FileTasksModule_Companion_ProvideUploadConstraints$filesFactory;
import com.jallevo.task.FileTasksModule_Companion_RegisterDownloadTaskKeysFactory;
import com.jallevo.task.InitializationAction;
import com.jallevo.task.OfflineTasksModule_Companion_ProvideOfflineAccessConstraints$offline_accessFactory;
import com.jallevo.task.OfflineTasksModule_Companion_ProvideOfflineTasksNetworkConstraintSerializerModuleFactory;
import com.jallevo.task.OfflineTasksModule_Companion_ProvideRequiresExternalStorageSerializerModuleFactory;
import com.jallevo.task.TaskManager;
import com.jallevo.tasks.BackgroundTasksModule_Companion_ProvideDownloadsExecutionGroup$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.tasks.BackgroundTasksModule_Companion_ProvideUploadsExecutionGroupExecutors$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.tasks.ContentTasksModule_Companion_RegisterDownloadTaskKeysFactory;
import com.jallevo.ui.ApplicationNavigationModule_Companion_ProvideBottomNavigationTutorialKeysFactory;
import com.jallevo.ui.BackupsUIModule_Companion_ProvideThirdPartyBackupsOnboardingScreenContent$backups_releaseFactory;
import com.jallevo.ui.GalleryUIModule_Companion_BindMediaExploreScreenTutorialStepFactory;
import com.jallevo.ui.GalleryUIModule_Companion_ProvideMediaExploreScreenTutorialStepDefaultValueFactory;
import com.jallevo.ui.GooglePickerSessionViewModel;
import com.jallevo.ui.HomeUIModule_Companion_BindDocumentScannerTutorialKeyFactory;
import com.jallevo.ui.HomeUIModule_Companion_BindHomeCustomizationKeyFactory;
import com.jallevo.ui.HomeUIModule_Companion_ProvideDocumentScannerDefaultScreenFlagsValueFactory;
import com.jallevo.ui.account.signin.WebSignInViewModel;
import com.jallevo.ui.autoupload.AutoUploadUIModule_Companion_BindAutoUploadNotUploadingGeolocationNotificationKey$autoupload_releaseFactory;
import com.jallevo.ui.autoupload.AutoUploadUIModule_Companion_BindReActivateAutoUploadReminderKey$autoupload_releaseFactory;
import com.jallevo.ui.autoupload.AutoUploadUIModule_Companion_ProvideAutomaticUploadOnboardingScreenContent$autoupload_releaseFactory;
import com.jallevo.ui.encryption.CryptoUiModule_Companion_BindBiometricAuthAlertKeyFactory;
import com.jallevo.ui.encryption.CryptoUiModule_Companion_ProvideEncryptionOnboardingScreenContent$encryption_releaseFactory;
import com.jallevo.ui.explore.faces.FaceClusterInfoViewModel;
import com.jallevo.ui.explore.moments.MomentClusterInfoViewModel;
import com.jallevo.ui.explore.places.PhotoClusterInfoViewModel;
import com.jallevo.ui.files.NavigationModule_Companion_BindCryptoFilesTutorialKeyFactory;
import com.jallevo.ui.files.NavigationModule_Companion_BindLockCryptoTutorialKeyFactory;
import com.jallevo.ui.files.NavigationModule_Companion_ProvideDocumentScanOnboardingScreenContent$files_releaseFactory;
import com.jallevo.ui.files.NavigationModule_Companion_ProvideInitialTutorialV2BreadcrumbKeyFactory;
import com.jallevo.ui.files.NavigationModule_Companion_ProvideInitialTutorialV2KeyFactory;
import com.jallevo.ui.files.preview.PreviewPageScope;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideAudioPlayerStep$onboarding_releaseFactory;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideAutomaticUploadStep$onboarding_releaseFactory;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideDocumentScanStep$onboarding_releaseFactory;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideEncryptionStep$onboarding_releaseFactory;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideMediaPlayersScreenContent$onboarding_releaseFactory;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideShareScreenContent$onboarding_releaseFactory;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideShareStep$onboarding_releaseFactory;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideThirdPartyBackupsStep$onboarding_releaseFactory;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideWelcomeScreenFlag$onboarding_releaseFactory;
import com.jallevo.ui.onboarding.OnboardingStep;
import com.jallevo.ui.payments.PaymentsUIModule_Companion_ProvideGoPremiumStepScreenFlagFactory;
import com.jallevo.utils.CompositeDisposable;
import java.util.Set;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.MapFactory;
import unnamed.Pair2;
import unnamed.Provider;
import unnamed.SerializersModule;
import unnamed.SetFactory;
import unnamed.Sets;
import unnamed.SupportSQLiteOpenHelper;
import unnamed.Unit;
import unnamed.ViewModel;

public final class DaggerGooglePlayApplicationComponent {
  /*
   * Session-scoped part of the graph: builds the multibound maps and sets and the
   * media browser loaders of a user session.
   */
  public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    /**
     * Read once per mediaScanJobsInitializer() call, and the resolved value is handed to the
     * initializer.
     */
    Provider<CompositeDisposable> provideScopeDisposableProvider;

    /**
     * The four preview page providers feed setOfScopedUIComponentOfPreviewPageScopeBuilder.
     */
    Provider<ScopedUIComponent<PreviewPageScope>> provideImagePage$files_releaseProvider;

    Provider<ScopedUIComponent<PreviewPageScope>> provideVideoPage$files_releaseProvider;

    Provider<ScopedUIComponent<PreviewPageScope>> provideGeneralPage$files_releaseProvider;

    Provider<ScopedUIComponent<PreviewPageScope>> provideDocumentPage$files_releaseProvider;

    /**
     * These five declaration providers feed setOfPairOfComponentKeyAndComponentDescriptionBuilder.
     */
    Provider<Pair2<ComponentKey, ComponentDescription>> declareMainHomeSectionComponentProvider;

    Provider<Pair2<ComponentKey, ComponentDescription>> declareMemoriesHomeSectionComponentProvider;

    Provider<Pair2<ComponentKey, ComponentDescription>> declareLatestFilesSectionComponentProvider;

    Provider<Pair2<ComponentKey, ComponentDescription>> declareOfflineFilesSectionComponentProvider;

    Provider<Pair2<ComponentKey, ComponentDescription>> declareFavouritesSectionComponentProvider;

    /**
     * Its strings are merged whole into the screen check key set.
     */
    Provider<Set<String>> provideOnboardingSteps$onboarding_releaseProvider;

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
     * Used by offlineFilesMediaBrowserLoader(), read anew on each call.
     */
    Provider<SupportSQLiteOpenHelper> provideSqlSqLiteOpenHelperProvider;

    Provider<AutoUploadStateStore> bindAutoUploadSettings$autoupload_releaseProvider;

    /**
     * The two TaskManager actions feed setOfInitializationActionOfTaskManagerBuilder.
     */
    Provider<InitializationAction<TaskManager>> bindDiffActivationTaskInitializationAction$pcloud_googleplay_pCloudReleaseProvider;

    Provider<InitializationAction<TaskManager>> bindTaskRecordNotificationsController$pcloud_googleplay_pCloudReleaseProvider;

    /**
     * These three providers feed setOfSubscriptionsInitializationActionBuilder.
     */
    Provider<UserInfoSubscriptionInitializationAction> userInfoSubscriptionInitializationActionProvider;

    Provider<SubscriptionsInitializationAction> provideInitialSyncInitAction$initialsync_releaseProvider;

    Provider<ActivateChannelsInitializationAction> activateChannelsInitializationActionProvider;

    /**
     * The two AutoUploadManager actions feed setOfInitializationActionOfAutoUploadManagerBuilder.
     */
    Provider<InitializationAction<AutoUploadManager>> bindMediaScanNotificationController$autoupload_releaseProvider;

    Provider<InitializationAction<AutoUploadManager>> bindAutoUploadReminderInitializationAction$autoupload_releaseProvider;

    Provider<InitializationAction<GooglePickerSessionController>> bindGooglePickerSessionNotificationController$backups_releaseProvider;

    Provider<InitializationAction<MediaUploadMigrationController>> bindMediaUploadMigrationNotificationController$autoupload_releaseProvider;

    /**
     * Parent component. The session reads the application context from it.
     */
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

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
      return Sets.of(allRootsMediaBrowserLoader(), fileCollectionsMediaBrowserLoader(), filesMediaBrowserLoader(), offlineFilesMediaBrowserLoader());
    }

    public MediaScanJobsInitializer mediaScanJobsInitializer() {
      // The context and the scope disposable are resolved here, once per call. The
      // AutoUploadStateStore is passed as its provider, so the initializer only gets the store
      // when it calls get() itself.
      return new MediaScanJobsInitializer(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider.get(), provideScopeDisposableProvider.get(), bindAutoUploadSettings$autoupload_releaseProvider);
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

    public SetFactory<Pair2<ComponentKey, ComponentDescription>> setOfPairOfComponentKeyAndComponentDescriptionBuilder(
        UserSessionModule module) {
      // Collects the five home-section declarations held in the fields above. Each Pair2 ties a
      // ComponentKey to its ComponentDescription.
      SetFactory.Builder<Pair2<ComponentKey, ComponentDescription>> b = SetFactory.builder(5, 0);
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
  }
}
