/*
 * Shows the auto-upload settings screen as a toolbar fragment whose composable area holds
 * dismissible suggestion cards about battery optimization and battery saver, plus a nested
 * preference fragment that edits the auto-upload configuration. Each preference change listener
 * returns false, so the widget never stores the new value itself. Instead the change is logged,
 * the preference is disabled and the view model is asked to update the configuration. Every
 * editState emission then rebinds all preferences, which re-enables them and shows an error toast
 * on State.Error. Turning auto upload on goes through a child toggle fragment, and its fragment
 * result rebinds the toggle.
 */
package com.jallevo.autoupload.settings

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.preference.ListPreference
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreferenceCompat
import com.jallevo.R
import com.jallevo.autoupload.AutoUploadConfiguration
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.graph.getViewModelFactory
import com.jallevo.networking.api.ApiException
import com.jallevo.restart
import com.jallevo.settings.PreferenceContentFragment
import com.jallevo.settings.UploadFilter
import com.jallevo.settings.UploadMode
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.tracking.event
import com.jallevo.ui.AutoUploadSettingsSuggestionsControllerViewModel
import com.jallevo.ui.BatteryOptimizationSuggestionViewModel
import com.jallevo.ui.DismissMode
import com.jallevo.ui.SaveModeSuggestionViewModel
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.util.setComposableContent
import com.jallevo.utils.State
import com.jallevo.utils.ToastApiErrorDisplayView
import com.jallevo.utils.attemptToLaunch
import com.jallevo.utils.attemptToPromptIgnoreBatteryOptimizations
import com.jallevo.widget.SuggestionCardsContainer
import java.util.EnumSet
import kotlinx.coroutines.launch

/**
 * Hosts the suggestion cards in the R.id.suggestions view of its layout. The preference list is
 * the nested AutoUploadPreferenceFragment.
 */
