/*
 * Supplies two keyed tables of UI components, gallery and explore, each as an ordering function
 * from ComponentKey to a position plus a factory that builds the UIComponent for a key. The
 * gallery table has only the auto-upload suggestion; the explore table has memories, faces, places
 * and moments at positions 0 to 3. Factories wire each component's callbacks to navController
 * navigation through GalleryScreens or to MemoriesActivity starts, some logging an event first.
 * Keys outside a table make both its order function and its factory throw, so callers must pass
 * only listed keys. Private helpers at the end rename call-site callbacks to the components' own
 * parameters.
 */
package com.jallevo.ui.gallery

import android.content.Intent
import com.jallevo.component.ComponentKey
import com.jallevo.component.UIComponent
import com.jallevo.localDate
import com.jallevo.moments.model.MomentCluster
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.ExploreComponents
import com.jallevo.ui.GalleryComponentScope
import com.jallevo.ui.GalleryComponents
import com.jallevo.ui.MemoriesActivity
import com.jallevo.ui.MemoriesExploreKey
import com.jallevo.ui.MemoriesSectionComponent
import com.jallevo.ui.autoupload.GalleryAutoUploadSuggestionComponent
import com.jallevo.ui.autoupload.AutoUploadGallerySuggestionKey
import com.jallevo.ui.autoupload.settings.AutoUploadContract
import com.jallevo.ui.autoupload.settings.navigateToAutoUpload
import com.jallevo.ui.autoupload.settings.noIntro
import com.jallevo.ui.explore.faces.FaceClustersComponent
import com.jallevo.ui.explore.faces.FacesClusterKey
import com.jallevo.ui.explore.moments.MomentsComponent
import com.jallevo.ui.explore.moments.MomentsExploreKey
import com.jallevo.ui.explore.places.PlacesExploreComponent
import com.jallevo.ui.explore.places.PlacesExploreKey

/**
 * Holds no state; all behavior is in the companion's providers, which return a new lambda on each
 * call.
 */
