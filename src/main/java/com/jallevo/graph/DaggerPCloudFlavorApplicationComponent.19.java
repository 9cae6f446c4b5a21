package com.jallevo.graph;

import com.jallevo.BaseActivity_MembersInjector;
import com.jallevo.account.UserProvider;
import com.jallevo.account.UserSessionModule;
import com.jallevo.appnavigation.DefaultNavigationDrawerFragment;
import com.jallevo.appnavigation.DefaultNavigationDrawerFragment_Factory;
import com.jallevo.appnavigation.DefaultNavigationDrawerFragment_MembersInjector;
import com.jallevo.appnavigation.MainLinksTutorialFragment;
import com.jallevo.appnavigation.MainLinksTutorialFragment_MembersInjector;
import com.jallevo.appnavigation.MainLinksTutorialPresenter_Factory;
import com.jallevo.appnavigation.MainNavigationComponent;
import com.jallevo.appnavigation.NavigationDrawerActivity;
import com.jallevo.appnavigation.NavigationDrawerActivity_MembersInjector;
import com.jallevo.appnavigation.passcode.ApplicationLockManager;
import com.jallevo.appnavigation.passcode.PasscodeLockFragment;
import com.jallevo.appnavigation.passcode.PasscodeLockFragment_MembersInjector;
import com.jallevo.initialsync.InitialSyncComponent;
import com.jallevo.initialsync.InitialSyncFailedDialogFragment;
import com.jallevo.initialsync.InitialSyncFailedDialogFragment_MembersInjector;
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
import com.jallevo.links.list.DownloadLinksAdapter_Factory;
import com.jallevo.links.list.DownloadLinksFragment;
import com.jallevo.links.list.DownloadLinksFragment_MembersInjector;
import com.jallevo.links.list.DownloadLinksPresenter_Factory;
import com.jallevo.links.list.LinksFragment_MembersInjector;
import com.jallevo.links.list.LinksPagerHolderFragment;
import com.jallevo.links.list.UploadLinksAdapter_Factory;
import com.jallevo.links.list.UploadLinksFragment;
import com.jallevo.links.list.UploadLinksFragment_MembersInjector;
import com.jallevo.links.list.UploadLinksPresenter_Factory;
import com.jallevo.links.model.LinksManager;
import com.jallevo.links.share.ShareDownloadLinkFragment;
import com.jallevo.links.share.ShareDownloadLinkFragment_MembersInjector;
import com.jallevo.links.share.ShareDownloadLinkPresenter_Factory;
import com.jallevo.navigation.rendering.SearchableRowRenderer_Factory;
import com.jallevo.networking.serialization.SerializationModule;
import com.jallevo.networking.subscribe.PCNotificationManager;
import com.jallevo.networking.subscribe.SubscriptionManager;
import com.jallevo.networking.subscribe.handlers.PcloudSubscribeHandlersModule;
import com.jallevo.payments.api.PaymentsApiModule;
import com.jallevo.pushmessages.handlers.PushNotificationsModule;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarModule;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;
import com.jallevo.pushmessages.models.PushMessageModule;
import com.jallevo.settings.ScreenChecks;
import com.jallevo.utils.ErrorListener;
import com.jallevo.utils.imageloading.ImageLoader;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPCloudFlavorApplicationComponent implements PCloudFlavorApplicationComponent {
  /**
   * Held on the application component and shared by every session component built from it.
   */
  private Provider<StatusBarNotifier> provideStatusBarNotifierProvider;

  /**
   * An inner, non-static class, so it can read application-level providers such as
   * provideStatusBarNotifierProvider. Each instance is tied to the application component that
   * created it.
   */
  private final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    private Provider<ErrorListener> provideErrorListenerProvider2;

    private Provider<UserProvider> provideUserProvider;

    private Provider<LinksManager> provideLinksManagerProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<ScreenChecks> provideScreenChecksProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private SearchableRowRenderer_Factory searchableRowRendererProvider;

    private Provider<PCNotificationManager> provideNotificationManagerProvider;

    private DefaultNavigationDrawerFragment_Factory defaultNavigationDrawerFragmentProvider;

    private Provider<ApplicationLockManager> provideApplicationLockManagerProvider;

    /**
     * An inner class of the session component. It reads the session's subscription manager
     * provider and cannot outlive that session component.
     */
    private final class InitialSyncComponentImpl implements InitialSyncComponent {

      private InitialSyncFailedDialogFragment injectInitialSyncFailedDialogFragment(InitialSyncFailedDialogFragment instance) {
        InitialSyncFailedDialogFragment_MembersInjector.injectSubscriptionManager(instance, provideSubscriptionManagerProvider.get());
        return instance;
      }
    }

    /**
     * An inner class of the session component. Every provider it uses comes from the enclosing
     * session.
     */
    private final class MainNavigationComponentImpl implements MainNavigationComponent {
      private MainLinksTutorialPresenter_Factory mainLinksTutorialPresenterProvider;

      private MainNavigationComponentImpl() {
        initialize();
      }

      private void initialize() {
          // This reads the enclosing session component's provider fields when the subcomponent is
          // constructed. Later reassignment of those fields is not seen by this factory.
          this.mainLinksTutorialPresenterProvider = MainLinksTutorialPresenter_Factory.create(provideLinksManagerProvider, provideScreenChecksProvider, provideSubscriptionManagerProvider);
      }

      @Override
      public void inject(PasscodeLockFragment passcodeLockFragment) {
        injectPasscodeLockFragment(passcodeLockFragment);
      }

      @Override
      public void inject(DefaultNavigationDrawerFragment defaultNavigationDrawerFragment) {
        injectDefaultNavigationDrawerFragment(defaultNavigationDrawerFragment);
      }

      @Override
      public void inject(NavigationDrawerActivity navigationDrawerActivity) {
        // Delegates to the session component's own injector. A NavigationDrawerActivity is filled
        // the same way whether it is injected here or at session level.
        GooglePlayUserSessionComponentImpl.this.injectNavigationDrawerActivity(navigationDrawerActivity);
      }

      @Override
      public void inject(MainLinksTutorialFragment mainLinksTutorialFragment) {
        injectMainLinksTutorialFragment(mainLinksTutorialFragment);
      }

      private PasscodeLockFragment injectPasscodeLockFragment(PasscodeLockFragment instance) {
        PasscodeLockFragment_MembersInjector.injectApplicationLockManager(instance, provideApplicationLockManagerProvider.get());
        return instance;
      }

      private DefaultNavigationDrawerFragment injectDefaultNavigationDrawerFragment(DefaultNavigationDrawerFragment instance) {
        DefaultNavigationDrawerFragment_MembersInjector.injectUserProvider(instance, provideUserProvider.get());
        DefaultNavigationDrawerFragment_MembersInjector.injectNotificationManager(instance, provideNotificationManagerProvider.get());
        return instance;
      }

      private MainLinksTutorialFragment injectMainLinksTutorialFragment(MainLinksTutorialFragment instance) {
        // The factory itself is handed over, not a presenter. Each get() on it builds a new
        // presenter from the three providers captured in initialize().
        MainLinksTutorialFragment_MembersInjector.injectProvider(instance, mainLinksTutorialPresenterProvider);
        return instance;
      }
    }

    /**
     * An inner class of the session component. Its factories are built once in the constructor
     * from the session's providers.
     */
    private final class LinksComponentImpl implements LinksComponent {
      private ShareDownloadLinkPresenter_Factory shareDownloadLinkPresenterProvider;

      private LinkViewersPresenter_Factory linkViewersPresenterProvider;

      private LinkDetailsPresenter_Factory linkDetailsPresenterProvider;

      private LinkChartPresenter_Factory linkChartPresenterProvider;

      private UploadLinksAdapter_Factory uploadLinksAdapterProvider;

      private UploadLinksPresenter_Factory uploadLinksPresenterProvider;

      private DownloadLinksAdapter_Factory downloadLinksAdapterProvider;

      private DownloadLinksPresenter_Factory downloadLinksPresenterProvider;

      private LinkDeletePresenter_Factory linkDeletePresenterProvider;

      private LinksComponentImpl() {
        initialize();
      }

      private void initialize() {
          // All presenter factories share the session's LinksManager provider. Whether they see
          // one manager or several depends on how that provider is scoped, not on these factories.
          this.shareDownloadLinkPresenterProvider = ShareDownloadLinkPresenter_Factory.create(provideLinksManagerProvider);
      this.linkViewersPresenterProvider = LinkViewersPresenter_Factory.create(provideLinksManagerProvider);
      this.linkDetailsPresenterProvider = LinkDetailsPresenter_Factory.create(provideLinksManagerProvider);
      this.linkChartPresenterProvider = LinkChartPresenter_Factory.create(provideLinksManagerProvider);
      // The upload and download adapters use the same image loader provider and the same row
      // renderer factory. A change to either affects both lists.
      this.uploadLinksAdapterProvider = UploadLinksAdapter_Factory.create(provideImageLoaderProvider, searchableRowRendererProvider);
      this.uploadLinksPresenterProvider = UploadLinksPresenter_Factory.create(provideLinksManagerProvider);
      this.downloadLinksAdapterProvider = DownloadLinksAdapter_Factory.create(provideImageLoaderProvider, searchableRowRendererProvider);
      this.downloadLinksPresenterProvider = DownloadLinksPresenter_Factory.create(provideLinksManagerProvider);
      this.linkDeletePresenterProvider = LinkDeletePresenter_Factory.create(provideLinksManagerProvider);
      }

      @Override
      public void inject(LinksActivity linksActivity) {
        injectLinksActivity(linksActivity);
      }

      /**
       * Performs no injection. Calling it leaves the fragment unchanged.
       */
      @Override
      public void inject(LinksPagerHolderFragment linksPagerHolderFragment) {
      }

      @Override
      public void inject(SaveDownloadLinkService saveDownloadLinkService) {
        injectSaveDownloadLinkService(saveDownloadLinkService);
      }

      @Override
      public void inject(ShareDownloadLinkFragment shareDownloadLinkFragment) {
        injectShareDownloadLinkFragment(shareDownloadLinkFragment);
      }

      @Override
      public void inject(LinkViewersFragment linkViewersFragment) {
        injectLinkViewersFragment(linkViewersFragment);
      }

      @Override
      public void inject(LinkDetailsFragment linkDetailsFragment) {
        injectLinkDetailsFragment(linkDetailsFragment);
      }

      @Override
      public void inject(LinkChartFragment linkChartFragment) {
        injectLinkChartFragment(linkChartFragment);
      }

      @Override
      public void inject(UploadLinksFragment uploadLinksFragment) {
        injectUploadLinksFragment(uploadLinksFragment);
      }

      @Override
      public void inject(DownloadLinksFragment downloadLinksFragment) {
        injectDownloadLinksFragment(downloadLinksFragment);
      }

      @Override
      public void inject(LinkDeleteFragment linkDeleteFragment) {
        injectLinkDeleteFragment(linkDeleteFragment);
      }

      @Override
      public void inject(LinkDetailsTutorialFragment linkDetailsTutorialFragment) {
        injectLinkDetailsTutorialFragment(linkDetailsTutorialFragment);
      }

      @Override
      public void inject(DownloadLinkTutorialFragment downloadLinkTutorialFragment) {
        injectDownloadLinkTutorialFragment(downloadLinkTutorialFragment);
      }

      private LinksActivity injectLinksActivity(LinksActivity instance) {
        // Members are set from the most general type to the most specific: BaseActivity, then
        // NavigationDrawerActivity, then LinksActivity.
        BaseActivity_MembersInjector.injectErrorListener(instance, provideErrorListenerProvider2.get());
        // The drawer fragment factory is passed as a Provider. The activity gets a new
        // DefaultNavigationDrawerFragment on each get() rather than one shared instance.
        NavigationDrawerActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, defaultNavigationDrawerFragmentProvider);
        // The status bar notifier comes from the application component. All session components
        // share that provider.
        LinksActivity_MembersInjector.injectStatusBarNotifier(instance, provideStatusBarNotifierProvider.get());
        return instance;
      }

      private SaveDownloadLinkService injectSaveDownloadLinkService(SaveDownloadLinkService instance) {
        // The LinksManager provider is wrapped in DoubleCheck.lazy, so it is resolved only on the
        // service's first Lazy.get(). That first result is then reused for the life of this
        // service instance.
        SaveDownloadLinkService_MembersInjector.injectManagerProvider(instance, DoubleCheck.lazy(provideLinksManagerProvider));
        return instance;
      }

      private ShareDownloadLinkFragment injectShareDownloadLinkFragment(ShareDownloadLinkFragment instance) {
        ShareDownloadLinkFragment_MembersInjector.injectProvider(instance, shareDownloadLinkPresenterProvider);
        ShareDownloadLinkFragment_MembersInjector.injectUserProvider(instance, provideUserProvider.get());
        return instance;
      }

      private LinkViewersFragment injectLinkViewersFragment(LinkViewersFragment instance) {
        LinkViewersFragment_MembersInjector.injectProvider(instance, linkViewersPresenterProvider);
        return instance;
      }

      private LinkDetailsFragment injectLinkDetailsFragment(LinkDetailsFragment instance) {
        LinkDetailsFragment_MembersInjector.injectPresenterProvider(instance, linkDetailsPresenterProvider);
        return instance;
      }

      private LinkChartFragment injectLinkChartFragment(LinkChartFragment instance) {
        LinkChartFragment_MembersInjector.injectPresenterProvider(instance, linkChartPresenterProvider);
        return instance;
      }

      private UploadLinksFragment injectUploadLinksFragment(UploadLinksFragment instance) {
        // The actions builder is requested from the enclosing session component on every
        // injection. It is not held in a field here.
        LinksFragment_MembersInjector.injectActionsBuilder(instance, GooglePlayUserSessionComponentImpl.this.getBuilder());
        UploadLinksFragment_MembersInjector.injectAdapterProvider(instance, uploadLinksAdapterProvider);
        UploadLinksFragment_MembersInjector.injectPresenterProvider(instance, uploadLinksPresenterProvider);
        // The image loader is resolved once, at injection time. The fragment keeps that instance,
        // not the provider.
        UploadLinksFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        return instance;
      }

      private DownloadLinksFragment injectDownloadLinksFragment(DownloadLinksFragment instance) {
        LinksFragment_MembersInjector.injectActionsBuilder(instance, GooglePlayUserSessionComponentImpl.this.getBuilder());
        DownloadLinksFragment_MembersInjector.injectAdapterProvider(instance, downloadLinksAdapterProvider);
        DownloadLinksFragment_MembersInjector.injectPresenterProvider(instance, downloadLinksPresenterProvider);
        // ScreenChecks is delivered through the member the injector calls userSettings.
        DownloadLinksFragment_MembersInjector.injectUserSettings(instance, provideScreenChecksProvider.get());
        return instance;
      }

      private LinkDeleteFragment injectLinkDeleteFragment(LinkDeleteFragment instance) {
        LinkDeleteFragment_MembersInjector.injectPresenterProvider(instance, linkDeletePresenterProvider);
        return instance;
      }

      private LinkDetailsTutorialFragment injectLinkDetailsTutorialFragment(LinkDetailsTutorialFragment instance) {
        LinkDetailsTutorialFragment_MembersInjector.injectUserSettings(instance, provideScreenChecksProvider.get());
        return instance;
      }

      private DownloadLinkTutorialFragment injectDownloadLinkTutorialFragment(DownloadLinkTutorialFragment instance) {
        DownloadLinkTutorialFragment_MembersInjector.injectUserSettings(instance, provideScreenChecksProvider.get());
        return instance;
      }
    }
  }

  private final class GooglePlayUserSessionComponentBuilder implements GooglePlayUserSessionComponent.Builder {
    private UserSessionModule userSessionModule;

    private PcloudSubscribeHandlersModule pcloudSubscribeHandlersModule;

    private PaymentsApiModule paymentsApiModule;

    @Override
    public GooglePlayUserSessionComponentBuilder userSessionModule(UserSessionModule userSessionModule) {
      // checkNotNull throws NullPointerException on null, so this field can never be set to null.
      // The check in build() only catches the setter never being called.
      this.userSessionModule = Preconditions.checkNotNull(userSessionModule);
      return this;
    }

    @Override
    public GooglePlayUserSessionComponent build() {
      if (userSessionModule == null) {
        throw new IllegalStateException(UserSessionModule.class.getCanonicalName() + " must be set");
      }
      if (pcloudSubscribeHandlersModule == null) {
        this.pcloudSubscribeHandlersModule = new PcloudSubscribeHandlersModule();
      }
      if (paymentsApiModule == null) {
        this.paymentsApiModule = new PaymentsApiModule();
      }
      // The builder is passed whole to the session component, which reads the modules from it.
      return new GooglePlayUserSessionComponentImpl(this);
    }
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private SerializationModule serializationModule;

    private Builder() {
    }

    /**
     * ApplicationModule is required. SerializationModule falls back to a default instance when
     * none was supplied.
     */
    public PCloudFlavorApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (serializationModule == null) {
        // Skipped when serializationModule() was called, because that setter rejects null.
        this.serializationModule = new SerializationModule();
      }
      return new DaggerPCloudFlavorApplicationComponent(this);
    }

    /**
     * The module is null-checked and then discarded. A non-null argument has no effect on the
     * component, while null still throws.
     */
    @Deprecated
    public Builder pushNotificationsModule(PushNotificationsModule pushNotificationsModule) {
      Preconditions.checkNotNull(pushNotificationsModule);
      return this;
    }

    /**
     * Same as pushNotificationsModule: only the null check runs, and the module is not kept.
     */
    @Deprecated
    public Builder statusBarModule(StatusBarModule statusBarModule) {
      Preconditions.checkNotNull(statusBarModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder serializationModule(SerializationModule serializationModule) {
      this.serializationModule = Preconditions.checkNotNull(serializationModule);
      return this;
    }

    /**
     * Same as the other deprecated setters: null throws, and any other value is ignored.
     */
    @Deprecated
    public Builder pushMessageModule(PushMessageModule pushMessageModule) {
      Preconditions.checkNotNull(pushMessageModule);
      return this;
    }
  }
}
