/*
 * Contract for reading the list of notification options and for switching one option on or off,
 * exposed as an RxJava Observable and a Completable.
 */
package com.jallevo.notifications.model;

import com.jallevo.notifications.NotificationOption;

import java.util.List;

import rx.Completable;
import rx.Observable;

public interface PCloudNotificationsManager {

    Completable changeNotificationOption(NotificationOption option, boolean enable);

    Observable<List<NotificationOption>> getNotificationOptions();

}
