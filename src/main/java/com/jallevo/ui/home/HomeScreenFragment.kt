/*
 * Shows the home screen as a Compose-backed fragment. It resolves a home view model and a flags
 * view model from the composition's store owner, plus an initial-loading view model from the
 * activity. It maps the home view model's enabled components to UI components through the injected
 * provider and draws them inside a balloon tutorial host. File drops on the root view start an
 * upload. Snackbars requested through displaySnackbar and the host drawn in HomeScreen share the
 * state of one fragment-scoped view model.
 */
package com.jallevo.ui.home

import android.content.ClipData
import android.content.ClipDescription
import android.view.DragAndDropPermissions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.jallevo.component.ComponentKey
import com.jallevo.component.UIComponent
import com.jallevo.file.CloudEntry
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.graph.Injectable
import com.jallevo.initialloading.InitialLoadingViewModel
import com.jallevo.initialloading.awaitIsActive
import com.jallevo.menuactions.CreateFileMenuActionsControllerFragment
import com.jallevo.snackbar.SnackbarHost
import com.jallevo.snackbar.SnackbarHostStateViewModel
import com.jallevo.snackbar.SnackbarSpec
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.ui.BalloonTutorialHost
import com.jallevo.ui.BalloonTutorialStep
import com.jallevo.ui.ComposeViewFragment
import com.jallevo.ui.DocumentScannerTutorialStep
import com.jallevo.ui.GetStartedTutorialStep
import com.jallevo.ui.HomeCustomizationTutorialStep
import com.jallevo.ui.HomeScreen
import com.jallevo.ui.HomeScreenTutorialsStep
import com.jallevo.ui.HomeScreenViewModel
import com.jallevo.ui.ScreenFlagsViewModel
import com.jallevo.ui.asUIComponentStream
import com.jallevo.ui.getUris
import com.jallevo.ui.hasValidUris
import com.jallevo.ui.menuactions.uploads.launchUploadFileAction
import com.jallevo.ui.navigation.NavigationIcon
import com.jallevo.ui.setupContentDragAndDropHandling
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.State
import com.jallevo.utils.lifecycleBoundLazy

@Screen("Home")
class HomeScreenFragment : ComposeViewFragment(), Injectable, SnackbarHost {

    /**
     * Scoped to this fragment by viewModels(), so displaySnackbar and the composed SnackbarHost
     * read and write the same state object.
     */
    private val snackbarHostStateViewModel: SnackbarHostStateViewModel by viewModels()

    // Reuses the controller fragment if it is already attached, otherwise adds a new one.
    private val createFileActionsControllerFragment: CreateFileMenuActionsControllerFragment by lifecycleBoundLazy(
        DEFAULT_LIFECYCLE_RANGE
    ) {
        // A fixed tag lets findFragmentByTag return an instance that is already attached, for
        // example after recreation. Without it a second controller would be added. commit()
        // schedules the add and does not run it at once.
        val tag = "create_file_controller"
        (childFragmentManager.findFragmentByTag(tag)
            ?: CreateFileMenuActionsControllerFragment.newInstance("home_screen_fab")
                .also {
                    childFragmentManager.beginTransaction().add(it, tag).commit()
                }) as CreateFileMenuActionsControllerFragment
    }

