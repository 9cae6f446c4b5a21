/*
 * Registers a navigation destination that switches automatic media upload on or off and reports
 * the outcome through two callbacks. The screen resolves the configuration view model, then takes
 * one of two paths: enabling asks for media permissions first, and disabling asks the user to
 * confirm in a dialog. Both paths write the flag through the view model's updateConfiguration. A
 * separate effect watches the edit state and calls onSuccess when the stored flag matches the
 * request, or onFailed on an error state.
 */
package com.jallevo.ui.autoupload.settings

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.jallevo.compose.material3.AlertDialog
import com.jallevo.file.REQUIRED_MEDIA_PERMISSIONS
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.autoupload.AutoUploadConfigurationViewModel
import com.jallevo.ui.autoupload.R
import com.jallevo.ui.files.MediaStoragePermissionsContract
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.utils.ContextUtils
import com.jallevo.utils.State

object AutoUploadEnableNavigation {
    /**
     * enableAutoUpload picks the path the screen runs, and origin becomes the target of the logged
     * tracking event.
     */
    fun NavGraphBuilder.addAutoUploadEnableScreen(
        route: String,
        enableAutoUpload: Boolean,
        origin: String?,
        onSuccess: () -> Unit,
        onFailed: () -> Unit,
    ) {
        composable(route) {
            val context = LocalContext.current

            // Lazily resolve the view model from the current store owner, preferring the provided factory.
            val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            // These extras go to whichever provider is built below, so a factory can read the
            // owner's default creation data when the owner has any.
            val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val factory = LocalViewModelProviderFactory.current
            // The key is always null, so remember is never re-keyed and the lookup at the
            // class-only branch is the one taken.
            val viewModelKey: String? = null
            val configurationViewModel by remember(viewModelKey) {
                lazy {
                    // The composition-local factory wins, then the owner's default factory, then
                    // the plain owner constructor; every branch draws from the same store.
                    val provider = when {
                        factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
                        viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                            viewModelStoreOwner.viewModelStore,
                            viewModelStoreOwner.defaultViewModelProviderFactory,
                            extras
                        )
                        else -> ViewModelProvider(viewModelStoreOwner)
                    }
                    if (viewModelKey != null) {
                        provider[viewModelKey, AutoUploadConfigurationViewModel::class.java]
                    } else {
                        provider[AutoUploadConfigurationViewModel::class.java]
                    }
                }
            }

            // Remembered against the view model so recompositions reuse one lambda instead of
            // allocating a new one each time.
            val toggleAutomaticUpload: (Boolean) -> Unit = remember(configurationViewModel) {
                { enabled ->
                    configurationViewModel.updateConfiguration {
                        it.mediaUploadEnabled = enabled
                    }
                }
            }

            if (enableAutoUpload) {
                // Marks a permission request in flight; the effect below is keyed on it so it
                // reruns whenever the flag flips.
                var awaitingResult by remember { mutableStateOf(false) }
                val launcher = rememberLauncherForActivityResult(MediaStoragePermissionsContract.INSTANCE) { state ->
                    when (state) {
                        MediaStoragePermissionsContract.Result.Success.INSTANCE -> {
                            toggleAutomaticUpload(true)
                            // Only success clears the flag, which restarts the effect below so it
                            // checks the permissions again.
                            awaitingResult = false
                        }
                        // Neither case resets awaitingResult, so the effect does not launch the
                        // request again.
                        MediaStoragePermissionsContract.Result.Cancelled.INSTANCE,
                        MediaStoragePermissionsContract.Result.Failed.INSTANCE -> onFailed()
                    }
                }
                // Trace when permissions are missing: the first run launches and sets the flag to
                // true. The rerun with true finds them still missing and does nothing, which stops
                // repeated prompts. After success resets the flag, it runs again, finds them
                // granted and enables once more.
                LaunchedEffect(awaitingResult) {
                    if (ContextUtils.arePermissionsGranted(context, REQUIRED_MEDIA_PERMISSIONS)) {
                        toggleAutomaticUpload(true)
                    } else if (!awaitingResult) {
                        launcher.launch(Unit)
                        awaitingResult = true
                    }
                }
            } else {
                // Confirming writes false, and dismissing ends with onFailed; success is reported
                // by the collector below, not here.
                AlertDialog(
                    title = stringResource(R.string.label_turn_off_automatic_upload),
                    message = stringResource(R.string.description_turn_off_automatic_upload),
                    confirmButtonText = stringResource(R.string.label_turn_off),
                    dismissButtonText = stringResource(R.string.cancel_label),
                    onConfirm = { toggleAutomaticUpload(false) },
                    onDismissRequest = onFailed,
                )
            }

            // Keyed on Unit, so collection starts once and lasts while the destination stays
            // composed, serving both paths.
            LaunchedEffect(Unit) {
                configurationViewModel.editState.collect { state ->
                    val configuration = state.value
                    // Requesting true with a stored flag of true logs event_value true and calls
                    // onSuccess. A stored false that is not an error state is ignored and
                    // collection keeps waiting.
                    if (configuration != null && configuration.mediaUploadEnabled == enableAutoUpload) {
                        EventsLogger.default.logEvent(
                            "auto_upload_enabled",
                            attributes = mapOf(
                                "event_value" to enableAutoUpload
                            ),
                            target = origin
                        )
                        onSuccess()
                    } else if (state is State.Error) {
                        onFailed()
                    }
                }
            }
        }
    }
}
