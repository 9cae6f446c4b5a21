/*
 * Declares the nested navigation graph of the auto-upload prompt. A router destination immediately
 * forwards to either the intro screen or the enable step; after those come a folder-selection
 * screen and a battery-optimization dialog. Every exit is reported through the caller's lambdas,
 * so the host decides how the flow ends. After enabling succeeds, navigateToSettings picks between
 * finishing at once and showing folder selection. Folder selection leads to the battery dialog
 * only when the suggestion view model's state is true. The private helper resolves view models on
 * first use, and monitorRouteChanges reports route transitions.
 */
package com.jallevo.ui.autoupload.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.scan
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import com.jallevo.PCloudIllustrations
import com.jallevo.autoupload.media.MediaFolder
import com.jallevo.compose.material3.AlertDialog
import com.jallevo.features.PropertyProvider.Companion.get
import com.jallevo.features.RuntimeProperties
import com.jallevo.imagevectors.CloudUpload
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.autoupload.AutoUploadConfigurationViewModel
import com.jallevo.ui.autoupload.CurrentAutoUploadSplashSettingsVariant
import com.jallevo.ui.autoupload.R
import com.jallevo.ui.autoupload.mediafolder.MediaFolderThumbnailsProvider
import com.jallevo.ui.autoupload.mediafolder.MediaFoldersViewModel
import com.jallevo.ui.autoupload.settings.AutoUploadEnableNavigation.addAutoUploadEnableScreen
import com.jallevo.ui.autoupload.settings.BatteryOptimizationSuggestionViewModel
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.util.logScreenEvent
import com.jallevo.utils.attemptToPromptIgnoreBatteryOptimizations

/**
 * Calls onChange with (previous route, current route) pairs built by scan, seeded with (null,
 * current entry). Starting on intro and then navigating to enable yields (null, intro), then
 * (intro, intro) from the flow's first emission of the current entry, then (intro, enable).
 */
@Composable
internal fun monitorRouteChanges(navController: NavController, onChange: (String?, String?) -> Unit) {
    // Keyed on Unit, so collection starts once when the caller enters composition and is cancelled
    // when it leaves.
    return androidx.compose.runtime.LaunchedEffect(Unit) {
        navController.currentBackStackEntryFlow
            .scan<NavBackStackEntry, Pair<NavBackStackEntry?, NavBackStackEntry?>>(
                null to navController.currentBackStackEntry
            ) { last, new ->
                last.second to new
            }
            .collectLatest { (old, new) ->
                onChange(old?.destination?.route, new?.destination?.route)
            }
    }
}

object AutoUploadSplashScreens {

    /**
     * Route of the whole nested graph; the hosting activity uses the same string as its NavHost
     * start destination.
     */
    const val AutoUploadFlowNavigation = "auto_upload_flow_navigation"

    private const val AutoUploadRouter = "auto_upload_router"
    private const val AutoUploadIntroScreen = "auto_upload_intro_screen"
    internal const val AutoUploadEnableScreen = "auto_upload_enable_screen"
    private const val AutoUploadFlowSettings = "auto_upload_flow_setting"
    private const val AutoUploadBatteryOptimizationPrompt = "auto_upload_battery_optimization_prompt"


