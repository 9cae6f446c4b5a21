/*
 * Builds a nested navigation graph for a media upload migration flow: a host route that reads the
 * migration view model's state and jumps to the intro, scan or move screen, followed by those
 * three screens. The host, scan and move screens resolve MediaUploadMigrationViewModel from the
 * same store owner, so the scan screen's results are what the move screen acts on. The intro
 * checks media permissions before opening the scan screen. The scan screen starts a scan while the
 * state is Idle, and continuing opens the move screen, which starts the move once the scan is
 * complete. Every in-graph navigation clears the back stack with popUpTo(0), so leaving the flow
 * always goes through the caller's callbacks.
 */
package com.jallevo.ui.autoupload.migration

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.jallevo.autoupload.migration.MediaMigrationState
import com.jallevo.file.REQUIRED_MEDIA_PERMISSIONS
import com.jallevo.ui.autoupload.AutoUploadConfigurationViewModel
import com.jallevo.ui.files.MediaStoragePermissionsContract
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.utils.ContextUtils

internal object MediaUploadMigrationScreens {
    /**
     * Route of the whole nested graph and the only public one; the screen routes below can be
     * reached only from inside this graph.
     */
    const val MediaUploadMigration = "media_upload_migration"
    private const val MediaUploadMigrationHostScreen = "media_upload_migration_host_screen"
    private const val MediaUploadMigrationIntroScreen = "media_upload_migration_intro_screen"
    private const val MediaUploadMigrationScanScreen = "media_upload_migration_scan_screen"
    private const val MediaUploadMigrationMoveScreen = "media_upload_migration_move_screen"

