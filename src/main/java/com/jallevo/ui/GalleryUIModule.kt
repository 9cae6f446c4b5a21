/*
 * Wires the gallery and explore screens into Dagger: it registers the host fragment for injection,
 * binds each screen ViewModel or assisted ViewModel factory into class-keyed maps, and provides
 * per-user component customization. For each of the two qualified groups, explore and gallery, a
 * user-scoped encrypted DataStore is built over its own JSON file. A ComponentsManager is then
 * built from that store, a default-order function and the set of declared component entries. The
 * explore entries are three key-to-description pairs, and each key also has its own suspend
 * availability check backed by AiFeaturesRepository. Every coroutine scope created here is
 * registered with the user-scoped CompositeDisposable.
 */
package com.jallevo.ui

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import com.jallevo.EncryptedDataStoreFactory
import com.jallevo.JsonDataStoreSerializer
import com.jallevo.account.AccountEntry
import com.jallevo.ai.AiFeaturesRepository
import com.jallevo.component.ComponentCustomizationData
import com.jallevo.component.ComponentDescription
import com.jallevo.component.ComponentKey
import com.jallevo.component.ComponentsManager
import com.jallevo.graph.UserScope
import com.jallevo.graph.ViewModelAssistedFactory
import com.jallevo.graph.ViewModelAssistedFactoryKey
import com.jallevo.graph.ViewModelKey
import com.jallevo.graph.qualifier.Global
import com.jallevo.graph.qualifier.ScreenCheckKey
import com.jallevo.graph.qualifier.ScreenFlagsDefaultValues
import com.jallevo.ui.explore.ExploreComponentAvailabilityProvider
import com.jallevo.ui.explore.ExploreCustomizationViewModel
import com.jallevo.ui.explore.GalleryExploreComponentsViewModel
import com.jallevo.ui.explore.faces.FaceClusterInfoViewModel
import com.jallevo.ui.explore.faces.FaceClusterRenameViewModel
import com.jallevo.ui.explore.faces.FaceClusterVisibilityViewModel
import com.jallevo.ui.explore.faces.FaceClustersComponentDescription
import com.jallevo.ui.explore.faces.FaceClustersViewModel
import com.jallevo.ui.explore.faces.FacesClusterKey
import com.jallevo.ui.explore.moments.MomentClusterInfoViewModel
import com.jallevo.ui.explore.moments.MomentClustersViewModel
import com.jallevo.ui.explore.moments.MomentsComponentDescription
import com.jallevo.ui.explore.moments.MomentsExploreKey
import com.jallevo.ui.explore.places.LatestImageViewModel
import com.jallevo.ui.explore.places.MapCameraPositionViewModel
import com.jallevo.ui.explore.places.MapClustersViewModel
import com.jallevo.ui.explore.places.PhotoClusterInfoViewModel
import com.jallevo.ui.explore.places.PlacesExploreDescription
import com.jallevo.ui.explore.places.PlacesExploreKey
import com.jallevo.ui.gallery.GalleryGridComponentsViewModel
import com.jallevo.ui.gallery.GalleryGroupModeViewModel
import com.jallevo.ui.gallery.GalleryHostFragment
import com.jallevo.ui.gallery.GalleryPagingDataViewModel
import com.jallevo.userScopedDataStoreFile
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.addTo
import com.jallevo.utils.plusAssign
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.serializer

@Module
public abstract class GalleryUIModule {

    /**
     * Generates a dagger.android injector subcomponent for GalleryHostFragment, so the fragment's
     * injected members must be satisfiable from the graph this module is installed in.
     */
    @ContributesAndroidInjector
    public abstract fun contributeGalleryHostFragment(): GalleryHostFragment

    @ViewModelKey(GalleryPagingDataViewModel::class)
    @IntoMap
    @Binds
    internal abstract fun bindGalleryPagingDataViewModel(
        viewModel: GalleryPagingDataViewModel
    ): ViewModel

    @ViewModelKey(GalleryGroupModeViewModel::class)
    @IntoMap
    @Binds
    internal abstract fun bindGalleryGroupModeViewModel(
        viewModel: GalleryGroupModeViewModel
    ): ViewModel

    @ViewModelKey(FaceClustersViewModel::class)
    @IntoMap
    @Binds
    internal abstract fun bindFaceClustersViewModel(
        viewModel: FaceClustersViewModel
    ): ViewModel

    @ViewModelKey(FaceClusterRenameViewModel::class)
    @IntoMap
    @Binds
    internal abstract fun bindFaceClusterRenameViewModel(
        viewModel: FaceClusterRenameViewModel
    ): ViewModel

    @ViewModelKey(FaceClusterVisibilityViewModel::class)
    @IntoMap
    @Binds
    internal abstract fun bindFaceClusterVisibilityViewModel(
        viewModel: FaceClusterVisibilityViewModel
    ): ViewModel

