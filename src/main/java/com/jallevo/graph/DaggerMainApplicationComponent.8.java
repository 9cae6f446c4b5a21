package com.jallevo.graph;

import com.jallevo.account.AccountManager;
import com.jallevo.account.User;
import com.jallevo.account.UserProvider;
import com.jallevo.actioncontrollers.LinksController;
import com.jallevo.appnavigation.DefaultNavigationDrawerFragment;
import com.jallevo.flavors.UserNameViewModel;
import com.jallevo.initialsync.ApologyDialogFragment;
import com.jallevo.initialsync.ApologyDialogFragment_MembersInjector;
import com.jallevo.initialsync.InitialSyncComponent;
import com.jallevo.initialsync.InitialSyncFailedDialogFragment;
import com.jallevo.initialsync.InitialSyncFailedDialogFragment_MembersInjector;
import com.jallevo.initialsync.InitialSyncFragment;
import com.jallevo.initialsync.InitialSyncFragment_MembersInjector;
import com.jallevo.initialsync.InitialSyncPresenter;
import com.jallevo.initialsync.InitialSyncPresenter_Factory;
import com.jallevo.initialsync.NoInternetDialogFragment;
import com.jallevo.initialsync.NoInternetDialogFragment_MembersInjector;
import com.jallevo.library.actioncontrollers.CopyController;
import com.jallevo.library.actioncontrollers.UploadController;
import com.jallevo.library.networking.task.BackgroundTasksManager2;
import com.jallevo.library.utils.ErrorListener;
import com.jallevo.library.utils.imageloading.ImageLoader;
import com.jallevo.links.LinksActivity;
import com.jallevo.links.LinksComponent;
import com.jallevo.links.SaveDownloadLinkService;
import com.jallevo.links.actions.LinkDeleteFragment;
import com.jallevo.links.details.LinkChartFragment;
import com.jallevo.links.details.LinkDetailsFragment;
import com.jallevo.links.details.LinkDetailsTutorialFragment;
import com.jallevo.links.details.LinkViewersFragment;
import com.jallevo.links.list.DownloadLinkTutorialFragment;
import com.jallevo.links.list.DownloadLinksFragment;
import com.jallevo.links.list.DownloadLinksPresenter;
import com.jallevo.links.list.UploadLinksFragment;
import com.jallevo.links.share.ShareDownloadLinkFragment;
import com.jallevo.networking.subscribe.SubscriptionManager;
import com.jallevo.photos.PhotosComponent;
import com.jallevo.photos.model.PhotosSearchProvider;
import com.jallevo.photos.ui.base.PhotosDisplayPresenter;
import com.jallevo.photos.ui.gallery.DetailedPhotoLoader;
import com.jallevo.photos.ui.gallery.PhotoDetailsFragment;
import com.jallevo.photos.ui.gallery.PhotoDetailsFragment_MembersInjector;
import com.jallevo.photos.ui.gallery.PhotoDetailsPresenter;
import com.jallevo.photos.ui.gallery.PhotoDetailsPresenter_Factory;
import com.jallevo.photos.ui.gallery.PhotoDetailsView;
import com.jallevo.photos.ui.gallery.PhotosDisplayView;
import com.jallevo.photos.ui.gallery.PhotosGalleryFragment;
import com.jallevo.photos.ui.gallery.PhotosGalleryFragment_MembersInjector;
import com.jallevo.photos.ui.gallery.PhotosPreviewFragment;
import com.jallevo.photos.ui.gallery.PhotosPreviewFragment_MembersInjector;
import com.jallevo.photos.ui.gallery.grid.PhotosGridFragment;
import com.jallevo.photos.ui.gallery.grid.PhotosGridFragment_MembersInjector;
import com.jallevo.photos.ui.people.PeopleGridFragment;
import com.jallevo.photos.ui.people.PeopleGridFragment_MembersInjector;
import com.jallevo.photos.ui.people.PeopleGridPresenter;
import com.jallevo.photos.ui.people.PeopleGridPresenter_Factory;
import com.jallevo.photos.ui.search.PhotosSearchFragment;
import com.jallevo.photos.ui.search.PhotosSearchFragment_MembersInjector;
import com.jallevo.photos.ui.search.PhotosSearchPresenter;
import com.jallevo.photos.ui.search.PhotosSearchPresenter_Factory;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;
import com.jallevo.rate.RateTheAppController;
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
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  private Provider<ErrorListener> provideErrorListenerProvider2;

  private Provider<DefaultNavigationDrawerFragment> defaultNavigationDrawerFragmentProvider;

  private Provider<StatusBarNotifier> provideStatusBarNotifierProvider;

  /**
   * Session-level component, nested inside the application component so that its own subcomponents
   * can read the application-wide providers through DaggerMainApplicationComponent.this. It
   * declares a provideUserProvider of type Provider<User>, which has the same name as the outer
   * Provider<UserProvider> field.
   */
  private final class MainUserSessionComponentImpl implements MainUserSessionComponent {
    private Provider<User> provideUserProvider;

    private final class SharedFoldersActivitySubcomponentBuilder
        extends SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent.Builder {
      private SharedFoldersActivity seedInstance;

      @Override
      public SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent build() {
        // seedInstance(...) already rejects null, so this check only fires when the builder is
        // built without seedInstance ever being called.
        if (seedInstance == null) {
          throw new IllegalStateException(
              SharedFoldersActivity.class.getCanonicalName() + " must be set");
        }
        return new SharedFoldersActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SharedFoldersActivity seedInstance) {
        // Preconditions.checkNotNull throws NullPointerException on null, so a null activity is
        // refused here rather than at build time.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class SharedFoldersActivitySubcomponentImpl
        implements
            SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent {
      private MembersInjector<SharedFoldersActivity> sharedFoldersActivityMembersInjector;

      /**
       * The assert only runs when JVM assertions are enabled. Otherwise a null builder is not
       * caught here, and initialize ignores the builder anyway.
       */
      private SharedFoldersActivitySubcomponentImpl(SharedFoldersActivitySubcomponentBuilder
          builder) {
        assert builder != null;
        initialize(builder);
      }

      /**
       * The injector draws only on application-wide providers. The seeded activity itself takes no
       * part in the wiring.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final SharedFoldersActivitySubcomponentBuilder builder) {
        this.sharedFoldersActivityMembersInjector = SharedFoldersActivity_MembersInjector.create(
            DaggerMainApplicationComponent.this.provideErrorListenerProvider2,
            DaggerMainApplicationComponent.this.defaultNavigationDrawerFragmentProvider,
            DaggerMainApplicationComponent.this.provideStatusBarNotifierProvider);
      }

      @Override
      public void inject(SharedFoldersActivity arg0) {
        sharedFoldersActivityMembersInjector.injectMembers(arg0);
      }
    }

    private final class BackgroundTasksComponentImpl implements BackgroundTasksComponent {

      /**
       * Wiring happens eagerly in the constructor. The outer provider fields are read at this
       * moment, so they must already be assigned before this component is created. A later
       * reassignment of an outer field is not seen by injectors built here.
       */
      private BackgroundTasksComponentImpl() {
        initialize();
      }

      private Provider activeTasksPresenterProvider;

      private MembersInjector<TasksFragment> tasksFragmentMembersInjector;

      private MembersInjector<TaskMonitorPagerFragment> taskMonitorPagerFragmentMembersInjector;

      @SuppressWarnings("unchecked")
      private void initialize() {
        // The no-op members injector means the presenter gets nothing beyond its constructor
        // argument. This provider must be set before tasksFragmentMembersInjector, which consumes
        // it.
        this.activeTasksPresenterProvider =
            ActiveTasksPresenter_Factory.create(
                MembersInjectors.noOp(),
                DaggerMainApplicationComponent.this.provideBackgroundTasksManagerProvider);
        this.tasksFragmentMembersInjector =
            TasksFragment_MembersInjector.create(
                activeTasksPresenterProvider,
                DaggerMainApplicationComponent.this.provideImageLoaderProvider,
                DaggerMainApplicationComponent.this.provideBackgroundTasksManagerProvider);
        this.taskMonitorPagerFragmentMembersInjector =
            TaskMonitorPagerFragment_MembersInjector.create(
                DaggerMainApplicationComponent.this.provideBackgroundTasksManagerProvider);
      }

      /**
       * Each call injects the fragment's fields anew from the providers, replacing whatever was
       * set by an earlier injection.
       */
      @Override
      public void inject(TasksFragment fragment) {
        tasksFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(TaskMonitorPagerFragment fragment) {
        taskMonitorPagerFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Holds no state of its own. Every getter reads the outer provider at call time, so whether
     * repeated calls return the same controller depends on how that provider is scoped.
     */
    private final class ControllersComponentImpl implements ControllersComponent {
      @Override
      public UploadController getUploadController() {
        return DaggerMainApplicationComponent.this.getUploadControllerProvider.get();
      }

      @Override
      public CopyController getCopyController() {
        return DaggerMainApplicationComponent.this.getCopyControllerProvider.get();
      }

      @Override
      public LinksController getLinksController() {
        return DaggerMainApplicationComponent.this.getLinksControllerProvider.get();
      }

      @Override
      public RateTheAppController getRateTheAppController() {
        return DaggerMainApplicationComponent.this.provideRateTheAppControllerProvider.get();
      }
    }

    /**
     * Photo screens share the outer image loader, default photo presenter and photo search
     * providers. Only the detail, people and search presenters get providers local to this
     * component.
     */
    private final class PhotosComponentImpl implements PhotosComponent {
      private MembersInjector<PhotosGridFragment> photosGridFragmentMembersInjector;

      private MembersInjector<PhotosGalleryFragment> photosGalleryFragmentMembersInjector;

      private Provider<PhotoDetailsPresenter<PhotoDetailsView>> photoDetailsPresenterProvider;

      private MembersInjector<PhotoDetailsFragment> photoDetailsFragmentMembersInjector;

      private Provider<PeopleGridPresenter> peopleGridPresenterProvider;

      private MembersInjector<PeopleGridFragment> peopleGridFragmentMembersInjector;

      private Provider<PhotosSearchPresenter> photosSearchPresenterProvider;

      private MembersInjector<PhotosSearchFragment> photosSearchFragmentMembersInjector;

      private MembersInjector<PhotosPreviewFragment> photosPreviewFragmentMembersInjector;

      private PhotosComponentImpl() {
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.photosGridFragmentMembersInjector =
            PhotosGridFragment_MembersInjector.create(
                DaggerMainApplicationComponent.this.provideImageLoaderProvider,
                DaggerMainApplicationComponent.this.provideDefaultPhotoPresenterProvider);
        this.photosGalleryFragmentMembersInjector =
            PhotosGalleryFragment_MembersInjector.create(
                DaggerMainApplicationComponent.this.provideDefaultPhotoPresenterProvider);
        // Must be assigned before photoDetailsFragmentMembersInjector, which receives it. The
        // no-op injector leaves the presenter with only the detailed photo loader.
        this.photoDetailsPresenterProvider =
            PhotoDetailsPresenter_Factory.create(
                MembersInjectors.noOp(),
                DaggerMainApplicationComponent.this.provideDetailedPhotoLoaderProvider);
        this.photoDetailsFragmentMembersInjector =
            PhotoDetailsFragment_MembersInjector.create(
                DaggerMainApplicationComponent.this.provideImageLoaderProvider,
                photoDetailsPresenterProvider);
        // PeopleGridPresenter and PhotosSearchPresenter are both built from the same outer
        // photosSearchProvider. Each is assigned ahead of the fragment injector that takes it.
        this.peopleGridPresenterProvider =
            PeopleGridPresenter_Factory.create(
                MembersInjectors.noOp(),
                DaggerMainApplicationComponent.this.photosSearchProvider);
        this.peopleGridFragmentMembersInjector =
            PeopleGridFragment_MembersInjector.create(
                DaggerMainApplicationComponent.this.provideImageLoaderProvider,
                peopleGridPresenterProvider);
        this.photosSearchPresenterProvider =
            PhotosSearchPresenter_Factory.create(
                MembersInjectors.noOp(),
                DaggerMainApplicationComponent.this.photosSearchProvider);
        this.photosSearchFragmentMembersInjector =
            PhotosSearchFragment_MembersInjector.create(
                DaggerMainApplicationComponent.this.provideImageLoaderProvider,
                photosSearchPresenterProvider);
        // The preview fragment needs only the image loader, so it gets no presenter.
        this.photosPreviewFragmentMembersInjector =
            PhotosPreviewFragment_MembersInjector.create(
                DaggerMainApplicationComponent.this.provideImageLoaderProvider);
      }

      @Override
      public void inject(PhotosGridFragment gridFragment) {
        photosGridFragmentMembersInjector.injectMembers(gridFragment);
      }

      @Override
      public void inject(PhotosGalleryFragment photosGalleryFragment) {
        photosGalleryFragmentMembersInjector.injectMembers(photosGalleryFragment);
      }

      @Override
      public void inject(PhotoDetailsFragment photoDetailsFragment) {
        photoDetailsFragmentMembersInjector.injectMembers(photoDetailsFragment);
      }

      @Override
      public void inject(PeopleGridFragment peopleGridFragment) {
        peopleGridFragmentMembersInjector.injectMembers(peopleGridFragment);
      }

      @Override
      public void inject(PhotosSearchFragment photosSearchFragment) {
        photosSearchFragmentMembersInjector.injectMembers(photosSearchFragment);
      }

      @Override
      public void inject(PhotosPreviewFragment photosPreviewFragment) {
        photosPreviewFragmentMembersInjector.injectMembers(photosPreviewFragment);
      }
    }

    /**
     * Initial-sync screens: the fragment and both failure dialogs depend on the shared
     * subscription manager, and the apology dialog depends on the account manager.
     */
    private final class InitialSyncComponentImpl implements InitialSyncComponent {
      private Provider<InitialSyncPresenter> initialSyncPresenterProvider;

      private MembersInjector<InitialSyncFragment> initialSyncFragmentMembersInjector;

      private MembersInjector<NoInternetDialogFragment> noInternetDialogFragmentMembersInjector;

      private MembersInjector<InitialSyncFailedDialogFragment>
          initialSyncFailedDialogFragmentMembersInjector;

      private MembersInjector<ApologyDialogFragment> apologyDialogFragmentMembersInjector;

      private InitialSyncComponentImpl() {
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // Assigned first because the InitialSyncFragment injector below takes it as an argument.
        // If the order is swapped, that injector is created with a null provider.
        this.initialSyncPresenterProvider =
            InitialSyncPresenter_Factory.create(
                MembersInjectors.noOp(),
                DaggerMainApplicationComponent.this.provideSubscriptionManagerProvider);
        // The outer-qualified provideUserProvider below resolves to the application's
        // Provider<UserProvider>, not the session's Provider<User> with the same name. Dropping
        // the qualifier would switch to the session field and change the injected type.
        this.initialSyncFragmentMembersInjector =
            InitialSyncFragment_MembersInjector.create(
                DaggerMainApplicationComponent.this.getUserNameViewModelProvider,
                DaggerMainApplicationComponent.this.provideUserProvider,
                initialSyncPresenterProvider);
        // Both dialogs are wired with the same outer subscription manager provider as the
        // presenter above.
        this.noInternetDialogFragmentMembersInjector =
            NoInternetDialogFragment_MembersInjector.create(
                DaggerMainApplicationComponent.this.provideSubscriptionManagerProvider);
        this.initialSyncFailedDialogFragmentMembersInjector =
            InitialSyncFailedDialogFragment_MembersInjector.create(
                DaggerMainApplicationComponent.this.provideSubscriptionManagerProvider);
        this.apologyDialogFragmentMembersInjector =
            ApologyDialogFragment_MembersInjector.create(
                DaggerMainApplicationComponent.this.provideAccountManagerProvider);
      }

      @Override
      public void inject(InitialSyncFragment instance) {
        initialSyncFragmentMembersInjector.injectMembers(instance);
      }

      @Override
      public void inject(NoInternetDialogFragment dialog) {
        noInternetDialogFragmentMembersInjector.injectMembers(dialog);
      }

      @Override
      public void inject(InitialSyncFailedDialogFragment dialog) {
        initialSyncFailedDialogFragmentMembersInjector.injectMembers(dialog);
      }

      @Override
      public void inject(ApologyDialogFragment dialog) {
        apologyDialogFragmentMembersInjector.injectMembers(dialog);
      }
    }

    /**
     * Links screens. The presenter providers are declared without type arguments, while each
     * fragment injector keeps its concrete type.
     */
    private final class LinksComponentImpl implements LinksComponent {
      private Provider linkDetailsPresenterProvider;

      private MembersInjector<LinkDetailsFragment> linkDetailsFragmentMembersInjector;

      private Provider linkViewersPresenterProvider;

      private MembersInjector<LinkViewersFragment> linkViewersFragmentMembersInjector;

      private Provider linkDeletePresenterProvider;

      private MembersInjector<LinkDeleteFragment> linkDeleteFragmentMembersInjector;

      private Provider linkChartPresenterProvider;

      private MembersInjector<LinkChartFragment> linkChartFragmentMembersInjector;

      private MembersInjector<SaveDownloadLinkService> saveDownloadLinkServiceMembersInjector;

      private MembersInjector<LinksActivity> linksActivityMembersInjector;

      private Provider shareDownloadLinkPresenterProvider;

      private MembersInjector<ShareDownloadLinkFragment> shareDownloadLinkFragmentMembersInjector;

      private Provider<DownloadLinksPresenter> downloadLinksPresenterProvider;

      private MembersInjector<DownloadLinksFragment> downloadLinksFragmentMembersInjector;

      private Provider uploadLinksPresenterProvider;

      private MembersInjector<UploadLinksFragment> uploadLinksFragmentMembersInjector;

      private MembersInjector<LinkDetailsTutorialFragment> linkDetailsTutorialFragmentMembersInjector;

      private MembersInjector<DownloadLinkTutorialFragment> downloadLinkTutorialFragmentMembersInjector;

      /**
       * All providers and injectors are assigned during construction, the same way as in the
       * sibling components.
       */
      private LinksComponentImpl() {
        initialize();
      }
    }
  }

  /**
   * Application-wide providers. They are declared after the nested classes, which is fine in Java,
   * and are read by each subcomponent when that subcomponent is constructed.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<BackgroundTasksManager2> provideBackgroundTasksManagerProvider;

  private Provider<AccountManager> provideAccountManagerProvider;

  /**
   * Shared by PhotosGridFragment and PhotosGalleryFragment injection.
   */
  private Provider<PhotosDisplayPresenter<PhotosDisplayView>> provideDefaultPhotoPresenterProvider;

  private Provider<DetailedPhotoLoader> provideDetailedPhotoLoaderProvider;

  private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

  private Provider<PhotosSearchProvider> photosSearchProvider;

  private Provider<UserNameViewModel> getUserNameViewModelProvider;

  /**
   * A Provider<UserProvider>, unlike the session component's field of the same name, which is a
   * Provider<User>.
   */
  private Provider<UserProvider> provideUserProvider;

  private Provider<CopyController> getCopyControllerProvider;

  private Provider<UploadController> getUploadControllerProvider;

  private Provider<LinksController> getLinksControllerProvider;

  private Provider<RateTheAppController> provideRateTheAppControllerProvider;

}
