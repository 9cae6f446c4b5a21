package com.jallevo.graph;
import android.content.SharedPreferences;
import com.jallevo.account.ResourceProvider;
import com.jallevo.account.UserSessionModule;
import com.jallevo.ai.AiFeaturesRepository;
import com.jallevo.backups.AndroidBackupsStoreModule_Companion_ProvideGooglePickerSessionDataStore$store_android_releaseFactory;
import com.jallevo.backups.BackupsOperationsModule_Companion_ProvideGooglePickerController$operationsFactory;
import com.jallevo.backups.BackupsRepository;
import com.jallevo.backups.GooglePickerSessionController;
import com.jallevo.backups.GooglePickerSessionControllerImpl;
import com.jallevo.backups.GooglePickerSessionControllerImpl_Factory;
import com.jallevo.backups.GooglePickerSessionMonitor;
import com.jallevo.backups.GooglePickerSessionMonitorImpl;
import com.jallevo.backups.GooglePickerSessionMonitorImpl_Factory;
import com.jallevo.backups.GooglePickerSessionOperator;
import com.jallevo.backups.GooglePickerSessionOperatorImpl;
import com.jallevo.backups.GooglePickerSessionOperatorImpl_Factory;
import com.jallevo.backups.GooglePickerSessionStore;
import com.jallevo.backups.GooglePickerSessionStoreImpl;
import com.jallevo.backups.GooglePickerSessionStoreImpl_Factory;
import com.jallevo.clusters.ClustersModule_ProvidesMomentClustersApi$operationsFactory;
import com.jallevo.clusters.ClustersModule_ProvidesPhotosFaceClustersApi$operationsFactory;
import com.jallevo.clusters.ClustersModule_ProvidesPhotosMapApi$operationsFactory;
import com.jallevo.component.ComponentKey;
import com.jallevo.component.ComponentsManager;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.ElementGroup;
import com.jallevo.dataset.cloudentry.ElementGroupLoader;
import com.jallevo.dataset.cloudentry.ElementGroupLoader_Factory;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.ItemAtGroupPositionLoader;
import com.jallevo.dataset.cloudentry.ItemAtGroupPositionLoader_Factory;
import com.jallevo.dataset.cloudentry.ItemAtGroupPositionSpec;
import com.jallevo.faces.DefaultFaceClustersRepository;
import com.jallevo.faces.DefaultFaceClustersRepository_Factory;
import com.jallevo.faces.FaceClustersRepository;
import com.jallevo.faces.api.PhotosFaceClustersApi;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.map.DefaultPhotoMapRepository;
import com.jallevo.map.DefaultPhotoMapRepository_Factory;
import com.jallevo.map.PhotoMapRepository;
import com.jallevo.map.api.PhotosMapApi;
import com.jallevo.moments.DefaultMomentClustersRepository;
import com.jallevo.moments.DefaultMomentClustersRepository_Factory;
import com.jallevo.moments.MomentClustersRepository;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.task.InitializationAction;
import com.jallevo.ui.GalleryUIModule_Companion_DeclareExploreFaceClustersAvailability$gallery_releaseFactory;
import com.jallevo.ui.GalleryUIModule_Companion_DeclareExploreMomentsAvailability$gallery_releaseFactory;
import com.jallevo.ui.GalleryUIModule_Companion_DeclareExplorePlacesAvailability$gallery_releaseFactory;
import com.jallevo.ui.GooglePickerSessionServiceController;
import com.jallevo.ui.GooglePickerSessionServiceController_Factory;
import com.jallevo.ui.GooglePickerSessionViewModel;
import com.jallevo.ui.GooglePickerSessionViewModel_Factory;
import com.jallevo.ui.GooglePickerSessionViewModel_Factory_Impl;
import com.jallevo.ui.account.signin.WebSignInViewModel;
import com.jallevo.ui.account.signin.WebSignInViewModel_Factory;
import com.jallevo.ui.account.signin.WebSignInViewModel_Factory_Impl;
import com.jallevo.ui.explore.ExploreComponentAvailabilityProvider;
import com.jallevo.ui.explore.ExploreComponentAvailabilityProvider_Factory;
import com.jallevo.ui.explore.ExploreCustomizationViewModel;
import com.jallevo.ui.explore.ExploreCustomizationViewModel_Factory;
import com.jallevo.ui.explore.GalleryExploreComponentsViewModel;
import com.jallevo.ui.explore.GalleryExploreComponentsViewModel_Factory;
import com.jallevo.ui.explore.faces.FaceClusterInfoViewModel_Factory;
import com.jallevo.ui.explore.faces.FaceClusterRenameViewModel;
import com.jallevo.ui.explore.faces.FaceClusterRenameViewModel_Factory;
import com.jallevo.ui.explore.faces.FaceClusterVisibilityViewModel;
import com.jallevo.ui.explore.faces.FaceClusterVisibilityViewModel_Factory;
import com.jallevo.ui.explore.faces.FaceClustersViewModel;
import com.jallevo.ui.explore.faces.FaceClustersViewModel_Factory;
import com.jallevo.ui.explore.moments.MomentClustersViewModel_Factory;
import com.jallevo.ui.explore.places.LatestImageViewModel;
import com.jallevo.ui.explore.places.LatestImageViewModel_Factory;
import com.jallevo.ui.explore.places.MapCameraPositionViewModel;
import com.jallevo.ui.explore.places.MapCameraPositionViewModel_Factory;
import com.jallevo.ui.explore.places.MapClustersViewModel;
import com.jallevo.ui.explore.places.MapClustersViewModel_Factory;
import com.jallevo.ui.explore.places.PhotoClusterInfoViewModel;
import com.jallevo.ui.explore.places.PhotoClusterInfoViewModel_Factory;
import com.jallevo.ui.explore.places.PhotoClusterInfoViewModel_Factory_Impl;
import com.jallevo.ui.gallery.GalleryGroupModeViewModel;
import com.jallevo.ui.gallery.GalleryGroupModeViewModel_Factory;
import com.jallevo.ui.gallery.GalleryPagingDataViewModel;
import com.jallevo.ui.gallery.GalleryPagingDataViewModel_Factory;
import com.jallevo.ui.settings.UserSettingsModule_Companion_ProvideSharedPreferencesFactory;
import java.util.List;
import java.util.Set;
import unnamed.Continuation;
import unnamed.Flow;
import unnamed.Function1;
import unnamed.Pair2;
import unnamed.Provider;
import unnamed.ScopedProviders;
import unnamed.SetProvider;
import unnamed.SqliteOpenHelper;

