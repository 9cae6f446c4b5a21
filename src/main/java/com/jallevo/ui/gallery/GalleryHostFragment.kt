/*
 * Hosts the gallery as Compose content inside a fragment view. When the view is created, it
 * supplies an image loader view model, an app bar configuration provider found among the parent
 * fragments, and an immersive mode handler as composition locals. Inside these it places a modal
 * bottom sheet layout around a NavHost that starts at "gallery_grid". The grid navigation gets
 * both injected component providers, plus callbacks for the navigation icon, for the app settings
 * screen and for opening a file externally. While the content is composed, a destination listener
 * reports this fragment's top-level destination as Default at the inner graph's start and as
 * NotTopLevel elsewhere.
 */
package com.jallevo.ui.gallery

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import com.jallevo.component.ComponentKey
import com.jallevo.component.UIComponent
import com.jallevo.file.OfflineAccessible
import com.jallevo.graph.Injectable
import com.jallevo.menuactions.startExternalUseAction
import com.jallevo.menuactions.logFileAction
import com.jallevo.menuactions.externaluse.ExternalUseAction
import com.jallevo.snackbar.SnackbarHost
import com.jallevo.snackbar.SnackbarSpec
import com.jallevo.tracking.Screen
import com.jallevo.ui.ActivityImmersiveModeHandler
import com.jallevo.ui.ExploreComponents
import com.jallevo.ui.GalleryComponentScope
import com.jallevo.ui.LocalImmersiveModeHandler
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.ui.navigation.AppBarConfigurationProvider
import com.jallevo.ui.navigation.NavigationIcon
import com.jallevo.ui.navigation.TopLevelStatus
import com.jallevo.ui.navigation.LocalAppBarConfigurationProvider
import com.jallevo.ui.navigation.getTopLevelDestination
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.util.setupContent
import com.jallevo.utils.AttachHelper
import javax.inject.Inject

@Screen("Gallery")
class GalleryHostFragment: Fragment(R.layout.fragment_gallery_host), SnackbarHost, Injectable {

    /**
     * Snackbar requests go to this helper, which is built around the fragment itself.
     */
    private val snackbarHost = SnackbarHost(this)

    /**
     * Both providers are lateinit and are first read while the content composes, so injection must
     * finish before onViewCreated builds the content.
     */
    @Inject
    internal lateinit var componentsProvider: (GalleryComponentScope, ComponentKey) -> UIComponent

    /**
     * The ExploreComponents qualifier keeps this binding apart from the unqualified provider
     * above, though both have the same function type.
     */
    @Inject
    @ExploreComponents
    internal lateinit var exploreComponentsProvider: (GalleryComponentScope, ComponentKey) -> UIComponent

    /**
     * Returns whatever the helper reports for the request.
     */
    override fun displaySnackbar(spec: SnackbarSpec): Boolean {
        return snackbarHost.displaySnackbar(spec)
    }

