package com.jallevo.initialsync

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.subscriptions.ChannelState
import com.jallevo.subscriptions.SubscriptionChannelState
import com.jallevo.ui.initialsync.InitialSyncActivity
import com.jallevo.ui.initialsync.R
import com.jallevo.utils.PCloudIOUtils
import com.jallevo.utils.ThemeUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformWhile

/**
 * Distinct request codes keep the launch, cancel and retry PendingIntents from matching one
 * another.
 */
private const val REQUEST_ACTIVITY = 0

private const val REQUEST_CANCEL = 1

private const val REQUEST_RETRY = 2

private const val ACTION_CANCEL = "InitialSyncService.Action.Cancel"

private fun baseNotificationBuilder(notifier: StatusBarNotifier): NotificationCompat.Builder {
    // FLAG_ONE_SHOT lets this launch intent fire only once. FLAG_IMMUTABLE stops receivers from
    // filling in the intent.
    val launchIntent =
            PendingIntent.getActivity(notifier.context, REQUEST_ACTIVITY,
                    createMainActivityIntent(notifier.context),
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
    return notifier.createBuilder("Background Operations")
            .setSmallIcon(R.drawable.ic_statusbar_pcloud)
            .setColor(ThemeUtils.resolveColorAttribute(notifier.context, android.R.attr.colorPrimary))
            .setContentTitle(notifier.context.getString(R.string.lbl_loading_your_account))
            .w(false)
            .setContentIntent(launchIntent)
}

internal fun buildServiceNotificationForState(
        notifier: StatusBarNotifier,
        previousState: SubscriptionChannelState,
        currentState: SubscriptionChannelState): Notification? {
    // IDLE gives null, which means no notification for that state.
    return when (currentState.channelState()) {
        ChannelState.IDLE -> null
        // SUBSCRIBED shows the same notification as a network error, with its retry action.
        ChannelState.SUBSCRIBED -> {
            createError(notifier, true)
        }

        ChannelState.ERROR -> {
            // An ERROR state is expected to carry an error. A null error throws here.
            createError(notifier, PCloudIOUtils.isNetworkError(currentState.error()!!))
        }

        ChannelState.UPGRADING -> {
            createRunning(notifier, calculateUpgradeProgress(currentState))
        }

        ChannelState.CONNECTED -> {
            if (currentState.isCatchingUp() || currentState.isUpgrading()) {
                // Only a first-run catch-up shows sync progress. A later catch-up with no upgrade
                // falls through to null.
                if (currentState.isCatchingUp() && currentState.firstRun()) {
                    return createRunning(notifier, calculateSyncProgress(currentState))
                }

                if (currentState.isUpgrading()) {
                    return createRunning(notifier, calculateUpgradeProgress(currentState))
                }

                null
            } else {
                // The first sync or an upgrade has just completed.
                if ((previousState.isCatchingUp() && previousState.firstRun())
                        || (!currentState.isUpgrading() && previousState.isUpgrading())) {
                    createFinished(notifier)
                } else null
            }
        }
    }
}

private fun calculateSyncProgress(state: SubscriptionChannelState): Int {
    val currentEventId = state.currentEventId()
    val latestEventId = state.latestEventId()
    // Capped at 99 so a running bar never reads full. For example, 50 of 200 gives 25, and 200 of
    // 200 gives 99.
    return (currentEventId.toFloat() / latestEventId * 100F).toInt().coerceAtMost(99)
}

private fun calculateUpgradeProgress(state: SubscriptionChannelState): Int {
    val upgradeEventId = state.currentUpgradeEventId()
    val latestUpgradeEventId = state.latestUpgradeEventId()
    // Same 99 cap as sync progress. For example, 3 of 4 upgrade events gives 75.
    return (upgradeEventId.toFloat() / latestUpgradeEventId * 100F).toInt().coerceAtMost(99)
}

internal fun createError(notifier: StatusBarNotifier, networkError: Boolean): Notification {
    val titleRes: Int
    val textRes: Int

    if (networkError) {
        titleRes = R.string.error_no_inet
        textRes = R.string.initial_sync_no_internet
    } else {
        titleRes = R.string.initial_sync_unknown_error_title
        textRes = R.string.initial_sync_unknown_error
    }
    val title = notifier.context.getString(titleRes)
    val text = notifier.context.getString(textRes)

    val retryIntentBuilder = TaskStackBuilder.create(notifier.context)
            .b(createMainActivityIntent(notifier.context))
            .b(InitialSyncActivity.createRetryIntent(notifier.context))
            .getPendingIntent(REQUEST_RETRY, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    // The error notification replaces the running one's cancel action with retry.
    return baseNotificationBuilder(notifier)
            .setContentTitle(title)
            .setContentText(text)
            .f(true)
            .setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(text))
            .addAction(NotificationCompat.Action(0, notifier.context.getString(R.string.action_retry),
                    retryIntentBuilder))
            .build()
}


internal fun createFinished(notifier: StatusBarNotifier): Notification {
    return baseNotificationBuilder(notifier)
            .f(true)
            .setContentText(notifier.context.getString(R.string.label_done))
            .setCategory(NotificationCompat.CATEGORY_STATUS)
            .build()
}

/**
 * Passing -1 makes the bar indeterminate, because no event counts are known yet.
 */
internal fun createInitialNotification(notifier: StatusBarNotifier): Notification {
    return createRunning(notifier, -1)
}

private fun createMainActivityIntent(context: Context): Intent {
    return Intent().
            setClassName(context, context.getString(R.string.activity_home))
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
}

private fun createRunning(notifier: StatusBarNotifier, progress: Int): Notification {
    // setPackage keeps the cancel broadcast inside this app's own package.
    val cancelIntentBuilder = PendingIntent.getBroadcast(
            notifier.context,
            REQUEST_CANCEL,
            Intent(ACTION_CANCEL).setPackage(notifier.context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    val indeterminate = progress < 0
    return baseNotificationBuilder(notifier)
            .B(false)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            // A negative progress is shown as indeterminate.
            .setProgress(100, progress, indeterminate)
            .addAction(NotificationCompat.Action(0, notifier.context.getString(R.string.cancel_label),
                    cancelIntentBuilder))
            .build()
}

/**
 * The ERROR state itself is emitted before the flow completes, so collectors see the error that
 * ended it.
 */
private fun emitUntilError(
        source: Flow<SubscriptionChannelState>): Flow<SubscriptionChannelState> {
    return source.transformWhile {
        emit(it)
        it.channelState() != ChannelState.ERROR
    }
}
