package com.jallevo.graph;

import android.content.Context;
import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.abstraction.networking.tasks.sharefolder.ShareManager;
import com.jallevo.account.AccountManager;
import com.jallevo.account.AccountModule;
import com.jallevo.account.PCloudAccountManager;
import com.jallevo.account.User;
import com.jallevo.account.UserProvider;
import com.jallevo.account.UserSessionModule;
import com.jallevo.appnavigation.DefaultNavigationDrawerFragment;
import com.jallevo.appnavigation.MainLinksTutorialFragment;
import com.jallevo.appnavigation.MainLinksTutorialFragment_MembersInjector;
import com.jallevo.appnavigation.MainLinksTutorialPresenter;
import com.jallevo.appnavigation.MainLinksTutorialPresenter_Factory;
import com.jallevo.appnavigation.MainNavigationComponent;
import com.jallevo.appnavigation.NavigationDrawerActivity;
import com.jallevo.appnavigation.passcode.PasscodeLockFragment;
import com.jallevo.file.FileActionsComponent;
import com.jallevo.file.FileOperationsManager;
import com.jallevo.file.delete.DeleteActionFragment;
import com.jallevo.file.delete.DeleteActionFragment_MembersInjector;
import com.jallevo.file.delete.DeleteActionPresenter_Factory;
import com.jallevo.file.download.CloudEntryPresenter_Factory;
import com.jallevo.file.download.DownloadActionFragment;
import com.jallevo.file.download.DownloadActionFragment_MembersInjector;
import com.jallevo.file.download.DownloadActionPresenter_Factory;
import com.jallevo.file.download.ShareActionFragment;
import com.jallevo.file.download.ShareActionFragment_MembersInjector;
import com.jallevo.library.clients.EventDriver;
import com.jallevo.library.clients.user.BusinessUsersManager;
import com.jallevo.library.database.DBHelper;
import com.jallevo.library.dataset.DataSetModule;
import com.jallevo.library.filepicker.DeviceImagesClient;
import com.jallevo.library.filepicker.DeviceImagesClient_Factory;
import com.jallevo.library.filepicker.FilePickerComponent;
import com.jallevo.library.filepicker.MultiImagePickerFragment;
import com.jallevo.library.filepicker.MultiImagePickerFragment_MembersInjector;
import com.jallevo.library.graph.ApplicationModule;
import com.jallevo.library.graph.ClientDataModule;
import com.jallevo.library.graph.DataProviderModule;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.library.settings.UserSettings;
import com.jallevo.library.utils.ErrorListener;
import com.jallevo.library.utils.imageloading.ImageLoader;
import com.jallevo.links.LinksComponent;
import com.jallevo.links.actions.LinkDeleteFragment;
import com.jallevo.links.details.LinkDetailsTutorialFragment;
import com.jallevo.links.list.DownloadLinkTutorialFragment;
import com.jallevo.links.list.DownloadLinksFragment;
import com.jallevo.links.model.LinksManager;
import com.jallevo.login.FacebookLoginFragment;
import com.jallevo.login.FacebookLoginFragment_MembersInjector;
import com.jallevo.login.FacebookLoginPresenter;
import com.jallevo.login.FacebookLoginPresenter_Factory;
import com.jallevo.login.FacebookRegisterFragment;
import com.jallevo.login.FacebookRegisterFragment_MembersInjector;
import com.jallevo.login.FacebookRegisterPresenter;
import com.jallevo.login.FacebookRegisterPresenter_Factory;
import com.jallevo.login.LoginComponent;
import com.jallevo.login.LoginFragment;
import com.jallevo.login.LoginFragment_MembersInjector;
import com.jallevo.login.LoginPresenter;
import com.jallevo.login.LoginPresenter_Factory;
import com.jallevo.login.RegisterFragment;
import com.jallevo.login.RegisterFragment_MembersInjector;
import com.jallevo.login.RegisterPresenter;
import com.jallevo.login.RegisterPresenter_Factory;
import com.jallevo.login.ResetPasswordFragment;
import com.jallevo.login.ResetPasswordFragment_MembersInjector;
import com.jallevo.login.ResetPasswordPresenter;
import com.jallevo.login.ResetPasswordPresenter_Factory;
import com.jallevo.navigation.trash.TrashComponent;
import com.jallevo.navigation.trash.TrashFolderPresenter;
import com.jallevo.navigation.trash.adapter.TrashPCFileAdapter;
import com.jallevo.networking.subscribe.SubscriptionManager;
import com.jallevo.networking.subscribe.SubscriptionStreamsProvider;
import com.jallevo.rate.RateTheAppController;
import com.jallevo.shares.InviteToFolderActivity;
import com.jallevo.shares.InviteToFolderActivity_MembersInjector;
import com.jallevo.shares.ManageIncomingShareActivity;
import com.jallevo.shares.ManageIncomingShareActivity_MembersInjector;
import com.jallevo.shares.ManageSharesActivity;
import com.jallevo.shares.ManageSharesActivity_MembersInjector;
import com.jallevo.shares.MySharesFragment;
import com.jallevo.shares.MySharesFragment_MembersInjector;
import com.jallevo.shares.PendingShareDialogFragment;
import com.jallevo.shares.PendingShareDialogFragment_MembersInjector;
import com.jallevo.shares.SharesComponent;
import com.jallevo.shares.SharesPagerHolderFragment;
import com.jallevo.shares.SharesPagerHolderFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Root of the injection graph. The provider and injector fields are read directly by the inner
 * subcomponent classes. Those fields must be assigned before any subcomponent is built, because
 * each subcomponent copies the references it needs when it initializes.
 */