    /**
     * The lint suppression allows a lower-case name for a composable that emits no UI and only
     * installs a listener.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    private fun controlTopDestinationState(navController: NavHostController) {
        // The value can be null when no provider was found, and then no listener is installed.
        val topLevelDestinationProvider = LocalAppBarConfigurationProvider.current
        // Reads the fragment's outer NavController, not the inner one. The result is kept once per
        // inner controller, so the id stays fixed while the inner graph moves.
        val topLevelDestinationId = remember(navController){
            val currentDestination = findNavController().currentDestination
            if (currentDestination != null) {
                getTopLevelDestination(currentDestination)?.id
            } else null
        }
        // Keyed on Unit, the effect runs once when it enters composition. It captures the provider
        // and id from that first pass, so later changes to them are not seen.
        DisposableEffect(Unit) {
            val destinationChangerListener =
                if (topLevelDestinationProvider != null && topLevelDestinationId != null) {
                    NavController.OnDestinationChangedListener { _, destination, _ ->
                        var toDestination = destination
                        // A nested graph has no screen of its own. The last back stack entry that
                        // is not a graph is used, and the graph itself remains if no such entry
                        // exists.
                        if (toDestination is NavGraph) {
                            toDestination = navController.currentBackStack.value.lastOrNull {
                                it.destination !is NavGraph
                            }?.destination ?: toDestination
                        }
                        // Compares against the root graph's start. At "gallery_grid" the ids match
                        // and Default is set; after moving to any other screen, NotTopLevel is
                        // set.
                        topLevelDestinationProvider.overrideTopLevelStatus(
                            topLevelDestinationId,
                            if (toDestination.id == navController.graph.startDestinationId) TopLevelStatus.Default else TopLevelStatus.NotTopLevel
                        )
                    }
                } else null
            // Adding here and removing in onDispose keep the listener attached only while this
            // composable is composed.
            destinationChangerListener?.let(navController::addOnDestinationChangedListener)
            onDispose {
                destinationChangerListener?.let(navController::removeOnDestinationChangedListener)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view detaches.
        view.findViewById<ComposeView>(R.id.compose_content).setupContent(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        ) {
            // Composition fails at once when no owner is present, because the view model lookup
            // below needs its store.
            val viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners with default factories supply their own creation extras; others get empty
            // extras.
            val defaultExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
                viewModelStoreOwner.defaultViewModelCreationExtras
            else CreationExtras.Empty
            val factory = LocalViewModelProviderFactory.current
            val key: String? = null
            // The lazy delegate is kept across recompositions. It is first read when it is
            // provided to LocalImageLoader, so the lookup happens during the first composition.
            val imageLoaderViewModel by remember(key) {
                lazy {
                    // An explicit factory from LocalViewModelProviderFactory wins, then the
                    // owner's default factory, then a plain provider built from the owner.
                    val provider = when {
                        factory != null -> ViewModelProvider(
                            viewModelStoreOwner.viewModelStore,
                            factory,
                            defaultExtras,
                        )

                        viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                            viewModelStoreOwner.viewModelStore,
                            viewModelStoreOwner.defaultViewModelProviderFactory,
                            defaultExtras,
                        )

                        else -> ViewModelProvider(viewModelStoreOwner)
                    }
                    if (key != null) {
                        provider.get(key, ImageLoaderViewModel::class.java)
                    } else {
                        provider.get(ImageLoaderViewModel::class.java)
                    }
                }
            }
            // Kept once per composition and provided through LocalAppBarConfigurationProvider,
            // where controlTopDestinationState reads it.
            val appBarConfigurationProvider = remember {
                AttachHelper.tryAnyParentAs(
                    this@GalleryHostFragment,
                    AppBarConfigurationProvider::class.java
                )
            }
            // requireActivity throws if the fragment is not attached, but this runs during
            // composition of a created view.
            val immersiveModeHandler = remember { ActivityImmersiveModeHandler(requireActivity()) }

            CompositionLocalProvider(
                LocalAppBarConfigurationProvider provides appBarConfigurationProvider,
                LocalImmersiveModeHandler provides immersiveModeHandler,
                LocalImageLoader provides imageLoaderViewModel,
            ) {
                // The sheet starts hidden. With skipHalfExpanded it moves only between hidden and
                // fully expanded.
                val sheetState = rememberModalBottomSheetState(
                    ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true
                )
                // Kept so that the navigator, and so the nav controller built from it, share one
                // sheet state across recompositions.
                val bottomSheetNavigator = remember { BottomSheetNavigator(sheetState) }
                val navController = rememberNavController(bottomSheetNavigator)
                // Must sit inside CompositionLocalProvider so that it sees the app bar
                // configuration provider given above.
                controlTopDestinationState(navController = navController)
                // Top corners come from the theme's extraLarge shape, and the bottom corners are
                // flattened to lie against the screen edge.
                ModalBottomSheetLayout(
                    bottomSheetNavigator,
                    sheetShape = MaterialTheme.shapes.extraLarge.copy(
                        bottomStart = ZeroCornerSize,
                        bottomEnd = ZeroCornerSize
                    ),
                    sheetBackgroundColor = MaterialTheme.colorScheme.surface,
                ) {
                    NavHost(navController, startDestination = "gallery_grid") {
                        with(GalleryScreens) {
                            includeGalleryGridNavigation(
                                navController,
                                componentsProvider,
                                exploreComponentsProvider,
                                {
                                    // Uses the outer fragment NavController, so the icon acts on
                                    // the host's navigation, not on the gallery's inner graph.
                                    NavigationIcon(findNavController())
                                },
                                {
                                    // Display application settings
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    // The package URI points the system settings screen at this
                                    // app's own details page.
                                    intent.data = Uri.fromParts("package", requireContext().packageName, null)
                                    requireContext().startActivity(intent)
                                },
                                { file ->
                                    logFileAction(action = "open_with", remoteFile = file, context = this@NavHost)
                                    // Only files that implement OfflineAccessible and are marked
                                    // available offline are handed to the view-with action.
                                    if (file is OfflineAccessible && file.availableOffline) {
                                        this@GalleryHostFragment.startExternalUseAction(
                                            ExternalUseAction.VIEW_WITH,
                                            file
                                        )
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

// The top-level destination of the graph that holds [destination].
private fun getTopLevelDestination(destination: androidx.navigation.NavDestination) =
    destination.getTopLevelDestination()

// logFileAction under the names the open-with handler passes: the action is the event name, the
// remote file the logged entry, and the context the logging host.
private fun logFileAction(action: String, remoteFile: com.jallevo.file.CloudEntry?, context: Any?) =
    logFileAction(action, entry = remoteFile, host = context)
