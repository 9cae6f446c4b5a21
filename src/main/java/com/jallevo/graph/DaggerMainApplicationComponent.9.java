package com.jallevo.graph;

import com.jallevo.FavouritesManager;
import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.abstraction.networking.tasks.sharefolder.ShareManager;
import com.jallevo.account.User;
import com.jallevo.account.UserProvider;
import com.jallevo.actioncontrollers.LinksController;
import com.jallevo.appnavigation.DefaultNavigationDrawerFragment;
import com.jallevo.appnavigation.MainLinksTutorialFragment;
import com.jallevo.appnavigation.MainLinksTutorialFragment_MembersInjector;
import com.jallevo.appnavigation.MainLinksTutorialPresenter;
import com.jallevo.appnavigation.MainLinksTutorialPresenter_Factory;
import com.jallevo.appnavigation.MainNavigationComponent;
import com.jallevo.appnavigation.NavigationDrawerActivity;
import com.jallevo.appnavigation.passcode.PasscodeLockFragment;
import com.jallevo.file.FileActionsComponent;
import com.jallevo.file.delete.DeleteActionFragment;
import com.jallevo.file.download.DownloadActionFragment;
import com.jallevo.file.download.ShareActionFragment;
import com.jallevo.library.actioncontrollers.CopyController;
import com.jallevo.library.actioncontrollers.DownloadController;
import com.jallevo.library.clients.user.BusinessUsersManager;
import com.jallevo.library.database.DBHelper;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.library.settings.UserSettings;
import com.jallevo.library.utils.ErrorListener;
import com.jallevo.library.utils.imageloading.ImageLoader;
import com.jallevo.links.LinksActivity;
import com.jallevo.links.LinksActivity_MembersInjector;
import com.jallevo.links.LinksComponent;
import com.jallevo.links.SaveDownloadLinkService;
import com.jallevo.links.SaveDownloadLinkService_MembersInjector;
import com.jallevo.links.actions.LinkDeleteFragment;
import com.jallevo.links.actions.LinkDeleteFragment_MembersInjector;
import com.jallevo.links.actions.LinkDeletePresenter_Factory;
import com.jallevo.links.details.LinkChartFragment;
import com.jallevo.links.details.LinkChartFragment_MembersInjector;
import com.jallevo.links.details.LinkChartPresenter_Factory;
import com.jallevo.links.details.LinkDetailsFragment;
import com.jallevo.links.details.LinkDetailsFragment_MembersInjector;
import com.jallevo.links.details.LinkDetailsPresenter_Factory;
import com.jallevo.links.details.LinkDetailsTutorialFragment;
import com.jallevo.links.details.LinkDetailsTutorialFragment_MembersInjector;
import com.jallevo.links.details.LinkViewersFragment;
import com.jallevo.links.details.LinkViewersFragment_MembersInjector;
import com.jallevo.links.details.LinkViewersPresenter_Factory;
import com.jallevo.links.list.DownloadLinkTutorialFragment;
import com.jallevo.links.list.DownloadLinkTutorialFragment_MembersInjector;
import com.jallevo.links.list.DownloadLinksFragment;
import com.jallevo.links.list.DownloadLinksFragment_MembersInjector;
import com.jallevo.links.list.DownloadLinksPresenter;
import com.jallevo.links.list.DownloadLinksPresenter_Factory;
import com.jallevo.links.list.LinksPagerHolderFragment;
import com.jallevo.links.list.UploadLinksFragment;
import com.jallevo.links.list.UploadLinksFragment_MembersInjector;
import com.jallevo.links.list.UploadLinksPresenter_Factory;
import com.jallevo.links.model.LinksManager;
import com.jallevo.links.share.ShareDownloadLinkFragment;
import com.jallevo.links.share.ShareDownloadLinkFragment_MembersInjector;
import com.jallevo.links.share.ShareDownloadLinkPresenter_Factory;
import com.jallevo.networking.subscribe.SubscriptionManager;
import com.jallevo.networking.subscribe.SubscriptionStreamsProvider;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;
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
 * Application-level component. It holds the app-wide providers and injectors. The subcomponents
 * below are inner classes, so they read these fields directly instead of receiving them as
 * arguments.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  private MembersInjector<DefaultNavigationDrawerFragment> defaultNavigationDrawerFragmentMembersInjector;

  private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

  private Provider<SubscriptionStreamsProvider> provideSubscriptionStreamProvider;

  private Provider<UserSettings> provideUserSettingsProvider;

  private Provider<UserProvider> provideUserProvider;

  private Provider<StatusBarNotifier> provideStatusBarNotifierProvider;

  private Provider<ErrorListener> provideErrorListenerProvider2;

  private Provider<DefaultNavigationDrawerFragment> defaultNavigationDrawerFragmentProvider;

  private Provider<String> provideAccessTokenProvider;

  private Provider<DBHelper> provideDBHelperProvider;

  private Provider<PCApiConnector> providePCApiConnectorProvider;

  private Provider<BusinessUsersManager> businessUsersManagerProvider;

  private Provider<DownloadController> downloadControllerProvider;

  private Provider<FavouritesManager> provideFavouritesManagerProvider;

  private Provider<RateTheAppController> provideRateTheAppControllerProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private MembersInjector<NavigationDrawerActivity> navigationDrawerActivityMembersInjector;

  private Provider<LinksController> getLinksControllerProvider;

  private Provider<CopyController> getCopyControllerProvider;

  /**
   * Session subcomponent. It adds the User, SharesClient, ShareManager and LinksManager providers
   * on top of the application fields. Its own nested subcomponents can see both levels through
   * their enclosing instances.
   */
  private final class MainUserSessionComponentImpl implements MainUserSessionComponent {
    /**
     * This shadows the outer provideUserProvider, which has a different type
     * (Provider<UserProvider>). Nested code that needs the outer field must qualify it with
     * DaggerMainApplicationComponent.this.
     */
    private Provider<User> provideUserProvider;

    private Provider<SharesClient> provideSharesClientProvider;

    private Provider<ShareManager> provideShareManagerProvider;

    private Provider<LinksManager> provideLinksManagerProvider;

    private MembersInjector<PasscodeLockFragment> passcodeLockFragmentMembersInjector;

    private final class LinksComponentImpl implements LinksComponent {
      private MembersInjector<LinksActivity> linksActivityMembersInjector;

      private MembersInjector<SaveDownloadLinkService> saveDownloadLinkServiceMembersInjector;

      /**
       * The presenter providers here are raw types. Passing them to the typed create methods is an
       * unchecked conversion, which the annotation on initialize() suppresses.
       */
      private Provider shareDownloadLinkPresenterProvider;

      private MembersInjector<ShareDownloadLinkFragment> shareDownloadLinkFragmentMembersInjector;

      private Provider linkViewersPresenterProvider;

      private MembersInjector<LinkViewersFragment> linkViewersFragmentMembersInjector;

      private Provider linkDetailsPresenterProvider;

      private MembersInjector<LinkDetailsFragment> linkDetailsFragmentMembersInjector;

      private Provider linkChartPresenterProvider;

      private MembersInjector<LinkChartFragment> linkChartFragmentMembersInjector;

      private Provider uploadLinksPresenterProvider;

      private MembersInjector<UploadLinksFragment> uploadLinksFragmentMembersInjector;

      private Provider<DownloadLinksPresenter> downloadLinksPresenterProvider;

      private MembersInjector<DownloadLinksFragment> downloadLinksFragmentMembersInjector;

      private Provider linkDeletePresenterProvider;

      private MembersInjector<LinkDeleteFragment> linkDeleteFragmentMembersInjector;

      private MembersInjector<LinkDetailsTutorialFragment>
      linkDetailsTutorialFragmentMembersInjector;

      private MembersInjector<DownloadLinkTutorialFragment>
      downloadLinkTutorialFragmentMembersInjector;

      /**
       * Order matters: each injector's create call receives the value a provider field holds at
       * that moment. Every presenter provider must be assigned before the injector that takes it,
       * or the injector is handed null.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        this.linksActivityMembersInjector =
            LinksActivity_MembersInjector.create(
                provideErrorListenerProvider2,
                defaultNavigationDrawerFragmentProvider,
                provideStatusBarNotifierProvider);
        this.saveDownloadLinkServiceMembersInjector =
            SaveDownloadLinkService_MembersInjector.create(provideLinksManagerProvider);
        // The noOp injector means the presenter gets no field injection after it is built. Its
        // only dependency here is the LinksManager provider.
        this.shareDownloadLinkPresenterProvider = ShareDownloadLinkPresenter_Factory.create(
            MembersInjectors.noOp(), provideLinksManagerProvider);
        // The qualifier selects the application-level Provider<UserProvider>, not the session's
        // Provider<User> field of the same name.
        this.shareDownloadLinkFragmentMembersInjector =
            ShareDownloadLinkFragment_MembersInjector.create(
                shareDownloadLinkPresenterProvider,
                DaggerMainApplicationComponent.this.provideUserProvider);
        this.linkViewersPresenterProvider = LinkViewersPresenter_Factory.create(
            MembersInjectors.noOp(), provideLinksManagerProvider);
        this.linkViewersFragmentMembersInjector =
            LinkViewersFragment_MembersInjector.create(linkViewersPresenterProvider);
        this.linkDetailsPresenterProvider = LinkDetailsPresenter_Factory.create(
            MembersInjectors.noOp(), provideLinksManagerProvider);
        this.linkDetailsFragmentMembersInjector =
            LinkDetailsFragment_MembersInjector.create(linkDetailsPresenterProvider);
        this.linkChartPresenterProvider = LinkChartPresenter_Factory.create(
            MembersInjectors.noOp(), provideLinksManagerProvider);
        this.linkChartFragmentMembersInjector =
            LinkChartFragment_MembersInjector.create(linkChartPresenterProvider);
        this.uploadLinksPresenterProvider = UploadLinksPresenter_Factory.create(
            MembersInjectors.noOp(), provideLinksManagerProvider);
        // Arguments are positional and must follow the create method's parameter order. The raw
        // presenter provider can sit in a wrong slot without a compile error, because the
        // unchecked warning is suppressed.
        this.uploadLinksFragmentMembersInjector =
            UploadLinksFragment_MembersInjector.create(
                getCopyControllerProvider,
                getLinksControllerProvider,
                downloadControllerProvider,
                provideFavouritesManagerProvider,
                provideRateTheAppControllerProvider,
                uploadLinksPresenterProvider,
                provideImageLoaderProvider);
        // Unlike its siblings, this presenter provider is typed, so a misplaced argument here is
        // caught at compile time.
        this.downloadLinksPresenterProvider= DownloadLinksPresenter_Factory.create(
            MembersInjectors.noOp(), provideLinksManagerProvider);
        // Same controller, favourites, rating and image providers as the upload list. This list
        // also takes user settings and the application-level UserProvider, appended after the
        // image loader.
        this.downloadLinksFragmentMembersInjector =
            DownloadLinksFragment_MembersInjector.create(
                getCopyControllerProvider,
                getLinksControllerProvider,
                downloadControllerProvider,
                provideFavouritesManagerProvider,
                provideRateTheAppControllerProvider,
                downloadLinksPresenterProvider,
                provideImageLoaderProvider,
                provideUserSettingsProvider, DaggerMainApplicationComponent.this.provideUserProvider);
        this.linkDeletePresenterProvider = LinkDeletePresenter_Factory.create(
            MembersInjectors.noOp(), provideLinksManagerProvider);
        this.linkDeleteFragmentMembersInjector =
            LinkDeleteFragment_MembersInjector.create(linkDeletePresenterProvider);
        // Both tutorial fragments take only settings and the application-level UserProvider.
        // Nothing session-specific is injected into them.
        this.linkDetailsTutorialFragmentMembersInjector =
            LinkDetailsTutorialFragment_MembersInjector.create(
                provideUserSettingsProvider, DaggerMainApplicationComponent.this.provideUserProvider);
        this.downloadLinkTutorialFragmentMembersInjector =
            DownloadLinkTutorialFragment_MembersInjector.create(
                provideUserSettingsProvider, DaggerMainApplicationComponent.this.provideUserProvider);
      }

      @Override
      public void inject(UploadLinksFragment uploadLinksFragment) {
        uploadLinksFragmentMembersInjector.injectMembers(uploadLinksFragment);
      }

      @Override
      public void inject(SaveDownloadLinkService saveDownloadLinkService) {
        saveDownloadLinkServiceMembersInjector.injectMembers(saveDownloadLinkService);
      }

      @Override
      public void inject(LinksActivity linksActivity) {
        linksActivityMembersInjector.injectMembers(linksActivity);
      }

      /**
       * This fragment has nothing to inject. The no-op injector keeps the call valid, so callers
       * can treat every links screen the same way.
       */
      @Override
      public void inject(LinksPagerHolderFragment linksPagerHolderFragment) {
        MembersInjectors.<LinksPagerHolderFragment>noOp().injectMembers(linksPagerHolderFragment);
      }

      @Override
      public void inject(DownloadLinksFragment downloadLinksFragment) {
        downloadLinksFragmentMembersInjector.injectMembers(downloadLinksFragment);
      }

      @Override
      public void inject(LinkDetailsFragment linkDetailsFragment) {
        linkDetailsFragmentMembersInjector.injectMembers(linkDetailsFragment);
      }

      @Override
      public void inject(LinkChartFragment linkChartFragment) {
        linkChartFragmentMembersInjector.injectMembers(linkChartFragment);
      }

      @Override
      public void inject(LinkViewersFragment linkViewersFragment) {
        linkViewersFragmentMembersInjector.injectMembers(linkViewersFragment);
      }

      @Override
      public void inject(ShareDownloadLinkFragment shareDownloadLinkFragment) {
        shareDownloadLinkFragmentMembersInjector.injectMembers(shareDownloadLinkFragment);
      }

      @Override
      public void inject(LinkDeleteFragment linkDeleteFragment) {
        linkDeleteFragmentMembersInjector.injectMembers(linkDeleteFragment);
      }

      @Override
      public void inject(LinkDetailsTutorialFragment linkDetailsTutorialFragment) {
        linkDetailsTutorialFragmentMembersInjector.injectMembers(linkDetailsTutorialFragment);
      }

      @Override
      public void inject(DownloadLinkTutorialFragment downloadLinkTutorialFragment) {
        downloadLinkTutorialFragmentMembersInjector.injectMembers(downloadLinkTutorialFragment);
      }
    }

    /**
     * Share screens mix session-level providers (shares client, share manager) with
     * application-level ones (DB helper, API connector, image loader, subscription streams). Both
     * are reached through the enclosing instances.
     */
    private final class SharesComponentImpl implements SharesComponent {
      private MembersInjector<SharesPagerHolderFragment> sharesPagerHolderFragmentMembersInjector;

      private MembersInjector<MySharesFragment> mySharesFragmentMembersInjector;

      private MembersInjector<InviteToFolderActivity> inviteToFolderActivityMembersInjector;

      private MembersInjector<ManageSharesActivity> manageSharesActivityMembersInjector;

      private MembersInjector<ManageIncomingShareActivity> manageIncomingShareActivityMembersInjector;

      private MembersInjector<PendingShareDialogFragment> pendingShareDialogFragmentMembersInjector;

      /**
       * All injector fields are filled once, per subcomponent instance, before any inject call can
       * run. The inject methods dereference them without null checks.
       */
      private SharesComponentImpl() {
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.sharesPagerHolderFragmentMembersInjector = SharesPagerHolderFragment_MembersInjector
            .create(provideSharesClientProvider, provideSubscriptionStreamProvider);
        this.mySharesFragmentMembersInjector = MySharesFragment_MembersInjector.create(
            provideSharesClientProvider, provideDBHelperProvider);
        // Seven providers in a fixed positional order. The error listener and the share manager
        // lead, and the image loader is last.
        this.inviteToFolderActivityMembersInjector = InviteToFolderActivity_MembersInjector
            .create(provideErrorListenerProvider2, provideShareManagerProvider,
             businessUsersManagerProvider,provideSharesClientProvider, provideDBHelperProvider,
                providePCApiConnectorProvider,provideImageLoaderProvider);
        this.manageSharesActivityMembersInjector = ManageSharesActivity_MembersInjector
            .create(provideDBHelperProvider, provideRateTheAppControllerProvider,
                provideSharesClientProvider, provideSubscriptionStreamProvider);
        // Takes exactly the same four providers, in the same order, as the outgoing-shares
        // activity above.
        this.manageIncomingShareActivityMembersInjector = ManageIncomingShareActivity_MembersInjector
            .create(provideDBHelperProvider, provideRateTheAppControllerProvider,
                provideSharesClientProvider, provideSubscriptionStreamProvider);
        // The access token is supplied as a Provider<String>. The fragment receives whatever value
        // that provider yields at injection time.
        this.pendingShareDialogFragmentMembersInjector =
            PendingShareDialogFragment_MembersInjector.create(
                provideDBHelperProvider,
                provideAccessTokenProvider,
                providePCApiConnectorProvider);
      }

      @Override
      public void inject(SharesPagerHolderFragment sharesPagerHolderFragment) {
        sharesPagerHolderFragmentMembersInjector.injectMembers(sharesPagerHolderFragment);
      }

      @Override
      public void inject(MySharesFragment mySharesFragment) {
        mySharesFragmentMembersInjector.injectMembers(mySharesFragment);
      }

      @Override
      public void inject(InviteToFolderActivity inviteToFolderActivity) {
        inviteToFolderActivityMembersInjector.injectMembers(inviteToFolderActivity);
      }

      @Override
      public void inject(ManageSharesActivity manageSharesActivity) {
        manageSharesActivityMembersInjector.injectMembers(manageSharesActivity);
      }

      @Override
      public void inject(ManageIncomingShareActivity manageShareActivity) {
        manageIncomingShareActivityMembersInjector.injectMembers(manageShareActivity);
      }

      @Override
      public void inject(PendingShareDialogFragment pendingShareDialogFragment) {
        pendingShareDialogFragmentMembersInjector.injectMembers(pendingShareDialogFragment);
      }
    }

    /**
     * Navigation subcomponent. Only the links tutorial gets injectors of its own. The other
     * screens reuse injectors held by the session or application component.
     */
    private final class MainNavigationComponentImpl implements MainNavigationComponent {
      private Provider<MainLinksTutorialPresenter> mainLinksTutorialPresenterProvider;

      private MembersInjector<MainLinksTutorialFragment> mainLinksTutorialFragmentMembersInjector;

      private MainNavigationComponentImpl() {
        initialize();
      }

      private void initialize() {
        // The explicit type argument pins the no-op injector to MainLinksTutorialPresenter. All
        // other dependencies come through the four providers that follow.
        this.mainLinksTutorialPresenterProvider = MainLinksTutorialPresenter_Factory.create(
            MembersInjectors.<MainLinksTutorialPresenter>noOp(), provideLinksManagerProvider,
            provideUserSettingsProvider, DaggerMainApplicationComponent.this.provideUserProvider,
            provideSubscriptionManagerProvider);
        this.mainLinksTutorialFragmentMembersInjector = MainLinksTutorialFragment_MembersInjector
            .create(mainLinksTutorialPresenterProvider);
      }

      /**
       * This delegates to the injector held by the enclosing session component. The passcode
       * fragment therefore gets the same wiring whether it is injected here or at session level.
       */
      @Override
      public void inject(PasscodeLockFragment passcodeLockFragment) {
        MainUserSessionComponentImpl.this.passcodeLockFragmentMembersInjector
            .injectMembers(passcodeLockFragment);
      }

      /**
       * Uses the application-level injector, so this fragment receives only application-wide
       * dependencies.
       */
      @Override
      public void inject(DefaultNavigationDrawerFragment defaultNavigationDrawerFragment) {
        defaultNavigationDrawerFragmentMembersInjector.injectMembers(defaultNavigationDrawerFragment);
      }

      /**
       * Also an application-level injector, shared with any other component that injects this
       * activity.
       */
      @Override
      public void inject(NavigationDrawerActivity navigationDrawerActivity) {
        navigationDrawerActivityMembersInjector.injectMembers(navigationDrawerActivity);
      }

      @Override
      public void inject(MainLinksTutorialFragment mainLinksTutorialFragment) {
        mainLinksTutorialFragmentMembersInjector.injectMembers(mainLinksTutorialFragment);
      }
    }

    /**
     * File action subcomponent. Its presenter providers are raw types, like those in the links
     * component.
     */
    private final class FileActionsComponentImpl implements FileActionsComponent {
      private Provider downloadActionPresenterProvider;

      private MembersInjector<DownloadActionFragment> downloadActionFragmentMembersInjector;

      private MembersInjector<ShareActionFragment> shareActionFragmentMembersInjector;

      private Provider deleteActionPresenterProvider;

      private MembersInjector<DeleteActionFragment> deleteActionFragmentMembersInjector;

      private Provider cloudEntryPresenterProvider;

      /**
       * The injectors are prepared at construction, before any fragment is injected.
       */
      private FileActionsComponentImpl() {
        initialize();
      }

    }
  }
}
