package com.jallevo.graph;
import android.content.AbstractThreadedSyncAdapter;
import com.jallevo.BaseActivity;
import com.jallevo.BaseActivity_MembersInjector;
import com.jallevo.FavouritesManager;
import com.jallevo.FlavorSpecificComponentModule_GetSettingsFragmentFactory;
import com.jallevo.FolderSettingsActivity;
import com.jallevo.FolderSettingsActivity_MembersInjector;
import com.jallevo.HandleIntentActivity;
import com.jallevo.HandleIntentActivity_MembersInjector;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.AccountStateProvider;
import com.jallevo.account.AuthenticatedActivityDelegate;
import com.jallevo.account.AuthenticatedActivityDelegate_MembersInjector;
import com.jallevo.account.User;
import com.jallevo.account.UserProvider;
import com.jallevo.account.UserSessionModule_ProvideTokenFactory;
import com.jallevo.account.UserSessionModule_ProvideUserFactory;
import com.jallevo.adapters.ShareablePCFileAdapter_Factory;
import com.jallevo.appnavigation.DefaultNavigationDrawerFragment_Factory;
import com.jallevo.appnavigation.MainNavigationComponent;
import com.jallevo.appnavigation.NavigationDrawerActivity;
import com.jallevo.appnavigation.NavigationDrawerActivity_MembersInjector;
import com.jallevo.appnavigation.passcode.ApplicationLockManager;
import com.jallevo.appnavigation.passcode.PasscodeLockGuard;
import com.jallevo.appnavigation.passcode.PasscodeLockGuard_MembersInjector;
import com.jallevo.appnavigation.passcode.PasscodeRemovalFragment;
import com.jallevo.appnavigation.passcode.PasscodeRemovalFragment_MembersInjector;
import com.jallevo.appnavigation.passcode.SetDevicePasswordDialogFragment;
import com.jallevo.appnavigation.passcode.SetDevicePasswordDialogFragment_MembersInjector;
import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.autoupload.migration.AutoUploadMigrationState;
import com.jallevo.autoupload.migration.AutomaticUploadMigrationHandler;
import com.jallevo.clients.EventDriver;
import com.jallevo.content.ContentLoader;
import com.jallevo.content.cache.ContentCache;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.database.DBHelper;
import com.jallevo.deeplinks.DeepLinkDestinationHolder;
import com.jallevo.filepreview.FilePreviewModule_ProvideFileDataSetProviderFactory;
import com.jallevo.filepreview.PreviewActivity;
import com.jallevo.filepreview.PreviewActivity_MembersInjector;
import com.jallevo.flavors.FlavorSettings;
import com.jallevo.flavors.UserNameViewModel;
import com.jallevo.initialsync.InitialSyncComponent;
import com.jallevo.links.LinksComponent;
import com.jallevo.musicplayer.AudioFragment;
import com.jallevo.musicplayer.AudioFragment_MembersInjector;
import com.jallevo.musicplayer.MusicPlayerModule_ContributeMusicPlayerService;
import com.jallevo.musicplayer.MusicPlayerService;
import com.jallevo.musicplayer.MusicPlayerService_MembersInjector;
import com.jallevo.musicplayer.PCloudMusicPlayerActivity;
import com.jallevo.musicplayer.PCloudMusicPlayerActivity_MembersInjector;
import com.jallevo.navigation.MenuDelegateFolderFragment;
import com.jallevo.navigation.MenuDelegateFolderFragment_MembersInjector;
import com.jallevo.navigation.PCFileFolderFragment;
import com.jallevo.navigation.PCFileFolderFragment_MembersInjector;
import com.jallevo.navigation.adapter.PCFileAdapter_Factory;
import com.jallevo.navigation.crypto.PCCryptoFolderFragment;
import com.jallevo.navigation.crypto.PCCryptoFolderFragment_MembersInjector;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.networking.task.BackgroundTasksManager2;
import com.jallevo.payments.ui.WebPaymentFragment;
import com.jallevo.payments.ui.WebPaymentFragment_MembersInjector;
import com.jallevo.photos.PhotosComponent;
import com.jallevo.settings.SettingsActivity;
import com.jallevo.settings.SettingsActivity_MembersInjector;
import com.jallevo.settings.UserSettings;
import com.jallevo.sync.JobFactory;
import com.jallevo.sync.PCloudSyncService;
import com.jallevo.sync.PCloudSyncService_MembersInjector;
import com.jallevo.sync.SyncModule_ContributePCloudSyncService;
import com.jallevo.tasks.BackgroundTaskView;
import com.jallevo.tasks.BackgroundTaskView_MembersInjector;
import com.jallevo.tasks.BackgroundTasksComponent;
import com.jallevo.uploads.PCUploadController;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.ErrorListener;
import com.jallevo.utils.imageloading.ImageLoader;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw Provider field below and the cast it forces need these suppressions. Without them every
 * use of that field warns.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerPCloudFlavorApplicationComponent
        implements PCloudFlavorApplicationComponent {
    private Provider<String> provideDeviceIdProvider;

    // Raw type, so every get() returns Object and the caller must cast. The cast in
    // injectAuthenticatedActivityDelegate throws ClassCastException if the bound object is not an
    // AccountStateProvider.
    private Provider bindMutableAccountStateProvider;

    private Provider<NetworkStateObserver> provideNetworkStateObserverProvider;

    private Provider<DeepLinkDestinationHolder> provideDeepLinkDestinationHolderProvider;

    // Per-user session graph. Its providers are fields of this instance, so two session components
    // each hold their own set. Only the four outer providers above are shared between them.
    private final class GooglePlayUserSessionComponentImpl
            implements GooglePlayUserSessionComponent {
        private Provider<CompositeAndroidInjector> bindProvider;

        private Provider<CryptoManager> provideCryptoManagerProvider;

        /**
         * Held as the concrete factory type rather than a Provider field so the same object can be
         * handed to WebPaymentFragment, which reads the token from it later.
         */
        private UserSessionModule_ProvideTokenFactory provideTokenProvider;

        private Provider<DBHelper> provideDBHelperProvider;

        private Provider<UserProvider> provideUserProvider;

        private Provider<ErrorHandler> provideErrorHandlerProvider;

        private Provider<EventDriver> provideEventDriverProvider;

        private Provider<ApplicationLockManager> provideApplicationLockManagerProvider;

        private Provider<AccountEntry> provideCurrentUserProvider;

        private Provider<ImageLoader> provideImageLoaderProvider;

        private Provider<PCApiConnector> providePCApiConnectorProvider;

        private Provider<UserSettings> provideUserSettingsProvider;

        private Provider<CompositeDisposable> provideScopeDisposableProvider;

        private Provider<FavouritesManager> provideFavouritesManagerProvider;

        /**
         * Factories below are passed to targets as the factory object itself, never as a built
         * value. The target decides when and how often to call get().
         */
        private DefaultNavigationDrawerFragment_Factory defaultNavigationDrawerFragmentProvider;

        private Provider<ErrorListener> provideErrorListenerProvider2;

        private FilePreviewModule_ProvideFileDataSetProviderFactory provideFileDataSetProvider2;

        private PCFileAdapter_Factory pCFileAdapterProvider;

        private Provider<AutoUploadClient> autoUploadClientProvider;

        private Provider<BackgroundTasksManager2> provideBackgroundTasksManagerProvider;

        private Provider<UserNameViewModel> getUserNameViewModelProvider;

        private Provider<ContentLoader> provideContentLoaderProvider;

        private Provider<PCloudApiFactory> provideApiFactoryProvider;

        private ShareablePCFileAdapter_Factory shareablePCFileAdapterProvider;

        private Provider<ContentCache> provideCacheProvider;

        private Provider<AutoUploadMigrationState> provideAutoUploadMigrationStateProvider;

        private Provider<ContentCache> provideTempFileCacheProvider;

        private Provider<AutoUploadFolderStore> provideAutoUploadFolderStoreProvider;

        private Provider<AbstractThreadedSyncAdapter> bindSyncAdapterProvider;

        private Provider<FlavorSettings> provideFlavorSettingsProvider;

        @Override
        public CompositeAndroidInjector androidInjector() {
            return bindProvider.get();
        }

        @Override
        public CryptoManager getCryptoManager() {
            return provideCryptoManagerProvider.get();
        }

        @Override
        public EventDriver getEventDriver() {
            return provideEventDriverProvider.get();
        }

        @Override
        public ErrorHandler getErrorHandler() {
            return provideErrorHandlerProvider.get();
        }

        @Override
        public PCloudApiFactory getPcloudApiFactory() {
            return provideApiFactoryProvider.get();
        }

        @Override
        public DBHelper getDatabase() {
            return provideDBHelperProvider.get();
        }

        @Override
        public ContentLoader getContentLoader() {
            return provideContentLoaderProvider.get();
        }

        @Override
        public ContentCache getTempFileCache() {
            return provideTempFileCacheProvider.get();
        }

        /**
         * The user is looked up again on every call, through provideUserProvider. No User instance
         * is kept here.
         */
        @Override
        public User user() {
            return UserSessionModule_ProvideUserFactory.proxyProvideUser(provideUserProvider.get());
        }

        /**
         * Returns an immutable single-entry map. Callers that call put or remove get
         * UnsupportedOperationException. Only one periodic job factory exists, under key 1; a
         * second one would need its own entry here.
         */
        @Override
        public Map<Integer, JobFactory> periodicJobFactories() {
            return Collections.<Integer, JobFactory>singletonMap(1, getPeriodicJobMapOfIntegerAndProviderOfJobFactory());
        }

        @Override
        public void inject(BaseActivity baseActivity) {
            injectBaseActivity(baseActivity);
        }

        @Override
        public void inject(PasscodeLockGuard passcodeLockGuard) {
            injectPasscodeLockGuard(passcodeLockGuard);
        }

        @Override
        public void inject(
                AuthenticatedActivityDelegate tAuthenticatedActivityDelegate) {
            injectAuthenticatedActivityDelegate(tAuthenticatedActivityDelegate);
        }

        @Override
        public FavouritesManager getFavouritesManager() {
            return provideFavouritesManagerProvider.get();
        }

        @Override
        public ContentCache getContentCache() {
            return provideCacheProvider.get();
        }

        @Override
        public DeepLinkDestinationHolder getDeepLinkDestinationHolder() {
            // Comes from the application component, so it is the same binding for every session.
            return DaggerPCloudFlavorApplicationComponent.this.provideDeepLinkDestinationHolderProvider.get();
        }

        @Override
        public AutoUploadClient getAutoUploadClient() {
            return autoUploadClientProvider.get();
        }

        @Override
        public AutoUploadFolderStore getAutoUploadFolderStore() {
            return provideAutoUploadFolderStoreProvider.get();
        }

        @Override
        public FlavorSettings getFlavorSettings() {
            return provideFlavorSettingsProvider.get();
        }

        /**
         * Builds a new handler on each call, so callers that need one instance across steps must
         * keep it. Arguments follow the constructor order: device id, migration state, factory,
         * user provider.
         */
        @Override
        public AutomaticUploadMigrationHandler automaticUploadMigrationHandler() {
            return new AutomaticUploadMigrationHandler(DaggerPCloudFlavorApplicationComponent.this.provideDeviceIdProvider.get(), provideAutoUploadMigrationStateProvider.get(), getFactory(), provideUserProvider.get());
        }

        @Override
        public void inject(PCUploadController uploadController) {
            // Nothing to inject
        }

        @Override
        public void inject(WebPaymentFragment fragment) {
            injectWebPaymentFragment(fragment);
        }

        @Override
        public void inject(PreviewActivity activity) {
            injectPreviewActivity(activity);
        }

        @Override
        public void inject(FolderSettingsActivity activity) {
            injectFolderSettingsActivity(activity);
        }

        @Override
        public void inject(SettingsActivity activity) {
            injectSettingsActivity(activity);
        }

        @Override
        public void inject(NavigationDrawerActivity activity) {
            injectNavigationDrawerActivity(activity);
        }

        @Override
        public void inject(AudioFragment fragment) {
            injectAudioFragment(fragment);
        }

        @Override
        public void inject(PCCryptoFolderFragment fragment) {
            injectPCCryptoFolderFragment(fragment);
        }

        @Override
        public void inject(
                SetDevicePasswordDialogFragment setDevicePasswordDialogFragment) {
            injectSetDevicePasswordDialogFragment(setDevicePasswordDialogFragment);
        }

        @Override
        public void inject(PasscodeRemovalFragment passcodeRemovalFragment) {
            injectPasscodeRemovalFragment(passcodeRemovalFragment);
        }

        @Override
        public void inject(PCFileFolderFragment fragment) {
            injectPCFileFolderFragment(fragment);
        }

        @Override
        public void inject(MenuDelegateFolderFragment fragment) {
            injectMenuDelegateFolderFragment(fragment);
        }

        @Override
        public void inject(HandleIntentActivity handleIntentActivity) {
            injectHandleIntentActivity(handleIntentActivity);
        }

        @Override
        public void inject(PCloudMusicPlayerActivity activity) {
            injectPCloudMusicPlayerActivity(activity);
        }

        @Override
        public void inject(BackgroundTaskView backgroundTaskView) {
            injectBackgroundTaskView(backgroundTaskView);
        }

        /**
         * Each of these accessors returns a new subcomponent per call. Nothing is cached, so
         * callers that need the same child graph must hold on to the returned instance.
         */
        @Override
        public MainNavigationComponent createNavigationComponent() {
            return new MainNavigationComponentImpl();
        }

        @Override
        public LinksComponent linksComponent() {
            return new LinksComponentImpl();
        }

        @Override
        public InitialSyncComponent createInitialSyncComponent() {
            return new InitialSyncComponentImpl();
        }

        @Override
        public PhotosComponent photosComponent() {
            return new PhotosComponentImpl();
        }

        @Override
        public BackgroundTasksComponent backgroundTasksComponent() {
            return new BackgroundTasksComponentImpl();
        }

        /**
         * Sets only the error listener. Activity subtypes below repeat this call as their first
         * step.
         */
        private BaseActivity injectBaseActivity(BaseActivity instance) {
            BaseActivity_MembersInjector.injectErrorListener(instance, provideErrorListenerProvider2.get());
            return instance;
        }

        private PasscodeLockGuard injectPasscodeLockGuard(PasscodeLockGuard instance) {
            PasscodeLockGuard_MembersInjector.injectSetApplicationManager(instance, provideApplicationLockManagerProvider.get());
            return instance;
        }

        /**
         * Both state providers are set in one call, so the delegate never holds one without the
         * other.
         */
        private AuthenticatedActivityDelegate injectAuthenticatedActivityDelegate(
                AuthenticatedActivityDelegate instance) {
            AuthenticatedActivityDelegate_MembersInjector.injectSetStateProviders(instance, (AccountStateProvider) DaggerPCloudFlavorApplicationComponent.this.bindMutableAccountStateProvider.get(), provideCurrentUserProvider.get());
            return instance;
        }

        /**
         * Passes the token factory itself, not a token. The fragment reads the token when it asks
         * the factory, not when it is injected.
         */
        private WebPaymentFragment injectWebPaymentFragment(WebPaymentFragment instance) {
            WebPaymentFragment_MembersInjector.injectTokenProvider(instance, provideTokenProvider);
            return instance;
        }

        /**
         * Supertype members go in first, so the BaseActivity error listener is already set when
         * the PreviewActivity setters run.
         */
        private PreviewActivity injectPreviewActivity(PreviewActivity instance) {
            BaseActivity_MembersInjector.injectErrorListener(instance, provideErrorListenerProvider2.get());
            PreviewActivity_MembersInjector.injectActionsBuilder(instance, getBuilder());
            // The data-set factory is handed over unbuilt, so the activity can obtain a data set
            // each time it calls get().
            PreviewActivity_MembersInjector.injectPresenterProvider(instance, provideFileDataSetProvider2);
            return instance;
        }

        /**
         * Error listener first, then the activity's own members. The two controllers are built
         * fresh for this injection by getFavoriteController and getRenameController.
         */
        private FolderSettingsActivity injectFolderSettingsActivity(
                FolderSettingsActivity instance) {
            BaseActivity_MembersInjector.injectErrorListener(instance, provideErrorListenerProvider2.get());
            FolderSettingsActivity_MembersInjector.injectFavoriteController(instance, getFavoriteController());
            FolderSettingsActivity_MembersInjector.injectRenameController(instance, getRenameController());
            FolderSettingsActivity_MembersInjector.injectFavouritesManager(instance, provideFavouritesManagerProvider.get());
            FolderSettingsActivity_MembersInjector.injectDB_link(instance, provideDBHelperProvider.get());
            FolderSettingsActivity_MembersInjector.injectUserNameViewModel(instance, getUserNameViewModelProvider.get());
            FolderSettingsActivity_MembersInjector.injectEventDriver(instance, provideEventDriverProvider.get());
            FolderSettingsActivity_MembersInjector.injectFlavorSettings(instance, provideFlavorSettingsProvider.get());
            return instance;
        }

        /**
         * Fills members in supertype order: BaseActivity first, then NavigationDrawerActivity,
         * then SettingsActivity's own settings fragment.
         */
        private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
            BaseActivity_MembersInjector.injectErrorListener(instance, provideErrorListenerProvider2.get());
            NavigationDrawerActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, defaultNavigationDrawerFragmentProvider);
            // A new settings-fragment factory object is created for every injection.
            SettingsActivity_MembersInjector.injectSettingsFragment(instance, FlavorSpecificComponentModule_GetSettingsFragmentFactory.create());
            return instance;
        }

        /**
         * The drawer fragment is supplied as a factory, so the activity can create it when it
         * needs it.
         */
        private NavigationDrawerActivity injectNavigationDrawerActivity(
                NavigationDrawerActivity instance) {
            BaseActivity_MembersInjector.injectErrorListener(instance, provideErrorListenerProvider2.get());
            NavigationDrawerActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, defaultNavigationDrawerFragmentProvider);
            return instance;
        }

        private AudioFragment injectAudioFragment(AudioFragment instance) {
            AudioFragment_MembersInjector.injectAPIConnector(instance, providePCApiConnectorProvider.get());
            AudioFragment_MembersInjector.injectDB_link(instance, provideDBHelperProvider.get());
            AudioFragment_MembersInjector.injectErrorHandler(instance, provideErrorHandlerProvider.get());
            AudioFragment_MembersInjector.injectFavouritesManager(instance, provideFavouritesManagerProvider.get());
            AudioFragment_MembersInjector.injectUserSettings(instance, provideUserSettingsProvider.get());
            AudioFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
            return instance;
        }

        /**
         * Receives the adapter factory, not an adapter, so the fragment can create adapters as
         * needed.
         */
        private PCCryptoFolderFragment injectPCCryptoFolderFragment(
                PCCryptoFolderFragment instance) {
            PCCryptoFolderFragment_MembersInjector.injectAdapterFactory(instance, pCFileAdapterProvider);
            return instance;
        }

        private SetDevicePasswordDialogFragment injectSetDevicePasswordDialogFragment(
                SetDevicePasswordDialogFragment instance) {
            SetDevicePasswordDialogFragment_MembersInjector.injectApplicationLockManager(instance, provideApplicationLockManagerProvider.get());
            return instance;
        }

        private PasscodeRemovalFragment injectPasscodeRemovalFragment(
                PasscodeRemovalFragment instance) {
            PasscodeRemovalFragment_MembersInjector.injectApplicationLockManager(instance, provideApplicationLockManagerProvider.get());
            return instance;
        }

        /**
         * Uses the shareable adapter factory. This is different from the crypto folder fragment,
         * which gets the plain PCFileAdapter factory.
         */
        private PCFileFolderFragment injectPCFileFolderFragment(PCFileFolderFragment instance) {
            PCFileFolderFragment_MembersInjector.injectAdapterFactory(instance, shareablePCFileAdapterProvider);
            return instance;
        }

        /**
         * The adapter factory is set through the PCFileFolderFragment injector before the
         * fragment's own DbHelper member. This gives it the same shareable adapter factory as
         * PCFileFolderFragment.
         */
        private MenuDelegateFolderFragment injectMenuDelegateFolderFragment(
                MenuDelegateFolderFragment instance) {
            PCFileFolderFragment_MembersInjector.injectAdapterFactory(instance, shareablePCFileAdapterProvider);
            MenuDelegateFolderFragment_MembersInjector.injectDbHelper(instance, provideDBHelperProvider.get());
            return instance;
        }

        private HandleIntentActivity injectHandleIntentActivity(HandleIntentActivity instance) {
            BaseActivity_MembersInjector.injectErrorListener(instance, provideErrorListenerProvider2.get());
            HandleIntentActivity_MembersInjector.injectDbHelper(instance, provideDBHelperProvider.get());
            return instance;
        }

        private PCloudMusicPlayerActivity injectPCloudMusicPlayerActivity(
                PCloudMusicPlayerActivity instance) {
            PCloudMusicPlayerActivity_MembersInjector.injectAPIConnector(instance, providePCApiConnectorProvider.get());
            PCloudMusicPlayerActivity_MembersInjector.injectDB_link(instance, provideDBHelperProvider.get());
            PCloudMusicPlayerActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
            PCloudMusicPlayerActivity_MembersInjector.injectUserSettings(instance, provideUserSettingsProvider.get());
            return instance;
        }

        /**
         * Network state comes from the application component; the other three members come from
         * this session.
         */
        private BackgroundTaskView injectBackgroundTaskView(BackgroundTaskView instance) {
            BackgroundTaskView_MembersInjector.injectAutoUploadClient(instance, autoUploadClientProvider.get());
            BackgroundTaskView_MembersInjector.injectBackgroundTasksManager(instance, provideBackgroundTasksManagerProvider.get());
            BackgroundTaskView_MembersInjector.injectNetworkStateObserver(instance, DaggerPCloudFlavorApplicationComponent.this.provideNetworkStateObserverProvider.get());
            BackgroundTaskView_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
            return instance;
        }

        /**
         * Injects PCloudSyncService with this session's sync adapter.
         */
        private final class PCloudSyncServiceSubcomponentImpl
                implements SyncModule_ContributePCloudSyncService.PCloudSyncServiceSubcomponent {
            /**
             * The builder carries no data this subcomponent uses, so nothing is copied from it.
             */
            private PCloudSyncServiceSubcomponentImpl(PCloudSyncServiceSubcomponentBuilder builder) {
            }

            @Override
            public void inject(PCloudSyncService arg0) {
                injectPCloudSyncService(arg0);
            }

            /**
             * The sync adapter is fetched from this session's provider at injection time.
             */
            private PCloudSyncService injectPCloudSyncService(PCloudSyncService instance) {
                PCloudSyncService_MembersInjector.injectSyncAdapter(instance, bindSyncAdapterProvider.get());
                return instance;
            }
        }

        /**
         * The service's disposable comes from this session's provider. A service injected under a
         * different session receives that session's disposable.
         */
        private final class MusicPlayerServiceSubcomponentImpl
                implements MusicPlayerModule_ContributeMusicPlayerService.MusicPlayerServiceSubcomponent {
            /**
             * Nothing from the builder is kept, including the seed instance.
             */
            private MusicPlayerServiceSubcomponentImpl(MusicPlayerServiceSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MusicPlayerService arg0) {
                injectMusicPlayerService(arg0);
            }

            private MusicPlayerService injectMusicPlayerService(MusicPlayerService instance) {
                MusicPlayerService_MembersInjector.injectCompositeDisposable(instance, provideScopeDisposableProvider.get());
                return instance;
            }
        }

        /**
         * Before build(), seedInstance must be called with the service being injected.
         */
        private final class MusicPlayerServiceSubcomponentBuilder
                extends MusicPlayerModule_ContributeMusicPlayerService.MusicPlayerServiceSubcomponent.Builder {
            private MusicPlayerService seedInstance;

            @Override
            public void seedInstance(MusicPlayerService arg0) {
                // A null argument fails here with NullPointerException. Because of that, the check
                // in build() only catches a builder whose seedInstance was never called.
                this.seedInstance = Preconditions.checkNotNull(arg0);
            }

            @Override
            public MusicPlayerModule_ContributeMusicPlayerService.MusicPlayerServiceSubcomponent build() {
                // Refuses to build until a seed has been given. The message carries the service's
                // canonical class name.
                if (this.seedInstance == null) {
                    throw new IllegalStateException(MusicPlayerService.class
                            .getCanonicalName()
                            + " must be set");
                }
                return new MusicPlayerServiceSubcomponentImpl(this);
            }
        }
    }
}
