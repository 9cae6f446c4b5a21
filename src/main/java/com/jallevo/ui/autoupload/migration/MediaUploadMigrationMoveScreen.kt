/*
 * Shows the move step of a media upload migration as a full-screen scaffold whose body and
 * bottom-bar buttons both change with the migration state. The entry composable takes a Migration
 * state and four callbacks. It creates one scroll state, which the chosen body scrolls with and
 * which also feeds a scroll source for the bottom-bar container. The body and the buttons each
 * choose their branch with the same migrationComplete and migrationInProgress checks, so for a
 * given state the buttons match the content. The in-progress body refreshes its percentage on a
 * one-second timer instead of waiting for recomposition.
 */
package com.jallevo.ui.autoupload.migration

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jallevo.PCloudIllustrations
import com.jallevo.autoupload.ProgressOperationState.Companion.progressPercentage
import com.jallevo.autoupload.migration.MediaMigrationState
import com.jallevo.autoupload.migration.migrationComplete
import com.jallevo.autoupload.migration.migrationInProgress
import com.jallevo.compose.material3.rememberScrollSource
import com.jallevo.imagevectors.CircledCheck
import com.jallevo.imagevectors.CircledCrossed
import com.jallevo.theme.PCloudMaterial3Theme
import com.jallevo.ui.autoupload.R
import com.jallevo.widget.CloudProgressIndicator
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Preview of the complete state with 1234 items and 0 skipped, so the skipped-items line stays
 * hidden.
 */
@Composable
@PCloudPreview
private fun MediaUploadMigrationMoveCompleteScreenPreview() {
    PCloudMaterial3Theme {
        MediaUploadMigrationMoveScreen(
            state = MediaMigrationState.Migration.Complete(
                totalItemCount = 1234, skippedItemCount = 0
            ),
            onViewFilesClick = {},
            onInBackgroundClick = {},
            onRetry = {},
            onDismiss = {},
        )
    }
}

/**
 * Preview of the error state. The error body shows only fixed strings, so the sample message does
 * not appear on screen.
 */
@Composable
@PCloudPreview
private fun MediaUploadMigrationMoveErrorScreenPreview() {
    PCloudMaterial3Theme {
        MediaUploadMigrationMoveScreen(
            state = MediaMigrationState.Migration.Error(
                error = Exception("Sample error message"),
            ),
            onViewFilesClick = {},
            onInBackgroundClick = {},
            onRetry = {},
            onDismiss = {},
        )
    }
}

/**
 * Preview of the in-progress state with 2 of 2 items counted, which shows the "files organized"
 * subtitle as 2 and 2.
 */
@Composable
@PCloudPreview
private fun MediaUploadMigrationMoveInProgressScreenPreview() {
    PCloudMaterial3Theme {
        MediaUploadMigrationMoveScreen(
            state = MediaMigrationState.Migration.InProgress(
                startTime = 0L,
                count = 2,
                skipped = 0,
                totalCount = 2,
            ),
            onViewFilesClick = {},
            onInBackgroundClick = {},
            onRetry = {},
            onDismiss = {},
        )
    }
}

