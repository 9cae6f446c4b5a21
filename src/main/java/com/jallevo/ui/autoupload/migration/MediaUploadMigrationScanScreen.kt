/*
 * Draws the scan step of the media migration, choosing both the scrollable body and the bottom bar
 * buttons from the same MediaMigrationState.Scan value: in progress, complete or failed. The
 * Scaffold, the shared scroll state and the MediaUploadMigrationBottomBarContent wrapper are set
 * up as on the intro screen. One ScrollState drives both the body's verticalScroll and the bar's
 * scroll source. The screen holds no migration state of its own: each button only calls the
 * matching callback, and moving to another state is up to the caller that supplies state.
 */
package com.jallevo.ui.autoupload.migration

// Written here: the scan step of the migration flow (MediaUploadMigrationScreens calls it, and
// ComposableSingletons$MediaUploadMigrationScanScreenKt.java holds its previews and button
// labels). Laid out like the intro and move screens of this package.

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jallevo.PCloudIllustrations
import com.jallevo.autoupload.migration.MediaMigrationState
import com.jallevo.compose.material3.rememberScrollSource
import com.jallevo.imagevectors.CircledCrossed
import com.jallevo.ui.autoupload.R
import com.jallevo.widget.CloudProgressIndicator

/**
 * Shows the running scan, its result (the folders found and how many items they hold) or its
 * error. A completed scan with items offers Continue (start the move) and Change (pick another
 * auto upload folder); one without items only Go back. While scanning the screen can be left to
 * run in the background; after an error the scan can be run again.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MediaUploadMigrationScanScreen(
    state: MediaMigrationState.Scan,
    onContinueClick: () -> Unit,
    onChangeAutoUploadFolderClick: () -> Unit,
    onMoveInBackgroundClick: () -> Unit,
    onScanAgainClick: () -> Unit,
    onBackPress: () -> Unit,
) {
    val scrollState = rememberScrollState()
    val topAppBarState = rememberTopAppBarState()
    // Built from the same scrollState that the body's verticalScroll uses, so the bottom bar is
    // fed the scroll position of whichever content is showing.
    val scrollSource = rememberScrollSource(scrollState)
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(topAppBarState)
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        bottomBar = {
            MediaUploadMigrationBottomBarContent(scrollSource) {
                // The buttons are picked from the same state object as the body below, so the bar
                // and the body always show the same phase of the scan.
                MediaUploadMigrationScanBottomBarButtons(
                    state = state,
                    onContinueClick = onContinueClick,
                    onChangeAutoUploadFolderClick = onChangeAutoUploadFolderClick,
                    onMoveInBackgroundClick = onMoveInBackgroundClick,
                    onScanAgainClick = onScanAgainClick,
                    onBackPress = onBackPress,
                )
            }
        },
        contentWindowInsets = WindowInsets.systemBars,
    ) { contentPadding ->
        Surface(
            color = MaterialTheme.colorScheme.background,
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize(),
        ) {
            // Built once per composition and handed to whichever branch runs. Because scrollState
            // is remembered above the when, switching from InProgress to Complete keeps the same
            // ScrollState instead of starting a new one.
            val contentModifier = Modifier
                .fillMaxSize()
                .widthIn(min = 240.dp, max = 480.dp)
                .verticalScroll(scrollState)
            // InProgress is matched by equality as a single object, while Complete and Error are
            // matched by type because they carry data.
            when (state) {
                MediaMigrationState.Scan.InProgress -> MediaUploadMigrationScanInProgressContent(contentModifier)
                is MediaMigrationState.Scan.Complete -> MediaUploadMigrationScanCompleteContent(contentModifier, state)
                is MediaMigrationState.Scan.Error -> MediaUploadMigrationScanErrorContent(contentModifier)
            }
        }
    }
}

/**
 * Emits the bar's buttons for the current state. Every branch gives two buttons except a Complete
 * result with no items, which gives only Go back.
 */
