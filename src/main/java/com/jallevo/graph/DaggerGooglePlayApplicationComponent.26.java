package com.jallevo.graph;

import android.content.SharedPreferences;
import androidx.datastore.core.DataStore;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.ExternalAuthOperation;
import com.jallevo.account.ExternalAuthenticationStore;
import com.jallevo.account.ResourceProvider;
import com.jallevo.account.UserSessionModule;
import com.jallevo.account.UserSessionModule_BindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.content.DocumentsProviderModule_Companion_ProvideAuthorityFactory;
import com.jallevo.content.upload.PlaintextUploadChannel;
import com.jallevo.content.upload.PlaintextUploadChannel_Factory_Factory;
import com.jallevo.content.upload.UploadChannel;
import com.jallevo.crypto.Crypto;
import com.jallevo.crypto.CryptoApi;
import com.jallevo.crypto.CryptoFolderLoader;
import com.jallevo.crypto.CryptoKeyStore;
import com.jallevo.crypto.CryptoManager;
import com.jallevo.crypto.CryptoModule_Companion_ProvideCryptoFactory;
import com.jallevo.crypto.CryptoModule_Companion_ProvideCryptoOperationsStateDataStore$android_releaseFactory;
import com.jallevo.crypto.CryptoModule_Companion_ProvideCryptoSizeCalculatorFactory;
import com.jallevo.crypto.CryptoModule_ProvideBiometricAuthenticationOperationFactoryFactory;
import com.jallevo.crypto.CryptoOperationsModule_Companion_ProvideApi$operationsFactory;
import com.jallevo.crypto.CryptoOperationsModule_Companion_ProvideCryptoManager$operationsFactory;
import com.jallevo.crypto.CryptoOperationsState;
import com.jallevo.crypto.CryptoSizeCalculator;
import com.jallevo.crypto.DatabaseCryptoFolderLoader;
import com.jallevo.crypto.DatabaseCryptoFolderLoader_Factory;
import com.jallevo.crypto.DefaultCryptoManager;
import com.jallevo.crypto.DefaultCryptoManager_Factory;
import com.jallevo.file.AndroidFileOperationsModule_ProvideUploadActionHandler$operations_android_releaseFactory;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.file.DocumentTreeUriUploadActionHandler;
import com.jallevo.file.DocumentTreeUriUploadActionHandler_Factory;
import com.jallevo.file.FileActionsApi;
import com.jallevo.file.FileOperationsModule_ProvideApiFactory;
import com.jallevo.file.FileOperationsModule_ProvideTrashApiFactory;
import com.jallevo.file.FilesDownloadActionHandler;
import com.jallevo.file.FilesDownloadActionHandler_Factory;
import com.jallevo.file.InternalOfflineAccessManager;
import com.jallevo.file.MediaStoreUriUploadActionHandler;
import com.jallevo.file.MediaStoreUriUploadActionHandler_Factory;
import com.jallevo.file.OfflineAccessSettings;
import com.jallevo.file.PCloudDocumentsProviderUriUploadActionHandler;
import com.jallevo.file.PCloudDocumentsProviderUriUploadActionHandler_Factory;
import com.jallevo.file.PCloudFileOperationsModule_ProvideTempUploadDirectory$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.file.RemoteFolder;
import com.jallevo.file.SharedPrefsOfflineAccessSettings;
import com.jallevo.file.SharedPrefsOfflineAccessSettings_Factory;
import com.jallevo.file.StoragePermissionsMonitor;
import com.jallevo.file.StoragePermissionsMonitor_Factory;
import com.jallevo.file.TempUploadFileDirectoryUploadActionHandler_Factory;
import com.jallevo.file.UriUploadActionHandler_Factory;
import com.jallevo.media.browser.AllRootsMediaBrowserLoader;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.task.BackgroundTasksCoreModule_Companion_ProvideTaskCleanupAction$coreFactory;
import com.jallevo.task.CompositeConstraintMonitor;
import com.jallevo.task.CompositeConstraintMonitor_Factory;
import com.jallevo.task.Constraint;
import com.jallevo.task.ConstraintMonitor;
import com.jallevo.task.ConstraintTaskUpdater;
import com.jallevo.task.ConstraintTaskUpdater_Factory;
import com.jallevo.task.Data;
import com.jallevo.task.DefaultTaskStateResolver;
import com.jallevo.task.DefaultTaskStateResolver_Factory;
import com.jallevo.task.OfflineAccessTaskCleanupAction;
import com.jallevo.task.OfflineAccessTaskCleanupAction_Factory;
import com.jallevo.task.OfflineTasksMeteredNetworkConstraintMonitor;
import com.jallevo.task.OfflineTasksMeteredNetworkConstraintMonitor_Factory;
import com.jallevo.task.RequiresCryptoMonitor;
import com.jallevo.task.RequiresCryptoMonitor_Factory;
import com.jallevo.task.RequiresStorageMonitor;
import com.jallevo.task.RequiresStorageMonitor_Factory;
import com.jallevo.task.TaskCleanupAction;
import com.jallevo.task.TaskConstraintCounter;
import com.jallevo.task.TaskConstraintCounter_Factory;
import com.jallevo.task.TaskManager;
import com.jallevo.task.TaskPersistenceUpdater_Factory;
import com.jallevo.task.TaskRecordStore;
import com.jallevo.task.TaskStateCounter_Factory;
import com.jallevo.tasks.MediaScanNotifierDownloadTaskCleanupAction;
import com.jallevo.tasks.MediaScanNotifierDownloadTaskCleanupAction_Factory;
import com.jallevo.tasks.storedb.BackgroundTasksStoreModule_Companion_ProvideSerializationFormat$store_db_releaseFactory;
import com.jallevo.tasks.storedb.SQLiteTaskRecordStore;
import com.jallevo.tasks.storedb.SQLiteTaskRecordStore_Factory;
import com.jallevo.user.UserRepository;
import com.jallevo.utils.AssistedWorkerProvidersFactory;
import com.jallevo.utils.CompositeDisposable;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import java.io.File;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.modules.SerializersModule;

