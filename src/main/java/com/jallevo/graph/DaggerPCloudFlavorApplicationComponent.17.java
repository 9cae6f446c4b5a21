package com.jallevo.graph;

import com.jallevo.BaseActivity;
import com.jallevo.BaseActivity_MembersInjector;
import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.abstraction.networking.tasks.sharefolder.ShareManager;
import com.jallevo.account.GooglePlayAccountManager;
import com.jallevo.account.UserProvider;
import com.jallevo.appnavigation.AppNavigationModule_ContributeHandleIntentActivity;
import com.jallevo.appnavigation.AppNavigationModule_ContributeMainActivityFlavor;
import com.jallevo.appnavigation.DefaultNavigationDrawerFragment_Factory;
import com.jallevo.appnavigation.HandleIntentActivity;
import com.jallevo.appnavigation.MainActivity;
import com.jallevo.appnavigation.MainActivityFlavor;
import com.jallevo.appnavigation.MainActivityFlavor_MembersInjector;
import com.jallevo.appnavigation.MainActivity_MembersInjector;
import com.jallevo.appnavigation.NavigationDrawerActivity_MembersInjector;
import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.autoupload.migration.AutoUploadMigrationState;
import com.jallevo.clients.user.BusinessUsersManager;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.crypto.ui.CryptoActivity;
import com.jallevo.crypto.ui.CryptoActivity_MembersInjector;
import com.jallevo.crypto.ui.CryptoIntroActivity;
import com.jallevo.crypto.ui.CryptoIntroActivity_MembersInjector;
import com.jallevo.crypto.ui.CryptoSettingsActivity;
import com.jallevo.crypto.ui.CryptoSettingsActivity_MembersInjector;
import com.jallevo.crypto.ui.CryptoUiModule_ContributeCryptoActivity;
import com.jallevo.crypto.ui.CryptoUiModule_ContributeCryptoIntroActivity;
import com.jallevo.crypto.ui.CryptoUiModule_ContributeCryptoSettingsActivity;
import com.jallevo.crypto.ui.PCCryptoSetupPresenter;
import com.jallevo.database.DBHelper;
import com.jallevo.deeplinks.DeepLinkDestinationHolder;
import com.jallevo.navigation.MainNavigationModule_ContributeMainActivity;
import com.jallevo.navigation.NavigationModule_ContributeBaseActivity;
import com.jallevo.navigation.trash.TrashFolderModule_ContributeTrashFolderActivity;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;
import com.jallevo.settings.RatingSettings;
import com.jallevo.settings.ScreenChecks;
import com.jallevo.shares.InviteToFolderActivity;
import com.jallevo.shares.InviteToFolderActivity_MembersInjector;
import com.jallevo.shares.SharedFoldersActivity;
import com.jallevo.shares.SharedFoldersActivity_MembersInjector;
import com.jallevo.shares.SharesModule_ContributeInviteToFolderActivity;
import com.jallevo.shares.SharesModule_ContributeSharesActivity;
import com.jallevo.utils.ErrorListener;
import com.jallevo.utils.imageloading.ImageLoader;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component. The providers held here are reachable from every session
 * subcomponent created inside it.
 */
public final class DaggerPCloudFlavorApplicationComponent implements PCloudFlavorApplicationComponent {
  /**
   * These application-level providers are read directly by the nested session classes, which are
   * non-static and so keep a reference to this component.
   */
  private Provider<DeepLinkDestinationHolder> provideDeepLinkDestinationHolderProvider;

  private Provider<StatusBarNotifier> provideStatusBarNotifierProvider;

  private Provider<GooglePlayAccountManager> bindGooglePLayPCloudAccountManagerProvider;

  /**
   * Session-scoped component. Its providers live only as long as this object, while the status bar
   * notifier, deep link holder and account manager still come from the enclosing application
   * component.
   */
  private final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    /**
     * Held as the factory type itself and passed without get(), unlike the other fields.
     */
    private DefaultNavigationDrawerFragment_Factory defaultNavigationDrawerFragmentProvider;

