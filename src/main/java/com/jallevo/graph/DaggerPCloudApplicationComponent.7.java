package com.jallevo.graph;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import com.jallevo.FlavorSpecificComponentsFactory;
import com.jallevo.account.AccountManager;
import com.jallevo.account.User;
import com.jallevo.account.UserInfo;
import com.jallevo.account.UserProvider;
import com.jallevo.appnavigation.DefaultNavigationDrawerFragment;
import com.jallevo.appnavigation.passcode.ApplicationLockManager;
import com.jallevo.autoupload.AutoUploadController;
import com.jallevo.content.cache.ContentCache;
import com.jallevo.flavors.FlavorSettings;
import com.jallevo.flavors.SettingsCryptoClickBehavior;
import com.jallevo.flavors.UserNameViewModel;
import com.jallevo.initialsync.InitialSyncComponent;
import com.jallevo.library.clients.EventDriver;
import com.jallevo.library.clients.user.UserClient;
import com.jallevo.library.database.DBHelper;
import com.jallevo.library.networking.parser.ErrorHandler;
import com.jallevo.library.networking.task.BackgroundTasksManager2;
import com.jallevo.library.settings.UserSettings;
import com.jallevo.library.utils.ErrorListener;
import com.jallevo.library.utils.imageloading.ImageLoader;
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
import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;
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
import com.jallevo.shares.SharedFoldersActivity;
import com.jallevo.shares.SharedFoldersActivity_MembersInjector;
import com.jallevo.shares.SharesModule_ContributeSharesActivity;
import com.jallevo.tasks.ActiveTasksPresenter_Factory;
import com.jallevo.tasks.BackgroundTasksComponent;
import com.jallevo.tasks.TaskMonitorPagerFragment;
import com.jallevo.tasks.TaskMonitorPagerFragment_MembersInjector;
import com.jallevo.tasks.TasksFragment;
import com.jallevo.tasks.TasksFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import rx.Observable;

/**
 * Holds the application-wide providers that every nested subcomponent reads through
 * DaggerPCloudApplicationComponent.this. These fields must be assigned before any subcomponent is
 * created, because each subcomponent's initialize copies the field values into its factories at
 * that moment. A field still null then stays null inside that injector.
 */
public final class DaggerPCloudApplicationComponent implements PCloudApplicationComponent {
  private Provider<UserSettings> provideUserSettingsProvider;

  private Provider<EventDriver> provideEventDriverProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<FlavorSettings> provideFlavorSettingsProvider;

  private Provider<UserProvider> provideUserProvider;

  private Provider<Observable<UserInfo>> provideUserInfoStreamProvider;

  private Provider<DBHelper> provideDBHelperProvider;

  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<PCNotificationManager> provideNotificationManagerProvider;

  private Provider<UserClient> userClientProvider;

  private Provider<AutoUploadController> autoUploadControllerProvider;

  private Provider<SettingsCryptoClickBehavior> getSettingsCryptoClickBehaviorProvider;

  private Provider<UserNameViewModel> getUserNameViewModelProvider;

  private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

  private Provider<SettingsFragment> getSettingsFragmentProvider;

  private Provider<ContentCache> provideCacheProvider;

  private Provider<StatusBarNotifier> provideStatusBarNotifierProvider;

  private Provider<ErrorListener> provideErrorListenerProvider2;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private Provider<DefaultNavigationDrawerFragment> defaultNavigationDrawerFragmentProvider;

  private Provider<FlavorSpecificComponentsFactory> provideFlavorSpecificComponentsFactoryProvider;

  private Provider<BackgroundTasksManager2> provideBackgroundTasksManagerProvider;

  /**
   * Per-session component. It is a non-static inner class so it can reach the outer providers. Its
   * own provideUserProvider (a Provider<User>) hides the outer field of the same name (a
   * Provider<UserProvider>). Code here that needs the outer one must qualify it.
   */
  private final class MainUserSessionComponentImpl implements MainUserSessionComponent {
    private Provider<User> provideUserProvider;

    private Provider<ApplicationLockManager> bindProvider2;

    private Provider<NotificationsApi> pCloudNotificationsManagerProvider;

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