    /**
     * The opt-in is needed for calculateWindowSizeClass. The route parameter picks the graph's
     * start destination and defaults to the host screen. The three callbacks are the only ways out
     * of the flow: folder screen, moving in the background, and back or dismiss.
     */
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    fun NavGraphBuilder.includeMediaUploadMigrationNavigation(
        navController: NavController,
        viewModelStoreOwner: ViewModelStoreOwner,
        route: String = MediaUploadMigrationHostScreen,
        onNavigateToAutoUploadFolder: () -> Unit,
        onInBackgroundClick: () -> Unit,
        onBackPressed: () -> Unit,
    ) {
        // Entering MediaUploadMigration opens `route` first, which is the host unless the caller
        // passes another route.
        navigation(startDestination = route, route = MediaUploadMigration) {
            // The host has no UI of its own; it only redirects to the screen that matches the
            // current migration state.
            composable(route = MediaUploadMigrationHostScreen) {
                val viewModelFactory = LocalViewModelProviderFactory.current
                // Extras come from the owner's defaults when it provides them, otherwise empty,
                // and are reused by whichever factory is chosen below.
                val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                // Resolved lazily from the shared store owner, without a view model key.
                val viewModel by remember(null) {
                    lazy {
                        // Order of precedence is the factory from LocalViewModelProviderFactory,
                        // then the owner's default factory, then a provider built from the owner
                        // alone.
                        val provider = when {
                            viewModelFactory != null ->
                                ViewModelProvider(viewModelStoreOwner.viewModelStore, viewModelFactory, creationExtras)
                            viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                                viewModelStoreOwner.viewModelStore,
                                viewModelStoreOwner.defaultViewModelProviderFactory,
                                creationExtras,
                            )
                            else -> ViewModelProvider(viewModelStoreOwner)
                        }
                        provider.get(MediaUploadMigrationViewModel::class.java)
                    }
                }

                val state by viewModel.state.collectAsState()
                // Keyed on Unit, this runs once when the host is shown and uses the state at that
                // moment. For example, Scan.Complete leads to the scan screen and Migration.Error
                // leads to the move screen. Later state changes do not redirect again.
                LaunchedEffect(Unit) {
                    val nextRoute = when (state) {
                        MediaMigrationState.Idle -> MediaUploadMigrationIntroScreen
                        MediaMigrationState.Scan.InProgress,
                        is MediaMigrationState.Scan.Complete,
                        is MediaMigrationState.Scan.Error,
                        -> MediaUploadMigrationScanScreen
                        is MediaMigrationState.Migration.Complete,
                        is MediaMigrationState.Migration.InProgress,
                        is MediaMigrationState.Migration.Error,
                        -> MediaUploadMigrationMoveScreen
                    }
                    navController.navigate(route = nextRoute) {
                        // popUpTo(0) also removes the host, so back on the target screen does not
                        // return here and get redirected again.
                        popUpTo(0)
                    }
                }
            }

            composable(route = MediaUploadMigrationIntroScreen) {
                // The cast requires the composition's context to be an Activity, since
                // calculateWindowSizeClass takes one.
                val activity = LocalContext.current as Activity
                val windowSizeClass = calculateWindowSizeClass(activity)
                val windowWidthSizeClass = windowSizeClass.widthSizeClass
                val useVerticalIllustration = windowWidthSizeClass == WindowWidthSizeClass.Compact
                val navigateToNext = {
                    navController.navigate(route = MediaUploadMigrationScanScreen) {
                        popUpTo(0)
                    }
                }

                // Back on the intro leaves the whole flow instead of popping, since nothing is
                // kept below it.
                BackHandler {
                    onBackPressed()
                }

                // Only Success proceeds to the scan screen. Cancelled and Failed both leave the
                // flow through onBackPressed.
                val permissionLauncher =
                    rememberLauncherForActivityResult(contract = MediaStoragePermissionsContract.INSTANCE) { result ->
                        when (result) {
                            MediaStoragePermissionsContract.Result.Success.INSTANCE -> navigateToNext()
                            MediaStoragePermissionsContract.Result.Cancelled.INSTANCE,
                            MediaStoragePermissionsContract.Result.Failed.INSTANCE,
                            -> onBackPressed()
                        }
                    }

                // hasPermission is read at composition. The click handler checks again because the
                // permission may have changed while the screen was shown.
                MediaMigrationIntroScreen(
                    hasPermission = ContextUtils.arePermissionsGranted(activity, REQUIRED_MEDIA_PERMISSIONS),
                    onStartMediaMigrationScan = {
                        if (!ContextUtils.arePermissionsGranted(activity, REQUIRED_MEDIA_PERMISSIONS)) {
                            permissionLauncher.launch(Unit)
                        } else {
                            navigateToNext()
                        }
                    },
                    onDismiss = onBackPressed,
                )
            }

            // Repeats the host's view model resolution so that this screen shares its migration
            // state with the host and move screens.
            composable(route = MediaUploadMigrationScanScreen) {
                val viewModelFactory = LocalViewModelProviderFactory.current
                val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                // Resolved lazily from the shared store owner, without a view model key.
                val viewModel by remember(null) {
                    lazy {
                        val provider = when {
                            viewModelFactory != null ->
                                ViewModelProvider(viewModelStoreOwner.viewModelStore, viewModelFactory, creationExtras)
                            viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                                viewModelStoreOwner.viewModelStore,
                                viewModelStoreOwner.defaultViewModelProviderFactory,
                                creationExtras,
                            )
                            else -> ViewModelProvider(viewModelStoreOwner)
                        }
                        provider.get(MediaUploadMigrationViewModel::class.java)
                    }
                }

                // Resolved with the same provider rules, but only read when the user asks to
                // change the auto upload folder.
                val autoUploadConfigurationViewModel by remember(null) {
                    lazy {
                        val provider = when {
                            viewModelFactory != null ->
                                ViewModelProvider(viewModelStoreOwner.viewModelStore, viewModelFactory, creationExtras)
                            viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                                viewModelStoreOwner.viewModelStore,
                                viewModelStoreOwner.defaultViewModelProviderFactory,
                                creationExtras,
                            )
                            else -> ViewModelProvider(viewModelStoreOwner)
                        }
                        provider.get(AutoUploadConfigurationViewModel::class.java)
                    }
                }

                val state by viewModel.state.collectAsState()

                // Once set, the Idle branch below no longer starts a scan. Without it, a reset
                // followed by leaving could start a new scan while this destination is still
                // composed.
                var hasClicked by remember { mutableStateOf(false) }

                // The flag is set before reset so that any Idle recomposition caused by the reset
                // already sees it, and only then does the caller leave.
                val onBackClick = {
                    hasClicked = true
                    viewModel.reset()
                    onBackPressed()
                }

                // System back behaves exactly like the screen's own back action.
                BackHandler {
                    onBackClick()
                }

