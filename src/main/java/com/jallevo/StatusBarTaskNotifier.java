/*
 * Builds and posts a single status-bar notification that reports background task progress, and
 * cancels it. The title comes from whether a task can currently run and from the active task's
 * action id. The body comes from the number of tasks left. Tapping the notification opens an
 * activity whose class name is read from a string resource. Both methods use notification id 1, so
 * each call to createAndShowNotification replaces the one already shown and removeNotification
 * clears it.
 */
package com.jallevo;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.jallevo.library.networking.task.BackgroundTaskNotifier;
import com.jallevo.networking.task.PCBackgroundTask;

public class StatusBarTaskNotifier implements BackgroundTaskNotifier {

    /**
     * Kept so that resources can be resolved and the intent built on every call, not only in the
     * constructor.
     */
    private Context applicationContext;
    private NotificationManager notificationManager;

    public StatusBarTaskNotifier(Context appContext) {
        this.applicationContext = appContext;
        notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Creates and displays a notification in the device status bar.
     *
     * @param activeTask The task that should be represented by the notification.
     */
    @Override
    public void createAndShowNotification(PCBackgroundTask activeTask, int tasksLeft, boolean canUploadOrDownloadTask) {
        String notificationBody;
        // Exactly 1 gets the singular string; every other count, including 0, goes through the
        // formatted plural string with the number filled in.
        if (tasksLeft == 1) {
            notificationBody = applicationContext.getString(R.string.oneFileRemaining);
        } else {
            notificationBody = applicationContext.getString(R.string.filesRemaining, tasksLeft);
        }

        String notifTitle = applicationContext.getString(R.string.uploadingToPCloud);
        // When tasks cannot run, the waiting-for-Wi-Fi title wins over any title chosen from the
        // active task.
        if (!canUploadOrDownloadTask) {
            notifTitle = applicationContext.getString(R.string.status_waiting_wifi);
        } else {
            if (activeTask != null) {
                long action_id = activeTask.getTaskInfo().getActionId();
                // Action ids 13 and 15 select the favoriting title and 17 the downloading title;
                // any other id, or a null task, keeps the uploading title set above.
                if (action_id == 15L || action_id == 13L) {
                    notifTitle = applicationContext.getString(R.string.favoritingFiles);
                } else if (action_id == 17L) {
                    notifTitle = applicationContext.getString(R.string.downloadingFiles);
                }
            }
        }

        // CLEAR_TOP with SINGLE_TOP reuses an instance of the activity that is already on top of
        // its task instead of stacking a new one.
        Intent notifyIntent = new Intent().setClassName(applicationContext, applicationContext.getString(R.string.activity_tasks))
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        if (activeTask != null) {
            int actionId = activeTask.getActionId();
            String action;

            // Only ids 14 and 16 map to the upload action; every other id, including 13, 15 and
            // 17, gets the download action.
            if (actionId == 14 || actionId == 16) {
                action = "TaskMonitorActivity.ACTION_UPLOAD";
            } else {
                action = "TaskMonitorActivity.DOWNLOAD_ACTION";
            }

            notifyIntent.setAction(action);
        }

        // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent for request code 1 but
        // replaces its extras with those of this intent.
        PendingIntent contentIntent = PendingIntent.getActivity(applicationContext, 1, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext)
                .setContentTitle(notifTitle)
                .setSmallIcon(R.drawable.ic_active_task_notif)
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setContentText(notificationBody)
                .setContentIntent(contentIntent);

        // Id 1 must match the id cancelled in removeNotification.
        notificationManager.notify(1, builder.build());
    }

    /**
     * Removes displayed task notification.
     */
    @Override
    public void removeNotification() {
        notificationManager.cancel(1);
    }

}
