/*
 * Declares the notification operations the app relies on: building a compat notification for a
 * channel, posting and removing notifications by id with an optional tag, asking which ones are
 * showing, and checking whether notifications are enabled. Lookups and removals come in tag-only
 * and id-only forms, so one call acts on every notification that shares that tag or id.
 */
package com.jallevo.statusbar;

import android.app.Notification;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import java.util.List;

import androidx.core.app.NotificationCompat;

public interface StatusBarNotifier {
    NotificationCompat.Builder createBuilder(String channelId);

    void addNotification(int id, Notification notification);

    void addNotification(String tag, int id, Notification notification);

    void removeNotification(String tag, int id);

    void removeAllNotifications();

    void removeAllNotifications(String tag);

    void removeAllNotifications(int id);

    List<StatusBarNotification> getAllNotificationsHaving(int id);

    List<StatusBarNotification> getAllNotificationsHaving(String tag);

    boolean isNotificationVisible(String tag, int id);

    boolean isAnyNotificationVisible(String tag);

    boolean isAnyNotificationVisible(int id);

    boolean areNotificationsEnabled();

    Context getContext();
}
