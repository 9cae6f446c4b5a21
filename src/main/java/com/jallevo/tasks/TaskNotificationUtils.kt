package com.jallevo.tasks

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import com.jallevo.autoupload.AutoUploadMeteredNetworkConstraint
import com.jallevo.pcloud.R
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.task.Constraint
import com.jallevo.task.OfflineTasksMeteredNetworkConstraint
import com.jallevo.task.RequiresNetwork
import com.jallevo.task.TaskRecord
import com.jallevo.ui.tasks.TaskMonitorContract
import com.jallevo.utils.ThemeUtils

/**
 * Builders shared by the background task notifications: the running, summary and foreground
 * execution notifications all use one id (told apart by their tags) and one channel.
 */
object TaskNotificationUtils {

    val TASKS_NOTIFICATION_ID: Int = R.id.notification_id_background_tasks

    /**
     * A constraint, when given, picks the small icon instead of [smallIcon].
     */
    fun StatusBarNotifier.createTaskNotificationBuilder(
        title: String,
        content: String? = null,
        @DrawableRes smallIcon: Int = R.drawable.ic_statusbar_pcloud,
        constraint: Constraint? = null,
    ): NotificationCompat.Builder {
        return createBuilder("Background Operations")
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(constraint?.notificationIconRes ?: smallIcon)
            .setColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary))
    }

    fun createTaskNotificationBuilder(
        notifier: StatusBarNotifier,
        title: String,
        body: String?,
    ): NotificationCompat.Builder = notifier.createTaskNotificationBuilder(title = title, content = body)

    /**
     * Opens the task monitor on the downloads for download tasks, on the uploads otherwise (and
     * when no task is given).
     */
    fun Context.createTaskMonitorIntent(task: TaskRecord? = null): PendingIntent {
        val action = if (task != null && (task.type == "download" || task.type == "offline")) {
            TaskMonitorContract.Request.ACTION_DOWNLOAD
        } else {
            TaskMonitorContract.Request.ACTION_UPLOAD
        }
        val intent = TaskMonitorContract.createIntent(
            this,
            TaskMonitorContract.Request(
                action,
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
        )
        return PendingIntent.getActivity(
            this,
            task?.id?.hashCode() ?: TASKS_NOTIFICATION_ID,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}

/**
 * Network constraints show the no-Wi-Fi icon, every other blocking constraint the error icon.
 */
@get:DrawableRes
val Constraint.notificationIconRes: Int
    get() = when (this) {
        is RequiresNetwork,
        is AutoUploadMeteredNetworkConstraint,
        is OfflineTasksMeteredNetworkConstraint -> R.drawable.ic_statusbar_activetasks_no_wi_fi
        else -> R.drawable.ic_statusbar_activetasks_error
    }
