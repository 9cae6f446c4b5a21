package com.jallevo.graph;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.support.v4.app.Fragment;
import com.jallevo.FolderSettingsActivity;
import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.abstraction.networking.tasks.sharefolder.ShareManager;
import com.jallevo.account.PCloudAccountManager;
import com.jallevo.account.User;
import com.jallevo.account.UserProvider;
import com.jallevo.account.UserSessionModule_ProvideUserFactory;
import com.jallevo.appnavigation.MainNavigationComponent;
import com.jallevo.appnavigation.NavigationDrawerActivity;
import com.jallevo.appnavigation.passcode.ApplicationLockManager;
import com.jallevo.appnavigation.passcode.DefaultApplicationLockManager_Factory;
import com.jallevo.appnavigation.passcode.PasscodeLockFragment;
import com.jallevo.appnavigation.passcode.PasscodeLockFragment_MembersInjector;
import com.jallevo.appnavigation.passcode.PasscodeLockGuard;
import com.jallevo.appnavigation.passcode.PasscodeLockGuard_MembersInjector;
import com.jallevo.appnavigation.passcode.PasscodeRemovalFragment;
import com.jallevo.appnavigation.passcode.PasscodeRemovalFragment_MembersInjector;
import com.jallevo.appnavigation.passcode.SetDevicePasswordDialogFragment;
import com.jallevo.appnavigation.passcode.SetDevicePasswordDialogFragment_MembersInjector;
import com.jallevo.file.FileActionsComponent;
import com.jallevo.filepreview.PreviewActivity;
import com.jallevo.library.ApplicationStateProvider;
import com.jallevo.library.clients.EventDriver;
import com.jallevo.library.database.DBHelper;
import com.jallevo.library.filepicker.FilePickerComponent;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.links.LinksComponent;
import com.jallevo.links.model.DefaultLinksManager_Factory;
import com.jallevo.links.model.LinksManager;
import com.jallevo.links.model.LinksModule;
import com.jallevo.links.model.LinksModule_ProvideLinksApiFactory;
import com.jallevo.links.model.LinksModule_ProvideLinksManagerFactory;
import com.jallevo.login.LoginComponent;
import com.jallevo.navigation.crypto.PCCryptoNavigationControllerFragment;
import com.jallevo.navigation.favorites.PCFavoritesControllerFragment;
import com.jallevo.navigation.search.PCSearchNavigationControllerFragment;
import com.jallevo.navigation.trash.TrashComponent;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.notifications.api.NotificationsApi;
import com.jallevo.notifications.api.NotificationsApiModelModule_PCloudNotificationsManagerFactory;
import com.jallevo.notifications.ui.ManageNotificationsFragment;
import com.jallevo.notifications.ui.NotificationsFragment;
import com.jallevo.notifications.ui.NotificationsUIModule_NotificationOptionsFragment;
import com.jallevo.notifications.ui.NotificationsUIModule_NotificationsFragment;
import com.jallevo.settings.ClearCacheFragment;
import com.jallevo.settings.PasswordChangeFragment;
import com.jallevo.settings.SettingsActivity;
import com.jallevo.settings.SettingsFragment;
import com.jallevo.settings.SettingsModule_ClearCacheFragment;
import com.jallevo.settings.SettingsModule_PasswordChangeFragment;
import com.jallevo.settings.SettingsModule_SettingsActivity;
import com.jallevo.settings.SettingsModule_SettingsFragment;
import com.jallevo.shares.SharedFoldersActivity;
import com.jallevo.shares.SharesComponent;
import com.jallevo.shares.SharesModule_ContributeSharesActivity;
import com.jallevo.shares.SharesModule_ProvideShareManagerFactory;
import com.jallevo.shares.SharesModule_ProvideSharesClientFactory;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide component. Every inject method hands the target to the members injector held
 * for its exact type, so a subclass passed in gets only the members that injector knows about.
 */
public final class DaggerPCloudApplicationComponent implements PCloudApplicationComponent {
  private MembersInjector<FolderSettingsActivity> folderSettingsActivityMembersInjector;

  private MembersInjector<NavigationDrawerActivity> navigationDrawerActivityMembersInjector;

  private MembersInjector<PCCryptoNavigationControllerFragment>
      pCCryptoNavigationControllerFragmentMembersInjector;

