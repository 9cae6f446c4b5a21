package com.jallevo.graph;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.UserSessionModule;
import com.jallevo.account.UserSessionModule_ProvideDisposableFactory;
import com.jallevo.account.UserSessionModule_ProvideFilesStatisticsInitializer$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.account.UserSessionModule_ProvideSessionStartEndLogging$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.autoupload.scan.FreeSpaceAvailabilityJobInitializer;
import com.jallevo.autoupload.scan.FreeSpaceAvailabilityJobInitializer_Factory;
import com.jallevo.autoupload.scan.MediaScanJobsInitializer;
import com.jallevo.autoupload.scan.MediaScanJobsInitializer_Factory;
import com.jallevo.content.DuplicateScanConfiguration;
import com.jallevo.content.DuplicateScanConfiguration_Factory;
import com.jallevo.content.FileCollaborationSupportedFileTypesInitialization;
import com.jallevo.content.FileCollaborationSupportedFileTypesInitialization_Factory;
import com.jallevo.crypto.CryptoKeyStore;
import com.jallevo.crypto.DatabaseCryptoKeyStore;
import com.jallevo.crypto.DatabaseCryptoKeyStore_Factory;
import com.jallevo.database.DatabaseQueryStatisticsStore;
import com.jallevo.database.DatabaseQueryStatisticsStore_Factory;
import com.jallevo.database.FilesStatisticsInitializer;
import com.jallevo.database.FilesStatisticsInitializer_Factory;
import com.jallevo.file.AndroidFileOperationsModule_Companion_ProvideFileCollaborationSupportedFileTypesApi$operations_android_releaseFactory;
import com.jallevo.file.FileCollaborationSupportedFileTypesPropertyProvider;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.payments.GooglePlayPaymentsModule_Companion_ProvidePaymentsSyncWorkInitializer$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.settings.AutoUploadStateStore;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.sync.PeriodicJobsConfiguration;
import com.jallevo.sync.PeriodicJobsConfiguration_Factory;
import com.jallevo.task.BackgroundTasksCoreModule_Companion_ProvideBackgroundTasksScope$coreFactory;
import com.jallevo.task.NetworkConstraintMonitor;
import com.jallevo.task.NetworkConstraintMonitor_Factory;
import com.jallevo.task.OverQuotaConstraintMonitor;
import com.jallevo.task.OverQuotaConstraintMonitor_Factory;
import com.jallevo.task.TaskManager;
import com.jallevo.tasks.BackgroundTasksModule_Companion_ProvideTaskManagerInitForUserSessionFactory;
import com.jallevo.ui.DailyMemoryJobInitializer;
import com.jallevo.ui.DailyMemoryJobInitializer_Factory;
import com.jallevo.ui.MemoriesNotificationSettings;
import com.jallevo.ui.MemoriesNotificationStore;
import com.jallevo.ui.MemoriesUiModule_Companion_ProvideMemoriesNotificationSettingsDataStore$memories_releaseFactory;
import com.jallevo.ui.MemoriesUiModule_Companion_ProvideMemoriesNotificationStore$memories_releaseFactory;
import com.jallevo.user.DefaultUserManager;
import com.jallevo.user.DefaultUserManager_Factory;
import com.jallevo.user.UserRepository;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.Disposable;
import java.util.Set;
import unnamed.db4;
import unnamed.eo4;
import unnamed.llc;
import unnamed.qw2;
import unnamed.udf;
import unnamed.wb3;

public final class DaggerGooglePlayApplicationComponent {
  /**
   * Holds the providers that live for one user session. Most fields are filled by the initialize
   * steps and are not final, so a field read before its own assignment is still null.
   */
  public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    llc<AutoUploadStateStore> bindAutoUploadSettings$autoupload_releaseProvider;

    llc<CryptoKeyStore> bindCache$android_releaseProvider;

    llc<FileCollaborationSupportedFileTypesInitialization> fileCollaborationSupportedFileTypesInitializationProvider;

    llc<Set<Runnable>> userSessionStartActionsSetOfRunnableProvider;

    llc<Disposable> provideDisposableProvider;

    llc<DailyMemoryJobInitializer> dailyMemoryJobInitializerProvider;

    llc<CompositeDisposable> provideScopeDisposableProvider;