    /**
     * Injects one SettingsFragment. It is only reachable through
     * SettingsFragmentSubcomponentBuilder.build(), which has already rejected a missing seed
     * instance.
     */
    private final class SettingsFragmentSubcomponentImpl implements
        SettingsModule_SettingsFragment.SettingsFragmentSubcomponent {
      private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
        // Checked only when the VM runs with assertions enabled. Otherwise a null builder passes
        // straight into initialize.
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
        // The argument order must match SettingsFragment_MembersInjector.create exactly. Several
        // parameters share the Provider type, so a swapped pair of the same type still compiles.
        this.settingsFragmentMembersInjector =
            SettingsFragment_MembersInjector.create(DaggerPCloudApplicationComponent.this.provideDBHelperProvider,
                DaggerPCloudApplicationComponent.this.userClientProvider,
                provideUserSettingsProvider,
                DaggerPCloudApplicationComponent.this.provideErrorHandlerProvider,
                provideEventDriverProvider, provideFlavorSpecificComponentsFactoryProvider,
                autoUploadControllerProvider, getSettingsCryptoClickBehaviorProvider,
                getUserNameViewModelProvider, provideSubscriptionManagerProvider,
                DaggerPCloudApplicationComponent.this.provideUserInfoStreamProvider,
                DaggerPCloudApplicationComponent.this.provideFlavorSettingsProvider,
                MainUserSessionComponentImpl.this.bindProvider2,
                DaggerPCloudApplicationComponent.this.provideUserProvider);
      }

      @Override
      public void inject(SettingsFragment arg0) {
        settingsFragmentMembersInjector.injectMembers(arg0);
      }
    }

    /**
     * Collects the fragment instance before building. build() throws IllegalStateException if
     * seedInstance was never called. seedInstance(null) throws at once through checkNotNull rather
     * than failing later in build().
     */
    private final class SettingsFragmentSubcomponentBuilder extends
        SettingsModule_SettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public SettingsModule_SettingsFragment.SettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PasswordChangeFragmentSubcomponentImpl implements
        SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent {
      private MembersInjector<PasswordChangeFragment> passwordChangeFragmentMembersInjector;

      private Provider<PasswordChangePresenter> passwordChangePresenterProvider;

      private PasswordChangeFragmentSubcomponentImpl(
          PasswordChangeFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PasswordChangeFragmentSubcomponentBuilder builder) {
        // The presenter factory must be created first, because the fragment injector below
        // captures this field's value. Swapping the two assignments would hand the injector a null
        // provider.
        this.passwordChangePresenterProvider =
            PasswordChangePresenter_Factory.create(MembersInjectors.<PasswordChangePresenter>noOp(),
                DaggerPCloudApplicationComponent.this.provideAccountManagerProvider);
        this.passwordChangeFragmentMembersInjector =
            PasswordChangeFragment_MembersInjector.create(passwordChangePresenterProvider);
      }

      @Override
      public void inject(PasswordChangeFragment arg0) {
        passwordChangeFragmentMembersInjector.injectMembers(arg0);
      }
    }

