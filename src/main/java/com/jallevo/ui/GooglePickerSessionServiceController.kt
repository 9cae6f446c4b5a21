/*
 * Turns each state of a picker session into status bar notifications and a foreground service.
 * invoke collects the session controller's state with collectLatest, so every new state cancels
 * work still running for the previous one. Each state clears, posts or replaces notifications
 * keyed by session id, and may advance the controller, calling monitorSession on Initialized and
 * completeSession on Submitted. While the state is Monitoring, a foreground service runs with an
 * ongoing notification until the state changes. The notification builders share a back stack
 * (home, settings, backups screen) and broadcast actions for cancel and retry, with request codes
 * taken from the session id's hash.
 */
package com.jallevo.ui

import android.app.Notification
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.jallevo.ApplicationState
import com.jallevo.backups.GooglePickerSessionController
import com.jallevo.backups.GooglePickerSessionState
import com.jallevo.backups.ServiceProviderId
import com.jallevo.backups.ThirdPartyBackupsLogging
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.task.InitializationAction
import com.jallevo.ui.backups.R
import com.jallevo.utils.ThemeUtils
import com.jallevo.utils.service.runWithForegroundService
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Runs as an initialization action on a GooglePickerSessionController and needs the application
 * state flow only to hold back the service start on Android 12 and later.
 */