    private Provider<BusinessUsersManager> businessUsersManagerProvider;

    private Provider<CryptoManager> provideCryptoManagerProvider;

    private Provider<DBHelper> provideDBHelperProvider;

    private Provider<ErrorListener> provideErrorListenerProvider2;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<PCApiConnector> providePCApiConnectorProvider;

    private Provider<ShareManager> provideShareManagerProvider;

    private Provider<SharesClient> provideSharesClientProvider;

    private Provider<UserProvider> provideUserProvider;

    private Provider<AutoUploadClient> autoUploadClientProvider;

    private Provider<ScreenChecks> provideScreenChecksProvider;

    private Provider<AutoUploadMigrationState> provideAutoUploadMigrationStateProvider;

    private Provider<PCCryptoSetupPresenter> pCCryptoSetupPresenterProvider;

    private Provider<RatingSettings> provideRatingSettingsProvider;

    /**
     * Builds the per-activity graph for InviteToFolderActivity; each such activity class has its
     * own Impl and Builder pair below.
     */
    private final class InviteToFolderActivitySubcomponentImpl implements SharesModule_ContributeInviteToFolderActivity.InviteToFolderActivitySubcomponent {
      /**
       * The builder is accepted but none of its state is read; everything injected comes from the
       * enclosing session.
       */
      private InviteToFolderActivitySubcomponentImpl(InviteToFolderActivitySubcomponentBuilder builder) {

      }

      @Override
      public void inject(InviteToFolderActivity instance) {
        injectInviteToFolderActivity(instance);
      }

      /**
       * Returns the same instance it was given; inject() ignores the return value.
       */
      private InviteToFolderActivity injectInviteToFolderActivity(InviteToFolderActivity instance) {
        // Each get() is made at injection time. Whether repeated injections share one object is up
        // to the provider behind the field, not this method.
        BaseActivity_MembersInjector.injectErrorListener(instance, provideErrorListenerProvider2.get());
        InviteToFolderActivity_MembersInjector.injectShareManager(instance, provideShareManagerProvider.get());
        InviteToFolderActivity_MembersInjector.injectBusinessUsersManager(instance, businessUsersManagerProvider.get());
        InviteToFolderActivity_MembersInjector.injectSharesClient(instance, provideSharesClientProvider.get());
        InviteToFolderActivity_MembersInjector.injectDbHelper(instance, provideDBHelperProvider.get());
        InviteToFolderActivity_MembersInjector.injectApiConnector(instance, providePCApiConnectorProvider.get());
        InviteToFolderActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        InviteToFolderActivity_MembersInjector.injectUserProvider(instance, provideUserProvider.get());
        return instance;
      }
    }

    private final class InviteToFolderActivitySubcomponentBuilder extends SharesModule_ContributeInviteToFolderActivity.InviteToFolderActivitySubcomponent.Builder {
      private InviteToFolderActivity seedInstance;

