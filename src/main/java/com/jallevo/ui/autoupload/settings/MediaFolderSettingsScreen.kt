/*
 * Shows a screen listing media folders that the user can select, search and refresh.
 * MediaFolderSettingsScreen builds a Scaffold with a back-arrow top bar and passes its state,
 * thumbnail provider and callbacks unchanged to a private content composable. That content adds
 * pull-to-refresh. A local flag is raised when the user pulls, the refresh callback runs, and an
 * effect lowers the flag once editState is no longer Loading. Listing, selection and search are
 * left to MediaFoldersListContent, which receives mediaFoldersState, while editState only controls
 * the refresh indicator.
 */
package com.jallevo.ui.autoupload.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.autoupload.AutoUploadConfiguration
import com.jallevo.autoupload.media.MediaFolder
import com.jallevo.horizontal
import com.jallevo.ui.autoupload.R
import com.jallevo.ui.autoupload.mediafolder.MediaFolderData
import com.jallevo.ui.autoupload.mediafolder.MediaFolderThumbnailsProvider
import com.jallevo.ui.autoupload.mediafolder.MediaFoldersListContent
import com.jallevo.utils.State

/**
 * The caller's contentPadding becomes outer padding on the content. The Scaffold's own
 * paddingValues reach the list as its inner contentPadding, so items scroll under the top bar area
 * but start below it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MediaFolderSettingsScreen(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    mediaFoldersState: State<List<MediaFolderData>>,
    editState: State<AutoUploadConfiguration>,
    thumbnailsProvider: MediaFolderThumbnailsProvider,
    onRefreshMediaFolders: () -> Unit,
    onSelectMediaFolder: (MediaFolder, Boolean) -> Unit,
    onSearchTermChanged: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    // contentWindowInsets is set to the IME insets, so the padding the Scaffold gives its content
    // covers the top bar plus any open keyboard. Navigation bar space is added separately on the
    // list.
    Scaffold(
        modifier = modifier,
        topBar = {
            Column {
                // Fills the status bar area with the top bar's container color.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp))
                        .statusBarsPadding()
                )
                // The app bar takes only horizontal insets because the Spacer above already takes
                // the status bar height. Top insets here as well would add that gap twice.
                TopAppBar(
                    title = { Text(text = stringResource(id = R.string.settings_section_title_title_media_folders)) },
                    navigationIcon = {
                        IconButton(onClick = onBackClick) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null,
                            )
                        }
                    },
                    windowInsets = WindowInsets.horizontal(),
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp),
                    ),
                )
            }
        },
        contentWindowInsets = WindowInsets.ime,
        content = { paddingValues ->
            MediaFolderSettingsScreenContent(
                modifier = Modifier
                    .padding(contentPadding),
                paddingValues = paddingValues,
                mediaFoldersState = mediaFoldersState,
                editState = editState,
                thumbnailsProvider = thumbnailsProvider,
                onRefreshMediaFolders = onRefreshMediaFolders,
                onSelectMediaFolder = onSelectMediaFolder,
                onSearchTermChanged = onSearchTermChanged,
            )
        }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun MediaFolderSettingsScreenContent(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    mediaFoldersState: State<List<MediaFolderData>>,
    editState: State<AutoUploadConfiguration>,
    thumbnailsProvider: MediaFolderThumbnailsProvider,
    onRefreshMediaFolders: () -> Unit,
    onSelectMediaFolder: (MediaFolder, Boolean) -> Unit,
    onSearchTermChanged: (String) -> Unit
) {
    // The refresh flag lives only in this composable and starts false on every new composition.
    // The caller learns of a refresh only through onRefreshMediaFolders.
    var isRefreshing: Boolean by remember { mutableStateOf(false) }
    // onRefresh sets the flag before calling the callback, so the indicator stays shown from the
    // moment of release.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh =  {
            isRefreshing = true
            onRefreshMediaFolders()
        },
    )
    // Stops the refresh indicator once the configuration is no longer loading.
    LaunchedEffect(editState, isRefreshing) {
        // The effect restarts whenever editState or isRefreshing changes, and any state other than
        // State.Loading ends the refresh, whether it holds data or an error.
        if (editState !is State.Loading) {
            // Lowering the flag makes PullRefreshIndicator retract. The effect also restarts when
            // the flag changes, so the following happens: if editState is not Loading when a pull
            // sets the flag to true, the effect runs again at once and sets it back to false.
            isRefreshing = false
        }
    }
    // pullRefresh on the Box receives the nested scroll from the list below. An overscroll at the
    // top of the list therefore drives pullRefreshState.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .pullRefresh(
                state = pullRefreshState,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The indicator is centred at the top of the Box and takes its state from the same
        // pullRefreshState and flag, so its position follows the pull distance.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = MaterialTheme.colorScheme.surface,
        )
        // navigationBarsPadding on the list keeps its bottom clear of the system navigation bar.
        // Scaffold padding does not include that bar, because contentWindowInsets holds only the
        // IME insets.
        MediaFoldersListContent(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding(),
            contentPadding = paddingValues,
            mediaFoldersState = mediaFoldersState,
            thumbnailsProvider = thumbnailsProvider,
            onSelectMediaFolder = onSelectMediaFolder,
            onSearchTermChanged = onSearchTermChanged,
        )
    }
}
