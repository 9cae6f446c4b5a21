/*
 * Declares the four remote notification calls, each bound by @Method to a server method name:
 * listing notifications and marking one read return a Single, while fetching and changing option
 * settings return an Observable.
 */
package com.jallevo.notifications.api;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.Parameter;
import com.jallevo.networking.api.RequestBody;

import rx.Observable;
import rx.Single;

public interface NotificationsApi {

    @Method("listnotifications")
    Single<ListNotificationsResponse> listNotifications();

    @Method("readnotifications")
    Single<ApiResponse> markReadNotifications(@Parameter("notificationid") long notificationId);

    @Method("listnotificationsettings")
    Observable<NotificationOptionsResponse> getNotificationOptions();

    @Method("managenotificationsetting")
    Observable<ApiResponse> changeOption(@RequestBody ChangeOptionsRequest request);
}
