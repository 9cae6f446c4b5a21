/*
 * Response holding the notification list read under the notifications key.
 */
package com.jallevo.notifications.api;

import androidx.annotation.Keep;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;
import com.jallevo.notifications.model.PCloudNotification;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListNotificationsResponse extends ApiResponse {

    @ParameterValue("notifications")
    private List<PCloudNotification> notifications;

    @Keep
    private ListNotificationsResponse() {
        // Starts as an empty list, so getNotifications returns an empty list rather than null
        // unless something assigns the field.
        notifications = CollectionsKt.emptyList();
    }

    public final List<PCloudNotification> getNotifications() {
        return notifications;
    }
}