      @Override
      public SharesModule_ContributeInviteToFolderActivity.InviteToFolderActivitySubcomponent build() {
        // build() refuses to run until seedInstance has been called, and seedInstance rejects
        // null, so every subcomponent is built only after a non-null activity was supplied. The
        // message names the activity by canonical class name so the failing builder is
        // identifiable.
        if (seedInstance == null) {
          throw new IllegalStateException(InviteToFolderActivity.class.getCanonicalName() + " must be set");
        }
        return new InviteToFolderActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InviteToFolderActivity instance) {
        // checkNotNull fails at the point of seeding instead of leaving a null that would only
        // surface later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Shared folders screen: base, drawer, then its own notifier and database members.
     */
    private final class SharedFoldersActivitySubcomponentImpl implements SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent {
      private SharedFoldersActivitySubcomponentImpl(SharedFoldersActivitySubcomponentBuilder builder) {

      }

      @Override
      public void inject(SharedFoldersActivity instance) {
        injectSharedFoldersActivity(instance);
      }

      /**
       * The status bar notifier comes from the application-level component; the database helper
       * comes from this session.
       */
      private SharedFoldersActivity injectSharedFoldersActivity(SharedFoldersActivity instance) {
        BaseActivity_MembersInjector.injectErrorListener(instance, provideErrorListenerProvider2.get());
        // The drawer fragment factory is handed over as a provider, not as a value, so the
        // activity decides when and how often to ask it for a fragment.
        NavigationDrawerActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, defaultNavigationDrawerFragmentProvider);
        SharedFoldersActivity_MembersInjector.injectStatusBarNotifier(instance, provideStatusBarNotifierProvider.get());
        // The DB_link member receives the session's DBHelper.
        SharedFoldersActivity_MembersInjector.injectDB_link(instance, provideDBHelperProvider.get());
        return instance;
      }
    }

    private final class SharedFoldersActivitySubcomponentBuilder extends SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent.Builder {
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
     * HandleIntentActivity goes through the same seeding check as the others.
     */
    private final class HandleIntentActivitySubcomponentImpl implements AppNavigationModule_ContributeHandleIntentActivity.HandleIntentActivitySubcomponent {
      private HandleIntentActivitySubcomponentImpl(HandleIntentActivitySubcomponentBuilder builder) {

      }

      /**
       * Leaves the instance untouched; no members are set on HandleIntentActivity here.
       */
      @Override
      public void inject(HandleIntentActivity instance) {
      }
    }

    private final class HandleIntentActivitySubcomponentBuilder extends AppNavigationModule_ContributeHandleIntentActivity.HandleIntentActivitySubcomponent.Builder {
      private HandleIntentActivity seedInstance;

      @Override
      public AppNavigationModule_ContributeHandleIntentActivity.HandleIntentActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HandleIntentActivity.class.getCanonicalName() + " must be set");
        }
        return new HandleIntentActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HandleIntentActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MainActivityFlavorSubcomponentImpl implements AppNavigationModule_ContributeMainActivityFlavor.MainActivityFlavorSubcomponent {
      private MainActivityFlavorSubcomponentImpl(MainActivityFlavorSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MainActivityFlavor instance) {
        injectMainActivityFlavor(instance);
      }

      /**
       * MainActivityFlavor receives every MainActivity member plus the account manager. Keep this
       * list in step with injectMainActivity, or the flavor activity will miss members that the
       * plain MainActivity gets.
       */
      private MainActivityFlavor injectMainActivityFlavor(MainActivityFlavor instance) {
        // Members are set from the most general type down: BaseActivity first, then the navigation
        // drawer, then MainActivity, then the flavor's own member. New members belong in the
        // matching place so supertype members are set before subtype ones.
        BaseActivity_MembersInjector.injectErrorListener(instance, provideErrorListenerProvider2.get());
        NavigationDrawerActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, defaultNavigationDrawerFragmentProvider);
        MainActivity_MembersInjector.injectDeepLinkDestinationHolder(instance, provideDeepLinkDestinationHolderProvider.get());
        MainActivity_MembersInjector.injectAutoUploadClient(instance, autoUploadClientProvider.get());
        // The UserSettings member is filled from the ScreenChecks provider; the setter name and
        // the provided type differ.
        MainActivity_MembersInjector.injectUserSettings(instance, provideScreenChecksProvider.get());
        MainActivity_MembersInjector.injectMigrationState(instance, provideAutoUploadMigrationStateProvider.get());
        MainActivity_MembersInjector.injectStatusBarNotifier(instance, provideStatusBarNotifierProvider.get());
        MainActivity_MembersInjector.injectRatingSettings(instance, provideRatingSettingsProvider.get());
        // This is the only member tied to the flavor type, and it comes from the application-level
        // component, not from this session.
        MainActivityFlavor_MembersInjector.injectAccountManager(instance, bindGooglePLayPCloudAccountManagerProvider.get());
        return instance;
      }
    }

