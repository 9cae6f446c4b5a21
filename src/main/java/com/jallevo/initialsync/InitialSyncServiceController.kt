/*
 * Runs the first sync (or an upgrade) of the diff subscription channel as a foreground service
 * with a progress notification while the app is in the background, then posts a summary. `invoke`
 * watches the channel state and the application state: when a first run or upgrade is pending and
 * the app is backgrounded, it holds a partial wake lock, keeps the channel active, waits for a
 * non-error state and runs the service on the main thread. The service body turns consecutive
 * pairs of channel states into notifications until an error, and ends early on a cancel broadcast
 * sent from its own notification action. `startService` and `stopService` run the same service
 * outside `invoke`, tracked by one synchronized scope field. The top-level builders share a base
 * builder, fixed request codes and one notification id.
 */
package com.jallevo.initialsync

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.PowerManager
import androidx.core.content.ContextCompat
import com.jallevo.ApplicationState
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.subscriptions.ChannelState
import com.jallevo.subscriptions.DiffChannel
import com.jallevo.subscriptions.SubscriptionChannelState
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.subscriptions.SubscriptionsInitializationAction
import com.jallevo.utils.FlowUtils
import com.jallevo.utils.PCloudIOUtils
import com.jallevo.utils.RxUtils
import com.jallevo.utils.service.ForegroundServiceTimeoutException
import com.jallevo.utils.service.runWithForegroundService
import com.jallevo.ui.initialsync.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformWhile
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.jallevo.ui.initialsync.InitialSyncActivity
import com.jallevo.utils.ThemeUtils
import kotlinx.coroutines.flow.Flow

/**
 * Acts as a subscriptions initialization action. Its state lives only in `serviceScope` and the
 * lazily created power manager; everything else comes from the constructor.
 */