class GooglePickerSessionServiceController(
    private val statusBarNotifier: StatusBarNotifier,
    private val applicationStateProvider: StateFlow<@JvmSuppressWildcards ApplicationState>
) : InitializationAction<GooglePickerSessionController> {
    /**
     * Lazy, so the notifier's context is read on first use rather than at construction.
     */
    private val context: Context by lazy { statusBarNotifier.context }

    /**
     * Suspends for as long as the controller's state flow stays active.
     */
    override suspend fun invoke(sessionController: GooglePickerSessionController) {
        // If the upstream flow throws, every notification under the picker notification id is
        // removed. The flow then ends without rethrowing, so invoke returns normally.
        sessionController.state.catch {
                statusBarNotifier.removeAllNotifications(R.id.google_photos_picker_notification_id)
            }
            .collectLatest {
                // The when is exhaustive over the listed states, so a new state type must be added
                // here too.
                when (it) {
                    GooglePickerSessionState.None,
                    GooglePickerSessionState.Initializing,
                    is GooglePickerSessionState.InitializationError -> {
                        // No session id is known yet, so clearing falls back to the shared picker
                        // notification id.
                        clearNotifications(null)
                    }

                    is GooglePickerSessionState.Initialized -> {
                        // Drops any earlier error or completion notification for this session
                        // before monitoring starts.
                        clearNotifications(it.session.data.sessionId)
                        try {
                            // An IllegalStateException from the controller is shown as a generic
                            // error notification instead of ending collection.
                            sessionController.monitorSession()
                        } catch (exception: IllegalStateException) {
                            addErrorNotification(
                                sessionId = it.session.data.sessionId,
                                error = exception
                            )
                        }
                    }

                    is GooglePickerSessionState.Monitoring -> {
                        // Suspends until the state leaves Monitoring. collectLatest also cancels
                        // this work once the next state arrives.
                        val notification = createSessionInProgressNotification(it.session.data.sessionId)
                        tryRunGooglePickerSessionService(it, sessionController.state, notification)
                    }

                    is GooglePickerSessionState.MonitoringError -> {
                        addErrorNotification(
                            sessionId = it.session.data.sessionId,
                            error = it.error
                        )
                    }

                    is GooglePickerSessionState.Submitted -> {
                        // Logged before completeSession, so the event is recorded even if
                        // completion then throws.
                        ThirdPartyBackupsLogging.logGooglePhotosPickerEvent("submitted")
                        try {
                            sessionController.completeSession()
                        } catch (exception: IllegalStateException) {
                            addErrorNotification(
                                sessionId = it.session.data.sessionId,
                                error = exception
                            )
                        }
                    }

                    is GooglePickerSessionState.Completing -> {
                        // Replaces the in-progress notification for the session with a tappable
                        // "completing" one.
                        addSessionCompletionNotification(it.session.data.sessionId)
                    }

                    is GooglePickerSessionState.CompletionError -> {
                        // The same action key and provider id are logged with "success" for
                        // Complete, so the two outcomes can be told apart.
                        ThirdPartyBackupsLogging.logActionResolution(
                            "third_party_backups_action",
                            ServiceProviderId.GooglePhotos.INSTANCE.id,
                            "run",
                            "failure"
                        )
                        addErrorNotification(
                            sessionId = it.session.data.sessionId,
                            error = it.error
                        )
                    }

                    is GooglePickerSessionState.Complete -> {
                        ThirdPartyBackupsLogging.logActionResolution(
                            "third_party_backups_action",
                            ServiceProviderId.GooglePhotos.INSTANCE.id,
                            "run",
                            "success"
                        )
                        // Success leaves no notification behind for the session.
                        clearNotifications(it.session.data.sessionId)
                    }
                }
            }
    }

    private fun createSessionRestoreNotificationWithActivityStack(
        error: Throwable,
        sessionId: String
    ): Notification {
        // A TimeoutException picks the timeout title and text and logs a "timeout" event. Any
        // other error gets the generic error strings.
        val (contentTitle, description) = when {
            error is TimeoutException -> {
                ThirdPartyBackupsLogging.logGooglePhotosPickerEvent("timeout")
                (context.getString(R.string.title_google_photos_picker_timeout_notification)
                        to
                        context.getString(R.string.description_google_photos_picker_timeout_notification))
            }
            else -> context.getString(R.string.title_google_photos_picker_error_notification) to
                    context.getString(R.string.description_google_photos_picker_error_notification)
        }
        return createSessionRestoreNotificationWithActivityStack(sessionId, contentTitle, description)
    }

    private fun createSessionRestoreNotificationWithActivityStack(
        sessionId: String,
        contentTitle: String,
        description: String
    ): Notification {
        // The retry action sends a broadcast carrying a restore intent for this session.
        val label = context.getString(R.string.action_retry)
        val intent = GooglePickerSessionActionsBroadcastReceiver.createRestoreIntent(
            context,
            sessionId,
            R.id.google_photos_picker_notification_id,
            sessionId
        )
        // FLAG_IMMUTABLE is required on Android 12 and later. FLAG_UPDATE_CURRENT lets a repeated
        // error for the same session reuse the same PendingIntent and refresh its extras.
        val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        // The request code is the session id's hash, so different sessions get separate
        // PendingIntents unless their hashes collide.
        val pendingIntent = PendingIntent.getBroadcast(context, sessionId.hashCode(), intent, flags)
        val retryAction = NotificationCompat.Action.Builder(0, label, pendingIntent)
            .build()

        // Tapping opens the backups screen on top of the home and settings screens. Auto-cancel
        // removes the error notification once it is tapped.
        return statusBarNotifier.createBuilder("Background Operations")
            .setSmallIcon(R.drawable.ic_statusbar_pcloud)
            .setShowWhen(false)
            .setColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary))
            .setContentIntent(
                createActivityStack(sessionId).getPendingIntent(
                    sessionId.hashCode(),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .setContentTitle(contentTitle)
            .setContentText(description)
            .addAction(retryAction)
            .setAutoCancel(true)
            .build()
    }


    private fun addErrorNotification(sessionId: String, error: Throwable) {
        // Posted under the session id, so a later clearNotifications(sessionId) removes it.
        addNotification(sessionId, createSessionRestoreNotificationWithActivityStack(error, sessionId))
    }

    private fun addNotification(sessionId: String, notification: Notification) {
        // Each notification is posted with both the session id and the shared picker id.
        // clearNotifications removes by one or the other.
        statusBarNotifier.addNotification(
            sessionId,
            R.id.google_photos_picker_notification_id,
            notification
        )
    }

    private fun addSessionCompletionNotification(sessionId: String) {
        addNotification(sessionId, createSessionCompletingNotification(sessionId))
    }

    private fun baseNotificationBuilder(): NotificationCompat.Builder {
        // Shared look for the completing and in-progress notifications: no timestamp, tinted with
        // the theme's colorPrimary.
        return statusBarNotifier.createBuilder("Background Operations")
            .setSmallIcon(R.drawable.ic_statusbar_pcloud)
            .setShowWhen(false)
            .setColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary))
    }

    private fun clearNotifications(sessionId: String?) {
        // A null id means no session is known, so everything under the picker notification id is
        // removed instead.
        if (sessionId != null) {
            statusBarNotifier.removeAllNotifications(sessionId)
        } else {
            statusBarNotifier.removeAllNotifications(R.id.google_photos_picker_notification_id)
        }
    }

    private fun createActivityStack(sessionId: String): TaskStackBuilder {
        // The home and settings activities are named by class-name strings from resources, not by
        // class references.
        val intentHome = Intent().setClassName(context, context.getString(R.string.activity_home))
        val intentSettings = Intent().setClassName(context, context.getString(R.string.activity_settings))
        val intentBackupOverviewIntent = ThirdPartyBackupsActivity.newIntent(context, sessionId)

        // The order gives the back stack: back from the backups screen goes to settings, then to
        // home.
        return TaskStackBuilder.create(context)
            .addNextIntent(intentHome)
            .addNextIntent(intentSettings)
            .addNextIntent(intentBackupOverviewIntent)
    }

    private fun createSessionCompletingNotification(sessionId: String): Notification {
        // Auto-cancel and no actions, since nothing is left for the user to do while completion
        // runs.
        return baseNotificationBuilder()
            .setContentIntent(
                createActivityStack(sessionId).getPendingIntent(
                    sessionId.hashCode(),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .setContentTitle(context.getString(R.string.title_google_photos_picker_completing_notification))
            .setContentText(context.getString(R.string.description_google_photos_picker_completing_notification))
            .setAutoCancel(true)
            .build()
    }

    private fun createSessionInProgressNotification(sessionId: String): Notification {
        // The cancel action broadcasts a cancel intent for this session, using the same hash-based
        // request code as the retry action.
        val label = context.getString(R.string.cancel_label)
        val intent = GooglePickerSessionActionsBroadcastReceiver.createCancelIntent(
            context,
            R.id.google_photos_picker_notification_id,
            sessionId
        )
        val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getBroadcast(context, sessionId.hashCode(), intent, flags)
        val cancelAction = NotificationCompat.Action.Builder(0, label, pendingIntent)
            .build()

        // Ongoing and not auto-cancelled, so the user can't swipe it away while the foreground
        // service shows it.
        val builder = baseNotificationBuilder()
            .setContentIntent(
                createActivityStack(sessionId).getPendingIntent(
                    sessionId.hashCode(),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .setContentTitle(context.getString(R.string.title_google_photos_picker_progress_notification))
            .setContentText(context.getString(R.string.description_google_photos_picker_progress_notification))
            .setAutoCancel(false)
            .setOngoing(true)

        // From Android 12, the platform may delay showing a foreground service notification.
        // FOREGROUND_SERVICE_IMMEDIATE asks it to show this one at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
        }
        return builder.addAction(cancelAction).build()
    }

    // Keeps the foreground service running until the session leaves the type of the given state.
    private suspend fun runGooglePickerSessionService(
        state: GooglePickerSessionState,
        sessionStateFlow: Flow<GooglePickerSessionState>,
        notification: Notification
    ) {
        // The service is started with the shared picker notification id and the in-progress
        // notification, and is kept while the block below suspends.
        runWithForegroundService(
            context,
            GooglePickerSessionService::class.java,
            R.id.google_photos_picker_notification_id,
            notification,
            1
        ) {
            withContext(this.coroutineContext) {
                // The flow is a StateFlow, so the current value is checked first. For example,
                // with a Monitoring state passed in, further Monitoring values keep waiting, and a
                // Submitted value is not a Monitoring instance, so first returns and the block
                // ends.
                sessionStateFlow.first { !it::class.isInstance(state) }
            }
        }
    }

    private suspend fun tryRunGooglePickerSessionService(
        state: GooglePickerSessionState,
        sessionStateFlow: Flow<GooglePickerSessionState>,
        notification: Notification,
    ) {
        // Android 12 and later block most foreground service starts from the background, so the
        // start waits here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Starts the service only once the application is not in the background.
            applicationStateProvider
                .filter { it != ApplicationState.IN_BACKGROUND }
                .map { }
                .distinctUntilChanged()
                .collectLatest {
                    runGooglePickerSessionService(
                        state = state,
                        sessionStateFlow = sessionStateFlow,
                        notification = notification
                    )
                }
        } else {
            // Below Android 12 the service starts right away, whatever the application state.
            runGooglePickerSessionService(
                state = state,
                sessionStateFlow = sessionStateFlow,
                notification = notification
            )
        }
    }

    companion object {
        private const val ActionNotificationClick =
            "GooglePickerSessionServiceController.NotificationClick"
    }
}
