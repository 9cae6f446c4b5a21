/*
 * Renders the initial sync screen from a nullable subscription channel state. It shows one of four
 * outcomes: a progress view, a no-internet error, a generic failure error, or completion.
 * InitialSyncScreen reads the channel state and the first-run and upgrade flags on each
 * recomposition. It then delegates to one of three private surfaces, all given the same Scaffold
 * padding, and forwards every user action to a lambda supplied by the caller. Progress percentages
 * come from the calculate functions, which divide the current event id by the latest one for
 * either the sync stream or the upgrade stream.
 */
package com.jallevo.ui.initialsync

import androidx.activity.compose.BackHandler
import androidx.annotation.IntRange
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jallevo.account.AccountEntry
import com.jallevo.compose.Delay
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.subscriptions.ChannelEventData
import com.jallevo.subscriptions.ChannelState
import com.jallevo.subscriptions.ChannelUpgradeData
import com.jallevo.subscriptions.SubscriptionChannelState
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.PCloudIOUtils
import com.jallevo.widget.CloudProgressIndicator
import kotlin.time.Duration.Companion.milliseconds

/**
 * Holds no state of its own, so the caller must pass a new SubscriptionChannelState to move
 * between branches. A null state composes only the top bar and a Delay call.
 */
@Composable
fun InitialSyncScreen(
    state: SubscriptionChannelState?,
    currentUser: AccountEntry,
    onReportClick: () -> Unit,
    onInBackgroundClick: () -> Unit,
    onRetryClick: () -> Unit,
    onNetworkSettingsClick: () -> Unit,
    onSyncComplete: () -> Unit,
    onAccountSettingsClick: () -> Unit
) {

    Scaffold(
        topBar = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopEnd
            ) {
                // The account button stays in the top bar in every branch, including the null
                // state, and is padded below the status bar.
                IconButton(
                    onClick = onAccountSettingsClick,
                    modifier = Modifier
                        .padding(8.dp)
                        .statusBarsPadding()
                ) {
                    Icon(Icons.Filled.AccountCircle, contentDescription = null)
                }
            }
        },
        content = { padding ->
            if (state != null) {
                // This is composed only while state is non-null, so a back press then calls
                // onInBackgroundClick instead of the default back behavior. While state is null,
                // the system default applies.
                BackHandler { onInBackgroundClick() }
                when (state.channelState()) {
                    // In the SUBSCRIBED state the no-internet screen appears only on a first run.
                    // Otherwise this branch composes nothing in the content area.
                    ChannelState.SUBSCRIBED -> if (state.firstRun()) {
                        NoInternetErrorScreen(
                            Modifier.padding(padding),
                            onRetryClick,
                            onNetworkSettingsClick
                        )
                    }

                    // The ERROR state must carry a non-null error, because the !! throws if it
                    // does not. Network errors get the retry and settings screen; any other error
                    // gets the generic failure screen.
                    ChannelState.ERROR -> if (PCloudIOUtils.isNetworkError(state.error()!!)) {
                        NoInternetErrorScreen(
                            Modifier.padding(padding),
                            onRetryClick,
                            onNetworkSettingsClick
                        )
                    } else {
                        SyncFailedScreen(
                            Modifier.padding(padding),
                            onRetryClick,
                            {
                                // The exception is logged before the caller's report handler runs,
                                // so the log entry already exists when reporting starts.
                                EventsLogger.default.logException(state.error()!!)
                                onReportClick()
                            })
                    }

                    else -> if (state.firstRun() || state.isUpgrading()) {
                        // Reached for every channel state other than SUBSCRIBED and ERROR. Because
                        // remember is keyed on state, the percentage is recomputed only when a new
                        // state arrives, not on every recomposition. In the completion branch
                        // below, the effect is keyed on Unit, so later states that stay in that
                        // branch do not call onSyncComplete again; only leaving and re-entering
                        // the branch restarts it.
                        InitialSyncProgressScreen(
                            Modifier.padding(padding),
                            currentUser.name(),
                            remember(state) { calculateInitialSyncProgress(state) },
                            onInBackgroundClick
                        )
                    } else {
                        // This runs once as an effect when composition lands here: neither a
                        // first run nor an upgrade is in progress.
                        LaunchedEffect(Unit) { onSyncComplete() }
                    }
                }
            } else {
                Delay(500.milliseconds) {
                }
            }
        }
    )

}

/**
 * Stateless progress layout; progress is expected in 0..100, as annotated.
 */
