package com.jallevo.graph;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.UserSessionModule;
import com.jallevo.account.UserSessionModule_AddUpdateDeviceVersionInfoJobFactory$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.account.UserSessionModule_ProvideCurrentUser$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.autoupload.media.AutoUploadMediaProvider;
import com.jallevo.autoupload.scan.FreeSpaceAvailabilityProvider;
import com.jallevo.autoupload.scan.FreeSpaceAvailabilityProvider_Factory;
import com.jallevo.autoupload.scan.FreeSpaceAvailabilityWorker;
import com.jallevo.autoupload.scan.FreeSpaceAvailabilityWorker_Factory;
import com.jallevo.autoupload.scan.FreeSpaceAvailabilityWorker_Factory_Impl;
import com.jallevo.autoupload.scan.MediaUploadScanScheduleWorker;
import com.jallevo.autoupload.scan.MediaUploadScanScheduleWorker_Factory;
import com.jallevo.autoupload.scan.MediaUploadScanScheduleWorker_Factory_Impl;
import com.jallevo.autoupload.scan.MediaUploadScanWorker;
import com.jallevo.autoupload.scan.MediaUploadScanWorker_Factory;
import com.jallevo.autoupload.scan.MediaUploadScanWorker_Factory_Impl;
import com.jallevo.autoupload.scan.UploadedMediaCache;
import com.jallevo.content.DuplicateScanWorker;
import com.jallevo.content.DuplicateScanWorker_Factory;
import com.jallevo.content.DuplicateScanWorker_Factory_Impl;
import com.jallevo.content.EditedFileWorker;
import com.jallevo.content.EditedFileWorker_Factory;
import com.jallevo.content.EditedFileWorker_Factory_Impl;
import com.jallevo.database.UserSessionDatabaseModule_Companion_ProvideSqlSqLiteOpenHelperFactory;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetLoader;
import com.jallevo.dataset.cloudentry.FileDataSetLoader_Factory;
import com.jallevo.dataset.cloudentry.FileDataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.FileDataSetsModule_Companion_ProvideAudioRemoteFileListDataSetLoader$files_releaseFactory;
import com.jallevo.feedback.FeedbackViewModel;
import com.jallevo.feedback.FeedbackViewModel_Factory;
import com.jallevo.file.AudioRemoteFile;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.file.DuplicateFilesScanner;
import com.jallevo.file.RealFileOperationsManager;
import com.jallevo.file.internal.DatabaseDuplicateFilesScanner;
import com.jallevo.file.internal.DatabaseDuplicateFilesScanner_Factory;
import com.jallevo.images.ImageLoader;
import com.jallevo.media.MediaScanWorker;
import com.jallevo.media.MediaScanWorker_Factory;
import com.jallevo.media.MediaScanWorker_Factory_Impl;
import com.jallevo.payments.DaggerPaymentSyncWorker;
import com.jallevo.payments.DaggerPaymentSyncWorker_Factory;
import com.jallevo.payments.DaggerPaymentSyncWorker_Factory_Impl;
import com.jallevo.payments.GooglePlayProductsManager;
import com.jallevo.settings.AutoUploadStateStore;
import com.jallevo.subscriptions.AccountInfoChannel;
import com.jallevo.subscriptions.AccountInfoChannel_Factory;
import com.jallevo.subscriptions.BackupsChannel;
import com.jallevo.subscriptions.BackupsChannel_Factory;
import com.jallevo.subscriptions.BusinessTeamsChannel;
import com.jallevo.subscriptions.BusinessTeamsChannel_Factory;
import com.jallevo.subscriptions.BusinessUsersChannel;
import com.jallevo.subscriptions.BusinessUsersChannel_Factory;
import com.jallevo.subscriptions.ClientDataChannel;
import com.jallevo.subscriptions.ClientDataChannel_Factory;
import com.jallevo.subscriptions.ContactsChannel;
import com.jallevo.subscriptions.ContactsChannel_Factory;
import com.jallevo.subscriptions.DiffChannel;
import com.jallevo.subscriptions.DiffChannel_Factory;
import com.jallevo.subscriptions.FileCollectionsChannel;
import com.jallevo.subscriptions.FileCollectionsChannel_Factory;
import com.jallevo.subscriptions.FileRequestsChannel_Factory;
import com.jallevo.subscriptions.HeapSizeChunkSizeStrategy_Factory;
import com.jallevo.subscriptions.NotificationsChannel_Factory;
import com.jallevo.subscriptions.PCloudSubscriptionsModule_ProvideSyncJobFactoryFactory;
import com.jallevo.subscriptions.SharedLinksChannel_Factory;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.sync.JobFactory;
import com.jallevo.sync.PCloudSyncWorker;
import com.jallevo.sync.PCloudSyncWorker_Factory;
import com.jallevo.sync.PCloudSyncWorker_Factory_Impl;
import com.jallevo.task.TaskManager;
import com.jallevo.tasks.BackgroundTasksModule_Companion_AddSyncJobFactory;
import com.jallevo.tasks.TaskExecutionWorker;
import com.jallevo.tasks.TaskExecutionWorker_Factory;
import com.jallevo.tasks.TaskExecutionWorker_Factory_Impl;
import com.jallevo.ui.BackupsUIModule_GooglePickerSessionRestoringBroadcastReceiver;
import com.jallevo.ui.DailyMemoryScanWorker;
import com.jallevo.ui.DailyMemoryScanWorker_Factory;
import com.jallevo.ui.DailyMemoryScanWorker_Factory_Impl;
import com.jallevo.ui.DefaultDailyMemoryNotificationController;
import com.jallevo.ui.DefaultDailyMemoryNotificationController_Factory;
import com.jallevo.ui.GalleryUIModule_ContributeGalleryHostFragment;
import com.jallevo.ui.MemoriesNotificationStore;
import com.jallevo.ui.StatusBarNotifierViewModel_Factory;
import com.jallevo.ui.autoupload.AutoUploadReminderWorker;
import com.jallevo.ui.autoupload.AutoUploadReminderWorker_Factory;
import com.jallevo.ui.autoupload.AutoUploadReminderWorker_Factory_Impl;
import com.jallevo.ui.collaboration.FileCollaborationModule_ContributeFileCollaborationFragment;
import com.jallevo.ui.freespace.DefaultFreeSpaceAvailabilityNotifier;
import com.jallevo.ui.freespace.DefaultFreeSpaceAvailabilityNotifier_Factory;
import com.jallevo.ui.settings.UserSettingsModule_Companion_SharedPreferencesResourceProviderFactory;
import com.jallevo.user.DefaultUserManager;
import com.jallevo.user.UserModule_ProvideUserRepositoryFactory;
import java.util.Set;
import unnamed.ScopedProviders;
import unnamed.SqlOpenHelper;
import unnamed.ValueProvider;

