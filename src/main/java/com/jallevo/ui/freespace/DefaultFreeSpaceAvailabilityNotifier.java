/*
 * Posts a status bar notification saying how much device space can be freed, with the size taken
 * from the stats and formatted by SizeConversionUtils. Tapping it opens
 * DeleteUploadedFilesActivity and removes the notification. The Context comes from the
 * StatusBarNotifier passed in, and that same notifier also builds and posts the notification.
 */
package com.jallevo.ui.freespace;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jallevo.autoupload.scan.FreeSpaceAvailabilityNotifier;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.ui.autoupload.R;
import com.jallevo.utils.SizeConversionUtils;
import com.jallevo.utils.ThemeUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.NotificationCompat;

public final class DefaultFreeSpaceAvailabilityNotifier implements FreeSpaceAvailabilityNotifier {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    /**
     * Used only as the PendingIntent request code, not as a notification id.
     */
    private static final int ACTIVE_TASKS_NOTIF_ID = 1;
    /**
     * Id under which the built notification is passed to addNotification.
     */
    private static final int NOTIFICATION_ID = 3;
    /**
     * Category string passed to createBuilder.
     */
    private static final String SUGGESTIONS_AND_REMINDERS_CATEGORY = "Suggestions and reminders";
    private final Context context;
    private final StatusBarNotifier statusBarNotifier;

    public static final class Companion {
        private Companion() {
        }
    }

    public DefaultFreeSpaceAvailabilityNotifier(StatusBarNotifier statusBarNotifier) {
        Intrinsics.checkNotNullParameter(statusBarNotifier, "statusBarNotifier");
        this.statusBarNotifier = statusBarNotifier;
        Context context = statusBarNotifier.getContext();
        this.context = context;
    }

    @Override // com.jallevo.autoupload.scan.FreeSpaceAvailabilityNotifier
    public void displayFreeSpaceAvailabilityStats(FreeSpaceAvailabilityNotifier.Stats stats) {
        Intrinsics.checkNotNullParameter(stats, "stats");
        Intent intent = new Intent(this.context, DeleteUploadedFilesActivity.class);
        // FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent before a new one is
        // created, and FLAG_IMMUTABLE stops the intent from being filled in by whoever sends it.
        PendingIntent pendingIntent = PendingIntent.getActivity(this.context, ACTIVE_TASKS_NOTIF_ID, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String strProcessSpaceText = SizeConversionUtils.processSpaceText(stats.getFilesize());
        // The formatted size fills the content text's format string, and setAutoCancel(true)
        // removes the notification once the user taps it.
        NotificationCompat.Builder builder = this.statusBarNotifier.createBuilder(SUGGESTIONS_AND_REMINDERS_CATEGORY).setContentTitle(this.context.getString(R.string.free_device_space)).setSmallIcon(R.drawable.ic_statusbar_pcloud).setColor(ThemeUtils.resolveColorAttribute(this.context, android.R.attr.colorPrimary)).setContentText(this.context.getResources().getString(R.string.free_disc_space_notification_info, strProcessSpaceText)).setAutoCancel(true).setContentIntent(pendingIntent);
        Intrinsics.checkNotNullExpressionValue(builder, "setContentIntent(...)");
        StatusBarNotifier statusBarNotifier = this.statusBarNotifier;
        Notification notificationBuild = builder.build();
        Intrinsics.checkNotNullExpressionValue(notificationBuild, "build(...)");
        statusBarNotifier.addNotification(NOTIFICATION_ID, notificationBuild);
    }
}
