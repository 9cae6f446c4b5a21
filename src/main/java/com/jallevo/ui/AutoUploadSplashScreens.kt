/*
 * Builds the nested navigation graph for the auto-upload onboarding flow: an intro prompt, an
 * enable screen, a settings screen and an optional battery-optimization dialog. Control moves from
 * the prompt to the enable screen, then to settings (the prompt and everything above it are
 * popped), and ends either in onAutoUploadActivated or in the battery dialog, which also ends in
 * that callback. The prompt's loading flag is set on click and cleared by monitorRouteChanges when
 * the user returns to it. isCompactHeight picks landscape or portrait layouts, and the private
 * variant properties at the end supply the prompt's texts.
 */
package com.jallevo.ui

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import com.jallevo.PCloudIllustrations
import com.jallevo.autoupload.settings.AutoUploadConfigurationViewModel
import com.jallevo.compose.material3.AlertDialog
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.imagevectors.CloudUpload
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.autoupload.R
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.util.logScreenEvent
import com.jallevo.utils.attemptToPromptIgnoreBatteryOptimizations
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.scan

object AutoUploadSplashScreens {

    private const val AutoUploadSplashPrompt = "auto_upload_splash_prompt"
    /**
     * Only this graph route is public, so callers enter the flow through it; the other routes are
     * used only inside this graph.
     */
    const val AutoUploadSplashNavigation = "auto_upload_splash_navigation"
    private const val AutoUploadSplashSettings = "auto_upload_splash_setting"
    private const val AutoUploadEnableScreen = "auto_upload_enable_screen"
    private const val AutoUploadBatteryOptimizationPrompt = "auto_upload_battery_optimization_prompt"