    private final class PasswordChangeFragmentSubcomponentBuilder extends
        SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent.Builder {
      private PasswordChangeFragment seedInstance;

      @Override
      public SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PasswordChangeFragment.class.getCanonicalName() + " must be set");
        }
        return new PasswordChangeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PasswordChangeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ClearCacheFragmentSubcomponentImpl implements
        SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent {
      private MembersInjector<ClearCacheFragment> clearCacheFragmentMembersInjector;

      /**
       * Raw Provider type, so the factory result is assigned without a type check. The unchecked
       * warning is suppressed on initialize.
       */
      private Provider clearCachePresenterProvider;

      private ClearCacheFragmentSubcomponentImpl(ClearCacheFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ClearCacheFragmentSubcomponentBuilder builder) {
        // Same ordering rule as the password screen: the presenter provider must exist before the
        // fragment injector captures it.
        this.clearCachePresenterProvider =
            ClearCachePresenter_Factory.create(MembersInjectors.noOp(),
                DaggerPCloudApplicationComponent.this.provideCacheProvider);
        this.clearCacheFragmentMembersInjector =
            ClearCacheFragment_MembersInjector.create(clearCachePresenterProvider);
      }

      @Override
      public void inject(ClearCacheFragment arg0) {
        clearCacheFragmentMembersInjector.injectMembers(arg0);
      }
    }

    private final class ClearCacheFragmentSubcomponentBuilder extends
        SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent.Builder {
      private ClearCacheFragment seedInstance;

      @Override
      public SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ClearCacheFragment.class.getCanonicalName() + " must be set");
        }
        return new ClearCacheFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ClearCacheFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NotificationsFragmentSubcomponentImpl implements
        NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent {
      private MembersInjector<NotificationsFragment> notificationsFragmentMembersInjector;

      private NotificationsFragmentSubcomponentImpl(NotificationsFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final NotificationsFragmentSubcomponentBuilder builder) {
        // Every dependency comes from the outer application component. Nothing here is
        // session-scoped.
        this.notificationsFragmentMembersInjector =
            NotificationsFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideNotificationManagerProvider,
                DaggerPCloudApplicationComponent.this.provideDBHelperProvider,
                DaggerPCloudApplicationComponent.this.provideEventDriverProvider,
                DaggerPCloudApplicationComponent.this.provideImageLoaderProvider);
      }

      @Override
      public void inject(NotificationsFragment arg0) {
        notificationsFragmentMembersInjector.injectMembers(arg0);
      }
    }

    private final class NotificationsFragmentSubcomponentBuilder extends
        NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent.Builder {
      private NotificationsFragment seedInstance;

      @Override
      public NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationsFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builds a small view-model graph just for this fragment. The chain is: notifications manager,
     * then view model, then the class-to-provider map, then the factory, then the fragment
     * injector. Each step reads the field set by the step before, so the assignments cannot be
     * reordered.
     */
    private final class ManageNotificationsFragmentSubcomponentImpl implements
        NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent {
      private MembersInjector<ManageNotificationsFragment> manageNotificationsFragmentMembersInjector;

      private Provider defaultPCloudNotificationsManagerProvider;

      private Provider<PCloudNotificationsManager> pCloudNotificationsManagerProvider;

      private Provider<ManageSubscriptionsViewModel> manageSubscriptionsViewModelProvider;

      private Provider<ViewModel> PurchaseViewModelProvider;

      private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
          mapOfClassOfAndProviderOfViewModelProvider;

      private Provider<PCloudViewModelFactory> pCloudViewModelFactoryProvider;

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private ManageNotificationsFragmentSubcomponentImpl(
          ManageNotificationsFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ManageNotificationsFragmentSubcomponentBuilder builder) {
        // Qualified because this class declares its own pCloudNotificationsManagerProvider.
        // Without MainUserSessionComponentImpl.this, the factory would receive this class's field,
        // which is still null here.
        this.defaultPCloudNotificationsManagerProvider =
            DefaultPCloudNotificationsManager_Factory.create(
                MainUserSessionComponentImpl.this.pCloudNotificationsManagerProvider);
        // Aliases the PCloudNotificationsManager binding to the default implementation's provider.
        // Both fields then refer to the same object.
        this.pCloudNotificationsManagerProvider = defaultPCloudNotificationsManagerProvider;
        this.manageSubscriptionsViewModelProvider =
            ManageSubscriptionsViewModel_Factory.create(
                MembersInjectors.<ManageSubscriptionsViewModel>noOp(),
                pCloudNotificationsManagerProvider);
        // Generic types are invariant, so a Provider<ManageSubscriptionsViewModel> is not a
        // Provider<ViewModel>. The raw cast bridges that, and it holds at runtime because of type
        // erasure.
        this.PurchaseViewModelProvider = (Provider) manageSubscriptionsViewModelProvider;
        this.mapOfClassOfAndProviderOfViewModelProvider =
            MapProviderFactory
                .<Class<? extends ViewModel>, ViewModel>builder(1)
                .put(ManageSubscriptionsViewModel.class, PurchaseViewModelProvider)
                .build();
        this.pCloudViewModelFactoryProvider =
            PCloudViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
        // Same erasure cast: it exposes the concrete factory as ViewModelProvider.Factory for the
        // fragment injector.
        this.bindViewModelFactoryProvider = (Provider) pCloudViewModelFactoryProvider;
        this.manageNotificationsFragmentMembersInjector = ManageNotificationsFragment_MembersInjector.create(
            bindViewModelFactoryProvider);
      }

      @Override
      public void inject(ManageNotificationsFragment arg0) {
        manageNotificationsFragmentMembersInjector.injectMembers(arg0);
      }
    }

    private final class ManageNotificationsFragmentSubcomponentBuilder extends
        NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent.Builder {
      private ManageNotificationsFragment seedInstance;

      @Override
      public NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ManageNotificationsFragment.class.getCanonicalName() + " must be set");
        }
        return new ManageNotificationsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ManageNotificationsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The activity's dependencies all come from the outer component. Here
     * getSettingsFragmentProvider supplies SettingsFragment instances to the activity, separate
     * from the per-fragment subcomponent above.
     */
    private final class SettingsActivitySubcomponentImpl implements
        SettingsModule_SettingsActivity.SettingsActivitySubcomponent {
      private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

      private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SettingsActivitySubcomponentBuilder builder) {
        this.settingsActivityMembersInjector =
            SettingsActivity_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideErrorListenerProvider2,
                DaggerPCloudApplicationComponent.this.defaultNavigationDrawerFragmentProvider,
                DaggerPCloudApplicationComponent.this.getSettingsFragmentProvider);
      }

      @Override
      public void inject(SettingsActivity arg0) {
        settingsActivityMembersInjector.injectMembers(arg0);
      }
    }

    private final class SettingsActivitySubcomponentBuilder extends
        SettingsModule_SettingsActivity.SettingsActivitySubcomponent.Builder {
      private SettingsActivity seedInstance;

      @Override
      public SettingsModule_SettingsActivity.SettingsActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
        }
        return new SettingsActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Shares the error-listener and navigation-drawer providers with
     * SettingsActivitySubcomponentImpl. It adds the status-bar notifier in place of the settings
     * fragment.
     */
    private final class SharedFoldersActivitySubcomponentImpl implements
        SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent {
      private MembersInjector<SharedFoldersActivity> sharedFoldersActivityMembersInjector;

      private SharedFoldersActivitySubcomponentImpl(
          SharedFoldersActivitySubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SharedFoldersActivitySubcomponentBuilder builder) {
        this.sharedFoldersActivityMembersInjector =
            SharedFoldersActivity_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideErrorListenerProvider2,
                DaggerPCloudApplicationComponent.this.defaultNavigationDrawerFragmentProvider,
                DaggerPCloudApplicationComponent.this.provideStatusBarNotifierProvider);
      }

      @Override
      public void inject(SharedFoldersActivity arg0) {
        sharedFoldersActivityMembersInjector.injectMembers(arg0);
      }
    }

    private final class SharedFoldersActivitySubcomponentBuilder extends
        SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent.Builder {
      private SharedFoldersActivity seedInstance;

      @Override
      public SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SharedFoldersActivity.class.getCanonicalName() + " must be set");
        }
        return new SharedFoldersActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SharedFoldersActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Created directly by backgroundTasksComponent() with no builder, so no seed instance is
     * required.
     */
    private final class BackgroundTasksComponentImpl implements BackgroundTasksComponent {
      private MembersInjector<TasksFragment> tasksFragmentMembersInjector;

      private MembersInjector<TaskMonitorPagerFragment> taskMonitorPagerFragmentMembersInjector;

      private Provider activeTasksPresenterProvider;

      private BackgroundTasksComponentImpl() {
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // Built before both injectors because TasksFragment_MembersInjector captures it. The
        // background tasks manager provider is passed both to the presenter and straight to the
        // fragment.
        this.activeTasksPresenterProvider =
            ActiveTasksPresenter_Factory.create(MembersInjectors.noOp(),
                DaggerPCloudApplicationComponent.this.provideBackgroundTasksManagerProvider);
        this.tasksFragmentMembersInjector =
            TasksFragment_MembersInjector.create(activeTasksPresenterProvider,
                DaggerPCloudApplicationComponent.this.provideImageLoaderProvider,
                DaggerPCloudApplicationComponent.this.provideBackgroundTasksManagerProvider);
        this.taskMonitorPagerFragmentMembersInjector =
            TaskMonitorPagerFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideBackgroundTasksManagerProvider);
      }

      /**
       * Only TasksFragment is injected through this component.
       */
      @Override
      public void inject(TasksFragment arg0) {
        tasksFragmentMembersInjector.injectMembers(arg0);
      }
    }
  }
}
