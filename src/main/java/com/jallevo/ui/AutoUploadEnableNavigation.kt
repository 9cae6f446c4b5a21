/*
 * Adds a navigation destination that turns on automatic media upload as soon as it is shown. On
 * entry it either enables upload straight away, if the media permissions are already held, or
 * requests them and decides from the result. It then watches the configuration view model's edit
 * state and calls onSuccess or onFailed. The view model comes from the current
 * ViewModelStoreOwner, using an injected factory first when one is provided.
 */
package com.jallevo.ui

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.jallevo.autoupload.settings.AutoUploadConfigurationViewModel
import com.jallevo.permissions.RequestPermissions
import com.jallevo.permissions.RequestPermissions.PermissionsRequest
import com.jallevo.permissions.RequestPermissions.Result
import com.jallevo.permissions.shouldAskForNotificationPermissions
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.utils.ContextUtils
import com.jallevo.utils.State

object AutoUploadEnableNavigation {

    fun NavGraphBuilder.addAutoUploadEnableScreen(
        route: String,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        composable(route) {
            val context = LocalContext.current
            // Throws IllegalStateException with this message when the composition has no
            // ViewModelStoreOwner.
            val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val factory = LocalViewModelProviderFactory.current
            // The view model is resolved lazily, on first access.
            val configurationViewModel by remember {
                // The factory is chosen in order: the injected one from
                // LocalViewModelProviderFactory if non-null, then the owner's default factory,
                // then ViewModelProvider's single-argument constructor. Wrapping lazy in remember
                // keeps one view model reference across recompositions.
                lazy {
                    val provider = when {
                        factory != null ->
                            ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)

                        viewModelStoreOwner is HasDefaultViewModelProviderFactory ->
                            ViewModelProvider(
                                viewModelStoreOwner.viewModelStore,
                                viewModelStoreOwner.defaultViewModelProviderFactory,
                                extras
                            )

                        else -> ViewModelProvider(viewModelStoreOwner)
                    }
                    provider[AutoUploadConfigurationViewModel::class.java]
                }
            }
            // Keyed on the view model so the lambda keeps its identity, which in turn keeps
            // permissionsResultCallback stable across recompositions.
            val toggleAutomaticUpload: () -> Unit = remember(configurationViewModel) {
                {
                    configurationViewModel.updateConfiguration { setMediaUploadEnabled(true) }
                }
            }
            val permissionsResultCallback = remember(toggleAutomaticUpload, onFailed) {
                { result: Result ->
                    when (result) {
                        is Result.Granted -> {
                            toggleAutomaticUpload()
                        }

                        is Result.NotGranted.Denied -> {
                            val deniedPermissions = result.deniedPermissions
                            // A denial fails only when the denied list is empty or includes a
                            // required media permission. For example, if only POST_NOTIFICATIONS
                            // was denied, upload is still enabled.
                            if (deniedPermissions.isEmpty() ||
                                deniedPermissions.any { it in REQUIRED_MEDIA_PERMISSIONS }
                            ) {
                                onFailed()
                            } else {
                                toggleAutomaticUpload()
                            }
                        }

                        else -> onFailed()
                    }
                }

            }
            val requesterCallback =
                rememberLauncherForActivityResult(RequestPermissions, permissionsResultCallback)

            // Keyed on Unit, so this runs once each time the destination enters composition. The
            // permission check or request happens first, then collect suspends for the remaining
            // life of the effect.
            LaunchedEffect(Unit) {
                if (ContextUtils.arePermissionsGranted(context, REQUIRED_MEDIA_PERMISSIONS)) {
                    toggleAutomaticUpload()
                } else {
                    requesterCallback.launch(
                        PermissionsRequest()
                            .also { request ->
                                request += REQUIRED_MEDIA_PERMISSIONS
                                // Notification permission is requested only when
                                // shouldAskForNotificationPermissions allows it. Denying it alone
                                // does not trigger onFailed.
                                if (shouldAskForNotificationPermissions(context)) {
                                    request += Manifest.permission.POST_NOTIFICATIONS
                                }
                            })
                }
                // Every emission is checked. A saved value with mediaUploadEnabled true calls
                // onSuccess, a State.Error calls onFailed, and any other state is ignored, so each
                // callback can fire more than once.
                configurationViewModel.editState.collect { state ->
                    if (state.value?.mediaUploadEnabled == true) {
                        onSuccess()
                    } else if (state is State.Error) {
                        onFailed()
                    }
                }
            }
        }
    }

    /**
     * Evaluated once when the object is initialized, based on API level. API 33 and up needs image
     * and video read access plus media location. API 29 to 32 needs external storage read plus
     * media location. Older versions need only external storage read.
     */
    val REQUIRED_MEDIA_PERMISSIONS: Set<String> =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                setOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.ACCESS_MEDIA_LOCATION,
                )
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                setOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_MEDIA_LOCATION,
                )
            }

            else -> {
                setOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            }
        }
}