    /**
     * isCompactHeight defaults to true, so the landscape layouts are used unless the caller passes
     * false. onAutoUploadActivationStarted fires when the enable button is clicked, and
     * onAutoUploadActivated fires when the flow finishes.
     */
    fun NavGraphBuilder.addAutoUploadSplashScreens(
        navController: NavController,
        thumbnailsProvider: MediaFolderThumbnailsProvider,
        isCompactHeight: Boolean = true,
        onMoreSettingsClick: () -> Unit,
        onAutoUploadActivationStarted: () -> Unit,
        onAutoUploadActivated: () -> Unit,
        onDismissRequest: () -> Unit
    ) {
        // Navigating to AutoUploadSplashNavigation opens AutoUploadSplashPrompt first, because it
        // is the start destination.
        navigation(startDestination = AutoUploadSplashPrompt, route = AutoUploadSplashNavigation) {
            composable(route = AutoUploadSplashPrompt) {
                // Back on the prompt does not pop the entry itself; the caller's onDismissRequest
                // decides what closing the flow means.
                BackHandler {
                    onDismissRequest()
                }

                // The flag spins the enable button from the click until the user comes back to
                // this prompt, for example with navigateUp from the enable screen.
                val showLoadingState = remember { mutableStateOf(false) }
                // Reset the loading state once the user gets back to the prompt.
                navController.monitorRouteChanges { oldRoute, newRoute ->
                    if (oldRoute != AutoUploadSplashPrompt && newRoute == AutoUploadSplashPrompt) {
                        // This also runs once at start-up, because scan emits (null, current)
                        // first and null differs from the prompt route. At that point the flag is
                        // already false.
                        showLoadingState.value = false
                    }
                }

                // The variant is read once per entry, so the texts stay the same across
                // recompositions.
                val variant = remember {
                    PropertyProvider.get(RuntimeProperties, CurrentAutoUploadSplashScreenVariant)
                }
                if(isCompactHeight){
                    // On click the steps run in order: the button shows loading, the caller is
                    // notified, and then the enable screen is pushed.
                    LandscapeAutoUploadSplashScreen(
                        modifier = Modifier
                            .logScreenEvent(screenName = "Auto Upload - Intro")
                            .fillMaxSize(),
                        title = variant.title,
                        description = variant.description,
                        primaryActionLabel = variant.primaryActionLabel,
                        secondaryActionLabel = variant.secondaryActionLabel,
                        enableButtonLoading = showLoadingState.value,
                        onEnableAutoUploadClick = {
                            showLoadingState.value = true
                            onAutoUploadActivationStarted()
                            navController.navigate(route = AutoUploadEnableScreen)
                        },
                        onDismissRequest = onDismissRequest,
                    )
                }else{
                    // The portrait layout receives the same texts and callbacks as the landscape
                    // branch; only the layout differs.
                    PortraitAutoUploadSplashScreen(
                        modifier = Modifier
                            .logScreenEvent(screenName = "Auto Upload - Intro")
                            .fillMaxSize(),
                        title = variant.title,
                        description = variant.description,
                        primaryActionLabel = variant.primaryActionLabel,
                        secondaryActionLabel = variant.secondaryActionLabel,
                        enableButtonLoading = showLoadingState.value,
                        onEnableAutoUploadClick = {
                            showLoadingState.value = true
                            onAutoUploadActivationStarted()
                            navController.navigate(route = AutoUploadEnableScreen)
                        },
                        onDismissRequest = onDismissRequest,
                    )
                }

            }
            // with brings addAutoUploadEnableScreen into scope; it gets the route, a lambda that
            // moves on to settings and a lambda that goes back to the prompt.
            with(AutoUploadEnableNavigation) {
                addAutoUploadEnableScreen(
                    AutoUploadEnableScreen,
                    {
                        navController.navigate(route = AutoUploadSplashSettings) {
                            // Popping up to the prompt with inclusive removes both the prompt and
                            // the enable screen, so settings becomes the first entry of this flow
                            // on the back stack.
                            popUpTo(AutoUploadSplashPrompt) {
                                inclusive = true
                            }
                        }
                    },
                    { navController.navigateUp() }
                )
            }
            composable(route = AutoUploadSplashSettings) {
                // Each model comes from the shared factory and is scoped to this back stack entry,
                // so it is created again if the settings entry is recreated.
                val fileSearchModel: MediaFolderSearchViewModel by viewModel(factory = LocalViewModelProviderFactory.current)
                val configurationModel: AutoUploadConfigurationViewModel by viewModel(factory = LocalViewModelProviderFactory.current)
                val batteryOptimizationViewModel: BatteryOptimizationSuggestionViewModel by viewModel(factory = LocalViewModelProviderFactory.current)
                // The current boolean is read when done runs, so it decides at click time whether
                // the battery prompt appears.
                val showBatteryOptimizationDialog by batteryOptimizationViewModel.state.collectAsState()

                // Finishing settings ends the flow directly when no battery suggestion is needed;
                // otherwise the dialog route is pushed first, and it calls onAutoUploadActivated
                // later.
                val done: () -> Unit = {
                    if (showBatteryOptimizationDialog) {
                        navController.navigate(route = AutoUploadBatteryOptimizationPrompt)
                    } else {
                        onAutoUploadActivated()
                    }
                }

                // Back on settings counts as finishing the flow, not as returning to earlier
                // steps.
                BackHandler(onBack = done)
                // The settings variant is read once per entry, just like the prompt variant.
                val settingsVariant = remember {
                    PropertyProvider.get(RuntimeProperties, CurrentAutoUploadSplashSettingsVariant)
                }
                if(isCompactHeight) {
                    LandscapeAutoUploadSplashSettingsScreen(
                        modifier = Modifier
                            .logScreenEvent(screenName = "Auto Upload - Intro Settings")
                            .fillMaxSize(),
                        mediaFolderModel = fileSearchModel,
                        selectedContentModel = configurationModel,
                        thumbnailsProvider = thumbnailsProvider,
                        variant = settingsVariant,
                        onMoreSettingsClick = onMoreSettingsClick,
                        onActivateAutoUpload = done
                    )
                }else{
                    PortraitAutoUploadSplashSettingsScreen(
                        modifier = Modifier
                            .logScreenEvent(screenName = "Auto Upload - Intro Settings")
                            .fillMaxSize(),
                        mediaFolderModel = fileSearchModel,
                        selectedContentModel = configurationModel,
                        thumbnailsProvider = thumbnailsProvider,
                        variant = settingsVariant,
                        onMoreSettingsClick = onMoreSettingsClick,
                        onActivateAutoUpload = done
                    )
                }
            }
            // As a dialog destination, it is drawn over the settings screen instead of replacing
            // it.
            dialog(route = AutoUploadBatteryOptimizationPrompt) {
                val context = LocalContext.current
                // Skipping still completes activation: the dialog is popped and the caller is
                // notified.
                val dismiss: () -> Unit = {
                    navController.navigateUp()
                    onAutoUploadActivated()
                }
                BackHandler {
                    dismiss()
                }
                // The result callback does not check the result code, so activation is reported
                // however the system screen is closed.
                val launcher = rememberLauncherForActivityResult(contract = StartActivityForResult()) {
                    onAutoUploadActivated()
                }

                // After confirm, the alert is hidden while the system prompt is shown; the dialog
                // entry itself stays on the back stack.
                val showDialog = remember { mutableStateOf(true) }
                if (showDialog.value) {
                    AlertDialog(
                        modifier = Modifier.logScreenEvent(screenName = "Auto Upload - Battery Optimization"),
                        title = stringResource(R.string.label_allow_to_work_on_background),
                        message = stringResource(R.string.description_allow_to_work_on_background),
                        confirmButtonText = stringResource(R.string.label_allow),
                        dismissButtonText = stringResource(R.string.label_skip),
                        onConfirm = {
                            launcher.attemptToPromptIgnoreBatteryOptimizations(
                                activityContext = context,
                                onPromptCancelled = dismiss
                            )
                            EventsLogger.default.logEvent(
                                "ignore_battery_optimizations",
                                screenName = "Auto Upload - Intro"
                            )
                            showDialog.value = false
                        },
                        icon = rememberVectorPainter(PCloudIllustrations.CloudUpload),
                        onDismissRequest = dismiss
                    )
                }
            }
        }
    }
}