import unnamed.b8f;
import unnamed.eng;
import unnamed.udf;

public final class DaggerGooglePlayApplicationComponent {

    /**
     * Per-session object graph. Providers wrapped in DoubleCheck hold one instance for the
     * lifetime of this component instance, while the others create a new object on each get().
     */
    public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
        Provider<CryptoKeyStore> bindCache$android_releaseProvider;
        Provider<ExternalAuthenticationStore<eng>> bindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseProvider;
        Provider<CryptoFolderLoader<RemoteFolder>> bindCryptoFolderLoader$android_releaseProvider;
        Provider<InternalOfflineAccessManager> bindInternalOfflineAccessManagerProvider;
        Provider<TaskRecordStore> bindTaskRecordStore$store_db_releaseProvider;
        Provider<UploadChannel.Factory> bindUploadChannelFactory$coreProvider;
        Provider<CompositeConstraintMonitor> compositeConstraintMonitorProvider;
        Provider<ConstraintTaskUpdater> constraintTaskUpdaterProvider;
        Provider<DatabaseCryptoFolderLoader> databaseCryptoFolderLoaderProvider;
        Provider<DefaultCryptoManager> defaultCryptoManagerProvider;
        Provider<DefaultTaskStateResolver> defaultTaskStateResolverProvider;
        Provider<DocumentTreeUriUploadActionHandler> documentTreeUriUploadActionHandlerProvider;
        Provider<PlaintextUploadChannel.Factory> factoryProvider;
        Provider<FilesDownloadActionHandler> filesDownloadActionHandlerProvider;
        Provider<Map<Class<? extends Constraint>, ConstraintMonitor<?>>> mapOfClassOfAndConstraintMonitorOfProvider;
        Provider<Map<String, Set<Constraint>>> mapOfStringAndSetOfConstraintProvider;
        Provider<MediaScanNotifierDownloadTaskCleanupAction> mediaScanNotifierDownloadTaskCleanupActionProvider;
        Provider<MediaStoreUriUploadActionHandler> mediaStoreUriUploadActionHandlerProvider;
        Provider<OfflineAccessTaskCleanupAction> offlineAccessTaskCleanupActionProvider;
        Provider<OfflineTasksMeteredNetworkConstraintMonitor> offlineTasksMeteredNetworkConstraintMonitorProvider;
        Provider<PCloudDocumentsProviderUriUploadActionHandler> pCloudDocumentsProviderUriUploadActionHandlerProvider;
        Provider<CryptoApi> provideApi$operationsProvider;
        Provider<PCloudAPIClient> provideApiClientProvider;
        Provider<ApiComposer> provideApiComposerProvider;
        Provider<FileActionsApi> provideApiProvider;
        Provider<String> provideAuthorityProvider;
        Provider<CoroutineScope> provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider;
        Provider<ExternalAuthOperation.Factory<eng>> provideBiometricAuthenticationOperationFactoryProvider;
        Provider<CryptoManager> provideCryptoManager$operationsProvider;
        Provider<DataStore<CryptoOperationsState>> provideCryptoOperationsStateDataStore$android_releaseProvider;
        Provider<Crypto> provideCryptoProvider;
        Provider<CryptoSizeCalculator> provideCryptoSizeCalculatorProvider;
        Provider<AccountEntry> provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider;
        Provider<CloudEntryLoader<CloudEntry>> provideDatabaseCloudEntryLoaderProvider;
        Provider<EndpointProvider> provideEndpointProvider;
        Provider<OfflineAccessSettings> provideOfflineAccessSettings$settings_releaseProvider;
        Provider<CompositeDisposable> provideScopeDisposableProvider;
        Provider<b8f> provideSerializationFormat$store_db_releaseProvider;
        Provider<udf> provideSqlSqLiteOpenHelperProvider;
        Provider<SubscriptionManager> provideSubscriptionManager$coreProvider;
        Provider<TaskCleanupAction> provideTaskCleanupAction$coreProvider;
        Provider<TaskManager> provideTaskManager$coreProvider;
        Provider<File> provideTempUploadDirectory$pcloud_googleplay_pCloudReleaseProvider;
        Provider<String> provideToken$pcloud_googleplay_pCloudReleaseProvider;
        Provider<Transformer> provideTransformerProvider;
        Provider<UserRepository> provideUserRepositoryProvider;
        Provider<RequiresCryptoMonitor> requiresCryptoMonitorProvider;
        Provider<RequiresStorageMonitor> requiresStorageMonitorProvider;
        Provider<SQLiteTaskRecordStore> sQLiteTaskRecordStoreProvider;
        Provider<Set<Data.Key<?>>> setOfKeyOfProvider;
        Provider<Set<SerializersModule>> setOfSerializersModuleProvider;
        Provider<ResourceProvider<String, SharedPreferences>> sharedPreferencesResourceProvider;
        Provider<SharedPrefsOfflineAccessSettings> sharedPrefsOfflineAccessSettingsProvider;
        Provider<StoragePermissionsMonitor> storagePermissionsMonitorProvider;
        Provider<TaskConstraintCounter> taskConstraintCounterProvider;
        private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