    private final class MainActivityFlavorSubcomponentBuilder extends AppNavigationModule_ContributeMainActivityFlavor.MainActivityFlavorSubcomponent.Builder {
      private MainActivityFlavor seedInstance;

      @Override
      public AppNavigationModule_ContributeMainActivityFlavor.MainActivityFlavorSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MainActivityFlavor.class.getCanonicalName() + " must be set");
        }
        return new MainActivityFlavorSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainActivityFlavor instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Plain MainActivity: the same members as the flavor variant, without the account manager.
     */
    private final class MainActivitySubcomponentImpl implements MainNavigationModule_ContributeMainActivity.MainActivitySubcomponent {
      private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

      }

      @Override
      public void inject(MainActivity instance) {
        injectMainActivity(instance);
      }

      /**
       * BaseActivity and drawer members come first, matching the order used for the flavor
       * activity.
       */
      private MainActivity injectMainActivity(MainActivity instance) {
        BaseActivity_MembersInjector.injectErrorListener(instance, provideErrorListenerProvider2.get());
        NavigationDrawerActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, defaultNavigationDrawerFragmentProvider);
        MainActivity_MembersInjector.injectDeepLinkDestinationHolder(instance, provideDeepLinkDestinationHolderProvider.get());
        MainActivity_MembersInjector.injectAutoUploadClient(instance, autoUploadClientProvider.get());
        MainActivity_MembersInjector.injectUserSettings(instance, provideScreenChecksProvider.get());
        MainActivity_MembersInjector.injectMigrationState(instance, provideAutoUploadMigrationStateProvider.get());
        MainActivity_MembersInjector.injectStatusBarNotifier(instance, provideStatusBarNotifierProvider.get());
        MainActivity_MembersInjector.injectRatingSettings(instance, provideRatingSettingsProvider.get());
        return instance;
      }
    }

    private final class MainActivitySubcomponentBuilder extends MainNavigationModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
      private MainActivity seedInstance;

      @Override
      public MainNavigationModule_ContributeMainActivity.MainActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
        }
        return new MainActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * For activities that need only the BaseActivity member, the error listener.
     */
    private final class BaseActivitySubcomponentImpl implements NavigationModule_ContributeBaseActivity.BaseActivitySubcomponent {
      private BaseActivitySubcomponentImpl(BaseActivitySubcomponentBuilder builder) {

      }

      @Override
      public void inject(BaseActivity instance) {
        injectBaseActivity(instance);
      }

      /**
       * Sets only the error listener, which every activity above also receives first.
       */
      private BaseActivity injectBaseActivity(BaseActivity instance) {
        BaseActivity_MembersInjector.injectErrorListener(instance, provideErrorListenerProvider2.get());
        return instance;
      }
    }

    private final class BaseActivitySubcomponentBuilder extends NavigationModule_ContributeBaseActivity.BaseActivitySubcomponent.Builder {
      private BaseActivity seedInstance;

      @Override
      public NavigationModule_ContributeBaseActivity.BaseActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BaseActivity.class.getCanonicalName() + " must be set");
        }
        return new BaseActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BaseActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The crypto intro screen gets the setup presenter from the session, so it is tied to the
     * current user session.
     */
    private final class CryptoIntroActivitySubcomponentImpl implements CryptoUiModule_ContributeCryptoIntroActivity.CryptoIntroActivitySubcomponent {
      private CryptoIntroActivitySubcomponentImpl(CryptoIntroActivitySubcomponentBuilder builder) {

      }

      @Override
      public void inject(CryptoIntroActivity instance) {
        injectCryptoIntroActivity(instance);
      }

      private CryptoIntroActivity injectCryptoIntroActivity(CryptoIntroActivity instance) {
        BaseActivity_MembersInjector.injectErrorListener(instance, provideErrorListenerProvider2.get());
        // The presenter comes from a session provider, not from the activity's seed.
        CryptoIntroActivity_MembersInjector.injectPresenter(instance, pCCryptoSetupPresenterProvider.get());
        return instance;
      }
    }

    private final class CryptoIntroActivitySubcomponentBuilder extends CryptoUiModule_ContributeCryptoIntroActivity.CryptoIntroActivitySubcomponent.Builder {
      private CryptoIntroActivity seedInstance;

      @Override
      public CryptoUiModule_ContributeCryptoIntroActivity.CryptoIntroActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CryptoIntroActivity.class.getCanonicalName() + " must be set");
        }
        return new CryptoIntroActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CryptoIntroActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Needs only the user provider beyond the base member.
     */
    private final class CryptoSettingsActivitySubcomponentImpl implements CryptoUiModule_ContributeCryptoSettingsActivity.CryptoSettingsActivitySubcomponent {
      private CryptoSettingsActivitySubcomponentImpl(CryptoSettingsActivitySubcomponentBuilder builder) {

      }

      @Override
      public void inject(CryptoSettingsActivity instance) {
        injectCryptoSettingsActivity(instance);
      }

      private CryptoSettingsActivity injectCryptoSettingsActivity(CryptoSettingsActivity instance) {
        BaseActivity_MembersInjector.injectErrorListener(instance, provideErrorListenerProvider2.get());
        CryptoSettingsActivity_MembersInjector.injectUserProvider(instance, provideUserProvider.get());
        return instance;
      }
    }

    private final class CryptoSettingsActivitySubcomponentBuilder extends CryptoUiModule_ContributeCryptoSettingsActivity.CryptoSettingsActivitySubcomponent.Builder {
      private CryptoSettingsActivity seedInstance;

      @Override
      public CryptoUiModule_ContributeCryptoSettingsActivity.CryptoSettingsActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CryptoSettingsActivity.class.getCanonicalName() + " must be set");
        }
        return new CryptoSettingsActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CryptoSettingsActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Also has a navigation drawer, so it gets the drawer factory before its own members.
     */
    private final class CryptoActivitySubcomponentImpl implements CryptoUiModule_ContributeCryptoActivity.CryptoActivitySubcomponent {
      private CryptoActivitySubcomponentImpl(CryptoActivitySubcomponentBuilder builder) {

      }

      @Override
      public void inject(CryptoActivity instance) {
        injectCryptoActivity(instance);
      }

      /**
       * Order: error listener, drawer factory, then user provider and crypto manager.
       */
      private CryptoActivity injectCryptoActivity(CryptoActivity instance) {
        BaseActivity_MembersInjector.injectErrorListener(instance, provideErrorListenerProvider2.get());
        NavigationDrawerActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, defaultNavigationDrawerFragmentProvider);
        CryptoActivity_MembersInjector.injectUserProvider(instance, provideUserProvider.get());
        CryptoActivity_MembersInjector.injectCryptoManager(instance, provideCryptoManagerProvider.get());
        return instance;
      }
    }

    private final class CryptoActivitySubcomponentBuilder extends CryptoUiModule_ContributeCryptoActivity.CryptoActivitySubcomponent.Builder {
      private CryptoActivity seedInstance;

      @Override
      public CryptoUiModule_ContributeCryptoActivity.CryptoActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CryptoActivity.class.getCanonicalName() + " must be set");
        }
        return new CryptoActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CryptoActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TrashFolderActivitySubcomponentImpl implements TrashFolderModule_ContributeTrashFolderActivity.TrashFolderActivitySubcomponent {
      private TrashFolderActivitySubcomponentImpl(TrashFolderActivitySubcomponentBuilder builder) {

      }
    }
  }
}
