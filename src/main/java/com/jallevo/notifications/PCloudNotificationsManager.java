/*
 * Declares the notifications operations: streams of notification options and of the current
 * notification list, Completable actions to refresh, mark as read and change an option, and a
 * direct list update.
 */
package com.jallevo.notifications;

import com.jallevo.notifications.model.PCloudNotification;

import java.util.List;

import rx.Observable;
import rx.Completable;

public interface PCloudNotificationsManager {
    Observable<List<NotificationOption>> getNotificationOptions();

    Observable<List<PCloudNotification>> notifications();

    Completable refreshNotifications();

    Completable markNotificationsAsRead(PCloudNotification notifications);

    Completable changeNotificationOption(NotificationOption option, boolean subscribed);

    void updateNotifications(List<PCloudNotification> newData);
}