/**
 * Entry point: the caller passes the current migration state and the handlers that the bottom-bar
 * buttons call.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MediaUploadMigrationMoveScreen(
    state: MediaMigrationState.Migration,
    onViewFilesClick: () -> Unit,
    onInBackgroundClick: () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Only the Complete, InProgress and Error subtypes render anything. Any other Migration
    // subtype falls to the empty else branch, and the screen emits nothing.
    when (state) {
        is MediaMigrationState.Migration.Complete,
        is MediaMigrationState.Migration.InProgress,
        is MediaMigrationState.Migration.Error -> {
            // One scroll state is remembered across recompositions and shared. Whichever body
            // branch is shown scrolls with it, and the bottom bar observes it through the scroll
            // source.
            val scrollState = rememberScrollState()
            val topAppBarState = rememberTopAppBarState()
            val scrollSource = rememberScrollSource(scrollState)
            // The nested scroll connection of this pinned behaviour is attached to the Scaffold
            // modifier below.
            val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(topAppBarState)

            // The content padding includes the system-bar insets and the bottom bar height, so the
            // Surface below is not drawn under them.
            Scaffold(
                modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                bottomBar = {
                    MediaUploadMigrationBottomBarContent(scrollSource) {
                        // Named arguments are used here because the callee declares onRetry and
                        // onInBackgroundClick in a different order than this screen does.
                        MediaUploadMigrationMoveBottomBarButtons(
                            state = state,
                            onViewFilesClick = onViewFilesClick,
                            onInBackgroundClick = onInBackgroundClick,
                            onRetry = onRetry,
                            onDismiss = onDismiss,
                        )
                    }
                },
                contentWindowInsets = WindowInsets.systemBars
            ) { contentPadding ->
                Surface(
                    color = MaterialTheme.colorScheme.background,
                    modifier = Modifier
                        .padding(contentPadding)
                        .fillMaxSize()
                ) {
                    // All three branches use the same modifier chain, so switching states keeps
                    // the width limits and the shared scroll state.
                    when {
                        // The cast assumes migrationComplete() is true only for a Complete state;
                        // for any other type it would throw a ClassCastException.
                        state.migrationComplete() ->
                            MediaUploadMigrationMoveCompleteContent(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .widthIn(
                                        min = 240.dp,
                                        max = 480.dp,
                                    )
                                    .verticalScroll(scrollState),
                                complete = state as MediaMigrationState.Migration.Complete,
                            )

                        // The cast likewise assumes migrationInProgress() is true only for an
                        // InProgress state.
                        state.migrationInProgress() ->
                            MediaUploadMigrationMoveInProgressContent(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .widthIn(
                                        min = 240.dp,
                                        max = 480.dp,
                                    )
                                    .verticalScroll(scrollState),
                                progress = state as MediaMigrationState.Migration.InProgress,
                            )

                        else -> MediaUploadMigrationMoveErrorContent(
                            modifier = Modifier
                                .fillMaxSize()
                                .widthIn(
                                    min = 240.dp,
                                    max = 480.dp,
                                )
                                .verticalScroll(scrollState),
                        )
                    }
                }
            }
        }

        else -> {}
    }
}

/**
 * Emits two buttons for the current state, a primary action followed by a text button, inside the
 * bottom-bar container. It accepts the wider MediaMigrationState type and dispatches with the same
 * checks as the body.
 */
@Composable
private fun MediaUploadMigrationMoveBottomBarButtons(
    state: MediaMigrationState,
    onViewFilesClick: () -> Unit,
    onRetry: () -> Unit,
    onInBackgroundClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Both buttons in a branch share this modifier. Width is capped at 400dp before fillMaxWidth,
    // and 32dp horizontal padding is then applied inside that width.
    val modifier = Modifier
        .widthIn(min = 0.dp, max = 400.dp)
        .fillMaxWidth()
        .padding(horizontal = 32.dp)

    // Complete maps to Done (onDismiss) and View files. In progress maps to Run in background and
    // Close (onDismiss). Every other state, errors included, maps to Retry and Close.
    when {
        state.migrationComplete() -> {
            Button(
                modifier = modifier,
                onClick = onDismiss,
                content = {
                    Text(
                        text = stringResource(id = R.string.action_done)
                    )
                }
            )
            TextButton(
                modifier = modifier,
                onClick = onViewFilesClick,
                content = {
                    Text(
                        text = stringResource(id = R.string.action_view_files)
                    )
                }
            )
        }

        state.migrationInProgress() -> {
            // An outlined button is used here, unlike the filled primary button in the other two
            // branches.
            OutlinedButton(
                modifier = modifier,
                onClick = onInBackgroundClick,
                content = {
                    Text(
                        text = stringResource(id = R.string.action_run_in_background)
                    )
                }
            )
            TextButton(
                modifier = modifier,
                onClick = onDismiss,
                content = {
                    Text(
                        text = stringResource(id = R.string.action_close)
                    )
                }
            )
        }

        else -> {
            // Retry is the primary action in the fallback branch. Close beside it calls the same
            // onDismiss as Done and the in-progress Close.
            Button(
                modifier = modifier,
                onClick = onRetry,
                content = {
                    Text(
                        text = stringResource(id = R.string.action_retry)
                    )
                }
            )
            TextButton(
                modifier = modifier,
                onClick = onDismiss,
                content = {
                    Text(
                        text = stringResource(id = R.string.action_close)
                    )
                }
            )
        }
    }
}