/**
 * Reports each change of the current destination as a pair of old and new routes; either route can
 * be null.
 */
@Composable
private fun NavController.monitorRouteChanges(
    onChange: (from: String?, to: String?) -> Unit,
) {
    // Keyed on Unit, the collection starts once and lives as long as the calling composable stays
    // in composition.
    LaunchedEffect(Unit) {
        // Pairs each back stack entry with the one that was current before it.
        currentBackStackEntryFlow
            .scan<NavBackStackEntry, Pair<NavBackStackEntry?, NavBackStackEntry?>>(null to currentBackStackEntry) { pair, current ->
                pair.second to current
            }
            .collectLatest {
                // The first element is the entry that was current before; on the seed emission it
                // is null.
                val previous = it.first
                val current = it.second

                // Routes are compared as strings by callers; an entry without a route passes null.
                onChange(previous?.destination?.route, current?.destination?.route)
            }
    }
}

/**
 * Each of the four variants maps to its own title string, and the when has no else branch.
 */
private val AutoUploadSplashScreenVariant.title: String
    @Composable
    get() {
        return when (this) {
            AutoUploadSplashScreenVariant.Baseline -> stringResource(id = R.string.auto_upload_splash_title)
            AutoUploadSplashScreenVariant.Variant1 -> stringResource(id = R.string.auto_upload_splash_title_varian1)
            AutoUploadSplashScreenVariant.Variant2 -> stringResource(id = R.string.auto_upload_splash_title_varian2)
            AutoUploadSplashScreenVariant.Variant3 -> stringResource(id = R.string.auto_upload_splash_title_varian3)
        }
    }

/**
 * This follows the same variant-to-string mapping as title, using the subtitle resources.
 */
private val AutoUploadSplashScreenVariant.description: String
    @Composable
    get() {
        return when (this) {
            AutoUploadSplashScreenVariant.Baseline -> stringResource(id = R.string.auto_upload_splash_subtitle)
            AutoUploadSplashScreenVariant.Variant1 -> stringResource(id = R.string.auto_upload_splash_subtitle_varian1)
            AutoUploadSplashScreenVariant.Variant2 -> stringResource(id = R.string.auto_upload_splash_subtitle_varian2)
            AutoUploadSplashScreenVariant.Variant3 -> stringResource(id = R.string.auto_upload_splash_subtitle_varian3)
        }
    }

/**
 * The baseline keeps the activate label, and each other variant uses a shorter action label.
 */
private val AutoUploadSplashScreenVariant.primaryActionLabel: String
    @Composable
    get() {
        return when (this) {
            AutoUploadSplashScreenVariant.Baseline -> stringResource(id = R.string.auto_upload_splash_activate_btn_text)
            AutoUploadSplashScreenVariant.Variant1 -> stringResource(id = R.string.label_back_up)
            AutoUploadSplashScreenVariant.Variant2 -> stringResource(id = R.string.label_turn_on)
            AutoUploadSplashScreenVariant.Variant3 -> stringResource(id = R.string.label_back_up_now)
        }
    }

/**
 * Only the baseline uses "maybe later"; all three variants share the skip label.
 */
private val AutoUploadSplashScreenVariant.secondaryActionLabel: String
    @Composable
    get() {
        return when (this) {
            AutoUploadSplashScreenVariant.Baseline -> stringResource(id = R.string.maybe_later)
            AutoUploadSplashScreenVariant.Variant1,
            AutoUploadSplashScreenVariant.Variant2,
            AutoUploadSplashScreenVariant.Variant3 -> stringResource(id = R.string.label_skip)
        }
    }
