/*
 * Builds the auto-upload settings screen: a toolbar fragment composes battery suggestion cards
 * into one view, and a nested preference fragment mirrors the upload configuration. Each card
 * appears only while its suggestion view model reports true and the shared dismiss controller has
 * no dismissal recorded for the card's key. Preference changes never write the preference
 * directly. The listener logs an event, disables the row and asks the activity-scoped
 * configuration view model for an update. The row is refreshed and re-enabled only when the view
 * model's editState emits and bindPreferences runs.
 */
package com.jallevo.ui.autoupload.settings

import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.preference.ListPreference
import androidx.preference.SwitchPreferenceCompat
import com.google.android.material.appbar.AppBarLayout
import com.jallevo.autoupload.AutoUploadConfiguration
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.dismissal.DismissMode
import com.jallevo.dismissal.isDismissedState
import com.jallevo.graph.viewModelFactory
import com.jallevo.networking.api.ApiException
import com.jallevo.preference.PreferenceContentFragment
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.tracking.event
import com.jallevo.ui.DismissControllerViewModel
import com.jallevo.ui.autoupload.AutoUploadConfigurationViewModel
import com.jallevo.ui.autoupload.R
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.util.setComposableContent
import com.jallevo.utils.State
import com.jallevo.utils.ToastApiErrorDisplayView
import com.jallevo.utils.attemptToLaunch
import com.jallevo.utils.attemptToPromptIgnoreBatteryOptimizations
import com.jallevo.utils.restart
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.widget.SuggestionCardsContainer
import java.util.EnumSet
import kotlinx.coroutines.launch

/**
 * Screen fragment whose onViewCreated puts the Compose suggestion cards into the R.id.suggestions
 * view of its layout; the companion keys identify the two cards.
 */