    llc<Runnable> providePaymentsSyncWorkInitializer$pcloud_googleplay_pCloudReleaseProvider;

    llc<MediaScanJobsInitializer> mediaScanJobsInitializerProvider;

    llc<Runnable> provideSessionStartEndLogging$pcloud_googleplay_pCloudReleaseProvider;

    llc<ApiComposer> provideApiComposerProvider;

    llc<UserRepository> provideUserRepositoryProvider;

    llc<DuplicateScanConfiguration> duplicateScanConfigurationProvider;

    llc<PeriodicJobsConfiguration> periodicJobsConfigurationProvider;

    llc<Runnable> provideFilesStatisticsInitializer$pcloud_googleplay_pCloudReleaseProvider;

    llc<DefaultUserManager> defaultUserManagerProvider;

    llc<NetworkConstraintMonitor> networkConstraintMonitorProvider;

    llc<AccountEntry> provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider;

    llc<TaskManager> provideTaskManager$coreProvider;

    llc<Runnable> provideTaskManagerInitForUserSessionProvider;

    llc<SubscriptionManager> provideSubscriptionManager$coreProvider;

    llc<qw2> provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider;

    llc<Set<Runnable>> userLoginActionsSetOfRunnableProvider;

    llc<FilesStatisticsInitializer> filesStatisticsInitializerProvider;

    llc<OverQuotaConstraintMonitor> overQuotaConstraintMonitorProvider;

    llc<FreeSpaceAvailabilityJobInitializer> freeSpaceAvailabilityJobInitializerProvider;

    llc<wb3<MemoriesNotificationSettings>> provideMemoriesNotificationSettingsDataStore$memories_releaseProvider;

    llc<udf> provideSqlSqLiteOpenHelperProvider;

    llc<qw2> provideBackgroundTasksScope$coreProvider;

    llc<FileCollaborationSupportedFileTypesPropertyProvider.FileCollaborationSupportedFileTypesApi> provideFileCollaborationSupportedFileTypesApi$operations_android_releaseProvider;

    llc<DatabaseQueryStatisticsStore> databaseQueryStatisticsStoreProvider;

    llc<DatabaseCryptoKeyStore> databaseCryptoKeyStoreProvider;

