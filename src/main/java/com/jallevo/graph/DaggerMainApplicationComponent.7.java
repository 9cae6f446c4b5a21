package com.jallevo.graph;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import com.jallevo.FlavorSpecificComponentsFactory;
import com.jallevo.account.AccountManager;
import com.jallevo.account.User;
import com.jallevo.account.UserInfo;
import com.jallevo.account.UserProvider;
import com.jallevo.appnavigation.DefaultNavigationDrawerFragment;
import com.jallevo.appnavigation.MainNavigationComponent;
import com.jallevo.appnavigation.passcode.ApplicationLockManager;
import com.jallevo.appnavigation.passcode.PasscodeLockFragment;
import com.jallevo.appnavigation.passcode.PasscodeLockGuard;
import com.jallevo.appnavigation.passcode.PasscodeRemovalFragment;
import com.jallevo.appnavigation.passcode.SetDevicePasswordDialogFragment;
import com.jallevo.autoupload.AutoUploadController;
import com.jallevo.content.cache.ContentCache;
import com.jallevo.file.FileActionsComponent;
import com.jallevo.filepreview.PreviewActivity;
import com.jallevo.flavors.FlavorSettings;
import com.jallevo.flavors.SettingsCryptoClickBehavior;
import com.jallevo.flavors.UserNameViewModel;
import com.jallevo.initialsync.InitialSyncComponent;
import com.jallevo.library.clients.EventDriver;
import com.jallevo.library.clients.user.UserClient;
import com.jallevo.library.database.DBHelper;
import com.jallevo.library.filepicker.FilePickerComponent;
import com.jallevo.library.networking.parser.ErrorHandler;
import com.jallevo.library.settings.UserSettings;
import com.jallevo.library.utils.ErrorListener;
import com.jallevo.library.utils.imageloading.ImageLoader;
import com.jallevo.links.LinksComponent;
import com.jallevo.networking.subscribe.PCNotificationManager;
import com.jallevo.networking.subscribe.SubscriptionManager;
import com.jallevo.notifications.api.NotificationsApi;
import com.jallevo.notifications.model.DefaultPCloudNotificationsManager_Factory;
import com.jallevo.notifications.model.PCloudNotificationsManager;
import com.jallevo.notifications.ui.ManageNotificationsFragment;
import com.jallevo.notifications.ui.ManageNotificationsFragment_MembersInjector;
import com.jallevo.notifications.ui.ManageSubscriptionsViewModel;
import com.jallevo.notifications.ui.ManageSubscriptionsViewModel_Factory;
import com.jallevo.notifications.ui.NotificationsFragment;
import com.jallevo.notifications.ui.NotificationsFragment_MembersInjector;
import com.jallevo.notifications.ui.NotificationsUIModule_NotificationOptionsFragment;
import com.jallevo.notifications.ui.NotificationsUIModule_NotificationsFragment;
import com.jallevo.photos.PhotosComponent;
import com.jallevo.settings.ClearCacheFragment;
import com.jallevo.settings.ClearCacheFragment_MembersInjector;
import com.jallevo.settings.ClearCachePresenter_Factory;
import com.jallevo.settings.PasswordChangeFragment;
import com.jallevo.settings.PasswordChangeFragment_MembersInjector;
import com.jallevo.settings.PasswordChangePresenter;
import com.jallevo.settings.PasswordChangePresenter_Factory;
import com.jallevo.settings.SettingsActivity;
import com.jallevo.settings.SettingsActivity_MembersInjector;
import com.jallevo.settings.SettingsFragment;
import com.jallevo.settings.SettingsFragment_MembersInjector;
import com.jallevo.settings.SettingsModule_ClearCacheFragment;
import com.jallevo.settings.SettingsModule_PasswordChangeFragment;
import com.jallevo.settings.SettingsModule_SettingsActivity;
import com.jallevo.settings.SettingsModule_SettingsFragment;
import com.jallevo.shares.SharesComponent;
import com.jallevo.tasks.BackgroundTasksComponent;

import dagger.MembersInjector;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import rx.Observable;