abstract class GalleryComponentsModule {
    companion object {

        /**
         * The auto-upload suggestion key maps to 0; any other key throws IllegalStateException, so
         * a sort using this must see only that key.
         */
        @GalleryComponents
        internal fun provideDefaultGalleryComponentsOrder(): (ComponentKey) -> Int = {
            when(it) {
                AutoUploadGallerySuggestionKey -> 0
                else -> throw IllegalStateException()
            }
        }

        /**
         * The factory is a lambda with a GalleryComponentScope receiver, so it must be invoked on
         * a scope; navController below comes from that receiver.
         */
        internal fun provideGalleryComponents(): GalleryComponentScope.(ComponentKey) -> UIComponent =
            { key ->
                when (key) {
                    AutoUploadGallerySuggestionKey -> {
                        // Tapping the suggestion opens auto-upload settings. The private noIntro
                        // helper turns allowSkipIntro = true and source = "media_screen_card" into
                        // enable = true and origin = "media_screen_card".
                        GalleryAutoUploadSuggestionComponent {
                            navController.navigateToAutoUpload(
                                request = AutoUploadContract.Request.noIntro(allowSkipIntro = true, source = "media_screen_card")
                            )
                        }
                    }
                    else -> throw UnsupportedOperationException("Unknown component key $key")
                }
            }

        /**
         * Sets explore section order: memories 0, faces 1, places 2, moments 3. Sorting [moments,
         * faces] puts faces (1) first; an unlisted key throws IllegalStateException.
         */
        @ExploreComponents
        internal fun provideDefaultExploreComponentsOrder(): (ComponentKey) -> Int = {
            when(it) {
                MemoriesExploreKey -> 0
                FacesClusterKey -> 1
                PlacesExploreKey -> 2
                MomentsExploreKey -> 3
                else -> throw IllegalStateException()
            }
        }

        /**
         * Builds one explore section per key; unknown keys throw UnsupportedOperationException
         * with the key in the message.
         */
        @ExploreComponents
        internal fun provideExploreComponents(): GalleryComponentScope.(ComponentKey) -> UIComponent =
            { key ->
                when (key) {
                    // The private wrapper maps these three callbacks to onViewAllClick,
                    // onFaceClick and onFaceLongClick. View all opens the cluster list, a face
                    // opens its info screen, and a long press opens the actions bottom sheet.
                    FacesClusterKey -> {
                        FaceClustersComponent(
                            onGoToPeopleExploreClick = {
                                GalleryScreens.navigateToAllFaceClustersScreen(navController)
                            },
                            onClusterClick = { cluster ->
                                GalleryScreens.navigateToFaceClusterInfoScreen(
                                    navController = navController,
                                    cluster = cluster
                                )
                            },
                            onMoreActionsClick = { cluster ->
                                GalleryScreens.navigateToFaceClusterActionsBottomSheet(
                                    navController = navController,
                                    cluster = cluster
                                )
                            }
                        )
                    }

                    // The single callback becomes the component's onMapClick. It logs
                    // explore_go_to under category Gallery before navigating, so the event is
                    // recorded even when navigation does nothing.
                    PlacesExploreKey -> {
                        PlacesExploreComponent(
                            onGoToPlacesExploreClick = {
                                EventsLogger.default.logEvent(name = "explore_go_to", category = "Gallery")
                                GalleryScreens.navigateToExploreScreen(navController = navController)
                            },
                        )
                    }

                    // Both callbacks log first, then start MemoriesActivity with
                    // navController.context as the Context. A card click passes the entry's
                    // localDate as selectedDate through createIntent, while view all starts the
                    // activity with no date. The component id is MemoriesExploreKey.id.
                    MemoriesExploreKey -> {
                        MemoriesSectionComponent(
                            MemoriesExploreKey.id,
                            onMemoryClick = { entry ->
                                EventsLogger.default.logEvent(name = "memories_card_open", category = "Gallery")
                                navController.context.startActivity(
                                    MemoriesActivity.createIntent(
                                        context = navController.context,
                                        initialMemoryDate = entry.localDate
                                    )
                                )
                            },
                            onGoToMemoriesClick = {
                                EventsLogger.default.logEvent(name = "memories_go_to", category = "Gallery")
                                navController.context.startActivity(
                                    Intent(
                                        navController.context,
                                        MemoriesActivity::class.java
                                    )
                                )
                            }
                        )
                    }

                    // No event is logged here. The wrapper maps the callbacks to onViewAllClick
                    // and onMomentClick, and the tapped MomentCluster is passed on to its info
                    // screen.
                    MomentsExploreKey -> {
                        MomentsComponent(
                            navigateToAllMoments = {
                                GalleryScreens.navigateToAllMomentsScreen(navController = navController)
                            },
                            navigateToMoment = {cluster:MomentCluster ->
                                GalleryScreens.navigateToMomentClusterInfoScreen(
                                    navController = navController,
                                    cluster = cluster
                                )
                            }
                        )
                    }

                    else -> throw UnsupportedOperationException("Unknown explore component key $key")
                }
            }
    }
}

// The component keys are Java singletons; the tables above name them as values.
private val AutoUploadGallerySuggestionKey: ComponentKey = com.jallevo.ui.autoupload.AutoUploadGallerySuggestionKey.INSTANCE
/**
 * Each value is the singleton INSTANCE, so a when branch matches a key only when it equals that
 * instance.
 */
private val MemoriesExploreKey: ComponentKey = com.jallevo.ui.MemoriesExploreKey.INSTANCE
private val FacesClusterKey: ComponentKey = com.jallevo.ui.explore.faces.FacesClusterKey.INSTANCE
private val PlacesExploreKey: ComponentKey = com.jallevo.ui.explore.places.PlacesExploreKey.INSTANCE
private val MomentsExploreKey: ComponentKey = com.jallevo.ui.explore.moments.MomentsExploreKey.INSTANCE