    /**
     * Every application-wide provider used in this method is reached through this reference, so it
     * must be non-null before any initialize step runs.
     */
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    llc<MemoriesNotificationStore> provideMemoriesNotificationStore$memories_releaseProvider;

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
      this.networkConstraintMonitorProvider = eo4.c(NetworkConstraintMonitor_Factory.create(this.googlePlayApplicationComponentImpl.provideNetworkStateFlowProvider));
      this.freeSpaceAvailabilityJobInitializerProvider = FreeSpaceAvailabilityJobInitializer_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideScopeDisposableProvider);
      this.userLoginActionsSetOfRunnableProvider = userLoginActionsSetOfRunnableBuilder(userSessionModule);
      // Must stay ahead of the task manager initializer and the over-quota monitor, which both
      // take this field. Assigning it later would pass them null.
      this.provideBackgroundTasksScope$coreProvider = eo4.c(BackgroundTasksCoreModule_Companion_ProvideBackgroundTasksScope$coreFactory.create(provideScopeDisposableProvider));
      this.provideTaskManagerInitForUserSessionProvider = BackgroundTasksModule_Companion_ProvideTaskManagerInitForUserSessionFactory.create(provideBackgroundTasksScope$coreProvider, provideTaskManager$coreProvider);
      this.providePaymentsSyncWorkInitializer$pcloud_googleplay_pCloudReleaseProvider = GooglePlayPaymentsModule_Companion_ProvidePaymentsSyncWorkInitializer$pcloud_googleplay_pCloudReleaseFactory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, provideScopeDisposableProvider);
      // Two nested assignments happen here as side effects. The query statistics store is built
      // first, then the statistics initializer is built from it, and the session module wraps that
      // result. All three fields are set by this single statement.
      this.provideFilesStatisticsInitializer$pcloud_googleplay_pCloudReleaseProvider = UserSessionModule_ProvideFilesStatisticsInitializer$pcloud_googleplay_pCloudReleaseFactory.create(userSessionModule, filesStatisticsInitializerProvider = FilesStatisticsInitializer_Factory.create(databaseQueryStatisticsStoreProvider = eo4.c(DatabaseQueryStatisticsStore_Factory.create(provideSqlSqLiteOpenHelperProvider)), provideSubscriptionManager$coreProvider, provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider));
      // The raw llc cast skips the compile-time check on the provided type. A mismatch between the
      // account state type and what the factory expects would only show up at runtime.
      this.provideSessionStartEndLogging$pcloud_googleplay_pCloudReleaseProvider = UserSessionModule_ProvideSessionStartEndLogging$pcloud_googleplay_pCloudReleaseFactory.create(userSessionModule, (llc) this.googlePlayApplicationComponentImpl.hybridAccountStateProvider, provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, provideScopeDisposableProvider);
      this.mediaScanJobsInitializerProvider = MediaScanJobsInitializer_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideScopeDisposableProvider, bindAutoUploadSettings$autoupload_releaseProvider);
      // The notification settings data store is assigned inside this expression, before the
      // notification store that is built from it. The daily memory job on the next line needs the
      // store, so this line must stay above it.
      this.provideMemoriesNotificationStore$memories_releaseProvider = eo4.c(MemoriesUiModule_Companion_ProvideMemoriesNotificationStore$memories_releaseFactory.create(provideMemoriesNotificationSettingsDataStore$memories_releaseProvider = eo4.c(MemoriesUiModule_Companion_ProvideMemoriesNotificationSettingsDataStore$memories_releaseFactory.create(provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideScopeDisposableProvider))));
      this.dailyMemoryJobInitializerProvider = DailyMemoryJobInitializer_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideScopeDisposableProvider, provideMemoriesNotificationStore$memories_releaseProvider);
      this.provideFileCollaborationSupportedFileTypesApi$operations_android_releaseProvider = eo4.c(AndroidFileOperationsModule_Companion_ProvideFileCollaborationSupportedFileTypesApi$operations_android_releaseFactory.create(provideApiComposerProvider));
      // Reads the API provider assigned on the line above, so the two lines must keep this order.
      this.fileCollaborationSupportedFileTypesInitializationProvider = FileCollaborationSupportedFileTypesInitialization_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideFileCollaborationSupportedFileTypesApi$operations_android_releaseProvider);
      // Placeholder provider; its delegate is set once the user manager's own dependencies exist.
      this.defaultUserManagerProvider = new db4<>();
      // Receives the user manager placeholder while it still has no delegate. This works only
      // because the placeholder is filled in further down, before anything is expected to resolve
      // through it.
      this.duplicateScanConfigurationProvider = DuplicateScanConfiguration_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider, (llc) defaultUserManagerProvider, this.googlePlayApplicationComponentImpl.provideNetworkStateFlowProvider);
      this.periodicJobsConfigurationProvider = PeriodicJobsConfiguration_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider);
      this.userSessionStartActionsSetOfRunnableProvider = userSessionStartActionsSetOfRunnableBuilder(userSessionModule);
      this.provideDisposableProvider = eo4.c(UserSessionModule_ProvideDisposableFactory.create(userSessionModule, provideScopeDisposableProvider));
      // Completes the placeholder from above. The user login actions, the session start actions
      // and the disposable provider are all assigned earlier in this method, so moving this line
      // higher would hand the factory null providers.
      db4.a(defaultUserManagerProvider, eo4.c(DefaultUserManager_Factory.create((llc) this.googlePlayApplicationComponentImpl.defaultAccountManagerProvider, provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, provideUserRepositoryProvider, userLoginActionsSetOfRunnableProvider, userSessionStartActionsSetOfRunnableProvider, provideDisposableProvider)));
      // Uses the same placeholder, which is complete by this point. It also depends on the
      // background tasks scope assigned further up.
      this.overQuotaConstraintMonitorProvider = eo4.c(OverQuotaConstraintMonitor_Factory.create((llc) defaultUserManagerProvider, provideBackgroundTasksScope$coreProvider));
      // Both crypto key store fields come from the same factory instance.
      // databaseCryptoKeyStoreProvider holds the bare factory, and
      // bindCache$android_releaseProvider holds it after passing through eo4.c.
      this.bindCache$android_releaseProvider = eo4.c(databaseCryptoKeyStoreProvider = DatabaseCryptoKeyStore_Factory.create(provideSqlSqLiteOpenHelperProvider));
    }
  }
}
