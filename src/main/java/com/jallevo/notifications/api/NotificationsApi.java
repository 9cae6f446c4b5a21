package com.jallevo.notifications.api;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.Parameter;
import com.jallevo.networking.api.RequestBody;

import unnamed.Observable2;
import unnamed.qpe;

public interface NotificationsApi {

    @Method("listnotifications")
    qpe<ListNotificationsResponse> listNotifications();

    @Method("readnotifications")
    qpe<ApiResponse> markReadNotifications(@Parameter("notificationid") long notificationId);

    @Method("listnotificationsettings")
    Observable2<NotificationOptionsResponse> getNotificationOptions();

    /**
     * The ids and values, checked for equal counts, go in the request body.
     */
    @Method("managenotificationsetting")
    Observable2<ApiResponse> changeOption(@RequestBody ChangeOptionsRequest request);
}