    /**
     * The parameters are fixed when the graph is built. isLandscape selects layouts;
     * showIntroScreen decides the first real screen. The nullable intro callbacks are forwarded to
     * the intro layouts unchanged.
     */
    fun NavGraphBuilder.addAutoUploadFlowScreens(
        navController: NavController,
        thumbnailsProvider: MediaFolderThumbnailsProvider,
        isLandscape: Boolean = true,
        showIntroScreen: Boolean = true,
        navigateToSettings: Boolean,
        enableAutoUpload: Boolean = true,
        enableSource: String,
        onAutoUploadToggleSuccess: () -> Unit,
        onDismissRequest: () -> Unit,
        onIntroSkip: (() -> Unit)?,
        onIntroRemindLater: (() -> Unit)?,
        onMoreSettingsClick: () -> Unit,

        ) {
        navigation(startDestination = AutoUploadRouter, route = AutoUploadFlowNavigation) {
            // The router draws nothing and only navigates once on first composition. popUpTo(0)
            // clears the back stack, so back from the first real screen never lands on the router.
            composable(AutoUploadRouter) {
                LaunchedEffect(Unit) {
                    if (showIntroScreen) {
                        navController.navigate(AutoUploadIntroScreen) {
                            popUpTo(0)
                        }
                    } else {
                        navController.navigate(AutoUploadEnableScreen) {
                            popUpTo(0)
                        }
                    }
                }
            }

            composable(AutoUploadIntroScreen) {
                // Back on the intro closes the whole flow rather than popping to the router.
                BackHandler { onDismissRequest() }
                // Serves as the intro's loading flag. It is set when the user taps activate and
                // cleared whenever the route changes into the intro from elsewhere, such as after
                // a failed enable step pops back.
                var batteryPromptShown by remember { mutableStateOf(false) }
                monitorRouteChanges(navController) { previousRoute, currentRoute ->
                    if (previousRoute != AutoUploadIntroScreen && currentRoute == AutoUploadIntroScreen) {
                        batteryPromptShown = false
                    }
                }
                // Logs the screen view and tags it for tests; run then picks the layout with the
                // finished modifier as receiver.
                Modifier.logScreenEvent(screenLabel = "Auto Upload - Intro")
                    .testTag(tag = "AutoUploadIntroScreen")
                    .fillMaxWidth()
                    .run {
                        // Both layouts get identical callbacks: onDismissClick is remind-later and
                        // onSecondaryClick is skip, and either may be null.
                        if (isLandscape) {
                            LandscapeAutoUploadSplashScreen(
                                modifier = this,
                                isLoading = batteryPromptShown,
                                onActivateAutoUploadClick = {
                                    batteryPromptShown = true
                                    navController.navigate(AutoUploadEnableScreen)
                                },
                                onDismissClick = onIntroRemindLater,
                                onSecondaryClick = onIntroSkip
                            )
                        } else {
                            PortraitAutoUploadSplashScreen(
                                modifier = this,
                                isLoading = batteryPromptShown,
                                onActivateAutoUploadClick = {
                                    batteryPromptShown = true
                                    navController.navigate(AutoUploadEnableScreen)
                                },
                                onDismissClick = onIntroRemindLater,
                                onSecondaryClick = onIntroSkip
                            )
                        }
                    }

            }

            // On success, navigateToSettings false ends the flow right away, while true continues
            // to folder selection. When the intro was shown it is popped inclusively, so back from
            // settings cannot return to it.
            addAutoUploadEnableScreen(
                route = AutoUploadEnableScreen,
                enableAutoUpload = enableAutoUpload,
                origin = enableSource,
                onSuccess = {
                    val usePcloudDefaults = !navigateToSettings
                    if (usePcloudDefaults) {
                        onAutoUploadToggleSuccess()
                    } else {
                        navController.navigate(AutoUploadFlowSettings) {
                            if (showIntroScreen) {
                                popUpTo(AutoUploadIntroScreen) { inclusive = true }
                            }
                        }
                    }
                },
                onFailed = {
                    if (showIntroScreen) {
                        // Failure with an intro returns the user to the intro, whose loading flag
                        // is then reset by the route monitor.
                        navController.popBackStack()
                    } else {
                        // Without an intro there is nothing to return to, so failure ends the flow
                        // through the dismiss path.
                        onDismissRequest()
                    }
                }
            )

            composable(AutoUploadFlowSettings) {
                // Each view model is created only when its delegate is first read. It is scoped to
                // the current LocalViewModelStoreOwner, which inside a NavHost destination is its
                // back stack entry.
                val configurationViewModel by rememberLazyViewModel<AutoUploadConfigurationViewModel>()
                val mediaFoldersViewModel by rememberLazyViewModel<MediaFoldersViewModel>()
                val batteryOptimizationSuggestionViewModel by
                    rememberLazyViewModel<BatteryOptimizationSuggestionViewModel>()

                // Reading state here is the first access, so both view models are created during
                // the first composition of this destination.
                val showBatteryOptimizations by batteryOptimizationSuggestionViewModel.state.collectAsState()
                val mediaFoldersState by mediaFoldersViewModel.state.collectAsState()

                val onMoreSettingsClickResolved: () -> Unit = onMoreSettingsClick
                // Shared by back and the screens' dismiss action. It shows the battery prompt when
                // a suggestion is pending; otherwise it reports success directly.
                val onDone = {
                    if (showBatteryOptimizations) {
                        navController.navigate(AutoUploadBatteryOptimizationPrompt)
                    } else {
                        onAutoUploadToggleSuccess()
                    }
                }
                BackHandler { onDone() }

                // Logs the toggle along with the current mediaUploadEnabled value, then updates
                // the configuration. The folder is added when toggled is true and removed
                // otherwise.
                val onFolderToggled: (MediaFolder, Boolean) -> Unit = { folder, toggled ->
                    EventsLogger.default.logEvent(
                        name = "auto_upload_folder_toggle",
                        properties = mapOf(
                            "event_value" to toggled,
                            "name" to folder.name,
                            "volume" to folder.volume,
                            "mediaUploadEnabled" to configurationViewModel.autoUploadConfiguration.value.mediaUploadEnabled
                        )
                    )
                    configurationViewModel.updateConfiguration {
                        when (toggled) {
                            true -> it.enabledMediaFolders += folder
                            else -> it.enabledMediaFolders -= folder
                        }
                    }
                }

                // Read once when this destination enters composition; later recompositions keep
                // the same variant.
                val variant = remember {
                    RuntimeProperties[CurrentAutoUploadSplashSettingsVariant]
                }

                Modifier.logScreenEvent(screenLabel = "Auto Upload - Intro Settings").fillMaxWidth()
                    .run {
                        // Portrait and landscape receive the same state and callbacks; only the
                        // layout differs.
                        if (isLandscape) {
                            LandscapeAutoUploadSplashSettingsScreen(
                                modifier = this,
                                mediaFoldersState = mediaFoldersState,
                                thumbnailsProvider = thumbnailsProvider,
                                buttonsVariant = variant,
                                onMoreSettingsClick = onMoreSettingsClickResolved,
                                onSelectMediaFolder = onFolderToggled,
                                onSearchTermChanged = mediaFoldersViewModel::setSearchTerm,
                                onDismissRequest = onDone
                            )
                        } else {
                            PortraitAutoUploadSplashSettingsScreen(
                                modifier = this,
                                mediaFoldersState = mediaFoldersState,
                                thumbnailsProvider = thumbnailsProvider,
                                onMoreSettingsClick = onMoreSettingsClickResolved,
                                buttonsVariant = variant,
                                onSelectMediaFolder = onFolderToggled,
                                onSearchTermChanged = mediaFoldersViewModel::setSearchTerm,
                                onDismissRequest = onDone
                            )
                        }
                    }
            }

            // A dialog destination shown over folder selection. Enabling has already succeeded by
            // now, so every exit from here reports success.
            dialog(AutoUploadBatteryOptimizationPrompt) {
                val context = LocalContext.current
                // Pops the dialog first, then reports success; this handler is used for back,
                // dismissal, and the case where no activity can handle the request.
                val onBackHandler = {
                    navController.popBackStack()
                    onAutoUploadToggleSuccess()
                }
                BackHandler { onBackHandler() }
                // The launcher's result is not inspected: whatever the user chooses on the system
                // screen, the flow ends with success.
                val handler = rememberLauncherForActivityResult(
                    contract = ActivityResultContracts.StartActivityForResult(),
                    onResult = {
                        onAutoUploadToggleSuccess()
                    }
                )
                // Hides the alert after Allow while the system screen is open. The destination
                // stays until the launcher delivers its result.
                var showDialog by remember { mutableStateOf(true) }
                // If no activity can handle the request, onBackHandler ends the flow; the event is
                // still logged and the alert hidden afterwards.
                val onAllow = {
                    handler.attemptToPromptIgnoreBatteryOptimizations(
                        context = context,
                        onActivityNotFound = onBackHandler
                    )

                    EventsLogger.default.logEvent(
                        name = "ignore_battery_optimizations",
                        target = "Auto Upload - Intro"
                    )
                    showDialog = false
                }

                if (showDialog) {
                    AlertDialog(
                        modifier = Modifier.logScreenEvent(screenLabel = "Auto Upload - Battery Optimization"),
                        onDismissRequest = onBackHandler,
                        title = stringResource(id = R.string.label_allow_to_work_on_background),
                        message = stringResource(R.string.description_allow_to_work_on_background),
                        icon = rememberVectorPainter(PCloudIllustrations.CloudUpload),
                        dismissButtonText = stringResource(id = R.string.label_skip),
                        confirmButtonText = stringResource(id = R.string.label_allow),
                        onConfirm = onAllow
                    )
                }
            }
        }
    }

    // Resolves the view model lazily from the current store owner, preferring the app-provided factory.
    @Composable
    private inline fun <reified T : ViewModel> rememberLazyViewModel(): Lazy<T> {
        // Throws IllegalStateException when no store owner is present in the composition.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Creation extras come from the owner when it supplies defaults; otherwise they are empty.
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // The factory from the composition local may be null, which makes the lookup fall back to
        // the owner's own factory.
        val factory = LocalViewModelProviderFactory.current
        // With a constant key the same Lazy is kept for as long as the caller stays composed, and
        // the provider is built only on first read.
        return remember(null) {
            lazy {
                // Lookup order: the composition-local factory, then the owner's default factory,
                // then a plain provider on the owner.
                val provider = when {
                    factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
                    viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                        viewModelStoreOwner.viewModelStore,
                        viewModelStoreOwner.defaultViewModelProviderFactory,
                        extras
                    )
                    else -> ViewModelProvider(viewModelStoreOwner)
                }
                // Returns the instance already in the owner's store when there is one, so re-reads
                // reuse the same view model while that store lives.
                provider[T::class.java]
            }
        }
    }
}
