/*
 * Receives push data messages and token refreshes for the default account. onCreate injects the
 * lateinit fields before the base class starts, so they are set before any callback uses them. A
 * message goes through an account check, an empty-data check, creation by the PushMessage factory,
 * and dispatch to the composite handler. If any step fails, the message is logged and dropped.
 * onNewToken records an event and forwards the new token to the account manager.
 */
package com.jallevo.pushmessages

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jallevo.account.AccountEntry
import com.jallevo.account.AccountManager
import com.jallevo.graph.DependencyInjection
import com.jallevo.pushmessages.handlers.NotificationHandler
import com.jallevo.pushmessages.models.PushMessage
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.tracking.logError
import com.jallevo.utils.SLog
import javax.inject.Inject

internal class PCloudFirebaseMessagingService : FirebaseMessagingService() {
    @Inject
    internal lateinit var accountManager: AccountManager

    @Inject
    internal lateinit var compositePushMessageFactory: PushMessage.Factory

    @Inject
    internal lateinit var compositeNotificationHandler: NotificationHandler

    override fun onCreate() {
        DependencyInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            // Messages are dropped without logging when there is no default account or it equals
            // AccountEntry.UNKNOWN.
            val account = accountManager.defaultAccount?.takeIf { it != AccountEntry.UNKNOWN }
                    ?: return

            val rawData = remoteMessage.data
            if (rawData.isEmpty()) {
                logEmptyMessageReceived(rawData, remoteMessage)
                return
            }
            SLog.d(TAG, "New push message received.[rawData=$rawData]")
            // A null from the factory means no message type matched the data; only the raw "type"
            // value is logged as an error.
            val pushMessage = compositePushMessageFactory.create(rawData, account) ?: run {
                logMessageTypeNotResolved(rawData)
                return
            }

            // A false result means no handler accepted the message; it is logged, not retried.
            if (!compositeNotificationHandler.handleNotification(pushMessage)) {
                logMessageHandlerNotFound(pushMessage)
            }
        } catch (e: Exception) {
            SLog.w(TAG, "Error while receiving a push message.[rawData=${remoteMessage.data}", e)
            logError(e, "Error while receiving a push message.[type=${remoteMessage.data["type"]}]")
        }
    }

    override fun onNewToken(token: String) {
        event(
                "device_push_token_update",
                emptySet(),
                mapOf(),
                PCloudFirebaseMessagingService::class.simpleName,
                EventsLogger.default
        )
        SLog.d(TAG, "Push token refreshed.")

        // Skipped when there is no default account. onErrorComplete swallows refresh errors, and
        // await blocks this callback until the refresh finishes.
        accountManager.defaultAccount?.apply {
            accountManager.refreshPushToken(this, token).onErrorComplete().await()
        }
    }

    /**
     * The data map is empty here, so the error carries messageType and messageId to identify the
     * message.
     */
    private fun logEmptyMessageReceived(rawData: Map<String, String>, message: RemoteMessage) {
        SLog.d(TAG, "Received an empty push message : $rawData")
        logError(IllegalArgumentException("Received an empty data push message. [type=${message.messageType}, messageId=${message.messageId}]"))
    }

    private fun logMessageHandlerNotFound(message: PushMessage) {
        SLog.d(TAG, "No handlers found for push message : $message")
        logError(IllegalArgumentException("No handlers found for push message.[type=${message.type()}, origin=[${message.origin()}]]"))
    }

    private fun logMessageTypeNotResolved(rawData: Map<String, String>) {
        SLog.d(TAG, "Failed to inflate push message from data : $rawData")
        logError(IllegalArgumentException("Failed to inflate push message from data.[type=${rawData["type"]}]"))
    }

    companion object {
        private const val TAG = "Push Notifications"
    }
}