internal class InitialSyncServiceController(
    private val applicationStateProvider: StateFlow<ApplicationState>,
    private val statusBarNotifier: StatusBarNotifier,
) : SubscriptionsInitializationAction {

    /**
     * Taken from the notifier so the wake lock, receiver registration, service start and
     * notifications all use one context.
     */
    private val context = statusBarNotifier.context
    /**
     * Lazy, so the system service is looked up only when a wake lock is first needed.
     */
    private val powerManager by lazy {
        context.getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    /**
     * Suspends for as long as the caller keeps it running. Each nested `collectLatest` cancels its
     * running block when a new distinct value arrives. For example, when the app returns to the
     * foreground, the service run is cancelled, its finally block posts the summary and the wake
     * lock is released.
     */
    override suspend fun invoke(subscriptionManager: SubscriptionManager) {
        coroutineScope {
            // `stateIn(this)` shares one upstream subscription among the outer map and the `first`
            // and `firstOrNull` calls below. It suspends until the first state arrives and lives
            // until this `coroutineScope` ends.
            val initializationState = RxUtils.asFlow(subscriptionManager.state(DiffChannel::class.java))
                .flowOn(Dispatchers.Default)
                .stateIn(this)

            // True while a first run or an upgrade is pending. `distinctUntilChanged` keeps later
            // states with the same flag from restarting the inner work, and a switch to false
            // cancels it.
            initializationState
                .map { it.firstRun() || it.isUpgrading }
                .distinctUntilChanged()
                .collectLatest { requireInitialSync ->
                    if (requireInitialSync) {
                        // Only `IN_BACKGROUND` starts a run. Any other application state maps to
                        // false, which does nothing except cancel a run already in progress.
                        applicationStateProvider
                            .mapLatest { it == ApplicationState.IN_BACKGROUND }
                            .distinctUntilChanged()
                            .collectLatest { isInBackground ->
                                if (isInBackground) {
                                    // A partial wake lock keeps the CPU running with the screen
                                    // off while the sync runs.
                                    val wakeLock = powerManager.newWakeLock(
                                        PowerManager.PARTIAL_WAKE_LOCK,
                                        TAG
                                    )
                                    // `withLock` is inline, so the suspending calls inside the
                                    // lambda are allowed here.
                                    wakeLock.withLock {
                                        // A supervisor scope, so the activation child ending or
                                        // failing does not cancel the service run beside it.
                                        supervisorScope {
                                            // Keeps the diff channel active while the sync runs, ignoring its entries.
                                            val diffLoading = launch(Dispatchers.Default) {
                                                // `onErrorComplete` turns an activation error into
                                                // plain completion, so this child ends quietly
                                                // rather than throwing.
                                                RxUtils.asFlow(
                                                    subscriptionManager.activate(DiffChannel::class.java)
                                                        .onErrorComplete()
                                                        .skipWhile { true }
                                                ).conflate().collect()
                                            }
                                            try {
                                                withContext(Dispatchers.Main) {
                                                    // Suspends while the channel is in `ERROR`. If it
                                                    // never leaves that state, only a cancellation ends
                                                    // the wait, and the finally block still runs.
                                                    initializationState.first { it.channelState() != ChannelState.ERROR }
                                                    // `ForegroundServiceStartNotAllowedException` exists
                                                    // only from API 31, so older releases catch just the
                                                    // timeout.
                                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                                                        try {
                                                            runInitialSyncService(subscriptionManager)
                                                        } catch (e: ForegroundServiceTimeoutException) {
                                                        }
                                                    } else {
                                                        try {
                                                            runInitialSyncService(subscriptionManager)
                                                        } catch (e: Exception) {
                                                            // Everything else is rethrown, including
                                                            // `CancellationException`, so cancellation from the
                                                            // outer collectors still propagates.
                                                            if (e !is ForegroundServiceTimeoutException &&
                                                                e !is ForegroundServiceStartNotAllowedException
                                                            ) {
                                                                throw e
                                                            }
                                                        }
                                                    }
                                                }
                                            } finally {
                                                // The activation is cancelled before the summary is
                                                // posted, so the channel is no longer held active
                                                // once the run ends.
                                                diffLoading.cancel()
                                                // `NonCancellable` lets the summary be read and
                                                // posted even when the block is ending because of
                                                // cancellation.
                                                withContext(NonCancellable) {
                                                    // On a `StateFlow` this returns the current value
                                                    // without waiting.
                                                    val subscriptionState = initializationState.firstOrNull()
                                                    if (subscriptionState != null) {
                                                        // Posted under the service notification's id, so it
                                                        // replaces the progress notification in place.
                                                        buildInitialSyncSummaryNotification(
                                                            statusBarNotifier,
                                                            subscriptionState
                                                        )?.also {
                                                            statusBarNotifier.addNotification(
                                                                R.id.initial_sync_background_task_notification,
                                                                it
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                    }
                }
        }
    }

    /**
     * Non-null only while a run begun by `startService` is active. It is read and written under
     * this instance's monitor.
     */
    private var serviceScope: kotlinx.coroutines.CoroutineScope? = null

    /**
     * The older presenter's form (initialsync/InitialSyncPresenter, while no sync screen is shown):
     * runs the initial sync foreground service, as [invoke] does in the background, until
     * [stopService] or the end of the sync. A call while it runs does nothing. As in [invoke], a
     * refused foreground start (Android 12+) or a service timeout only ends the run.
     */
    @Synchronized
    fun startService(subscriptionManager: SubscriptionManager) {
        if (serviceScope != null) return
        // `SupervisorJob` keeps each run's scope independent. The Main dispatcher matches the
        // context `invoke` uses for the service.
        val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + Dispatchers.Main)
        serviceScope = scope
        scope.launch {
            try {
                runInitialSyncService(subscriptionManager)
            } catch (e: Exception) {
                // The SDK check comes before the `is` test, so the API 31 exception class is only
                // referenced on releases that have it.
                if (e !is ForegroundServiceTimeoutException &&
                    !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e is ForegroundServiceStartNotAllowedException)
                ) {
                    throw e
                }
            } finally {
                // The identity check matters when `stopService` is followed by a new
                // `startService` before this finally runs. Clearing the field unconditionally
                // would lose track of the newer run.
                synchronized(this@InitialSyncServiceController) {
                    if (serviceScope === scope) serviceScope = null
                }
            }
        }
    }

    /** Ends a run that [startService] began; does nothing when none runs. */
    @Synchronized
    fun stopService() {
        // Cancelling the scope ends the running service coroutine. Its finally block then finds
        // the field already cleared.
        serviceScope?.cancel()
        serviceScope = null
    }

    /**
     * Builds the notification shown when the initial sync is completed.
     *
     * If the sync fails, builds an error notification instead; returns null when nothing should be shown.
     */
    private fun buildInitialSyncSummaryNotification(
        statusBarNotifier: StatusBarNotifier,
        state: SubscriptionChannelState
    ): Notification? {
        // Chooses the summary from the last channel state. `CONNECTED` with neither first run nor
        // upgrade pending gives "completed". `CONNECTED` while still on a first run (for example,
        // cancelled mid-sync) gives null. `SUBSCRIBED` gives an error with retry. `ERROR` offers
        // retry only for network errors. Any other state gives null.
        return when (state.channelState()) {
            ChannelState.CONNECTED -> {
                if (!state.firstRun() && !state.isUpgrading) {
                    statusBarNotifier.createFinished()
                } else {
                    null
                }
            }

            ChannelState.SUBSCRIBED -> statusBarNotifier.createError(true)
            ChannelState.ERROR -> {
                // In the `ERROR` state the code relies on `error()` being non-null.
                val showRetry = PCloudIOUtils.isNetworkError(state.error()!!)
                statusBarNotifier.createError(showRetry)
            }

            else -> null
        }
    }

    /**
     * Starts the foreground service with an indeterminate progress notification under the shared
     * id. It passes `serviceNotificationActions` as the work to run.
     */
    private suspend fun runInitialSyncService(subscriptionManager: SubscriptionManager) {
        runWithForegroundService(
            context,
            InitialSyncService::class.java,
            R.id.initial_sync_background_task_notification,
            createInitialNotification(statusBarNotifier)
        ) {
            serviceNotificationActions(subscriptionManager)
        }
    }

    private suspend fun serviceNotificationActions(subscriptionManager: SubscriptionManager) {
        coroutineScope {
            // Inside this object, `cancel()` resolves to the enclosing `coroutineScope`. A cancel
            // broadcast therefore cancels the notification loop, and with it the service run.
            val broadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent?) {
                    if (intent?.action == ACTION_CANCEL) {
                        cancel()
                    }
                }
            }
            val intentFilter = IntentFilter().apply {
                addAction(ACTION_CANCEL)
            }
            // Registered as not exported, so only broadcasts from this app reach it. The cancel
            // `PendingIntent` sets the package for that reason.
            ContextCompat.registerReceiver(
                context,
                /* receiver */ broadcastReceiver,
                /* filter */ intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            // Unregisters on any completion of the scope: normal, failed or cancelled.
            FlowUtils.invokeOnCompletion(this) {
                context.unregisterReceiver(broadcastReceiver)
            }

            // `scan` pairs each state with the one before it. The seed is (null, null), then s1
            // gives (null, s1) and s2 gives (s1, s2). The filter below drops any pair with a null,
            // so the first pair to pass is (s1, s2).
            RxUtils.asFlow(
                subscriptionManager.state(DiffChannel::class.java)
                    .scan(Pair<SubscriptionChannelState?, SubscriptionChannelState?>(null, null)) { (_, previous), state ->
                        Pair(previous, state)
                    }
            ).stateIn(this)
                .filter { (previous, current) -> previous != null && current != null }
                .transformWhile {
                    // `transformWhile` emits the pair that reached `ERROR` and then stops, so the
                    // error notification is still posted before the loop ends.
                    val isNotError = it.second!!.channelState() != ChannelState.ERROR
                    emit(it)
                    isNotError
                }
                .map { (previous, current) ->
                    buildServiceNotificationForState(
                        statusBarNotifier,
                        previous!!,
                        current!!
                    )
                }
                .filterNotNull()
                .collect {
                    // Uses the same id as the service's initial notification, so each state
                    // updates it in place.
                    statusBarNotifier.addNotification(
                        R.id.initial_sync_background_task_notification,
                        it
                    )
                }
            // Ends the sharing coroutine started by stateIn so this scope can complete.
            coroutineContext.cancelChildren()
        }
    }

    /**
     * `acquire` without a timeout holds the lock until the action returns or throws. The `isHeld`
     * check avoids releasing a lock that `acquire` never took, which Android rejects.
     */
    private inline fun <R> PowerManager.WakeLock.withLock(
        action: () -> R
    ): R {
        try {
            acquire()
            return action()
        } finally {
            if (isHeld) {
                release()
            }
        }
    }

    /**
     * Clears the sync notifications, then keeps the channel active until the channel state leaves
     * `ERROR`. At that point `takeUntil` ends the activation and this call returns.
     */
    suspend fun forceRetryInitialSync(subscriptionsManager: SubscriptionManager) {
        statusBarNotifier.removeAllNotifications(R.id.initial_sync_background_task_notification)
        RxUtils.asFlow(
            subscriptionsManager.activate(DiffChannel::class.java)
                .onErrorComplete()
                .skipWhile { true }
                .takeUntil(
                    subscriptionsManager.state(DiffChannel::class.java)
                        .filter { it.channelState() != ChannelState.ERROR }
                )
        ).conflate().collect()
    }

    companion object {
        /**
         * Must equal the top-level `ACTION_CANCEL` used in the cancel `PendingIntent`, or the
         * receiver's filter will not match.
         */
        private const val ACTION_CANCEL = "InitialSyncService.Action.Cancel"

        /**
         * Used as the wake lock tag.
         */
        private val TAG = InitialSyncService::class.java.simpleName
    }
}

/**
 * Title only: no body text and no action.
 */
internal fun StatusBarNotifier.createFinished(): Notification? {
    return createFinished(
        title = context.getString(R.string.pcloud_notification_title_initial_sync_completed),
        text = null
    )
}

/**
 * Used for the summary after a run. With retry shown, the text points to the network and the
 * notification gets a retry action; otherwise it shows the unknown-error text with no action.
 */
internal fun StatusBarNotifier.createError(showRetry: Boolean): Notification? {
    // Icon 0 and semantic action 0 (none); the action does not claim to show a user interface.
    val actions = if (showRetry) {
        createAction(
            context.getString(R.string.action_try_again),
            context.getString(R.string.action_try_again),
            false,
            0,
            0
        )
    } else {
        null
    }
    return createFinished(
        context.getString(R.string.initial_sync_some_files_did_not_sync),
        if (showRetry) context.getString(R.string.pcloud_notification_text_initial_sync_completed_error_no_network)
        else context.getString(R.string.initial_sync_unknown_error),
        actions
    )
}

/**
 * A finished notification with the given title and text, auto-cancelled, with the given action if any.
 */
private fun StatusBarNotifier.createFinished(
    title: String,
    text: String?,
    actions: NotificationCompat.Action? = null
): Notification? {
    // Starts from the shared base builder, so the content intent and color come from there while
    // the title is overridden.
    val builder = baseNotificationBuilder(this)
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentText(text)
            .setCategory(NotificationCompat.CATEGORY_STATUS)
    // Big-text style only when there is text, so the expanded view shows all of it.
    if (text != null) {
        builder.setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(text))
    }
    if (actions != null) {
        builder.addAction(actions)
    }
    return builder.build()
}

/**
 * An action that opens the initial sync screen with its retry intent, over the main activity.
 */
private fun StatusBarNotifier.createAction(
    title: String,
    contentDescription: String,
    showsUserInterface: Boolean,
    icon: Int,
    semanticAction: Int
): NotificationCompat.Action {
    // Stacks the main activity under the initial sync screen, so going back from the retry screen
    // lands on the main activity. `REQUEST_RETRY` is shared with `createError(notifier, …)`, and
    // `FLAG_UPDATE_CURRENT` updates that one `PendingIntent`.
    val retryIntent = TaskStackBuilder.create(context)
            .addNextIntent(createMainActivityIntent(context))
            .addNextIntent(InitialSyncActivity.createRetryIntent(context))
            .getPendingIntent(REQUEST_RETRY, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    return NotificationCompat.Action.Builder(icon, title, retryIntent)
            .setShowsUserInterface(showsUserInterface)
            .setSemanticAction(semanticAction)
            .build()
}

/**
 * Distinct request codes keep the launch, cancel and retry `PendingIntent`s from matching one
 * another, since matching ignores extras.
 */
private const val REQUEST_ACTIVITY = 0

private const val REQUEST_CANCEL = 1

private const val REQUEST_RETRY = 2

/**
 * The same string as the companion's `ACTION_CANCEL`; the broadcast and the receiver filter must
 * agree.
 */
private const val ACTION_CANCEL = "InitialSyncService.Action.Cancel"

private fun baseNotificationBuilder(notifier: StatusBarNotifier): NotificationCompat.Builder {
    // One-shot: the launch `PendingIntent` can be sent only once.
    val launchIntent =
            PendingIntent.getActivity(notifier.context, REQUEST_ACTIVITY,
                    createMainActivityIntent(notifier.context),
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
    // The default title stays on notifications that don't set their own, such as the running and
    // "done" ones.
    return notifier.createBuilder("Background Operations")
            .setSmallIcon(R.drawable.ic_statusbar_pcloud)
            .setColor(ThemeUtils.resolveColorAttribute(notifier.context, android.R.attr.colorPrimary))
            .setContentTitle(notifier.context.getString(R.string.lbl_loading_your_account))
            .setOngoing(false)
            .setContentIntent(launchIntent)
}

/**
 * Maps a state transition to a service notification, or null to leave the current one as it is.
 * For example, previous `CONNECTED` catching up on a first run, then current `CONNECTED` with
 * nothing pending, gives "finished". `IDLE` gives null.
 */
internal fun buildServiceNotificationForState(
        notifier: StatusBarNotifier,
        previousState: SubscriptionChannelState,
        currentState: SubscriptionChannelState): Notification? {
    return when (currentState.channelState()) {
        ChannelState.IDLE -> null
        ChannelState.SUBSCRIBED -> {
            createError(notifier, true)
        }

        ChannelState.ERROR -> {
            createError(notifier, PCloudIOUtils.isNetworkError(currentState.error()!!))
        }

        ChannelState.UPGRADING -> {
            createRunning(notifier, calculateUpgradeProgress(currentState))
        }

        ChannelState.CONNECTED -> {
            // Catching up without a first run and without an upgrade falls through to null, so
            // routine catch-up posts nothing new.
            if (currentState.isCatchingUp() || currentState.isUpgrading()) {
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

/**
 * Example: event 250 of 1000 gives 25. The cap at 99 leaves 100 to the finished notification.
 */
private fun calculateSyncProgress(state: SubscriptionChannelState): Int {
    val currentEventId = state.currentEventId()
    val latestEventId = state.latestEventId()
    return (currentEventId.toFloat() / latestEventId * 100F).toInt().coerceAtMost(99)
}

private fun calculateUpgradeProgress(state: SubscriptionChannelState): Int {
    val upgradeEventId = state.currentUpgradeEventId()
    val latestUpgradeEventId = state.latestUpgradeEventId()
    return (upgradeEventId.toFloat() / latestUpgradeEventId * 100F).toInt().coerceAtMost(99)
}

/**
 * `JvmName` fixes the name Java callers see for this function.
 */
@JvmName("createErrorNotification")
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

    // Same request code and intents as `createAction`, so both retry actions update one
    // `PendingIntent`.
    val retryIntentBuilder = TaskStackBuilder.create(notifier.context)
            .addNextIntent(createMainActivityIntent(notifier.context))
            .addNextIntent(InitialSyncActivity.createRetryIntent(notifier.context))
            .getPendingIntent(REQUEST_RETRY, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    return baseNotificationBuilder(notifier)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(text))
            .addAction(NotificationCompat.Action(0, notifier.context.getString(R.string.action_retry),
                    retryIntentBuilder))
            .build()
}


@JvmName("createFinishedNotification")
internal fun createFinished(notifier: StatusBarNotifier): Notification {
    return baseNotificationBuilder(notifier)
            .setAutoCancel(true)
            .setContentText(notifier.context.getString(R.string.label_done))
            .setCategory(NotificationCompat.CATEGORY_STATUS)
            .build()
}

/**
 * Progress -1 makes the initial service notification indeterminate.
 */
internal fun createInitialNotification(notifier: StatusBarNotifier): Notification {
    return createRunning(notifier, -1)
}

private fun createMainActivityIntent(context: Context): Intent {
    // The home activity's class name comes from a string resource. `CLEAR_TOP` plus `SINGLE_TOP`
    // reuse an existing instance rather than stacking a new one.
    return Intent().
            setClassName(context, context.getString(R.string.activity_home))
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
}

private fun createRunning(notifier: StatusBarNotifier, progress: Int): Notification {
    // `setPackage` makes the broadcast explicit to this app, so the not-exported receiver in
    // `serviceNotificationActions` receives it.
    val cancelIntentBuilder = PendingIntent.getBroadcast(
            notifier.context,
            REQUEST_CANCEL,
            Intent(ACTION_CANCEL).setPackage(notifier.context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    // Example: 42 shows a determinate bar at 42 of 100, while -1 shows an indeterminate bar.
    val indeterminate = progress < 0
    return baseNotificationBuilder(notifier)
            .setShowWhen(false)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            // A negative progress is shown as indeterminate.
            .setProgress(100, progress, indeterminate)
            .addAction(NotificationCompat.Action(0, notifier.context.getString(R.string.cancel_label),
                    cancelIntentBuilder))
            .build()
}

/**
 * Emits every state up to and including the first `ERROR`, then completes.
 */
private fun emitUntilError(
        source: Flow<SubscriptionChannelState>): Flow<SubscriptionChannelState> {
    return source.transformWhile {
        emit(it)
        it.channelState() != ChannelState.ERROR
    }
}

/**
 * Turns an error into completion, as Completable.onErrorComplete() does.
 */
private fun <T> rx.Observable<T>.onErrorComplete(): rx.Observable<T> = onErrorResumeNext(rx.Observable.empty())
