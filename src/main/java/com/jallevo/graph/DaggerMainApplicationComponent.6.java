package com.jallevo.graph;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.support.v4.app.Fragment;
import com.jallevo.FolderSettingsActivity;
import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.abstraction.networking.tasks.sharefolder.ShareManager;
import com.jallevo.account.User;
import com.jallevo.account.UserProvider;
import com.jallevo.account.UserSessionModule_ProvideUserFactory;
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
import com.jallevo.filepreview.PreviewActivity;
import com.jallevo.library.ApplicationStateProvider;
import com.jallevo.library.clients.EventDriver;
import com.jallevo.library.database.DBHelper;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.links.model.DefaultLinksManager_Factory;
import com.jallevo.links.model.LinksManager;
import com.jallevo.links.model.LinksModule;
import com.jallevo.links.model.LinksModule_ProvideLinksApiFactory;
import com.jallevo.links.model.LinksModule_ProvideLinksManagerFactory;
import com.jallevo.navigation.PCHiddenNavigationControllerFragment;
import com.jallevo.navigation.PCNavigationControllerFragment;
import com.jallevo.navigation.categories.DocumentsControllerFragment;
import com.jallevo.navigation.categories.ImagesControllerFragment;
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

public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  private MembersInjector<DocumentsControllerFragment> documentsControllerFragmentMembersInjector;
  private MembersInjector<FolderSettingsActivity> folderSettingsActivityMembersInjector;
  private MembersInjector<ImagesControllerFragment> imagesControllerFragmentMembersInjector;
  private MembersInjector<NavigationDrawerActivity> navigationDrawerActivityMembersInjector;
  private MembersInjector<PCCryptoNavigationControllerFragment> pCCryptoNavigationControllerFragmentMembersInjector;
  private MembersInjector<PCFavoritesControllerFragment> pCFavoritesControllerFragmentMembersInjector;
  private MembersInjector<PCHiddenNavigationControllerFragment> pCHiddenNavigationControllerFragmentMembersInjector;
  private MembersInjector<PCNavigationControllerFragment> pCNavigationControllerFragmentMembersInjector;
  private MembersInjector<PCSearchNavigationControllerFragment> pCSearchNavigationControllerFragmentMembersInjector;
  private MembersInjector<PreviewActivity> previewActivityMembersInjector;
  private Provider<ApiComposer> provideApiComposerProvider2;
  private Provider<ApplicationStateProvider> provideApplicationStateProvider;
  private Provider<DBHelper> provideDBHelperProvider;
  private Provider<EventDriver> provideEventDriverProvider;
  private Provider<PCApiConnector> providePCApiConnectorProvider;
  private Provider<UserProvider> provideUserProvider;
  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;
  private Provider<MainUserSessionComponent.Builder> userSessionComponentBuilderProvider;
  /**
   * Final and read by every session component to build the links API and the links manager.
   */
  private final LinksModule linksModule;

  /**
   * Each inject method only forwards to its members injector. The corresponding field must be set
   * before the first inject call for that type.
   */
  @Override
  public void inject(PreviewActivity previewActivity) {
    previewActivityMembersInjector.injectMembers(previewActivity);
  }

  @Override
  public void inject(PCNavigationControllerFragment pcNavigationControllerFragment) {
    pCNavigationControllerFragmentMembersInjector.injectMembers(pcNavigationControllerFragment);
  }

  @Override
  public void inject(PCHiddenNavigationControllerFragment pcHiddenNavigationControllerFragment) {
    pCHiddenNavigationControllerFragmentMembersInjector.injectMembers(pcHiddenNavigationControllerFragment);
  }

  @Override
  public void inject(DocumentsControllerFragment documentsControllerFragment) {
    documentsControllerFragmentMembersInjector.injectMembers(documentsControllerFragment);
  }

  @Override
  public void inject(ImagesControllerFragment imagesControllerFragment) {
    imagesControllerFragmentMembersInjector.injectMembers(imagesControllerFragment);
  }

  @Override
  public void inject(PCFavoritesControllerFragment pcFavoritesControllerFragment) {
    pCFavoritesControllerFragmentMembersInjector.injectMembers(pcFavoritesControllerFragment);
  }

  @Override
  public void inject(PCCryptoNavigationControllerFragment pcCryptoNavigationControllerFragment) {
    pCCryptoNavigationControllerFragmentMembersInjector.injectMembers(pcCryptoNavigationControllerFragment);
  }

  @Override
  public void inject(PCSearchNavigationControllerFragment pcSearchNavigationControllerFragment) {
    pCSearchNavigationControllerFragmentMembersInjector.injectMembers(pcSearchNavigationControllerFragment);
  }

  @Override
  public void inject(FolderSettingsActivity folderSettingsActivity) {
    folderSettingsActivityMembersInjector.injectMembers(folderSettingsActivity);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    settingsActivityMembersInjector.injectMembers(settingsActivity);
  }

  @Override
  public void inject(NavigationDrawerActivity navigationDrawerActivity) {
    navigationDrawerActivityMembersInjector.injectMembers(navigationDrawerActivity);
  }

  @Override
  public MainUserSessionComponent.Builder userSessionComponentBuilder() {
    // Each call goes through the provider. Whether the same builder comes back depends on how that
    // provider was built.
    return userSessionComponentBuilderProvider.get();
  }

  @Override
  public TrashComponent getTrashComponent() {
    // A new TrashComponentImpl is created on every call. Nothing is cached at this level.
    return new TrashComponentImpl();
  }

  /**
   * Per-session graph. Everything wrapped in DoubleCheck here lives exactly as long as this
   * instance, and a new session component starts with fresh lock, shares and links objects.
   */
  private final class MainUserSessionComponentImpl implements MainUserSessionComponent {
    private Provider<LinksManager> provideLinksManagerProvider;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

    private Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingAndroidInjectorProvider2;

    private Provider<DispatchingAndroidInjector<android.app.Fragment>> dispatchingAndroidInjectorProvider3;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider2;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider4;

    private Provider<DispatchingAndroidInjector<Service>> dispatchingAndroidInjectorProvider5;

    private Provider<DispatchingAndroidInjector<ContentProvider>> dispatchingAndroidInjectorProvider6;

    private Provider<DefaultCompositeAndroidInjector> defaultCompositeAndroidInjectorProvider;

    private Provider<CompositeAndroidInjector> bindProvider;

    private Provider<SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent.Builder> sharedFoldersActivitySubcomponentBuilderProvider;

    private Provider<SettingsModule_SettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

    private Provider<NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent.Builder> manageNotificationsFragmentSubcomponentBuilderProvider;

    private Provider<NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent.Builder> notificationsFragmentSubcomponentBuilderProvider;

    private Provider<SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent.Builder> clearCacheFragmentSubcomponentBuilderProvider;

    private Provider<SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent.Builder> passwordChangeFragmentSubcomponentBuilderProvider;

    private Provider<SettingsModule_SettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<User> provideUserProvider;

    private Provider defaultApplicationLockManagerProvider;

    private Provider<ApplicationLockManager> bindProvider2;

    private MembersInjector<PasscodeLockFragment> passcodeLockFragmentMembersInjector;

    private MembersInjector<PasscodeLockGuard> passcodeLockGuardMembersInjector;

    private MembersInjector<SetDevicePasswordDialogFragment> setDevicePasswordDialogFragmentMembersInjector;

    private MembersInjector<PasscodeRemovalFragment> passcodeRemovalFragmentMembersInjector;

    private Provider<SharesClient> provideSharesClientProvider;

    private Provider<ShareManager> provideShareManagerProvider;

    private Provider provideLinksApiProvider;

    private Provider defaultLinksManagerProvider;

    private Provider<NotificationsApi> pCloudNotificationsManagerProvider;

    private MainUserSessionComponentImpl(MainUserSessionComponentBuilder builder) {
      // The assert only runs when JVM assertions are enabled.
      assert builder != null;
      initialize(builder);
    }

    /**
     * Order matters here. Each create(...) call captures the provider references it is given at
     * that moment, so every field must be assigned before it is passed on. Moving a line above the
     * one that sets its input would capture null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainUserSessionComponentBuilder builder) {
      // Each get() returns a new builder, so every injected SharedFoldersActivity gets its own
      // fresh subcomponent. The same holds for the other builder factories below.
      this.sharedFoldersActivitySubcomponentBuilderProvider = new dagger.internal.Factory<SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent.Builder>() {
        @Override
        public SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent.Builder get() {
          return new SharedFoldersActivitySubcomponentBuilder();
        }
      };
      // The raw Provider cast lets the subcomponent builder provider be stored as an
      // AndroidInjector.Factory provider. The cast is unchecked, so it holds only while that
      // builder type is an AndroidInjector.Factory for the matching activity.
      this.bindAndroidInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) sharedFoldersActivitySubcomponentBuilderProvider;
      this.settingsActivitySubcomponentBuilderProvider = new dagger.internal.Factory<SettingsModule_SettingsActivity.SettingsActivitySubcomponent.Builder>() {
        @Override
        public SettingsModule_SettingsActivity.SettingsActivitySubcomponent.Builder get() {
          return new SettingsActivitySubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider2 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) settingsActivitySubcomponentBuilderProvider;
      // The map is sized for exactly two entries, matching the two put calls.
      // DispatchingAndroidInjector looks factories up by the instance's runtime class, so only
      // these exact activity classes are handled.
      this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>builder(2).put(SharedFoldersActivity.class, bindAndroidInjectorFactoryProvider).put(SettingsActivity.class, bindAndroidInjectorFactoryProvider2).build();
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // An empty map means any BroadcastReceiver passed to this dispatcher has no factory. The
      // same applies below to framework fragments, services and content providers.
      this.dispatchingAndroidInjectorProvider2 = DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends BroadcastReceiver>, AndroidInjector.Factory<? extends BroadcastReceiver>>empty());
      // android.app.Fragment is the framework class. The Fragment imported in this file is the
      // support-library one, which uses the separate map built below.
      this.dispatchingAndroidInjectorProvider3 = DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends android.app.Fragment>, AndroidInjector.Factory<? extends android.app.Fragment>>empty());
      this.manageNotificationsFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent.Builder>() {
        @Override
        public NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent.Builder get() {
          return new ManageNotificationsFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider3 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) manageNotificationsFragmentSubcomponentBuilderProvider;
      this.notificationsFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent.Builder>() {
        @Override
        public NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent.Builder get() {
          return new NotificationsFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider4 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) notificationsFragmentSubcomponentBuilderProvider;
      this.clearCacheFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent.Builder>() {
        @Override
        public SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent.Builder get() {
          return new ClearCacheFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider5 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) clearCacheFragmentSubcomponentBuilderProvider;
      this.passwordChangeFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent.Builder>() {
        @Override
        public SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent.Builder get() {
          return new PasswordChangeFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider6 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) passwordChangeFragmentSubcomponentBuilderProvider;
      this.settingsFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<SettingsModule_SettingsFragment.SettingsFragmentSubcomponent.Builder>() {
        @Override
        public SettingsModule_SettingsFragment.SettingsFragmentSubcomponent.Builder get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider7 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) settingsFragmentSubcomponentBuilderProvider;
      // The map is sized for five support fragments, one per put. Adding a fragment needs both a
      // new entry and a matching size.
      this.mapOfClassOfAndProviderOfFactoryOfProvider2 = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(5).put(ManageNotificationsFragment.class, bindAndroidInjectorFactoryProvider3).put(NotificationsFragment.class, bindAndroidInjectorFactoryProvider4).put(ClearCacheFragment.class, bindAndroidInjectorFactoryProvider5).put(PasswordChangeFragment.class, bindAndroidInjectorFactoryProvider6).put(SettingsFragment.class, bindAndroidInjectorFactoryProvider7).build();
      this.dispatchingAndroidInjectorProvider4 = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider2);
      this.dispatchingAndroidInjectorProvider5 = DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends Service>, AndroidInjector.Factory<? extends Service>>empty());
      this.dispatchingAndroidInjectorProvider6 = DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends ContentProvider>, AndroidInjector.Factory<? extends ContentProvider>>empty());
      // The arguments follow the factory's parameter order: activities, receivers, framework
      // fragments, support fragments, services, content providers.
      this.defaultCompositeAndroidInjectorProvider = DefaultCompositeAndroidInjector_Factory.create(dispatchingAndroidInjectorProvider, dispatchingAndroidInjectorProvider2, dispatchingAndroidInjectorProvider3, dispatchingAndroidInjectorProvider4, dispatchingAndroidInjectorProvider5, dispatchingAndroidInjectorProvider6);
      // DoubleCheck makes the composite injector lazy and memoized. The first get() builds it and
      // later calls return that same instance, so androidInjector() always hands out one injector
      // per session component.
      this.bindProvider = DoubleCheck.provider(defaultCompositeAndroidInjectorProvider);
      // The inner provideUserProvider field shadows the outer one, so the application-level
      // UserProvider has to be reached through DaggerMainApplicationComponent.this. This provider
      // is not wrapped in DoubleCheck, so every get() goes back to the module factory. It is also
      // the first place builder is dereferenced, so a null builder fails here with a
      // NullPointerException when assertions are off.
      this.provideUserProvider = UserSessionModule_ProvideUserFactory.create(builder.userSessionModule, DaggerMainApplicationComponent.this.provideUserProvider);
      // The lock manager depends on the application-level UserProvider, not on the session User
      // above. DoubleCheck keeps one lock manager for the life of this session component.
      this.defaultApplicationLockManagerProvider = DoubleCheck.provider(DefaultApplicationLockManager_Factory.create(DaggerMainApplicationComponent.this.provideApplicationStateProvider, DaggerMainApplicationComponent.this.provideDBHelperProvider, DaggerMainApplicationComponent.this.provideUserProvider));
      // Wrapping an already memoized provider again changes nothing about identity. The
      // ApplicationLockManager binding returns the same object as
      // defaultApplicationLockManagerProvider.
      this.bindProvider2 = DoubleCheck.provider(defaultApplicationLockManagerProvider);
      // PasscodeLockFragment, PasscodeLockGuard, SetDevicePasswordDialogFragment and
      // PasscodeRemovalFragment all receive bindProvider2. Within one session they therefore share
      // a single ApplicationLockManager.
      this.passcodeLockFragmentMembersInjector = PasscodeLockFragment_MembersInjector.create(bindProvider2);
      this.passcodeLockGuardMembersInjector = PasscodeLockGuard_MembersInjector.create(bindProvider2);
      this.setDevicePasswordDialogFragmentMembersInjector = SetDevicePasswordDialogFragment_MembersInjector.create(bindProvider2);
      this.passcodeRemovalFragmentMembersInjector = PasscodeRemovalFragment_MembersInjector.create(bindProvider2);
      // SharesClient and ShareManager are built from the same three application-level providers.
      // Each is memoized separately, so each is one instance per session component.
      this.provideSharesClientProvider = DoubleCheck.provider(SharesModule_ProvideSharesClientFactory.create(DaggerMainApplicationComponent.this.provideEventDriverProvider, DaggerMainApplicationComponent.this.provideDBHelperProvider, DaggerMainApplicationComponent.this.providePCApiConnectorProvider));
      this.provideShareManagerProvider = DoubleCheck.provider(SharesModule_ProvideShareManagerFactory.create(DaggerMainApplicationComponent.this.provideEventDriverProvider, DaggerMainApplicationComponent.this.provideDBHelperProvider, DaggerMainApplicationComponent.this.providePCApiConnectorProvider));
      // linksModule and provideApiComposerProvider2 are fields of the enclosing component and are
      // shared by every session component it creates. The links API is memoized per session.
      this.provideLinksApiProvider = DoubleCheck.provider(LinksModule_ProvideLinksApiFactory.create(linksModule, provideApiComposerProvider2));
      // This factory is not memoized on its own. Caching happens in the next line, so within a
      // session only one DefaultLinksManager is requested through the module.
      this.defaultLinksManagerProvider = DefaultLinksManager_Factory.create(DaggerMainApplicationComponent.this.provideDBHelperProvider, provideLinksApiProvider);
      this.provideLinksManagerProvider = DoubleCheck.provider(LinksModule_ProvideLinksManagerFactory.create(linksModule, defaultLinksManagerProvider));
      // Not wrapped in DoubleCheck, so each get() calls the factory again.
      this.pCloudNotificationsManagerProvider = NotificationsApiModelModule_PCloudNotificationsManagerFactory.create(provideApiComposerProvider2);
    }

    /**
     * Returns the memoized composite, so repeated calls yield the same object.
     */
    @Override
    public CompositeAndroidInjector androidInjector() {
      return bindProvider.get();
    }
  }
}
