package com.jallevo.notifications;

import com.jallevo.notifications.model.PCloudNotification;

import java.util.List;

import unnamed.d0b;
import unnamed.du1;

public interface PCloudNotificationsManager {
    d0b<List<NotificationOption>> getNotificationOptions();

    d0b<List<PCloudNotification>> notifications();

    du1 refreshNotifications();

    du1 markNotificationsAsRead(PCloudNotification notifications);

    /**
     * DefaultPCloudNotificationsManager throws for options that are not editable.
     */
    du1 changeNotificationOption(NotificationOption option, boolean subscribed);

    /**
     * Replaces the current notification list.
     */
    void updateNotifications(List<PCloudNotification> newData);
}