public final class DaggerPCloudApplicationComponent implements PCloudApplicationComponent {
  /**
   * Kept as fields so every subcomponent shares the same provider instances rather than wiring its
   * own.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<UserSettings> provideUserSettingsProvider;

  private Provider<String> provideAccessTokenProvider;

  private Provider<DBHelper> provideDBHelperProvider;

  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<PCApiConnector> providePCApiConnectorProvider;

  private Provider<RateTheAppController> provideRateTheAppControllerProvider;

  private Provider<SubscriptionStreamsProvider> provideSubscriptionStreamProvider;

  private Provider<UserProvider> provideUserProvider;

  private Provider<ErrorListener> provideErrorListenerProvider2;

  private Provider<EventDriver> provideEventDriverProvider;

  private Provider<PCloudAccountManager> providePcloudAccountManagerProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

  /**
   * The navigation drawer injectors live at the application level and are handed out by each
   * navigation subcomponent.
   */
  private MembersInjector<DefaultNavigationDrawerFragment> defaultNavigationDrawerFragmentMembersInjector;

  private MembersInjector<NavigationDrawerActivity> navigationDrawerActivityMembersInjector;

  private Provider<BusinessUsersManager> businessUsersManagerProvider;

  /**
   * This feeds every file-action presenter in the file actions subcomponent.
   */
  private Provider<FileOperationsManager> provideManagerProvider;

  private Provider<TrashFolderPresenter> provideTrashFolderPresenterProvider;

  private Provider<TrashFolderPresenter> provideCryptoTrashFolderPresenterProvider;

  private Provider<TrashPCFileAdapter> provideTrashAdapterProvider;

  /**
   * Holds the modules used to assemble the application component.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private AccountModule accountModule;

    private ClientDataModule clientDataModule;

    private BackgroundTaskModule backgroundTaskModule;

    private DataProviderModule dataProviderModule;

    private AutoUploadModule autoUploadModule;

    private DataSetModule dataSetModule;
  }

  /**
   * Login and registration screens get presenters backed by the application-level account
   * managers. The Facebook flows use the pCloud account manager, while the others use the generic
   * account manager.
   */
  private final class LoginComponentImpl implements LoginComponent {
    private Provider<RegisterPresenter> registerPresenterProvider;

    private MembersInjector<RegisterFragment> registerFragmentMembersInjector;

    private Provider<LoginPresenter> loginPresenterProvider;

    private MembersInjector<LoginFragment> loginFragmentMembersInjector;

    private Provider<FacebookLoginPresenter> facebookLoginPresenterProvider;

    private MembersInjector<FacebookLoginFragment> facebookLoginFragmentMembersInjector;

    private Provider<FacebookRegisterPresenter> facebookRegisterPresenterProvider;

    private MembersInjector<FacebookRegisterFragment> facebookRegisterFragmentMembersInjector;

    private Provider<ResetPasswordPresenter> resetPasswordPresenterProvider;

    private MembersInjector<ResetPasswordFragment> resetPasswordFragmentMembersInjector;

    /**
     * The constructor is private, so only the enclosing component creates instances. Every
     * provider is wired by the time the constructor returns.
     */
    private LoginComponentImpl() {

      initialize();
    }

