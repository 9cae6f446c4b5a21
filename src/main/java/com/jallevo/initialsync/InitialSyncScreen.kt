/*
 * Renders the account's initial-sync screen from a nullable SubscriptionChannelState.
 * InitialSyncScreen maps the channel state to one of four views: a delayed loading spinner, a
 * no-internet error, a generic failure with a report action, or a progress view. The progress view
 * shows a percentage computed from event ids or upgrade ids. All user actions go back to the
 * caller through lambdas, and the screen keeps no state of its own beyond a remembered progress
 * value and an animation.
 */
package com.jallevo.initialsync

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jallevo.R
import com.jallevo.account.AccountEntry
import com.jallevo.compose.Delay
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.subscriptions.ChannelEventData
import com.jallevo.subscriptions.ChannelState
import com.jallevo.subscriptions.ChannelUpgradeData
import com.jallevo.subscriptions.SubscriptionChannelState
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.PCloudIOUtils
import kotlin.time.Duration.Companion.milliseconds

/**
 * Progress layout: the centred content fills the height left over, which pins the
 * run-in-background button to the bottom.
 */
@Composable
private fun InitialSyncProgressScreen(
    modifier: Modifier = Modifier,
    email: String,
    progress: Int,
    onInBackgroundClick: () -> Unit = {},
) {
    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.background,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // weight(1f) makes this column take all height the button doesn't use, so
            // Arrangement.Center centres the indicator and texts in that space.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                ProgressIndicator(progress)
                Text(
                    modifier = Modifier.padding(top = 32.dp),
                    text = stringResource(R.string.label_syncing_your_account),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge,
                )
                // The email is drawn at 38% alpha of the body style's colour. If that colour is
                // unspecified, takeOrElse falls back to LocalContentColor so the alpha still has a
                // base colour.
                val emailStyle = MaterialTheme.typography.bodyMedium
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = email,
                    color = emailStyle.color.takeOrElse { LocalContentColor.current }.copy(alpha = 0.38f),
                    textAlign = TextAlign.Center,
                    style = emailStyle,
                )
            }

            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .widthIn(max = 400.dp)
                    .padding(
                        start = 24.dp,
                        end = 24.dp,
                        bottom = 32.dp
                    ),
                onClick = onInBackgroundClick,
            ) {
                Text(text = stringResource(R.string.action_run_in_background))
            }
        }
    }
}

/**
 * Chooses the body from state. A null state means data hasn't arrived yet. SUBSCRIBED shows the
 * no-internet screen only when firstRun() holds and otherwise renders nothing. ERROR splits on
 * whether the error is a network error. Every other channel state goes to the progress or
 * completion branch. The top bar's menu button is present in all cases.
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
    onAccountSettingsClick: () -> Unit,
) {
    Scaffold(
        topBar = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopEnd,
            ) {
                IconButton(
                    modifier = Modifier
                        .padding(8.dp)
                        .statusBarsPadding(),
                    onClick = onAccountSettingsClick,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Menu,
                        contentDescription = stringResource(id = R.string.action_settings)
                    )
                }
            }
        }
    ) { padding ->
        if (state != null) {
            // Installed only while state is non-null, so a back press during sync or an error
            // calls onInBackgroundClick instead of the default back handling.
            BackHandler { onInBackgroundClick() }
            when (state.channelState()) {
                ChannelState.SUBSCRIBED -> {
                    if (state.firstRun()) {
                        NoInternetErrorScreen(
                            modifier = Modifier.padding(padding),
                            onRetryClick = onRetryClick,
                            onSettingsClick = onNetworkSettingsClick
                        )
                    }
                }

                ChannelState.ERROR -> {
                    // The ERROR branch requires error() to be non-null; the !! throws otherwise.
                    val error = state.error()!!
                    if (PCloudIOUtils.isNetworkError(error)) {
                        NoInternetErrorScreen(
                            modifier = Modifier.padding(padding),
                            onRetryClick = onRetryClick,
                            onSettingsClick = onNetworkSettingsClick
                        )
                    } else {
                        // The report action reads error() again when clicked, not at composition
                        // time. It logs the current state's exception before handing off to
                        // onReportClick.
                        SyncFailedScreen(
                            modifier = Modifier.padding(padding),
                            onRetryClick = onRetryClick,
                            onReportErrorClick = {
                                EventsLogger.default
                                    .logException(state.error()!!)
                                onReportClick()
                            })
                    }
                }

                else -> {
                    // completed is true while firstRun() or isUpgrading() holds, and in that case
                    // progress is shown. When both are false, the sync is treated as finished and
                    // onSyncComplete is called from composition.
                    val completed = state.firstRun() || state.isUpgrading()
                    if (!completed) {
                        onSyncComplete()
                    } else {
                        // Keyed on state, so the percentage is recomputed only when a different
                        // state object (by equality) is passed in, not on every recomposition.
                        val progress = remember(state) { calculateInitialSyncProgress(state) }
                        InitialSyncProgressScreen(
                            modifier = Modifier.padding(padding),
                            email = currentUser.name(),
                            progress = progress,
                            onInBackgroundClick = onInBackgroundClick
                        )
                    }
                }
            }
        } else {
            // Shown while state is null; the spinner is wrapped in Delay with 500 ms.
            Delay(500.milliseconds) {
                CircularProgressIndicator(
                    modifier = Modifier.size(64.dp),
                    strokeWidth = 6.dp,
                )
            }
        }
    }
}

/**
 * Preview feeding a CONNECTED state, which takes the else branch of InitialSyncScreen.
 */
