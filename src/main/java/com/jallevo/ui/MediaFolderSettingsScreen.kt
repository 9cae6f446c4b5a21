/*
 * Builds the media folder settings screen: a top app bar with a back button above a
 * pull-to-refresh list of media folders. The public composable lays out the Scaffold and passes
 * its insets and the controllers down to the private content composable. The content collects the
 * auto-upload configuration and its edit state from AutoUploadConfigurationController as Compose
 * state. Pulling the list calls refreshMediaFolders and shows an indicator until the edit state
 * leaves Loading. The list comes from MediaFoldersListContent, to which this code adds a
 * notify-for-new-folders toggle and a header.
 */
package com.jallevo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBars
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jallevo.autoupload.AutoUploadConfiguration
import com.jallevo.horizontal
import com.jallevo.ui.autoupload.R
import com.jallevo.utils.State
import com.jallevo.widget.ToggleSectionItem

/**
 * onBackClick is wired only to the app bar's navigation icon. The controllers and the thumbnails
 * provider pass through unchanged to the content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun MediaFolderSettingsScreen(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    mediaFolderSearchController: MediaFolderSearchController,
    autoUploadConfigurationController: AutoUploadConfigurationController,
    thumbnailsProvider: MediaFolderThumbnailsProvider,
    onBackClick: () -> Unit
) {
    // Because contentWindowInsets is systemBars, the paddingValues handed to the content lambda
    // include the system bar insets, and these become the list's inner padding.
    Scaffold(
        modifier = modifier,
        topBar = {
            Column {
                // Paints the status bar area with the app bar color
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp))
                        .statusBarsPadding()
                )
                // The Spacer above already covers the status bar height, so this bar gets
                // WindowInsets.horizontal() instead of its default insets. It uses the same
                // elevated surface color, so the two read as one strip.
                TopAppBar(
                    title = { Text(text = stringResource(R.string.title_media_folders)) },
                    modifier = Modifier,
                    navigationIcon = {
                        IconButton(onClick = onBackClick) {
                            // The AutoMirrored arrow flips direction in right-to-left layouts.
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    windowInsets = WindowInsets.horizontal(),
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp)
                    ),
                )
            }
        },
        contentWindowInsets = WindowInsets.systemBars,
    ) { paddingValues ->
        val windowInsetsContentPadding =
            Modifier.padding(contentPadding)
        // The two paddings cross over here. The caller's contentPadding becomes outer
        // Modifier.padding on the content, while the Scaffold's paddingValues go in as the list's
        // contentPadding.
        MediaFolderSettingsScreenContent(
            modifier = windowInsetsContentPadding,
            contentPadding = paddingValues,
            autoUploadConfigurationController = autoUploadConfigurationController,
            mediaFolderSearchController = mediaFolderSearchController,
            thumbnailsProvider = thumbnailsProvider,
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun MediaFolderSettingsScreenContent(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    autoUploadConfigurationController: AutoUploadConfigurationController,
    mediaFolderSearchController: MediaFolderSearchController,
    thumbnailsProvider: MediaFolderThumbnailsProvider,
) {
    // Each emission of the configuration flow recomposes this content and drives the toggle's
    // checked value below.
    val preferencesState: AutoUploadConfiguration by
        autoUploadConfigurationController.autoUploadConfiguration.collectAsState()
    // editState is used only to decide when the refresh indicator should be hidden.
    val editState: State<AutoUploadConfiguration> by
        autoUploadConfigurationController.editState.collectAsState()
    // This is a local flag, not read from the controller: the pull gesture sets it true and the
    // effect below sets it false. remember keeps it across recompositions only.
    val progressIndicatorVisible = remember { mutableStateOf(false) }
    // refreshing is re-read from the flag on each recomposition, so the indicator follows it.
    val refreshState = rememberPullRefreshState(
        refreshing = progressIndicatorVisible.value,
        onRefresh = {
            progressIndicatorVisible.value = true
            autoUploadConfigurationController.refreshMediaFolders()
        }
    )
    // Hide the refresh indicator once the edit state is no longer loading
    LaunchedEffect(key1 = editState) {
        // The effect restarts whenever a new, non-equal editState is collected. For example, a
        // pull sets the flag true, a Loading state leaves it alone, and any later non-Loading
        // state drops it to false. On first composition it just rewrites false.
        if (editState !is State.Loading) {
            progressIndicatorVisible.value = false
        }
    }
    // pullRefresh on the Box receives the nested scroll from the list inside it and feeds
    // refreshState. onRefresh fires when the user releases past the threshold.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .pullRefresh(refreshState)
    ) {
        // Aligning it to TopCenter places the indicator at the top edge of the list area.
        PullRefreshIndicator(
            refreshing = progressIndicatorVisible.value,
            state = refreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = MaterialTheme.colorScheme.primary
        )
        // imePadding keeps the list content above the on-screen keyboard while it is open.
        MediaFoldersListContent(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .imePadding(),
            mediaFolderSearchController = mediaFolderSearchController,
            autoUploadConfigurationController = autoUploadConfigurationController,
            contentPadding = contentPadding,
            thumbnailsProvider = thumbnailsProvider,
            extraContent = {
                item(key = "notify_new_media_folders", contentType = "notify_new_media_folders") {
                    // The toggle reads the collected configuration, not editState.
                    val newFoldersNotificationEnabled =
                        preferencesState.notifyForNewFolders
                    // The switch is not flipped locally. It shows the new value only after the
                    // controller's configuration flow emits the update and this item recomposes.
                    ToggleSectionItem(
                        label = stringResource(R.string.notify_for_new_folders_preference_title),
                        secondaryLabel = stringResource(R.string.notify_for_new_folders_preference_summary),
                        checked = newFoldersNotificationEnabled,
                        onCheckedChange = { notifyNewFiles ->
                            autoUploadConfigurationController.updateConfiguration {
                                // Runs inside updateConfiguration's lambda, so the new flag goes
                                // through the controller rather than being written here.
                                setNotifyForNewFolders(notifyNewFiles)
                            }
                        }
                    )
                }
                item(key = "media_folders_header", contentType = "media_folders_header") { MediaFolderListHeader() }
            }
        )
    }
}
