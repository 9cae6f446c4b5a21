package com.jallevo.notifications.model;

import com.jallevo.notifications.api.NotificationOption;

import java.util.List;

import unnamed.eh0;
import unnamed.p74;

/**
 * Reads notification options and changes one option at a time.
 */
public interface PCloudNotificationsManager {

    eh0 changeNotificationOption(NotificationOption option, boolean enable);

    p74<List<NotificationOption>> getNotificationOptions();

}
