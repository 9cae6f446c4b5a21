/*
 * Shows LDAP_AUTH push messages as auto-cancelling status bar notifications that open the
 * message's URL in WebViewActivity when tapped. It fills in the builder, text, channel, id, tag
 * and intent hooks of BaseNotificationHandler, and passes LDAP_AUTH to it as the only handled
 * type. The tag and URL methods cast the message to LdapAuthPushMessage for that type.
 */
package com.jallevo.pushmessages.handlers

import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.jallevo.pushmessages.models.LdapAuthPushMessage
import com.jallevo.pushmessages.models.PushMessage
import com.jallevo.statusbar.CommonNotifications
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.ui.pushmessages.R
import com.jallevo.ui.web.WebViewActivity
import com.jallevo.utils.ThemeUtils

class UrlNotificationHandler(statusBarNotifier: StatusBarNotifier) : BaseNotificationHandler(statusBarNotifier, setOf(PushMessage.Type.LDAP_AUTH)) {

    override fun createNotificationBuilder(context: Context): NotificationCompat.Builder {
        return statusBarNotifier.createBuilder("Account Events")
                .setAutoCancel(true)
                .setColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary))
                .setSmallIcon(R.drawable.ic_statusbar_pcloud)
    }

    override fun getTitle(context: Context, message: PushMessage): CharSequence {
        return message.title()
    }

    override fun getContentText(context: Context, message: PushMessage): CharSequence {
        return message.body()
    }

    override fun getDeleteIntent(context: Context, message: PushMessage): PendingIntent? {
        // No delete intent, so dismissing the notification triggers nothing.
        return null
    }

    override fun getNotificationChannel(message: PushMessage): String {
        return "Account Events"
    }

    /**
     * Every message shares this id, so only the tag keeps distinct notifications from replacing
     * one another.
     */
    override fun getNotificationId(message: PushMessage): Int {
        return CommonNotifications.ID_SYSTEM_NOTIFICATIONS
    }

    override fun getNotificationTag(message: PushMessage): String {
        return when (message.type()) {
            // Title followed by the URL hash code; e.g. title "Sign in" with a URL hashing to 42
            // gives "Sign in42", so a repeat of the same title and URL replaces the earlier
            // notification.
            PushMessage.Type.LDAP_AUTH -> message.title() + (message as LdapAuthPushMessage).url.hashCode()
            else -> throw IllegalStateException("Unknown message type ${message.type()}")
        }
    }

    override fun getPendingIntent(context: Context, message: PushMessage, notificationId: Int, notificationTag: String): PendingIntent {
        // requireNotNull throws IllegalArgumentException for any type that getUrl does not map.
        val url = requireNotNull(getUrl(message))
        // The message hash code is the request code, which keeps intents for different messages
        // apart. FLAG_UPDATE_CURRENT refreshes a matching intent's extras.
        return PendingIntent.getActivity(context, message.hashCode(), WebViewActivity.createIntent(context, Uri.parse(url), R.string.app_name), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun getUrl(message: PushMessage): String? {
        return when (message.type()) {
            PushMessage.Type.LDAP_AUTH -> (message as LdapAuthPushMessage).url
            else -> null
        }
    }
}
