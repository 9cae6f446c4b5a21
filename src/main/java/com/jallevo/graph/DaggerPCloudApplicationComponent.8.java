package com.jallevo.graph;

import com.jallevo.FavouritesManager;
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
import com.jallevo.library.actioncontrollers.DownloadController;
import com.jallevo.library.actioncontrollers.UploadController;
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
import com.jallevo.tasks.BackgroundTasksComponent;
import com.jallevo.tasks.TaskMonitorPagerFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds one Provider per application-wide binding, with nested per-session and per-feature
 * components reading them through the outer instance. Each nested component copies these
 * references into its own factories when it is constructed, so every field here must be assigned
 * before any nested component is built; a field still null at that moment stays null inside that
 * component's injectors.
 */
public final class DaggerPCloudApplicationComponent implements PCloudApplicationComponent {
  private Provider<SubscriptionManager> provideSubscriptionManagerProvider;
  private Provider<UserProvider> provideUserProvider;
  private Provider<StatusBarNotifier> provideStatusBarNotifierProvider;
  private Provider<FavouritesManager> provideFavouritesManagerProvider;
  private Provider<RateTheAppController> provideRateTheAppControllerProvider;
  private Provider<AccountManager> provideAccountManagerProvider;
  private Provider<ImageLoader> provideImageLoaderProvider;
  private Provider<PhotosSearchProvider> photosSearchProvider;
  private Provider<DetailedPhotoLoader> provideDetailedPhotoLoaderProvider;
  private Provider<PhotosDisplayPresenter<PhotosDisplayView>>
      provideDefaultPhotoPresenterProvider;
  private Provider<ErrorListener> provideErrorListenerProvider2;
  private Provider<DefaultNavigationDrawerFragment> defaultNavigationDrawerFragmentProvider;
  private Provider<UserSettings> provideUserSettingsProvider;
  private Provider<UploadController> getUploadControllerProvider;
  private Provider<CopyController> getCopyControllerProvider;
  private Provider<LinksController> getLinksControllerProvider;
  private Provider<DownloadController> downloadControllerProvider;
  private Provider<UserNameViewModel> getUserNameViewModelProvider;

  /**
   * Session-level component whose User and LinksManager providers live beside the application
   * providers. Its features reach both scopes, so every reference below is written with an
   * explicit outer qualifier to pick the intended one.
   */
  private final class MainUserSessionComponentImpl implements MainUserSessionComponent {
    /**
     * Shares its simple name with the outer UserProvider field but has a different type. Inside
     * the nested classes, the unqualified name, or one qualified with
     * MainUserSessionComponentImpl.this, resolves to this User provider. The
     * DaggerPCloudApplicationComponent.this qualifier is what selects the outer UserProvider.
     */
    private Provider<User> provideUserProvider;

    /**
     * Every link presenter and the link service below take their LinksManager from here. It must
     * therefore be assigned before a LinksComponentImpl is constructed.
     */
    private Provider<LinksManager> provideLinksManagerProvider;

    /**
     * Feature component for the initial sync screens; it builds all of its injectors once, in the
     * constructor.
     */
    private final class InitialSyncComponentImpl implements InitialSyncComponent {
      private Provider<InitialSyncPresenter> initialSyncPresenterProvider;

      private MembersInjector<InitialSyncFragment> initialSyncFragmentMembersInjector;

      private MembersInjector<NoInternetDialogFragment> noInternetDialogFragmentMembersInjector;

      private MembersInjector<InitialSyncFailedDialogFragment>
          initialSyncFailedDialogFragmentMembersInjector;

      private MembersInjector<ApologyDialogFragment> apologyDialogFragmentMembersInjector;

      /**
       * Runs initialize() before the component is handed out, so no inject method can see an
       * unassigned injector.
       */
      private InitialSyncComponentImpl() {
        initialize();
      }