/**
 * Application-wide component. It holds the providers shared by every user session, and the nested
 * session component reads them directly.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
    private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

    private Provider<FlavorSettings> provideFlavorSettingsProvider;
    private Provider<FlavorSpecificComponentsFactory> provideFlavorSpecificComponentsFactoryProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<UserSettings> provideUserSettingsProvider;

    private Provider<AccountManager> provideAccountManagerProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<UserProvider> provideUserProvider;

    private Provider<Observable<UserInfo>> provideUserInfoStreamProvider;

    private Provider<SettingsFragment> getSettingsFragmentProvider;

    private Provider<EventDriver> provideEventDriverProvider;
    private Provider<ErrorHandler> provideErrorHandlerProvider;
    private Provider<PCNotificationManager> provideNotificationManagerProvider;
    private Provider<UserClient> userClientProvider;

    private Provider<DBHelper> provideDBHelperProvider;
    private Provider<AutoUploadController> autoUploadControllerProvider;
    private Provider<SettingsCryptoClickBehavior> getSettingsCryptoClickBehaviorProvider;
    private Provider<UserNameViewModel> getUserNameViewModelProvider;
    private MembersInjector<PreviewActivity> previewActivityMembersInjector;

    private Provider<ContentCache> provideCacheProvider;

    private Provider<DefaultNavigationDrawerFragment> defaultNavigationDrawerFragmentProvider;

    private Provider<ErrorListener> provideErrorListenerProvider2;

    /**
     * A non-static inner class, so it can read the application component's providers. The
     * subcomponents nested in it can reach both levels through qualified this references.
     */
    private final class MainUserSessionComponentImpl implements MainUserSessionComponent {
        private Provider<ApplicationLockManager> bindProvider2;
        private Provider<NotificationsApi> pCloudNotificationsManagerProvider;
        private MembersInjector<PasscodeLockFragment> passcodeLockFragmentMembersInjector;
        private MembersInjector<PasscodeLockGuard> passcodeLockGuardMembersInjector;
        private MembersInjector<PasscodeRemovalFragment> passcodeRemovalFragmentMembersInjector;
        private Provider<User> provideUserProvider;
        private MembersInjector<SetDevicePasswordDialogFragment> setDevicePasswordDialogFragmentMembersInjector;

        @Override
        public User user() {
            // Reads this session's own Provider<User>, not the application-level UserProvider
            // returned by userProvider().
            return provideUserProvider.get();
        }

        @Override
        public UserProvider userProvider() {
            // Qualified with the outer instance because this class declares its own
            // provideUserProvider, a Provider<User>, which hides the application-level
            // Provider<UserProvider> of the same name.
            return DaggerMainApplicationComponent.this.provideUserProvider.get();
        }

        @Override
        public void inject(PasscodeLockFragment fragment) {
            passcodeLockFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(PasscodeLockGuard guard) {
            passcodeLockGuardMembersInjector.injectMembers(guard);
        }

        @Override
        public void inject(SetDevicePasswordDialogFragment setDevicePasswordDialogFragment) {
            setDevicePasswordDialogFragmentMembersInjector.injectMembers(setDevicePasswordDialogFragment);
        }

        @Override
        public void inject(PasscodeRemovalFragment passcodeRemovalFragment) {
            passcodeRemovalFragmentMembersInjector.injectMembers(passcodeRemovalFragment);
        }

        @Override
        public void inject(PreviewActivity activity) {
            // Delegates to the application-level injector, so every session uses the same
            // PreviewActivity injector.
            DaggerMainApplicationComponent.this.previewActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public FilePickerComponent filePickerComponent() {
            // Each call returns a new instance. A caller that needs one shared instance must keep
            // the first one it gets. The same holds for the component methods below.
            return new FilePickerComponentImpl();
        }

        @Override
        public FileActionsComponent fileActionsComponent() {
            return new FileActionsComponentImpl();
        }

        @Override
        public SharesComponent createSharesComponent() {
            return new SharesComponentImpl();
        }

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
        public ControllersComponent controllersComponent() {
            return new ControllersComponentImpl();
        }

        @Override
        public BackgroundTasksComponent backgroundTasksComponent() {
            return new BackgroundTasksComponentImpl();
        }

        private final class SettingsActivitySubcomponentImpl implements SettingsModule_SettingsActivity.SettingsActivitySubcomponent {
            private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

            private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
                // This check runs only when assertions are enabled. Otherwise a null builder
                // reaches initialize unchecked.
                assert builder != null;
                initialize(builder);
            }

            /**
             * Builds one injector per subcomponent instance. The providers it uses belong to the
             * enclosing components and are shared between instances.
             */
            private void initialize(final SettingsActivitySubcomponentBuilder builder) {
                // This inner field hides the application-level settingsActivityMembersInjector.
                // All three providers come from the application component, so nothing here depends
                // on the session.
                this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(provideErrorListenerProvider2, defaultNavigationDrawerFragmentProvider, getSettingsFragmentProvider);
            }

            @Override
            public void inject(SettingsActivity activity) {
                settingsActivityMembersInjector.injectMembers(activity);
            }
        }

        /**
         * build() fails unless seedInstance was called first with a non-null activity.
         */
        private final class SettingsActivitySubcomponentBuilder extends SettingsModule_SettingsActivity.SettingsActivitySubcomponent.Builder {
            private SettingsActivity seedInstance;

            @Override
            public void seedInstance(SettingsActivity instance) {
                // A null instance is rejected here, so build() only sees null when seedInstance
                // was never called.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public SettingsModule_SettingsActivity.SettingsActivitySubcomponent build() {
                if (seedInstance == null) {
                    // Thrown when build() runs before seedInstance. The message names the missing
                    // type.
                    throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
                }
                return new SettingsActivitySubcomponentImpl(this);
            }
        }

        /**
         * Every inject call through this subcomponent shares one presenter provider, which is
         * built over the application's AccountManager.
         */
        private final class PasswordChangeFragmentSubcomponentImpl implements SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent {
            private MembersInjector<PasswordChangeFragment> passwordChangeFragmentMembersInjector;
            private Provider<PasswordChangePresenter> passwordChangePresenterProvider;

            private PasswordChangeFragmentSubcomponentImpl(PasswordChangeFragmentSubcomponentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            private void initialize(final PasswordChangeFragmentSubcomponentBuilder builder) {
                // The presenter gets no member injection, only its constructor dependency. It must
                // be created before the fragment injector on the next line, which captures it.
                this.passwordChangePresenterProvider = PasswordChangePresenter_Factory.create(MembersInjectors.<PasswordChangePresenter>noOp(), provideAccountManagerProvider);
                this.passwordChangeFragmentMembersInjector = PasswordChangeFragment_MembersInjector.create(passwordChangePresenterProvider);
            }

            @Override
            public void inject(PasswordChangeFragment fragment) {
                passwordChangeFragmentMembersInjector.injectMembers(fragment);
            }
        }

        private final class PasswordChangeFragmentSubcomponentBuilder extends SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent.Builder {
            private PasswordChangeFragment seedInstance;

            @Override
            public void seedInstance(PasswordChangeFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(PasswordChangeFragment.class.getCanonicalName() + " must be set");
                }
                return new PasswordChangeFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Builds a presenter over the application's ContentCache for every ClearCacheFragment
         * injected through this subcomponent.
         */
        private final class ClearCacheFragmentSubcomponentImpl implements SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent {
            private MembersInjector<ClearCacheFragment> clearCacheFragmentMembersInjector;
            private Provider clearCachePresenterProvider;

            private ClearCacheFragmentSubcomponentImpl(ClearCacheFragmentSubcomponentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            private void initialize(final ClearCacheFragmentSubcomponentBuilder builder) {
                // The presenter must exist before the injector below captures it. This provider is
                // raw, so its type is not checked at compile time.
                this.clearCachePresenterProvider = ClearCachePresenter_Factory.create(MembersInjectors.noOp(), provideCacheProvider);
                this.clearCacheFragmentMembersInjector = ClearCacheFragment_MembersInjector.create(clearCachePresenterProvider);
            }

            @Override
            public void inject(ClearCacheFragment fragment) {
                clearCacheFragmentMembersInjector.injectMembers(fragment);
            }
        }

        private final class ClearCacheFragmentSubcomponentBuilder extends SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent.Builder {
            private ClearCacheFragment seedInstance;

            @Override
            public void seedInstance(ClearCacheFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ClearCacheFragment.class.getCanonicalName() + " must be set");
                }
                return new ClearCacheFragmentSubcomponentImpl(this);
            }
        }

        /**
         * SettingsFragment takes the widest set of dependencies here. These include the
         * session-scoped lock manager, so this subcomponent only works inside a user session.
         */
        private final class SettingsFragmentSubcomponentImpl implements SettingsModule_SettingsFragment.SettingsFragmentSubcomponent {
            private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

            private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
                // The last two arguments are qualified on purpose: bindProvider2 comes from the
                // enclosing session, and provideUserProvider must be the application-level
                // Provider<UserProvider>, because the session's field of that name is a
                // Provider<User>.
                this.settingsFragmentMembersInjector = SettingsFragment_MembersInjector.create(provideDBHelperProvider, userClientProvider, provideUserSettingsProvider, provideErrorHandlerProvider, provideEventDriverProvider, provideFlavorSpecificComponentsFactoryProvider, autoUploadControllerProvider, getSettingsCryptoClickBehaviorProvider, getUserNameViewModelProvider, provideSubscriptionManagerProvider, provideUserInfoStreamProvider, provideFlavorSettingsProvider,
                        MainUserSessionComponentImpl.this.bindProvider2, DaggerMainApplicationComponent.this.provideUserProvider);
            }

            @Override
            public void inject(SettingsFragment fragment) {
                settingsFragmentMembersInjector.injectMembers(fragment);
            }
        }

        private final class SettingsFragmentSubcomponentBuilder extends SettingsModule_SettingsFragment.SettingsFragmentSubcomponent.Builder {
            private SettingsFragment seedInstance;

            @Override
            public void seedInstance(SettingsFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public SettingsModule_SettingsFragment.SettingsFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
                }
                return new SettingsFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Uses only application-level providers, even though it is nested in the session
         * component.
         */
        private final class NotificationsFragmentSubcomponentImpl implements NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent {
            private MembersInjector<NotificationsFragment> notificationsFragmentMembersInjector;

            private NotificationsFragmentSubcomponentImpl(NotificationsFragmentSubcomponentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            private void initialize(final NotificationsFragmentSubcomponentBuilder builder) {
                this.notificationsFragmentMembersInjector = NotificationsFragment_MembersInjector.create(provideNotificationManagerProvider, provideDBHelperProvider, provideEventDriverProvider, provideImageLoaderProvider);
            }

            @Override
            public void inject(NotificationsFragment fragment) {
                notificationsFragmentMembersInjector.injectMembers(fragment);
            }
        }

        private final class NotificationsFragmentSubcomponentBuilder extends NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent.Builder {
            private NotificationsFragment seedInstance;

            @Override
            public void seedInstance(NotificationsFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(NotificationsFragment.class.getCanonicalName() + " must be set");
                }
                return new NotificationsFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Builds a small ViewModel graph: notifications manager, view model, a one-entry map, then
         * the factory the fragment receives.
         */
        private final class ManageNotificationsFragmentSubcomponentImpl implements NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent {
            private Provider<ManageSubscriptionsViewModel> manageSubscriptionsViewModelProvider;
            private MembersInjector<ManageNotificationsFragment> manageNotificationsFragmentMembersInjector;
            private Provider<ViewModel> PurchaseViewModelProvider;
            private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
            private Provider defaultPCloudNotificationsManagerProvider;
            private Provider<PCloudNotificationsManager> pCloudNotificationsManagerProvider;
            private Provider<PCloudViewModelFactory> pCloudViewModelFactoryProvider;
            private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

            private ManageNotificationsFragmentSubcomponentImpl(ManageNotificationsFragmentSubcomponentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * Order matters. Each provider is passed by value into the next factory, so every
             * field must be assigned before it is read. Reordering these steps would hand a null
             * provider to a factory.
             */
            private void initialize(final ManageNotificationsFragmentSubcomponentBuilder builder) {
                // The argument is the session's NotificationsApi provider. The unqualified
                // pCloudNotificationsManagerProvider in this class is a different field that is
                // only filled in on the next line, so the qualifier is what picks the right input.
                this.defaultPCloudNotificationsManagerProvider = DefaultPCloudNotificationsManager_Factory.create(MainUserSessionComponentImpl.this.pCloudNotificationsManagerProvider);
                // Assigns a raw Provider to the typed field, so the element type is not checked
                // here. A mismatch would only show up as a ClassCastException when a value is
                // taken.
                this.pCloudNotificationsManagerProvider = defaultPCloudNotificationsManagerProvider;
                this.manageSubscriptionsViewModelProvider = ManageSubscriptionsViewModel_Factory.create(MembersInjectors.<ManageSubscriptionsViewModel>noOp(), pCloudNotificationsManagerProvider);
                // Java generics are invariant, so Provider<ManageSubscriptionsViewModel> is not a
                // Provider<ViewModel>. The raw cast widens it for use as a map value.
                this.PurchaseViewModelProvider = (Provider) manageSubscriptionsViewModelProvider;
                // A map holding one entry, keyed by ManageSubscriptionsViewModel.class, with a
                // capacity of 1 to match. Any other ViewModel class has no entry in this map.
                this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(ManageSubscriptionsViewModel.class, PurchaseViewModelProvider).build();
                this.pCloudViewModelFactoryProvider = PCloudViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
                // Raw cast from Provider<PCloudViewModelFactory> to the
                // Provider<ViewModelProvider.Factory> that the fragment injector expects.
                this.bindViewModelFactoryProvider = (Provider) pCloudViewModelFactoryProvider;
                this.manageNotificationsFragmentMembersInjector = ManageNotificationsFragment_MembersInjector.create(bindViewModelFactoryProvider);
            }

            @Override
            public void inject(ManageNotificationsFragment fragment) {
                manageNotificationsFragmentMembersInjector.injectMembers(fragment);
            }
        }

        /**
         * Same contract as the other builders: seedInstance with a non-null fragment, then build.
         */
        private final class ManageNotificationsFragmentSubcomponentBuilder extends NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent.Builder {
            private ManageNotificationsFragment seedInstance;

            @Override
            public void seedInstance(ManageNotificationsFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ManageNotificationsFragment.class.getCanonicalName() + " must be set");
                }
                return new ManageNotificationsFragmentSubcomponentImpl(this);
            }
        }
    }
}
