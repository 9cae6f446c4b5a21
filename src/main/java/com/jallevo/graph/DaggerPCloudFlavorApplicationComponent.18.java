package com.jallevo.graph;

import com.jallevo.BaseActivity_MembersInjector;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.UserProvider;
import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.autoupload.AutoUploadController;
import com.jallevo.autoupload.AutoUploadModule_ContributeAutoUploadSettingsActivity;
import com.jallevo.autoupload.AutoUploadModule_ContributeDeleteUploadedFilesActivity;
import com.jallevo.autoupload.settings.AutoUploadSettingsActivity;
import com.jallevo.autoupload.settings.AutoUploadSettingsActivity_MembersInjector;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesActivity;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesActivity_MembersInjector;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesPresenterHolder;
import com.jallevo.dataset.DataSetProvider;
import com.jallevo.filepreview.FilePreviewModule_ContributePreviewActivity;
import com.jallevo.filepreview.FilePreviewModule_ProvideFileDataSetProviderFactory;
import com.jallevo.filepreview.PreviewActivity;
import com.jallevo.filepreview.PreviewActivity_MembersInjector;
import com.jallevo.flavors.UserNameViewModel;
import com.jallevo.initialsync.InitialSyncComponent;
import com.jallevo.initialsync.InitialSyncFailedDialogFragment;
import com.jallevo.initialsync.InitialSyncFragment;
import com.jallevo.initialsync.InitialSyncFragment_MembersInjector;
import com.jallevo.initialsync.InitialSyncPresenter_Factory;
import com.jallevo.initialsync.NoInternetDialogFragment;
import com.jallevo.initialsync.NoInternetDialogFragment_MembersInjector;
import com.jallevo.navigation.trash.TrashFolderActivity;
import com.jallevo.navigation.trash.TrashFolderActivity_MembersInjector;
import com.jallevo.navigation.trash.TrashFolderModule_ContributeTrashFolderActivity;
import com.jallevo.navigation.trash.TrashFolderModule_ProvideCryptoTrashFolderPresenterFactory;
import com.jallevo.navigation.trash.TrashFolderModule_ProvideTrashFolderPresenterFactory;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.networking.subscribe.SubscriptionManager;
import com.jallevo.networking.task.BackgroundTasksManager2;
import com.jallevo.photos.PhotosComponent;
import com.jallevo.photos.model.PhotosDataSet;
import com.jallevo.photos.model.PhotosDataSetRule;
import com.jallevo.photos.model.PhotosSearchProvider;
import com.jallevo.photos.ui.gallery.DefaultPhotoDisplayPresenter_Factory;
import com.jallevo.photos.ui.gallery.DetailedPhotoLoader;
import com.jallevo.photos.ui.gallery.PhotoDetailsFragment;
import com.jallevo.photos.ui.gallery.PhotoDetailsFragment_MembersInjector;
import com.jallevo.photos.ui.gallery.PhotoDetailsPresenter_Factory;
import com.jallevo.photos.ui.gallery.PhotosGalleryFragment;
import com.jallevo.photos.ui.gallery.PhotosGalleryFragment_MembersInjector;
import com.jallevo.photos.ui.gallery.PhotosPreviewFragment;
import com.jallevo.photos.ui.gallery.PhotosPreviewFragment_MembersInjector;
import com.jallevo.photos.ui.gallery.grid.PhotosGridFragment;
import com.jallevo.photos.ui.gallery.grid.PhotosGridFragment_MembersInjector;
import com.jallevo.photos.ui.people.PeopleGridFragment;
import com.jallevo.photos.ui.people.PeopleGridFragment_MembersInjector;
import com.jallevo.photos.ui.people.PeopleGridPresenter_Factory;
import com.jallevo.photos.ui.search.PhotosSearchFragment;
import com.jallevo.photos.ui.search.PhotosSearchFragment_MembersInjector;
import com.jallevo.photos.ui.search.PhotosSearchPresenter_Factory;
import com.jallevo.settings.UserSettings;
import com.jallevo.tasks.ActiveTasksPresenter_Factory;
import com.jallevo.tasks.BackgroundTasksComponent;
import com.jallevo.tasks.TaskMonitorPagerFragment;
import com.jallevo.tasks.TaskMonitorPagerFragment_MembersInjector;
import com.jallevo.tasks.TasksFragment;
import com.jallevo.tasks.TasksFragment_MembersInjector;
import com.jallevo.utils.ErrorListener;
import com.jallevo.utils.imageloading.ImageLoader;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component. The per-session graph lives in the nested session component below.
 */