      private void initialize() {
        // Must stay ahead of the fragment injector, which receives this provider.
        // MembersInjectors.noOp() means nothing is field-injected into the presenter after its
        // constructor runs. The factory is not wrapped in a caching provider, so each get() builds
        // a new presenter.
        this.initialSyncPresenterProvider =
            InitialSyncPresenter_Factory.create(
                MembersInjectors.noOp(),
                DaggerPCloudApplicationComponent.this.provideSubscriptionManagerProvider);
        // The second argument is the outer UserProvider, not the session's User provider.
        // Arguments are positional and must follow the parameter order of
        // InitialSyncFragment_MembersInjector.create.
        this.initialSyncFragmentMembersInjector =
            InitialSyncFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.getUserNameViewModelProvider,
                DaggerPCloudApplicationComponent.this.provideUserProvider,
                initialSyncPresenterProvider);
        // Both dialog injectors take the same application SubscriptionManager provider, so they
        // resolve it from one shared source.
        this.noInternetDialogFragmentMembersInjector =
            NoInternetDialogFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideSubscriptionManagerProvider);
        this.initialSyncFailedDialogFragmentMembersInjector =
            InitialSyncFailedDialogFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideSubscriptionManagerProvider);
        this.apologyDialogFragmentMembersInjector =
            ApologyDialogFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideAccountManagerProvider);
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
     * Feature component for the photo screens; all of its bindings come from the outer application
     * providers.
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

      /**
       * Suppresses the generic warning raised by passing MembersInjectors.noOp() where a typed
       * MembersInjector is expected.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // The grid and gallery fragments are given the same default presenter provider, so they
        // obtain their presenters from one binding.
        this.photosGridFragmentMembersInjector =
            PhotosGridFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideImageLoaderProvider,
                DaggerPCloudApplicationComponent.this.provideDefaultPhotoPresenterProvider);
        this.photosGalleryFragmentMembersInjector =
            PhotosGalleryFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideDefaultPhotoPresenterProvider);
        // Assigned before photoDetailsFragmentMembersInjector because that injector captures this
        // provider when it is created. Reversing the two would hand it a null provider.
        this.photoDetailsPresenterProvider =
            PhotoDetailsPresenter_Factory.create(
                MembersInjectors.noOp(),
                DaggerPCloudApplicationComponent.this.provideDetailedPhotoLoaderProvider);
        this.photoDetailsFragmentMembersInjector =
            PhotoDetailsFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideImageLoaderProvider,
                photoDetailsPresenterProvider);
        // The people-grid and search presenters both draw on the single outer
        // photosSearchProvider.
        this.peopleGridPresenterProvider =
            PeopleGridPresenter_Factory.create(
                MembersInjectors.noOp(),
                DaggerPCloudApplicationComponent.this.photosSearchProvider);
        this.peopleGridFragmentMembersInjector =
            PeopleGridFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideImageLoaderProvider,
                peopleGridPresenterProvider);
        this.photosSearchPresenterProvider =
            PhotosSearchPresenter_Factory.create(
                MembersInjectors.noOp(),
                DaggerPCloudApplicationComponent.this.photosSearchProvider);
        this.photosSearchFragmentMembersInjector =
            PhotosSearchFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideImageLoaderProvider,
                photosSearchPresenterProvider);
        // Only the image loader is injected into the preview fragment; it has no presenter binding
        // here.
        this.photosPreviewFragmentMembersInjector =
            PhotosPreviewFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideImageLoaderProvider);
      }

      @Override
      public void inject(PhotosGridFragment photosFragment) {
        photosGridFragmentMembersInjector.injectMembers(photosFragment);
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
     * Holds no state and builds nothing up front. Each getter calls get() on the outer provider at
     * call time and returns whatever that provider yields then.
     */
    private final class ControllersComponentImpl implements ControllersComponent {
      @Override
      public UploadController getUploadController() {
        return DaggerPCloudApplicationComponent.this.getUploadControllerProvider.get();
      }

      @Override
      public CopyController getCopyController() {
        return DaggerPCloudApplicationComponent.this.getCopyControllerProvider.get();
      }

      @Override
      public LinksController getLinksController() {
        return DaggerPCloudApplicationComponent.this.getLinksControllerProvider.get();
      }

      @Override
      public RateTheAppController getRateTheAppController() {
        return DaggerPCloudApplicationComponent.this.provideRateTheAppControllerProvider.get();
      }
    }

    /**
     * Feature component for the links screens. Presenters depend on the session's LinksManager,
     * while fragments and the activity also pull application-wide controllers, settings and the
     * UserProvider.
     */
    private final class LinksComponentImpl implements LinksComponent {
      private MembersInjector<LinksActivity> linksActivityMembersInjector;

      private MembersInjector<SaveDownloadLinkService> saveDownloadLinkServiceMembersInjector;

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

      private MembersInjector<LinkDetailsTutorialFragment> linkDetailsTutorialFragmentMembersInjector;

      private MembersInjector<DownloadLinkTutorialFragment> downloadLinkTutorialFragmentMembersInjector;

      private LinksComponentImpl() {
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // LinksActivity receives only application-scoped bindings; nothing from the session is
        // injected into it.
        this.linksActivityMembersInjector =
            LinksActivity_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideErrorListenerProvider2,
                DaggerPCloudApplicationComponent.this.defaultNavigationDrawerFragmentProvider,
                DaggerPCloudApplicationComponent.this.provideStatusBarNotifierProvider);
        this.saveDownloadLinkServiceMembersInjector =
            SaveDownloadLinkService_MembersInjector.create(
                MainUserSessionComponentImpl.this.provideLinksManagerProvider);
        // Each presenter provider in this method is assigned directly before the fragment injector
        // that consumes it. Any reordering has to keep that pairing, or the injector will capture
        // null.
        this.shareDownloadLinkPresenterProvider =
            ShareDownloadLinkPresenter_Factory.create(
                MembersInjectors.noOp(),
                MainUserSessionComponentImpl.this.provideLinksManagerProvider);
        // The user argument here is the outer UserProvider, selected by the
        // DaggerPCloudApplicationComponent.this qualifier, not the session User provider.
        this.shareDownloadLinkFragmentMembersInjector =
            ShareDownloadLinkFragment_MembersInjector.create(
                shareDownloadLinkPresenterProvider,
                DaggerPCloudApplicationComponent.this.provideUserProvider);
        this.linkViewersPresenterProvider =
            LinkViewersPresenter_Factory.create(
                MembersInjectors.noOp(),
                MainUserSessionComponentImpl.this.provideLinksManagerProvider);
        this.linkViewersFragmentMembersInjector =
            LinkViewersFragment_MembersInjector.create(
                linkViewersPresenterProvider);
        this.linkDetailsPresenterProvider =
            LinkDetailsPresenter_Factory.create(
                MembersInjectors.noOp(),
                MainUserSessionComponentImpl.this.provideLinksManagerProvider);
        this.linkDetailsFragmentMembersInjector =
            LinkDetailsFragment_MembersInjector.create(
                linkDetailsPresenterProvider);
        this.linkChartPresenterProvider =
            LinkChartPresenter_Factory.create(
                MembersInjectors.noOp(),
                MainUserSessionComponentImpl.this.provideLinksManagerProvider);
        this.linkChartFragmentMembersInjector =
            LinkChartFragment_MembersInjector.create(
                linkChartPresenterProvider);
        this.uploadLinksPresenterProvider =
            UploadLinksPresenter_Factory.create(
                MembersInjectors.noOp(),
                MainUserSessionComponentImpl.this.provideLinksManagerProvider);
        // Seven positional providers. The order must match the parameter order of
        // UploadLinksFragment_MembersInjector.create exactly, since several share no type
        // constraint visible at this call site.
        this.uploadLinksFragmentMembersInjector =
            UploadLinksFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.getCopyControllerProvider,
                DaggerPCloudApplicationComponent.this.getLinksControllerProvider,
                DaggerPCloudApplicationComponent.this.downloadControllerProvider,
                DaggerPCloudApplicationComponent.this.provideFavouritesManagerProvider,
                DaggerPCloudApplicationComponent.this.provideRateTheAppControllerProvider,
                uploadLinksPresenterProvider,
                DaggerPCloudApplicationComponent.this.provideImageLoaderProvider);
        this.downloadLinksPresenterProvider =
            DownloadLinksPresenter_Factory.create(
                MembersInjectors.noOp(),
                MainUserSessionComponentImpl.this.provideLinksManagerProvider);
        // Nine positional providers: the same first seven roles as the upload-links injector, plus
        // user settings and the outer UserProvider. The order must match
        // DownloadLinksFragment_MembersInjector.create.
        this.downloadLinksFragmentMembersInjector =
            DownloadLinksFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.getCopyControllerProvider,
                DaggerPCloudApplicationComponent.this.getLinksControllerProvider,
                DaggerPCloudApplicationComponent.this.downloadControllerProvider,
                DaggerPCloudApplicationComponent.this.provideFavouritesManagerProvider,
                DaggerPCloudApplicationComponent.this.provideRateTheAppControllerProvider,
                downloadLinksPresenterProvider,
                DaggerPCloudApplicationComponent.this.provideImageLoaderProvider,
                DaggerPCloudApplicationComponent.this.provideUserSettingsProvider,
                DaggerPCloudApplicationComponent.this.provideUserProvider);
        this.linkDeletePresenterProvider =
            LinkDeletePresenter_Factory.create(
                MembersInjectors.noOp(),
                MainUserSessionComponentImpl.this.provideLinksManagerProvider);
        this.linkDeleteFragmentMembersInjector =
            LinkDeleteFragment_MembersInjector.create(
                linkDeletePresenterProvider);
        // The two tutorial injectors take identical arguments, settings first and then the outer
        // UserProvider.
        this.linkDetailsTutorialFragmentMembersInjector =
            LinkDetailsTutorialFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideUserSettingsProvider,
                DaggerPCloudApplicationComponent.this.provideUserProvider);
        this.downloadLinkTutorialFragmentMembersInjector =
            DownloadLinkTutorialFragment_MembersInjector.create(
                DaggerPCloudApplicationComponent.this.provideUserSettingsProvider,
                DaggerPCloudApplicationComponent.this.provideUserProvider);
      }

      @Override
      public void inject(LinksActivity activity) {
        linksActivityMembersInjector.injectMembers(activity);
      }

      /**
       * LinksPagerHolderFragment has nothing to inject. The no-op injector leaves the instance
       * unchanged, and no field is kept for it.
       */
      @Override
      public void inject(LinksPagerHolderFragment instance) {
        MembersInjectors.<LinksPagerHolderFragment>noOp().injectMembers(instance);
      }

      @Override
      public void inject(SaveDownloadLinkService service) {
        saveDownloadLinkServiceMembersInjector.injectMembers(service);
      }

      @Override
      public void inject(ShareDownloadLinkFragment shareDownloadLinkFragment) {
        shareDownloadLinkFragmentMembersInjector.injectMembers(shareDownloadLinkFragment);
      }

      @Override
      public void inject(LinkViewersFragment fragment) {
        linkViewersFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(LinkDetailsFragment fragment) {
        linkDetailsFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(LinkChartFragment fragment) {
        linkChartFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(UploadLinksFragment fragment) {
        uploadLinksFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class BackgroundTasksComponentImpl implements BackgroundTasksComponent {
      private MembersInjector<TaskMonitorPagerFragment> taskMonitorPagerFragmentMembersInjector;

      @Override
      public void inject(TaskMonitorPagerFragment fragment) {
        taskMonitorPagerFragmentMembersInjector.injectMembers(fragment);
      }
    }
  }
}