        /**
         * Each factory captures the field values as they are when create() is called. Every
         * provider read here must already be assigned, or null is captured and the failure only
         * shows on the first get(). Reordering these statements can cause that.
         */
        private void initialize8(UserSessionModule module) {
            // Not wrapped in DoubleCheck, so each get() builds a new Crypto from the cached key
            // store and the endpoint.
            provideCryptoProvider = CryptoModule_Companion_ProvideCryptoFactory.create(bindCache$android_releaseProvider,
                    provideEndpointProvider);
            provideCryptoSizeCalculatorProvider = DoubleCheck.provider(CryptoModule_Companion_ProvideCryptoSizeCalculatorFactory.create());
            // Only the bound interface provider is memoized. databaseCryptoFolderLoaderProvider
            // itself stays unscoped, so code that reads the raw field gets a new loader on each
            // get().
            bindCryptoFolderLoader$android_releaseProvider = DoubleCheck.provider(databaseCryptoFolderLoaderProvider = DatabaseCryptoFolderLoader_Factory.create(provideSqlSqLiteOpenHelperProvider));
            provideApi$operationsProvider = DoubleCheck.provider(CryptoOperationsModule_Companion_ProvideApi$operationsFactory.create(provideApiComposerProvider));
            bindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(UserSessionModule_BindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory.create(module,
                    provideSqlSqLiteOpenHelperProvider));
            provideBiometricAuthenticationOperationFactoryProvider = DoubleCheck.provider(CryptoModule_ProvideBiometricAuthenticationOperationFactoryFactory.create(provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider));
            // Memoized, so DefaultCryptoManager and the CryptoManager wrapper below read and write
            // the same state store.
            Provider stateDataStore = provideCryptoOperationsStateDataStore$android_releaseProvider = DoubleCheck.provider(CryptoModule_Companion_ProvideCryptoOperationsStateDataStore$android_releaseFactory.create(provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider,
                    this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
                    provideScopeDisposableProvider));
            // One DefaultCryptoManager per session component. The token, current user, endpoint
            // and network state are taken through providers, so they are read when the manager is
            // first built, not when this method runs.
            Provider cryptoManager = defaultCryptoManagerProvider = DoubleCheck.provider(DefaultCryptoManager_Factory.create(provideCryptoProvider,
                    provideCryptoSizeCalculatorProvider, bindCache$android_releaseProvider,
                    provideSubscriptionManager$coreProvider, bindCryptoFolderLoader$android_releaseProvider,
                    provideToken$pcloud_googleplay_pCloudReleaseProvider, provideEndpointProvider,
                    this.googlePlayApplicationComponentImpl.provideNetworkStateRxStateHolderProvider,
                    provideApi$operationsProvider, provideDatabaseCloudEntryLoaderProvider,
                    (Provider) provideUserRepositoryProvider,
                    bindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseProvider,
                    provideBiometricAuthenticationOperationFactoryProvider, stateDataStore));
            // RequiresCryptoMonitor depends on the CryptoManager wrapper built here, not on
            // DefaultCryptoManager directly. The wrapper and DefaultCryptoManager share the same
            // memoized state DataStore.
            requiresCryptoMonitorProvider = DoubleCheck.provider(RequiresCryptoMonitor_Factory.create(provideCryptoManager$operationsProvider = DoubleCheck.provider(CryptoOperationsModule_Companion_ProvideCryptoManager$operationsFactory.create(provideScopeDisposableProvider,
                    cryptoManager, provideCryptoOperationsStateDataStore$android_releaseProvider))));
            // Unscoped, so a new monitor is created over the application's storage state flow on
            // each get().
            requiresStorageMonitorProvider = RequiresStorageMonitor_Factory.create(this.googlePlayApplicationComponentImpl.provideStorageStateFlow$pcloud_googleplay_pCloudReleaseProvider);
            // The settings are memoized, but the metered-network monitor itself is unscoped. Each
            // get() creates a new monitor over the same settings instance.
            offlineTasksMeteredNetworkConstraintMonitorProvider = OfflineTasksMeteredNetworkConstraintMonitor_Factory.create(provideOfflineAccessSettings$settings_releaseProvider = DoubleCheck.provider(sharedPrefsOfflineAccessSettingsProvider = SharedPrefsOfflineAccessSettings_Factory.create(sharedPreferencesResourceProvider)),
                    this.googlePlayApplicationComponentImpl.provideNetworkStateFlowProvider);
            GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl = this.googlePlayApplicationComponentImpl;
            // Unscoped, so each get() creates a new monitor. Its work runs in the auto-upload
            // operations scope.
            storagePermissionsMonitorProvider = StoragePermissionsMonitor_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
                    googlePlayApplicationComponentImpl.provideApplicationStateProvider$pcloud_googleplay_pCloudReleaseProvider,
                    provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider);
            // A single composite monitor per component. The task state resolver and the constraint
            // updater therefore observe the same constraint state.
            compositeConstraintMonitorProvider = DoubleCheck.provider(CompositeConstraintMonitor_Factory.create(mapOfClassOfAndConstraintMonitorOfProvider = mapOfClassOfAndConstraintMonitorOfBuilder(module)));
            taskConstraintCounterProvider = DoubleCheck.provider(TaskConstraintCounter_Factory.create());
            // The same resolver instance is later handed to TaskPersistenceUpdater, so state
            // resolution stays consistent between updating and persisting.
            Provider taskStateResolver = defaultTaskStateResolverProvider = DoubleCheck.provider(DefaultTaskStateResolver_Factory.create(compositeConstraintMonitorProvider));
            constraintTaskUpdaterProvider = ConstraintTaskUpdater_Factory.create(compositeConstraintMonitorProvider,
                    taskConstraintCounterProvider, taskStateResolver);
            // The key and serializer-module sets are unscoped. They are only read when the
            // memoized serialization format is first created, so in practice they are built once.
            setOfKeyOfProvider = setOfKeyOfBuilder(module);
            Provider serializersModules = setOfSerializersModuleProvider = setOfSerializersModuleBuilder(module);
            Provider serializationFormat = provideSerializationFormat$store_db_releaseProvider = DoubleCheck.provider(BackgroundTasksStoreModule_Companion_ProvideSerializationFormat$store_db_releaseFactory.create(setOfKeyOfProvider,
                    serializersModules));
            // Unscoped on its own. It becomes a single shared store only through
            // bindTaskRecordStore in initialize9, so consumers should use that binding.
            sQLiteTaskRecordStoreProvider = SQLiteTaskRecordStore_Factory.create(provideSqlSqLiteOpenHelperProvider,
                    serializationFormat);
        }

        /**
         * Must run after initialize8. It reads sQLiteTaskRecordStoreProvider and
         * defaultTaskStateResolverProvider, and these are only assigned there.
         */
        private void initialize9(UserSessionModule module) {
            // All task persistence shares this one record store instance.
            bindTaskRecordStore$store_db_releaseProvider = DoubleCheck.provider(sQLiteTaskRecordStoreProvider);
            mediaScanNotifierDownloadTaskCleanupActionProvider = MediaScanNotifierDownloadTaskCleanupAction_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
            // Delegate provider, bound to the real instance later in the graph setup.
            offlineAccessTaskCleanupActionProvider = OfflineAccessTaskCleanupAction_Factory.create(bindInternalOfflineAccessManagerProvider = new DelegateFactory<>());
            // All registered cleanup actions are combined into one memoized action, which
            // TaskPersistenceUpdater receives.
            provideTaskCleanupAction$coreProvider = DoubleCheck.provider(BackgroundTasksCoreModule_Companion_ProvideTaskCleanupAction$coreFactory.create(setOfTaskCleanupActionProvider = setOfTaskCleanupActionBuilder(module)));
            Provider constraintsByName = mapOfStringAndSetOfConstraintProvider = mapOfStringAndSetOfConstraintBuilder(module);
            taskPersistenceUpdaterProvider = DoubleCheck.provider(TaskPersistenceUpdater_Factory.create(bindTaskRecordStore$store_db_releaseProvider,
                    provideTaskCleanupAction$coreProvider, constraintsByName, (Provider) defaultTaskStateResolverProvider));
            setOfTaskUpdaterProvider = setOfTaskUpdaterBuilder(module);
            taskStateCounterProvider = DoubleCheck.provider(TaskStateCounter_Factory.create());
            setOfExecutionGroupProvider = setOfExecutionGroupBuilder(module);
            provideApiProvider = DoubleCheck.provider(FileOperationsModule_ProvideApiFactory.create(provideApiComposerProvider));
            provideTrashApiProvider = DoubleCheck.provider(FileOperationsModule_ProvideTrashApiFactory.create(provideApiComposerProvider));
            // Upload channels always use the plaintext factory, built from the API client, the
            // session token provider and the transformer.
            bindUploadChannelFactory$coreProvider = DoubleCheck.provider(factoryProvider = PlaintextUploadChannel_Factory_Factory.create(provideApiClientProvider,
                    provideToken$pcloud_googleplay_pCloudReleaseProvider, provideTransformerProvider));
            provideAuthorityProvider = DoubleCheck.provider(DocumentsProviderModule_Companion_ProvideAuthorityFactory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));
            // A placeholder so the URI and document-tree upload handlers can capture the file
            // operations manager before it exists. It must receive its delegate before the first
            // get() on either handler, because that get() also builds the manager.
            Provider fileOperationsManager = realFileOperationsManagerProvider = new DelegateFactory<>();
            pCloudDocumentsProviderUriUploadActionHandlerProvider = DoubleCheck.provider(PCloudDocumentsProviderUriUploadActionHandler_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
                    provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, provideAuthorityProvider, fileOperationsManager));
            documentTreeUriUploadActionHandlerProvider = DoubleCheck.provider(DocumentTreeUriUploadActionHandler_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
                    (Provider) provideTaskManager$coreProvider, (Provider) realFileOperationsManagerProvider));
            mediaStoreUriUploadActionHandlerProvider = DoubleCheck.provider(MediaStoreUriUploadActionHandler_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
                    (Provider) provideTaskManager$coreProvider));
            // The temp upload directory is resolved once per component from the current user. The
            // temp-file handler and the URI handler share that same directory.
            Provider tempUploadDirectory = provideTempUploadDirectory$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(PCloudFileOperationsModule_ProvideTempUploadDirectory$pcloud_googleplay_pCloudReleaseFactory.create(provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider,
                    googlePlayApplicationComponentImpl.provideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudReleaseProvider));
            tempUploadFileDirectoryUploadActionHandlerProvider = DoubleCheck.provider(TempUploadFileDirectoryUploadActionHandler_Factory.create((Provider) provideTaskManager$coreProvider,
                    tempUploadDirectory));
            Provider uriUploadActionHandler = uriUploadActionHandlerProvider = DoubleCheck.provider(UriUploadActionHandler_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
                    (Provider) provideTaskManager$coreProvider,
                    provideTempUploadDirectory$pcloud_googleplay_pCloudReleaseProvider));
            // Combines the five URI and file upload handlers into one memoized handler. Each
            // handler is also memoized on its own.
            provideUploadActionHandler$operations_android_releaseProvider = DoubleCheck.provider(AndroidFileOperationsModule_ProvideUploadActionHandler$operations_android_releaseFactory.create(pCloudDocumentsProviderUriUploadActionHandlerProvider,
                    documentTreeUriUploadActionHandlerProvider, mediaStoreUriUploadActionHandlerProvider,
                    tempUploadFileDirectoryUploadActionHandlerProvider, uriUploadActionHandler));
            // Unscoped, so each get() returns a new download handler over the shared task manager.
            filesDownloadActionHandlerProvider = FilesDownloadActionHandler_Factory.create((Provider) provideTaskManager$coreProvider);
        }

        /**
         * Calls the module method directly rather than the token provider. The token is derived
         * again from the current user and account storage on every call.
         */
        public String accessTokenString() {
            return userSessionModule.provideToken$pcloud_googleplay_pCloudRelease(provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider.get(),
                    googlePlayApplicationComponentImpl.provideMutableAccountStorage$store_database_releaseProvider.get());
        }

        /**
         * Returns a new loader on each call. Only the application context is shared.
         */
        public AllRootsMediaBrowserLoader allRootsMediaBrowserLoader() {
            return new AllRootsMediaBrowserLoader(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider.get());
        }

        /**
         * The worker factory map is assembled again on each call, and a new factory wraps it.
         */
        public AssistedWorkerProvidersFactory assistedWorkerProvidersFactory() {
            return new AssistedWorkerProvidersFactory(mapOfClassOfAndAssistedWorkerFactoryOf());
        }
    }
}