public final class DaggerPCloudFlavorApplicationComponent
    implements PCloudFlavorApplicationComponent {
  /**
   * Session graph. Every nested class is non-static, so each subcomponent reads the provider
   * fields of the one enclosing session instance. Two session instances never share these fields.
   */
  private final class GooglePlayUserSessionComponentImpl
      implements GooglePlayUserSessionComponent {
    private Provider<UserProvider> provideUserProvider;

    private Provider<BackgroundTasksManager2> provideBackgroundTasksManagerProvider;

    private Provider<ErrorHandler> provideErrorHandlerProvider;

    private Provider<AccountEntry> provideCurrentUserProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<ErrorListener> provideErrorListenerProvider2;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<UserSettings> provideUserSettingsProvider;

    private Provider<AutoUploadClient> autoUploadClientProvider;

    /**
     * Typed as the concrete factory because it is handed to the preview activity as a provider,
     * not resolved to an instance.
     */
    private FilePreviewModule_ProvideFileDataSetProviderFactory provideFileDataSetProvider2;

    private TrashFolderModule_ProvideTrashFolderPresenterFactory provideTrashFolderPresenterProvider;

    private TrashFolderModule_ProvideCryptoTrashFolderPresenterFactory
        provideCryptoTrashFolderPresenterProvider;

    private Provider<UserNameViewModel> getUserNameViewModelProvider;

    private Provider<DataSetProvider<PhotosDataSet, PhotosDataSetRule>>
        providePhotosDataSetProvider;

    private Provider<DetailedPhotoLoader> provideDetailedPhotoLoaderProvider;

    private Provider<PhotosSearchProvider> photosSearchProvider;

    private Provider<DeleteUploadedFilesPresenterHolder> deleteUploadedFilesPresenterHolderProvider;

    /**
     * Subcomponent for one trash folder activity. Its builder must be seeded before build is
     * called.
     */
    private final class TrashFolderActivitySubcomponentImpl
        implements TrashFolderModule_ContributeTrashFolderActivity.TrashFolderActivitySubcomponent {
      /**
       * Keeps nothing from the builder. Every dependency comes from the enclosing session
       * component's fields.
       */
      private TrashFolderActivitySubcomponentImpl(TrashFolderActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(TrashFolderActivity trashFolderActivity) {
        injectTrashFolderActivity(trashFolderActivity);
      }

      /**
       * Base-class members are set first, then the activity's own. The presenter dependencies are
       * passed as unresolved providers, so the activity decides when to obtain a presenter.
       */
      private TrashFolderActivity injectTrashFolderActivity(TrashFolderActivity instance) {
        BaseActivity_MembersInjector.injectErrorListener(
            instance, provideErrorListenerProvider2.get());
        TrashFolderActivity_MembersInjector.injectCryptoPresenterProvider(
            instance, provideTrashFolderPresenterProvider);
        TrashFolderActivity_MembersInjector.injectPresenterProvider(
            instance, provideCryptoTrashFolderPresenterProvider);
        return instance;
      }
    }

    /**
     * Contract: call seedInstance with a non-null activity, then build. Calling build first throws
     * IllegalStateException naming the activity class.
     */
    private final class TrashFolderActivitySubcomponentBuilder
        extends TrashFolderModule_ContributeTrashFolderActivity.TrashFolderActivitySubcomponent.Builder {
      private TrashFolderActivity seedInstance;

      @Override
      public TrashFolderModule_ContributeTrashFolderActivity.TrashFolderActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TrashFolderActivity.class.getCanonicalName() + " must be set");
        }
        return new TrashFolderActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TrashFolderActivity instance) {
        // checkNotNull rejects null here, so the null test in build can only fail when
        // seedInstance was never called.
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AutoUploadSettingsActivitySubcomponentImpl
        implements AutoUploadModule_ContributeAutoUploadSettingsActivity.AutoUploadSettingsActivitySubcomponent {
      private AutoUploadSettingsActivitySubcomponentImpl(
          AutoUploadSettingsActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(AutoUploadSettingsActivity autoUploadSettingsActivity) {
        injectAutoUploadSettingsActivity(autoUploadSettingsActivity);
      }

      /**
       * The listener, settings and tasks manager are resolved once, at injection time. The
       * activity keeps those instances, not the providers, so later changes to what a provider
       * returns are not seen here.
       */
      private AutoUploadSettingsActivity injectAutoUploadSettingsActivity(
          AutoUploadSettingsActivity instance) {
        BaseActivity_MembersInjector.injectErrorListener(
            instance, provideErrorListenerProvider2.get());
        AutoUploadSettingsActivity_MembersInjector.injectUserSettings(
            instance, provideUserSettingsProvider.get());
        AutoUploadSettingsActivity_MembersInjector.injectAutoUploadController(
            instance, getAutoUploadController());
        AutoUploadSettingsActivity_MembersInjector.injectMobileDataController(
            instance, getMobileDataController());
        AutoUploadSettingsActivity_MembersInjector.injectBackgroundTasksManager(
            instance, provideBackgroundTasksManagerProvider.get());
        return instance;
      }

      /**
       * Builds a new controller on every call, so each injected activity gets its own controller
       * rather than a shared one.
       */
      private AutoUploadController getAutoUploadController() {
        return new AutoUploadController(
            provideErrorHandlerProvider.get(),
            autoUploadClientProvider.get(),
            getPCloudRateTheAppController(),
            provideUserSettingsProvider.get(),
            provideUserProvider.get());
      }
    }

    /**
     * Same seeding contract as the trash folder builder: a null seed is rejected in seedInstance,
     * and a missing seed is rejected in build.
     */
    private final class AutoUploadSettingsActivitySubcomponentBuilder
        extends AutoUploadModule_ContributeAutoUploadSettingsActivity.AutoUploadSettingsActivitySubcomponent.Builder {
      private AutoUploadSettingsActivity seedInstance;

      @Override
      public AutoUploadModule_ContributeAutoUploadSettingsActivity.AutoUploadSettingsActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              AutoUploadSettingsActivity.class.getCanonicalName() + " must be set");
        }
        return new AutoUploadSettingsActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AutoUploadSettingsActivity instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DeleteUploadedFilesActivitySubcomponentImpl
        implements AutoUploadModule_ContributeDeleteUploadedFilesActivity.DeleteUploadedFilesActivitySubcomponent {
      private DeleteUploadedFilesActivitySubcomponentImpl(
          DeleteUploadedFilesActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(DeleteUploadedFilesActivity deleteUploadedFilesActivity) {
        injectDeleteUploadedFilesActivity(deleteUploadedFilesActivity);
      }

      /**
       * The presenter holder is resolved once per injection and stored on the activity.
       */
      private DeleteUploadedFilesActivity injectDeleteUploadedFilesActivity(
          DeleteUploadedFilesActivity instance) {
        BaseActivity_MembersInjector.injectErrorListener(
            instance, provideErrorListenerProvider2.get());
        DeleteUploadedFilesActivity_MembersInjector.injectPresenterHolder(
            instance, deleteUploadedFilesPresenterHolderProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding contract as the other activity builders.
     */
    private final class DeleteUploadedFilesActivitySubcomponentBuilder
        extends AutoUploadModule_ContributeDeleteUploadedFilesActivity.DeleteUploadedFilesActivitySubcomponent.Builder {
      private DeleteUploadedFilesActivity seedInstance;

      @Override
      public AutoUploadModule_ContributeDeleteUploadedFilesActivity.DeleteUploadedFilesActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DeleteUploadedFilesActivity.class.getCanonicalName() + " must be set");
        }
        return new DeleteUploadedFilesActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeleteUploadedFilesActivity instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PreviewActivitySubcomponentImpl
        implements FilePreviewModule_ContributePreviewActivity.PreviewActivitySubcomponent {
      private PreviewActivitySubcomponentImpl(PreviewActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(PreviewActivity previewActivity) {
        injectPreviewActivity(previewActivity);
      }

      private PreviewActivity injectPreviewActivity(PreviewActivity instance) {
        BaseActivity_MembersInjector.injectErrorListener(
            instance, provideErrorListenerProvider2.get());
        PreviewActivity_MembersInjector.injectActionsBuilder(instance, getBuilder());
        // Passed as a provider so the activity can create presenters on demand instead of
        // receiving one fixed instance.
        PreviewActivity_MembersInjector.injectPresenterProvider(
            instance, provideFileDataSetProvider2);
        return instance;
      }
    }

    /**
     * Same seeding contract as the other activity builders.
     */
    private final class PreviewActivitySubcomponentBuilder
        extends FilePreviewModule_ContributePreviewActivity.PreviewActivitySubcomponent.Builder {
      private PreviewActivity seedInstance;

      @Override
      public FilePreviewModule_ContributePreviewActivity.PreviewActivitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PreviewActivity.class.getCanonicalName() + " must be set");
        }
        return new PreviewActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PreviewActivity instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * One component covers the initial sync fragment and its dialogs. The presenter factory is
     * created once per component instance and shared by every fragment it injects.
     */
    private final class InitialSyncComponentImpl implements InitialSyncComponent {
      private InitialSyncPresenter_Factory initialSyncPresenterProvider;

      private InitialSyncComponentImpl() {
        initialize();
      }

      /**
       * Reads the outer subscription manager field at construction time. That field must already
       * be assigned before this component is created. Reassigning it later does not reach the
       * factory built here.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        this.initialSyncPresenterProvider =
            InitialSyncPresenter_Factory.create(provideSubscriptionManagerProvider);
      }

      @Override
      public void inject(InitialSyncFragment instance) {
        injectInitialSyncFragment(instance);
      }

      @Override
      public void inject(NoInternetDialogFragment dialog) {
        injectNoInternetDialogFragment(dialog);
      }

      @Override
      public void inject(InitialSyncFailedDialogFragment dialog) {
        injectInitialSyncFailedDialogFragment(dialog);
      }

      private InitialSyncFragment injectInitialSyncFragment(InitialSyncFragment instance) {
        InitialSyncFragment_MembersInjector.injectUserNameViewModel(
            instance, getUserNameViewModelProvider.get());
        InitialSyncFragment_MembersInjector.injectCurrentUser(instance, provideCurrentUserProvider.get());
        // The factory is injected rather than a presenter, so the fragment controls when a
        // presenter is created. User name and current user are resolved immediately.
        InitialSyncFragment_MembersInjector.injectInitialSyncPresenterProvider(
            instance, initialSyncPresenterProvider);
        return instance;
      }

      private NoInternetDialogFragment injectNoInternetDialogFragment(
          NoInternetDialogFragment instance) {
        NoInternetDialogFragment_MembersInjector.injectSubscriptionManager(
            instance, provideSubscriptionManagerProvider.get());
        return instance;
      }
    }

    /**
     * Task screens. The presenter factory and the directly injected manager both draw on the same
     * session provider.
     */
    private final class BackgroundTasksComponentImpl implements BackgroundTasksComponent {
      private ActiveTasksPresenter_Factory activeTasksPresenterProvider;

      private BackgroundTasksComponentImpl() {
        initialize();
      }

      /**
       * Captures the outer tasks manager provider at construction. It must be assigned before this
       * component is built.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        this.activeTasksPresenterProvider =
            ActiveTasksPresenter_Factory.create(provideBackgroundTasksManagerProvider);
      }

      /**
       * The presenter goes in as a factory. The image loader, upload client and tasks manager are
       * resolved at injection time.
       */
      private TasksFragment injectTasksFragment(TasksFragment instance) {
        TasksFragment_MembersInjector.injectPresenterProvider(instance, activeTasksPresenterProvider);
        TasksFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        TasksFragment_MembersInjector.injectAutoUploadClient(instance, autoUploadClientProvider.get());
        TasksFragment_MembersInjector.injectBackgroundTasksManager(
            instance, provideBackgroundTasksManagerProvider.get());
        return instance;
      }

      /**
       * This fragment only needs the tasks manager; it gets no presenter.
       */
      private TaskMonitorPagerFragment injectTaskMonitorPagerFragment(
          TaskMonitorPagerFragment instance) {
        TaskMonitorPagerFragment_MembersInjector.injectBackgroundTasksManager(
            instance, provideBackgroundTasksManagerProvider.get());
        return instance;
      }

      @Override
      public void inject(TasksFragment tasksFragment) {
        injectTasksFragment(tasksFragment);
      }

      @Override
      public void inject(TaskMonitorPagerFragment taskMonitorPagerFragment) {
        injectTaskMonitorPagerFragment(taskMonitorPagerFragment);
      }
    }

    /**
     * Photo screens. Each presenter factory is created once per component instance.
     */
    private final class PhotosComponentImpl implements PhotosComponent {
      private DefaultPhotoDisplayPresenter_Factory defaultPhotoDisplayPresenterProvider;

      private PhotoDetailsPresenter_Factory photoDetailsPresenterProvider;

      private PeopleGridPresenter_Factory peopleGridPresenterProvider;

      private PhotosSearchPresenter_Factory photosSearchPresenterProvider;

      private PhotosComponentImpl() {
        initialize();
      }

      /**
       * Reads the outer data set, photo loader and search providers at construction. They must be
       * assigned before this component is created.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        this.defaultPhotoDisplayPresenterProvider =
            DefaultPhotoDisplayPresenter_Factory.create(providePhotosDataSetProvider);
        this.photoDetailsPresenterProvider =
            PhotoDetailsPresenter_Factory.create(provideDetailedPhotoLoaderProvider);
        // The people grid and the search screen both build their presenters from the same search
        // provider.
        this.peopleGridPresenterProvider = PeopleGridPresenter_Factory.create(photosSearchProvider);
        this.photosSearchPresenterProvider =
            PhotosSearchPresenter_Factory.create(photosSearchProvider);
      }

      private PhotosGridFragment injectPhotosGridFragment(PhotosGridFragment instance) {
        PhotosGridFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        // Raw cast: the factory goes where the fragment expects its own Provider type. The element
        // type is not checked at compile time, so the factory must produce the presenter type the
        // fragment uses. The gallery fragment below shares this same factory object.
        PhotosGridFragment_MembersInjector.injectPresenterProvider(
            instance, (Provider) defaultPhotoDisplayPresenterProvider);
        return instance;
      }

      private PhotosGalleryFragment injectPhotosGalleryFragment(PhotosGalleryFragment instance) {
        PhotosGalleryFragment_MembersInjector.injectPresenterProvider(
            instance, (Provider) defaultPhotoDisplayPresenterProvider);
        return instance;
      }

      /**
       * The image loader is resolved now. The details presenter stays a factory the fragment calls
       * when needed.
       */
      private PhotoDetailsFragment injectPhotoDetailsFragment(PhotoDetailsFragment instance) {
        PhotoDetailsFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        PhotoDetailsFragment_MembersInjector.injectPresenterProvider(instance, photoDetailsPresenterProvider);
        return instance;
      }

      private PeopleGridFragment injectPeopleGridFragment(PeopleGridFragment instance) {
        PeopleGridFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        PeopleGridFragment_MembersInjector.injectPresenterProvider(instance, peopleGridPresenterProvider);
        return instance;
      }

      private PhotosSearchFragment injectPhotosSearchFragment(PhotosSearchFragment instance) {
        PhotosSearchFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        PhotosSearchFragment_MembersInjector.injectPresenterProvider(
            instance, photosSearchPresenterProvider);
        return instance;
      }

      /**
       * Only the image loader is injected; this fragment receives no presenter from the graph.
       */
      private PhotosPreviewFragment injectPhotosPreviewFragment(PhotosPreviewFragment instance) {
        PhotosPreviewFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        return instance;
      }

      @Override
      public void inject(PhotosGridFragment photosGridFragment) {
        injectPhotosGridFragment(photosGridFragment);
      }

      @Override
      public void inject(PhotosGalleryFragment photosGalleryFragment) {
        injectPhotosGalleryFragment(photosGalleryFragment);
      }

      @Override
      public void inject(PhotoDetailsFragment photoDetailsFragment) {
        injectPhotoDetailsFragment(photoDetailsFragment);
      }

      @Override
      public void inject(PeopleGridFragment peopleGridFragment) {
        injectPeopleGridFragment(peopleGridFragment);
      }

      @Override
      public void inject(PhotosSearchFragment photosSearchFragment) {
        injectPhotosSearchFragment(photosSearchFragment);
      }

      @Override
      public void inject(PhotosPreviewFragment photosPreviewFragment) {
        injectPhotosPreviewFragment(photosPreviewFragment);
      }
    }
  }
}