/**
 * Stacks a check illustration, a title, a dimmed subtitle, the total-count summary and, when
 * needed, a skipped-items line, all centered horizontally.
 */
@Composable
private fun MediaUploadMigrationMoveCompleteContent(
    modifier: Modifier,
    complete: MediaMigrationState.Migration.Complete,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier
                .padding(horizontal = 32.dp, vertical = 16.dp)
                .size(80.dp),
            painter = rememberVectorPainter(image = PCloudIllustrations.CircledCheck),
            contentDescription = "Circled Check Icon",
        )
        Text(
            modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 16.dp, bottom = 8.dp),
            text = stringResource(id = R.string.label_organization_complete),
            style = MaterialTheme.typography.titleLarge,
        )
        // An alpha of 0.38 on onSurface dims this subtitle relative to the title and the summary.
        Text(
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 8.dp),
            text = stringResource(R.string.subtitle_media_upload_migration_complete),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The total item count is passed as a format argument to the summary string resource.
        Text(
            modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 8.dp, bottom = 16.dp),
            text = stringResource(
                id = R.string.summary_file_organization_complete,
                complete.totalItemCount
            ),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The skipped line appears only for a positive count. With 0, as in the complete preview,
        // no text is emitted.
        if (complete.skippedItemCount > 0) {
            Text(
                modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 16.dp),
                text = stringResource(
                    id = R.string.summary_file_organization_skipped_items,
                    complete.skippedItemCount
                ),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

/**
 * Takes no state: the failure view shows a red-tinted crossed illustration and two fixed strings,
 * and it does not read the error carried by the Error state.
 */
@Composable
private fun MediaUploadMigrationMoveErrorContent(
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The tint uses the theme's error color, so the illustration follows light and dark
        // schemes.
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
            text = stringResource(id = R.string.label_organization_failed),
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 16.dp, bottom = 8.dp),
            text = stringResource(id = R.string.label_error_during_media_migration),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}


/**
 * Shows a title, a subtitle and a progress indicator whose percentage is held in local state and
 * updated by a timer.
 */
@Composable
private fun MediaUploadMigrationMoveInProgressContent(
    modifier: Modifier,
    progress: MediaMigrationState.Migration.InProgress
) {
    // The value is seeded once from progressPercentage. Because remember has no key, later
    // recompositions keep the stored value until the effect below overwrites it.
    var percentage by remember { mutableIntStateOf(progress.progressPercentage) }

    // Polls the progress once per second while the effect is active.
    LaunchedEffect(Unit) {
        // The loop ends when the coroutine is cancelled, which happens when this content leaves
        // composition, for example when the state switches to complete.
        while (this.isActive) {
            // The delay comes before the read, so the first refresh happens one second after
            // entry; until then the seeded value is shown.
            delay(1.seconds)
            percentage = progress.progressPercentage
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 16.dp, bottom = 8.dp),
            text = stringResource(id = R.string.label_organizing_media),
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 16.dp, bottom = 8.dp),
            text = stringResource(id = R.string.subtitle_migrate_media_items),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        // weight(1f) lets the indicator take the Column's remaining height. The subtitle takes
        // count and totalCount as format arguments, for example 2 and 2 in the preview, while the
        // ring uses the polled percentage.
        CloudProgressIndicator(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            title = stringResource(id = R.string.action_move_files),
            subtitle = stringResource(
                id = R.string.label_files_organized,
                progress.count,
                progress.totalCount,
            ),
            progress = percentage
        )
    }
}