    /**
     * Maps a ComponentKey to the UIComponent rendered for this fragment. It is lateinit, so it
     * must be assigned before the component stream calls it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var uiComponentsProvider: @JvmSuppressWildcards (Fragment, ComponentKey) -> UIComponent

    @Composable
    override fun content() {
        // checkNotNull throws IllegalStateException with this message when composition provides no
        // store owner.
        val homeViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Uses the owner's default creation extras when it has them, otherwise
        // CreationExtras.Empty, so the provider below always gets a non-null extras object.
        val homeViewModelExtras = if (homeViewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            homeViewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val homeViewModelFactory = LocalViewModelProviderFactory.current
        // remember(null) has a constant key, so the lazy is built once per composition of this
        // call site and the provider lookup runs only on first read. A factory from
        // LocalViewModelProviderFactory wins, then the owner's default factory, then the plain
        // ViewModelProvider(owner) constructor.
        val homeScreenViewModel: HomeScreenViewModel by remember(null) {
            lazy {
                val provider = if (homeViewModelFactory != null) {
                    ViewModelProvider(homeViewModelStoreOwner.viewModelStore, homeViewModelFactory, homeViewModelExtras)
                } else if (homeViewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    ViewModelProvider(
                        homeViewModelStoreOwner.viewModelStore,
                        homeViewModelStoreOwner.defaultViewModelProviderFactory,
                        homeViewModelExtras
                    )
                } else {
                    ViewModelProvider(homeViewModelStoreOwner)
                }
                // ViewModelProvider returns the instance already held in the store if one exists,
                // so recompositions reuse one HomeScreenViewModel.
                provider[HomeScreenViewModel::class.java]
            }
        }

        // Resolves ScreenFlagsViewModel from the same owner with the same factory precedence as
        // the home lookup above.
        val flagsViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val flagsViewModelExtras = if (flagsViewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            flagsViewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val flagsViewModelFactory = LocalViewModelProviderFactory.current
        val screenFlagsViewModel: ScreenFlagsViewModel by remember(null) {
            lazy {
                val provider = if (flagsViewModelFactory != null) {
                    ViewModelProvider(flagsViewModelStoreOwner.viewModelStore, flagsViewModelFactory, flagsViewModelExtras)
                } else if (flagsViewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    ViewModelProvider(
                        flagsViewModelStoreOwner.viewModelStore,
                        flagsViewModelStoreOwner.defaultViewModelProviderFactory,
                        flagsViewModelExtras
                    )
                } else {
                    ViewModelProvider(flagsViewModelStoreOwner)
                }
                provider[ScreenFlagsViewModel::class.java]
            }
        }

        // Remembered so findNavController is not called again on every recomposition.
        val navController = remember { findNavController() }

        // Keyed on the view model instance. An unkeyed call would build a new flow on each
        // recomposition, and collectAsState would restart collection each time.
        val flow = remember(homeScreenViewModel) {
            homeScreenViewModel.enabledComponents.asUIComponentStream { component ->
                uiComponentsProvider(
                    this@HomeScreenFragment,
                    component
                )
            }
        }

        // Starts as State.None() until the flow emits its first value.
        val components by flow.collectAsState(initial = State.None())

        // view is null when the fragment has no view, and in that case no drag-and-drop handling
        // is installed.
        val rootView = view
        if (rootView != null) {
            // The accept check casts the target to DetailedCloudEntry. Any other target, including
            // null, counts as no entry. An encrypted entry is rejected even with valid URIs, while
            // a non-entry target with valid URIs is accepted.
            rootView.setupContentDragAndDropHandling(
                { target: Any?, clipDescription: ClipDescription ->
                    val cloudEntry: CloudEntry? = target as? DetailedCloudEntry
                    ((cloudEntry == null || !cloudEntry.isEncrypted) && clipDescription.hasValidUris())
                }
            ) { _: Any?, clipData: ClipData?, permissions: DragAndDropPermissions? ->
                if (clipData == null) {
                    // A drop with no clip data is reported as not handled.
                    false
                } else if (permissions != null) {
                    // Uploads every URI in the clip with parentFolderId 0L and tags the action
                    // with the drag-and-drop context string.
                    launchUploadFileAction(
                        clipData.getUris(),
                        parentFolderId = 0L,
                        activityContext = "home_screen_drag_and_drop"
                    )
                    // True marks the drop as handled. A drop without permissions falls through to
                    // false.
                    true
                } else {
                    false
                }
            }
        }

        // requireActivity throws IllegalStateException if the fragment is not attached. Using the
        // activity's store shares InitialLoadingViewModel with anything else scoped to that
        // activity.
        val activity = requireActivity()
        val activityExtras = if (activity is HasDefaultViewModelProviderFactory) {
            activity.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val activityViewModelFactory = LocalViewModelProviderFactory.current
        // Same one-time lazy lookup and factory precedence as above, but against the activity's
        // store and extras.
        val initialLoadingViewModel: InitialLoadingViewModel by remember(null) {
            lazy {
                val provider = if (activityViewModelFactory != null) {
                    ViewModelProvider(activity.viewModelStore, activityViewModelFactory, activityExtras)
                } else if (activity is HasDefaultViewModelProviderFactory) {
                    ViewModelProvider(
                        activity.viewModelStore,
                        activity.defaultViewModelProviderFactory,
                        activityExtras
                    )
                } else {
                    ViewModelProvider(activity)
                }
                provider[InitialLoadingViewModel::class.java]
            }
        }

        // Remembered so a recomposition does not reset the unlock once the effect has set it.
        var tutorialsUnlocked by remember { mutableStateOf(false) }
        // Tutorials become available once the initial loading reaches the home tutorials step.
        LaunchedEffect(initialLoadingViewModel) {
            // The effect is keyed on the view model, so the wait restarts only if that instance
            // changes. If content leaves composition, the effect is cancelled before the flag is
            // set.
            initialLoadingViewModel.awaitIsActive(HomeScreenTutorialsStep)
            tutorialsUnlocked = true
        }

        // Recomputed when tutorialsUnlocked flips. Before that the host receives an empty list and
        // shows no steps.
        val enabledTutorials = remember(screenFlagsViewModel, tutorialsUnlocked) {
            if (tutorialsUnlocked) {
                listOf<BalloonTutorialStep>(
                    GetStartedTutorialStep,
                    HomeCustomizationTutorialStep,
                    DocumentScannerTutorialStep
                )
            } else emptyList()
        }

        BalloonTutorialHost(
            screenFlags = screenFlagsViewModel,
            steps = enabledTutorials
        ) {
            // onNotifications logs an event before navigating. The other callbacks forward to
            // navigation or the create menu.
            HomeScreen(
                components = components,
                navigationIcon = {
                    NavigationIcon(navController)
                },
                snackbarHost = {
                    SnackbarHost(snackbarHostStateViewModel.state)
                },
                onNotifications = {
                    EventsLogger.default.logEvent("home_notifications_click")
                    navigateToNotifications()
                },
                onAccountClick = this@HomeScreenFragment::navigateToAccountSettings,
                onSearchClick = this@HomeScreenFragment::navigateToFileSearch,
                onCreateClick = {
                    createFileActionsControllerFragment.showActionsMenu()
                }
            )
        }
    }

    /**
     * Returns whatever submit reports for this spec, passing the snackbar state's own result back
     * to callers.
     */
    override fun displaySnackbar(spec: SnackbarSpec): Boolean {
        return snackbarHostStateViewModel.state.submit(spec)
    }
}
