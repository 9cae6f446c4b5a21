/*
 * Shows the auto-upload media-folder settings screen in Compose. The injected image loader is
 * provided to the UI through a composition local, and the screen gets a configuration view model
 * and a search view model from the file's viewModel helper. On first composition it checks the
 * required media permissions and requests them if missing. A grant resets the search folders and
 * refreshes the configuration, while any other result closes the activity.
 */
package com.jallevo.autoupload.settings

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.jallevo.R
import com.jallevo.account.UserSessionComponent
import com.jallevo.graph.Injectable
import com.jallevo.permissions.RequestPermissions
import com.jallevo.tracking.Screen
import com.jallevo.ui.AutoUploadEnableNavigation
import com.jallevo.ui.MediaFolderSearchViewModel
import com.jallevo.ui.MediaFolderSettingsScreen
import com.jallevo.ui.MediaFolderThumbnailsProvider
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.util.setContent
import com.jallevo.utils.ContextUtils
import com.jallevo.utils.imageloading.ImageLoader
import com.jallevo.utils.imageloading.localImageLoader
import javax.inject.Inject

@Screen("Auto Upload - Media Folders")
class MediaFoldersSettingsActivity : ComponentActivity(), UserSessionComponent, Injectable {

    /**
     * Read inside the composition started by onCreate, so it must be injected by then; reading an
     * unset lateinit property throws.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var thumbnailsProvider: MediaFolderThumbnailsProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Any descendant that reads localImageLoader gets this injected instance rather than a
            // default.
            CompositionLocalProvider(
                localImageLoader provides imageLoader
            ) {
                // Delegating with by to the returned Lazy means the view model is fetched from the
                // store on first read, here when it is passed to the screen.
                val configurationViewModel by viewModel<AutoUploadConfigurationViewModel>()
                val searchViewModel by viewModel<MediaFolderSearchViewModel>()
                val sideMargin = dimensionResource(R.dimen.card_list_side_margin)
                // Keyed on sideMargin, so the same PaddingValues object is reused across
                // recompositions until the dimension value changes.
                val contentPadding = remember(sideMargin) { PaddingValues(horizontal = sideMargin) }

                MediaFolderSettingsScreen(
                    contentPadding = contentPadding,
                    searchViewModel = searchViewModel,
                    configurationViewModel = configurationViewModel,
                    thumbnailsProvider = thumbnailsProvider,
                    onBackClick = {
                        finish()
                    }
                )

                val context = LocalContext.current
                val permissionsLauncher = rememberLauncherForActivityResult(RequestPermissions) { result ->
                    if(result is RequestPermissions.Result.Granted) {
                        // Passes null to the search view model before the configuration reloads
                        // its folders, now that media access is granted.
                        searchViewModel.setMediaFolders(null)
                        configurationViewModel.refreshMediaFolders()
                    } else {
                        // Any result other than Granted, including a denial, closes the screen.
                        finish()
                    }
                }

                // Ask for the media permissions once, if they are not granted yet.
                LaunchedEffect(Unit) {
                    // The effect runs once when this content enters composition, so no request is
                    // made when every required permission is already granted.
                    if (!ContextUtils.arePermissionsGranted(context, AutoUploadEnableNavigation.REQUIRED_MEDIA_PERMISSIONS)) {
                        // Adds the whole required permission set to the request, so all of them
                        // are asked for in one launch.
                        val request = RequestPermissions.PermissionsRequest().apply {
                            this += AutoUploadEnableNavigation.REQUIRED_MEDIA_PERMISSIONS
                        }
                        permissionsLauncher.launch(request)
                    }
                }
            }
        }
    }
}

/**
 * Lazily obtains a [ViewModel] from the current [LocalViewModelStoreOwner], preferring
 * the factory supplied through [LocalViewModelProviderFactory].
 */
@Composable
private inline fun <reified VM : ViewModel> viewModel(
    key: String? = null,
): Lazy<VM> {
    // Throws IllegalStateException with this message when no owner is in scope.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val factory = LocalViewModelProviderFactory.current
    // The Lazy survives recomposition and is rebuilt only when key changes, so the owner, factory
    // and extras captured on that composition are the ones used.
    return remember(key) {
        lazy {
            // The factory from LocalViewModelProviderFactory wins when present, then the owner's
            // default factory, and otherwise the owner-only provider.
            val provider = when {
                factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
                viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                    viewModelStoreOwner.viewModelStore,
                    viewModelStoreOwner.defaultViewModelProviderFactory,
                    extras
                )
                else -> ViewModelProvider(viewModelStoreOwner)
            }
            // A non-null key lets several instances of the same class live side by side in one
            // store.
            if (key != null) provider[key, VM::class.java] else provider[VM::class.java]
        }
    }
}