@Composable
private fun InitialSyncProgressScreen(
    modifier: Modifier = Modifier,
    accountName: String,
    @IntRange(
        from = 0,
        to = 100
    ) progress: Int,
    onInBackgroundClick: () -> Unit = {}
) {
    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.surface,
    ) {
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives the indicator all leftover height in the Column, which pushes the
            // button to the bottom edge.
            CloudProgressIndicator(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                progress = progress,
                title = stringResource(R.string.label_syncing_your_account),
                subtitle = accountName
            )

            // This button triggers the same callback as the back handler in InitialSyncScreen, so
            // both send the sync to the background.
            Button(
                onClick = onInBackgroundClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .widthIn(max = 400.dp)
                    .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 32.dp),
            ) {
                Text(
                    text = stringResource(R.string.action_run_in_background),
                    modifier = Modifier
                        .widthIn(max = 600.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Offers retry as the primary action and network settings as the secondary one, both passed
 * straight through from InitialSyncScreen.
 */
@Composable
private fun NoInternetErrorScreen(
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit,
    onNetworkSettingsClick: () -> Unit
) {
    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.surface,
    ) {
        ErrorMessageScreen(
            title = stringResource(R.string.error_no_inet),
            imagePainter = painterResource(R.drawable.fail_connection_vector),
            message = stringResource(R.string.initial_sync_no_internet),
            primaryActionTitle = stringResource(R.string.action_retry),
            onPrimaryActionClick = onRetryClick,
            secondaryActionTitle = stringResource(R.string.action_settings),
            onSecondaryActionClick = onNetworkSettingsClick
        )
    }

}

/**
 * Same layout as NoInternetErrorScreen, but the secondary action is report. Its lambda, built in
 * InitialSyncScreen, also logs the error.
 */
@Composable
private fun SyncFailedScreen(
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit,
    onReportClick: () -> Unit
) {
    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.surface,
    ) {
        ErrorMessageScreen(
            title = stringResource(R.string.initial_sync_unknown_error_title),
            imagePainter = painterResource(R.drawable.unknown_error),
            message = stringResource(R.string.initial_sync_unknown_error),
            primaryActionTitle = stringResource(R.string.action_retry),
            onPrimaryActionClick = onRetryClick,
            secondaryActionTitle = stringResource(R.string.action_report),
            onSecondaryActionClick = onReportClick
        )
    }
}

/**
 * Decides which event stream measures progress: the sync events or the upgrade events.
 */
private fun calculateInitialSyncProgress(state: SubscriptionChannelState): Int {
    val isError = state.channelState() == ChannelState.ERROR
    val isCatchingUp =
        state.channelState() == ChannelState.CONNECTED && state.isCatchingUp()
    // && binds tighter than ||, so this reads (!isError && firstRun) || isCatchingUp.
    // InitialSyncScreen never calls this with an ERROR state, so a first run always uses sync
    // progress, and so does a connected catch-up. Any other case, such as an upgrade outside a
    // first run, uses upgrade progress.
    return if (!isError && state.firstRun() || isCatchingUp) calculateSyncProgress(state) else calculateUpgradeProgress(
        state
    )
}

private fun calculateSyncProgress(state: SubscriptionChannelState): Int {
    // Gives the percentage of sync events processed, truncated toward zero. For example, current
    // 37 of latest 150 gives 37 / 150 * 100 = 24.67, returned as 24.
    return if (state.latestEventId() > 0) {
        (state.currentEventId()
            .toFloat() / state.latestEventId() * 100.0f).toInt()
    } else {
        // A latest id of zero or below means there is no target to measure against, so progress
        // reports 0 instead of dividing by it.
        0
    }
}

private fun calculateUpgradeProgress(state: SubscriptionChannelState): Int {
    // Same calculation over upgrade event ids; for example, current 3 of latest 4 gives 75.
    return if (state.latestUpgradeEventId() > 0) {
        (state.currentUpgradeEventId().toFloat() / state.latestUpgradeEventId() * 100.0f).toInt()
    } else {
        // A latest upgrade id of zero or below also yields 0.
        0
    }
}

@Composable
@Preview
private fun InitialSyncScreenPreview() {
    // Builds a CONNECTED sample state for the IDE preview. Which branch it renders depends on the
    // firstRun and isUpgrading values that SubscriptionChannelState derives from this sample data.
    val state = SubscriptionChannelState.forState(
        ChannelState.CONNECTED,
        ChannelEventData("diff", 0, -1, true),
        ChannelUpgradeData("diff", 1, 0, -1)
    )
    // Every callback is a no-op, so the preview shows layout only.
    InitialSyncScreen(
        state = state,
        currentUser = AccountEntry.UNKNOWN,
        onReportClick = {},
        onNetworkSettingsClick = {},
        onAccountSettingsClick = {},
        onInBackgroundClick = {},
        onRetryClick = {},
        onSyncComplete = {},
    )
}
