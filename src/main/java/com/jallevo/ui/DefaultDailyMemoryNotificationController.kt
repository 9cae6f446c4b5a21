/*
 * Posts the daily memory notification for one remote file. It is a big-picture notification whose
 * tap opens the memories screen for the date on top of the home activity. Its turn-off action is
 * delivered as a broadcast. The full and public versions both come from createBaseBuilder, so the
 * lock-screen version keeps the title, text and tap target but shows no image.
 */
package com.jallevo.ui

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.jallevo.account.AccountEntry
import com.jallevo.file.RemoteFile
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.memories.R
import com.jallevo.utils.ThemeUtils
import kotlinx.datetime.LocalDate

internal class DefaultDailyMemoryNotificationController(
    private val statusBarNotifier: StatusBarNotifier,
    private val accountEntry: AccountEntry
) : DailyMemoryNotificationController {

    private val context: Context = statusBarNotifier.context


    override fun displayNotification(
        date: LocalDate,
        file: RemoteFile,
        image: Bitmap
    ) {
        // With notifications disabled, nothing is built, posted or logged.
        if (statusBarNotifier.areNotificationsEnabled()) {

            // The tag joins location, account and file ids. Notifications for different files
            // therefore sit side by side under the same fixed id rather than replacing each other.
            // The same tag and id pair is handed to the turn-off broadcast.
            val notificationTag = "${accountEntry.location().id}-${accountEntry.id()}-${file.fileId}"
            val notificationId = R.id.daily_memory_scan_notification_id
            val notificationBuilder = createBaseBuilder(date)
                .setLargeIcon(image)
                .setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(image)
                        .bigLargeIcon(null as Bitmap?)
                )
                .addAction(
                    0,
                    context.getString(R.string.label_turn_off),
                    buildTurnOffActionIntent(notificationTag, notificationId)
                )
                .setPublicVersion(createBaseBuilder(date).build())
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)

            val notification = notificationBuilder.build()
            // The event is logged only after the notification has been handed to the notifier.
            statusBarNotifier.addNotification(notificationTag, notificationId, notification)
            EventsLogger.default.logEvent("memories_notification_shown")
        }
    }


    private fun buildContentIntent(date: LocalDate): PendingIntent {
        // The back stack places the home activity under MemoriesActivity. With a fixed request
        // code and FLAG_UPDATE_CURRENT, a matching pending intent that already exists gets this
        // call's extras.
        return TaskStackBuilder.create(context)
            .addNextIntent(Intent().setClassName(context, context.getString(R.string.activity_home)))
            .addNextIntent(MemoriesActivity.notificationIntent(context, date))
            .getPendingIntent(
                R.id.daily_memory_scan_intent_id,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
    }

    private fun buildTurnOffActionIntent(notificationTag: String, notificationId: Int): PendingIntent {
        // Request code 0 is shared by all turn-off intents. FLAG_UPDATE_CURRENT lets a matching
        // pending intent take the latest tag and id.
        return PendingIntent.getBroadcast(
            context,
            0,
            DailyMemoriesNotificationBroadcastReceiver.createIntent(
                context,
                notificationTag,
                notificationId
            ),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createBaseBuilder(date: LocalDate): NotificationCompat.Builder {
        // Every notification from this class goes to this channel id.
        return statusBarNotifier
            .createBuilder("Memories Channel Id")
            .setContentTitle(context.getString(R.string.label_revisit_the_day))
            .setContentText(context.getString(R.string.label_daily_memory_notification_subtitle))
            .setSmallIcon(R.drawable.ic_statusbar_pcloud)
            .setColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary))
            .setAutoCancel(true)
            .setContentIntent(buildContentIntent(date))
    }
}
