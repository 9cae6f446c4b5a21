/*
 * Carries a batch of notifications, filled either by deserialization or by the public constructor,
 * and runs the success check before it hands out either field.
 */
package com.jallevo.subscriptions;

import androidx.annotation.Keep;

import com.jallevo.notifications.model.PCloudNotification;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

/**
 * Response for the "notifications" channel. The entries come from "notifications" and the latest
 * id from "notificationid".
 */
public final class NotificationsEventBatchResponse extends EventBatchResponse<PCloudNotification> {

    @ParameterValue("notifications")
    private List<PCloudNotification> entries;

    @ParameterValue("notificationid")
    private long lastNotificationId;

    @Keep
    private NotificationsEventBatchResponse() {
    }

    public NotificationsEventBatchResponse(long error, String errorMessage, long lastNotificationId, List<PCloudNotification> entries) {
        super(error, errorMessage, NotificationsChannel.CHANNEL_NAME);
        this.lastNotificationId = lastNotificationId;
        this.entries = entries;
    }

    @Override
    public long latestEventId() {
        // The check comes before the field is read, the same as in entries(), so both accessors
        // share one guard.
        throwIfNotSuccessful();
        return lastNotificationId;
    }

    @Override
    public List<PCloudNotification> entries() {
        throwIfNotSuccessful();
        return entries;
    }
}