  private MembersInjector<PCFavoritesControllerFragment> pCFavoritesControllerFragmentMembersInjector;

  private MembersInjector<PCSearchNavigationControllerFragment>
      pCSearchNavigationControllerFragmentMembersInjector;

  private MembersInjector<PreviewActivity> previewActivityMembersInjector;

  private Provider<ApiComposer> provideApiComposerProvider2;

  private Provider<ApplicationStateProvider> provideApplicationStateProvider;

  private Provider<DBHelper> provideDBHelperProvider;

  private Provider<EventDriver> provideEventDriverProvider;

  private Provider<PCApiConnector> providePCApiConnectorProvider;

  private Provider<PCloudAccountManager> providePcloudAccountManagerProvider;

  private Provider<UserProvider> provideUserProvider;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private Provider<MainUserSessionComponent.Builder> userSessionComponentBuilderProvider;

  /**
   * Shared by every user session component, which passes it to the links factories together with
   * the app-level ApiComposer.
   */
  private final LinksModule linksModule;

  @Override
  public void inject(PCFavoritesControllerFragment fragment) {
    pCFavoritesControllerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PCCryptoNavigationControllerFragment fragment) {
    pCCryptoNavigationControllerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PCSearchNavigationControllerFragment fragment) {
    pCSearchNavigationControllerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FolderSettingsActivity activity) {
    folderSettingsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingsActivity activity) {
    settingsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NavigationDrawerActivity activity) {
    navigationDrawerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Returns whatever the provider yields. MainUserSessionComponentImpl's constructor needs a
   * filled-in MainUserSessionComponentBuilder, and its userSessionModule is read during
   * initialization.
   */
  @Override
  public MainUserSessionComponent.Builder userSessionComponentBuilder() {
    return userSessionComponentBuilderProvider.get();
  }

  @Override
  public PCloudAccountManager getAccountManager() {
    return providePcloudAccountManagerProvider.get();
  }

  /**
   * A new TrashComponentImpl on every call; nothing is cached, so callers that need one instance
   * must keep it themselves.
   */
  @Override
  public TrashComponent getTrashComponent() {
    return new TrashComponentImpl();
  }

  @Override
  public LoginComponent createLoginComponent() {
    // A new LoginComponentImpl on every call, as with getTrashComponent.
    return new LoginComponentImpl();
  }

  /**
   * One instance per user session. Every DoubleCheck provider created in initialize holds one
   * object for the life of this instance, so a new session component starts with fresh share,
   * link, lock and injector singletons.
   */
  private final class MainUserSessionComponentImpl implements MainUserSessionComponent {
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<CompositeAndroidInjector> bindProvider;

    private Provider<ApplicationLockManager> bindProvider2;

    private Provider<SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent.Builder>
        clearCacheFragmentSubcomponentBuilderProvider;

    @SuppressWarnings("rawtypes")
	private Provider defaultApplicationLockManagerProvider;

    private Provider<DefaultCompositeAndroidInjector> defaultCompositeAndroidInjectorProvider;

    @SuppressWarnings("rawtypes")
	private Provider defaultLinksManagerProvider;

    private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

    private Provider<DispatchingAndroidInjector<BroadcastReceiver>>
        dispatchingAndroidInjectorProvider2;

    private Provider<DispatchingAndroidInjector<android.app.Fragment>>
        dispatchingAndroidInjectorProvider3;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider4;

    private Provider<DispatchingAndroidInjector<Service>> dispatchingAndroidInjectorProvider5;

    private Provider<DispatchingAndroidInjector<ContentProvider>> dispatchingAndroidInjectorProvider6;

    private Provider<NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent.Builder>
        manageNotificationsFragmentSubcomponentBuilderProvider;

    private Provider<
            Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider2;

    private Provider<NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent.Builder>
        notificationsFragmentSubcomponentBuilderProvider;

    private Provider<NotificationsApi> pCloudNotificationsManagerProvider;

    private MembersInjector<PasscodeLockFragment> passcodeLockFragmentMembersInjector;

    private MembersInjector<PasscodeLockGuard> passcodeLockGuardMembersInjector;

    private MembersInjector<PasscodeRemovalFragment> passcodeRemovalFragmentMembersInjector;

    private Provider<SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent.Builder>
        passwordChangeFragmentSubcomponentBuilderProvider;

    @SuppressWarnings("rawtypes")
	private Provider provideLinksApiProvider;

    private Provider<LinksManager> provideLinksManagerProvider;

    private Provider<ShareManager> provideShareManagerProvider;

    private Provider<SharesClient> provideSharesClientProvider;

    private Provider<User> provideUserProvider;

    private MembersInjector<SetDevicePasswordDialogFragment>
        setDevicePasswordDialogFragmentMembersInjector;

    private Provider<SettingsModule_SettingsActivity.SettingsActivitySubcomponent.Builder>
        settingsActivitySubcomponentBuilderProvider;

    private Provider<SettingsModule_SettingsFragment.SettingsFragmentSubcomponent.Builder>
        settingsFragmentSubcomponentBuilderProvider;

    private Provider<SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent.Builder>
        sharedFoldersActivitySubcomponentBuilderProvider;

    /**
     * The assert only runs with assertions enabled. Without them, a null builder still fails in
     * initialize when builder.userSessionModule is read.
     */
    private MainUserSessionComponentImpl(MainUserSessionComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Order matters here. MapProviderFactory, DispatchingAndroidInjector_Factory, DoubleCheck and
     * the module factories keep the provider references they are given at this moment. Any field
     * used below must already be assigned, or a null is stored and only fails when get() is
     * called.
     */
    @SuppressWarnings("unchecked")
	private void initialize(final MainUserSessionComponentBuilder builder) {
      // Each get() returns a new builder, so two injections of SharedFoldersActivity never share
      // subcomponent state.
      this.sharedFoldersActivitySubcomponentBuilderProvider =
          new dagger.internal.Factory<SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent
              .Builder>() {
            @Override
            public SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent.Builder
                get() {
              return new SharedFoldersActivitySubcomponentBuilder();
            }
          };
      // Raw cast from the builder provider to a Provider of AndroidInjector.Factory. It holds only
      // because that Builder is used as the factory for the class it is mapped to in the map
      // below.
      this.bindAndroidInjectorFactoryProvider =
          (Provider) sharedFoldersActivitySubcomponentBuilderProvider;
      this.settingsActivitySubcomponentBuilderProvider =
          new dagger.internal.Factory<
              SettingsModule_SettingsActivity.SettingsActivitySubcomponent.Builder>() {
            @Override
            public SettingsModule_SettingsActivity.SettingsActivitySubcomponent.Builder get() {
              return new SettingsActivitySubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider2 =
          (Provider) settingsActivitySubcomponentBuilderProvider;
      // 2 is the expected entry count. Keep it in step with the put calls when activities are
      // added. Only SharedFoldersActivity and SettingsActivity get activity injectors from this
      // session.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>builder(2)
              .put(SharedFoldersActivity.class, bindAndroidInjectorFactoryProvider)
              .put(SettingsActivity.class, bindAndroidInjectorFactoryProvider2)
              .build();
      // Looks activities up by their exact class in the map above, so a subclass of a mapped
      // activity does not match.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // Empty map: no broadcast receiver can be injected through this session's injector.
      this.dispatchingAndroidInjectorProvider2 =
          DispatchingAndroidInjector_Factory.create(MapProviderFactory
              .<Class<? extends BroadcastReceiver>,
                  AndroidInjector.Factory<? extends BroadcastReceiver>>
                  empty());
      // Framework android.app.Fragment, kept apart from the support Fragment map. The map is
      // empty, so no framework fragment is injectable here.
      this.dispatchingAndroidInjectorProvider3 =
          DispatchingAndroidInjector_Factory.create(MapProviderFactory
              .<Class<? extends android.app.Fragment>,
                  AndroidInjector.Factory<? extends android.app.Fragment>>
                  empty());
      // New builder per get(), as with the activity builders; the same raw cast to an
      // AndroidInjector.Factory follows.
      this.manageNotificationsFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<
              NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent
                      .Builder>() {
                @Override
                public NotificationsUIModule_NotificationOptionsFragment
                    .ManageNotificationsFragmentSubcomponent.Builder get() {
                  return new ManageNotificationsFragmentSubcomponentBuilder();
                }
              };
      this.bindAndroidInjectorFactoryProvider3 =
          (Provider) manageNotificationsFragmentSubcomponentBuilderProvider;
      this.notificationsFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent
              .Builder>() {
            @Override
            public NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent
                .Builder get() {
              return new NotificationsFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider4 =
          (Provider) notificationsFragmentSubcomponentBuilderProvider;
      this.clearCacheFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent.Builder>() {
            @Override
            public SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent.Builder get() {
              return new ClearCacheFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider5 =
          (Provider) clearCacheFragmentSubcomponentBuilderProvider;
      this.passwordChangeFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent
              .Builder>() {
            @Override
            public SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent
                .Builder get() {
              return new PasswordChangeFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider6 =
          (Provider) passwordChangeFragmentSubcomponentBuilderProvider;
      this.settingsFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<SettingsModule_SettingsFragment.SettingsFragmentSubcomponent.Builder>() {
            @Override
            public SettingsModule_SettingsFragment.SettingsFragmentSubcomponent.Builder get() {
              return new SettingsFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider7 =
          (Provider) settingsFragmentSubcomponentBuilderProvider;
      // Support fragments only. The expected size of 5 matches the five put calls; raise it when
      // adding a fragment.
      this.mapOfClassOfAndProviderOfFactoryOfProvider2 =
          MapProviderFactory
              .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(5)
              .put(ManageNotificationsFragment.class, bindAndroidInjectorFactoryProvider3)
              .put(NotificationsFragment.class, bindAndroidInjectorFactoryProvider4)
              .put(ClearCacheFragment.class, bindAndroidInjectorFactoryProvider5)
              .put(PasswordChangeFragment.class, bindAndroidInjectorFactoryProvider6)
              .put(SettingsFragment.class, bindAndroidInjectorFactoryProvider7)
              .build();
      this.dispatchingAndroidInjectorProvider4 =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider2);
      // Empty map: services get no injector from this session.
      this.dispatchingAndroidInjectorProvider5 =
          DispatchingAndroidInjector_Factory.create(MapProviderFactory
              .<Class<? extends Service>, AndroidInjector.Factory<? extends Service>>
                  empty());
      // Empty map: content providers get no injector from this session.
      this.dispatchingAndroidInjectorProvider6 =
          DispatchingAndroidInjector_Factory.create(MapProviderFactory
              .<Class<? extends ContentProvider>, AndroidInjector.Factory<? extends ContentProvider>>
                  empty());
      // Argument order is activity, broadcast receiver, framework fragment, support fragment,
      // service, content provider.
      this.defaultCompositeAndroidInjectorProvider =
          DefaultCompositeAndroidInjector_Factory.create(
              dispatchingAndroidInjectorProvider,
              dispatchingAndroidInjectorProvider2,
              dispatchingAndroidInjectorProvider3,
              dispatchingAndroidInjectorProvider4,
              dispatchingAndroidInjectorProvider5,
              dispatchingAndroidInjectorProvider6);
      // Scoped, so androidInjector() returns the same composite injector for the whole session.
      this.bindProvider = DoubleCheck.provider(defaultCompositeAndroidInjectorProvider);
      // This field shadows the outer provideUserProvider of the same name. The outer one, a
      // UserProvider, is reached through DaggerPCloudApplicationComponent.this. Unscoped: user()
      // goes back to the module factory on every call.
      this.provideUserProvider =
          UserSessionModule_ProvideUserFactory.create(
              builder.userSessionModule, DaggerPCloudApplicationComponent.this.provideUserProvider);
      // Built from the app-level UserProvider, not this session's User provider, and scoped so
      // there is one lock manager per session.
      this.defaultApplicationLockManagerProvider =
          DoubleCheck.provider(DefaultApplicationLockManager_Factory.create(
              DaggerPCloudApplicationComponent.this.provideApplicationStateProvider,
              DaggerPCloudApplicationComponent.this.provideDBHelperProvider,
              DaggerPCloudApplicationComponent.this.provideUserProvider));
      // All four passcode members injectors below share this provider, so they receive the same
      // ApplicationLockManager within a session.
      this.bindProvider2 = DoubleCheck.provider(defaultApplicationLockManagerProvider);
      this.passcodeLockFragmentMembersInjector =
          PasscodeLockFragment_MembersInjector.create(bindProvider2);
      this.passcodeLockGuardMembersInjector =
          PasscodeLockGuard_MembersInjector.create(bindProvider2);
      this.setDevicePasswordDialogFragmentMembersInjector =
          SetDevicePasswordDialogFragment_MembersInjector.create(bindProvider2);
      this.passcodeRemovalFragmentMembersInjector =
          PasscodeRemovalFragment_MembersInjector.create(bindProvider2);
      // SharesClient and ShareManager use the same three app-level dependencies. Each is scoped
      // separately, so each has its own single instance per session.
      this.provideSharesClientProvider =
          DoubleCheck.provider(SharesModule_ProvideSharesClientFactory.create(
              DaggerPCloudApplicationComponent.this.provideEventDriverProvider,
              DaggerPCloudApplicationComponent.this.provideDBHelperProvider,
              DaggerPCloudApplicationComponent.this.providePCApiConnectorProvider));
      this.provideShareManagerProvider =
          DoubleCheck.provider(SharesModule_ProvideShareManagerFactory.create(
              DaggerPCloudApplicationComponent.this.provideEventDriverProvider,
              DaggerPCloudApplicationComponent.this.provideDBHelperProvider,
              DaggerPCloudApplicationComponent.this.providePCApiConnectorProvider));
      // One LinksApi per session, built from the shared LinksModule and the app-level ApiComposer.
      this.provideLinksApiProvider =
          DoubleCheck.provider(LinksModule_ProvideLinksApiFactory.create(
              DaggerPCloudApplicationComponent.this.linksModule,
              DaggerPCloudApplicationComponent.this.provideApiComposerProvider2));
      // Unscoped by itself. Only the scoped LinksManager below keeps a single instance, so other
      // users of this provider would get new managers.
      this.defaultLinksManagerProvider =
          DefaultLinksManager_Factory.create(
              DaggerPCloudApplicationComponent.this.provideDBHelperProvider,
              provideLinksApiProvider);
      this.provideLinksManagerProvider =
          DoubleCheck.provider(LinksModule_ProvideLinksManagerFactory.create(
              DaggerPCloudApplicationComponent.this.linksModule, defaultLinksManagerProvider));
      // Unscoped: every get() builds a new NotificationsApi.
      this.pCloudNotificationsManagerProvider =
          NotificationsApiModelModule_PCloudNotificationsManagerFactory.create(
              DaggerPCloudApplicationComponent.this.provideApiComposerProvider2);
    }

    /**
     * Same CompositeAndroidInjector on every call for this session, because bindProvider is
     * scoped.
     */
    @Override
    public CompositeAndroidInjector androidInjector() {
      return bindProvider.get();
    }

    /**
     * Not scoped; see the provider's initialization.
     */
    @Override
    public User user() {
      return provideUserProvider.get();
    }

    /**
     * Returns the application-level UserProvider, not the session's own user provider field.
     */
    @Override
    public UserProvider userProvider() {
      return (UserProvider) DaggerPCloudApplicationComponent.this.provideUserProvider.get();
    }

    @Override
    public void inject(PasscodeLockFragment passcodeLockFragment) {
      passcodeLockFragmentMembersInjector.injectMembers(passcodeLockFragment);
    }

    @Override
    public void inject(PasscodeLockGuard passcodeLockGuard) {
      passcodeLockGuardMembersInjector.injectMembers(passcodeLockGuard);
    }

    @Override
    public void inject(SetDevicePasswordDialogFragment setDevicePasswordDialogFragment) {
      setDevicePasswordDialogFragmentMembersInjector.injectMembers(setDevicePasswordDialogFragment);
    }

    @Override
    public void inject(PasscodeRemovalFragment passcodeRemovalFragment) {
      passcodeRemovalFragmentMembersInjector.injectMembers(passcodeRemovalFragment);
    }

    /**
     * Uses the application-level members injector, so PreviewActivity receives no session-scoped
     * objects through this call.
     */
    @Override
    public void inject(PreviewActivity activity) {
      DaggerPCloudApplicationComponent.this.previewActivityMembersInjector.injectMembers(activity);
    }

    /**
     * A new FilePickerComponentImpl per call. FileActionsComponentImpl, SharesComponentImpl,
     * MainNavigationComponentImpl and LinksComponentImpl below are created the same way.
     */
    @Override
    public FilePickerComponent filePickerComponent() {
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
  }
}