    @ViewModelKey(MomentClustersViewModel::class)
    @IntoMap
    @Binds
    internal abstract fun bindMomentClustersViewModel(
        viewModel: MomentClustersViewModel
    ): ViewModel

    @ViewModelAssistedFactoryKey(MomentClusterInfoViewModel::class)
    @IntoMap
    @Binds
    internal abstract fun bindMomentClusterInfoViewModelFactory(
        factory: MomentClusterInfoViewModel.Factory
    ): ViewModelAssistedFactory<*>

    @ViewModelKey(ElementPositionViewModel::class)
    @IntoMap
    @Binds
    internal abstract fun bindElementPositionViewModel(
        viewModel: ElementPositionViewModel
    ): ViewModel

    @ViewModelKey(MapClustersViewModel::class)
    @IntoMap
    @Binds
    internal abstract fun bindMapClustersViewModel(
        viewModel: MapClustersViewModel
    ): ViewModel

    @ViewModelKey(LatestImageViewModel::class)
    @IntoMap
    @Binds
    internal abstract fun bindLatestImageViewModel(
        viewModel: LatestImageViewModel
    ): ViewModel

    @ViewModelAssistedFactoryKey(FaceClusterInfoViewModel::class)
    @IntoMap
    @Binds
    internal abstract fun bindFaceClusterInfoViewModelFactory(
        factory: FaceClusterInfoViewModel.Factory
    ): ViewModelAssistedFactory<*>

    @ViewModelAssistedFactoryKey(PhotoClusterInfoViewModel::class)
    @IntoMap
    @Binds
    internal abstract fun bindPhotoClusterInfoViewModelFactory(
        factory: PhotoClusterInfoViewModel.Factory
    ): ViewModelAssistedFactory<*>

    @ViewModelKey(MapCameraPositionViewModel::class)
    @IntoMap
    @Binds
    internal abstract fun bindMapCameraPositionViewModel(
        viewModel: MapCameraPositionViewModel
    ): ViewModel

    @ViewModelKey(ExploreCustomizationViewModel::class)
    @IntoMap
    @Binds
    internal abstract fun bindExploreCustomizationViewModel(
        viewModel: ExploreCustomizationViewModel
    ): ViewModel

    @ViewModelKey(GalleryExploreComponentsViewModel::class)
    @IntoMap
    @Binds
    internal abstract fun bindGalleryExploreComponentsViewModel(
        viewModel: GalleryExploreComponentsViewModel
    ): ViewModel

    @ViewModelKey(GalleryGridComponentsViewModel::class)
    @IntoMap
    @Binds
    internal abstract fun bindGalleryGridComponentsScreenViewModel(
        viewModel: GalleryGridComponentsViewModel
    ): ViewModel

    @ExploreComponents
    @Binds
    internal abstract fun bindExploreComponentAvailabilityProvider(
        availabilityProvider: ExploreComponentAvailabilityProvider
    ): ComponentAvailabilityProvider