@Composable
private fun MediaUploadMigrationScanBottomBarButtons(
    state: MediaMigrationState.Scan,
    onContinueClick: () -> Unit,
    onChangeAutoUploadFolderClick: () -> Unit,
    onMoveInBackgroundClick: () -> Unit,
    onScanAgainClick: () -> Unit,
    onBackPress: () -> Unit,
) {
    // One modifier for every button, as on the move screen.
    val modifier = Modifier
        .widthIn(min = 0.dp, max = 400.dp)
        .fillMaxWidth()
        .padding(horizontal = 32.dp)
    // InProgress gives an outlined In background button and Go back. Complete with items gives
    // Continue and Change, and Complete without items gives Go back. Error gives Retry, wired to
    // onScanAgainClick, and Go back. Every Go back calls onBackPress.
    when (state) {
        MediaMigrationState.Scan.InProgress -> {
            OutlinedButton(modifier = modifier, onClick = onMoveInBackgroundClick) {
                Text(stringResource(R.string.in_background))
            }
            TextButton(modifier = modifier, onClick = onBackPress) {
                Text(stringResource(R.string.action_go_back))
            }
        }

        is MediaMigrationState.Scan.Complete -> {
            // Example: a totalItemCount of 12 shows Continue and Change. A count of 0 falls to the
            // else branch and leaves only Go back, the same test the body uses to pick its
            // no-media message.
            if (state.totalItemCount > 0) {
                Button(modifier = modifier, onClick = onContinueClick) {
                    Text(stringResource(R.string.label_continue))
                }
                TextButton(modifier = modifier, onClick = onChangeAutoUploadFolderClick) {
                    Text(stringResource(R.string.btn_change))
                }
            } else {
                TextButton(modifier = modifier, onClick = onBackPress) {
                    Text(stringResource(R.string.action_go_back))
                }
            }
        }

        is MediaMigrationState.Scan.Error -> {
            Button(modifier = modifier, onClick = onScanAgainClick) {
                Text(stringResource(R.string.action_retry))
            }
            TextButton(modifier = modifier, onClick = onBackPress) {
                Text(stringResource(R.string.action_go_back))
            }
        }
    }
}

@Composable
private fun MediaUploadMigrationScanInProgressContent(modifier: Modifier) {
    // The progress indicator in this column carries weight(1f), so it takes whatever height the
    // two texts leave.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 16.dp, bottom = 8.dp),
            text = stringResource(R.string.label_organize_media_items),
            style = MaterialTheme.typography.titleLarge,
        )
        // Both texts use 16dp top and 8dp bottom padding, so 24dp separate the title from the
        // subtitle here, against 16dp on the intro screen.
        Text(
            modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 16.dp, bottom = 8.dp),
            text = stringResource(R.string.subtitle_migrate_media_items),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        // No count is known before the scan completes, so the indicator has no progress value.
        CloudProgressIndicator(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            title = stringResource(R.string.label_scanning_for_media),
        )
    }
}

/**
 * Shows the same title as the other states, then a message that depends on the count. Each target
 * follows on its own line, destructured into a folder and its items and shown as the folder's
 * toString() followed by the item count in brackets. For example, a folder with 3 items ends in
 * "(3)", and an empty targets gives no such lines.
 */
@Composable
private fun MediaUploadMigrationScanCompleteContent(
    modifier: Modifier,
    complete: MediaMigrationState.Scan.Complete,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 16.dp, bottom = 8.dp),
            text = stringResource(R.string.label_organize_media_items),
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 8.dp),
            text = if (complete.totalItemCount > 0) {
                // The count fills the string's format argument; for example, 12 items gives the
                // ready message with 12 in it.
                stringResource(R.string.label_ready_to_organize_media_items, complete.totalItemCount)
            } else {
                // A count of zero or below uses this fixed message, which carries no number.
                stringResource(R.string.label_no_media_to_migrate)
            },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        // One line per folder found, with the number of its items.
        complete.targets.forEach { (folder, items) ->
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp, vertical = 4.dp),
                text = "$folder (${items.size})",
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Shows the failure as an error-tinted icon, a title and a dimmed explanation. Only the modifier
 * is passed in, so nothing from the Error state is shown.
 */
@Composable
private fun MediaUploadMigrationScanErrorContent(modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Padding comes before size, so the 80dp icon sits in a 144×112dp box (80 plus 32 per
        // side, and 80 plus 16 above and below). The tint draws the vector in the theme's error
        // colour.
        Image(
            modifier = Modifier
                .padding(horizontal = 32.dp, vertical = 16.dp)
                .size(80.dp),
            painter = rememberVectorPainter(image = PCloudIllustrations.CircledCrossed),
            contentDescription = "Circled Crossed Icon",
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.error),
        )
        Text(
            modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 16.dp, bottom = 8.dp),
            text = stringResource(R.string.label_scan_interrupted),
            style = MaterialTheme.typography.titleLarge,
        )
        // onSurface at 38% alpha makes the explanation lighter than the title above it.
        Text(
            modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 16.dp, bottom = 8.dp),
            text = stringResource(R.string.label_error_during_media_migration_scan),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
