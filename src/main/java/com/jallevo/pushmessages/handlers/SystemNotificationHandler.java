/*
 * Builds status bar notifications for push messages of type NOTIFY_RELOCATION_SUSPEND, the only
 * type in the ALLOWED_TYPES set it passes to BaseNotificationHandler. Every message posts to the
 * "Background Operations" channel under one shared id, with a tag built from its title and body.
 * Tapping it opens the activity named by R.string.activity_home, and the title and text come from
 * string resources chosen by message type.
 */
package com.jallevo.pushmessages.handlers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jallevo.pushmessages.models.PushMessage;
import com.jallevo.statusbar.CommonNotifications;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.ui.pushmessages.R;
import com.jallevo.utils.ThemeUtils;

import androidx.core.app.NotificationCompat;

public final class SystemNotificationHandler extends BaseNotificationHandler {

    public SystemNotificationHandler(StatusBarNotifier statusBarNotifier) {
        super(statusBarNotifier, SystemNotificationHandlerKt.ALLOWED_TYPES);
    }

    @Override
    public NotificationCompat.Builder createNotificationBuilder(Context context) {
        // The channel id must match getNotificationChannel and the id created in
        // NotificationChannelUtils.createSystemNotificationsChannel; auto-cancel removes the
        // notification once it is tapped.
        return statusBarNotifier.createBuilder("Background Operations")
                .setAutoCancel(true)
                .setColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary))
                .setSmallIcon(R.drawable.ic_statusbar_pcloud);
    }

    @Override
    public int getNotificationId(PushMessage message) {
        // Every message gets this one id, so Android tells these notifications apart only by the
        // tag from getNotificationTag.
        return CommonNotifications.ID_SYSTEM_NOTIFICATIONS;
    }

    @Override
    public NotificationCompat.Builder createGroupNotificationBuilder(Context context) {
        return createNotificationBuilder(context);
    }

    @Override
    public PendingIntent getDeleteIntent(Context context, PushMessage message) {
        return null;
    }

    @Override
    public String getNotificationChannel(PushMessage message) {
        return "Background Operations";
    }

    @Override
    public String getNotificationTag(PushMessage message) {
        // Equal title and body give equal tags, so a repeated message replaces the one already
        // shown; title "A" and body "B" give tag "AB".
        return message.title() + message.body();
    }

    @Override
    public PendingIntent getPendingIntent(Context context, PushMessage message, int group, String notificationTag) {
        // The message's hashCode is the request code, so messages with different hash codes get
        // separate PendingIntents, while FLAG_UPDATE_CURRENT reuses and updates a matching one.
        return PendingIntent.getActivity(
                context,
                message.hashCode(),
                new Intent()
                        .setClassName(context, context.getString(R.string.activity_home)),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public CharSequence getTitle(Context context, PushMessage message) {
        // Only NOTIFY_RELOCATION_SUSPEND has a title here; any other type throws
        // IllegalStateException.
        switch (message.type()) {
            case NOTIFY_RELOCATION_SUSPEND:
                return context.getString(R.string.account_relocation_pending_notification_title);
            default: throw new IllegalStateException();
        }
    }

    @Override
    public CharSequence getContentText(Context context, PushMessage message) {
        // Follows the same type rule as getTitle, so title and text always come as a pair.
        switch (message.type()) {
            case NOTIFY_RELOCATION_SUSPEND:
                return context.getString(R.string.account_relocation_pending_notification_body);
            default: throw new IllegalStateException();
        }
    }
}