/**
 * Holds the dependency graph for the Google Play build; the nested session component wires
 * per-session providers.
 */
public final class DaggerGooglePlayApplicationComponent {

/**
 * Every provider field is assigned once, during the initializeN steps. A factory's create call
 * captures the provider references it gets at that moment, so each field must be assigned before
 * any line that passes it on. If the order changes, a consumer can capture null, and that only
 * fails when the object is first requested.
 */
public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    Provider<AiFeaturesRepository> bindAiFeaturesRepository$operationsProvider;
    Provider<BackupsRepository> bindBackupsRepository$operationsProvider;
    Provider<DataSetLoader<List<ElementGroup>, FileDataSetRule>> bindElementGroupLoader$files_releaseProvider;
    Provider<FaceClustersRepository> bindFaceClustersRepository$operationsProvider;
    Provider<InitializationAction<GooglePickerSessionController>> bindGooglePickerSessionNotificationController$backups_releaseProvider;
    Provider<GooglePickerSessionMonitor> bindGoogleSessionMonitor$operationsProvider;
    Provider<GooglePickerSessionOperator> bindGoogleSessionOperator$operationsProvider;
    Provider<GooglePickerSessionStore> bindGoogleSessionStore$store_android_releaseProvider;
    Provider<DataSetLoader<String, ItemAtGroupPositionSpec>> bindItemAtGroupPositionLoader$files_releaseProvider;
    Provider<MomentClustersRepository> bindMomentClustersRepository$operationsProvider;
    Provider<PhotoMapRepository> bindPhotoMapRepository$operationsProvider;
    Provider<Pair2<ComponentKey, Function1<Continuation<Boolean>, Object>>> declareExploreFaceClustersAvailability$gallery_releaseProvider;
    Provider<Pair2<ComponentKey, Function1<Continuation<Boolean>, Object>>> declareExploreMomentsAvailability$gallery_releaseProvider;
    Provider<Pair2<ComponentKey, Function1<Continuation<Boolean>, Object>>> declareExplorePlacesAvailability$gallery_releaseProvider;
    Provider<DefaultFaceClustersRepository> defaultFaceClustersRepositoryProvider;
    Provider<DefaultMomentClustersRepository> defaultMomentClustersRepositoryProvider;
    Provider<DefaultPhotoMapRepository> defaultPhotoMapRepositoryProvider;
    Provider<ElementGroupLoader> elementGroupLoaderProvider;
    Provider<ExploreComponentAvailabilityProvider> exploreComponentAvailabilityProvider;
    Provider<Set<Pair2<ComponentKey, Function1<Continuation<Boolean>, Object>>>> exploreComponentsSetOfPairOfComponentKeyAndFunction1OfBooleanProvider;
    Provider<ExploreCustomizationViewModel> exploreCustomizationViewModelProvider;
    FaceClusterInfoViewModel_Factory faceClusterInfoViewModelProvider;
    Provider<FaceClusterRenameViewModel> faceClusterRenameViewModelProvider;
    Provider<FaceClusterVisibilityViewModel> faceClusterVisibilityViewModelProvider;
    Provider<FaceClustersViewModel> faceClustersViewModelProvider;
    Provider<WebSignInViewModel.Factory> factoryProvider4;
    Provider<GooglePickerSessionViewModel.Factory> factoryProvider5;
    Provider<PhotoClusterInfoViewModel.Factory> factoryProvider6;
    Provider<Set<Function1<FileDataSetRule, Flow<Object>>>> filesSetOfFunction1OfFileDataSetRuleAndFlowOfObjectProvider;
    Provider<GalleryExploreComponentsViewModel> galleryExploreComponentsViewModelProvider;
    Provider<GalleryGroupModeViewModel> galleryGroupModeViewModelProvider;
    Provider<GalleryPagingDataViewModel> galleryPagingDataViewModelProvider;
    Provider<GooglePickerSessionControllerImpl> googlePickerSessionControllerImplProvider;
    Provider<GooglePickerSessionMonitorImpl> googlePickerSessionMonitorImplProvider;
    Provider<GooglePickerSessionOperatorImpl> googlePickerSessionOperatorImplProvider;
    Provider<GooglePickerSessionServiceController> googlePickerSessionServiceControllerProvider;
    Provider<GooglePickerSessionStoreImpl> googlePickerSessionStoreImplProvider;
    GooglePickerSessionViewModel_Factory googlePickerSessionViewModelProvider;
    Provider<ItemAtGroupPositionLoader> itemAtGroupPositionLoaderProvider;
    Provider<LatestImageViewModel> latestImageViewModelProvider;
    Provider<MapCameraPositionViewModel> mapCameraPositionViewModelProvider;
    Provider<MapClustersViewModel> mapClustersViewModelProvider;
    Provider mapOfClassOfAndProviderOfViewModelProvider;
    Provider<ApiComposer> provideApiComposerProvider;
    Provider<DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule>> provideDetailedCloudEntryListDataSetLoader$files_releaseProvider;
    Provider<ComponentsManager> provideExploreComponentsManager$gallery_releaseProvider;
    Provider<SharedPreferences> provideSharedPreferencesProvider;
    Provider<SqliteOpenHelper> provideSqlSqLiteOpenHelperProvider;
    Provider<PhotosFaceClustersApi> providesPhotosFaceClustersApi$operationsProvider;
    Provider<PhotosMapApi> providesPhotosMapApi$operationsProvider;
    Provider<ResourceProvider<String, SharedPreferences>> sharedPreferencesResourceProvider;

/**
 * Precondition: bindAiFeaturesRepository, provideApiComposer, provideSqlSqLiteOpenHelper,
 * provideDetailedCloudEntryListDataSetLoader, filesSetOf..., provideExploreComponentsManager and
 * sharedPreferencesResourceProvider must already be assigned. This method only reads them. It must
 * also run before initialize25, which reuses the face-cluster repository assigned at the end of
 * this method.
 */
private void initialize24(UserSessionModule userSessionModuleArg) {

    // The places, faces and moments availability entries all read the same AI features repository,
    // so one repository instance decides all three.
    declareExplorePlacesAvailability$gallery_releaseProvider = GalleryUIModule_Companion_DeclareExplorePlacesAvailability$gallery_releaseFactory
                     .create(bindAiFeaturesRepository$operationsProvider );

    declareExploreFaceClustersAvailability$gallery_releaseProvider = GalleryUIModule_Companion_DeclareExploreFaceClustersAvailability$gallery_releaseFactory
                     .create(bindAiFeaturesRepository$operationsProvider );

    declareExploreMomentsAvailability$gallery_releaseProvider = GalleryUIModule_Companion_DeclareExploreMomentsAvailability$gallery_releaseFactory
                     .create(bindAiFeaturesRepository$operationsProvider );

    // The local alias and the field point to the same scoped provider. The two explore view models
    // below therefore share one availability instance for this session, even though they receive
    // it under different names.
    Provider availabilityProvider = exploreComponentAvailabilityProvider = ScopedProviders.scoped(
                   ExploreComponentAvailabilityProvider_Factory.create(
                           exploreComponentsSetOfPairOfComponentKeyAndFunction1OfBooleanProvider = exploreComponentsSetOfPairOfComponentKeyAndFunction1OfBooleanBuilder(
                                   userSessionModuleArg ) ) );

    // View model factories are left unscoped, so each request builds a new view model around the
    // shared scoped dependencies.
    galleryExploreComponentsViewModelProvider = GalleryExploreComponentsViewModel_Factory.create(
                   provideExploreComponentsManager$gallery_releaseProvider,
                   availabilityProvider );

    exploreCustomizationViewModelProvider = ExploreCustomizationViewModel_Factory.create(
                   provideExploreComponentsManager$gallery_releaseProvider,
                   exploreComponentAvailabilityProvider );

    // elementGroupLoaderProvider holds the unscoped factory and the bind field holds the scoped
    // wrapper. Consumers get the bind field, so they all share one loader. Passing the plain
    // factory would give each consumer its own loader.
    bindElementGroupLoader$files_releaseProvider = ScopedProviders.scoped(
                   elementGroupLoaderProvider = ElementGroupLoader_Factory.create(
                           provideSqlSqLiteOpenHelperProvider ) );

    bindItemAtGroupPositionLoader$files_releaseProvider = ScopedProviders.scoped(
                   itemAtGroupPositionLoaderProvider = ItemAtGroupPositionLoader_Factory.create(
                           provideSqlSqLiteOpenHelperProvider ) );

    // The element-group and item-position loaders are both built on the same SQLite helper
    // provider as the entry list loader, so all paged gallery data reads one database.
    galleryPagingDataViewModelProvider = GalleryPagingDataViewModel_Factory.create(
                   provideDetailedCloudEntryListDataSetLoader$files_releaseProvider,
                   bindElementGroupLoader$files_releaseProvider,
                   bindItemAtGroupPositionLoader$files_releaseProvider,
                   filesSetOfFunction1OfFileDataSetRuleAndFlowOfObjectProvider );

    // The shared preferences are derived from a resource provider keyed by String and wrapped as
    // scoped. Every consumer in this session therefore sees one SharedPreferences instance.
    galleryGroupModeViewModelProvider = GalleryGroupModeViewModel_Factory.create(
                   provideSharedPreferencesProvider = ScopedProviders.scoped(
                       UserSettingsModule_Companion_ProvideSharedPreferencesFactory.create(
                               sharedPreferencesResourceProvider ) ) );

    // bindPhotoMapRepository is assigned inside this expression. The camera-position, latest-image
    // and photo-cluster-info view models read it later, so this statement must stay ahead of them.
    mapClustersViewModelProvider = MapClustersViewModel_Factory.create(
                   bindPhotoMapRepository$operationsProvider = ScopedProviders.scoped(
                       defaultPhotoMapRepositoryProvider = DefaultPhotoMapRepository_Factory.create(
                               providesPhotosMapApi$operationsProvider = ScopedProviders.scoped(
                                   ClustersModule_ProvidesPhotosMapApi$operationsFactory.create(
                                           provideApiComposerProvider ) ),
                               bindAiFeaturesRepository$operationsProvider ) ) );

    mapCameraPositionViewModelProvider = MapCameraPositionViewModel_Factory.create(
                   bindPhotoMapRepository$operationsProvider );

    latestImageViewModelProvider = LatestImageViewModel_Factory.create(
                   bindPhotoMapRepository$operationsProvider );

    // Same pattern as the map repository. bindFaceClustersRepository is assigned here, and the
    // rename, visibility and cluster-info view models depend on it afterwards, including in
    // initialize25.
    faceClustersViewModelProvider = FaceClustersViewModel_Factory.create(
                   bindFaceClustersRepository$operationsProvider = ScopedProviders.scoped(
                       defaultFaceClustersRepositoryProvider = DefaultFaceClustersRepository_Factory.create(
                               providesPhotosFaceClustersApi$operationsProvider = ScopedProviders.scoped(
                                   ClustersModule_ProvidesPhotosFaceClustersApi$operationsFactory.create(
                                           provideApiComposerProvider ) ),
                               bindAiFeaturesRepository$operationsProvider ) ) );

    faceClusterRenameViewModelProvider = FaceClusterRenameViewModel_Factory.create(
                   bindFaceClustersRepository$operationsProvider );
  }

/**
 * Precondition: initialize24 has run. Besides the face-cluster repository, this method reads
 * session providers such as provideCurrentUser, provideScopeDisposable,
 * provideAutoUploadOperationsScope, provideBackupsOperationsApi and provideImageLoader, plus
 * application-wide providers from googlePlayApplicationComponentImpl.
 */
private void initialize25(UserSessionModule userSessionModuleArg) {

    faceClusterVisibilityViewModelProvider = FaceClusterVisibilityViewModel_Factory.create(
                   bindFaceClustersRepository$operationsProvider );

    // Moments follow the same shape as faces and places: a scoped API built from the shared
    // ApiComposer, and a scoped repository that also reads AI feature state.
    momentClustersViewModelProvider = MomentClustersViewModel_Factory.create(
                   bindMomentClustersRepository$operationsProvider = ScopedProviders.scoped(
                       defaultMomentClustersRepositoryProvider = DefaultMomentClustersRepository_Factory.create(
                               providesMomentClustersApi$operationsProvider = ScopedProviders.scoped(
                                   ClustersModule_ProvidesMomentClustersApi$operationsFactory.create(
                                           provideApiComposerProvider ) ),
                               bindAiFeaturesRepository$operationsProvider ) ) );

    // Keep this after the view-model providers assigned above. If the builder reads those fields,
    // building it earlier would hand it null references.
    mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModelBuilder(
                   userSessionModuleArg );

    // Sign-in depends only on application-wide providers (account manager, device info, install
    // referrer). Apart from the field assignment, it does not depend on anything built in this
    // session.
    factoryProvider4 = WebSignInViewModel_Factory_Impl.createFactoryProvider(
            webSignInViewModelProvider = WebSignInViewModel_Factory.create(
                    (Provider) googlePlayApplicationComponentImpl.defaultAccountManagerProvider,
                    googlePlayApplicationComponentImpl.provideDeviceInfo$pcloud_googleplay_pCloudReleaseProvider,
                    (Provider) googlePlayApplicationComponentImpl.googlePlayInstallReferrerProvider ) );

    // The operator is scoped and assigned while the monitor is built. The controller below
    // receives that same bind field, so the monitor and the controller share one operator
    // instance.
    bindGoogleSessionMonitor$operationsProvider = ScopedProviders.scoped(
            googlePickerSessionMonitorImplProvider = GooglePickerSessionMonitorImpl_Factory.create(
                    bindGoogleSessionOperator$operationsProvider = ScopedProviders.scoped(
                            googlePickerSessionOperatorImplProvider = GooglePickerSessionOperatorImpl_Factory.create(
                                    provideBackupsOperationsApi$storeProvider,
                                    (Provider) googlePlayApplicationComponentImpl.provideOkHttpClientProvider ) ) ) );

    // The data store is built from the current user and a scope disposable. It therefore belongs
    // to this session's user and lives only as long as the session. The local alias is the same
    // provider as the field.
    Provider sessionStoreProvider = bindGoogleSessionStore$store_android_releaseProvider = ScopedProviders.scoped(
            googlePickerSessionStoreImplProvider = GooglePickerSessionStoreImpl_Factory.create(
                    provideGooglePickerSessionDataStore$store_android_releaseProvider = ScopedProviders.scoped(
                            AndroidBackupsStoreModule_Companion_ProvideGooglePickerSessionDataStore$store_android_releaseFactory.create(
                                    provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider,
                                    googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
                                    provideScopeDisposableProvider ) ),
                    provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider ) );

    // The controller implementation provider itself is unscoped. It is reached through the scoped
    // picker-controller provider below, which yields one controller per session along that path.
    googlePickerSessionControllerImplProvider = GooglePickerSessionControllerImpl_Factory.create(
            bindGoogleSessionMonitor$operationsProvider,
            bindGoogleSessionOperator$operationsProvider,
            sessionStoreProvider,
            bindBackupsRepository$operationsProvider );

    // The notification controller is an initialization action on the picker controller. It uses
    // the application-wide status bar notifier and application state, but is scoped to this
    // session.
    bindGooglePickerSessionNotificationController$backups_releaseProvider = ScopedProviders.scoped(
            googlePickerSessionServiceControllerProvider = GooglePickerSessionServiceController_Factory.create(
                    googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider,
                    googlePlayApplicationComponentImpl.provideApplicationStateProvider$pcloud_googleplay_pCloudReleaseProvider ) );

    // The initialization-action set must be built before the picker controller provider, which
    // takes it at create time. The cast matches the SetProvider parameter type expected there.
    SetProvider initializationActionsProvider = (SetProvider) (setOfInitializationActionOfGooglePickerSessionControllerProvider = setOfInitializationActionOfGooglePickerSessionControllerBuilder(
            userSessionModuleArg ));

    // The picker controller receives the controller implementation, the auto-upload scope and the
    // initialization actions. The view model factory wraps that single scoped controller.
    factoryProvider5 = GooglePickerSessionViewModel_Factory_Impl.createFactoryProvider(
            googlePickerSessionViewModelProvider = GooglePickerSessionViewModel_Factory.create(
                    provideGooglePickerController$operationsProvider = ScopedProviders.scoped(
                            BackupsOperationsModule_Companion_ProvideGooglePickerController$operationsFactory.create(
                                    googlePickerSessionControllerImplProvider,
                                    provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider,
                                    initializationActionsProvider ) ) ) );

    // The photo-cluster-info factory reuses the map repository assigned in initialize24, so it
    // reads the same cached map data as the other places view models.
    factoryProvider6 = PhotoClusterInfoViewModel_Factory_Impl.createFactoryProvider(
            photoClusterInfoViewModelProvider = PhotoClusterInfoViewModel_Factory.create(
                    bindPhotoMapRepository$operationsProvider ) );

    // Unlike the neighbouring view models, this one is stored as its concrete factory type with no
    // Factory wrapper. It needs both the face-cluster repository and the image loader to be
    // assigned first.
    faceClusterInfoViewModelProvider = FaceClusterInfoViewModel_Factory.create(
                   bindFaceClustersRepository$operationsProvider,
                   provideImageLoader$images_releaseProvider );
  }
 }
}