@Screen("Auto Upload - Settings")
internal class AutoUploadSettingsFragment : ToolbarFragment(
    R.layout.layout_autoupload_settings,
    R.id.toolbar,
    R.string.label_instant_upload,
    true,
) {

    /**
     * Opt-in is needed because calculateWindowSizeClass is an experimental Material3 API.
     */
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the app bar change its lifted look as the content under it scrolls.
        view.findViewById<AppBarLayout>(R.id.appBar).setLiftOnScroll(true)
        view.setComposableContent(R.id.suggestions) {

            val activity = requireActivity()
            val windowSizeClass = calculateWindowSizeClass(activity)
            // Keyed on the width class, so this is recomputed only when the class changes.
            // Example: a Compact phone gives false and cards fill the list width; a Medium or
            // Expanded window gives true, narrower cards and a trailing spacer.
            val showActionIconForCards = remember(windowSizeClass.widthSizeClass) {
                windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact
            }
            val context = LocalContext.current

            // View models are resolved lazily from the current ViewModelStoreOwner.
            val enableBatteryStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            // Creation extras come from the owner's defaults when it offers them, otherwise empty
            // extras; they are passed to whichever factory is picked below.
            val enableBatteryExtras = if (enableBatteryStoreOwner is HasDefaultViewModelProviderFactory) {
                enableBatteryStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val enableBatteryFactory = LocalViewModelProviderFactory.current
            // The lazy inside an unkeyed remember resolves the view model on first read and keeps
            // that instance, and the owner and factory captured then, across recompositions.
            val enableBatterySuggestionViewModel: BatteryOptimizationSuggestionViewModel by remember {
                lazy {
                    // Factory precedence: an explicit LocalViewModelProviderFactory wins, then the
                    // owner's default factory, then a plain provider on the owner.
                    val provider = when {
                        enableBatteryFactory != null -> ViewModelProvider(enableBatteryStoreOwner.viewModelStore, enableBatteryFactory, enableBatteryExtras)
                        enableBatteryStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                            enableBatteryStoreOwner.viewModelStore,
                            enableBatteryStoreOwner.defaultViewModelProviderFactory,
                            enableBatteryExtras
                        )
                        else -> ViewModelProvider(enableBatteryStoreOwner)
                    }
                    provider[BatteryOptimizationSuggestionViewModel::class.java]
                }
            }

            // Same resolution as above against the same owner. All three view models therefore
            // live in one ViewModelStore, and a provider returns one instance per class there.
            val saveModeStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val saveModeExtras = if (saveModeStoreOwner is HasDefaultViewModelProviderFactory) {
                saveModeStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val saveModeFactory = LocalViewModelProviderFactory.current
            val disableSaveModeSuggestionViewModel: SaveModeSuggestionViewModel by remember {
                lazy {
                    val provider = when {
                        saveModeFactory != null -> ViewModelProvider(saveModeStoreOwner.viewModelStore, saveModeFactory, saveModeExtras)
                        saveModeStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                            saveModeStoreOwner.viewModelStore,
                            saveModeStoreOwner.defaultViewModelProviderFactory,
                            saveModeExtras
                        )
                        else -> ViewModelProvider(saveModeStoreOwner)
                    }
                    provider[SaveModeSuggestionViewModel::class.java]
                }
            }

            // The dismiss controller is shared by both cards; they differ only by the string key
            // they pass to it.
            val dismissControllerStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val dismissControllerExtras = if (dismissControllerStoreOwner is HasDefaultViewModelProviderFactory) {
                dismissControllerStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val dismissControllerFactory = LocalViewModelProviderFactory.current
            val dismissControllerViewModel: DismissControllerViewModel by remember {
                lazy {
                    val provider = when {
                        dismissControllerFactory != null -> ViewModelProvider(dismissControllerStoreOwner.viewModelStore, dismissControllerFactory, dismissControllerExtras)
                        dismissControllerStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                            dismissControllerStoreOwner.viewModelStore,
                            dismissControllerStoreOwner.defaultViewModelProviderFactory,
                            dismissControllerExtras
                        )
                        else -> ViewModelProvider(dismissControllerStoreOwner)
                    }
                    provider[DismissControllerViewModel::class.java]
                }
            }

            // Each card needs two inputs: its suggestion view model's state, collected as Compose
            // state, and its dismissal state for its key. It shows only when the first is true and
            // the second is false.
            val isEnableBatterySuggestionVisible = enableBatterySuggestionViewModel.state.collectAsState()
            val isEnableBatterySuggestionDismissed = dismissControllerViewModel.isDismissedState(EnableBatteryOptimizationsKey)
            val isDisableBatterySaverSuggestionVisible = disableSaveModeSuggestionViewModel.state.collectAsState()
            val isDisableBatterySaverSuggestionDismissed = dismissControllerViewModel.isDismissedState(StopBatterySaverKey)

            // Remembered per context so the same toast callback is reused; both launch paths use
            // it when no settings activity can be opened.
            val onError: () -> Unit = remember(context) {
                { Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show() }
            }
            // The activity result is ignored. Returning from the settings screen calls restart on
            // the view model whatever the outcome.
            val batteryOptimizationsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                enableBatterySuggestionViewModel.restart()
            }
            val batterySaverLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                disableSaveModeSuggestionViewModel.restart()
            }

            // The container is visible while at least one card qualifies, and it animates in or
            // out as that changes. The same two conditions are repeated for each card below, so
            // they must stay in step with this one.
            AnimatedVisibility(
                visible = (isEnableBatterySuggestionVisible.value && !isEnableBatterySuggestionDismissed.value) ||
                        (isDisableBatterySaverSuggestionVisible.value && !isDisableBatterySaverSuggestionDismissed.value)
            ) {
                // Padding comes from suggestionsCardsContentPadding, which follows the
                // card_list_side_margin dimension.
                SuggestionCardsContainer(
                    contentPadding = suggestionsCardsContentPadding()
                ) {
                    // Add optimization suggestion
                    if (isEnableBatterySuggestionVisible.value && !isEnableBatterySuggestionDismissed.value) {
                        // The stable item key is the card's dismiss key, so the lazy list keeps
                        // each card's identity when the other one appears or goes.
                        item(key = EnableBatteryOptimizationsKey) {
                            // The click opens the battery-optimization prompt through the
                            // launcher, so its result triggers restart. Dismissal runs in order:
                            // pause the view model, log the event, then record a ForSession
                            // dismissal.
                            DisableBatteryOptimizationsCard(
                                modifier = suggestionModifiers(showActionIconForCards),
                                onStopOptimizingClick = {
                                    batteryOptimizationsLauncher.attemptToPromptIgnoreBatteryOptimizations(context, onError)
                                    EventsLogger.default.logEvent("ignore_battery_optimizations", target = "Auto Upload - Settings")
                                },
                                onDismissRequest = {
                                    enableBatterySuggestionViewModel.pause()
                                    event(
                                        "auto_upload_settings_suggestion_card_dismiss",
                                        emptySet(),
                                        buildMap<String, Any> {
                                            // The logged mode and key match the arguments passed
                                            // to dismiss below, so the event describes the
                                            // dismissal that is actually recorded.
                                            put("mode", DismissMode.ForSession)
                                            put("key", EnableBatteryOptimizationsKey)
                                        },
                                        this::class.simpleName,
                                        EventsLogger.default
                                    )
                                    dismissControllerViewModel.dismiss(EnableBatteryOptimizationsKey, DismissMode.ForSession)
                                }
                            )
                        }
                    }

                    // Same rule for the battery-saver card, backed by the save-mode view model and
                    // StopBatterySaverKey.
                    if(isDisableBatterySaverSuggestionVisible.value && !isDisableBatterySaverSuggestionDismissed.value) {
                        item(key = StopBatterySaverKey) {
                            // The turn-off click passes the battery-saver settings action first
                            // and general settings second, with onError for the not-found case,
                            // and then logs the event.
                            DisableBatterySaverModeCard(
                                modifier = suggestionModifiers(showActionIconForCards),
                                onTurnOffClick = {
                                    batterySaverLauncher.attemptToLaunch(
                                        actions = arrayOf(Settings.ACTION_BATTERY_SAVER_SETTINGS, Settings.ACTION_SETTINGS),
                                        onActivityNotFound = onError
                                    )
                                    EventsLogger.default.logEvent("disable_battery_saver_mode", target = "Auto Upload - Settings")
                                },
                                onDismissRequest = {
                                    disableSaveModeSuggestionViewModel.pause()
                                    event(
                                        "auto_upload_settings_suggestion_card_dismiss",
                                        emptySet(),
                                        buildMap<String, Any> {
                                            // Mirrors the event of the other card, changing only
                                            // the key.
                                            put("mode", DismissMode.ForSession)
                                            put("key", StopBatterySaverKey)
                                        },
                                        this::class.simpleName,
                                        EventsLogger.default
                                    )
                                    dismissControllerViewModel.dismiss(StopBatterySaverKey, DismissMode.ForSession)
                                }
                            )
                        }
                    }

                    // Only in wider windows, where cards are capped in width, a final spacer as
                    // tall as one card is added to the list.
                    if (showActionIconForCards) {
                        item {
                            Spacer(Modifier.height(108.dp))
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun suggestionsCardsContentPadding(): PaddingValues {
        // Example: if the dimension resolves to 8dp, start and end padding are 24dp, with 24dp on
        // top and 16dp at the bottom.
        val padding = dimensionResource(id = R.dimen.card_list_side_margin)
        // Keyed on the resolved dimension, so a new PaddingValues is made only when that dimension
        // changes.
        return remember(padding) {
            PaddingValues(start = padding + 16.dp, top = 24.dp, end = padding + 16.dp, bottom = 16.dp)
        }
    }

    /**
     * Both branches fix the height at 108dp. With showActionRow the width is capped at 420dp;
     * otherwise the card fills the lazy list's width, which needs the LazyItemScope receiver.
     */
    private fun LazyItemScope.suggestionModifiers(showActionRow: Boolean): Modifier {
        return (if (showActionRow) Modifier.widthIn(max = 420.dp) else Modifier.fillParentMaxWidth()).height(108.dp)
    }

    /**
     * Nested, not inner, so it holds no reference to the outer fragment. It reaches the same
     * configuration through the activity-scoped view model.
     */
    internal class AutoUploadPreferenceFragment : PreferenceContentFragment(R.xml.preferences_autoupload_settings) {

        /**
         * Scoped to the activity, so other fragments in the activity that use the same factory
         * share this instance. NONE skips locking; the fragment reads it only from the main
         * thread.
         */
        private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(requireActivity(), viewModelFactory)[AutoUploadConfigurationViewModel::class.java]
        }

        /**
         * Each preference is looked up lazily and throws if its key is missing from the XML. Its
         * listener is attached on first access, which first happens in bindPreferences.
         */
        private val autoUploadTogglePreference by lazy {
            findPreference<SwitchPreferenceCompat>(R.string.preference_key_auto_upload_toggle)!!.apply {
                setOnPreferenceChangeListener { preference, newValue ->
                    updateMediaUploadEnabled(this, newValue as Boolean)
                    // Returning false keeps the switch unchanged; its checked state only moves
                    // when a later bind reads the configuration.
                    false
                }
            }

        }

        private val uploadModePreference by lazy {
            findPreference<ListPreference>(R.string.preference_key_auto_upload_upload_mode)!!.apply {
                setOnPreferenceChangeListener { preference, newValue ->
                    updateUploadMode(this, uploadModeFromValue((newValue as String).toInt()))
                    false
                }
            }
        }

        private val uploadTargetsPreference by lazy {
            findPreference<ListPreference>(R.string.preference_key_auto_upload_upload_targets)!!.apply {
                setOnPreferenceChangeListener { preference, newValue ->
                    val uploadFilters = when(newValue as String) {
                        getString(R.string.preference_value_upload_target_photos_videos) -> EnumSet.of(UploadFilter.ONLY_PHOTOS, UploadFilter.ONLY_VIDEOS)
                        getString(R.string.preference_value_upload_target_photos) -> EnumSet.of(UploadFilter.ONLY_PHOTOS)
                        getString(R.string.preference_value_upload_target_videos) -> EnumSet.of(UploadFilter.ONLY_VIDEOS)
                        else -> throw IllegalArgumentException("Invalid upload targets!")
                    }
                    updateMediaTypes(this, uploadFilters)
                    false
                }
            }
        }

        private val notifyForMediaNewFoldersPreference by lazy {
            findPreference<SwitchPreferenceCompat>(R.string.preference_key_notify_for_media_folders)!!.apply {
                setOnPreferenceChangeListener { preference, newValue ->
                    updateNotifyForNewMediaFolders(this, newValue as Boolean)
                    false
                }
            }
        }

        private val meteredNetworkPreference by lazy {
            findPreference<SwitchPreferenceCompat>(R.string.preference_key_auto_upload_metered_network)!!.apply {
                setOnPreferenceChangeListener { preference, newValue ->
                    updateUseMeteredNetworks(this, newValue as Boolean)
                    false
                }
            }
        }

        /**
         * Registered at field initialization, as the Activity Result API requires before the
         * fragment is started. On return, the toggle is re-enabled and reset from the current
         * configuration whatever the result.
         */
        private val autoUploadFlowLauncher = registerForActivityResult(AutoUploadContract) {
            bindAutoUploadTogglePreference(viewModel.autoUploadConfiguration.value)
        }

        private fun bindAutoUploadTogglePreference(
            config: AutoUploadConfiguration
        ) {
            // Re-enabling here undoes the disable made when a change was requested. Every bind
            // function does this for its own row.
            autoUploadTogglePreference.isEnabled = true
            autoUploadTogglePreference.isChecked = config.mediaUploadEnabled
        }

        private fun bindMeteredNetworkPreference(
            config: AutoUploadConfiguration
        ) {
            meteredNetworkPreference.isEnabled = true
            meteredNetworkPreference.isChecked = config.useMobileData

            // Chosen after isChecked is set, so the summary always follows the configuration.
            // Example: useMobileData true gives the can-use-metered text.
            val summaryText = if (meteredNetworkPreference.isChecked)
                R.string.summary_auto_upload_can_use_metered_data
            else R.string.summary_auto_upload_cant_use_metered_data
            meteredNetworkPreference.summary = meteredNetworkPreference.context.getText(summaryText)
        }

        private fun bindNotifyForNewMediaFolders(
            config: AutoUploadConfiguration
        ) {
            notifyForMediaNewFoldersPreference.isEnabled = true
            notifyForMediaNewFoldersPreference.isChecked = config.notifyForNewFolders
        }

        /**
         * Runs on every editState emission and rewrites all five rows, re-enabling any disabled
         * while waiting for an update.
         */
        internal fun bindPreferences(config: AutoUploadConfiguration) {
            bindAutoUploadTogglePreference(config)
            bindUploadModePreference(config)
            bindUploadTargetPreference(config)
            bindNotifyForNewMediaFolders(config)
            bindMeteredNetworkPreference(config)
        }

        private fun bindUploadModePreference(
            config: AutoUploadConfiguration
        ) {
            // Any date range other than ALL_TIME shows as UPLOAD_NEW; only ALL_TIME shows
            // UPLOAD_ALL.
            val uploadMode = if (config.mediaUploadDateRange != AutoUploadConfiguration.ALL_TIME) {
                UploadMode.UPLOAD_NEW
            } else {
                UploadMode.UPLOAD_ALL
            }
            uploadModePreference.isEnabled = true
            // Stored as the mode's numeric value in string form, the same format the change
            // listener parses back with toInt.
            uploadModePreference.value = uploadMode.value.toString()
        }

        private fun bindUploadTargetPreference(
            config: AutoUploadConfiguration
        ) {
            uploadTargetsPreference.isEnabled = true
            val uploadFilters = config.getUploadFilters()
            // The full-set check must come first, or a set holding photos and videos would match
            // the photos branch. If neither photos nor videos is present, the current value is
            // left as it is.
            if (uploadFilters.containsAll(EnumSet.allOf(UploadFilter::class.java))) {
                uploadTargetsPreference.value =
                    getString(R.string.preference_value_upload_target_photos_videos)
            } else if (uploadFilters.contains(UploadFilter.ONLY_PHOTOS)) {
                uploadTargetsPreference.value =
                    getString(R.string.preference_value_upload_target_photos)
            } else if (uploadFilters.contains(UploadFilter.ONLY_VIDEOS)) {
                uploadTargetsPreference.value =
                    getString(R.string.preference_value_upload_target_videos)
            }
        }

        private fun updateMediaTypes(
            preference: ListPreference,
            uploadFilters: Set<UploadFilter>
        ) {
            // The event records the requested filters together with whether auto upload is enabled
            // in the configuration held now, before the update.
            event(
                "auto_upload_upload_targets",
                emptySet(),
                buildMap<String, Any> {
                    put("event_value", uploadFilters)
                    put("mediaUploadEnabled", viewModel.autoUploadConfiguration.value.mediaUploadEnabled)
                },
                preference::class.simpleName,
                EventsLogger.default
            )
            // Disabled until the resulting editState emission rebinds and re-enables it, which
            // blocks a second change while one is pending.
            preference.isEnabled = false
            viewModel.updateConfiguration {
                val builder: AutoUploadConfiguration.Builder = it

                builder.mediaTypes = uploadFilters.asMediaTypes()
            }
        }

        /**
         * Unlike the other rows, this does not update the configuration here. It launches the
         * auto-upload flow without an intro, and the row stays disabled until the result callback
         * or a later bind re-enables it.
         */
        private fun updateMediaUploadEnabled(preference: SwitchPreferenceCompat, enabled: Boolean) {
            preference.isEnabled = false
            autoUploadFlowLauncher
                .launch(
                    AutoUploadContract.Request.noIntro(
                        enabled,
                        "auto_upload_settings"
                    )
                )
        }

        /**
         * Same pattern as the other updates: log, disable, then edit only the notify flag through
         * the builder.
         */
        private fun updateNotifyForNewMediaFolders(
            preference: SwitchPreferenceCompat,
            notifyForNewFolders: Boolean
        ) {
            event(
                "autoupload_notify_for_media_folders",
                emptySet(),
                buildMap<String, Any> {
                    put("event_value", notifyForNewFolders)
                    put("mediaUploadEnabled", viewModel.autoUploadConfiguration.value.mediaUploadEnabled)
                },
                preference::class.simpleName,
                EventsLogger.default
            )
            preference.isEnabled = false
            viewModel.updateConfiguration {
                val builder: AutoUploadConfiguration.Builder = it

                builder.notifyForNewFolders = notifyForNewFolders
            }
        }

        /**
         * The chosen mode becomes a date range through getDateRange; bindUploadModePreference
         * reads it back by comparing the range with ALL_TIME.
         */
        private fun updateUploadMode(
            preference: ListPreference,
            uploadMode: UploadMode
        ) {
            event(
                "auto_upload_upload_mode",
                emptySet(),
                buildMap<String, Any> {
                    put("event_value", uploadMode)
                    put("mediaUploadEnabled", viewModel.autoUploadConfiguration.value.mediaUploadEnabled)
                },
                preference::class.simpleName,
                EventsLogger.default
            )
            preference.isEnabled = false
            viewModel.updateConfiguration {
                val builder: AutoUploadConfiguration.Builder = it

                builder.mediaUploadDateRange = uploadMode.getDateRange()
            }
        }

        /**
         * Same pattern, editing only useMobileData; the summary text changes on the next bind.
         */
        private fun updateUseMeteredNetworks(preference: SwitchPreferenceCompat, useMobileData: Boolean) {
            event(
                "autoupload_use_mobile_data",
                emptySet(),
                buildMap<String, Any> {
                    put("event_value", useMobileData)
                    put("mediaUploadEnabled", viewModel.autoUploadConfiguration.value.mediaUploadEnabled)
                },
                preference::class.simpleName,
                EventsLogger.default
            )
            preference.isEnabled = false
            viewModel.updateConfiguration {
                val builder: AutoUploadConfiguration.Builder = it

                builder.useMobileData = useMobileData
            }
        }

        /**
         * Errors are shown as toasts through a composite of an API-error display and a generic
         * delegate.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            val errorDisplayView = CompositeErrorDisplayView(
                ToastApiErrorDisplayView(requireContext()),
                ToastErrorDisplayDelegate(requireContext())
            )

            // Collection runs in the view lifecycle's scope, so it stops when the view is
            // destroyed and starts again with a new view.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.editState.collect {
                    // Every emitted state must carry a configuration; a state without one throws
                    // NullPointerException here.
                    val config = it.value!!

                    // Binding comes before error handling, so even on an error the rows are
                    // re-enabled and show the configuration the state carries.
                    bindPreferences(config)

                    if (it is State.Error) {
                        val errorCode =
                            if (it.error is ApiException) (it.error as ApiException).errorCode else 1
                        errorDisplayView.displayError(
                            errorCode,
                            emptyMap<String, Any>()
                        )
                    }
                }
            }

        }
    }

    companion object {
        /**
         * Each key is used three ways: as the lazy-list item key, as the dismiss-controller key
         * and as the key value in the dismiss event.
         */
        private const val EnableBatteryOptimizationsKey = "enable_battery_optimizations"

        private const val StopBatterySaverKey = "stop_battery_saver"
        /**
         * Builds a fresh fragment with no arguments.
         */
        fun newInstance() = AutoUploadSettingsFragment()
    }
}
