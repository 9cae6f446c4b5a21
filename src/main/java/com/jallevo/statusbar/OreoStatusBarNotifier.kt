/*
 * Posts, finds and cancels status bar notifications through the system NotificationManager, and
 * creates each notification channel from a preregistered set the first time its id is used. The
 * set is checked for duplicate ids at construction, so two channels with one id throw
 * IllegalArgumentException. Posting and builder creation both make sure the channel exists first.
 * Queries and bulk cancels filter the list of active notifications, which is empty when the
 * platform throws NullPointerException.
 */
package com.jallevo.statusbar

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import com.jallevo.pushmessages.handlers.NotificationChannels

class OreoStatusBarNotifier(context: Context, @NotificationChannels channelFactories: Set<NotificationChannel>) : StatusBarNotifier {

    /**
     * Resolved on first use and then returned by getContext for callers outside this class.
     */
    private val applicationContext: Context by lazy {
        context.applicationContext
    }

    override fun getContext(): Context = applicationContext

    private val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    private val notificationChannels = channelFactories.validate()

    override fun addNotification(id: Int, notification: Notification) {
        createChannelIfNeeded(notification.channelId)
        // A null tag pairs this post with a later cancel(id) that has no tag.
        notificationManager.notify(null, id, notification)
    }

    override fun addNotification(tag: String, id: Int, notification: Notification) {
        createChannelIfNeeded(notification.channelId)
        notificationManager.notify(tag, id, notification)
    }

    override fun getAllNotificationsHaving(id: Int): List<StatusBarNotification> {
        return getActiveNotifications().filter {
            id == it.id
        }
    }

    override fun getAllNotificationsHaving(tag: String): List<StatusBarNotification> {
        return getActiveNotifications().filter {
            tag == it.tag
        }
    }

    override fun isNotificationVisible(tag: String, id: Int): Boolean {
        return getActiveNotifications().any {
            tag == it.tag && id == it.id
        }
    }

    override fun isAnyNotificationVisible(id: Int): Boolean {
        return getActiveNotifications().any {
            id == it.id
        }
    }

    override fun isAnyNotificationVisible(tag: String): Boolean {
        return getActiveNotifications().any {
            tag == it.tag
        }
    }

    override fun removeAllNotifications() {
        notificationManager.cancelAll()
    }

    override fun removeAllNotifications(id: Int) {
        // Cancels the notification posted with this id and no tag, and every tagged one with the
        // same id.
        notificationManager.cancel(id)
        getAllNotificationsHaving(id).forEach {
            notificationManager.cancel(it.tag, it.id)
        }
    }

    override fun removeAllNotifications(tag: String) {
        // Cancels every active notification carrying this tag, whatever its id.
        getAllNotificationsHaving(tag).forEach {
            notificationManager.cancel(it.tag, it.id)
        }
    }

    override fun removeNotification(tag: String, id: Int) {
        notificationManager.cancel(tag, id)
    }

    override fun areNotificationsEnabled(): Boolean {
        return notificationManager.areNotificationsEnabled()
    }

    override fun createBuilder(channelId: String): NotificationCompat.Builder {
        createChannelIfNeeded(channelId)
        // The builder gets the context passed to the constructor, not applicationContext.
        return NotificationCompat.Builder(context, channelId)
    }

    private fun createChannelIfNeeded(channelId: String) {
        // The manager returns null for an unregistered id, so a channel is created only once
        // rather than on every post.
        if (notificationManager.getNotificationChannel(channelId) == null) {
            createNotificationChannel(channelId)
        }
    }

    private fun createNotificationChannel(channelId: String) {
        val suitablePushChannel = notificationChannels.find { channel ->
            channel.id == channelId
        }

        // An id missing from the set creates nothing, and the caller goes on using that channel
        // id.
        if (suitablePushChannel != null) {
            notificationManager.createNotificationChannel(suitablePushChannel as NotificationChannel)
        }
    }

    private fun getActiveNotifications(): Array<out StatusBarNotification> {
        try {
            return notificationManager.activeNotifications
        } catch (e: NullPointerException) {  // Some devices throw here instead of returning the active notifications
            return emptyArray()
        }

    }

    /**
     * Each channel is compared with every later one, so the cost grows with the square of the set
     * size. For example, ids a, b, a fail at index 0, because the a at index 2 matches.
     */
    private fun Set<NotificationChannel>.validate(): Set<NotificationChannel> {
        this.forEachIndexed { index, channel ->
            if (this.drop(index + 1).any {
                    channel.id == it.id
                }) {
                throw IllegalArgumentException("More than one NotificationChannel registered for id: " + channel.id)
            }
        }
        return this
    }

}