@Screen("Auto Upload - Settings")
class AutoUploadSettingsFragment: ToolbarFragment(
    R.layout.layout_autoupload_settings,
    R.id.toolbar,
    R.string.label_instant_upload,
    true
) {

    /**
     * Declared on LazyItemScope so that fillParentMaxWidth is available. Both branches give the
     * card a fixed 188dp height. On large windows the width is capped at 420dp so cards sit side
     * by side; on compact windows each card spans the list's width.
     */
    fun LazyItemScope.suggestionModifiers(
        isLargeWindowSize: Boolean,
    ): Modifier {
        return if(isLargeWindowSize) {
            Modifier
                .widthIn(max = 420.dp)
                .height(188.dp)
        } else {
            Modifier
                .fillParentMaxWidth()
                .height(188.dp)
        }
    }

    /**
     * Horizontal padding is 16dp plus the card_list_side_margin dimension; for example, an 8dp
     * margin gives start and end padding of 24dp. The value is remembered per dimension, so it is
     * rebuilt only when that resource value changes.
     */
    @Composable
    fun suggestionsCardsContentPadding(): PaddingValues {
        val cardListSideMargin = dimensionResource(R.dimen.card_list_side_margin)
        return remember(cardListSideMargin) {
            PaddingValues(start = 16.dp + cardListSideMargin, top = 24.dp, end = 16.dp + cardListSideMargin, bottom = 16.dp)
        }
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything below is composed into the R.id.suggestions view, after the toolbar setup
        // done by super.onViewCreated.
        view.setComposableContent(R.id.suggestions) {
            val windowSizeClass = calculateWindowSizeClass(activity = requireActivity())
            // Anything wider than a compact window gets the large layout.
            val isLargeWindowSize = remember(windowSizeClass.widthSizeClass) {
                windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact
            }
            val context = LocalContext.current

            // All three view models are created with the factory from
            // LocalViewModelProviderFactory. The dismiss controller is keyed by the companion
            // constants, which are also used as list item keys.
            val batteryOptimizationsViewModel: BatteryOptimizationSuggestionViewModel = viewModel(factory = LocalViewModelProviderFactory.current)
            val saveModeViewModel: SaveModeSuggestionViewModel = viewModel(factory = LocalViewModelProviderFactory.current)
            val suggestionsDismissController: AutoUploadSettingsSuggestionsControllerViewModel = viewModel(factory = LocalViewModelProviderFactory.current)

            val batteryOptimizationsSuggestion by batteryOptimizationsViewModel.state.collectAsState()
            // Remembered without keys, so the dismissal state object is fetched once and then kept
            // across recompositions.
            val enableBatteryOptimizationSuggestionDismissed by remember {
                suggestionsDismissController.isDismissedState(EnableBatteryOptimizationsKey)
            }
            val saveModeSuggestion by saveModeViewModel.state.collectAsState()
            val stopBatterySaverSuggestionDismissed by remember {
                suggestionsDismissController.isDismissedState(StopBatterySaverKey)
            }

            // Remembered per context so the same error lambda is handed to both launch helpers on
            // each recomposition.
            val onError: () -> Unit = remember(context) {
                { Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show() }
            }

            // The activity result is ignored. Whatever the user did in the launched screen,
            // restart() is called on the view model once it returns.
            val batteryOptimizationsRequestLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                batteryOptimizationsViewModel.restart()
            }
            val saveModeRequestLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                saveModeViewModel.restart()
            }

            // True when at least one card is both suggested and not dismissed. For example, if the
            // battery suggestion is true but dismissed and the save-mode suggestion is false, the
            // result is false and the whole container animates out. The same per-card conditions
            // are checked again below when the items are built.
            val showSuggestionCards: Boolean = (batteryOptimizationsSuggestion && !enableBatteryOptimizationSuggestionDismissed) ||
                    (saveModeSuggestion && !stopBatterySaverSuggestionDismissed)
            AnimatedVisibility(visible = showSuggestionCards) {
                SuggestionCardsContainer(contentPadding = suggestionsCardsContentPadding()) {
                    if (batteryOptimizationsSuggestion && !enableBatteryOptimizationSuggestionDismissed) {
                        item(key = EnableBatteryOptimizationsKey) {
                            // Tapping launches the battery optimization prompt through the
                            // launcher and then logs an event. Dismissing pauses the view model
                            // and hides the card for the session only.
                            DisableBatteryOptimizationsCard(
                                modifier = suggestionModifiers(isLargeWindowSize),
                                onClick = {
                                    batteryOptimizationsRequestLauncher.attemptToPromptIgnoreBatteryOptimizations(context, onError)
                                    EventsLogger.default.logEvent("ignore_battery_optimizations", screenName = "Auto Upload - Settings")
                                },
                                onDismiss = {
                                    batteryOptimizationsViewModel.pause()
                                    suggestionsDismissController.dismiss(EnableBatteryOptimizationsKey, DismissMode.ForSession)
                                },
                            )
                        }
                    }
                    if (saveModeSuggestion && !stopBatterySaverSuggestionDismissed) {
                        item(key = StopBatterySaverKey) {
                            // The launch helper gets the battery saver settings action followed by
                            // the general settings action, in that order. Dismissing pauses the
                            // save-mode view model and hides the card for the session.
                            DisableBatterySaverModeCard(
                                modifier = suggestionModifiers(isLargeWindowSize),
                                onClick = {
                                    saveModeRequestLauncher.attemptToLaunch(arrayOf(Settings.ACTION_BATTERY_SAVER_SETTINGS, Settings.ACTION_SETTINGS), onError = onError)
                                    EventsLogger.default.logEvent("disable_battery_saver_mode", screenName = "Auto Upload - Settings")
                                },
                                onDismiss = {
                                    saveModeViewModel.pause()
                                    suggestionsDismissController.dismiss(StopBatterySaverKey, DismissMode.ForSession)
                                },
                            )
                        }
                    }
                    // The 8dp trailing spacer is added only on large windows.
                    if (isLargeWindowSize) {
                        item {
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                }
            }
        }
    }
    /**
     * Preferences come from preferences_autoupload_settings. They are looked up lazily by key, and
     * the first access to each also installs its change listener.
     */
    class AutoUploadPreferenceFragment : PreferenceContentFragment(R.xml.preferences_autoupload_settings) {

        /**
         * Scoped to the activity, so it can only be read after the fragment is attached. No
         * synchronization is used, so access is limited to one thread.
         */
        private val viewModel: AutoUploadConfigurationViewModel by lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(requireActivity(), getViewModelFactory()).get(AutoUploadConfigurationViewModel::class.java)
        }

        //region Preferences

        private val autoUploadTogglePreference: SwitchPreferenceCompat by lazy {
            // The !! throws if the key is missing from the XML. Returning false leaves the switch
            // unchanged until bindAutoUploadTogglePreference sets it from the configuration.
            findPreference<SwitchPreferenceCompat>(R.string.preference_key_auto_upload_toggle)!!.apply {
                setOnPreferenceChangeListener { _, newValue ->
                    updateMediaUploadEnabled(this, newValue as Boolean)
                    false
                }
            }
        }

        private val settingsCategory: PreferenceCategory by lazy {
            findPreference<PreferenceCategory>(R.string.preference_key_auto_upload_settings_category)!!
        }

        private val uploadModePreference: ListPreference by lazy {
            // The list's string value is parsed as an int and mapped to an UploadMode. A
            // non-numeric value makes toInt throw.
            findPreference<ListPreference>(R.string.preference_key_auto_upload_upload_mode)!!.apply {
                setOnPreferenceChangeListener { _, newValue ->
                    updateUploadMode(this, UploadMode.fromValue((newValue as String).toInt()))
                    false
                }
            }
        }

        private val uploadTargetsPreference: ListPreference by lazy {
            findPreference<ListPreference>(R.string.preference_key_auto_upload_upload_targets)!!.apply {
                setOnPreferenceChangeListener { _, newValue ->
                    val uploadFilters: Set<UploadFilter> = when (newValue as String) {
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

        private val meteredNetworkPreference: SwitchPreferenceCompat by lazy {
            findPreference<SwitchPreferenceCompat>(R.string.preference_key_auto_upload_metered_network)!!.apply {
                setOnPreferenceChangeListener { _, newValue ->
                    updateUseMeteredNetworks(this, newValue as Boolean)
                    false
                }
            }
        }

        //endregion

        fun bindPreferences(configuration: AutoUploadConfiguration) {
            // Called on every editState emission. Besides setting values, it re-enables the
            // category and each preference that the update methods disabled.
            settingsCategory.isEnabled = true

            bindAutoUploadTogglePreference(configuration)
            bindUploadModePreference(configuration)
            bindUploadTargetPreference(configuration)
            bindMeteredNetworkPreference(configuration)
        }

        private fun bindAutoUploadTogglePreference(configuration: AutoUploadConfiguration) {
            autoUploadTogglePreference.apply {
                isEnabled = true
                isChecked = configuration.mediaUploadEnabled
            }
        }

        private fun bindUploadModePreference(configuration: AutoUploadConfiguration) {
            // Any date range other than ALL_TIME is shown as UPLOAD_NEW. Only ALL_TIME maps to
            // UPLOAD_ALL.
            val uploadMode = if(configuration.mediaUploadDateRange != AutoUploadConfiguration.ALL_TIME) {
                UploadMode.UPLOAD_NEW
            } else {
                UploadMode.UPLOAD_ALL
            }
            uploadModePreference.apply {
                isEnabled = true
                value = uploadMode.value.toString()
            }
        }

        private fun bindUploadTargetPreference(configuration: AutoUploadConfiguration) {
            uploadTargetsPreference.apply {
                isEnabled = true
                // The first match wins. A set holding every UploadFilter constant shows as photos
                // and videos; otherwise photos is checked before videos. An empty set returns
                // early, so the preference keeps its previous value but stays enabled.
                val uploadTargetValue: String = configuration.uploadFilters.let { filters ->
                    when {
                        filters.containsAll(EnumSet.allOf(UploadFilter::class.java)) -> getString(R.string.preference_value_upload_target_photos_videos)
                        filters.contains(UploadFilter.ONLY_PHOTOS) -> getString(R.string.preference_value_upload_target_photos)
                        filters.contains(UploadFilter.ONLY_VIDEOS) -> getString(R.string.preference_value_upload_target_videos)
                        else -> return@apply
                    }
                }
                value = uploadTargetValue
            }
        }

        private fun bindMeteredNetworkPreference(configuration: AutoUploadConfiguration) {
            meteredNetworkPreference.apply {
                isEnabled = true
                isChecked = configuration.useMobileData
                // The summary follows the checked state that was just bound from useMobileData.
                summary = if (isChecked) {
                    context.getText(R.string.summary_auto_upload_can_use_metered_data)
                } else {
                    context.getText(R.string.summary_auto_upload_cant_use_metered_data)
                }
            }
        }

        //region Update preference values

        private fun updateMediaUploadEnabled(preference: SwitchPreferenceCompat, newValue: Boolean) {
            // Logged under the auto_upload_settings screen name, with the requested value and
            // before any change is made.
            event(
                "auto_upload_enabled",
                emptySet(),
                buildMap<String, Any?> {
                    put("event_value", newValue)
                },
                "auto_upload_settings",
                EventsLogger.default
            )
            preference.isEnabled = false // This is reset in response to state changes.
            // Enabling reuses a child fragment already registered under the tag, and only adds a
            // new one when none exists. This keeps repeated taps from stacking toggle fragments.
            // Disabling skips that fragment and updates the configuration directly.
            if (newValue) {
                childFragmentManager.run {
                    val fragment = findFragmentByTag(TAG_TOGGLE_AUTO_UPLOAD_FRAGMENT)
                            ?: AutoUploadToggleFragment.newInstance(TAG_TOGGLE_AUTO_UPLOAD_FRAGMENT, true).also { fragment ->
                                beginTransaction().add(fragment, TAG_TOGGLE_AUTO_UPLOAD_FRAGMENT).commit()
                            }
                }
            } else {
                viewModel.updateConfiguration {
                    setMediaUploadEnabled(false)
                }
            }
        }

        private fun updateUploadMode(preference: ListPreference, uploadMode: UploadMode) {
            // Besides the chosen mode, the event records whether upload is currently enabled, read
            // from the view model's current configuration. The preference's class name is used as
            // the screen name.
            event(
                "auto_upload_upload_mode",
                emptySet(),
                buildMap<String, Any?> {
                    put("event_value", uploadMode)
                    put("mediaUploadEnabled", viewModel.autoUploadConfiguration.value.mediaUploadEnabled)
                },
                preference::class.simpleName,
                EventsLogger.default
            )
            preference.isEnabled = false // This is reset after changes.
            viewModel.updateConfiguration {
                // Only the date range is changed. bindUploadModePreference later maps it back to a
                // mode through the ALL_TIME comparison.
                setMediaUploadDateRange(uploadMode.dateRange)
            }
        }

        private fun updateMediaTypes(preference: ListPreference, uploadFilters: Set<UploadFilter>) {
            event(
                "auto_upload_upload_targets",
                emptySet(),
                buildMap<String, Any?> {
                    put("event_value", uploadFilters)
                    put("mediaUploadEnabled", viewModel.autoUploadConfiguration.value.mediaUploadEnabled)
                },
                preference::class.simpleName,
                EventsLogger.default
            )
            preference.isEnabled = false // This is reset in response to state changes.
            viewModel.updateConfiguration {
                // The filter set is converted with asMediaTypes before being stored.
                setMediaTypes(uploadFilters.asMediaTypes())
            }
        }

        /**
         * Follows the same pattern as the other updates: log the event, disable the preference,
         * then update the configuration. The summary changes only when the next state rebinds it.
         */
        private fun updateUseMeteredNetworks(preference: SwitchPreferenceCompat, newValue: Boolean) {
            event(
                "autoupload_use_mobile_data",
                emptySet(),
                buildMap<String, Any?> {
                    put("event_value", newValue)
                    put("mediaUploadEnabled", viewModel.autoUploadConfiguration.value.mediaUploadEnabled)
                },
                preference::class.simpleName,
                EventsLogger.default
            )
            preference.isEnabled = false // This is reset in response to state changes.
            viewModel.updateConfiguration {
                setUseMobileData(newValue)
            }
        }

        //endregion

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Registered in onCreate with this fragment as the lifecycle owner. Any result posted
            // under the tag rebinds the toggle from the current configuration, which also
            // re-enables it after updateMediaUploadEnabled disabled it.
            childFragmentManager.setFragmentResultListener(TAG_TOGGLE_AUTO_UPLOAD_FRAGMENT, this) { _, _ ->
                bindAutoUploadTogglePreference(viewModel.autoUploadConfiguration.value)
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            val errorDisplayDelegate = CompositeErrorDisplayView(
                ToastApiErrorDisplayView(requireContext()),
                ToastErrorDisplayDelegate(requireContext())
            )

            // Runs in the view lifecycle scope, so collection stops when the view is destroyed.
            // Every state must carry a configuration, or the !! throws.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.editState.collect { state ->
                    bindPreferences(state.value!!)
                    if(state is State.Error) {
                        // An ApiException supplies its own errorCode. Any other error is reported
                        // with code 1.
                        val errorCode: Int = if (state.error is ApiException) {
                            (state.error as ApiException).errorCode
                        } else {
                            1
                        }
                        errorDisplayDelegate.displayError(errorCode, emptyMap())
                    }
                }
            }
        }

        companion object {
            /**
             * Used both as the child fragment's tag and as the fragment result key that the toggle
             * fragment answers on.
             */
            private const val TAG_TOGGLE_AUTO_UPLOAD_FRAGMENT = "AutoUploadPreferenceFragment.TAG_TOGGLE_AUTO_UPLOAD_FRAGMENT"
        }
    }

    companion object {
        /**
         * Each key identifies a suggestion in two places: as its lazy list item key and as its
         * entry in the dismiss controller.
         */
        private const val EnableBatteryOptimizationsKey = "enable_battery_optimizations"
        private const val StopBatterySaverKey = "stop_battery_saver"

        /**
         * Takes no arguments; the layout, toolbar and title are fixed in the constructor call.
         */
        fun newInstance() = AutoUploadSettingsFragment()
    }

}