// Auto-upload settings that may skip the intro, recording where the request came from.
private fun AutoUploadContract.Request.Companion.noIntro(allowSkipIntro: Boolean, source: String) =
    noIntro(enable = allowSkipIntro, origin = source)

// Logs [name] with the screen category it came from.
private fun EventsLogger.logEvent(name: String, category: String) =
    logEvent(name = name, properties = mapOf("category" to category))

// The explore components under the callback names used above.
private fun FaceClustersComponent(
    onGoToPeopleExploreClick: () -> Unit,
    onClusterClick: (com.jallevo.faces.model.FaceCluster) -> Unit,
    onMoreActionsClick: (com.jallevo.faces.model.FaceCluster) -> Unit,
): UIComponent = FaceClustersComponent(
    onViewAllClick = onGoToPeopleExploreClick,
    onFaceClick = onClusterClick,
    onFaceLongClick = onMoreActionsClick,
)

/**
 * Makes a map tap the action that opens the explore screen.
 */
private fun PlacesExploreComponent(onGoToPlacesExploreClick: () -> Unit): UIComponent =
    PlacesExploreComponent(onMapClick = onGoToPlacesExploreClick)

/**
 * A moment tap carries its MomentCluster straight to the navigation callback.
 */
private fun MomentsComponent(
    navigateToAllMoments: () -> Unit,
    navigateToMoment: (MomentCluster) -> Unit,
): UIComponent = MomentsComponent(onViewAllClick = navigateToAllMoments, onMomentClick = navigateToMoment)

/**
 * Adds the component id and renames the callbacks to onPreviewMemory and onViewAllMemories.
 */
private fun MemoriesSectionComponent(
    componentId: String,
    onMemoryClick: (com.jallevo.file.CloudEntry) -> Unit,
    onGoToMemoriesClick: () -> Unit,
): UIComponent = MemoriesSectionComponent(
    componentId = componentId,
    onPreviewMemory = onMemoryClick,
    onViewAllMemories = onGoToMemoriesClick,
)

// Opens the memories of [initialMemoryDate].
private fun MemoriesActivity.Companion.createIntent(
    context: android.content.Context,
    initialMemoryDate: kotlinx.datetime.LocalDate,
): Intent = createIntent(context = context, selectedDate = initialMemoryDate)

// GalleryScreens' navigation, called with the NavController as an argument.
private fun GalleryScreens.navigateToAllFaceClustersScreen(navController: androidx.navigation.NavController) =
    with(this) { navController.navigateToAllFaceClustersScreen() }

/**
 * with(this) puts GalleryScreens in scope so its NavController extension resolves; the cluster is
 * forwarded unchanged.
 */
private fun GalleryScreens.navigateToFaceClusterInfoScreen(
    navController: androidx.navigation.NavController,
    cluster: com.jallevo.faces.model.FaceCluster,
) = with(this) { navController.navigateToFaceClusterInfoScreen(cluster) }

/**
 * Same pattern as the info screen, but it opens the actions bottom sheet for the cluster.
 */
private fun GalleryScreens.navigateToFaceClusterActionsBottomSheet(
    navController: androidx.navigation.NavController,
    cluster: com.jallevo.faces.model.FaceCluster,
) = with(this) { navController.navigateToFaceClusterActionsBottomSheet(cluster) }

/**
 * Takes no arguments beyond the NavController.
 */
private fun GalleryScreens.navigateToExploreScreen(navController: androidx.navigation.NavController) =
    with(this) { navController.navigateToExploreScreen() }

/**
 * Opens the full moments list with no selected cluster.
 */
private fun GalleryScreens.navigateToAllMomentsScreen(navController: androidx.navigation.NavController) =
    with(this) { navController.navigateToAllMomentsScreen() }

/**
 * Forwards the tapped MomentCluster to the NavController extension declared in GalleryScreens.
 */
private fun GalleryScreens.navigateToMomentClusterInfoScreen(
    navController: androidx.navigation.NavController,
    cluster: MomentCluster,
) = with(this) { navController.navigateToMomentClusterInfoScreen(cluster) }
