/*
 * Builds NotificationCompat builders with a small icon, an accent colour, a title, text, a tap
 * intent and auto-cancel set. The short overload fills in the app's primary colour and task icon.
 * Callers still have to build and post the notification.
 */
package com.jallevo.utils;

import android.app.PendingIntent;
import android.content.Context;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.jallevo.R;

/**
 * Convenience methods for building notifications with common attributes
 */
public class NotificationUtils {


    /**
     * Returns a builder object for a notification with a content title
     * and a small icon
     *
     * @param title        Title of the notification
     */
    public static NotificationCompat.Builder buildNotification(Context context,
                                                               PendingIntent resultIntent,
                                                               String title,
                                                               String contentText) {
        // Fills in the defaults R.color.colorPrimary and R.drawable.ic_active_task_notif, so
        // callers get the same look without passing resources.
        return buildNotification(context, resultIntent, title, contentText, R.color.colorPrimary, R.drawable.ic_active_task_notif);
    }

    public static NotificationCompat.Builder buildNotification(Context context,
                                                               PendingIntent resultIntent,
                                                               String title,
                                                               String contentText,
                                                               @ColorRes int colorAttrId,
                                                               @DrawableRes int drawableId) {
        // A null title or text becomes an empty string. The colour resource is resolved to an
        // actual colour through ContextCompat, and setAutoCancel dismisses the notification when
        // it is tapped.
        return new NotificationCompat.Builder(context)
                .setSmallIcon(drawableId)
                .setColor(ContextCompat.getColor(context, colorAttrId))
                .setContentTitle(title == null ? "" : title)
                .setContentText(contentText == null ? "" : contentText)
                .setAutoCancel(true)
                .setContentIntent(resultIntent);
    }
}