@Preview
@Composable
private fun InitialSyncScreenPreview() {
    InitialSyncScreen(
        state = SubscriptionChannelState.forState(
            ChannelState.CONNECTED,
            ChannelEventData("diff", 0L, -1L, true),
            ChannelUpgradeData("diff", 1, 0L, -1L)
        ),
        currentUser = AccountEntry.UNKNOWN,
        onReportClick = { },
        onInBackgroundClick = { },
        onRetryClick = { },
        onNetworkSettingsClick = { },
        onSyncComplete = { },
        onAccountSettingsClick = { })
}

/**
 * Wraps ErrorMessageScreen in a background-coloured Surface. Retry is the primary action and
 * network settings the secondary one; the icon has no content description.
 */
@Composable
private fun NoInternetErrorScreen(
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit,
    onSettingsClick: () -> Unit,
) {
    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.background,
    ) {
        ErrorMessageScreen(
            title = stringResource(id = R.string.error_no_inet),
            icon = painterResource(id = R.drawable.fail_connection_vector),
            iconContentDescription = null,
            subtitle = stringResource(id = R.string.initial_sync_no_internet),
            primaryActionLabel = stringResource(id = R.string.action_retry),
            onPrimaryActionClick = onRetryClick,
            secondaryActionLabel = stringResource(id = R.string.action_settings),
            onSecondaryActionClick = onSettingsClick
        )
    }
}

/**
 * Same layout as NoInternetErrorScreen, but with the unknown-error texts and icon and a report
 * action as the secondary button.
 */
@Composable
private fun SyncFailedScreen(
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit,
    onReportErrorClick: () -> Unit,
) {
    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.background
    ) {
        ErrorMessageScreen(
            title = stringResource(id = R.string.initial_sync_unknown_error_title),
            icon = painterResource(id = R.drawable.unknown_error),
            iconContentDescription = null,
            subtitle = stringResource(id = R.string.initial_sync_unknown_error),
            primaryActionLabel = stringResource(id = R.string.action_retry),
            onPrimaryActionClick = onRetryClick,
            secondaryActionLabel = stringResource(id = R.string.action_report),
            onSecondaryActionClick = onReportErrorClick
        )
    }
}

/**
 * Stacks three layers in a Box: the cloud image, an indeterminate spinner centred on it, and the
 * animated percentage label centred on top.
 */
@Composable
private fun ProgressIndicator(progress: Int) {
    Box {
        Image(
            painter = painterResource(id = R.drawable.initial_sync_cloud),
            contentDescription = "Progress screen image."
        )
        // This spinner doesn't take progress; it keeps turning while the number below shows the
        // value.
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .size(64.dp)
                .fillMaxHeight(),
            strokeWidth = 2.dp,
        )

        // Each new progress value animates linearly over 2000 ms from the value currently shown.
        // For example, a jump from 20 to 60 counts up through the integers in between instead of
        // snapping.
        val animatedProgress by animateIntAsState(
            targetValue = progress,
            animationSpec = tween(durationMillis = 2000, easing = LinearEasing),
            label = "Sync Progress Value"
        )
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .wrapContentWidth(Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Sizes are given in dp so the label keeps fitting inside the indicator.
            val density = LocalDensity.current
            Text(
                text = animatedProgress.toString(),
                fontSize = with(density) { 22.dp.toSp() },
                style = MaterialTheme.typography.titleLarge,
            )
            Text(
                text = "%",
                fontSize = with(density) { 14.dp.toSp() },
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}

// A first run or a catch-up reports event progress, anything else the upgrade progress.
private fun calculateInitialSyncProgress(state: SubscriptionChannelState): Int {
    // InitialSyncScreen reaches this only from its else branch, so the state is never SUBSCRIBED
    // or ERROR there. On that path the first test reduces to firstRun().
    return when {
        (state.channelState() != ChannelState.ERROR && state.firstRun()) || (state.channelState() == ChannelState.CONNECTED && state.isCatchingUp()) -> calculateSyncProgress(
            state
        )
        else -> calculateUpgradeProgress(state)
    }
}

/**
 * Percent of events processed, truncated toward zero. For example, currentEventId 250 with
 * latestEventId 1000 gives 250f / 1000 * 100 = 25. The conversion to Float before dividing keeps
 * the fraction from truncating to 0.
 */
private fun calculateSyncProgress(state: SubscriptionChannelState): Int {
    // A latest id of zero or less yields 0 instead of dividing by it; with Float division that
    // would give Infinity or NaN.
    return if (state.latestEventId() > 0) {
        (state.currentEventId().toFloat() / state.latestEventId() * 100).toInt()
    } else {
        0
    }
}

/**
 * Same formula as calculateSyncProgress, applied to the upgrade ids. For example, current 3 with
 * latest 4 gives 75.
 */
private fun calculateUpgradeProgress(state: SubscriptionChannelState): Int {
    // As above, a non-positive latest upgrade id gives 0 and avoids dividing by zero.
    return if (state.latestUpgradeEventId() > 0) {
        (state.currentUpgradeEventId().toFloat() / state.latestUpgradeEventId() * 100).toInt()
    } else {
        0
    }
}
