/*
 * Handles the notification action that turns memories notifications off. onReceive records a
 * tracking event, then uses goAsync to keep the broadcast alive while an IO coroutine injects
 * dependencies, saves the off setting and switches to the main thread to remove the notification
 * and show a toast. The pending result is finished in all cases. createIntent builds the intent
 * that onReceive expects, with the same action and the tag and id extras.
 */
package com.jallevo.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.jallevo.graph.DependencyInjection
import com.jallevo.graph.UserScope
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.tracking.event
import com.jallevo.ui.memories.R
import com.jallevo.utils.now
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import javax.inject.Inject

class DailyMemoriesNotificationBroadcastReceiver : BroadcastReceiver() {

    @UserScope
    @Inject
    lateinit var memoriesNotificationStore: MemoriesNotificationStore

    @Inject
    lateinit var statusBarNotifier: StatusBarNotifier

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null && intent.action == ACTION_TURN_OFF_MEMORY_NOTIFICATIONS) {
            event("memories_notifications_toggle", attributes = buildMap { put("value", false) }, target = "Notification")

            val notificationId = intent.getIntExtra(EXTRA_KEY_NOTIFICATION_ID, -1)
            val notificationTag = intent.getStringExtra(EXTRA_KEY_NOTIFICATION_TAG)
            val startTime = now()
            val result = goAsync()
            GlobalScope.launch(Dispatchers.IO) {
                // The lateinit fields are filled only here, inside the coroutine, so nothing may
                // read them before this call.
                DependencyInjection.inject(this@DailyMemoriesNotificationBroadcastReceiver, context)
                val receiveTimeout = 10_000L
                try {
                    // Keep a one second margin before the broadcast receive limit.
                    val delay = receiveTimeout - (now() - startTime) - 1_000
                    // If 2,500 ms have passed, delay is 10,000 - 2,500 - 1,000 = 6,500 ms; after
                    // 9,000 ms or more it is zero or less, and the work is skipped entirely.
                    if (delay > 0) {
                        withTimeout(delay) {
                            memoriesNotificationStore.setShowNotification(false)
                            // The notification removal and the toast run on the main thread, after
                            // the setting has been saved.
                            withContext(Dispatchers.Main) {
                                if (notificationId != -1 && notificationTag != null) {
                                    statusBarNotifier.removeNotification(notificationTag, notificationId)
                                }
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.label_memories_notification_turn_off),
                                    Toast.LENGTH_SHORT,
                                ).show()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Timeouts and failures are ignored; the pending result is finished either way.
                } finally {
                    result.finish()
                }
            }
        }
    }

    companion object {

        /**
         * An explicit component plus the private action and extras, so onReceive reads back
         * exactly what this intent set.
         */
        fun createIntent(context: Context, notificationTag: String, notificationId: Int): Intent {
            return Intent(context, DailyMemoriesNotificationBroadcastReceiver::class.java).apply {
                action = ACTION_TURN_OFF_MEMORY_NOTIFICATIONS
                putExtra(EXTRA_KEY_NOTIFICATION_TAG, notificationTag)
                putExtra(EXTRA_KEY_NOTIFICATION_ID, notificationId)
            }
        }

        private const val ACTION_TURN_OFF_MEMORY_NOTIFICATIONS = "ACTION_TURN_OFF_MEMORY_NOTIFICATIONS"

        private const val EXTRA_KEY_NOTIFICATION_ID = "memories_extra_key_notification_id"

        private const val EXTRA_KEY_NOTIFICATION_TAG = "memories_extra_key_notification_tag"
    }
}
