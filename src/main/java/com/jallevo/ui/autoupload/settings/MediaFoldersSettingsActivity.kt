/*
 * Hosts the Compose screen where the user picks which media folders auto-upload covers. The screen
 * reads folder list state from MediaFoldersViewModel and edit state from
 * AutoUploadConfigurationViewModel. Toggling a folder logs an event and then updates the shared
 * configuration. On first composition the activity checks media permissions and requests them if
 * they are missing. A denied or failed request closes the activity, and a granted one clears the
 * search and reloads the folders.
 */
package com.jallevo.ui.autoupload.settings

import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jallevo.account.UserSessionComponent
import com.jallevo.file.REQUIRED_MEDIA_PERMISSIONS
import com.jallevo.graph.Injectable
import com.jallevo.images.ImageLoader
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.ui.autoupload.AutoUploadConfigurationViewModel
import com.jallevo.ui.autoupload.R
import com.jallevo.ui.autoupload.mediafolder.MediaFolderThumbnailsProvider
import com.jallevo.ui.autoupload.mediafolder.MediaFoldersViewModel
import com.jallevo.ui.files.MediaStoragePermissionsContract
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.util.setContent
import com.jallevo.utils.ContextUtils
import javax.inject.Inject
import com.jallevo.BaseActivity

private const val SCREEN_NAME = "Auto Upload - Media Folders"

/**
 * Settings screen for selecting which media folders are auto-uploaded.
 */
@Screen(SCREEN_NAME)
class MediaFoldersSettingsActivity : BaseActivity(), UserSessionComponent,
    Injectable {

    /**
     * Provided to the composed tree through LocalImageLoader, so screen content can load images
     * without receiving it as a parameter.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Passed straight to MediaFolderSettingsScreen to supply folder thumbnails.
     */
    @Inject
    lateinit var thumbnailsProvider: MediaFolderThumbnailsProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CompositionLocalProvider(LocalImageLoader provides imageLoader) {
                // Both view models are built with the factory from LocalViewModelProviderFactory,
                // so the screen gets instances created by that factory.
                val autoUploadViewModel =
                    viewModel<AutoUploadConfigurationViewModel>(factory = LocalViewModelProviderFactory.current)
                val viewModel = viewModel<MediaFoldersViewModel>(factory = LocalViewModelProviderFactory.current)
                // collectAsState recomposes the screen each time either state flow emits.
                val state by viewModel.state.collectAsState()
                val editState by autoUploadViewModel.editState.collectAsState()
                val contentMargins = dimensionResource(R.dimen.card_list_side_margin)
                // Keyed on the margin so the PaddingValues is rebuilt only when the dimension
                // resource resolves to a new value.
                val contentPadding = remember(contentMargins) {
                    PaddingValues(horizontal = contentMargins)
                }
                MediaFolderSettingsScreen(
                    contentPadding = contentPadding,
                    mediaFoldersState = state,
                    editState = editState,
                    thumbnailsProvider = thumbnailsProvider,
                    onRefreshMediaFolders = { autoUploadViewModel.refreshMediaFolders() },
                    onSelectMediaFolder = { folder, enabled ->
                        EventsLogger.default.logEvent(
                            "auto_upload_folder_toggle", properties = mapOf(
                                "event_value" to enabled,
                                "name" to folder.name,
                                "volume" to folder.volume,
                                "mediaUploadEnabled" to autoUploadViewModel.autoUploadConfiguration.value.mediaUploadEnabled
                            )
                        )
                        autoUploadViewModel.updateConfiguration {
                            // The analytics event above is logged first, so mediaUploadEnabled is
                            // read from the configuration before this edit is applied. Enabling
                            // adds the folder to enabledMediaFolders and disabling removes it.
                            if (enabled) {
                                it.enabledMediaFolders += folder
                            } else {
                                it.enabledMediaFolders -= folder
                            }
                        }
                    },
                    onSearchTermChanged = { viewModel.setSearchTerm(it) },
                    onBackClick = { finish() }
                )

                // Captured during composition because the LaunchedEffect coroutine below cannot
                // read composition locals.
                val context = LocalContext.current
                val storagePermissionResultApi =
                    rememberLauncherForActivityResult(contract = MediaStoragePermissionsContract.INSTANCE) { result ->
                        when (result) {
                            // Both a cancelled and a failed permission request close the screen,
                            // since folders cannot be listed without access.
                            MediaStoragePermissionsContract.Result.Cancelled.INSTANCE,
                            MediaStoragePermissionsContract.Result.Failed.INSTANCE -> finish()

                            // Clearing the search term before refreshing lets the reloaded folder
                            // list show unfiltered.
                            MediaStoragePermissionsContract.Result.Success.INSTANCE -> {
                                viewModel.setSearchTerm("")
                                autoUploadViewModel.refreshMediaFolders()
                            }
                        }
                    }
                // The Unit key runs this check once when the content enters composition.
                // Recompositions do not repeat it, so the permission prompt is not shown again on
                // each state change.
                LaunchedEffect(key1 = Unit) {
                    if (!ContextUtils.arePermissionsGranted(context, REQUIRED_MEDIA_PERMISSIONS)) {
                        storagePermissionResultApi.launch(Unit)
                    }
                }

            }
        }
    }


}