    /**
     * The noOp injectors mean these presenters get everything through their constructors. Nothing
     * is injected into their fields after construction.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Order matters within this method. Each create call takes the current value of the provider
      // field. If a fragment injector were built before its presenter provider was assigned, it
      // would capture null.
      this.registerPresenterProvider =
          RegisterPresenter_Factory.create(
              MembersInjectors.<RegisterPresenter>noOp(), provideAccountManagerProvider);

      this.registerFragmentMembersInjector =
          RegisterFragment_MembersInjector.create(registerPresenterProvider);

      this.loginPresenterProvider =
          LoginPresenter_Factory.create(
              MembersInjectors.<LoginPresenter>noOp(), provideAccountManagerProvider);

      this.loginFragmentMembersInjector =
          LoginFragment_MembersInjector.create(loginPresenterProvider);

      this.facebookLoginPresenterProvider =
          FacebookLoginPresenter_Factory.create(
              MembersInjectors.<FacebookLoginPresenter>noOp(), providePcloudAccountManagerProvider);

      this.facebookLoginFragmentMembersInjector =
          FacebookLoginFragment_MembersInjector.create(facebookLoginPresenterProvider);

      this.facebookRegisterPresenterProvider =
          FacebookRegisterPresenter_Factory.create(
              MembersInjectors.<FacebookRegisterPresenter>noOp(), providePcloudAccountManagerProvider);

      this.facebookRegisterFragmentMembersInjector =
          FacebookRegisterFragment_MembersInjector.create(facebookRegisterPresenterProvider);

      // Password reset uses the generic account manager, the same provider as plain login and
      // registration.
      this.resetPasswordPresenterProvider =
          ResetPasswordPresenter_Factory.create(
              MembersInjectors.<ResetPasswordPresenter>noOp(), provideAccountManagerProvider);

      this.resetPasswordFragmentMembersInjector =
          ResetPasswordFragment_MembersInjector.create(resetPasswordPresenterProvider);
    }

    /**
     * Fills the fragment's injected fields. The fragment must already exist, and its fields are
     * set only when this method is called.
     */
    @Override
    public void inject(RegisterFragment fragment) {
      registerFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(LoginFragment fragment) {
      loginFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FacebookLoginFragment fragment) {
      facebookLoginFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FacebookRegisterFragment fragment) {
      facebookRegisterFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ResetPasswordFragment fragment) {
      resetPasswordFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Holds no state and builds nothing itself. Every call goes straight to an application-level
   * provider.
   */
  private final class TrashComponentImpl implements TrashComponent {
    @Override
    public TrashFolderPresenter getCryptoTrashFolderPresenter() {
      return provideTrashFolderPresenterProvider.get();
    }

    @Override
    public TrashFolderPresenter getTrashFolderPresenter() {
      return provideCryptoTrashFolderPresenterProvider.get();
    }

    @Override
    public TrashPCFileAdapter getTrashAdapter() {
      return provideTrashAdapterProvider.get();
    }
  }

  /**
   * Creates session components tied to this application component instance, since it is an inner
   * class.
   */
  private final class MainUserSessionComponentBuilder implements MainUserSessionComponent.Builder {
    private UserSessionModule userSessionModule;

    @Override
    public MainUserSessionComponent build() {
      // Falls back to a default module because nothing else sets this field. A second build on the
      // same builder reuses the module created by the first.
      if (userSessionModule == null) {
        this.userSessionModule = new UserSessionModule();
      }
      // The builder is passed in whole so the session component can read the module chosen above.
      return new MainUserSessionComponentImpl(this);
    }
  }

  private final class MainUserSessionComponentImpl implements MainUserSessionComponent {
    /**
     * This field has the same name as the application-level user provider. Unqualified uses inside
     * this class and its nested classes resolve to this one.
     */
    private Provider<User> provideUserProvider;

    private Provider<ShareManager> provideShareManagerProvider;

    private Provider<SharesClient> provideSharesClientProvider;

    private MembersInjector<PasscodeLockFragment> passcodeLockFragmentMembersInjector;

    private Provider<LinksManager> provideLinksManagerProvider;

    /**
     * Nested in the session component so it can combine session-level providers, such as the
     * shares client and share manager, with the application-level database, connector and image
     * loader.
     */
    private final class SharesComponentImpl implements SharesComponent {
      private MembersInjector<SharesPagerHolderFragment> sharesPagerHolderFragmentMembersInjector;

      private MembersInjector<MySharesFragment> mySharesFragmentMembersInjector;

      private MembersInjector<InviteToFolderActivity> inviteToFolderActivityMembersInjector;

      private MembersInjector<ManageSharesActivity> manageSharesActivityMembersInjector;

      private MembersInjector<ManageIncomingShareActivity> manageIncomingShareActivityMembersInjector;

      private MembersInjector<PendingShareDialogFragment> pendingShareDialogFragmentMembersInjector;

      /**
       * Each instance runs initialize once and builds its own set of injectors. Creating a second
       * instance does not reuse the first one's injectors.
       */
      private SharesComponentImpl() {

        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // The pager reads shares through the session client and listens for updates on the
        // application-wide subscription streams.
        this.sharesPagerHolderFragmentMembersInjector =
            SharesPagerHolderFragment_MembersInjector.create(
                provideSharesClientProvider, provideSubscriptionStreamProvider);

        this.mySharesFragmentMembersInjector =
            MySharesFragment_MembersInjector.create(
                provideSharesClientProvider, provideDBHelperProvider);

        // The create arguments are positional. Swapping two providers of the same type would still
        // compile, but it would hand the activity the wrong dependency.
        this.inviteToFolderActivityMembersInjector =
            InviteToFolderActivity_MembersInjector.create(
                provideErrorListenerProvider2,
                provideShareManagerProvider,
                businessUsersManagerProvider,
                provideSharesClientProvider,
                provideDBHelperProvider,
                providePCApiConnectorProvider,
                provideImageLoaderProvider);

        // This has the same argument list as the incoming-share injector below. Keep the two in
        // the same order so both activities receive the same database, rating, client and stream
        // providers.
        this.manageSharesActivityMembersInjector =
            ManageSharesActivity_MembersInjector.create(
                provideDBHelperProvider,
                provideRateTheAppControllerProvider,
                provideSharesClientProvider,
                provideSubscriptionStreamProvider);

        this.manageIncomingShareActivityMembersInjector =
            ManageIncomingShareActivity_MembersInjector.create(
                provideDBHelperProvider,
                provideRateTheAppControllerProvider,
                provideSharesClientProvider,
                provideSubscriptionStreamProvider);

        // The pending-share dialog gets the raw access token provider alongside the connector
        // rather than a session object.
        this.pendingShareDialogFragmentMembersInjector =
            PendingShareDialogFragment_MembersInjector.create(
                provideDBHelperProvider, provideAccessTokenProvider, providePCApiConnectorProvider);
      }

      @Override
      public void inject(SharesPagerHolderFragment instance) {
        sharesPagerHolderFragmentMembersInjector.injectMembers(instance);
      }

      @Override
      public void inject(MySharesFragment instance) {
        mySharesFragmentMembersInjector.injectMembers(instance);
      }

      @Override
      public void inject(InviteToFolderActivity activity) {
        inviteToFolderActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(ManageSharesActivity manageSharesActivity) {
        manageSharesActivityMembersInjector.injectMembers(manageSharesActivity);
      }

      @Override
      public void inject(ManageIncomingShareActivity manageSharesActivity) {
        manageIncomingShareActivityMembersInjector.injectMembers(manageSharesActivity);
      }

      @Override
      public void inject(PendingShareDialogFragment dialogFragment) {
        pendingShareDialogFragmentMembersInjector.injectMembers(dialogFragment);
      }
    }

    private final class FileActionsComponentImpl implements FileActionsComponent {
      /**
       * These fields use the raw Provider type, so the factories and injectors they feed are
       * unchecked. That is why initialize suppresses the warning.
       */
      private Provider deleteActionPresenterProvider;

      private MembersInjector<DeleteActionFragment> deleteActionFragmentMembersInjector;

      private Provider cloudEntryPresenterProvider;

      private MembersInjector<ShareActionFragment> shareActionFragmentMembersInjector;

      private Provider downloadActionPresenterProvider;

      private MembersInjector<DownloadActionFragment> downloadActionFragmentMembersInjector;

      private FileActionsComponentImpl() {

        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // All three file-action presenters are built on the same file operations manager provider,
        // so delete, share and download act through one manager source.
        this.deleteActionPresenterProvider =
            DeleteActionPresenter_Factory.create(
                MembersInjectors.noOp(), provideManagerProvider);

        this.deleteActionFragmentMembersInjector =
            DeleteActionFragment_MembersInjector.create(deleteActionPresenterProvider);

        this.cloudEntryPresenterProvider =
            CloudEntryPresenter_Factory.create(
                MembersInjectors.noOp(), provideManagerProvider);

        this.shareActionFragmentMembersInjector =
            ShareActionFragment_MembersInjector.create(cloudEntryPresenterProvider);

        this.downloadActionPresenterProvider =
            DownloadActionPresenter_Factory.create(
                MembersInjectors.noOp(), provideManagerProvider);

        this.downloadActionFragmentMembersInjector =
            DownloadActionFragment_MembersInjector.create(downloadActionPresenterProvider);
      }

      @Override
      public void inject(DeleteActionFragment fragment) {
        deleteActionFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(ShareActionFragment fragment) {
        shareActionFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(DownloadActionFragment fragment) {
        downloadActionFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class LinksComponentImpl implements LinksComponent {
      private MembersInjector<DownloadLinksFragment> downloadLinksFragmentMembersInjector;

      private MembersInjector<LinkDeleteFragment> linkDeleteFragmentMembersInjector;

      private MembersInjector<LinkDetailsTutorialFragment> linkDetailsTutorialFragmentMembersInjector;

      private MembersInjector<DownloadLinkTutorialFragment> downloadLinkTutorialFragmentMembersInjector;

      @Override
      public void inject(DownloadLinksFragment fragment) {
        downloadLinksFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(LinkDeleteFragment fragment) {
        linkDeleteFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(LinkDetailsTutorialFragment fragment) {
        linkDetailsTutorialFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(DownloadLinkTutorialFragment fragment) {
        downloadLinkTutorialFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Builds its own client provider on each instance, because the client is not held at the
     * application level.
     */
    private final class FilePickerComponentImpl implements FilePickerComponent {
      private Provider<DeviceImagesClient> deviceImagesClientProvider;

      private MembersInjector<MultiImagePickerFragment> multiImagePickerFragmentMembersInjector;

      private FilePickerComponentImpl() {

        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // The device image client draws on the application context, the database, the API
        // connector and the event driver. All of these come from the application level, so the
        // client can outlive a single screen.
        this.deviceImagesClientProvider =
            DeviceImagesClient_Factory.create(
                MembersInjectors.<DeviceImagesClient>noOp(),
                provideEventDriverProvider,
                provideDBHelperProvider,
                providePCApiConnectorProvider,
                provideApplicationContextProvider);

        // The picker fragment receives the client through the provider assigned just above. The
        // two assignments must stay in this order.
        this.multiImagePickerFragmentMembersInjector =
            MultiImagePickerFragment_MembersInjector.create(
                provideImageLoaderProvider, deviceImagesClientProvider);
      }

      @Override
      public void inject(MultiImagePickerFragment fragment) {
        multiImagePickerFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Navigation screens reuse injectors held by the application component, except the links
     * tutorial, whose presenter also needs the session links manager.
     */
    private final class MainNavigationComponentImpl implements MainNavigationComponent {
      private Provider<MainLinksTutorialPresenter> mainLinksTutorialPresenterProvider;

      private MembersInjector<MainLinksTutorialFragment> mainLinksTutorialFragmentMembersInjector;

      private MainNavigationComponentImpl() {

        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // The session component's own user provider shadows the application-level one here.
        this.mainLinksTutorialPresenterProvider =
            MainLinksTutorialPresenter_Factory.create(
                MembersInjectors.<MainLinksTutorialPresenter>noOp(),
                provideLinksManagerProvider,
                provideUserSettingsProvider,
                DaggerPCloudApplicationComponent.this.provideUserProvider,
                provideSubscriptionManagerProvider);

        // Must follow the presenter provider assignment, since the injector captures that field's
        // value.
        this.mainLinksTutorialFragmentMembersInjector =
            MainLinksTutorialFragment_MembersInjector.create(mainLinksTutorialPresenterProvider);
      }

      /**
       * This delegates to an injector held by the session component rather than by this
       * subcomponent.
       */
      @Override
      public void inject(PasscodeLockFragment fragment) {
        passcodeLockFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(DefaultNavigationDrawerFragment fragment) {
        defaultNavigationDrawerFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(NavigationDrawerActivity activity) {
        navigationDrawerActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(MainLinksTutorialFragment fragment) {
        mainLinksTutorialFragmentMembersInjector.injectMembers(fragment);
      }
    }
  }
}