                // While Idle, nothing is drawn. The effect starts when this branch enters
                // composition, so returning to Idle from another state starts it again, unless
                // hasClicked blocks it.
                if (state == MediaMigrationState.Idle) {
                    LaunchedEffect(Unit) {
                        if (!hasClicked) {
                            viewModel.scanForMigrationTargets()
                        }
                    }
                } else if (state == MediaMigrationState.Scan.InProgress ||
                    state is MediaMigrationState.Scan.Complete ||
                    state is MediaMigrationState.Scan.Error
                ) {
                    // The cast holds because this branch accepts only the three Scan states.
                    MediaUploadMigrationScanScreen(
                        state = state as MediaMigrationState.Scan,
                        onContinueClick = {
                            navController.navigate(MediaUploadMigrationMoveScreen) {
                                // Clears the scan screen, so back on the move screen goes to the
                                // caller and not to the scan.
                                popUpTo(0)
                            }
                        },
                        onChangeAutoUploadFolderClick = {
                            hasClicked = true
                            autoUploadConfigurationViewModel.updateConfiguration {
                                // The stored lastFolderOrganizationMode is cleared before the
                                // migration state is reset and the user is sent to the folder
                                // screen.
                                it.lastFolderOrganizationMode = null
                            }
                            viewModel.reset()
                            onNavigateToAutoUploadFolder()
                        },
                        onMoveInBackgroundClick = onInBackgroundClick,
                        onScanAgainClick = {
                            viewModel.reset()
                            viewModel.scanForMigrationTargets()
                        },
                        onBackPress = onBackClick,
                    )
                }
            }

            // Uses the same shared view models as the scan screen, so a Scan.Complete left there
            // is what triggers the move here.
            composable(route = MediaUploadMigrationMoveScreen) {
                val viewModelFactory = LocalViewModelProviderFactory.current
                val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                // Resolved lazily from the shared store owner, without a view model key.
                val viewModel by remember(null) {
                    lazy {
                        val provider = when {
                            viewModelFactory != null ->
                                ViewModelProvider(viewModelStoreOwner.viewModelStore, viewModelFactory, creationExtras)
                            viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                                viewModelStoreOwner.viewModelStore,
                                viewModelStoreOwner.defaultViewModelProviderFactory,
                                creationExtras,
                            )
                            else -> ViewModelProvider(viewModelStoreOwner)
                        }
                        provider.get(MediaUploadMigrationViewModel::class.java)
                    }
                }

                val autoUploadConfigurationViewModel by remember(null) {
                    lazy {
                        val provider = when {
                            viewModelFactory != null ->
                                ViewModelProvider(viewModelStoreOwner.viewModelStore, viewModelFactory, creationExtras)
                            viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                                viewModelStoreOwner.viewModelStore,
                                viewModelStoreOwner.defaultViewModelProviderFactory,
                                creationExtras,
                            )
                            else -> ViewModelProvider(viewModelStoreOwner)
                        }
                        provider.get(AutoUploadConfigurationViewModel::class.java)
                    }
                }

                val state by viewModel.state.collectAsState()

                // Same guard as on the scan screen: after back or view files, a reset must not let
                // the effects below start work again.
                var hasClicked by remember { mutableStateOf(false) }

                // The flag is set before reset, then the caller is told to leave.
                val onBackClick = {
                    hasClicked = true
                    viewModel.reset()
                    onBackPressed()
                }

                // System back behaves exactly like dismissing the screen.
                BackHandler {
                    onBackClick()
                }

                // Keyed on the state, so each new Scan.Complete value starts the move again unless
                // the user has already left through a click.
                if (state is MediaMigrationState.Scan.Complete) {
                    LaunchedEffect(state) {
                        if (!hasClicked) {
                            viewModel.moveMigrationTargets()
                        }
                    }
                } else if (state is MediaMigrationState.Migration.Complete ||
                    state is MediaMigrationState.Migration.InProgress ||
                    state is MediaMigrationState.Migration.Error
                ) {
                    // Re-runs for every new migration state value, but only a Complete state
                    // clears lastFolderOrganizationMode. A repeated Complete value clears it
                    // again.
                    LaunchedEffect(state) {
                        // Inside the effect, `state` is read through the delegate, so it sees the
                        // current value and not only the key.
                        if (state is MediaMigrationState.Migration.Complete) {
                            autoUploadConfigurationViewModel.updateConfiguration {
                                it.lastFolderOrganizationMode = null
                            }
                        }
                    }
                    // The cast holds because this branch accepts only the three Migration states.
                    MediaUploadMigrationMoveScreen(
                        state = state as MediaMigrationState.Migration,
                        onViewFilesClick = {
                            hasClicked = true
                            viewModel.reset()
                            onNavigateToAutoUploadFolder()
                        },
                        onInBackgroundClick = onInBackgroundClick,
                        onRetry = {
                            viewModel.reset()
                            viewModel.scanForMigrationTargets()
                            navController.navigate(MediaUploadMigrationHostScreen) {
                                // After reset and a new scan, the flow goes back through the host.
                                // The host then routes by whatever state the scan has reached, for
                                // example Scan.InProgress leads to the scan screen.
                                popUpTo(0)
                            }
                        },
                        onDismiss = onBackClick,
                    )
                }
            }
        }
    }
}