    public companion object {

        /**
         * A single qualified Boolean rather than a set contribution, so only one provider of it
         * may exist in the graph; its value here is false.
         */
        @Provides
        @ScreenFlagsDefaultValues
        public fun provideMediaExploreScreenTutorialStepDefaultValue(): Boolean = false

        @Provides
        @IntoSet
        @ScreenCheckKey
        public fun bindMediaExploreScreenTutorialStep(): String = "media_explore_tutorial_step"

        @Provides
        @UserScope
        @ExploreComponents
        @JvmName("provideExploreComponentsDataStore\$gallery_release")
        internal fun provideExploreComponentsDataStore(
            accountEntry: AccountEntry,
            @Global context: Context,
            @UserScope disposable: CompositeDisposable,
        ): DataStore<ComponentCustomizationData> {
            // The file is resolved per account through userScopedDataStoreFile, and the serializer
            // pairs the generated ComponentCustomizationData serializer with
            // ComponentCustomizationData.empty. The store's IO scope uses SupervisorJob, so one
            // failed child job does not cancel the others, and addTo registers the scope with the
            // user-scoped disposable.
            return EncryptedDataStoreFactory.create(
                context = context,
                dataStoreFile = context.userScopedDataStoreFile(accountEntry, "explore_components_data.json"),
                serializer = JsonDataStoreSerializer(serializer<ComponentCustomizationData>(), ComponentCustomizationData.empty),
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
                        .addTo(disposable)
            )
        }

        @Provides
        @UserScope
        @ExploreComponents
        @JvmName("provideExploreComponentsManager\$gallery_release")
        internal fun provideExploreComponentsManager(
            @UserScope disposable: CompositeDisposable,
            @ExploreComponents defaultOrderProvider: (ComponentKey) -> Int,
            @ExploreComponents dataStore: DataStore<ComponentCustomizationData>,
            @ExploreComponents exploreComponents: @JvmSuppressWildcards Set<Pair<ComponentKey, ComponentDescription>>
        ): ComponentsManager {
            // The manager gets its own scope on Dispatchers.Default, separate from the store's IO
            // scope; += registers it with the same user-scoped disposable as the store's scope.
            return ComponentsManager(
                scope = CoroutineScope(SupervisorJob() + Dispatchers.Default).also { disposable += it },
                defaultOrderProvider = defaultOrderProvider,
                dataStore = dataStore,
                items = exploreComponents
            )
        }

        @Provides
        @UserScope
        @GalleryComponents
        @JvmName("provideGalleryComponentsDataStore\$gallery_release")
        internal fun provideGalleryComponentsDataStore(
            accountEntry: AccountEntry,
            @Global context: Context,
            @UserScope disposable: CompositeDisposable,
        ): DataStore<ComponentCustomizationData> {
            return EncryptedDataStoreFactory.create(
                context = context,
                dataStoreFile = context.userScopedDataStoreFile(accountEntry, "gallery_components_data.json"),
                serializer = JsonDataStoreSerializer(serializer<ComponentCustomizationData>(), ComponentCustomizationData.empty),
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
                        .addTo(disposable)
            )
        }

        @Provides
        @UserScope
        @GalleryComponents
        @JvmName("provideGalleryComponentsManager\$gallery_release")
        internal fun provideGalleryComponentsManager(
            @UserScope disposable: CompositeDisposable,
            @GalleryComponents defaultOrderProvider: (ComponentKey) -> Int,
            @GalleryComponents dataStore: DataStore<ComponentCustomizationData>,
            @GalleryComponents galleryComponents: @JvmSuppressWildcards Set<Pair<ComponentKey, ComponentDescription>>
        ): ComponentsManager {
            return ComponentsManager(
                scope = CoroutineScope(SupervisorJob() + Dispatchers.Default).also { disposable += it },
                defaultOrderProvider = defaultOrderProvider,
                dataStore = dataStore,
                items = galleryComponents
            )
        }

        /**
         * Adds the faces entry to the explore items set: the FacesClusterKey singleton paired with
         * a description built from the global context. The moments and places entries below follow
         * the same pattern with their own key singletons.
         */
        @Provides
        @ExploreComponents
        @IntoSet
        public fun declareExploreFaceClustersComponent(
            @Global context: Context
        ): Pair<ComponentKey, ComponentDescription> {
            return FacesClusterKey.INSTANCE to FaceClustersComponentDescription(context)
        }

        @Provides
        @ExploreComponents
        @IntoSet
        public fun declareExploreMomentsComponent(
            @Global context: Context
        ): Pair<ComponentKey, ComponentDescription> {
            return MomentsExploreKey.INSTANCE to MomentsComponentDescription(context)
        }

        @Provides
        @ExploreComponents
        @IntoSet
        public fun declareExplorePlacesComponent(
            @Global context: Context
        ): Pair<ComponentKey, ComponentDescription> {
            return PlacesExploreKey.INSTANCE to PlacesExploreDescription(context)
        }


        @Provides
        @ExploreComponents
        @IntoSet
        @JvmName("declareExplorePlacesAvailability\$gallery_release")
        @JvmSuppressWildcards
        internal fun declareExplorePlacesAvailability(aiFeaturesRepository: AiFeaturesRepository): Pair<ComponentKey, suspend () -> Boolean> {
            // Places counts as available only when getLatestImage() returns a non-null image; a
            // null result hides it.
            return PlacesExploreKey.INSTANCE to suspend {
                aiFeaturesRepository.getLatestImage() != null
            }
        }

        @Provides
        @ExploreComponents
        @IntoSet
        @JvmName("declareExploreFaceClustersAvailability\$gallery_release")
        @JvmSuppressWildcards
        internal fun declareExploreFaceClustersAvailability(aiFeaturesRepository: AiFeaturesRepository): Pair<ComponentKey, suspend () -> Boolean> {
            // Faces and moments both reduce to hasAiFeatures(), so these two become available or
            // unavailable together.
            return FacesClusterKey.INSTANCE to suspend {
                aiFeaturesRepository.hasAiFeatures()
            }
        }

        @Provides
        @ExploreComponents
        @IntoSet
        @JvmName("declareExploreMomentsAvailability\$gallery_release")
        @JvmSuppressWildcards
        internal fun declareExploreMomentsAvailability(aiFeaturesRepository: AiFeaturesRepository): Pair<ComponentKey, suspend () -> Boolean> {
            return MomentsExploreKey.INSTANCE to suspend {
                aiFeaturesRepository.hasAiFeatures()
            }
        }
    }
}
