/*
 * Handles the restore and cancel actions attached to the Google Photos picker notification, and
 * builds the intents that trigger them. For either handled action, onReceive injects the
 * controller and notifier, dismisses the notification when both its tag and id were sent, and then
 * either restarts the picker session or logs the cancellation and resets the controller. Any other
 * action is ignored.
 */
package com.jallevo.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jallevo.backups.GooglePickerSessionController
import com.jallevo.backups.GooglePickerSessionState
import com.jallevo.backups.ServiceProviderId
import com.jallevo.backups.ThirdPartyBackupsLogging
import com.jallevo.graph.DependencyInjection
import com.jallevo.graph.UserScope
import com.jallevo.statusbar.StatusBarNotifier
import javax.inject.Inject

class GooglePickerSessionActionsBroadcastReceiver: BroadcastReceiver() {

    @UserScope
    @Inject lateinit var controller: GooglePickerSessionController

    @Inject
    lateinit var statusBarNotifier: StatusBarNotifier

    override fun onReceive(context: Context, intent: Intent) {
        when(intent.action) {
            in handledActions -> {
                // Injection runs only for handled actions. Both fields are lateinit, so reading
                // either one before this call would throw.
                DependencyInjection.inject(this, context)

                // The value -1 means the id is absent. The notification is removed only when both
                // the id and the tag are present, and both intent builders below always put both.
                val notificationId = intent.getIntExtra(EXTRA_KEY_NOTIFICATION_ID, -1)
                val notificationTag = intent.getStringExtra(EXTRA_KEY_NOTIFICATION_TAG)
                if (notificationId != -1 && notificationTag != null) {
                    statusBarNotifier.removeNotification(notificationTag, notificationId)
                }

                when (intent.action) {
                    ACTION_RESTORE_GOOGLE_PICKER_SESSION -> handleRestore(intent)
                    ACTION_CANCEL_GOOGLE_PICKER_SESSION -> {
                        ThirdPartyBackupsLogging.logActionResolution(
                            "third_party_backups_action",
                            ServiceProviderId.GooglePhotos.INSTANCE.id,
                            "run",
                            "canceled"
                        )
                        controller.reset()
                    }
                }
            }

        }
    }

    private fun handleRestore(intent: Intent) {
        // Only restore intents carry a session id. If it is missing, requireNotNull throws
        // IllegalArgumentException.
        val sessionId = requireNotNull(intent.getStringExtra(EXTRA_KEY_SESSION_ID))
        // With no session or a failed initialization, the session starts directly. After a
        // monitoring or completion error, the controller is reset before it starts again. Any
        // other state is left alone.
        when(controller.state.value) {
            GooglePickerSessionState.None,
            is GooglePickerSessionState.InitializationError -> controller.initializeSession(sessionId)
            is GooglePickerSessionState.MonitoringError,
            is GooglePickerSessionState.CompletionError -> {
                controller.reset()
                controller.initializeSession(sessionId)
            }
            else -> return
        }

    }

    companion object {
        private const val ACTION_RESTORE_GOOGLE_PICKER_SESSION = "ACTION_RESTORE_GOOGLE_PICKER_SESSION"
        private const val ACTION_CANCEL_GOOGLE_PICKER_SESSION = "ACTION_CANCEL_GOOGLE_PICKER_SESSION"
        private const val EXTRA_KEY_SESSION_ID = "session_id"
        private const val EXTRA_KEY_NOTIFICATION_TAG = "google_photos_picker_notification_tag"
        private const val EXTRA_KEY_NOTIFICATION_ID = "google_photos_picker_notification_id"

        /**
         * This set guards the outer when, so that unknown actions skip injection and notification
         * removal.
         */
        private val handledActions = setOf(
            ACTION_RESTORE_GOOGLE_PICKER_SESSION,
            ACTION_CANCEL_GOOGLE_PICKER_SESSION
        )

        /**
         * This is an explicit intent aimed at this receiver. Its extra keys match the ones
         * onReceive reads.
         */
        fun createRestoreIntent(
            context: Context,
            sessionId: String,
            notificationId: Int,
            notificationTag: String
        ): Intent {
            return Intent(context, GooglePickerSessionActionsBroadcastReceiver::class.java).apply {
                action = ACTION_RESTORE_GOOGLE_PICKER_SESSION
                putExtra(EXTRA_KEY_SESSION_ID, sessionId)
                putExtra(EXTRA_KEY_NOTIFICATION_TAG, notificationTag)
                putExtra(EXTRA_KEY_NOTIFICATION_ID, notificationId)
            }
        }

        /**
         * It carries no session id because the cancel path never reads one.
         */
        fun createCancelIntent(
            context: Context,
            notificationId: Int,
            notificationTag: String
        ): Intent {
            return Intent(
                context,
                GooglePickerSessionActionsBroadcastReceiver::class.java
            ).apply {
                action = ACTION_CANCEL_GOOGLE_PICKER_SESSION
                putExtra(EXTRA_KEY_NOTIFICATION_TAG, notificationTag)
                putExtra(EXTRA_KEY_NOTIFICATION_ID, notificationId)
            }
        }
    }

}
