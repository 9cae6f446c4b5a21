/*
 * Holds one notification event batch: the notifications from "notifications" and the last
 * notification id from "notificationid", tagged with type "notifications". Both accessors throw
 * IllegalStateException unless the response succeeded.
 */
package com.jallevo.subscriptions.api;

import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.model.PCNotification;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

public class NotificationsEventBatchResponse extends EventBatchResponse<PCNotification> {

    @ParameterValue("notifications")
    private List<PCNotification> entries;

    @ParameterValue("notificationid")
    private long lastNotificationId;

    @Keep
    private NotificationsEventBatchResponse(){}

    /**
     * The type is set to "notifications" through the super call; only the id and the list are
     * stored here.
     */
    public NotificationsEventBatchResponse(long error, @Nullable  String errorMessage, long lastNotificationId, List<PCNotification> entries) {
        super(error, errorMessage, "notifications");

        this.lastNotificationId = lastNotificationId;
        this.entries = entries;
    }

    @Override
    public long latestEventId() {
        throwIfNotSuccessful();
        return lastNotificationId;
    }

    @NonNull
    @Override
    public List<PCNotification> entries() {
        throwIfNotSuccessful();
        // Returns the stored list itself, not a copy.
        return entries;
    }
}