/**
 * Holds the application component and its nested user session component, with the provider fields
 * for each dependency.
 */
public final class DaggerGooglePlayApplicationComponent {

    /**
     * Per-session graph. Its providers read from the enclosing application component, and several
     * depend on the current user, so bindings stored here belong to one signed-in account.
     */
    public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
        ValueProvider<AccountInfoChannel> accountInfoChannelProvider;
        ValueProvider<JobFactory> addSyncJobProvider;
        ValueProvider<JobFactory> addUpdateDeviceVersionInfoJobFactory$pcloud_googleplay_pCloudReleaseProvider;
        AutoUploadReminderWorker_Factory autoUploadReminderWorkerProvider;
        ValueProvider<BackupsChannel> backupsChannelProvider;
        ValueProvider<AutoUploadStateStore> bindAutoUploadSettings$autoupload_releaseProvider;
        ValueProvider<DuplicateFilesScanner> bindDuplicateFilesScanner$store_db_releaseProvider;
        ValueProvider<AutoUploadMediaProvider> bindUploadTargetProvider$autoupload_releaseProvider;
        ValueProvider<BusinessTeamsChannel> businessTeamsChannelProvider;
        ValueProvider<BusinessUsersChannel> businessUsersChannelProvider;
        ValueProvider<ClientDataChannel> clientDataChannelProvider;
        ValueProvider<ContactsChannel> contactsChannelProvider;
        DaggerPaymentSyncWorker_Factory daggerPaymentSyncWorkerProvider;
        DailyMemoryScanWorker_Factory dailyMemoryScanWorkerProvider;
        ValueProvider<DatabaseDuplicateFilesScanner> databaseDuplicateFilesScannerProvider;
        ValueProvider<DefaultDailyMemoryNotificationController> defaultDailyMemoryNotificationControllerProvider;
        ValueProvider<DefaultFreeSpaceAvailabilityNotifier> defaultFreeSpaceAvailabilityNotifierProvider;
        ValueProvider<DefaultUserManager> defaultUserManagerProvider;
        ValueProvider<DiffChannel> diffChannelProvider;
        DuplicateScanWorker_Factory duplicateScanWorkerProvider;
        EditedFileWorker_Factory editedFileWorkerProvider;
        ValueProvider<MediaUploadScanWorker.Factory> factoryProvider10;
        ValueProvider<MediaUploadScanScheduleWorker.Factory> factoryProvider11;
        ValueProvider<FreeSpaceAvailabilityWorker.Factory> factoryProvider12;
        ValueProvider<MediaScanWorker.Factory> factoryProvider13;
        ValueProvider<AutoUploadReminderWorker.Factory> factoryProvider14;
        ValueProvider<TaskExecutionWorker.Factory> factoryProvider15;
        ValueProvider<DaggerPaymentSyncWorker.Factory> factoryProvider16;
        ValueProvider<DailyMemoryScanWorker.Factory> factoryProvider17;
        ValueProvider<EditedFileWorker.Factory> factoryProvider18;
        ValueProvider<DuplicateScanWorker.Factory> factoryProvider19;
        ValueProvider<PCloudSyncWorker.Factory> factoryProvider20;
        ValueProvider<FeedbackViewModel> feedbackViewModelProvider;
        ValueProvider<FileCollaborationModule_ContributeFileCollaborationFragment.FileCollaborationFragmentSubcomponent.Factory> fileCollaborationFragmentSubcomponentFactoryProvider;
        ValueProvider<FileCollectionsChannel> fileCollectionsChannelProvider;
        ValueProvider<FileDataSetLoader<AudioRemoteFile>> fileDataSetLoaderProvider;
        ValueProvider<FileDataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> fileDataSetProvider2;
        ValueProvider<FreeSpaceAvailabilityProvider> freeSpaceAvailabilityProvider;
        FreeSpaceAvailabilityWorker_Factory freeSpaceAvailabilityWorkerProvider;
        ValueProvider heapSizeChunkSizeStrategyProvider;
        MediaScanWorker_Factory mediaScanWorkerProvider;
        MediaUploadScanScheduleWorker_Factory mediaUploadScanScheduleWorkerProvider;
        MediaUploadScanWorker_Factory mediaUploadScanWorkerProvider;
        PCloudSyncWorker_Factory pCloudSyncWorkerProvider;
        ValueProvider<UploadedMediaCache> provideAutoUploadCache$autoupload_releaseProvider;
        ValueProvider<AutoUploadManager> provideAutoUploadManager$autoupload_releaseProvider;
        ValueProvider<AccountEntry> provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider;
        ValueProvider<GooglePlayProductsManager> provideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseProvider;
        ValueProvider<ImageLoader> provideImageLoader$images_releaseProvider;
        ValueProvider<MemoriesNotificationStore> provideMemoriesNotificationStore$memories_releaseProvider;
        ValueProvider<SqlOpenHelper> provideSqlSqLiteOpenHelperProvider;
        ValueProvider<SubscriptionManager> provideSubscriptionManager$coreProvider;
        ValueProvider<JobFactory> provideSyncJobFactoryProvider;
        ValueProvider<TaskManager> provideTaskManager$coreProvider;
        ValueProvider<RealFileOperationsManager> realFileOperationsManagerProvider;
        ValueProvider<Set<JobFactory>> syncJobSetOfJobFactoryProvider;
        TaskExecutionWorker_Factory taskExecutionWorkerProvider;
        private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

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
                    (ValueProvider) factory));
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
            factoryProvider17 = DailyMemoryScanWorker_Factory_Impl.createFactoryProvider(dailyMemoryScanWorkerProvider = DailyMemoryScanWorker_Factory.create((ValueProvider) fileDataSetProvider2,
                    (ValueProvider) factory1, provideMemoriesNotificationStore$memories_releaseProvider,
                    provideImageLoader$images_releaseProvider));
            // The raw cast passes realFileOperationsManagerProvider unchanged, so the field must
            // already hold its provider.
            factoryProvider18 = EditedFileWorker_Factory_Impl.createFactoryProvider(editedFileWorkerProvider = EditedFileWorker_Factory.create((ValueProvider) realFileOperationsManagerProvider,
                    googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider));
            // Only the scoped wrapper is passed on, and it is stored as bindDuplicateFilesScanner.
            // databaseDuplicateFilesScannerProvider keeps the bare factory, so reading from it
            // bypasses the wrapper. The scanner depends on the SQL helper set in initialize3.
            ValueProvider duplicateFilesScannerProvider = bindDuplicateFilesScanner$store_db_releaseProvider = ScopedProviders.scoped(databaseDuplicateFilesScannerProvider = DatabaseDuplicateFilesScanner_Factory.create(provideSqlSqLiteOpenHelperProvider));
            factoryProvider19 = DuplicateScanWorker_Factory_Impl.createFactoryProvider(duplicateScanWorkerProvider = DuplicateScanWorker_Factory.create(provideSubscriptionManager$coreProvider,
                    duplicateFilesScannerProvider, (ValueProvider) defaultUserManagerProvider,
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
                    (ValueProvider) googlePlayApplicationComponentImpl.defaultAccountManagerProvider,
                    provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider);
            // The set builder runs only after the three JobFactory providers above are assigned in
            // this method. A job factory added later would still be null when the set is built.
            factoryProvider20 = PCloudSyncWorker_Factory_Impl.createFactoryProvider(pCloudSyncWorkerProvider = PCloudSyncWorker_Factory.create(syncJobSetOfJobFactoryProvider = syncJobSetOfJobFactoryBuilder(module),
                    (ValueProvider) googlePlayApplicationComponentImpl.hybridAccountStateProvider));
        }

        /**
         * Wires the subcomponent factories, view models, current user, the session database and
         * the subscription channels. Other initialize methods read fields assigned here.
         */
        private void initialize3(UserSessionModule module) {
            // Every get() builds a new subcomponent factory tied to both this session and the
            // application component. Nothing is cached between calls.
            fileCollaborationFragmentSubcomponentFactoryProvider = new ValueProvider<FileCollaborationModule_ContributeFileCollaborationFragment.FileCollaborationFragmentSubcomponent.Factory>() {
                @Override
                public FileCollaborationModule_ContributeFileCollaborationFragment.FileCollaborationFragmentSubcomponent.Factory get() {
                    return new FileCollaborationFragmentSubcomponentFactory(googlePlayApplicationComponentImpl,
                            googlePlayUserSessionComponentImpl);
                }
            };
            // Same pattern as above: every get() returns a new factory for the broadcast receiver
            // subcomponent.
            googlePickerSessionActionsBroadcastReceiverSubcomponentFactoryProvider = new ValueProvider<BackupsUIModule_GooglePickerSessionRestoringBroadcastReceiver.GooglePickerSessionActionsBroadcastReceiverSubcomponent.Factory>() {
                @Override
                public BackupsUIModule_GooglePickerSessionRestoringBroadcastReceiver.GooglePickerSessionActionsBroadcastReceiverSubcomponent.Factory get() {
                    return new GooglePickerSessionActionsBroadcastReceiverSubcomponentFactory(googlePlayApplicationComponentImpl,
                            googlePlayUserSessionComponentImpl);
                }
            };
            // Same pattern: every get() returns a new gallery host subcomponent factory.
            galleryHostFragmentSubcomponentFactoryProvider = new ValueProvider<GalleryUIModule_ContributeGalleryHostFragment.GalleryHostFragmentSubcomponent.Factory>() {
                @Override
                public GalleryUIModule_ContributeGalleryHostFragment.GalleryHostFragmentSubcomponent.Factory get() {
                    return new GalleryHostFragmentSubcomponentFactory(googlePlayApplicationComponentImpl,
                            googlePlayUserSessionComponentImpl);
                }
            };
            // The status bar notifier comes from the application component, so it outlives this
            // session.
            statusBarNotifierViewModelProvider = StatusBarNotifierViewModel_Factory.create(this.googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider);
            feedbackViewModelProvider = FeedbackViewModel_Factory.create((ValueProvider) this.googlePlayApplicationComponentImpl.defaultAccountManagerProvider);
            // Every per-user binding in this component reads this one scoped current user
            // provider: the SQL helper, the user repository, the shared preferences and the memory
            // notifications. It must be assigned before any of them.
            ValueProvider currentUserProvider = provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider = ScopedProviders.scoped(UserSessionModule_ProvideCurrentUser$pcloud_googleplay_pCloudReleaseFactory.create(module));
            // This local has the same name as the field and refers to the same object, so the long
            // chain below reads the application component's providers.
            GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl = this.googlePlayApplicationComponentImpl;
            // Built inside out: the SQL open helper comes from the application context, the
            // database binding and the current user, so each session's helper follows that
            // session's account. The audio list loader reads through that helper, and
            // FileDataSetLoader wraps the audio loader. fileDataSetLoaderProvider keeps the bare
            // loader factory, and only the outer scoped provider is stored in
            // provideAudioFilesDataSetLoader.
            provideAudioFilesDataSetLoader$files_releaseProvider = ScopedProviders.scoped(fileDataSetLoaderProvider = FileDataSetLoader_Factory.create(provideAudioRemoteFileListDataSetLoader$files_releaseProvider = ScopedProviders.scoped(FileDataSetsModule_Companion_ProvideAudioRemoteFileListDataSetLoader$files_releaseFactory.create(provideSqlSqLiteOpenHelperProvider = ScopedProviders.scoped(UserSessionDatabaseModule_Companion_ProvideSqlSqLiteOpenHelperFactory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
                    googlePlayApplicationComponentImpl.bindSqLiteDatabaseProvider, currentUserProvider))))));
            // The chunk size strategy is scoped once and its provider is kept as a raw field; the
            // diff channel is the only consumer shown here.
            diffChannelProvider = ScopedProviders.scoped(DiffChannel_Factory.create(heapSizeChunkSizeStrategyProvider = ScopedProviders.scoped(HeapSizeChunkSizeStrategy_Factory.create())));
            notificationsChannelProvider = ScopedProviders.scoped(NotificationsChannel_Factory.create());
            clientDataChannelProvider = ScopedProviders.scoped(ClientDataChannel_Factory.create());
            // The repository provider is wrapped once and the same instance is handed to the
            // business users, business teams and account info channels.
            businessUsersChannelProvider = ScopedProviders.scoped(BusinessUsersChannel_Factory.create(provideUserRepositoryProvider = ScopedProviders.scoped(UserModule_ProvideUserRepositoryFactory.create(this.googlePlayApplicationComponentImpl.provideUserRepositoryAccountResourceProvider$store_database_releaseProvider,
                    provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider))));
            // The raw cast passes the scoped repository provider unchanged.
            businessTeamsChannelProvider = ScopedProviders.scoped(BusinessTeamsChannel_Factory.create((ValueProvider) provideUserRepositoryProvider));
            accountInfoChannelProvider = ScopedProviders.scoped(AccountInfoChannel_Factory.create((ValueProvider) provideUserRepositoryProvider));
            contactsChannelProvider = ScopedProviders.scoped(ContactsChannel_Factory.create());
            fileCollectionsChannelProvider = ScopedProviders.scoped(FileCollectionsChannel_Factory.create());
            sharedLinksChannelProvider = ScopedProviders.scoped(SharedLinksChannel_Factory.create());
            fileRequestsChannelProvider = ScopedProviders.scoped(FileRequestsChannel_Factory.create());
            backupsChannelProvider = ScopedProviders.scoped(BackupsChannel_Factory.create());
            // Comes after every channel provider above, which are fields of this component. A
            // channel assigned below this line would still be null when the builder runs.
            subscriptionChannelsSetOfSubscriptionChannelOfProvider = subscriptionChannelsSetOfSubscriptionChannelOfBuilder(module);
            sharedPreferencesResourceProvider = ScopedProviders.scoped(UserSettingsModule_Companion_SharedPreferencesResourceProviderFactory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
                    provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider));
        }
    }
}
